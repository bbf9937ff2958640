/*
 * Holds one page of a video list: its page number, the total page count and that page's rows. Both
 * counts are ints that read 0 when not filled, so a body without them looks like page 0 of 0
 * pages.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of /video/loadVideoListNew.do (Webservice.getHomeLiveList).
 */
public class HomeLiveListDto {
    private int pageNum;
    private int totalPages;
    private List<RowsBean> rows;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String aid;
        private String an;
        private String ar;
        private String cu;
        /**
         * fe is the only int in a row and reads 0 when absent; every other row field is a String
         * that reads null.
         */
        private int fe;
        private String gn;
        private String on;
        private String vn;

        public String getAid() {
            return aid;
        }

        public String getAn() {
            return an;
        }

        public String getAr() {
            return ar;
        }

        public String getCu() {
            return cu;
        }

        public int getFe() {
            return fe;
        }

        public String getGn() {
            return gn;
        }

        public String getOn() {
            return on;
        }

        public String getVn() {
            return vn;
        }
    }
}
