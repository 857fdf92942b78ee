/*
 * Makes sure the app store named in the task details is installed before the install step runs. If
 * it is missing, run downloads its APK into the app's files directory, checks that the file parses
 * as an APK, starts the system install, and polls until the store package appears. Each stage is
 * reported through the step callback. The download path and store package name are kept in the
 * serialized AppStoreCheckResult, which clearCache uses to delete the APK. The url field ties run
 * to onStop, which cancels the download by that URL.
 */
package com.yj.zbsdk.core.floating.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.yj.zbsdk.UrlsManager;
import com.yj.zbsdk.core.floating.AppCheckResult;
import com.yj.zbsdk.core.floating.AsoStepID;
import com.yj.zbsdk.core.floating.task.AppStoreCheckResult;
import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.net.MagicNet;
import com.yj.zbsdk.core.net.download.Download;
import com.yj.zbsdk.core.net.download.DownloadManager;
import com.yj.zbsdk.core.task.State;
import com.yj.zbsdk.core.task.StepStatus;
import com.yj.zbsdk.core.task.Task;
import com.yj.zbsdk.core.task.TaskAction;
import com.yj.zbsdk.core.task.TaskStepCallback;
import com.yj.zbsdk.core.utils.AppUtils;
import com.yj.zbsdk.core.utils.Toaster;
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppStoreCheckAction extends TaskAction<AppCheckResult, AppStoreCheckResult> {
    /**
     * The full download URL of the last run. Downloads are tagged with it, so onStop can cancel
     * them by this value.
     */
    private String url;

    @Override
    protected boolean shouldOnNext(AppStoreCheckResult data) {
        if (data == null || data.getInfo() == null) return false;
        String marketPkg = checkOppo(data.getInfo().task_steps.market_info.package_name);
        if (TextUtils.isEmpty(marketPkg)) return false;
        return AppUtils.hasAppInstalled(marketPkg);
    }

    @Override
    protected AppStoreCheckResult onRestore(Task task, AppCheckResult data) {
        return (AppStoreCheckResult) getSharePreferences().getSerializable(getTag(), null);
    }

    @Override
    protected boolean shouldSkipRun(AppCheckResult data, AppStoreCheckResult cache) {
        return false;
    }

    @Override
    protected void onSave(Task task, AppCheckResult data, AppStoreCheckResult cache, boolean isSkip) {
        getSharePreferences().edit().putSerializable(getTag(), cache).commit();
    }

    @Override
    protected AppStoreCheckResult run(AppCheckResult data, AppStoreCheckResult cache, Task task, TaskStepCallback<AppCheckResult, AppStoreCheckResult> listener) {
        if (data == null || data.getInfo() == null) return null;

        if (!isOutOfPause(listener, task, data, cache)) return cache;

        AsoTaskDetailsData info = data.getInfo();
        String marketPkg = checkOppo(info.task_steps.market_info.package_name);
        // The task gives a relative download path, which is joined to the online base URL.
        url = UrlsManager.getOnlineImgBaseUrl() + info.task_steps.market_info.download_url;

        // The cached result is reused so that a saved APK path and package name are kept across
        // runs.
        if (cache == null) cache = new AppStoreCheckResult();
        AppStoreCheckResult result = cache;
        result.setInfo(info);

        listener.onStepStatusChange(task,
                data,
                result,
                getState(),
                StepStatus.create("正在检查应用商城是否安装", AsoStepID.CHECK_APP_STORE_INSTALL_CONDITION),
                isLastSkip());
        if (!isOutOfPause(listener, task, data, result)) return result;

        // 安装应用商城
        if (!AppUtils.hasAppInstalled(marketPkg)) {
            if (!isOutOfPause(listener, task, data, result)) return result;
            boolean hasDownload = checkAndDownload(url, marketPkg, data, result, task, listener);
            if (!isOutOfPause(listener, task, data, result)) return result;
            // When the download fails, downloadStoreApk has already sent an error status, so this
            // returns without sending another.
            if (!hasDownload) return result;
            // Reads the path that downloadStoreApk stored in the result just before.
            File installFile = getDownloadedStoreApk(result);
            if (installFile == null) return result;
            listener.onStepStatusChange(task,
                    data,
                    result,
                    getState(),
                    StepStatus.create("正在安装应用商城", AsoStepID.START_INSTALL_APP_STORE),
                    isLastSkip());
            if (!isOutOfPause(listener, task, data, result)) return result;
            boolean install = installStore(installFile, marketPkg);
            // If the task was stopped during the install wait, no error is reported.
            if (!isActive()) return result;
            if (!install) {
                listener.onStepStatusChange(task,
                        data,
                        result,
                        getState(),
                        StepStatus.createError("应用商城尚未安装完成", AsoStepID.ERROR),
                        isLastSkip());
                return result;
            }
        }

        listener.onStepStatusChange(task,
                data,
                result,
                getState(),
                StepStatus.create("已经安装应用商城", AsoStepID.INSTALL_APP_STORE_SUCCESS),
                isLastSkip());

        return result;
    }

    private void checkClip(String keyWords) {
        if (isRecreated()) {
            ClipboardManager cm = (ClipboardManager) ActivityStackManager.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", keyWords);
            cm.setPrimaryClip(mClipData);
            Toaster.getInstance().toast(String.format("已复制【%s】并搜索，请在列表中找到任务对象", keyWords));
        }
    }

    private boolean checkAndDownload(String url, String marketPkg, AppCheckResult checkResult, AppStoreCheckResult result, Task task, TaskStepCallback<AppCheckResult, AppStoreCheckResult> callback) {
        return downloadStoreApk(url, marketPkg, task, checkResult, result, callback);
    }

    /**
     * True only when a path was saved, the saved package name matches marketPkg, the file still
     * exists, and it parses as an APK. A file saved for a different store therefore does not
     * count.
     */
    private boolean hasDownloadStoreApk(AppStoreCheckResult result, String marketPkg) {
        String apkPath = result.getMarketFilePath();
        if (TextUtils.isEmpty(apkPath)) return false;
        if (TextUtils.isEmpty(result.getMarketPackageName())) return false;
        if (!result.getMarketPackageName().equals(marketPkg)) return false;
        File apkFile = new File(apkPath);
        return apkFile.exists() && isApkFile(apkFile);
    }


    /**
     * 通过读取Apk文件的包名，判定是否成功下载了文件
     */
    private boolean isApkFile(File file) {
        // getPackageArchiveInfo parses the file's manifest. A null result, an empty package name
        // or any exception all mean the file is not a usable APK.
        try {
            PackageInfo info = ActivityStackManager.getApplicationContext().getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            return !TextUtils.isEmpty(info != null ? info.packageName : null);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Gives back a File built from the stored path without checking that it exists, or null when
     * no path was saved.
     */
    private File getDownloadedStoreApk(AppStoreCheckResult result) {
        String filePath = result.getMarketFilePath();
        if (TextUtils.isEmpty(filePath)) return null;
        return new File(filePath);
    }

    @Override
    public void onStop(Task task, AppCheckResult data, AppStoreCheckResult cache, State state) {
        if (data == null || data.getInfo() == null) return;
        // The URL is built again from the task data so that a cancel still works when url was
        // never set in this instance. The stored field is the fallback only if the built string is
        // empty.
        String downloadedUrl = UrlsManager.getOnlineImgBaseUrl() + data.getInfo().task_steps.market_info.download_url;
        if (TextUtils.isEmpty(downloadedUrl)) downloadedUrl = url;
        url = downloadedUrl;
        if (TextUtils.isEmpty(url)) return;
        // Cancels both the download tracked by its URL tag and any request with that URL, and also
        // any request to the boost URL.
        DownloadManager.getInstance().cancel(url);
        MagicNet.cancel(url);
        MagicNet.cancel(UrlsManager.getBoostUrl());
    }

    private boolean downloadStoreApk(String url,
                                     String marketPkg,
                                     Task task,
                                     AppCheckResult checkResult,
                                     AppStoreCheckResult result,
                                     TaskStepCallback<AppCheckResult, AppStoreCheckResult> callback) {

        // 开始下载未安装的应用商城
        String path = getContext().getFilesDir().getPath();
        String filePath = null;
        try {
            filePath = MagicNet.Download.get(url)
                    .directory(path)
                    .tag(url)
                    .onProgress(new Download.ProgressBar() {
                        @Override
                        public void onProgress(int progress, long current, long total) {
                            // Progress is passed on only while the task is active, so a stopped
                            // task sends no more updates.
                            if (AppStoreCheckAction.this.isActive()) {
                                callback.onProgress(task, checkResult, result, AppStoreCheckAction.this.getState(), progress, current, AppStoreCheckAction.this.isLastSkip());
                            }
                        }
                    })
                    .perform();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean success = false;

        if (!TextUtils.isEmpty(filePath)) {
            File apkFile = new File(filePath);
            // A missing file returns false at once, without sending a status.
            if (!apkFile.exists()) return false;
            if (isApkFile(apkFile)) {
                // Path and package name are saved only for a file that really parses as an APK.
                // getDownloadedStoreApk and clearCache rely on them later.
                result.setMarketFilePath(filePath);
                result.setMarketPackageName(marketPkg);
                success = true;
            }
        }
        if (success) {
            callback.onStepStatusChange(task,
                    checkResult,
                    result,
                    getState(),
                    StepStatus.create("应用商城下载成功", AsoStepID.DOWNLOAD_APP_STORE_SUCCESS),
                    isLastSkip());
        } else {
            callback.onStepStatusChange(task,
                    checkResult,
                    result,
                    getState(),
                    StepStatus.createError("应用商城下载失败", AsoStepID.ERROR),
                    isLastSkip());
        }
        return success;
    }

    private boolean installStore(File file, String marketPkg) {
        // Returns false without trying to install when the file is gone or not a valid APK.
        if (!file.exists() || !isApkFile(file)) return false;
        if (AppUtils.install(file)) {
            // Polls every 200 ms while the system installer runs, until the package appears or the
            // task stops.
            while (!AppUtils.hasAppInstalled(marketPkg) && isActive()) {
                synchronized (this) {
                    try {
                        wait(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // The check is repeated at the end, so an install that finished just as the task stopped
        // still counts as success.
        return AppUtils.hasAppInstalled(marketPkg);
    }

    @Override
    protected void clearCache(Task task) {
        // Only the APK named in the saved cache is deleted. If no cache was ever saved, nothing
        // happens.
        AppStoreCheckResult cache = (AppStoreCheckResult) getSharePreferences().getSerializable(getTag(), null);
        if (cache == null) return;
        File temp = getDownloadedStoreApk(cache);
        if (temp != null && temp.exists()) {
            temp.delete();
        }
    }

    private void copy(File file, File output) {
        if (file == null || !file.exists() || output == null) return;
        // An existing output file is deleted. FileOutputStream then creates it again, so the old
        // contents never remain.
        if (output.exists()) output.delete();
        else {
            File parent = output.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try {
                output.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileInputStream in;
        FileOutputStream out;
        try {
            in = new FileInputStream(file);
            out = new FileOutputStream(output);
            int n = -1;
            byte[] buffer = new byte[1024 * 5];
            // Copies in 5 KB blocks and stops as soon as the task is no longer active, which can
            // leave a partial file behind.
            while ((n = in.read(buffer)) != -1 && isActive()) {
                out.write(buffer, 0, n);
            }
            if (isActive()) {
                out.flush();
            }
            out.close();
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getTag() {
        return "AppStoreCheckAction";
    }
}
