/*
 * Bottom dialog offering three rules, each shown as a row whose check image is visible while that
 * rule is chosen, plus a level icon and name looked up in ChatConstant.vipMap. The chosen rule id
 * lives in current. Callers may preset it with setCurrent before the view is created and read it
 * back with getCurrent. OK hands it to the OnFinishListener.
 */
package com.example.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.chat.R;
import com.example.chat.bean.VipBean;
import com.example.chat.databinding.ChatDlgChoiceRuleBinding;
import com.example.chat.global.ChatConstant;
import com.example.obs.applibrary.util.GlideUtils;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;

/**
 * 选择规则的弹窗
 */
public class ChoiceRuleDialogFragment extends BottomDialogFragment {

    private ChatDlgChoiceRuleBinding binding;

    private OnFinishListener listener;

    /**
     * A rule id, possibly with further comma-separated parts, since selectRule only matches on the
     * part before the first comma.
     */
    private String current = "1";

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public void setCurrent(String current){
        this.current = current;
    }

    public String getCurrent() {
        return current;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_dlg_choice_rule, container, false);
        initView();
        initEvent();
        return binding.getRoot();
    }

    private void initEvent(){
        binding.llYxfy.setOnClickListener(v -> selectRule("1"));
        binding.llDjfy.setOnClickListener(v -> selectRule("2"));
        binding.llQbjy.setOnClickListener(v -> selectRule("3"));
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btOk.setOnClickListener(v -> {
            if (listener!=null){
                listener.onFinish(current);
                dismiss();
            }
        });
    }


    private void initView() {
        // Applies the preset rule, so setCurrent only affects the initial check mark if it is
        // called before onCreateView.
        selectRule(current);
        // The level shown is always the entry keyed "1".
        selectLevel("1");

    }

    private void selectLevel(String lv){
        VipBean vip = ChatConstant.vipMap.get(lv);
        // An unknown key leaves the icon and text as the layout defines them.
        if (vip!=null){
            GlideUtils.load(vip.getI(), binding.imgLv);
            binding.tvLv.setText(vip.getN());
        }
    }

    //这里传入的是规则id
    private void selectRule(String rule){
        if (rule==null) return;
        // Only the first comma field picks the row, but the whole string is stored. For example,
        // "2,5" checks the second row and sets current to "2,5". A leading value outside 1 to 3,
        // such as "4", changes nothing and keeps the previous current.
        switch (rule.split(",")[0]){
            case "1":
                // Each matched case leaves exactly one check image visible.
                binding.imgYxfy.setVisibility(View.VISIBLE);
                current = rule;
                binding.imgDjfy.setVisibility(View.INVISIBLE);
                binding.imgQbjy.setVisibility(View.INVISIBLE);
                break;
            case "2":
                binding.imgDjfy.setVisibility(View.VISIBLE);
                current = rule;
                binding.imgYxfy.setVisibility(View.INVISIBLE);
                binding.imgQbjy.setVisibility(View.INVISIBLE);
                break;
            case "3":
                binding.imgQbjy.setVisibility(View.VISIBLE);
                current = rule;
                binding.imgYxfy.setVisibility(View.INVISIBLE);
                binding.imgDjfy.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public interface OnFinishListener{
        void onFinish(String type);
    }

}
