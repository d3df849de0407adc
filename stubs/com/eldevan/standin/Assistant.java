// Part of the stand-in server (see StandInServer): the voice assistant. The caller is the user its
// TokenAuth header names (Accounts.caller).
//
// api/GLCAI/VoiceUpload answers a question (Context) in the StatusCode the app reads: "0" a text
// (data[0].Content), "1" songs to play (song_id, SongName, Singer, MusicLink), "4" the caller's
// asked questions (Title, Date, e_id; api/GLCAI/HistoricalDetails gives one with its answer). In
// this order: what the caller taught (dialog: the text; location: the place; voice: the recording,
// played as a song), a skill's Question (the skill then counts as used by the caller), "历史" (the
// history), "天气" (no weather service can be reached here: a text says so), a question for music
// (播放/听/歌/音乐: the songs whose file names hold the other words of the question, found in the
// folder of the setting standin.music.dir and served at music/NAME), else "not understood".
// Taught questions (api/GLCAI/AddDialogueStudy, EdithDialogueStudy, DeleteDialogueStudy,
// DialogueStudyListByUserID) are kept per account; recordings uploaded to api/GLCAI/UploadVoice are
// kept in memory and served at voice/N. Skills (api/AI/SkillAll, NewSkill, UseSkillNum) and the
// banner (api/AI/Broadcast) are what the server's staff enter: here standin/Skill, standin/Broadcast.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Page;
import com.eldevan.standin.StandInServer.Reply;
import com.eldevan.standin.StandInServer.Request;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Assistant {

    static final String NOT_UNDERSTOOD = "抱歉，我还听不懂这句话，您可以在训练里教我";
    private static final String NO_WEATHER = "抱歉，现在连不上天气服务，查不到天气";
    private static final String NO_SONG = "没有找到您想听的歌曲";
    private static final String[] MUSIC_WORDS = {"我想听", "播放", "一首", "音乐", "歌曲", "歌", "听"};
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "flac", "mp4");
    /** How many of the latest skills api/AI/NewSkill gives. */
    private static final int NEW_SKILLS = 5;

    private final Accounts accounts;
    private StandInServer server;
    private final List<Map<String, Object>> skills = new ArrayList<>();
    private final Map<String, Set<String>> skillUsers = new HashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    /** Per user id: the taught questions, oldest first. */
    private final Map<String, List<Map<String, Object>>> taught = new HashMap<>();
    /** Per user id: the asked questions, oldest first. */
    private final Map<String, List<Map<String, Object>>> asked = new HashMap<>();
    private int nextId = 1;

    Assistant(Accounts accounts) {
        this.accounts = accounts;
    }

    void addHandlers(StandInServer server) {
        this.server = server;
        server.handle("api/AI/Broadcast", r -> StandInServer.ok(banners, ""));
        server.handle("api/AI/NewSkill", this::newSkills);
        server.handle("api/AI/UseSkillNum", this::usedSkills);
        server.handle("api/AI/SkillAll", this::allSkills);
        server.handle("api/GLCAI/VoiceUpload", this::ask);
        server.handle("api/GLCAI/HistoricalDetails", this::historyDetail);
        server.handle("api/GLCAI/DialogueStudyListByUserID", this::taughtList);
        server.handle("api/GLCAI/AddDialogueStudy", this::teach);
        server.handle("api/GLCAI/EdithDialogueStudy", this::teach);
        server.handle("api/GLCAI/DeleteDialogueStudy", this::unteach);
        server.handle("api/GLCAI/UploadVoice", this::uploadVoice);
        // not calls of the app: what the staff enter
        server.handle("standin/Skill", this::addSkill);
        server.handle("standin/Broadcast", this::addBanner);
    }

    // ---- skills and banner ----

    /** Title, SkillDescribe, Question, Answer, Image, DemoImage (file names under the server's address). */
    private synchronized Object addSkill(Request r) {
        if (r.text("Title").isEmpty() || r.text("Question").isEmpty() || r.text("Answer").isEmpty()) {
            return StandInServer.fail("请填写技能名称、问题和回答");
        }
        Map<String, Object> skill = new LinkedHashMap<>();
        skill.put("ID", String.valueOf(nextId++));
        skill.put("Url", r.baseUrl().substring(0, r.baseUrl().length() - 1));
        for (String key : new String[]{"Title", "SkillDescribe", "Question", "Answer", "Image", "DemoImage"}) {
            skill.put(key, r.text(key));
        }
        skill.put("Num", "0");
        skill.put("IsEnable", "1");
        skills.add(skill);
        skillUsers.put((String) skill.get("ID"), new HashSet<>());
        return StandInServer.ok(skill.get("ID"), "");
    }

    /** Image: a file name under the server's address. */
    private synchronized Object addBanner(Request r) {
        if (r.text("Image").isEmpty()) {
            return StandInServer.fail("请选择图片");
        }
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("Url", r.baseUrl());
        banner.put("Image", r.text("Image"));
        banners.add(banner);
        return StandInServer.ok(null, "");
    }

    private synchronized Object newSkills(Request r) {
        List<Map<String, Object>> data = new ArrayList<>(skills);
        Collections.reverse(data);
        return StandInServer.ok(data.subList(0, Math.min(NEW_SKILLS, data.size())), "");
    }

    private synchronized Object usedSkills(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> skill : skills) {
            if (skillUsers.get(skill.get("ID")).contains(user.UserID)) {
                data.add(skill);
            }
        }
        return StandInServer.ok(data, "");
    }

    private synchronized Object allSkills(Request r) {
        return StandInServer.ok(page(skills, r), "");
    }

    /** The page PageIndex (from 1) of PageSize rows. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> rows, Request r) {
        return StandInServer.page(rows, Families.number(r, "PageIndex", 1), Families.number(r, "PageSize", 20));
    }

    // ---- asking ----

    private synchronized Object ask(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        String question = r.text("Context");
        if (question.isEmpty()) {
            return StandInServer.fail("没有听清，请再说一遍");
        }
        String key = plain(question);
        Reply reply = null;
        String said;
        Map<String, Object> lesson = taughtFor(user, key);
        Map<String, Object> skill = skillFor(key);
        if (lesson != null) {
            said = (String) lesson.get("Answer");
            if ("voice".equals(lesson.get("Type"))) {
                reply = songs(Collections.singletonList(song("voice" + lesson.get("ID"),
                        firstAsk(lesson), "我的录音", said)));
                said = "我的录音";
            } else if ("location".equals(lesson.get("Type"))) {
                String[] place = said.split(",");
                said = lesson.get("Describe") + "（纬度" + place[0] + "，经度" + (place.length > 1 ? place[1] : "") + "）";
            }
        } else if (skill != null) {
            skillUsers.get(skill.get("ID")).add(user.UserID);
            skill.put("Num", String.valueOf(skillUsers.get(skill.get("ID")).size()));
            said = (String) skill.get("Answer");
        } else if (question.contains("历史")) {
            said = "这是您问过的问题";
            reply = history(user);
        } else if (question.contains("天气")) {
            said = NO_WEATHER;
        } else if (musicWords(question)) {
            List<Map<String, Object>> found = findSongs(key, r);
            said = found.isEmpty() ? NO_SONG : "为您播放" + found.get(0).get("SongName");
            reply = found.isEmpty() ? null : songs(found);
        } else {
            said = NOT_UNDERSTOOD;
        }
        if (reply == null) {
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("Content", said);
            reply = new Reply(1, said, "0", Collections.singletonList(text));
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("ID", String.valueOf(nextId++));
        entry.put("Question", question);
        entry.put("Answer", said);
        entry.put("Date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        rows(asked, user).add(entry);
        return reply;
    }

    /** The caller's asked questions, newest first. */
    private Reply history(Accounts.User user) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> entry : rows(asked, user)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("Title", entry.get("Question"));
            row.put("Date", entry.get("Date"));
            row.put("e_id", entry.get("ID"));
            data.add(0, row);
        }
        return new Reply(1, "这是您问过的问题", "4", data);
    }

    private synchronized Object historyDetail(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        for (Map<String, Object> entry : rows(asked, user)) {
            if (entry.get("ID").equals(r.text("ID"))) {
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("E_id", entry.get("ID"));
                detail.put("Title", entry.get("Question"));
                detail.put("Content", entry.get("Answer"));
                detail.put("PicNo", "0");
                detail.put("PicUrl", "");
                return StandInServer.ok(Collections.singletonList(detail), "");
            }
        }
        return StandInServer.fail("没有这条记录");
    }

    /** The question without spaces and punctuation, for matching. */
    private static String plain(String text) {
        return text.replaceAll("[\\s\\p{Punct}，。？！、；：“”‘’（）…]", "");
    }

    private Map<String, Object> taughtFor(Accounts.User user, String key) {
        for (Map<String, Object> lesson : rows(taught, user)) {
            for (String ask : ((String) lesson.get("Ask")).split("/")) {
                if (!plain(ask).isEmpty() && plain(ask).equals(key)) {
                    return lesson;
                }
            }
        }
        return null;
    }

    private Map<String, Object> skillFor(String key) {
        for (Map<String, Object> skill : skills) {
            if (plain((String) skill.get("Question")).equals(key)) {
                return skill;
            }
        }
        return null;
    }

    private static String firstAsk(Map<String, Object> lesson) {
        return ((String) lesson.get("Ask")).split("/")[0];
    }

    private static boolean musicWords(String question) {
        for (String word : MUSIC_WORDS) {
            if (question.contains(word)) {
                return true;
            }
        }
        return false;
    }

    // ---- music ----

    /** The songs of the music folder whose names hold the question's other words (all, when none). */
    private List<Map<String, Object>> findSongs(String key, Request r) {
        for (String word : MUSIC_WORDS) {
            key = key.replace(word, "");
        }
        key = key.replaceAll("^的|的$", "");
        List<Map<String, Object>> found = new ArrayList<>();
        String dir = System.getProperty("standin.music.dir", "");
        File[] files = dir.isEmpty() ? null : new File(dir).listFiles();
        if (files == null) {
            return found;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String title = dot < 0 ? name : name.substring(0, dot);
            if (dot < 0 || !AUDIO.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT)) || !file.isFile()
                    || !(key.isEmpty() || plain(title).contains(key) || key.contains(plain(title)))) {
                continue;
            }
            server.handle("music/" + name, q -> file(file, "audio/" + name.substring(dot + 1)));
            found.add(song("music" + found.size() + "_" + title.hashCode(), title, "",
                    r.baseUrl() + encode("music/" + name)));
        }
        return found;
    }

    private static Object file(File file, String contentType) {
        try {
            return new Page(contentType, Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return StandInServer.fail("文件读取失败");
        }
    }

    private static String encode(String path) {
        try {
            return new URI(null, null, path, null).toASCIIString();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(path, e);
        }
    }

    private static Map<String, Object> song(String id, String name, String singer, String url) {
        Map<String, Object> song = new LinkedHashMap<>();
        song.put("song_id", id);
        song.put("SongName", name);
        song.put("Singer", singer);
        song.put("MusicImage", "");
        song.put("MusicLink", url);
        return song;
    }

    private static Reply songs(List<Map<String, Object>> songs) {
        return new Reply(1, "", "1", songs);
    }

    // ---- teaching ----

    private static List<Map<String, Object>> rows(Map<String, List<Map<String, Object>>> store, Accounts.User user) {
        List<Map<String, Object>> rows = store.get(user.UserID);
        if (rows == null) {
            rows = new ArrayList<>();
            store.put(user.UserID, rows);
        }
        return rows;
    }

    private Map<String, Object> lesson(Accounts.User user, String id) {
        for (Map<String, Object> lesson : rows(taught, user)) {
            if (lesson.get("ID").equals(id)) {
                return lesson;
            }
        }
        return null;
    }

    private synchronized Object taughtList(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        return StandInServer.ok(page(rows(taught, user), r), "").with("Total", rows(taught, user).size());
    }

    /** Adds a taught question, or (with ID) changes one: Ask ("a/b"), Answer, Type, Status, Describe. */
    private synchronized Object teach(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        boolean edit = r.path.endsWith("EdithDialogueStudy");
        Map<String, Object> lesson = edit ? lesson(user, r.text("ID")) : new LinkedHashMap<>();
        if (lesson == null) {
            return StandInServer.fail("该技能不存在");
        }
        if (plain(r.text("Ask").replace("/", "")).isEmpty() || r.text("Answer").isEmpty()
                || !Arrays.asList("dialog", "voice", "location").contains(r.text("Type"))) {
            return StandInServer.fail("请填写问题和回答");
        }
        if (!edit) {
            lesson.put("ID", String.valueOf(nextId++));
            rows(taught, user).add(lesson);
        }
        for (String key : new String[]{"Type", "Ask", "Answer", "Describe", "Status"}) {
            lesson.put(key, r.text(key));
        }
        return StandInServer.ok(lesson.get("ID"), edit ? "修改成功" : "添加成功");
    }

    private synchronized Object unteach(Request r) {
        Accounts.User user = accounts.caller(r);
        if (user == null) {
            return StandInServer.fail("请先登录");
        }
        Map<String, Object> lesson = lesson(user, r.text("ID"));
        if (lesson == null) {
            return StandInServer.fail("该技能不存在");
        }
        rows(taught, user).remove(lesson);
        return StandInServer.ok(null, "删除成功");
    }

    /** A recording sent as the part "file" of a multipart form; answers its address. */
    private synchronized Object uploadVoice(Request r) {
        if (accounts.caller(r) == null) {
            return StandInServer.fail("请先登录");
        }
        byte[] bytes = Families.filePart(r);
        if (bytes == null || bytes.length == 0) {
            return StandInServer.fail("请选择文件");
        }
        String path = "voice/" + nextId++ + ".mp4";
        server.handle(path, q -> new Page("audio/mp4", bytes));
        return StandInServer.ok(r.baseUrl() + path, "上传成功");
    }
}
