/*
 * Shown after a recharge succeeds; its back control returns to RechargeActivity and closes this
 * screen.
 */
package com.example.obs.player.ui.index.my.recharge;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.view.PlayerActivity;

/**
 * 充值成功后界面
 */

public class RechargeResultActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recharge_result);
        // Opens RechargeActivity and then finishes, so this screen is not left on the back stack.
        findViewById(R.id.go_back).setOnClickListener(v -> {
            toActivity(RechargeActivity.class);
            finish();
        });
    }
}
