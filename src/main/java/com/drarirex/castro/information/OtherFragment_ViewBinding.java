/*
 * Connects OtherFragment to its inflated layout. The constructor fills the fragment's grid field
 * and attaches a click listener to each of four views, and each listener forwards to one fragment
 * method. The four views are kept in fields so that unbind can detach their listeners later. A
 * binding is used for one bind and at most one unbind; a second unbind throws.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.gridlayout.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarirex.castro.R;

/**
 * Обеспечивает передачу вызовов методу при событии с одной из аннотированных конечных точек и
 * автоматическое приведение к соответствующему типу
 */
public class OtherFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind nulls it and uses that null as its already-cleared marker.
     */
    private OtherFragment target;
    private View sensorsView;
    private View backCameraView;
    private View frontCameraView;
    private View codecsView;

    @UiThread
    public OtherFragment_ViewBinding(final OtherFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is missing from source, so a layout without one
        // of these ids fails when the fragment binds rather than on the first click.
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.test_other_grid, "field 'gridLayout'", GridLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.other_sensors, "method 'sensorsClick'");
        sensorsView = view;
        // DebouncingOnClickListener calls doClick but ignores a click that arrives before it has
        // re-enabled after the previous one, so a fast double tap does not start two copies of the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sensorsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.other_back_camera, "method 'backCameraClick'");
        backCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backCameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.other_front_camera, "method 'frontCameraClick'");
        frontCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.frontCameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.other_codecs, "method 'codecsClick'");
        codecsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.codecsClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherFragment target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw
        // instead of working on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridLayout = null;

        // Removing each listener drops the anonymous listener's reference to the fragment, so the
        // views no longer keep it reachable after unbind.
        sensorsView.setOnClickListener(null);
        sensorsView = null;
        backCameraView.setOnClickListener(null);
        backCameraView = null;
        frontCameraView.setOnClickListener(null);
        frontCameraView = null;
        codecsView.setOnClickListener(null);
        codecsView = null;
    }
}
