/*
 * Supplies AddCodeActivity with LiveData for the rebate load, the odds list and the invite code
 * request, with each method handing the call directly to a Webservice held for the view model's
 * lifetime.
 */
package com.example.obs.player.ui.index.my.group;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.RebateBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.group.AddCodeEntity;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.GamesList;

import java.util.List;

public class AddCodeViewModel extends AndroidViewModel {
    private Webservice webservice;

    public AddCodeViewModel(@NonNull Application application) {
        super(application);
        // Each view model instance builds its own Webservice in the constructor, so it lives only
        // as long as the view model.
        webservice = new Webservice();
    }

    public LiveData<WebResponse<AddCodeEntity>> getUserMessageBySessionId() {
        return webservice.getUserMessageBySessionId();
    }

    public LiveData<WebResponse<CodeEntity.RowsBean>> addUserInviteCode(String type, String crebate, String selectValue) {
        return webservice.addUserInviteCode(type, crebate, selectValue);
    }

    /**
     * The argument is the rebate left after the chosen share, as produced by
     * AddCodeActivity.getCRebate.
     */
    public LiveData<WebResponse<List<GamesList>>> getGamesOddsList(String usedrebate) {
        return webservice.getGamesOddsList(usedrebate);
    }

    public LiveData<WebResponse<RebateBean>> loadUserGamesRebates() {
        return webservice.loadUserGamesRebates();
    }
}
