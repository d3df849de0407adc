// Part of the stand-in server (see StandInServer): the families and their members under
// api/Family/ (the two trees, adding and editing members, family events, invitations), and the
// files the app uploads (avatars), kept in memory and served back at files?name=N.jpg. What another
// account must approve (an edit of the member it owns, an event for the family's creator) leaves
// that account a personal message (Pushes), whose ID names the request. A member has a generation (MemberLevle, 1 for a family's first member, one less for each
// step up), sex, parents, spouse, birth and death, and the account that owns it (UserID, 0 while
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

    /** One member of a family tree; the field names and types are those the app's beans read. */
    public static class Member {
        public int ID;
        public int FamilyId;
        public String Name = "";
        public int Sex = 1;
        public String Birth = "";
        /** 1: deceased; PassDate is the day of death. */
        public int IsPass;
        public String PassDate = "";
        public String IdCard = "";
        public String Phone = "";
        public String Nation = "";
        public String HomeAddress = "";
        public String Image = "";
        public int IsMarried;
        /** The generation: 1 for a family's first member, one less for each step up. */
        public int MemberLevle = 1;
        /** The father's ID (0: none), the mother's, the spouse's. */
        public int PrevId;
        public int MotherId;
        public int MarriedId;
        public String MarriedDate = "";
        public String MarriedProve = "";
        public int AddType;
        /** The owner account's UserID, 0 while nobody has claimed the member. */
        public int UserID;
        /** 1: living and not claimed, so it can be invited. */
        public int MemberState;
        public String CreateTime = now();
        /** Brothers and sisters with no parents entered share this mark. */
        transient int siblings;
    }

    /** One family: its members in the order they were added, and the account that made it. */
    public static class Family {
        public int FamilyId;
        public String CreatorUserID;
        public final List<Member> members = new ArrayList<>();
    }

    /** Something another account must approve: a family event or an edit of an owned member. */
    static class Approval {
        /** The personal message that asks for it. */
        int id;
        /** 2: deceased, 3: divorce (events); 0: an edit. */
        int type;
        Member member;
        /** The edit as it was asked for; the event's date. */
        Member edit;
        String date;
        String approver;
        boolean done;
    }

    /** An invitation of a phone to own a member. */
    static class Invitation {
        int ID;
        Member member;
        String Phone;
        String inviter;
        /** 1 waiting, 2 accepted, 3 declined. */
        int InviteState = 1;
        /** Put off ("later") on the tree tab. */
        boolean viewed;
        /** Deleted from the sender's list, from the invited account's. */
        boolean deletedSent;
        boolean deletedReceived;
        String CreateTime = now();
    }

    private final Accounts accounts;
    private final Pushes pushes;
    /** Set by Albums: GetFamilyMember's Num counts the member's albums the caller may see. */
    Albums albums;
    private final List<Invitation> invitations = new ArrayList<>();
    private final Map<Integer, Approval> approvals = new LinkedHashMap<>();
    private final Map<Integer, Family> families = new LinkedHashMap<>();
    private final Map<Integer, Member> members = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextFamily = 1;
    private int nextMember = 1;

    Families(Accounts accounts, Pushes pushes) {
        this.accounts = accounts;
        this.pushes = pushes;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/Family/AddOwerFamilyMember", this::addOwn);
        server.handle("api/Family/UpdateFamilyMember", this::update);
        server.handle("api/Family/GetFamilyId", this::familyId);
        server.handle("api/UserInfo/UploadImgage", this::upload);
        server.handle("files", this::file);
        server.handle("api/Family/Senior", this::senior);
        server.handle("api/Family/Ordinary", this::ordinary);
        server.handle("api/Ordinary/Index", r -> new Page("text/html", TREE_PAGE));
        server.handle("api/Family/GetFamily", this::getFamily);
        server.handle("api/Account/Share", r -> StandInServer.ok(share(r), ""));
        server.handle("api/Family/AddFamilyTemp", r -> addRelative(r, 0));
        server.handle("api/Family/AddFamilyMemberPass", r -> addRelative(r, 1));
        server.handle("api/Family/GetFamilyMember", this::memberInfo);
        server.handle("api/Family/PersonInfo", this::relatives);
        server.handle("api/Family/EditMemberInformation", this::edit);
        server.handle("api/Family/SelectEditMember", this::selectEdit);
        server.handle("api/Family/TrueEditMember", r -> answerEdit(r, true));
        server.handle("api/Family/FalseEditMember", r -> answerEdit(r, false));
        server.handle("api/Family/AddFamilyEvent", this::addEvent);
        server.handle("api/Family/CheckFamilyEvent", this::checkEvent);
        server.handle("api/Family/GetAddFamilyMember", this::memberPhone);
        server.handle("api/Family/InviteFamilyMember", this::invite);
        server.handle("api/Family/GetUserBeInviteMember", this::pendingInvitation);
        server.handle("api/Family/UpdateBeInviteView", r -> answerInvitation(r, "3"));
        server.handle("api/Family/HandleInviteMember", r -> answerInvitation(r, r.text("ActionType")));
        server.handle("api/Family/GetInviteMemberList", r -> invitationList(r, true));
        server.handle("api/Family/GetBeInviteMemberList", r -> invitationList(r, false));
        server.handle("api/Family/DeleteInviteMember", this::deleteInvitations);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The member an account owns, or null. */
    public synchronized Member memberOf(String userId) {
        for (Member m : members.values()) {
            if (String.valueOf(m.UserID).equals(userId)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member member(String id) {
        return id.matches("\\d{1,9}") ? members.get(Integer.parseInt(id)) : null;
    }

    public synchronized Family family(int familyId) {
        return families.get(familyId);
    }

    /** A new member of the family, not yet owned by anyone. */
    Member add(Family family, Request r) {
        Member m = new Member();
        m.ID = nextMember++;
        m.FamilyId = family.FamilyId;
        fill(m, r);
        m.MemberState = m.IsPass == 1 ? 0 : 1;
        members.put(m.ID, m);
        family.members.add(m);
        return m;
    }

    /** Takes the member's fields the request names (the keys the add and edit screens send). */
    static void fill(Member m, Request r) {
        m.Name = r.params.has("Name") ? r.text("Name") : m.Name;
        m.IdCard = r.params.has("Card") ? r.text("Card") : m.IdCard;
        m.Nation = r.params.has("Nation") ? r.text("Nation") : m.Nation;
        m.Birth = r.params.has("Birth") ? r.text("Birth") : m.Birth;
        m.HomeAddress = r.params.has("Address") ? r.text("Address") : m.HomeAddress;
        m.Image = r.params.has("Image") ? r.text("Image") : m.Image;
        m.Phone = r.params.has("Phone") ? r.text("Phone") : m.Phone;
        m.PassDate = r.params.has("PassDate") ? r.text("PassDate") : m.PassDate;
        m.MarriedDate = r.params.has("MarriedDate") ? r.text("MarriedDate") : m.MarriedDate;
        m.MarriedProve = r.params.has("MarriedProve") ? r.text("MarriedProve") : m.MarriedProve;
        m.Sex = number(r, "Sex", m.Sex);
        m.IsPass = number(r, "IsPass", m.IsPass);
        m.IsMarried = number(r, "IsMarried", m.IsMarried);
    }

    static int number(Request r, String key, int otherwise) {
        return r.text(key).matches("\\d{1,9}") ? Integer.parseInt(r.text(key)) : otherwise;
    }

    /** An account that owns a member takes its name and ID number, and counts as verified. */
    void claim(Member m, Accounts.User user) {
        m.UserID = Integer.parseInt(user.UserID);
        m.MemberState = 0;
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
        Member m = member(r.text("Id"));
        Member own = memberOf(user.UserID);
        if (m == null || own == null || own.FamilyId != m.FamilyId) {
            return StandInServer.fail("成员不存在");
        }
        if (r.params.has("Name") && r.text("Name").isEmpty()) {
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
        data.put("Id", m == null ? "" : String.valueOf(m.ID));
        return StandInServer.ok(data, "");
    }

    /** The caller's own member, or null. */
    private Member own(Request r) {
        Accounts.User user = accounts.caller(r);
        return user == null ? null : memberOf(user.UserID);
    }

    private synchronized Object getFamily(Request r) {
        Member own = own(r);
        if (own == null) {
            return StandInServer.fail("暂无记录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FamilyId", own.FamilyId);
        data.put("Name", familyName(own.FamilyId));
        return StandInServer.ok(data, "");
    }

    /** A family is named after the surname of its first member. */
    private String familyName(int familyId) {
        Member first = families.get(familyId).members.get(0);
        return (first.Name.isEmpty() ? "" : first.Name.substring(0, 1)) + "氏家族";
    }

    /** The three generations around a member (Id, else the caller's own): parents, the member with spouse and siblings, children. */
    private synchronized Object senior(Request r) {
        Member own = own(r);
        Member centre = r.text("Id").isEmpty() ? own : member(r.text("Id"));
        if (own == null || centre == null || centre.FamilyId != own.FamilyId) {
            return StandInServer.fail("成员不存在");
        }
        List<List<Member>> list = new ArrayList<>();
        for (List<Member> generation : generations(centre)) {
            if (!generation.isEmpty()) {
                list.add(generation);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Name", familyName(centre.FamilyId));
        data.put("list", list);
        return StandInServer.ok(data, "");
    }

    /** The parents; the member with spouse and siblings; the children. */
    private List<List<Member>> generations(Member centre) {
        List<Member> parents = new ArrayList<>();
        List<Member> row = new ArrayList<>();
        List<Member> children = new ArrayList<>();
        row.add(centre);
        for (Member m : families.get(centre.FamilyId).members) {
            if (m.ID == centre.PrevId || m.ID == centre.MotherId) {
                parents.add(m);
            } else if (m.ID == centre.MarriedId || m != centre && siblings(m, centre)) {
                row.add(m);
            } else if (m.PrevId == centre.ID || m.MotherId == centre.ID
                    || centre.MarriedId != 0 && (m.PrevId == centre.MarriedId || m.MotherId == centre.MarriedId)) {
                children.add(m);
            }
        }
        List<List<Member>> list = new ArrayList<>();
        list.add(parents);
        list.add(row);
        list.add(children);
        return list;
    }

    static boolean siblings(Member a, Member b) {
        return a.MemberLevle == b.MemberLevle && (a.PrevId != 0 && a.PrevId == b.PrevId || a.MotherId != 0 && a.MotherId == b.MotherId
                || a.siblings != 0 && a.siblings == b.siblings);
    }

    /** The whole family (FamilyId, else the caller's), one row a generation, eldest first. */
    private synchronized Object ordinary(Request r) {
        Member own = own(r);
        Family family = r.text("FamilyId").isEmpty() ? (own == null ? null : families.get(own.FamilyId))
                : families.get(number(r, "FamilyId", 0));
        if (accounts.caller(r) == null || family == null) {
            return StandInServer.fail("暂无记录");
        }
        if (own == null || own.FamilyId != family.FamilyId) {
            boolean invited = false;
            for (Invitation i : invitations) {
                invited |= i.member.FamilyId == family.FamilyId && i.Phone.equals(accounts.caller(r).Phone);
            }
            if (!invited) {
                return StandInServer.fail("无权查看该家族");
            }
        }
        Map<Integer, List<Member>> generations = new java.util.TreeMap<>();
        int men = 0;
        for (Member m : family.members) {
            generations.computeIfAbsent(m.MemberLevle, k -> new ArrayList<>()).add(m);
            men += m.Sex == 1 ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("FamilyId", family.FamilyId);
        data.put("Name", familyName(family.FamilyId));
        data.put("Totalnumber", family.members.size());
        data.put("manCount", men);
        data.put("womanCount", family.members.size() - men);
        data.put("pfamilyMemberListGroup", new ArrayList<>(generations.values()));
        return StandInServer.ok(data, "");
    }

    /**
     * A relative of the member Id (AddType 1 father, 2 mother, 3 son, 4 daughter, 5 brother or
     * sister, 6 spouse) joins its family; deceased (IsPass 1) through AddFamilyMemberPass.
     */
    private synchronized Object addRelative(Request r, int deceased) {
        Member own = own(r);
        Member of = member(r.text("Id"));
        int type = number(r, "AddType", 0);
        if (own == null || of == null || of.FamilyId != own.FamilyId) {
            return StandInServer.fail("成员不存在");
        }
        if (r.text("Name").isEmpty()) {
            return StandInServer.fail("请填写姓名");
        }
        if (type < 1 || type > 6 || type == 1 && of.PrevId != 0 || type == 2 && of.MotherId != 0
                || type == 6 && of.MarriedId != 0) {
            return StandInServer.fail(type < 1 || type > 6 ? "不支持的关系" : "该成员已有此亲属");
        }
        Member m = add(families.get(of.FamilyId), r);
        m.AddType = type;
        m.IsPass = deceased;
        m.MemberState = deceased == 1 ? 0 : 1;
        if (type <= 2) {
            m.MemberLevle = of.MemberLevle - 1;
            m.Sex = type;
            Member partner = member(String.valueOf(type == 1 ? of.MotherId : of.PrevId));
            for (Member child : families.get(of.FamilyId).members) {
                if (child != m && siblings(child, of) || child == of) {
                    if (type == 1) child.PrevId = m.ID; else child.MotherId = m.ID;
                }
            }
            if (partner != null) {
                marry(m, partner);
            }
        } else if (type <= 4) {
            m.MemberLevle = of.MemberLevle + 1;
            m.Sex = type == 3 ? 1 : 2;
            m.PrevId = of.Sex == 1 ? of.ID : of.MarriedId;
            m.MotherId = of.Sex == 1 ? of.MarriedId : of.ID;
        } else if (type == 5) {
            m.MemberLevle = of.MemberLevle;
            m.PrevId = of.PrevId;
            m.MotherId = of.MotherId;
            if (of.siblings == 0) {
                of.siblings = of.ID;
            }
            m.siblings = of.siblings;
        } else {
            m.MemberLevle = of.MemberLevle;
            marry(m, of);
        }
        return StandInServer.ok(String.valueOf(m.ID), "添加成功");
    }

    static void marry(Member a, Member b) {
        a.MarriedId = b.ID;
        b.MarriedId = a.ID;
        a.IsMarried = 1;
        b.IsMarried = 1;
    }

    /** A member of the caller's family named by the key, or null. */
    private Member ofFamily(Request r, String key) {
        Member own = own(r);
        Member m = member(r.text(key));
        return own == null || m == null || m.FamilyId != own.FamilyId ? null : m;
    }

    private synchronized Object memberInfo(Request r) {
        Member m = ofFamily(r, "Id");
        if (m == null) {
            return StandInServer.fail("成员不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("UserID", String.valueOf(m.UserID));
        data.put("Name", m.Name);
        data.put("Image", m.Image);
        data.put("Sex", String.valueOf(m.Sex));
        data.put("Birth", m.Birth);
        data.put("IsMarried", String.valueOf(m.IsMarried));
        data.put("Introduction", "");
        data.put("IsPass", String.valueOf(m.IsPass));
        data.put("Num", albums.visibleOf(String.valueOf(m.UserID), accounts.caller(r)).size());
        return StandInServer.ok(data, "");
    }

    /** The member's relatives, a row a generation (SeniorityIndex 1 parents, 2 own, 3 children), each with its kinship (Mark). */
    private synchronized Object relatives(Request r) {
        Member centre = ofFamily(r, "Id");
        if (centre == null) {
            return StandInServer.fail("成员不存在");
        }
        List<List<Map<String, Object>>> rows = new ArrayList<>();
        List<List<Member>> generations = generations(centre);
        for (int g = 0; g < 3; g++) {
            List<Map<String, Object>> row = new ArrayList<>();
            for (Member m : generations.get(g)) {
                if (m == centre) {
                    continue;
                }
                String mark = g == 0 ? (m.Sex == 1 ? "父亲" : "母亲") : g == 2 ? (m.Sex == 1 ? "儿子" : "女儿")
                        : m.ID == centre.MarriedId ? (m.Sex == 1 ? "丈夫" : "妻子") : (m.Sex == 1 ? "兄弟" : "姐妹");
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ID", m.ID);
                item.put("Name", m.Name);
                item.put("Mark", mark);
                item.put("Sex", m.Sex);
                item.put("Url", "");
                item.put("Image", m.Image);
                item.put("SeniorityIndex", g + 1);
                row.add(item);
            }
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        return StandInServer.ok(rows, "");
    }

    /**
     * An edit of a member (MemberID): made at once when nobody or the caller owns it; otherwise a
     * request that the owner approves (a personal message).
     */
    private synchronized Object edit(Request r) {
        Accounts.User user = accounts.caller(r);
        Member m = ofFamily(r, "MemberID");
        if (m == null) {
            return StandInServer.fail("成员不存在");
        }
        if (r.text("Name").isEmpty()) {
            return StandInServer.fail("请填写姓名");
        }
        if (m.UserID == 0 || String.valueOf(m.UserID).equals(user.UserID)) {
            fill(m, r);
            return StandInServer.ok(null, "修改成功");
        }
        Member edit = new Member();
        edit.ID = m.ID;
        copy(m, edit);
        fill(edit, r);
        Accounts.User owner = accounts.byId(String.valueOf(m.UserID));
        approval(0, m, owner, user.RealName + "申请修改您在族谱中的信息").edit = edit;
        return StandInServer.ok(null, "已提交，等待对方确认");
    }

    private Approval approval(int type, Member m, Accounts.User approver, String text) {
        Approval a = new Approval();
        Pushes.Message message = pushes.personMsg(approver, type == 0 ? "成员信息修改" : "家族事件审核", text);
        message.MsgType = type == 0 ? 3 : 1;
        message.EventType = type;
        message.RelationID = String.valueOf(message.ID);
        a.id = message.ID;
        a.type = type;
        a.member = m;
        a.approver = approver.UserID;
        approvals.put(a.id, a);
        return a;
    }

    static void copy(Member from, Member to) {
        to.Name = from.Name;
        to.IdCard = from.IdCard;
        to.Nation = from.Nation;
        to.Birth = from.Birth;
        to.HomeAddress = from.HomeAddress;
        to.Image = from.Image;
        to.Sex = from.Sex;
        to.IsMarried = from.IsMarried;
    }

    /** An approval of the caller's by its message (Id) or RelationID, or null. */
    private Approval approvalFor(Request r, int type) {
        Accounts.User user = accounts.caller(r);
        Approval a = approvals.get(number(r, r.text("RelationID").isEmpty() ? "Id" : "RelationID", 0));
        return user == null || a == null || a.done || !a.approver.equals(user.UserID) || (a.type == 0) != (type == 0) ? null : a;
    }

    /** The edit asked for and the member as it is. */
    private synchronized Object selectEdit(Request r) {
        Approval a = approvalFor(r, 0);
        if (a == null) {
            return StandInServer.fail("申请不存在");
        }
        List<Map<String, Object>> pair = new ArrayList<>();
        for (Member m : new Member[]{a.edit, a.member}) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("ID", String.valueOf(a.member.ID));
            item.put("Name", m.Name);
            item.put("Sex", String.valueOf(m.Sex));
            item.put("IdCard", m.IdCard);
            item.put("Nation", m.Nation);
            item.put("HomeAddress", m.HomeAddress);
            item.put("IsMarried", String.valueOf(m.IsMarried));
            item.put("Birth", m.Birth);
            item.put("Image", m.Image);
            item.put("Url", "");
            pair.add(item);
        }
        return StandInServer.ok(pair, "");
    }

    private synchronized Object answerEdit(Request r, boolean yes) {
        Approval a = approvalFor(r, 0);
        if (a == null) {
            return StandInServer.fail("申请不存在");
        }
        a.done = true;
        if (yes) {
            copy(a.edit, a.member);
        }
        return StandInServer.ok(null, yes ? "已同意" : "已拒绝");
    }

    /** A deceased (EventType 2) or divorce (3) event of a member, for the family's creator to approve. */
    private synchronized Object addEvent(Request r) {
        Accounts.User user = accounts.caller(r);
        Member m = ofFamily(r, "MemberId");
        int type = number(r, "EventType", 0);
        if (m == null || type < 2 || type > 3 || r.text("EventCreate").isEmpty()) {
            return StandInServer.fail(m == null ? "成员不存在" : "请选择日期");
        }
        Accounts.User creator = accounts.byId(families.get(m.FamilyId).CreatorUserID);
        approval(type, m, creator, user.RealName + (type == 2 ? "申请将" + m.Name + "登记为已故" : "申请登记" + m.Name + "离婚"))
                .date = r.text("EventCreate");
        return StandInServer.ok(null, "已提交，等待审核");
    }

    /** The creator agrees (ActionType 1) or refuses (2) the event its message (Id) names. */
    private synchronized Object checkEvent(Request r) {
        Approval a = approvalFor(r, 2);
        if (a == null) {
            return StandInServer.fail("事件不存在");
        }
        a.done = true;
        if ("1".equals(r.text("ActionType")) && a.type == 2) {
            // The date is set before the flag, so a reader that sees IsPass 1 also sees the date.
            a.member.PassDate = a.date;
            a.member.IsPass = 1;
            a.member.MemberState = 0;
        } else if ("1".equals(r.text("ActionType"))) {
            Member spouse = members.get(a.member.MarriedId);
            a.member.MarriedId = 0;
            a.member.IsMarried = 2;
            if (spouse != null) {
                spouse.MarriedId = 0;
                spouse.IsMarried = 2;
            }
        }
        return StandInServer.ok(null, "审核完成");
    }

    private synchronized Object memberPhone(Request r) {
        Member m = ofFamily(r, "Id");
        return m == null ? StandInServer.fail("成员不存在") : StandInServer.ok(m.Phone, "");
    }

    /** Invites a phone to own a living member nobody owns yet. */
    private synchronized Object invite(Request r) {
        Accounts.User user = accounts.caller(r);
        Member m = ofFamily(r, "Id");
        if (m == null || m.UserID != 0 || m.IsPass == 1) {
            return StandInServer.fail(m == null ? "成员不存在" : "该成员不能被邀请");
        }
        if (r.text("Phone").isEmpty()) {
            return StandInServer.fail("请输入手机号");
        }
        Invitation i = new Invitation();
        i.ID = invitations.size() + 1;
        i.member = m;
        i.Phone = r.text("Phone");
        i.inviter = user.UserID;
        invitations.add(i);
        m.Phone = i.Phone;
        return StandInServer.ok(null, "邀请已发送");
    }

    /** The caller's newest waiting invitation not yet put off; none is a failure. */
    private synchronized Object pendingInvitation(Request r) {
        Accounts.User user = accounts.caller(r);
        for (int n = invitations.size() - 1; user != null && n >= 0; n--) {
            Invitation i = invitations.get(n);
            if (i.Phone.equals(user.Phone) && i.InviteState == 1 && !i.viewed) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("FamilyId", String.valueOf(i.member.FamilyId));
                data.put("InviteMemberId", i.member.ID);
                data.put("MsgContent", content(i));
                data.put("Id", i.ID);
                return StandInServer.ok(data, "");
            }
        }
        return StandInServer.fail("暂无邀请");
    }

    private String content(Invitation i) {
        return accounts.byId(i.inviter).RealName + "邀请您以“" + i.member.Name + "”的身份加入" + familyName(i.member.FamilyId);
    }

    /** 1 accepts (the caller then owns the member), 2 declines, 3 puts it off. */
    private synchronized Object answerInvitation(Request r, String action) {
        Accounts.User user = accounts.caller(r);
        int id = number(r, "Id", 0);
        Invitation i = id < 1 || id > invitations.size() ? null : invitations.get(id - 1);
        if (user == null || i == null || !i.Phone.equals(user.Phone) || i.InviteState != 1) {
            return StandInServer.fail("邀请不存在");
        }
        if (!"123".contains(action) || action.length() != 1) {
            return StandInServer.fail("操作类型错误");
        }
        if ("3".equals(action)) {
            i.viewed = true;
            return StandInServer.ok(null, "");
        }
        if ("1".equals(action)) {
            if (memberOf(user.UserID) != null || i.member.UserID != 0) {
                return StandInServer.fail("您已在家族中，不能接受该邀请");
            }
            i.member.Phone = user.Phone;
            claim(i.member, user);
        }
        i.InviteState = "1".equals(action) ? 2 : 3;
        return StandInServer.ok(null, "1".equals(action) ? "已加入家族" : "已拒绝邀请");
    }

    /** The invitations the caller sent (or received), newest first. */
    private synchronized Object invitationList(Request r, boolean sent) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int n = invitations.size() - 1; n >= 0; n--) {
            Invitation i = invitations.get(n);
            if (sent ? !i.deletedSent && i.inviter.equals(user.UserID) : !i.deletedReceived && i.Phone.equals(user.Phone)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ID", i.ID);
                item.put("Phone", i.Phone);
                item.put("Name", sent ? i.member.Name : accounts.byId(i.inviter).RealName);
                item.put("Image", i.member.Image);
                item.put("MsgContent", content(i));
                item.put("CreateTime", i.CreateTime);
                item.put("InviteState", String.valueOf(i.InviteState));
                item.put("MemberId", String.valueOf(i.member.ID));
                item.put("FamilyId", String.valueOf(i.member.FamilyId));
                list.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", list);
        data.put("totalsize", list.size());
        return StandInServer.ok(data, "");
    }

    /** Deletes invitations (IDs) from the caller's sent or received list. */
    private synchronized Object deleteInvitations(Request r) {
        Accounts.User user = accounts.caller(r);
        String ids = r.params.has("IDs") ? r.params.get("IDs").toString() : r.text("Id");
        int deleted = 0;
        for (Invitation i : invitations) {
            if (user != null && ids.matches(".*\\b" + i.ID + "\\b.*")) {
                if (i.inviter.equals(user.UserID)) {
                    i.deletedSent = true;
                    deleted++;
                } else if (i.Phone.equals(user.Phone)) {
                    i.deletedReceived = true;
                    deleted++;
                }
            }
        }
        return deleted == 0 ? StandInServer.fail("邀请不存在") : StandInServer.ok(null, "删除成功");
    }

    /** What an invitation shares: the app's download address. */
    private static List<Object> share(Request r) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("Title", "家谱");
        entry.put("Content", "邀请您加入家族，共同完善族谱");
        entry.put("DownloadLinks", r.baseUrl() + "download/tree.apk");
        List<Object> list = new ArrayList<>();
        list.add(entry);
        return list;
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

    /** The bytes of an uploaded file by the address it is served at, or null. */
    synchronized byte[] fileAt(String url) {
        int at = url.indexOf("files?name=");
        return at < 0 ? null : files.get(url.substring(at + 11));
    }

    private synchronized Object file(Request r) {
        byte[] file = files.get(r.text("name"));
        return file == null ? StandInServer.fail("文件不存在") : new Page("image/jpeg", file);
    }

    /** The content of the form part named "file" of a multipart body, or null. */
    static byte[] filePart(Request r) {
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

    /**
     * The ordinary tree's page: the app pushes the family in with LoadData(data, memberId, true);
     * each member is drawn with the buttons that call the app's "Android" bridge.
     */
    static final String TREE_PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width\"><title>族谱</title></head><body>"
            + "<div id=\"tree\"></div><script>"
            + "var centre=0;"
            + "function LoadData(data,memberId,own){centre=memberId;var rows=data.data.pfamilyMemberListGroup,h='';"
            + "for(var i=0;i<rows.length;i++){h+='<div>';for(var j=0;j<rows[i].length;j++){var m=rows[i][j];"
            + "h+='<span id=\"m'+m.ID+'\">'+m.Name+' <a onclick=\"Android.lookMember(\\''+m.ID+'\\')\">查看</a>'"
            + "+' <a onclick=\"Android.addMember(\\'3\\',\\'1\\',\\''+m.ID+'\\')\">添加</a>'"
            + "+' <a onclick=\"Android.updateMember(\\''+m.ID+'\\')\">编辑</a>'"
            + "+(m.MemberState==1?' <a onclick=\"Android.inviteMember(\\''+m.ID+'\\')\">邀请</a>':'')+'</span> ';}"
            + "h+='</div>';}document.getElementById('tree').innerHTML=h;}"
            + "function setChartCenter(){var e=document.getElementById('m'+centre);if(e)e.scrollIntoView();}"
            + "function changeRelationMap(){}"
            + "</script></body></html>";
}
