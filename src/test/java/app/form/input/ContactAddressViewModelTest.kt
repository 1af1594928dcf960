/*
 * Validates ContactAddressViewModel phone rows. validate returns a result with a pass flag and, on
 * success, a pageContext map of the fields to send. errorMessage holds the text of the first rule
 * that failed.
 */
package app.form.input

import app.contact.ContactAddressPhoneItemData
import app.contact.PhoneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A contact's number row: a mainland mobile needs 11 digits; a fixed line needs its area code before its number; a passing row sends its fields. */
@RunWith(RobolectricTestRunner::class)
class ContactAddressViewModelTest {

    /**
     * Builds a row for the given phone type; the trailing callback does nothing.
     */
    private fun row(type: PhoneType) = ContactAddressViewModel(ContactAddressPhoneItemData(contactType = type.code)) { _, _ -> }

    @Test
    fun mainlandMobileNeedsElevenDigits() {
        val row = row(PhoneType.MOBILE)
        row.domesticPhone.value = "1380013"
        assertFalse(row.validate().result)
        assertEquals("请输入11位手机号", row.errorMessage.value)

        row.domesticPhone.value = "13800138000"
        val passed = row.validate()
        assertTrue(passed.result)
        // A mobile row sends contactType 1 and interCode 86 along with the number, though the test
        // set only the number.
        assertEquals(
            hashMapOf<String, Any>("contactType" to 1, "interCode" to "86", "phoneCode" to "13800138000"),
            passed.pageContext()
        )
    }

    @Test
    fun fixedLineChecksTheAreaCodeFirst() {
        val row = row(PhoneType.FIXED_LINE)
        row.areaCode.value = "01"
        row.overseasPhone.value = "1234567"
        assertFalse(row.validate().result)
        assertEquals("请输入3-4位数字区号", row.errorMessage.value)

        row.areaCode.value = "010"
        // With a valid three-digit area code, the six-digit number now fails its own rule, which
        // shows the area code is checked first.
        row.overseasPhone.value = "123456"
        assertFalse(row.validate().result)
        assertEquals("请输入7-8位数字号码", row.errorMessage.value)

        row.overseasPhone.value = "1234567"
        val passed = row.validate()
        assertTrue(passed.result)
        assertEquals("1234567", passed.pageContext()["phoneCode"])
    }
}
