package com.example.obs.player.view.dialog.group;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.adapter.ItemOnClickListener;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;
import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.databinding.DialogCodeListBinding;
import com.example.obs.player.ui.index.my.group.GroupViewModel;
import com.example.obs.player.view.adapter.group.CodeListAdapters;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * Bottom sheet listing codes with pull-up paging. Selection, list, listeners and view model must
 * be set before the view is created, because initView reads them once.
 */
public class ButtonCodeListDialogFragment extends BottomDialogFragment {

    private DialogCodeListBinding binding;
    private CodeEntity.RowsBean bankSelect;

    private List<CodeEntity.RowsBean> bankList;
    private OnBankSelectListener onBankSelectListener;
    private CodeListAdapters adapters;
    private View.OnClickListener addCode;
    private GroupViewModel viewModel;
    private Context context;

    /**
     * LOADING is ignored. On success, rows are appended to what the adapter already holds rather
     * than replacing it. A null body or an empty page shows "no more" but still closes the footer.
     */
    private Observer<WebResponse<CodeEntity>> addbserve = new Observer<WebResponse<CodeEntity>>() {
        @Override
        public void onChanged(WebResponse<CodeEntity> response) {
            if (response.getStatus() == Status.LOADING) {
            } else if (response.isSuccess()) {
                CodeEntity body = response.getBody();
                if (body == null || body.getRows().size() == 0) {
                    String no_more = ResourceUtils.getInstance().getString(R.string.no_more);
                    showToast(no_more);
                }
                if (body != null) {
                    adapters.addListData(body.getRows());
                }
                adapters.notifyDataSetChanged();
                // Ends the load-more state so the footer closes and the next pull can start
                // another page.
                binding.ptrLayout.refreshComplete();
            } else {
                binding.ptrLayout.refreshComplete();
            }
        }
    };

    /**
     * The framework re-creates a dialog that was showing through this constructor, after its
     * activity was re-created. Its list, listeners and view model are not kept, so it then closes.
     */
    public ButtonCodeListDialogFragment() {
    }

    public ButtonCodeListDialogFragment(Context context) {
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) { // re-created by the framework: see the no-argument constructor
            dismiss();
            return null;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_code_list, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        adapters = new CodeListAdapters(getContext());
        RecyclerView codeList = binding.codeList;
        codeList.setLayoutManager(new LinearLayoutManager(context));
        codeList.addItemDecoration(new MyItemDecoration());
        codeList.setAdapter(adapters);

        // The adapter gets the list only here. A later setBankList call stores the field and
        // notifies, but does not hand the new list over.
        adapters.setSelect(bankSelect);
        adapters.setDataList(bankList);
        binding.titleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.addCode.setOnClickListener(addCode);

        adapters.setItemOnClickListener(new ItemOnClickListener() {
            @Override
            public void onItemOnClick(int position) {
                // The position indexes the adapter's current list, which includes pages appended
                // by load-more.
                CodeEntity.RowsBean bean = adapters.getDataList().get(position);
                if (onBankSelectListener != null) {
                    // The dialog is passed so the listener can dismiss it; selecting a row does
                    // not close it.
                    onBankSelectListener.onSelectBank(ButtonCodeListDialogFragment.this, bean);
                }
            }
        });
        ptrLayout();
    }

    public CodeEntity.RowsBean getBankSelect() {
        return bankSelect;
    }

    public void setBankSelect(CodeEntity.RowsBean bankSelect) {
        this.bankSelect = bankSelect;
    }

    public List<CodeEntity.RowsBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<CodeEntity.RowsBean> bankList) {
        this.bankList = bankList;
        if (adapters != null) {
            adapters.notifyDataSetChanged();
        }
    }

    public OnBankSelectListener getOnBankSelectListener() {
        return onBankSelectListener;
    }

    public void setOnBankSelectListener(OnBankSelectListener onBankSelectListener) {
        this.onBankSelectListener = onBankSelectListener;
    }

    @Override
    public void dismiss() {
        // Hides the keyboard for a focused text field (EditText included) before the window goes
        // away. getDialog() is only non-null while the dialog exists.
        View focusView = getDialog().getCurrentFocus();
        if (focusView instanceof TextView) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public static class MyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Leaves a 1px gap under every row so the background shows as a divider.
            outRect.set(0, 0, 0, 1);
        }
    }

    public interface OnBankSelectListener {
        void onSelectBank(DialogFragment dialog, CodeEntity.RowsBean bankProductEntity);
    }

    public View.OnClickListener getAddCode() {
        return addCode;
    }

    public void setAddCode(View.OnClickListener addCode) {
        this.addCode = addCode;
    }

    private void ptrLayout() {
        binding.ptrLayout.setLastUpdateTimeRelateObject(this);
        // Only pull-up loading is active, so onRefreshBegin stays empty.
        binding.ptrLayout.setMode(PtrFrameLayout.Mode.LOAD_MORE);
        binding.ptrLayout.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Tests the list's own scroll position, not the wrapper passed as content.
                return super.checkCanDoLoadMore(frame, binding.codeList, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, binding.codeList, header);
            }


            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

            }


            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                addCodeList();
            }
        });
        // A drag moves the footer by the finger distance divided by 1.7; a 170px drag moves it
        // 100px.
        binding.ptrLayout.setResistance(1.7f);
        binding.ptrLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        binding.ptrLayout.setPullToRefresh(true);
        binding.ptrLayout.setDurationToClose(1000);
        // This overrides the true set above: loading starts on release past the threshold, not
        // while still pulling.
        binding.ptrLayout.setPullToRefresh(false);
        binding.ptrLayout.disableWhenHorizontalMove(true);
        binding.ptrLayout.setKeepHeaderWhenRefresh(true);
    }

    public GroupViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(GroupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    private void addCodeList() {
        // Each pull registers the observer on a new LiveData bound to this fragment's lifecycle.
        // viewModel must be set before the first pull.
        viewModel.addcodeList(null, "5").observe(this, addbserve);
    }
}
