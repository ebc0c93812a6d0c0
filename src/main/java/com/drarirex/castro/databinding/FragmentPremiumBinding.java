/*
 * Binds fragment_premium's four views under a LinearLayout root: the get button, a container, an
 * ElevationScrollView and the discount text. bind looks them up in a fixed order. It either
 * returns a binding with all four or throws naming the first one missing.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.drarirex.castro.R;
import com.google.android.material.button.MaterialButton;
import com.ixnenia.penza.widgets.ElevationScrollView;

/** The views of fragment_premium.xml, as view binding generates them. */
public final class FragmentPremiumBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton premiumButtonGet;

  @NonNull
  public final LinearLayout premiumLayoutContainer;

  @NonNull
  public final ElevationScrollView premiumLayoutScroll;

  @NonNull
  public final TextView premiumSaleDiscount;

  public FragmentPremiumBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton premiumButtonGet, @NonNull LinearLayout premiumLayoutContainer, @NonNull ElevationScrollView premiumLayoutScroll, @NonNull TextView premiumSaleDiscount) {
    this.rootView = rootView;
    this.premiumButtonGet = premiumButtonGet;
    this.premiumLayoutContainer = premiumLayoutContainer;
    this.premiumLayoutScroll = premiumLayoutScroll;
    this.premiumSaleDiscount = premiumSaleDiscount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the layout's LinearLayout root itself; an ancestor would find the views but
   * fail the cast on return.
   */
  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so a break leaves the missing view's id for the message.
      id = R.id.premiumButtonGet;
      MaterialButton premiumButtonGet = rootView.findViewById(id);
      if (premiumButtonGet == null) {
        break missingId;
      }

      id = R.id.premiumLayoutContainer;
      // This view is checked second: if both it and premiumSaleDiscount are absent, only
      // premiumLayoutContainer is reported.
      LinearLayout premiumLayoutContainer = rootView.findViewById(id);
      if (premiumLayoutContainer == null) {
        break missingId;
      }

      id = R.id.premiumLayoutScroll;
      ElevationScrollView premiumLayoutScroll = rootView.findViewById(id);
      if (premiumLayoutScroll == null) {
        break missingId;
      }

      id = R.id.premiumSaleDiscount;
      TextView premiumSaleDiscount = rootView.findViewById(id);
      if (premiumSaleDiscount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so the constructor gets no nulls.
      return new FragmentPremiumBinding((LinearLayout) rootView, premiumButtonGet, premiumLayoutContainer, premiumLayoutScroll, premiumSaleDiscount);
    }
    // Puts the id in package:id/name form before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
