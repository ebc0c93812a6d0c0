/*
 * Hosts the main screen, a drawer whose items either swap an information fragment into the content
 * frame or open another activity or a donation dialog. onCreate binds the views, may start the
 * intro, styles the drawer header and toolbar, creates the billing processor and then picks a
 * drawer item: the system page on first creation, otherwise the id read from the saved state.
 * Drawer taps close the drawer first and run chooseDrawerItem after a short delay. The options
 * menu opens the drawer or exports a PDF or text report, and activity results go to the billing
 * processor first.
 */
package com.drarirex.castro;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.drivemode.android.typeface.TypefaceHelper;
import com.drarirex.castro.information.BatteryFragment;
import com.drarirex.castro.information.CpuFragment;
import com.drarirex.castro.information.DeviceFragment;
import com.drarirex.castro.information.MemoryFragment;
import com.drarirex.castro.information.NetworkFragment;
import com.drarirex.castro.information.SystemFragment;
import com.drarirex.castro.information.WifiFragment;
import com.drarirex.castro.settings.FeedbackActivity;
import com.drarirex.castro.settings.IntroActivity;
import com.drarirex.castro.screens.settings_activity.SettingsActivity;
import com.drarirex.castro.ui.DonateDialog;
import com.drarirex.castro.utils.ReportGenerator;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.hurd.information.SystemHelper;
import com.tumblr.remember.Remember;

public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler{

    /**
     * Bundle key from which onCreate reads the drawer item id when the activity is recreated.
     */
    private static final String NAV_ITEM_ID = "navItemId";

    /**
     * Milliseconds between closing the drawer and acting on the tapped item.
     */
    private static final int drawerDelay = 250;
    /**
     * Created on the thread that builds the activity, which is the main thread, so the delayed
     * Runnables posted to it run on the UI thread.
     */
    private final Handler drawerHandler = new Handler();

    // bound views
    @Bind(R.id.drawer_layout) DrawerLayout drawerLayout;
    /**
     * These fields are package-private because MainActivity$$ViewBinder assigns them directly;
     * they stay null until ButterKnife.bind runs.
     */
    @Bind(R.id.standard_toolbar) Toolbar toolbar;
    @Bind(R.id.drawer_content) NavigationView navigationView;
    @Bind(R.id.main_layout) LinearLayout linearLayout;

    // inApp purchase
    private BillingProcessor mBilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_b);

        // Must run before any bound field is used below.
        ButterKnife.bind(this);

        DesignUtils.applyColorToTaskDescription(this);

        // showing intro on first launch
        if(!Remember.containsKey("checkForSetup" + getString(R.string.app_version))){
            // The key includes the app version string, so a new version counts as a first launch
            // again; startActivity does not stop the setup below, which still runs.
            Intent intent = new Intent(this, IntroActivity.class);
            startActivity(intent);
        }

        // Below API 21 the drawer menu and toolbar text get the custom font from DesignUtils; on
        // 21 and above this step is skipped.
        if(android.os.Build.VERSION.SDK_INT < 21){
            // enabling custom fonts
            DesignUtils.applyFontToMenuItem(navigationView, this);
            DesignUtils.applyFontToToolbar(toolbar, this);
        }

        // hiding drawer item depending on sim state
        if(SystemHelper.checkSimState()) {
            // 5 is a position in the drawer menu, not an item id, so reordering the menu resource
            // changes which entry is hidden when checkSimState returns true.
            hideDrawerItem(navigationView, 5);
        }

        // setting model
        TextView drawerModel = (TextView) navigationView.getHeaderView(0).findViewById(R.id.phone_header);
        // Header view 0 holds phone_header; a MANUFACTURER of "X" and MODEL of "Y1" display as "X
        // Y1".
        TypefaceHelper.getInstance().setTypeface(drawerModel, "fonts/Roboto-Medium.ttf");
        drawerModel.setText(Build.MANUFACTURER + " " + Build.MODEL);

        // setting up toolbar
        setSupportActionBar(toolbar);
        // Tapping the navigation icon opens the drawer from the start edge, the same action as the
        // home case in onOptionsItemSelected.
        toolbar.setNavigationIcon(R.drawable.ic_menu_vector);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        // inApp library initializing
        mBilling = new BillingProcessor(this, getString(R.string.helper_inapp_key), this);

        // handling menu item click actions
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(final MenuItem menuItem) {
                        // The drawer closes at once and chooseDrawerItem waits drawerDelay ms, so
                        // the fragment swap or new screen starts after the close begins; menuItem
                        // is final so the Runnable can read its id later.
                        drawerLayout.closeDrawer(Gravity.START);
                        drawerHandler.postDelayed(new Runnable() {
                            @Override public void run() {
                                chooseDrawerItem(menuItem.getItemId());
                            }
                        }, drawerDelay);
                        // Returning true tells NavigationView the tap was handled, so it shows the
                        // item as selected.
                        return true;
                    }
                });

        // check for savedInstanceState on first creation
        if (savedInstanceState == null) {
            // Select default
            chooseDrawerItem(R.id.drawer_system);
        } else {
            // getInt returns 0 when the key is absent, and an id that matches no case in
            // chooseDrawerItem changes nothing.
            chooseDrawerItem(savedInstanceState.getInt(NAV_ITEM_ID));
        }
    }

    /**
     * Function to show export dialog
     */
    public void exportInformation(){
        // No choice is preselected (-1); the index follows the order of export_formats, where 0
        // builds a PDF report, 1 a text report, and any other index does nothing.
        new MaterialDialog.Builder(this)
                .title(getString(R.string.export_format))
                .items(R.array.export_formats)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        switch (which){
                            case 0:
                                ReportGenerator.CreatePdf.init(MainActivity.this);

                                showSnackBar();
                                break;
                            case 1:
                                ReportGenerator.CreateTxt.init(MainActivity.this);

                                showSnackBar();
                                break;
                        }
                        return true;
                    }
                })
                .positiveText(getString(R.string.export_choose))
                .show();
    }

    /**
     * Function to display snack bar
     */
    public void showSnackBar(){
        // Anchored on the bound linearLayout, so it needs ButterKnife.bind to have run; both
        // formats show the same export_snack message.
        Snackbar.make(linearLayout, getString(R.string.export_snack), Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * Function to set Toolbar title
     * @param id - string resource id
     */
    public void setToolbarTitle(int id){
        // The action bar is non-null only after setSupportActionBar(toolbar) in onCreate; the
        // assert is checked only when assertions are enabled.
        assert getSupportActionBar() != null;
        getSupportActionBar().setTitle(id);
    }

    /**
     * Function to navigate between fragments
     * @param position - menu item id of the drawer item
     */
    private void chooseDrawerItem(final int position){
        // Stays null for the cases that open an activity or a dialog, so those skip the fragment
        // transaction; only the seven information cases assign a fragment.
        Fragment mFragment = null;
        // position holds a menu item id rather than an index; an id matching no case leaves the
        // screen unchanged.
        switch (position) {
            case R.id.drawer_system:
                mFragment = new SystemFragment();
                break;
            case R.id.drawer_device:
                mFragment = new DeviceFragment();
                break;
            case R.id.drawer_cpu:
                mFragment = new CpuFragment();
                break;
            case R.id.drawer_battery:
                mFragment = new BatteryFragment();
                break;
            case R.id.drawer_memory:
                mFragment = new MemoryFragment();
                break;
            case R.id.drawer_network:
                mFragment = new NetworkFragment();
                break;
            case R.id.drawer_wifi:
                mFragment = new WifiFragment();
                break;
            case R.id.drawer_other:
                Intent othersActivity = new Intent(this, OthersActivity.class);
                startActivity(othersActivity);
                break;
            case R.id.drawer_donate:
                // The donate button starts a purchase of the "donating" product through mBilling
                // and then closes the dialog; the purchase result returns through
                // onActivityResult.
                final DonateDialog dialog = new DonateDialog(this);
                Button yes = (Button) dialog.findViewById(R.id.donate_button);
                TypefaceHelper.getInstance().setTypeface(yes, "fonts/Roboto-Medium.ttf");
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBilling.purchase(MainActivity.this, "donating");
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.drawer_feedback:
                Intent feedbackActivity = new Intent(this, FeedbackActivity.class);
                startActivity(feedbackActivity);
                break;
            case R.id.drawer_settings:
                Intent settingsActivity = new Intent(this, SettingsActivity.class);
                startActivity(settingsActivity);
                break;
        }
        // replace removes whatever fragment sits in content_frame and fades the new one in; commit
        // schedules the change instead of running it at once.
        if (mFragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
            transaction.replace(R.id.content_frame, mFragment);
            transaction.commit();
        }
    }

    /**
     * This method is used to hide drawer items
     * @param mNavigationView - NavigationView
     * @param pos - position int
     */
    private void hideDrawerItem(NavigationView mNavigationView, int pos) {
        // getItem takes a position in the menu's top-level order, so pos counts visible and hidden
        // items alike.
        Menu menu = mNavigationView.getMenu();
        MenuItem menuItem = menu.getItem(pos);
        menuItem.setVisible(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so the two handled cases report the event as consumed; only the default case
        // takes the superclass result.
        boolean consumed = true;

        switch (item.getItemId()){
            // The action bar home button opens the drawer, the same as the toolbar navigation
            // icon.
            case android.R.id.home:
                drawerLayout.openDrawer(Gravity.START);

                break;
            case R.id.menu_export_data:
                exportInformation();

                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    @Override
    public void onDestroy() {
        // mBilling is assigned partway through onCreate, hence the null check; release runs before
        // super.onDestroy while the activity is still valid.
        if(mBilling != null)
            mBilling.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor sees each result first; only results it does not claim reach the
        // default handling.
        if(!mBilling.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {

    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }
}
