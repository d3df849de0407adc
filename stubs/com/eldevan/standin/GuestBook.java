// Part of the stand-in server (see StandInServer): the guest book. api/UserInfo/AddMessage keeps a
// message the caller leaves for another account (ToUserID, MsgContent);
// api/UserInfo/GetLeaveMessageList gives the messages left for the caller, newest first, in pages
// (PageIndex from 1, PageSize); api/UserInfo/AddMessageReply keeps the caller's reply
// (LeaveMessageID, ReplyContent) to one of them. The caller is the user its TokenAuth header names.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GuestBook {

    private final Accounts accounts;
    private final Profile profile;
    /** Each message: ID, ToUserID, FromUserID, NickName, Image, MsgContent, CreateTime, Replies. */
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private int nextId = 1;

    GuestBook(Accounts accounts, Profile profile) {
        this.accounts = accounts;
        this.profile = profile;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/UserInfo/AddMessage", this::add);
        server.handle("api/UserInfo/GetLeaveMessageList", this::list);
        server.handle("api/UserInfo/AddMessageReply", this::reply);
    }

    /** The replies to the messages left for the user, as "phone: text". */
    @SuppressWarnings("unchecked")
    public synchronized List<String> replies(String toUserId) {
        List<String> replies = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            if (toUserId.equals(m.get("ToUserID"))) {
                replies.addAll((List<String>) m.get("Replies"));
            }
        }
        return replies;
    }

    private synchronized Object add(Request r) {
        Accounts.User from = accounts.caller(r);
        if (from == null) {
            return StandInServer.fail("请先登录");
        }
        if (accounts.byId(r.text("ToUserID")) == null) {
            return StandInServer.fail("用户不存在");
        }
        if (r.text("MsgContent").isEmpty()) {
            return StandInServer.fail("请输入留言内容");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ID", String.valueOf(nextId++));
        m.put("ToUserID", r.text("ToUserID"));
        m.put("NickName", profile.nick(from).isEmpty() ? from.Phone : profile.nick(from));
        m.put("Image", "");
        m.put("MsgContent", r.text("MsgContent"));
        m.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        m.put("Replies", new ArrayList<String>());
        messages.add(m);
        return StandInServer.ok(null, "留言成功");
    }

    private synchronized Object list(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (user.UserID.equals(messages.get(i).get("ToUserID"))) {
                rows.add(messages.get(i));
            }
        }
        int size = Math.max(1, Families.number(r, "PageSize", 20));
        int index = Math.max(1, Families.number(r, "PageIndex", 1));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", StandInServer.page(rows, index, size));
        data.put("pageindex", index);
        data.put("pagesize", size);
        data.put("totalsize", rows.size());
        return StandInServer.ok(data, "");
    }

    @SuppressWarnings("unchecked")
    private synchronized Object reply(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Map<String, Object> m = find(r.text("LeaveMessageID"));
        if (m == null || !user.UserID.equals(m.get("ToUserID"))) {
            return StandInServer.fail("留言不存在");
        }
        if (r.text("ReplyContent").isEmpty()) {
            return StandInServer.fail("请输入回复内容");
        }
        ((List<String>) m.get("Replies")).add(user.Phone + ": " + r.text("ReplyContent"));
        return StandInServer.ok(null, "回复成功");
    }

    private Map<String, Object> find(String id) {
        for (Map<String, Object> m : messages) {
            if (m.get("ID").equals(id)) {
                return m;
            }
        }
        return null;
    }
}
