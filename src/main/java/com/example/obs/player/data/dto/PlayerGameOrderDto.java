/*
 * Groups order identifiers, game and video settings, a third-party game response, and orderArr
 * with the goods name and the picked products. Values sit in three nested beans reached through
 * getters. Only ProductListBean has setters, for payMoney and mMultiple, so those two are the only
 * values code can change after parsing.
 */
package com.example.obs.player.data.dto;

import java.util.List;

/**
 * A bet order being confirmed: the goods with the picked products, or a followed expert order.
 */
public class PlayerGameOrderDto {
    private String gameType;
    private String thirdOrderNo;
    private String orderNum;
    /**
     * gameCodeFlag, isVideo, videoType, videoLine and owner are ints, so any of them missing from
     * the body reads 0.
     */
    private int gameCodeFlag;
    private int isVideo;
    /**
     * Null when the body has no such object, so check it before calling getId or getThirdSession.
     */
    private ThirdGameRespBean thirdGameResp;
    private int videoType;
    private String thirdCode;
    private int videoLine;
    private int owner;
    private OrderArrBean orderArr;

    public String getGameType() {
        return gameType;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getGameCodeFlag() {
        return gameCodeFlag;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public ThirdGameRespBean getThirdGameResp() {
        return thirdGameResp;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getThirdCode() {
        return thirdCode;
    }

    public int getVideoLine() {
        return videoLine;
    }

    public int getOwner() {
        return owner;
    }

    public OrderArrBean getOrderArr() {
        return orderArr;
    }

    public static class ThirdGameRespBean {
        private String id;
        private String thirdSession;

        public String getId() {
            return id;
        }

        public String getThirdSession() {
            return thirdSession;
        }
    }

    public static class OrderArrBean {
        private String goodName;
        /**
         * Null until filled, so guard it before walking the picked products.
         */
        private List<ProductListBean> productList;

        public String getGoodName() {
            return goodName;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {
            private String productName;
            private String fatherName;
            private String groupName;
            /**
             * payMoney is text while mMultiple and betNum are ints, so any total built from them
             * must parse payMoney first; setPayMoney also takes a String, not a number.
             */
            private String payMoney;
            private int mMultiple;
            private int betNum;

            public String getProductName() {
                return productName;
            }

            public String getFatherName() {
                return fatherName;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(String payMoney) {
                this.payMoney = payMoney;
            }

            /**
             * The accessors are named getmMultiple and setmMultiple after the field mMultiple;
             * keep that spelling if anything looks them up by name.
             */
            public int getmMultiple() {
                return mMultiple;
            }

            public void setmMultiple(int mMultiple) {
                this.mMultiple = mMultiple;
            }

            public int getBetNum() {
                return betNum;
            }
        }
    }
}
