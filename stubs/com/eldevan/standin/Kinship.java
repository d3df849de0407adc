// Part of the stand-in server (see StandInServer): the kinship calculator's calls under api/AI/.
// Ship gives the term of a chain of relations ("父的母" → 奶奶), ShipDesc what that relative calls
// the user (Sex 1 male, 2 female; AnotherShip is the chain), BackShip the chain of a term. A chain
// is first shortened by the rules that need no guess (父的妻 is 母, a sibling's father is the
// father, a child's mother is the user or the wife, ...), then looked up in a small table of terms
// up to three steps; a longer chain or one the table lacks gets its own answer.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Kinship {

    static final String TOO_FAR = "关系太远，暂不支持计算";
    static final String UNKNOWN = "未能计算出该关系";

    private static final String WORDS = "父爸爸 母妈妈 夫丈夫 妻妻子 兄哥哥 弟弟弟 姐姐姐 妹妹妹 子儿子 女女儿";
    private static final Map<String, String> TERMS = new LinkedHashMap<>();

    static {
        String table = "父:爸爸 母:妈妈 夫:丈夫 妻:妻子 兄:哥哥 弟:弟弟 姐:姐姐 妹:妹妹 子:儿子 女:女儿 "
                + "父父:爷爷 父母:奶奶 母父:外公 母母:外婆 父兄:伯父 父弟:叔叔 父姐:姑妈 父妹:姑姑 母兄:舅舅 母弟:舅舅 "
                + "母姐:姨妈 母妹:姨妈 子子:孙子 子女:孙女 女子:外孙 女女:外孙女 子妻:儿媳 女夫:女婿 兄妻:嫂子 弟妻:弟媳 "
                + "姐夫:姐夫 妹夫:妹夫 兄子:侄子 弟子:侄子 兄女:侄女 弟女:侄女 姐子:外甥 妹子:外甥 姐女:外甥女 妹女:外甥女 "
                + "夫父:公公 夫母:婆婆 妻父:岳父 妻母:岳母 妻兄:大舅子 妻弟:小舅子 妻姐:大姨子 妻妹:小姨子 夫兄:大伯子 "
                + "夫弟:小叔子 夫姐:大姑子 夫妹:小姑子 父父父:曾祖父 父父母:曾祖母 母父父:外曾祖父 母父母:外曾祖母 "
                + "子子子:曾孙 子子女:曾孙女 父兄妻:伯母 父弟妻:婶婶 父姐夫:姑父 父妹夫:姑父 母兄妻:舅妈 母弟妻:舅妈 "
                + "母姐夫:姨父 母妹夫:姨父 父兄子:堂兄弟 父弟子:堂兄弟 父兄女:堂姐妹 父弟女:堂姐妹 父姐子:表兄弟 "
                + "父妹子:表兄弟 父姐女:表姐妹 父妹女:表姐妹 母兄子:表兄弟 母弟子:表兄弟 母姐子:表兄弟 母妹子:表兄弟 "
                + "母兄女:表姐妹 母弟女:表姐妹 母姐女:表姐妹 母妹女:表姐妹 父父兄:伯祖父 父父弟:叔祖父 子子妻:孙媳妇 "
                + "子女夫:孙女婿 兄子妻:侄媳妇 兄女夫:侄女婿";
        for (String entry : table.split(" ")) {
            String[] pair = entry.split(":");
            TERMS.put(pair[0], pair[1]);
        }
    }

    void addHandlers(StandInServer server) {
        server.handle("api/AI/Ship", r -> answer("Ship", term(chain(r.text("Ship")), 1)));
        server.handle("api/AI/ShipDesc", this::desc);
        server.handle("api/AI/BackShip", r -> answer("Named", back(r.text("BackShip"))));
    }

    private static Object answer(String field, String text) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, text);
        return StandInServer.ok(data, "");
    }

    /** What the relative at the end of the chain calls the user. */
    private Object desc(Request r) {
        int sex = "2".equals(r.text("Sex")) ? 2 : 1;
        List<String> chain = chain(r.text("AnotherShip"));
        if (chain == null || chain.isEmpty()) {
            return answer("Ship", UNKNOWN);
        }
        List<String> reverse = new ArrayList<>();
        for (int i = chain.size() - 1; i >= 0; i--) {
            reverse.add(inverse(chain.get(i), i == 0 ? sex : sexOf(chain.get(i - 1))));
        }
        return answer("Ship", term(reverse, sexOf(chain.get(chain.size() - 1))));
    }

    /** The chain's relations ("父的母" → [父, 母]), or null when a step is not one of the keys. */
    static List<String> chain(String text) {
        List<String> chain = new ArrayList<>();
        for (String step : text.split("的")) {
            if (step.length() != 1 || !"父母夫妻兄弟姐妹子女".contains(step)) {
                return step.isEmpty() && text.isEmpty() ? chain : null;
            }
            chain.add(step);
        }
        return chain;
    }

    static int sexOf(String step) {
        return "父夫兄弟子".contains(step) ? 1 : 2;
    }

    /** The step back to a person of that sex: the inverse of 父 is 子 or 女, of 兄 弟 or 妹, ... */
    static String inverse(String step, int sex) {
        String back = "父母".contains(step) ? "子女" : "子女".contains(step) ? "父母" : "夫妻".contains(step) ? "夫妻"
                : "兄姐".contains(step) ? "弟妹" : "兄姐";
        return String.valueOf(back.charAt(sex - 1));
    }

    /** The term of a chain starting at a person of that sex, once shortened. */
    static String term(List<String> chain, int sex) {
        if (chain == null) {
            return UNKNOWN;
        }
        List<String> c = new ArrayList<>(chain);
        for (boolean changed = true; changed; ) {
            changed = false;
            for (int i = 1; i < c.size() && !changed; i++) {
                String a = c.get(i - 1);
                String b = c.get(i);
                int q = i == 1 ? sex : sexOf(c.get(i - 2));
                String joined = a + b;
                String one = joined.equals("父妻") ? "母" : joined.equals("母夫") ? "父"
                        : "兄弟姐妹".contains(a) && "父母".contains(b) || "夫妻".contains(a) && "子女".contains(b) ? b : null;
                if (one != null) {
                    c.set(i - 1, one);
                    c.remove(i);
                    changed = true;
                } else if ("子女".contains(a) && "父母".contains(b) || "夫妻".contains(a) && "夫妻".contains(b)) {
                    c.remove(i);
                    c.remove(i - 1);
                    if (sexOf(b) != q) {
                        c.add(i - 1, q == 1 ? "妻" : "夫");
                    }
                    changed = true;
                }
            }
        }
        if (c.isEmpty()) {
            return "自己";
        }
        if (c.size() > 3) {
            return TOO_FAR;
        }
        String term = TERMS.get(String.join("", c));
        return term == null ? UNKNOWN : term;
    }

    /** The chain of a term, in words ("奶奶" → 爸爸的妈妈). */
    static String back(String term) {
        for (Map.Entry<String, String> e : TERMS.entrySet()) {
            if (e.getValue().equals(term)) {
                List<String> words = new ArrayList<>();
                for (char step : e.getKey().toCharArray()) {
                    int at = WORDS.indexOf(step);
                    words.add(WORDS.substring(at + 1, WORDS.indexOf(' ', at) < 0 ? WORDS.length() : WORDS.indexOf(' ', at)));
                }
                return String.join("的", words);
            }
        }
        return "未找到该称谓";
    }
}
