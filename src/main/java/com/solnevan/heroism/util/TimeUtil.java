/*
 * Converts nanoseconds to whole milliseconds by integer division, so 1999999 gives 1.
 */
package com.solnevan.heroism.util;

public class TimeUtil {
	public static final int MILLI_IN_NANOSECONDS = 1000000;

	public static long getMillis(long nanos) {
		return nanos / MILLI_IN_NANOSECONDS;
	}
}
