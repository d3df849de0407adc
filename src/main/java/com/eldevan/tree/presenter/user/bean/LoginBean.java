package com.eldevan.tree.presenter.user.bean;

/**
 * The list item type (D) of screens that show no list: they name it only as a type argument.
 * Same shape as the login reply's user.
 */
public class LoginBean extends com.eldevan.tree.bean.LoginBean.DataBean {
}
