package com.lordavex.hive;

import java.util.Calendar;

import com.ibm.icu.util.ChineseCalendar;

/**
 * The year of the Chinese lunar calendar in which a date falls, numbered as the Gregorian year in
 * which that lunar year begins (a date before the lunar new year belongs to the year before).
 */
public class Lunar {

	private final int year;

	public Lunar(Calendar cal) {
		ChineseCalendar chinese = new ChineseCalendar(cal.getTime());
		// ICU counts 60-year cycles from 2637 BC.
		year = (chinese.get(ChineseCalendar.ERA) - 1) * 60 + chinese.get(ChineseCalendar.YEAR) - 2637;
	}

	@Override
	public String toString() {
		return String.valueOf(year);
	}
}
