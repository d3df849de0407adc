package com.eldevan.tree.net;

import java.io.Serializable;

/**
 * The envelope of every server reply: {"Statue":1,"Msg":"","StatusCode":"","data":...}.
 * Statue 1 is success, 0 or 3 a failure with Msg, negative an error (see HttpCallback).
 * Subclasses declare their own data (and NewSkillBean its own Mark), so no field here is named
 * data or Mark.
 */
public class BaseBean implements Serializable {

    private int Statue;
    private String Msg;
    private String StatusCode;
    private String mark;

    public int getStatue() {
        return Statue;
    }

    public void setStatue(int statue) {
        Statue = statue;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * Never null, so callers may compare it with "2" directly.
     */
    public String getStatusCode() {
        return StatusCode == null ? "" : StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
