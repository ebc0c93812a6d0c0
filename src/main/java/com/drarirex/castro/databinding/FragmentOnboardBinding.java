/*
 * Holds the onboarding layout's six views and its ConstraintLayout root. Each is typed to its
 * widget class and set once by the public constructor.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of fragment_onboard.xml, as view binding generates them. */
public final class FragmentOnboardBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton onboardButton;

  @NonNull
  public final TextView onboardDescription;

  /**
   * A CheckBox, so callers can read and change its checked state.
   */
  @NonNull
  public final CheckBox onboardDescriptionPromotional;

  @NonNull
  public final LinearLayout onboardLayoutContainer;

  @NonNull
  public final ImageView onboardLogo;

  @NonNull
  public final TextView onboardTitle;

  /**
   * The caller must find every view itself and pass it in; the fields keep those references for
   * the life of the binding.
   */
  public FragmentOnboardBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton onboardButton, @NonNull TextView onboardDescription, @NonNull CheckBox onboardDescriptionPromotional, @NonNull LinearLayout onboardLayoutContainer, @NonNull ImageView onboardLogo, @NonNull TextView onboardTitle) {
    this.rootView = rootView;
    this.onboardButton = onboardButton;
    this.onboardDescription = onboardDescription;
    this.onboardDescriptionPromotional = onboardDescriptionPromotional;
    this.onboardLayoutContainer = onboardLayoutContainer;
    this.onboardLogo = onboardLogo;
    this.onboardTitle = onboardTitle;
  }

  /**
   * Returns the root given to the constructor.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
