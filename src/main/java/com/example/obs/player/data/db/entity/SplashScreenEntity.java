/*
 * A Room row of splash_screen_entity, stored by SplashScreenDao.save and read back through its
 * select LiveData; each column takes the name of its field and is accessed through the getter and
 * setter pair.
 */
package com.example.obs.player.data.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 启动页广告: image, link, title and the seconds it shows (loadFlashScreenImage "flash").
 */
@Entity(tableName = "splash_screen_entity")
public class SplashScreenEntity {
    /**
     * The generated key: keep it at 0 before insert so Room assigns a new value.
     */
    @PrimaryKey(autoGenerate = true)
    private int local_id;
    private String img;
    private String url;
    private String tt;
    private int sec;

    public int getLocal_id() {
        return local_id;
    }

    public void setLocal_id(int local_id) {
        this.local_id = local_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTt() {
        return tt;
    }

    public void setTt(String tt) {
        this.tt = tt;
    }

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }
}
