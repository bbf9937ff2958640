package com.example.obs.player.bean;

import java.util.List;

/**
 * A province of the bank-card picker with its cities (assets province JSON, Gson).
 */
public class JsonBean {
    private String name;
    private List<CityBean> cityList;

    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public static class CityBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
