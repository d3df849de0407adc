// Part of the stand-in server (see StandInServer): the encyclopedia under api/Cyclopedia/. Its
// categories, its entries (with the account that made them) and the access grants are the
// server staff's content: they come in through the admin calls standin/EntryType, standin/Entry
// and standin/Jurisdiction. Each encyclopedia is a Mark (1, 2 or 3, the app's BaiKeUtils.type).
// The caller is the account its TokenAuth header names (Accounts.caller).
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class Cyclopedia {

    /** A category of one encyclopedia; the field names are those the app's beans read. */
    public static class EntryType {
        public int ID;
        public String EntryTypeName;
        public String EntryTypeImage = "";
        public String Url = "";
        transient int mark;
    }

    /** One entry: its HTML content, category, creator and reads. */
    public static class Entry {
        public int ID;
        public int EntryTypeID;
        public String EntryTypeName;
        public String EntryTypeImage = "";
        public String EntryName;
        public String EntryContent = "";
        public String EntryImage = "";
        public String EntryIntroduction = "";
        public String CreatorID;
        public String Url = "";
        public int BrowseNum;
        public String Mark;
        public String CreateTime = Families.now();
        public String LastUpdateTime = CreateTime;
    }

    private final Accounts accounts;
    private final Families families;
    private final Map<Integer, EntryType> types = new LinkedHashMap<>();
    private final Map<Integer, Entry> entries = new LinkedHashMap<>();
    /** "UserID:Mark" of each account that may enter an encyclopedia. */
    private final Set<String> grants = new HashSet<>();
    private int nextId = 1;

    Cyclopedia(Accounts accounts, Families families) {
        this.accounts = accounts;
        this.families = families;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Cyclopedia/Jurisdiction", this::jurisdiction);
        server.handle("api/Cyclopedia/SelectType", this::selectType);
        server.handle("api/Cyclopedia/EntryAllByNum", r -> page(r, e -> e.Mark.equals(r.text("Key")), true));
        server.handle("api/Cyclopedia/ByEntryType", r -> page(r, e -> String.valueOf(e.EntryTypeID).equals(r.text("Key")), false));
        server.handle("api/Cyclopedia/ByEntryName", r -> page(r, e -> e.Mark.equals(r.text("EntryMark"))
                && e.EntryName.contains(r.text("Key")), false));
        server.handle("api/Cyclopedia/EntryAll", this::own);
        server.handle("api/Cyclopedia/DeleteByID", this::delete);
        server.handle("api/Cyclopedia/UpdateEntry", this::update);
        server.handle("api/Cyclopedia/UploadImgage", this::upload);
        server.handle("standin/EntryType", this::addType);
        server.handle("standin/Entry", this::addEntry);
        server.handle("standin/Jurisdiction", this::grant);
    }

    /** The address pictures are named under (Url), the stand-in's own without its last "/". */
    static String url(Request r) {
        return r.baseUrl().substring(0, r.baseUrl().length() - 1);
    }

    /** An upload as Families keeps it, answered with its name under Url, as the entry screens read it. */
    private Object upload(Request r) {
        StandInServer.Reply reply = (StandInServer.Reply) families.upload(r);
        return reply.statue != 1 ? reply : StandInServer.ok(((String) reply.data).substring(r.baseUrl().length()), reply.msg);
    }

    public synchronized Entry entry(int id) {
        return entries.get(id);
    }

    private synchronized Object jurisdiction(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        return grants.contains(user.UserID + ":" + r.text("Mark")) ? StandInServer.ok(null, "")
                : StandInServer.fail("暂无权限，请联系管理员开通");
    }

    private synchronized Object selectType(Request r) {
        List<EntryType> list = new ArrayList<>();
        for (EntryType t : types.values()) {
            if (String.valueOf(t.mark).equals(r.text("Mark"))) {
                list.add(t);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Count", list.size());
        data.put("item", list);
        return StandInServer.ok(data, "");
    }

    /** A page (PageIndex, PageSize) of the entries that match, the most read first when byReads. */
    private synchronized Object page(Request r, Predicate<Entry> match, boolean byReads) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries.values()) {
            if (match.test(e)) {
                list.add(e);
            }
        }
        if (byReads) {
            list.sort((a, b) -> b.BrowseNum - a.BrowseNum);
        }
        return StandInServer.ok(page(r, list), "");
    }

    /** The page of a list a request asks for (all of it without PageSize): Count, PageIndex, PageSize and its item. */
    static Map<String, Object> page(Request r, List<?> list) {
        int size = r.text("PageSize").isEmpty() ? Math.max(1, list.size()) : Integer.parseInt(r.text("PageSize"));
        int index = r.text("PageIndex").isEmpty() ? 1 : Integer.parseInt(r.text("PageIndex"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Count", list.size());
        data.put("PageIndex", index);
        data.put("PageSize", size);
        data.put("item", StandInServer.page(list, index, size));
        return data;
    }

    /** The caller's own entries of one encyclopedia (Key). */
    private synchronized Object own(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        return page(r, e -> e.CreatorID.equals(user.UserID) && e.Mark.equals(r.text("Key")), false);
    }

    /** The caller's own entry named by Id, or null. */
    private Entry owned(Request r) {
        Accounts.User user = accounts.caller(r);
        Entry e = r.text("Id").matches("\\d+") ? entries.get(Integer.parseInt(r.text("Id"))) : null;
        return user == null || e == null || !e.CreatorID.equals(user.UserID) ? null : e;
    }

    private synchronized Object delete(Request r) {
        Entry e = owned(r);
        if (e == null) {
            return StandInServer.fail("词条不存在");
        }
        entries.remove(e.ID);
        return StandInServer.ok(null, "删除成功");
    }

    private synchronized Object update(Request r) {
        Entry e = owned(r);
        if (e == null) {
            return StandInServer.fail("词条不存在");
        }
        EntryType t = types.get(r.text("EntryTypeID").matches("\\d+") ? Integer.parseInt(r.text("EntryTypeID")) : -1);
        if (t == null || r.text("EntryName").isEmpty() || r.text("EntryContent").isEmpty()) {
            return StandInServer.fail("请填写词条名称、类型和内容");
        }
        e.EntryTypeID = t.ID;
        e.EntryTypeName = t.EntryTypeName;
        e.EntryName = r.text("EntryName");
        e.EntryContent = r.params.get("EntryContent").getAsString();
        if (r.params.has("EntryImage")) {
            e.EntryImage = r.text("EntryImage");
        }
        if (r.params.has("EntryIntroduction")) {
            e.EntryIntroduction = r.text("EntryIntroduction");
        }
        e.LastUpdateTime = Families.now();
        return StandInServer.ok(null, "修改成功");
    }

    /** Admin: a category {Mark, EntryTypeName, EntryTypeImage}; answers its ID. */
    private synchronized Object addType(Request r) {
        if (r.text("Mark").isEmpty() || r.text("EntryTypeName").isEmpty()) {
            return StandInServer.fail("请填写Mark和EntryTypeName");
        }
        EntryType t = new EntryType();
        t.ID = nextId++;
        t.mark = Integer.parseInt(r.text("Mark"));
        t.EntryTypeName = r.text("EntryTypeName");
        t.EntryTypeImage = r.text("EntryTypeImage");
        t.Url = url(r);
        types.put(t.ID, t);
        return StandInServer.ok(t.ID, "");
    }

    /** Admin: an entry {Account (its creator), EntryTypeID, EntryName, EntryContent, ...}; answers its ID. */
    private synchronized Object addEntry(Request r) {
        Accounts.User user = accounts.find(r.text("Account"));
        EntryType t = types.get(r.text("EntryTypeID").matches("\\d+") ? Integer.parseInt(r.text("EntryTypeID")) : -1);
        if (user == null || t == null || r.text("EntryName").isEmpty()) {
            return StandInServer.fail("账号、类型或名称有误");
        }
        Entry e = new Entry();
        e.ID = nextId++;
        e.EntryTypeID = t.ID;
        e.EntryTypeName = t.EntryTypeName;
        e.EntryTypeImage = t.EntryTypeImage;
        e.Mark = String.valueOf(t.mark);
        e.CreatorID = user.UserID;
        e.Url = url(r);
        e.EntryName = r.text("EntryName");
        e.EntryContent = r.text("EntryContent");
        e.EntryImage = r.text("EntryImage");
        e.EntryIntroduction = r.text("EntryIntroduction");
        if (!r.text("BrowseNum").isEmpty()) {
            e.BrowseNum = Integer.parseInt(r.text("BrowseNum"));
        }
        entries.put(e.ID, e);
        return StandInServer.ok(e.ID, "");
    }

    /** Admin: lets an account {Account} enter one encyclopedia {Mark}. */
    private synchronized Object grant(Request r) {
        Accounts.User user = accounts.find(r.text("Account"));
        if (user == null || r.text("Mark").isEmpty()) {
            return StandInServer.fail("账号不存在");
        }
        grants.add(user.UserID + ":" + r.text("Mark"));
        return StandInServer.ok(null, "");
    }
}
