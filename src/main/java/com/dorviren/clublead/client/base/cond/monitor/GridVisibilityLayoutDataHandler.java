/*
 * Singleton handler for grid layouts: it hides a control by setting exclude on its GridData, so
 * the grid reserves no cell space for it.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.layout.GridData;

public class GridVisibilityLayoutDataHandler implements VisibilityLayoutDataHandler<GridData> {
	private final static GridVisibilityLayoutDataHandler INSTANCE = new GridVisibilityLayoutDataHandler();

	private GridVisibilityLayoutDataHandler() {
		super();
	}

	@Override
	public GridData getLayoutData(GridData oldLayoutData, final boolean visible) {
		if (oldLayoutData == null) {
			// Controls without layout data get SWT default GridData; the object is changed in
			// place and returned.
			oldLayoutData = GridDataFactory.swtDefaults().create();
		}
		oldLayoutData.exclude = !visible;
		return oldLayoutData;
	}

	public static GridVisibilityLayoutDataHandler getInstance() {
		return INSTANCE;
	}
}
