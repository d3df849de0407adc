// Part of the stand-in server (see StandInServer): the family album. api/FamilyAlbum/FamilyPhotoList
// answers the album of the user's family, newest post first; api/FamilyAlbum/FamilyAlbumPhoto
// stores a post (PhotoTitle, PhotoList of uploaded image URLs). The album belongs to the family of
// the member whose TokenAuth header calls; every member of that family sees it.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FamilyAlbums {

    private final Accounts accounts;
    private final Families families;
    private final Map<String, List<Map<String, Object>>> albums = new HashMap<>();
    private int nextId = 1;

    FamilyAlbums(Accounts accounts, Families families) {
        this.accounts = accounts;
        this.families = families;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/FamilyAlbum/FamilyPhotoList", this::list);
        server.handle("api/FamilyAlbum/FamilyAlbumPhoto", this::post);
    }

    /** The posts of an album, newest first (for tests). */
    public synchronized List<Map<String, Object>> posts(String owner) {
        List<Map<String, Object>> posts = albums.get(owner);
        return posts == null ? new ArrayList<Map<String, Object>>() : new ArrayList<>(posts);
    }

    /** The album of the caller's family, or null when the caller has none. */
    private String owner(Request r) {
        Accounts.User user = accounts.caller(r);
        Families.Member m = user == null ? null : families.memberOf(user.UserID);
        return m == null ? null : "family:" + m.FamilyId;
    }

    private synchronized Object list(Request r) {
        String owner = owner(r);
        Accounts.User user = accounts.caller(r);
        if (owner == null || user == null) {
            return StandInServer.fail("暂无家族");
        }
        Calendar now = Calendar.getInstance();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Names", user.RealName);
        data.put("Year", String.valueOf(now.get(Calendar.YEAR)));
        data.put("Month", String.valueOf(now.get(Calendar.MONTH) + 1));
        data.put("Image", "");
        data.put("NikeName", user.RealName);
        data.put("PhotoList", posts(owner));
        return StandInServer.ok(data, "");
    }

    private synchronized Object post(Request r) {
        String owner = owner(r);
        Accounts.User user = accounts.caller(r);
        if (owner == null || user == null) {
            return StandInServer.fail("暂无家族");
        }
        String title = r.text("PhotoTitle");
        List<String> photos = Albums.strings(r.params.get("PhotoList"));
        if (title.isEmpty() || photos.isEmpty() || photos.size() > 9) {
            return StandInServer.fail("请填写说明并选择照片");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("ID", String.valueOf(nextId++));
        entry.put("FamilyID", owner.substring(7));
        entry.put("FamilyMemberID", String.valueOf(families.memberOf(user.UserID).ID));
        entry.put("PhotoTitle", title);
        entry.put("CreateTime", time);
        entry.put("CreateUserID", user.UserID);
        entry.put("Ctime", time);
        entry.put("PhotoList", photos);
        List<Map<String, Object>> posts = albums.get(owner);
        if (posts == null) {
            posts = new ArrayList<>();
            albums.put(owner, posts);
        }
        posts.add(0, entry);
        return StandInServer.ok(null, "发布成功");
    }
}
