/*
 * Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner), not served here.
 */
package com.bigkoo.convenientbanner.holder;

/** Makes a new holder for each banner page. */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
