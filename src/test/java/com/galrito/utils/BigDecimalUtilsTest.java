/*
 * Checks how BigDecimalUtils shortens large counts and how it formats very small money values.
 * formatBigNum must shorten whole non-negative figures and show "0" for null, negative or
 * fractional input. Both money formatters must print 0.00 for a quotient whose text form uses an
 * exponent.
 */
package com.galrito.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Job 65: stock and sales figures in the goods list are shortened by formatBigNum. */
@RunWith(RobolectricTestRunner.class)
public class BigDecimalUtilsTest {

    @Test
    public void formatBigNumShortensLargeFiguresAsTheGoodsListShowsThem() {
        // Below 1000 the figure is unchanged. 1999 gives 1.9k, cut rather than rounded up, and
        // 1050 gives 1k with no trailing ".0". 100100 gives 10w and 150000000 gives 1.5亿.
        assertEquals("999", BigDecimalUtils.formatBigNum("999"));
        assertEquals("1.9k", BigDecimalUtils.formatBigNum("1999"));
        assertEquals("1k", BigDecimalUtils.formatBigNum("1050"));
        assertEquals("10w", BigDecimalUtils.formatBigNum("100100"));
        assertEquals("1.5亿", BigDecimalUtils.formatBigNum("150000000"));
    }

    @Test
    public void formatBigNumShowsZeroForMissingOrNonNumericFigures() {
        // Null, a negative number and a fractional number all give "0".
        assertEquals("0", BigDecimalUtils.formatBigNum(null));
        assertEquals("0", BigDecimalUtils.formatBigNum("-5"));
        assertEquals("0", BigDecimalUtils.formatBigNum("1.5"));
    }

    @Test
    public void formatMoneyShowsASmallQuotientWrittenWithANegativeExponentAsZero() {
        // 1 / 30000000 at ten places is 3.33E-8 as text
        BigDecimal small = new BigDecimal(BigDecimalUtils.div("1", "30000000", 10));
        // Both formatters must read the exponent form as a number, not treat it as plain text, and
        // give 0.00.
        assertEquals("0.00", BigDecimalUtils.formatMoney(small));
        assertEquals("0.00", BigDecimalUtils.formatMoney1(small));
    }
}
