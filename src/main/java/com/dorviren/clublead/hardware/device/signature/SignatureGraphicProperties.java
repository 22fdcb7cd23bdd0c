/*
 * Immutable placement of a signature graphic: a page number, a width and height, and optional top
 * and left offsets. It can be built from explicit values or from template position data, and falls
 * back to defaults when that data is absent.
 */
package com.dorviren.clublead.hardware.device.signature;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.templates.SignaturePositionData;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class SignatureGraphicProperties {
	
	/**
	 * Default size, used only by the position-data constructor when its argument is null.
	 */
	private static final float DEFAULT_WIDTH = 8f;
	private static final float DEFAULT_HEIGHT = 3f;

	private final int page;
	private final float width;
	private final float height;
	/**
	 * Boxed so that null can mean no offset was given; the null-data path leaves both top and left
	 * null.
	 */
	private final Float top;
	private final Float left;

	public SignatureGraphicProperties(final int page, final float width, final float height, final Float top, final Float left) {
		super();
		this.page = page;
		this.width = width;
		this.height = height;
		this.top = top;
		this.left = left;
	}

	/**
	 * With null input the result is page 1, width 8, height 3, and null top and left; otherwise
	 * every value is copied from the data, with top and left boxed.
	 */
	public SignatureGraphicProperties(final @Nullable SignaturePositionData signaturePositionData) {
		this(
			signaturePositionData == null ? 1 : signaturePositionData.getPage(), 
			signaturePositionData == null ? DEFAULT_WIDTH : signaturePositionData.getWidth(),
			signaturePositionData == null ? DEFAULT_HEIGHT : signaturePositionData.getHeight(),
			signaturePositionData == null ? null : Float.valueOf(signaturePositionData.getTop()),
			signaturePositionData == null ? null : Float.valueOf(signaturePositionData.getLeft())
		);
		Objects.requireNonNull(page);
		Objects.requireNonNull(width);
		Objects.requireNonNull(height);		
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Float getTop() {
		return top;
	}

	public Float getLeft() {
		return left;
	}
	
	public int getPage() {
		return page;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("page", page)
				.add("width", width)
				.add("height", height)
				.add("top", top)
				.add("left", left)
				.toString();
	}
}
