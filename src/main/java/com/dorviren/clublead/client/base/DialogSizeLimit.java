package com.dorviren.clublead.client.base;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.general.ScalingTools;

/**
 * Immutable size rule per axis: fixed, capped at a maximum, or absent (no limit).
 */
public class DialogSizeLimit {

	private enum LIMIT_TYPE {
		FIXED, MAX;
	}

	/**
	 * Caps are 1280x996 base pixels scaled by ScalingTools; every factory except withNoLimit uses
	 * them as defaults.
	 */
	public static final int MAX_DIALOG_SIZE_X = ScalingTools.scalePixel(1280);
	public static final int MAX_DIALOG_SIZE_Y = ScalingTools.scalePixel(996);

	private final Optional<LIMIT_TYPE> heightLimitType;
	private final Optional<Integer> height;
	private final Optional<LIMIT_TYPE> widthLimitType;
	private final Optional<Integer> width;

	private DialogSizeLimit(final Optional<LIMIT_TYPE> widthLimitType, final Optional<Integer> width, final Optional<LIMIT_TYPE> heightLimitType, final Optional<Integer> height) {
		// Null Optionals are rejected; an absent value is how "no limit" is expressed.
		Preconditions.checkNotNull(widthLimitType);
		Preconditions.checkNotNull(width);
		Preconditions.checkNotNull(heightLimitType);
		Preconditions.checkNotNull(height);
		this.widthLimitType = widthLimitType;
		this.width = width;
		this.heightLimitType = heightLimitType;
		this.height = height;
	}

	/**
	 * Limit maximum width of dialog. Size will vary with content.
	 * 
	 * @param maxWidthPixelsNonScaled
	 *            Max width
	 * @return Limit
	 */
	public static DialogSizeLimit withMaxWidth(final int maxWidthPixelsNonScaled) {
		// Height is still capped at MAX_DIALOG_SIZE_Y.
		return new DialogSizeLimit(Optional.of(LIMIT_TYPE.MAX), Optional.of(ScalingTools.scalePixel(maxWidthPixelsNonScaled)), Optional.of(LIMIT_TYPE.MAX), Optional.of(MAX_DIALOG_SIZE_Y));
	}

	/**
	 * Dialog has a fixed width and whose height will vary with content.
	 * 
	 * @param widthPixelsNonScaled
	 *            Width
	 * @return Limit
	 */
	public static DialogSizeLimit withFixedWidth(final int widthPixelsNonScaled) {
		return new DialogSizeLimit(Optional.of(LIMIT_TYPE.FIXED), Optional.of(ScalingTools.scalePixel(widthPixelsNonScaled)), Optional.of(LIMIT_TYPE.MAX), Optional.of(MAX_DIALOG_SIZE_Y));
	}

	/**
	 * Limit maximum height of dialog. Width of dialog will vary with content size.
	 * 
	 * @param heightPixelsNonScaled
	 *            Max height
	 * @return Limit
	 */
	public static DialogSizeLimit withMaxHeight(final int heightPixelsNonScaled) {
		return new DialogSizeLimit(Optional.of(LIMIT_TYPE.MAX), Optional.of(MAX_DIALOG_SIZE_X), Optional.of(LIMIT_TYPE.MAX), Optional.of(ScalingTools.scalePixel(heightPixelsNonScaled)));
	}

	/**
	 * Dialog is limited to the maximum dialog width and height. Size will vary with content.
	 * 
	 * @return Limit
	 */
	public static DialogSizeLimit withLimit() {
		return new DialogSizeLimit(Optional.of(LIMIT_TYPE.MAX), Optional.of(MAX_DIALOG_SIZE_X), Optional.of(LIMIT_TYPE.MAX), Optional.of(MAX_DIALOG_SIZE_Y));
	}

	/**
	 * Dialog has no limit. Dialogs size will vary with content.
	 * 
	 * @return Limit
	 */
	public static DialogSizeLimit withNoLimit() {
		// The only factory that leaves values absent; all the others set all four.
		return new DialogSizeLimit(Optional.<DialogSizeLimit.LIMIT_TYPE>absent(), Optional.<Integer>absent(), Optional.<DialogSizeLimit.LIMIT_TYPE>absent(), Optional.<Integer>absent()); 
	}

	public boolean isWithNoLimit() {
		// Testing height alone suffices because only withNoLimit leaves it absent.
		return !height.isPresent();
	}

	/**
	 * Calculates client width adjusting according to limit if present in parameter.
	 * @param clientWidth Requested client width.
	 * @return Adjusted client width.
	 */
	public int adjustWidth(final int clientWidth) {
		// FIXED always returns the limit: with a fixed 600, a request of 400 becomes 600. MAX only
		// shrinks: a max of 600 turns 800 into 600 and leaves 400 alone. With no limit, the input
		// passes through. Limits are already scaled.
		if (widthLimitType.orNull() == LIMIT_TYPE.FIXED && width.isPresent()) {
			return width.get();
		} else if (widthLimitType.orNull() == LIMIT_TYPE.MAX && width.isPresent() && clientWidth > width.get()) {
			// Adjust client width if client width is larger than max width 
			return width.get();
		} else {
			return clientWidth;
		}
	}

	/**
	 * Calculates client height adjusting according to limit if present in parameter.
	 * @param clientHeight Requested client height.
	 * @return Adjusted client height.
	 */
	public int adjustHeight(final int clientHeight) {
		// Same rules as adjustWidth, applied to height.
		if (heightLimitType.orNull() == LIMIT_TYPE.FIXED && height.isPresent()) {
			return height.get();
		} else if (heightLimitType.orNull() == LIMIT_TYPE.MAX && height.isPresent() && clientHeight > height.get()) {
			// Adjust client height if client height is larger than max height 
			return height.get();
		} else {
			return clientHeight;
		}
	}
}
