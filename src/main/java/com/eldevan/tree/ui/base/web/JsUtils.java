/*
 * Tags that select the script getJavaScript builds; only GET_SCAN_DATA and QUESTIONNAIRE have a
 * case there.
 */
package com.eldevan.tree.ui.base.web;

public interface JsUtils {
    /**
       * 扫描结果返回网页
       */
    int GET_SCAN_DATA = 1;
    /**
       * 返回地理位置
        */
    int LOCATION_DATA = 2;

    /**
       * 返回地理位置城市
        */
    int LOCATION_CITY =3;

      /**
       * 返回经纬度
        */
    int LAT_LONG = 4;

     /***
      * 问卷调查
      */
    int QUESTIONNAIRE = 5;
}
