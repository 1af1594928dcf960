/*
 * Runs one shared countdown at a time and stores its end time in preferences under
 * "CountDownTotalTime" plus a key, so that isCounting and getRemainingTime can later work out the
 * state from the clock alone. start cancels any running timer, then saves the end time and
 * launches a ticker that reports to the current listener. When the ticker finishes, it clears the
 * stored time and detaches the listener. The key used by reset and getRemainingTime is whichever
 * one start or isCounting set last.
 */
package app.core

import android.os.CountDownTimer
import app.preference.getPreferences

object CountDownManager {
    private var timer: CountDownTimer? = null
    private var listener: CountDownListener? = null
    private var key: String? = null
    private var endTime: Long = 0

    /**
     * Starting again cancels an earlier timer, so only the new ticker reports to the new
     * listener.
     */
    fun start(millisInFuture: Long, key: String?, listener: CountDownListener){
        // Cancelling first stops an older ticker from calling onTick or onFinish on the new
        // listener.
        timer?.cancel()
        this.listener = listener
        endTime = System.currentTimeMillis() + millisInFuture

        this.key = key
        // A null key is turned into the text "null" by the template, so it still gets its own
        // entry.
        getPreferences().putLong("CountDownTotalTime$key", endTime)

        val timerHandler = CountDownTicker(millisInFuture)
        timer = timerHandler

        timerHandler.start()
    }

    fun reset(){
        endTime = 0
        getPreferences().putLong("CountDownTotalTime$key", 0)
        stop()
    }

    /**
     * Besides answering, this changes the key that later reset and getRemainingTime calls use.
     */
    fun isCounting(key: String?): Boolean {
        this.key = key
        endTime = getPreferences().getLong("CountDownTotalTime$key", 0)
        return System.currentTimeMillis() < endTime
    }

    fun getRemainingTime(): Long {
        endTime = getPreferences().getLong("CountDownTotalTime$key", 0)
        return if (endTime - System.currentTimeMillis() > 0) {
            endTime - System.currentTimeMillis()
        } else {
            0L
        }
    }

    class CountDownTicker(mTime: Long) : CountDownTimer(mTime, 1000) {
        /**
         * The key is captured when the ticker is built, so onFinish clears the entry it started
         * with even if isCounting switches the key meanwhile.
         */
        private val countingKey = key

        override fun onTick(millisUntilFinished: Long) {
            // The integer division rounds down, so 2999 ms is reported as 2.
            listener?.onTick(millisUntilFinished / 1000)
        }

        override fun onFinish() {
            listener?.onFinish()
            endTime = 0
            getPreferences().putLong("CountDownTotalTime$countingKey", 0)
            stop()
        }
    }

    fun stop() {
        timer?.cancel()
        listener = null
    }

    interface CountDownListener {
        fun onTick(second: Long)
        fun onFinish()
    }
}
