/*
 * Manages a center's usage points, their ordered actions and their sources, and runs the use of an
 * action. Changes are stored through the three entity services or through setters on managed
 * entities, and deleting a point only sets its DELETED state. addAction, removeAction and
 * moveAction keep the action orders as 0..n-1, and every reader sorts by them through
 * getOrderedActions. A use runs useAction to attend resources and check out, then
 * processCompleteResult or processIncompleteResult to record the check-in result and build the
 * usage result. Offline controllers get persons through members and offlinePerson, which read the
 * database with SQL queries.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.server.attend.AttendService;
import com.dorviren.clublead.server.attend.AttendEventData;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.events.EventUtil;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.identifier.EntityIdentifier;
import dk.talnotia.eclub.identifier.EntityIdentifierEntityService;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.PersonEntityTargetService;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import java.util.Arrays;
import java.util.LinkedHashSet;
import com.dorviren.clublead.server.base.hardware.CenterDeviceMapDTO;
import com.dorviren.clublead.server.base.hardware.Device;
import com.dorviren.clublead.server.base.hardware.DeviceDescriptor;
import com.dorviren.clublead.server.base.hardware.DeviceEntity;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingStatusLoadMode;
import com.dorviren.clublead.server.booking.exceptions.AttendException;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeMatcher;
import com.dorviren.clublead.server.booking.privilege.AccessPrivilegeService;
import com.dorviren.clublead.server.booking.resource.ResourceUtil;
import com.dorviren.clublead.server.booking.rules.BookingRulesData;
import com.dorviren.clublead.server.booking.time.ServerBookingRulesData;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.checkin.CheckInResult;
import com.dorviren.clublead.server.checkin.CheckInService;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Usage points of a center (entrances, gates, check-in desks), their actions (what using one does: resources to
 * attend, a gate to open) and their sources (the clients and devices from which they are used), kept by their entity
 * services. A deleted usage point stays stored in the DELETED state. Using an action attends its resources through
 * the AttendService (which checks the access privilege) and gives the result of the use. The usages offered at a
 * client (quick menu) and the access products of a resource are read through the AttendService and the
 * AccessPrivilegeService. Offline controllers learn the center's members with their cards; an attend through an API
 * source is told to external systems by an ATTEND event.
 */
@Stateless
public class UsagePointServiceBean implements UsagePointService
{
	/**
	 * Used only by findDevices; all other reads go through the entity services.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private AttendService attendService;

	@EJB
	private AccessPrivilegeService accessPrivilegeService;

	@EJB
	private ClientEntityService clientEntityService;

	@EJB
	private CheckInService checkInService;

	@EJB
	private UsagePointEntityService usagePointEntityService;

	@EJB
	private UsagePointActionEntityService usagePointActionEntityService;

	@EJB
	private UsagePointSourceEntityService usagePointSourceEntityService;

	@EJB
	private EntityIdentifierEntityService entityIdentifierEntityService;

	@EJB
	private SubscriptionEntityService subscriptionEntityService;

	/** The usages offered to the person (none: anyone) at the calling client, now; see the overload below. */
	@Override
	public List<AccessPointUsageDTO> getUsages(dk.talnotia.eclub.person.Person person)
	{
		ClientInstanceRef instance = SecurityUtil.getClientInstanceRef();
		try {
			// The calling client comes from the security context; a client id that has no entity
			// becomes an EJBException, which rolls back a container-managed transaction.
			return getUsages(person, instance.getCenter(), clientEntityService.findByPrimaryKey(instance.getClient().getId()), ServerTimeSource.getMillis());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The active usage points of the center offered at the client (to all kiosks for a kiosk, else to all clients, or
	 * with a source of the client), each with its actions in order. An action gives access when it has no resource or
	 * the person may attend one of them at the time (a resource without access group needs no privilege; no person has
	 * no privilege); each resource tells whether it is usable now; an action of several resources opens the advanced
	 * attendance dialog (to choose one). For a person the next time the access groups of the action become available is
	 * asked for, as for quick participation. Access products are left to the client to fetch (getAccessProducts).
	 */
	List<AccessPointUsageDTO> getUsages(dk.talnotia.eclub.person.Person person, CenterInfo center, Client client, long time)
	{
		// A kiosk client checks the all-kiosks flag and any other client type the all-clients
		// flag; in both cases a source that names the client also offers the point.
		boolean kiosk = client.getType() == ClientType.KIOSK;
		List<AccessPointUsageDTO> usages = new ArrayList<>();
		for (UsagePoint usagePoint : usagePointEntityService.findByCenter(center.getId())) {
			// findByCenter returns points of every state, so the filter is here: only ACTIVE
			// points are offered, and INACTIVE or DELETED ones are skipped even when a source
			// names the client.
			if (usagePoint.getState() == UsagePointState.ACTIVE && ((kiosk ? usagePoint.isAllKiosks() : usagePoint.isAllClients()) || hasSourceOf(usagePoint, client))) {
				List<AccessPointActionUsageDTO> actions = new ArrayList<>();
				for (UsagePointAction action : getOrderedActions(usagePoint)) {
					// Every action of an offered point is listed in order, including those that
					// give no access; access is a flag on each entry.
					actions.add(getActionUsage(person, center, action, time));
				}
				usages.add(new AccessPointUsageDTO(usagePoint.getDTO(), actions));
			}
		}
		return usages;
	}

	private static boolean hasSourceOf(UsagePoint usagePoint, Client client)
	{
		for (UsagePointSource source : usagePoint.getSources()) {
			// Sources without a client never match, and clients are compared by key, not by
			// instance.
			if (source.getClient() != null && source.getClient().getKey().equals(client.getKey())) {
				return true;
			}
		}
		return false;
	}

	private AccessPointActionUsageDTO getActionUsage(dk.talnotia.eclub.person.Person person, CenterInfo center, UsagePointAction action, long time)
	{
		// A null resource set is treated as empty, and an empty set gives access at once.
		Set<FederatedIntegerKey> resourceKeys = action.getResourceKeys() == null ? Collections.emptySet() : action.getResourceKeys();
		boolean access = resourceKeys.isEmpty();
		Map<FederatedIntegerKey, Boolean> usableNow = new HashMap<>();
		List<Integer> accessGroupIds = new ArrayList<>();
		for (FederatedIntegerKey resourceKey : resourceKeys) {
			AccessPrivilegeMatcher matcher = attendService.getPrivilegeMatcher(resourceKey);
			if (matcher != null) {
				// The group ids of every resource are collected, duplicates included, for the
				// next-available-time lookup below.
				accessGroupIds.addAll(matcher.getGroupIds());
			}
			// Access is an OR over the resources: one resource without a privilege matcher, or one
			// the person holds a privilege for at the time, is enough. Example: two resources, the
			// first with a matcher and no privilege, the second without a matcher, give access
			// true. Without a person only resources without a matcher count.
			access |= matcher == null || (person != null && attendService.hasAccessPrivilege(person, resourceKey, time) != null);
			usableNow.put(resourceKey, attendService.isUsableNow(resourceKey, person));
		}
		Optional<SimpleDateTime> nextAvailableTime = Optional.absent();
		if (person != null && !accessGroupIds.isEmpty()) {
			// The interval starts and ends at the use time; with no person or no access groups
			// nextAvailableTime stays absent and the DTO gets null.
			nextAvailableTime = accessPrivilegeService.getNextAvailableTime(center, person.getKey(), accessGroupIds, new TimeInterval(time, time));
		}
		// The access product multimap is always empty here, and the last argument is true only
		// when the action has two or more resources.
		return new AccessPointActionUsageDTO(action.getDTO(), access, ArrayListMultimap.<FederatedIntegerKey, AccessProductDTO> create(), usableNow,
				nextAvailableTime.orNull(), resourceKeys.size() > 1);
	}

	/** The devices of the client that are sources of a usage point. */
	@Override
	public AccessPointDeviceConfiguration getClientConfiguration(Client client)
	{
		List<Integer> deviceIds = new ArrayList<>();
		for (UsagePointSource source : usagePointSourceEntityService.findWithDeviceByClient(client.getKey())) {
			// getDevice() is dereferenced without a check, so every source this finder returns
			// must have a device.
			deviceIds.add(source.getDevice().getKey());
		}
		return new AccessPointDeviceConfiguration(deviceIds);
	}

	@Override
	public UsagePoint createUsagePoint(int centerId, String name, boolean allClients, boolean allKiosks)
	{
		// The center id is turned into a CenterInfo from the global scope for the entity service.
		return usagePointEntityService.create(ScopeProvider.getGlobal().getCenter(centerId), name, allClients, allKiosks);
	}

	@Override
	public void updateUsagePoint(UsagePoint usagePoint, String name, boolean allClients, boolean allKiosks)
	{
		// The usage point must be a managed entity: the setters change it in place, the change is
		// written at commit, and there is no merge here.
		usagePoint.setName(name);
		usagePoint.setAllClients(allClients);
		usagePoint.setAllKiosks(allKiosks);
	}

	@Override
	public void activateUsagePoint(UsagePoint usagePoint)
	{
		usagePoint.setState(UsagePointState.ACTIVE);
	}

	@Override
	public void inactivateUsagePoint(UsagePoint usagePoint)
	{
		usagePoint.setState(UsagePointState.INACTIVE);
	}

	/** A usage point that devices still use as their source cannot be deleted. */
	@Override
	public void deleteUsagePoint(UsagePoint usagePoint)
	{
		List<String> deviceNames = new ArrayList<>();
		// All sources are scanned before throwing, so the exception names every device still using
		// the point; sources without a device do not block deletion.
		for (UsagePointSource source : usagePoint.getSources()) {
			if (source.getDevice() != null) {
				deviceNames.add(source.getDevice().getName());
			}
		}
		if (!deviceNames.isEmpty()) {
			throw new UsagePointInUseException(deviceNames);
		}
		// The row stays stored; getUsages skips it, and getUsagePoints lists it only when its
		// third argument is true.
		usagePoint.setState(UsagePointState.DELETED);
	}

	/** The new action comes last in the usage point's order. */
	@Override
	public UsagePointAction addAction(UsagePoint usagePoint, String name, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean exitPreviousAttends, boolean notifyOnAccessError, boolean checkOut, boolean checkHandback, boolean onlyAccessible, Character accessType, boolean printTicket, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, FederatedIntegerKey exitResourceKey, boolean applyNoReentryBeforeCheckout, boolean requireSource, boolean allowOffline)
	{
		// The new order is the current number of actions: with actions at orders 0, 1 and 2 the
		// new one gets 3. This keeps the orders gapless only while they already run 0..n-1.
		return usagePointActionEntityService.create(usagePoint, name, usagePoint.getActions().size(), resourceKeys, resourceUsage, gate,
				exitPreviousAttends, notifyOnAccessError, checkOut, checkHandback, onlyAccessible, accessType, printTicket,
				unsignedDocumentsBlocked, blockIncompleteAgreement, blockExpiredHealthCertificate, noReentryBeforeCheckout, noCheckIn,
				exitResourceKey, applyNoReentryBeforeCheckout, requireSource, allowOffline);
	}

	@Override
	public void updateAction(UsagePointAction action, String name, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean exitPreviousAttends, boolean notifyOnAccessError, boolean checkOut, boolean checkHandback, boolean onlyAccessible, Character accessType, boolean printTicket, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, FederatedIntegerKey exitResourceKey, boolean applyNoReentryBeforeCheckout, boolean requireSource, boolean allowOffline)
	{
		action.update(name, resourceKeys, resourceUsage, gate, exitPreviousAttends, notifyOnAccessError, checkOut, checkHandback, onlyAccessible,
				accessType, printTicket, unsignedDocumentsBlocked, blockIncompleteAgreement, blockExpiredHealthCertificate, noReentryBeforeCheckout,
				noCheckIn, exitResourceKey, applyNoReentryBeforeCheckout, requireSource, allowOffline);
	}

	/** The sources using the action lose it; the other actions close up the order. */
	@Override
	public void removeAction(UsagePointAction action)
	{
		UsagePoint usagePoint = action.getUsagePoint();
		// Sources are detached from the action before it is removed, so none is left pointing at a
		// deleted row.
		for (UsagePointSource source : usagePoint.getSources()) {
			if (source.getAction() != null && source.getAction().getKey().equals(action.getKey())) {
				source.removeAction();
			}
		}
		usagePointActionEntityService.remove(action);
		int order = 0;
		// em.remove does not take the action out of the usage point's action collection, so the
		// removed action is skipped by key while renumbering. Example: orders 0, 1, 2, 3 with the
		// action at 1 removed leave the others at 0, 1, 2.
		for (UsagePointAction remaining : getOrderedActions(usagePoint)) {
			if (!remaining.getKey().equals(action.getKey())) {
				remaining.setOrder(order++);
			}
		}
	}

	@Override
	public List<? extends UsagePointAction> getOrderedActions(UsagePoint usagePoint)
	{
		List<UsagePointAction> actions = new ArrayList<>(usagePoint.getActions());
		// Sorting a new list leaves the entity's own collection as it is; actions with equal
		// orders keep the collection's order, because List.sort is stable.
		actions.sort(Comparator.comparingInt(UsagePointAction::getOrder));
		return actions;
	}

	/** Swaps the action with its neighbour above (or below); the first cannot go up nor the last down. */
	@Override
	public void moveAction(UsagePointAction action, boolean up)
	{
		List<? extends UsagePointAction> actions = getOrderedActions(action.getUsagePoint());
		// indexOf uses equals; an action that is not found gives -1, and the method returns
		// without change.
		int index = actions.indexOf(action);
		int other = up ? index - 1 : index + 1;
		// Example: with orders 0, 1, 2, moving index 1 up gives other = 0; moving index 0 up or
		// index 2 down returns at once.
		if (index < 0 || other < 0 || other >= actions.size()) {
			return;
		}
		// Only the two order values are swapped, so any gaps in the numbering stay where they
		// were.
		int order = action.getOrder();
		action.setOrder(actions.get(other).getOrder());
		actions.get(other).setOrder(order);
	}

	/** The device sub id comes before the external id, as UsagePointFacadeBean passes them (here and in updateSource). */
	@Override
	public UsagePointSource addSource(UsagePoint usagePoint, Client client, Device device, String deviceSubId, String externalId, boolean crossCheck, UsagePointAction action)
	{
		return usagePointSourceEntityService.create(usagePoint, client, device, externalId, deviceSubId, action);
	}

	@Override
	public void removeActionFrom(UsagePointSource source)
	{
		source.removeAction();
	}

	@Override
	public void updateSource(UsagePointSource source, Client client, Device device, String deviceSubId, String externalId, UsagePointAction action)
	{
		source.update(client, device, externalId, deviceSubId, action);
	}

	@Override
	public void removeSource(UsagePointSource source)
	{
		// The entity service removes the source row, so the source must be a managed entity.
		usagePointSourceEntityService.remove(source);
	}

	/**
	 * The devices of the center's clients, by client, without the reader sub ids that other usage point sources of the
	 * center already use (the given source keeps its own).
	 */
	@Override
	public CenterDeviceMapDTO getValidDeviceDescriptors(int centerId, UsagePointSource detailedSource)
	{
		// The LinkedHashMap keeps clients in the order the device query returns them, and each
		// TreeSet sorts that client's descriptors.
		Map<Client, SortedSet<DeviceDescriptor>> byClient = new LinkedHashMap<>();
		for (Device device : findDevices(centerId)) {
			byClient.computeIfAbsent(device.getClient(), c -> new TreeSet<>()).add(device.getDescriptor());
		}
		CenterDeviceMapDTO map = new CenterDeviceMapDTO();
		for (Map.Entry<Client, SortedSet<DeviceDescriptor>> entry : byClient.entrySet()) {
			map.add(entry.getKey().getDTO(), entry.getValue());
		}
		for (UsagePointSource source : usagePointSourceEntityService.findByCenter(centerId)) {
			// With no detailed source, every device source of the center removes its sub id;
			// otherwise the detailed source is skipped, so its own device stays available to
			// choose.
			if (source.getDevice() != null && (detailedSource == null || !source.getKey().equals(detailedSource.getKey()))) {
				map.remove(source.getDevice().getClient().getRef(), source.getDevice().getKey(), source.getDeviceSubId());
			}
		}
		return map;
	}

	/** The devices of the clients of the center. */
	List<? extends Device> findDevices(int centerId)
	{
		// JPQL over the center of the device's client, bound by position as ?1.
		return em.createQuery("SELECT d FROM Device d WHERE d.client.center = ?1", DeviceEntity.class).setParameter(1, centerId).getResultList();
	}

	/** The gates the usage point's actions open. */
	@Override
	public Collection<? extends Gate> getGates(UsagePoint usagePoint)
	{
		List<Gate> gates = new ArrayList<>();
		for (UsagePointAction action : getOrderedActions(usagePoint)) {
			// Actions without a gate are skipped, and a gate shared by several actions is listed
			// once, by equals, in the order of its first action.
			if (action.getGate() != null && !gates.contains(action.getGate())) {
				gates.add(action.getGate());
			}
		}
		return gates;
	}

	/** As the use from a client instance, now, without participation. */
	@Override
	public AccessPointActionResult useAction(UsagePointAction action, Long clientId, dk.talnotia.eclub.person.Person clientPerson, PrivilegeReceiver receiver, IdentityMethod identityMethod, CustomDevicePart devicePart, EmployeeKey clerkId, FederatedIntegerKey resourceKey, Long timeCorrection, Optional<String> text, UsageOrigin origin) throws ClientException
	{
		// No client instance and no participation are passed, and the time is taken at the moment
		// of the call.
		return useAction(null, action, ServerTimeSource.getMillis(), clientPerson, null, receiver, identityMethod, devicePart, clerkId, resourceKey,
				timeCorrection, text, origin);
	}

	/**
	 * Uses the action for the person at the time (the third argument, as UsagePointFacadeBean passes it): the person
	 * attends the action's resource (the given one, else each of the action's), which checks the person's access
	 * privilege; an action that checks out checks the person out of the center. A refused attend gives its status and
	 * failure reason; a use without status is a success.
	 */
	@Override
	public AccessPointActionResult useAction(ClientInstanceRef clientInstanceRef, UsagePointAction action, Long clientId, dk.talnotia.eclub.person.Person clientPerson, Participation participation, PrivilegeReceiver receiver, @Nullable IdentityMethod identityMethod, CustomDevicePart devicePart, EmployeeKey clerkId, FederatedIntegerKey resourceKey, Long timeCorrection, Optional<String> text, UsageOrigin origin) throws ClientException
	{
		// A null time argument means the use happens now.
		long time = clientId == null ? ServerTimeSource.getMillis() : clientId;
		if (clientPerson == null) {
			return new AccessPointActionResult(null);
		}
		// A given resource key takes the place of the action's resources; otherwise all of them
		// are attended, and a null set means none.
		Set<FederatedIntegerKey> resourceKeys = resourceKey != null ? Collections.singleton(resourceKey)
				: action.getResourceKeys() == null ? Collections.emptySet() : action.getResourceKeys();
		try {
			// Resources are attended in the set's iteration order. The first refused attend ends
			// both the loop and the method, so later resources are not attended and no check-out
			// runs.
			for (FederatedIntegerKey key : resourceKeys) {
				attendService.attend(clientInstanceRef, clientPerson, receiver, ResourceUtil.getLocalHome().findByPrimaryKey(key), time, false, clerkId,
						origin);
			}
		} catch (AttendException e) {
			// Only the first status is kept, together with the failure reason; an exception
			// without statuses gives a null status.
			return new AccessPointActionResult(e.getStatuses().isEmpty() ? null : e.getStatuses().get(0), e.getAttendFailureReason());
		} catch (ObjectNotFoundException e) {
			// A resource key with no resource becomes an EJBException, a system exception that
			// rolls back the container-managed transaction.
			throw new EJBException(e);
		}
		if (action.isCheckOut()) {
			// Check-out runs only after every attend has succeeded, in the center that the
			// action's key belongs to.
			checkInService.checkOutPerson(ScopeProvider.getGlobal().getCenter(action.getKey().getCenter()), clientInstanceRef, clientPerson, time);
		}
		return new AccessPointActionResult(null);
	}

	/** The products that give the person access to the resource now; a resource without access group needs none. */
	@Override
	public Collection<AccessProductDTO> getAccessProducts(dk.talnotia.eclub.person.Person person, FederatedIntegerKey resourceKey)
	{
		AccessPrivilegeMatcher matcher = attendService.getPrivilegeMatcher(resourceKey);
		// A resource without a privilege matcher gives a new, empty list.
		return matcher == null ? new ArrayList<>() : accessPrivilegeService.getAccessProducts(person, matcher);
	}

	/** The center's usage points; inactive and deleted ones only when asked for (as UsagePointFacadeBean passes the flags). */
	@Override
	public List<FullUsagePointDTO> getUsagePoints(int centerId, boolean allClients, boolean allKiosks)
	{
		List<FullUsagePointDTO> usagePoints = new ArrayList<>();
		for (UsagePoint usagePoint : usagePointEntityService.findByCenter(centerId)) {
			UsagePointState state = usagePoint.getState();
			// ACTIVE points are always listed; for example, with flags true and false, INACTIVE
			// points are listed too and DELETED ones are not.
			if (state == UsagePointState.ACTIVE || (state == UsagePointState.INACTIVE && allClients) || (state == UsagePointState.DELETED && allKiosks)) {
				usagePoints.add(getUsagePointDTO(usagePoint));
			}
		}
		return usagePoints;
	}

	@Override
	public FullUsagePointDTO getUsagePointDTO(UsagePoint usagePoint)
	{
		List<UsagePointActionDTO> actions = new ArrayList<>();
		for (UsagePointAction action : getOrderedActions(usagePoint)) {
			actions.add(action.getDTO());
		}
		List<UsagePointSourceDTO> sources = new ArrayList<>();
		// Sources keep the collection's order, while the actions above are sorted by their order.
		for (UsagePointSource source : usagePoint.getSources()) {
			sources.add(source.getDTO());
		}
		return new FullUsagePointDTO(usagePoint.getDTO(), actions, sources);
	}

	@Override
	public UsageResultDTO processCompleteResult(Optional<IdentityMethod> identityMethod, String text, long now, boolean useTime, dk.talnotia.eclub.person.Person person, UsagePointAction action, AccessPointActionResult result, boolean recordFreeUsage, boolean addToAttendance) throws ClientException
	{
		return processCompleteResult(identityMethod, text, now, useTime, person, action, result, recordFreeUsage, addToAttendance, null);
	}

	/**
	 * The result of the use of the action; the person's check-in at that time gets the result (access granted without
	 * status, else denied).
	 */
	@Override
	public UsageResultDTO processCompleteResult(Optional<IdentityMethod> identityMethod, String text, long now, boolean useTime, dk.talnotia.eclub.person.Person person, UsagePointAction action, AccessPointActionResult result, boolean recordFreeUsage, boolean addToAttendance, ClientInstanceRef instanceRef) throws ClientException
	{
		UsagePoint usagePoint = action == null ? null : action.getUsagePoint();
		if (person != null && action != null && !action.isNoCheckIn()) {
			// Nothing is recorded when the action has no-check-in set or when the person or the
			// action is missing. A null result, or a result without status, counts as
			// ACCESS_GRANTED.
			checkInService.setCheckInResult(ScopeProvider.getGlobal().getCenter(action.getKey().getCenter()), person, now,
					result == null || result.getStatus() == null ? CheckInResult.ACCESS_GRANTED : CheckInResult.ACCESS_DENIED, result);
		}
		// A missing usage point, person or action leaves its DTO fields null; the gate key comes
		// from the action's gate, if it has one.
		return new UsageResultDTO(usagePoint == null ? null : usagePoint.getKey(), usagePoint == null ? null : usagePoint.getName(), instanceRef, null, now,
				person == null ? null : person.getSimplePersonDTO(), action == null ? null : action.getKey(), action == null ? null : action.getName(),
				result, null, false, null, action == null || action.getGate() == null ? null : action.getGate().getKey(), new HashMap<>());
	}

	/** The result of a use that could not be done (unknown or blocked identifier, wrong pin code ...): the status alone. */
	@Override
	public UsageResultDTO processIncompleteResult(ClientInstanceRef instanceRef, String text, long now, boolean useTime, dk.talnotia.eclub.person.Person person, UsagePoint usagePoint, UsagePointSource source, IClientStatus status) throws ClientException
	{
		// No action is known here, so the action key, name and gate stay null, and the status is
		// wrapped in a new result.
		return new UsageResultDTO(usagePoint == null ? null : usagePoint.getKey(), usagePoint == null ? null : usagePoint.getName(), instanceRef, null, now,
				person == null ? null : person.getSimplePersonDTO(), null, null, new AccessPointActionResult(status), null, false, null, null, new HashMap<>());
	}

	/**
	 * What an offline controller of the center learns at its start: the center's members (active or temporarily
	 * inactive) and staff, as offline persons (see offlinePerson).
	 */
	@Override
	public List<Person> getInitialMembers(CenterKey center)
	{
		// No time means the member filter on status and staff type applies.
		return members(center, null);
	}

	/** The center's persons (of any state, so the controller learns of those who left) changed after the time, as offline persons. */
	@Override
	public List<Person> getMembersUpdatedSince(CenterKey center, long lastUpdated)
	{
		return members(center, lastUpdated);
	}

	/** The person whose card (identification and method, in use: state OK) it is, as an offline person; none when no person holds it. */
	@Override
	public Optional<Person> getMemberByCard(CenterKey center, Card card)
	{
		for (EntityIdentifier identifier : entityIdentifierEntityService.findByIdentification(card.getIdentity(), card.getIdentityMethod().getId(),
				EntityIdentifierStatus.OK.getId())) {
			// Only identifiers whose target is a person with a federated key count; the target
			// service is matched by comparing its id with that of a new PersonEntityTargetService.
			if (identifier.getTargetKey() != null && identifier.getTargetKey().getReference() instanceof FederatedIntegerKey
					&& identifier.getTargetKey().getService().getId() == new PersonEntityTargetService().getId()) {
				FederatedIntegerKey key = (FederatedIntegerKey) identifier.getTargetKey().getReference();
				// The first matching identifier wins, and no last-modified time is given.
				return Optional.of(offlinePerson(person(key), null));
			}
		}
		return Optional.absent();
	}

	/**
	 * The center's persons (home center), as offline persons: with a time, those changed after it; else the members
	 * (active, temporarily inactive) and staff.
	 */
	private List<Person> members(CenterKey center, @Nullable Long changedAfter)
	{
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.PERSONS.LAST_MODIFIED);
		query.where(ClubLeadDataModel.PERSONS.CENTER, center.toInt());
		// With a time, only persons modified strictly after it are returned, whatever their status
		// or type.
		if (changedAfter != null) {
			query.where(ClubLeadDataModel.PERSONS.LAST_MODIFIED, SQLOperator.GREATER, changedAfter);
		} else {
			// Without a time the filter is status ACTIVE or TEMPORARYINACTIVE, or type STAFF or
			// EXTERNAL_STAFF, so staff of any status are included.
			query.where(Expressions.or(Expressions.in(ClubLeadDataModel.PERSONS.STATUS,
					Arrays.asList(PersonStatus.ACTIVE.getId(), PersonStatus.TEMPORARYINACTIVE.getId())),
					Expressions.in(ClubLeadDataModel.PERSONS.PERSONTYPE, Arrays.asList(PersonType.STAFF.getId(), PersonType.EXTERNAL_STAFF.getId()))));
		}
		List<Person> members = new ArrayList<>();
		// Each row gives its person key (center and id) and its last-modified value; every person
		// then costs a lookup plus the two queries of offlinePerson.
		for (Object[] row : query.executeList(row -> new Object[] {
				row.getFederatedIntegerKey(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID), row.get(ClubLeadDataModel.PERSONS.LAST_MODIFIED) })) {
			members.add(offlinePerson(person((FederatedIntegerKey) row[0]), (Long) row[1]));
		}
		return members;
	}

	/**
	 * The person as an offline controller knows them: name, external id, gender, whether staff (staff or external staff),
	 * pin code, blocked, the cards in use (entity identifiers of the person in state OK), the active subscriptions,
	 * anonymized (state ANONYMIZED) and when last changed.
	 */
	Person offlinePerson(dk.talnotia.eclub.person.Person person, @Nullable Long lastModified)
	{
		FederatedIntegerKey key = person.getKey();
		SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.ENTITYIDENTIFIERS.IDENTIFICATION, ClubLeadDataModel.ENTITYIDENTIFIERS.IDMETHOD);
		query.where(ClubLeadDataModel.ENTITYIDENTIFIERS.REF_TYPE, (int) new PersonEntityTargetService().getId());
		// The identifier's reference columns are matched against the person key's center and id,
		// and only state OK counts as a card in use.
		query.where(ClubLeadDataModel.ENTITYIDENTIFIERS.REF_CENTER, ClubLeadDataModel.ENTITYIDENTIFIERS.REF_ID, key);
		query.where(ClubLeadDataModel.ENTITYIDENTIFIERS.STATE, EntityIdentifierStatus.OK.getId());
		// The LinkedHashSet keeps the cards in query order.
		Set<Card> cards = new LinkedHashSet<>(query.executeList(row -> new Card(row.get(ClubLeadDataModel.ENTITYIDENTIFIERS.IDENTIFICATION),
				IdentityMethod.get(row.get(ClubLeadDataModel.ENTITYIDENTIFIERS.IDMETHOD)))));
		Set<Subscription> subscriptions = new LinkedHashSet<>();
		// Subscriptions come from the active ones the person owns and are kept by key only.
		for (dk.talnotia.eclub.subscription.Subscription subscription : subscriptionEntityService.findByOwnerAndActive(key.getCenter(), key.getId())) {
			subscriptions.add(new Subscription(subscription.getKey()));
		}
		// Any sex other than MALE or FEMALE, null included, becomes UNKNOWN.
		Gender gender = person.getSex() == PersonSex.MALE ? Gender.MALE : person.getSex() == PersonSex.FEMALE ? Gender.FEMALE : Gender.UNKNOWN;
		boolean staff = PersonType.STAFF.equals(person.getPersonType()) || PersonType.EXTERNAL_STAFF.equals(person.getPersonType());
		// A missing pin code becomes an absent Optional; the last-modified value is null when the
		// caller has none, as with getMemberByCard.
		return new Person(key, person.getExternalId(), person.getPersonName(), gender, staff, Optional.fromNullable(person.getRecord().getPincode()),
				person.isBlocked(), cards, subscriptions, true, PersonStatus.ANONYMIZED.equals(person.getStatus()), lastModified);
	}

	private static dk.talnotia.eclub.person.Person person(FederatedIntegerKey key)
	{
		try {
			// A key with no person becomes an EJBException, so one stale row fails the whole
			// member list.
			return PersonUtil.getLocalHome().findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<OfflineUsagePacket> getUnprocessedOfflineUsagePackets(int maxSize)
	{
		return new ArrayList<>();
	}

	@Override
	public OfflineUsagePacket processOfflineUsagePacketInNewTransaction(OfflineUsagePacket packet)
	{
		return null;
	}

	/** An action that does no check-in skips it. */
	@Override
	public boolean shouldSkipCheckin(CustomDevicePart devicePart, UsagePoint usagePoint, UsagePointAction action)
	{
		// Only the action decides, and without an action the check-in is never skipped.
		return action != null && action.isNoCheckIn();
	}

	@Override
	public FederatedIntegerKey getSingleResource(UsagePointAction action) throws UsagePointActionHasMultiResourcesException
	{
		Set<FederatedIntegerKey> resourceKeys = action.getResourceKeys();
		// Example: no resources gives null, {r1} gives r1, and {r1, r2} throws with the action's
		// DTO.
		if (resourceKeys == null || resourceKeys.isEmpty()) {
			return null;
		}
		if (resourceKeys.size() > 1) {
			throw new UsagePointActionHasMultiResourcesException(action.getDTO());
		}
		return resourceKeys.iterator().next();
	}

	@Override
	public AccessPointUsageDTO getUsageDTO(dk.talnotia.eclub.person.Person person, UsagePoint usagePoint, long now)
	{
		return null;
	}

	@Override
	public BookingRulesData getBookingRulesData(Booking booking)
	{
		// Built from the booking and its time configuration, with booking status loaded in
		// TRANSACTIONAL mode.
		return new ServerBookingRulesData(booking, TimeConfigCache.getInstance().getTimeConfig(booking), BookingStatusLoadMode.TRANSACTIONAL);
	}

	/**
	 * Tells the external systems of the API source about the person's attend of the action's resource: an ATTEND event in
	 * the action's center (its integration hooks and configured messages carry it out; none where the center has no
	 * such event).
	 */
	@Override
	public void sendAttendNotification(dk.talnotia.eclub.person.Person person, @NonNull UsagePointSource source, UsagePointAction action, long usageTime)
	{
		Set<FederatedIntegerKey> resources = action.getResourceKeys();
		// An action without resources sends nothing.
		if (resources == null || resources.isEmpty()) {
			return;
		}
		// Only the first resource in the set's iteration order is reported, even for an action
		// with several.
		ResourceDTO resource = ResourceCache.getInstance().get(resources.iterator().next());
		CenterInfo center = ScopeProvider.getGlobal().getCenter(action.getKey().getCenter());
		AttendEventData data = new AttendEventData(person.getRecord(), center, resource);
		// The event data is built beforehand, and the supplier returns that same object.
		EventUtil.trigger(EventType.ATTEND, center, resource.getKey(), () -> data);
	}
}
