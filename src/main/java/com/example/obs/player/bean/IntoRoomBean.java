/*
 * Holds the room-entry response in one Gson object: nested beans for am, um and vm, a set of flat
 * string fields, and the goods, url and act lists. Each nested type is a plain holder read through
 * getters. ifX, fn and ism, and cr and ex inside the nested beans, have setters, so a caller can
 * change them on the object it already holds. act is a list of lists, so each inner list of
 * SalesBean is parsed as its own group.
 */
package com.example.obs.player.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of loadRoomInfo.do (Webservice.userIntoRoom): anchor (am), user (um), video (vm) and room state.
 */
public class IntoRoomBean {
    private AmBean am;
    private UmBean um;
    private VmBean vm;
    /**
     * if is a Java keyword and cannot name a field, so the field is called ifX and SerializedName
     * maps it to the JSON key if. The field can be renamed, but the annotation value must stay the
     * same or the value stops being read.
     */
    @SerializedName("if")
    private String ifX;
    private String fn;
    private String hn;
    private String ism;
    private String inb;
    private String rp;
    private String sd;
    private String nd;
    private String ed;
    private String gj;
    private List<GoodsBean> goods;
    private List<UrlBean> url;
    /**
     * Gson builds this from a JSON array of arrays of objects, so the response must have that
     * nesting or parsing fails.
     */
    private List<List<SalesBean>> act;

    public AmBean getAm() {
        return am;
    }

    public UmBean getUm() {
        return um;
    }

    public VmBean getVm() {
        return vm;
    }

    public String getIfX() {
        return ifX;
    }

    public void setIfX(String ifX) {
        this.ifX = ifX;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getHn() {
        return hn;
    }

    public String getIsm() {
        return ism;
    }

    public void setIsm(String ism) {
        this.ism = ism;
    }

    public String getInb() {
        return inb;
    }

    public String getRp() {
        return rp;
    }

    public String getSd() {
        return sd;
    }

    public String getNd() {
        return nd;
    }

    public String getEd() {
        return ed;
    }

    public String getGj() {
        return gj;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public List<UrlBean> getUrl() {
        return url;
    }

    public List<List<SalesBean>> getAct() {
        return act;
    }

    public static class AmBean {
        private String id;
        private String ri;
        private String hp;
        private String nn;
        private String cr;

        public String getId() {
            return id;
        }

        public String getRi() {
            return ri;
        }

        public String getHp() {
            return hp;
        }

        public String getNn() {
            return nn;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }
    }

    public static class UmBean {
        private String id;
        private String sa;
        /**
         * vl is read as an int, unlike the string fields around it.
         */
        private int vl;
        private String ex;
        /**
         * next and am are longs, so values beyond the int range still fit. A missing key leaves
         * them at 0.
         */
        private long next;
        private long am;

        public String getId() {
            return id;
        }

        public String getSa() {
            return sa;
        }

        public int getVl() {
            return vl;
        }

        public String getEx() {
            return ex;
        }

        public void setEx(String ex) {
            this.ex = ex;
        }

        public long getNext() {
            return next;
        }

        public long getAm() {
            return am;
        }
    }

    public static class VmBean {
        private String cu;
        private String gn;
        private String surl;
        /**
         * vt is the only int in this bean; the other twelve fields stay strings.
         */
        private int vt;
        private String va;
        private String pb;
        private String sid;
        private String fe;
        private String pr;
        private String se;
        private String icd;
        private String ba;
        private String gi;

        public String getCu() {
            return cu;
        }

        public String getGn() {
            return gn;
        }

        public String getSurl() {
            return surl;
        }

        public int getVt() {
            return vt;
        }

        public String getVa() {
            return va;
        }

        public String getPb() {
            return pb;
        }

        public String getSid() {
            return sid;
        }

        public String getFe() {
            return fe;
        }

        public String getPr() {
            return pr;
        }

        public String getSe() {
            return se;
        }

        public String getIcd() {
            return icd;
        }

        public String getBa() {
            return ba;
        }

        public String getGi() {
            return gi;
        }
    }

    /**
     * Holds one goods entry. Its gn and gi share names with fields of VmBean, but the two types
     * are parsed separately and nothing here links them.
     */
    public static class GoodsBean {
        private String url;
        private String lss;
        private String gn;
        private String sgn;
        private String gi;

        public String getUrl() {
            return url;
        }

        public String getLss() {
            return lss;
        }

        public String getGn() {
            return gn;
        }

        public String getSgn() {
            return sgn;
        }

        public String getGi() {
            return gi;
        }
    }

    /**
     * Wraps a single url string, because the url list is a JSON array of objects rather than of
     * plain strings.
     */
    public static class UrlBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
