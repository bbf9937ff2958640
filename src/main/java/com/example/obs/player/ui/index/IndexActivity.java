/*
 * Hosts the main screen, a bottom bar of four tabs whose fragments share one container and are
 * switched by the index LiveData in IndexViewModel. A click calls setIndex after a login check,
 * the index observer calls change(), and change() adds each fragment once under a fixed tag and
 * afterwards only shows or hides it. Those tags and the saved TAG index let onCreate reattach the
 * same fragments after recreation. For a logged-in user it loads profile data and signs out if the
 * stored login record is gone. It also caches the VIP list, seeds poker chips, requests storage
 * permission and exits on a quick second back press.
 */
package com.example.obs.player.ui.index;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Debug;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.MD5Util;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.eyes.Eyes;
import com.example.obs.player.BuildConfig;
import com.example.obs.player.R;
import com.example.obs.player.bean.LoadDistrbutorConfigBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.config.AppUtil;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.databinding.IndexActivityBinding;
import com.example.obs.player.global.Constant;
import com.example.obs.player.global.LogService;
import com.example.obs.player.ui.index.game.IndexGameFragment;
import com.example.obs.player.ui.index.home.HomeFragment;
import com.example.obs.player.ui.index.live.LiveFragment;
import com.example.obs.player.ui.index.my.UserCenterFragment;
import com.example.obs.player.ui.index.my.UserCenterViewModel;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectViewModel;
import com.example.obs.player.util.GlideUtils;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.DialogUserRebate;

import java.util.List;

/**
 * 用于主界面
 */
public class IndexActivity extends PlayerActivity {

    private IndexActivityBinding binding;

    private IndexViewModel viewModel;
    private UserCenterViewModel mUserCenterViewModel;

    /**
     * home
     */
    private HomeFragment homeFragment;

    /**
     * game
     */
    private IndexGameFragment indexGameFragment;

    /**
     * userCenter
     */
    private UserCenterFragment userCenterFragment;

    /**
     * live
     */
    private LiveFragment liveFragment;

    /**
     * 按两次返回退出系统时间记录
     */
    private long exitTime = 0;

    /**
     * Last tab index applied by change(); it is saved under "TAG" in onSaveInstanceState and
     * passed back to setIndex when the activity is recreated.
     */
    private int TAG;

    /**
     * Repository used to seed the system poker chips when the player's chip list is short.
     */
    AppRepository appRepository = new AppRepository();

    /**
     * Copied from Constant in onCreate before the index observer is registered; change() reads
     * icon URLs from it for every tab on every switch.
     */
    private LoadDistrbutorConfigBean mLoadDistrbutorConfigBean = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(IndexViewModel.class);

        Eyes.translucentStatusBar(this, true);

        binding = DataBindingUtil.setContentView(this, R.layout.index_activity);

        mLoadDistrbutorConfigBean = Constant.loadDistrbutorConfigBean;

        binding.setViewModel(viewModel);
        // The tab labels are bound to viewModel.index (a LiveData), which only updates them with an owner.
        binding.setLifecycleOwner(this);

        // Registered while still in onCreate, so the value set below is delivered once the
        // activity reaches the started state, after the fragment lookups have run.
        viewModel.getIndex().observe(this, integer -> change(integer));

        AppUtil.checkAppUpdate();

        binding.bottomHome.setOnClickListener(view -> {
            // Each tab click stops here when checkUnLogin returns true. The tabs use indexes 1, 2,
            // 4 and 5; no tab uses 3.
            if (checkUnLogin()) return;
            viewModel.setIndex(1);
        });
        binding.bottomGame.setOnClickListener(view -> {
            if (checkUnLogin()) return;
            viewModel.setIndex(2);
        });
        binding.bottomMy.setOnClickListener(view -> {
            if (checkUnLogin()) return;
            viewModel.setIndex(4);
        });
        binding.bottomLive.setOnClickListener(view -> {
            if (checkUnLogin()) return;
            viewModel.setIndex(5);
        });

        FragmentManager fragmentManager = getSupportFragmentManager();

        // On recreation the FragmentManager has already restored the fragments, so they are looked
        // up by the tags change() uses. If the fields stayed null, change() would add a second
        // copy on top of the restored fragment.
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
            indexGameFragment = (IndexGameFragment) fragmentManager.findFragmentByTag("game");
            userCenterFragment = (UserCenterFragment) fragmentManager.findFragmentByTag("userCenter");
            liveFragment = (LiveFragment) fragmentManager.findFragmentByTag("live");
            // If the bundle lacks "TAG", getInt returns 0, which matches no tab, so change() hides
            // every fragment.
            int tag = savedInstanceState.getInt("TAG");
            viewModel.setIndex(tag);
        } else {
            viewModel.setIndex(1);
        }



        if(UserInfoManager.isLogin(this)) {
            LoadUser();
            //判断数据库用户数据是否还存在，不存在座位登出处理
            LiveData<LoginInfoEntity> data = new AppRepository().loadDbLoginInfo();
            data.observe(this, new Observer<LoginInfoEntity>() {
                @Override
                public void onChanged(LoginInfoEntity loginInfoEntity) {
                    // Removing the observer on its first value makes this a one-time check, so
                    // later database emissions do not trigger it again.
                    data.removeObserver(this);
                    if(loginInfoEntity == null) {
                        UserInfoManager.quitLogin(IndexActivity.this);
                        toLoginActivity();
                    }
                }
            });
        }


        binding.loginBt.setOnClickListener(v -> {
            toLoginActivity();
            cancelOverridePendingTransition();
        });

        // The LOADING emission is ignored. Only a successful response replaces the VIP list held
        // in Constant; a failure leaves the list unchanged.
        viewModel.loadVipList().observe(this, (WebResponse<List<VipBean>> response) -> {
            if (response.getStatus() == Status.LOADING) {
            } else {
                if (response.isSuccess()) {
                    Constant.setVipList(response.getBody());
                }
            }
        });

        ViewModelProviders.of(this).get(PokerChipSelectViewModel.class).getPlayerPokerChipList().observe(this, list -> {
            // A list with fewer than 8 chips triggers seeding, so a list of 5 seeds and a list of
            // 8 does not. The observer stays registered and checks every emission.
            if (list.size() < 8) {
                appRepository.initSystemPokerChip();
            }
        });

        verifyStoragePermissions();

        // Hidden when BuildConfig.openGame is false; change() also ignores index 2 in that case.
        binding.bottomGame.setVisibility(BuildConfig.openGame ? View.VISIBLE : View.GONE);

    }

    /**
     * 修改返水方式
     */
    private void modifyUserRebate() {

        // Each emitted response, whatever its status or body, shows a new DialogUserRebate with
        // three fixed strings. Its button dismisses the dialog and finishes this activity.
        viewModel.modifyUserRebate().observe(this, (WebResponse<String> modifyUserRebateResponse) -> {
            String str1 = ResourceUtils.getInstance().getString(R.string.select_bank_transfer_than_submit_order);
            String str2 = ResourceUtils.getInstance().getString(R.string.not_add_credit);
            String str3 = ResourceUtils.getInstance().getString(R.string.add_credit_completed);
            DialogUserRebate mDialog = new DialogUserRebate(str1, str2, str3);
            mDialog.setmOnClickListener(() -> {
                if (mDialog != null) mDialog.dismiss();
                finish();
            });
            mDialog.show(getSupportFragmentManager(), "");
        });
    }

    /**
     * 加载在线客服地址
     */

    public void loadOnlineServiceUrl() {
        // Results go to loadOnlineServiceUrlObserver, which this class inherits rather than
        // declares.
        viewModel.loadOnlineServiceUrl().observe(this, loadOnlineServiceUrlObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.i("IndexActivity......","onResume");
        // Runs on every resume, so while Constant.IndexPosition is 2 each resume sends the user to
        // the game tab.
        toFragment2();

        // checkDebug may call finish(); the lines below still run in this call.
        checkDebug();

        if(UserInfoManager.isLogin(this)) {
            binding.loginBt.setVisibility(View.GONE);
        } else {
            binding.loginBt.setVisibility(View.VISIBLE);
        }

        // Runs on every resume after the tab and login-button updates above.
        homeFragment.refreshRedPoint();
    }

    /**
     * 防调试
     */
    public void checkDebug() {
        // Finishes when the app is built with the debuggable flag, or when a debugger is attached
        // at the time of the check.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            finish();
        } else if (Debug.isDebuggerConnected()) {//false没有调试，true存在调试
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including the back-press exit and checkDebug, so each exit goes
        // through the inherited cancelOverridePendingTransition.
        cancelOverridePendingTransition();
    }


    /**
     * IndexPosition 为 2 时切换到游戏中心
     */
    private void toFragment2() {
            // Uses performClick so the click listener's login check and setIndex(2) both apply.
            if (Constant.IndexPosition == 2)
                binding.bottomGame.performClick();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.i("IndexActivity......","onNewIntent");
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first started the
        // activity, and the new extra would be missed.
        setIntent(intent);

        String position = getIntent().getStringExtra("position");
        // Only "4" (user center) and "2" (game) are handled; any other value is ignored.
        if (position != null) {
            if ("4".equals(position)) {
                binding.bottomMy.performClick();
            } else if ("2".equals(position)) {
                binding.bottomGame.performClick();
            }
        }

        toFragment2();

        // Repeats the onCreate login check, since an activity reused through onNewIntent does not
        // run onCreate again.
        if(UserInfoManager.isLogin(this)) {
            LoadUser();
            //判断数据库用户数据是否还存在，不存在座位登出处理
            LiveData<LoginInfoEntity> data = new AppRepository().loadDbLoginInfo();
            data.observe(this, new Observer<LoginInfoEntity>() {
                @Override
                public void onChanged(LoginInfoEntity loginInfoEntity) {
                    data.removeObserver(this);
                    if (loginInfoEntity == null) {
                        UserInfoManager.quitLogin(IndexActivity.this);
                        toLoginActivity();
                    }
                }
            });
        }
    }

    private void LoadUser() {
        // ViewModelProviders returns the same UserCenterViewModel for this activity on every call.
        mUserCenterViewModel = ViewModelProviders.of(this).get(UserCenterViewModel.class);
        // LOADING is ignored. On SUCCESS with a body, the nick name, head portrait URL and log uid
        // are stored; any other status shows its message as a toast.
        mUserCenterViewModel.getUser().observe(this, resource -> {
            if(resource.getStatus() == Status.LOADING) {}
            else {
                if(resource.getStatus() == Status.SUCCESS) {
                    if (resource.getBody() != null) {
                        UserInfoManager.setNickName(getContext(), resource.getBody().getNn());
                        UserInfoManager.setHeadPortraitUrl(getContext(), resource.getBody().getHp());
                        LogService.uid = resource.getBody().getId();
                        // The MD5 of the user name is only logged, and any exception from hashing
                        // or logging is discarded.
                        try {
                            LogHelper.e("userNameMd5", "md5结果：" + MD5Util.md5(UserInfoManager.getUserName(this)));
                        } catch (Exception e) {}
                    }
                } else {
                    showToast(resource.getMessage());
                }
            }
        });
        // Starts the request whose result reaches the observer registered above.
        mUserCenterViewModel.load();
    }

    public void change(Integer integer) {
        // A null index is ignored, and index 2 with openGame off returns before TAG or any
        // fragment changes.
        if (integer != null) {
            if (2 == integer) {
                if (!BuildConfig.openGame) {
                    return;
                }
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            TAG = integer;
            // All four tabs follow one pattern. The selected tab's fragment is created and added
            // under its tag on the first visit and only shown on later visits, while every other
            // existing fragment is hidden. The selected icon uses the *_ico1 placeholder and the
            // others use the plain one. For example, index 4 adds or shows the user center and
            // hides home, game and live if they exist.
            if (1 == integer) {
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.container, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                    // Only home and game refresh their data when shown again; user center and live
                    // are only shown.
                    homeFragment.refreshData();
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getHd(), binding.homeImg, R.drawable.bottom_home_ico1);
            } else {
                if (homeFragment != null) {
                    transaction.hide(homeFragment);
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getHn(), binding.homeImg, R.drawable.bottom_home_ico);
            }
            if (2 == integer) {
                if (indexGameFragment == null) {
                    indexGameFragment = IndexGameFragment.newInstance();
                    transaction.add(R.id.container, indexGameFragment, "game");
                } else {
                    transaction.show(indexGameFragment);
                    indexGameFragment.refreshData();
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getGd(), binding.gameImg, R.drawable.bottom_game_ico1);
            } else {
                if (indexGameFragment != null) {
                    transaction.hide(indexGameFragment);
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getGn(), binding.gameImg, R.drawable.bottom_game_ico);
            }


            if (4 == integer) {
                if (userCenterFragment == null) {
                    userCenterFragment = UserCenterFragment.newInstance();
                    transaction.add(R.id.container, userCenterFragment, "userCenter");
                } else {
                    transaction.show(userCenterFragment);
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getMd(), binding.myImg, R.drawable.bottom_person_ico1);
            } else {
                if (userCenterFragment != null) {
                    transaction.hide(userCenterFragment);
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getMn(), binding.myImg, R.drawable.bottom_person_ico);
            }

            if (5 == integer) {
                if (liveFragment == null) {
                    liveFragment = new LiveFragment();
                    transaction.add(R.id.container, liveFragment, "live");
                } else {
                    transaction.show(liveFragment);
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getKd(), binding.liveImg, R.drawable.bottom_live_ico1);
            } else {
                if (liveFragment != null) {
                    transaction.hide(liveFragment);
                }
                GlideUtils.loadWithPlaceholder(mLoadDistrbutorConfigBean.getKn(), binding.liveImg, R.drawable.bottom_live_ico);
            }



            // commitNow applies the adds, shows and hides before returning, so the fragment fields
            // and the container already agree when the next index arrives or state is saved.
            transaction.commitNow();
        }
    }

    /**
     * 权限申请
     */
    public void verifyStoragePermissions() {
        try {
            // Only write permission is checked; when it is missing, both read and write are
            // requested with request code 1.
            int permission = ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int REQUEST_EXTERNAL_STORAGE = 1;
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Because exitTime starts at 0, the first back press always shows the toast. Presses
            // at 10000 and 11500 ms exit, while a second press at 12500 ms shows the toast again
            // and restarts the 2000 ms window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast(ResourceUtils.getInstance().getString(R.string.press_again_to_exit_program));
                exitTime = System.currentTimeMillis();
            } else {
                // On exit, the user IP in NetworkConfig is set to empty, all activities in
                // ActivityManager are removed, and this activity finishes.
                NetworkConfig.getInstance().setUserIP("");
                ActivityManager.removeAllActivity();
                finish();
            }
            // The back press is consumed here in both cases, so the default back handling never
            // runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate and passed to setIndex to reopen the same tab.
        outState.putInt("TAG", TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears a static map held in Constant; onDestroy also runs when the activity is
        // recreated, so the map is emptied then too.
        Constant.playerGameBeiJingSaiCheDtoHashMap.clear();
    }
}
