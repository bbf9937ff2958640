/*
 * Plain holder for one game entry: group and goods names, a base odd and return point as doubles,
 * and a dynamic odd kept as text, each with a getter and setter.
 */
package com.example.obs.player.data.db.entity.group;

public class GamesList {
    private String groupName;
    /**
     * Primitive doubles, so they read 0.0 until set, while the string fields read null.
     */
    private double baseOdd;
    private double returnPoint;
    /**
     * Kept as a String, so callers must parse it themselves before using it in any calculation
     * with baseOdd.
     */
    private String dynamicOdd;//  动态赔率
    private String goodsName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public double getBaseOdd() {
        return baseOdd;
    }

    public void setBaseOdd(double baseOdd) {
        this.baseOdd = baseOdd;
    }

    public double getReturnPoint() {
        return returnPoint;
    }

    public void setReturnPoint(double returnPoint) {
        this.returnPoint = returnPoint;
    }

    public String getDynamicOdd() {
        return dynamicOdd;
    }

    public void setDynamicOdd(String dynamicOdd) {
        this.dynamicOdd = dynamicOdd;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
}
