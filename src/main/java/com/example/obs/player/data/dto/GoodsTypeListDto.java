package com.example.obs.player.data.dto;

/**
 * An element of the body of /gameShow/loadGoodGroupList.do (Webservice.loadGoodsTypeList).
 */
public class GoodsTypeListDto {
    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
