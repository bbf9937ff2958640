/*
 * Builds a bottom sheet of actions for a user shown in a UserInfoDialog: report, blacklist, ban,
 * set admin, contact and close. The labels switch on string flags in UserInfoBean. Which buttons
 * are visible depends on userInfoBean.type and isAnchor. Report, blacklist, ban and admin taps
 * pass the sheet to OnItemClickListener without closing it, while contact and close close the
 * sheet themselves.
 */
package com.example.obs.player.view.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.base.NoMoreClickListener;
import com.example.obs.player.bean.UserInfoBean;

public class LiveUserMenuDialogBuilder {

    /**
     * Host dialog; it supplies the Activity for building the sheet and the child fragment manager
     * for the contact dialog.
     */
    private UserInfoDialog userInfoDialoig;
    private final UserInfoBean userInfoBean;
    private final boolean isAnchor;
    private OnItemClickListener onItemClickListener;

    public LiveUserMenuDialogBuilder(UserInfoDialog userInfoDialoig, UserInfoBean userInfoBean, boolean isAnchor) {
        this.userInfoDialoig = userInfoDialoig;
        this.userInfoBean = userInfoBean;
        this.isAnchor = isAnchor;
    }

    /**
     * Can be set after build, because each handler reads the field when tapped; a null listener
     * makes those taps do nothing.
     */
    public LiveUserMenuDialogBuilder setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public BottomSheetGridDialog build() {
        // Each call inflates a fresh sheet and fresh content.
        BottomSheetGridDialog dialog = new BottomSheetGridDialog(userInfoDialoig.getActivity());
        dialog.setContentView(buildViews(dialog));
        return dialog;
    }

    public View buildViews(BottomSheetGridDialog dialog) {
        View view = LayoutInflater.from(userInfoDialoig.getActivity()).inflate(R.layout.dialog_live_user_menu, null);
        view.findViewById(R.id.btn_report).setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onReportClick(dialog);
                }
            }
        });
        TextView btnBlack = view.findViewById(R.id.btn_black);
        // "0".equals(...) is false for null, so a missing flag keeps the layout's default label;
        // only isDisable "0" switches it to cancel_black.
        if ("0".equals(userInfoBean.isDisable)) {
            btnBlack.setText(ResourceUtils.getInstance().getString(R.string.cancel_black));
        }
        btnBlack.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onBlackClick(dialog);
                }
            }
        });
        TextView btnBanned = view.findViewById(R.id.btn_banned);
        // isf "1" switches the ban button's label to lift_gag; any other value, or null, keeps the
        // default.
        if ("1".equals(userInfoBean.isf)) {
            btnBanned.setText(ResourceUtils.getInstance().getString(R.string.lift_gag));
        }
        btnBanned.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onBannedClick(dialog);
                }
            }
        });
        TextView btnSetAdmin = view.findViewById(R.id.btn_set_admin);
        // uism "1" switches the admin button's label to release_housekeeping.
        if ("1".equals(userInfoBean.uism)) {
            btnSetAdmin.setText(ResourceUtils.getInstance().getString(R.string.release_housekeeping));
        }
        btnSetAdmin.setOnClickListener(new NoMoreClickListener() {
            @Override
            protected void onMoreClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onSetAdmin(dialog);
                }
            }
        });
        TextView btnContact = view.findViewById(R.id.btn_contact);
        // The contact button is shown and wired only when anchorWX is non-empty. It opens
        // AnchorContaceDialog on the host's child fragment manager and then closes this sheet.
        if (!TextUtils.isEmpty(userInfoBean.anchorWX)) {
            btnContact.setVisibility(View.VISIBLE);
            btnContact.setOnClickListener(v -> {
                new AnchorContaceDialog(userInfoBean.anchorWX).show(userInfoDialoig.getChildFragmentManager(), "");
                dialog.dismiss();
            });
        }

        // Type 2 reveals the ban button; type 3 reveals blacklist, admin and ban. Other types
        // leave the layout's own visibility, and the report button is never changed here.
        switch (userInfoBean.type) {
            case 2:
                view.findViewById(R.id.btn_banned).setVisibility(View.VISIBLE);
                break;
            case 3:
                view.findViewById(R.id.btn_black).setVisibility(View.VISIBLE);
                view.findViewById(R.id.btn_set_admin).setVisibility(View.VISIBLE);
                view.findViewById(R.id.btn_banned).setVisibility(View.VISIBLE);
                break;
        }

        // Applied after the switch, so it overrides type 3; e.g. type 3 with isAnchor leaves
        // blacklist as the only one of those three buttons shown.
        if (isAnchor) {
            view.findViewById(R.id.btn_set_admin).setVisibility(View.GONE);
            view.findViewById(R.id.btn_banned).setVisibility(View.GONE);
        }

        view.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());

        return view;
    }

    /**
     * Each callback gets the sheet so the handler can close it when its action is done.
     */
    public interface OnItemClickListener {
        void onBlackClick(BottomSheetGridDialog dialog);

        void onBannedClick(BottomSheetGridDialog dialog);

        void onSetAdmin(BottomSheetGridDialog dialog);

        void onReportClick(BottomSheetGridDialog dialog);
    }
}
