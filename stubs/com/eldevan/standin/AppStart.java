// Part of the stand-in server (see StandInServer): the calls the app makes when its main screen
// starts: the version check (api/Version), the user's own data (api/UserInfo/GetUserInfo,
// GetMainUserInfo, IsNeedUpdateInfo; family, sex, birth from the user's own member in Families) and the questionnaire (api/NoticeMsg/Take). The user is the
// caller its TokenAuth header names (Accounts.caller).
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
