/*
 * Checks IdCardValidator.isValid against one table of inputs: eighteen- and fifteen-character
 * numbers are accepted, while a wrong check character, an impossible date, a sixteen-character
 * string, a final letter other than X, and null are rejected.
 */
package util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IdCardValidatorTest {

    @Test
    fun checksTheCheckCharacterTheDateAndTheLength() {
        assertTrue(IdCardValidator.isValid("11010519491231002X"))
        // Lower-case x must pass as well as upper-case X.
        assertTrue(IdCardValidator.isValid("11010519491231002x"))
        assertTrue(IdCardValidator.isValid("110105491231002"))
        // one digit off: the check character no longer fits
        assertFalse(IdCardValidator.isValid("110105199001011233"))
        // a right check character on a day that does not exist (Feb 30)
        assertFalse(IdCardValidator.isValid("440306199902301230"))
        assertFalse(IdCardValidator.isValid("1101051949123100"))
        assertFalse(IdCardValidator.isValid("11010519491231002Y"))
        assertFalse(IdCardValidator.isValid(null))
    }
}
