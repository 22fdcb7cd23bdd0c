/*
 * Shows the country of an AddressRecordDTO, optionally masked. Without masking the country is
 * always clear; with mask true the level is read from the center's masking configuration under the
 * ADDRESS field, so this column and the address column follow one level. Masked text is the clear
 * country passed through FieldMasker.maskShowFirstLastLetter.
 */
package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Map;

public class AddressRecordToCountryColumnFormatter extends
	AbstractMaskableColumnFormatter<AddressRecordDTO>
{
	public AddressRecordToCountryColumnFormatter()
	{
		this(false);
	}
	
	public AddressRecordToCountryColumnFormatter(boolean mask)
	{
		super(mask ? getLevel() : MaskingLevel.NONE);
	}
	
	@Override
	public String getMaskedText(AddressRecordDTO value)
	{
		return FieldMasker.maskShowFirstLastLetter(getClearText(value));
	}
	
	@Override
	public String getClearText(AddressRecordDTO value)
	{
		if(value == null)
			return null;
		return value.getCountry();
	}
	
	private static MaskingLevel getLevel()
	{
		// The level is looked up when the formatter is constructed and kept in a final field, so a
		// configuration change affects only formatters created afterwards.
		@SuppressWarnings("unchecked")
		Map<MaskedField, MaskingLevel> masking =
			(Map)SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
		return masking.get(MaskedField.ADDRESS);
	}
}
