/*
 * Bottom sheet dialog holding fourteen buttons of income types plus reset and confirm buttons.
 * Each type button stores a fixed number from 1 to 14 in select and repaints the buttons so that
 * only that button uses the selected background. Confirm passes the current select value to an
 * IncomeSelectListener, and reset just notifies it. The view is built and set as content in the
 * constructor, so setSelect is usable right after construction.
 */
package com.example.obs.player.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.obs.applibrary.view.dialog.BottomSheetGridDialog;
import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogIncomeTypeBinding;

public class BottomIncomeTypeDialog extends BottomSheetGridDialog {
    private DialogIncomeTypeBinding binding;
    /**
     * -1 means nothing is chosen. Values 1 to 14 each correspond to one button, and any other
     * value leaves every button plain.
     */
    private int select = -1;
    private IncomeSelectListener incomeSelectListener;

    public BottomIncomeTypeDialog(Context context) {
        super(context);
        // builderView must run first because it creates binding, which the next line and setSelect
        // depend on.
        builderView();
        setContentView(binding.getRoot());
    }


    public int getSelect() {
        return select;
    }

    /**
     * Checks each of the fourteen buttons on its own: the one matching select gets the selected
     * shape, and every other one is reset to the plain shape. For example, setSelect(3) highlights
     * btYj and repaints the other thirteen as plain. setSelect(-1) or setSelect(0) leaves all
     * fourteen plain.
     */
    public void setSelect(int select) {
        this.select = select;
        if (this.select == 1) {
            binding.btDy.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btDy.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 2) {
            binding.btLw.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btLw.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 3) {
            binding.btYj.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btYj.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 4) {
            binding.btTx.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btTx.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 5) {
            binding.btCz.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btCz.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 6) {
            binding.btZd.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btZd.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 7) {
            binding.btZj.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btZj.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 8) {
            binding.btQt.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.btQt.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 9) {
            binding.add01.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.add01.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 10) {
            binding.add02.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.add02.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 11) {
            binding.add03.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.add03.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 12) {
            binding.add04.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.add04.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 13) {
            binding.add05.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.add05.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
        if (this.select == 14) {
            binding.add06.setBackgroundResource(R.drawable.shape_income_type_dialog_select_bt);
        } else {
            binding.add06.setBackgroundResource(R.drawable.shape_income_type_dialog_bt);
        }
    }

    public IncomeSelectListener getIncomeSelectListener() {
        return incomeSelectListener;
    }

    public void setIncomeSelectListener(IncomeSelectListener incomeSelectListener) {
        this.incomeSelectListener = incomeSelectListener;
    }

    /**
     * Inflated with no parent and bound with DataBindingUtil. The initial setSelect paints the
     * buttons from the starting value, -1, so all of them start plain.
     */
    private void builderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_income_type, null, false);
        binding = DataBindingUtil.bind(view);
        setSelect(select);
        // Reset only calls the listener and does not change select or the button backgrounds.
        // Clearing the choice, for example with setSelect(-1), is up to the listener.
        binding.reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incomeSelectListener != null) {
                    incomeSelectListener.onReset(BottomIncomeTypeDialog.this);
                }
            }
        });

        // Passes whatever select holds at tap time, which is -1 if no type has been chosen.
        // Neither this button nor reset dismisses the dialog.
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (incomeSelectListener != null) {
                    incomeSelectListener.onSelect(select, BottomIncomeTypeDialog.this);
                }
            }
        });

        // The listeners are not registered in number order. Each button's number is fixed here and
        // must match the branch in setSelect that highlights it.
        binding.btCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(5);
            }
        });

        binding.btTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(4);
            }
        });

        binding.btYj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(3);
            }
        });

        binding.btDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(1);
            }
        });

        binding.btLw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(2);
            }
        });

        binding.btZd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(6);
            }
        });
        binding.btZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(7);
            }
        });
        binding.btQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(8);
            }
        });

        binding.add01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(9);
            }
        });

        binding.add02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(10);
            }
        });

        binding.add03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(11);
            }
        });

        binding.add04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(12);
            }
        });

        binding.add05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(13);
            }
        });

        binding.add06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(14);
            }
        });
    }


    /**
     * Both callbacks receive this dialog so the implementation can close it or call setSelect on
     * it.
     */
    public interface IncomeSelectListener {
        void onSelect(int select, Dialog dialog);

        void onReset(Dialog dialog);
    }
}
