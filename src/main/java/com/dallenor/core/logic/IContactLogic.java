package com.dallenor.core.logic;

import com.dallenor.core.entity.user.FriendEntity;
import com.dallenor.core.logic.callback.SimpleLogicCallBack;
import com.lanvinor.tihochat.entity.BindInfo;

import java.util.List;

import mobi.obreto.gsp.chat.proto.CommonDataProtos;

/**
 * The user's contacts and bindings.
 */
public interface IContactLogic {

    /** Unbinds the binding bindToken from the user of token; the answer carries the backend's code. */
    void asyncdeleteBindFriends(String token, String bindToken,
            SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack);

    /** Binds the device of code (its phone) to the user of token as nickname; the answer carries the backend's code. */
    void asyncBind(String token, String code, String phone, String nickname,
            SimpleLogicCallBack<CommonDataProtos.CommonDataResultProto> callBack);

    /** The bindings of the user of token. */
    void asyncGetBindList(String token, SimpleLogicCallBack<List<BindInfo>> callBack);

    /** The profile of userId, from the backend. */
    void asyncGetFriendFromNet(String userId, SimpleLogicCallBack<FriendEntity> callBack);

    /** Stores the user in the user tables, on the calling thread. */
    void syncSaveFriend(FriendEntity entity);
}
