/*
 * Shows one device sensor on its own screen: its fixed properties go into labeled rows, and its
 * live readings go into a line chart with a legend of current values. onCreate finds the sensor
 * item by the type passed in the arguments. onViewCreated sets this fragment as the event
 * listener, registers the sensor at the refresh rate saved in preferences, styles the chart and
 * fills the rows. Each reading that arrives while a context is attached is trimmed, builds the
 * legend rows once per view, adds one chart point per value and updates the labels. Value position
 * i selects color i, data set i and legend row i.
 */
package com.drarirex.castro.screens.sensor_details_fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.drarirex.castro.CastroApplication
import com.drarirex.castro.R
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.databinding.FragmentSensorDetailsBinding
import com.drarirex.castro.ui.insets.InsetsPresets
import com.drarirex.castro.preferences.AppPreferences as AppSettings
import app.product.model.SensorItem as SensorData
import app.camera.info.SensorsModule.INSTANCE as SensorsModule
import app.cache.dpToPx
import app.cache3.ColorResolver
import com.ixnenia.magta.system.viewBinding
import com.ixnenia.magta.widgets.setContent
import com.ixnenia.magta.widgets.setTitle
import dev.chrisbanes.insetter.applyInsetter as addBottomPadding

/**
 * Receives readings through SensorEventListener once onViewCreated has passed this fragment to
 * SensorsModule.
 */
class SensorDetailsFragment : BaseFragment(R.layout.fragment_sensor_details), SensorEventListener {

    private val binding by viewBinding(FragmentSensorDetailsBinding::bind)

    /**
     * Read once from the application context when the fragment is created. It is indexed by value
     * position, so it needs at least as many colors as the sensor sends values.
     */
    private val chartColors = CastroApplication.context.resources.getIntArray(R.array.colorsChartSensor)
    /**
     * Assigned only when the first reading arrives, and read on every reading after that.
     */
    private lateinit var sensorHistoryLabelsList: List<TextView>
    /**
     * Set back to false for each new view, so a recreated view builds its own legend rows.
     */
    private var historyLabelsCreated = false

    /**
     * Stays 0 until onCreate reads the argument.
     */
    private var sensorType = 0
    private lateinit var sensorData: SensorData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if no arguments were passed, and Bundle.getInt returns 0 if the
        // key is missing.
        sensorType = requireArguments().getInt("NAVIGATION_SENSOR_TYPE")
        // The list is rebuilt on every call. If no item has this kind, casting null to the
        // non-null type throws.
        sensorData = SensorsModule.buildSensorList().firstOrNull { it.kind == sensorType } as SensorData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Attached to the view lifecycle, which is shorter than the fragment's lifecycle when the
        // view is destroyed and recreated.
        viewLifecycleOwner.lifecycle.addObserver(SensorsModule)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupScrollElevation(binding.sensorDetailsLayoutScroll)
        // A recreated view starts with an empty history container, so the flag is cleared and the
        // rows are rebuilt on the next reading.
        historyLabelsCreated = false

        // The listener is set before the sensor is registered, so early events have somewhere to
        // go. A stored refresh rate that is not a number makes toInt throw.
        SensorsModule.setEventListener(this)
        val sensorsRefreshRateSettings = AppSettings.sharedPreferences.getString("general_information_sensors_refresh_rate", "0")!!.toInt()
        SensorsModule.registerSensor(sensorType, sensorsRefreshRateSettings)

        // Starts with an empty LineData so that onSensorChanged can add one data set per value.
        // Touch is off, and only the left axis is shown.
        with(binding.sensorDetailsGraph) {
            data = LineData()
            data.setValueTextColor(Color.WHITE)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setTouchEnabled(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            legend.isEnabled = false
            description.isEnabled = false
            setDrawGridBackground(false)
            xAxis.isEnabled = false
            axisRight.isEnabled = false
            axisLeft.textSize = 12f
            axisLeft.textColor = ColorResolver.resolveColor(requireContext(), android.R.attr.textColorPrimary)
            axisLeft.gridColor = ColorResolver.resolveColor(requireContext(), R.attr.colorDivider)
            axisLeft.gridLineWidth = 1f
            axisLeft.setDrawAxisLine(false)
            setHardwareAccelerationEnabled(true)
        }

        // Each detail getter is called twice, once for the content and once for the title.
        binding.sensorDetailsName.setContent(SensorsModule.nameDetail().content)
        binding.sensorDetailsName.setTitle(SensorsModule.nameDetail().title)

        binding.sensorDetailsPowerConsumption.setContent(SensorsModule.powerDetail().content)
        binding.sensorDetailsPowerConsumption.setTitle(SensorsModule.powerDetail().title)

        binding.sensorDetailsResolution.setContent(SensorsModule.resolutionDetail(sensorData.unit).content)
        binding.sensorDetailsResolution.setTitle(SensorsModule.resolutionDetail(sensorData.unit).title)

        binding.sensorDetailsType.setContent(SensorsModule.typeDetail().content)
        binding.sensorDetailsType.setTitle(SensorsModule.typeDetail().title)

        binding.sensorDetailsVendor.setContent(SensorsModule.vendorDetail().content)
        binding.sensorDetailsVendor.setTitle(SensorsModule.vendorDetail().title)

        binding.sensorDetailsVersion.setContent(SensorsModule.versionDetail().content)
        binding.sensorDetailsVersion.setTitle(SensorsModule.versionDetail().title)

        binding.sensorDetailsMaximumEventsCount.setContent(SensorsModule.maxEventsDetail().content)
        binding.sensorDetailsMaximumEventsCount.setTitle(SensorsModule.maxEventsDetail().title)

        // The delay, reporting mode and dynamic details can return null, and then null is passed
        // on to setContent and setTitle.
        binding.sensorDetailsMaximumDelay.setContent(SensorsModule.maxDelayDetail()?.content)
        binding.sensorDetailsMaximumDelay.setTitle(SensorsModule.maxDelayDetail()?.title)

        binding.sensorDetailsMinimumDelay.setContent(SensorsModule.minDelayDetail()?.content)
        binding.sensorDetailsMinimumDelay.setTitle(SensorsModule.minDelayDetail()?.title)

        binding.sensorDetailsMaximumRange.setContent(SensorsModule.maximumRangeDetail(sensorData.unit).content)
        binding.sensorDetailsMaximumRange.setTitle(SensorsModule.maximumRangeDetail(sensorData.unit).title)

        binding.sensorDetailsFIFOReserved.setContent(SensorsModule.reservedFifoEventsDetail().content)
        binding.sensorDetailsFIFOReserved.setTitle(SensorsModule.reservedFifoEventsDetail().title)

        binding.sensorDetailsFIFOMax.setContent(SensorsModule.fifoMaxEventsDetail().content)
        binding.sensorDetailsFIFOMax.setTitle(SensorsModule.fifoMaxEventsDetail().title)

        binding.sensorDetailsReportingMode.setContent(SensorsModule.reportingModeDetail()?.content)
        binding.sensorDetailsReportingMode.setTitle(SensorsModule.reportingModeDetail()?.title)

        binding.sensorDetailsDynamicSensor.setContent(SensorsModule.dynamicSensorDetail()?.content)
        binding.sensorDetailsDynamicSensor.setTitle(SensorsModule.dynamicSensorDetail()?.title)

        binding.sensorDetailsWakeUpSensor.setContent(SensorsModule.wakeUpDetail().content)
        binding.sensorDetailsWakeUpSensor.setTitle(SensorsModule.wakeUpDetail().title)

        // Adds bottom padding from the window insets so the last rows stay clear of the system
        // bars.
        binding.sensorDetailsLayoutContainer.addBottomPadding(InsetsPresets.bottom)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Events can arrive after the fragment is detached, and requireContext below would then
        // throw.
        if (context == null) return

        // Some sensors report more values than are meaningful, so only the leading ones are kept
        val data = when (event.sensor.type) {
            // These types keep only their first value.
            Sensor.TYPE_ORIENTATION,
            Sensor.TYPE_PROXIMITY,
            Sensor.TYPE_HINGE_ANGLE,
            Sensor.TYPE_LIGHT,
            Sensor.TYPE_PRESSURE -> event.values.copyOf(1)
            // The rotation vectors keep their three axis components and drop any extra values.
            Sensor.TYPE_ROTATION_VECTOR,
            Sensor.TYPE_GAME_ROTATION_VECTOR -> event.values.copyOf(3)
            else -> event.values
        }

        // Rows are built once per view, sized from the first event. Later events must carry no more values
        // than that, or the label lookup below goes out of bounds.
        if (!historyLabelsCreated) {
            // The first reading fixes how many rows are built, for example 3 rows for a sensor
            // that sends x, y and z.
            val labelsListSize = data.size
            // This one instance is given to every row, so a change to it affects all rows.
            val linearLayoutTotalParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Each color dot is 20dp square, with 16dp margins at the sides and 8dp above and
            // below.
            val linearLayoutFigureViewParams = LinearLayout.LayoutParams(20.dpToPx(requireContext()), 20.dpToPx(requireContext()))
            linearLayoutFigureViewParams.setMargins(16.dpToPx(requireContext()), 8.dpToPx(requireContext()), 16.dpToPx(requireContext()), 8.dpToPx(requireContext()))

            val sensorHistoryLabels = ArrayList<TextView>()
            for (i in 0 until labelsListSize) {
                val linearLayout = LinearLayout(requireContext())
                linearLayout.orientation = LinearLayout.HORIZONTAL
                if (i == labelsListSize - 1) {
                    linearLayoutTotalParams.setMargins(0, 0, 0, 8.dpToPx(requireContext()))
                }
                linearLayout.layoutParams = linearLayoutTotalParams
                linearLayout.gravity = Gravity.CENTER_VERTICAL

                val view = View(requireContext())
                view.layoutParams = linearLayoutFigureViewParams
                // Uses the same index as the data set color below, so each dot matches its line.
                val accentColor = chartColors[i]
                val background = view.context.getDrawable(R.drawable.figure_circle) as Drawable
                // DARKEN blending tints the circle drawable with the accent color.
                background.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(accentColor, BlendModeCompat.DARKEN))
                view.background = background
                linearLayout.addView(view)

                val textView = TextView(requireContext())
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                textView.setTextColor(ColorResolver.resolveColor(requireContext(), android.R.attr.textColorPrimary))
                linearLayout.addView(textView)

                sensorHistoryLabels.add(textView)

                // Rows are added in value order, so row i shows value i.
                binding.sensorDetailsGraphHistory.addView(linearLayout)
            }

            historyLabelsCreated = true
            // Published only after every row exists, so the label loop below never sees a partial
            // list.
            sensorHistoryLabelsList = sensorHistoryLabels
        }

        val lineData = binding.sensorDetailsGraph.data
        for (i in data.indices) {
            if (lineData != null) {
                // Data set i is created the first time value i appears.
                if (lineData.getDataSetByIndex(i) == null) {
                    val color = chartColors[i]
                    val set = LineDataSet(null, "")
                    set.axisDependency = YAxis.AxisDependency.LEFT
                    set.lineWidth = 3f
                    set.setDrawValues(false)
                    set.color = color
                    set.mode = LineDataSet.Mode.CUBIC_BEZIER
                    set.setDrawCircles(false)
                    lineData.addDataSet(set)
                }

                // The x value is that set's current entry count, so each set counts 0, 1, 2 and so
                // on. For example, the fifth reading goes to x = 4.
                lineData.addEntry(Entry(lineData.getDataSetByIndex(i).entryCount.toFloat(), data[i]), i)
                lineData.notifyDataChanged()
            }

            // These calls run once per value within the same event. The chart shows at most 120 x
            // units at a time.
            binding.sensorDetailsGraph.notifyDataSetChanged()
            binding.sensorDetailsGraph.setVisibleXRangeMaximum(120f)

            if (lineData != null) {
                // LineData.entryCount adds up the entries of all data sets. For example, after 10
                // readings of a three-value sensor it is 30, while each set ends at x = 9.
                binding.sensorDetailsGraph.moveViewToX(lineData.entryCount.toFloat())
            }
        }

        for (i in data.indices) {
            // Float toString followed by the unit, for example "9.81 " with the unit added after
            // it.
            sensorHistoryLabelsList[i].text = "${data[i]} ${sensorData.unit}"
        }
    }

    /**
     * Accuracy changes are ignored, and the chart and labels show readings only.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

}
