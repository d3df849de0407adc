// Part of the stand-in server (see StandInServer): the user's own profile and settings. The
// nickname (api/UserInfo/UpdateNickName, which GetUserInfo and GetMainUserInfo in AppStart show),
// the about text (api/Account/AboutUs, entered by the staff through standin/AboutUs) and the
// feedback (api/Account/Feedback: kept and written to the log), and the help articles
// (api/AI/HelpGuide, the articles of the Type asked for, entered by the staff through
// standin/HelpGuide), and the family's statistics (api/UserInfo/GetFamilyData: the members of the
// caller's family in Families, men, women, the living under 18 and over 60 by their birthdays,
// the deceased; zeros without a family). The caller is the user its TokenAuth header names.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Profile {

    private final Accounts accounts;
    private final Families families;
    private final Map<String, String> nicks = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private Map<String, Object> about;
    private final List<Map<String, Object>> help = new ArrayList<>();

    Profile(Accounts accounts, Families families) {
        this.accounts = accounts;
        this.families = families;
    }

    void addHandlers(StandInServer server) {
        server.handle("api/UserInfo/UpdateNickName", this::updateNick);
        server.handle("api/Account/AboutUs", this::aboutUs);
        server.handle("api/Account/Feedback", this::addFeedback);
        // not a call of the app: how the staff enter the about text
        server.handle("standin/AboutUs", this::setAbout);
        server.handle("api/AI/HelpGuide", this::helpGuide);
        server.handle("api/UserInfo/GetFamilyData", this::familyData);
        // not a call of the app: how the staff enter a help article
        server.handle("standin/HelpGuide", this::addHelp);
    }

    /** The user's nickname: the one set, else the real name. */
    public synchronized String nick(Accounts.User user) {
        String nick = nicks.get(user.UserID);
        return nick == null ? user.RealName : nick;
    }

    private synchronized Object updateNick(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        if (r.text("nickName").isEmpty()) {
            return StandInServer.fail("请输入昵称");
        }
        nicks.put(user.UserID, r.text("nickName"));
        return StandInServer.ok(null, "修改成功");
    }

    /** The feedback sent so far, each as "phone: text (contact)". */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    private synchronized Object aboutUs(Request r) {
        if (about == null) {
            return StandInServer.fail("暂无内容");
        }
        return StandInServer.ok(Collections.singletonList(about), "");
    }

    private synchronized Object setAbout(Request r) {
        if (r.text("Context").isEmpty()) {
            return StandInServer.fail("请输入内容");
        }
        about = new LinkedHashMap<>();
        about.put("Title", r.text("Title"));
        about.put("Context", r.text("Context"));
        return StandInServer.ok(null, "");
    }

    private synchronized Object addFeedback(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        if (r.text("Feedbackcontent").isEmpty()) {
            return StandInServer.fail("请输入您的意见或建议");
        }
        String line = user.Phone + ": " + r.text("Feedbackcontent") + " (" + r.text("Contactinformation") + ")";
        feedback.add(line);
        StandInServer.log("feedback from " + line);
        return StandInServer.ok(null, "提交成功");
    }

    private synchronized Object helpGuide(Request r) {
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> article : help) {
            if (article.get("Type").equals(r.text("Type"))) {
                articles.add(article);
            }
        }
        return StandInServer.ok(articles, "");
    }

    private synchronized Object addHelp(Request r) {
        if (r.text("Type").isEmpty() || r.text("Title").isEmpty() || r.text("Context").isEmpty()) {
            return StandInServer.fail("请输入类型、标题和内容");
        }
        Map<String, Object> article = new LinkedHashMap<>();
        article.put("Type", r.text("Type"));
        article.put("Title", r.text("Title"));
        article.put("Context", r.text("Context"));
        help.add(article);
        return StandInServer.ok(null, "");
    }

    private Object familyData(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        return StandInServer.ok(familyData(user), "");
    }

    /** The counts of the user's family (all zero without one): SumNum, SumMaleNum, SumFemaleNum, SumChildNum, SumOldNum, SumPassNum. */
    public Map<String, Integer> familyData(Accounts.User user) {
        int[] n = new int[6];
        synchronized (families) {
            Families.Member own = families.memberOf(user.UserID);
            for (Families.Member m : own == null ? new ArrayList<Families.Member>() : families.family(own.FamilyId).members) {
                int age = age(m.Birth);
                n[0]++;
                n[m.Sex == 1 ? 1 : 2]++;
                n[3] += m.IsPass != 1 && age >= 0 && age < 18 ? 1 : 0;
                n[4] += m.IsPass != 1 && age > 60 ? 1 : 0;
                n[5] += m.IsPass == 1 ? 1 : 0;
            }
        }
        Map<String, Integer> data = new LinkedHashMap<>();
        String[] names = {"SumNum", "SumMaleNum", "SumFemaleNum", "SumChildNum", "SumOldNum", "SumPassNum"};
        for (int i = 0; i < names.length; i++) {
            data.put(names[i], n[i]);
        }
        return data;
    }

    /** Full years since a birthday such as 1990-01-01 or 19900101; -1 when there is none. */
    private static int age(String birth) {
        String digits = birth.replaceAll("\\D", "");
        if (digits.length() < 8) {
            return -1;
        }
        LocalDate born = LocalDate.of(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
        return Period.between(born, LocalDate.now()).getYears();
    }
}
