/*
 * Singleton handler for row layouts that toggles the exclude flag on RowData so hidden controls
 * take no space in the row.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import org.eclipse.jface.layout.RowDataFactory;
import org.eclipse.swt.layout.RowData;

public final class RowVisibilityLayoutDataHandler implements VisibilityLayoutDataHandler<RowData> {
	private final static RowVisibilityLayoutDataHandler INSTANCE = new RowVisibilityLayoutDataHandler();

	private RowVisibilityLayoutDataHandler() {
		super();
	}

	@Override
	public RowData getLayoutData(RowData oldLayoutData, final boolean visible) {
		if (oldLayoutData == null) {
			// Missing layout data is replaced by SWT defaults; existing data is mutated and
			// returned.
			oldLayoutData = RowDataFactory.swtDefaults().create();
		}
		oldLayoutData.exclude = !visible;
		return oldLayoutData;
	}

	public static RowVisibilityLayoutDataHandler getInstance() {
		return INSTANCE;
	}
}
