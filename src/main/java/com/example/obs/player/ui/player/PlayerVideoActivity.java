/*
 * Hosts one PlayerBaseFragment in the vertical_viewpager container, built from the "anchorId"
 * intent extra on first creation. After recreation the fragment manager restores that fragment, so
 * it is looked up instead of added again. New intents and back presses are passed to it.
 */
package com.example.obs.player.ui.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.bean.LiveRoomBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.ui.player.fragment.PlayerBaseFragment;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class PlayerVideoActivity extends PlayerActivity {

    private FrameLayout verticalViewPager;
    private Webservice webservice = new Webservice();
    private String videoId;
    //liveBeanlist
    private List<LiveRoomBean> mLiveList = new ArrayList<>();
    private PlayerBaseFragment fragment;
    private Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place when the base activity's
        // onCreate runs.
        toIndexIfLastActivity = true;
        super.onCreate(savedInstanceState);
        Eyes.translucentStatusBar(this, true);
        setContentView(R.layout.player_video_activity);

        verticalViewPager = findViewById(R.id.vertical_viewpager);

        Bundle bundle = getIntent().getExtras();
        // Only a fresh start adds the fragment; adding it again after recreation would stack a
        // second copy on the restored one.
        if (savedInstanceState == null) {
            LiveRoomBean liveRoomBean =  new LiveRoomBean();
            liveRoomBean.setAnchorId(bundle.getString("anchorId"));
            videoId = liveRoomBean.getSid();
            fragment = PlayerBaseFragment.newInstance(liveRoomBean.getAnchorId());
            getSupportFragmentManager().beginTransaction().add(R.id.vertical_viewpager, fragment).commit();
        } else {
            fragment = (PlayerBaseFragment) getSupportFragmentManager().findFragmentById(R.id.vertical_viewpager);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Hands the new anchorId to the existing fragment rather than creating another one.
        fragment.onNewIntent(intent.getStringExtra("anchorId"));
    }

    @Override
    public void requestPermission(String[] permissions, OnPermissionRequestCallBack callBack) {
        super.requestPermission(permissions, callBack);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true to let the activity handle back normally and false to consume
        // it; with no fragment the default behavior applies.
        if (fragment==null || fragment.onBackPressed()){
            super.onBackPressed();
        }
    }
}
