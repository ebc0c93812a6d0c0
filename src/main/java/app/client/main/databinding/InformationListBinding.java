/*
 * Finds the recycler view of the information list layout by its id and wraps it together with the
 * root. It throws when that id is absent.
 */
package app.client.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.ixnenia.penza.widgets.ElevationRecyclerView;

import com.drarirex.castro.R;

/**
 * The views of layout fragment_information_list.
 */
public final class InformationListBinding {

    private final FrameLayout rootView;
    public final ElevationRecyclerView informationListData;

    private InformationListBinding(FrameLayout rootView, ElevationRecyclerView informationListData) {
        this.rootView = rootView;
        this.informationListData = informationListData;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static InformationListBinding bind(View rootView) {
        int id;
        // The labelled block lets a missing view jump past the return to the error path, while id
        // still holds the id that was not found.
        missingId: {
            id = R.id.informationListData;
            ElevationRecyclerView informationListData = rootView.findViewById(id);
            if (informationListData == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a FrameLayout.
            return new InformationListBinding((FrameLayout) rootView, informationListData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
