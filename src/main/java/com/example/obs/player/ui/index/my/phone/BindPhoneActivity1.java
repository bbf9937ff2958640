package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityPhone1Binding;
import com.example.obs.player.view.PlayerActivity;

/**
 * Bind phone, step 1: tells the user the account has no phone number; "bind" goes on to the number entry.
 */
public class BindPhoneActivity1 extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhone1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_phone1);
        binding.submit.setOnClickListener(v -> {
            toActivity(BindPhoneActivity2.class);
            finish();
        });
    }
}
