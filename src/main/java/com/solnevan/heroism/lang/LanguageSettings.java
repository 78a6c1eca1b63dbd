/*
 * Holds a font path and two target font sizes, one for tablets and one for phones, fixed at
 * construction and read back through getters with no checking or conversion.
 */
package com.solnevan.heroism.lang;

public class LanguageSettings {
	
	private String fontPath;
	private double targetTabletFontSize;
	private double targetPhoneFontSize;
	
	public LanguageSettings(
			String fontPath,
			double targetTabletFontSize,
			double targetPhoneFontSize
	) {
		this.fontPath = fontPath;
		this.targetTabletFontSize = targetTabletFontSize;
		this.targetPhoneFontSize = targetPhoneFontSize;
	}

	public String getFontPath() {
		return fontPath;
	}

	public double getTargetTabletFontSize() {
		return targetTabletFontSize;
	}

	public double getTargetPhoneFontSize() {
		return targetPhoneFontSize;
	}
}
