/*
 * Holds the settings of the single-field edit screen, set once from its extras, and sends the
 * edited value along with its field key.
 */
package com.example.obs.player.ui.index;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;

public class ModifyUserInfoViewModel extends ViewModel {
    /**
     * modifyKey picks the activity's check branch and is also passed with each value to the web
     * service.
     */
    private String modifyKey;
    private String modifyTitle;
    private String editHint;
    private String hint;
    private Webservice webservice = new Webservice();
    private int inputType;


    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getModifyKey() {
        return modifyKey;
    }

    public void setModifyKey(String modifyKey) {
        this.modifyKey = modifyKey;
    }

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
    }

    public String getModifyTitle() {
        return modifyTitle;
    }

    public void setModifyTitle(String modifyTitle) {
        this.modifyTitle = modifyTitle;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    /**
     * Returns the web service's LiveData directly. modifyKey must already be set, as onCreate
     * does, or a null key is sent.
     */
    public LiveData<WebResponse<String>> modify(String val) {
        return webservice.modifyUserInfo(modifyKey, val);
    }
}
