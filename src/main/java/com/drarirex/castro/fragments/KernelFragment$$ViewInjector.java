/*
 * Binds KernelFragment's textTitles field: inject looks up eleven TextViews by ID in the given
 * source and stores them as one list, and reset clears the field again. findRequiredView fails,
 * naming the field in its message, if any of these IDs is missing from the layout.
 */
package com.drarirex.castro.fragments;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarirex.castro.R;

public class KernelFragment$$ViewInjector<T extends KernelFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        // List order follows the argument order: the seven title labels first, then the four value
        // views.
        target.textTitles = ButterKnife.Finder.listOf(
                finder.<TextView>findRequiredView(source, R.id.kernelInfoTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernelVersionTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernelGovTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernelGovCurrTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernelGovAvailTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernelIOTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernelIOAvailTitle, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernel_version, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernel_gov_current, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernel_gov_available, "field 'textTitles'"),
                finder.<TextView>findRequiredView(source, R.id.kernel_io_available, "field 'textTitles'"));
    }

    /**
     * After this call textTitles is null until inject runs again.
     */
    @Override public void reset(T target) {
        target.textTitles = null;
    }
}
