package app.common.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The food check edit's pager (FoodEditViewModel.form): "next" saves a draft while a next page exists and submits on
 * the last page, where it no longer advances (the page goes to the result); "previous" stops at the first page.
 */
@RunWith(RobolectricTestRunner::class)
class PageStateTest {

    @Test
    fun nextSavesUntilTheLastPageThenSubmitsAndPreviousStopsAtTheFirst() {
        val form = PageState()
        form.setMaxPage(3)

        assertTrue(form.isNextAvailable())
        assertTrue(form.canAdvance())
        assertTrue(form.canAdvance())
        assertEquals(2, form.currentPage())
        assertFalse(form.isNextAvailable())
        assertFalse(form.canAdvance())
        assertEquals(2, form.currentPage())

        assertTrue(form.canRewind())
        assertTrue(form.canRewind())
        assertFalse(form.canRewind())
        assertEquals(0, form.currentPage())
        assertTrue(form.isNextAvailable())
    }
}
