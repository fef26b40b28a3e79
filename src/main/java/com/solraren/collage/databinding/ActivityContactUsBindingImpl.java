/*
 * Binds a screen with three clickable views to a proxyClick object that routes each tap to a
 * contact action. The constructor maps seven slots, builds three keyed click listeners and calls
 * invalidateAll, which sets bit 0x2. On the next pass, executeBindings attaches the listeners.
 * setVariable stores proxyClick, and _internalCallbackOnClick reads it on every click. It reports
 * the tap, then either only logs, or opens a customer service chat through the chat SDK with a
 * shared-toast fallback, or opens a profile link. dirtyFlags is read and written only under this
 * object's lock.
 */
package com.solraren.collage.databinding;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ContactUsBinding;

import com.solraren.collage.generated.callback.OnClickListener;
import com.solraren.collage.ui.setting.ContactUsActivity;
import com.solraren.component.BasicApplication;
import com.solraren.component.LogUtils;
import com.solraren.component.util.ToastHolder;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callback.OnClickHandler;

import link.LinkOpener;

import app.io.AppHelper;

public class ActivityContactUsBindingImpl extends ContactUsBinding implements OnClickHandler {

	/**
	 * Mapped ids take slots 4 to 6, after the three clickable views that sit at slots 1 to 3.
	 */
	public static final SparseIntArray viewIdMap;
	
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131231572, 4);
		viewIdMap.put(2131231700, 5);
		viewIdMap.put(2131231701, 6);
	}

	/**
	 * Each listener carries the key it was built with in the constructor (2, 1 and 3), and those
	 * keys are the case labels in _internalCallbackOnClick.
	 */
	public final OnClickListener wechatClickListener;
	public final OnClickListener emailClickListener;
	public final OnClickListener xiaohongshuClickListener;

	/**
	 * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2, the only
	 * bit executeBindings acts on.
	 */
	public long dirtyFlags = -1;

	public ActivityContactUsBindingImpl(DataBindingComponent bindingComponent,View dataView) {
		// Seven slots: the root at 0, the clickable views at 1 to 3, and the mapped ids at 4 to 6.
		this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 7, null, viewIdMap));
	}

	// Maps the views once and hands them to the base binding.
	private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent,View dataView, Object[] bindings) {
 		super(bindingComponent,dataView, (View) bindings[1], (View) bindings[2], (View) bindings[3]);
		
		((ConstraintLayout) bindings[0]).setTag(null);
		viewOne.setTag(null);
		viewTwo.setTag(null);
		viewThree.setTag(null);


		setRootTag(dataView);
			// The listeners are created before invalidateAll, so any rebind it triggers finds the
			// final fields already set.
			wechatClickListener=new OnClickListener(this,2);
			emailClickListener=new OnClickListener(this,1);
			xiaohongshuClickListener=new OnClickListener(this,3);

		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		// Copies and clears the flags under the lock, then works from the copy outside it, so a
		// bit raised meanwhile survives for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Listeners are attached only when bit 0x2 is set, and only invalidateAll sets that bit.
		// Setting proxyClick raises no bit, which is enough because the handlers read proxyClick
		// at click time.
		if ((0x2L & dirtyFlags) != 0) {
				viewOne.setOnClickListener(emailClickListener);
				viewTwo.setOnClickListener(wechatClickListener);
				viewThree.setOnClickListener(xiaohongshuClickListener);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x2;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only the proxyClick id is accepted, and any other id returns false. The value is stored
		// without requesting a rebind.
		if (com.solraren.collage.BR.proxyClick == variableId) {
			this.proxyClick = (ContactUsActivity.ProxyClick) variable;
			return true;
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object unusedObj, int fieldId) {
		switch (localFieldId) {
			case 0 :
			default:
				return false;
		}
	}

	@Override
	public final void _internalCallbackOnClick(int key) {
			// Each case matches one listener from the constructor: 1 for viewOne, 2 for viewTwo
			// and 3 for viewThree. If proxyClick was never set, every case does nothing.
			switch (key) {
				case 1: {
					com.solraren.collage.ui.setting.ContactUsActivity.ProxyClick sproxyClick = this.proxyClick;


					// Case 1 only reports and logs the click and opens nothing.
					if (sproxyClick != null) {
						com.solraren.collage.ui.setting.ContactUsActivity.reportClick(sproxyClick.activity, "点击邮箱跳转");
						LogUtils.logDebug("bayes_log","---clickEmail-----");

					}
					break;
				}
				case 2: {
					com.solraren.collage.ui.setting.ContactUsActivity.ProxyClick sproxyClick = this.proxyClick;


					if (sproxyClick != null) {
						com.solraren.collage.ui.setting.ContactUsActivity currentActivity = sproxyClick.activity;
						com.solraren.collage.ui.setting.ContactUsActivity.reportClick(currentActivity, "点击微信跳转");
						LogUtils.logDebug("bayes_log","v_acu_wx click");
						// Creates the SDK API with the configured app id and reads the API level
						// that the installed chat app supports; the chat opens only if that level
						// reaches the minimum below.
						IWXAPI api = WXAPIFactory.createWXAPI(currentActivity, "YOUR_WX_APP_ID");
						int wxSdkVersion = api.getWXAppSupportAPI();
						boolean wxSdkVersionSupportOpenService = wxSdkVersion >= 671090490;
						LogUtils.logDebug("bayes_log","api v = "+api.getWXAppSupportAPI()+" , support = "+wxSdkVersionSupportOpenService);

						// The message is fetched once here so that both failure paths below can
						// show it.
						String tips = AppHelper.getStringById(com.solraren.collage.R.string.no_wechat_app);

						//判断手机是否安装微信app
						boolean isWXInstallApp = false;
						// getPackageInfo throws when the package is missing. The catch logs the
						// message and leaves isWXInstallApp false.
						try {
							PackageInfo packageInfo = currentActivity.getPackageManager().getPackageInfo("com.tencent.mm", 0);
							isWXInstallApp = packageInfo != null? true : false;
						} catch (Throwable it) {
							LogUtils.logError("bayes_log", it.getMessage());
						}

						// The chat request is sent only when the app is installed and its API
						// level is high enough. Otherwise, or if sending throws, the same toast is
						// shown.
						if (isWXInstallApp && wxSdkVersionSupportOpenService) {
							try {
								//发起跳转微信的请求
								WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
								//填写企业 ID
								req.corpId  = "YOUR_WX_CORP_ID";

								//填写客户服务 URL
								req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
								api.sendReq(req);

							} catch (Exception e) {
								BasicApplication application = BasicApplication.Companion.getInstance();
								if (!"".equals(tips)) {
									// Messages longer than 15 characters stay up longer: a
									// 20-character message gets LENGTH_LONG, while a 10-character
									// one gets LENGTH_SHORT.
									int duration = tips.length() > 15?Toast.LENGTH_LONG:Toast.LENGTH_SHORT;
									// Every caller shares the one toast in ToastHolder: an
									// existing toast has its text and duration updated, and a new
									// one is made from the application context only when none
									// exists. Empty messages show nothing.
									Toast toast = ToastHolder.toast;
									if (toast != null) {
										toast.setText(tips);
										toast.setDuration(duration);
									} else {
										ToastHolder.toast = Toast.makeText(application, tips, duration);
									}
									Toast shownToast = ToastHolder.toast;
									if (shownToast != null) {
										shownToast.show();
									}
								}
							}
						} else {
							// Same shared-toast logic as the catch branch above, used when the app
							// is missing or its API level is too low.
							BasicApplication application = BasicApplication.Companion.getInstance();
							if (!"".equals(tips)) {
								int duration = tips.length() > 15?Toast.LENGTH_LONG:Toast.LENGTH_SHORT;
								Toast toast = ToastHolder.toast;
								if (toast != null) {
									toast.setText(tips);
									toast.setDuration(duration);
								} else {
									ToastHolder.toast = Toast.makeText(application, tips, duration);
								}
								Toast shownToast = ToastHolder.toast;
								if (shownToast != null) {
									shownToast.show();
								}
							}
						}

					}
					break;
				}
				case 3: {
					com.solraren.collage.ui.setting.ContactUsActivity.ProxyClick sproxyClick = this.proxyClick;
					if (sproxyClick != null) {
						com.solraren.collage.ui.setting.ContactUsActivity currentActivity = sproxyClick.activity;
						com.solraren.collage.ui.setting.ContactUsActivity.reportClick(currentActivity, "点击小红书跳转");
						// Same install check as in case 2, applied to a different package; on
						// failure the flag stays false.
						boolean isInstalledRead = false;
						try {
							PackageInfo packageInfo = currentActivity.getPackageManager().getPackageInfo("com.xingin.xhs", 0);
							isInstalledRead = packageInfo != null? true : false;
						} catch (Throwable it) {
							LogUtils.logError("bayes_log", it.getMessage());
						}
						String deepLink = "https://www.xiaohongshu.com/user/profile/example-profile";
						// When the app is installed, the link goes to LinkOpener; otherwise an
						// ACTION_VIEW intent for the same link is started from the activity.
						if (isInstalledRead){
							LinkOpener.open(deepLink);
						}else {
							Uri uri = Uri.parse(deepLink);
							Intent it = new Intent(Intent.ACTION_VIEW,uri);
							currentActivity.startActivity(it);
						}

					}
					break;
				}
			}
	}
}
