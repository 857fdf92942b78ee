/*
 * Moves a task from a checked app store to an installed target app. run reports each stage through
 * the step callback, waits until the host app or the store is in front, opens the store on the
 * task keywords, then polls until the target package shows up. Progress lasts across restarts in
 * two places: the serialized AppInstallResult saved under getTag(), and a per-task preference
 * "aso_install_time_<id>" that holds the target's lastUpdateTime. run and onSave both write that
 * preference, and run compares against it. run blocks its calling thread while it polls.
 */
package com.yj.zbsdk.core.floating.action;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.yj.zbsdk.core.floating.AsoStepID;
import com.yj.zbsdk.core.floating.task.AppStoreCheckResult;
import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.core.task.StepStatus;
import com.yj.zbsdk.core.task.Task;
import com.yj.zbsdk.core.task.TaskAction;
import com.yj.zbsdk.core.task.TaskStepCallback;
import com.yj.zbsdk.core.utils.ActivityManager;
import com.yj.zbsdk.core.utils.AppUtils;
import com.yj.zbsdk.core.utils.Toaster;
import com.yj.zbsdk.core.utils.sp.SPUtils;
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData;

public class AppInstallAction extends TaskAction<AppStoreCheckResult, AppInstallResult> {

    /**
     * The step is skipped only when the base rule allows it and the cached result shows the store
     * was already entered and the target package (passed through checkOppo) is installed.
     */
    @Override
    protected boolean shouldSkipRun(AppStoreCheckResult data, AppInstallResult cache) {
        return super.shouldSkipRun(data, cache)
                && cache != null && cache.getInfo() != null && cache.hasIntoMarket()
                && AppUtils.hasAppInstalled(checkOppo(cache.getInfo().task_steps.app_info.package_name));
    }

    @Override
    protected AppInstallResult run(AppStoreCheckResult data, AppInstallResult cache, Task task, TaskStepCallback<AppStoreCheckResult, AppInstallResult> listener) {
        // Without task details nothing can be checked, so null is returned in place of a result.
        if (data == null || data.getInfo() == null) return null;
        // Whenever isOutOfPause returns false, run stops and hands back whatever result it holds
        // at that point, so a later call can go on with the same cache.
        if (!isOutOfPause(listener, task, data, cache)) return cache;

        AsoTaskDetailsData info = data.getInfo();
        String targetPkg = info.task_steps.app_info.package_name;
        String marketPkg = checkOppo(info.task_steps.market_info.package_name);
        if (TextUtils.isEmpty(targetPkg) || TextUtils.isEmpty(marketPkg)) return null;
        // The cached result is reused and filled in, so flags such as hasIntoMarket set by an
        // earlier run are kept.
        if (cache == null) cache = new AppInstallResult();
        AppInstallResult result = cache;
        result.setInfo(info);

        // An install counts as already done only if the stored time for this task equals the
        // package's current lastUpdateTime. For example, stored 1700 and current 1700 reports
        // success at once. If nothing was stored, the default is -1, which never equals the real
        // time of an installed package, so the full flow runs.
        if (AppUtils.hasAppInstalled(targetPkg)
                && SPUtils.getInstance().get("aso_install_time_" + info.id, -1L) == getInstallTime(info.task_steps.app_info.package_name)) {
            listener.onStepStatusChange(task,
                    data,
                    result,
                    getState(),
                    StepStatus.create(String.format("%s已安装成功", info.task_steps.app_info.app_name), AsoStepID.TARGET_APP_INSTALLED),
                    isLastSkip());
            return result;
        }

        listener.onStepStatusChange(task,
                data,
                result,
                getState(),
                StepStatus.create("正在检查应用商城的运行状况", AsoStepID.CHECK_APP_STORE_RUNNING_CONDITION),
                isLastSkip());
        if (!isOutOfPause(listener, task, data, result)) return result;

        // 检查是否已成功进入应用商城
        checkLaunchToNewOrBackToApp(marketPkg);
        if (!isOutOfPause(listener, task, data, result)) return result;

        // 进入应用商城
        if (ActivityManager.isInForeground()) {
            checkClip(info.task_steps.keywords);
            listener.onStepStatusChange(task,
                    data,
                    result,
                    getState(),
                    StepStatus.create("正在打开应用商城", AsoStepID.LAUNCH_APP_STORE),
                    isLastSkip());
            if (!isOutOfPause(listener, task, data, result)) return result;

            AppUtils.openAppStoreToQuery(marketPkg, info.task_steps.keywords);

            // 检查是否切换到应用商城
            checkIntoPackage(marketPkg);
            // isActive is checked here rather than the pause check because the wait only ends
            // early when the task stops.
            if (!isActive()) return result;
        }

        listener.onStepStatusChange(task,
                data,
                result,
                getState(),
                StepStatus.create("已经进入应用商城", AsoStepID.APP_STORE_RUNNING),
                isLastSkip());
        if (!isOutOfPause(listener, task, data, result)) return result;
        // This flag, once saved, lets shouldSkipRun skip the step on a later run.
        result.setHasIntoMarket(true);

        listener.onStepStatusChange(task,
                data,
                result,
                getState(),
                StepStatus.create(String.format("开始检查%s的安装状况", info.task_steps.app_info.app_name), AsoStepID.CHECK_TARGET_APP_INSTALL_CONDITION),
                isLastSkip());
        if (!isOutOfPause(listener, task, data, result)) return result;

        // 等待目标应用安装
        boolean install = checkAppInstall(targetPkg);
        // The time is stored before the isActive check, so a stop during the wait still records
        // the current state. If the app is still missing, -1 is stored.
        SPUtils.getInstance().put("aso_install_time_" + info.id, getInstallTime(info.task_steps.app_info.package_name));
        if (!isActive()) return result;
        // checkAppInstall returns false only when the task was stopped before the package
        // appeared.
        if (!install) {
            listener.onStepStatusChange(task,
                    data,
                    result,
                    getState(),
                    StepStatus.createError("APP尚未安装", AsoStepID.ERROR),
                    isLastSkip());
            return result;
        }
        if (!isOutOfPause(listener, task, data, result)) return result;

        listener.onStepStatusChange(task,
                data,
                result,
                getState(),
                StepStatus.create(String.format("%s已安装成功", info.task_steps.app_info.app_name), AsoStepID.TARGET_APP_INSTALLED),
                isLastSkip());

        return result;
    }

    @Override
    protected void onSave(Task task, AppStoreCheckResult data, AppInstallResult cache, boolean isSkip) {
        if (data == null || data.getInfo() == null) return;
        AsoTaskDetailsData info = data.getInfo();
        SPUtils.getInstance().put("aso_install_time_" + info.id, getInstallTime(info.task_steps.app_info.package_name));
        getSharePreferences().edit().putSerializable(getTag(), cache).commit();
    }

    @Override
    protected AppInstallResult onRestore(Task task, AppStoreCheckResult data) {
        AppInstallResult result = (AppInstallResult) getSharePreferences().getSerializable(getTag(), null);
        return result;
    }

    /**
     * Returns the package's lastUpdateTime, or -1 when the package is not installed. Run and
     * onSave use it as the fingerprint of one particular install.
     */
    private long getInstallTime(String packageName) {
        try {
            PackageInfo packageInfo = ActivityStackManager.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1L;
    }

    /**
     * 检查是否在进行目标应用的安装
     */
    private boolean checkAppInstall(String targetPkg) {
        // Polls every 200 ms. An interrupt is only logged and the loop keeps going. Leaving the
        // loop while still active means the package is installed, which is why isActive is the
        // return value.
        while (!AppUtils.hasAppInstalled(targetPkg) && isActive()) {
            synchronized (this) {
                try {
                    wait(200);
                    Log.e("checkAppInstall--->", "检查安装情况...");
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        return isActive();
    }

    /**
     * 检查界面是否已切换到应用商城
     */
    private void checkLaunchToNewOrBackToApp(String marketPackageName) {
        while ((!ActivityManager.isInForeground() && !AppUtils.isTop(marketPackageName)) && isActive()) {
            synchronized (this) {
                try {
                    wait(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 检查界面是否已切换到指定包名的App
     */
    private void checkIntoPackage(String packageName) {
        // Polls every 200 ms until the given package is the top app or the task stops. The caller
        // must check isActive to tell which of the two happened.
        while (!AppUtils.isTop(packageName) && isActive()) {
            synchronized (this) {
                try {
                    wait(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected boolean shouldOnNext(AppInstallResult data) {
        if (data == null) return false;
        AsoTaskDetailsData info = data.getInfo();
        if (info == null) return false;
        String targetPkg = info.task_steps.app_info.package_name;
        if (TextUtils.isEmpty(targetPkg)) return false;
        return AppUtils.hasAppInstalled(targetPkg);

    }

    private void checkClip(String keyWords) {
        // The keywords are copied to the clipboard and shown in a toast only when isRecreated() is
        // true, so the user can search by hand.
        if (isRecreated()) {
            ClipboardManager cm = (ClipboardManager) ActivityStackManager.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", keyWords);
            cm.setPrimaryClip(mClipData);
            Toaster.getInstance().toast(String.format("已复制【%s】并搜索，请在列表中找到任务对象", keyWords));
        }
    }

    @Override
    protected String getTag() {
        return "AppInstallAction";
    }
}
