/*
 * Turns numbers, dates and durations into display strings. The abbreviating methods compare a
 * value with powers of ten, then pick a unit and a decimal count so results keep about four
 * digits. Below 10,000 the number is printed whole. After that each thousand-group cycles through
 * two, one and three decimals: 12,345 gives 12.34K, 250,000 gives 250.0K and 1,234,567 gives
 * 1.234M. Fractions are cut off, never rounded. The signed wrappers format the magnitude behind a
 * minus, and the clock helpers zero-pad fields below 10.
 */
package app.pathing;

import c.a.b.a.a_2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;

public class NumberFormatter {

    /**
     * Style 3 is DateFormat.SHORT, used here for both date and time in the default locale.
     */
    public static final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(3, 3);
    public static final DateFormat timeFormat = DateFormat.getTimeInstance(3);
    /**
     * At most two fraction digits, with trailing zeros dropped.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Default-locale number format with grouping separators, used by formatLongNumber.
     */
    public static final NumberFormat numberFormat = DecimalFormat.getNumberInstance();

    /**
     * Band edges are exclusive upper bounds: 99,999 uses two decimals of K (99.99K), while 100,000
     * moves to one decimal (100.0K).
     */
    public static String formatInt(int value) {
        double doubleVal = (double) value;
        String prefix = "";
        if(doubleVal < 10000.0d) {
            // Every value below 10,000, negatives included, goes out unscaled through a_2.l.
            return a_2.l(prefix, value);
        }
        if(doubleVal < 100000.0d) {
            return formatTwoDecimalSuffix(doubleVal / 1000.0d, "K");
        }
        if(doubleVal < 1000000.0d) {
            return formatOneDecimalSuffix(doubleVal / 1000.0d, "K");
        }
        if(doubleVal < 1.0E7d) {
            return formatThreeDecimalSuffix(doubleVal / 1000000.0d, "M");
        }
        if(doubleVal < 1.0E8d) {
            return formatTwoDecimalSuffix(doubleVal / 1000000.0d, "M");
        }
        if(doubleVal < 1.0E9d) {
            return formatOneDecimalSuffix(doubleVal / 1000000.0d, "M");
        }
        if(doubleVal < 1.0E10d) {
            return formatThreeDecimalSuffix(doubleVal / 1.0E9d, "B");
        }
        long wholeVal = (long) doubleVal;
        long decimalVal = (long) ((doubleVal - ((double) wholeVal)) * 10.0d);
        if(decimalVal > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(wholeVal).append(".").append(decimalVal);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(prefix).append(wholeVal).append(".0");
        return sb2.toString();
    }

    /**
     * Truncates to one decimal: 123.5 gives 123.5 plus the suffix and 150.0 gives 150.0. A
     * negative fraction yields a tenths value of 0 or less, which also prints .0.
     */
    public static String formatOneDecimalSuffix(double value, String suffix) {
        long wholeVal = (long) value;
        long decimalVal = (long) ((value - ((double) wholeVal)) * 10.0d);
        if(decimalVal > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(wholeVal).append(".").append(decimalVal).append(suffix);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(wholeVal).append(".0").append(suffix);
        return sb2.toString();
    }

    /**
     * Like formatOneDecimalSuffix, but with no tenths it prints the whole number alone: 50.0 gives
     * 50% and 12.5 gives 12.5%.
     */
    public static String formatWholeSuffix(double value, String suffix) {
        long wholeVal = (long) value;
        long decimalVal = (long) ((value - ((double) wholeVal)) * 10.0d);
        if(decimalVal > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(wholeVal).append(".").append(decimalVal).append(suffix);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(wholeVal).append(suffix);
        return sb2.toString();
    }

    /**
     * Hundredths are zero-padded to two digits: 10.05 gives 10.05, 10.5 gives 10.50 and 10.0 gives
     * 10.00 before the suffix.
     */
    public static String formatTwoDecimalSuffix(double value, String suffix) {
        long wholeVal = (long) value;
        long decimalVal = (long) ((value - ((double) wholeVal)) * 100.0d);
        String prefix = "";
        if(decimalVal > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(wholeVal);
            if(decimalVal < 10) {
                StringBuilder dotSb = new StringBuilder();
                dotSb.append(".0");
                dotSb.append(decimalVal);
                sb.append(dotSb.toString());
            } else {
                StringBuilder dotSb2 = new StringBuilder();
                dotSb2.append(".");
                dotSb2.append(decimalVal);
                sb.append(dotSb2.toString());
            }
            sb.append(suffix);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(wholeVal).append(".00").append(suffix);
        return sb2.toString();
    }

    /**
     * Always prints three digits after the point. Thousandths below 10 get .00 and below 100 get
     * .0, so 1.02 gives 1.020 and 1.0 gives 1.000.
     */
    public static String formatThreeDecimalSuffix(double value, String suffix) {
        long wholeVal = (long) value;
        long decimalVal = (long) ((value - ((double) wholeVal)) * 1000.0d);
        StringBuilder sb = new StringBuilder();
        sb.append("").append(wholeVal);
        if(decimalVal < 10) {
            StringBuilder dotSb = new StringBuilder();
            dotSb.append(".00");
            dotSb.append(decimalVal);
            sb.append(dotSb.toString());
        } else {
            StringBuilder dotSb2 = new StringBuilder();
            dotSb2.append(decimalVal < 100 ? ".0" : ".");
            dotSb2.append(decimalVal);
            sb.append(dotSb2.toString());
        }
        sb.append(suffix);
        return sb.toString();
    }

    public static String formatLongNumber(long value) {
        return numberFormat.format(value);
    }

    /**
     * A null date gives an empty string instead of reaching the formatter.
     */
    public static String formatDateTime(Date date) {
        if(date == null) {
            return "";
        }
        return dateTimeFormat.format(date);
    }

    /**
     * Same bands as formatInt, continued through B and T up to 1e15.
     */
    public static String formatAbbreviated(double value) {
        if(value < 10000.0d) {
            // The int cast drops any fraction, so 9999.9 prints 9999; negative input lands here
            // too.
            return Integer.toString((int) value);
        }
        if(value < 100000.0d) {
            return formatTwoDecimalSuffix(value / 1000.0d, "K");
        }
        if(value < 1000000.0d) {
            return formatOneDecimalSuffix(value / 1000.0d, "K");
        }
        if(value < 1.0E7d) {
            return formatThreeDecimalSuffix(value / 1000000.0d, "M");
        }
        if(value < 1.0E8d) {
            return formatTwoDecimalSuffix(value / 1000000.0d, "M");
        }
        if(value < 1.0E9d) {
            return formatOneDecimalSuffix(value / 1000000.0d, "M");
        }
        if(value < 1.0E10d) {
            return formatThreeDecimalSuffix(value / 1.0E9d, "B");
        }
        if(value < 1.0E11d) {
            return formatTwoDecimalSuffix(value / 1.0E9d, "B");
        }
        if(value < 1.0E12d) {
            return formatOneDecimalSuffix(value / 1.0E9d, "B");
        }
        if(value < 1.0E13d) {
            return formatThreeDecimalSuffix(value / 1.0E12d, "T");
        }
        if(value < 1.0E14d) {
            return formatTwoDecimalSuffix(value / 1.0E12d, "T");
        }
        if(value < 1.0E15d) {
            return formatOneDecimalSuffix(value / 1.0E12d, "T");
        }
        // From 1e15 upward the value is split into a mantissa and an exponent; e.g. 2.5e16 becomes
        // formatExponent(2.5, 16), which prints 2.5e16.
        double exp = Math.log10(value);
        return formatExponent(value / Math.pow(10.0d, Math.floor(exp)), (int) exp);
    }

    /**
     * Each field below 10 gets a leading zero, so (5, 7) gives 05:07; larger values print all
     * their digits.
     */
    public static String formatMinuteSecond(int minutes, int seconds) {
        StringBuilder sb = new StringBuilder();
        sb.append(minutes < 10 ? "0" : "");
        sb.append(minutes);
        sb.append(":");
        sb.append(seconds < 10 ? "0" : "");
        sb.append(seconds);
        return sb.toString();
    }

    public static String formatClock(int hours, int minutes, int seconds) {
        StringBuilder sb = new StringBuilder();
        sb.append(hours < 10 ? "0" : "");
        sb.append(hours);
        sb.append(":");
        sb.append(minutes < 10 ? "0" : "");
        sb.append(minutes);
        sb.append(":");
        sb.append(seconds < 10 ? "0" : "");
        sb.append(seconds);
        return sb.toString();
    }

    /**
     * Hours are not wrapped at 24: 3,725,000 ms gives 01:02:05, and 90 hours gives 90:00:00.
     * Negative input gives 00:00:00.
     */
    public static String formatDuration(long millis) {
        if(millis < 0) {
            return formatClock(0, 0, 0);
        }
        int hours = (int) (millis / 3600000);
        long remaining = millis / 60000;
        int minutes = (int) (remaining % 60);
        int seconds = (int) ((millis / 1000) % 60);
        return formatClock(hours, minutes, seconds);
    }

    /**
     * The tenths digit is truncated: (2.5, 16) gives 2.5e16 and (3.0, 15) gives 3.0e15.
     */
    public static String formatExponent(double value, int exponent) {
        long wholeVal = (long) value;
        long decimalVal = (long) ((value - ((double) wholeVal)) * 10.0d);
        String prefix = "";
        if(decimalVal < 10) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(wholeVal).append(".").append(decimalVal).append("e").append(exponent);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(prefix).append(wholeVal).append(".0e").append(exponent);
        return sb2.toString();
    }

    /**
     * Below 10,000 the long itself is printed, so no precision is lost. Above that it goes through
     * double, which holds integers exactly only up to 2^53.
     */
    public static String formatLongAbbreviated(long value) {
        double doubleVal = (double) value;
        String prefix = "";
        if(doubleVal < 10000.0d) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(value);
            return sb.toString();
        } else if(doubleVal < 100000.0d) {
            return formatTwoDecimalSuffix(doubleVal / 1000.0d, "K");
        } else {
            if(doubleVal < 1000000.0d) {
                return formatOneDecimalSuffix(doubleVal / 1000.0d, "K");
            }
            if(doubleVal < 1.0E7d) {
                return formatThreeDecimalSuffix(doubleVal / 1000000.0d, "M");
            }
            if(doubleVal < 1.0E8d) {
                return formatTwoDecimalSuffix(doubleVal / 1000000.0d, "M");
            }
            if(doubleVal < 1.0E9d) {
                return formatOneDecimalSuffix(doubleVal / 1000000.0d, "M");
            }
            if(doubleVal < 1.0E10d) {
                return formatThreeDecimalSuffix(doubleVal / 1.0E9d, "B");
            }
            if(doubleVal < 1.0E11d) {
                return formatTwoDecimalSuffix(doubleVal / 1.0E9d, "B");
            }
            if(doubleVal < 1.0E12d) {
                return formatOneDecimalSuffix(doubleVal / 1.0E9d, "B");
            }
            if(doubleVal < 1.0E13d) {
                return formatThreeDecimalSuffix(doubleVal / 1.0E12d, "T");
            }
            if(doubleVal < 1.0E14d) {
                return formatTwoDecimalSuffix(doubleVal / 1.0E12d, "T");
            }
            if(doubleVal < 1.0E15d) {
                return formatOneDecimalSuffix(doubleVal / 1.0E12d, "T");
            }
            double exp = Math.log10(doubleVal);
            return formatExponent(doubleVal / Math.pow(10.0d, Math.floor(exp)), (int) exp);
        }
    }

    /**
     * No scaling by 100: 0.5 gives 0.5% and 50.0 gives 50%.
     */
    public static String formatPercent(double value) {
        return formatWholeSuffix(value, "%");
    }

    public static String formatPercentFloat(float value) {
        return formatWholeSuffix((double) value, "%");
    }

    /**
     * Negatives go through their magnitude because the bands in formatAbbreviated test only upper
     * bounds and would send any negative to the first branch. -0.0 counts as non-negative here.
     */
    public static String formatSigned(double value) {
        if(value >= 0.0d) {
            return formatAbbreviated(value);
        }
        return a_2.u("-").append(formatAbbreviated(-value)).toString();
    }

    public static String formatSignedFloat(float value) {
        if(value >= 0.0f) {
            return formatAbbreviated((double) value);
        }
        return a_2.u("-").append(formatAbbreviated((double) (-value))).toString();
    }

    /**
     * Same pattern over formatInt; e.g. -12,345 has its magnitude formatted as 12.34K.
     */
    public static String formatSignedInt(int value) {
        if(value >= 0) {
            return formatInt(value);
        }
        return a_2.u("-").append(formatInt(-value)).toString();
    }

    /**
     * Same pattern over formatLongAbbreviated.
     */
    public static String formatSignedLong(long value) {
        if(value >= 0) {
            return formatLongAbbreviated(value);
        }
        return a_2.u("-").append(formatLongAbbreviated(-value)).toString();
    }
}
