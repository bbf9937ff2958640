package com.example.obs.player.ui.splash;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.install.LiveInstall;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.applibrary.use.SwitchConstant;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.applibrary.util.GsonUtils;
import com.example.obs.applibrary.util.ResourceUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;
import com.example.obs.player.R;
import com.example.obs.player.bean.ServerStatusBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.GetWebConfigDto;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.SplashScreenEntity;
import com.example.obs.player.databinding.ActivityStartBinding;
import com.example.obs.player.global.App;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectViewModel;
import com.example.obs.player.view.PlayerActivity;
import com.example.obs.player.view.dialog.MaintenanceDialog;
import com.example.obs.player.widget.DNSLookup;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StartActivity extends PlayerActivity {
    private static final String TAG = "StartActivity";
    private ActivityStartBinding binding;
    private WelcomeViewModel viewModel;
    private long initTimeStamp;
    private AppRepository appRepository = new AppRepository();
    private List<String> mServers = new ArrayList<>();
    private final String baseUrl = Security.decryptComId("&h+n2cBobacYjPxfA6HCtEmih/x9eAgKddScBjTlqSX6Nf+R9snVkGL9bOd+dokm00D3f3ix5MqRBXFe/87g8Gw==");
    private boolean isReConnected;//是否已切换到备用地址重连
    private int count = 0;
    private Handler handler = new Handler();
    private String failMsg = ResourceUtils.getInstance().getString(R.string.error_message_format_network_fail_check_condition);
    private long lastRefreshTime;


    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances the bar one step per second and stops reposting at 19, so the timer alone
            // never fills it; nextStep sets 20 when a stage completes.
            if (binding.progress.getProgress() < 19) {
                binding.progress.setProgress(binding.progress.getProgress() + 1);
                handler.postDelayed(countRunnable, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        String str_version = ResourceUtils.getInstance().getString(R.string.version);
        binding.tvVersion.setText("v" + AppUtil.getLocalVersionName(this) + str_version);
        isShakeable = true;
        // Every launch starts from the local host; firstHttp replaces it only once a fallback
        // address is in mServers.
        UrlConfig.host = UrlConfig.getLocalHostUrl(this);
        Constant.isFirstStartApp = 0;
        savePageJson();
        //被带到前台时不再重复启动
        int flag = getIntent().getFlags();
        // finish() inside onCreate skips onStart, so checkPermission never runs on this instance
        // and the unassigned viewModel below is never used.
        if ((flag & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        //筹码不足时初始化系统筹码
        PokerChipSelectViewModel pokerChipSelectViewModel = ViewModelProviders.of(this).get(PokerChipSelectViewModel.class);
        pokerChipSelectViewModel.getPlayerPokerChipList().observe(this, playerPokerChipBeans -> {
            // This observer runs on every change to the chip list, so system chips are initialised
            // again each time it reports fewer than 8 entries.
            if (playerPokerChipBeans.size() < 8) {
                appRepository.initSystemPokerChip();
            }
        });
        viewModel = ViewModelProviders.of(this).get(WelcomeViewModel.class);
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkPermission();
    }

    private void init() {
        nextStep(ResourceUtils.getInstance().getString(R.string.app_initializing));
        App.firstOpen = true;
        firstHttp();
        handler.postDelayed(countRunnable, 1000);
    }




    /**
     * Also called from the background thread in getSecondHost, hence runOnUiThread. Clearing the
     * handler stops countRunnable and any pending nextStep update, so the bar stays at 10 in the
     * fail style.
     */
    private void setFail(String msg) {
        runOnUiThread(() -> {
            binding.tvMsg.setText(failMsg + msg + "");
            binding.tvMsg.setTextColor(Color.parseColor("#FF475E"));
            binding.progress.setProgress(10);
            binding.progress.setProgressDrawable(ContextCompat.getDrawable(StartActivity.this, R.drawable.start_progress_fail));
            handler.removeCallbacksAndMessages(null);
        });
    }

    private boolean isEmulator2() {
        boolean bisWeixinInstalled = this.isWeixinAvilible();
        if (bisWeixinInstalled) {
            LogHelper.e("isWeixinAvilible 检查", "已安装微信");
            return false;
        }
        return true ;
    }

    public boolean isAliPayInstalled() {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(getContext().getPackageManager());
        return componentName != null;
    }

    public boolean isWeixinAvilible() {
        final PackageManager packageManager = getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isQQClientAvailable() {
        final PackageManager packageManager = getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void checkPermission() {
        // Runs from onStart, so startup begins again each time the activity becomes visible.
        checkPermissionAndRequest(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        }, new OnPermissionRequestCallBack() {
            @Override
            public void requestSuccess() {
                init();
            }

            @Override
            public void requestFailed(boolean hasBanCheckAgain) {
                if (hasBanCheckAgain) {
                    String message = ResourceUtils.getInstance().getString(R.string.error_message_fail_storage_permission_manual_authorization);
                    String continue_step = ResourceUtils.getInstance().getString(R.string.continue_step);
                    String go_authorize = ResourceUtils.getInstance().getString(R.string.go_authorize);
                    new AlertDialog.Builder(StartActivity.this)
                            .setTitle(R.string.important_hint)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(continue_step, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Proceeds without storage permission.
                                    init();
                                }
                            })
                            .setNegativeButton(go_authorize, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Asks for the permissions again rather than opening settings.
                                    checkPermission();
                                }
                            })
                            .show();
                } else {
                    init();
                }

            }
        });
    }


    /**
     * Fills the bar (20) to mark the previous stage done, then 200 ms later resets it to 0 and
     * shows the new stage text. The handler was created on the main thread, so the delayed part
     * runs there even when called from a worker thread.
     */
    private void nextStep(String msg) {
        runOnUiThread(() -> binding.progress.setProgress(20));
        handler.postDelayed(() -> {
            binding.tvMsg.setText(msg);
            binding.progress.setProgress(0);
        }, 200);
    }

    //重连使用时按顺序index 自动增加
    private void firstHttp() {
        // count is an index into mServers; while the list is empty the current host is kept.
        if (mServers.size() > count) {
            UrlConfig.host = mServers.get(count);
        }

        LiveData<WebResponse<String>> liveData = Webservice.loadServerStatus();
        liveData.observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }

            if (response.isSuccess()) {
                onServerStatusResponse(response.getBody());
            } else {
                // The first failure before any fallback exists switches to the DNS lookup;
                // isReConnected is set there, so this branch runs at most once.
                if (!isReConnected) {
                    startGet();
                    return;
                }
                // After the last fallback address has failed, a ping decides which error code is
                // shown. The ping blocks, so it runs off the main thread.
                if (count < mServers.size() - 1) {
                    count++;
                } else {
                    //ping 备用
                    new Thread(this::startPing).start();
                }
            }
        });
    }

    /**
     * Code 504 when the network answers a ping, 502 when it does not.
     */
    private void startPing() {
        if (isPingOk()){
            setFail("【#504】");
        } else {
            setFail("【#502】");
        }
    }

    /**
     * Sends up to 10 pings with a 4 second deadline and blocks while reading output. Returns true
     * on the first reply line; false when there is no reply or the process cannot be run.
     */
    public boolean isPingOk() {
        try {
            Process p = Runtime.getRuntime().exec("/system/bin/ping -c 10 -w 4 www.baidu.com");
            if (null == p) return false;

            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("bytes from")) {
                    return true;
                }
            }
        } catch (
                IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    //解密后获得服务器状态
    //isUpdate 服务器维护状态 1=维护中
    private void onServerStatusResponse(String basResponse) {
        // An empty decrypted body or a parse error is treated as "not in maintenance" and startup
        // continues.
        String body = Security.decryptComId(basResponse);
        LogHelper.e("serverStatus", "body: " + body);
        if (TextUtils.isEmpty(body)) {
            loadWebConfig();
            return;
        }
        try {
            ServerStatusBean statusBean = GsonUtils.fromJson(body, ServerStatusBean.class);
            //为1 维护中
            if ("1".equals(statusBean.isUpdate)) {
                MaintenanceDialog dialog = new MaintenanceDialog();
                dialog.setStatusBean(statusBean);
                dialog.setOnClickRefresh(v -> {
                    // Allows one refresh per 10 s (10000 ms). lastRefreshTime starts at 0, so the
                    // first tap always passes.
                    if (System.currentTimeMillis() - lastRefreshTime < 10000) {
                        showToast(ResourceUtils.getInstance().getString(R.string.error_message_refresh_too_frequently_try_again_in_10_sec));
                        return;
                    }
                    lastRefreshTime = System.currentTimeMillis();
                    dialog.dismiss();
                    firstHttp();//重连
                });
                String format_finish = ResourceUtils.getInstance().getString(R.string.format_finish);
                dialog.show(getSupportFragmentManager(), "");
                // The timer and pending steps are cleared so the bar stays full behind the
                // maintenance dialog.
                binding.progress.setProgress(20);
                binding.tvMsg.setText(format_finish);
                handler.removeCallbacksAndMessages(null);
            } else {
                loadWebConfig();//获取服务器具体配置
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadWebConfig();
        }
    }

    private void loadWebConfig() {
        // Distributor config and the splash-screen save start here but are not awaited; only the
        // web config response decides whether startup continues.
        loadDistrbutorConfig();
        nextStep(ResourceUtils.getInstance().getString(R.string.format_optimizing_network));
        appRepository.saveSplashScreenToDbFromWeb();
        viewModel.getWebConfig().observe(this, new Observer<WebResponse<GetWebConfigDto>>() {
            @Override
            public void onChanged(WebResponse<GetWebConfigDto> response) {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                if (response.getStatus() == Status.SUCCESS) {
                    // Missing lm, oi, rm or iv values fail startup with code 302 before any global
                    // is written.
                    if (!checkConfig(response.getBody())) {
                        setFail("【#302】");
                        return;
                    }
                    Constant.webConfig = response.getBody();
                    CommonConstant.lm = Constant.webConfig.getLm().getSet();
                    if (response.getBody().getP() != null) {//优签开关
                        Constant.YouQianOp = Integer.parseInt(response.getBody().getP().getSet());
                    }
                    App.m = response.getBody().getM();
                    if (response.getBody().getInviteCodeIsNeed() != null) {
                        Constant.inviteCodeIsNeed = response.getBody().getInviteCodeIsNeed().getSet();
                    }
                    getIpFromQQ();
                } else {
                    setFail("【#302】");
                }
            }
        });
    }
    private int getIpTimes=0;
    private void getIpFromQQ() {
        // At most 3 completed attempts. Example: three failures leave getIpTimes at 3 and an empty
        // user IP, and startup continues without it.
        if(getIpTimes<3){
            viewModel.getIPfromQQ().observe(this, response -> {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                // Counted only for finished responses, since LOADING returns above.
                getIpTimes++;
                if (response.getStatus() == Status.SUCCESS) {
                    String body = response.getBody();
                    LogHelper.e("IP", "" + body);
                    NetworkConfig.getInstance().setUserIP(body);
                    liveInstall();
                } else {
                    NetworkConfig.getInstance().setUserIP("");
                    getIpFromQQ();
                }
            });
        }else{
            liveInstall();
        }
    }
    private void liveInstall(){
        LiveInstall.open(this);
        nextStep(ResourceUtils.getInstance().getString(R.string.format_finish));
        change2Splash();
    }

    private void change2Splash() {
        LiveData<SplashScreenEntity> live = appRepository.getSplashScreen();
        live.observe(this, new Observer<SplashScreenEntity>() {
            @Override
            public void onChanged(SplashScreenEntity splashScreenEntity) {
                //移出订阅 live 对象
                live.removeObserver(this);
                // No splash entity or a duration of 0 or less goes straight to the home screen.
                if (splashScreenEntity == null || splashScreenEntity.getSec() <= 0) {
                    toHomeActivity();
                } else {
                    toActivity(SplashScreenActivity.class);
                }
                finish();
            }
        });
    }

    //检查 配置数据
    private boolean checkConfig(GetWebConfigDto webConfigDto) {
        if (webConfigDto == null)
            return false;
        return webConfigDto.getLm() != null
                && webConfigDto.getOi() != null
                && webConfigDto.getRm() != null && webConfigDto.getIv() != null
                && !TextUtils.isEmpty(webConfigDto.getLm().getSet())
                && !TextUtils.isEmpty(webConfigDto.getOi().getSet())
                && !TextUtils.isEmpty(webConfigDto.getRm().getSet())
                && !TextUtils.isEmpty(webConfigDto.getIv().getSet())
                ;
    }

    private void startGet() {
        // The DNS lookup and ping block, so they run off the main thread.
        Thread thread = new Thread() {
            public void run() {
                super.run();
                getSecondHost();
            }
        };
        thread.start();
    }

    private void getSecondHost(){
        SwitchConstant.openProxy = false;
        // Set before the lookup so a later failure in firstHttp advances through mServers instead
        // of starting another lookup.
        isReConnected = true;
        nextStep(ResourceUtils.getInstance().getString(R.string.format_detecting_network));
        try {
            String dnsUrl = Security.decryptComId("&F11UC+U+2MYBVr3mGNXwkITidv5OounUV8YJSZjfifU=");

            if(TextUtils.isEmpty(dnsUrl)){
                if (isPingOk()) {
                    setFail("【#503】");
                } else {
                    setFail("【#502】");
                }
                return;
            }
            String dnsTxt = getDNS(dnsUrl);
            if (!TextUtils.isEmpty(dnsTxt)){
                String result = Security.decryptComId(dnsTxt);
                Log.e(TAG, "Get方式请求成功，result--->" + result);
                // Fallback host is the decrypted TXT value plus "/50126/lg".
                String servers = result + "/" + 50126 + "/lg";
                LogHelper.e("servers", "备用地址＝＝＝＝＝＝");
                LogHelper.e("servers", "cid " + 126 + " = " + servers);
                LogHelper.e("servers", "＝＝＝＝＝＝");
                mServers.add(servers);
                // firstHttp observes LiveData with this activity as owner, which must happen on
                // the main thread.
                runOnUiThread(()->firstHttp());
            }else{
                Log.e(TAG, "Get方式请求失败");
                if (isPingOk()) {
                    setFail("【#503】");
                } else {
                    setFail("【#502】");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            if (isPingOk()) {
                setFail("【#505】");
            } else {
                setFail("【#502】");
            }
        }
    }

    private String getDNS(String dnsTXTHost){
        if(dnsTXTHost.contains("https://")){
            dnsTXTHost = dnsTXTHost.substring(8);
        }
        DNSLookup dnsLookup = new DNSLookup();
        return dnsLookup.getDnsTxt(dnsTXTHost);
    }

    private void requestGet() {
        SwitchConstant.openProxy = false;
        isReConnected = true;
        nextStep(ResourceUtils.getInstance().getString(R.string.format_detecting_network));
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl).openConnection();
            // 设置连接主机服务器超时时间：5000毫秒
            conn.setConnectTimeout(5 * 1000);
            // 设置读取主机服务器返回数据超时时间：5000毫秒
            conn.setReadTimeout(5 * 1000);
            //缓存设置
            conn.setUseCaches(true);
            // 设置请求方法为GET
            conn.setRequestMethod("GET");
            //设置请求头
            conn.setRequestProperty("Content-Type", "application/json");
            conn.addRequestProperty("Connection", "Keep-Alive");

            conn.connect();
            // Only HTTP 200 is parsed; any other status goes to the ping check.
            if (conn.getResponseCode() == 200) {
                String result = streamToString(conn.getInputStream());
                String result1 = Security.decryptComId(result);
                Log.e(TAG, "Get方式请求成功，result--->" + result1);
                //解析返回的json数据
                parseJson(result1);
            } else {
                Log.e(TAG, "Get方式请求失败");
                if (isPingOk()) {
                    setFail("【#503】");
                } else {
                    setFail("【#502】");
                }
            }
            // 断开连接，释放资源
            conn.disconnect();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            if (isPingOk()) {
                setFail("【#505】");
            } else {
                setFail("【#502】");
            }
        }
    }

    /**
     * Expects {"a126":{"list":[{"1":host},{"2":host},...]}}: element j is read under key j+1, so
     * list[0] uses "1". Hosts are appended in list order, which is the order firstHttp tries them.
     */
    private void parseJson(String result) {
        int cid = 126;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(result);
        JsonObject object = element.getAsJsonObject();
        JsonObject cidObject = object.getAsJsonObject("a" + cid);
        JsonArray array = cidObject.getAsJsonArray("list");
        for (int j = 0; j < array.size(); j++) {
            JsonObject element1 = array.get(j).getAsJsonObject();
            int index = j + 1;
            JsonElement i = element1.get(index + "");

            String servers = i.getAsString() + "/" + 50126 + "/lg";
            LogHelper.e("servers", "备用地址＝＝＝＝＝＝");
            LogHelper.e("servers", "cid " + cid + " = " + servers);
            LogHelper.e("servers", "＝＝＝＝＝＝");
            mServers.add(servers);
        }
        runOnUiThread(()->firstHttp());
    }

    public String streamToString(InputStream is) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 将流中的数据全部写入到内存中
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            is.close();
            byte[] byteArray = baos.toByteArray();
            // Decodes with the platform default charset.
            return new String(byteArray);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            // Returns null on a read failure; the input stream is closed only on success.
            return null;
        }
    }

    private void savePageJson() {
        // Replaced on every launch; maps route keys to activity class names.
        Constant.pageMap = new HashMap<>();
        Constant.pageMap.put("toLive", "com.example.obs.player.ui.player.PlayerVideoActivity");
        Constant.pageMap.put("toWeb", "com.example.obs.player.ui.index.my.group.WebViewActivity");
        Constant.pageMap.put("toPromotion", "com.example.obs.player.ui.promotion.YouQianActivity");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops countRunnable and delayed nextStep updates from touching the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }



    //获取分销开关
    private void loadDistrbutorConfig() {
        nextStep(ResourceUtils.getInstance().getString(R.string.format_detecting_network));
        viewModel.loadDistrbutorConfig().observe(this, response -> {
            if (response.getStatus() == Status.LOADING) {
                return;
            }
            cancelLoadToast();
            // Only a successful response overwrites the stored bean; a failure keeps the previous
            // value.
            if (response.getStatus() == Status.SUCCESS) {
                Constant.loadDistrbutorConfigBean = response.getBody();
            }
        });
    }

}
