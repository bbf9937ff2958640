/*
 * Sends the chosen login-expiry period to the server as a month-count string looked up by the
 * picker's index.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

/**
 * Login-expiry period: the picker's index 0 / 1 / 2 is 3 / 6 / 12 months.
 */
public class SettingSafeViewModel extends ViewModel {
    /**
     * An index outside 0 to 2 throws ArrayIndexOutOfBoundsException; for example, index 1 sends
     * "6".
     */
    private static final String[] MONTHS = {"3", "6", "12"};

    public LiveData<WebResponse<String>> modifyUserExpireDate(int index) {
        return Webservice.modifyUserExpireDate(MONTHS[index]);
    }
}
