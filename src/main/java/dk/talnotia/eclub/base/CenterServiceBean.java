package dk.talnotia.eclub.base;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.ChangeHistory;

import dk.talnotia.eclub.base.scope.CenterExtendedAttributesCache;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.Center;
import dk.talnotia.eclub.federation.CenterEntity;
import dk.talnotia.eclub.federation.CenterEntityService;
import dk.talnotia.eclub.federation.CreateCenterDTO;
import dk.talnotia.eclub.federation.FederationService;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
 * center are kept as text, one row of center_ext_attrs per attribute.
 */
@Stateless
public class CenterServiceBean implements CenterService
{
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
        if ( createCenterDTO.getId() <= 0 )
        {
            throw new ClientException( "The center id must be a positive number" );
        }
        if ( createCenterDTO.getName() == null || createCenterDTO.getName().trim().isEmpty() )
        {
            throw new ClientException( "The center must have a name" );
        }
        if ( createCenterDTO.getAddress() == null || createCenterDTO.getAddress().getCountry() == null )
        {
            throw new ClientException( "The center must have a country" );
        }
        if ( em.find( CenterEntity.class, createCenterDTO.getId() ) != null )
        {
            throw new ClientException( "A center with the id " + createCenterDTO.getId() + " already exists" );
        }
    }

    @Override
    @TransactionAttribute( TransactionAttributeType.REQUIRES_NEW )
    public Center createCenterAndSequencesInNewTransaction( CreateCenterDTO dto )
    {
        AddressRecordDTO address = dto.getAddress();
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
        federationService.updateFederatedSequences( dto.getId(), null, false );
        try
        {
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
        if ( scope == null )
        {
            return centers;
        }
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
     * Replaces each given attribute's stored text (an attribute without value is removed).
     */
    @Override
    public void saveDynamicExtAttributes( int centerId, AttributeValueMap attributeMap )
    {
        for ( AttributeName<?> name : attributeMap.getMapView().keySet() )
        {
            Object value = attributeMap.getValue( name );
            em.createNativeQuery( "DELETE FROM CENTER_EXT_ATTRS WHERE CENTER_ID = ?1 AND NAME = ?2" ).setParameter( 1, centerId )
                .setParameter( 2, name.getId() ).executeUpdate();
            if ( value != null )
            {
                em.createNativeQuery( "INSERT INTO CENTER_EXT_ATTRS (CENTER_ID, NAME, TXTVALUE) VALUES (?1, ?2, ?3)" ).setParameter( 1, centerId )
                    .setParameter( 2, name.getId() ).setParameter( 3, value.toString() ).executeUpdate();
            }
        }
        CenterExtendedAttributesCache.getInstance().flush( new CenterKey( centerId ) );
    }

    /**
     * No change of a center is logged, so there is none to give.
     */
    @Override
    public List<ChangeHistory> getChangeLog( int centerId, SimpleDateInterval simpleDateInterval )
    {
        return new ArrayList<>();
    }

    private static TypedParameterValue text( String value )
    {
        return new TypedParameterValue( StringType.INSTANCE, value );
    }
}
