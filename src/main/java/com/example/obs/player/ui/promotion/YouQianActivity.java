/*
 * Shows the invite-friends promotion page. It loads the activity info through YouQianViewModel
 * and, on a successful response, fills in the titles, invite code, amount totals and reward text;
 * it also offers copy, share and rule dialogs. mEntity holds the last loaded body, and each button
 * that reads it does nothing until a load returns a body. An EventBus subscription, registered in
 * onCreate and removed in onDestroy, updates the shown invite code when a CodeEntity.RowsBean is
 * posted. If the loaded op is "0", a dialog that cannot be cancelled says the event is over and
 * closes the page on confirm.
 */
package com.example.obs.player.ui.promotion;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FormatUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.dto.LoadActivityInfoDto;
import com.example.obs.player.databinding.ActivityYouqianBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.GeneralizeActivity;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.ui.index.my.proxy.ProxyMoneyActivity;
import com.example.obs.player.ui.player.fragment.PlayerViewModel;
import com.example.obs.player.util.ToastUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.DescDialog;
import com.example.obs.player.view.dialog.LiveShareDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YouQianActivity extends PlayerActivity {

    private ActivityYouqianBinding binding;

    private GroupViewModel groupViewModel;

    /**
     * Invite-code row chosen by tuiGuangHaiBao and handed to GeneralizeActivity.
     */
    private CodeEntity.RowsBean currentCode = null;


    /**
     * Set on every non-loading response, failures included, so a failed load can leave it null and
     * disable the buttons.
     */
    private LoadActivityInfoDto mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(PlayerViewModel.class);
        viewModel = ViewModelProviders.of(this).get(YouQianViewModel.class);
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // The binding is created before the observer is attached, because the observer writes into
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youqian);
        binding.setLifecycleOwner(this);
        viewModel.loadActivityInfo().observe(this, observe);
        initView();
        // Registered only after the views exist, because onGameOrder writes into the binding.
        EventBus.getDefault().register(this); // 注册
    }

    private YouQianViewModel viewModel;

    private void initView() {

        binding.bottom02.setOnClickListener(v -> {
            if (mEntity != null) {
                showShareDialog2();
            }
        });


        binding.bottom01.setOnClickListener(v -> {
            if (mEntity != null) {
                // Copies the loaded st value and confirms with the link-copied toast.
                AppUtil.copyText(this, mEntity.getSt());
                ToastUtils.l(
                        ResourceUtils.getInstance().getString(R.string.link_copied)
                );
            }
        });

        binding.con32.setOnClickListener(v -> {
            if (mEntity != null) {
                AppUtil.copyText(this, mEntity.getIc());
                ToastUtils.l(
                        ResourceUtils.getInstance().getString(R.string.invitation_code_copied)
                );
            }
        });

        // onMoreClick opens ProxyMoneyActivity; onMoreErrorClick is empty, so a rejected click
        // does nothing.
        binding.imageView33.setOnClickListener(new NoMoreClickListener() {


            @Override
            protected void onMoreClick(View v) {
                toActivity(ProxyMoneyActivity.class);
            }

            @Override
            protected void onMoreErrorClick() {

            }
        });

        // Each click builds a new dialog from the effective-friend rule strings.
        binding.imageViewHe.setOnClickListener(v -> {

            String t = ResourceUtils.getInstance().getString(R.string.effective_friend_rules);
            String c = ResourceUtils.getInstance().getString(R.string.effective_friend_rules_content);

            DescDialog dialog = new DescDialog();
            dialog.setTitle(t);
            dialog.setContent(c);
            dialog.show(getSupportFragmentManager(), "");
        });

        // Each click builds a new dialog from the activity rule strings.
        binding.imageView22.setOnClickListener(v -> {
            String t = ResourceUtils.getInstance().getString(R.string.rule_of_activity);
            String c = ResourceUtils.getInstance().getString(R.string.rule_of_activity_content);
            DescDialog dialog = new DescDialog();
            dialog.setTitle(t);
            dialog.setContent(c);
            dialog.show(getSupportFragmentManager(), "");
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameOrder(CodeEntity.RowsBean rowsBean) {
        String format = ResourceUtils.getInstance().getString(R.string.format_invitation_code_1);
        // The shown code updates even before the info loads; mEntity is updated only once it
        // exists, so later copies use the new code.
        binding.con31.setText(format + rowsBean.getInviteCode());
        if (mEntity != null) // the event may come before the activity info has loaded
            mEntity.setIc(rowsBean.getInviteCode());

    }

    private Observer<WebResponse<LoadActivityInfoDto>> observe = new Observer<WebResponse<LoadActivityInfoDto>>() {
        @Override
        public void onChanged(WebResponse<LoadActivityInfoDto> response) {
            // 正在加载
            if (response.getStatus() == Status.LOADING) {

                String format = com.example.obs.applibrary.util.ResourceUtils.getInstance().getString(R.string.format_loading_1);
                // While loading, a toast is shown and mEntity is left unchanged.
                showLoadToast(format);
                return;
            }
            // The loading toast is cancelled before the status check, so it also disappears on
            // failure.
            cancelLoadToast();
            mEntity = response.getBody();
            if (response.getStatus() != Status.SUCCESS || mEntity == null) {
                return;
            }

            binding.textView01.setText(mEntity.getActive().getBigTitle());
            binding.textView02.setText(mEntity.getActive().getSmallTitle());


            String format = ResourceUtils.getInstance().getString(R.string.format_invitation_code_1);
            binding.con31.setText(format + mEntity.getIc());

            // 累计投注金额
            binding.con43.setText(mEntity.getCp());
            // 累计中奖金额
            binding.con47.setText(mEntity.getVp());
            // 可领取的奖励金额,dto.ym
            binding.con53.setText(FormatUtils.formatMoney(mEntity.getYm()));
            // 历史领取金额：dto.receivedMoney
            binding.con57.setText(FormatUtils.formatMoney(mEntity.getReceivedMoney()));


            // 每推广1个有效用户可获得多少金币
            String rewardAmount = "0";

            // The reward stays "0" when the value is missing, empty or zero; otherwise it is
            // formatted, so "5" becomes formatMoney(5.0).
            if (!TextUtils.isEmpty(mEntity.getActive().getRewardAmount())) {
                double value = Double.parseDouble(mEntity.getActive().getRewardAmount());
                if (value != 0) {
                    rewardAmount = FormatUtils.formatMoney(value);
                }
            }
            String d = ResourceUtils.getInstance().getString(R.string.format_promote_person_1);
            String d2 = ResourceUtils.getInstance().getString(R.string.format_promote_person_2);
            // The sentence is the first format string, then the amount, then the second format
            // string.
            String text = d + rewardAmount + d2;
            binding.textView64.setText(text);


            // 活动规则：dto.active.ruleActivity
            binding.textView65.setText(mEntity.getActive().getRuleActivity());

            if ("0".equals(mEntity.getOp())) {
                DescDialog dialog = new DescDialog();
                dialog.setmOnListener(new DescDialog.OnListener() {
                    @Override
                    public void onOk() {
                        // Constant.YouQianOp is reset to 0 before the page finishes.
                        Constant.YouQianOp = 0;
                        YouQianActivity.this.finish();
                    }
                });

                String format1 = ResourceUtils.getInstance().getString(R.string.event_is_over);
                String format2 = ResourceUtils.getInstance().getString(R.string.format_close);

                dialog.setTitle(format1);
                // Not cancellable, so only the OK button, which finishes the page, closes it.
                dialog.setCancelable(false);
                dialog.setContent("");
                dialog.setOk(format2);
                dialog.show(getSupportFragmentManager(), "");
            }
        }
    };

    private PlayerViewModel mViewModel; // 播放器-直播间公共ViewModel;


    private ProgressDialog mSaveDialog = null;
    /**
     * Read once from resources when the activity is constructed.
     */
    private String mSaveMessage = ResourceUtils.getInstance().getString(R.string.fail);

    /**
     * Any message dismisses mSaveDialog and toasts mSaveMessage, so mSaveDialog must be assigned
     * before a message is sent.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            mSaveDialog.dismiss();
            showToast(mSaveMessage);
        }
    };

    /**
     * 拉起活动页分享弹窗
     */
    private void showShareDialog2() {


        showLoadToast();
        // Each call observes a new request; on success, the share data's cover is replaced with
        // the user's head portrait url before the dialog opens.
        mViewModel.userShareInfo().observe(this, response -> {
            cancelLoadToast();
            if (response.isSuccess() && response.getBody() != null) {
                response.getBody().setCover(UserInfoManager.getHeadPortraitUrl(getContext()));
                LiveShareDialog dialog = new LiveShareDialog(response.getBody());
                dialog.show(getSupportFragmentManager(), "");
            } else {
                showToast(response.getMessage());
            }
        });


    }


    private void tuiGuangHaiBao() {
        showLoadToast();
        // Defaults to the first returned row, then switches to the row whose invite code equals
        // mEntity's ic, with the last match winning; mEntity must already be loaded, and the
        // chosen row is passed under the key "CodeEntity".
        groupViewModel.codeList(null, "8").observe(this, response -> {
            cancelLoadToast();
            if (response.isSuccess() && !response.getBody().getRows().isEmpty()) {
                currentCode = response.getBody().getRows().get(0);
                List<CodeEntity.RowsBean> rows = response.getBody().getRows();
                for (int i = 0; i < rows.size(); i++) {
                    CodeEntity.RowsBean bean = rows.get(i);
                    if (mEntity.getIc() != null && mEntity.getIc().equals(bean.getInviteCode())) {
                        currentCode = bean;
                    }
                }

                if (currentCode != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CodeEntity", currentCode);
                    toActivity(GeneralizeActivity.class, bundle);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this); // 反注册
    }
}
