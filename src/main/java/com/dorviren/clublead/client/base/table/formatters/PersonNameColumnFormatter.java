package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.appframework.server.DataCache;


/**
 * Shows person names with optional masking. The masking level is fixed at construction.
 */
public class PersonNameColumnFormatter extends AbstractMaskableColumnFormatter<PersonName>
{

	/** Creates a non-masking formatter without an external masked server access. */
	public PersonNameColumnFormatter()
	{
		this(false);
	}

	/** Creates a formatter that either masks or not without requiring an external server access. */
	public PersonNameColumnFormatter(final boolean mask)
	{
		// When mask is false, the level is NONE and no settings are read.
		super(mask
			? getLevel()
			: MaskingLevel.NONE);
	}

	@Override
	public String getMaskedText(final PersonName object)
	{
		return FieldMasker.maskPersonFullName(getClearText(object));
	}

	@Override
	public String getClearText(final PersonName object)
	{
		return object.getFull();
	}

	private static MaskingLevel getLevel()
	{
		// Reads the MASKING_LEVELS property for the center from DataCache as a map keyed by masked
		// field. If there is no NAME entry, the level is null.
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
			DataCache.getCenter()).get(MaskedField.NAME);
	}

}
