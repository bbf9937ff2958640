/*
 * Keeps a process-wide map from VIP level key to VipBean, filled from a JSON string and read to
 * get each level's image value.
 */
package com.example.chat.global;

import com.example.chat.bean.VipBean;
import com.example.obs.applibrary.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 描述：常量
 */
public class ChatConstant {

    public static HashMap<String, VipBean> vipMap = new HashMap<>();

    public static void setVipMap(String data) {
        vipMap = GsonUtils.fromJson(data,
                new TypeToken<HashMap<String, VipBean>>() {
                }.getType());
    }

    public static String getVipImg(String level) {
        VipBean vipBean = vipMap.get(level);
        // An unknown level, or a lookup made before setVipMap has run, returns an empty string
        // instead of null.
        if (vipBean == null)
            return "";
        else
            return vipBean.getI();
    }

}
