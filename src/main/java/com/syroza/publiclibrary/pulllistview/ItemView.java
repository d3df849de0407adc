package com.syroza.publiclibrary.pulllistview;

/**
 * <p>
 * 异步加载 自定义view 实现的接口
 * <p>
 * 因为很多cell数据会根据业务变化. 在{@link BaseAdapter#getViewTypeCount()}中, 需要使用
 * 动态的viewType集合count. 这个接口主要用于自定义view的管理.
 * <p>
 */

public interface ItemView {
    void setData(Object obj, int position);    //数据的传递和view变换, 逻辑放这,view只负责UI

    /**
     * Kept apart from setData so image loading can be triggered on its own.
     */
    void loadImage();                        //加载图片
}
