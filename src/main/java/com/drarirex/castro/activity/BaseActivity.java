/*
 * Runs the main screen: a navigation view whose items either swap an information fragment into the
 * content frame or start another activity. initDesign must run before initNavigation because it
 * assigns drawerLayout, which the navigation code uses. On phones the menu lives in a DrawerLayout
 * opened from the toolbar. On tablets drawerLayout stays null, and every drawer call is guarded by
 * a tablet check or a null check. Menu taps close the drawer first and reach chooseNavigationItem
 * only after a short posted delay.
 */
package com.drarirex.castro.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirex.castro.R;
import com.drarirex.castro.information.BatteryFragment;
import com.drarirex.castro.information.CellularFragment;
import com.drarirex.castro.information.DeviceFragment;
import com.drarirex.castro.information.MemoryFragment;
import com.drarirex.castro.information.OtherFragment;
import com.drarirex.castro.information.ProcessorFragment;
import com.drarirex.castro.information.SystemFragment;
import com.drarirex.castro.information.WifiFragment;
import com.drarirex.castro.screens.settings_activity.SettingsActivity;
import com.drarirex.castro.utils.AppUtils;
import com.drarirex.castro.utils.DesignUtils;
import com.drarirex.castro.utils.DialogsUtils;
import com.drarirex.hurd.information.SystemHelper;
import com.drarirex.hurd.utils.Tools;

import org.polaric.colorful.ColorActivity;

/**
 * Main activity with navigation view
 */
public class BaseActivity extends ColorActivity {

  @BindView(R.id.nav_view) NavigationView navigationView;
  @BindView(R.id.content_frame) FrameLayout frameLayout;
  @BindView(R.id.standard_toolbar) Toolbar toolbar;

  /**
   * Created along with the activity, so it posts to the main thread, where the fragment
   * transactions must run.
   */
  private final Handler navigationHandler = new Handler();
  private static final String NAVIGATION_ITEM = "navItemId";
  /**
   * Delay in milliseconds between a menu tap and the resulting navigation.
   */
  private static final int NAVIGATION_DELAY = 250;

  private DrawerLayout drawerLayout;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    DesignUtils.setNightTheme(this);
    DesignUtils.setNavigationBarColor(this);
    // Phones get a transparent status bar; tablets leave it unchanged.
    if (!Tools.isTablet(this)) DesignUtils.setStatusBarColor(this, android.R.color.transparent);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main_c);
    ButterKnife.bind(this);

    AppUtils.checkFirstLaunch(this);

    initDesign();
    initNavigation(savedInstanceState);

  }

  /**
   * Choose fragment based on navigation menu click
   *
   * @param navItemId {@link MenuItem} identifier
   */
  private void chooseNavigationItem(final int navItemId) {
    // fragment stays null for the premium, feedback and settings items and for any unknown id.
    // Those cases only start an activity or do nothing, and the current content is kept.
    Fragment fragment = null;
    switch (navItemId) {

      case R.id.drawer_system:
        fragment = new SystemFragment();
        break;

      case R.id.drawer_device:
        fragment = new DeviceFragment();
        break;

      case R.id.drawer_processor:
        fragment = new ProcessorFragment();
        break;

      case R.id.drawer_battery:
        fragment = new BatteryFragment();
        break;

      case R.id.drawer_memory:
        fragment = new MemoryFragment();
        break;

      case R.id.drawer_cellular:
        fragment = new CellularFragment();
        break;

      case R.id.drawer_wifi:
        fragment = new WifiFragment();
        break;

      case R.id.drawer_other:
        fragment = new OtherFragment();
        break;

      case R.id.drawer_premium:
        startActivity(new Intent(this, PremiumActivity.class));
        break;

      case R.id.drawer_feedback:
        startActivity(new Intent(this, FeedbackActivity.class));
        break;

      case R.id.drawer_settings:
        startActivity(new Intent(this, SettingsActivity.class));
        break;

    }

    if (fragment != null) {
      FragmentTransaction ft = getFragmentManager().beginTransaction();
      ft.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
      ft.replace(R.id.content_frame, fragment);
      // This may run from a delayed post after the activity has saved its state. A plain commit
      // would throw then, while this one goes ahead, and the change may be lost on restore.
      ft.commitAllowingStateLoss();
    }

    // On phones the drawer is closed after every choice, including choices that only start another
    // activity.
    if (!Tools.isTablet(this) && drawerLayout != null) drawerLayout.closeDrawer(Gravity.START);
  }

  /**
   * Initialize all elements, toolbar, navigation view, status bar color.
   * Set custom font to toolbar and navigation view.
   */
  private void initDesign() {
    setSupportActionBar(toolbar);
    DesignUtils.setLightStatusBar(AppCompatDelegate.getDefaultNightMode(), toolbar);

    if (!Tools.isTablet(this)) {
      // drawerLayout is assigned only here, on phones; on tablets it stays null and the toolbar
      // gets no navigation icon.
      drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
      toolbar.setNavigationIcon(R.drawable.ic_menu);
    } else {
      DesignUtils.removeNavigationViewScrollbars(navigationView);
      toolbar.setNavigationIcon(null);
    }

    DesignUtils.applyFontToMenuItem(navigationView, this);
    DesignUtils.applyFontToToolbar(toolbar, this);
    DesignUtils.applyColorToTaskDescription(this);

    if (SystemHelper.checkSimState()) DesignUtils.removeNavigationViewItem(navigationView, 5);
  }

  /**
   * Initialize navigation menu, set listeners and navigate to first menu item.
   *
   * @param savedInstanceState Saved instance state bundle. Can be null
   */
  private void initNavigation(final Bundle savedInstanceState) {
    View headerView = navigationView.getHeaderView(0);
    TextView deviceName = (TextView) headerView.findViewById(R.id.drawer_header_device);
    RelativeLayout premiumBadge = (RelativeLayout) headerView.findViewById(R.id.premium_badge);
    premiumBadge.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DialogsUtils.openThankYouDialog(BaseActivity.this);
      }
    });

    // Tablets show the app name in the header. Phones show Build.MANUFACTURER and Build.MODEL
    // through the helper_placeholders format string, and only phones get a toolbar click that
    // opens the drawer.
    if (Tools.isTablet(this)) deviceName.setText(getString(R.string.app_name));
    else {
      deviceName.setText(getString(R.string.helper_placeholders, Build.MANUFACTURER, Build.MODEL));

      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          drawerLayout.openDrawer(Gravity.START);
        }
      });
    }

    premiumBadge.setVisibility(View.GONE);

    navigationView.setNavigationItemSelectedListener(
      new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {
          if (!Tools.isTablet(BaseActivity.this) && drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.START);
          }

          // The drawer starts closing, and the fragment swap is posted NAVIGATION_DELAY later so
          // the two do not run in the same frame. menuItem is final because the Runnable reads it
          // after this method returns.
          navigationHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              chooseNavigationItem(menuItem.getItemId());
            }
          }, NAVIGATION_DELAY);

          // Returning true marks the tapped item as selected in the navigation view.
          return true;
        }
      });

    // A fresh start opens the system section. After recreation, the id stored under
    // NAVIGATION_ITEM is chosen directly, without the delay.
    if (savedInstanceState == null) chooseNavigationItem(R.id.drawer_system);
    else chooseNavigationItem(savedInstanceState.getInt(NAVIGATION_ITEM));
  }

  @Override
  public void onBackPressed() {
    // On phones, back first closes an open drawer and leaves the activity only when the drawer is
    // already closed. This relies on initDesign having set drawerLayout.
    if (!Tools.isTablet(this)) {
      if (drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawer(Gravity.START);
      else super.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.base_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    boolean result;

    switch (item.getItemId()) {
      case R.id.menu_export:
        // Export passes the content frame, which holds the current fragment, to the export dialog.
        DialogsUtils.openExportDialog(this, frameLayout);
        result = true;
        break;

      default:
        result = super.onOptionsItemSelected(item);
        break;
    }

    return result;
  }

}
