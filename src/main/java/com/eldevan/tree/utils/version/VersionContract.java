/*
 * Declares a single request for the latest app version that takes caller-supplied parameters.
 */
package com.eldevan.tree.utils.version;

import java.util.Map;

public interface VersionContract {
    void getLastVersion(Map<String, Object> params);
}
