// Part of the stand-in server (see StandInServer): the family events under api/Family/. An event
// belongs to the family of the member who made it and is seen by every member of that family; its
// pictures are stored by name (Coverphoto, ActivityImageList) under the address Url, where
// api/Family/UploadActivityImgage serves each uploaded picture (activity/N.jpg). Members sign up
// with a head count (Numberofparticipants, the event's count is their sum).
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Page;
import com.eldevan.standin.StandInServer.Request;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FamilyEvents {

    /** One event; the field names are those ActionDetailsBean reads. */
    static class Event {
        int ID;
        int FamilyId;
        String UserID;
        int ActivityType;
        int Frequency;
        String Coverphoto, Title, StartDay, EndDay, StartTime, EndTime, ActivityAddress, ActivityContent;
        List<String> ActivityImageList;
        int Browsingvolume;
        /** Who signed up (UserID) with the head count each gave. */
        final Map<String, Integer> signUps = new LinkedHashMap<>();
    }

    private final Accounts accounts;
    private final Families families;
    private final Map<Integer, Event> events = new LinkedHashMap<>();
    private StandInServer server;
    private int nextEvent = 1;

    FamilyEvents(Accounts accounts, Families families) {
        this.accounts = accounts;
        this.families = families;
    }

    void addHandlers(StandInServer server) {
        this.server = server;
        server.handle("api/Family/UploadActivityImgage", this::upload);
        server.handle("api/Family/FamilyActivity", this::save);
        server.handle("api/Family/FamilyActivityList", this::list);
        server.handle("api/Family/ActivityManList", this::details);
        server.handle("api/Family/ActivityUser", this::signUp);
        server.handle("api/Family/FamilyActivityManList", this::people);
    }

    /** The picture is kept as Families keeps uploads and served at activity/N.jpg, as events name pictures by file name. */
    private Object upload(Request r) {
        Object reply = families.upload(r);
        if (!(reply instanceof StandInServer.Reply) || ((StandInServer.Reply) reply).statue != 1) {
            return reply;
        }
        String url = (String) ((StandInServer.Reply) reply).data;
        String name = url.substring(url.lastIndexOf('=') + 1);
        server.handle("activity/" + name, p -> new Page("image/jpeg", families.fileAt(url)));
        return StandInServer.ok(r.baseUrl() + "activity/" + name, "上传成功");
    }

    /** The caller's member, or null. */
    private Families.Member member(Request r) {
        Accounts.User user = accounts.caller(r);
        return user == null ? null : families.memberOf(user.UserID);
    }

    /** The event of the key in the caller's family, or null. */
    private Event event(Request r, String key) {
        Families.Member m = member(r);
        Event e = r.text(key).matches("\\d{1,9}") ? events.get(Integer.parseInt(r.text(key))) : null;
        return m == null || e == null || e.FamilyId != m.FamilyId ? null : e;
    }

    private static String name(String picture) {
        return picture.substring(picture.lastIndexOf('/') + 1);
    }

    /** Type 0 makes an event, 1 changes the caller's event ID. */
    private synchronized Object save(Request r) {
        Families.Member m = member(r);
        if (m == null) {
            return StandInServer.fail("暂无家族");
        }
        Event e = new Event();
        if ("1".equals(r.text("Type"))) {
            e = event(r, "ID");
            if (e == null || !e.UserID.equals(String.valueOf(m.UserID))) {
                return StandInServer.fail("活动不存在");
            }
        }
        List<String> images = Albums.strings(r.params.get("ActivityImageList"));
        for (String key : new String[]{"Coverphoto", "Title", "StartDay", "EndDay", "StartTime", "EndTime", "ActivityAddress", "ActivityContent"}) {
            if (r.text(key).isEmpty()) {
                return StandInServer.fail("请填写活动信息");
            }
        }
        if (images.isEmpty() || day(r.text("StartDay")) == null || day(r.text("EndDay")) == null) {
            return StandInServer.fail("请填写活动信息");
        }
        e.ActivityType = Families.number(r, "ActivityType", 1);
        e.Frequency = Families.number(r, "Frequency", 1);
        e.Coverphoto = name(r.text("Coverphoto"));
        e.Title = r.text("Title");
        e.StartDay = r.text("StartDay");
        e.EndDay = r.text("EndDay");
        e.StartTime = r.text("StartTime");
        e.EndTime = r.text("EndTime");
        e.ActivityAddress = r.text("ActivityAddress");
        e.ActivityContent = r.text("ActivityContent");
        e.ActivityImageList = new ArrayList<>();
        for (String image : images) {
            e.ActivityImageList.add(name(image));
        }
        if (e.ID == 0) {
            e.ID = nextEvent++;
            e.FamilyId = m.FamilyId;
            e.UserID = String.valueOf(m.UserID);
            events.put(e.ID, e);
            return StandInServer.ok(null, "发起成功");
        }
        return StandInServer.ok(null, "修改成功");
    }

    /** A day as the screens write it ("2026-12-17" or "2026-12-7"), or null. */
    static Date day(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.CHINA);
            format.setLenient(false);
            return format.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (ParseException e) {
            return null;
        }
    }

    private int count(Event e) {
        int n = 0;
        for (int c : e.signUps.values()) {
            n += c;
        }
        return n;
    }

    /**
     * The family's events by start day, those that meet the days between startDay and endDay
     * (in either order) when given.
     */
    private synchronized Object list(Request r) {
        Families.Member m = member(r);
        if (m == null) {
            return StandInServer.fail("暂无家族");
        }
        Date from = day(r.text("startDay"));
        Date to = day(r.text("endDay"));
        if (from != null && to != null && from.after(to)) {
            Date first = to;
            to = from;
            from = first;
        }
        List<Event> found = new ArrayList<>();
        for (Event e : events.values()) {
            if (e.FamilyId == m.FamilyId && (from == null || !day(e.EndDay).before(from))
                    && (to == null || !day(e.StartDay).after(to))) {
                found.add(e);
            }
        }
        found.sort((a, b) -> day(a.StartDay).compareTo(day(b.StartDay)));
        List<Object> page = new ArrayList<>();
        for (Event e : page(found, r)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", String.valueOf(e.ID));
            item.put("Title", e.Title);
            item.put("StartTime", e.StartTime);
            item.put("EndTime", e.EndTime);
            item.put("StartDay", e.StartDay);
            item.put("EndDay", e.EndDay);
            item.put("Numberofparticipants", count(e));
            item.put("ActivityAddress", e.ActivityAddress);
            item.put("Url", r.baseUrl() + "activity");
            item.put("Coverphoto", e.Coverphoto);
            page.add(item);
        }
        return StandInServer.ok(pageData(page, found.size()), "");
    }

    /** The rows of the page curPage (from 1) of pageSize rows. */
    private static <T> List<T> page(List<T> all, Request r) {
        return StandInServer.page(all, Families.number(r, "curPage", 1), Math.max(1, Families.number(r, "pageSize", 10)));
    }

    private static Map<String, Object> pageData(List<Object> rows, int total) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", rows);
        data.put("TotalCount", total);
        return data;
    }

    private synchronized Object details(Request r) {
        Event e = event(r, "ID");
        if (e == null) {
            return StandInServer.fail("活动不存在");
        }
        e.Browsingvolume++;
        Accounts.User organiser = accounts.byId(e.UserID);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", String.valueOf(e.ID));
        data.put("UserID", e.UserID);
        data.put("Url", r.baseUrl() + "activity");
        data.put("Coverphoto", e.Coverphoto);
        data.put("Title", e.Title);
        data.put("Browsingvolume", String.valueOf(e.Browsingvolume));
        data.put("Numberofparticipants", String.valueOf(count(e)));
        data.put("StartDay", e.StartDay);
        data.put("EndDay", e.EndDay);
        data.put("StartTime", e.StartTime);
        data.put("EndTime", e.EndTime);
        data.put("ActivityAddress", e.ActivityAddress);
        data.put("NickName", organiser == null ? "" : organiser.RealName);
        data.put("Image3", "");
        data.put("ActivityContent", e.ActivityContent);
        data.put("ActivityImageList", new ArrayList<>(e.ActivityImageList));
        data.put("Sharinglinks", r.baseUrl() + "download/tree.apk");
        data.put("Isparticipate", e.signUps.containsKey(accounts.caller(r).UserID) ? 1 : 0);
        data.put("Frequency", String.valueOf(e.Frequency));
        data.put("ActivityType", String.valueOf(e.ActivityType));
        return StandInServer.ok(data, "");
    }

    private synchronized Object signUp(Request r) {
        Event e = event(r, "ActivityID");
        if (e == null) {
            return StandInServer.fail("活动不存在");
        }
        if (!r.text("Numberofparticipants").matches("[1-9]\\d{0,3}")) {
            return StandInServer.fail("请输入随行人数");
        }
        String user = accounts.caller(r).UserID;
        if (e.signUps.containsKey(user)) {
            return StandInServer.fail("您已报名");
        }
        e.signUps.put(user, Integer.parseInt(r.text("Numberofparticipants")));
        return StandInServer.ok(null, "报名成功");
    }

    private synchronized Object people(Request r) {
        Event e = event(r, "ActivityID");
        if (e == null) {
            return StandInServer.fail("活动不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (String user : e.signUps.keySet()) {
            Accounts.User u = accounts.byId(user);
            Families.Member own = families.memberOf(user);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("NickName", u == null ? "" : u.RealName);
            row.put("Image3", own == null ? "" : own.Image);
            rows.add(row);
        }
        return StandInServer.ok(pageData(page(rows, r), rows.size()), "");
    }
}
