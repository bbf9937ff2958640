/*
 * Drives the game index screen, with goods types in a left list and grouped games for the selected
 * type in a right list. After onActivityCreated, subData loads the types and selects the first one
 * when nothing is selected yet. The selection observer then fetches JSON info, and downLoadJson
 * fills mListModels from AppCache, falling back to loadGamesById when the cache result is null.
 * Both paths end in getReadLottery, which prepends the user's browsing history only for the
 * "recommended to you" type. Tapping a game records it in that history, then opens either a native
 * screen or an H5 login.
 */
package com.example.obs.player.ui.index.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.R;
import com.example.obs.player.data.LoadGoodJsonInfoDto;
import com.example.obs.player.data.LoadGoodListByGroupIdDto;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.dto.GoodsTypeListDto;
import com.example.obs.player.databinding.GameFragmentBinding;
import com.example.obs.player.global.AppCache;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.game.GameMainActivity;
import com.example.obs.player.ui.game.GameSearchActivity;
import com.example.obs.player.util.H5GameUtil;
import com.example.obs.player.view.PlayerBaseFragment;
import com.example.obs.player.view.adapter.BaseItemOnClickListener;
import com.example.obs.player.view.adapter.GoodsListAdapter;
import com.example.obs.player.view.adapter.GoodsTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏模块首页
 */
public class IndexGameFragment extends PlayerBaseFragment {

    private GameIndexViewModel mViewModel;
    private GameFragmentBinding binding;

    private GoodsTypeAdapter goodsTypeAdapter;
    private GoodsTypeListDto mFirstGoodsTypeListDto;
    private GoodsListAdapter goodsListAdapter;
    private String userName;
    private int mRefreshCount = 0;


    public static IndexGameFragment newInstance() {
        return new IndexGameFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.game_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the view model to this fragment keeps the selected type across recreation of the
        // fragment's view.
        mViewModel = ViewModelProviders.of(this).get(GameIndexViewModel.class);
        // An IndexPosition of 2 shows the back button. The flag is reset to 0 so that a later
        // creation hides the button unless the flag is set again.
        if(Constant.IndexPosition == 2){
            Constant.IndexPosition = 0;
            binding.back.setVisibility(View.VISIBLE);
        }else {
            binding.back.setVisibility(View.GONE);
        }
        // initView must run before subData and getGoodsTypeSelect, because their observers use
        // both adapters.
        changeBar();
        initView();
        subData();
        getGoodsTypeSelect();
    }

    private void initView() {
        binding.back.setOnClickListener(view -> {
            getActivity().finish();
        });
        binding.title.getRightIcoView().setOnClickListener(view -> {
            toActivity(GameSearchActivity.class);
        });
        // Read once here; getReadLottery uses this name for history lookups, while the tap handler
        // reads the name again when it saves a record.
        userName = UserInfoManager.getUserName(getActivity());
        goodsTypeAdapter = new GoodsTypeAdapter(getActivity());
        goodsTypeAdapter.setBaseItemOnClickListener(new BaseItemOnClickListener<GoodsTypeListDto>() {
            @Override
            public void onItemOnClick(GoodsTypeListDto rowsBean, int position) {
                // A tap only changes the selection. The loading itself is triggered by the
                // observer registered in getGoodsTypeSelect.
                mViewModel.setGoodsTypeSelect(rowsBean);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.leftRecycler.setLayoutManager(linearLayoutManager);
        binding.leftRecycler.setAdapter(goodsTypeAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        binding.rightRecycler.setLayoutManager(linearLayoutManager2);
        goodsListAdapter = new GoodsListAdapter(getActivity());
        goodsListAdapter.setBaseItemOnClickListener((bean, position) -> {
            // When noMoreClick2 returns true, the tap is dropped before anything is saved or
            // opened.
            if (noMoreClick2()) return;
            // Copies the tapped game into a history record for the current user and saves it
            // before navigating, so the recommended type can list it later.
            GameSortListEntity gameSortListEntity = new GameSortListEntity();
            gameSortListEntity.setUserName(UserInfoManager.getUserName(getActivity()));
            gameSortListEntity.setGameId(bean.getGameId());
            gameSortListEntity.setShowName(bean.getShowName());
            gameSortListEntity.setUrl(bean.getUrl());
            gameSortListEntity.setShowType(bean.getShowType());
            gameSortListEntity.setGameType(bean.getGameType());
            mViewModel.saveReadLottery2(gameSortListEntity);
            // A gameType of exactly "0" opens the native GameMainActivity. Any other value, null
            // included, goes through loginGame.
            if ("0".equals(bean.getGameType())) {
                Bundle bundle = new Bundle();
                if (bean.getGameId() == null) {
                    // Falls back to a fixed goods id when the tapped game has none.
                    bundle.putString("GoodsId", "180204113800013");
                } else {
                    bundle.putString("GoodsId", bean.getGameId());
                }
                bundle.putInt("showType", bean.getShowType());
                toActivity(GameMainActivity.class, bundle);
            } else {
                // Passes an empty uid, the game type as kindID, the type name as caption, and the
                // game id converted to a string as gametypeID.
                loginGame("", bean.getGameType(), bean.getTypeName(), bean.getGameId()+"");
            }
        });

        binding.rightRecycler.setAdapter(goodsListAdapter);

    }

    public void loginGame(String uid, String kindID, String caption, String gametypeID) {
        // Uses the activity that ActivityManager reports as current, not necessarily this
        // fragment's host.
        H5GameUtil.login(uid, kindID, caption, gametypeID, ActivityManager.getCurrentActivity());
    }

    public void subData() {

        mViewModel.loadGoodsTypeList().observe(this, new Observer<WebResponse<List<GoodsTypeListDto>>>() {
            @Override
            public void onChanged(WebResponse<List<GoodsTypeListDto>> response) {
                // For the type list, LOADING shows nothing. Only SUCCESS and the failure branch
                // change the UI.
                if (response.getStatus() == Status.LOADING) {
                    // 加载中
                } else if (response.getStatus() == Status.SUCCESS) {
                    // 加载成功
                    IndexGameFragment.this.mRefreshCount++;
                    List<GoodsTypeListDto> list = response.getBody();
                    // The first type is chosen only when nothing is selected, so a selection kept
                    // by the view model survives a reload. An empty list selects nothing.
                    if (mViewModel.getGoodsTypeSelect().getValue() == null) {
                        if (list.size() > 0 ) {
                            mFirstGoodsTypeListDto = list.get(0);
                            mViewModel.setGoodsTypeSelect(list.get(0));
                        }
                    }
                    // Replaces the adapter's rows. The highlight of the selected row is set
                    // separately in the selection observer.
                    goodsTypeAdapter.setData(list);
                    goodsTypeAdapter.notifyDataSetChanged();

                } else {
                    // 加载失败
                    showToast(response.getMessage());
                }
            }
        });

    }


    private void getGoodsTypeSelect() {
        mViewModel.getGoodsTypeSelect().observe(this, new Observer<GoodsTypeListDto>() {
            @Override
            public void onChanged(GoodsTypeListDto rowsBean) {
                // Updates the highlight even when the selection is null; only the loading below
                // needs a non-null value.
                goodsTypeAdapter.setSelect(rowsBean);
                goodsTypeAdapter.notifyDataSetChanged();

                if (rowsBean != null) {
                    // Each selection change starts another loadGoodJsonInfo call. The type id from
                    // this particular selection goes on to downLoadJson.
                    mViewModel.loadGoodJsonInfo(rowsBean.getId()).observe(IndexGameFragment.this, new Observer<WebResponse<LoadGoodJsonInfoDto>>() {
                        @Override
                        public void onChanged(WebResponse<LoadGoodJsonInfoDto> response) {
                            if (response.getStatus() == Status.LOADING) {
                                // A loading toast shows while the status is LOADING and is
                                // cancelled on any other status, before success or failure is
                                // handled.
                                String message = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                                showLoadToast(message);
                            } else {
                                //关闭加载框
                                cancelLoadToast();
                                if (response.getStatus() == Status.SUCCESS) {
                                    downLoadJson(response.getBody(),rowsBean.getId());
                                } else {
                                    // 加载失败
                                    showToast(response.getMessage());
                                }
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Holds the sections for the selected type. It is rebuilt by downLoadJson or loadGamesById,
     * each of which clears it first, and read by getReadLottery.
     */
    private List<GoodsListAdapter.GoodsListModel> mListModels = new ArrayList<>();

    private void downLoadJson(LoadGoodJsonInfoDto body, String typeId) {
        // When either U or V is empty, there are no groups for this type. The list is cleared, so
        // only history, if any, is shown.
        if (TextUtils.isEmpty(body.getU()) || TextUtils.isEmpty(body.getV())) {
            mListModels.clear();
            getReadLottery();
            return;
        }
        // Loads groups through AppCache using U, the type id and V. A null result sends the
        // request to loadGamesById instead.
        AppCache.loadGame(body.getU(), typeId, body.getV()).observeForever(new Observer<List<LoadGoodListByGroupIdDto>>() {
            @Override
            public void onChanged(List<LoadGoodListByGroupIdDto> list) {
                if (list != null) {
                    mListModels.clear();
                    // Each dto becomes one section, with its module name as the title and its game
                    // sort list as the items. For example, 3 dtos give 3 sections, in the same
                    // order.
                    for (int i = 0; i < list.size(); i++) {
                        LoadGoodListByGroupIdDto dto = list.get(i);
                        GoodsListAdapter.GoodsListModel model = new GoodsListAdapter.GoodsListModel();
                        model.setTitle(dto.getModuleName());
                        List<LoadGoodListByGroupIdDto.GameSortListBean> gameSortListBeans = dto.getGameSortList();
                        model.setList(gameSortListBeans);
                        mListModels.add(model);
                    }
                    getReadLottery();
                }else {
                    loadGamesById(typeId);
                }
            }
        });
    }

    private void loadGamesById(String typeId) {
        mViewModel.loadGoodListByGroupId(typeId).observe(IndexGameFragment.this, new Observer<WebResponse<List<LoadGoodListByGroupIdDto>>>() {
            @Override
            public void onChanged(WebResponse<List<LoadGoodListByGroupIdDto>> listWebResponse) {
                if (listWebResponse.getStatus() == Status.LOADING) {
                    String message = ResourceUtils.getInstance().getString(R.string.format_loading_1);
                    showLoadToast(message);
                } else {
                    //关闭加载框
                    cancelLoadToast();
                    // Builds the sections the same way as the AppCache path, so both sources
                    // render identically.
                    if (listWebResponse.getStatus() == Status.SUCCESS) {
                        List<LoadGoodListByGroupIdDto> body = listWebResponse.getBody();
                        mListModels.clear();
                        for (int i = 0; i < body.size(); i++) {
                            LoadGoodListByGroupIdDto dto = body.get(i);
                            GoodsListAdapter.GoodsListModel model = new GoodsListAdapter.GoodsListModel();
                            model.setTitle(dto.getModuleName());
                            List<LoadGoodListByGroupIdDto.GameSortListBean> gameSortListBeans = dto.getGameSortList();
                            model.setList(gameSortListBeans);
                            mListModels.add(model);
                        }
                        getReadLottery();
                    } else {
                        // 加载失败
                        showToast(listWebResponse.getMessage());
                    }
                }
            }
        });
    }

    private void getReadLottery() {
        String recommendedToYouText = ResourceUtils.getInstance().getString(R.string.recommended_to_you);
        // With no selected type, the groups are shown as they are and the history lookup is
        // skipped.
        if (mViewModel.getGoodsTypeSelect().getValue() == null) {
            goodsListAdapter.setGoodsListDtoList(mListModels);
            goodsListAdapter.notifyDataSetChanged();
            return;
        }
        // Only the type whose name equals the localized "recommended to you" string gets a
        // browsing history section.
        if (recommendedToYouText.equals(mViewModel.getGoodsTypeSelect().getValue().getTypeName())) {
            LiveData<List<GameSortListEntity>> readData = mViewModel.getReadLottery2(userName);
            // The observer removes itself on its first callback, so history is read once per call.
            // Later database changes show only on the next getReadLottery call, such as from
            // onResume or after a load finishes.
            readData.observe(getActivity(), new Observer<List<GameSortListEntity>>() {
                @Override
                public void onChanged(List<GameSortListEntity> goodsEntities) {
                    readData.removeObserver(this);
                    // The selection is checked again because it can change between the request and
                    // this callback. If the user has switched to another type, the result is
                    // dropped.
                    if (mViewModel.getGoodsTypeSelect().getValue() == null)
                        return;
                    if (recommendedToYouText.equals(mViewModel.getGoodsTypeSelect().getValue().getTypeName())) {
                        List<GoodsListAdapter.GoodsListModel> list = new ArrayList<>();
                        GoodsListAdapter.GoodsListModel model = new GoodsListAdapter.GoodsListModel();
                        model.setTitle(ResourceUtils.getInstance().getString(R.string.browsing_history));
                        List<LoadGoodListByGroupIdDto.GameSortListBean> gameSortListBeans = new ArrayList<>();
                        for (int i = 0; i < goodsEntities.size(); i++) {
                            GameSortListEntity entity = goodsEntities.get(i);
                            LoadGoodListByGroupIdDto.GameSortListBean gameSortListBean = new LoadGoodListByGroupIdDto.GameSortListBean();
                            gameSortListBean.setGameId(entity.getGameId());
                            gameSortListBean.setShowName(entity.getShowName());
                            gameSortListBean.setUrl(entity.getUrl());
                            gameSortListBean.setShowType(entity.getShowType());
                            gameSortListBean.setGameType(entity.getGameType());
                            gameSortListBeans.add(gameSortListBean);
                        }
                        model.setList(gameSortListBeans);
                        // The history section is added only when it is non-empty. With 0 records
                        // the list is just mListModels; with 2 records, "browsing history" comes
                        // first, followed by every group section.
                        if (gameSortListBeans.size() > 0) {
                            list.add(model);
                        }
                        list.addAll(mListModels);
                        goodsListAdapter.setGoodsListDtoList(list);
                        goodsListAdapter.notifyDataSetChanged();
                    }
                }
            });
        } else {
            goodsListAdapter.setGoodsListDtoList(mListModels);
            goodsListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void changeBar() {
        Eyes.setBarTextColorBlack(this.getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the right list on each resume, so a game saved on tap appears in history after
        // returning from it.
        getReadLottery();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies black status-bar text each time the fragment is shown again, but not when it
        // is hidden.
        if (!hidden) {
            changeBar();
        }
    }

    public void refreshData() {
        // mViewModel is only set in onActivityCreated, so a call before that returns without doing
        // anything.
        if (this.mViewModel == null) {
            return;
        }
        mViewModel.loadGoodsTypeList();
    }

}
