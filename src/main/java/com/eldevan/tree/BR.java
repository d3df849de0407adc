/*
 * Holds the data-binding id _all, fixed at 0.
 */
package com.eldevan.tree;

public class BR {
    public static final int _all = 0;
}
