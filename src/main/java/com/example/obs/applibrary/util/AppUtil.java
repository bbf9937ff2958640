/*
 * Static helpers that read app and device facts from the given Context or the network interfaces,
 * plus clipboard access, each falling back to a fixed value when the system gives nothing.
 * CHANNEL_ID is public mutable state, so getChannelId and getChannelIdUrlEncode return whatever
 * was last assigned to it.
 */
package com.example.obs.applibrary.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Collections;

/**
 * App and device facts (channel, version, process, MAC address, status bar) and the clipboard.
 */
public class AppUtil {
    /** The app's distribution channel; the Application sets it on start. */
    public static String CHANNEL_ID = "a126";

    public static String getChannelId() {
        return CHANNEL_ID;
    }

    public static String getChannelIdUrlEncode() {
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run; it would return the channel unencoded.
            return URLEncoder.encode(CHANNEL_ID, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return CHANNEL_ID;
        }
    }

    /** MAC address of the Wi-Fi interface, "02:00:00:00:00:00" when it can't be read. */
    public static String getMacAddress(Context context) {
        try {
            // A SocketException or NullPointerException while listing interfaces is caught below
            // and ends in the fixed fallback address.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only the interface named wlan0 (any letter case) with a non-empty hardware
                // address is formatted; the first such interface wins.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // The mask gives 0..255, so byte -1 prints "FF"; bytes are joined by colons,
                    // e.g. {0x0A, 0x1B} gives "0A:1B".
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
        } catch (SocketException | NullPointerException e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    /** versionCode of the installed app, 0 when it can't be read. */
    public static int getLocalVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** versionName of the installed app, "" when it can't be read. */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Name of this process (the package name for the main process), null when it is not listed. */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The process list can be null, so it is checked before looping; the first entry whose pid
        // matches this process is returned.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimen, which leads to a height of
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clearing puts an empty plain-text clip in place, so getTextFromClipboard afterwards
        // returns "".
        cm.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /** The clipboard's text, "" when it holds none. */
    public static String getTextFromClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText also turns a non-text item, such as a URI,
        // into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
