/*
 * Room entity for the user_center_entity table, holding profile values as columns plus a list of
 * turn images. Fields marked @Ignore stay in memory only and read back null after a load. The turn
 * list is stored as one JSON text column: TurnConverters serializes it with Gson on write and
 * parses it back into TurnImgBean objects on read, so the bean's field names define the stored
 * JSON keys.
 */
package com.example.obs.player.data.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@Entity(tableName = "user_center_entity")
public class UserCenterEntity {
    /**
     * Generated by the database; an entity whose local_id is 0 is treated as new on insert and
     * gets the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int local_id;
    private String id;
    private String hu;

    private String nn;
    private String sa;
    private String ex;
    private String iv;
    private String us;
    private String ut;
    private String ibp;
    private String un;
    private String hp;
    private String nm;

    /**
     * tn and yin are primitive int columns, so a missing value reads as 0 rather than null.
     */
    private int tn;

    private int yin;
    /**
     * Only this field uses the converter; removing the annotation leaves Room unable to map
     * List<TurnImgBean> to a column.
     */
    @TypeConverters({TurnConverters.class})
    private List<TurnImgBean> turn;


    @Ignore
    private String bm;

    @Ignore
    private String vl;

    @Ignore
    private String vm;


    @Ignore
    private String pm;

    @Ignore
    private String ttm;

    public String getHu() {
        return hu;
    }

    public void setHu(String hu) {
        this.hu = hu;
    }

    public String getUn() {
        return un;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getBm() {
        return bm;
    }

    public void setBm(String bm) {
        this.bm = bm;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }

    public String getHp() {
        return hp;
    }

    public void setHp(String hp) {
        this.hp = hp;
    }

    public String getIbp() {
        return ibp;
    }

    public void setIbp(String ibp) {
        this.ibp = ibp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String nm) {
        this.nm = nm;
    }

    public String getNn() {
        return nn;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public String getPm() {
        return pm;
    }

    public void setPm(String pm) {
        this.pm = pm;
    }

    public String getSa() {
        return sa;
    }

    public void setSa(String sa) {
        this.sa = sa;
    }

    public int getTn() {
        return tn;
    }

    public void setTn(int tn) {
        this.tn = tn;
    }

    public String getTtm() {
        return ttm;
    }

    public void setTtm(String ttm) {
        this.ttm = ttm;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getVl() {
        return vl;
    }

    public void setVl(String vl) {
        this.vl = vl;
    }

    public String getVm() {
        return vm;
    }

    public void setVm(String vm) {
        this.vm = vm;
    }

    public int getYin() {
        return yin;
    }

    public void setYin(int yin) {
        this.yin = yin;
    }

    public int getLocal_id() {
        return local_id;
    }

    public void setLocal_id(int local_id) {
        this.local_id = local_id;
    }

    public List<TurnImgBean> getTurn() {
        return turn;
    }

    public void setTurn(List<TurnImgBean> turn) {
        this.turn = turn;
    }

    public String getIv() {
        return iv;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    //转盘图片数据
    public static class TurnImgBean {

        /**
         * Gson reads these private fields by name, so renaming one changes the JSON key and older
         * stored rows lose that value on read.
         */
        private String type;
        private String imgs;
        private String tag;
        /**
         * Stored inside the JSON as a nested object of string keys and string values.
         */
        private HashMap<String, String> par;

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public HashMap<String, String> getPar() {
            return par;
        }

        public void setPar(HashMap<String, String> par) {
            this.par = par;
        }
    }

    /**
     * Room creates an instance to call these non-static methods; each call builds a new Gson.
     */
    public static class TurnConverters {
        @TypeConverter
        public List<TurnImgBean> stringToObject(String value) {
            // The TypeToken keeps the generic element type, without which Gson would parse the
            // items as maps instead of TurnImgBean.
            Type listType = new TypeToken<List<TurnImgBean>>() {
            }.getType();
            // Gson returns null for a null or empty string, so a row with no stored list loads
            // turn as null.
            return new Gson().fromJson(value, listType);
        }

        @TypeConverter
        public String objectToString(List<TurnImgBean> list) {
            Gson gson = new Gson();
            // A null list is written as the text "null", which parses back to null through
            // stringToObject.
            return gson.toJson(list);
        }
    }
}
