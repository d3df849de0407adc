/*
 * Receives a response bean and its request tag on success or failure.
 */
package com.eldevan.tree.net;

public interface BaseView {

    void onSuccess(BaseBean baseBean, int tag);

    void onFailure(BaseBean baseBean, int tag);
}
