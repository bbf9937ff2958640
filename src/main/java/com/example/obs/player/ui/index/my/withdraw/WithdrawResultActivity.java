/*
 * Success page shown after a withdrawal order is accepted. Its back button only finishes this
 * screen, and the confirm screen has already finished itself.
 */
package com.example.obs.player.ui.index.my.withdraw;

import android.os.Bundle;

import com.example.obs.player.R;
import com.example.obs.player.view.PlayerActivity;

/**
 * 提现订单成功页面
 */
public class WithdrawResultActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_result);

        findViewById(R.id.go_back).setOnClickListener(view -> {
            finish();
        });
    }
}
