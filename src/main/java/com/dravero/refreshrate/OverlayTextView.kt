/*
 * A text view that starts as bold 16sp white text on black with placeholder text; three small
 * methods change its text, background color and text color.
 */
package com.dravero.refreshrate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView

class OverlayTextView(context: Context) : AppCompatTextView(context) {
    init {
        text = "Overlay Text"
        textSize = 16f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.BLACK)
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
    /**
     * This String overload assigns the inherited text property, so it replaces the whole content.
     */
    fun setText(newText:String){
        text = newText
    }
    fun setbackgrouncolor(color: Int){
        setBackgroundColor(color)
    }
    fun settextcolor(color: Int){
        setTextColor(color)
    }
}
