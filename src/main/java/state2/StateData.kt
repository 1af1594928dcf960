/*
 * Describes what a state view shows: its type, optional text and a drawable that defaults to 0,
 * plus shared presets for each state type.
 */
package state2

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * 页面状态数据
 */
data class StateData(val type: StateType, val text: String?=null, @DrawableRes val image:Int = 0) : Serializable{
    companion object {
        val defaultState = StateData(StateType.DEFAULT)
        val loadingState = StateData(StateType.LOADING)
        val emptyState = StateData(StateType.EMPTY, "暂无记录")
        val errorState = StateData(StateType.ERROR, "数据加载异常")
    }
}
