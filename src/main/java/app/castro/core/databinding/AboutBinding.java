/*
 * Holds the views of the about layout as typed fields, so code can use them without findViewById.
 * The constructor only stores what it is given.
 */
package app.castro.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ixnenia.penza.widgets.ElevationScrollView;

/** The views of fragment_about.xml, as view binding generates them. */
public final class AboutBinding {

  /**
   * The root of the layout, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each developer link is a whole LinearLayout row rather than a single view.
   */
  @NonNull
  public final LinearLayout aboutDeveloperGithub;

  @NonNull
  public final LinearLayout aboutDeveloperInstagram;

  @NonNull
  public final LinearLayout aboutDeveloperPortfolio;

  @NonNull
  public final LinearLayout aboutDeveloperTelegram;

  @NonNull
  public final LinearLayout aboutDeveloperTwitter;

  @NonNull
  public final LinearLayout aboutLayoutContainer;

  /**
   * Typed as the library's ElevationScrollView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final ElevationScrollView aboutLayoutScroll;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView aboutVersion;

  public AboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutDeveloperGithub, @NonNull LinearLayout aboutDeveloperInstagram, @NonNull LinearLayout aboutDeveloperPortfolio, @NonNull LinearLayout aboutDeveloperTelegram, @NonNull LinearLayout aboutDeveloperTwitter, @NonNull LinearLayout aboutLayoutContainer, @NonNull ElevationScrollView aboutLayoutScroll, @NonNull ImageView aboutLogo, @NonNull TextView aboutTitle, @NonNull TextView aboutVersion) {
    this.rootView = rootView;
    this.aboutDeveloperGithub = aboutDeveloperGithub;
    this.aboutDeveloperInstagram = aboutDeveloperInstagram;
    this.aboutDeveloperPortfolio = aboutDeveloperPortfolio;
    this.aboutDeveloperTelegram = aboutDeveloperTelegram;
    this.aboutDeveloperTwitter = aboutDeveloperTwitter;
    this.aboutLayoutContainer = aboutLayoutContainer;
    this.aboutLayoutScroll = aboutLayoutScroll;
    this.aboutLogo = aboutLogo;
    this.aboutTitle = aboutTitle;
    this.aboutVersion = aboutVersion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
