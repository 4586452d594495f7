/*
 * Counts frames through Choreographer callbacks and reports the average frame rate to the listener
 * about once a second. start resets the count and posts the first callback, each doFrame posts the
 * next one, and stop removes the pending callback.
 */
package com.dravero.refreshrate

import android.view.Choreographer

class FpsCounter(private val listener: FpsListener) : Choreographer.FrameCallback {
    private var frameCount = 0
    private var startTime = 0L
    private val choreographer: Choreographer = Choreographer.getInstance()

    interface FpsListener {
        fun onFpsUpdated(fps: Double)
    }

    fun start() {
        frameCount = 0
        startTime = System.nanoTime()
        choreographer.postFrameCallback(this)
    }

    fun stop() {
        choreographer.removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        frameCount++
        val currentTime = System.nanoTime()
        val elapsedTime = (currentTime - startTime) / 1_000_000_000.0 // Convert to seconds
        if (elapsedTime >= 1.0) { // Update every second
            // For example, 61 frames over 1.016 s gives about 60.04 fps.
            val fps = frameCount / elapsedTime
            listener.onFpsUpdated(fps)
            frameCount = 0
            startTime = currentTime
        }
        choreographer.postFrameCallback(this)
    }
}
