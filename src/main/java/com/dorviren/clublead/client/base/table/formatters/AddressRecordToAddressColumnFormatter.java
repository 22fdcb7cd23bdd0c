/*
 * Shows the street-address text of an AddressRecordDTO, optionally masked. With the default
 * constructor the masking level is NONE, so the address is always shown in clear. With mask true
 * the level comes from the center's masking configuration for the ADDRESS field, read once at
 * construction, and the base class decides per call whether the current user sees the clear text
 * or FieldMasker.maskAddress applied to it.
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

public class AddressRecordToAddressColumnFormatter extends
	AbstractMaskableColumnFormatter<AddressRecordDTO>
{
	public AddressRecordToAddressColumnFormatter()
	{
		this(false);
	}
	
	public AddressRecordToAddressColumnFormatter(boolean mask)
	{
		super(mask ? getLevel() : MaskingLevel.NONE);
	}
	
	@Override
	public String getMaskedText(AddressRecordDTO value)
	{
		return FieldMasker.maskAddress(getClearText(value));
	}
	
	@Override
	public String getClearText(AddressRecordDTO value)
	{
		if(value == null)
			return null;
		return value.getAddress();
	}
	
	private static MaskingLevel getLevel()
	{
		@SuppressWarnings("unchecked")
		Map<MaskedField, MaskingLevel> masking =
			(Map)SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
		return masking.get(MaskedField.ADDRESS);
	}
}
