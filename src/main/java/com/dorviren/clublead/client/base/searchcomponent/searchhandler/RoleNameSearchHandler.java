/*
 * Filters roles by name. parse trims and upper-cases the text. getMatches fetches every selectable
 * role of the configured type in the current scope and keeps those whose display name,
 * upper-cased, contains that text. The filtering is done here, over the full list returned by the
 * facade.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleDisplayHelper;
import dk.talnotia.eclub.person.RoleFacade;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;

public class RoleNameSearchHandler implements ISearchHandler<String, RoleDTO>
{
	private final IScopeProvider	scopeProvider;
	private final RoleOrActionType	type;

	public RoleNameSearchHandler(IScopeProvider scopeProvider, RoleOrActionType type)
	{
		this.scopeProvider = scopeProvider;
		this.type = type;
	}

	@Override
	public String parse(String text)
	{
		if (StringUtils.isBlank(text))
		{
			return null;
		}
		else
		{
			// Upper-casing pairs with the upper-cased name below, so matching ignores case; e.g. "
			// gym " becomes "GYM" and matches "Gym Staff".
			return StringUtils.trim(text).toUpperCase();
		}
	}

	@Override
	public List<RoleDTO> getMatches(String reference)
	{
		RoleFacade roleFacade = FacadeFactory.getFacade(RoleFacade.class);
		try
		{
			try
			{
				Collection<RoleDTO> roles = roleFacade.getSelectable(this.scopeProvider.getScope(),
						this.type);
				List<RoleDTO> filtered = new ArrayList<RoleDTO>();
				for (RoleDTO role : roles)
				{
					String name = RoleDisplayHelper.getName(role);
					// This is a substring test, so the text may occur anywhere in the name.
					if (name.toUpperCase().contains(reference))
					{
						filtered.add(role);
					}
				}
				return filtered;
			}
			catch (EJBException rx)
			{
				// On failure the error is handled, and null is returned after the facade is
				// released.
				SystemExceptionHandler.getSingleton().handle(rx);
			}
		}
		finally
		{
			// The outer finally releases the facade on every path, including the normal return of
			// the filtered list.
			FacadeFactory.releaseFacade(roleFacade);
		}
		return null;
	}
}
