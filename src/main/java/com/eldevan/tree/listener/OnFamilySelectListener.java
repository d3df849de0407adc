/*
 * Single callback receiving the family member the user selected.
 */
package com.eldevan.tree.listener;

import com.eldevan.tree.bean.family.FamilyMember;

public interface OnFamilySelectListener {

    void onFamilySelect(FamilyMember familyMember);

}
