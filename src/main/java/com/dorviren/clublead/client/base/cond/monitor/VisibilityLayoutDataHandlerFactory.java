/*
 * Picks the visibility layout-data handler matching the layout of the control's parent: grid,
 * button and row layouts each get the instance from their handler's getInstance, while any other
 * layout yields null, so callers must check for null. The return type is raw because the handlers
 * use different layout data types.
 */
package com.dorviren.clublead.client.base.cond.monitor;

import com.dorviren.clublead.client.base.layout.ButtonLayout;
import com.dorviren.clublead.client.base.layout.ButtonVisibilityLayoutChangeHandler;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Control;

public final class VisibilityLayoutDataHandlerFactory {

	private VisibilityLayoutDataHandlerFactory() {
		super();
	}

	@SuppressWarnings("rawtypes")
	public static VisibilityLayoutDataHandler get(final Control control) {
		if (control.getParent().getLayout() instanceof GridLayout) {
			return GridVisibilityLayoutDataHandler.getInstance();
		} else if (control.getParent().getLayout() instanceof ButtonLayout) {
			return ButtonVisibilityLayoutChangeHandler.getInstance();
		} else if (control.getParent().getLayout() instanceof RowLayout) {
			return RowVisibilityLayoutDataHandler.getInstance();
		} else {
			// FillLayout and/or other layouts are not supported
			return null;
		}
	}

}
