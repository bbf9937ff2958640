package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.Status;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityPhone1Binding;
import com.example.obs.player.view.PlayerActivity;

/**
 * Change phone, step 1: shows the bound number (extra "phone"); "change" lets the server check the account may
 * change it, then the new number is entered as in binding, and step 3 changes instead of binds.
 */
public class PhoneActivity1 extends PlayerActivity {

    private final Webservice webservice = new Webservice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhone1Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_phone1);
        String phone = getIntent().getStringExtra("phone");
        binding.textView.setText(getString(R.string.bound_phone_number, phone));
        binding.submit.setText(R.string.change_phone_number);
        binding.submit.setOnClickListener(v -> webservice.modityUserPhoneCheck(phone).observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                showLoadToast();
                return;
            }
            cancelLoadToast();
            if (response.isSuccess()) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("change", true);
                toActivity(BindPhoneActivity2.class, bundle);
                finish();
            } else {
                showToast(response.getMessage());
            }
        }));
    }
}
