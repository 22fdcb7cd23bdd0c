package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.receiver.MatchingPrivilege;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiverService;
import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Access privileges of receivers, read through the PrivilegeReceiverService: the privileges the matcher accepts,
 * of which the booking privilege selector picks the one to use. Access products and grants, and waiting times, are
 * not written yet: they are refused.
 */
@Stateless
public class AccessPrivilegeServiceBean implements AccessPrivilegeService
{
	@EJB
	private PrivilegeReceiverService privilegeReceiverService;

	@Override
	public ResolvedPrivilege getAccessPrivilege(PrivilegeReceiver receiver, AccessPrivilegeMatcher privilegeMatcher)
	{
		Collection<ResolvedPrivilege> privileges = getAllAccessPrivileges(receiver, privilegeMatcher);
		return privileges.isEmpty() ? null : BookingGivenPrivilegeSelectorFactory.getSelector().select(privileges);
	}

	@Override
	public ResolvedPrivilege getAccessPrivilege(FederatedIntegerKey personKey, AccessPrivilegeMatcher privilegeMatcher)
	{
		return getAccessPrivilege(new PersonPrivilegeReceiver(personKey, null, null), privilegeMatcher);
	}

	@Override
	public Collection<ResolvedPrivilege> getAllAccessPrivileges(PrivilegeReceiver receiver, AccessPrivilegeMatcher privilegeMatcher)
	{
		List<ResolvedPrivilege> privileges = new ArrayList<>();
		for (MatchingPrivilege privilege : privilegeReceiverService.getPrivileges(receiver, privilegeMatcher)) {
			privileges.add(privilege.getResolvedPrivilege());
		}
		return privileges;
	}

	@Override
	public List<AccessProductDTO> getAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher)
	{
		throw new EJBException("AccessPrivilegeService.getAccessProducts is not written yet");
	}

	@Override
	public Collection<AccessProductDTO> getUnlimitedAccessProducts(@Nullable Person person, AccessPrivilegeMatcher privilegeMatcher) throws ObjectNotFoundException
	{
		throw new EJBException("AccessPrivilegeService.getUnlimitedAccessProducts is not written yet");
	}

	@Override
	public Collection<PrivilegeGrantDTO> getAccessGranters(AllAccessPrivilegeMatcher privilegeMatcher)
	{
		throw new EJBException("AccessPrivilegeService.getAccessGranters is not written yet");
	}

	@Override
	public Optional<SimpleDateTime> getNextAvailableTime(CenterInfo center, @Nullable FederatedIntegerKey personKey, Collection<Integer> accessGroupIds, TimeInterval timeInterval)
	{
		throw new EJBException("AccessPrivilegeService.getNextAvailableTime is not written yet");
	}

	/** The person's privilege to attend the access group in the center at the time (now when none is given). */
	@Override
	public ResolvedPrivilege checkPrivilegeForAccessGroup(PersonKey personKey, CenterKey centerKey, AccessGroupKey accessGroupKey, @Nullable SimpleDateTime dateTime, @Nullable Boolean includeTentative, UserInterfaceType userInterfaceType)
	{
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		long time = dateTime == null ? ServerTimeSource.getMillis() : dateTime.getLong(center);
		return getAccessPrivilege(personKey.toFederatedIntegerKey(), AccessPrivilegeMatcherFactory.getAttend(center, time, accessGroupKey.get()));
	}
}
