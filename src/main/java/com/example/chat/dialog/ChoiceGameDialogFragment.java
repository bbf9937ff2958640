/*
 * Bottom dialog that lets the user pick a game from a paged server list shown in a four-column
 * grid, with a header that names the game currently picked. The first page is requested in
 * onActivityCreated unless the adapter already holds a selection. Later pages come through the
 * adapter's load-more callback. Both requests feed one observer, which updates pageNum, the
 * load-more state and the list contents. Tapping an item only updates currentGame and the header;
 * the caller's listener receives the game only when OK is pressed.
 */
package com.example.chat.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.chat.R;
import com.example.chat.adapter.ChoiceGameAdapter;
import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.databinding.ChatDlgChoiceGameBinding;
import com.example.chat.databinding.ChatHeadChoiceGameBinding;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.http.PageBean;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.view.dialog.BottomDialogFragment;

/**
 * 选择游戏的弹窗
 */
public class ChoiceGameDialogFragment extends BottomDialogFragment {

    private ChatDlgChoiceGameBinding binding;
    private ChatHeadChoiceGameBinding headBinding;
    private ChoiceGameAdapter adapter = new ChoiceGameAdapter();

    //记录当前页
    private int pageNum = 1;
    //一页大小
    private int pageSize = 16;

    private ChoiceGameBean currentGame; //当前的游戏
    private ChoiceGameAdapter.OnChangeGameListener listener; //选中游戏的监听

    public void setListener(ChoiceGameAdapter.OnChangeGameListener listener){
        // Item taps are wired here rather than in onCreateView, so the header only follows taps if
        // setListener has been called.
        adapter.setListener(new ChoiceGameAdapter.OnChangeGameListener() {
            @Override
            public void onSelect(ChoiceGameBean game) {
                currentGame = game;
                changeGame();
            }
        });
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.chat_dlg_choice_game, container, false);
        // The header is inflated but not attached; initView adds it to the adapter as a header
        // view.
        headBinding = DataBindingUtil.inflate(inflater, R.layout.chat_head_choice_game, container, false);
        initView();
        initEvent();
        return binding.getRoot();
    }

    private void initEvent(){
        binding.btCancel.setOnClickListener(v -> dismiss());
        binding.btOk.setOnClickListener(v -> {
            // The dialog closes first, then notifies the listener, and only when a game has been
            // picked.
            dismiss();
            if (currentGame!=null && listener!=null){
                listener.onSelect(currentGame);
            }
        });
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.recyclerView.setAdapter(adapter);
        // The adapter is a field and can outlive the view, so old headers are removed to keep a
        // single header when the view is recreated.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headBinding.getRoot());
        adapter.setOnLoadMoreListener(() -> {
            // Asks for pageNum+1, but pageNum itself only changes when the observer reads the page
            // number from a response.
            ChatWebService.loadAllGoodList(pageNum+1, pageSize).observe(ChoiceGameDialogFragment.this, observer);
        }, binding.recyclerView);
        // Load-more stays off until the first response reports that more pages exist.
        adapter.setEnableLoadMore(false);
    }

    /**
     * 切换游戏
     */
    private void changeGame(){
        headBinding.tvName.setText(currentGame.getShowGoodsName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the adapter already holds a selection, that game is shown again and no request is
        // made.
        if (adapter.currentSelect!=null){
            currentGame = adapter.currentSelect;
            changeGame();
        }else{
            showLoadToast();
            ChatWebService.loadAllGoodList(pageNum, pageSize).observe(this, observer);
        }
    }

    private Observer<WebResponse<PageBean<ChoiceGameBean>>> observer = response -> {
        cancelLoadToast();
        if (response.isSuccess()){
            PageBean<ChoiceGameBean> page = response.getBody();
            // The page number comes from the server response rather than being counted locally.
            pageNum = page.getPageNum();
            //判断是否还有下一页
            if (pageNum < page.getTotalPages()){
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            }else{
                adapter.loadMoreEnd();
            }
            if (pageNum==1){
                //在第一项插入一个空的游戏对象
                page.getRows().add(0, new ChoiceGameBean());
                adapter.setNewData(page.getRows());
            }else{
                adapter.addData(page.getRows());
            }
        }else{
            // A failed request ends load-more and shows the server message.
            adapter.loadMoreEnd();
            showToast(response.getMessage());
        }
    };

}
