/*
 * Opens for an account that is not accepted as a mobile number and offers two ways out: contacting
 * customer service through the online-service URL from IndexViewModel, or going to registration.
 */
package com.example.obs.player.ui.index.my.password;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityFindPassword2Binding;
import com.example.obs.player.ui.index.IndexViewModel;
import com.example.obs.player.view.PlayerActivity;

public class FindPasswordActivity2 extends PlayerActivity {
    private ActivityFindPassword2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_password2);
        binding.setLifecycleOwner(this);
        binding.submit.setOnClickListener(v -> {
            //客服
            ViewModelProviders.of(FindPasswordActivity2.this).get(IndexViewModel.class).loadOnlineServiceUrl().observe(FindPasswordActivity2.this, loadOnlineServiceUrlObserver);
        });
        binding.register.setOnClickListener(v -> {
            toRegister();
        });
    }
}
