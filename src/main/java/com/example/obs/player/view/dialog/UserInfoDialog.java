/*
 * Shows a user's avatar and nickname, plus a follow block when isAnchor is true, and routes a menu
 * of moderation actions back to itself. setUserInfoBeanAndIsAnchor must be called before the view
 * is created, because initView reads the bean's fields directly. The menu button opens
 * LiveUserMenuDialogBuilder with this dialog as its OnItemClickListener, so the report, ban,
 * blacklist and admin callbacks below run here. Follow clicks and dismissal are forwarded to the
 * caller's OnClickGuanzhuListener.
 */
package com.example.obs.player.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseCenterDialog;
import com.example.obs.player.bean.UserInfoBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.databinding.DialogUserInfoBinding;
import com.example.obs.player.ui.player.PlayerMessageManager;
import com.example.obs.player.util.GlideUtils;

public class UserInfoDialog extends BaseCenterDialog implements LiveUserMenuDialogBuilder.OnItemClickListener {

    private DialogUserInfoBinding binding;
    private UserInfoBean userInfoBean;
    private OnClickGuanzhuListener onClickGuanzhuListener;
    /**
     * Created per dialog. The report, blacklist and admin calls below observe its results with
     * this dialog as the lifecycle owner.
     */
    private Webservice webservice = new Webservice();
    private boolean isAnchor;
    private PlayerMessageManager messageManager;

    public void setUserInfoBeanAndIsAnchor(UserInfoBean userInfoBean, boolean isAnchor) {
        this.userInfoBean = userInfoBean;
        this.isAnchor = isAnchor;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setOnClickGuanzhuListener(OnClickGuanzhuListener onClickGuanzhuListener) {
        this.onClickGuanzhuListener = onClickGuanzhuListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here, so changeState can only be called once the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_user_info, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        binding.guanzhuClick.setOnClickListener(v -> {
            if (onClickGuanzhuListener != null) {
                onClickGuanzhuListener.onClickGuanzhu();
            }
        });

        binding.btnClose.setOnClickListener(view -> dismiss());

        binding.btnMenu.setOnClickListener(view -> new LiveUserMenuDialogBuilder(UserInfoDialog.this, userInfoBean, isAnchor)
                .setOnItemClickListener(UserInfoDialog.this)
                .build()
                .show()
        );
        // Only when isAnchor is true is the follow block shown and its state set. An isFans of 1
        // shows the followed icon and text, and any other value shows follow.
        if (isAnchor) {
            changeState(userInfoBean.isFans == 1);
            binding.clAnchor.setVisibility(View.VISIBLE);
        }
        GlideUtils.loadCircle(userInfoBean.headImg, binding.ivAvatar);
        binding.tvNickname.setText(userInfoBean.nickname);

    }

    /**
     * Rewrites the fan count from userInfoBean.fansNum on every call. Followed uses gray text and
     * the check-mark icon, while follow uses red text.
     */
    public void changeState(boolean isFollow) {
        binding.tvFans.setText(userInfoBean.fansNum);
        if (isFollow) {
            binding.ivGuanzhu.setImageResource(R.mipmap.gary_check_mark);
            String followed = ResourceUtils.getInstance().getString(R.string.followed);
            binding.textView94.setText( followed);
            binding.textView94.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray6));
        } else {
            binding.ivGuanzhu.setImageResource(R.mipmap.ic_guanzhu);
            String follow = ResourceUtils.getInstance().getString(R.string.follow);
            binding.textView94.setText(follow);
            binding.textView94.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_red3));
        }
    }

    @Override
    public void onReportClick(BottomSheetGridDialog dialog) {
        dialog.dismiss();
        showLoadToast("");
        webservice.addUserInform(userInfoBean.uid, userInfoBean.roomId).observe(this, webResponse -> {
            cancelLoadToast();
            showToast(webResponse.getMessage());
            dismiss();
        });
    }

    @Override
    public void onBannedClick(BottomSheetGridDialog dialog) {
        messageManager = PlayerMessageManager.getInstance();
        if (messageManager!=null){
            if("1".equals(userInfoBean.isf)){
                messageManager.cancelBanned(userInfoBean.uid);
            }else {
                messageManager.bannedUser(userInfoBean.uid);
            }
        }
        dialog.dismiss();
        dismiss();
    }

    @Override
    public void onBlackClick(BottomSheetGridDialog dialog) {
        dialog.dismiss();
        showLoadToast("");
        // An isDisable of "1" sends addUserDisable, and any other value, null included, sends
        // delUserDisable.
        if ("1".equals(userInfoBean.isDisable)) {
            webservice.addUserDisable(userInfoBean.uid, userInfoBean.roomId).observe(this, webResponse -> {
                cancelLoadToast();
                showToast(webResponse.getMessage());
                dismiss();
            });
        } else {
            webservice.delUserDisable(userInfoBean.uid, userInfoBean.roomId).observe(this, webResponse -> {
                cancelLoadToast();
                showToast(webResponse.getMessage());
                dismiss();
            });
        }
    }

    @Override
    public void onSetAdmin(BottomSheetGridDialog dialog) {
        dialog.dismiss();
        showLoadToast("");
        // A uism of "0" adds the user as room manager, and any other value, null included, removes
        // them.
        if ("0".equals(userInfoBean.uism)) {
            webservice.addRoomManager(userInfoBean.uid, userInfoBean.roomId).observe(this, webResponse -> {
                cancelLoadToast();
                showToast(webResponse.getMessage());
                dismiss();
            });
        } else {
            webservice.delRoomManager(userInfoBean.uid, userInfoBean.roomId).observe(this, webResponse -> {
                cancelLoadToast();
                showToast(webResponse.getMessage());
                dismiss();
            });
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onClickGuanzhuListener != null) {
            onClickGuanzhuListener.onDismiss();
        }
    }

    public interface OnClickGuanzhuListener {
        void onClickGuanzhu();

        void onDismiss();
    }

    public void setMessageManager(PlayerMessageManager messageManager) {
        this.messageManager = messageManager;
    }
}
