/*
 * Collects color and text pairs and flattens them into one string, writing a color only where it
 * changes.
 */
package com.solnevan.heroism.color;

import java.util.ArrayList;
import java.util.List;

public class ColorBuilder {
	private List<ColorPair> pairs;

	public ColorBuilder() {
		super();
		this.pairs = new ArrayList<ColorPair>();
	}

	public void clear() {
		this.pairs.clear();
	}
	
	public void add(String color, String text) {
		this.pairs.add(new ColorPair(color, text));
	}
	
	public void add(ColorPair colorPair) {
		this.pairs.add(colorPair);
	}
	
	public void addAll(List<ColorPair> colorPairs) {
		this.pairs.addAll(colorPairs);
	}

	public String getColorText() {
		String lastColor = null;
		StringBuilder builder = new StringBuilder();

		int numPairs = this.pairs.size();
		for (int i = 0; i < numPairs; i++) {
			ColorPair pair = this.pairs.get(i);
			String color = pair.getColor();

			// The first pair always writes its color because lastColor starts null; pairs (A,"x"),
			// (A,"y"), (B,"z") give "AxyBz".
			if (! color.equals(lastColor)) {
				builder.append(color);
			}

			builder.append(pair.getText());

			lastColor = color;
		}
		
		// Clearing here means each getColorText call consumes its pairs, leaving the builder ready
		// for reuse.
		this.pairs.clear();
		
		return builder.toString();
	}
}
