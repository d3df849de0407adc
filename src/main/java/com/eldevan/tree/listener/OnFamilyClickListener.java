/*
 * Reports a selected family member with its view and line and column counts, plus scroll offsets.
 */
package com.eldevan.tree.listener;

import android.view.View;

import com.eldevan.tree.bean.family.MemberDetailsBean;

public interface OnFamilyClickListener {

    void onFamilySelect(MemberDetailsBean familyMember, View view, int lineCount, int columnCount);

    void onScroll(int dx, int dy);

}
