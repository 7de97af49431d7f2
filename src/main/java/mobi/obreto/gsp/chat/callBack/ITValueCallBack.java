/*
 * UpdatePackage uses it with UpdateApp to learn of a newer version.
 */
package mobi.obreto.gsp.chat.callBack;

/**
 * The answer of a call that gives a value.
 */
public interface ITValueCallBack<T> {

    void onSuccess(T value);

    void onError(int code, String message);
}
