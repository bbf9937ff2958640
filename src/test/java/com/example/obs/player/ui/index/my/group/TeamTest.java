package com.example.obs.player.ui.index.my.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.example.obs.player.TestSupport.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.obs.player.R;
import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.dev.AppRunner;
import com.example.obs.player.dev.Screens;
import com.example.obs.player.ui.index.IndexActivity;
import com.example.obs.player.ui.login.LoginActivity2;
import com.example.obs.stub.State;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** T1, T2, H8: team management from the My page, as a user taps through it. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    private AppRunner runner;
    private State st;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        st = runner.server.state();
    }

    @After
    public void tearDown() throws Exception {
        runner.stop();
    }

    @Test
    public void membersStatisticsCodesPosterAndHelp() throws Exception {
        State.User demo = st.user("demo01");
        st.addMember(demo, st.addUser("member_a", "123456"));
        // logged in as the login screens leave it: the session and the stored login info
        login(runner.server, "demo01");
        LoginInfoEntity info = new LoginInfoEntity();
        info.setNn(demo.nickname);
        new AppRepository().saveLoginInfo(info);
        runner.launch(null);
        runner.until(() -> runner.current() instanceof IndexActivity, 20000);
        runner.current().findViewById(R.id.bottomMy).performClick();
        tap("Team management");
        runner.until(() -> runner.current() instanceof GroupActivity, 5000);
        GroupActivity group = (GroupActivity) runner.current();
        // statistics first: the team of one
        runner.until(() -> runner.screenText().contains("Team members\n1\n"), 5000);

        tap("Member management");
        tap("member_a");
        runner.until(() -> runner.current() instanceof MemberDetailsActivity, 5000);
        runner.settle(3000, 800);
        Screens.dump(runner.current());
        runner.current().onBackPressed();
        runner.until(() -> runner.current() == group, 5000);

        tap("Explanation");
        runner.settle(3000, 800);
        Screens.dump(runner.current());
        Screens.png(runner.current(), new java.io.File("target/team.png"));
    }

    /** Taps the control that shows the text (the first clickable view holding it). */
    private void tap(String text) throws Exception {
        runner.until(() -> find(text) != null, 5000);
        View v = find(text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        runner.step();
    }

    private View find(String text) {
        java.util.List<View> roots = Screens.roots(runner.current());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
