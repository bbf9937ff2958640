/*
 * Runs a repeating report loop on a Handler. onCreate posts sendLog immediately, and each run adds
 * numbered parameters to one shared LogLoader, sends it, and schedules the next run through
 * randomDelaySend. The loop ends when the service is destroyed, or when a run finds no current
 * activity and calls stopSelf.
 */
package com.example.obs.player.global;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.example.obs.applibrary.http.LogLoader;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.player.PlayerVideoActivity;

import java.util.Random;

public class LogService extends Service {
    private LogLoader loader = LogLoader.with(UrlConfig.listener().toString());
    private Handler handler = new Handler();
    /**
     * Static so that other code can set it at any time; while it is null, parameter 2 is left out
     * of the report.
     */
    public static String uid;
    private Runnable sendLog = new Runnable() {
        @Override
        public void run() {
            LogHelper.e("logservice", "sendLog:" + this);
            NetworkConfig config = NetworkConfig.getInstance();
            loader.addPramValue("1", AppUtil.getChannelId());
            if(uid!=null){
                loader.addPramValue("2", Security.encryptComId(uid));
            }
            loader.addPramValue("3", Security.encryptComId(config.getDeviceId()));
            loader.addPramValue("4", Security.encryptComId(config.getDev_type()));
            // This check comes before parameter 5 and before load, so a run with no current
            // activity sends nothing and does not reschedule, though parameters 1 to 4 have
            // already been added to the loader.
            if(ActivityManager.getCurrentActivity()==null){
                stopSelf();
                return;
            }
            // The current screen is coded as "1" for index, "2" for player video, "3" for game
            // main and "4" for anything else.
            loader.addPramValue("5", Security.encryptComId(ActivityManager.getCurrentActivity() instanceof IndexActivity ? "1" : ActivityManager.getCurrentActivity() instanceof PlayerVideoActivity ? "2" : ActivityManager.getCurrentActivity() instanceof GameMainActivity ? "3" : "4"));
            loader.load(null);
            randomDelaySend();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler.removeCallbacksAndMessages(null);
        // The first report goes out at once; later ones are scheduled only by randomDelaySend.
        handler.post(sendLog);
        LogHelper.e("logservice", "onCreateService");
    }

    // next report after 60 to 69 seconds
    private void randomDelaySend() {
        Random random = new Random();
        // nextInt(10) returns 0 to 9, so a draw of 7 gives 7000 + 60000 = 67000 ms.
        int randomMills = random.nextInt(10) * 1000;
        handler.postDelayed(sendLog, randomMills + 60000);
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable ends the loop; otherwise the handler would run sendLog
        // again after the service is gone.
        handler.removeCallbacks(sendLog);
        LogHelper.e("logservice", "onDestroyService");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
