/*
 * Holds two action name strings, one for starting and one for stopping.
 */
package com.dravero.refreshrate

class Constants {
    companion object {
        const val ACTION_START = "com.dravero.refreshrate.ACTION_START"
        const val ACTION_STOP = "com.dravero.refreshrate.ACTION_STOP"
    }
}
