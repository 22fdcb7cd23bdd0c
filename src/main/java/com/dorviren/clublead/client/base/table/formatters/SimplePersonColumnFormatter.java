/*
 * Shows a SimplePersonDTO cell as the person's full name, either clear or masked according to a
 * masking level fixed at construction. The level is NONE unless masking is asked for. In that case
 * it is the NAME entry of the MASKING_LEVELS system property for the current center. The level is
 * handed to the maskable base class together with the clear and masked text methods.
 */
package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;


public class SimplePersonColumnFormatter extends AbstractMaskableColumnFormatter<SimplePersonDTO>
{

	/** Creates a non-masking formatter without an external masked server access. */
	public SimplePersonColumnFormatter()
	{
		this(false);
	}

	/** Creates a formatter that either masks or not without requiring an external server access. */
	public SimplePersonColumnFormatter(final boolean mask)
	{
		// getLevel is static because an argument to the super call is evaluated before the
		// instance exists.
		super(mask
			? getLevel()
			: MaskingLevel.NONE);
	}

	@Override
	public String getMaskedText(final SimplePersonDTO object)
	{
		// Masks the same text that getClearText yields, so both forms start from one full name.
		return FieldMasker.maskPersonFullName(getClearText(object));
	}

	@Override
	public String getClearText(final SimplePersonDTO object)
	{
		final PersonName name = object.getName();
		// A person without a name yields null instead of throwing.
		return name != null
			? name.getFull()
			: null;
	}

	private static MaskingLevel getLevel()
	{
		return SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS,
			DataCache.getCenter()).get(MaskedField.NAME);
	}


}
