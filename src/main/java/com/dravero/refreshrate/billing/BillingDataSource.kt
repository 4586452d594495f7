package com.dravero.refreshrate.billing

/**
 * Four hours: 1000 * 60 * 60 * 4 = 14,400,000 ms.
 */
private const val SKU_DETAILS_REQUERY_TIME: Long = 1000 * 60 * 60 * 4

/**
 * Reconnect delay starts at 1 second, capped at 15 minutes.
 */
private const val RECONNECT_TIMER_START_MILLISECONDS = 1L * 1000L
private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 1000L * 60L * 15L
