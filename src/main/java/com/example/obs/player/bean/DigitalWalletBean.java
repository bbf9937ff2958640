/*
 * Holds one wallet row from a response and carries it between screens. It writes its eight fields
 * to a Parcel and reads them back in the same order through CREATOR. Only isDefault has a setter;
 * every other field keeps its parsed or unparcelled value.
 */
package com.example.obs.player.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A digital wallet channel (getChannelList) or a bound wallet of the user (getList). Passed
 * between screens as a Parcelable.
 */
public class DigitalWalletBean implements Parcelable {
    private String id;
    private int channelId;
    private String icon;
    private String name;
    /**
     * The empty-string start only covers a fresh object. readString can return null when a null
     * was written, so getRemark maps null back to an empty string.
     */
    private String remark = "";
    private int status;
    private String url;
    private int isDefault;

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them. A field added to
     * only one side, or two reads swapped, gives every later field a wrong value.
     */
    protected DigitalWalletBean(Parcel in) {
        id = in.readString();
        channelId = in.readInt();
        icon = in.readString();
        name = in.readString();
        remark = in.readString();
        status = in.readInt();
        url = in.readString();
        isDefault = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(channelId);
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(remark);
        dest.writeInt(status);
        dest.writeString(url);
        dest.writeInt(isDefault);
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
    public static final Creator<DigitalWalletBean> CREATOR = new Creator<DigitalWalletBean>() {
        @Override
        public DigitalWalletBean createFromParcel(Parcel in) {
            return new DigitalWalletBean(in);
        }

        @Override
        public DigitalWalletBean[] newArray(int size) {
            return new DigitalWalletBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
