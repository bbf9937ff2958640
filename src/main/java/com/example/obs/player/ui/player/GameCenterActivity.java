package com.example.obs.player.ui.player;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.ui.index.game.IndexGameFragment;
import com.example.obs.player.view.PlayerActivity;

/**
 * "All games" from the live room: the game centre (IndexGameFragment) on its own screen, so closing it returns to
 * the room.
 */
public class GameCenterActivity extends PlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_center);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.game_center_content, IndexGameFragment.newInstance()).commit();
        }
    }
}
