/*
 * Passes two requests from the agent-earnings screen to the web service: one for the user's invite
 * codes, and one for the report of one code over a date type.
 */
package com.example.obs.player.ui.index.my.proxy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoadUserInviteCodeEntity;
import com.example.obs.player.data.loadAgencyReportFormDto;

/**
 * Agent earnings: the user's invite codes, and the report of one code over one period.
 */
public class ProxyMoneyViewModel extends ViewModel {
    private final Webservice webservice = new Webservice();

    public LiveData<WebResponse<LoadUserInviteCodeEntity>> loadUserInviteCode() {
        // Uses the instance field.
        return webservice.loadUserInviteCode();
    }

    public LiveData<WebResponse<loadAgencyReportFormDto>> loadAgencyReportForm(String dateType, String inviteCode) {
        // Calls the static Webservice.loadAgencyReportForm rather than going through the instance
        // field, and passes dateType and inviteCode unchanged.
        return Webservice.loadAgencyReportForm(dateType, inviteCode);
    }
}
