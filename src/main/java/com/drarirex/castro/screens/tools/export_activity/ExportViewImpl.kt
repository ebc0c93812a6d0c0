/*
 * Drives the export screen's widgets and hands the work to an ExportPresenter. Click and radio
 * listeners write the user's choices into one ExportFile, and the create button opens the system
 * save dialog. The activity forwards the result to handleActivityResult, which stores the chosen
 * URI and starts the presenter. The presenter then calls reset, close and showExportResult back on
 * this view, and the result sheet's open and share buttons reuse the stored URI.
 */
package com.drarirex.castro.screens.tools.export_activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Switch
import androidx.appcompat.widget.Toolbar
import app.cache.handleScrollForExtendedFloatingButton
import app.cache.margin
import app.cache.setToolbar
import app.cache.startActivity
import app.device.DeviceServices
import app.cache2.ViewTinter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.drarirex.castro.R
import com.drarirex.castro.ViewIds
import com.drarirex.castro.base.ThemedActivity
import com.drarirex.castro.dialogs.AppDialogs
import com.drarirex.castro.dialogs.DialogHelper
import com.drarirex.castro.preferences.NavigationHelper
import com.drarirex.castro.screens.premium_activity.PremiumActivity
import com.drarirex.castro.screens.tools.export_activity.export_file.ExportFile
import com.ixnenia.penza.widgets.ElevationScrollView
import com.ixnenia.penza.widgets.PremiumBadgeView

class ExportViewImpl(
    private val activity: ThemedActivity
) : ExportView {

    /**
     * Order matters. initOptions must run first because restoreOptions reads exportOptions
     * directly. bindListeners must come before restoreOptions so the check call there reaches the
     * format listener.
     */
    init {
        initOptions()
        bindListeners()
        // Neither setupToolbar nor setupPremiumOptions reads exportOptions, so their place in this
        // order is free.
        setupToolbar()
        setupPremiumOptions()
        restoreOptions()
    }


    /**
     * The lateinit fields below have no initializers, so declaring them after init does not undo
     * what init assigned. exportOptions is shared: listeners write it, launchSaveDialog reads its
     * type and name, and the same object goes to the presenter and comes back to showExportResult.
     */
    private lateinit var exportOptions: ExportFile
    /**
     * Set by attachPresenter; a save result that arrives before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mvpPresenter: ExportPresenter
    /**
     * Assigned only in reset, so calling close before reset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: androidx.appcompat.app.AlertDialog


    companion object {
        /**
         * Must match the request code used in launchSaveDialog. The activity has to forward its
         * results to handleActivityResult.
         */
        private const val SAVE_FILE_CODE = 111
    }

    override fun attachPresenter(mvpPresenter: ExportPresenter) {
        this.mvpPresenter = mvpPresenter
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so the activity may pass every result through.
        when (requestCode) {
            SAVE_FILE_CODE -> {
                // A cancelled picker, or a result without a URI, starts no export.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The document URI picked in the save dialog.
                    val uri = data.data

                    if (uri != null) {
                        // Stored on the shared options so the later open and share actions use the
                        // same URI.
                        exportOptions.uri = uri
                        // Exports software then hardware modules; the presenter filters this list.
                        mvpPresenter.exportData(
                            DeviceServices.availableSoftware + DeviceServices.availableHardware,
                            activity,
                            exportOptions
                        )
                    }
                }
            }
        }
    }

    override fun close() {
        progressDialog.dismiss()
    }

    override fun showExportResult(exportOptions: ExportFile) {
        // The options passed in are the same object this view keeps in exportOptions.
        val view = DialogHelper.showExportResultSheet(activity, exportOptions)

        // The sheet's layout must contain both buttons, or the !! throws NullPointerException.
        val buttonOpen = view.findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonOpen)!!
        val buttonShare = view.findViewById<MaterialButton>(ViewIds.exportResultLayoutButtonShare)!!

        // Both actions dismiss the sheet first and then open a chooser with read access to the
        // URI.
        buttonOpen.setOnClickListener { openExportedFile(exportOptions, view) }
        buttonShare.setOnClickListener { shareExportedFile(exportOptions, view) }
    }

    override fun reset() {
        val title = activity.getString(R.string.export_progress_dialog_title)
        val description = activity.getString(R.string.export_progress_dialog_description)

        // A new dialog for each export; the field holds the latest one, which close dismisses.
        progressDialog = AppDialogs.INSTANCE.showProgressDialog(activity, title, description)
    }

    private fun openExportedFile(exportOptions: ExportFile, dialog: BottomSheetDialog) {
        // ACTION_VIEW with data and type lets the chooser offer apps that can view this MIME type.
        val actionView = Intent(Intent.ACTION_VIEW)
        actionView.setDataAndType(exportOptions.uri, exportOptions.mimeType)
        // Grants the chosen app read access to the document URI.
        actionView.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        dialog.dismiss()
        activity.startActivity(Intent.createChooser(actionView, activity.getString(R.string.export_result_action_open)))
    }

    private fun launchSaveDialog(exportOptions: ExportFile) {
        // Lets the user pick where to save; the result returns with SAVE_FILE_CODE.
        val saveFileDialogIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream, which
        // openOutputStream needs later.
        saveFileDialogIntent.addCategory(Intent.CATEGORY_OPENABLE)
        saveFileDialogIntent.type = exportOptions.mimeType
        // EXTRA_TITLE only suggests a name; the user may change it, and the returned URI is what
        // gets written.
        saveFileDialogIntent.putExtra(Intent.EXTRA_TITLE, exportOptions.fileName)

        activity.startActivityForResult(saveFileDialogIntent, SAVE_FILE_CODE)
    }

    private fun shareExportedFile(exportOptions: ExportFile, dialog: BottomSheetDialog) {
        val actionSend = Intent(Intent(Intent.ACTION_SEND))
        actionSend.setDataAndType(exportOptions.uri, exportOptions.mimeType)
        actionSend.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // ACTION_SEND receivers read the file from EXTRA_STREAM rather than from the data field.
        actionSend.putExtra(Intent.EXTRA_STREAM, exportOptions.uri)

        dialog.dismiss()
        activity.startActivity(Intent.createChooser(actionSend, activity.getString(R.string.export_result_action_share)))
    }

    /**
     * View functions for setting up listeners
     */
    fun bindListeners() {
        // All views are found through ViewIds, and this runs from init, so the layout must be set
        // before the view is built.
        val switchDynamic = activity.findViewById<Switch>(ViewIds.exportDynamicInformation)
        // Uses click listeners rather than change listeners, so setting isChecked in
        // restoreOptions does not write back into the options.
        switchDynamic.setOnClickListener { exportOptions.isCompleted = (it as Switch).isChecked }

        val switchAnonymous = activity.findViewById<Switch>(ViewIds.exportAnonymousInformation)
        switchAnonymous.setOnClickListener { exportOptions.isExported = (it as Switch).isChecked }

        val formatGroup = activity.findViewById<RadioGroup>(ViewIds.exportFormatLayout)
        // Unknown ids leave the previous format in place.
        formatGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                // The codes match the presenter's choice of writer: 1 for TXT, 2 for CSV and 3 for
                // PDF.
                R.id.exportFormatTXT -> exportOptions.format = 1
                R.id.exportFormatCSV -> exportOptions.format = 2
                R.id.exportFormatPDF -> exportOptions.format = 3
            }
        }

        val buttonCreate = activity.findViewById<ExtendedFloatingActionButton>(ViewIds.exportLayoutButtonCreate)
        // exportOptions is read at tap time, so choices made after binding still apply.
        buttonCreate.setOnClickListener { launchSaveDialog(exportOptions) }
    }

    /**
     * View functions for premium options setup
     */
    fun setupPremiumOptions() {
        val formatPDFPremiumButton = activity.findViewById<PremiumBadgeView>(ViewIds.exportFormatPDFPremiumButton)
        // Tapping the badge opens PremiumActivity through the startActivity extension that takes a
        // KClass.
        formatPDFPremiumButton.setClickListener { activity.startActivity(PremiumActivity::class) }

        val pdfPremiumLayout = activity.findViewById<LinearLayout>(ViewIds.exportFormatPDFPremium)
        // Without premium, the PDF radio button is hidden and the badge linking to PremiumActivity
        // shows instead, so format 3 cannot be chosen.
        pdfPremiumLayout.visibility = if (NavigationHelper.isPremium()) View.GONE else View.VISIBLE

        val pdfStandardLayout = activity.findViewById<MaterialRadioButton>(ViewIds.exportFormatPDF)
        // Premium is checked once, at construction, so buying it while the screen is open shows
        // PDF only after the screen is rebuilt.
        pdfStandardLayout.visibility = if (NavigationHelper.isPremium()) View.VISIBLE else View.GONE

        val formatLayout = activity.findViewById<RadioGroup>(ViewIds.exportFormatLayout)
        // Example: with premium all three margins are 16; without it the bottom margin is 0.
        formatLayout.margin(
            left = 16,
            right = 16,
            bottom = if (NavigationHelper.isPremium()) 16 else 0
        )
    }

    /**
     * View functions for restoring options
     */
    fun restoreOptions() {
        val switchDynamic = activity.findViewById<Switch>(ViewIds.exportDynamicInformation)
        // The switches start from the fresh ExportFile's defaults, since initOptions has just
        // created it.
        switchDynamic.isChecked = exportOptions.isCompleted

        val switchAnonymous = activity.findViewById<Switch>(ViewIds.exportAnonymousInformation)
        switchAnonymous.isChecked = exportOptions.isExported

        val formatLayout = activity.findViewById<RadioGroup>(ViewIds.exportFormatLayout)
        // Fires the format listener, so exportOptions.format starts at 1 (TXT).
        formatLayout.check(R.id.exportFormatTXT)

        val buttonCreate = activity.findViewById<ExtendedFloatingActionButton>(ViewIds.exportLayoutButtonCreate)
        ViewTinter.tint(buttonCreate)
    }

    /**
     * View functions for setting up [Toolbar]
     */
    fun setupToolbar() {
        val toolbar = activity.findViewById<Toolbar>(ViewIds.exportLayoutToolbar)
        // The toolbar's navigation action closes the activity.
        activity.setToolbar(toolbar) { activity.finish() }
        activity.setTitle(R.string.export_title)

        val scrollView = activity.findViewById<ElevationScrollView>(ViewIds.exportLayoutScroll)
        scrollView.setInstance(activity)

        val fab = activity.findViewById<ExtendedFloatingActionButton>(ViewIds.exportLayoutButtonCreate)
        scrollView.handleScrollForExtendedFloatingButton(fab)
    }

    /**
     * View functions for initializing view data
     */
    fun initOptions() {
        // A fresh ExportFile for each view instance; restoreOptions shows its defaults.
        exportOptions = ExportFile()
    }

}
