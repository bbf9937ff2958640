/*
 * Repository joining the local PlayerRoomDatabase and the remote Webservice behind one object.
 * Reads hand back LiveData straight from a DAO or from the web layer, except getLoginInfo, which
 * returns its result directly. Every write starts its own new Thread, so DAO work stays off the
 * caller's thread. Two writes issued one after another run on separate threads with no ordering
 * between them. Steps that must happen in order, such as delete then save, are always placed
 * inside one Runnable.
 */
package com.example.obs.player.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.applibrary.log.LogHelper;
import com.example.obs.player.data.db.PlayerRoomDatabase;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.GoodsEntity;
import com.example.obs.player.data.db.entity.HomeInfoEntity;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.example.obs.player.data.db.entity.SplashScreenEntity;
import com.example.obs.player.data.dto.HomeLiveListDto;
import com.example.obs.player.data.dto.SplashScreenDto;

import java.util.ArrayList;
import java.util.List;

public class AppRepository {

    /**
     * Database handle taken once from PlayerRoomDatabase.getDatabase() in the constructor and used
     * by every DAO call below.
     */
    PlayerRoomDatabase database;
    private Webservice webservice;

    public AppRepository() {
        database = PlayerRoomDatabase.getDatabase();
        webservice = new Webservice();
    }


    /**
     * saveSplashScreenToDbFromWeb is the only method in this class that writes the splash table
     * this reads from.
     */
    public LiveData<SplashScreenEntity> getSplashScreen() {
        return database.splashScreenDao().select();
    }

    public void saveSplashScreenToDbFromWeb() {
        // observeForever needs no lifecycle owner, and nothing here removes the observer. It
        // therefore reacts to every later emission of that LiveData, and each call registers one
        // more observer.
        webservice.getSplashScreen().observeForever(new Observer<WebResponse<SplashScreenDto>>() {
            @Override
            public void onChanged(WebResponse<SplashScreenDto> webResponse) {
                // LOADING is an intermediate state, so nothing is done until SUCCESS or another
                // status arrives.
                if (webResponse.getStatus() == Status.LOADING) {
                    return;
                } else if (webResponse.getStatus() == Status.SUCCESS) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing comes before saving in the same thread. A response without
                            // a flash then leaves the table empty instead of keeping the old
                            // splash.
                            database.splashScreenDao().delect();
                            if (webResponse.getBody().getFlash() != null) {
                                database.splashScreenDao().save(webResponse.getBody().getFlash());
                            }
                        }
                    }).start();

                } else {
                    // Any status other than LOADING or SUCCESS only produces a log line at level
                    // 4. The stored splash is left untouched.
                    LogHelper.print(4, "AppRepository", "saveSplashScreenToDbFromWeb：Failed");
                }
            }
        });
    }

    public void saveLoginInfo(final LoginInfoEntity loginInfoEntity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Delete and save share one thread so they always run in this order, replacing the
                // stored login record.
                database.logininfoDao().delete();
                database.logininfoDao().save(loginInfoEntity);
            }
        }).start();
    }

    public LiveData<WebResponse<HomeInfoEntity>> getHomeInfo() {
        return webservice.loadIndexInfo();
    }

    public LiveData<WebResponse<HomeLiveListDto>> getHomeLiveList(int page, int pageSize) {
        return webservice.getHomeLiveList(page, pageSize);
    }

    public LiveData<WebResponse<HomeLiveListDto>> getVideoList() {
        return webservice.getVideoList();
    }


    /**
     * Observable form of the login record, unlike getLoginInfo below.
     */
    public LiveData<LoginInfoEntity> loadDbLoginInfo() {
        return database.logininfoDao().select();
    }

    public LoginInfoEntity getLoginInfo() {
        // Runs the query on the caller's thread and returns the entity directly, so the call
        // blocks until the DAO answers.
        return database.logininfoDao().select2();
    }

    public LiveData<List<PlayerPokerChipEntity>> getPokerChipList() {
        return database.playerPokerChipDao().selectAllOnLiveData();
    }

    public void addPokerChip(final PlayerPokerChipEntity pokerChip) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                database.playerPokerChipDao().save(pokerChip);
            }
        }).start();
    }
    public void updatePokerChip(final PlayerPokerChipEntity pokerChip) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                database.playerPokerChipDao().update(pokerChip);
            }
        }).start();
    }

    /**
     * After updateResetDefault, the passed chip is mutated to default and written back. It ends as
     * the default even if another chip held that flag before.
     */
    public void updateResetDefault(final PlayerPokerChipEntity pokerChip) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                database.playerPokerChipDao().updateResetDefault();
                pokerChip.setDefault(true);
                database.playerPokerChipDao().update(pokerChip);
            }
        }).start();
    }

    public void initSystemPokerChip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PlayerPokerChipEntity> list = new ArrayList<>();
                // Only this first preset uses the four-argument constructor.
                list.add(new PlayerPokerChipEntity(2.0f, 5, false,true));
                list.add(new PlayerPokerChipEntity(5.0f, 0, false));
                list.add(new PlayerPokerChipEntity(10.0f, 4, false));
                list.add(new PlayerPokerChipEntity(50.0f, 1, false));
                list.add(new PlayerPokerChipEntity(100.0f, 2, false));
                list.add(new PlayerPokerChipEntity(200.0f, 6, false));
                list.add(new PlayerPokerChipEntity(500.0f, 7, false));
                list.add(new PlayerPokerChipEntity(0, 3, true));
                // Removing the previous system chips before saveList means repeated calls replace
                // the presets instead of adding eight more each time.
                database.playerPokerChipDao().deleteSystemPokerChip();
                database.playerPokerChipDao().saveList(list);
            }
        }).start();
    }

    public LiveData<PlayerPokerChipEntity> getDefaltPokerChip() {
        return database.playerPokerChipDao().getDefaultPokerChip();
    }

    //最后阅读彩种
    public void saveReadLottery(final GoodsEntity goodsEntity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deleting by goodsId first means a lottery read again is stored once, not
                // duplicated.
                database.goodsEntityDao().delete(goodsEntity.getGoodsId());
                database.goodsEntityDao().save(goodsEntity);
            }
        }).start();
    }

    public LiveData<List<GoodsEntity>> getReadLottery(String uid) {

        // Filters the stored entries by the given uid.
        return database.goodsEntityDao().select(uid);
    }


    //最后阅读彩种
    public void saveReadLottery2(final GameSortListEntity goodsEntity) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same replace-by-id pattern as saveReadLottery, keyed on gameId.
                database.gameSortListEntityDao().delete(goodsEntity.getGameId());
                database.gameSortListEntityDao().save(goodsEntity);
            }
        }).start();
    }

    public LiveData<List<GameSortListEntity>> getReadLottery2(String uid) {

        return database.gameSortListEntityDao().select(uid);
    }
}
