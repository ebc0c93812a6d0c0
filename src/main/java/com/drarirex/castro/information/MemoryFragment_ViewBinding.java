/*
 * Links a MemoryFragment to its inflated view. The constructor finds thirteen views under source,
 * twelve InfoView rows and the external-storage TextView title, and writes them into the
 * fragment's fields; unbind nulls those same thirteen fields. The fragment creates this through
 * ButterKnife.bind in onCreateView and keeps the returned Unbinder for onDestroyView. There are no
 * listeners, so unbind only clears references.
 */
package com.drarirex.castro.information;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.views.InfoView;

public class MemoryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null also serves as the already-cleared flag.
     */
    private MemoryFragment target;

    /**
     * source is the fragment's own inflated view, not the activity window, so only ids inside the
     * memory layout can be found.
     */
    @UiThread
    public MemoryFragment_ViewBinding(MemoryFragment target, View source) {
        this.target = target;

        target.memoryInternalTotal = Utils.findRequiredViewAsType(source, R.id.memory_internal_total, "field 'memoryInternalTotal'", InfoView.class);
        target.memoryInternalAvailable = Utils.findRequiredViewAsType(source, R.id.memory_internal_available, "field 'memoryInternalAvailable'", InfoView.class);
        target.memoryExternalTotal = Utils.findRequiredViewAsType(source, R.id.memory_external_total, "field 'memoryExternalTotal'", InfoView.class);
        target.memoryExternalAvailable = Utils.findRequiredViewAsType(source, R.id.memory_external_available, "field 'memoryExternalAvailable'", InfoView.class);
        // The title is the only view not bound as an InfoView; requesting TextView means a layout
        // that swaps it for an unrelated view type fails here.
        target.memoryExternalTitle = Utils.findRequiredViewAsType(source, R.id.memory_external_title, "field 'memoryExternalTitle'", TextView.class);
        target.memoryRamTotal = Utils.findRequiredViewAsType(source, R.id.memory_ram_total, "field 'memoryRamTotal'", InfoView.class);
        target.memoryRamAvailable = Utils.findRequiredViewAsType(source, R.id.memory_ram_available, "field 'memoryRamAvailable'", InfoView.class);
        target.memoryStorageEncryption = Utils.findRequiredViewAsType(source, R.id.memory_storage_encryption, "field 'memoryStorageEncryption'", InfoView.class);
        target.memoryStorageProtection = Utils.findRequiredViewAsType(source, R.id.memory_storage_protection, "field 'memoryStorageProtection'", InfoView.class);
        target.memoryBufferTotal = Utils.findRequiredViewAsType(source, R.id.memory_buffer_total, "field 'memoryBufferTotal'", InfoView.class);
        target.memorySwapTotal = Utils.findRequiredViewAsType(source, R.id.memory_swap_total, "field 'memorySwapTotal'", InfoView.class);
        target.memorySwapAvailable = Utils.findRequiredViewAsType(source, R.id.memory_swap_available, "field 'memorySwapAvailable'", InfoView.class);
        target.memorySwapCached = Utils.findRequiredViewAsType(source, R.id.memory_swap_cached, "field 'memorySwapCached'", InfoView.class);
    }

    /**
     * Called from the fragment's onDestroyView; clearing the fields keeps the fragment from
     * holding its old views, and any update that runs afterwards would find them null.
     */
    @Override
    @CallSuper public void unbind() {
        MemoryFragment target = this.target;
        // A second unbind throws here, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.memoryInternalTotal = null;
        target.memoryInternalAvailable = null;
        target.memoryExternalTotal = null;
        target.memoryExternalAvailable = null;
        target.memoryExternalTitle = null;
        target.memoryRamTotal = null;
        target.memoryRamAvailable = null;
        target.memoryStorageEncryption = null;
        target.memoryStorageProtection = null;
        target.memoryBufferTotal = null;
        target.memorySwapTotal = null;
        target.memorySwapAvailable = null;
        target.memorySwapCached = null;
    }
}
