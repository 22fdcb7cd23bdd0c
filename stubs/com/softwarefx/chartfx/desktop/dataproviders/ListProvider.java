/*
 * Stand-in for the ChartFX charting library (commercial; no registry serves it), used by the KPI
 * charts: data given as a list of arrays, one per column.
 */
package com.softwarefx.chartfx.desktop.dataproviders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Columns added one array at a time, in series order.
 */
public class ListProvider implements IDataSource {

	private final List<Object[]> columns = new ArrayList<>();

	public void add(Object[] column) {
		columns.add(column);
	}

	@Override
	public List<Object[]> getColumns() {
		return Collections.unmodifiableList(columns);
	}
}
