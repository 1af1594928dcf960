package app.filter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The food check list's filter (FoodCheckViewModel over FilterMenuFactory's menus): a fresh list asks for the
 * user's own shops, and no status or abnormal condition is set until one is picked.
 */
@RunWith(RobolectricTestRunner::class)
class FoodCheckFilterTest {

    @Test
    fun aFreshListAsksForTheUsersOwnShopsOnly() {
        val viewModel = FoodCheckViewModel(RuntimeEnvironment.getApplication())

        val filter = viewModel.defaultFilter()

        assertEquals("MY_SHOP", filter["listQueryType"])
        assertFalse(filter.containsKey("statusList"))
        assertFalse(filter.containsKey("errorStatusList"))
    }
}
