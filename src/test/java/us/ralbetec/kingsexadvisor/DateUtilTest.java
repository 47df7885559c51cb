/*
 * Checks DateUtil's string round trip, day arithmetic across a leap-year February, and CompareDate
 * results.
 */
package us.ralbetec.kingsexadvisor;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    @Test
    public void convertsAddsAndCompares() {
        Date date = DateUtil.StringToDate("2024-02-28");
        assertEquals("2024-02-28", DateUtil.DateToString(date));
        Date later = DateUtil.addDays(date, 2);
        // 2024 is a leap year, so Feb 28 plus 2 days passes Feb 29 and lands on Mar 1.
        assertEquals("2024-03-01", DateUtil.DateToString(later));
        assertEquals(1, DateUtil.CompareDate(later, date));
        assertEquals(-1, DateUtil.CompareDate(date, later));
        // Equal dates also give -1, so 1 means strictly later.
        assertEquals(-1, DateUtil.CompareDate(date, date));
    }
}
