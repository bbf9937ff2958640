/*
 * Exercises the app's network and storage code against an in-process StubServer. Before each test
 * the server is started, UrlConfig's stored host is pointed at it, and every Room table is
 * emptied, so each test begins from a fresh install. Webservice calls return
 * LiveData<WebResponse>, which await observes while idling Robolectric's main looper until a
 * finished result arrives. State setters on the server change what later calls return.
 * AppRepository writes are read back through LiveData backed by the database.
 */
package com.example.obs.player.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.util.GsonUtils;
import com.example.obs.applibrary.util.Security;
import com.example.obs.player.bean.ServerStatusBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.config.UrlConfig;
import com.example.obs.player.data.db.PlayerRoomDatabase;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.db.entity.SplashScreenEntity;
import com.example.obs.player.ui.player.fragment.game.PokerChipSelectViewModel;
import com.example.obs.stub.State;
import com.example.obs.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.Predicate;

/** Webservice against the in-process stand-in, AppRepository and the Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DataLayerTest {
    private StubServer server;
    private State st;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Server-side settings (maintenance, config entries, forced errors, splash) are changed
        // through this State between calls.
        st = server.state();
        Application app = RuntimeEnvironment.getApplication();
        UrlConfig.setLocalHostUrl(app, server.baseUrl());
        // The host is read back from the stored setting rather than taken from baseUrl directly,
        // so the test uses the same stored value the app reads; startCallsReachTheDtos checks that
        // it matches baseUrl.
        UrlConfig.host = UrlConfig.getLocalHostUrl(app);
        // the database is one per process: start from a fresh install's empty tables, whatever earlier tests stored
        Thread clear = new Thread(() -> PlayerRoomDatabase.getDatabase().clearAllTables());
        clear.start();
        // join makes setUp wait until the tables are empty before any test runs.
        clear.join();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits (idling the main looper) until the LiveData holds a value that passes the test. */
    private static <T> T await(LiveData<T> data, Predicate<T> done) {
        // A one-element array lets the observer lambda keep the latest emitted value.
        final Object[] last = new Object[1];
        data.observeForever(v -> last[0] = v);
        long end = System.currentTimeMillis() + 10000;
        // Null counts as nothing emitted yet, so a LiveData whose settled value is null never
        // satisfies the wait and times out after 10 s.
        while (last[0] == null || !done.test((T) last[0])) {
            // Values posted from background threads reach observers only when the main looper runs
            // its queued tasks.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out, last: " + last[0]);
            try {
                // The short sleep gives OkHttp and database threads real time to finish between
                // looper runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return (T) last[0];
    }

    private static <T> WebResponse<T> result(LiveData<WebResponse<T>> data) {
        // A response counts as done once it leaves LOADING, whether it succeeded or failed.
        return await(data, r -> r.getStatus() != Status.LOADING);
    }

    @Test
    public void startCallsReachTheDtos() {
        assertEquals(server.baseUrl(), UrlConfig.getHost());
        st.setMaintenance(true);
        // The server-status body arrives encrypted and is decrypted with Security.decryptComId
        // before being parsed as JSON.
        String status = Security.decryptComId(result(Webservice.loadServerStatus()).getBody());
        assertEquals("1", GsonUtils.fromJson(status, ServerStatusBean.class).isUpdate);

        GetWebConfigDto config = result(new Webservice().getWebConfig()).getBody();
        assertFalse(config.getLm().getSet().isEmpty());
        assertNotNull(config.getRm().getSet());
        assertNotNull(config.getBu().getU1());
        // Removing the "rm" entry on the server makes the next config's rm field null, so absent
        // sections come back as null rather than empty.
        st.setConfig("rm", null);
        assertNull(result(new Webservice().getWebConfig()).getBody().getRm());

        List<VipBean> vips = result(new Webservice().loadVipList()).getBody();
        assertFalse(vips.isEmpty());
        assertFalse(result(Webservice.loadApiVersion()).getBody().getV().isEmpty());
    }

    @Test
    public void rejectedRequestComesBackWithItsCode() {
        // Only this path fails; the response keeps the server's code and message unchanged.
        st.forceError("/index/getWebConfig.do", "3100", "closed");
        WebResponse<GetWebConfigDto> r = result(new Webservice().getWebConfig());
        assertEquals(Status.FAILED, r.getStatus());
        assertEquals("3100", r.getCode());
        assertEquals("closed", r.getMessage());
    }

    @Test
    public void splashFromTheServerIsStoredAndReadBack() {
        st.setSplash("http://127.0.0.1/ad.png", "http://127.0.0.1/ad", "Ad", 3);
        AppRepository repository = new AppRepository();
        repository.saveSplashScreenToDbFromWeb();
        // The predicate skips emissions that arrive before the saved row is read back, such as
        // null or a row with no image.
        SplashScreenEntity splash = await(repository.getSplashScreen(), s -> s != null && s.getImg() != null);
        assertEquals("http://127.0.0.1/ad", splash.getUrl());
        assertEquals("Ad", splash.getTt());
        assertEquals(3, splash.getSec());
    }

    @Test
    public void systemPokerChipsFillTheChipTable() {
        new AppRepository().initSystemPokerChip();
        // The system chip table holds eight rows. The first is 2.0 and is the default, and the
        // last is custom.
        List<PlayerPokerChipEntity> chips = await(new PokerChipSelectViewModel().getPlayerPokerChipList(), l -> l.size() == 8);
        assertEquals(2.0f, chips.get(0).getPokerChipNum(), 0f);
        assertTrue(chips.get(0).isDefault());
        assertTrue(chips.get(7).isCustom());
        // The default chip is read back separately from the repository; its poker style is 5.
        PlayerPokerChipEntity def = await(new AppRepository().getDefaltPokerChip(), c -> c != null);
        assertEquals(5, def.getPokerStyle());
    }
}
