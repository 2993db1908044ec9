/*
 * Checks that MyMonth_Between counts the months from the first yyyyMM or yyyyMMdd date to the
 * second, ignoring days, with a negative count when the second date is earlier.
 */
package com.lordavex.hive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyMonth_BetweenTest {

	@Test
	public void monthsFromFirstToSecond() throws Exception {
		MyMonth_Between f = new MyMonth_Between();
		// From 2020-01 to 2021-03 is 12 + 2 = 14 months; the day 15 plays no part, and a leap day
		// in the same month gives 0.
		assertEquals("14", f.evaluate("202001", "20210315"));
		assertEquals("-14", f.evaluate("20210315", "202001"));
		assertEquals("-2", f.evaluate("202005", "202003"));
		assertEquals("10", f.evaluate("202011", "202109"));
		assertEquals("-10", f.evaluate("202109", "202011"));
		assertEquals("12", f.evaluate("202003", "202103"));
		assertEquals("0", f.evaluate("20240229", "202402"));
	}

	@Test
	public void minus1000ForBadInput() throws Exception {
		MyMonth_Between f = new MyMonth_Between();
		// Wrong length, letters, month 13, February 29 in a non-leap year, day 32 and null all
		// give the string -1000.
		assertEquals("-1000", f.evaluate("2020011", "202001"));
		assertEquals("-1000", f.evaluate("2020ab", "202001"));
		assertEquals("-1000", f.evaluate("202013", "202001"));
		assertEquals("-1000", f.evaluate("20230229", "202001"));
		assertEquals("-1000", f.evaluate("202001", "20200132"));
		assertEquals("-1000", f.evaluate(null, "202001"));
	}
}
