/*
 * Hosts the export screen and wires a view/presenter pair. onCreate sets the layout, builds the
 * view on this activity, builds the presenter on that view, then passes the presenter back to the
 * view. Activity results are forwarded to the view, and destruction is forwarded to the presenter.
 */
package com.drarirex.castro.screens.tools.export_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.drarirex.castro.R;
import com.drarirex.castro.base.ThemedActivity;

import java.util.HashMap;

public final class ExportActivity extends ThemedActivity {

    private ExportView view;
    private ExportPresenter presenter;

    private HashMap viewCache;

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View item = (View) this.viewCache.get(id);

        if (item == null) {
            item = this.findViewById(id);
            this.viewCache.put(id, item);
        }

        return item;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        this.view.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_tools_export);

        // Order matters: the presenter needs the view to exist, and the view only receives the
        // presenter once both exist.
        this.view = new ExportViewImpl(this);

        this.presenter = new ExportPresenterImpl(this.view);

        this.view.attachPresenter(this.presenter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        this.presenter.destroy();
    }
}
