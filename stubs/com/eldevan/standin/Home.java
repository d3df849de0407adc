// Part of the stand-in server (see StandInServer): the home tab. api/Home/HomeIcon answers the banner
// (ListTop) and the function grid (ListIcon), api/Home/FamilyCulture the culture articles and
// api/Home/Push the latest system notices (those stored through standin/SystemMsg, see Pushes).
// Icons, banners and articles are what the server's staff enter: here through the admin calls
// standin/HomeIcon and standin/FamilyCulture. They are the same for every caller.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Home {

    /** How many of the latest notices the board gets. */
    private static final int NOTICES = 5;

    private final Accounts accounts;
    private final Pushes pushes;
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Map<String, Object>> icons = new ArrayList<>();
    private final List<Map<String, Object>> articles = new ArrayList<>();
    private int nextId = 1;

    Home(Accounts accounts, Pushes pushes) {
        this.accounts = accounts;
        this.pushes = pushes;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Home/HomeIcon", this::homeIcon);
        server.handle("api/Home/FamilyCulture", this::culture);
        server.handle("api/Home/Push", this::push);
        // not calls of the app: what the staff enter
        server.handle("standin/HomeIcon", this::addIcon);
        server.handle("standin/FamilyCulture", this::addArticle);
    }

    private synchronized Object homeIcon(Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ListTop", banners);
        data.put("ListIcon", icons);
        return StandInServer.ok(data, "");
    }

    private synchronized Object culture(Request r) {
        return StandInServer.ok(articles, "");
    }

    /** The latest system notices, newest first. */
    private Object push(Request r) {
        if (accounts.caller(r) == null) {
            return StandInServer.fail("请先登录");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        List<Pushes.Message> notices = pushes.notices();
        for (int i = notices.size() - 1; i >= 0 && data.size() < NOTICES; i--) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("ConText", notices.get(i).Content);
            data.add(entry);
        }
        return StandInServer.ok(data, "");
    }

    /** IconName, IconCode (e.g. "009", see HomeNewFragment), IconImg; Top true puts it in the banner. */
    private synchronized Object addIcon(Request r) {
        if (r.text("IconName").isEmpty() || (r.text("IconCode").isEmpty() && !"true".equals(r.text("Top")))) {
            return StandInServer.fail("请填写名称和编号");
        }
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("ID", nextId++);
        icon.put("IconCode", r.text("IconCode"));
        icon.put("IconImg", r.text("IconImg"));
        icon.put("IconName", r.text("IconName"));
        icon.put("IconType", "true".equals(r.text("Top")) ? 1 : 2);
        ("true".equals(r.text("Top")) ? banners : icons).add(icon);
        return StandInServer.ok(icon.get("ID"), "");
    }

    /** EntryName, EntryIntroduction, EntryContent, EntryTypeName, EntryImage. */
    private synchronized Object addArticle(Request r) {
        if (r.text("EntryName").isEmpty() || r.text("EntryContent").isEmpty()) {
            return StandInServer.fail("请填写标题和内容");
        }
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("ID", String.valueOf(nextId++));
        article.put("Url", r.baseUrl());
        for (String key : new String[]{"EntryImage", "EntryIntroduction", "EntryName", "EntryTypeName", "EntryContent"}) {
            article.put(key, r.text(key));
        }
        articles.add(article);
        return StandInServer.ok(article.get("ID"), "");
    }
}
