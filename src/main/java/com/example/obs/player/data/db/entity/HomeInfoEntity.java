/*
 * A response holder with two lists of nested beans and one string, read only through getters. No
 * setters exist, so only reflective deserialization can fill the fields, and any field it leaves
 * alone reads null; callers should check each list before iterating.
 */
package com.example.obs.player.data.db.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Body of /sys/index/loadPlusIndexInfo.do (Webservice.loadIndexInfo).
 */
public class HomeInfoEntity {
    private List<GoodsListBean> goods;
    /**
     * Declared as ArrayList rather than List, so whatever fills it must supply an ArrayList, and
     * callers can pass it to APIs that require one.
     */
    private ArrayList<TurnListBean> turn;
    private String r;

    public List<GoodsListBean> getGoods() {
        return goods;
    }

    public ArrayList<TurnListBean> getTurn() {
        return turn;
    }

    public String getR() {
        return r;
    }

    public static class GoodsListBean {
        private String gid;
        private String sn;
        private String iu;
        private String st;
        private String itid;
        private String wu;
        private String pid;

        public String getGid() {
            return gid;
        }

        public String getSn() {
            return sn;
        }

        public String getIu() {
            return iu;
        }

        public String getSt() {
            return st;
        }

        public String getItid() {
            return itid;
        }

        public String getWu() {
            return wu;
        }

        public String getPid() {
            return pid;
        }
    }

    public static class TurnListBean {
        private String type;
        private String tag;
        /**
         * getPar hands out this map itself, not a copy, so a caller that changes it changes it for
         * every other holder of the bean.
         */
        private HashMap<String,String> par;
        private String imgs;

        public String getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public HashMap<String,String> getPar() {
            return par;
        }

        public String getImgs() {
            return imgs;
        }
    }
}
