/*
 * Holds one page of notice rows. pageNum and totalPages are the paging counters from the response,
 * and each EventBean carries the strings that one row holds, all read-only after parsing.
 */
package com.example.obs.player.bean;

import java.util.List;

/**
 * Body of /massage/loadMassageListByType.do (Webservice.loadMassageListByType).
 */
public class EventNoticeBean {
    private int pageNum;
    private int totalPages;
    private List<EventBean> rows;

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<EventBean> getRows() {
        return rows;
    }

    public static class EventBean {
        private String title;
        private String createTime;
        private String content;
        private String contentUrl;
        /**
         * isExpire is kept as the raw string from the response; this class does not turn it into a
         * flag.
         */
        private String isExpire;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public String getIsExpire() {
            return isExpire;
        }
    }
}
