/*
 * Builds a bottom sheet of up to nine radio options whose labels come from
 * Constant.tableTitleList. The option at position Constant.XGLHC_METHOD_CHECKED starts out
 * checked. builde creates the sheet and stores it in the dialog field, then builds the content
 * with buildeView. Each option's click handler closes that sheet and passes the option's
 * zero-based position to optionItemOnClickListener. All nine options start hidden, and only those
 * with a title in the list are shown again.
 */
package com.example.obs.player.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogLhcMethodSelectBinding;
import com.example.obs.player.global.Constant;

public class LhcMethodSelectDialogBuilder {
    private Context context;
    /**
     * Receives the chosen position; it must be set before an option is tapped, because the
     * handlers call it directly.
     */
    private OptionItemOnClickListener optionItemOnClickListener;
    private DialogLhcMethodSelectBinding binding;
    /**
     * Sheet built by the latest builde call; the click handlers close it before reporting a
     * choice.
     */
    private BottomSheetGridDialog dialog;

    public LhcMethodSelectDialogBuilder(Context context){
        this.context=context;
    }

    /**
     * Each call makes a new sheet and replaces dialog and binding. Tapping outside or pressing
     * back closes it without reporting a choice.
     */
    public BottomSheetGridDialog builde(){
        // Assigned before buildeView so the handlers created there can close this sheet.
        dialog=new BottomSheetGridDialog(context);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        View view = buildeView();
        dialog.setContentView(view);
        return dialog;
    }
    private View buildeView() {
        // Inflating with no parent drops the root's layout params from the XML, so they are set by
        // hand on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lhc_method_select, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Binds to the same inflated view, so binding.llScroll01 through llScroll09 are the same
        // buttons that findViewById returns for ll_scroll_01 through ll_scroll_09.
        binding=DataBindingUtil.bind(view);
        RadioButton radioButton = view.findViewById(R.id.ll_scroll_01);
        // Values 0 to 8 check the button at that position (e.g. 2 checks ll_scroll_03); any other
        // value leaves every button unchecked.
        switch (Constant.XGLHC_METHOD_CHECKED){
            case 0:
                ((RadioButton)view.findViewById(R.id.ll_scroll_01)).setChecked(true);
                break;
            case 1:
                ((RadioButton)view.findViewById(R.id.ll_scroll_02)).setChecked(true);
                break;
            case 2:
                ((RadioButton)view.findViewById(R.id.ll_scroll_03)).setChecked(true);
                break;
            case 3:
                ((RadioButton)view.findViewById(R.id.ll_scroll_04)).setChecked(true);
                break;
            case 4:
                ((RadioButton)view.findViewById(R.id.ll_scroll_05)).setChecked(true);
                break;
            case 5:
                ((RadioButton)view.findViewById(R.id.ll_scroll_06)).setChecked(true);
                break;
            case 6:
                ((RadioButton)view.findViewById(R.id.ll_scroll_07)).setChecked(true);
                break;
            case 7:
                ((RadioButton)view.findViewById(R.id.ll_scroll_08)).setChecked(true);
                break;
            case 8:
                ((RadioButton)view.findViewById(R.id.ll_scroll_09)).setChecked(true);
                break;
        }


        // Each handler closes the sheet first and then reports its fixed position. That position
        // is the same number the switch above uses to check the button.
        view.findViewById(R.id.ll_scroll_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(0);
            }
        });
        view.findViewById(R.id.ll_scroll_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(1);
            }
        });
        view.findViewById(R.id.ll_scroll_03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(2);
            }
        });
        view.findViewById(R.id.ll_scroll_04).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(3);
            }
        });
        view.findViewById(R.id.ll_scroll_05).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(4);
            }
        });
        view.findViewById(R.id.ll_scroll_06).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(5);
            }
        });
        view.findViewById(R.id.ll_scroll_07).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(6);
            }
        });
        view.findViewById(R.id.ll_scroll_08).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(7);
            }
        });
        view.findViewById(R.id.ll_scroll_09).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                optionItemOnClickListener.onOptionItemOnClick(8);
            }
        });


        // Hides all nine buttons first, so only positions that get a title below become visible.
        binding.llScroll01.setVisibility(View.GONE);
        binding.llScroll02.setVisibility(View.GONE);
        binding.llScroll03.setVisibility(View.GONE);
        binding.llScroll04.setVisibility(View.GONE);
        binding.llScroll05.setVisibility(View.GONE);
        binding.llScroll06.setVisibility(View.GONE);
        binding.llScroll07.setVisibility(View.GONE);
        binding.llScroll08.setVisibility(View.GONE);
        binding.llScroll09.setVisibility(View.GONE);

        // Shows one button per title, in list order; e.g. four titles show buttons 01 to 04 and
        // leave 05 to 09 hidden. An empty list leaves every option hidden, and titles past the
        // ninth are ignored by setLlscrollText. A checked position at or past the list size stays
        // checked but hidden.
        for (int i = 0; i < Constant.tableTitleList.size(); i++) {
            setLlscrollText(Constant.tableTitleList.get(i), binding, i);
        }

        return view;
    }

    /**
     * Sets the label and makes the button at index visible; an index outside 0 to 8 matches no
     * case and changes nothing.
     */
    private void setLlscrollText(String typeString, DialogLhcMethodSelectBinding binding, int index) {
        switch (index) {
            case 0:
                binding.llScroll01.setVisibility(View.VISIBLE);
                binding.llScroll01.setText(typeString);
                break;
            case 1:
                binding.llScroll02.setText(typeString);
                binding.llScroll02.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.llScroll03.setText(typeString);
                binding.llScroll03.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.llScroll04.setText(typeString);
                binding.llScroll04.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.llScroll05.setText(typeString);
                binding.llScroll05.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.llScroll06.setText(typeString);
                binding.llScroll06.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.llScroll07.setText(typeString);
                binding.llScroll07.setVisibility(View.VISIBLE);
                break;
            case 7:
                binding.llScroll08.setText(typeString);
                binding.llScroll08.setVisibility(View.VISIBLE);
                break;
            case 8:
                binding.llScroll09.setText(typeString);
                binding.llScroll09.setVisibility(View.VISIBLE);
                break;

        }
    }

    public interface OptionItemOnClickListener {
        /**
         * type is the zero-based position of the tapped option, 0 to 8.
         */
        void onOptionItemOnClick(int type);
    }

    public OptionItemOnClickListener getOptionItemOnClickListener() {
        return optionItemOnClickListener;
    }

    /**
     * Can be set before or after builde, because the handlers read the field when a tap happens.
     */
    public void setOptionItemOnClickListener(OptionItemOnClickListener optionItemOnClickListener) {
        this.optionItemOnClickListener = optionItemOnClickListener;
    }

}
