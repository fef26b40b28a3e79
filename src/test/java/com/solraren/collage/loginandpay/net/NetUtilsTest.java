/*
 * Calls the app's network layer directly against the local server: login, usage counting, the VIP
 * price list and user lookup. Each call answers through a Kotlin callback. The tests collect the
 * replies in a list, poll with waitFor until one arrives, then read the first. Login is keyed by
 * the open id, so the same account always reaches the same server user. The only activity is a
 * bare one passed to updateUsage.
 */
package com.solraren.collage.loginandpay.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solraren.collage.testing.AppServerRule.waitFor;

import android.app.Activity;

import com.solraren.collage.loginandpay.login.UserInfModel;
import com.solraren.collage.loginandpay.vip.BuyVipConfig;
import com.solraren.component.util.KvUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.solraren.collage.testing.AppServerRule;

import kotlin.Unit;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {
    @Rule
    public final AppServerRule server = new AppServerRule();

    /**
     * An account as the app holds it before login: an open id and platform 2, with no cid yet.
     */
    private static UserInfModel account(String openId) {
        UserInfModel user = new UserInfModel();
        user.setUid(openId);
        user.setName("小王");
        user.setPlatform(2);
        return user;
    }

    /**
     * Only the model passed to the callback is kept; the error argument is dropped.
     */
    private static UserModel login(UserInfModel user) throws InterruptedException {
        List<UserModel> replies = new ArrayList<>();
        NetUtils.INSTANCE.login(user, (model, error) -> {
            replies.add(model);
            return Unit.INSTANCE;
        });
        waitFor(() -> !replies.isEmpty());
        return replies.get(0);
    }

    @Test
    public void loginCreatesTheUserOnceAndSendsTheInviter() throws Exception {
        // Stores the inviter 100007 in the key-value store before any login; the last assertions
        // find it on the created server user.
        KvUtils.put("100007", "invite_user_id");
        UserModel first = login(account("wx-open-1"));
        UserModel again = login(account("wx-open-1"));
        UserModel other = login(account("wx-open-2"));

        // The same open id twice gives the same user id, and a second open id gives a different
        // one.
        assertEquals(first.getUser_id(), again.getUser_id());
        assertFalse(first.getUser_id().equals(other.getUser_id()));
        assertEquals("100007", server.server().user(first.getUser_id()).get("invite_user_id").getAsString());
        assertEquals(2, server.server().user(first.getUser_id()).get("openid_type").getAsInt());
    }

    @Test
    public void updateUsageCountsDownAndIsRefusedAtZero() throws Exception {
        UserInfModel user = account("wx-open-3");
        user.setCid(login(user).getUser_id());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> replies = new ArrayList<>();
        // Makes FREE_USES + 1 calls, each waiting for its reply so the replies stay in call order.
        // With FREE_USES = n, the replies count n-1 down to 0, and the last call, made at zero, is
        // refused.
        for (int i = 0; i <= AppServer.FREE_USES; i++) {
            int before = replies.size();
            NetUtilsKtKt.updateUsage(user, reply -> {
                replies.add(reply);
                return Unit.INSTANCE;
            }, activity, "test", "test");
            waitFor(() -> replies.size() > before);
        }

        for (int i = 0; i < AppServer.FREE_USES; i++) {
            // Reply i carries FREE_USES - 1 - i, so each reply already includes its own use.
            assertEquals(AppServer.FREE_USES - 1 - i, ((UserModel) replies.get(i)).getUsage_count());
        }
        assertNull(replies.get(AppServer.FREE_USES));
        // The refusal answers null and shows the server's message that the free uses are used up.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("免费次数已用完"));
    }

    @Test
    public void priceListAndPayTypesArriveAsTheAppsModels() throws Exception {
        List<ArrayList<PayTypeModel>> types = new ArrayList<>();
        List<ArrayList<PayPriceModel>> prices = new ArrayList<>();
        // The first callback receives the pay types and the second receives the prices; the test
        // waits on prices and then reads both lists.
        new BuyVipConfig().fetchPayPrices(null, false, 1, list -> {
            types.add(list);
            return Unit.INSTANCE;
        }, list -> {
            prices.add(list);
            return Unit.INSTANCE;
        });
        waitFor(() -> !prices.isEmpty());

        assertEquals(2, types.get(0).size());
        assertEquals(2, types.get(0).get(0).getPay_type());
        assertEquals("微信支付", types.get(0).get(0).getPay_type_name());
        // Index 1 is the annual plan: type 2, priced 68.00, the default choice, payable with pay
        // types 1 and 2.
        PayPriceModel year = prices.get(0).get(1);
        assertEquals(2, year.getType());
        assertEquals("68.00", year.getPrice());
        assertEquals(1, year.getDefault_choice());
        assertEquals(List.of(1, 2), year.getExtra_info().getSupportPay());
    }

    @Test
    public void anUnknownUserGetsTheServersErrorAndTheFailureCallback() throws Exception {
        UserInfModel stranger = account("nobody");
        // A cid with no user on this fresh server.
        stranger.setCid("424242");
        List<Object> replies = new ArrayList<>();
        NetUtilsKtKt.getUserInf(stranger, reply -> {
            replies.add(reply);
            return Unit.INSTANCE;
        });
        waitFor(() -> !replies.isEmpty());

        // On failure the callback still runs, with null, and a toast carries the server's "user
        // does not exist" message.
        assertNull(replies.get(0));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("用户不存在"));
    }
}
