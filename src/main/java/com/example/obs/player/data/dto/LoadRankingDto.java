package com.example.obs.player.data.dto;

import java.util.List;

/**
 * Body of loadRankingListByRoomId.do: the room's givers in ranking order.
 */
public class LoadRankingDto {
    private List<RankingDto> list;

    public List<RankingDto> getList() {
        return list;
    }
}
