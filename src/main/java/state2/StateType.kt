/*
 * The four page states; DEFAULT means no state view is shown.
 */
package state2

/**
 * 页面状态类型
 */
enum class StateType {
    DEFAULT, LOADING, EMPTY, ERROR;
}
