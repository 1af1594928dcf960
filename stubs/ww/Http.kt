/* Minified library names: Retrofit's request annotations (retrofit2.http). */
package ww

typealias a_2 = retrofit2.http.Body
typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
