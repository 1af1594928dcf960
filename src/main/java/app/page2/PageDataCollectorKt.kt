/*
 * Turns arrays of collector results into a single page-context map. collectWith and checkResults
 * use mergeResults, which returns the first failure if there is one. resultFlow drops failures and
 * merges only successful data. The Strategy argument only reaches intercept and does not change
 * the merge.
 */
package app.page2

import app.page.pageContextOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun PageDataCollector.Interceptor.collectWith(
    strategy: PageDataCollector.Strategy = PageDataCollector.Strategy.Strict
): Flow<Result<HashMap<String, Any>>> {
    val results = intercept(strategy)
    return results.map { MergeResults.mergeResults(it) }
}

/**
 * 需要验证结果
 */
fun PageDataCollector.checkResults(): Flow<Result<HashMap<String, Any>>> {
    return check(MergeResults::mergeResults)
}

fun PageDataCollector.Interceptor.resultFlow(
    strategy: PageDataCollector.Strategy = PageDataCollector.Strategy.Lenient
): Flow<HashMap<String, Any>> {
    val results = intercept(strategy)

    return results.map { results ->
        val map = pageContextOf()

        // Keys are copied in array order, so a later result overwrites an earlier duplicate key.
        results.forEach { result ->
            result.getOrNull()?.let { data ->
                map.putAll(data)
            }
        }

        map
    }
}

internal object MergeResults {
    /**
     * 如果有失败数据，以失败的结果返回，全部成功的合并每个结果，返回
     */
    fun mergeResults(results: Array<Result<HashMap<String, Any>>>): Result<HashMap<String, Any>> {
        // [success(a), failure(e), failure(f)] yields failure(e) unmerged.
        val failed = results.firstOrNull { it.isFailure }
        return failed
            ?: run {
                val map = pageContextOf()
                results.forEach { result ->
                    result.getOrNull()?.let { data -> map.putAll(data) }
                }
                Result.success(map)
            }
    }
}
