// Stand-in for the cross promotion library: being told that a video opens does nothing.
package com.ilyon.crosspromotion;

public class CrossPromotion {

    public static void nativeOpened() {
    }
}
