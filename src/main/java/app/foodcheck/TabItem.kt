package app.foodcheck

import androidx.fragment.app.Fragment as s_2

class TabItem(
    private val title: String,
    private val action: () -> s_2
) {
    /**
     * Each call of the returned function builds a new fragment.
     */
    fun getAction(): () -> s_2 {
        return action;
    }

    fun getTitle(): String {
        return title;
    }
}
