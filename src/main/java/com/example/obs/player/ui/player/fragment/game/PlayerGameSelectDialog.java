/*
 * The constructor inflates the grid once and keeps the PlayerGameSelectAdapter. The games and the
 * tap listener are both passed straight to that adapter, so they can be set in either order after
 * construction.
 */
package com.example.obs.player.ui.player.fragment.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.PlayerGameSelectAdapter;

import java.util.List;

/**
 * Bottom sheet listing the room's games (IntoRoomBean.goods), four per row; a tap reports the game.
 */
public class PlayerGameSelectDialog extends BottomSheetGridDialog {
    private final PlayerGameSelectAdapter adapter;

    public PlayerGameSelectDialog(Context context) {
        super(context);
        // Inflated without a parent because the dialog takes the view as its content below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_player_game_select, null, false);
        RecyclerView list = view.findViewById(R.id.game_list);
        // Four games per row.
        list.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new PlayerGameSelectAdapter(context);
        list.setAdapter(adapter);
        setContentView(view);
    }

    public void setGameData(List<IntoRoomBean.GoodsBean> goods) {
        // Hands the room's goods list to the adapter, which draws the games.
        adapter.setDataList(goods);
    }

    public void setItemOnClickListener(BaseItemOnClickListener<IntoRoomBean.GoodsBean> listener) {
        // The listener is given to the adapter, which reports a tapped game through it.
        adapter.setItemOnClickListener(listener);
    }
}
