/*
 * Holds one EditText reference; the getter returns that same view, null until set.
 */
package com.eldevan.tree.bean;

import android.widget.EditText;

/**
 * 训练页面封装控件模型
 */

public class XunlianViewBean {
    private EditText etQuestion;


    public EditText getEtQuestion() {
        return etQuestion;
    }

    public void setEtQuestion(EditText etQuestion) {
        this.etQuestion = etQuestion;
    }
}
