/*
 * Locale helpers: one splits a pipe-delimited text resource into trimmed terms, and one picks a
 * font for the overridden or default locale from a per-language table.
 */
package app.text;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleUtil
{
    public static Locale overrideLocale;

    public static final Map<String, FontSpec> fontsByLanguage;
    public static final FontSpec defaultFont;

    static {
        // Only "en" is registered here, so a language with no entry gets defaultFont.
        fontsByLanguage = new HashMap<String, FontSpec>();
        fontsByLanguage.put("en", new FontSpec("fonts/Munro.ttf", 24.0));
        defaultFont = new FontSpec("fonts/Munro.ttf", 24.0);
    }

    public static String[] getDelimitedTerms(TextFormatter formatter, String key)
    {
        String value = formatter.bundle.b(key);
        // A null result is treated as empty; in that case the key is logged and the single
        // placeholder "XXX" is returned instead of an empty array.
        if (value == null)
            value = "";
        if (value.isEmpty())
        {
            c.a.b.a.a_2.M("LangUtil.getDelimitedTerms() Failed to load terms for key: ", key);
            return new String[]{"XXX"};
        }
        // Splits on a literal bar, so "a | b|c " gives a, b and c. Empty pieces between bars are
        // kept, but trailing empty ones are dropped.
        String[] parts = value.split("\\|");
        for (int i = 0; i < parts.length; i++)
            parts[i] = parts[i].trim();
        return parts;
    }

    public static FontSpec getFontForLocale()
    {
        // overrideLocale, when set, takes precedence over the JVM default.
        Locale locale = overrideLocale != null ? overrideLocale : Locale.getDefault();
        String lang = locale.getLanguage();

        FontSpec font;
        // Taiwan Chinese is looked up under zh_TW; every other locale is looked up by its
        // lowercase language code alone.
        if ("zh".equalsIgnoreCase(lang) && "TW".equalsIgnoreCase(locale.getCountry()))
            font = fontsByLanguage.get("zh_TW");
        else
            font = fontsByLanguage.get(lang.toLowerCase());
        return font != null ? font : defaultFont;
    }
}
