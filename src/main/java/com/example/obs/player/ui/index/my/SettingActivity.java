/*
 * Builds the personal settings screen by wiring each row of the layout to an action in onCreate.
 * The two password rows open one editing screen, told apart by an editType extra. Other rows open
 * the bank card, digital wallet, security and about pages; one checks for an update; one clears
 * cached app data after a confirm dialog; and one logs out. The update row also shows the
 * installed version name. Storage permission is checked on every creation and requested only when
 * the write permission is missing.
 */
package com.example.obs.player.ui.index.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.R;
import com.example.obs.player.config.AppUtil;
import com.example.obs.player.databinding.ActivitySettingBinding;
import com.example.obs.player.ui.index.my.bank.BankManageActivity;
import com.example.obs.player.ui.index.my.digital_wallet.DigitalWalletActivity;
import com.example.obs.player.util.DataCleanManager;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialog;

/**
 * Description: 个人设置
 *
 */
public class SettingActivity extends PlayerActivity {
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        binding.editPassword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // editType 1 and 2 select which password the same EditPasswordActivity edits. The two
            // rows differ only in this value.
            bundle.putInt("editType", 1);
            toActivity(EditPasswordActivity.class, bundle);
        });

        binding.editPayPassword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("editType", 2);
            toActivity(EditPasswordActivity.class, bundle);
        });

        binding.editBank.setOnClickListener(v -> {//银行卡管理
            toActivity(BankManageActivity.class);
        });

        binding.digitalWallet.setOnClickListener(v -> {//数字钱包
            toActivity(DigitalWalletActivity.class);
        });

        binding.updateVer.setOnClickListener(v -> {
            AppUtil.checkAppUpdate();
        });

        String version = ResourceUtils.getInstance().getString(R.string.format_current_version_v);
        // The label is the localized prefix with the installed version name appended directly
        // after it.
        binding.updateVer.setText(version + AppUtil.getLocalVersionName(SettingActivity.this));

        binding.btnLogout.setOnClickListener(v -> {
            //清除所有activity
            ActivityManager.removeAllActivity();
            // The back stack is emptied first, then the stored login is cleared and the network
            // session ID overwritten. The home screen opened next therefore starts without the old
            // user or session, and finish closes this screen as well.
            UserInfoManager.quitLogin(SettingActivity.this);
            NetworkConfig.getInstance().setSessionID("");
            toHomeActivity();
            finish();
        });

        binding.clearCash.setOnClickListener(v -> {

            String okText = ResourceUtils.getInstance().getString(R.string.ok);
            String title = ResourceUtils.getInstance().getString(R.string.clean_cache);
            String cancel = ResourceUtils.getInstance().getString(R.string.cancel);


            // The right button confirms and the left one cancels. Confirm dismisses the dialog
            // before cleaning the application data, while cancel only dismisses it.
            new TipDialog(this)
                    .setRightBtText(okText)
                    .setTitle(title)
                    .setLeftBtText(cancel)
                    .setTipOnClickListener(new TipDialog.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            dialog.dismiss();
                            DataCleanManager.cleanApplicationData(getContext());
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        });

        //请求读取储存卡权限
        verifyStoragePermissions(this);


        binding.safeText.setOnClickListener(view -> toActivity(SettingSafeActivity.class));

        binding.llAboutUs.setOnClickListener(view -> {
            toRegisterProtocolH5();
        });
    }

    /**
     * Request code passed to requestPermissions so that the result of this request can be told
     * apart from others.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, though only the write permission is checked
     * below.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * 申请访问存储卡权限
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            // Only WRITE_EXTERNAL_STORAGE decides. If it is granted, nothing is requested, not
            // even the read permission.
            int permission = ActivityCompat.checkSelfPermission(activity,
                    "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            // Any exception from the check or the request is printed and swallowed, so it does not
            // stop onCreate.
            e.printStackTrace();
        }
    }
}
