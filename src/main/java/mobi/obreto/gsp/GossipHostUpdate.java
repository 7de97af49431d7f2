/*
 * Checks for a newer build of the running app and downloads it, then installs it if asked, but
 * only after the archive proves to be signed like the installed package. One instance per process
 * shares the Md helper and the last UpdateApp result, so checkVersion must succeed before download
 * or getVersionCode can use that result. Both do their work on Bolts background tasks, and
 * checkVersion reports on the UI thread. A Capture flag stored under the download key stops a
 * second download from starting while one is running. checkParam turns a map shaped like
 * getParam's into download descriptors.
 */
package mobi.obreto.gsp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import java.util.ArrayList;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.Callable;

import mobi.obreto.base.common.base.md.Md;
import mobi.obreto.base.common.base.md.UpdateApp;
import mobi.obreto.base.common.logger.Logger;
import mobi.obreto.gsp.chat.callBack.ITProgressCallBack;
import mobi.obreto.gsp.chat.proto.ProtoConstant;
import mobi.obreto.gsp.chat.callBack.ITValueCallBack;
import mobi.obreto.gsp.common.utils.PathUtils;
import mobi.obreto.gsp.common.utils.install.PackageUtils;

/**
 * 应用自动更新：检查版本并下载安装包
 */
public class GossipHostUpdate {

    private static final int TASK_NOT_COMPLETE = 1;
    private static final int TASK_COMPLETE = 0;

    private static final String DOWNLOAD = "download";

    private static GossipHostUpdate instance;

    private final Context mContext;
    private final Md md;

    private UpdateApp updateApp;


    /**
     * DOWNLOAD is the only key ever put here, in the constructor, and download reads it without a
     * null check, so the first download would throw without that put.
     */
    private final Map<String, Capture<Integer>> captureHashMap = new Hashtable<>();


    private GossipHostUpdate(Context context) {
        md = new Md(context);
        mContext = context;
        captureHashMap.put(DOWNLOAD, new Capture<>(TASK_COMPLETE));
    }

    /**
     * Creates the instance on the first call and keeps that call's Context for good, so later
     * arguments are ignored. Locking on the class means concurrent first calls build only one
     * instance.
     */
    public static GossipHostUpdate instance(Context context) {
        synchronized (GossipHostUpdate.class) {
            if (null == instance) {
                instance = new GossipHostUpdate(context);
            }
            return instance;
        }
    }

    /**
     * 检查版本
     */
    public void checkVersion(final ITValueCallBack callBack) {
        Task.callInBackground(new Callable<UpdateApp>() {
            @Override
            public UpdateApp call() throws Exception {
                // Stored in the field as well as returned so that getVersionCode and download can
                // read it later; a null result is reported below as NO_NEED_UPDATE.
                updateApp = md.checkVersion();
                return updateApp;
            }
        }).continueWith(new Continuation<UpdateApp, Void>() {
            @Override
            public Void then(Task<UpdateApp> task) throws Exception {
                // An exception from md.checkVersion arrives here as a faulted task and is reported
                // with code -1; this continuation runs on the UI thread.
                if (task.isFaulted()) {
                    Logger.e(task.getError());
                    callBack.onError(-1, task.getError().getMessage());
                } else {
                    if (updateApp == null) {
                        Logger.d("dparams == null,do not need update");
                        callBack.onError(ProtoConstant.NO_NEED_UPDATE, "");
                    } else {
                        callBack.onSuccess(updateApp);
                    }
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Gives -1 while the field is null, which is before any check or after a check that found
     * nothing; a check that throws leaves the earlier value in place.
     */
    public int getVersionCode() {
        if (updateApp != null) {
            return updateApp.getVer();
        }
        return -1;
    }

    public void download(final ITProgressCallBack callBack) {
        download(callBack, true);
    }

    /**
     * If the flag shows a download already running, this returns without any callback. With
     * updateApp still null, building the file name throws inside the task, and the continuation
     * reports that as onError(-1, ...).
     */
    public void download(final ITProgressCallBack callBack, final boolean install) {
        final Capture<Integer> capture = captureHashMap.get(DOWNLOAD);
        if (capture.get() == TASK_NOT_COMPLETE) {
            return;
        }

        // Set before the task starts so that a second call made right away is rejected; each exit
        // path below sets it back to TASK_COMPLETE.
        capture.set(TASK_NOT_COMPLETE);

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                PackageInfo pkg = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                // Example: package com.x and version 42 give the plugin path followed by
                // com.x42.apk, so each version gets its own file.
                final String fileName = PathUtils.instance().getPluginFilePath(mContext) + pkg.packageName + updateApp.getVer() + ".apk";

                md.mdDownload(fileName, updateApp, new Md.IDownLoadCB() {
                    @Override
                    public void callback(int code, Md.MdCbData data, Object prm) {
                        // 2: 下载完成, 1: 下载进度, 其他: 出错
                        if (code == Md.CODE_DONE) {
                            // On a mismatch the file is deleted and the flag released before the
                            // error callback runs, so a retry can start.
                            if (!isSignedAsInstalledPackage(fileName)) {
                                new File(fileName).delete();
                                capture.set(TASK_COMPLETE);
                                callBack.onError(-1, "Package signature mismatch!");
                                return;
                            }
                            if (install) {
                                PackageUtils.install(mContext, fileName);
                            }

                            callBack.onSuccess();
                            capture.set(TASK_COMPLETE);
                            return;
                        } else if (code == Md.CODE_PROGRESS) {
                            // Multiplying by 100L makes the sum long before the division, so large
                            // sizes don't overflow int; e.g. 5,000,000 of 20,000,000 bytes gives
                            // 500,000,000 / 20,000,000 = 25.
                            int progress = (int) ((data.curSize * 100L) / data.totalSize);
                            callBack.onProgress(progress, null);
                        } else {
                            capture.set(TASK_COMPLETE);
                            callBack.onError(code, "Unknown error!");
                        }
                    }
                });

                return null;
            }
        }).continueWith(new Continuation<Void, Object>() {
            @Override
            public Object then(Task<Void> task) throws Exception {
                // Runs after the background callable ends, even when it throws, so a failed setup
                // doesn't leave the flag stuck at TASK_NOT_COMPLETE and is reported to the caller.
                capture.set(TASK_COMPLETE);
                if (task.isFaulted()) {
                    Logger.e(task.getError());
                    callBack.onError(-1, String.valueOf(task.getError().getMessage()));
                }
                return null;
            }
        });
    }

    /**
     * True only when the archive parses, names the running app's package and has a signature set
     * equal to the installed one; comparing HashSets ignores order and duplicates, and any missing
     * data or failed lookup gives false.
     */
    private boolean isSignedAsInstalledPackage(String archivePath) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e);
            return false;
        }
    }

    /**
     * Reads parallel arrays under pkgname, version and type and skips entries whose type is
     * negative. A missing key, a wrong type or a shorter version or type array throws inside the
     * try and returns null, while an empty pkgname array gives an empty list.
     */
    public ArrayList<Md.MdDownloadData> checkParam(Md md, HashMap<String, Object> params) {
        ArrayList<Md.MdDownloadData> dplist = null;
        try {
            md.setRootPath(params.get("rootpath").toString());

            String[] pkgName = (String[]) params.get("pkgname");
            int[] version = (int[]) params.get("version");
            int[] type = (int[]) params.get("type");

            dplist = new ArrayList<>();
            for (int i = 0; i < pkgName.length; i++) {
                Md.MdDownloadData dp = new Md.MdDownloadData();
                dp.appid = pkgName[i];
                dp.appver = version[i];
                dp.type = type[i];

                if (dp.type < 0) {
                    continue;
                }

                dplist.add(dp);
            }

        } catch (Exception e) {
            Logger.e(e);
            return null;
        }
        return dplist;
    }

    /**
     * 参数设置
     */
    private HashMap<String, Object> getParam() {
        String path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString();
        } else {
            path = mContext.getFilesDir().getPath();
        }
        HashMap<String, Object> result = new HashMap<>();
        // The keys and the one-element arrays match what checkParam reads. If the package lookup
        // fails, the map comes back empty and checkParam then returns null.
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);

            int appVersion = pi.versionCode;
            String[] pkgName = new String[1];
            pkgName[0] = pi.packageName;

            int versions[] = new int[1];
            versions[0] = appVersion;

            int ftype[] = new int[1];
            ftype[0] = 5;

            result.put("pkgname", pkgName);
            result.put("version", versions);
            result.put("type", ftype);
            result.put("rootpath", path);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

}
