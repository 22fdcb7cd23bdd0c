/*
 * Searches staff for callers in the MEMBER role, with SandboxInterceptor applied to every call.
 * Blank search text returns an empty list at once. Otherwise the caller's person key is read from
 * the security checker and turned into a list of center scopes. The text, key and scopes then go
 * to MemberAppService.searchStaff.
 */
package com.dorviren.clublead.server.mapi;

import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed("MEMBER")
@Stateless
@Interceptors(SandboxInterceptor.class)
public class MemberAppFacadeBean implements MemberAppFacade
{
	private static final Logger log = LoggerFactory.getLogger(MemberAppFacadeBean.class);

	@EJB
	private MemberAppService memberAppService;

	@Override
	public Collection<PersonDTO> searchInstructors(String searchText, Set<Integer> centerIds)
	{
		log.debug("Preparing to search for instructors with search text {} in centers {}", searchText, centerIds);
		// StringUtils.isBlank is true for null, empty and whitespace-only text, so none of these
		// reach the security lookup or the service.
		if (StringUtils.isBlank(searchText))
		{
			return Collections.emptyList();
		}
		FederatedIntegerKey memberKey = SecurityUtil.getSecurityChecker().getCallerPersonKey();
		ScopeList searchCenters = getSearchCenters(centerIds, memberKey);

		log.debug("Will search in the following centers {}", searchCenters);
		return memberAppService.searchStaff(searchText, memberKey, searchCenters);
	}

	/**
	 * Builds one CENTER scope per requested id, so ids {3, 7} give two center scopes. A null or
	 * empty set falls back to the single center recorded in the caller's person key.
	 */
	private ScopeList getSearchCenters(Set<Integer> centerIds, FederatedIntegerKey memberKey)
	{
		if (centerIds != null && !centerIds.isEmpty())
		{
			ScopeList results = new ScopeList();
			centerIds.forEach(center -> results.add(ScopeList.fromKey(new ScopeKey(ScopeType.CENTER, center))));
			return results;
		}
		else
		{
			return new ScopeList(ScopeProvider.getGlobal().getCenter(memberKey.getCenter()));
		}
	}
}
