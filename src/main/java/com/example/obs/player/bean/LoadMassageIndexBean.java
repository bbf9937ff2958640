/*
 * Holds three counters with the same NumBean shape (an, on and pn), each an int num with a type
 * string, plus one OsBean wrapping a url. All values are read-only after parsing.
 */
package com.example.obs.player.bean;

/**
 * Body of /massage/loadMassageIndex.do (Webservice.loadMassageIndex).
 */
public class LoadMassageIndexBean {
    private NumBean an;
    private NumBean on;
    private NumBean pn;
    private OsBean os;

    public NumBean getAn() {
        return an;
    }

    public NumBean getOn() {
        return on;
    }

    public NumBean getPn() {
        return pn;
    }

    public OsBean getOs() {
        return os;
    }

    public static class NumBean {
        /**
         * num is an int, so a missing key leaves it at 0 rather than null.
         */
        private int num;
        private String type;

        public int getNum() {
            return num;
        }

        public String getType() {
            return type;
        }
    }

    public static class OsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
