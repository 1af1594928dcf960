/*
 * Declares a generic class whose companion exposes static accessors and setters for slot value,
 * count, size and listener to Java callers. Every one of them throws NullPointerException whatever
 * arguments it receives.
 */
package state

class State<T> {
    companion object {
        @JvmStatic
        fun getSlotValue(state: State<*>): Any? {
            throw NullPointerException()
        }

        @JvmStatic
        fun getCount(state: State<*>): Int {
            throw NullPointerException()
        }

        @JvmStatic
        fun getSize(state: State<*>): Int {
            throw NullPointerException()
        }

        @JvmStatic
        fun getListener(state: State<*>): Function1<*, *> {
            throw NullPointerException()
        }

        @JvmStatic
        fun setCount(state: State<*>, count: Int) {
            throw NullPointerException()
        }

        @JvmStatic
        fun setSize(state: State<*>, size: Int) {
            throw NullPointerException()
        }
    }
}
