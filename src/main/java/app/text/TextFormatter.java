/*
 * Builds display strings from keyed templates by replacing the {0} and {1} tokens with numbers
 * formatted by NumberFormatter or with caller-supplied strings. A null template yields an empty
 * string, and a template without {0} is returned unchanged.
 */
package app.text;

import app.pathing.NumberFormatter;
import c.b.a.w.m;

public class TextFormatter
{
    public final m bundle;

    public TextFormatter(m bundle)
    {
        this.bundle = bundle;
    }

    public String formatInt(String key, int value)
    {
        String formatted = NumberFormatter.formatSignedInt(value);
        return formatSingle(key, formatted);
    }

    public String formatTwoInts(String key, int firstValue, int secondValue)
    {
        String first = NumberFormatter.formatSignedInt(firstValue);
        String second = NumberFormatter.formatSignedInt(secondValue);
        return formatDouble(key, first, second);
    }

    /**
     * The string argument fills {1} and the formatted number fills {0}.
     */
    public String formatIntAndString(String key, int value, String suffix)
    {
        String formatted = NumberFormatter.formatSignedInt(value);
        return formatDouble(key, formatted, suffix);
    }

    public String formatLong(String key, long value)
    {
        String formatted = NumberFormatter.formatSignedLong(value);
        return formatSingle(key, formatted);
    }

    public String lookup(String key)
    {
        // Returns the raw template, or an empty string when it is null; no tokens are replaced.
        String value = bundle.b(key);
        return value != null ? value : "";
    }

    public final String formatSingle(String key, String replacement)
    {
        String template = bundle.b(key);
        if (template == null) return "";
        // Replaces only the first {0}, so "Gold: {0}" with "12" gives "Gold: 12", and any later
        // {0} stays literal.
        int tokenIndex = template.indexOf("{0}");
        if (tokenIndex < 0) return template;
        return template.substring(0, tokenIndex)
                + replacement
                + template.substring(tokenIndex + 3);
    }

    public final String formatDouble(String key, String firstReplacement, String secondReplacement)
    {
        String template = bundle.b(key);
        if (template == null) return "";

        // Nothing is substituted without {0}, even when {1} is present. With {0} but no {1}, the
        // call falls back to formatSingle, which fetches the template again.
        int first = template.indexOf("{0}");
        if (first < 0) return template;

        int second = template.indexOf("{1}");
        if (second < 0)
            return formatSingle(key, firstReplacement);

        // Templates may place {1} before {0}
        if (second < first)
            return template.substring(0, second)
                    + secondReplacement
                    + template.substring(second + 3, first)
                    + firstReplacement
                    + template.substring(first + 3);

        // Each token is three characters long, hence the +3. For example, "{0} of {1}" with "3"
        // and "5" gives "3 of 5".
        return template.substring(0, first)
                + firstReplacement
                + template.substring(first + 3, second)
                + secondReplacement
                + template.substring(second + 3);
    }
}
