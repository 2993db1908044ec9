/*
 * Checks that Hnvl.evaluate returns its second argument only when the first is null or empty; a
 * single space or any other text comes back as given.
 */
package com.lordavex.hive;

import static org.junit.Assert.assertEquals;

import org.apache.hadoop.io.Text;
import org.junit.Test;

public class HnvlTest {

	@Test
	public void defaultOnlyForNullOrEmpty() {
		Text n = new Text("default");
		assertEquals(n, new Hnvl().evaluate(null, n));
		assertEquals(n, new Hnvl().evaluate(new Text(""), n));
		assertEquals(new Text(" "), new Hnvl().evaluate(new Text(" "), n));
		assertEquals(new Text("x"), new Hnvl().evaluate(new Text("x"), n));
	}
}
