/*
 * Checks the id-card functions against one 18-digit id and its 15-digit form, which writes the
 * year with two digits and has no final character, yet both give the birth date 1990-03-07; null,
 * blank, masked or wrongly sized input gives 未知.
 */
package com.lordavex.hive;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** BrithDay, Gender, NbrAge and Star read an 18- or 15-digit id the same way. */
public class IdCardTest {

	static final String ID18 = "110105199003071234";
	static final String ID15 = "110105900307123";

	@Test
	public void birthDayOfBothLayouts() {
		assertEquals("19900307", new BrithDay().evaluate(ID18));
		assertEquals("19900307", new BrithDay().evaluate(ID15));
	}

	@Test
	public void genderFromTheSexDigit() {
		// The sex digit is the second-to-last of 18 digits and the last of 15: 2 gives 女, 3 gives
		// 男, and a non-digit there gives 未知.
		assertEquals("女", new Gender().evaluate("110105199003071224"));
		assertEquals("男", new Gender().evaluate(ID18));
		assertEquals("男", new Gender().evaluate(ID15));
		assertEquals("女", new Gender().evaluate("110105900307122"));
		assertEquals("未知", new Gender().evaluate("1101051990030712X4"));
	}

	@Test
	public void ageComparesYearsThenMonths() {
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		int month = now.get(Calendar.MONTH) + 1;
		// Expected age is the years since 1990, less one while the current month is before March;
		// the day is not compared, so in March the year already counts.
		String age = String.valueOf(year - 1990 - (month < 3 ? 1 : 0));
		assertEquals(age, new NbrAge().evaluate(ID18));
		assertEquals(age, new NbrAge().evaluate(ID15));
		// later is the month after the current one, wrapping December to 1, so month < later holds
		// except in December; in May, for example, later is 6 and the age is one less.
		int later = month % 12 + 1;
		String id = String.format("1101051990%02d011234", later);
		assertEquals(String.valueOf(year - 1990 - (month < later ? 1 : 0)), new NbrAge().evaluate(id));
		// A birth year of 4000 or letters in the month give 未知 rather than a number.
		assertEquals("未知", new NbrAge().evaluate("11010540000101123X"));
		assertEquals("未知", new NbrAge().evaluate("1101051990AB011234"));
	}

	@Test
	public void starSignOfBothLayouts() {
		assertEquals("双鱼座", new Star().evaluate(ID18));
		assertEquals("双鱼座", new Star().evaluate(ID15));
		// The sign changes between January 19 and 20, and an impossible month gives an empty
		// string rather than 未知.
		assertEquals("水瓶座", Star.star(1, 20));
		assertEquals("摩羯座", Star.star(1, 19));
		assertEquals("摩羯座", Star.star(12, 22));
		assertEquals("", Star.star(13, 1));
	}

	@Test
	public void unknownForNullEmptyMaskedOrOtherLengths() {
		// Masked digits fail the same way as null, a blank or a five-digit string.
		for (String id : new String[] {null, " ", "110105********1234", "12345"}) {
			assertEquals("未知", new BrithDay().evaluate(id));
			assertEquals("未知", new Gender().evaluate(id));
			assertEquals("未知", new NbrAge().evaluate(id));
			assertEquals("未知", new Star().evaluate(id));
		}
	}
}
