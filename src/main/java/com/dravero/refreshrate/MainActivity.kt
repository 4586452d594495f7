/*
 * Hosts the main layout drawn edge to edge and opens the shared preferences file named
 * "refreshrate". It starts Google Mobile Ads initialization from a coroutine on the IO dispatcher,
 * then builds and shows a rating dialog whose form submissions are only logged.
 */
package com.dravero.refreshrate

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.gms.ads.MobileAds
import com.dravero.refreshrate.databinding.ActivityMainBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    //Binding
    private lateinit var binding: ActivityMainBinding

    //SharedPreference
    private lateinit var sharedPreference: SharedPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate so the window stops fitting its content inside the
        // system bars, which leaves the layout to handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        sharedPreference = getSharedPreferences("refreshrate", MODE_PRIVATE)

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MainActivity) {}
        }

        val ratingDialog = RatingDialog.Builder(this)
            .threshold(3)
            .session(3)
            .onRatingBarFormSubmit {


                Log.i("Rate", "onRatingBarFormSubmit: $it")


            }
            .build()
        ratingDialog.show()
    }

}
