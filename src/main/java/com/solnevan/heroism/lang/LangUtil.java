package com.solnevan.heroism.lang;

import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;
import com.solnevan.heroism.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Language helpers: the current locale's font settings, the glyph set of the bundle's texts and
 * "|"-delimited bundle values.
 */
public class LangUtil {
	private static final Map<String, LanguageSettings> LANGUAGE_SETTINGS_BY_LANGUAGE;
	private static final LanguageSettings DEFAULT_LANGUAGE_SETTINGS;

	static {
		LANGUAGE_SETTINGS_BY_LANGUAGE = new HashMap<>();
		LANGUAGE_SETTINGS_BY_LANGUAGE.put("en", new LanguageSettings("fonts/Munro.ttf", 24.0, 24.0));
		DEFAULT_LANGUAGE_SETTINGS = new LanguageSettings("fonts/Munro.ttf", 24.0, 24.0);
	}

	private static Locale locale = Locale.getDefault();

	public static void setLocale(Locale locale) {
		LangUtil.locale = locale;
	}

	/**
	 * Looks up the lowercased language of the locale set by setLocale. A language with no entry
	 * gets the default settings.
	 */
	public static LanguageSettings getLanguageSettings() {
		LanguageSettings settings = LANGUAGE_SETTINGS_BY_LANGUAGE.get(locale.getLanguage().toLowerCase());
		return settings != null ? settings : DEFAULT_LANGUAGE_SETTINGS;
	}

	/**
	 * libGDX's default glyph set followed by every other character used in the bundle's texts,
	 * including those of its parent bundles, each once. I18NBundle does not expose its texts, so
	 * they are read from its private fields.
	 */
	public static String getCharacters(I18NBundle bundle) {
		StringBuilder characters = new StringBuilder();
		IntSet added = new IntSet();
		addCharacters(characters, added, FreeTypeFontGenerator.DEFAULT_CHARS);
		try {
			Field propertiesField = I18NBundle.class.getDeclaredField("properties");
			Field parentField = I18NBundle.class.getDeclaredField("parent");
			propertiesField.setAccessible(true);
			parentField.setAccessible(true);
			for (I18NBundle current = bundle; current != null; current = (I18NBundle) parentField.get(current)) {
				// noinspection unchecked
				ObjectMap<String, String> properties = (ObjectMap<String, String>) propertiesField.get(current);
				for (String text : properties.values()) {
					addCharacters(characters, added, text);
				}
			}
		} catch (NoSuchFieldException | IllegalAccessException e) {
			Log.error("LangUtil.getCharacters() Failed to read the bundle's texts.", e);
		}
		return characters.toString();
	}

	private static void addCharacters(StringBuilder characters, IntSet added, String text) {
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (added.add(c)) {
				characters.append(c);
			}
		}
	}

	/**
	 * Splits a "|"-separated bundle value into trimmed terms, so "a | b" gives ["a", "b"]. An empty
	 * value is logged and gives the single term "XXX".
	 */
	public static String[] getDelimitedTerms(I18NBundle bundle, String key) {
		String value = bundle.get(key);
		if (value.isEmpty()) {
			Log.error("LangUtil.getDelimitedTerms() Failed to load terms for key: " + key);
			return new String[]{"XXX"};
		}
		String[] terms = value.split("\\|");
		for (int i = 0; i < terms.length; i++) {
			terms[i] = terms[i].trim();
		}
		return terms;
	}
}
