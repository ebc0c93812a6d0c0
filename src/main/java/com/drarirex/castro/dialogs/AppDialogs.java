/*
 * Builds and shows the app's dialogs through one shared instance: each method inflates a layout
 * where it needs one, wires its views, creates the dialog from a MaterialAlertDialogBuilder and
 * shows it. Dialogs with a custom layout attach it to the created dialog, and after show() a click
 * listener is hooked onto the positive button that closes the dialog by hand. The screen tester
 * dialog writes each toggle straight into the given ScreenTesterOptions and saves them on dismiss.
 * Two private helpers preselect the vibration intensity and show or hide its controls. The
 * progress and reset dialogs are returned to the caller already shown.
 */
package com.drarirex.castro.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.cache.DialogButtonsKt;
import app.cache.ViewExtensionsKt;
import app.info.model.InfoItem;
import app.product.model.ProductSpec;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.drarirex.castro.R;
import com.drarirex.castro.ViewIds;
import com.drarirex.castro.base.ThemedActivity;
import com.drarirex.castro.screens.tools.screen_tester_activity.options.ScreenTesterOptions;
import com.drarirex.castro.preferences.NavigationHelper;
import com.drarirex.castro.preferences.UnitPreferences;
import com.drarirex.castro.export.status.UpdateChecker;
import com.ixnenia.magta.widgets.DataView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppDialogs {
    /**
     * Single shared instance; every caller goes through it, and the vibration switch listener also
     * calls back into it.
     */
    public static final AppDialogs INSTANCE = new AppDialogs();

    private AppDialogs() {
    }

    /**
     * Shows a progress dialog with the given title and subtitle and returns it. Neither the back
     * key nor a touch outside can close it, so the caller has to dismiss the returned dialog
     * itself when the work ends.
     */
    public final AlertDialog showProgressDialog(final ThemedActivity activity, String title, String subtitle) {
        // Inflated with a null parent because the dialog supplies the container later; the root's
        // XML layout params are therefore not applied.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_progress, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        TextView dialogProgressTitle = (TextView) view.findViewById(ViewIds.dialogProgressTitle);
        dialogProgressTitle.setText(title);
        TextView dialogProgressSubtitle = (TextView) view.findViewById(ViewIds.dialogProgressSubtitle);
        dialogProgressSubtitle.setText(subtitle);
        ProgressBar dialogProgressIndicator = (ProgressBar) view.findViewById(ViewIds.dialogProgressIndicator);
        // Indeterminate, because this method receives no progress value to report, only title and
        // subtitle text.
        dialogProgressIndicator.setIndeterminate(true);
        AlertDialog dialog = builder.create();
        // Both flags are cleared so that only a dismiss() from code can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The custom view is set on the created dialog before show(), so it is in place when the
        // dialog builds its content.
        dialog.setView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the list of bundled libraries. Tapping a row opens that library's project page through
     * NavigationHelper.openUrl, with the activity as the launching context.
     */
    public final void showLibrariesDialog(final ThemedActivity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_libraries, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity).setTitle(R.string.settings_libraries_title);

        // Every row follows the same pattern: find the DataView by id and give it a listener that
        // captures the activity. A new entry needs a row in the layout, an id and a listener like
        // these.
        final DataView librariesGoogleAndroidX = (DataView) view.findViewById(ViewIds.librariesGoogleAndroidX);
        librariesGoogleAndroidX.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://android.googlesource.com/platform/frameworks/support/+/androidx-master-dev");
            }
        });
        final DataView librariesGoogleConstraintLayout = (DataView) view.findViewById(ViewIds.librariesGoogleConstraintLayout);
        librariesGoogleConstraintLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://android.googlesource.com/platform/frameworks/opt/sherpa/+/studio-3.0/constraintlayout/src/main/java/android/support/constraint/ConstraintLayout.java");
            }
        });
        final DataView librariesGoogleMaterialComponents = (DataView) view.findViewById(ViewIds.librariesGoogleMaterialComponents);
        librariesGoogleMaterialComponents.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://github.com/material-components/material-components-android");
            }
        });
        final DataView librariesGoogleFlexboxLayout = (DataView) view.findViewById(ViewIds.librariesGoogleFlexboxLayout);
        librariesGoogleFlexboxLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://github.com/google/flexbox-layout");
            }
        });
        final DataView librariesOtherITextPDF = (DataView) view.findViewById(ViewIds.librariesOtherITextPDF);
        librariesOtherITextPDF.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://github.com/itext/itextpdf");
            }
        });
        final DataView librariesOtherMpAndroidChart = (DataView) view.findViewById(ViewIds.librariesOtherMpAndroidChart);
        librariesOtherMpAndroidChart.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://github.com/PhilJay/MPAndroidChart");
            }
        });
        final DataView librariesOtherJSpeedTest = (DataView) view.findViewById(ViewIds.librariesOtherJSpeedTest);
        librariesOtherJSpeedTest.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                NavigationHelper.INSTANCE.openUrl(activity, "https://github.com/bertrandmartel/speed-test-lib");
            }
        });

        // Adds the close button's label only. Its click handling is attached after show() below.
        DialogButtonsKt.setPositiveButton(builder, R.string.settings_libraries_dialog_button_close);

        // The builder is only used up to here. The view is attached to the built dialog rather
        // than passed to the builder.
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        // Looked up after show(), because AlertDialog creates its button views when it is first
        // shown. This listener replaces the default click handling of the button, so the dialog
        // must be dismissed explicitly.
        DialogButtonsKt.getPositiveButton(dialog).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the codec details dialog from a ProductSpec whose items map onto codec rows as written
     * below; each item feeds the row of the same name.
     */
    public final void showCodecDetailsDialog(final ThemedActivity activity, ProductSpec codecData) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_codec_details, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        InfoItem audioBitrateRange = codecData.getAudioBitrateRange();
        // The audio card is hidden when audioBitrateRange is null, its content is null, or its content is
        // empty. The || chain stops before audioBitrateRange.getContent().length() runs on a null.
        if ((audioBitrateRange != null ? audioBitrateRange.getContent() : null) == null || (audioBitrateRange.getContent().length() == 0)) {
            MaterialCardView codecDetailsLayoutAudioCategory = (MaterialCardView) view.findViewById(ViewIds.codecDetailsLayoutAudioCategory);
            codecDetailsLayoutAudioCategory.setVisibility(View.GONE);
        }
        InfoItem videoBitrateRange = codecData.getVideoBitrateRange();
        // The same rule applies here: a null or empty videoBitrateRange content hides the whole video card.
        if ((videoBitrateRange != null ? videoBitrateRange.getContent() : null) == null || (videoBitrateRange.getContent().length() == 0)) {
            MaterialCardView codecDetailsLayoutVideoCategory = (MaterialCardView) view.findViewById(ViewIds.codecDetailsLayoutVideoCategory);
            codecDetailsLayoutVideoCategory.setVisibility(View.GONE);
        }

        // The name item and the encoder flag are dereferenced without a null check, so codecData
        // must carry both. Every other item below is checked for null first.
        builder.setTitle(codecData.getNameItem().getContent());
        // In the rows that follow, a missing item passes a null title and content instead of
        // hiding the row. Rows inside a hidden audio or video card are still filled. The copy
        // preference is read again for each row.
        DialogButtonsKt.setPositiveButton(builder, R.string.settings_picker_color_button_close);

        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralEncoder)).setTitle(codecData.getEncoderFlag().getTitle());
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralEncoder)).setContent(codecData.getEncoderFlag().getContent());
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralEncoder)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralType)).setTitle(codecData.getType() != null ? codecData.getType().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralType)).setContent(codecData.getType() != null ? codecData.getType().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralType)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralHardwareAccelerated)).setTitle(codecData.getHardwareAccelerated() != null ? codecData.getHardwareAccelerated().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralHardwareAccelerated)).setContent(codecData.getHardwareAccelerated() != null ? codecData.getHardwareAccelerated().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralHardwareAccelerated)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralSoftwareCodec)).setTitle(codecData.getSoftwareCodec() != null ? codecData.getSoftwareCodec().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralSoftwareCodec)).setContent(codecData.getSoftwareCodec() != null ? codecData.getSoftwareCodec().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsGeneralSoftwareCodec)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsAudioBitrateRange)).setTitle(codecData.getAudioBitrateRange() != null ? codecData.getAudioBitrateRange().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsAudioBitrateRange)).setContent(codecData.getAudioBitrateRange() != null ? codecData.getAudioBitrateRange().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsAudioBitrateRange)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsAudioInputChannel)).setTitle(codecData.getAudioInputChannels() != null ? codecData.getAudioInputChannels().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsAudioInputChannel)).setContent(codecData.getAudioInputChannels() != null ? codecData.getAudioInputChannels().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsAudioInputChannel)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedFrameRates)).setTitle(codecData.getVideoSupportedFrameRates() != null ? codecData.getVideoSupportedFrameRates().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedFrameRates)).setContent(codecData.getVideoSupportedFrameRates() != null ? codecData.getVideoSupportedFrameRates().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedFrameRates)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsVideoBitrateRange)).setTitle(codecData.getVideoBitrateRange() != null ? codecData.getVideoBitrateRange().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoBitrateRange)).setContent(codecData.getVideoBitrateRange() != null ? codecData.getVideoBitrateRange().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoBitrateRange)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsVideoHeightAlignment)).setTitle(codecData.getVideoHeightAlignment() != null ? codecData.getVideoHeightAlignment().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoHeightAlignment)).setContent(codecData.getVideoHeightAlignment() != null ? codecData.getVideoHeightAlignment().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoHeightAlignment)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsVideoWidthAlignment)).setTitle(codecData.getVideoWidthAlignment() != null ? codecData.getVideoWidthAlignment().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoWidthAlignment)).setContent(codecData.getVideoWidthAlignment() != null ? codecData.getVideoWidthAlignment().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoWidthAlignment)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedHeights)).setTitle(codecData.getVideoSupportedHeights() != null ? codecData.getVideoSupportedHeights().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedHeights)).setContent(codecData.getVideoSupportedHeights() != null ? codecData.getVideoSupportedHeights().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedHeights)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedWidths)).setTitle(codecData.getVideoSupportedWidths() != null ? codecData.getVideoSupportedWidths().getTitle() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedWidths)).setContent(codecData.getVideoSupportedWidths() != null ? codecData.getVideoSupportedWidths().getContent() : null);
        ((DataView) view.findViewById(ViewIds.codecDetailsVideoSupportedWidths)).setCanBeCopied(UnitPreferences.INSTANCE.isCopyInformationEnabled());

        // Built only after all rows are filled, so the dialog shows the final content as soon as
        // it appears.
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        // Same pattern as the libraries dialog: the handler is attached after show() and dismisses
        // by hand.
        DialogButtonsKt.getPositiveButton(dialog).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the outcome of an update check. The result picks a title and message string pair. Only
     * SUCCESS adds a restart button, and tapping it closes the dialog and then runs
     * restartListener.
     */
    public final void showCheckForUpdatesResultDialog(ThemedActivity activity, UpdateChecker.UpdateResult result, Function0<Unit> restartListener) {
        Pair<Integer, Integer> statusStringResources;
        // A null result makes this enum switch throw NullPointerException. The default branch
        // throws for any constant outside the four handled ones. For example, NO_UPDATE selects
        // the no_update title and description.
        switch (result) {
            case SUCCESS: {
                statusStringResources = new Pair<>(R.string.other_management_check_for_updates_result_dialog_title_success,
                        R.string.other_management_check_for_updates_result_dialog_description_success);
                break;
            }
            case ERROR: {
                statusStringResources = new Pair<>(R.string.other_management_check_for_updates_result_dialog_title_error,
                        R.string.other_management_check_for_updates_result_dialog_description_error);
                break;
            }
            case CANCELED: {
                statusStringResources = new Pair<>(R.string.other_management_check_for_updates_result_dialog_title_canceled,
                        R.string.other_management_check_for_updates_result_dialog_description_canceled);
                break;
            }
            case NO_UPDATE: {
                statusStringResources = new Pair<>(R.string.other_management_check_for_updates_result_dialog_title_no_update,
                        R.string.other_management_check_for_updates_result_dialog_description_no_update);
                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        // The pair holds string resource ids, so the Integer values are unboxed into the
        // resource-id overloads of setTitle and setMessage.
        builder.setTitle(statusStringResources.getFirst());
        builder.setMessage(statusStringResources.getSecond());

        // The close button is added for every outcome. No handler is attached to it here.
        DialogButtonsKt.setNegativeButton(builder, R.string.other_management_check_for_updates_result_dialog_button_close);
        // Only a successful update offers a restart.
        if (result == UpdateChecker.UpdateResult.SUCCESS) {
            DialogButtonsKt.setPositiveButton(builder, R.string.other_management_check_for_updates_result_dialog_button_restart);
        }
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Repeats the SUCCESS test so that the restart handler is only attached when the restart
        // button was actually added.
        if (result == UpdateChecker.UpdateResult.SUCCESS) {
            DialogButtonsKt.getPositiveButton(dialog).setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The dialog is closed first and the restart callback runs afterwards.
                    dialog.dismiss();
                    restartListener.invoke();
                }
            });
        }
    }

    /**
     * Shows the screen tester options: four switches plus a vibration intensity picker. Every
     * change is written into options as soon as it happens, and options.save() runs when the
     * dialog is dismissed.
     */
    public final void showScreenTesterOptionsDialog(final ThemedActivity activity, final ScreenTesterOptions options) {
        final View view = activity.getLayoutInflater().inflate(R.layout.dialog_screen_tester_options, null);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(R.string.screen_tester_dialog_title);
        DialogButtonsKt.setPositiveButton(builder, R.string.screen_tester_dialog_action_apply);

        // Sets the visibility of the intensity controls from the stored vibration flag before any
        // listener exists, so they start out matching the vibration switch.
        setVibrationIntensityVisible(view, options.getVibration());
        // Preselects the stored intensity and only then installs the listener that writes the
        // choice back.
        bindVibrationIntensity(view, options);

        // All four switches get their stored state before any change listener is attached, so
        // these setChecked calls do not write back into options.
        Switch screenTesterOptionsCoordinates = (Switch) view.findViewById(ViewIds.screenTesterOptionsCoordinates);
        screenTesterOptionsCoordinates.setChecked(options.getCoordinates());

        Switch screenTesterOptionsLines = (Switch) view.findViewById(ViewIds.screenTesterOptionsLines);
        screenTesterOptionsLines.setChecked(options.getLines());

        Switch screenTesterOptionsVibration = (Switch) view.findViewById(ViewIds.screenTesterOptionsVibration);
        screenTesterOptionsVibration.setChecked(options.getVibration());

        Switch screenTesterOptionsDifferentColors = (Switch) view.findViewById(ViewIds.screenTesterOptionsDifferentColors);
        screenTesterOptionsDifferentColors.setChecked(options.getDifferentColors());

        ((Switch) view.findViewById(ViewIds.screenTesterOptionsCoordinates)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Copies the new switch state straight into options. Nothing is buffered until the
            // dialog closes.
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isActivated) {
                options.setCoordinates(isActivated);
            }
        });
        ((Switch) view.findViewById(ViewIds.screenTesterOptionsLines)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isActivated) {
                options.setLines(isActivated);
            }
        });
        ((Switch) view.findViewById(ViewIds.screenTesterOptionsVibration)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isActivated) {
                // Besides storing the flag, this shows or hides the intensity picker together with
                // its title and divider, so they follow the switch while the dialog is open.
                options.setVibration(isActivated);
                INSTANCE.setVibrationIntensityVisible(view, isActivated);
            }
        });
        ((Switch) view.findViewById(ViewIds.screenTesterOptionsDifferentColors)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isActivated) {
                options.setDifferentColors(isActivated);
            }
        });

        // Same build order as the other dialogs: create, set the view, show, then hook the
        // positive button.
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        // Apply only has to dismiss, because options already hold every change the user made.
        DialogButtonsKt.getPositiveButton(dialog).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Runs on every way the dialog closes: the apply button, the back key, or a touch outside,
        // since cancelling also dismisses. Because of this, every close path saves the edited
        // options and none discards them.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public final void onDismiss(DialogInterface dialogInterface) {
                options.save();
            }
        });
    }

    /**
     * Maps the stored vibration frequency to one of three radio buttons, then listens for new
     * choices. It expects the frequency to be 10, 50 or 100.
     */
    private void bindVibrationIntensity(final View view, final ScreenTesterOptions options) {
        // Preselect the radio button that matches the stored intensity
        int vibrationFrequency = (int) options.getVibrationFrequency();
        // The stored long is cast to int and compared. For example, 50 checks Medium and 10 checks
        // Low. Any other value, such as 20, leaves no button checked.
        if (vibrationFrequency != 10) {
            if (vibrationFrequency != 50) {
                if (vibrationFrequency == 100) {
                    ((RadioGroup) view.findViewById(ViewIds.screenTesterOptionsVibrationIntensitySelection)).check(R.id.screenTesterOptionsVibrationIntensityHigh);
                }
            } else {
                ((RadioGroup) view.findViewById(ViewIds.screenTesterOptionsVibrationIntensitySelection)).check(R.id.screenTesterOptionsVibrationIntensityMedium);
            }
        } else {
            ((RadioGroup) view.findViewById(ViewIds.screenTesterOptionsVibrationIntensitySelection)).check(R.id.screenTesterOptionsVibrationIntensityLow);
        }
        ((RadioGroup) view.findViewById(ViewIds.screenTesterOptionsVibrationIntensitySelection)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Installed after the preselection above, so that check() call does not trigger a
            // write. An id outside the three buttons matches no case and changes nothing; for
            // example, -1 is what RadioGroup reports when it is cleared.
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.screenTesterOptionsVibrationIntensityHigh: {
                        // High stores 100, Medium stores 50 and Low stores 10. These are the same
                        // three values the preselection above reads back.
                        options.setVibrationFrequency(100L);
                    }
                    break;
                    case R.id.screenTesterOptionsVibrationIntensityMedium: {
                        options.setVibrationFrequency(50L);
                    }
                    break;
                    case R.id.screenTesterOptionsVibrationIntensityLow: {
                        options.setVibrationFrequency(10L);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Passes one flag to the intensity radio group, its title and its divider, so the three always
     * appear and disappear together. It is called once with the stored state and again on each
     * change of the vibration switch.
     */
    private void setVibrationIntensityVisible(View view, boolean isChecked) {
        RadioGroup screenTesterOptionsVibrationIntensitySelection = (RadioGroup) view.findViewById(ViewIds.screenTesterOptionsVibrationIntensitySelection);
        ViewExtensionsKt.changeVisibility(screenTesterOptionsVibrationIntensitySelection, isChecked);
        TextView screenTesterOptionsVibrationIntensityTitle = (TextView) view.findViewById(ViewIds.screenTesterOptionsVibrationIntensityTitle);
        ViewExtensionsKt.changeVisibility(screenTesterOptionsVibrationIntensityTitle, isChecked);
        View screenTesterOptionsVibrationIntensityDivider = view.findViewById(ViewIds.screenTesterOptionsVibrationIntensityDivider);
        ViewExtensionsKt.changeVisibility(screenTesterOptionsVibrationIntensityDivider, isChecked);
    }

    /**
     * Shows the reset confirmation and returns it. No button handlers are attached here, so
     * nothing happens on a tap unless listeners are added to the returned dialog.
     */
    public final AlertDialog showResetDialog(ThemedActivity activity) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle(R.string.settings_utils_reset_dialog_title);
        builder.setMessage(R.string.settings_utils_reset_dialog_summary);
        DialogButtonsKt.setNegativeButton(builder, R.string.settings_utils_reset_dialog_action_cancel);
        // The confirm button uses the shared "yes" string, while the cancel button has its own
        // reset-specific label.
        DialogButtonsKt.setPositiveButton(builder, R.string.helper_yes);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
