/*
 * Identifies a cell look by value, so that equal looks map to the same cached workbook style.
 */
package com.dorviren.clublead.client.base.table.menu;

import java.util.Objects;

import org.eclipse.swt.graphics.Color;

/**
 * The look of a table cell as exported to Excel: its alignment and colours. Equal looks share one
 * workbook style, so it is a value used as a cache key.
 */
final class CellStyle {

	private final int alignment;
	private final Color background;
	private final Color foreground;

	/**
	 * @param alignment an SWT alignment constant such as SWT.RIGHT
	 * @param background the background colour, or null for none
	 * @param foreground the text colour, or null for the default
	 */
	CellStyle(final int alignment, final Color background, final Color foreground) {
		this.alignment = alignment;
		this.background = background;
		this.foreground = foreground;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CellStyle)) {
			return false;
		}
		final CellStyle other = (CellStyle) obj;
		// Colours are compared with Objects.equals, so two styles with null colours and the same
		// alignment are equal.
		return alignment == other.alignment && Objects.equals(background, other.background)
				&& Objects.equals(foreground, other.foreground);
	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, which a hash key needs: equal styles must give
		// equal hashes or the cache lookup misses.
		return Objects.hash(alignment, background, foreground);
	}
}
