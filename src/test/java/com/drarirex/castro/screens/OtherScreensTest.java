/*
 * Tests the Other tab, hosted in a HubActivity, and the screens it opens. It checks which premium
 * panels show for the premium and sale flags, and which activity or store page each button starts.
 * It also covers the update result dialog, the feedback email, the hub, premium and about links,
 * and the translators list. The premium flag lives in the AppPreferences singleton and the sale
 * flag in Firebase Remote Config defaults, so restoreFlags turns both off after every test. Button
 * checks mostly go through clickAndGetStarted, which clicks, drains the main looper and returns
 * the next intent Robolectric recorded.
 */
package com.drarirex.castro.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.activity.AboutActivity;
import com.drarirex.castro.activity.TranslatorsActivity;
import com.drarirex.castro.dialogs.AppDialogs;
import com.drarirex.castro.export.status.UpdateChecker;
import com.drarirex.castro.screens.feedback_activity.FeedbackActivity;
import com.drarirex.castro.screens.hub_activity.HubActivity;
import com.drarirex.castro.screens.main_activity.fragments.other_fragment.OtherFragment;
import com.drarirex.castro.screens.premium_activity.PremiumActivity;
import com.drarirex.castro.screens.settings_activity.SettingsActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.cache3.AppPreferences;
import kotlin.Unit;

/** The Other tab and the screens it opens: feedback, hub, premium, about, translators. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @After
    public void restoreFlags() {
        // Both flags are process-wide, so without this a test that turns one on would change what
        // the next test sees.
        AppPreferences.INSTANCE.setPremium(false);
        sale(false);
    }

    private static void sale(boolean on) {
        // Sets the in-app default for promotion_sale_enabled; with nothing fetched from the
        // server, the default is the value the app reads.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("promotion_sale_enabled", on));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls each see only
     * their own click's intent, or null if the click started nothing.
     */
    private static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static HubActivity hostOtherTab() {
        HubActivity host = Robolectric.buildActivity(HubActivity.class).setup().get();
        // HubActivity is only the host here; commitNow attaches the fragment synchronously over
        // the content view, so its views exist when this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OtherFragment()).commitNow();
        idle();
        return host;
    }

    @Test
    public void otherTabOpensItsScreensWhilePremiumIsLockedAndNoSaleIsOn() {
        HubActivity host = hostOtherTab();

        // With both flags off, the buy panel shows and the bought panel and sale text are gone.
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.otherPremiumLayoutBuy).getVisibility());
        assertEquals(View.GONE, host.findViewById(ViewIds.otherPremiumLayoutBought).getVisibility());
        assertEquals(View.GONE, host.findViewById(ViewIds.otherPremiumDescriptionSale).getVisibility());
        assertEquals(FeedbackActivity.class.getName(), clickAndGetStarted(host, ViewIds.otherManagementFeedback).getComponent().getClassName());
        assertEquals(HubActivity.class.getName(), clickAndGetStarted(host, ViewIds.otherManagementHub).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), clickAndGetStarted(host, ViewIds.otherManagementSettings).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), clickAndGetStarted(host, ViewIds.otherManagementAbout).getComponent().getClassName());
        assertEquals(PremiumActivity.class.getName(), clickAndGetStarted(host, ViewIds.otherPremiumDetails).getComponent().getClassName());
        // The store button starts a view intent carrying the pro package's market URI rather than
        // a component.
        assertEquals("market://details?id=com.drarirex.castro.pro", clickAndGetStarted(host, ViewIds.otherPremiumGooglePlay).getDataString());
    }

    @Test
    public void otherTabShowsTheBoughtPanelAndTheSaleWhenSet() {
        // Set before the tab is built; each flag case below builds a new host, so its panels
        // reflect the flags at creation.
        AppPreferences.INSTANCE.setPremium(true);
        HubActivity host = hostOtherTab();
        assertEquals(View.GONE, host.findViewById(ViewIds.otherPremiumLayoutBuy).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.otherPremiumLayoutBought).getVisibility());

        AppPreferences.INSTANCE.setPremium(false);
        sale(true);
        host = hostOtherTab();
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.otherPremiumDescriptionSale).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(ViewIds.otherPremiumIconSale).getVisibility());
    }

    @Test
    public void checkForUpdatesShowsTheResultDialog() {
        HubActivity host = hostOtherTab();
        host.findViewById(ViewIds.otherManagementCheckForUpdates).performClick();
        idle();
        // no store app under Robolectric, so Play Core's check fails and the dialog says so
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's message must be the error description resource.
        assertEquals(host.getString(R.string.other_management_check_for_updates_result_dialog_description_error),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aReadyUpdateRestartsOnlyWhenTheUserAsks() {
        HubActivity host = Robolectric.buildActivity(HubActivity.class).setup().get();
        boolean[] restarted = {false};
        // The restart callback is a Kotlin Function0, so from Java it must return Unit.INSTANCE.
        // The one-element array lets the lambda record the call, since locals it captures must be
        // effectively final.
        AppDialogs.INSTANCE.showCheckForUpdatesResultDialog(host, UpdateChecker.UpdateResult.SUCCESS, () -> {
            restarted[0] = true;
            return Unit.INSTANCE;
        });
        // Showing the dialog for a SUCCESS result must not restart by itself.
        assertFalse(restarted[0]);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only the positive button runs the restart callback.
        assertTrue(restarted[0]);
    }

    @Test
    public void feedbackWithoutAMailAppStaysOnTheScreen() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) activity.findViewById(ViewIds.feedbackMessage)).setText("Hello");
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // matches an intent, which stands for a device without a mail app; the click must not
        // crash or close the screen.
        shadowOf(activity.getApplication()).checkActivities(true);

        activity.findViewById(ViewIds.feedbackLayoutButtonSend).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void feedbackWithoutMessageShowsTheErrorAndSendsNothing() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The message is left empty, so the send button must only mark the field.
        activity.findViewById(ViewIds.feedbackLayoutButtonSend).performClick();

        TextInputLayout messageLayout = activity.findViewById(ViewIds.feedbackLayoutMessage);
        assertEquals(activity.getString(R.string.feedback_message_error), String.valueOf(messageLayout.getError()));
        // A null next intent shows that nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void feedbackSendsAnEmailWithTheSubjectAndTheDetails() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) activity.findViewById(ViewIds.feedbackSubject)).setText("Crash");
        ((TextView) activity.findViewById(ViewIds.feedbackMessage)).setText("It stops");

        Intent mail = clickAndGetStarted(activity, ViewIds.feedbackLayoutButtonSend);

        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail is a SENDTO with bare mailto: data; the recipient travels in EXTRA_EMAIL
        // instead.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is the app name, the version name in parentheses, then the user's subject in
        // brackets: "Crash" gives "Castro (3.5.2) [Crash]".
        assertEquals("Castro (3.5.2) [Crash]", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body opens with "Message: ", the text and a blank line, and closes with the version
        // name and code.
        assertTrue(text, text.startsWith("Message: It stops\n\n") && text.endsWith("App version: 3.5.2 (174)"));
    }

    @Test
    public void feedbackWithoutSubjectUsesTheAppNameAlone() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((TextView) activity.findViewById(ViewIds.feedbackMessage)).setText("Hello");
        // With no subject typed, the bracketed part is left out entirely.
        assertEquals("Castro (3.5.2)", clickAndGetStarted(activity, ViewIds.feedbackLayoutButtonSend).getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void hubButtonsOpenTheStorePages() {
        HubActivity activity = Robolectric.buildActivity(HubActivity.class).setup().get();
        // Both skit buttons lead to the same store page; the graphie button has its own.
        assertEquals("market://details?id=com.example.skit.premium", clickAndGetStarted(activity, ViewIds.hubLayoutSkitBuyPremium).getDataString());
        assertEquals("market://details?id=com.example.skit.premium", clickAndGetStarted(activity, ViewIds.hubLayoutSkitDownload).getDataString());
        assertEquals("market://details?id=com.example.graphie", clickAndGetStarted(activity, ViewIds.hubLayoutGraphieBuy).getDataString());
    }

    @Test
    public void premiumScreenListsTheFeaturesAndSellsAtTheRegularPrice() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Drains tasks posted while the screen was built, so the price and promotion views hold
        // their final state.
        idle();

        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.premiumCPUUsageMonitor).getVisibility());
        // With the sale off, the buy button shows the regular price resource and the promotion
        // view is gone.
        assertEquals(activity.getString(R.string.premium_price), ((TextView) activity.findViewById(ViewIds.premiumBuy)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(ViewIds.premiumDonatePromotion).getVisibility());
        assertEquals("market://details?id=com.example.castro.pro", clickAndGetStarted(activity, ViewIds.premiumBuy).getDataString());
    }

    @Test
    public void premiumScreenShowsThePromotionalPriceDuringASale() {
        // Turned on before the activity is built; restoreFlags turns it off again afterwards.
        sale(true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idle();

        assertEquals(activity.getString(R.string.premium_promotional_price), ((TextView) activity.findViewById(ViewIds.premiumBuy)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.premiumDonatePromotion).getVisibility());
    }

    @Test
    public void aboutShowsTheVersionAndOpensItsLinks() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        // The about screen shows the version name alone.
        assertEquals("3.5.2", ((TextView) activity.findViewById(ViewIds.aboutVersion)).getText().toString());
        assertEquals("https://social.example/exampleuser", clickAndGetStarted(activity, R.id.about_twitter).getDataString());
        assertEquals(FeedbackActivity.class.getName(), clickAndGetStarted(activity, R.id.about_feedback).getComponent().getClassName());
    }

    @Test
    public void translatorsListsEachTranslatorWithTheLanguage() {
        TranslatorsActivity activity = Robolectric.buildActivity(TranslatorsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.items_list);
        // The list is measured and laid out by hand at a fixed 480 by 2000, so rows are bound;
        // findViewHolderForAdapterPosition only finds rows that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);

        // Fifteen translators in all; row 0 holds the English entry, with name and language in
        // separate views.
        assertEquals(15, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("English translator", ((TextView) first.findViewById(R.id.translators_name)).getText().toString());
        assertEquals("English", ((TextView) first.findViewById(R.id.translators_language)).getText().toString());
    }
}
