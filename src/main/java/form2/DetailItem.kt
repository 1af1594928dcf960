/*
 * Gives PlanExceptionModel the name DetailItem for callers in this package.
 */
package form2

typealias DetailItem = PlanExceptionModel
