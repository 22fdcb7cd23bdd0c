package com.dorviren.clublead.client.base.bind.conv;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.localization.PhoneNumber;

public final class PhoneNumberToStringConverter extends AbstractToMaskableStringConverter<PhoneNumber> {

	private final boolean isForDisplay;

	/**
	 * Convert PhoneNumber to String.<br>
	 * <b>Warning</b>: the result string will be formatted for (LTR) display and thus not stored correctly!
	 */
	public PhoneNumberToStringConverter() {
		// The default is unmasked and display-formatted, so the result is meant for showing, not
		// storing.
		this(false, true);
	}

	/**
	 * Convert PhoneNumber to String based on masking level.<br>
	 * <b>Warning</b>: the result string will be formatted for (LTR) display for unmasked values and thus not stored correctly!
	 * 
	 * @param mask
	 *            - if true, the result string will be masked according to the masking level set in config
	 */
	public PhoneNumberToStringConverter(boolean mask) {
		this(mask, true);
	}

	/**
	 * Convert PhoneNumber to String based on masking level and formatting requirement
	 * 
	 * @param mask
	 *            - if true, the result string will be masked according to the masking level set in config
	 * @param isForDisplay
	 *            - if true, and <b>unmasked</b>, the result string will be formatted for Left-To-Right display with the LRM zero-width non-printing unicode
	 *            character
	 *            <p>
	 *            If formatting is not required (result to be loaded in to {@link PhoneNumberTextField}) set to false
	 */
	public PhoneNumberToStringConverter(boolean mask, boolean isForDisplay) {
		// When mask is false the level is NONE. getLevel is static because it runs inside the
		// super() call.
		super(PhoneNumber.class, mask ? getLevel() : MaskingLevel.NONE);
		this.isForDisplay = isForDisplay;
	}

	@Override
	protected String convertToClearString(PhoneNumber object) {
		if (object == null) {
			return null;
		} else {
			final String formatted = object.getFormatted();
			// Puts a left-to-right mark (U+200E) before every non-digit character so the number
			// keeps its order in right-to-left text. For example, "+45 12" becomes LRM "+", then
			// "45", then LRM " ", then "12". With isForDisplay false the formatted text is
			// returned unchanged.
			return isForDisplay ? formatted.replaceAll("(\\D)", "\u200e$1") : formatted;
		}
	}

	@Override
	protected String convertToMaskedString(PhoneNumber object) {
		// The masker receives the string exactly as convertToClearString builds it, including any
		// inserted marks when isForDisplay is true.
		return FieldMasker.maskPhoneNumber(convertToClearString(object));
	}

	private static MaskingLevel getLevel() {
		return getMaskingLevel(MaskedField.PHONE);
	}

}
