/*
 * Estimates the current wall-clock time in seconds and reports it to a callback at a fixed
 * interval through the given Handler. The current time is the wall time captured at construction
 * plus the seconds counted since then by the boot clock. Later changes to the system clock
 * therefore do not shift it.
 */
package todo

import android.os.Handler
import android.os.SystemClock
import util.AppLogger

/**
 * 这是一个统计时间的工具类
 * 以创建时的系统时间（秒）为基准，加上之后的开机时长推算当前时间，并按间隔回调
 */
class TimerHandler(private val delayMillis: Long, val handler: Handler) {

    private val elapsedClock: () -> Long = ElapsedRealtimeSupplier
    private var startTime: Long = System.currentTimeMillis() / 1000
    private var baseTime: Long = elapsedClock()

    val elapsed: Long
        get() = elapsedClock() - baseTime

    fun getCurrentTime(): Long {
        // For example, built at wall second 1000 and called 90 seconds later, it returns 1090.
        val time = startTime + elapsed
        AppLogger.log(
            "TimerHandler",
            "threadTime:$elapsed time:$time currentTime:${System.currentTimeMillis() / 1000}"
        )
        return time
    }

    fun start(callback: (Long) -> Unit) {
        // Clears any earlier tick chain, so repeated start calls leave only one running.
        stop()
        callback(getCurrentTime())
        handler.postDelayed(TickTask(callback, this), delayMillis)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }

    private class TickTask(
        private val callback: (Long) -> Unit,
        private val timer: TimerHandler
    ) : Runnable {
        override fun run() {
            callback(timer.getCurrentTime())
            timer.handler.postDelayed(this, timer.delayMillis)
        }
    }

    private object ElapsedRealtimeSupplier : () -> Long {
        override fun invoke(): Long = SystemClock.elapsedRealtime() / 1000
    }
}
