/*
 * Robolectric tests of the PhoneUtils and PwdUtils checks. Each case asserts the boolean a check
 * returns, and for most failures also the toast it shows, compared with the app's string resource.
 * Cases are ordered to walk each rule from empty input, through wrong length or format, to a
 * passing value.
 */
package com.syroza.publiclibrary.utils.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The phone and password rules that registration and login check before they call the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class AccountRulesTest {

    /**
     * This reads only the most recent toast, so it must directly follow the call whose message it
     * checks. The expected text is resolved through BaseApp's instance so it matches the current
     * resources.
     */
    private static void assertToast(int message) {
        assertEquals(BaseApp.getInstance().getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneMustBeElevenDigitsWithAKnownPrefix() {
        assertFalse(PhoneUtils.isMobile(""));
        assertToast(R.string.str_qsrsjhm);
        assertFalse(PhoneUtils.isMobile("1381234567"));
        assertToast(R.string.str_cdsyw);
        assertFalse(PhoneUtils.isMobile("12812345678"));
        assertToast(R.string.str_sjhmgsbzq);
        // Prefix 146 is rejected while 147 passes; no toast is asserted for this case.
        assertFalse(PhoneUtils.isMobile("14612345678"));
        assertTrue(PhoneUtils.isMobile("13812345678"));
        assertTrue(PhoneUtils.isMobile("14712345678"));
        // isHide keeps the first three and last four digits and masks the middle four with
        // asterisks.
        assertEquals("138****5678", PhoneUtils.isHide("13812345678"));
    }

    @Test
    public void loginPasswordIsEightToTwentyLettersAndDigits() {
        assertFalse(PwdUtils.isVal(""));
        assertToast(R.string.str_qsrdlmm);
        // Seven characters fail and eight pass, and 20 pass while 21 fail, so both length bounds
        // are inclusive.
        assertFalse(PwdUtils.isVal("abc1234"));
        assertToast(R.string.str_qsrwmm);
        assertTrue(PwdUtils.isVal("abc12345"));
        assertTrue(PwdUtils.isVal("abcdefghij1234567890"));
        assertFalse(PwdUtils.isVal("abcdefghij12345678901"));
        // isMatches needs at least one letter and one digit, and an underscore makes it fail. No
        // toasts are checked here.
        assertFalse(PwdUtils.isMatches("abcdefgh"));
        assertFalse(PwdUtils.isMatches("12345678"));
        assertFalse(PwdUtils.isMatches("abc_12345"));
        assertTrue(PwdUtils.isMatches("abc12345"));
    }

    @Test
    public void confirmationMustRepeatThePassword() {
        // An empty confirmation gets its own message before any comparison is made.
        assertFalse(PwdUtils.confirm("abc12345", ""));
        assertToast(R.string.str_input_password2);
        assertFalse(PwdUtils.confirm("abc12345", "abc12346"));
        assertToast(R.string.str_lcsrdmmbyz);
        assertTrue(PwdUtils.confirm("abc12345", "abc12345"));
    }

    @Test
    public void fundPasswordIsSixCharactersRepeated() {
        assertFalse(PwdUtils.fundPwd("", ""));
        assertToast(R.string.str_qsrmm);
        assertFalse(PwdUtils.fundPwd("12345", "12345"));
        assertToast(R.string.str_qsrjymm);
        // A mismatch shows the same message as the login confirmation check.
        assertFalse(PwdUtils.fundPwd("123456", "123457"));
        assertToast(R.string.str_lcsrdmmbyz);
        assertTrue(PwdUtils.fundPwd("123456", "123456"));
    }
}
