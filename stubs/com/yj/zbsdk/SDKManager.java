// Stand-in for the ZB task SDK's com.yj.zbsdk.SDKManager (vendor SDK, not available): startSDk has no context to
// open a page with, so it records the user and OAID it was started for.
package com.yj.zbsdk;

public class SDKManager {
    private static final SDKManager INSTANCE = new SDKManager();
    /** The user id and OAID of the last startSDk call (null before any). */
    public String startedUserId;
    public String startedOaid;

    public static SDKManager get() {
        return INSTANCE;
    }

    public void startSDk(String userId, String oaid) {
        startedUserId = userId;
        startedOaid = oaid;
    }
}
