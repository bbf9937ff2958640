/*
 * Shared base for the login and register screens. It gives subclasses ready-made prompt dialogs,
 * reads flags from Constant.webConfig, and fetches an invite code from install-attribution SDKs.
 * Both register and getAllTypeInviteCode start an asynchronous OpenInstall lookup. The channel it
 * returns, or an empty string, is passed on: register sends it to toRegister inside a Bundle, and
 * getAllTypeInviteCode sends it to the overridable onInviteCodeSuccess hook. The XInstall and JSON
 * variants follow the same path for other sources of install data.
 */
package com.example.obs.player.ui.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.global.Constant;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.TipDialogLoginBuilder;
import com.example.obs.player.view.dialog.TipDialogLoginBuilder2;
import com.example.obs.player.view.dialog.TipDialogLoginBuilder3;
import com.fm.openinstall.OpenInstall;
import com.xinstall.model.XAppData;
import com.xinstall.model.XAppError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录、注册相关的基础Activity
 */
public class BaseLoginRegisterActivity extends PlayerActivity {
    /**
     * Every subclass shows the register-protocol dialog right after the superclass setup in
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showRegisterProtocolDialog();
    }

    /**
     * Shows the TipDialogLoginBuilder2 dialog with no title or buttons set here.
     */
    protected void showDialog9945(){
        Dialog tipDialog = new TipDialogLoginBuilder2(this).builder();
        tipDialog.setOnDismissListener(dialog -> {
            tipDialog.dismiss();

        });
        tipDialog.show();
    }
    /**
     * Ok弹框
     * */
    protected void showDialogTip(String message){
        // The message becomes the dialog's title.
        Dialog tipDialog = new TipDialogLoginBuilder(this).setTitle(message).builder();
        tipDialog.setOnDismissListener(dialog -> {
            tipDialog.dismiss();

        });
        tipDialog.show();
    }
    /**
     *  注册提示窗
     *  提示用户去登录
     * */
    protected void registeredDialog(String message){
        String leftText2 = ResourceUtils.getInstance().getString(R.string.go_login);
        String title2=ResourceUtils.getInstance().getString(R.string.phone_number_already_exists);
        String rightText3 = ResourceUtils.getInstance().getString(R.string.cancel);
        // The go-login text goes on the right button, which fires onYes, and the cancel text goes
        // on the left. A null or empty message falls back to the phone-number-exists string.
        new TipDialogLoginBuilder3(this).setRightBtText(leftText2)
                .setTitle(TextUtils.isEmpty(message)?title2:message)
                .setLeftBtText(rightText3)
                .setTipOnClickListener(new TipDialogLoginBuilder3.TipOnClickListener() {
                    @Override
                    public void onYes(Dialog dialog) {
                        //跳转到登录
                        toLoginActivity();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     *  未注册提示窗
     *  开放注册时提示用户去注册
     * */
    protected void unRegisterDialog(String message){
        // Registration counts as open only when openIsRegister's set value is exactly "1". A null
        // entry, a null set, or any other value takes this branch.
        if (Constant.webConfig.getOpenIsRegister() == null
                || Constant.webConfig.getOpenIsRegister().getSet() == null
                ||!"1".equals(Constant.webConfig.getOpenIsRegister().getSet())) {
            String leftText2 = ResourceUtils.getInstance().getString(R.string.ok);
            String title2=ResourceUtils.getInstance().getString(R.string.phone_account_not_registered);
            String rightText3 = ResourceUtils.getInstance().getString(R.string.cancel);
            // In this branch the message argument is ignored, and both buttons only dismiss the
            // dialog.
            new TipDialogLoginBuilder3(this).setRightBtText(leftText2)
                    .setTitle(title2)
                    .setLeftBtText(rightText3)
                    .setTipOnClickListener(new TipDialogLoginBuilder3.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            String leftText2 = ResourceUtils.getInstance().getString(R.string.go_register);
            String title2 = ResourceUtils.getInstance().getString(R.string.phone_account_not_registered);
            String rightText3 = ResourceUtils.getInstance().getString(R.string.cancel);
            // Only here does the yes button lead on to register(), after the dialog is dismissed.
            new TipDialogLoginBuilder3(this).setRightBtText(leftText2)
                    .setTitle(TextUtils.isEmpty(message)?title2:message)
                    .setLeftBtText(rightText3)
                    .setTipOnClickListener(new TipDialogLoginBuilder3.TipOnClickListener() {
                        @Override
                        public void onYes(Dialog dialog) {
                            dialog.dismiss();
                            register();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }
    /**
     * 跳转到注册页面
     */
    protected void register() {
        // The load toast is shown before the asynchronous install lookup, whose callback later
        // calls toRegister.
        showLoadToast();
        Bundle bundle = new Bundle();
        OpenInstall.getInstall((appData, error) -> {
            String inviteCode = "";
            // The error argument is ignored. No app data or no channel leaves the invite code as
            // an empty string.
            if (appData != null) {
                if (appData.getChannel() != null) {
                    inviteCode = appData.getChannel();
                }
            }
            bundle.putString("inviteCode", inviteCode);
            toRegister(bundle);
        });
    }

    /**
     * Same flow as register, but the invite code comes from XAppData's channel code, with "" when
     * it is absent.
     */
    private void registerWithXInstallData(Bundle bundle, XAppData appData, XAppError error) {
        String inviteCode = "";
        if (appData != null){
            if (appData.getChannelCode()!=null){
                inviteCode = appData.getChannelCode();
            }
        }
        bundle.putString("inviteCode",inviteCode);
        toRegister(bundle);
    }

    private void registerWithJsInstallData(Bundle bundle, JSONObject info) {
        try {
            // If "channel" is missing, getString throws, and inviteCode is left out of the bundle
            // rather than set to "". The finally block still calls toRegister.
            bundle.putString("inviteCode", info.getString("channel"));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            toRegister(bundle);
        }
    }

    /**
     * 上报注册信息
     * 推广渠道专用
     */
    protected void reportRegister(){
        // Forwards a registration event to the OpenInstall SDK; nothing else is recorded here.
        OpenInstall.reportRegister();
    }

    /**
     * 是否试玩模式 0关闭，1开启
     */
    protected  boolean getVisitorLoginModel(){
        // Cancelling the load toast is a side effect of every call, even when the result is false.
        cancelLoadToast();
        if (Constant.webConfig==null){
            return false;
        }

        if (Constant.webConfig.getOv()==null){
            return false;
        }
        if (TextUtils.isEmpty(Constant.webConfig.getOv().getSet())){
            return false;
        }
        // Only the exact value "1" enables visitor mode. A null config, a null ov entry or an
        // empty set all return false.
        return "1".equals(Constant.webConfig.getOv().getSet());
    }


    /**
     * 获取邀请码
     */
    protected void getAllTypeInviteCode(){
        // The result goes to onInviteCodeSuccess from inside the SDK callback, with "" when there
        // is no app data or no channel.
        OpenInstall.getInstall((appData, error) -> {
            String inviteCode = "";
            if (appData != null) {
                if (appData.getChannel() != null) {
                    inviteCode = appData.getChannel();
                }
            }
            onInviteCodeSuccess(inviteCode);
        });
    }

    /**
     * XAppData variant of the invite-code lookup. A missing channel code yields "".
     */
    private void onXInstallInviteCode(XAppData appData, XAppError error) {
        String inviteCode = "";
        if (appData != null){
            if (appData.getChannelCode()!=null){
                inviteCode = appData.getChannelCode();
            }
        }
        onInviteCodeSuccess(inviteCode);
    }

    private void onJsInstallInviteCode(JSONObject info) {
        try {
            onInviteCodeSuccess(info.getString("channel"));
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "channel" key still triggers the hook, with an empty code.
            onInviteCodeSuccess("");
        }
    }

    /**
     * Empty hook; subclasses override it to receive the invite code from any of the three lookup
     * paths.
     */
    protected void onInviteCodeSuccess(String code) {

    }
}
