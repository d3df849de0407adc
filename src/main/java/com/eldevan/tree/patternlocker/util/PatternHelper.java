/*
 * Checks drawn gesture patterns under the rules of setting and of unlocking, and keeps the state
 * of one run of attempts in its fields. The caller passes each finished drawing to
 * validateForSetting or validateForChecking, then reads getMessage, isOk and isFinish for the
 * outcome of that drawing. The saved pattern is kept in SpUtils under one key as the cell indexes
 * written one after another, and the static clear removes it without needing an instance.
 */
package com.eldevan.tree.patternlocker.util;

import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.List;

/**
 * Rules of the gesture password. Setting: a pattern of at least 4 points is drawn twice and saved
 * when both match. Checking: the drawn pattern must equal the saved one; after MAX_TIMES wrong
 * tries the check is over (isFinish).
 */
public class PatternHelper {
    public static final int MIN_POINTS = 4;
    private static final String KEY = "gesture_pattern";

    private int MAX_TIMES = 5;
    private String message;
    /**
     * The first drawing of a setting round; null means the next valid drawing starts a new round.
     */
    private String tmpPwd;
    /**
     * The number of failed checks so far; nothing here resets it, so one instance counts the tries
     * of a single unlock session.
     */
    private int times;
    private boolean isFinish;
    private boolean isOk;

    public void setMAX_TIMES(int maxTimes) {
        this.MAX_TIMES = maxTimes;
    }

    public int getMAX_TIMES() {
        return MAX_TIMES;
    }

    public void validateForSetting(List<Integer> hitIndexList) {
        isFinish = false;
        isOk = false;
        // Too few points also throws away a first drawing, so the round starts over.
        if (hitIndexList == null || hitIndexList.size() < MIN_POINTS) {
            tmpPwd = null;
            message = "至少连接" + MIN_POINTS + "个点，请重新绘制";
            return;
        }
        if (tmpPwd == null) {
            // first drawing
            tmpPwd = convert2String(hitIndexList);
            message = "请再次绘制解锁图案";
            isOk = true;
            return;
        }
        if (tmpPwd.equals(convert2String(hitIndexList))) {
            message = "设置成功";
            saveToStorage(tmpPwd);
            isOk = true;
            isFinish = true;
        } else {
            tmpPwd = null;
            message = "与上次绘制不一致，请重新绘制";
        }
    }

    public void validateForChecking(List<Integer> hitIndexList) {
        isOk = false;
        if (hitIndexList == null || hitIndexList.size() < MIN_POINTS) {
            // A pattern that is too short costs a try, just like a wrong one.
            times++;
            isFinish = times >= MAX_TIMES;
            message = "至少连接" + MIN_POINTS + "个点，还可以再输入" + getRemainTimes() + "次";
            return;
        }
        String stored = getFromStorage();
        if (stored != null && stored.equals(convert2String(hitIndexList))) {
            message = "解锁成功";
            isOk = true;
            isFinish = true;
        } else {
            times++;
            isFinish = times >= MAX_TIMES;
            message = "密码错误，还可以再输入" + getRemainTimes() + "次";
        }
    }

    public String getMessage() {
        return message;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isOk() {
        return isOk;
    }

    private int getRemainTimes() {
        // Clamped at zero: with MAX_TIMES 5 and 3 failures, 2 tries are left, and lowering
        // MAX_TIMES below times gives 0 instead of a negative count.
        return Math.max(MAX_TIMES - times, 0);
    }

    /**
     * The saved pattern, "" when none is set.
     */
    public String getFromStorage() {
        return (String) SpUtils.get(KEY, "");
    }

    private void saveToStorage(String pwd) {
        SpUtils.put(KEY, pwd);
    }

    /**
     * Removes the saved pattern.
     */
    public static void clear() {
        SpUtils.remove(KEY);
    }

    private static String convert2String(List<Integer> hitIndexList) {
        // The indexes are joined with no separator, so [0, 4, 8, 5] becomes "0485". This only
        // stays unambiguous while every index is a single digit.
        StringBuilder sb = new StringBuilder();
        for (Integer i : hitIndexList) {
            sb.append(i);
        }
        return sb.toString();
    }
}
