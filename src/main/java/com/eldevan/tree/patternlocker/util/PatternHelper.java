package com.eldevan.tree.patternlocker.util;

import android.text.TextUtils;

import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.List;

/**
 * Rules of the gesture pattern. Setting: a pattern of at least 4 cells is drawn twice, and when
 * both drawings match it is saved. Checking: the drawing is compared with the saved pattern, with
 * at most MAX_TIMES tries. After each validate call, isOk, isFinish and getMessage describe the
 * result. The saved pattern is the cell numbers joined by commas, kept with SpUtils.
 */
public class PatternHelper {

    public static final int MAX_SIZE = 4;
    /** SpUtils key of the saved pattern. */
    private static final String GESTURE_PWD_KEY = "gesture_pwd_key";

    private int MAX_TIMES = 5;
    private String message;
    private String tmpPwd;
    private int times;
    private boolean isFinish;
    private boolean isOk;

    public void setMAX_TIMES(int maxTimes) {
        this.MAX_TIMES = maxTimes;
    }

    public void validateForSetting(List<Integer> hitIndexList) {
        isFinish = false;
        isOk = false;

        if (hitIndexList == null || hitIndexList.size() < MAX_SIZE) {
            tmpPwd = null;
            message = "至少连接" + MAX_SIZE + "个点，请重新绘制";
            return;
        }

        // First drawing: keep it and ask for the second one.
        if (TextUtils.isEmpty(tmpPwd)) {
            tmpPwd = convert2String(hitIndexList);
            message = "请再次绘制解锁图案";
            isOk = true;
            return;
        }

        // Second drawing: it must match the first.
        if (tmpPwd.equals(convert2String(hitIndexList))) {
            message = "设置成功";
            saveToStorage(tmpPwd);
            isOk = true;
            isFinish = true;
        } else {
            tmpPwd = null;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    public void validateForChecking(List<Integer> hitIndexList) {
        isOk = false;

        if (hitIndexList == null || hitIndexList.size() < MAX_SIZE) {
            times++;
            isFinish = times >= MAX_TIMES;
            message = getPwdErrorMsg();
            return;
        }

        String storagePwd = getFromStorage();
        if (!TextUtils.isEmpty(storagePwd) && storagePwd.equals(convert2String(hitIndexList))) {
            message = "解锁成功";
            isOk = true;
            isFinish = true;
        } else {
            times++;
            isFinish = times >= MAX_TIMES;
            message = getPwdErrorMsg();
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

    /** The saved pattern, or "" when none is set. */
    public String getFromStorage() {
        Object value = SpUtils.get(GESTURE_PWD_KEY, "");
        return value == null ? "" : value.toString();
    }

    private void saveToStorage(String gesturePwd) {
        SpUtils.put(GESTURE_PWD_KEY, gesturePwd);
    }

    private String getPwdErrorMsg() {
        // The lock screen shows only the part before the first "，".
        int left = Math.max(0, MAX_TIMES - times);
        if (left == 0) {
            return "图案错误，错误次数已达上限";
        }
        return "图案错误，还可以再输入" + left + "次";
    }

    private static String convert2String(List<Integer> hitIndexList) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hitIndexList.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(hitIndexList.get(i));
        }
        return sb.toString();
    }
}
