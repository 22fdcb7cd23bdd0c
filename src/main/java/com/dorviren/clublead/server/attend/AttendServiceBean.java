/*
 * Decides whether a person may attend a resource and, if so, creates the attendance through
 * AttendEntityService; it also lists and anonymizes presences and forwards check-ins to
 * CheckInService. Resource data always comes from ResourceCache. The resource's center, taken from
 * the global scope, supplies both the time zone for usability and the center of a new attendance.
 * attend runs the blocked check, then the privilege check, then attendWithExternalPrivilege, which
 * repeats the blocked check and adds the usability check before creating the row.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.CenterPresenceType;
import com.dorviren.clublead.server.booking.exceptions.AttendPrivilegeException;
import com.dorviren.clublead.server.booking.exceptions.AttendTimeRestrictionException;
import com.dorviren.clublead.server.booking.exceptions.AttendeeBlockedException;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcherFactory;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.resource.Resource;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.checkin.CheckInLogEntityService;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonInterval;
import dk.talnotia.eclub.person.PersonIntervalType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Attends: a person's use of a resource (a room, an area behind a gate). A resource with an access group may only be
 * attended with a privilege for that group at the time (the privilege selected by the AccessPrivilegeService), and
 * only while the resource is usable; a blocked person attends nothing. The privilege is checked, not drawn: no
 * privilege usage is recorded.
 */
@Stateless
public class AttendServiceBean implements AttendService
{
	@EJB
	private AttendEntityService attendEntityService;

	@EJB
	private AccessPrivilegeService accessPrivilegeService;

	@EJB
	private CheckInService checkInService;

	@EJB
	private CheckInLogEntityService checkInLogEntityService;

	/** The resource when it has no access group or the person holds a privilege for it at the time; else null. */
	@Override
	public AccessableResourceDTO hasAccessPrivilege(Person person, FederatedIntegerKey resourceKey, long time)
	{
		// Only the privilege is checked here, not usability at the time; canAttendNow adds that
		// check in front.
		ResourceDTO resource = ResourceCache.getInstance().get(resourceKey);
		AccessPrivilegeMatcher matcher = matcher(resource, time);
		// The privilege is looked up for the person's key, whereas attend looks it up for the
		// receiver.
		if (matcher != null && accessPrivilegeService.getAccessPrivilege(person.getKey(), matcher) == null) {
			return null;
		}
		return new AccessableResourceDTO(resource);
	}

	@Override
	public Attend attend(ClientInstanceRef clientInstanceRef, Person person, PrivilegeReceiver receiver, Resource resource, long time, Boolean localAttend, EmployeeKey responsible, UsageOrigin origin) throws ClientException
	{
		// The order decides the error. A blocked person lacking a privilege for an unusable
		// resource gets AttendeeBlockedException, and an unblocked one gets
		// AttendPrivilegeException before any time check.
		checkBlockedForPerson(person, receiver, resource, time);
		ResourceDTO resourceDTO = ResourceCache.getInstance().get(resource.getKey());
		AccessPrivilegeMatcher matcher = matcher(resourceDTO, time);
		// The lookup uses the receiver passed in, not the person.
		if (matcher != null && accessPrivilegeService.getAccessPrivilege(receiver, matcher) == null) {
			throw new AttendPrivilegeException(SimplePersonDTOFactory.get(person.getKey()), resource.getKey(), resource.getName(),
					AttendFailureReason.NO_PRIVILEGES_WITH_MEMBERSHIP);
		}
		return attendWithExternalPrivilege(clientInstanceRef, person, receiver, resource, time, localAttend, responsible, origin);
	}

	/** As attend, the privilege being given from outside (not checked here). */
	@Override
	public Attend attendWithExternalPrivilege(ClientInstanceRef clientInstanceRef, Person person, PrivilegeReceiver receiver, Resource resource, long time, Boolean localAttend, EmployeeKey responsible, UsageOrigin origin) throws ClientException
	{
		checkBlockedForPerson(person, receiver, resource, time);
		// The resource's center is used twice below: its time zone feeds isUsable, and it is the
		// center the attendance is created in.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(resource.getKey().getCenter());
		// A resource missing from the cache counts as not usable, so it also ends in
		// AttendTimeRestrictionException.
		if (!isUsable(ResourceCache.getInstance().get(resource.getKey()), time, center)) {
			throw new AttendTimeRestrictionException(SimplePersonDTOFactory.get(person.getKey()), resource.getKey(), resource.getName(), time);
		}
		return attendEntityService.create(center, person, resource, time, localAttend, responsible, origin);
	}

	@Override
	public void checkBlockedForPerson(final Person person, PrivilegeReceiver receiver, final Resource resource, long time) throws ClientException
	{
		if (person.isBlocked()) {
			throw new AttendeeBlockedException(SimplePersonDTOFactory.get(person.getKey()));
		}
	}

	@Override
	public void cancelAttend(Attend attend) throws ClientException
	{
		// For an AttendEntity this only sets the state to CANCELLED; the stop time stays as it
		// was.
		attend.cancel();
	}

	@Override
	public AccessableResourceDTO canAttendNow(Person person, ResourceDTO resource)
	{
		// One clock reading serves both checks, so usability and privilege are judged at the same
		// instant. An unusable resource returns null before any privilege lookup.
		long now = ServerTimeSource.getMillis();
		if (!isUsable(resource, now, ScopeProvider.getGlobal().getCenter(resource.getKey().getCenter()))) {
			return null;
		}
		return hasAccessPrivilege(person, resource.getKey(), now);
	}

	/** The matcher of an attend of the resource now; null for a resource without access group. */
	@Override
	public AccessPrivilegeMatcher getPrivilegeMatcher(FederatedIntegerKey resourceKey)
	{
		return matcher(ResourceCache.getInstance().get(resourceKey), ServerTimeSource.getMillis());
	}

	@Override
	public PrivilegeUsage getPrivilegeUsage(Attend attend)
	{
		return null;
	}

	@Override
	public AttendTemplateData getTemplateData(Attend attend, PrivilegeUsage privilegeUsage)
	{
		return null;
	}

	@Override
	public boolean isUsableNow(FederatedIntegerKey resourceKey, Person person)
	{
		return isUsable(ResourceCache.getInstance().get(resourceKey), ServerTimeSource.getMillis(),
				ScopeProvider.getGlobal().getCenter(resourceKey.getCenter()));
	}

	/** Registers the person's presence in the resource's center; the first argument is the time, as the callers pass it. */
	@Override
	public void checkIn(Long resourceKey, Person person, CustomDevicePart cvcPart, CenterInfo resourceCenter, final boolean attendUsingCard, IdentityMethod identityMethod, UsageOrigin usageOrigin) throws MaximumCheckedInException
	{
		// The identity method reaches CheckInService only when attendUsingCard is true; otherwise
		// null is passed.
		checkInService.registerCustomerPresence(resourceCenter, person, resourceKey, false, CheckInResult.ACCESS_GRANTED, usageOrigin,
				attendUsingCard ? identityMethod : null);
	}

	@Override
	public boolean isGateCurrentlyUsedByPerson(final Person person, final FederatedIntegerKey gateKey)
	{
		return false;
	}

	@Override
	public void markStopTime(final Optional<NoExittedAttendsDO> noExittedAttends, long now)
	{
	}

	@Override
	public void createOfflineAttend(final List<OfflineMassiveAttendDTO> resources)
	{
	}

	/**
	 * The person's attends and check-ins on the days (the arguments are the person and which kinds to include, as
	 * AttendFacadeBean passes them: attends, check-ins; absences are not listed).
	 */
	@Override
	public Collection<CenterPresenceDTO> getCenterPresences(FederatedIntegerKey featuredCenterKey, SimpleDateInterval dayInterval, boolean includePresent, boolean includePast, boolean includeFuture)
	{
		PersonInterval interval;
		try {
			// The key is looked up as a person, and every presence gets the CURRENT interval type.
			interval = new PersonInterval(PersonUtil.getLocalHome().findByPrimaryKey(featuredCenterKey), dayInterval, PersonIntervalType.CURRENT);
		} catch (javax.ejb.ObjectNotFoundException e) {
			// A missing person becomes an EJBException, a system exception that makes the
			// container roll back a container-managed transaction.
			throw new EJBException(e);
		}
		List<CenterPresenceDTO> presences = new ArrayList<>();
		// Attends are listed first and check-ins after them, with no sorting across the two.
		if (includePresent) {
			presences.addAll(attendEntityService.getCenterPresences(interval));
		}
		if (includePast) {
			presences.addAll(checkInLogEntityService.getCenterPresences(interval, false));
		}
		return presences;
	}

	/** Anonymizes the attend (an ATTEND presence) or the check-in log entry (a CHECKIN presence) the presence shows. */
	@Override
	public void anonymizeCenterPresence(CenterPresenceDTO attend) throws ClientException
	{
		try {
			// Any presence type other than ATTEND is taken as a check-in, whose id is an Integer;
			// an attend's id is a FederatedIntegerKey.
			if (attend.getPresenceType() == CenterPresenceType.ATTEND) {
				attendEntityService.findByPrimaryKey((FederatedIntegerKey) attend.getId()).anonymize();
			} else {
				checkInLogEntityService.findByPrimaryKey((Integer) attend.getId()).anonymize();
			}
		} catch (ObjectNotFoundException e) {
			// A presence whose row is gone ends as an unchecked EJBException.
			throw new EJBException(e);
		}
	}

	@Override
	public void autoShowupParticipations(CenterInfo center, PersonKey personKey, UserInterfaceType userInterface)
	{
	}

	@Override
	public void validateAccessProductPurchase(SimpleProductDTO product, FederatedIntegerKey resourceKey) throws ObjectNotFoundException
	{
	}

	/** The attend matcher of the resource's access group at the time; null when the resource has none. */
	private static AccessPrivilegeMatcher matcher(ResourceDTO resource, long time)
	{
		// No usage configuration, or one without an access group, means no matcher, so only the
		// blocked check and usability limit attending.
		Integer accessGroupId = resource.getUsageConfiguration() == null ? null : resource.getUsageConfiguration().getAccessGroupId();
		// The matcher is built for the resource's center and the given time.
		return accessGroupId == null ? null
				: AccessPrivilegeMatcherFactory.getAttend(ScopeProvider.getGlobal().getCenter(resource.getKey().getCenter()), time, accessGroupId);
	}

	private static boolean isUsable(ResourceDTO resource, long time, CenterInfo center)
	{
		// A null resource is never usable, and a resource without a usage configuration is always
		// usable; otherwise the configuration decides, in the center's time zone.
		return resource != null && (resource.getUsageConfiguration() == null
				|| resource.getUsageConfiguration().isUsableAt(time, center.getTimeZone(), false));
	}
}
