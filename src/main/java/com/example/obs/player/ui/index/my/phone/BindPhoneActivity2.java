/*
 * Reads the phone number and rejects empty input with a toast. Otherwise it asks the server for an
 * SMS code for that number with check type "2", showing the load toast while the request is
 * loading. On success it passes the number and the incoming "change" flag to BindPhoneActivity3
 * and finishes, so Back does not return to this step. On failure it shows the server message.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityPhone2Binding;
import com.example.obs.player.view.PlayerActivity;

/**
 * Bind (or change) phone, step 2: the phone number; the server sends it an SMS code (checkType "2": the number must
 * not belong to an account yet), then step 3 asks for the code.
 */
public class BindPhoneActivity2 extends PlayerActivity {

    private final Webservice webservice = new Webservice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhone2Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_phone2);
        // Every tap reads the field again and starts a new request with its own observer.
        binding.submit.setOnClickListener(v -> {
            String phone = binding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast(ResourceUtils.getInstance().getString(R.string.enter_phone_number));
                return;
            }
            webservice.phoneVerifyCode(phone, "", "", "2").observe(this, response -> {
                if (response.getStatus() == Status.LOADING) {
                    showLoadToast();
                    return;
                }
                cancelLoadToast();
                if (response.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    // Forwards the flag it was started with. When the extra is absent it defaults
                    // to false, which makes step 3 bind rather than change.
                    bundle.putBoolean("change", getIntent().getBooleanExtra("change", false));
                    toActivity(BindPhoneActivity3.class, bundle);
                    // Finishing here means that after step 3 finishes, Back skips this screen.
                    finish();
                } else {
                    showToast(response.getMessage());
                }
            });
        });
    }
}
