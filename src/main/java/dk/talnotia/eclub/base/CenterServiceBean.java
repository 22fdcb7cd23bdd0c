/*
 * Writes centers and their extended attributes with native SQL through the container-managed
 * EntityManager, and reads centers back through CenterEntityService. Every attribute write goes
 * through logChange, which compares the text before and after and inserts a log row only on a
 * change, so saveDynamicExtAttributes and logChanges share the one log format that getChangeLog
 * reads. Creating a center expects checkCenter to have passed first and runs in a transaction of
 * its own.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.person.ChangeHistory;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.CenterExtendedAttributesCache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.Center;
import dk.talnotia.eclub.federation.CenterEntity;
import dk.talnotia.eclub.federation.CenterEntityService;
import dk.talnotia.eclub.federation.CreateCenterDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederationService;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.jpa.TypedParameterValue;
import org.hibernate.type.DateType;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;

/**
 * Creates centers (rows of centers) and reads them for lists. The dynamic extended attributes of a
 * center are kept as text, one row of center_ext_attrs per attribute. A change of a center's attributes
 * or extended attributes is logged, one row of center_change_logs per attribute.
 */
@Stateless
public class CenterServiceBean implements CenterService
{
    /**
     * Queries run in the transaction of the calling method; a method without a
     * TransactionAttribute gets the container default, which joins the caller's transaction or
     * starts one.
     */
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @EJB
    private CenterEntityService centerEntityService;

    @EJB
    private FederationService federationService;

    /**
     * A center needs a positive id no center has, a name, and an address with a country.
     */
    @Override
    public void checkCenter( CreateCenterDTO createCenterDTO ) throws ClientException
    {
        // Checks run in order and only the first failure is reported; the id check comes first, so
        // no query runs for an id of 0 or less.
        if ( createCenterDTO.getId() <= 0 )
        {
            throw new ClientException( "The center id must be a positive number" );
        }
        // trim makes a blank name fail here; creation stores the trimmed name.
        if ( createCenterDTO.getName() == null || createCenterDTO.getName().trim().isEmpty() )
        {
            throw new ClientException( "The center must have a name" );
        }
        if ( createCenterDTO.getAddress() == null || createCenterDTO.getAddress().getCountry() == null )
        {
            throw new ClientException( "The center must have a country" );
        }
        // A center found under the id means the id is taken.
        if ( em.find( CenterEntity.class, createCenterDTO.getId() ) != null )
        {
            throw new ClientException( "A center with the id " + createCenterDTO.getId() + " already exists" );
        }
    }

    /**
     * REQUIRES_NEW suspends the caller's transaction, so the new center commits when this method
     * returns even if the caller later rolls back. The name and address must be non-null, as
     * checkCenter ensures, or trim and getRegion throw.
     */
    @Override
    @TransactionAttribute( TransactionAttributeType.REQUIRES_NEW )
    public Center createCenterAndSequencesInNewTransaction( CreateCenterDTO dto )
    {
        AddressRecordDTO address = dto.getAddress();
        // Text parameters go through text() so a null binds as a typed SQL null; with no center
        // type the CENTER_TYPE column gets 0, and a missing start date or time zone stores null.
        em.createNativeQuery( "INSERT INTO CENTERS (ID, NAME, SHORTNAME, WEBNAME, PHONE, FAX, EMAIL, ADDRESS1, ADDRESS2, ADDRESS3, ZIPCODE,"
            + " CITY, COUNTY, REGION, COUNTRY, CO_NAME, ORG_CODE, ORG_CODE2, STARTUPDATE, CENTER_TYPE, EXTERNAL_ID, WEBSITE_URL, FACILITY_URL,"
            + " TIME_ZONE) VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16, ?17, ?18, ?19, ?20, ?21, ?22, ?23, ?24)" )
            .setParameter( 1, dto.getId() )
            .setParameter( 2, dto.getName().trim() )
            .setParameter( 3, text( dto.getShortName() ) )
            .setParameter( 4, text( dto.getWebName() ) )
            .setParameter( 5, text( PhoneNumber.format( dto.getPhoneNumber() ) ) )
            .setParameter( 6, text( PhoneNumber.format( dto.getFaxNumber() ) ) )
            .setParameter( 7, text( dto.getEmail() ) )
            .setParameter( 8, text( address.getAddress1() ) )
            .setParameter( 9, text( address.getAddress2() ) )
            .setParameter( 10, text( address.getAddress3() ) )
            .setParameter( 11, text( address.getZip() ) )
            .setParameter( 12, text( address.getZipName() ) )
            .setParameter( 13, text( address.getCounty() ) )
            .setParameter( 14, text( address.getRegion().map( Region::getAbbreviation ).orElse( null ) ) )
            .setParameter( 15, address.getCountry() )
            .setParameter( 16, text( address.getCoName() ) )
            .setParameter( 17, text( dto.getOrgCode() ) )
            .setParameter( 18, text( dto.getOrgCode2() ) )
            .setParameter( 19, new TypedParameterValue( DateType.INSTANCE, dto.getStartupDate() == null ? null : dto.getStartupDate().getDateForSQL() ) )
            .setParameter( 20, new TypedParameterValue( IntegerType.INSTANCE, dto.getType() == null ? 0 : dto.getType().getId() ) )
            .setParameter( 21, text( dto.getExternalId() ) )
            .setParameter( 22, text( dto.getWebsiteUrl() ) )
            .setParameter( 23, text( dto.getFacilityUrl() ) )
            .setParameter( 24, text( dto.getTimeZone() == null ? null : dto.getTimeZone().getID() ) )
            .executeUpdate();
        // The sequences are set up after the row is inserted, in the same new transaction.
        federationService.updateFederatedSequences( dto.getId(), null, false );
        try
        {
            // Reading the center back hands the caller the entity just inserted; if it cannot be
            // found, the IllegalStateException is a system exception, so the container rolls back
            // the new transaction and the insert is undone.
            return centerEntityService.findByPrimaryKey( dto.getId() );
        }
        catch ( ObjectNotFoundException e )
        {
            throw new IllegalStateException( "Center " + dto.getId() + " was not created", e );
        }
    }

    @Override
    public Collection<CenterListDTO> getCentersForList( Scope scope )
    {
        List<CenterListDTO> centers = new ArrayList<>();
        // A null scope lists nothing rather than failing.
        if ( scope == null )
        {
            return centers;
        }
        // One lookup per center of the scope, in the order getAllChildCenters gives.
        for ( CenterInfo info : scope.getAllChildCenters() )
        {
            try
            {
                Center center = centerEntityService.findByPrimaryKey( info.getId() );
                centers.add( new CenterListDTO( center.getKey(), center.getName(), center.getCenterType(), center.getAddress() ) );
            }
            catch ( ObjectNotFoundException e )
            {
                // a center of the cached structure that is gone is not listed
            }
        }
        return centers;
    }

    /**
     * Replaces each given attribute's stored text (an attribute without value is removed) and logs the attributes
     * whose text changes.
     */
    @Override
    public void saveDynamicExtAttributes( int centerId, AttributeValueMap attributeMap )
    {
        // Every key is handled, including keys whose value is null, which only remove the stored
        // row.
        for ( AttributeName<?> name : attributeMap.getMapView().keySet() )
        {
            Object value = attributeMap.getValue( name );
            // The stored text is read before the delete so the log gets the value from before the
            // change; swapping these steps would always log null as the before value.
            List<?> stored = em.createNativeQuery( "SELECT TXTVALUE FROM CENTER_EXT_ATTRS WHERE CENTER_ID = ?1 AND NAME = ?2" )
                .setParameter( 1, centerId ).setParameter( 2, name.getId() ).getResultList();
            // Example: stored A and new value B logs A to B; nothing stored and a null value logs
            // nothing, as logChange treats both as none.
            logChange( centerId, name.getId(), stored.isEmpty() ? null : (String) stored.get( 0 ), value == null ? null : value.toString() );
            // Delete then insert replaces whatever was stored, so an attribute has at most one row
            // afterwards.
            em.createNativeQuery( "DELETE FROM CENTER_EXT_ATTRS WHERE CENTER_ID = ?1 AND NAME = ?2" ).setParameter( 1, centerId )
                .setParameter( 2, name.getId() ).executeUpdate();
            if ( value != null )
            {
                em.createNativeQuery( "INSERT INTO CENTER_EXT_ATTRS (CENTER_ID, NAME, TXTVALUE) VALUES (?1, ?2, ?3)" ).setParameter( 1, centerId )
                    .setParameter( 2, name.getId() ).setParameter( 3, value.toString() ).executeUpdate();
            }
        }
        // Runs after all rows are written so the cache reloads the center's attributes on next
        // use; the entry is flushed even when nothing changed.
        CenterExtendedAttributesCache.getInstance().flush( new CenterKey( centerId ) );
    }

    /**
     * The logged changes of the center (rows of center_change_logs) from the start of the interval's first day to the
     * end of its last, in the center's time zone, oldest first; each with the attribute's value now (its last logged
     * value) and the name of the employee who made it.
     */
    @Override
    public List<ChangeHistory> getChangeLog( int centerId, SimpleDateInterval simpleDateInterval )
    {
        // The current value of each attribute is its latest logged new value over the whole log,
        // not just the interval.
        Map<String, String> currentValues = new HashMap<>();
        // DISTINCT ON, a PostgreSQL construct, keeps the first row per attribute in the ORDER BY,
        // which is the newest ENTRY_TIME, with ties going to the highest ID.
        for ( Object row : em.createNativeQuery( "SELECT DISTINCT ON (CHANGE_ATTRIBUTE) CHANGE_ATTRIBUTE, NEW_VALUE FROM CENTER_CHANGE_LOGS"
            + " WHERE CENTER_ID = ?1 ORDER BY CHANGE_ATTRIBUTE, ENTRY_TIME DESC, ID DESC" ).setParameter( 1, centerId ).getResultList() )
        {
            Object[] columns = (Object[]) row;
            currentValues.put( (String) columns[0], (String) columns[1] );
        }
        // A missing interval or bound leaves that end open: an interval with only a to date gives
        // every change up to the end of that day.
        long from = simpleDateInterval == null || simpleDateInterval.getFromDate() == null ? Long.MIN_VALUE
            : simpleDateInterval.getFromDate().getStartOfDay( centerId );
        long to = simpleDateInterval == null || simpleDateInterval.getToDate() == null ? Long.MAX_VALUE
            : simpleDateInterval.getToDate().getEndOfDay( centerId );
        List<ChangeHistory> changes = new ArrayList<>();
        // BETWEEN includes both ends, and ordering by ENTRY_TIME then ID puts changes logged in
        // the same millisecond in insertion order.
        for ( Object row : em.createNativeQuery( "SELECT ID, CHANGE_ATTRIBUTE, VALUE_BEFORE, NEW_VALUE, CHANGE_SOURCE, EMPLOYEE_CENTER, EMPLOYEE_ID,"
            + " ENTRY_TIME FROM CENTER_CHANGE_LOGS WHERE CENTER_ID = ?1 AND ENTRY_TIME BETWEEN ?2 AND ?3 ORDER BY ENTRY_TIME, ID" )
            .setParameter( 1, centerId ).setParameter( 2, from ).setParameter( 3, to ).getResultList() )
        {
            Object[] columns = (Object[]) row;
            String attribute = (String) columns[1];
            // The employee is known only when both its center and id columns are set; logChange
            // leaves both null when it finds no caller.
            FederatedIntegerKey employee = columns[5] == null || columns[6] == null ? null
                : new FederatedIntegerKey( ( (Number) columns[5] ).intValue(), ( (Number) columns[6] ).intValue() );
            // valueOf needs the stored CHANGE_SOURCE to be an enum constant name, which logChange
            // writes with name(); the employee name is looked up for each row from the cache.
            changes.add( new ChangeHistory( ( (Number) columns[0] ).intValue(), null, PersonChangeSource.valueOf( (String) columns[4] ),
                new SimpleDateTime( ( (Number) columns[7] ).longValue(), centerId ), employee, (String) columns[3], attribute,
                currentValues.get( attribute ), (String) columns[2],
                employee == null ? null : PersonFullNameCache.getInstance().getEmployeeName( employee ), LoginNameType.EMPLOYEE ) );
        }
        return changes;
    }

    /**
     * Logs each of the center's attributes whose text differs, as changed by the calling employee from the client.
     */
    @Override
    public void logChanges( CenterDTO before, CenterDTO after )
    {
        // before and after must be non-null; both maps always have the same keys, so every
        // attribute of after is compared with before's value for it, and after's id names the
        // center.
        Map<String, String> old = attributes( before );
        for ( Map.Entry<String, String> attribute : attributes( after ).entrySet() )
        {
            logChange( after.getId(), attribute.getKey(), old.get( attribute.getKey() ), attribute.getValue() );
        }
    }

    /**
     * The attributes of the center that the center dialog edits, as text.
     */
    static Map<String, String> attributes( CenterDTO center )
    {
        // Insertion order fixes the order in which log rows are written; the keys are stored as
        // CHANGE_ATTRIBUTE, so renaming one separates its new log rows from its old ones in
        // getChangeLog's current values.
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put( "name", center.getName() );
        attributes.put( "shortName", center.getShortName() );
        attributes.put( "webName", center.getWebName() );
        attributes.put( "phoneNumber", PhoneNumber.format( center.getPhoneNumber() ) );
        attributes.put( "faxNumber", PhoneNumber.format( center.getFaxNumber() ) );
        attributes.put( "email", center.getEMail() );
        // A missing address counts as an empty one, so its attributes are compared as null rather
        // than throwing.
        AddressRecordDTO address = center.getAddress() == null ? new AddressRecordDTO() : center.getAddress();
        attributes.put( "address1", address.getAddress1() );
        attributes.put( "address2", address.getAddress2() );
        attributes.put( "address3", address.getAddress3() );
        attributes.put( "zip", address.getZip() );
        attributes.put( "city", address.getZipName() );
        attributes.put( "county", address.getCounty() );
        attributes.put( "country", address.getCountry() );
        attributes.put( "coName", address.getCoName() );
        attributes.put( "organisationCode", center.getOrganisationCode() );
        attributes.put( "organisationCode2", center.getOrganisationCode2() );
        attributes.put( "startupDate", center.getStartupDate() == null ? null : center.getStartupDate().toString() );
        attributes.put( "centerType", center.getCenterType() == null ? null : center.getCenterType().getExternalName() );
        attributes.put( "externalId", center.getExternalID() );
        attributes.put( "websiteUrl", center.getWebsiteUrl() );
        attributes.put( "facilityUrl", center.getFacilityUrl() );
        // Managers are compared by the text of their person key.
        attributes.put( "generalManager", center.getGeneralManager() == null ? null : center.getGeneralManager().getPersonKey().toString() );
        attributes.put( "assistantManager", center.getAssistantManager() == null ? null : center.getAssistantManager().getPersonKey().toString() );
        attributes.put( "timeZone", center.getTimeZone() == null ? null : center.getTimeZone().getID() );
        return attributes;
    }

    /** An empty text counts as none; an attribute whose text is the same is not logged. */
    private void logChange( int centerId, String attribute, String before, String after )
    {
        // Empty and null count alike: before '' and after null logs nothing, while before null and
        // after 'x' logs a row with a null VALUE_BEFORE.
        String valueBefore = before == null || before.isEmpty() ? null : before;
        String newValue = after == null || after.isEmpty() ? null : after;
        if ( Objects.equals( valueBefore, newValue ) )
        {
            return;
        }
        // With no security checker, the employee columns stay null.
        ISecurityChecker checker = SecurityUtil.get();
        FederatedIntegerKey employee = checker == null ? null : checker.getCallerEmployeeKey();
        // ENTRY_TIME holds ServerTimeSource.getMillis(), the same long that getChangeLog compares
        // against its day bounds and turns into a SimpleDateTime; the source is always CLIENT.
        em.createNativeQuery( "INSERT INTO CENTER_CHANGE_LOGS (CENTER_ID, CHANGE_ATTRIBUTE, VALUE_BEFORE, NEW_VALUE, CHANGE_SOURCE, EMPLOYEE_CENTER,"
            + " EMPLOYEE_ID, ENTRY_TIME) VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7, ?8)" )
            .setParameter( 1, centerId )
            .setParameter( 2, attribute )
            .setParameter( 3, text( valueBefore ) )
            .setParameter( 4, text( newValue ) )
            .setParameter( 5, PersonChangeSource.CLIENT.name() )
            .setParameter( 6, new TypedParameterValue( IntegerType.INSTANCE, employee == null ? null : employee.getCenter() ) )
            .setParameter( 7, new TypedParameterValue( IntegerType.INSTANCE, employee == null ? null : employee.getId() ) )
            .setParameter( 8, ServerTimeSource.getMillis() )
            .executeUpdate();
    }

    private static TypedParameterValue text( String value )
    {
        // A typed string parameter, so Hibernate can bind a null whose type it could not infer.
        return new TypedParameterValue( StringType.INSTANCE, value );
    }
}
