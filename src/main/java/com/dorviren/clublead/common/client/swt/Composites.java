package com.dorviren.clublead.common.client.swt;

import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * {@code Composites} provides utilities for working with composites and controls.
 */
public final class Composites {

	/**
	 * Adds the listener to this control and all its children recursively.
	 * 
	 * @see Control#addMouseListener(MouseListener)
	 */
	public static void addMouseListener(Composite target, MouseListener listener) {
		addMouseListenerRecursively(target, listener);
	}

	/**
	 * Removes the listener from this control and all its children recursively.
	 * 
	 * @see Control#removeMouseListener(MouseListener)
	 */
	public static void removeMouseListener(Composite target, MouseListener listener) {
		removeMouseListenerRecursively(target, listener);
	}

	/**
	 * Only controls in the tree at call time get the listener; children added later do not.
	 */
	private static void addMouseListenerRecursively(Control target, MouseListener listener) {
		target.addMouseListener(listener);
		// Non-composite controls are leaves; composites pass the listener down to every child.
		if (target instanceof Composite) {
			for (Control child : ((Composite) target).getChildren()) {
				addMouseListenerRecursively(child, listener);
			}
		}
	}

	private static void removeMouseListenerRecursively(Control target, MouseListener listener) {
		// Removal walks the current tree, which can differ from the tree the listener was added
		// to.
		target.removeMouseListener(listener);
		if (target instanceof Composite) {
			for (Control child : ((Composite) target).getChildren()) {
				removeMouseListenerRecursively(child, listener);
			}
		}
	}

	private Composites() {
	}
}
