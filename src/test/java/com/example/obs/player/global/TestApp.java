package com.example.obs.player.global;

import androidx.core.content.FileProvider;

import com.daniulive.smartplayer.SmartPlayerJniV2;
import com.example.obs.applibrary.use.SwitchConstant;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.FileManager;
import com.example.obs.player.data.db.PlayerRoomDatabase;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.ui.game.H5GameActivity;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The app as every test runs it (robolectric.properties: application=). Robolectric gives each test a new application,
 * storage folder and main looper, but static fields keep what the previous test of this JVM left, as one app process
 * would. So before App starts, the process-wide state goes back to a fresh start: caches of the first test's folders,
 * singletons bound to an earlier application, and the global settings the app's start stores.
 */
public class TestApp extends App {
    /** Holders of the app's global settings; their static fields get back the values of the first start. */
    private static final Class<?>[] GLOBALS = {Constant.class, App.class, CommonConstant.class, UrlConfig.class,
            AppCache.class, LogService.class, SwitchConstant.class, H5GameActivity.class};
    private static Map<Field, Object> initial;

    @Override
    public void onCreate() {
        try {
            freshProcess();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppRunner.refuseAbsentServices(this);
        super.onCreate();
    }

    private static void freshProcess() throws ReflectiveOperationException {
        // FileProvider caches its path roots, FileManager its "GameTv/player" folder: both under the first test's storage
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        FileManager.setAppFile(null);
        // singletons opened on an earlier application: the Room database, the room socket, the default bus (its main
        // poster keeps a "message pending" flag after Robolectric clears the looper)
        field(PlayerRoomDatabase.class, "INSTANCE").set(null, null);
        field(PlayerMessageManager.class, "instance").set(null, null);
        field(EventBus.class, "defaultInstance").set(null, null);
        // earlier tests' activities are never destroyed, so they would stay "current"
        if (ActivityManager.getActivityList() != null) ActivityManager.getActivityList().clear();
        // the stand-in players' last instance (tests read it)
        TXLivePlayer.lastStarted = null;
        TXVodPlayer.lastStarted = null;
        SmartPlayerJniV2.last = null;
        // the stand-in hosts a test gave as JVM settings (upload and chat servers)
        for (String host : new String[]{"files.host", "chat.host", "chat.upload.host"}) System.clearProperty(host);

        if (initial == null) {
            initial = new HashMap<>();
            for (Class<?> c : GLOBALS) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        initial.put(f, copy(f.get(null)));
                    }
                }
            }
        }
        for (Map.Entry<Field, Object> e : initial.entrySet()) e.getKey().set(null, copy(e.getValue()));
    }

    /** Maps and lists are copied, so what a test puts in them stays out of the saved first values. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object copy(Object v) {
        if (v instanceof Map) return new HashMap((Map) v);
        if (v instanceof Collection) return new ArrayList((Collection) v);
        return v;
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
