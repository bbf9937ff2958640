/*
 * Holds share data: two strings and a list of VListBean entries, each with three read-only
 * strings. cover has a setter, so a caller can replace it on the parsed object.
 */
package com.example.obs.player.bean;

import java.util.List;

/**
 * Body of /video/userShareInfo.do (Webservice.userShareInfo).
 */
public class LiveShareBean {
    private String con;
    private String cover;
    /**
     * Gson matches the JSON key vList to this field name directly, so renaming the field breaks
     * parsing unless a SerializedName is added.
     */
    private List<VListBean> vList;

    public String getCon() {
        return con;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<VListBean> getVList() {
        return vList;
    }

    public static class VListBean {
        private String qu;
        private String ivo;
        private String ivu;

        public String getQu() {
            return qu;
        }

        public String getIvo() {
            return ivo;
        }

        public String getIvu() {
            return ivu;
        }
    }
}
