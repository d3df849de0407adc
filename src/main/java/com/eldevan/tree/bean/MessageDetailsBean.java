/*
 * Adds no members to BaseBean; it serves only as a distinct type.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

public class MessageDetailsBean extends BaseBean {
}
