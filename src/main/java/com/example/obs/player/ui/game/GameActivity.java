package com.example.obs.player.ui.game;

import android.app.Activity;
import android.content.Intent;

import com.example.obs.player.data.dto.GameModel;
import com.google.gson.Gson;

/**
 * The game screen opened with a game model already loaded (home page game cards): GameMainActivity
 * showing that model instead of loading it again.
 */
public class GameActivity extends GameMainActivity {

    public static void goToGameActivity(Activity activity, String goodsId, int showType, GameModel model) {
        Intent intent = new Intent(activity, GameActivity.class);
        intent.putExtra("GoodsId", goodsId);
        intent.putExtra("showType", showType);
        intent.putExtra("gameModel", new Gson().toJson(model));
        activity.startActivity(intent);
    }
}
