/*
 * An unchanging value giving the rectangle and page of a signature field, with a toString for
 * logs.
 */
package dk.talnotia.eclub.templates;

import java.io.Serializable;

/**
 * Where on a PDF document a signature goes: the rectangle's left and top corner, its size (all in
 * points) and the page, counted from 1.
 */
public class SignaturePositionData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Floats, so positions and sizes may be fractions of a point.
	 */
	private final float left;

	private final float top;

	private final float width;

	private final float height;

	private final int page;

	/**
	 * Values are stored as given, with no check for negative sizes or a page below 1.
	 */
	public SignaturePositionData(final float left, final float top, final float width, final float height, final int page) {
		this.left = left;
		this.top = top;
		this.width = width;
		this.height = height;
		this.page = page;
	}

	public float getLeft() {
		return left;
	}

	public float getTop() {
		return top;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public int getPage() {
		return page;
	}

	@Override
	public String toString() {
		return "[SignaturePositionData: left=" + left + " top=" + top + " width=" + width + " height=" + height + " page=" + page + "]";
	}
}
