/*
 * Staff and system callers reach attendance logic through this stateless session bean: access
 * checks, presence lookups, attendable-resource lists, attendance history, anonymization and gate
 * entry checks. Most methods load entities by key, hand them to the injected AttendService, and
 * turn a missing entity (ObjectNotFoundException) into an EJBException. The two presence queries
 * change the shared EntityManager's flush mode around the service call and then put the saved mode
 * back. The test attend writes a check-in and an attend in the caller's transaction and can mark
 * that transaction for rollback.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.resource.Resource;
import com.dorviren.clublead.server.booking.resource.ResourceAccessCheckDTO;
import com.dorviren.clublead.server.booking.resource.ResourceCache;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceKey;
import com.dorviren.clublead.server.booking.resource.ResourceService;
import com.dorviren.clublead.server.booking.resource.ResourceUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.server.access.MemberEntryManagerService;
import com.dorviren.server.access.UsagePointSourceKey;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("deprecation")
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class AttendFacadeBean extends FacadeBeanBase implements AttendFacade {
    private static final Logger log = LoggerFactory.getLogger(AttendFacadeBean.class);

    @EJB
    private AttendService attendService;

    @EJB
    private ResourceService resourceService;

    @EJB
    private MemberEntryManagerService memberEntryManagerService;

    // Used only to switch flush mode around presence queries; being container-managed, it shares
    // the persistence context that AttendService works in.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    public void ejbCreate() {
    }

    // Access is granted exactly when AttendService.canAttendNow returns a non-null result; the
    // returned DTO also carries the person's cached full name and the resource name so the caller
    // can show who was checked against what.
    @FlushControl
    public ResourceAccessCheckDTO getResourceAccess(FederatedIntegerKey personKey, FederatedIntegerKey resourceId) {
        try {
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            // The resource comes from the shared ResourceCache rather than the database, so only
            // the person lookup can raise ObjectNotFoundException here.
            ResourceDTO resource = ResourceCache.getInstance().get(resourceId);
            PersonName personName = PersonFullNameCache.getInstance().getPersonName(personKey);
            boolean canAttendNow = attendService.canAttendNow(person, resource) != null;

            return new ResourceAccessCheckDTO(canAttendNow, personName, resource.getName());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

    }

    @Override
    @FlushControl
    public Collection<CenterPresenceDTO> getCenterPresences(FederatedIntegerKey personKey, SimpleDateInterval interval, boolean includeAttends, boolean includeCheckIns, boolean includeNotPresent) {
        
        // The current mode is saved so it can be put back; with COMMIT, queries issued while the
        // presences are assembled do not force pending changes to be flushed first.
        FlushModeType flushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        
        Collection<CenterPresenceDTO> centerPresences = attendService.getCenterPresences(personKey, interval, includeAttends, includeCheckIns, includeNotPresent);
        
        em.setFlushMode(flushMode);
        
        return centerPresences;
    }

    @RolesAllowed("MEMBER")
    @FlushControl
    @Override
    public Collection<CenterPresenceDTO> getCenterPresencesForMember(SimpleDateInterval interval, boolean includeAttends, boolean includeCheckIns, boolean includeNotPresent) {

        FlushModeType flushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        
        // The person key comes from the caller's security context rather than a parameter, so a
        // member can only ever read their own presences.
        FederatedIntegerKey personFedKey = SecurityChecker.getInstance(ctx).getCallerPersonKey();
        
        Collection<CenterPresenceDTO> centerPresences = attendService.getCenterPresences(personFedKey, interval, includeAttends, includeCheckIns, includeNotPresent);
        
        em.setFlushMode(flushMode);
        
        return centerPresences;
    }

    // Checks the person in at the resource's center and then records an attend on that resource,
    // both at the same server timestamp; with rollback set, the transaction is marked
    // rollback-only so nothing is kept.
    public void createTestAttend(FederatedIntegerKey personKey, FederatedIntegerKey resourceKey, boolean rollback) throws ClientException {
        try {
            Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            Resource resource = ResourceUtil.getLocalHome().findByPrimaryKey(resourceKey);
            
            long time = ServerTimeSource.getMillis();
            ClientInstanceRef clientInstanceRef = null;
            
            CenterInfo center = ScopeProvider.getGlobal().getCenter(resourceKey);
            attendService.checkIn(time, person, null, center, false, null, UsageOrigin.UNKNOWN);
            attendService.attend(
                    clientInstanceRef,
                    person,
                    new PersonPrivilegeReceiver(personKey, null, null),
                    resource,
                    time, null, null, UsageOrigin.UNKNOWN);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

        if (rollback) {
            ctx.setRollbackOnly();
        }
    }

    // Lists the center's resources that the person may attend now, optionally narrowed to the one
    // resource whose external id matches.
    @Override
    @FlushControl
    public Collection<AccessableResourceDTO> getAttendableResources(int centerId, FederatedIntegerKey personId, String resourceExternalId) {
        Person person;
        try {
            person = PersonUtil.getLocalHome().findByPrimaryKey(personId);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }

        CenterKey centerKey = new CenterKey(centerId);

        List<ResourceDTO> resources = resourceService.getResources(centerKey, false);
        Collection<AccessableResourceDTO> attendableResources = new ArrayList<AccessableResourceDTO>();
        for (ResourceDTO resource : resources) {
            // A null or empty resourceExternalId means no filter; otherwise only resources with an
            // equal external id are checked.
            if (StringUtils.isEmpty(resourceExternalId) || resourceExternalId.equals(resource.getExternalId()))
            {
                // A null result means the person may not attend this resource now, so it is left
                // out of the list.
                AccessableResourceDTO attendableResource = attendService.canAttendNow(person, resource);
                if (attendableResource != null) {
                    attendableResources.add(attendableResource);
                }
            }
        }
        return attendableResources;
    }



    @Override
    @FlushControl
    public List<AttendDTO> getAttendanceHistory(PersonKey aPersonKey, int count, List<Integer> resourceGroupIds) {
        // A new DAO is built on each call; it returns at most count entries for the person within
        // the given resource groups.
        return new AttendDAO().getResourceGroupsAttendHistory(aPersonKey, count, resourceGroupIds);
    }

    @Override
    public void anonymizeCenterPresence(CenterPresenceDTO aDTOToBeAnonymieInPlace) throws ClientException {
        // The DTO is handed straight to the service, which anonymizes it in place instead of
        // returning a copy.
        attendService.anonymizeCenterPresence(aDTOToBeAnonymieInPlace);
    }

    @Override
    public boolean isEntryAllowed(@NonNull PersonKey aPersonKey, @NonNull UsagePointSourceKey aUsagePointSourceKey, @NonNull ResourceKey aGateKey) {
        return memberEntryManagerService.isEntryAllowed(aPersonKey, aUsagePointSourceKey, aGateKey);
    }
}
