/*
 * Bottom dialog for choosing a room type: public, paid, password and, for anchors only, fan group.
 * Tapping a row other than public opens a second dialog: price input, password input or a
 * confirmation. currentType is set only when that second dialog succeeds, and cancelling it calls
 * cancelSelect. On OK, currentType goes to the listener, or the adapter's current item if no tap
 * set one, and the dialog closes either way.
 */
package com.example.chat.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.chat.R;
import com.example.chat.adapter.ChoiceTypeAdapter;
import com.example.chat.bean.ChoiceTypeBean;
import com.example.chat.databinding.ChatDlgChoiceTypeBinding;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.applibrary.view.dialog.RoomPasswordInputDialog;
import com.example.obs.applibrary.view.dialog.TitleConfirmDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房间类型的弹窗
 */
public class ChoiceTypeDialogFragment extends BottomDialogFragment {

    /**
     * userType values; only ANCHOR adds the fan-group row in onActivityCreated.
     */
    public static final int USER = 1; //普通用户
    public static final int ANCHOR = 2; //主播

    private ChatDlgChoiceTypeBinding binding;
    private ChoiceTypeAdapter adapter = new ChoiceTypeAdapter();
    private int userType = USER;

    public interface OnSelectedListener{
        void onSelect(ChoiceTypeBean game);
    }

    private OnSelectedListener listener;

    public void setListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_dlg_choice_type, container, false);
        initView();
        initEvent();
        return binding.getRoot();
    }

    private void initEvent(){
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btOk.setOnClickListener(v -> {
            // Falls back to the adapter's current item when OK is pressed without a completed tap.
            if (currentType == null) currentType = adapter.current;
            if (currentType!=null && listener!=null){
                listener.onSelect(currentType);
            }
            dismiss();
        });
        adapter.setListener(bean -> {
            // Ids match those assigned in onActivityCreated: 0 public, 1 paid, 2 password, 3 fan
            // group; any other id does nothing.
            switch (bean.id){
                case 0: //公开
                    currentType = bean;
                    break;
                case 1: //收费
                    PriceInputDialogFragment fragment = new PriceInputDialogFragment();
                    fragment.setListener(new PriceInputDialogFragment.OnClickOkListener() {
                        @Override
                        public void onCancel() {
                            cancelSelect();
                        }

                        @Override
                        public void onOk(int price) {
                            // The accepted range is 1 to 1000 inclusive. 0 or 1001 shows a toast
                            // and keeps the price dialog open; 500 is stored on the bean and
                            // closes it.
                            if (price<1 || price>1000){
                                String content = ResourceUtils.getInstance().getString(R.string.chat_enter_amount_1_1000);
                                showToast(content);
                            }else{
                                currentType = bean;
                                // The price is written onto the tapped bean object itself, the
                                // same object the adapter passed in.
                                currentType.price = price;
                                fragment.dismiss();
                            }
                        }
                    });
                    // Shown with the child fragment manager so the price dialog belongs to this
                    // dialog.
                    fragment.show(getChildFragmentManager(), "");
                    break;
                case 2: //密码
                    // This is a plain Dialog, so each of its callbacks dismisses it explicitly.
                    RoomPasswordInputDialog dialog = new RoomPasswordInputDialog(getActivity());
                    dialog.setOnPasswordCall(new RoomPasswordInputDialog.OnPasswordCall() {
                        @Override
                        public void onPasswordCall(String psw, Dialog dialog) {
                            currentType = bean;
                            // The password is stored on the bean as entered, with no check here.
                            bean.password = psw;
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(Dialog dialog) {
                            cancelSelect();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    break;
                case 3: //粉丝群
                    TitleConfirmDialogFragment fanFragment = new TitleConfirmDialogFragment();
                    String title = ResourceUtils.getInstance().getString(R.string.chat_fan_base);
                    String content = ResourceUtils.getInstance().getString(R.string.chat_only_host_can_invite_user_join_group);
                    fanFragment.setTitle(title);
                    fanFragment.setContent(content);
                    fanFragment.setOnClickNextListener(new TitleConfirmDialogFragment.OnClickNextListener() {
                        @Override
                        public void onClickNext() {
                            // Confirming only records the choice; the confirmation dialog's
                            // closing is left to that dialog.
                            currentType = bean;
                        }

                        @Override
                        public void onClickCancel() {
                            cancelSelect();
                        }
                    });
                    fanFragment.show(getChildFragmentManager(), "");
                    break;
            }
        });
    }

    /**
     * Package-private; it stays null until a second-step dialog succeeds or the OK handler falls
     * back to the adapter.
     */
    ChoiceTypeBean currentType;

    private void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is built only when the adapter has no current item; the adapter is a field, so
        // a re-shown instance keeps its list and selection.
        if (adapter.current==null){
            List<ChoiceTypeBean> data = new ArrayList<>();
            String typeName1 = ResourceUtils.getInstance().getString(R.string.chat_public);
            String typeName2 = ResourceUtils.getInstance().getString(R.string.chat_fee);
            String typeName3 = ResourceUtils.getInstance().getString(R.string.chat_password);
            String typeName4 = ResourceUtils.getInstance().getString(R.string.chat_fan_base);

            data.add(new ChoiceTypeBean(0, typeName1, true));
            data.add(new ChoiceTypeBean(1, typeName2));
            data.add(new ChoiceTypeBean(2, typeName3));
            // The fan-group row with id 3 is appended only for ANCHOR.
            if (userType==ANCHOR){
                data.add(new ChoiceTypeBean(3, typeName4));
            }
            adapter.setNewData(data);
        }
    }

    /**
     * Sets the selected flag on the last confirmed type, if there is one, then delegates to the
     * adapter's cancelSelect; with no earlier confirmation only the adapter call runs.
     */
    public void cancelSelect(){
        if (currentType!=null){
            currentType.selected = true;
        }
        adapter.cancelSelect();
    }

}
