package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.appframework.server.DataCache;


/**
 * Shows phone numbers with optional masking. The masking level is fixed at construction.
 */
public class PhoneNumberColumnFormatter extends AbstractMaskableColumnFormatter<PhoneNumber>
{

	/** Creates a non-masking formatter without an external masked server access. */
	public PhoneNumberColumnFormatter()
	{
		this(false);
	}

	/** Creates a formatter that either masks or not without requiring an external server access. */
	public PhoneNumberColumnFormatter(final boolean mask)
	{
		// When mask is false, the level is NONE and no settings are read.
		super(mask
			? getLevel()
			: MaskingLevel.NONE);
	}

	@Override
	public String getMaskedText(final PhoneNumber object)
	{
		// Masking is applied to the same formatted text that is shown unmasked.
		return FieldMasker.maskPhoneNumber(getClearText(object));
	}

	@Override
	public String getClearText(final PhoneNumber object)
	{
		return object.getFormatted();
	}

	private static MaskingLevel getLevel()
	{
		// Reads the MASKING_LEVELS property for the center from DataCache as a map keyed by masked
		// field. If there is no PHONE entry, the level is null.
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
			DataCache.getCenter()).get(MaskedField.PHONE);
	}
}
