// Stand-in for the ZB task SDK's resource class com.yj.zbsdk.R: the one id the app names, the same as the app's
// own R.id.checked (declared in res/values/ids_stubs.xml).
package com.yj.zbsdk;

public final class R {
    public static final class id {
        public static final int checked = com.quabenia.rebate.R.id.checked;
    }
}
