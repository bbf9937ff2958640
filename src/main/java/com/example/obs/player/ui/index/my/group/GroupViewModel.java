/*
 * Backs the group screens by forwarding each request to a Webservice created in the constructor
 * and returning its LiveData unchanged. The member, sub-report and code lists page through one
 * shared counter: each first-page method sets it to 1, and each add method increments it before
 * building the request. The counter therefore follows whichever of these lists was requested last.
 * It also holds the code row the user selected and a URL string for the UI to read back later.
 */
package com.example.obs.player.ui.index.my.group;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.group.CodeEntity;
import com.example.obs.player.data.db.entity.group.MemberEntity;
import com.example.obs.player.data.db.entity.group.StatementEntity;
import com.example.obs.player.data.db.entity.group.StatisticalEntity;

import java.io.File;
import java.util.List;

public class GroupViewModel extends AndroidViewModel {
    private Webservice webservice;
    /**
     * Shared by all three paged lists: after getMembersForPage sends page 1, a call to
     * addloadSubReport sends page 2 for the sub-report even if that list never loaded page 1.
     */
    private int page;
    private String pageSize = "12";

    public GroupViewModel(@NonNull Application application) {
        super(application);
        webservice=new Webservice();
    }

    public LiveData<WebResponse<StatisticalEntity>> getSupGroup(String isleader, String belong) {
        return webservice.getSupGroup( isleader,belong);
    }

    public LiveData<WebResponse<MemberEntity>> getMembersForPage(String nickname) {
        page=1;
        return webservice.getMembersForPage(page+"",nickname);
    }

    public LiveData<WebResponse<MemberEntity>> getMembersForaddPage(String nickname) {
        // Incremented before the request, so the first add call after a reset fetches page 2.
        page+=1;
        return webservice.getMembersForPage(page+"",nickname);
    }


    public LiveData<WebResponse<List<StatementEntity>>> loadSubReport(String isleader, String belong) {
        page=1;
        return webservice.loadSubReport(String.valueOf(page),isleader,belong);
    }
    public LiveData<WebResponse<List<StatementEntity>>> addloadSubReport(String isleader, String belong) {
        page+=1;
        return webservice.loadSubReport(String.valueOf(page),isleader,belong);
    }

    public LiveData<WebResponse<CodeEntity>> codeList(String agentType,String code) {
        page=1;
        // Here the page goes to the service as an int, while the other two lists send it as a
        // string.
        return webservice.codeList(page,agentType,code);
    }
    public LiveData<WebResponse<CodeEntity>> addcodeList(String agentType,String code) {
        page+=1;
        return webservice.codeList(page,agentType,code);
    }

    public LiveData<WebResponse> deleteUserInviteCode(String code){
       return webservice.deleteUserInviteCode(code);
    }
    public LiveData<WebResponse<CodeEntity.RowsBean>> upImage( File file, String agentType){
        return webservice.upImage(file,agentType);
    }
    private CodeEntity.RowsBean Select;

    public CodeEntity.RowsBean getSelect() {
        return Select;
    }

    public void setSelect(CodeEntity.RowsBean select) {
        Select = select;
    }

    private String fmUrl;
    public String getFmUrl() {
        return fmUrl;
    }

    public void setFmUrl(String fmUrl) {
        this.fmUrl = fmUrl;
    }
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
