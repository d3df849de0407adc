// Part of the stand-in server (see StandInServer): the families and their members under
// api/Family/, and the files the app uploads (avatars), kept in memory and served back at
// files?name=N.jpg. A member has a generation (MemberLevle, 1 for a family's first member, one less for each
// step up), sex, parents, spouse, birth and death, and the account that owns it (UserID, "" when
// nobody has claimed it). The caller is the account its TokenAuth header names (Accounts.caller).
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Page;
import com.eldevan.standin.StandInServer.Request;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Families {

    /** One member of a family tree; the field names are those the app's beans read. */
    public static class Member {
        public String ID;
        public int FamilyId;
        public String Name = "";
        public int Sex = 1;
        public String Birth = "";
        public String DeathTime = "";
        /** 1: deceased (entered with no ID card or phone). */
        public int IsPass;
        public String IdCard = "";
        public String Phone = "";
        public String Nation = "";
        public String HomeAddress = "";
        public String Image = "";
        public String IsMarried = "0";
        public int MemberLevle = 1;
        public String FatherId = "";
        public String MotherId = "";
        public String MarriedId = "";
        public String MarriedDate = "";
        /** The owner account, "" while nobody has claimed the member. */
        public String UserID = "";
        public String CreateTime = now();
    }

    /** One family: its members in the order they were added, and the account that made it. */
    public static class Family {
        public int FamilyId;
        public String CreatorUserID;
        public final List<Member> members = new ArrayList<>();
    }

    private final Accounts accounts;
    private final Map<Integer, Family> families = new LinkedHashMap<>();
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextFamily = 1;
    private int nextMember = 1;

    Families(Accounts accounts) {
        this.accounts = accounts;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Family/AddOwerFamilyMember", this::addOwn);
        server.handle("api/Family/UpdateFamilyMember", this::update);
        server.handle("api/Family/GetFamilyId", this::familyId);
        server.handle("api/UserInfo/UploadImgage", this::upload);
        server.handle("files", this::file);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The member an account owns, or null. */
    public synchronized Member memberOf(String userId) {
        for (Member m : members.values()) {
            if (m.UserID.equals(userId)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member member(String id) {
        return members.get(id);
    }

    public synchronized Family family(int familyId) {
        return families.get(familyId);
    }

    /** A new member of the family, not yet owned by anyone. */
    Member add(Family family, Request r) {
        Member m = new Member();
        m.ID = String.valueOf(nextMember++);
        m.FamilyId = family.FamilyId;
        fill(m, r);
        members.put(m.ID, m);
        family.members.add(m);
        return m;
    }

    /** Takes the member's fields the request names (the keys the edit screens send). */
    static void fill(Member m, Request r) {
        String[][] keys = {{"Name"}, {"Card", "IdCard"}, {"Nation"}, {"Birth"}, {"Address", "HomeAddress"},
                {"Image"}, {"IsMarried"}, {"Phone"}, {"DeathTime"}};
        for (String[] names : keys) {
            for (String key : names) {
                if (r.params.has(key)) {
                    String v = r.text(key);
                    switch (names[0]) {
                        case "Name": m.Name = v; break;
                        case "Card": m.IdCard = v; break;
                        case "Nation": m.Nation = v; break;
                        case "Birth": m.Birth = v; break;
                        case "Address": m.HomeAddress = v; break;
                        case "Image": m.Image = v; break;
                        case "IsMarried": m.IsMarried = v; break;
                        case "Phone": m.Phone = v; break;
                        default: m.DeathTime = v; break;
                    }
                }
            }
        }
        if (!r.text("Sex").isEmpty()) {
            m.Sex = Integer.parseInt(r.text("Sex"));
        }
        if (!r.text("IsPass").isEmpty()) {
            m.IsPass = Integer.parseInt(r.text("IsPass"));
        }
    }

    /** An account that owns a member takes its name and ID number, and counts as verified. */
    void claim(Member m, Accounts.User user) {
        m.UserID = user.UserID;
        if (m.Phone.isEmpty()) {
            m.Phone = user.Phone;
        }
        user.RealName = m.Name;
        user.IdCard = m.IdCard;
        user.IsCard = 1;
    }

    /** The caller becomes the first member of a new family (AddType 0). */
    private synchronized Object addOwn(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        if (memberOf(user.UserID) != null) {
            return StandInServer.fail("您已在家族中，请勿重复添加");
        }
        if (r.text("Name").isEmpty() || r.text("Card").isEmpty()) {
            return StandInServer.fail("请填写姓名和身份证号");
        }
        Family family = new Family();
        family.FamilyId = nextFamily++;
        family.CreatorUserID = user.UserID;
        families.put(family.FamilyId, family);
        claim(add(family, r), user);
        return StandInServer.ok(null, "添加成功");
    }

    /** A member of the caller's family is changed; the caller's own member verifies the account. */
    private synchronized Object update(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Member m = members.get(r.text("Id"));
        Member own = memberOf(user.UserID);
        if (m == null || own == null || own.FamilyId != m.FamilyId) {
            return StandInServer.fail("成员不存在");
        }
        if (r.text("Name").isEmpty()) {
            return StandInServer.fail("请填写姓名");
        }
        fill(m, r);
        if (m == own) {
            claim(m, user);
        }
        return StandInServer.ok(null, "修改成功");
    }

    /** The caller's family and member; FamilyId 0 and no Id while the caller has none. */
    private synchronized Object familyId(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Member m = memberOf(user.UserID);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FamilyId", m == null ? 0 : m.FamilyId);
        data.put("Id", m == null ? "" : m.ID);
        return StandInServer.ok(data, "");
    }

    /** A multipart upload (part "file"): kept in memory, answered with the address it is served at. */
    synchronized Object upload(Request r) {
        if (accounts.caller(r) == null) {
            return StandInServer.fail("请先登录");
        }
        byte[] file = filePart(r);
        if (file == null || file.length == 0) {
            return StandInServer.fail("请选择文件");
        }
        String name = (files.size() + 1) + ".jpg";
        files.put(name, file);
        return StandInServer.ok(r.baseUrl() + "files?name=" + name, "上传成功");
    }

    private synchronized Object file(Request r) {
        byte[] file = files.get(r.text("name"));
        return file == null ? StandInServer.fail("文件不存在") : new Page("image/jpeg", file);
    }

    /** The content of the form part named "file" of a multipart body, or null. */
    private static byte[] filePart(Request r) {
        String type = r.header("Content-Type");
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(r.body, StandardCharsets.ISO_8859_1);
        String mark = new String(boundary, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(mark); at >= 0; at = text.indexOf(mark, at + 1)) {
            int head = text.indexOf("\r\n\r\n", at);
            int end = text.indexOf("\r\n" + mark, at + 1);
            if (head < 0 || end < 0 || head > end) {
                break;
            }
            if (text.substring(at, head).contains("name=\"file\"")) {
                return text.substring(head + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
