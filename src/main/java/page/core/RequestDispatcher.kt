/*
 * Reports the course of page requests to listeners. notifyRequest reports a start and marks a
 * request as running, and the callback returned by wrap reports the outcome after the given
 * dispatcher has handled it, clearing that mark. Listener turns these events into per-type hooks
 * that subclasses override as needed. Callers call notifyRequest themselves when a request starts,
 * since wrap covers only the response side.
 */
package page.core

import page.core.PageRequester.PageRequest
import page.core.PageRequester.RequestType
import java.util.concurrent.atomic.AtomicBoolean

class RequestDispatcher {
    /**
     * Set by notifyRequest and cleared by any success or failure, whatever the request type.
     */
    private val isRefreshing = AtomicBoolean(false)
    private val listeners = ArrayList<Listener>()

    fun wrap(dispatcher: (PageRequest, LoadResponse) -> Unit): (PageRequest, LoadResponse) -> Unit =
        { request, response ->
            dispatcher(request, response)
            if (response is LoadResponse.Failure) notifyError(request.requestType, response)
            else if (response is LoadResponse.Success) notifySuccess(request.requestType, response)
        }

    fun notifyRequest(requestType: RequestType) {
        isRefreshing.set(true)
        listeners.forEach { it.onRequest(requestType) }
    }

    private fun notifyError(requestType: RequestType, response: LoadResponse.Failure) {
        isRefreshing.set(false)
        listeners.forEach { it.onResponse(requestType, response) }
    }

    private fun notifySuccess(requestType: RequestType, response: LoadResponse.Success) {
        isRefreshing.set(false)
        listeners.forEach { it.onSuccess(requestType, response) }
    }

    fun addListener(observer: Listener) {
        listeners.add(observer)
        // a listener added while a request is running is told about it at once
        if (isRefreshing.get()) {
            // Reported as REFRESH whatever type is actually running, since only the running state
            // is tracked.
            observer.onRequest(RequestType.REFRESH)
        }
    }

    abstract class Listener {

        /**
         * By default only refresh and pull failures reach a hook; next and previous page failures
         * are ignored.
         */
        open fun onResponse(requestType: RequestType, response: LoadResponse.Failure) {
            when (requestType) {
                RequestType.REFRESH -> onRefreshError(response)
                RequestType.PULL -> onPullError(response)
                RequestType.NEXT -> {
                }

                else -> {

                }
            }
        }

        open fun onRequest(requestType: RequestType) {
            when (requestType) {
                RequestType.REFRESH -> onRefresh()
                RequestType.PULL -> onPull()
                RequestType.NEXT -> onNext()
                RequestType.PREV -> onPrev()
            }
        }

        /**
         * Does nothing for any type unless overridden.
         */
        open fun onSuccess(requestType: RequestType, response: LoadResponse.Success) {
            when (requestType) {
                RequestType.REFRESH -> {}
                RequestType.PULL -> {}
                RequestType.NEXT -> {}
                RequestType.PREV -> {}
            }
        }

        open fun onRefresh() {

        }

        open fun onPull() {

        }

        open fun onNext() {

        }

        open fun onPrev() {

        }

        open fun onRefreshError(response: LoadResponse.Failure) {

        }

        open fun onPullError(response: LoadResponse.Failure) {

        }
    }
}
