// Stands in for ARouter (com.alibaba:arouter-api): the served 1.5.2 finds its routes by scanning the dex files for
// classes its annotation processor generated, which a JVM host does not have, so it navigates nowhere here. This
// stand-in holds the route table that processor would build from the app's @Route paths and starts the activity.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    /** Route path -> activity class name: the paths the app's code navigates to. */
    static final Map<String, String> ROUTES = new HashMap<>();
    static Application application;

    static {
        ROUTES.put("/main/login", "com.example.obs.player.ui.login.LoginActivity");
        ROUTES.put("/main/login2", "com.example.obs.player.ui.login.LoginActivity2");
        ROUTES.put("/chat/chatList", "com.example.chat.ui.ChatListActivity");
    }

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** The activity class name of a path, or null when no route has it. */
    public static String routeOf(String path) {
        return ROUTES.get(path);
    }

    /** The context navigation() uses when it is given none. */
    public static Context context() {
        return application;
    }
}
