/*
 * Runs the whole update flow from one call. checkVersion asks GossipHostUpdate for a newer app; on
 * success, it starts a download on the same update object. Outcomes are only logged, and progress
 * reports are ignored.
 */
package mobi.obreto.gsp;

import com.dallenor.app.ui.DallenorApplication;

import mobi.obreto.base.common.base.md.UpdateApp;
import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.chat.callBack.ITProgressCallBack;
import mobi.obreto.gsp.chat.callBack.ITValueCallBack;

/**
 * Keeps the app up to date: a newer version found by the update check is downloaded and handed
 * to the installer.
 */
public class UpdatePackage {

    private static final UpdatePackage INSTANCE = new UpdatePackage();

    public static UpdatePackage getInstance() {
        return INSTANCE;
    }

    public void checkVersion() {
        // One update object serves both steps, so the download is started on the same object that
        // did the check.
        final GossipHostUpdate update = GossipHostUpdate.instance(DallenorApplication.getInstance());
        update.checkVersion(new ITValueCallBack<UpdateApp>() {
            @Override
            public void onSuccess(UpdateApp app) {
                // download is given no app; the app found by the check is used here only in the
                // log line.
                update.download(new ITProgressCallBack() {
                    @Override
                    public void onSuccess() {
                        Logger.d("version " + app.getVer() + " handed to the installer");
                    }

                    @Override
                    public void onError(int code, String message) {
                        Logger.w("update download failed: " + code + " " + message);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                // Any check error, whatever its code, ends the flow with a debug line and no
                // retry.
                Logger.d("no update: " + code + " " + message);
            }
        });
    }
}
