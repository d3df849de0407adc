package com.eldevan.tree.bean.family;

import java.io.Serializable;

/**
 * 选中的家族成员，OnFamilySelectListener 把它交给监听者。
 * 现有代码只把它当类型用，不读它的成员
 */
public class FamilyMember implements Serializable {
}
