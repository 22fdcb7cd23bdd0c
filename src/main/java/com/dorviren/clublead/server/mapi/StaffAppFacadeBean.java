/*
 * Handles member searches and center queries for STAFF callers, with SandboxInterceptor applied. A
 * member search is limited to the scopes where the calling employee holds the
 * STAFF_APP_VIEW_MEMBERS action, optionally narrowed to the requested center ids. The trimmed text
 * is then passed to StaffAppService. A center query maps its context string to a
 * CenterQueryContext before delegating.
 */
package com.dorviren.clublead.server.mapi;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

import org.apache.commons.lang.StringUtils;

@RolesAllowed("STAFF")
@Stateless
@Interceptors(SandboxInterceptor.class)
public class StaffAppFacadeBean implements StaffAppFacade
{
	@EJB
	private StaffAppService staffAppService;

	@Override
	@FlushControl
	public Collection<PersonDTO> searchMember(String searchText, final Set<Integer> centerIds)
	{
		if (StringUtils.isBlank(searchText))
		{
			return Collections.emptyList();
		}
		FederatedIntegerKey callerEmployeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		ScopeList scopes = getFilteredScopes(callerEmployeeKey, centerIds);
		// Null means the role cache gave no scopes for the view action, so the search ends without
		// calling the service.
		if (scopes == null)
		{
			return Collections.emptyList();
		}
		// Trimming comes after the blank check, so the service never sees leading or trailing
		// whitespace.
		String trimmedSearchText = searchText.trim();
		return staffAppService.searchMember(trimmedSearchText, callerEmployeeKey, scopes);
	}

	/**
	 * Returns null when the role cache has no scopes, and the full role scopes when no center ids
	 * are given. Otherwise it keeps only role centers that are also requested: role centers {1, 2}
	 * with ids {2, 9} yield center 2 alone, so a requested id outside the role is never added.
	 */
	private ScopeList getFilteredScopes(final FederatedIntegerKey callerEmployeeKey, final Set<Integer> centerIds)
	{
		ScopeList scopes = EmployeeRoleCache.getInstance().getScopesForRole(callerEmployeeKey, Actions.STAFF_APP_VIEW_MEMBERS);
		if (scopes == null)
		{
			return null;
		}
		if (centerIds == null || centerIds.isEmpty())
		{
			return scopes;
		}

		ScopeList results = new ScopeList();
		Set<CenterInfo> centers = scopes.getCenters();
		centers.forEach(centerInfo -> {
			int centerId = centerInfo.getId();
			if (centerIds.contains(centerId))
			{
				results.add(ScopeList.fromKey(new ScopeKey(ScopeType.CENTER, centerId)));
			}
		});
		return results;
	}

	@Override
	public List<CenterInfo> query(String context)
	{
		CenterQueryContext centerQueryContext = getCenterQueryContext(context);
		return staffAppService.query(centerQueryContext);
	}

	private CenterQueryContext getCenterQueryContext(String context)
	{
		// A null or empty context gives null. Any other string must exactly match a
		// CenterQueryContext constant name, or valueOf throws IllegalArgumentException.
		return StringUtils.isNotEmpty(context) ? CenterQueryContext.valueOf(context) : null;
	}

}
