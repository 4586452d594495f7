/*
 * A dialog that shows a message and an image in an inflated layout with an OK button. Pressing OK
 * stores false under "isFirstRun" in the "refreshrate" shared preferences, then dismisses the
 * dialog. Cancelability is fixed by the constructor flag, because setCancelable ignores its
 * argument.
 */
package com.dravero.refreshrate

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.dravero.refreshrate.databinding.ActivityPopupBinding

class popup(context: Context, private val isCancelable: Boolean=true, private val contenttext: String, private val image: Int) : AlertDialog(context) {

   private val FIRST_RUN_KEY = "isFirstRun"


   override fun show() {
      // The content is set after super.show() returns, and each call inflates and installs a new
      // binding.
      super.show()
      setpopupcontent(contenttext,image)
   }
    override fun onStart() {
        super.onStart()
        // Make the background transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Cancelability always follows isCancelable (see setCancelable)
        setCancelable(true)
    }

    override fun setCancelable(flag: Boolean) {
        // The flag argument is ignored, so the setCancelable(true) call in onStart still leaves a
        // dialog built with false non-cancelable.
        super.setCancelable(isCancelable)
    }

    private fun setpopupcontent(contenttext: String,image: Int){

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ActivityPopupBinding.inflate(inflater)

       binding.okbutton.setOnClickListener(){
           markFirstRun()
           this.dismiss()
       }
        binding.contentText.text=contenttext

        binding.imageView.setImageResource(image)
        setContentView(binding.root)
   }

    private fun markFirstRun() {
        val sharedPref = this.context.getSharedPreferences("refreshrate", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putBoolean(FIRST_RUN_KEY, false)
        // apply() writes asynchronously, and the dialog is dismissed right after without waiting
        // for the write.
        editor.apply()
    }

}
