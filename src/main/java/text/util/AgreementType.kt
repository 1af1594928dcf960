/*
 * Gives text.util code agreement.AgreementType under the name AgreementType.
 */
package text.util

typealias AgreementType = agreement.AgreementType
