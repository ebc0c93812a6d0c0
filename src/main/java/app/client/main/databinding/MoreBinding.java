/*
 * Looks up each view of the more layout by id, in field order, and returns them all as one object.
 * If any view is missing, it throws and names the first id it could not find. The constructor
 * itself only stores the views.
 */
package app.client.main.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.drarirex.castro.R;
import com.google.android.material.button.MaterialButton;

/** The views of fragment_more.xml, as view binding generates them. */
public final class MoreBinding {

  /**
   * The whole layout is one ScrollView, reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView moreManagementAbout;

  @NonNull
  public final TextView moreManagementCheckForUpdates;

  @NonNull
  public final TextView moreManagementDebug;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View moreManagementDebugDivider;

  @NonNull
  public final TextView moreManagementFeedback;

  @NonNull
  public final TextView moreManagementOtherApplications;

  @NonNull
  public final TextView moreManagementSettings;

  /**
   * The two premium actions are MaterialButtons, unlike the management entries, which are
   * TextViews.
   */
  @NonNull
  public final MaterialButton morePremiumButtonLearnMore;

  @NonNull
  public final MaterialButton morePremiumButtonStore;

  @NonNull
  public final TextView morePremiumDescription;

  /**
   * The sale description and the sale icon are both TextViews, so the icon is text and not an
   * ImageView.
   */
  @NonNull
  public final TextView morePremiumDescriptionSale;

  @NonNull
  public final TextView morePremiumIconSale;

  @NonNull
  public final TextView morePremiumTitle;

  /**
   * Assigns each argument to its field without any checks. bind is the path that guarantees none
   * of them is null.
   */
  public MoreBinding(@NonNull ScrollView rootView, @NonNull TextView moreManagementAbout, @NonNull TextView moreManagementCheckForUpdates, @NonNull TextView moreManagementDebug, @NonNull View moreManagementDebugDivider, @NonNull TextView moreManagementFeedback, @NonNull TextView moreManagementOtherApplications, @NonNull TextView moreManagementSettings, @NonNull MaterialButton morePremiumButtonLearnMore, @NonNull MaterialButton morePremiumButtonStore, @NonNull TextView morePremiumDescription, @NonNull TextView morePremiumDescriptionSale, @NonNull TextView morePremiumIconSale, @NonNull TextView morePremiumTitle) {
    this.rootView = rootView;
    this.moreManagementAbout = moreManagementAbout;
    this.moreManagementCheckForUpdates = moreManagementCheckForUpdates;
    this.moreManagementDebug = moreManagementDebug;
    this.moreManagementDebugDivider = moreManagementDebugDivider;
    this.moreManagementFeedback = moreManagementFeedback;
    this.moreManagementOtherApplications = moreManagementOtherApplications;
    this.moreManagementSettings = moreManagementSettings;
    this.morePremiumButtonLearnMore = morePremiumButtonLearnMore;
    this.morePremiumButtonStore = morePremiumButtonStore;
    this.morePremiumDescription = morePremiumDescription;
    this.morePremiumDescriptionSale = morePremiumDescriptionSale;
    this.morePremiumIconSale = morePremiumIconSale;
    this.morePremiumTitle = morePremiumTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names exactly the view that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path
    // below.
    missingId: {
      id = R.id.moreManagementAbout;
      // findViewById searches rootView and all of its descendants, and returns rootView itself
      // when its own id matches.
      TextView moreManagementAbout = rootView.findViewById(id);
      if (moreManagementAbout == null) {
        break missingId;
      }

      id = R.id.moreManagementCheckForUpdates;
      TextView moreManagementCheckForUpdates = rootView.findViewById(id);
      if (moreManagementCheckForUpdates == null) {
        break missingId;
      }

      // Every view is required and checked the same way, so a layout without the debug entry or
      // its divider fails to bind.
      id = R.id.moreManagementDebug;
      TextView moreManagementDebug = rootView.findViewById(id);
      if (moreManagementDebug == null) {
        break missingId;
      }

      id = R.id.moreManagementDebugDivider;
      View moreManagementDebugDivider = rootView.findViewById(id);
      if (moreManagementDebugDivider == null) {
        break missingId;
      }

      id = R.id.moreManagementFeedback;
      TextView moreManagementFeedback = rootView.findViewById(id);
      if (moreManagementFeedback == null) {
        break missingId;
      }

      id = R.id.moreManagementOtherApplications;
      TextView moreManagementOtherApplications = rootView.findViewById(id);
      if (moreManagementOtherApplications == null) {
        break missingId;
      }

      id = R.id.moreManagementSettings;
      TextView moreManagementSettings = rootView.findViewById(id);
      if (moreManagementSettings == null) {
        break missingId;
      }

      id = R.id.morePremiumButtonLearnMore;
      MaterialButton morePremiumButtonLearnMore = rootView.findViewById(id);
      if (morePremiumButtonLearnMore == null) {
        break missingId;
      }

      id = R.id.morePremiumButtonStore;
      MaterialButton morePremiumButtonStore = rootView.findViewById(id);
      if (morePremiumButtonStore == null) {
        break missingId;
      }

      id = R.id.morePremiumDescription;
      TextView morePremiumDescription = rootView.findViewById(id);
      if (morePremiumDescription == null) {
        break missingId;
      }

      id = R.id.morePremiumDescriptionSale;
      TextView morePremiumDescriptionSale = rootView.findViewById(id);
      if (morePremiumDescriptionSale == null) {
        break missingId;
      }

      id = R.id.morePremiumIconSale;
      TextView morePremiumIconSale = rootView.findViewById(id);
      if (morePremiumIconSale == null) {
        break missingId;
      }

      id = R.id.morePremiumTitle;
      TextView morePremiumTitle = rootView.findViewById(id);
      if (morePremiumTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so any other root type throws ClassCastException even when
      // every id is found.
      return new MoreBinding((ScrollView) rootView, moreManagementAbout, moreManagementCheckForUpdates, moreManagementDebug, moreManagementDebugDivider, moreManagementFeedback, moreManagementOtherApplications, moreManagementSettings, morePremiumButtonLearnMore, morePremiumButtonStore, morePremiumDescription, morePremiumDescriptionSale, morePremiumIconSale, morePremiumTitle);
    }
    // getResourceName returns the package, type and entry, in the form
    // package:id/moreManagementFeedback, and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
