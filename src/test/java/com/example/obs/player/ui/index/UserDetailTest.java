/*
 * Runs the whole app through AppRunner from launch. It waits for IndexActivity, logs in as demo01
 * through the home screen, and opens My and then the profile. There it checks the username and
 * nickname rows, opens the nickname editor and comes back, and then picks a gallery photo for the
 * avatar. The test passes once the server user's headPortrait is set, that URL is among the
 * server's uploads, and the profile view model reports the same picture.
 */
package com.example.obs.player.ui.index;

import static com.example.obs.player.TestSupport.galleryPhoto;
import static com.example.obs.player.TestSupport.logInFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.databinding.ActivityUserDetailBinding;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** From the start: the profile shows the user's fields; a field row opens its editor; the avatar goes gallery -> crop -> upload. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs: real image files
public class UserDetailTest {
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        // A new runner for each test, stopped in tearDown; the server and state it exposes belong
        // to this runner alone.
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void profileEditorAndAvatarUpload() throws Exception {
        State st = runner.server.state();
        State.User user = st.user("demo01");
        // The photo the gallery will return is supplied before launch, so the photo sheet's
        // gallery choice later receives it.
        runner.gallery = galleryPhoto();
        runner.launch(null);
        // App startup is given up to 20 seconds; later waits use 5 or 10 seconds.
        runner.until(() -> runner.current() instanceof IndexActivity, 20000);
        logInFromHome(runner, "demo01", "123456");
        runner.current().findViewById(R.id.bottomMy).performClick();
        // imageView3 only exists once the user-center page is on screen, so the wait guards the
        // click.
        runner.until(() -> runner.current().findViewById(R.id.imageView3) != null, 5000);
        runner.current().findViewById(R.id.imageView3).performClick();
        runner.until(() -> runner.current() instanceof UserDetailActivity, 5000);
        ActivityUserDetailBinding b = DataBindingUtil.getBinding(((ViewGroup) runner.current().findViewById(android.R.id.content)).getChildAt(0));
        // textView27 carries the username; waiting for it shows the profile data is bound before
        // the nickname is compared.
        runner.until(() -> "demo01".equals(b.textView27.getText().toString()), 5000);
        assertEquals(user.nickname, b.nickNameVal.getText().toString());

        b.userNickname.performClick();
        runner.until(() -> runner.current() instanceof ModifyUserInfoActivity, 5000);
        // The nickname row passes modifyKey=nickname, the key that ModifyUserInfoActivity uses to
        // decide which field it edits.
        assertEquals("nickname", runner.current().getIntent().getStringExtra("modifyKey"));
        runner.current().finish();
        runner.until(() -> runner.current() instanceof UserDetailActivity, 5000);

        // avatar: photo sheet -> gallery -> crop -> compress -> upload -> modifyUserInfo(headPortrait) -> shown
        b.headPortrait.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_photo_gallery).performClick();
        // headPortrait is polled until it is non-empty, which happens once the modify call that
        // follows the upload has reached the server.
        runner.until(() -> !user.headPortrait.isEmpty(), 10000);
        assertTrue(st.fileUploads.containsKey(user.headPortrait));
        runner.until(() -> { // the profile reloaded: the avatar view is bound to the new picture
            UserDetailsDto shown = b.getViewModel().getUserDetails().getValue().getBody();
            return shown != null && user.headPortrait.equals(shown.getUserModel().getHeadPortrait());
        }, 5000);
    }
}
