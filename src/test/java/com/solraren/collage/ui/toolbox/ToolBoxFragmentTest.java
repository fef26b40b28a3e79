/*
 * Drives the home tab of the main screen under Robolectric. Each test starts the main activity,
 * idles the main looper and takes the first fragment as the tool box, then checks what it shows or
 * which activity a click starts. Tool cards are found by walking the view tree and keyed by their
 * tool type, so a test can reach a card without knowing the layout. Started activities are read
 * from the application shadow's queue, one per click, in the order clicked.
 */
package com.solraren.collage.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.collage.MainActivity;
import com.solraren.collage.R;
import com.solraren.collage.config.ToolsType;
import com.solraren.collage.loginandpay.login.UserInfModel;
import com.solraren.collage.loginandpay.login.UserSessionKt;
import com.solraren.collage.ui.pickimg.PickerConfig;
import com.solraren.collage.ui.toolbox.view.FunCenterView;
import com.solraren.collage.ui.toolbox.view.FunLargeView;
import com.solraren.collage.ui.tools.template.TemplatePuzzleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ToolBoxFragmentTest {

    /**
     * The application the activities start from; its shadow records each started intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ToolBoxFragment startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 0 of the fragment list is taken as the home tab, and the cast throws if something
        // else sits there.
        return (ToolBoxFragment) main.getFragmentList().get(0);
    }

    /**
     * Depth-first walk that records each FunLargeView or FunCenterView under its tool type. A
     * card's own children are not searched, and a second card of the same type replaces the first
     * in the map.
     */
    private static void collectCards(View view, Map<ToolsType, View> cards) {
        if (view instanceof FunLargeView) cards.put(((FunLargeView) view).getFunType(), view);
        else if (view instanceof FunCenterView) cards.put(((FunCenterView) view).getFunType(), view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectCards(((ViewGroup) view).getChildAt(i), cards);
        }
    }

    private String nextStarted() {
        // Pops the oldest started intent, so each call consumes one. With nothing started,
        // getNextStartedActivity returns null and this throws.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeTabShowsTheToolCardsAndTheTemplatePages() {
        ToolBoxFragment home = startHome();
        Map<ToolsType, View> cards = new HashMap<>();
        collectCards(home.getView(), cards);
        // The card types must be exactly every tool type except the template puzzle. complementOf
        // builds that set from the enum, so a new ToolsType value without a card makes this fail.
        assertEquals(EnumSet.complementOf(EnumSet.of(ToolsType.ICON_TOOL_TEMPLATE_PUZZLE)), EnumSet.copyOf(cards.keySet()));
        Map<ToolsType, Integer> pictures = new HashMap<>(); // each card shows the picture named for it
        pictures.put(ToolsType.ICON_TOOL_HORIZON, R.mipmap.ic_tools_4);
        pictures.put(ToolsType.ICON_TOOL_VERTICAL, R.mipmap.icon_tool_sx_5);
        pictures.put(ToolsType.ICON_TOOL_LAYOUT, R.mipmap.ic_tool_layout);
        pictures.put(ToolsType.ICON_TOOL_FREE, R.drawable.ic_tool_free);
        pictures.put(ToolsType.ICON_TOOL_GRID, R.mipmap.icon_tool_grid_4);
        pictures.put(ToolsType.ICON_TOOL_CHAT, R.mipmap.ic_tool_chat);
        pictures.put(ToolsType.ICON_TOOL_WORDS, R.drawable.ic_tool_words);
        pictures.put(ToolsType.ICON_TOOL_CUTOUT, R.mipmap.icon_tool_kt_5);
        pictures.put(ToolsType.ICON_TOOL_LIVE, R.drawable.ic_tools_live);
        pictures.forEach((type, picture) -> {
            Drawable shown = ((ImageView) cards.get(type).findViewById(R.id.image_view)).getDrawable();
            // Drawables loaded from the same resource share one ConstantState, so assertSame shows
            // the card loaded exactly that resource; the type name is the failure message.
            assertSame(type.name(), cards.get(type).getContext().getDrawable(picture).getConstantState(), shown.getConstantState());
        });

        assertEquals(5, home.getBinding().tabLayout.getTabCount());
        // Index 4 is the fifth and last tab.
        assertEquals("节日", home.getBinding().tabLayout.getTitleView(4).getText().toString());
        assertEquals(5, home.getBinding().viewPager.getAdapter().getCount());
        // The first child fragment must be a TemplatePuzzleFragment for the cast to succeed.
        Fragment first = home.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = ((TemplatePuzzleFragment) first).getBinding().listView;
        assertTrue(list.getAdapter().getItemCount() > 0);
        // With no saved VIP user the floating VIP view starts visible; the last test covers the
        // opposite case.
        assertEquals(View.VISIBLE, home.getBinding().vipDragView.getVisibility());
    }

    @Test
    public void cardsAndButtonsOpenTheirScreens() {
        ToolBoxFragment home = startHome();
        Map<ToolsType, View> cards = new HashMap<>();
        collectCards(home.getView(), cards);

        cards.get(ToolsType.ICON_TOOL_LIVE).performClick();
        assertEquals("com.solraren.collage.ui.pickimg.PicSelectActivity", nextStarted());
        // PickerConfig holds the picker's settings in static fields, which the click must fill
        // before the picker opens.
        assertEquals(ToolsType.ICON_TOOL_LIVE, PickerConfig.toolsType);
        assertTrue(PickerConfig.motionPhotoEnabled);

        ViewGroup bannerPager = (ViewGroup) home.getBinding().toolbarLayout.banner.getChildAt(0);
        // Page 0 of the banner pager is expected to lead to the contact screen.
        bannerPager.getChildAt(0).performClick();
        assertEquals("com.solraren.collage.ui.setting.ContactUsActivity", nextStarted());
        home.getBinding().toolbarLayout.imageOne.performClick();
        assertEquals("com.solraren.collage.ui.me.MeActivity", nextStarted());
        home.getBinding().toolbarLayout.imageTwo.performClick();
        assertEquals("com.solraren.collage.loginandpay.vip.activity.VipPayActivity", nextStarted());
        home.getBinding().titleText.performClick();
        assertEquals("com.solraren.collage.ui.tools.template.TemplatePuzzleActivity", nextStarted());
        // Closing the floating view hides it as GONE, not INVISIBLE.
        home.getBinding().vipDragView.getCloseView().performClick();
        assertEquals(View.GONE, home.getBinding().vipDragView.getVisibility());
    }

    @Test
    public void vipUsersDontSeeTheFloatingVipView() {
        UserInfModel vip = new UserInfModel();
        vip.setVip(true);
        // The user is saved before the home screen is built, so visibility is decided from the
        // stored user at start.
        UserSessionKt.saveUserInfo(vip, null);

        assertEquals(View.GONE, startHome().getBinding().vipDragView.getVisibility());
    }
}
