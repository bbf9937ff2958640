// Stand-in for the native key library behind JniUtils (the app's System.loadLibrary'd .so is not part
// of the project). It hands out keys of our own; the stand-in server shares them through this class.
package com.example.obs.applibrary.jni;

public class JniUtils {
    private static final String REQUEST_KEY = "ownRequestKey-7d3f91c2";
    private static final String INSTALL_KEY = "ownInstallKey-4b8e20a6";
    private static final String PASSWORD_KEY = "ownPasswordKey-c51a7e09";
    private static final String CHAT_KEY = "ownChatKey-92f0d4b3";

    /** Key appended when signing form requests (HttpRequest). */
    public static String getRequestKey() {
        return REQUEST_KEY;
    }

    /** Key appended when signing install-attribution requests (InstallLoader). */
    public static String getInstallKey() {
        return INSTALL_KEY;
    }

    /** Key appended to passwords before they are hashed with MD5. */
    public static String getPasswordKey() {
        return PASSWORD_KEY;
    }

    /** Key mixed into the live-room socket login (CmdConsts.login). */
    public static String getChatKey() {
        return CHAT_KEY;
    }
}
