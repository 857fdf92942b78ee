/*
 * Calls the listener synchronously on the caller's thread, before getDeviceIds returns; the
 * context is never read.
 */
package com.quabenia.rebate.app;

import android.content.Context;

/**
 * Reads the device's advertising id (OAID). There is no device-ID service here, so every call
 * reports "not supported" with an empty id, at once.
 */
public class MiitHelper {
    public void getDeviceIds(Context context, AppIdsUpdater listener) {
        listener.OnIdsAvailed(false, "");
    }

    /** Receives whether the device supports the id, and the id ("" when not). */
    public interface AppIdsUpdater {
        void OnIdsAvailed(boolean isSupport, String oaid);
    }
}
