/*
 * Holds the single list view of a translators layout under a LinearLayout root. bind looks it up
 * by id and throws a NullPointerException naming the id if it is absent. Unlike the other bindings
 * here, the constructor is public, so a holder can also be built from views directly, skipping the
 * lookup; the NonNull marks are not checked at runtime.
 */
package com.drarirex.castro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.drarirex.castro.R;
import com.ixnenia.penza.widgets.ElevationRecyclerView;

/** The views of fragment_translators.xml, as view binding generates them. */
public final class FragmentTranslatorsBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ElevationRecyclerView translatorsData;

  public FragmentTranslatorsBinding(@NonNull LinearLayout rootView, @NonNull ElevationRecyclerView translatorsData) {
    this.rootView = rootView;
    this.translatorsData = translatorsData;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslatorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.translatorsData;
      ElevationRecyclerView translatorsData = rootView.findViewById(id);
      if (translatorsData == null) {
        break missingId;
      }

      return new FragmentTranslatorsBinding((LinearLayout) rootView, translatorsData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
