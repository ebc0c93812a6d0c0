/*
 * Holds direct references to the feedback screen's views so code reaches them without lookups. The
 * constructor only stores what it gets, and every field is final and @NonNull, so whoever builds
 * it must have found each view first. SendClickListener reads the message and subject fields
 * through it and puts the message error on the message layout.
 */
package core.app.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnenia.penza.widgets.ElevationScrollView;

/** The views of fragment_feedback.xml, as view binding generates them. */
public final class FragmentFeedbackBinding {

  /**
   * The layout's outermost view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackAttachmentsContent;

  @NonNull
  public final TextView feedbackAttachmentsTitle;

  @NonNull
  public final MaterialButton feedbackButtonSend;

  @NonNull
  public final MaterialCardView feedbackLanguageNotice;

  @NonNull
  public final TextView feedbackLanguageNoticeDescription;

  @NonNull
  public final ImageView feedbackLanguageNoticeIcon;

  /**
   * Wraps feedbackMessage; SendClickListener puts its error text here, not on the edit text.
   */
  @NonNull
  public final TextInputLayout feedbackLayoutMessage;

  @NonNull
  public final ElevationScrollView feedbackLayoutScroll;

  @NonNull
  public final TextInputLayout feedbackLayoutSubject;

  /**
   * Its text must be non-empty for SendClickListener to send anything.
   */
  @NonNull
  public final TextInputEditText feedbackMessage;

  /**
   * Optional; SendClickListener adds it to the mail subject only when it is non-empty.
   */
  @NonNull
  public final TextInputEditText feedbackSubject;

  /**
   * Arguments follow the fields' alphabetical order. The two TextInputLayouts and the two
   * TextInputEditTexts share types, so swapping either pair compiles but binds the wrong views.
   */
  public FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView feedbackAttachmentsContent, @NonNull TextView feedbackAttachmentsTitle, @NonNull MaterialButton feedbackButtonSend, @NonNull MaterialCardView feedbackLanguageNotice, @NonNull TextView feedbackLanguageNoticeDescription, @NonNull ImageView feedbackLanguageNoticeIcon, @NonNull TextInputLayout feedbackLayoutMessage, @NonNull ElevationScrollView feedbackLayoutScroll, @NonNull TextInputLayout feedbackLayoutSubject, @NonNull TextInputEditText feedbackMessage, @NonNull TextInputEditText feedbackSubject) {
    this.rootView = rootView;
    this.feedbackAttachmentsContent = feedbackAttachmentsContent;
    this.feedbackAttachmentsTitle = feedbackAttachmentsTitle;
    this.feedbackButtonSend = feedbackButtonSend;
    this.feedbackLanguageNotice = feedbackLanguageNotice;
    this.feedbackLanguageNoticeDescription = feedbackLanguageNoticeDescription;
    this.feedbackLanguageNoticeIcon = feedbackLanguageNoticeIcon;
    this.feedbackLayoutMessage = feedbackLayoutMessage;
    this.feedbackLayoutScroll = feedbackLayoutScroll;
    this.feedbackLayoutSubject = feedbackLayoutSubject;
    this.feedbackMessage = feedbackMessage;
    this.feedbackSubject = feedbackSubject;
  }

  /**
   * Returns the same LinearLayout on every call.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
