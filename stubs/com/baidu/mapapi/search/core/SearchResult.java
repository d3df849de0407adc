/*
 * Stand-in for the Baidu map SDK search (com.baidu.mapapi.search), which is not served here. The
 * search service cannot be reached, so every search answers "no result" (RESULT_NOT_FOUND) through
 * its listener on the main thread, as the real one answers asynchronously.
 */
package com.baidu.mapapi.search.core;

/** Base of every search answer: error is NO_ERROR when it carries data. */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_KEYWORD,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{error=" + error + "}";
    }
}
