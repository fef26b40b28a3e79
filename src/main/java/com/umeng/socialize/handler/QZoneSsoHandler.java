/*
 * Connects the app's generic auth and share calls to the QQ client for login and QZone posting.
 * authorize calls loginDeal, which starts mTencent.login with an adapter from getAuthlistener. The
 * result comes back through onActivityResult with code 11101, and the adapter stores the token in
 * qqPreferences and in mTencent. share wraps the content in a QZoneShareContent, and shareToQZone
 * sends the built bundle to either defaultQZoneShare or doPublishToQzone. Both post to the main
 * thread, check the bundle, pick a path by the installed QQ version, and report results through
 * getmShareListener or the code 10104 result. The inherited mWeakAct, mTencent, mAuthListener and
 * mShareListener are shared by all of these steps.
 */
package com.umeng.socialize.handler;

import stats.ImageSaver;

import report.ShareReporter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import log.QQLog;

import utils.ContextHolder;
import utils.QQUtils;
import utils.ShareUtils;

import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UmengErrorCode;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;

import api.Tencent;
import api.TencentListener;
import api.UiError;

import dialog.DownloadDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import listener.ListenerManager;

import org.json.JSONObject;

import share.QzoneShare;
import share.QzonePublish;
import share.QQShareHelper;
import share.VideoErrorListener;
import share.VideoPreparedListener;

public class QZoneSsoHandler extends UMTencentSSOHandler{
    private static final String TAG = "QZoneSsoHandler";
    /**
     * Built in onCreate with SHARE_MEDIA.QQ's name. The auth callback writes the parsed login
     * bundle here, and deleteAuth clears it.
     */
    private QQPreferences qqPreferences;
    /**
     * Set anew by each share call that reaches the installed-QQ branch, then read by shareToQZone
     * to build the parameter bundle and choose between publish and plain share.
     */
    private QZoneShareContent mShareContent;

    /**
     * Runs the base setup first so that the inherited state is ready, then opens the preference
     * store for the stored login data.
     */
    @Override
    public void onCreate(Context applicationContext, PlatformConfig.Platform config) {
        super.onCreate(applicationContext, config);
        this.qqPreferences = new QQPreferences(applicationContext, SHARE_MEDIA.QQ.toString());
    }
    @Override
    public boolean isSupportAuth() {
        return true;
    }

    /**
     * Login starts only when isInstall passes. Otherwise the listener is not stored, and nothing
     * is called back on it from here.
     */
    @Override
    public void authorize(final UMAuthListener listener) {

        if (isInstall(getConfig())) {
            this.mAuthListener = listener;
            loginDeal();
        }
    }

    /**
     * Logs the Tencent session out and removes the stored auth data before reporting. Completion
     * is posted to the main thread with action code 1 and no data, so callers always see
     * onComplete even if no login existed.
     */
    @Override
    public void deleteAuth(final UMAuthListener listener) {
        this.getContext();
        this.mTencent.logout();
        if(this.qqPreferences != null) {
            this.qqPreferences.delete();
        }
         QueuedWork.runInMain(new Runnable() {
            @Override
            public void run() {
                getAuthListener(listener).onComplete(SHARE_MEDIA.QZONE, 1, null);
            }
        });
    }

    /**
     * Returns true when there is no activity, when it is finishing, or when mTencent reports QQ
     * installed. With a live activity, only the installed check decides. The platform argument is
     * not read.
     */
    private boolean isInstall(PlatformConfig.Platform platform) {
        return this.mWeakAct.get() == null || ((Activity)this.mWeakAct.get()).isFinishing() || this.mTencent.isQQInstalled((Context)this.mWeakAct.get());
    }

    /**
     * Routes a returning QQ activity to the matching adapter: 10104 (the value getRequestCode
     * returns and the share launch uses) goes to the share listener, 11101 to the auth listener.
     * Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this.getmShareListener(this.mShareListener));
        }

        if(requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this.getAuthlistener(this.mAuthListener));
        }

    }

    /**
     * Wraps the handler's auth listener in a TencentListener for login results. Every callback
     * reports under SHARE_MEDIA.QQ and reads the mAuthListener field at call time rather than the
     * listener argument.
     */
    private TencentListener getAuthlistener(final UMAuthListener listener) {
        return new TencentListener() {
            @Override
            public void onError(UiError uiError) {
                // The error text joins the AuthorizeFailed message with the code, message and
                // detail from the UiError, so all three reach the caller in one Throwable.
                getAuthListener(mAuthListener).onError(SHARE_MEDIA.QQ, 0, new Throwable(UmengErrorCode.AuthorizeFailed.getMessage() + " ==> errorCode = " + uiError.code + ", errorMsg = " + uiError.message + ", detail = " + uiError.detail));
            }

            // Order matters. The progress dialog is closed, the response is parsed and committed
            // to qqPreferences, then mTencent receives the token and open id, and only then is the
            // caller told. The response must be a JSONObject, since initOpenidAndToken casts it.
            @Override
            public void onComplete(Object response) {
                SocializeUtils.safeCloseDialog(QZoneSsoHandler.this.mProgressDialog);
                Bundle values = QZoneSsoHandler.this.parseOauthData(response);
                QZoneSsoHandler.this.qqPreferences.setAuthData(values).commit();
                QZoneSsoHandler.this.initOpenidAndToken((JSONObject) response);
                if (mAuthListener != null) {
                    // Only this completion path checks mAuthListener for null. The map passed on
                    // is the parsed bundle converted by bundleTomap.
                    mAuthListener.onComplete(SHARE_MEDIA.QQ, 0, SocializeUtils.bundleTomap(values));
                }

                if (values != null) {
                    String ret = values.getString("ret");
                    if (!TextUtils.isEmpty(ret)) {
                    }
                }
            }

            @Override
            public void onCancel() {
                 getAuthListener(mAuthListener).onCancel(SHARE_MEDIA.QQ, 0);
            }

            @Override
            public void onWarning(int i) {

            }
        };
    }

    /**
     * Copies the login token, expiry and open id into mTencent only when all three are non-empty.
     * A missing key makes getString throw, which is caught and logged, so mTencent keeps its
     * earlier session.
     */
    private void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                this.mTencent.setAccessToken(token, expires);
                this.mTencent.setOpenId(openId);
            }
        } catch (Exception ex) {
            SLog.error(UmengText.QQ.OPENIDANDTOKEN, ex);
        }

    }

    /**
     * Does nothing if the activity is gone or finishing. In that case no auth callback fires at
     * all.
     */
    private void loginDeal() {
        if(this.mWeakAct.get() != null && !((Activity)this.mWeakAct.get()).isFinishing()) {
            this.mTencent.login((Activity)this.mWeakAct.get(), this.getAuthlistener(this.mAuthListener));
        }
    }

    /**
     * Always returns false, because the outcome reaches the caller only through the listener, on
     * the main thread. A null listener leaves the previously stored mShareListener in place for
     * later callbacks.
     */
    @Override
    public boolean share(ShareContent shareContent, final UMShareListener listener) {
         if(listener != null) {
            this.mShareListener = listener;
        }

        if(this.mTencent == null) {
          QueuedWork.runInMain(new Runnable() {
                @Override
                public void run() {
                    // A null Tencent object is reported as a QZONE share failure. The text from
                    // UmengText.tencentEmpty depends on Config.isUmengQQ.
                    getShareListener(listener).onError(SHARE_MEDIA.QZONE, new Throwable(UmengErrorCode.ShareFailed.getMessage() + UmengText.tencentEmpty(Config.isUmengQQ.booleanValue())));
                }
            });
            return false;
        } else if(!this.isInstall(this.getConfig())) {
            // When QQ is missing and Config.isJumptoAppStore is on, a VIEW intent for the fixed
            // download page is started before the error is posted. The error is posted whether or
            // not that intent is started.
            if(Config.isJumptoAppStore) {
                Intent drawable = new Intent("android.intent.action.VIEW");
                drawable.setData(Uri.parse("http://log.umsns.com/link/qq/download/"));
                ((Activity)this.mWeakAct.get()).startActivity(drawable);
            }

            QueuedWork.runInMain(new Runnable() {
                @Override
                public void run() {
                    getShareListener(listener).onError(SHARE_MEDIA.QQ, new Throwable(UmengErrorCode.NotInstall.getMessage()));
                }
            });
            return false;
        } else {
            this.mShareContent = new QZoneShareContent(shareContent);
            //处理缩略图
            if (mShareConfig!=null){
                // Hands the share config's compress listener to the content so that thumbnail
                // handling can use it. This is skipped when no share config is set.
                mShareContent.setCompressListener(mShareConfig.getCompressListener());
            }
            this.shareToQZone();
            return false;
        }
    }

    /**
     * Builds the QZone bundle and adds appName from the share config. getisPublish decides the
     * route: true goes to the publish flow (images or video), false to the standard link share.
     */
    private void shareToQZone() {
        Bundle params = this.mShareContent.buildParamsQzone();
        params.putString("appName", this.getShareConfig().getAppName());
        if(this.mShareContent.getisPublish()) {
            this.doPublishToQzone(params);
        } else {
            this.defaultQZoneShare(params);
        }

    }

    /**
     * A null bundle does nothing, so no callback fires. The work is posted to the main thread and
     * runs only while the weak activity is alive. Inside, the steps are: check parameters, resolve
     * appName, set flags by req_type, check title and URL, clean image URLs, then choose a launch
     * path by QQ version.
     */
    private void defaultQZoneShare(final Bundle params) {
        if(params != null) {
             QueuedWork.runInMain(new Runnable() {
                @Override
                public void run() {
                    if(QZoneSsoHandler.this.mWeakAct.get() != null && !((Activity)QZoneSsoHandler.this.mWeakAct.get()).isFinishing()) {
                        Tencent mTencent = QZoneSsoHandler.this.mTencent;
                        Activity activity = (Activity)QZoneSsoHandler.this.mWeakAct.get();
                        Bundle params1 = params;
                        QZoneSsoHandler handler = QZoneSsoHandler.this;
                        TencentListener uiListener = handler.getmShareListener(handler.mShareListener);
                        Objects.requireNonNull(mTencent);
                        QQLog.info("openSDK_LOG.Tencent", "shareToQzone()");
                        Tencent.reportAction("shareToQzone");
                        QzoneShare qzoneShare = new QzoneShare(mTencent.sessionInfo.context);
                        QQLog.info("openSDK_LOG.QzoneShare", "shareToQzone() -- start");

                        if(params1 == null) {
                            androidx.appcompat.view.a_2.f(-6, "传入参数不可以为空", (String)null, uiListener);
                            QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() params is null");
                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "传入参数不可以为空");
                            return;
                        }

                        String shareTitle = params1.getString("title");
                        String summary = params1.getString("summary");
                        String urlHasPara = params1.getString("targetUrl");
                        String miniapp_id = params1.getString("mini_program_appid");
                        String path = params1.getString("mini_program_path");
                        ArrayList imageUrls = params1.getStringArrayList("imageUrl");
                        // The host app's label wins over the bundle's appName. A label longer than
                        // 20 characters is cut to its first 20 plus "...". For example, a
                        // 25-character label becomes 23 characters.
                        String appName = ShareUtils.getAppName(activity);
                        if(appName != null) {
                            if(appName.length() > 20) {
                                appName = appName.substring(0, 20) + "...";
                            }
                        } else {
                            appName = params1.getString("appName");
                        }

                        int shareType = params1.getInt("req_type");
                        QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: " + shareType);
                        // Only req_type 5 sets shareType to "2", and every other type gives "1".
                        // This value is later sent with the share report events.
                        if(shareType != 1 && shareType == 5) {
                            qzoneShare.shareType = "2";
                        } else {
                            qzoneShare.shareType = "1";
                        }

                        // The type sets which checks apply below. needTitle requires a valid
                        // targetUrl, and needContent requires a non-empty title. Type 1 needs
                        // both, type 5 ends here with an error, and type 7 needs neither once the
                        // mini program fields are present.
                        switch(shareType) {
                            case 1:
                                qzoneShare.needContent = true;
                                qzoneShare.needTitle = true;
                                QQLog.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true");
                                break;
                            case 5:
                                androidx.appcompat.view.a_2.f(-5, "请选择支持的分享类型", (String)null, uiListener);
                                QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型");
                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "shareToQzone() 请选择支持的分享类型");
                                return;
                            case 7:
                                // an empty appid or path is reported and ends the share
                                if(TextUtils.isEmpty(miniapp_id) || TextUtils.isEmpty(path)) {
                                    androidx.appcompat.view.a_2.f(-5, "传入参数有误!", "appid or path empty.", uiListener);
                                    return;
                                }
                                qzoneShare.needContent = false;
                                qzoneShare.needTitle = false;
                                break;
                            default:
                                boolean needTitle;
                                // In the default case, a share with no title and no summary but
                                // with images skips the targetUrl checks. With no images either,
                                // the title is set to a_2.d over appName, and a valid targetUrl is
                                // still required.
                                if(ShareUtils.isEmpty(shareTitle) && ShareUtils.isEmpty(summary)) {
                                    if(imageUrls != null && imageUrls.size() != 0) {
                                        needTitle = false;
                                    } else {
                                        shareTitle = androidx.appcompat.view.a_2.d("来自", appName, "的分享");
                                        needTitle = true;
                                    }
                                } else {
                                    needTitle = true;
                                }
                                qzoneShare.needTitle = needTitle;
                                QQLog.warn("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = " + shareType);
                                qzoneShare.needContent = true;
                        }

                        // A device with no SD card and a QQ version below 4.5.0 stops the share
                        // before any further checks.
                        if(!ShareUtils.hasSdcard() && ShareUtils.isQQVersionBelow(activity, "4.5.0")) {
                            androidx.appcompat.view.a_2.f(-6, "分享图片失败，检测不到SD卡!", (String)null, uiListener);
                            QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end");
                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "分享图片失败，检测不到SD卡!");
                            return;
                        }

                        if(qzoneShare.needTitle) {
                            if(TextUtils.isEmpty(urlHasPara)) {
                                androidx.appcompat.view.a_2.f(-5, "targetUrl为必填项，请补充后分享", (String)null, uiListener);
                                QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end");
                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "targetUrl为必填项，请补充后分享");
                                return;
                            }

                            if(!ShareUtils.isValidTargetUrl(urlHasPara)) {
                                androidx.appcompat.view.a_2.f(-5, "targetUrl有误", (String)null, uiListener);
                                QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end");
                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "targetUrl有误");
                                return;
                            }
                        }

                        if(qzoneShare.needContent) {
                            if(ShareUtils.isEmpty(shareTitle)) {
                                androidx.appcompat.view.a_2.f(-6, "title不能为空!", (String)null, uiListener);
                                QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end");
                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "shareToQzone() title is null");
                                return;
                            }
                        }

                        // The title is cut to 200 characters and the summary to 600 using
                        // ShareUtils.truncate. The shortened values are written back to the bundle
                        // so that the URL built later uses them.
                        if(!ShareUtils.isEmpty(shareTitle) && shareTitle.length() > 200) {
                            shareTitle = ShareUtils.truncate(shareTitle, 200);
                            params1.putString("title", shareTitle);
                        }

                        if(!ShareUtils.isEmpty(summary) && summary.length() > 600) {
                            summary = ShareUtils.truncate(summary, 600);
                            params1.putString("summary", summary);
                        }

                        if(!TextUtils.isEmpty(appName)) {
                            params1.putString("appName", appName);
                        }

                        // Drops every entry that is neither a valid target URL nor a valid image
                        // URL. The index steps back after each removal so the element shifted into
                        // that slot is checked too. For example, with [A, B, C] and B invalid, B
                        // is removed at i=1, i goes back to 0, then 1 checks C. If nothing is
                        // left, the share ends with an error.
                        if(imageUrls != null && imageUrls.size() != 0) {
                            for(int i = 0; i < imageUrls.size(); ++i) {
                                String url = (String)imageUrls.get(i);
                                if(!ShareUtils.isValidTargetUrl(url) && !ShareUtils.isValidImageUrl(url)) {
                                    imageUrls.remove(i);
                                    --i;
                                }
                            }

                            if(imageUrls.size() == 0) {
                                androidx.appcompat.view.a_2.f(-6, "非法的图片地址!", (String)null, uiListener);
                                QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end");
                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "shareToQzone() 非法的图片地址!");
                                return;
                            }

                            params1.putStringArrayList("imageUrl", imageUrls);
                        }

                        // QQ 4.6.0 and newer gets an mqqapi share URL built from the bundle. From
                        // 4.2.0 up to 4.6.0, QQShareHelper is used. Anything older only sees a
                        // download dialog.
                        if(!ShareUtils.isQQVersionBelow(activity, "4.6.0")) {
                            QQLog.info("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0");
                            QQLog.info("openSDK_LOG.QzoneShare", "doshareToQzone() --start");
                            StringBuffer shareUrl = new StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news");
                            ArrayList imageUrls2 = params1.getStringArrayList("imageUrl");
                            String title = params1.getString("title");
                            String summary2 = params1.getString("summary");
                            String targetUrl = params1.getString("targetUrl");
                            String audiourl = params1.getString("audio_url");
                            // req_type defaults to 1 and cflag to 0 when absent. Both are always
                            // appended to the URL, unlike the optional fields, which are added
                            // only when non-empty.
                            int req_type = params1.getInt("req_type", 1);
                            String app_name = params1.getString("appName");
                            String mini_program_appid = params1.getString("mini_program_appid");
                            String mini_program_path = params1.getString("mini_program_path");
                            String mini_program_type = params1.getString("mini_program_type");
                            int cflag = params1.getInt("cflag", 0);
                            String mqqShareTemplate = params1.getString("share_qq_ext_str");
                            String qzFlashShareTemplate = "";

                            // turn the optional extMap bundle into a JSON string
                            try {
                                Bundle extMap = params1.getBundle("extMap");
                                if(extMap != null) {
                                    Set keys = extMap.keySet();
                                    JSONObject extJson = new JSONObject();
                                    Iterator keyIterator = keys.iterator();

                                    while(true) {
                                        if(!keyIterator.hasNext()) {
                                            // The JSON string is kept only if the extMap bundle
                                            // had at least one key. An empty bundle, a missing
                                            // bundle, or an exception during the copy all leave
                                            // qzFlashShareTemplate empty, so no
                                            // share_qzone_ext_str is added.
                                            if(keys.size() > 0) {
                                                qzFlashShareTemplate = extJson.toString();
                                            }
                                            break;
                                        }

                                        String key = (String)keyIterator.next();
                                        extJson.put(key, extMap.get(key));
                                    }
                                }
                            } catch (Exception ex) {
                                QQLog.error("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", ex);
                            }

                            String appId = qzoneShare.info.appId;
                            String openId = qzoneShare.info.getOpenId();
                            QQLog.debug("openSDK_LOG.QzoneShare", "openId:" + openId);
                            // Only the first image is sent. Its URL is URL-encoded, turned into
                            // bytes and Base64-encoded with flag 2 (NO_WRAP), so no line breaks
                            // end up in the query. An image that is not a valid target URL also
                            // gets an image_uri from ShareUtils.getImageUri, added only when
                            // non-empty.
                            if(imageUrls2 != null && imageUrls2.size() > 0) {
                                String firstImage = (String)imageUrls2.get(0);
                                shareUrl.append(androidx.activity.d_2.f("&image_url=").append(Base64.encodeToString(ShareUtils.getBytes(URLEncoder.encode(firstImage)), 2)).toString());
                                String imageUri = null;
                                if(!ShareUtils.isValidTargetUrl(firstImage)) {
                                    imageUri = ShareUtils.getImageUri(appId, activity, firstImage);
                                }

                                if(!TextUtils.isEmpty(imageUri)) {
                                    shareUrl.append(androidx.activity.d_2.f("&image_uri=").append(Base64.encodeToString(ShareUtils.getBytes(URLEncoder.encode(imageUri)), 2)).toString());
                                }
                            }

                            if(!TextUtils.isEmpty(title)) {
                                androidx.appcompat.widget.a_2.h(title, 2, androidx.activity.d_2.f("&title="), shareUrl);
                            }

                            if(!TextUtils.isEmpty(summary2)) {
                                androidx.appcompat.widget.a_2.h(summary2, 2, androidx.activity.d_2.f("&description="), shareUrl);
                            }

                            // share_id is the only field appended as raw text, with no encoding.
                            if(!TextUtils.isEmpty(appId)) {
                                shareUrl.append("&share_id=" + appId);
                            }

                            if(!TextUtils.isEmpty(targetUrl)) {
                                androidx.appcompat.widget.a_2.h(targetUrl, 2, androidx.activity.d_2.f("&url="), shareUrl);
                            }

                            if(!TextUtils.isEmpty(app_name)) {
                                androidx.appcompat.widget.a_2.h(app_name, 2, androidx.activity.d_2.f("&app_name="), shareUrl);
                            }

                            if(!ShareUtils.isEmpty(openId)) {
                                androidx.appcompat.widget.a_2.h(openId, 2, androidx.activity.d_2.f("&open_id="), shareUrl);
                            }

                            if(!ShareUtils.isEmpty(audiourl)) {
                                androidx.appcompat.widget.a_2.h(audiourl, 2, androidx.activity.d_2.f("&audioUrl="), shareUrl);
                            }

                            // req_type, the mini program fields and cflag are Base64-encoded from
                            // their string form without URL encoding first. For example, req_type
                            // 1 is sent as the Base64 of "1".
                            shareUrl.append(androidx.activity.d_2.f("&req_type=").append(Base64.encodeToString(ShareUtils.getBytes(String.valueOf(req_type)), 2)).toString());
                            if(!TextUtils.isEmpty(mini_program_appid)) {
                                shareUrl.append(androidx.activity.d_2.f("&mini_program_appid=").append(Base64.encodeToString(ShareUtils.getBytes(String.valueOf(mini_program_appid)), 2)).toString());
                            }

                            if(!TextUtils.isEmpty(mini_program_path)) {
                                shareUrl.append(androidx.activity.d_2.f("&mini_program_path=").append(Base64.encodeToString(ShareUtils.getBytes(String.valueOf(mini_program_path)), 2)).toString());
                            }

                            if(!TextUtils.isEmpty(mini_program_type)) {
                                shareUrl.append(androidx.activity.d_2.f("&mini_program_type=").append(Base64.encodeToString(ShareUtils.getBytes(String.valueOf(mini_program_type)), 2)).toString());
                            }

                            if(!ShareUtils.isEmpty(mqqShareTemplate)) {
                                androidx.appcompat.widget.a_2.h(mqqShareTemplate, 2, androidx.activity.d_2.f("&share_qq_ext_str="), shareUrl);
                            }

                            if(!TextUtils.isEmpty(qzFlashShareTemplate)) {
                                androidx.appcompat.widget.a_2.h(qzFlashShareTemplate, 2, androidx.activity.d_2.f("&share_qzone_ext_str="), shareUrl);
                            }

                            shareUrl.append(androidx.activity.d_2.f("&cflag=").append(Base64.encodeToString(ShareUtils.getBytes(String.valueOf(cflag)), 2)).toString());
                            QQLog.debug("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + shareUrl.toString());
                            if (ContextHolder.applicationContext == null){
                                ImageSaver.report(null, qzoneShare.info, "shareToNativeQQ");
                            }else {
                                ImageSaver.report(ContextHolder.applicationContext, qzoneShare.info, "shareToNativeQQ");
                            }
                            // The VIEW intent carries the assembled URL plus this app's package
                            // name as pkg_name.
                            Intent iQzone = new Intent("android.intent.action.VIEW");
                            iQzone.setData(Uri.parse(shareUrl.toString()));
                            iQzone.putExtra("pkg_name", activity.getPackageName());
                            if(ShareUtils.isQQVersionBelow(activity, "4.6.0")) {
                                if(qzoneShare.canHandleIntent(iQzone)) {
                                    ListenerManager.getInstance().register(11104, uiListener);
                                    iQzone.putExtra("key_request_code", 11104);
                                    activity.startActivityForResult(qzoneShare.wrapIntent(activity, iQzone), 11104);
                                }

                                QQLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0");
                            } else {
                                QQLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0");
                                // Any listener that findListener returns for "shareToQzone" is
                                // told onCancel before the new share starts. The share itself is
                                // launched only if some activity can handle the intent, using
                                // request code 10104, which comes back through onActivityResult.
                                TencentListener existingListener = ListenerManager.getInstance().findListener("shareToQzone", uiListener);
                                if(existingListener != null) {
                                    QQLog.info("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()");
                                    existingListener.onCancel();
                                }

                                if(qzoneShare.canHandleIntent(iQzone)) {
                                    qzoneShare.startShare(activity, 10104, iQzone, false);
                                }
                            }

                            // The intent is checked again only to choose the report. Status "0"
                            // with a success report when QQ can handle it, and status "1" with a
                            // "hasActivityForIntent fail" report when it cannot.
                            boolean canHandle = qzoneShare.canHandleIntent(iQzone);
                            ShareReporter reporter = ShareReporter.getInstance();
                            if(canHandle) {
                                reporter.reportEvent(qzoneShare.info.openId, qzoneShare.info.appId, "ANDROIDQQ.SHARETOQZ.XX", "11", "0", qzoneShare.shareType, "1");
                                ShareReporter.getInstance().report(0, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "");
                            } else {
                                reporter.reportEvent(qzoneShare.info.openId, qzoneShare.info.appId, "ANDROIDQQ.SHARETOQZ.XX", "11", "1", qzoneShare.shareType, "1");
                                ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "hasActivityForIntent fail");
                            }

                            QQLog.info("openSDK_LOG", "doShareToQzone() --end");
                        } else if(QQUtils.compareVersion(activity, "4.2.0") >= 0 && QQUtils.compareVersion(activity, "4.6.0") < 0) {
                            QQLog.verbose("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare");
                            QQShareHelper qqShareHelper = new QQShareHelper(qzoneShare.info);
                            if(imageUrls != null && imageUrls.size() > 0) {
                                String imgUrl = (String)imageUrls.get(0);
                                if(shareType == 5 && !ShareUtils.isValidImageUrl(imgUrl)) {
                                    androidx.appcompat.view.a_2.f(-6, "手Q版本过低，纯图分享不支持网路图片", (String)null, uiListener);
                                    QQLog.warn("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                                    ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qzoneShare.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "shareToQzone()手Q版本过低，纯图分享不支持网路图片");
                                    return;
                                }

                                // For QQ 4.2.0 to 4.6.0 the first image is passed as
                                // imageLocalUrl, and cflag is set to 1 when QQ is at least 4.5.0,
                                // before QQShareHelper receives the same bundle and listener.
                                params1.putString("imageLocalUrl", imgUrl);
                            }

                            if(!ShareUtils.isQQVersionBelow(activity, "4.5.0")) {
                                params1.putInt("cflag", 1);
                            }

                            qqShareHelper.share(activity, params1, uiListener);
                        } else {
                            QQLog.verbose("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog");
                            DownloadDialog dialog = new DownloadDialog(activity, qzoneShare.getDownloadUrl(), (String)null, qzoneShare.info);
                            dialog.show();
                        }

                        QQLog.info("openSDK_LOG.QzoneShare", "shareToQzone() --end");
                    }
                }
            });
        }

    }


    /**
     * The publish flow for QZone: a null bundle is ignored, and the work runs on the main thread
     * only while the activity is alive. QQ 5.9.5 or newer, or an installed com.tencent.qqlite
     * package, is required. Otherwise a download dialog is shown after the error.
     */
    private void doPublishToQzone(final Bundle params) {
        if(params != null) {
            QueuedWork.runInMain(new Runnable() {
                @Override
                public void run() {
                    if(QZoneSsoHandler.this.mWeakAct.get() != null && !((Activity)QZoneSsoHandler.this.mWeakAct.get()).isFinishing()) {
                        Tencent mTencent = QZoneSsoHandler.this.mTencent;
                        Activity activity = (Activity)QZoneSsoHandler.this.mWeakAct.get();
                        Bundle params1 = params;
                        QZoneSsoHandler handler = QZoneSsoHandler.this;
                        TencentListener uiListener = handler.getmShareListener(handler.mShareListener);
                        Objects.requireNonNull(mTencent);
                        QQLog.info("openSDK_LOG.Tencent", "publishToQzone()");
                        Tencent.reportAction("publishToQzone");
                        QzonePublish publish = new QzonePublish(mTencent.sessionInfo.context);
                        QQLog.info("openSDK_LOG.QzonePublish", "publishToQzone() -- start");

                        if(params1 == null) {
                            androidx.appcompat.view.a_2.f(-6, "传入参数不可以为空", (String)null, uiListener);
                            QQLog.warn("openSDK_LOG.QzonePublish", "-->publishToQzone, params is null");
                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", publish.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "传入参数不可以为空");
                            return;
                        }

                        boolean supported = QQUtils.compareVersion(activity, "5.9.5") >= 0 || QQUtils.getInstalledPackage(activity, "com.tencent.qqlite") != null;
                        if(!supported) {
                            androidx.appcompat.view.a_2.f(-15, "手Q版本过低，请下载安装最新版手Q", (String)null, uiListener);
                            QQLog.warn("openSDK_LOG.QzonePublish", "-->publishToQzone, this is not support below qq 5.9.5");
                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", publish.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "publicToQzone, this is not support below qq 5.9.5");
                            DownloadDialog dialog = new DownloadDialog(activity, publish.getDownloadUrl(), (String)null, publish.info);
                            dialog.show();
                            return;
                        }

                        // Same appName rule as the standard share: the app label, cut to 20
                        // characters plus "...", or else the bundle's value. A non-empty result is
                        // written back to the bundle.
                        String appName = ShareUtils.getAppName(activity);
                        if(appName != null) {
                            if(appName.length() > 20) {
                                appName = appName.substring(0, 20) + "...";
                            }
                        } else {
                            appName = params1.getString("appName");
                        }

                        if(!TextUtils.isEmpty(appName)) {
                            params1.putString("appName", appName);
                        }

                        // req_type 3 publishes images and 4 publishes a video. Any other type ends
                        // with an error and a failure report.
                        int reqType = params1.getInt("req_type");
                        if(reqType == 3) {
                            ArrayList imageUrls = params1.getStringArrayList("imageUrl");
                            if(imageUrls != null && imageUrls.size() > 0) {
                                // Keeps only entries that pass isValidImageUrl, stepping the index
                                // back after each removal so no element is skipped. Unlike the
                                // standard share, an empty result does not stop the publish.
                                for(int i = 0; i < imageUrls.size(); ++i) {
                                    if(!ShareUtils.isValidImageUrl((String)imageUrls.get(i))) {
                                        imageUrls.remove(i);
                                        --i;
                                    }
                                }

                                params1.putStringArrayList("imageUrl", imageUrls);
                            }

                            publish.publish(activity, params1, uiListener);
                            QQLog.info("openSDK_LOG.QzonePublish", "publishToQzone() --end");
                            return;
                        }

                        if(reqType != 4) {
                            androidx.appcompat.view.a_2.f(-5, "请选择支持的分享类型", (String)null, uiListener);
                            QQLog.warn("openSDK_LOG.QzonePublish", "publishToQzone() error--end请选择支持的分享类型");
                            ShareReporter.getInstance().report(1, "SHARE_CHECK_SDK", "1000", publish.info.appId, String.valueOf(4), Long.valueOf(SystemClock.elapsedRealtime()), "publishToQzone() 请选择支持的分享类型");
                            return;
                        }

                        String message;
                        String videoPath = params1.getString("videoPath");
                        // The video path goes through the same isValidImageUrl check as images. A
                        // failing path goes straight to the listener's onError, with no report
                        // sent.
                        if(!ShareUtils.isValidImageUrl(videoPath)) {
                            QQLog.warn("openSDK_LOG.QzonePublish", "publishToQzone() video url invalid");
                            message = "请选择有效的视频文件";
                            UiError uiError = new UiError(-5, message, (String)null);
                            uiListener.onError(uiError);
                            return;
                        }

                        // The video is prepared asynchronously. VideoPreparedListener gets the
                        // publish object, path, bundle, activity and listener to carry on once
                        // preparation ends, and VideoErrorListener reports playback errors. If
                        // setDataSource or prepareAsync throws, the player is released and the
                        // same invalid-video error is sent.
                        MediaPlayer player = new MediaPlayer();
                        player.setOnPreparedListener(new VideoPreparedListener(publish, videoPath, params1, activity, uiListener));
                        player.setOnErrorListener(new VideoErrorListener(uiListener));

                        try {
                            player.setDataSource(videoPath);
                            player.prepareAsync();
                        } catch (Exception ex) {
                            QQLog.warn("openSDK_LOG.QzonePublish", "publishToQzone() exception(s) occurred when preparing mediaplayer");
                            player.release();
                            message = "请选择有效的视频文件";
                            UiError uiError = new UiError(-5, message, (String)null);
                            uiListener.onError(uiError);
                        }
                    }
                }
            });
        }

    }

    /**
     * Adapts TencentListener callbacks to the UMShareListener given, through getShareListener.
     * Each result is reported as SHARE_MEDIA.QZONE, the error text appends the UiError message to
     * ShareFailed's message, and warnings are dropped.
     */
    private TencentListener getmShareListener(final UMShareListener listener) {
        return new TencentListener() {
            @Override
            public void onError(UiError e) {
                getShareListener(listener).onError(SHARE_MEDIA.QZONE, new Throwable(UmengErrorCode.ShareFailed.getMessage() + e.message));
            }

            @Override
            public void onComplete(Object response) {
                getShareListener(listener).onResult(SHARE_MEDIA.QZONE);
            }

            @Override
            public void onCancel() {
                getShareListener(listener).onCancel(SHARE_MEDIA.QZONE);
            }

            @Override
            public void onWarning(int i) {

            }
        };
    }

    /**
     * The share launch code, the same value onActivityResult matches to route results to the share
     * adapter.
     */
    @Override
    public int getRequestCode() {
        return 10104;
    }
}
