// Part of the stand-in server (see StandInServer): the family book under api/FamilyBook/. Each
// family has one book (made when it is first asked for): its cover (title, the family's creator as
// compiler), its text chapters with their articles, and a page a generation of members, which it
// reads from the family Families keeps. What the book adds to a member (courtesy name, birthplace,
// introduction ...) is kept here. An edit of a member another account owns becomes a request that
// account answers (a personal message of MsgType 5). The caller is the account of the TokenAuth
// header (Accounts.caller), and only a member of the family reaches its book.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Handler;
import com.eldevan.standin.StandInServer.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FamilyBooks {

    static class Book {
        int ID;
        int FamilyId;
        String Title;
        String CreateTime = Families.now();
        String UpdateTime = CreateTime;
        final List<Chapter> chapters = new ArrayList<>();
    }

    static class Chapter {
        int ID;
        String title;
        final List<Map<String, Object>> articles = new ArrayList<>();
    }

    /** A member edit waiting for its owner: the keys UpdateBookMember sent. */
    static class Edit {
        Families.Member member;
        JsonObject params;
        String approver;
        boolean done;
    }

    private static final Gson GSON = new Gson();
    private static final String NUMBERS = "一二三四五六七八九十";

    private final Accounts accounts;
    private final Pushes pushes;
    private final Families families;
    private final Map<Integer, Book> books = new LinkedHashMap<>();
    /** What the book adds to a member, by its ID. */
    private final Map<Integer, JsonObject> extras = new LinkedHashMap<>();
    private final Map<Integer, Edit> edits = new LinkedHashMap<>();
    private int nextId = 1;

    FamilyBooks(Accounts accounts, Pushes pushes, Families families) {
        this.accounts = accounts;
        this.pushes = pushes;
        this.families = families;
    }

    void addHandlers(StandInServer server) {
        handle(server, "SelectBookCover", this::cover);
        handle(server, "BookCover", this::editCover);
        handle(server, "SelectBookCatalog", this::catalog);
        handle(server, "Ordinarys", this::members);
        handle(server, "InsertTextBookCatalog", this::addChapter);
        handle(server, "UpdateTextBookCatalog", this::renameChapter);
        handle(server, "DeleteTextBookCatalog", this::deleteChapter);
        handle(server, "SelectGiantArticle", this::articles);
        handle(server, "InsertGiantArticle", this::addArticle);
        handle(server, "UpdateGiantArticle", this::editArticle);
        handle(server, "Select", this::search);
        handle(server, "SelectMember", this::member);
        handle(server, "UpdateBookMember", this::editMember);
        handle(server, "SelectEditMember", this::selectEdit);
        handle(server, "TrueEditMember", r -> answerEdit(r, true));
        handle(server, "FalseEditMember", r -> answerEdit(r, false));
    }

    /** Every call reads the families, so it holds their lock. */
    private void handle(StandInServer server, String name, Handler handler) {
        server.handle("api/FamilyBook/" + name, r -> {
            synchronized (families) {
                synchronized (this) {
                    return handler.handle(r);
                }
            }
        });
    }

    /** The caller's own member, or null. */
    private Families.Member own(Request r) {
        Accounts.User user = accounts.caller(r);
        return user == null ? null : families.memberOf(user.UserID);
    }

    /** The book of the caller's family, named by FamilyId or FamilyBookId; null for another family's. */
    private Book book(Request r) {
        Families.Member own = own(r);
        if (own == null) {
            return null;
        }
        Book book = books.get(own.FamilyId);
        if (book == null) {
            book = new Book();
            book.ID = nextId++;
            book.FamilyId = own.FamilyId;
            String name = families.family(own.FamilyId).members.get(0).Name;
            book.Title = (name.isEmpty() ? "" : name.substring(0, 1)) + "氏族谱";
            books.put(book.FamilyId, book);
        }
        boolean named = r.text("FamilyId").equals(String.valueOf(book.FamilyId))
                || r.text("FamilyBookId").equals(String.valueOf(book.ID));
        return named ? book : null;
    }

    private Chapter chapter(Book book, String id) {
        for (Chapter c : book == null ? new ArrayList<Chapter>() : book.chapters) {
            if (String.valueOf(c.ID).equals(id)) {
                return c;
            }
        }
        return null;
    }

    private Object cover(Request r) {
        Book book = book(r);
        if (book == null) {
            return StandInServer.fail("族谱不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", String.valueOf(book.ID));
        data.put("FamilyId", String.valueOf(book.FamilyId));
        data.put("Title", book.Title);
        data.put("RealName", accounts.byId(families.family(book.FamilyId).CreatorUserID).RealName);
        data.put("CreateID", families.family(book.FamilyId).CreatorUserID);
        data.put("CreateTime", book.CreateTime);
        data.put("UpdateTime", book.UpdateTime);
        return StandInServer.ok(data, "");
    }

    private Object editCover(Request r) {
        Book book = book(r);
        if (book == null || r.text("BookTitle").isEmpty()) {
            return StandInServer.fail(book == null ? "族谱不存在" : "请输入谱名");
        }
        book.Title = r.text("BookTitle");
        book.UpdateTime = Families.now();
        return StandInServer.ok(null, "修改成功");
    }

    /** The cover, the text chapters (mark 3), then a member page (mark 2) a generation. */
    private Object catalog(Request r) {
        Book book = book(r);
        if (book == null) {
            return StandInServer.fail("族谱不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry(book, "", "封面", "1"));
        for (Chapter c : book.chapters) {
            list.add(entry(book, String.valueOf(c.ID), c.title, "3"));
        }
        for (int g = 1; g <= generations(book).size(); g++) {
            list.add(entry(book, "", "第" + (g <= 10 ? NUMBERS.substring(g - 1, g) : String.valueOf(g)) + "代", "2"));
        }
        return StandInServer.ok(list, "");
    }

    private static Map<String, Object> entry(Book book, String id, String title, String mark) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("ID", id);
        e.put("FamilyBookId", String.valueOf(book.ID));
        e.put("CatalogID", id);
        e.put("CatalogTitle", title);
        e.put("CatalogMark", mark);
        return e;
    }

    /** The family's members, a list a generation, eldest first, as the book shows them. */
    private List<List<JsonObject>> generations(Book book) {
        Map<Integer, List<JsonObject>> rows = new TreeMap<>();
        for (Families.Member m : families.family(book.FamilyId).members) {
            rows.computeIfAbsent(m.MemberLevle, k -> new ArrayList<>()).add(view(m));
        }
        return new ArrayList<>(rows.values());
    }

    /** A member with what the book adds: the parent (ParentsID, PrevName), rank (Ship) and extras. */
    private JsonObject view(Families.Member m) {
        JsonObject v = GSON.toJsonTree(m).getAsJsonObject();
        JsonObject extra = extras.get(m.ID);
        for (String key : new String[]{"SecondaryName", "HourOfBirth", "AddressBirth", "Introduction"}) {
            v.addProperty(key, extra == null || !extra.has(key) ? "" : extra.get(key).getAsString());
        }
        v.addProperty("IsPeer", extra == null || !extra.has("IsPeer") ? 1 : extra.get("IsPeer").getAsInt());
        Families.Member parent = families.member(String.valueOf(m.PrevId != 0 ? m.PrevId : m.MotherId));
        v.addProperty("ParentsID", parent == null ? 0 : parent.ID);
        v.addProperty("PrevName", parent == null ? "" : parent.Name);
        v.addProperty("MemberId", m.ID);
        int rank = 0;
        for (Families.Member s : families.family(m.FamilyId).members) {
            if (s == m) {
                break;
            }
            rank += parent != null && s.Sex == m.Sex && (s.PrevId == parent.ID || s.MotherId == parent.ID) ? 1 : 0;
        }
        v.addProperty("Ship", parent == null ? "" : (rank == 0 ? "长" : rank == 1 ? "次" : NUMBERS.substring(rank, rank + 1))
                + (m.Sex == 1 ? "子" : "女"));
        return v;
    }

    private Object members(Request r) {
        Book book = book(r);
        if (book == null) {
            return StandInServer.fail("暂无记录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FamilyId", book.FamilyId);
        data.put("Totalnumber", families.family(book.FamilyId).members.size());
        data.put("pfamilyMemberListGroup", generations(book));
        return StandInServer.ok(data, "");
    }

    private Object addChapter(Request r) {
        Book book = book(r);
        if (book == null || r.text("TextCatalogTitle").isEmpty()) {
            return StandInServer.fail(book == null ? "族谱不存在" : "请输入标题");
        }
        Chapter c = new Chapter();
        c.ID = nextId++;
        c.title = r.text("TextCatalogTitle");
        book.chapters.add(c);
        return StandInServer.ok(null, "添加成功");
    }

    private Object renameChapter(Request r) {
        Chapter c = chapter(book(r), r.text("TextBookCatalogID"));
        if (c == null || r.text("TextCatalogTitle").isEmpty()) {
            return StandInServer.fail(c == null ? "目录不存在" : "请输入标题");
        }
        c.title = r.text("TextCatalogTitle");
        return StandInServer.ok(null, "修改成功");
    }

    /** A chapter (Id) of the caller's family's book, with its articles. */
    private Object deleteChapter(Request r) {
        Families.Member own = own(r);
        Book book = own == null ? null : books.get(own.FamilyId);
        Chapter c = chapter(book, r.text("Id"));
        if (c == null) {
            return StandInServer.fail("目录不存在");
        }
        book.chapters.remove(c);
        return StandInServer.ok(null, "删除成功");
    }

    private Object articles(Request r) {
        Chapter c = chapter(book(r), r.text("TextBookCatalogID"));
        return c == null ? StandInServer.fail("目录不存在") : StandInServer.ok(c.articles, "");
    }

    private Object addArticle(Request r) {
        Book book = book(r);
        Chapter c = chapter(book, r.text("TextBookCatalogID"));
        if (c == null || r.text("Title").isEmpty() || r.text("ArticleContent").isEmpty()) {
            return StandInServer.fail(c == null ? "目录不存在" : "请输入标题和内容");
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("ID", String.valueOf(nextId++));
        a.put("Title", r.text("Title"));
        a.put("ArticleContent", r.text("ArticleContent"));
        a.put("CreateTime", Families.now());
        a.put("FamilyBookId", String.valueOf(book.ID));
        a.put("TextBookCatalogID", String.valueOf(c.ID));
        c.articles.add(a);
        return StandInServer.ok(null, "添加成功");
    }

    /** An article (GiantArticleID) of the caller's family's book. */
    private Object editArticle(Request r) {
        Families.Member own = own(r);
        Book book = own == null ? null : books.get(own.FamilyId);
        for (Chapter c : book == null ? new ArrayList<Chapter>() : book.chapters) {
            for (Map<String, Object> a : c.articles) {
                if (a.get("ID").equals(r.text("GiantArticleID"))) {
                    if (r.text("Title").isEmpty() || r.text("ArticleContent").isEmpty()) {
                        return StandInServer.fail("请输入标题和内容");
                    }
                    a.put("Title", r.text("Title"));
                    a.put("ArticleContent", r.text("ArticleContent"));
                    return StandInServer.ok(null, "修改成功");
                }
            }
        }
        return StandInServer.fail("文章不存在");
    }

    /** The articles whose title or text holds the words (ArticleContent); NumID is its chapter's page. */
    private Object search(Request r) {
        Book book = book(r);
        String words = r.text("ArticleContent");
        if (book == null || words.isEmpty()) {
            return StandInServer.fail(book == null ? "族谱不存在" : "请输入关键字");
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (int page = 1; page <= book.chapters.size(); page++) {
            for (Map<String, Object> a : book.chapters.get(page - 1).articles) {
                if (a.get("Title").toString().contains(words) || a.get("ArticleContent").toString().contains(words)) {
                    Map<String, Object> hit = new LinkedHashMap<>();
                    hit.put("NumID", String.valueOf(page));
                    hit.put("Title", a.get("Title"));
                    hit.put("ArticleContent", a.get("ArticleContent"));
                    found.add(hit);
                }
            }
        }
        return StandInServer.ok(found, "");
    }

    /** A member (Id) of the caller's family. */
    private Families.Member ofFamily(Request r, String key) {
        Families.Member own = own(r);
        Families.Member m = families.member(r.text(key));
        return own == null || m == null || m.FamilyId != own.FamilyId ? null : m;
    }

    private Object member(Request r) {
        Families.Member m = ofFamily(r, "Id");
        return m == null ? StandInServer.fail("成员不存在") : StandInServer.ok(view(m), "");
    }

    /**
     * The member (MemberId) as the book's edit screen sends it: made at once when nobody or the
     * caller owns it; otherwise a request that the owner answers.
     */
    private Object editMember(Request r) {
        Accounts.User user = accounts.caller(r);
        Families.Member m = ofFamily(r, "MemberId");
        Families.Member parent = ofFamily(r, "ParentsID");
        if (m == null || r.text("Name").isEmpty()) {
            return StandInServer.fail(m == null ? "成员不存在" : "请输入姓名");
        }
        if (parent == null || parent == m) {
            return StandInServer.fail("请选择父辈");
        }
        if (m.UserID == 0 || String.valueOf(m.UserID).equals(user.UserID)) {
            apply(m, r.params);
            return StandInServer.ok(null, "修改成功");
        }
        Accounts.User owner = accounts.byId(String.valueOf(m.UserID));
        Pushes.Message message = pushes.personMsg(owner, "族谱信息修改", user.RealName + "申请修改您在族谱中的信息");
        message.MsgType = 5;
        message.RelationID = String.valueOf(message.ID);
        Edit edit = new Edit();
        edit.member = m;
        edit.params = r.params;
        edit.approver = owner.UserID;
        edits.put(message.ID, edit);
        return StandInServer.ok(null, "已提交，等待对方确认");
    }

    private void apply(Families.Member m, JsonObject p) {
        m.Name = p.get("Name").getAsString();
        m.Sex = p.has("Sex") ? p.get("Sex").getAsInt() : m.Sex;
        m.IsPass = p.has("IsPass") ? p.get("IsPass").getAsInt() : m.IsPass;
        m.Birth = p.has("Birth") ? p.get("Birth").getAsString() : m.Birth;
        m.HomeAddress = p.has("HomeAddress") ? p.get("HomeAddress").getAsString() : m.HomeAddress;
        Families.Member parent = families.member(p.get("ParentsID").getAsString());
        if (parent.Sex == 1) {
            m.PrevId = parent.ID;
        } else {
            m.MotherId = parent.ID;
        }
        extras.put(m.ID, p);
    }

    /** The caller's waiting request (RelationID), or null. */
    private Edit editFor(Request r) {
        Accounts.User user = accounts.caller(r);
        Edit e = edits.get(Families.number(r, "RelationID", 0));
        return user == null || e == null || e.done || !e.approver.equals(user.UserID) ? null : e;
    }

    /** The edit asked for, then the member as it is. */
    private Object selectEdit(Request r) {
        Edit e = editFor(r);
        if (e == null) {
            return StandInServer.fail("申请不存在");
        }
        JsonObject now = view(e.member);
        Families.Member parent = families.member(e.params.get("ParentsID").getAsString());
        List<Map<String, Object>> pair = new ArrayList<>();
        for (JsonObject m : new JsonObject[]{e.params, now}) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", String.valueOf(e.member.ID));
            for (String key : new String[]{"Name", "Sex", "Birth", "AddressBirth", "HomeAddress", "IsPass"}) {
                item.put(key, m.has(key) ? m.get(key).getAsString() : "");
            }
            item.put("ParentsName", m == now ? now.get("PrevName").getAsString() : parent.Name);
            pair.add(item);
        }
        return StandInServer.ok(pair, "");
    }

    private Object answerEdit(Request r, boolean yes) {
        Edit e = editFor(r);
        if (e == null) {
            return StandInServer.fail("申请不存在");
        }
        e.done = true;
        if (yes) {
            apply(e.member, e.params);
        }
        return StandInServer.ok(null, yes ? "已同意" : "已拒绝");
    }
}
