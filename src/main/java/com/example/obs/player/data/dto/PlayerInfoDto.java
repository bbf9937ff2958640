/*
 * Gathers several groups of values: top-level Strings for counts, money and dates plus an int
 * isFan, one VideoModelBean, one AnchorModelBean and a list of GoodListBean entries. Every
 * accessor only stores or returns a reference or value, so nested objects are shared with whoever
 * set them, and an unset one reads null. Some identifiers are repeated under different names or in
 * more than one class, such as goodsId in GoodListBean and goodId in VideoModelBean, and roomId in
 * both VideoModelBean and AnchorModelBean. Nothing here keeps those copies consistent.
 */
package com.example.obs.player.data.dto;

import java.util.List;

public class PlayerInfoDto {

    /**
     * hotNum, payMoney and fanNum are Strings, so sorting or comparing them as stored is by text,
     * where "10" comes before "9"; numeric use needs parsing by the caller.
     */
    private  String hotNum;
    private  String payMoney;
    /**
     * isFan is an int rather than a boolean, so any value can be stored, and an object never given
     * one reports 0.
     */
    private  int isFan;
    /**
     * startDate, endDate and nowDate are independent Strings; nothing here parses them or checks
     * that startDate precedes endDate.
     */
    private String endDate;
    private String fanNum;
    private String startDate;
    private VideoModelBean videoModel;
    /**
     * The list reference is stored and returned as is, so edits made through getGoodList change
     * this object's list.
     */
    private  List<GoodListBean>goodList;

    private AnchorModelBean anchorModel;

    public AnchorModelBean getAnchorModel() {
        return anchorModel;
    }

    public void setAnchorModel(AnchorModelBean anchorModel) {
        this.anchorModel = anchorModel;
    }

    /**
     * Declared in the middle of the class, which makes no difference to Java; it behaves like the
     * other date fields.
     */
    private String nowDate;

    public String getNowDate() {
        return nowDate;
    }

    public void setNowDate(String nowDate) {
        this.nowDate = nowDate;
    }

    public String getHotNum() {
        return hotNum;
    }

    public void setHotNum(String hotNum) {
        this.hotNum = hotNum;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public int getIsFan() {
        return isFan;
    }

    public void setIsFan(int isFan) {
        this.isFan = isFan;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFanNum() {
        return fanNum;
    }

    public void setFanNum(String fanNum) {
        this.fanNum = fanNum;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public VideoModelBean getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoModelBean videoModel) {
        this.videoModel = videoModel;
    }

    public List<GoodListBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodListBean> goodList) {
        this.goodList = goodList;
    }

    /**
     * goodsId, goodsName and showGoodsName keep the goods- prefix, unlike goodId and goodName in
     * VideoModelBean. Code that matches a listed item to the video must call the right accessor on
     * each side.
     */
    public static class GoodListBean {
        private String goodsId;
        private String liveStatus;
        private String goodsName;
        private String showGoodsName;
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getShowGoodsName() {
            return showGoodsName;
        }

        public void setShowGoodsName(String showGoodsName) {
            this.showGoodsName = showGoodsName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(String liveStatus) {
            this.liveStatus = liveStatus;
        }
    }

    /**
     * Describes one video with several address Strings, goodId, anchorId and roomId identifiers,
     * and display values. Only fees and videoType are ints; price and the rest are Strings stored
     * unparsed.
     */
    public static class VideoModelBean {
        private String price;
        private String videoAddress;
        private String goodId;
        private String anchorId;
        private String goodName;
        private String videoName;
        private String sid;
        /**
         * pullAddress, pullBQAddress and pullLCAddress are three separate fields with no fallback
         * between them; if one is null, nothing here substitutes another.
         */
        private String pullAddress;
        private String pullBQAddress;
        private String pullLCAddress;
        private String roomId;
        /**
         * fees is an int while price is a String, so the two cannot be compared without parsing
         * price first.
         */
        private int fees;

        private String coverUrl;
        private String bauble;

        /**
         * videoType reads 0 when unset, the same as an explicit 0, so a caller cannot tell the two
         * apart.
         */
        private  int videoType;
        private  String socketUrl;

        public String getBauble() {
            return bauble;
        }

        public void setBauble(String bauble) {
            this.bauble = bauble;
        }

        public int getVideoType() {
            return videoType;
        }

        public void setVideoType(int videoType) {
            this.videoType = videoType;
        }

        public String getSocketUrl() {
            return socketUrl;
        }

        public void setSocketUrl(String socketUrl) {
            this.socketUrl = socketUrl;
        }

        public String getPullAddress() {
            return pullAddress;
        }

        public void setPullAddress(String pullAddress) {
            this.pullAddress = pullAddress;
        }
        public String getPullBQAddress() {
            return pullBQAddress;
        }

        public void setPullBQAddress(String pullBQAddress) {
            this.pullBQAddress = pullBQAddress;
        }
        public String getPullLCAddress() {
            return pullLCAddress;
        }

        public void setPullLCAddress(String pullLCAddress) {
            this.pullLCAddress = pullLCAddress;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getFees() {
            return fees;
        }

        public void setFees(int fees) {
            this.fees = fees;
        }

        public String getGoodName() {
            return goodName;
        }

        public void setGoodName(String goodName) {
            this.goodName = goodName;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVideoAddress() {
            return videoAddress;
        }

        public void setVideoAddress(String videoAddress) {
            this.videoAddress = videoAddress;
        }
        public String getGoodId() {
            return goodId;
        }

        public void setGoodId(String goodId) {
            this.goodId = goodId;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }
    }

    /**
     * Holds one anchor's identity and images as Strings. Its roomId is a separate copy from
     * VideoModelBean's roomId and is not updated when that one changes.
     */
    public static class AnchorModelBean {

        private String nickname;
        /**
         * appkey is stored and returned like any other String, with no masking or encoding in this
         * class.
         */
        private String appkey;
        private String id;
        /**
         * headPortrait and imgUrl are two distinct image fields; neither falls back to the other
         * when null.
         */
        private String headPortrait;
        private String name;
        private String roomId;
        private String imgUrl;

        public String getAppkey() {
            return appkey;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }
}
