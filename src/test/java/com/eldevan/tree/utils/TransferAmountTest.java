/*
 * Checks, under Robolectric, that AmountInputFilter accepts only well-formed amount keystrokes,
 * and that MoneyTool and PriceTool format amounts by cutting extra decimals rather than rounding
 * them.
 */
package com.eldevan.tree.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.utils.system.AmountInputFilter;
import com.syroza.publiclibrary.utils.verify.PriceTool;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The amount entry of the wallet's transfer and the way amounts are shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class TransferAmountTest {

    @Before
    public void setUp() {
        // The expected strings use a comma for grouping and a point for decimals, so the default
        // locale is fixed before each test.
        Locale.setDefault(Locale.US);
    }

    /** What the field holds after typing {@code typed} at the end of {@code field}. */
    private static String type(AmountInputFilter filter, String field, String typed) {
        // Calls the filter the way an EditText does for an insertion at the end, with an empty
        // replaced range at field.length(). A null result accepts the typed text as is, and any
        // other result, which is empty when the key is refused, is appended instead.
        CharSequence out = filter.filter(typed, 0, typed.length(),
                new SpannableStringBuilder(field), field.length(), field.length());
        return field + (out == null ? typed : out);
    }

    @Test
    public void amountFieldTakesDigitsAndOnePointWithinTheDecimalLimit() {
        AmountInputFilter filter = new AmountInputFilter(2);
        assertEquals("12", type(filter, "1", "2"));
        assertEquals("1", type(filter, "1", "a"));
        assertEquals("", type(filter, "", "."));
        // After a lone "0", a point is accepted but a second digit is not, so the field never
        // reads "05".
        assertEquals("0", type(filter, "0", "5"));
        assertEquals("0.", type(filter, "0", "."));
        assertEquals("1.5", type(filter, "1.5", "."));
        assertEquals("1.56", type(filter, "1.5", "6"));
        assertEquals("1.56", type(filter, "1.56", "7"));
        // The amount may reach 2147483647, the largest int, and a keystroke that would go past it
        // is refused.
        assertEquals("2147483647", type(filter, "214748364", "7"));
        assertEquals("214748364", type(filter, "214748364", "8"));
    }

    @Test
    public void amountsAreCutNotRounded() {
        // 1234.567 becomes .56 rather than .57, and an empty input becomes 0.00.
        assertEquals("1,234.56", MoneyTool.getTDMoney("1234.567"));
        assertEquals("0.00", MoneyTool.getTDMoney(""));
        assertEquals("0.1234", MoneyTool.getFDMoney(0.12345));
        assertEquals("1,234", MoneyTool.getKilobit(1234.99));
        // A negative amount is shown as 0.00.
        assertEquals("0.00", MoneyTool.getTDKMoney("-3"));
        assertEquals("1.23", PriceTool.getString(1.239, 2));
        assertEquals("1.20", PriceTool.getString("1.2"));
    }
}
