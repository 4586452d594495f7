/*
 * A composite view that inflates a button and a progress bar into itself and switches between
 * them. While loading, the button is disabled and its text cleared, and the progress bar is shown.
 * Otherwise the bar is gone and the label reads "Optimize".
 */
package com.dravero.refreshrate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

class ButtonWithProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button: Button
    private val progressBar: ProgressBar

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.button_with_progress, this, true)
        button = view.findViewById(R.id.btn_custom)
        progressBar = view.findViewById(R.id.progress_bar)
    }

    fun setLoading(isLoading: Boolean) {
        button.isEnabled = !isLoading
        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Any text given to the button before loading is replaced by this fixed label when loading
        // ends.
        button.text = if (isLoading) "" else "Optimize"
    }


    // Provide a way to set click listeners
    fun setButtonClickListener(listener: OnClickListener) {
        button.setOnClickListener(listener)
    }

}
