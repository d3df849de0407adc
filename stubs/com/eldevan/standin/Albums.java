// Part of the stand-in server (see StandInServer): the users' own albums under api/Album/. An album
// belongs to the account that made it and has a permission (Power 1: everyone, 2: friends, 3: the
// family); another account sees it by that permission (no friends are kept here, so 2 shows to the
// owner only). Pictures go up to api/Album/UploadImgage and are served back as Families serves the
// avatars. api/FamilyAlbum/SimilarSearch compares an uploaded picture with the photos of the
// caller's family (its members' albums and the family album) by a 64-bit average hash.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Albums {

    /** One album; the field names are those LookAlbumBean reads. */
    static class Album {
        int ID;
        String UserID;
        String Title;
        String Brief;
        int Power;
        String CreateTime = Families.now();
        final List<Map<String, Object>> photos = new ArrayList<>();
    }

    private final Accounts accounts;
    private final Families families;
    private final FamilyAlbums familyAlbums;
    private final Map<Integer, Album> albums = new LinkedHashMap<>();
    private int nextAlbum = 1;
    private int nextPhoto = 1;

    Albums(Accounts accounts, Families families, FamilyAlbums familyAlbums) {
        this.accounts = accounts;
        this.families = families;
        this.familyAlbums = familyAlbums;
        families.albums = this;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Album/UploadImgage", families::upload);
        server.handle("api/Album/AddAlbum", this::add);
        server.handle("api/Album/UpdateAlbum", this::update);
        server.handle("api/Album/DeleteAlbum", this::delete);
        server.handle("api/Album/LookAlbum", this::list);
        server.handle("api/Album/LookPhoto", this::photos);
        server.handle("api/Album/AddPhoto", this::addPhotos);
        server.handle("api/Album/DeletePhoto", this::deletePhotos);
        server.handle("api/FamilyAlbum/SimilarSearch", this::similar);
    }

    /** Whether the user may see the album. */
    private boolean visible(Album a, Accounts.User user) {
        if (a.UserID.equals(user.UserID) || a.Power == 1) {
            return true;
        }
        Families.Member mine = families.memberOf(user.UserID);
        Families.Member owner = families.memberOf(a.UserID);
        return a.Power == 3 && mine != null && owner != null && mine.FamilyId == owner.FamilyId;
    }

    /** The caller's album of the request's key, or null. */
    private Album own(Request r, String key, Accounts.User user) {
        Album a = r.text(key).matches("\\d{1,9}") ? albums.get(Integer.parseInt(r.text(key))) : null;
        return a != null && a.UserID.equals(user.UserID) ? a : null;
    }

    private synchronized Object add(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        if (r.text("Title").isEmpty() || !r.text("Power").matches("[123]")) {
            return StandInServer.fail("请填写相册名称和权限");
        }
        Album a = new Album();
        a.ID = nextAlbum++;
        a.UserID = user.UserID;
        a.Title = r.text("Title");
        a.Brief = r.text("Brief");
        a.Power = Integer.parseInt(r.text("Power"));
        albums.put(a.ID, a);
        return StandInServer.ok(a.ID, "创建成功");
    }

    private synchronized Object update(Request r) {
        Accounts.User user = accounts.caller(r);
        Album a = user == null ? null : own(r, "ID", user);
        if (a == null) {
            return StandInServer.fail("相册不存在");
        }
        if (r.text("Title").isEmpty() || !r.text("Power").matches("[123]")) {
            return StandInServer.fail("请填写相册名称和权限");
        }
        a.Title = r.text("Title");
        a.Brief = r.text("Brief");
        a.Power = Integer.parseInt(r.text("Power"));
        return StandInServer.ok(null, "修改成功");
    }

    private synchronized Object delete(Request r) {
        Accounts.User user = accounts.caller(r);
        Album a = user == null ? null : own(r, "ID", user);
        if (a == null) {
            return StandInServer.fail("相册不存在");
        }
        albums.remove(a.ID);
        return StandInServer.ok(null, "删除成功");
    }

    /** The albums of AlbumUserID (the caller's when 0 or absent) that the caller may see. */
    private synchronized Object list(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        String owner = r.text("AlbumUserID").matches("[1-9]\\d*") ? r.text("AlbumUserID") : user.UserID;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Album a : visibleOf(owner, user)) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("ID", String.valueOf(a.ID));
            entry.put("UserID", a.UserID);
            entry.put("Title", a.Title);
            entry.put("Brief", a.Brief);
            entry.put("Power", a.Power);
            entry.put("CreateTime", a.CreateTime);
            entry.put("Count", String.valueOf(a.photos.size()));
            List<Object> images = new ArrayList<>();
            for (Map<String, Object> p : a.photos) {
                images.add(p.get("Image"));
            }
            entry.put("PhotoList", images);
            list.add(entry);
        }
        return StandInServer.ok(list, "");
    }

    /** The albums of the account owner that the user may see (LookAlbum's list, GetFamilyMember's Num). */
    synchronized List<Album> visibleOf(String owner, Accounts.User user) {
        List<Album> found = new ArrayList<>();
        for (Album a : albums.values()) {
            if (a.UserID.equals(owner) && visible(a, user)) {
                found.add(a);
            }
        }
        return found;
    }

    private synchronized Object photos(Request r) {
        Accounts.User user = accounts.caller(r);
        Album a = r.text("AlbumID").matches("\\d{1,9}") ? albums.get(Integer.parseInt(r.text("AlbumID"))) : null;
        if (user == null || a == null || !visible(a, user)) {
            return StandInServer.fail("相册不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : a.photos) {
            Map<String, Object> photo = new LinkedHashMap<>(p);
            photo.put("Right", a.UserID.equals(user.UserID));
            list.add(photo);
        }
        return StandInServer.ok(list, "");
    }

    private synchronized Object addPhotos(Request r) {
        Accounts.User user = accounts.caller(r);
        Album a = user == null ? null : own(r, "AlbumID", user);
        List<String> images = strings(r.params.get("PhotoList"));
        if (a == null) {
            return StandInServer.fail("相册不存在");
        }
        if (images.isEmpty()) {
            return StandInServer.fail("请选择照片");
        }
        for (String image : images) {
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("ID", String.valueOf(nextPhoto++));
            photo.put("Image", image);
            photo.put("Title", a.Title);
            a.photos.add(photo);
        }
        return StandInServer.ok(null, "上传成功");
    }

    private synchronized Object deletePhotos(Request r) {
        Accounts.User user = accounts.caller(r);
        List<String> ids = strings(r.params.get("IDS"));
        if (user == null || ids.isEmpty()) {
            return StandInServer.fail("请选择照片");
        }
        int removed = 0;
        for (Album a : albums.values()) {
            if (a.UserID.equals(user.UserID)) {
                int before = a.photos.size();
                a.photos.removeIf(p -> ids.contains(p.get("ID")));
                removed += before - a.photos.size();
            }
        }
        return removed == 0 ? StandInServer.fail("照片不存在") : StandInServer.ok(null, "删除成功");
    }

    static List<String> strings(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : (JsonArray) list) {
                if (e != null && e.isJsonPrimitive()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    /** Matches have at most this many of the 64 hash bits different. */
    static final int MAX_DISTANCE = 10;

    /**
     * The picture (multipart part "file") against every photo of the caller's family, best match
     * first (similarSearchResult: score, the share of equal hash bits; image, the picture; images,
     * the photo; distance, how far away its owner is, which is not known here). No match is Statue 0.
     */
    private synchronized Object similar(Request r) {
        Accounts.User user = accounts.caller(r);
        Families.Member mine = user == null ? null : families.memberOf(user.UserID);
        if (mine == null) {
            return StandInServer.fail("暂无家族");
        }
        Object stored = families.upload(r);
        long hash = hash(Families.filePart(r));
        if (hash == -1 || ((StandInServer.Reply) stored).statue != 1) {
            return StandInServer.fail("请选择图片");
        }
        List<String> photos = new ArrayList<>();
        for (Album a : albums.values()) {
            Families.Member owner = families.memberOf(a.UserID);
            if (owner != null && owner.FamilyId == mine.FamilyId && visible(a, user)) {
                for (Map<String, Object> p : a.photos) {
                    photos.add((String) p.get("Image"));
                }
            }
        }
        for (Map<String, Object> post : familyAlbums.posts("family:" + mine.FamilyId)) {
            for (Object photo : (List<?>) post.get("PhotoList")) {
                photos.add((String) photo);
            }
        }
        List<Map<String, Object>> matches = new ArrayList<>();
        for (String photo : photos) {
            long other = hash(families.fileAt(photo));
            int distance = other == -1 ? 64 : Long.bitCount(hash ^ other);
            if (distance <= MAX_DISTANCE && matches.stream().noneMatch(m -> photo.equals(m.get("images")))) {
                Map<String, Object> match = new LinkedHashMap<>();
                match.put("score", String.valueOf((64 - distance) / 64.0));
                match.put("distance", "");
                match.put("image", ((StandInServer.Reply) stored).data);
                match.put("images", photo);
                matches.add(match);
            }
        }
        if (matches.isEmpty()) {
            return StandInServer.fail("没有找到相似的照片");
        }
        matches.sort((a, b) -> Double.compare(Double.parseDouble((String) b.get("score")), Double.parseDouble((String) a.get("score"))));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("similarSearchResult", matches);
        return StandInServer.ok(data, "");
    }

    /** The average hash of a picture: 8x8 grey cells, a bit set where a cell is above the mean; -1 if unreadable. */
    static long hash(byte[] picture) {
        BufferedImage image;
        try {
            image = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
        } catch (IOException e) {
            image = null;
        }
        if (image == null) {
            return -1;
        }
        double[] cells = new double[64];
        double mean = 0;
        for (int i = 0; i < 64; i++) {
            int x0 = (i % 8) * image.getWidth() / 8, x1 = Math.max(x0 + 1, (i % 8 + 1) * image.getWidth() / 8);
            int y0 = (i / 8) * image.getHeight() / 8, y1 = Math.max(y0 + 1, (i / 8 + 1) * image.getHeight() / 8);
            for (int y = y0; y < y1; y++) {
                for (int x = x0; x < x1; x++) {
                    int rgb = image.getRGB(x, y);
                    cells[i] += ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000.0;
                }
            }
            cells[i] /= (x1 - x0) * (y1 - y0);
            mean += cells[i] / 64;
        }
        long hash = 0;
        for (int i = 0; i < 64; i++) {
            hash |= cells[i] > mean ? 1L << i : 0;
        }
        return hash & Long.MAX_VALUE;
    }
}
