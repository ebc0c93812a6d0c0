/*
 * Holds fragment_other_apps' three buttons, its container, its ElevationScrollView and its
 * LinearLayout root, all passed in through the public constructor.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.ixnenia.penza.widgets.ElevationScrollView;

/** The views of fragment_other_apps.xml, as view binding generates them. */
public final class FragmentOtherAppsBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * These are final public fields: callers reach the buttons directly but cannot replace them
   * after construction.
   */
  @NonNull
  public final MaterialButton otherAppsButtonGraphieGet;

  @NonNull
  public final MaterialButton otherAppsButtonSkitGet;

  @NonNull
  public final MaterialButton otherAppsButtonSkitGetPremium;

  @NonNull
  public final LinearLayout otherAppsLayoutContainer;

  /**
   * Typed to the external ElevationScrollView, so only that class or a subclass fits.
   */
  @NonNull
  public final ElevationScrollView otherAppsLayoutScroll;

  public FragmentOtherAppsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton otherAppsButtonGraphieGet, @NonNull MaterialButton otherAppsButtonSkitGet, @NonNull MaterialButton otherAppsButtonSkitGetPremium, @NonNull LinearLayout otherAppsLayoutContainer, @NonNull ElevationScrollView otherAppsLayoutScroll) {
    this.rootView = rootView;
    this.otherAppsButtonGraphieGet = otherAppsButtonGraphieGet;
    this.otherAppsButtonSkitGet = otherAppsButtonSkitGet;
    this.otherAppsButtonSkitGetPremium = otherAppsButtonSkitGetPremium;
    this.otherAppsLayoutContainer = otherAppsLayoutContainer;
    this.otherAppsLayoutScroll = otherAppsLayoutScroll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
