/*
 * Stand-in for the Eclipse Nebula PGroup widget, which no registry serves: the base of the
 * renderers that paint the expand/collapse toggle of a PGroup.
 */
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the expand/collapse toggle of a PGroup.
 */
public abstract class AbstractToggleRenderer {

	/** Width and height of the toggle, in pixels. */
	protected int getSize() {
		return 11;
	}

	/**
	 * Paints the toggle for the given state into the given bounds.
	 */
	protected abstract void paint(GC gc, Rectangle bounds, boolean expanded);
}
