/*
 * Stand-in for the Baidu map SDK search (com.baidu.mapapi.search), which is not served here. The
 * search service cannot be reached, so every search answers "no result" (RESULT_NOT_FOUND) through
 * its listener on the main thread, as the real one answers asynchronously.
 */
package com.baidu.mapapi.search.core;

/** A city suggested for an ambiguous keyword, with how many results it has. */
public class CityInfo {

    public String city;
    public int num;
}
