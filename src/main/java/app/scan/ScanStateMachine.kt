/*
 * Guards one scan cycle with an atomic counter: tryStart moves it from 0 to 1, tryFinish from 1 to
 * 2, and requestStop from 2 to 3. Each step returns false unless the state was the expected one,
 * so only one concurrent caller wins it. Only reset returns the counter to 0.
 */
package app.scan

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 扫码状态机，状态值按 0 -> 1 -> 2 -> 3 推进
 * */
class ScanStateMachine{
    /**
     * It has no replay, so a collector sees only values emitted after it subscribes.
     */
    private val stateFlow = MutableSharedFlow<Int>()
    private val scanState = AtomicInteger(0)

    fun reset() {
        scanState.set(0)
    }
    fun asStateFlow():SharedFlow<Int>{
        return stateFlow.asSharedFlow()
    }
    val scope = MainScope()
    /**
     * State changes are not published automatically; this emits the current value on the main
     * scope.
     */
    fun syncState(){
        scope.launch { stateFlow.emit(scanState.get()) }
    }
    fun requestStop() : Boolean {
        return if(scanState.compareAndSet(2, 3)){
            true
        }else{
            false
        }
    }

    fun tryStart() : Boolean{
        return if(scanState.compareAndSet(0, 1)){
            true
        }else{
            false
        }
    }
    fun tryFinish() : Boolean{
        return if(scanState.compareAndSet(1, 2)){
            true
        }else{
            false
        }
    }
    override fun toString(): String {
        return "当前scan状态为： ${scanState.get()}"
    }
}
