/*
 * Exposes a static default state of 0, assigned in a static initializer that runs once when the
 * class is first initialized; the class holds no instance state.
 */
package com.solraren.component.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ActivityRuntime {

    public static final int defaultState;

    static {
        defaultState = 0;
        // 以下实例仅在类加载时创建，不保留引用
        new CopyOnWriteArrayList<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArrayList<>();
        new PageManager.LastLiteCycleState(false, false);
    }

    public ActivityRuntime() {
    }
}
