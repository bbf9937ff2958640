/*
 * Describes one withdrawal option and carries it between screens. It writes its eleven fields to a
 * Parcel and reads them back in the same order through CREATOR. Every value except withdrawType is
 * a string, including the rate, fee and amount limits, so any arithmetic needs a parse first. No
 * field has a setter, so each value stays as parsed or unparcelled.
 */
package com.example.obs.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A withdrawal method (loadWithdrawList): withdrawType 1 is the bank card, others are digital
 * currencies with their rate, fee and limits. Passed between screens as a Parcelable.
 */
public class WithdrawTypeBean implements Parcelable {
    private String sid;
    private int withdrawType;
    private String contentText;
    private String currencyAbbr;
    /**
     * The rate, fee and limit fields are held as text; this class does no number conversion or
     * range check on them.
     */
    private String exchangeRate;
    private String feeAmount;
    private String feeRate;
    private String feeType;
    private String maxAmount;
    private String minAmount;
    private String slogan;

    /**
     * Must read in exactly the order writeToParcel writes: one string, one int, then nine strings.
     * A mismatch in order or type, such as reading withdrawType with readString, shifts every
     * later field to the wrong value.
     */
    protected WithdrawTypeBean(Parcel in) {
        sid = in.readString();
        withdrawType = in.readInt();
        contentText = in.readString();
        currencyAbbr = in.readString();
        exchangeRate = in.readString();
        feeAmount = in.readString();
        feeRate = in.readString();
        feeType = in.readString();
        maxAmount = in.readString();
        minAmount = in.readString();
        slogan = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeInt(withdrawType);
        dest.writeString(contentText);
        dest.writeString(currencyAbbr);
        dest.writeString(exchangeRate);
        dest.writeString(feeAmount);
        dest.writeString(feeRate);
        dest.writeString(feeType);
        dest.writeString(maxAmount);
        dest.writeString(minAmount);
        dest.writeString(slogan);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public static final
     * and keep the name CREATOR.
     */
    public static final Creator<WithdrawTypeBean> CREATOR = new Creator<WithdrawTypeBean>() {
        @Override
        public WithdrawTypeBean createFromParcel(Parcel in) {
            return new WithdrawTypeBean(in);
        }

        @Override
        public WithdrawTypeBean[] newArray(int size) {
            // Used when unparcelling arrays; it returns an array of empty slots that the caller
            // fills.
            return new WithdrawTypeBean[size];
        }
    };

    public String getSid() {
        return sid;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCurrencyAbbr() {
        return currencyAbbr;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getSlogan() {
        return slogan;
    }
}
