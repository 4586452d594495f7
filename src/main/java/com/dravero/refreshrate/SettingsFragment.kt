/*
 * Builds the settings screen from an XML preference resource and wires its entries: three navigate
 * to other destinations through the navigation controller, one opens an email app, and the overlay
 * switch is enabled from a stored flag. Each click listener returns true to mark the click as
 * handled. The "overlay" flag is read from the "refreshrate" shared preferences only here, so a
 * later change shows only when preferences are created again.
 */
package com.dravero.refreshrate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // This must run before the lookups below, which only find preferences once they are
        // inflated; the ?. calls skip any key that is absent from the resource.
        setPreferencesFromResource(R.xml.root_preferences, rootKey)

        val pref_manual = preferenceManager.findPreference<Preference>("manual")
        pref_manual?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_SecondFragment)
            true
        }

        val pref_about = preferenceManager.findPreference<Preference>("about")
        pref_about?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_aboutFragment)
            true
        }

        val pref_email = preferenceManager.findPreference<Preference>("send_email_preference")
        pref_email?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            sendEmail()
            true
        }

        val pref_pri = preferenceManager.findPreference<Preference>("privacy")
        pref_pri?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
            findNavController().navigate(R.id.action_settingsFragment_to_privacyFragment)
            true
        }

        val sharepn = requireContext().getSharedPreferences("refreshrate", Context.MODE_PRIVATE)
        val pref_onoff = preferenceManager.findPreference<SwitchPreference>("overlay_onoff")
        // A missing "overlay" key defaults to false, which leaves the switch disabled.
        val ovrlayservice = sharepn.getBoolean("overlay",false)
        pref_onoff?.isEnabled = ovrlayservice
    }

    private fun sendEmail() {
        val to = "contact@app.example"
        val subject = "Refresh Rate App Contact"
        val body = ""
        // The cc field is left empty, and the subject and body are percent-encoded with Uri.encode
        // so spaces cannot break the query part of the mailto URI.
        val mailTo = "mailto:" + to +
                "?cc=" + "" +
                "&subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(body)
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.setData(Uri.parse(mailTo))
        try {
            // With ACTION_SENDTO and a mailto URI, only email apps can handle the intent; if none
            // is installed, the exception is caught and a short toast is shown instead.
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this.context, "Error to open email app", Toast.LENGTH_SHORT).show()
        }
    }

}
