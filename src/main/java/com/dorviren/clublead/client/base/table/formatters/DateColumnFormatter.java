/*
 * Shows a SimpleDate as text in a 70-pixel column, optionally masked. With the default constructor
 * the level is NONE. With mask true it is the center's configured level for the BIRTHDATE field,
 * and the base class chooses per call between DateTools' clear string and that string passed
 * through FieldMasker.maskDate.
 */
package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.Map;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;

public class DateColumnFormatter extends AbstractMaskableColumnFormatter<SimpleDate>
{
	public DateColumnFormatter()
	{
		this(false);
	}
	
	public DateColumnFormatter(boolean mask)
	{
		super(mask ? getLevel() : MaskingLevel.NONE);
	}
	
	@Override
	public ColumnLayoutData getLayoutData()
	{
		return new ColumnPixelData(70);
	}
	
	@Override
	public String getMaskedText(SimpleDate value)
	{
		return FieldMasker.maskDate(getClearText(value));
	}
	
	@Override
	public String getClearText(SimpleDate value)
	{
		return DateTools.dateToString(value);
	}
	
	/**
	 * Read once at construction and kept in the base class's final field, so later configuration
	 * changes affect only new formatters.
	 */
	private static MaskingLevel getLevel()
	{
		@SuppressWarnings("unchecked")
		Map<MaskedField, MaskingLevel> masking =
			(Map)SystemPropertyProviderUtil.getValue(
				SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
		return masking.get(MaskedField.BIRTHDATE);
	}
}
