/*
 * Talks to the update server in two steps. checkVersion posts the installed package name and
 * version code as JSON and reads a code-plus-data answer into UpdateApp. mdDownload then streams
 * that app's url into a file on the calling thread, reporting progress, done or failure through
 * IDownLoadCB with the CODE_ constants. The server address is read once, when the class is first
 * used.
 */
package mobi.obreto.base.common.base.md;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dallenor.core.network.HttpRequestClient;
import com.dallenor.core.util.GsonUtil;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import mobi.obreto.base.common.logger.CfgIni;
import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.chat.proto.ProtoConstant;

/**
 * The update server's client: asks whether a newer version of this package exists, and downloads
 * it. The server is the "updateUrl" of CfgIni's "Url" section.
 */
public class Md {

    /** Download codes: progress, done, failed. */
    public static final int CODE_PROGRESS = 1;
    public static final int CODE_DONE = 2;
    public static final int CODE_FAILED = 3;

    /**
     * Read at class initialisation, which also loads CfgIni; ProtoConstant.updateUrl is used when
     * the file lacks the key.
     */
    private static final String UPDATE_URL = CfgIni.getInstance().getValue("Url", "updateUrl", ProtoConstant.updateUrl);

    /** What a package download reports (code, progress data, nothing more). */
    public interface IDownLoadCB {
        void callback(int code, MdCbData data, Object prm);
    }

    /** Bytes downloaded so far, of the whole. */
    public static class MdCbData {
        public long curSize;
        public long totalSize;
    }

    /** A package to look after: its id, version and kind. */
    public static class MdDownloadData {
        public String appid;
        public int appver;
        public int type;
    }

    private final Context context;
    private String rootPath;

    public Md(Context context) {
        this.context = context;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    /** The newer version of this package, or null when the server holds none newer. */
    public UpdateApp checkVersion() throws Exception {
        PackageInfo installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        JsonObject body = new JsonObject();
        body.addProperty("pkg", installed.packageName);
        body.addProperty("ver", installed.versionCode);
        byte[] bytes = new HttpRequestClient().post(UPDATE_URL, "application/json; charset=utf-8",
                body.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject answer = GsonUtil.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
        // The answer must hold an integer "code". NO_NEED_UPDATE gives null, and any code other
        // than SUCCESS_CODE throws, so callers can tell "nothing newer" apart from a failed check.
        int code = answer.get("code").getAsInt();
        if (code == ProtoConstant.NO_NEED_UPDATE) {
            return null;
        }
        if (code != ProtoConstant.SUCCESS_CODE) {
            throw new IOException("update server answered code " + code);
        }
        // Gson fills UpdateApp's ver and url fields from the "data" object, matching them by name.
        return GsonUtil.fromJson(answer.get("data").toString(), UpdateApp.class);
    }

    /** Downloads app into fileName on the calling thread, reporting to callBack. */
    public void mdDownload(String fileName, UpdateApp app, IDownLoadCB callBack) {
        File file = new File(fileName);
        // Missing parent directories are created; an existing file at fileName is overwritten.
        file.getParentFile().mkdirs();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(app.getUrl()).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                MdCbData data = new MdCbData();
                // This is -1 when the server sends no length; progress is then known only as bytes
                // so far.
                data.totalSize = connection.getContentLengthLong();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    data.curSize += n;
                    // The same MdCbData object is passed on every chunk and updated in place. For
                    // example, chunks of 8192, 8192 and 3616 bytes report curSize 8192, 16384,
                    // then 20000.
                    callBack.callback(CODE_PROGRESS, data, null);
                }
            } finally {
                connection.disconnect();
            }
            // Sent only after the streams have closed, so the file is complete; an IOException
            // while closing goes to the failed branch instead.
            callBack.callback(CODE_DONE, null, null);
        } catch (IOException e) {
            Logger.e(e);
            // A failed download leaves no partial file, and the callback gets CODE_FAILED with
            // null data.
            file.delete();
            callBack.callback(CODE_FAILED, null, null);
        }
    }
}
