/*
 * Shows storage and memory figures in a fragment whose changing values are filled separately from
 * the fixed ones. onCreateView inflates and binds the layout, sets the host's action bar title and
 * fills the totals once from MemoryHelper. It then calls setUpdateThread and setUpdateTime(200)
 * from UpdatableFragment. setUpdateContent, the override that base class invokes, fills the
 * available and swap rows. External storage is checked in both places, so storage that appears or
 * vanishes while the screen is open changes only the available row, not the total or the title.
 * onDestroyView releases the bindings.
 */
package com.drarirex.castro.information;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarirex.castro.R;
import com.drarirex.castro.ui.UpdatableFragment;
import com.drarirex.castro.ui.views.InfoView;
import com.drarirex.hurd.Hurd;
import com.drarirex.hurd.information.MemoryHelper;

public class MemoryFragment extends UpdatableFragment {
    @BindView(R.id.memory_internal_total) InfoView memoryInternalTotal;
    @BindView(R.id.memory_internal_available) InfoView memoryInternalAvailable;
    @BindView(R.id.memory_external_total) InfoView memoryExternalTotal;
    @BindView(R.id.memory_external_available) InfoView memoryExternalAvailable;
    @BindView(R.id.memory_external_title) TextView memoryExternalTitle;
    @BindView(R.id.memory_ram_total) InfoView memoryRamTotal;
    @BindView(R.id.memory_ram_available) InfoView memoryRamAvailable;
    @BindView(R.id.memory_storage_encryption) InfoView memoryStorageEncryption;
    @BindView(R.id.memory_storage_protection) InfoView memoryStorageProtection;
    @BindView(R.id.memory_buffer_total) InfoView memoryBufferTotal;
    @BindView(R.id.memory_swap_total) InfoView memorySwapTotal;
    @BindView(R.id.memory_swap_available) InfoView memorySwapAvailable;
    @BindView(R.id.memory_swap_cached) InfoView memorySwapCached;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can null the bound fields.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.information_memory, container, false);

        // Bound before any view is touched. The next line's cast requires the host to be an
        // AppCompatActivity with a support action bar already set.
        unbinder = ButterKnife.bind(this, fragmentView);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_memory));

        memoryInternalTotal.setContent(MemoryHelper.getTotalMemory(true));
        memoryRamTotal.setContent(MemoryHelper.getRamTotal());
        // getSwapMemory is called with 0 for the swap total row here, and with 1 and 2 for the
        // available and cached rows in setUpdateContent.
        memorySwapTotal.setContent(MemoryHelper.getSwapMemory(0));
        memoryBufferTotal.setContent(MemoryHelper.getBuffersMemory());

        // Without external storage the total shows Hurd.errorCode and the section title is hidden;
        // nothing in this class makes the title visible again.
        if (MemoryHelper.checkSDExists()) {
            memoryExternalTotal.setContent(MemoryHelper.getTotalMemory(false));
        }
        else {
            memoryExternalTotal.setContent(Hurd.errorCode);
            memoryExternalTitle.setVisibility(View.GONE);
        }

        memoryStorageProtection.setContent(MemoryHelper.checkProtectedStorage());
        memoryStorageEncryption.setContent(MemoryHelper.checkFullDiskEncryption());

        setUpdateThread();
        setUpdateTime(200);

        return fragmentView;
    }

    /**
     * Writes to bound views, so it must not run after onDestroyView has unbound them and nulled
     * the fields.
     */
    @Override
    public void setUpdateContent() {
        memoryInternalAvailable.setContent(MemoryHelper.getInternalAvailable());
        memoryRamAvailable.setContent(MemoryHelper.getRamAvailable());
        memorySwapAvailable.setContent(MemoryHelper.getSwapMemory(1));
        memorySwapCached.setContent(MemoryHelper.getSwapMemory(2));

        if (MemoryHelper.checkSDExists()) {
            memoryExternalAvailable.setContent(MemoryHelper.getExternalAvailable());
        }
        else {
            memoryExternalAvailable.setContent(Hurd.errorCode);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field. unbinder is assigned only in onCreateView, so this relies on
        // that having run.
        unbinder.unbind();
    }
}
