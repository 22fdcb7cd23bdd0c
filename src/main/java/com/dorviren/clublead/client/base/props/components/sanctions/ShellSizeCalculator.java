/*
 * Resizes a shell so that its height fits the summed heights of the content composite's children,
 * while keeping the shell's width and the space it uses outside the content area.
 * calculateSizeAndUpdate reads the current shell and content sizes, works out the new height and
 * then sets it on the shell. Children must already have their sizes for the sum to mean anything.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

final class ShellSizeCalculator {

	private static final int LIMIT_HEIGHT = 600;

	private final Shell shell;
	private final Composite contentComposite;

	ShellSizeCalculator(final Shell shell, final Composite contentComposite) {
		this.shell = shell;
		this.contentComposite = contentComposite;
	}

	public void calculateSizeAndUpdate() {
		final Point size = calculateSize();
		updateSize(size);
	}

	private Point calculateSize() {
		final Point currentShellSize = getCurrentShellSize();
		final int currentShellWidth = currentShellSize.x;
		final int currentShellHeight = currentShellSize.y;

		final int currentContentHeight = getCurrentContentHeight();
		// This is the height used outside the content area; for example, a shell of 500 with
		// content of 400 gives 100.
		final int currentShellHeightWithoutContent = currentShellHeight - currentContentHeight;

		final int actualContentHeight = calculateActualContentHeight();

		final int newShellHeight = calculateNewShellHeight(currentShellHeightWithoutContent, actualContentHeight);

		return new Point(currentShellWidth, newShellHeight);
	}

	private void updateSize(final Point size) {
		shell.setSize(size.x, size.y);
	}

	private Point getCurrentShellSize() {
		return shell.getSize();
	}

	private int getCurrentContentHeight() {
		return contentComposite.getSize().y;
	}

	/**
	 * Only the children's own heights are added, so any layout spacing or margins are left out;
	 * with no children the result is 0.
	 */
	private int calculateActualContentHeight() {
		int actualContentHeight = 0;
		for (final Control subComposite : contentComposite.getChildren()) {
			actualContentHeight += subComposite.getSize().y;
		}
		return actualContentHeight;
	}

	private int calculateNewShellHeight(final int currentShellHeightWithoutContent, final int actualContentHeight) {
		final int newShellHeight = currentShellHeightWithoutContent + actualContentHeight;

		// For example, 100 plus children of 700 gives 800, which is capped to 600, while 100 plus
		// 300 gives 400.
		return Math.min(LIMIT_HEIGHT, newShellHeight);
	}

}
