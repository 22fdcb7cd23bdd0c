/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: the attributes of all series, by index.
 */
package com.softwarefx.chartfx.desktop;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Series attributes by index; asking for an index creates the attributes up to it, each with the
 * next colour of the palette.
 */
public class SeriesAttributesCollection {

	private static final Color[] PALETTE = { new Color(0x1F77B4), new Color(0xFF7F0E), new Color(0x2CA02C),
			new Color(0xD62728), new Color(0x9467BD), new Color(0x8C564B), new Color(0xE377C2), new Color(0x7F7F7F) };

	private final List<SeriesAttributes> series = new ArrayList<>();

	public SeriesAttributes get(int index) {
		while (series.size() <= index) {
			series.add(new SeriesAttributes(PALETTE[series.size() % PALETTE.length]));
		}
		return series.get(index);
	}

	int size() {
		return series.size();
	}
}
