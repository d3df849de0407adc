// Part of the stand-in server (see StandInServer): the user's own profile and settings. The
// nickname (api/UserInfo/UpdateNickName, which GetUserInfo and GetMainUserInfo in AppStart show).
// The caller is the user its TokenAuth header names (Accounts.caller).
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.util.HashMap;
import java.util.Map;

public class Profile {

    private final Accounts accounts;
    private final Map<String, String> nicks = new HashMap<>();

    Profile(Accounts accounts) {
        this.accounts = accounts;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/UserInfo/UpdateNickName", this::updateNick);
    }

    /** The user's nickname: the one set, else the real name. */
    public synchronized String nick(Accounts.User user) {
        String nick = nicks.get(user.UserID);
        return nick == null ? user.RealName : nick;
    }

    private synchronized Object updateNick(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        if (r.text("nickName").isEmpty()) {
            return StandInServer.fail("请输入昵称");
        }
        nicks.put(user.UserID, r.text("nickName"));
        return StandInServer.ok(null, "修改成功");
    }
}
