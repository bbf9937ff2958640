/*
 * Holds the edit type set by the activity and routes password changes to the matching web service
 * call: type 1 goes to the login-password request, any other value to the pay-password request.
 */
package com.example.obs.player.ui.index.my;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

public class EditPasswordViewModel extends ViewModel {

    /**
     * Defaults to 0, which selects the pay-password request until setEditType is called.
     */
    private int editType = 0;

    private Webservice webservice;

    public EditPasswordViewModel() {
        webservice = new Webservice();
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
    }

    public LiveData<WebResponse<String>> modifyPassword(String oldPwd, String newPwd, String confrimPwd) {
        if (editType == 1) {
            return webservice.modifyUserPassword(oldPwd, newPwd, confrimPwd);
        } else {
            return webservice.modifyUserPayPassword(oldPwd, newPwd, confrimPwd);
        }
    }
}
