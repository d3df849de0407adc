// Part of the stand-in server (see StandInServer): the calls the app makes when its main screen
// starts: the version check (api/Version), the user's own data (api/UserInfo/GetUserInfo,
// GetMainUserInfo, IsNeedUpdateInfo; family, sex, birth from the user's own member in Families) and the questionnaire (api/NoticeMsg/Take). The user is the
// caller its TokenAuth header names (Accounts.caller). The questionnaire's page (api/Questionnaire/Index)
// asks the questions the staff entered (standin/Questionnaire) and sends the answers of the user
// the app names in LoadData to api/Questionnaire/Answer (the web view sends no TokenAuth).
//
// Start settings (system properties, read when the server is made; the methods below change them):
//   standin.version.code         the latest version code; an update is offered when it is above the
//                                app's own (1, see the manifest). Default 1: no update.
//   standin.version.name         its name, e.g. 1.1 (default 1.0)
//   standin.version.description  what is new (default empty)
//   standin.version.forced       true: the update cannot be put off (default false)
//   standin.questionnaire        true: a questionnaire is open, and users who have not taken it are
//                                offered the prize dialog (default false)
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Page;
import com.eldevan.standin.StandInServer.Request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppStart {

    /** The version of the app itself (android:versionCode in the manifest). */
    public static final String APP_VERSION_CODE = "1";

    private final Accounts accounts;
    private final Pushes pushes;
    private final Families families;
    private final Profile profile;
    private String versionCode = System.getProperty("standin.version.code", APP_VERSION_CODE);
    private String versionName = System.getProperty("standin.version.name", "1.0");
    private String versionDescription = System.getProperty("standin.version.description", "");
    private boolean versionForced = Boolean.getBoolean("standin.version.forced");
    private boolean questionnaire = Boolean.getBoolean("standin.questionnaire");
    private final Set<String> questionnaireTaken = new HashSet<>();
    private final List<String> questions = new ArrayList<>();
    private final Map<String, List<String>> answers = new LinkedHashMap<>();

    AppStart(Accounts accounts, Pushes pushes, Families families, Profile profile) {
        this.accounts = accounts;
        this.pushes = pushes;
        this.families = families;
        this.profile = profile;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Version", this::version);
        server.handle("download/tree.apk", r -> new Page("application/vnd.android.package-archive",
                "stand-in package of version " + versionName));
        server.handle("api/UserInfo/GetUserInfo", this::userInfo);
        server.handle("api/UserInfo/GetMainUserInfo", this::mainUserInfo);
        server.handle("api/UserInfo/IsNeedUpdateInfo", this::needUpdateInfo);
        server.handle("api/NoticeMsg/Take", this::questionnaire);
        server.handle("api/Questionnaire/Index", r -> new Page("text/html", questionnairePage()));
        server.handle("api/Questionnaire/Answer", this::answer);
        // not a call of the app: how the staff enter a question of the questionnaire
        server.handle("standin/Questionnaire", this::addQuestion);
    }

    /** Names the latest version; an update is offered when its code is above the app's. */
    public synchronized void offerVersion(String code, String name, String description, boolean forced) {
        versionCode = code;
        versionName = name;
        versionDescription = description;
        versionForced = forced;
    }

    /** Opens (or closes) the questionnaire. */
    public synchronized void openQuestionnaire(boolean open) {
        questionnaire = open;
    }

    /** Marks the questionnaire as taken by the user. */
    public synchronized void questionnaireTaken(String userId) {
        questionnaireTaken.add(userId);
    }

    /** The answers the user sent, or null. */
    public synchronized List<String> answers(String userId) {
        return answers.get(userId);
    }

    /** Admin: a question {Question}; answers its number. */
    private synchronized Object addQuestion(Request r) {
        if (r.text("Question").isEmpty()) {
            return StandInServer.fail("请输入问题");
        }
        questions.add(r.text("Question"));
        return StandInServer.ok(questions.size(), "");
    }

    /** The page's send: {From, Phone, UserID, Answers}, an answer to each question. */
    private synchronized Object answer(Request r) {
        if (accounts.byId(r.text("UserID")) == null) {
            return StandInServer.fail("请先登录");
        }
        List<String> given = new ArrayList<>();
        if (r.params.has("Answers") && r.params.get("Answers").isJsonArray()) {
            for (JsonElement e : r.params.getAsJsonArray("Answers")) {
                given.add(e.isJsonNull() ? "" : e.getAsString().trim());
            }
        }
        if (given.size() != questions.size() || given.contains("")) {
            return StandInServer.fail("请回答所有问题");
        }
        answers.put(r.text("UserID"), given);
        questionnaireTaken(r.text("UserID"));
        return StandInServer.ok(null, "提交成功");
    }

    /** The questions with a field each; LoadData(from, phone, userId) names who answers. */
    private synchronized String questionnairePage() {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>问卷调查</title></head><body>"
                + "<p id=\"who\"></p><div id=\"qs\"></div><button onclick=\"send()\">提交</button><p id=\"msg\"></p><script>"
                + "var qs=" + new Gson().toJson(questions) + ",who={},box=document.getElementById('qs');"
                + "for(var i=0;i<qs.length;i++){var p=document.createElement('p');p.textContent=(i+1)+'. '+qs[i];"
                + "box.appendChild(p);box.appendChild(document.createElement('textarea'));}"
                + "function LoadData(from,phone,userId){who={From:from,Phone:phone,UserID:userId};"
                + "document.getElementById('who').textContent='答卷人：'+phone;}"
                + "function send(){var a=[],t=document.getElementsByTagName('textarea');"
                + "for(var i=0;i<t.length;i++)a.push(t[i].value);who.Answers=a;"
                + "var x=new XMLHttpRequest();x.open('POST','Answer');x.setRequestHeader('Content-Type','application/json');"
                + "x.onload=function(){document.getElementById('msg').textContent=JSON.parse(x.responseText).Msg;};"
                + "x.send(JSON.stringify(who));}"
                + "</script></body></html>";
    }

    /** The app keeps the entry of type "2" (the Android package). */
    private synchronized Object version(Request r) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("Type", "2");
        entry.put("VERSION_CODE", versionCode);
        entry.put("VERSION_NAME", versionName);
        entry.put("VERSION_URL", r.baseUrl() + "download/tree.apk");
        entry.put("VERSION_Description", versionDescription);
        entry.put("IsUPDATE", String.valueOf(versionForced));
        List<Object> list = new ArrayList<>();
        list.add(entry);
        return StandInServer.ok(list, "");
    }

    private Object userInfo(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Families.Member own = families.memberOf(user.UserID);
        Families.Member m = own == null ? new Families.Member() : own;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UserID", user.UserID);
        data.put("FamilyId", String.valueOf(m.FamilyId));
        data.put("NikeName", profile.nick(user));
        data.put("Name", user.RealName);
        data.put("FamilyToken", "");
        data.put("Address", m.HomeAddress);
        data.put("Birth", m.Birth);
        data.put("IsMarried", String.valueOf(m.IsMarried));
        data.put("Sex", String.valueOf(m.Sex));
        data.put("Image", m.Image);
        data.put("Url", "");
        data.put("Phone", user.Phone);
        return StandInServer.ok(data, "");
    }

    /** The data of the "mine" page: name, tree sizes and the unread message counts. */
    private Object mainUserInfo(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        int personal = pushes.unreadPersonal(user.UserID);
        int system = pushes.unreadSystem(user.UserID);
        Families.Member own = families.memberOf(user.UserID);
        Families.Member m = own == null ? new Families.Member() : own;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FamilyId", String.valueOf(m.FamilyId));
        data.put("Name", user.RealName);
        data.put("NikeName", profile.nick(user));
        Map<String, Integer> counts = profile.familyData(user);
        data.put("SumNum", String.valueOf(counts.get("SumNum")));
        data.put("SumMaleNum", String.valueOf(counts.get("SumMaleNum")));
        data.put("SumFemaleNum", String.valueOf(counts.get("SumFemaleNum")));
        data.put("Birth", m.Birth);
        data.put("Sex", String.valueOf(m.Sex));
        data.put("Image", own == null ? null : m.Image);
        data.put("UnReadNoticNum", personal + system);
        data.put("SystemMessage", system);
        data.put("PersonalMessage", personal);
        return StandInServer.ok(data, "");
    }

    /** A user whose identity is not yet verified is asked to complete the profile. */
    private Object needUpdateInfo(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("NeedUpdate", user.IsCard == 1 ? 0 : 1);
        data.put("id", Integer.parseInt(user.UserID));
        return StandInServer.ok(data, "");
    }

    /** IsTakes 0: the questionnaire is open and this user has not taken it. */
    private synchronized Object questionnaire(Request r) {
        String userId = r.text("UserID");
        if (userId.isEmpty() && accounts.caller(r) != null) {
            userId = accounts.caller(r).UserID;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("IsTakes", questionnaire && !questionnaireTaken.contains(userId) ? 0 : 1);
        return StandInServer.ok(data, "");
    }
}
