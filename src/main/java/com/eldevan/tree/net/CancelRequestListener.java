/*
 * Lets a callback cancel its own request, or every pending request.
 */
package com.eldevan.tree.net;

public interface CancelRequestListener {

    void cancelRequest();

    void cancelAllRequest();
}
