/*
 * Implemented by callers such as UpdatePackage, which ignores onProgress and only logs the
 * outcome.
 */
package mobi.obreto.gsp.chat.callBack;

/**
 * The answer of a long call: its progress in percent, then success or an error.
 */
public interface ITProgressCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
