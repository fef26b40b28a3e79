/*
 * Holds a presenter's page references and its RxJava subscriptions. release, called from the
 * page's onDestroy, clears the references, emits DESTROY to lifecycleSubject listeners and then
 * unsubscribes the whole set, after which anything added to it is unsubscribed at once.
 */
package com.solraren.component.activity.base

import androidx.fragment.app.FragmentActivity
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

/**
 * 基础的Presenter类
 */
abstract class BasePresenter<T : BaseView> {

    var activity: BasicActivity? = null


    var fragmentActivity: FragmentActivity? = null


    //全局view对象
    var view: BaseView? = null


    //订阅集合
    val subscriptions = CompositeSubscription()


    val lifecycleSubject = PublishSubject.create<ActivityLifeCycleEvent>()


    fun release() {
        this.activity = null
        this.fragmentActivity = null
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY)
        if (!subscriptions.isUnsubscribed) {
            subscriptions.unsubscribe()
        }
    }
}
