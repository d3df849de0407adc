package com.syroza.publiclibrary.listener;

/**
 * 标题栏的回调监听
 * <p>
 */

public interface TitleBarListener {
    /**
     * 设置标题栏具体的文字(注意标题栏必须注入)
     *
     * @param id
     */
    void setTitleBarTitle(int id);
}
