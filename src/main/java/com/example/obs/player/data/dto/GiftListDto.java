/*
 * Holds the rows of a gift list, each one gift with id, name, animation and image URLs, a related
 * item, a price and a stop time. Every field, price included, is a String, so amounts and times
 * must be parsed before use.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of /gift/loadGiftList.do (Webservice.loadGiftList).
 */
public class GiftListDto {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String giftId;
        private String giftName;
        private String animationUrl;
        private String relationBauble;
        private String imgUrl;
        private String price;
        private String stopTime;

        public String getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getAnimationUrl() {
            return animationUrl;
        }

        public String getRelationBauble() {
            return relationBauble;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getStopTime() {
            return stopTime;
        }
    }
}
