/*
 * Checks Zodiac, which names the animal of the lunar year a birth date falls in. The 1990 lunar
 * new year fell on January 27, so the 26th still belongs to the snake year and the 27th to the
 * horse year. Unreadable input gives 未知, while impossible or out-of-range dates give 其他.
 */
package com.lordavex.hive;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ZodiacTest {

	@Test
	public void animalOfTheLunarYear() {
		assertEquals("蛇", new Zodiac().evaluate("110105199001261234"));
		assertEquals("马", new Zodiac().evaluate("110105199001271234"));
		// Surrounding spaces are tolerated, and the 15-digit layout reads the same date.
		assertEquals("蛇", new Zodiac().evaluate(" 110105900126123 "));
		assertEquals("马", new Zodiac().evaluate("110105900127123"));
	}

	@Test
	public void unknownForNullEmptyOrNonDigitDate() {
		assertEquals("未知", new Zodiac().evaluate(null));
		assertEquals("未知", new Zodiac().evaluate(""));
		// The literal word "null" is treated like a null value.
		assertEquals("未知", new Zodiac().evaluate("null"));
		assertEquals("未知", new Zodiac().evaluate("1101051990AB271234"));
		assertEquals("未知", new Zodiac().evaluate("110105****27123"));
	}

	@Test
	public void otherForDatesOutOfRange() {
		int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		assertEquals("其他", new Zodiac().evaluate("110105199013011234"));
		assertEquals("其他", new Zodiac().evaluate("110105901301123"));
		// February 29 fails in 1990, but 1996 is a leap year, so the same day gives the rat there.
		assertEquals("其他", new Zodiac().evaluate("110105199002291234"));
		assertEquals("其他", new Zodiac().evaluate("110105900229123"));
		assertEquals("鼠", new Zodiac().evaluate("110105199602291234"));
		// Years 1899 and next year fall outside the accepted range, and so does January 1, 1900.
		assertEquals("其他", new Zodiac().evaluate("110105189912311234"));
		assertEquals("其他", new Zodiac().evaluate("110105" + nextYear + "01011234"));
		assertEquals("其他", new Zodiac().evaluate("110105190001011234"));
	}

	@Test
	public void sameAnswerInConcurrentThreads() throws InterruptedException {
		// Mismatches and exceptions from all four threads add to one counter, so any interference
		// between threads would show as a nonzero count.
		final AtomicInteger wrong = new AtomicInteger();
		Thread[] threads = new Thread[4];
		for (int t = 0; t < threads.length; t++) {
			final String id = t % 2 == 0 ? "110105199001261234" : "110105199001271234";
			final String animal = t % 2 == 0 ? "蛇" : "马";
			threads[t] = new Thread(() -> {
				Zodiac zodiac = new Zodiac();
				for (int i = 0; i < 2000; i++) {
					try {
						if (!animal.equals(zodiac.evaluate(id))) {
							wrong.incrementAndGet();
						}
					} catch (RuntimeException e) {
						wrong.incrementAndGet();
					}
				}
			});
			threads[t].start();
		}
		for (Thread thread : threads) {
			thread.join();
		}
		assertEquals(0, wrong.get());
	}
}
