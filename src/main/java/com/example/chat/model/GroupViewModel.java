package com.example.chat.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.example.chat.bean.ChoiceGameBean;
import com.example.chat.bean.ChoiceTypeBean;
import com.example.chat.bean.GroupBean;
import com.example.chat.net.ChatWebService;
import com.example.obs.applibrary.http.WebResponse;

import java.io.File;

/**
 * The create-group screen's calls: the avatar upload and the group creation.
 */
public class GroupViewModel extends AndroidViewModel {

    /** uploadType of a group avatar on the chat upload host. */
    private static final String UPLOAD_TYPE_GROUP = "group";

    public GroupViewModel(Application application) {
        super(application);
    }

    public LiveData<WebResponse<String>> uploadFm(File file) {
        return ChatWebService.fileUpload(file, UPLOAD_TYPE_GROUP);
    }

    /**
     * No game and no type mean none and public; the price goes with the fee type, the password
     * with the password type.
     */
    public LiveData<WebResponse<GroupBean>> createRoom(String name, String imgUrl, ChoiceGameBean game,
                                                       ChoiceTypeBean type, String rule) {
        int joinType = type == null ? 0 : type.id;
        return ChatWebService.createRoom(name, imgUrl, game == null ? "" : game.getGoodsId(), joinType,
                joinType == 1 ? type.price : 0, joinType == 2 ? type.password : "", rule);
    }
}
