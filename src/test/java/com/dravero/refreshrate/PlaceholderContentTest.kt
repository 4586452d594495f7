/*
 * Checks PlaceholderContent's fixed list: 25 items with ids "1" to "25", each found by id in
 * ITEM_MAP, where item n's details hold a header plus n detail lines.
 */
package com.dravero.refreshrate

import com.dravero.refreshrate.placeholder.PlaceholderContent
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaceholderContentTest {
    @Test
    fun holdsTwentyFiveItemsWithOneDetailLinePerPosition() {
        assertEquals((1..25).map { it.toString() }, PlaceholderContent.ITEMS.map { it.id })
        val third = PlaceholderContent.ITEM_MAP.getValue("3")
        assertEquals("Item 3", third.toString())
        assertEquals(
            "Details about Item: 3" + "\nMore details information here.".repeat(3),
            third.details
        )
        // Item 25 has one header line plus 25 detail lines, giving 26.
        assertEquals(26, PlaceholderContent.ITEM_MAP.getValue("25").details.lines().size)
    }
}
