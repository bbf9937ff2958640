package com.example.obs.player;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.PlayerRoomDatabase;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * What the screen tests share: the stand-in server as the app's host, a logged-in user, and running the main looper
 * while network answers arrive on other threads. (What earlier tests left in static state is cleared by TestApp.)
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the stand-in server on a free port, 5 s into a betting period, and points the app's API host and upload
     * host at it.
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(0);
        server.state().setPeriodClock(5000);   // 45 s of betting before the games' period closes
        UrlConfig.host = server.baseUrl();
        System.setProperty("files.host", server.rootUrl());
        return server;
    }

    /** Logs the user in as the login screens do: a new session stored for the app and sent with every request. */
    public static String login(StubServer server, String username) {
        String session = server.state().newSession(server.state().user(username));
        UserInfoManager.setSessionId(RuntimeEnvironment.getApplication(), session);
        NetworkConfig.getInstance().setSessionID(session);
        return session;
    }

    /** Starts the app's runner as a user logged in by an earlier run: the stored session and the stored login info. */
    public static void loggedIn(AppRunner runner, String username) throws InterruptedException {
        State.User user = runner.server.state().user(username);
        String session = runner.server.state().newSession(user);
        UserInfoManager.setSessionId(runner.app, session);
        NetworkConfig.getInstance().setSessionID(session);
        LoginInfoEntity info = new LoginInfoEntity();
        info.setNn(user.nickname);
        Thread t = new Thread(() -> PlayerRoomDatabase.getDatabase().logininfoDao().save(info));
        t.start();
        t.join();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
