// Stand-in backend (h15): the draws of the live rooms' games. At the end of every period (GameApi's one-minute
// periods) the room socket pushes the draw (50002 OpenLotteryBean) to each room whose game it is; the showType the
// room shows the numbers with comes from seed.json "liveShowTypes". draw(goodsId) pushes the last closed period's
// draw at once (test seam).
package com.example.obs.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Timer;
import java.util.TimerTask;

public class LiveGameApi {

    static void register(StubServer server) {
        State st = server.state();
        Timer timer = new Timer("live-draws", true);
        st.live.draws = timer;
        long now = System.currentTimeMillis();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                for (String goodsId : st.seed("liveShowTypes").getAsJsonObject().keySet()) draw(st, goodsId);
            }
        }, GameApi.periodStart(now) + GameApi.PERIOD_MS - now + 500, GameApi.PERIOD_MS);
    }

    /** Pushes the draw of the game's last closed period to every room playing it. */
    public static void draw(State st, String goodsId) {
        if (st.live.socket == null) return;
        long now = System.currentTimeMillis();
        long start = GameApi.periodStart(now) - GameApi.PERIOD_MS;
        JsonObject model = st.seed("gameModels").getAsJsonObject().getAsJsonObject(goodsId);
        JsonObject o = new JsonObject();
        o.addProperty("goodId", goodsId);
        o.addProperty("period", GameApi.period(start));
        o.addProperty("winNumber", GameApi.winNumber(goodsId, GameApi.period(start)));
        o.addProperty("nextPeriod", GameApi.period(start + GameApi.PERIOD_MS));
        o.addProperty("nextPeriodTime", GameApi.time(start + GameApi.PERIOD_MS));
        o.addProperty("goodName", model == null ? "" : model.get("goodName").getAsString());
        o.addProperty("showType", st.seed("liveShowTypes").getAsJsonObject().get(goodsId).getAsInt());
        for (JsonElement e : st.seed("liveRooms").getAsJsonArray()) {
            JsonObject room = e.getAsJsonObject();
            if (goodsId.equals(room.get("gameId").getAsString())) st.live.socket.push(room.get("roomId").getAsString(), 50002, o);
        }
    }
}
