/*
 * Pins plain model rules without a Robolectric runner. DataStatisticsModel.hasBacklogCounts is
 * false for a missing or empty list and true with one card, and DataCardModel.countText shows "0"
 * for null and caps at "99+". AppInfo takes its icon from its icon name, its custom flag from its
 * type, and its badge background from its type and added flag.
 */
package app.workbench

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import res.ColorResIds

/** The rules the workbench's first cards rest on: backlog counts and app tiles. */
class WorkbenchCardRulesTest {
    @Test
    fun backlogCardShowsOnlyWithCountsAndCapsThem() {
        assertFalse(DataStatisticsModel().hasBacklogCounts)
        assertFalse(DataStatisticsModel(emptyList()).hasBacklogCounts)
        assertTrue(DataStatisticsModel(listOf(DataCardModel(3, "待办工单"))).hasBacklogCounts)
        assertEquals("0", DataCardModel(null).countText)
        assertEquals("99", DataCardModel(99).countText)
        assertEquals("99+", DataCardModel(100).countText)
    }

    @Test
    fun appTileIconAndBadgeFollowTypeAndAdded() {
        // The helper fixes every AppInfo argument except icon, type and added, so each assertion
        // varies only the fields the rule under test reads.
        fun app(icon: String?, type: Int, added: Boolean = false) = AppInfo("a", "应用", null, icon, null, null, type, added)
        assertEquals(ColorResIds.iconTaskList, app("task_list", 0).getIconResId())
        assertEquals(ColorResIds.iconDefault, app("unknown", 0).getIconResId())
        assertFalse(app("task_list", 0).isCustomType)
        assertTrue(app("task_list", 3).isCustomType)
        // Type 1 gets the delete background even when not added. Type 3 gets delete only once
        // added and the add background otherwise.
        assertEquals(ColorResIds.iconActionDelete, app("task_list", 1).backgroundRes)
        assertEquals(ColorResIds.iconActionDelete, app("task_list", 3, added = true).backgroundRes)
        assertEquals(ColorResIds.iconActionAdd, app("task_list", 3).backgroundRes)
    }
}
