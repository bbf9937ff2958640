/*
 * Keeps a static, lazily created list of BaseActivity instances in the order they are added, and
 * treats the last entry as the current screen. addActivity and removeActivity maintain that list,
 * getCurrentActivity and toBack read its tail, and removeAllActivity finishes every entry and then
 * empties it. The remaining static helpers build an Intent for a target class, or for a class
 * looked up by its fully qualified name. They copy a Bundle or a string map into the extras and
 * may add flags before calling startActivity or startActivityForResult.
 */
package com.example.obs.applibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.obs.applibrary.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityManager {
    /**
     * Stays null until the first addActivity call; the remove, lookup and clear-all methods check
     * for null, so an unused manager behaves like an empty one.
     */
    private static ArrayList<BaseActivity> activityList;




    /**
     * Private constructor, since every member is static.
     */
    private ActivityManager(){
    }
    /**
     * Returns the live list rather than a copy, or null before anything was added, so changes made
     * by the caller change the tracked stack.
     */
    public static ArrayList<BaseActivity> getActivityList() {
        return activityList;
    }
    /**
     * Duplicates are not checked, so adding the same activity twice lists it twice, and one
     * removeActivity call removes only the first occurrence.
     */
    public static void addActivity(BaseActivity activity) {
        if(activityList==null){
            activityList=new ArrayList<>();
        }
        activityList.add(activity);
    }
    /**
     * True only if the activity was present; false when nothing has been added yet.
     */
    public static boolean removeActivity(BaseActivity activity) {
        if(activityList!=null){
            return activityList.remove(activity);
        }
        return false;

    }



    /**
     * The list is cleared only after every entry has been finished, so getCurrentActivity returns
     * null afterwards.
     */
    public static void removeAllActivity() {
        if (activityList != null) {
            for (BaseActivity activity : activityList) {
                activity.setRemoveAllAct(true);//告诉activity是执行了 清除所有，不要让他去入栈
                activity.finish();
            }
            activityList.clear();
        }
    }


    /**
     * 返回当前
     */

    public static void toBack() {

        // Finishes the last-added activity and does nothing when none is registered; the entry
        // itself is not removed from the list here.
        if (getCurrentActivity() != null){
            getCurrentActivity().finish();
        }

    }


    /**
     * The current activity is the last element: for a list [A, B, C], size 3 gives index 2, which
     * is C. A null or empty list gives null.
     */
    public static BaseActivity getCurrentActivity() {
       return  activityList != null && activityList.isEmpty() == false
                        ? activityList.get(activityList
                        .size() - 1) : null;
    }
    /**
     * 传值跳转
     */
    public static void toActivity(Context context, Class cls, Bundle b) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(b);
        context.startActivity(intent);
    }


    public static void toActivity2(Context context, Class cls, Bundle b) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(b);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a context that is not an Activity,
        // such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void toActivity(Context context, Class cls, Bundle b,int flags) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(b);
        // addFlags ORs the given bits into any flags already set on the intent.
        intent.addFlags(flags);
        context.startActivity(intent);
    }
    /**
     * An empty path returns silently, and so does the one listed web view class path when the map
     * has no non-empty "url". Every map entry becomes a string extra, and an unknown class name is
     * printed and ignored.
     */
    public static void toActivity(Context context, String activityPath,HashMap<String,String> map) {
        if(TextUtils.isEmpty(activityPath)){
            return;
        }


        if("com.example.obs.player.ui.index.my.group.WebViewActivity".equals(activityPath)) {
            if(map == null || TextUtils.isEmpty(map.get("url"))) {
                return;
            }
        }


        try {
            Class cls = Class.forName(activityPath);

            Intent intent = new Intent(context, cls);
            if(map!=null){
                Bundle bundle =new Bundle();
                for(String key:map.keySet()){
                    bundle.putString(key,map.get(key));
                }
                intent.putExtras(bundle);
            }
            context.startActivity(intent);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void toActivity(Context context, String activityPath,HashMap<String,String> map,int flags) {
        try {
            Class cls = Class.forName(activityPath);
            Intent intent = new Intent(context, cls);
            Bundle bundle =new Bundle();
            // The map is iterated without a null check, so callers must pass a map, even an empty
            // one.
            for(String key:map.keySet()){
                bundle.putString(key,map.get(key));
            }
            intent.putExtras(bundle);
            intent.addFlags(flags);
            context.startActivity(intent);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void toActivity(Context context, Class cls) {

        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * The result is delivered to the given activity's onActivityResult together with requestCode.
     */
    public static void toActivityForResult(Activity context, Class cls, int requestCode) {

        Intent intent = new Intent(context, cls);
        context.startActivityForResult(intent,requestCode);
    }

    public static void toActivityForResult(Activity context, Class cls, int requestCode, Bundle b) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(b);
        context.startActivityForResult(intent, requestCode);
    }

}
