/*
 * Exposes center administration to STAFF and SYSTEM callers, with wider roles on a few reads, by
 * delegating to injected center, entity, area, capacity, event, scope and federation services.
 * Creating a center goes through the center service, then attaches the new center under an area
 * entity in every unblocked scope tree and flushes the scope cache. Updating a center logs changed
 * values, refreshes federated sequences, flushes the scope cache (blocking when a center data
 * changed event is configured) and then fires that event with the center's extended attributes. A
 * missing entity surfaces as an EJBException wrapping the ObjectNotFoundException.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.UniversalServiceProvider;
import com.dorviren.clublead.server.checkin.CenterCapacityService;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.CenterDataChangedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventTriggerService;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.ChangeHistory;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.CenterListDTO;
import dk.talnotia.eclub.base.CenterService;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.scope.AreaEntityService;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.IAreaEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeService;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.ExtendedAttributeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationCache;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session Bean implementation class CenterFacadeBean
 * <p>
 * Establishes the contract between the external world and the subsystem it
 * exposes.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CenterFacadeBean
    extends FacadeBeanBase
    implements CenterFacade
{

    private static final Logger log = LoggerFactory.getLogger( CenterFacadeBean.class );

    @EJB
    private CenterService centerService;

    @EJB
    private CenterEntityService centerEntityService;

    @EJB
    private AreaEntityService areaEntityService;

    @EJB
    private CenterCapacityService centerCapacityService;

    @EJB
    private EventTriggerService eventTriggerService;

    @EJB
    private ScopeService scopeService;

    @EJB
    private FederationService federationService;


    // checkCenter runs before creation, so any exception it throws stops the method before the
    // service creates anything.
    @Override
    public CenterDTO createCenter( CreateCenterDTO createCenterDTO )
        throws ClientException
    {
        centerService.checkCenter( createCenterDTO );

        Center center;

        try
        {
            center = centerService.createCenterAndSequencesInNewTransaction( createCenterDTO );
        }
        catch ( IllegalStateException e )
        {
            // A creation failure reported as IllegalStateException is rethrown as an unchecked
            // EJBException with the original as cause.
            throw new EJBException( e );
        }

        /* Attach to all defined trees.
         * Also make sure we have the correct scope ids. */
        try
        {
            // Each tree gets its own parent: with a scope chosen in the DTO for that tree, the
            // caller needs CONFIGURE_CENTER on that scope and the center goes under the scope's
            // area entity; otherwise the caller needs it on the whole tree and the center goes
            // under the area entity whose key is the tree id.
            for ( Tree tree : ScopeProvider.getGlobal().getAllTrees() )
            {
                // A blocked tree gives the center no parent and triggers no permission check.
                if ( tree.isBlocked() )
                {
                    continue;
                }

                IAreaEntity parent;
                /* A CreateCenterDTO may have a scope defined. */
                Scope scope = createCenterDTO.getScope( tree );
                if ( scope != null )
                {
                    getSecurityChecker().checkCallerInScopedRole( Actions.CONFIGURE_CENTER, scope );
                    parent = areaEntityService.findByPrimaryKey( scope.getScopeId() );
                }
                else
                {
                    getSecurityChecker().checkCallerInScopedRole( Actions.CONFIGURE_CENTER, tree );
                    parent = areaEntityService.findByPrimaryKey( tree.getId() );
                }
                parent.addChildCenter( center );
            }
        }
        catch ( ObjectNotFoundException fx )
        {
            // An area entity missing for a scope or tree id is rethrown unchecked.
            throw new EJBException( fx );
        }
        // Flushes after all attachments so the cached scope data reflects the new tree placements.
        scopeService.flushScope();
        return getCenterDTOForNewCenter( center );
    }

    // Builds the returned DTO straight from the entity; manager and assistant manager DTOs are
    // null when the matching key is unset, so those people are loaded only when a key exists.
    private CenterDTO getCenterDTOForNewCenter( Center center )
    {
        @Nullable
        PersonDTO generalManagerPersonDTO = center.getManagerKey() != null ? center.getGeneralManager().getDTO() : null;
        @Nullable
        PersonDTO assistantManagerPersonDTO = center.getAssistantManagerKey() != null ? center
            .getAssistantManager().getDTO() : null;

        TimeZone timeZone = getTimeZoneForNewCenter( center );

        String webName = center.getWebName();

        return new CenterDTO( center.getKey(), center.getName(), center.getShortName(), webName,
            center.getPhoneNumber(), center.getFaxNumber(), center.getEmail(), center.getAddress(),
            center.getCoordinate(), center.getOrganizationCode(), center.getOrganizationCodeTwo(),
            center.getStartupDate(), center.getCenterType(), center.getExternalId(), center.getWebsiteUrl(),
            generalManagerPersonDTO, assistantManagerPersonDTO, timeZone, center.getFacilityUrl() );
    }

    // Prefers the center's own time zone id; when it is null, the zone of the center's country
    // from the global scope provider is used. TimeZone.getTimeZone returns GMT for an id it does
    // not recognize rather than failing.
    private TimeZone getTimeZoneForNewCenter( Center center )
    {
        @Nullable
        String timeZoneId = center.getTimeZoneId();
        if ( timeZoneId != null )
        {
            return TimeZone.getTimeZone( timeZoneId );
        }
        else
        {
            CountryInfo country = ScopeProvider.getGlobal().getCountry( center.getCountry() );
            return country.getTimeZone();
        }
    }

    // An unknown key becomes an EJBException wrapping the ObjectNotFoundException.
    @Override
    @FlushControl
    public CenterDTO getCenter( int centerKey )
    {
        try
        {
            return centerEntityService.findByPrimaryKey( centerKey ).getDTO();
        }
        catch ( ObjectNotFoundException fx )
        {
            throw new EJBException( fx );
        }
    }

    @Override
    @FlushControl
    public Collection<CenterListDTO> getCentersForList( ScopeKey scopeKey )
    {
        // Resolves the key against the global scope provider and lists the centers within that
        // scope.
        Scope scope = ScopeProvider.getGlobal().getScope( scopeKey );
        return centerService.getCentersForList( scope );
    }

    @SuppressWarnings( "null" )
    // dto.getId() won't return null
    @Override
    public CenterDTO updateCenter( UpdateCenterDTO updateCenterDTO )
        throws ClientException
    {
        try
        {
            // Cached center info read before the update; below it only decides whether a center
            // data changed event is configured.
            CenterInfo center = ScopeProvider.getGlobal().getCenter( updateCenterDTO.getId() );
            Center stored = centerEntityService.findByPrimaryKey( updateCenterDTO.getId() );
            // Snapshot taken before update so logChanges can compare the old values with the
            // updated DTO.
            CenterDTO before = stored.getDTO();
            CenterDTO updatedCenterDTO = stored.update( updateCenterDTO );
            centerService.logChanges( before, updatedCenterDTO );

            // Refreshes federated sequences for this center with a null table name and cleanupOnly
            // false.
            federationService.updateFederatedSequences( updateCenterDTO.getId(), null, false );

            /* Flush or block based on center data change events having been specified or not. */
            if ( BackwardsCompatibilityFlags.instance().isSet(
                BackwardsCompatibilityFlag.IGNORE_BLOCKING_FLUSH_FOR_CENTER_DATA_CHANGES )
                || !hasCenterDataChangedEvent( center )
            )
            {
                /* Flush scope info asynchronously. */
                log.debug( "Trigger async flush of ScopesCache" );
                // Taken when the compatibility flag is set or no configuration resolves for the
                // event; the flush is not waited for, so the event fired next may run before the
                // cache is reloaded.
                scopeService.flushScope();
            }
            else
            {
                /* An event config for center data changes exists: do a blocking reload of the scopes cache
                 * before the event is triggered. */
                log.debug( "A CenterDataChanged event exists - starting a blocking flush of ScopesCache" );
                scopeService.blockingFlushScope();
            }

            /* Fire center data change event. */
            triggerCenterDataChangeEvent( updateCenterDTO.getId() );
            // Returns the DTO produced by the entity update, not a reread after the flush.
            return updatedCenterDTO;
        }
        catch ( ObjectNotFoundException fx )
        {
            throw new EJBException( fx );
        }
    }

    // Wraps the single updated center in the affected-center list, reloads its info from the
    // entity service rather than the scope cache, and attaches its extended attributes read with
    // no view source type.
    private void triggerCenterDataChangeEvent( int centerId )
    {
        List<Integer> affectedCenters = new ArrayList<Integer>( 1 );
        affectedCenters.add( centerId );

        try
        {
            final CenterInfo updatedCenter = centerEntityService.findByPrimaryKey( centerId ).getInfo();
            final CenterDataChangedEventData eventData = new CenterDataChangedEventData( updatedCenter,
                affectedCenters, getExtendedAttributes( updatedCenter.getId() ) );

            eventTriggerService.trigger( EventType.CENTER_DATA_CHANGED, updatedCenter, null,
                new BaseEventDataProvider()
                {
                    @Override
                    public EventData getEventData()
                    {
                        return eventData;
                    }
                } );
        }
        catch ( ObjectNotFoundException ex )
        {
            // A missing center is rethrown as EJBException before any event is triggered.
            throw new EJBException( ex );
        }
    }

    // True only when events are enabled for the center and at least one configuration resolves for
    // CENTER_DATA_CHANGED; with events disabled the configuration cache is not consulted.
    private boolean hasCenterDataChangedEvent( CenterInfo center )
    {
        if ( !EventUtil.eventsEnabled( center ) )
        {
            log.debug( "All events are disabled for center {}", center.getId() );
            return false;
        }

        List<EventConfigurationDTO> configurations = EventConfigurationCache.getInstance().getResolved( center,
            EventType.CENTER_DATA_CHANGED, null );
        log.debug( "{} Resolved configurations: '{}' for event '{}' for scope: '{}'", Monitored.EVENT_TRIGGER,
            configurations, EventType.CENTER_DATA_CHANGED, center );
        return !configurations.isEmpty();
    }

    @Override
    @FlushControl
    public AttributeValueMap getExtendedAttributes( int centerId )
    {
        // Uses no view source type; this is the map triggerCenterDataChangeEvent attaches to the
        // event.
        return getExtendedAttributesMap( centerId, null );
    }

    // Flattens the map into one DTO per attribute name, in the order getNames yields them,
    // converting each value with toString; a null value stays null rather than becoming the text
    // null.
    @Override
    @FlushControl
    public Collection<ExtendedAttributeDTO<String>> getExtendedAttributes( int centerId, ViewSourceType viewSourceType )
    {
        Collection<ExtendedAttributeDTO<String>> dtos = new ArrayList<>();
        AttributeValueMap valueMap = getExtendedAttributesMap( centerId, viewSourceType );
        for ( AttributeName<?> name : valueMap.getNames() )
        {
            Object rawObject = valueMap.getValue( name );
            String value = rawObject != null ? rawObject.toString() : null;
            dtos.add( new ExtendedAttributeDTO<String>( name.getId(), value ) );
        }
        return dtos;
    }

    // Also open to CLIENT and KIOSK callers; the center id is wrapped in a CenterKey and resolved
    // by the universal service provider's manager instance.
    @Override
    @RolesAllowed( { "SYSTEM", "STAFF", "CLIENT", "KIOSK" } )
    @FlushControl
    public AttributeValueMap getExtendedAttributesMap( int centerId, ViewSourceType viewSourceType )
    {
        return UniversalServiceProvider.getManagerInstance().getCenterExtendedAttributes( new CenterKey( centerId ),
            viewSourceType );
    }

    // Also permits MEMBER callers and passes the map to the center service unchanged.
    @Override
    @RolesAllowed( { "SYSTEM", "STAFF", "MEMBER" } )
    public void saveDynamicExtAttributes( int centerId, AttributeValueMap attributeMap )
    {
        centerService.saveDynamicExtAttributes( centerId, attributeMap );
    }

    @Override
    @FlushControl
    public List<ChangeHistory> getChangeLog( int centerId,
            SimpleDateInterval simpleDateInterval )
    {
        return centerService.getChangeLog( centerId, simpleDateInterval );
    }

    // The widest role list in this bean; the result may be null, passed straight from the capacity
    // service.
    @Override
    @RolesAllowed( { "STAFF", "SYSTEM", "WEB", "API", "CONTROLLER", "CLIENT" } )
    public @Nullable CenterCapacityInfoDTO getCenterCapacityInfo( @NonNull CenterKey centerKey )
    {
        return centerCapacityService.getCenterCapacityInfo( centerKey );
    }
}
