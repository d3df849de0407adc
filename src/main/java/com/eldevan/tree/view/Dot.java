/*
 * A plain holder for integer x/y coordinates plus two integer values, with package-private fields.
 */
package com.eldevan.tree.view;

public class Dot{
    int x;
    int y;
    int value;
    int transfValue;

    public Dot() {
    }
}
