/*
 * Wires the tools screen once, from its constructor. It shows the CPU monitor block only on
 * devices that CpuInfo reports as having big and little cores. It then either unlocks the traffic
 * and CPU monitor entries for premium users or dims them and shows premium badges that open the
 * premium screen, and finally attaches the export and screen tester entries. Premium state and
 * core layout are read once here, so a change is picked up only by the fresh presenter the
 * fragment builds on its next onViewCreated. All views come from the stored root by id and are
 * cast to the types used, so the layout must match.
 */
package com.drarirex.castro.screens.main_activity.fragments.tools_fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.device.info.CpuInfo;
import app.cache.ContextActionsKt;
import app.cache.ViewExtensionsKt;

import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.preferences.NavigationHelper;
import com.drarirex.castro.screens.premium_activity.PremiumActivity;
import com.drarirex.castro.screens.tools.cpu_monitor_activity.CPUMonitorActivity;
import com.drarirex.castro.screens.tools.export_activity.ExportActivity;
import com.drarirex.castro.screens.tools.screen_tester_activity.ScreenTesterActivity;
import com.drarirex.castro.screens.tools.traffic_monitor_activity.TrafficMonitorActivity;
import com.ixnenia.penza.widgets.PremiumBadgeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Tools Fragment Presenter Class
 */
public final class ToolsPresenter implements ToolsView {

    /**
     * Root of the tools layout; every lookup starts here, and the listeners and lambda classes
     * installed below capture this presenter.
     */
    private final View view;
    private final ThemedActivity activity;

    public ToolsPresenter(View view, ThemedActivity activity) {
        this.view = view;
        this.activity = activity;

        // Each step reads its singletons itself, so none of the three depends on another's result;
        // the CPU row is wired in setupNetworkMonitor only under the same core check that
        // setupCpuMonitor uses to show it.
        setupCpuMonitor();
        setupNetworkMonitor();
        setupNavigation();
    }

    /**
     * Static accessor the click listeners and badge actions use, with ToolsPresenter.this, to
     * reach the activity that starts each screen.
     */
    public static final ThemedActivity getActivity(ToolsPresenter presenter) {
        return presenter.activity;
    }

    /**
     * View Setup
     */
    public void setupNavigation() {
        ((ConstraintLayout) view.findViewById(ViewIds.toolsLayoutExport)).setOnClickListener(new View.OnClickListener() {
            // Export and screen tester are open to all users, with no premium check.
            public final void onClick(View view) {
                ContextActionsKt.startActivity(ToolsPresenter.getActivity(ToolsPresenter.this), Reflection.getOrCreateKotlinClass(ExportActivity.class));
            }
        });

        ((ConstraintLayout) view.findViewById(ViewIds.toolsLayoutScreenTester)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ContextActionsKt.startActivity(ToolsPresenter.getActivity(ToolsPresenter.this), Reflection.getOrCreateKotlinClass(ScreenTesterActivity.class));
            }
        });
    }

    public void setupCpuMonitor() {
        // The title and container follow one check: true makes both VISIBLE, false makes both
        // GONE, so on other devices the CPU block takes no space.
        if (CpuInfo.INSTANCE.hasBigLittleCores()) {
            TextView toolsLayoutCPUMonitorTitle = view.findViewById(ViewIds.toolsLayoutCPUMonitorTitle);
            toolsLayoutCPUMonitorTitle.setVisibility(View.VISIBLE);
            FrameLayout toolsLayoutCPUMonitorContainer = view.findViewById(ViewIds.toolsLayoutCPUMonitorContainer);
            toolsLayoutCPUMonitorContainer.setVisibility(View.VISIBLE);
        } else {
            TextView toolsLayoutCPUMonitorTitle = view.findViewById(ViewIds.toolsLayoutCPUMonitorTitle);
            toolsLayoutCPUMonitorTitle.setVisibility(View.GONE);
            FrameLayout toolsLayoutCPUMonitorContainer = view.findViewById(ViewIds.toolsLayoutCPUMonitorContainer);
            toolsLayoutCPUMonitorContainer.setVisibility(View.GONE);
        }
    }

    public void setupNetworkMonitor() {
        // Premium unlocks a row in three steps: a click listener on the row, selectable with true
        // and full alpha, and a hidden premium badge.
        if (NavigationHelper.INSTANCE.isPremium()) {
            ((ConstraintLayout) view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor)).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    ContextActionsKt.startActivity(ToolsPresenter.getActivity(ToolsPresenter.this), Reflection.getOrCreateKotlinClass(TrafficMonitorActivity.class));
                }
            });

            // The row is looked up again for each property; each lookup by this id returns the
            // same view from the same root.
            ConstraintLayout toolsLayoutNetworkTrafficMonitor = view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor);
            ViewExtensionsKt.selectable(toolsLayoutNetworkTrafficMonitor, true);

            ConstraintLayout toolsLayoutNetworkTrafficMonitor1 = view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor);
            toolsLayoutNetworkTrafficMonitor1.setAlpha(1.0F);

            PremiumBadgeView toolsLayoutNetworkTrafficMonitorPremium = view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitorPremium);
            toolsLayoutNetworkTrafficMonitorPremium.setVisibility(View.GONE);

            // The CPU row is wired only when the same core check holds; otherwise setupCpuMonitor
            // has hidden it and it gets no listener here.
            if (CpuInfo.INSTANCE.hasBigLittleCores()) {
                ((ConstraintLayout) view.findViewById(ViewIds.toolsLayoutCPUMonitor)).setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        ContextActionsKt.startActivity(ToolsPresenter.getActivity(ToolsPresenter.this), Reflection.getOrCreateKotlinClass(CPUMonitorActivity.class));
                    }
                });

                ConstraintLayout toolsLayoutCPUMonitor = view.findViewById(ViewIds.toolsLayoutCPUMonitor);
                ViewExtensionsKt.selectable(toolsLayoutCPUMonitor, true);

                ConstraintLayout toolsLayoutCPUMonitor1 = view.findViewById(ViewIds.toolsLayoutCPUMonitor);
                toolsLayoutCPUMonitor1.setAlpha(1.0F);

                PremiumBadgeView toolsLayoutCPUMonitorPremium = view.findViewById(ViewIds.toolsLayoutCPUMonitorPremium);
                toolsLayoutCPUMonitorPremium.setVisibility(View.GONE);
            }
        } else {
            // Without premium this code sets no click listener on the row; it is passed to
            // selectable with false, drawn at alpha 0.2, and its badge is made visible.
            ConstraintLayout toolsLayoutNetworkTrafficMonitor = view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor);
            ViewExtensionsKt.selectable(toolsLayoutNetworkTrafficMonitor, false);

            ConstraintLayout toolsLayoutNetworkTrafficMonitor1 = view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitor);
            toolsLayoutNetworkTrafficMonitor1.setAlpha(0.2F);

            PremiumBadgeView toolsLayoutNetworkTrafficMonitorPremium = view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitorPremium);
            toolsLayoutNetworkTrafficMonitorPremium.setVisibility(View.VISIBLE);

            // Zero-argument Kotlin function handed to the badge's setClickListener; invoke starts
            // the premium screen and returns Unit, since the badge takes a Function0 rather than a
            // View listener.
            final class OpenPremiumFromTrafficAction extends Lambda implements Function0 {
                OpenPremiumFromTrafficAction() {
                    super(0);
                }

                public Object invoke() {
                    this.runTask();
                    return Unit.INSTANCE;
                }

                public final void runTask() {
                    ContextActionsKt.startActivity(ToolsPresenter.getActivity(ToolsPresenter.this), Reflection.getOrCreateKotlinClass(PremiumActivity.class));
                }
            }
            ((PremiumBadgeView) view.findViewById(ViewIds.toolsLayoutNetworkTrafficMonitorPremium)).setClickListener(new OpenPremiumFromTrafficAction());

            // Same dimmed treatment for the CPU row, again only when the core check holds, so no
            // badge or listener is set on a hidden row.
            if (CpuInfo.INSTANCE.hasBigLittleCores()) {
                ConstraintLayout toolsLayoutCPUMonitor = view.findViewById(ViewIds.toolsLayoutCPUMonitor);
                ViewExtensionsKt.selectable(toolsLayoutCPUMonitor, false);

                ConstraintLayout toolsLayoutCPUMonitor1 = view.findViewById(ViewIds.toolsLayoutCPUMonitor);
                toolsLayoutCPUMonitor1.setAlpha(0.2F);

                PremiumBadgeView toolsLayoutCPUMonitorPremium = view.findViewById(ViewIds.toolsLayoutCPUMonitorPremium);
                toolsLayoutCPUMonitorPremium.setVisibility(View.VISIBLE);

                // Same shape as the traffic badge action: a separate local class for the CPU badge
                // that also opens the premium screen.
                final class OpenPremiumFromCpuAction extends Lambda implements Function0 {
                    OpenPremiumFromCpuAction() {
                        super(0);
                    }

                    public Object invoke() {
                        this.runTask();
                        return Unit.INSTANCE;
                    }

                    public final void runTask() {
                        ContextActionsKt.startActivity(ToolsPresenter.getActivity(ToolsPresenter.this), Reflection.getOrCreateKotlinClass(PremiumActivity.class));
                    }
                }
                ((PremiumBadgeView) view.findViewById(ViewIds.toolsLayoutCPUMonitorPremium)).setClickListener(new OpenPremiumFromCpuAction());
            }
        }
    }

}
