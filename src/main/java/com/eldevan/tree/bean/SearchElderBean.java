/*
 * Extends BaseBean and adds no fields or methods of its own.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

public class SearchElderBean extends BaseBean {
}
