/*
 * Stand-in for the Eclipse Nebula PGroup widget, which no registry serves: the base of the
 * strategies that paint a PGroup's header.
 */
package org.eclipse.nebula.widgets.pgroup;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;

/**
 * Paints the header of a PGroup.
 */
public abstract class AbstractGroupStrategy {

	/**
	 * Paints the header into the given bounds; the toggle and the text are painted by the group
	 * afterwards.
	 */
	protected abstract void paintHeader(PGroup group, GC gc, Rectangle header);

	/**
	 * Paints the frame around the body of an expanded group, if the strategy has one.
	 */
	protected void paintBody(PGroup group, GC gc, Rectangle body) {
	}
}
