package com.syroza.publiclibrary.utils.cache;

/**
 * desc   : 缓存类 TAG
 */

public class CacheTag {
    /**
     * 热搜
     */
    public static String HOT_SEARCH_DATA = "/hotSearch.cache";

    /**
     * 分类列表
     */
    public static String WORD_TYPE_DATA = "/hakkaTypes.cache";

    /**
     * 词条列表
     */
    public static String WORD_LIST_DATA = "/WordList.cache";

    /**
     *  活动列表
     */
    public static String ACTIVITY_DATA = "/Activity.cache";

    /**
     * 客家族谱
     */
    public static String HAKKA_GENEALOGY_DATA = "/hakkaGenealogy.cache";

    /**
     * 词条搜索
     */
    public static String WORD_SEARCH_DATA = "/search.cache";

    /**
     * 资产搜索
     */
    public static String ASSET_SEARCH_DATA = "/asset.cache";

    /**
     * 个人信息
     */
    public static String USER_INFO = "userInfo";

    /**
     * 钱包资产
     */
    public static String WALLET_ASSET = "WALLET_ASSET";

    /**
     * 首页缓存数据
     */
    public static String HOME_DATA = "HOME_DATA";
}
