package com.socket.library.async;

/**
 * The fields are not final, so they can be replaced before setMsgPush runs and each connect reads
 * the current value.
 */
public class PushHttp {
    // 系统消息推送地址
    public static String SYSTEM_MSG_URL = "ws://192.168.20.118:65219/JplMsg?group=PushMsg";
    // 个人消息推送地址
    public static String PERSON_MSG_URL = "ws://192.168.20.118:65219/JplMsg?group=PushMsgUserID";
}
