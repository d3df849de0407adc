// Part of the stand-in server (see StandInServer): the encyclopedia's activities under
// api/Cyclopedia/ (create, the five lists, details, join and cancel, participants). A new
// activity waits for review (IsUsable 0) until the admin call standin/ApproveActivity approves it
// (1; 3 rejects). IsEnd comes from its times: 2 not started (joinable), 0 running, 1 ended.
// A participant's State: 1 joined, 2 cancelled. The caller is the account its TokenAuth header
// names (Accounts.caller).
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiPredicate;

public class HakkaActivities {

    /** One activity; the field names are those the app's beans read. */
    public static class Activity {
        public int ID;
        public String EntryActivityName;
        public String EntryActivityAddress;
        public String EntryActivityAddressInfo;
        public String Longitude;
        public String Latitude;
        public int EntryActivityNumber;
        public int IsKinsfolk;
        public String KinsfolkNumber;
        public String EntryActivityContent;
        public String EntryActivityImage;
        public String StartingTime;
        public String EndingTime;
        public int CreatorID;
        public String RealName;
        public String Mark;
        public String Url = "";
        public String CreateTime = Families.now();
        public int IsUsable;
        public int IsEnd;
        public String AllNum;
        /** The caller's participant state, filled for each reply. */
        public int State;
        public transient final Map<String, Participant> people = new LinkedHashMap<>();
    }

    /** One account's part in an activity. */
    public static class Participant {
        public int ID;
        public int EntryActivityID;
        public String ParticipationUserID;
        public String CreateTime = Families.now();
        public String KinsfolkNumber;
        public int State = 1;
        public String Image3 = "";
        public String RealName;
        public String Url = "";
    }

    private final Accounts accounts;
    private final Families families;
    private final Map<Integer, Activity> activities = new LinkedHashMap<>();
    private int nextId = 1;

    HakkaActivities(Accounts accounts, Families families) {
        this.accounts = accounts;
        this.families = families;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Cyclopedia/InsertEntryActivity", this::create);
        server.handle("api/Cyclopedia/ActivityAll", r -> list(r, (a, u) -> a.IsUsable == 1 && a.IsEnd == 0));
        server.handle("api/Cyclopedia/ActivityAllNo", r -> list(r, (a, u) -> a.IsUsable == 1 && a.IsEnd == 2));
        server.handle("api/Cyclopedia/EndActivityAll", r -> list(r, (a, u) -> a.IsUsable == 1 && a.IsEnd == 1));
        server.handle("api/Cyclopedia/ParticipationActivityAll", r -> list(r, (a, u) -> a.State == 1));
        server.handle("api/Cyclopedia/CreateActivityAll", r -> list(r, (a, u) -> String.valueOf(a.CreatorID).equals(u.UserID)));
        server.handle("api/Cyclopedia/SelectActivityByID", this::byId);
        server.handle("api/Cyclopedia/PeopleAll", this::people);
        server.handle("api/Cyclopedia/ParticipationActivity", this::join);
        server.handle("api/Cyclopedia/CancelActivity", this::cancel);
        server.handle("standin/ApproveActivity", this::approve);
    }

    public synchronized Activity activity(int id) {
        return activities.get(id);
    }

    /** The activity made last, or null. */
    public synchronized Activity last() {
        Activity last = null;
        for (Activity a : activities.values()) {
            last = a;
        }
        return last;
    }

    private synchronized Object create(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        for (String key : new String[]{"EntryActivityName", "StartingTime", "EndingTime", "EntryActivityNumber",
                "EntryActivityContent", "EntryActivityImage"}) {
            if (r.text(key).isEmpty()) {
                return StandInServer.fail("请填写" + key);
            }
        }
        Activity a = new Activity();
        a.ID = nextId++;
        a.EntryActivityName = r.text("EntryActivityName");
        a.EntryActivityAddress = r.text("EntryActivityAddress");
        a.EntryActivityAddressInfo = r.text("EntryActivityAddressInfo");
        a.Longitude = r.text("Longitude");
        a.Latitude = r.text("Latitude");
        a.EntryActivityNumber = Integer.parseInt(r.text("EntryActivityNumber"));
        a.IsKinsfolk = r.text("IsKinsfolk").isEmpty() ? 2 : Integer.parseInt(r.text("IsKinsfolk"));
        a.KinsfolkNumber = r.text("KinsfolkNumber");
        a.EntryActivityContent = r.text("EntryActivityContent");
        a.EntryActivityImage = r.text("EntryActivityImage");
        a.StartingTime = r.text("StartingTime");
        a.EndingTime = r.text("EndingTime");
        a.CreatorID = Integer.parseInt(user.UserID);
        a.RealName = user.RealName;
        a.Mark = r.text("Mark");
        a.Url = Cyclopedia.url(r);
        activities.put(a.ID, a);
        return StandInServer.ok(a.ID, "提交成功，请等待审核");
    }

    /** The activity as the caller sees it: IsEnd from the time, its count and the caller's State. */
    private Activity seen(Activity a, Accounts.User user) {
        long now = System.currentTimeMillis();
        a.IsEnd = now < time(a.StartingTime) ? 2 : now < time(a.EndingTime) ? 0 : 1;
        int n = 0;
        for (Participant p : a.people.values()) {
            n += p.State == 1 ? 1 : 0;
        }
        a.AllNum = String.valueOf(n);
        Participant own = user == null ? null : a.people.get(user.UserID);
        a.State = own == null ? 0 : own.State;
        return a;
    }

    private static long time(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException e) {
                // the next pattern
            }
        }
        return 0;
    }

    private synchronized Object list(Request r, BiPredicate<Activity, Accounts.User> match) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        List<Activity> list = new ArrayList<>();
        for (Activity a : activities.values()) {
            if (a.Mark.equals(r.text("Key")) && match.test(seen(a, user), user)) {
                list.add(a);
            }
        }
        return StandInServer.ok(Cyclopedia.page(r, list), "");
    }

    private Activity find(Request r, String key) {
        return r.text(key).matches("\\d+") ? activities.get(Integer.parseInt(r.text(key))) : null;
    }

    private synchronized Object byId(Request r) {
        Activity a = find(r, "Id");
        return a == null ? StandInServer.fail("活动不存在") : StandInServer.ok(seen(a, accounts.caller(r)), "");
    }

    private synchronized Object people(Request r) {
        Activity a = find(r, "Id");
        if (a == null) {
            return StandInServer.fail("活动不存在");
        }
        List<Participant> list = new ArrayList<>();
        for (Participant p : a.people.values()) {
            if (p.State == 1) {
                list.add(p);
            }
        }
        Map<String, Object> data = Cyclopedia.page(r, list);
        data.put("AllNum", list.size());
        return StandInServer.ok(data, "");
    }

    /** Joins (State 0 sent) with KinsfolkNumber companions, or cancels (State 1 sent). */
    private synchronized Object join(Request r) {
        Accounts.User user = accounts.caller(r);
        Activity a = find(r, "EntryActivityID");
        if (user == null || a == null) {
            return StandInServer.fail("活动不存在");
        }
        Participant p = a.people.get(user.UserID);
        if ("1".equals(r.text("State"))) {
            if (p == null || p.State != 1) {
                return StandInServer.fail("您未参加该活动");
            }
            p.State = 2;
            return StandInServer.ok(null, "已取消参加");
        }
        if (a.IsUsable != 1 || seen(a, user).IsEnd != 2 || String.valueOf(a.CreatorID).equals(user.UserID) || p != null) {
            return StandInServer.fail("该活动不可报名");
        }
        String companions = r.text("KinsfolkNumber");
        if (!companions.matches("\\d+") || Integer.parseInt(companions) > a.EntryActivityNumber) {
            return StandInServer.fail("携带人数有误");
        }
        p = new Participant();
        p.ID = nextId++;
        p.EntryActivityID = a.ID;
        p.ParticipationUserID = user.UserID;
        p.KinsfolkNumber = companions;
        p.RealName = user.RealName.isEmpty() ? user.Phone : user.RealName;
        Families.Member m = families.memberOf(user.UserID);
        p.Image3 = m == null ? "" : m.Image;
        a.people.put(user.UserID, p);
        return StandInServer.ok(null, "报名成功");
    }

    /** The creator closes the activity (IsUsable 2). */
    private synchronized Object cancel(Request r) {
        Accounts.User user = accounts.caller(r);
        Activity a = find(r, "Id");
        if (user == null || a == null || !String.valueOf(a.CreatorID).equals(user.UserID)) {
            return StandInServer.fail("活动不存在");
        }
        a.IsUsable = 2;
        return StandInServer.ok(null, "活动已取消");
    }

    /** Admin: the review of an activity {Id, IsUsable (1 approve, the default; 3 reject)}. */
    private synchronized Object approve(Request r) {
        Activity a = find(r, "Id");
        if (a == null) {
            return StandInServer.fail("活动不存在");
        }
        a.IsUsable = r.text("IsUsable").isEmpty() ? 1 : Integer.parseInt(r.text("IsUsable"));
        return StandInServer.ok(null, "");
    }
}
