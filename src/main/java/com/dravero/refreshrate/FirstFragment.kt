/*
 * Drives the main screen: it shows the highest rate among the display's supported modes, saves the
 * current and highest rate to the default preferences, and wires the buttons to navigation and to
 * starting or stopping MyNotificationService. A RefreshRateListener built in onViewCreated writes
 * the live rate into textviewFreq, and it is started in onResume and stopped in onPause. The
 * binding exists only from onCreateView to onDestroyView, so every use of binding must fall inside
 * that span.
 */
package com.dravero.refreshrate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.dravero.refreshrate.databinding.FragmentMainBinding

/**
 * The main screen: current and highest refresh rate, the FPS service's start/stop button, and the
 * ways to settings, display info, about and the custom rate.
 */
class FirstFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding reads it with !!, so touching
     * binding outside that span throws NullPointerException.
     */
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!
    private lateinit var refreshRateListener: RefreshRateListener
    /**
     * Starts false for each new fragment instance and is flipped at the end of each toggleService
     * call; it decides whether the next click sends stop or start.
     */
    private var isServiceRunning = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshRateListener = RefreshRateListener(requireActivity(), binding.textviewFreq)

        // The widget shows these two values.
        val display = requireActivity().windowManager.defaultDisplay
        // Takes the largest rate among the supported modes, or the current rate if that list is
        // empty. With modes at 60 and 120 Hz this gives 120f, and toInt then truncates, so the
        // text is "120 hz"; a 59.94 rate would show as 59.
        val maxRate = display.supportedModes.maxOfOrNull { it.refreshRate } ?: display.refreshRate
        val maxRefresh = "${maxRate.toInt()} hz"
        binding.textviewMaxfreq.text = maxRefresh
        // Stores the current mode's rate truncated to an int (60.0 becomes 60) and the same text
        // shown in textviewMaxfreq; apply writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            .putInt("lastrefresh", display.mode.refreshRate.toInt())
            .putString("maxrefresh", maxRefresh)
            .apply()

        binding.startstopservice.setOnClickListener { toggleService() }
        binding.setting.setOnClickListener {
            findNavController().navigate(R.id.action_FirstFragment_to_settingsFragment)
        }
        binding.buttonRefresh.setOnClickListener {
            findNavController().navigate(R.id.action_FirstFragment_to_displayinfoFragment)
        }
        binding.menu.setOnClickListener { showMenu(it) }

        // The first-run flag lives in the separate "refreshrate" file, not the default
        // preferences, and reads as true while absent; this fragment only reads it and never
        // clears it.
        val sharedPreference = requireContext().getSharedPreferences("refreshrate", Context.MODE_PRIVATE)
        if (sharedPreference.getBoolean("isFirstRun", true)) {
            popup(requireContext(), false, getString(R.string.welcome_message), R.drawable.icon).show()
        }
    }

    /** Starts the FPS service with the overlay settings, or stops it when it runs. */
    private fun toggleService() {
        val context = requireContext()
        val intent = Intent(context, MyNotificationService::class.java)
        // Stopping uses a plain startService with ACTION_STOP, while starting uses
        // startForegroundService, which obliges the service to call startForeground soon after it
        // starts.
        if (isServiceRunning) {
            intent.action = Constants.ACTION_STOP
            context.startService(intent)
            binding.startstopservice.setText(R.string.start)
        } else {
            val settings = PreferenceManager.getDefaultSharedPreferences(context)
            intent.action = Constants.ACTION_START
            // Position and size are read as strings defaulting to "1"; the booleans default to
            // false when never set.
            intent.putExtra("overlay_onoff", settings.getBoolean("overlay_onoff", false))
            intent.putExtra("overlay_position", settings.getString("overlay_position", "1"))
            intent.putExtra("overlay_size", settings.getString("overlay_size", "1"))
            intent.putExtra("dynamiccolor", settings.getBoolean("dynamiccolor", false))
            intent.putExtra("transparentbg", settings.getBoolean("transparentbg", false))
            ContextCompat.startForegroundService(context, intent)
            binding.startstopservice.setText(R.string.stoptxt)
        }
        isServiceRunning = !isServiceRunning
    }

    private fun showMenu(anchor: View) {
        val popupMenu = PopupMenu(requireContext(), anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_main, popupMenu.menu)
        // Returns true for every item, including ones the when ignores, so each click is reported
        // as handled.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_about -> findNavController().navigate(R.id.action_FirstFragment_to_aboutFragment)
                R.id.action_costume -> findNavController().navigate(R.id.action_FirstFragment_to_manualHZ)
            }
            true
        }
        popupMenu.show()
    }

    override fun onResume() {
        super.onResume()
        refreshRateListener.startListening()
    }

    override fun onPause() {
        refreshRateListener.stopListening()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
