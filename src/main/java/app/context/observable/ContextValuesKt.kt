/*
 * Lets a PageDataProvider read and write keyed observables kept in its pageInfo map. Every put
 * goes through updateValue, so writing a value equal to the current one notifies nobody.
 */
package app.context.observable

import page.core.PageDataProvider

fun PageDataProvider.putBoolean(contextKey: String, value: Boolean) {
    putValue(contextKey, value)
}

fun PageDataProvider.putString(contextKey: String, value: String) {
    putValue(contextKey, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> HashMap<String, out Any?>.contextObservable(contextKey: String): ContextObservable<T> {
   // The map is widened to HashMap<String, Any?> so that getOrCreate can store the observable into
   // it.
   return ContextObservable.getOrCreate(this as HashMap<String, Any?>, contextKey)
}

fun <T> PageDataProvider.contextObservableOf(contextKey: String): ContextObservable<T> {
    return pageInfo.contextObservable(contextKey)
}

fun PageDataProvider.booleanObservable(contextKey: String): ContextObservable<Boolean> {
    return contextObservableOf(contextKey)
}

fun PageDataProvider.stringObservable(contextKey: String): ContextObservable<String> {
    return contextObservableOf(contextKey)
}

fun <T> PageDataProvider.putValue(contextKey: String, value: T) {
    pageInfo.contextObservable<T>(contextKey).updateValue(value)
}
