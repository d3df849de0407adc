// Part of the stand-in server (see StandInServer): the family album. api/FamilyAlbum/FamilyPhotoList
// answers the album of the user's family, newest post first; api/FamilyAlbum/FamilyAlbumPhoto
// stores a post (PhotoTitle, PhotoList of uploaded image URLs). The album belongs to the family
// (FamilyID, when the app sends one) or else to the user who sent it or whose TokenAuth header calls.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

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
    private final Map<String, List<Map<String, Object>>> albums = new HashMap<>();
    private int nextId = 1;

    FamilyAlbums(Accounts accounts) {
        this.accounts = accounts;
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

    /** Whose album a call means, or null when nobody is logged in. */
    private String owner(Request r) {
        String family = r.text("FamilyID");
        if (!family.isEmpty() && !"0".equals(family)) {
            return "family:" + family;
        }
        String user = r.text("UserID");
        if (user.isEmpty() && accounts.caller(r) != null) {
            user = accounts.caller(r).UserID;
        }
        return user.isEmpty() ? null : "user:" + user;
    }

    private synchronized Object list(Request r) {
        String owner = owner(r);
        Accounts.User user = accounts.caller(r);
        if (owner == null || user == null) {
            return StandInServer.fail("请先登录");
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
            return StandInServer.fail("请先登录");
        }
        String title = r.text("PhotoTitle");
        List<String> photos = new ArrayList<>();
        JsonElement list = r.params.get("PhotoList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                if (e != null && e.isJsonPrimitive()) {
                    photos.add(e.getAsString());
                }
            }
        }
        if (title.isEmpty() || photos.isEmpty()) {
            return StandInServer.fail("请填写说明并选择照片");
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("ID", String.valueOf(nextId++));
        entry.put("FamilyID", owner.startsWith("family:") ? owner.substring(7) : "0");
        entry.put("FamilyMemberID", "");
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
