// Part of the stand-in server (see StandInServer): the message centre over the messages Pushes
// stores. The system tab (api/NoticeMsg/GetNoticeList, the notices entered through
// standin/SystemMsg, newest first), a notice's details (GetNoticDetailed), the personal tab
// (api/Family/SystemMessage: what other areas leave through Pushes.leavePersonal, and
// standin/PersonMsg), reading (api/Family/ReadSystemMessage) and reading or deleting by id list
// (api/NoticeMsg/Markuphasbeenread). The caller is the user its TokenAuth header names.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Messages {

    private final Accounts accounts;
    private final Pushes pushes;

    Messages(Accounts accounts, Pushes pushes) {
        this.accounts = accounts;
        this.pushes = pushes;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/NoticeMsg/GetNoticeList", r -> list(r, true));
        server.handle("api/Family/SystemMessage", r -> list(r, false));
        server.handle("api/NoticeMsg/GetNoticDetailed", this::details);
        server.handle("api/NoticeMsg/Markuphasbeenread", this::readOrDelete);
        server.handle("api/Family/ReadSystemMessage", this::read);
    }

    /** One page (PageIndex from 1, PageSize) of the caller's notices or personal messages, newest first. */
    private Object list(Request r, boolean system) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        synchronized (pushes) {
            List<Pushes.Message> all = system ? pushes.notices : pushes.personal;
            for (int i = all.size() - 1; i >= 0; i--) {
                Pushes.Message m = all.get(i);
                if (system ? !m.deletedBy.contains(user.UserID) : m.UserID.equals(user.UserID)) {
                    rows.add(row(m, system ? m.readBy.contains(user.UserID) : m.read));
                }
            }
        }
        int size = Math.max(1, Families.number(r, "PageSize", 20));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", StandInServer.page(rows, Families.number(r, "PageIndex", 1), size));
        data.put("totalsize", rows.size());
        return StandInServer.ok(data, "");
    }

    private static Map<String, Object> row(Pushes.Message m, boolean read) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ID", m.ID);
        row.put("Statue", read ? 1 : 0);
        row.put("MsgType", m.MsgType);
        row.put("EventType", m.EventType);
        row.put("RelationID", m.RelationID);
        row.put("Title", m.Title);
        row.put("NoticeContent", m.Content);
        row.put("MsgContent", m.Content);
        row.put("CreateTime", m.CreateTime);
        row.putAll(m.extra);
        return row;
    }

    private Object details(Request r) {
        Pushes.Message m = find(accounts.caller(r), Families.number(r, "ID", 0));
        if (m == null) {
            return StandInServer.fail("消息不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Title", m.Title);
        data.put("NoticeContent", m.Content);
        data.put("CreateTime", m.CreateTime);
        return StandInServer.ok(data, "");
    }

    /** Type 0 marks the listed ids read, 1 deletes them; the list comes as an array or as "[1,2]". */
    private Object readOrDelete(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        JsonElement list = r.params.get("NoticeMsgIDList");
        List<Integer> ids = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                ids.add(e.getAsInt());
            }
        } else {
            for (String id : r.text("NoticeMsgIDList").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.parseInt(id));
                }
            }
        }
        if (ids.isEmpty()) {
            return StandInServer.fail("请选择消息");
        }
        boolean delete = Families.number(r, "Type", 0) == 1;
        synchronized (pushes) {
            for (int id : ids) {
                if (find(user, id) == null) {
                    return StandInServer.fail("消息不存在");
                }
            }
            for (int id : ids) {
                Pushes.Message m = find(user, id);
                if (!m.UserID.isEmpty()) {
                    m.read = true;
                    if (delete) {
                        pushes.personal.remove(m);
                    }
                } else {
                    (delete ? m.deletedBy : m.readBy).add(user.UserID);
                }
            }
        }
        return StandInServer.ok(null, delete ? "删除成功" : "已读");
    }

    private Object read(Request r) {
        Accounts.User user = accounts.caller(r);
        synchronized (pushes) {
            Pushes.Message m = find(user, Families.number(r, "Id", 0));
            if (m == null || m.UserID.isEmpty()) {
                return StandInServer.fail("消息不存在");
            }
            m.read = true;
        }
        return StandInServer.ok(null, "");
    }

    /** A notice the user has not deleted, or one of the user's personal messages; else null. */
    private Pushes.Message find(Accounts.User user, int id) {
        if (user == null) {
            return null;
        }
        synchronized (pushes) {
            for (Pushes.Message m : pushes.notices) {
                if (m.ID == id && !m.deletedBy.contains(user.UserID)) {
                    return m;
                }
            }
            for (Pushes.Message m : pushes.personal) {
                if (m.ID == id && m.UserID.equals(user.UserID)) {
                    return m;
                }
            }
        }
        return null;
    }
}
