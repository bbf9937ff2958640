/*
 * Exercises the client-side checks that ModifyUserInfoActivity applies to the nickname and QQ
 * fields. It also covers UserDetailViewModel's profile load, avatar upload and head-portrait
 * change, each against a StubServer with demo01 logged in. The activity tests type into the
 * binding's edit text and tap the title's right text view, then read either the latest toast or
 * the server-side user record. The view-model test observes each LiveData until its value passes a
 * predicate, usually that it has left LOADING.
 */
package com.example.obs.player.ui.index;

import static com.example.obs.player.TestSupport.idle;
import static com.example.obs.player.TestSupport.login;
import static com.example.obs.player.TestSupport.startServer;
import static com.example.obs.player.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.R;
import com.example.obs.player.data.dto.UserDetailsDto;
import com.example.obs.player.databinding.ActivityModifyUserInfoBinding;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Predicate;

/** Profile field edits are checked before they are sent and then saved; the avatar upload reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;
    private State st;
    /**
     * This is the server-side record for demo01; saved edits show up in its fields, so the asserts
     * read it directly instead of sending another request.
     */
    private State.User user;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        st = server.state();
        user = st.user("demo01");
        login(server, "demo01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void nicknameIsCheckedThenSaved() {
        String before = user.nickname;
        ModifyUserInfoActivity a = open("nickname", InputType.TYPE_CLASS_TEXT);
        ActivityModifyUserInfoBinding b = binding(a);
        // The rejected entries come first: one with a space, then a name the app treats as
        // illegal, each answered by its own toast.
        submit(b, "lucky seven");
        assertEquals(a.getString(R.string.nickname_cannot_contain_spaces), ShadowToast.getTextOfLatestToast());
        submit(b, "Manager01");
        assertEquals(a.getString(R.string.illegal_nickname_re_enter), ShadowToast.getTextOfLatestToast());
        // An empty entry leaves the screen open, and after all three refusals the server's
        // nickname still equals the value saved before the edits.
        submit(b, "");
        assertFalse(a.isFinishing());
        assertEquals(before, user.nickname);

        // Only a valid nickname finishes the screen; both the server record and the locally stored
        // nickname then hold the new value.
        submit(b, "Lucky7");
        waitUntil(a::isFinishing);
        assertEquals("Lucky7", user.nickname);
        assertEquals("Lucky7", UserInfoManager.getNickName(a));
        assertEquals(a.getString(R.string.modified_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qqMustBeDigitsAndIsSaved() {
        ModifyUserInfoActivity a = open("qq", InputType.TYPE_CLASS_NUMBER);
        ActivityModifyUserInfoBinding b = binding(a);
        // Sixteen digits fail the length check; 12ab then fails the digits-only check.
        submit(b, "1234567890123456");
        assertEquals(a.getString(R.string.qq_number_length_error), ShadowToast.getTextOfLatestToast());
        submit(b, "12ab");
        assertEquals(a.getString(R.string.content_must_purely), ShadowToast.getTextOfLatestToast());
        submit(b, "123456");
        waitUntil(a::isFinishing);
        assertEquals("123456", user.qq);
    }

    @Test
    public void avatarUploadReachesTheServerAndBecomesTheHeadPortrait() throws Exception {
        File photo = File.createTempFile("avatar", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        UserDetailViewModel vm = new UserDetailViewModel();
        // before the profile has loaded the upload answers a failure at once (it used to never answer)
        assertEquals(Status.ERROR, vm.uploadFm(photo).getValue().getStatus());

        // load() fetches the profile; the upload below is only tried once the details have
        // arrived.
        vm.load();
        UserDetailsDto details = await(vm.getUserDetails(), r -> r.getStatus() != Status.LOADING).getBody();
        assertEquals("demo01", details.getUserModel().getUsername());

        // The upload answers with the stored file's URL; the server keeps each upload's bytes
        // under its URL in fileUploads, so the exact bytes are compared.
        WebResponse<String> upload = await(vm.uploadFm(photo), r -> r.getStatus() != Status.LOADING);
        assertTrue(upload.getMessage(), upload.isSuccess());
        String url = upload.getBody();
        assertArrayEquals(bytes, st.fileUploads.get(url));

        // Setting the head portrait writes the URL into the user record; the second load() must
        // then return details carrying the same URL.
        assertTrue(await(vm.modifyHeadPortrait(url), r -> r.getStatus() != Status.LOADING).isSuccess());
        assertEquals(url, user.headPortrait);
        vm.load();
        await(vm.getUserDetails(), r -> r.getBody() != null && url.equals(r.getBody().getUserModel().getHeadPortrait()));
    }

    private static ModifyUserInfoActivity open(String key, int inputType) {
        // All six extras are supplied because the activity reads its setup from them; modifyKey
        // selects the field being edited and inputType sets the keyboard.
        Intent intent = new Intent()
                .putExtra("editHint", key)
                .putExtra("hint", "")
                .putExtra("modifyTitle", key)
                .putExtra("modifyKey", key)
                .putExtra("inputType", inputType)
                .putExtra("defaultVal", "");
        return Robolectric.buildActivity(ModifyUserInfoActivity.class, intent).setup().get();
    }

    private static ActivityModifyUserInfoBinding binding(ModifyUserInfoActivity a) {
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void submit(ActivityModifyUserInfoBinding b, String text) {
        b.editText.setText(text);
        // The title bar's right text acts as the submit button; idle() runs before the caller
        // reads the resulting toast.
        b.title.getRightTextView().performClick();
        idle();
    }

    private static <T> T await(LiveData<T> data, Predicate<T> done) {
        // A one-slot array holds the latest emitted value so that the observer lambda can write to
        // it.
        Object[] last = new Object[1];
        data.observeForever(v -> last[0] = v);
        // Polls until a value has arrived and passes done; a value that fails done, such as a
        // LOADING one, keeps the wait going.
        waitUntil(() -> last[0] != null && done.test((T) last[0]));
        return (T) last[0];
    }
}
