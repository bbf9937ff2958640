/*
 * Wraps Webservice calls for login, phone checks, verification codes, invite codes and visitor
 * login, and returns each result as LiveData for the screen to observe. saveLoginInfo passes login
 * results to AppRepository. It also keeps a stable visitor device id in a file for each channel:
 * getVisitorDeviceId reads that file through a restricted object stream, and when the file is
 * missing or holds no id it takes UserInfoManager's device id and writes it.
 */
package com.example.obs.player.ui.login;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.AppUtil;
import com.example.obs.applibrary.util.FileUtils;
import com.example.obs.player.bean.DeviceIdBean;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.dto.CheckIsNeedVerifyCodeDto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

public class LoginViewModel extends ViewModel {
    private Webservice webservice;
    private AppRepository appRepository;


    public LoginViewModel() {
        webservice = new Webservice();
        appRepository = new AppRepository();
    }

    //登录
    public LiveData<WebResponse<LoginInfoEntity>> login(
            String userName,//用户名
            String password,//密码
            String vc,//验证码
            String ir,
            String cr
    ) {
        // 空字符串按未填写处理
        String t_code = ir;
        // An empty ir becomes null so the request treats it as not given; any other value,
        // including null, is passed on unchanged.
        if ("".equals(ir)) {
            t_code = null;
        }
        return webservice.login(userName, password, vc, t_code, cr);
    }

    //新版登录
    public LiveData<WebResponse<LoginInfoEntity>> newLogin(
            String userName,//用户名
            String password,//密码
            String vc,//普通验证码
            String ir,
            String cr
    ) {
        String t_code = ir;
        // Same empty-to-null rule as in login.
        if ("".equals(ir)) {
            t_code = null;
        }
        return webservice.newLogin(userName, password, vc, t_code, cr);
    }

    public void saveLoginInfo(LoginInfoEntity loginInfoEntity){
        appRepository.saveLoginInfo(loginInfoEntity);
    }


    public LiveData<WebResponse<String>> checkPhone(String areaCode, String phone) {
        return webservice.checkPhone(areaCode, phone);
    }


    //效验验证码
    public LiveData<WebResponse<String>> checkVerifyCode(String verifyCode, String phone) {
        return webservice.checkVerifyCode(verifyCode, phone, "");
    }

    //获取验证码
    public LiveData<WebResponse<String>> phoneVerifyCode(String areaCode, String phone) {
        return webservice.phoneVerifyCode(areaCode, phone, "", "1");
    }


    public LiveData<WebResponse<CheckIsNeedVerifyCodeDto>> checkIsNeedVerifyCode(String userName) {
        return webservice.checkIsNeedVerifyCode(userName, "");
    }


    /**
     * 检查邀请码是否有效
     */
    public LiveData<WebResponse<String>> checkInviteCode(String inviteCode) {

        return webservice.checkInviteCode(inviteCode);
    }


    /**
     * 游客登录
     */
    public LiveData<WebResponse<LoginInfoEntity>> visitorLogin(String visitorId, String mav, String invitation) {

        return webservice.visitorLogin(visitorId, mav, invitation);
    }


    public String getVisitorDeviceId(Context context) {
        // The path is the device directory, then "/", then the channel id, then ".a", so each
        // channel has its own id file.
        File file = new File(FileUtils.getDevicePath() + "/" + AppUtil.getChannelId() + ".a");

        // Returns null when the file is missing or cannot be read, which sends control into the
        // branch that creates a new id.
        DeviceIdBean deviceIdBean = deserialize(file);

        // 没有已保存的设备ID时生成并保存
        if (null == deviceIdBean || TextUtils.isEmpty(deviceIdBean.getId())) {
            deviceIdBean = new DeviceIdBean();
            deviceIdBean.setId(UserInfoManager.getDeviceId(context));
            // Written before returning so later calls read the same id back. A failed write is
            // only logged, so this id is still returned but is created again on the next call.
            serialize(deviceIdBean, file);
        }
        return deviceIdBean.getId();

    }

    /**
     * resolveClass accepts only the DeviceIdBean class name and throws InvalidClassException for
     * any other, and proxy classes are always refused. Every exception, including a missing file,
     * is logged and turned into a null result.
     */
    private static DeviceIdBean deserialize(File file) {
        try (FileInputStream fin = new FileInputStream(file);
             ObjectInputStream oin = new ObjectInputStream(fin) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!DeviceIdBean.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException("Unexpected class", desc.getName());
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("Unexpected proxy class");
                }
            }) {
            return (DeviceIdBean) oin.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static void serialize(DeviceIdBean deviceIdBean, File file) {
        try {
            // The parent is never null here because the path always contains "/"; mkdirs creates
            // any missing directories before the file is opened.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(deviceIdBean);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
