/*
 * Stand-in for the Eclipse Nebula DateChooser widget, which no registry serves: the colours and
 * cell padding a DateChooser paints with.
 */
package org.eclipse.nebula.widgets.datechooser;

import org.eclipse.swt.graphics.Color;

/**
 * Colours and padding of a DateChooser. A null colour means the system default.
 */
public class DateChooserTheme {

	private Color focusColor;
	private Color selectedBackground;
	private Color selectedForeground;
	private int cellPadding = 2;

	public Color getFocusColor() {
		return focusColor;
	}

	public void setFocusColor(Color focusColor) {
		this.focusColor = focusColor;
	}

	public Color getSelectedBackground() {
		return selectedBackground;
	}

	public void setSelectedBackground(Color selectedBackground) {
		this.selectedBackground = selectedBackground;
	}

	public Color getSelectedForeground() {
		return selectedForeground;
	}

	public void setSelectedForeground(Color selectedForeground) {
		this.selectedForeground = selectedForeground;
	}

	public int getCellPadding() {
		return cellPadding;
	}

	public void setCellPadding(int cellPadding) {
		this.cellPadding = cellPadding;
	}
}
