// Stand-in for AndroidDraw (com.divyanshu.draw) MyPath as this app uses it: a Path that also records
// the box of the points drawn (10000 / 0 = nothing recorded yet); reset() keeps the box.
package com.divyanshu.draw.widget;

import android.graphics.Path;

import java.io.Serializable;

public class MyPath extends Path implements Serializable {
    private static final long serialVersionUID = 1L;

    public float mLeft = 10000f;
    public float mTop = 10000f;
    public float mRight = 0f;
    public float mBottom = 0f;

    public void recordArea(float x, float y) {
        mLeft = Math.min(mLeft, x);
        mTop = Math.min(mTop, y);
        mRight = Math.max(mRight, x);
        mBottom = Math.max(mBottom, y);
    }
}
