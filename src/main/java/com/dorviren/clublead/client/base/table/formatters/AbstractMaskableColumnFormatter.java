package com.dorviren.clublead.client.base.table.formatters;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

/**
 * {@link IColumnFormatter} that takes into account a {@link MaskingLevel}-value based on a
 * {@link MaskedField}-field and security roles.
 */
public abstract class AbstractMaskableColumnFormatter<T> extends AbstractColumnFormatter<T>
{
	/**
	 * The level is fixed at construction; only the security roles are checked per call.
	 */
	private final MaskingLevel level;
	
	public AbstractMaskableColumnFormatter(MaskingLevel level)
	{
		this.level = level;
	}
	
	/**
	 * Gets the text representation with masking applied if the current security handler lacks
	 * sufficient rights.
	 * 
	 * @param value
	 * @return the masked value
	 */
	public abstract String getMaskedText(T value);
	
	/**
	 * Gets the clear text representation with no security restrictions.
	 * 
	 * @param value
	 * @return the text
	 */
	public abstract String getClearText(T value);
	
	@Override
	public String getText(T value)
	{
		// The handler is fetched on every call, so a change of current user or roles applies
		// without rebuilding the formatter.
		ISecurityHandler sec =
			FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent();
		switch(level)
		{
			case NONE:
				return getClearText(value);
			// LIMITED shows clear text with either the full or the limited personal-data role,
			// while NORMAL requires the full role.
			case LIMITED:
				if(sec.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA)
					|| sec.hasRoleInAnyScope(Actions.VIEW_LIMITED_PERSONAL_DATA))
					return getClearText(value);
				else
					return getMaskedText(value);
			case NORMAL:
				if(sec.hasRoleInAnyScope(Actions.VIEW_PERSONAL_DATA))
					return getClearText(value);
				else
					return getMaskedText(value);
			// NONE and any other level show clear text.
			default:
				return getClearText(value);
		}
	}
}
