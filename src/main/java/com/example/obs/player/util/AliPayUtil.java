/*
 * Starts an Alipay payment with a signed order string on a background thread and delivers the
 * SDK's result map to a Handler as a Message.
 */
package com.example.obs.player.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AliPayUtil {

    /**
     * This is the what value of the result message, so a handler can tell it apart from other
     * messages.
     */
    public static final int SDK_PAY_FLAG = 1;
    public static final String PAY_CANCEL = "6001";
    public static final String PAY_OK = "9000";
    public static final String PAY_FAIL = "4000";
    public static final String PAY_PROCESSING_UNKNOWN = "8000";
    public static final String PAY_REPEAT = "5000";
    public static final String PAY_NET_ERROR = "6002";
    public static final String PAY_UNKNOWN = "6004";

    public void sendAliPay(final Activity ctx, Handler handler, final String sign) {
        // Each call makes its own single-thread executor. Calling shutdown right after submit lets
        // the queued task finish and then ends the thread, which keeps the blocking payV2 call off
        // the caller's thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new Runnable() {

            @Override
            public void run() {
                // With no activity the task ends without sending a message, so the handler never
                // hears back.
                if(ctx == null){
                    return;
                }

                PayTask alipay = new PayTask(ctx);
                Map<String, String> result = alipay.payV2(sign, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        });
        executor.shutdown();
    }

    public void sendAliPay(Activity activity,  String msg) {
        // The new Handler is bound to the calling thread's Looper, so this overload must be called
        // from a thread that has one, such as the main thread. Here msg is the signed order
        // string.
        sendAliPay(activity,new Handler(),msg);
    }
}
