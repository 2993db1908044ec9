/*
 * Checks Base64 encoding and decoding of UTF-8 text and the hex form of MD5. It also checks that
 * KeyGen derives a DESede key from its seed alone.
 */
package com.lordavex.hive;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

/** MyBase64Encode, MyBase64Decode and MyMD5 pass null, empty and "null" through unchanged. */
public class CodecTest {

	@Test
	public void base64RoundTripsUtf8() {
		assertEquals("5Lit5paHYWJj", new MyBase64Encode().evaluate("中文abc"));
		assertEquals("中文abc", new MyBase64Decode().evaluate("5Lit5paHYWJj"));
		// Input that is not valid Base64 decodes to an empty string rather than throwing.
		assertEquals("", new MyBase64Decode().evaluate("!"));
	}

	@Test
	public void md5IsUpperCaseHexWithLeadingZeros() throws Exception {
		// The digest's second byte is 0x01, so the expected text shows each byte as two uppercase
		// hex digits.
		assertEquals("900150983CD24FB0D6963F7D28E17F72", new MyMD5().evaluate("abc"));
	}

	@Test
	public void nullEmptyAndNullWordPassThrough() throws Exception {
		for (String s : new String[] {null, "", "null"}) {
			assertEquals(s, new MyBase64Encode().evaluate(s));
			assertEquals(s, new MyBase64Decode().evaluate(s));
			assertEquals(s, new MyMD5().evaluate(s));
		}
	}

	@Test
	public void keyDependsOnlyOnTheSeed() throws Exception {
		byte[] key = KeyGen.genKey("seed").getEncoded();
		assertEquals("DESede", KeyGen.genKey("seed").getAlgorithm());
		// The same seed twice gives the same key bytes, and a different seed gives different
		// bytes.
		assertArrayEquals(key, KeyGen.genKey("seed").getEncoded());
		assertFalse(Arrays.equals(key, KeyGen.genKey("other").getEncoded()));
	}
}
