/*
 * Runs as a started service that, on a start action, posts an ongoing notification, starts an
 * FpsCounter and optionally adds a floating text overlay; a stop action stops the counter and the
 * service. Each rate reported to onFpsUpdated rewrites both the notification text and the overlay
 * text, and the overlay text can be recolored by rate band. Overlay settings arrive as intent
 * extras and are stored in fields before createOverlay reads them. onDestroy stops the counter and
 * removes the overlay if one was added.
 */
package com.dravero.refreshrate

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Choreographer
import android.view.Gravity
import android.view.WindowManager
import androidx.core.app.NotificationCompat

class MyNotificationService : Service(), FpsCounter.FpsListener {
    /**
     * Both IDs are shared by notify and startForeground, so every update replaces one notification
     * in place instead of posting new ones.
     */
    private val CHANNEL_ID = "MyFPSChannel"
    private val NOTIFICATION_ID = 1957
    private var fpsCounter: FpsCounter? = null
    private var IS_ACTIVITY_RUNNING = false
    private var overlayTextView: OverlayTextView? = null
    private var windowManager: WindowManager? = null
    private var transbackground=false
    private var dynamiccolor=false


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent != null) {
            if (intent.action.equals(Constants.ACTION_START)) {

                showNotification("Scanning display..")
                fpsCounter = FpsCounter(this)
                fpsCounter?.start()
                IS_ACTIVITY_RUNNING = true
                // Missing position or size extras fall back to "1", which maps to the top-start
                // corner and 12f text.
                val overlayonoff:Boolean=intent.getBooleanExtra("overlay_onoff",false)
                val overlaypos:String=intent.getStringExtra("overlay_position")?:"1"
                val overlaysz:String=intent.getStringExtra("overlay_size")?:"1"
                dynamiccolor=intent.getBooleanExtra("dynamiccolor",false)
                // Must be stored before createOverlay runs, because createOverlay reads this field
                // to choose the background and text color.
                transbackground=intent.getBooleanExtra("transparentbg",false)
                if (overlayonoff) {
                    createOverlay(overlaypos,overlaysz)
                }

            } else if (intent.action.equals(Constants.ACTION_STOP)) {
                fpsCounter?.stop()
                // stopSelf here leads to onDestroy, which stops the counter again, so repeated
                // stop calls reach FpsCounter.
                stopForegroundService()
                IS_ACTIVITY_RUNNING = false
            }
        }

        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent, which the check above ignores.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onFpsUpdated(fps: Double) {

        // Formats with two decimals in the default locale, e.g. 59.9412 becomes "59.94", or
        // "59,94" where a comma is the separator.
        val formattedFps = String.format("%.2f", fps)
        showNotification(formattedFps)
        updateOverlayText(formattedFps)

    }
    private fun createOverlay(overlay_position: String, overlay_size: String) {
        overlayTextView = OverlayTextView(this)

        // Set up click listener for the overlay
        overlayTextView?.setOnClickListener {
            // Start MainActivity
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        overlayTextView?.setText("Loading..")
        // Unknown sizes get 16f, not the 12f that a missing extra gets, e.g. "5" gives 16f while
        // no extra gives "1" and 12f.
        when (overlay_size) {
            "1" -> {
                overlayTextView?.setTextSize(12f)
            }
            "2" -> {
                overlayTextView?.setTextSize(16f)
            }

            "3" -> {
                overlayTextView?.setTextSize(20f)
            }


            else -> {
                overlayTextView?.setTextSize(16f)
            }
        }

        // Applied only once at creation; if dynamiccolor is also on, later updates replace this
        // green text color.
        if (transbackground) {
            overlayTextView?.setbackgrouncolor(Color.TRANSPARENT)
            overlayTextView?.settextcolor(Color.argb(255,0,190,0))
        }

        // On API O and above only TYPE_APPLICATION_OVERLAY is accepted for app overlays; either
        // type needs the draw-over-other-apps permission for addView to succeed.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            },
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // The overlay never takes key input focus
            PixelFormat.TRANSLUCENT
        )

        // Set the gravity property based on the overlay_position variable
        when (overlay_position) {
            "1" -> layoutParams.gravity = Gravity.TOP or Gravity.START
            "2" -> layoutParams.gravity = Gravity.TOP or Gravity.END
            "3" -> layoutParams.gravity = Gravity.BOTTOM or Gravity.START
            "4" -> layoutParams.gravity = Gravity.BOTTOM or Gravity.END
            else -> layoutParams.gravity = Gravity.TOP or Gravity.START // Default to top start if an unknown position is provided
        }

        // No offset from the corner chosen by the gravity
        layoutParams.x = 0
        layoutParams.y = 0

        // Set only here, so onDestroy removes a view only when an overlay was actually added.
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager?.addView(overlayTextView, layoutParams)
    }
    fun updateOverlayText(newText: String) {
                // Update the text of the overlay TextView
            overlayTextView?.setText(newText)
        if (dynamiccolor) {
            // The text is the formatted rate, e.g. "119,88" becomes 119.88 and then 119, which
            // falls in the 101..148 band.
            val fpsInt = convertStringToRoundedInt(newText)
            // Bands cover 1..148; zero, negatives and anything above 148, e.g. 165, fall to the
            // last color.
            if (fpsInt in 1..50) {
                overlayTextView?.setTextColor(Color.parseColor("#FFFFFF"))
            } else if (fpsInt in 51..100) {
                overlayTextView?.setTextColor(Color.parseColor("#FFCBBDFF"))
            } else if (fpsInt in 101..148) {
                overlayTextView?.setTextColor(Color.parseColor("#F63A8B"))
            } else {
                overlayTextView?.setTextColor(Color.parseColor("#FFFFB7B7"))
            }
        }
    }

    /**
     * Unparsable text such as "Loading.." yields 50, which lands in the first color band.
     */
    fun convertStringToRoundedInt(inputString: String): Int {
        return try {
            // Attempt to convert the string to a Double
            // The text is formatted in the default locale, whose decimal separator may be a comma.
            val doubleValue = inputString.replace(',', '.').toDouble()
            // Truncate the Double to an Int
            doubleValue.toInt()
        } catch (e: NumberFormatException) {
            // Return default value of 50 if the conversion fails
            50
        }
    }

    private fun showNotification(fps: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Runs on every update; registering a channel whose ID already exists does not create a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "FPS Channel", NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Showing FPS in realtime"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            // Lowered from the DEFAULT given to the constructor before the channel is registered,
            // so it is created with low importance.
            channel.importance = NotificationManager.IMPORTANCE_LOW
            channel.vibrationPattern = longArrayOf(0)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle("Display Frequency")
                .setVibrate(longArrayOf(0)) // Disable vibration
                .setOnlyAlertOnce(true) // Prevent repeated sounds on update
                .setContentText(fps)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(getPendingIntent())
                .setAutoCancel(false)
        notificationBuilder.setOngoing(true)

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        try {
            // The same ID is passed to startForeground, so the posted notification is the
            // foreground one. An exception from it is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.icon)
                startForeground(NOTIFICATION_ID, notificationBuilder.build())
            }
        } catch (e: Exception) {
            Log.w("MyNotificationService", "startForeground failed", e)
        }

    }

    private fun getPendingIntent(): PendingIntent {
        val notificationIntent = Intent(this, MainActivity::class.java)
        // FLAG_CANCEL_CURRENT replaces the previous PendingIntent on each rebuild; FLAG_IMMUTABLE
        // gives an explicit mutability, which newer API levels require.
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(
            this, 0, notificationIntent, flags
        )
    }

    private fun stopForegroundService() {
        // Passing true removes the foreground notification as well as leaving the foreground
        // state.
        stopForeground(true)
        stopSelf()
        fpsCounter?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        fpsCounter?.stop()
        IS_ACTIVITY_RUNNING = false
        // Remove the overlay view if it exists
        windowManager?.removeView(overlayTextView)
    }

    /**
     * Zero marks that no measurement period has started yet.
     */
    private var frameStartTime: Long = 0
    private var frameCount =0
    /**
     * Keeps its own count and start time and writes "new FPS: n" to the overlay, a different text
     * format from onFpsUpdated.
     */
    private val frameCallback: Choreographer.FrameCallback =
        object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                // Start the measurement period on the first frame
                if (frameStartTime == 0L) {
                    frameStartTime = frameTimeNanos
                }
                // Increment the frame count
                frameCount++

                // Calculate the elapsed time since the start of the measurement period
                val elapsedTimeNanos = frameTimeNanos - frameStartTime
                val elapsedTimeMillis: Long = elapsedTimeNanos / 1000000

                // If one second has elapsed, calculate and show the FPS
                if (elapsedTimeMillis >= 1000) {
                    // Integer division, e.g. 61 frames over 1008 ms gives 61000 / 1008 = 60.
                    val fps: Long = frameCount * 1000 / elapsedTimeMillis

                    // Update the overlay text view
                    overlayTextView?.setText("new FPS: $fps")

                    // Reset the frame count and start time for the next measurement period
                    frameStartTime = frameTimeNanos
                    // The frame that closed the period was already counted in it, so the next
                    // period starts at zero.
                    frameCount = 0
                }

                // Add this callback back to the Choreographer
                Choreographer.getInstance().postFrameCallback(this)
            }
        }
}
