/*
 * A screen for choosing a refresh rate. Two buttons pass fixed RefreshRate values to
 * setRefreshRate, and a third opens a dialog that asks for an integer. An entry between 10 and 120
 * is written with setConfig under both the minimum and the peak refresh rate keys, so both get the
 * same value; any other entry shows a toast instead.
 */
package com.dravero.refreshrate

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dravero.refreshrate.databinding.ActivityManualHzBinding
import unnamed.RefreshRate
import unnamed.setConfig
import unnamed.setRefreshRate

/**
 * These are the key names handed to setConfig, and the custom dialog writes the same value under
 * both.
 */
private const val MIN_REFRESH_RATE: String = "min_refresh_rate"

private const val PEAK_REFRESH_RATE: String = "peak_refresh_rate"

class ManualHZ : AppCompatActivity() {
    private lateinit var binding: ActivityManualHzBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualHzBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set 96 Hz
        binding.refresh96.setOnClickListener {
            setRefreshRate(this@ManualHZ, RefreshRate.NinetySix)
        }

        // Set 120 Hz
        binding.refresh120.setOnClickListener {
            setRefreshRate(this@ManualHZ, RefreshRate.HundredTwenty)
        }

        // Set Custom
        binding.setCostume.setOnClickListener {
            showAlertDialogWithEditText(this@ManualHZ)
        }
    }

    /**
     * Builds and shows the input dialog. Validation and writing happen only inside the OK button's
     * listener, when the user taps it.
     */
    private fun showAlertDialogWithEditText(context: Context): String {
        // Create a new EditText for user input
        val input = EditText(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(20, 0, 20, 0) // Adjust margins if needed
        input.layoutParams = layoutParams

        // Initialize AlertDialog Builder
        val builder = AlertDialog.Builder(context)

        // Set dialog properties
        builder.setTitle("Enter integer frequency")
        builder.setView(input)

        var userInput = "" // Variable to store user input

        // Set positive button action
        builder.setPositiveButton("OK"
        ) { dialog, which ->
            userInput = input.text.toString()
            // An entry such as "abc" or "150" fails the check and only shows the toast, while "90"
            // is written under both keys.
            if (isUserInputValid(userInput)) {
                setConfig(this, MIN_REFRESH_RATE, userInput)
                setConfig(this, PEAK_REFRESH_RATE, userInput)
            } else {
                Toast.makeText(
                    this,
                    "Invalid input, Please enter an integer between 10 and 120.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Set negative button action
        builder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }

        // Show the dialog
        builder.show()
        return userInput
    }



    /**
     * Parses with toInt, so "90" passes while "9" and "121" fall outside the range. A blank entry,
     * a decimal such as "90.5" or a number beyond the Int range throws NumberFormatException, and
     * false is returned.
     */
    private fun isUserInputValid(input: String): Boolean {
        return try {
            val intValue = input.toInt()
            intValue in 10..120
        } catch (e: NumberFormatException) {
            false
        }
    }

}
