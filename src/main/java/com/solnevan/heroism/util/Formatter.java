/*
 * Turns numbers, dates and elapsed times into display strings. The formatSmall overloads
 * abbreviate large integers to about three significant digits with a K, M, B, T or P suffix
 * through the formatNumberInternal helpers. formatBig prints full grouped numbers, and
 * formatElapsedTime builds zero-padded clock strings. Every formatter is a shared static instance
 * created for the default locale, so decimal separators, grouping and date layout follow that
 * locale.
 */
package com.solnevan.heroism.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class Formatter {

    private static final long MILLIS_PER_HOUR = 1000 * 60 * 60;

    private static DateFormat DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    private static DateFormat TIME_FORMAT = DateFormat.getTimeInstance(DateFormat.SHORT);

    /**
     * 0.# keeps at most one decimal and drops a zero fraction, so 12.0 prints as 12; 0.## allows
     * two decimals.
     */
    private static DecimalFormat df1 = new DecimalFormat("0.#");
    private static DecimalFormat df2 = new DecimalFormat("0.##");

    /**
     * A locale number format with grouping; for example, 1234567 becomes 1,234,567 in an English
     * locale.
     */
    private static NumberFormat longNf = DecimalFormat.getNumberInstance();

    /**
     * Chooses the precision by magnitude so the mantissa keeps about three digits. 9999 stays
     * 9999, 12345 becomes 12.3K, 123456 becomes 123K through integer division, 1234567 becomes
     * 1.23M, and 12345678 becomes 12.3M. Rounding can carry over, so 99999 gives 100K rather than
     * 99.9K. Values of one billion and up print in full with no suffix.
     */
    private static String formatNumberInternal(final int number) {

        if (number < 10_000) {
            return "" + number;
        } else if (number < 100_000) {
            return df1.format(((double) number) / 1_000d) + "K";
        } else if (number < 1_000_000) {
            return (number / 1000) + "K";
        } else if (number < 10_000_000) {
            return df2.format(((double) number) / 1_000_000d) + "M";
        } else if (number < 100_000_000) {
            return df1.format(((double) number) / 1_000_000d) + "M";
        } else if (number < 1_000_000_000) {
            return (number / 1_000_000) + "M";
        } else {
            return df1.format(number);
        }
    }

    /**
     * Uses the same tiers as the int version and extends them through B, T and P. From 10^18 up,
     * which covers the rest of the long range, the number prints in full.
     */
    private static String formatNumberInternal(final long number) {

        if (number < 10_000) {
            return "" + number;
        } else if (number < 100_000) {
            return df1.format(((double) number) / 1_000d) + "K";
        } else if (number < 1_000_000) {
            return (number / 1000) + "K";
        } else if (number < 10_000_000) {
            return df2.format(((double) number) / 1_000_000d) + "M";
        } else if (number < 100_000_000) {
            return df1.format(((double) number) / 1_000_000d) + "M";
        } else if (number < 1_000_000_000) {
            return (number / 1_000_000) + "M";
        } else if (number < 10_000_000_000L) {
            return df2.format(((double) number) / 1_000_000_000d) + "B";
        } else if (number < 100_000_000_000L) {
            return df1.format(((double) number) / 1_000_000_000d) + "B";
        } else if (number < 1_000_000_000_000L) {
            return (number / 1_000_000_000) + "B";
        } else if (number < 10_000_000_000_000L) {
            return df2.format(((double) number) / 1_000_000_000_000d) + "T";
        } else if (number < 100_000_000_000_000L) {
            return df1.format(((double) number) / 1_000_000_000_000d) + "T";
        } else if (number < 1_000_000_000_000_000L) {
            return (number / 1_000_000_000_000L) + "T";
        } else if (number < 10_000_000_000_000_000L) {
            return df2.format(((double) number) / 1_000_000_000_000_000d) + "P";
        } else if (number < 100_000_000_000_000_000L) {
            return df1.format(((double) number) / 1_000_000_000_000_000d) + "P";
        } else if (number < 1_000_000_000_000_000_000L) {
            return (number / 1_000_000_000_000_000L) + "P";
        } else {
            return df1.format(number);
        }
    }

    /**
     * Negative values are formatted by their magnitude and prefixed with a minus, so -12345 gives
     * -12.3K.
     */
    public static String formatSmall(final int number) {

        if (number >= 0) {
            return formatNumberInternal(number);
        } else {
            return "-" + formatNumberInternal(-number);
        }
    }

    public static String formatSmall(final long number) {

        if (number >= 0) {
            return formatNumberInternal(number);
        } else {
            return "-" + formatNumberInternal(-number);
        }
    }

    /**
     * Fractions are not abbreviated, only rounded to one decimal; 2.46 gives 2.5.
     */
    public static String formatSmall(final float fv) {
        return df1.format(fv);
    }

    public static String formatSmall(final double dv) {
        return df1.format(dv);
    }

    public static String formatBig(final int number) {

        return longNf.format(number);
    }

    public static String formatBig(final long number) {

        return longNf.format(number);
    }

    /**
     * Each field is padded to two digits but not capped, so (5, 3, 9) gives 05:03:09 and 123 hours
     * print as 123.
     */
    public static String formatElapsedTime(final int hours, final int minutes, final int seconds) {

        return (hours < 10 ? "0" : "") + hours
                + ":" + (minutes < 10 ? "0" : "") + minutes
                + ":" + (seconds < 10 ? "0" : "") + seconds;
    }

    public static String formatElapsedTime(final int hours, final int minutes) {

        return (hours < 10 ? "0" : "") + hours
                + ":" + (minutes < 10 ? "0" : "") + minutes;
    }

    /**
     * A null date gives an empty string instead of reaching DateFormat.
     */
    public static String formatDate(final Date date) {

        if (date == null) {
            return "";
        }

        return DATE_FORMAT.format(date);
    }

    public static String formatTime(final Date date) {

        if (date == null) {
            return "";
        }

        return TIME_FORMAT.format(date);
    }

    /**
     * Negative durations show as 00:00:00. Hours do not wrap at 24. For example, 3,725,000 ms
     * gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, which prints as 01:02:05.
     */
    public static String formatElapsedTime(final long millis) {
        if (millis < 0L) {
            return formatElapsedTime(0, 0 ,0);
        }

        int hours = (int) (millis / MILLIS_PER_HOUR);
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        int seconds = (int) ((millis / 1000) % 60);

        return formatElapsedTime(hours, minutes, seconds);
    }
}
