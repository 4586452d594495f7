/*
 * Declares file-private action and extra key strings, visible only to code within this file.
 */
package com.dravero.refreshrate

private const val ACTION_FOO = "com.dravero.refreshrate.action.FOO"
private const val ACTION_BAZ = "com.dravero.refreshrate.action.BAZ"

private const val EXTRA_PARAM1 = "com.dravero.refreshrate.extra.PARAM1"
private const val EXTRA_PARAM2 = "com.dravero.refreshrate.extra.PARAM2"
