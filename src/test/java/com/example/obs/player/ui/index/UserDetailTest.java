package com.example.obs.player.ui.index;

import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityUserDetailBinding;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** H9: the profile shows the user's fields; a field row opens its editor; the avatar goes camera -> crop -> upload. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailTest {
    private StubServer server;
    private State st;
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        user = st.user("demo01");
        login(server, "demo01");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void profileEditorAndAvatarUpload() throws Exception {
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        ActivityUserDetailBinding b = DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        waitUntil(() -> "demo01".equals(b.textView27.getText().toString()));
        assertEquals(user.nickname, b.nickNameVal.getText().toString());

        ShadowActivity sa = shadowOf(a);
        b.userNickname.performClick();
        Intent edit = sa.getNextStartedActivity();
        assertEquals(ModifyUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("nickname", edit.getStringExtra("modifyKey"));

        // avatar: photo sheet -> camera -> crop -> compress -> upload -> modifyUserInfo(headPortrait)
        b.headPortrait.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dialog_bottom_photo_camera).performClick();
        sa.receiveResult(sa.getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent crop = sa.getNextStartedActivity();
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        sa.receiveResult(crop, Activity.RESULT_OK, null);
        waitUntil(() -> !user.headPortrait.isEmpty());
        assertTrue(st.fileUploads.containsKey(user.headPortrait));
    }
}
