/*
 * Stand-in for the GaugeFX part of the ChartFX library (commercial; no registry serves it), used by
 * the KPI gauges: the font a gauge writes its labels in.
 */
package com.softwarefx.chartfx.gauge.desktop;

import com.softwarefx.FontStyle;

import java.awt.Font;
import java.util.EnumSet;

/**
 * A font by family name, relative size and styles.
 */
public class GaugeFont {

	private final String name;
	private final GaugeFontSize size;
	private final EnumSet<FontStyle> styles;

	public GaugeFont(String name, GaugeFontSize size, EnumSet<FontStyle> styles) {
		this.name = name;
		this.size = size;
		this.styles = EnumSet.copyOf(styles);
	}

	Font toFont(float baseSize) {
		int style = Font.PLAIN;
		if (styles.contains(FontStyle.BOLD)) {
			style |= Font.BOLD;
		}
		if (styles.contains(FontStyle.ITALIC)) {
			style |= Font.ITALIC;
		}
		float factor = size == GaugeFontSize.LARGER ? 1.25f : size == GaugeFontSize.SMALLER ? 0.8f : 1f;
		return new Font(name, style, 1).deriveFont(baseSize * factor);
	}
}
