/*
 * Wraps each element of a raw list in a new HotLiveBean, keeping the order; a null list gives an
 * empty list.
 */
package com.example.obs.player.util;

import com.example.obs.player.bean.HotLiveBean;

import java.util.ArrayList;
import java.util.List;

public class EntityUtils {

    public static ArrayList<HotLiveBean> converHotLiveBean(List list) {

        ArrayList<HotLiveBean> result = new ArrayList<HotLiveBean>();

        if (list != null) {
            for (Object item : list) {

                HotLiveBean hotLive = new HotLiveBean();

                // Elements of any type, including null, are handed to setItem as they are.
                hotLive.setItem(item);

                result.add(hotLive);
            }
        }
        return result;
    }
}
