/*
 * Lists facts about the device and its default display in a RecyclerView. onCreateView inflates
 * the binding and keeps the RecyclerView. onViewCreated gives the list a vertical
 * LinearLayoutManager and builds the adapter from getScreenInfoList. getScreenInfoList reads
 * DisplayMetrics once at that moment, so the rows are a snapshot taken when the view is created.
 * Each ScreenInfoItem becomes one title/value row in ScreenInfoAdapter.
 */
package com.dravero.refreshrate

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravero.refreshrate.databinding.FragmentDisplayinfoBinding
import kotlin.math.pow
import kotlin.math.sqrt

class ScreenInfoFragment : Fragment() {

    private var _binding: FragmentDisplayinfoBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: ScreenInfoAdapter
    /**
     * This is set in onCreateView, which the lifecycle always runs before onViewCreated uses it.
     */
    private lateinit var recyclerView: RecyclerView // Declare recyclerView property

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDisplayinfoBinding.inflate(inflater, container, false)
        recyclerView = binding.screenInfoRecyclerView // Initialize recyclerView property
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ScreenInfoAdapter(getScreenInfoList())
        recyclerView.adapter = adapter

        // Get screen information using DisplayMetrics
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Concatenate all screen information using the | delimiter and trimMargin()
        val allScreenInfo = """
            |Manufacturer: ${Build.MANUFACTURER}
            |Model: ${Build.MODEL}
            |Screen Width: ${displayMetrics.widthPixels} pixels
            |Screen Height: ${displayMetrics.heightPixels} pixels
            |Screen Density: ${displayMetrics.densityDpi} dpi
            |Screen Density (scaled): ${displayMetrics.density}
        """.trimMargin()

    }

    private fun getScreenInfoList(): List<ScreenInfoItem> {
        val displayMetrics = DisplayMetrics()
        // getMetrics fills the passed object; with no activity the safe calls skip it, and the
        // fields keep their initial values.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val display = activity?.windowManager?.defaultDisplay
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val screenWidthPixels = displayMetrics.widthPixels
        val screenHeightPixels = displayMetrics.heightPixels
        val screenDensityDpi = displayMetrics.densityDpi
        val screenDensityScaled = displayMetrics.density

        // xdpi and ydpi are the physical pixels per inch on each axis. For example, 1080 px at 400
        // xdpi is 2.7 in and 2400 px at 400 ydpi is 6.0 in, so the diagonal is sqrt(7.29 + 36) ≈
        // 6.58 in.
        val xdpi = displayMetrics.xdpi
        val ydpi = displayMetrics.ydpi

        // Calculate the diagonal in inches
        val diagonalSizeInches = sqrt(
            (screenWidthPixels / xdpi).pow(2) + (screenHeightPixels / ydpi).pow(2)
        )

        // Refresh rate of the default display
        val refreshRate = display?.refreshRate
        // Width divided by height as floats: 1080 / 2400 = 0.45 in portrait, and about 2.22 when
        // the sizes swap in landscape.
        val ratio = screenWidthPixels.toFloat() / screenHeightPixels.toFloat()




        // Rows appear on screen in the order they are added.
        val infoList = mutableListOf<ScreenInfoItem>()

        infoList.add(ScreenInfoItem("Manufacturer", manufacturer))
        infoList.add(ScreenInfoItem("Model", model))
        infoList.add(ScreenInfoItem("Screen Size Approx. (Inch)", "${diagonalSizeInches}"))
        infoList.add(ScreenInfoItem("Screen Width (pixels)", "$screenWidthPixels px"))
        infoList.add(ScreenInfoItem("Screen Height (pixels)", "$screenHeightPixels px"))
        infoList.add(ScreenInfoItem("Screen Density (dpi)", screenDensityDpi.toString()))
        infoList.add(ScreenInfoItem("Screen Density (scaled)", screenDensityScaled.toString()))
        // These three rows need the display, so the list has seven rows without an activity and
        // ten with one.
        if (display != null) {
            // %.2f uses the default locale, so a rate of 60 shows as "60.00" or "60,00" depending
            // on the device.
            val formatted_refreshRate = String.format("%.2f", refreshRate)
            infoList.add(ScreenInfoItem("Max Refresh Rate", "${formatted_refreshRate} Hz"));
            // rotation is the Surface.ROTATION_* value, 0 to 3, not degrees.
            infoList.add(ScreenInfoItem("Rotation", display.rotation.toString()))
            infoList.add(ScreenInfoItem("Aspect Ratio", ratio.toString()))
        }

        return infoList
    }

    /**
     * One row of the list, shown by ScreenInfoAdapter as a title and its value.
     */
    data class ScreenInfoItem(val title: String, val value: String)
}
