package com.example.obs.player.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.obs.player.config.UrlConfig;
import com.example.obs.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the app the way its host does, under Robolectric: the stand-in server on 127.0.0.1 stored as the app's
 * "hostUrl" setting, the launcher activity started, then the main looper run in real time (network answers arrive on
 * OkHttp threads) while the activities the app starts are created, brought forward with onNewIntent, or finished.
 * Services the app starts are created and destroyed as it asks; binds to services no app here provides are refused.
 * Every runtime-permission request is answered "allow", as a user would. An activity started for a result hands its
 * result code and data to the one that started it when it finishes, before that one resumes; the system's gallery and
 * crop screens answer as on a device (see {@link #gallery}).
 */
public class AppRunner {
    private static final long STEP_MS = 50;

    public final StubServer server;
    public final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Activity lastShown;
    /** Activities started for a result: the caller and the request it made. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    public AppRunner() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());   // the device's clock is the wall clock
        if (Boolean.getBoolean("launch.log")) ShadowLog.stream = System.out;
        server = StubServer.start(0);
        UrlConfig.setLocalHostUrl(app, server.baseUrl());
        // the chat module's settings (ChatUrlConfig): its server and its avatar upload host
        System.setProperty("chat.host", server.rootUrl());
        System.setProperty("chat.upload.host", server.rootUrl());
        System.setProperty("files.host", server.rootUrl());
        refuseAbsentServices(app);
        Requests.asked.clear();
    }

    /**
     * Binds to services no app on this host provides are refused, as on a device without them: the stats SDK binds the
     * Huawei open-id service (package com.huawei.hwid). Answered instead with a null binder, its callback throws a
     * NullPointerException on the main looper, and a network callback of that run was seen to be lost with it.
     */
    public static void refuseAbsentServices(Application app) {
        shadowOf(app).declareActionUnbindable("com.uodis.opendevice.OPENIDS_SERVICE");
    }

    /** The picture the user picks when the app opens the system gallery (null: the user goes back from it). */
    public Uri gallery;

    /** Every activity intent the app started, in order. */
    public final List<Intent> started = new ArrayList<>();

    /** Destroys the activities still open and stops the server. */
    public void stop() {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        for (ServiceController<? extends Service> c : services.values()) c.destroy();
        server.stop();
    }

    /** Starts the activity (null: the manifest's MAIN/LAUNCHER one). */
    public Activity launch(String className) throws Exception {
        if (className == null || className.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            className = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        }
        return start(new Intent().setClassName(app, className));
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The top activity, or the last one shown when the app has closed them all. */
    public Activity shown() {
        return stack.isEmpty() ? lastShown : current();
    }

    /** Runs the app for up to maxMs, or until nothing on screen has changed for quietMs. */
    public Activity settle(long maxMs, long quietMs) throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        long quietSince = System.currentTimeMillis();
        String last = null;
        while (System.currentTimeMillis() < end) {
            step();
            if (current() == null) break;
            String now = current().getClass().getName() + "\n" + screenText();
            if (!now.equals(last)) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                break;
            }
        }
        return shown();
    }

    /** Runs the app until the condition holds (or fails after maxMs). */
    public void until(java.util.function.BooleanSupplier condition, long maxMs) throws Exception {
        long end = System.currentTimeMillis() + maxMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("app did not get there in " + maxMs + " ms");
            step();
        }
    }

    /** One real-time step: wait a little for the network, run the main looper that long, follow activity changes. */
    public void step() throws Exception {
        Thread.sleep(STEP_MS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        allowPermissions();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // the instrumentation logs each start to both lists: this one holds its request code
            int requestCode = shadowOf(shown()).getNextStartedActivityForResult().requestCode;
            Activity caller = current();
            started.add(next);
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                Activity a = start(next);
                if (requestCode >= 0 && caller != null && a != caller) callers.put(a, new Object[] {caller, next});
            } else if (requestCode >= 0 && caller != null) {
                answerAsSystem(next);
            }
        }
        followServices();
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (wasTop) lastShown = c.get();
                c.pause().stop().destroy();
                ActivityController<? extends Activity> under = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                if (under != null) under.restart();
                Object[] call = callers.remove(c.get());
                Activity caller = call == null ? null : (Activity) call[0];
                if (caller != null && !caller.isDestroyed()) {
                    shadowOf(caller).receiveResult((Intent) call[1], shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                }
                if (under != null) under.resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The system's gallery and crop screens, opened by the top activity for a result. The gallery hands back
     * {@link #gallery} (none: the user leaves it with back); the crop screen, its frame left where it opens (the
     * centre, at the asked aspect), writes the part to EXTRA_OUTPUT at outputX x outputY as JPEG. Other apps' screens
     * are not run here. The caller is stopped while the system screen shows and restarted to get the result.
     */
    private void answerAsSystem(Intent request) throws Exception {
        String action = request.getAction();
        int code = Activity.RESULT_CANCELED;
        Intent data = null;
        if (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action)) {
            if (gallery != null) {
                code = Activity.RESULT_OK;
                data = new Intent().setData(gallery);
            }
        } else if ("com.android.camera.action.CROP".equals(action)) {
            Bitmap src;
            try (InputStream in = app.getContentResolver().openInputStream(request.getData())) {
                src = BitmapFactory.decodeStream(in);
            }
            int w = request.getIntExtra("outputX", src.getWidth()), h = request.getIntExtra("outputY", src.getHeight());
            float scale = Math.min(src.getWidth() / (float) w, src.getHeight() / (float) h);
            int cw = Math.round(w * scale), ch = Math.round(h * scale);
            Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - cw) / 2, (src.getHeight() - ch) / 2, cw, ch);
            Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream os = app.getContentResolver().openOutputStream(out)) {
                Bitmap.createScaledBitmap(part, w, h, true).compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            code = Activity.RESULT_OK;
            data = new Intent().setData(out);
        } else {
            return;
        }
        ActivityController<? extends Activity> caller = stack.get(stack.size() - 1);
        caller.pause().stop().restart();
        shadowOf(caller.get()).receiveResult(request, code, data);
        caller.resume();
    }

    /** True while the app's service of that class runs (started and not stopped yet). */
    public boolean running(Class<? extends Service> service) {
        return services.containsKey(service.getName());
    }

    /** Creates the services the app starts (the heartbeat LogService) and destroys those it stops. */
    @SuppressWarnings("unchecked")
    private void followServices() throws Exception {
        Intent in;
        while ((in = shadowOf(app).getNextStartedService()) != null) {
            // other apps' services (an SDK binds a device-id service by action) are not run here
            if (in.getComponent() == null || !in.getComponent().getPackageName().equals(app.getPackageName())) continue;
            String name = in.getComponent().getClassName();
            if (!services.containsKey(name)) {
                ServiceController<? extends Service> c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), in);
                services.put(name, c.create().startCommand(0, services.size() + 1));
            }
        }
        while ((in = shadowOf(app).getNextStoppedService()) != null) {
            if (in.getComponent() == null) continue;
            ServiceController<? extends Service> c = services.remove(in.getComponent().getClassName());
            if (c != null) c.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            System.out.println("not in this build: " + intent.getComponent().getClassName());
            return current();
        }
        boolean reuse = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        try {
            reuse |= app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            // not declared: a standard activity
        }
        for (int i = stack.size() - 1; reuse && i >= 0; i--) {
            if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                while (stack.size() > i + 1) stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(i).newIntent(intent).restart().resume();
                return stack.get(i).get();
            }
        }
        if (!stack.isEmpty() && !current().isFinishing()) stack.get(stack.size() - 1).pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (stack.size() > 0 && !current().isFinishing()) stack.get(stack.size() - 1).stop();
        stack.add(c);
        return c.get();
    }

    /** Answers each runtime-permission request with "allow", in turn (the user taps Allow in each system dialog). */
    private void allowPermissions() {
        while (!Requests.asked.isEmpty()) {
            Object[] r = Requests.asked.remove(0);
            Activity activity = (Activity) r[0];
            ShadowActivity.PermissionsRequest req = (ShadowActivity.PermissionsRequest) r[1];
            if (activity.isDestroyed()) continue;
            shadowOf(app).grantPermissions(req.requestedPermissions);
            activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        }
    }

    /**
     * Activity's shadow in these runs (robolectric.properties): Robolectric's keeps only the last permission request,
     * this one also lists every request for the runner to answer.
     */
    @Implements(Activity.class)
    public static class Requests extends ShadowActivity {
        static final List<Object[]> asked = new ArrayList<>();

        @Implementation
        protected void requestPermissions(String[] permissions, int requestCode) {
            super.requestPermissions(permissions, requestCode);
            keep();
        }

        @Implementation(minSdk = 35)
        protected void requestPermissions(String[] permissions, int requestCode, int deviceId) {
            super.requestPermissions(permissions, requestCode, deviceId);
            keep();
        }

        private void keep() {
            if (asked.isEmpty() || asked.get(asked.size() - 1)[1] != getLastRequestedPermission()) {
                asked.add(new Object[] {realActivity, getLastRequestedPermission()});
            }
        }
    }

    /** ContentResolver's shadow in these runs: no app holds a persisted grant from this one (Robolectric has no answer). */
    @Implements(ContentResolver.class)
    public static class Grants extends ShadowContentResolver {
        @Implementation
        protected List<UriPermission> getOutgoingPersistedUriPermissions() {
            return new ArrayList<>();
        }
    }

    /** Taps the top-most shown view with that text (or its nearest clickable parent), as a finger would. */
    public void tap(String text) {
        View v = find(text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) throw new AssertionError("not on screen: " + text);
        v.performClick();
    }

    /** The shown view with that text in the top-most window that has one, or null. */
    public View find(String text) {
        List<View> roots = Screens.roots(current());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    /** The first shown text view under v with that text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** The texts and progress values on screen (activity and dialog windows). */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        for (View root : Screens.roots(current())) collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ProgressBar) sb.append(((ProgressBar) v).getProgress()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
