package com.dallenor.core.logic;

import com.dallenor.core.logic.callback.SimpleLogicCallBack;

/**
 * Discussion groups and the messages that wait for the user.
 */
public interface IDiscussGroupLogic {

    /** Fetches the messages waiting on the backend and stores them; answers how many. */
    void syncOfflineMessages(SimpleLogicCallBack<Integer> callBack);

    /** Fetches the group gid and stores it, with its members when withMembers. */
    void loadDiscussGroupDetail(String gid, boolean withMembers, SimpleLogicCallBack<String> callBack);

    /** Composes the group's icon from its members' avatars, stores it, and answers its address. */
    void genDiscussIcon(String gid, SimpleLogicCallBack<String> callBack);
}
