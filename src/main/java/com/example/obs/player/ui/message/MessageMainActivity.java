package com.example.obs.player.ui.message;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.player.R;
import com.example.obs.player.bean.LoadMassageIndexBean;
import com.example.obs.player.bean.MessageMainBean;
import com.example.obs.player.databinding.ActivityMessageMainBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.index.my.group.WebViewActivity;
import com.example.obs.player.view.PlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class MessageMainActivity extends PlayerActivity {
    private MessageMainAdapter adapter = new MessageMainAdapter();
    private ActivityMessageMainBinding binding;
    private MessageViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_main);
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        initView();
        loadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void loadData() {
        showLoadToast();
        viewModel.loadMassageIndex().observe(this, new Observer<WebResponse<LoadMassageIndexBean>>() {
            @Override
            public void onChanged(WebResponse<LoadMassageIndexBean> response) {
                cancelLoadToast();
                if (response.getStatus() == Status.LOADING)
                    return;
                if (response.getStatus() == Status.SUCCESS) {
                    LoadMassageIndexBean messageBean = response.getBody();
                    initObserver(messageBean);
                    initOnlineService(messageBean.getOs().getUrl());
                    getUnread(messageBean);
                } else
                    showToast(response.getMessage());
            }
        });
    }

    private void initOnlineService(String webServerUrl) {
        binding.ll1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", webServerUrl);
            bundle.putString("userName", UserInfoManager.getUserName(this));
            bundle.putString("title", ResourceUtils.getInstance().getString(R.string.meesage_08));
            toActivity(WebViewActivity.class, bundle);
        });
    }

    private void getUnread(LoadMassageIndexBean data) {
        Constant.pnNnReadConut = data.getPn().getNum();
        Constant.onNnReadConut = data.getOn().getNum();
        Constant.anNnReadConut = data.getAn().getNum();
    }

    private void initView() {
        binding.groupList.setLayoutManager(new LinearLayoutManager(this));
        binding.groupList.setAdapter(adapter);
    }

    private void initObserver(LoadMassageIndexBean data) {
        List<MessageMainBean> list = new ArrayList<>();
        list.add(new MessageMainBean(R.mipmap.message01, getString(R.string.meesage_07), data, v -> {
            if (noMoreClick()) return;
            Constant.pnNnReadConut = 0;
            Bundle bundle = new Bundle();
            bundle.putString("type", data.getPn().getType());
            toActivity(EventNoticeActivity.class, bundle);
        }));
        list.add(new MessageMainBean(R.mipmap.message02, getString(R.string.meesage_02), data, v -> {
            if (noMoreClick()) return;
            Constant.onNnReadConut = 0;
            Bundle bundle = new Bundle();
            bundle.putString("type", data.getOn().getType());
            toActivity(TradeDetailActivity.class, bundle);
        }));
        list.add(new MessageMainBean(R.mipmap.message03, getString(R.string.meesage_06), data, v -> {
            if (noMoreClick()) return;
            Constant.anNnReadConut = 0;
            Bundle bundle = new Bundle();
            bundle.putString("type", data.getAn().getType());
            toActivity(EventNoticeActivity.class, bundle);
        }));
        adapter.setNewData(list);
    }
}
