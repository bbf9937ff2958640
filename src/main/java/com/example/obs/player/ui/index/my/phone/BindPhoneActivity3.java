/*
 * Reads the SMS code and rejects it with a toast if empty. Otherwise it sends the code and the
 * phone number from the step 2 extra either to changeUserPhone or to bindUserPhone, depending on
 * the "change" extra. The load toast shows while the request is loading. The server message is
 * shown whatever the outcome, and only a success closes the screen.
 */
package com.example.obs.player.ui.index.my.phone;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.ActivityPhone3Binding;
import com.example.obs.player.view.PlayerActivity;

/**
 * Bind (or change, extra "change") phone, step 3: the SMS code; the server binds the number (extra "phone") to the account.
 */
public class BindPhoneActivity3 extends PlayerActivity {

    private final Webservice webservice = new Webservice();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhone3Binding binding = DataBindingUtil.setContentView(this, R.layout.activity_phone3);
        // Read once at creation. It is the number that step 2 put under the key "phone".
        String phone = getIntent().getStringExtra("phone");
        binding.submit.setOnClickListener(v -> {
            String code = binding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showToast(ResourceUtils.getInstance().getString(R.string.verification_code_not_empty));
                return;
            }
            // Read on each tap, and false when the extra is absent, which selects bindUserPhone.
            // Both calls take the code first and the phone second.
            boolean change = getIntent().getBooleanExtra("change", false);
            (change ? webservice.changeUserPhone(code, phone) : webservice.bindUserPhone(code, phone)).observe(this, response -> {
                if (response.getStatus() == Status.LOADING) {
                    showLoadToast();
                    return;
                }
                cancelLoadToast();
                // Shown on success and on failure alike, so the user always sees the server's
                // answer.
                showToast(response.getMessage());
                if (response.isSuccess()) finish();
            });
        });
    }
}
