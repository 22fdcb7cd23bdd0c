/*
 * Maps one row of the CENTERS table to the Center view through field access, keeping values close
 * to their column form and converting them on read. Phone texts become PhoneNumber, the region
 * abbreviation becomes Region, latitude and longitude become Coordinate, the SQL date becomes
 * SimpleDate, the type id becomes CenterType, and each pair of manager columns becomes a
 * FederatedIntegerKey. Managers and country data are not mapped: they are fetched through the
 * person service and the global scope provider whenever getDTO, getInfo or a manager getter runs.
 * update writes an UpdateCenterDTO into the fields and returns getDTO, so any manager key it sets
 * must name an existing person.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.Coordinate;

import java.util.TimeZone;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * A center, a row of centers: its names, phone and fax numbers (written "+45 33333333", in the
 * center's country), e-mail, address (the region by its abbreviation), position, organization
 * codes, start-up day, type (by id), external id, web addresses, own time zone id (null when the
 * country's zone applies) and the keys of its general and assistant managers.
 */
@NamedQueries(
{
    // Matches all three values exactly; CenterEntityServiceBean sets positional parameters 1, 2
    // and 3 in that order.
    @NamedQuery( name = CenterEntity.FIND_BY_COUNTRY_ZIP_CITY,
        query = "SELECT c FROM Center c WHERE c.country = ?1 AND c.zipCode = ?2 AND c.city = ?3" ),
} )
@Entity( name = "Center" )
@Table( name = "CENTERS" )
@Access( AccessType.FIELD )
public class CenterEntity implements Center
{
    // Package visible so CenterEntityServiceBean can name the query.
    static final String FIND_BY_COUNTRY_ZIP_CITY = "Center.findByCountryZipCity";

    @Id
    @Column( name = "ID" )
    private Integer id;

    @Column( name = "NAME" )
    private String name;

    @Column( name = "SHORTNAME" )
    private String shortName;

    @Column( name = "WEBNAME" )
    private String webName;

    // Holds the prefix, one blank and the number, e.g. "+45 33333333"; update writes it with
    // PhoneNumber.format and toPhoneNumber splits it at the first blank.
    @Column( name = "PHONE" )
    private String phone;

    @Column( name = "FAX" )
    private String fax;

    @Column( name = "EMAIL" )
    private String email;

    @Column( name = "ADDRESS1" )
    private String address1;

    @Column( name = "ADDRESS2" )
    private String address2;

    @Column( name = "ADDRESS3" )
    private String address3;

    @Column( name = "ZIPCODE" )
    private String zipCode;

    @Column( name = "CITY" )
    private String city;

    @Column( name = "COUNTY" )
    private String county;

    // Holds only the region's abbreviation; getAddress looks the Region up again using the
    // country.
    @Column( name = "REGION" )
    private String region;

    @Column( name = "COUNTRY" )
    private String country;

    @Column( name = "CO_NAME" )
    private String coName;

    // A coordinate exists only when both latitude and longitude are set.
    @Column( name = "LATITUDE" )
    private Double latitude;

    @Column( name = "LONGITUDE" )
    private Double longitude;

    @Column( name = "ORG_CODE" )
    private String orgCode;

    @Column( name = "ORG_CODE2" )
    private String orgCode2;

    @Column( name = "STARTUPDATE" )
    private java.sql.Date startupDate;

    // The CenterType id; update keeps the current value when no type is given.
    @Column( name = "CENTER_TYPE" )
    private int centerType;

    @Column( name = "EXTERNAL_ID" )
    private String externalId;

    @Column( name = "WEBSITE_URL" )
    private String websiteUrl;

    @Column( name = "FACILITY_URL" )
    private String facilityUrl;

    @Column( name = "TIME_ZONE" )
    private String timeZoneId;

    // Manager and assistant manager columns come in center and id pairs, and toKey gives a key
    // only when both parts of a pair are set.
    @Column( name = "MANAGER_CENTER" )
    private Integer managerCenter;

    @Column( name = "MANAGER_ID" )
    private Integer managerId;

    @Column( name = "ASST_MANAGER_CENTER" )
    private Integer assistantManagerCenter;

    @Column( name = "ASST_MANAGER_ID" )
    private Integer assistantManagerId;

    // JPA needs a no-argument constructor to build instances from rows.
    protected CenterEntity()
    {
    }

    @Override
    public Integer getKey()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getShortName()
    {
        return shortName;
    }

    @Override
    public String getWebName()
    {
        return webName;
    }

    @Override
    public PhoneNumber getPhoneNumber()
    {
        return toPhoneNumber( phone );
    }

    @Override
    public PhoneNumber getFaxNumber()
    {
        return toPhoneNumber( fax );
    }

    private PhoneNumber toPhoneNumber( String text )
    {
        if ( text == null )
        {
            return null;
        }
        // The first blank splits the prefix from the number, and the row's country goes in as
        // well.
        int space = text.indexOf( ' ' );
        try
        {
            // For "+45 33333333" the blank is at index 3, giving prefix "+45" and number
            // "33333333"; without a blank the index is -1, so the prefix is "" and the whole text
            // is the number.
            return new PhoneNumber( country, text.substring( 0, Math.max( space, 0 ) ), text.substring( space + 1 ) );
        }
        catch ( IllegalPhoneNumberFormatException e )
        {
            // A stored number that PhoneNumber rejects surfaces as an EJBException naming the text
            // and the center id.
            throw new EJBException( "The stored phone number " + text + " of center " + id + " cannot be read", e );
        }
    }

    @Override
    public String getEmail()
    {
        return email;
    }

    @Override
    public AddressRecordDTO getAddress()
    {
        // An abbreviation unknown for the country yields no region rather than an error.
        Region stateOrProvince = region == null ? null : Region.lookUp( country, region ).orElse( null );
        return new AddressRecordDTO( address1, address2, address3, zipCode, city, county, stateOrProvince, country, coName );
    }

    @Override
    public void setAddress( AddressRecordDTO address )
    {
        // The address must not be null; update checks for that before calling here.
        this.address1 = address.getAddress1();
        this.address2 = address.getAddress2();
        this.address3 = address.getAddress3();
        this.zipCode = address.getZip();
        this.city = address.getZipName();
        this.county = address.getCounty();
        // An absent region is stored as null, and a present one only by its abbreviation.
        this.region = address.getRegion().map( Region::getAbbreviation ).orElse( null );
        this.country = address.getCountry();
        this.coName = address.getCoName();
    }

    @Override
    public Coordinate getCoordinate()
    {
        // With only one of the two values set, there is no coordinate.
        return latitude == null || longitude == null ? null : new Coordinate( latitude, longitude );
    }

    @Override
    public String getOrganizationCode()
    {
        return orgCode;
    }

    @Override
    public String getOrganizationCodeTwo()
    {
        return orgCode2;
    }

    @Override
    public SimpleDate getStartupDate()
    {
        return startupDate == null ? null : SimpleDate.fromSQLDate( startupDate );
    }

    @Override
    public CenterType getCenterType()
    {
        return CenterType.get( centerType );
    }

    @Override
    public String getExternalId()
    {
        return externalId;
    }

    @Override
    public String getWebsiteUrl()
    {
        return websiteUrl;
    }

    @Override
    public String getFacilityUrl()
    {
        return facilityUrl;
    }

    @Override
    public String getTimeZoneId()
    {
        return timeZoneId;
    }

    @Override
    public String getCountry()
    {
        return country;
    }

    @Override
    public FederatedIntegerKey getManagerKey()
    {
        return toKey( managerCenter, managerId );
    }

    @Override
    public Person getGeneralManager()
    {
        return findPerson( getManagerKey() );
    }

    @Override
    public FederatedIntegerKey getAssistantManagerKey()
    {
        return toKey( assistantManagerCenter, assistantManagerId );
    }

    @Override
    public Person getAssistantManager()
    {
        return findPerson( getAssistantManagerKey() );
    }

    private static FederatedIntegerKey toKey( Integer center, Integer personId )
    {
        // If either column of the pair is null, the manager counts as absent.
        return center == null || personId == null ? null : new FederatedIntegerKey( center, personId );
    }

    private static Person findPerson( FederatedIntegerKey key )
    {
        try
        {
            // The person key is built from the federated key; a key naming no person turns
            // ObjectNotFoundException into EJBException, which fails getDTO and update as well.
            return ServiceLookup.byType( PersonEntityService.class ).findByPrimaryKey( PersonKey.of( key ) );
        }
        catch ( ObjectNotFoundException e )
        {
            throw new EJBException( e );
        }
    }

    /**
     * The time zone is the center's own, else that of its country; a manager is given when the
     * center has one.
     */
    @Override
    public CenterDTO getDTO()
    {
        // Managers are resolved only when their keys are present, since findPerson is not given a
        // null key here.
        PersonDTO generalManager = getManagerKey() == null ? null : getGeneralManager().getDTO();
        PersonDTO assistantManager = getAssistantManagerKey() == null ? null : getAssistantManager().getDTO();
        // The center's own zone wins, and otherwise the country's zone from the scope provider
        // applies; TimeZone.getTimeZone gives GMT for an id it does not know.
        TimeZone timeZone = timeZoneId != null ? TimeZone.getTimeZone( timeZoneId ) : getCountryInfo().getTimeZone();
        return new CenterDTO( id, name, shortName, webName, getPhoneNumber(), getFaxNumber(), email, getAddress(), getCoordinate(),
            orgCode, orgCode2, getStartupDate(), getCenterType(), externalId, websiteUrl, generalManager, assistantManager, timeZone,
            facilityUrl );
    }

    private CountryInfo getCountryInfo()
    {
        return ScopeProvider.getGlobal().getCountry( country );
    }

    /**
     * Whether the center is blocked is kept by the scope structure; a center it does not know yet
     * is not blocked.
     */
    @Override
    public CenterInfo getInfo()
    {
        // The scope structure's current entry supplies only the blocked flag; every other value
        // comes from this row.
        CenterInfo known = ScopeProvider.getGlobal().getCenter( id );
        boolean blocked = known != null && known.isBlocked();
        // Unlike getDTO, the time zone is null when the center has no zone of its own, and the
        // country's zone is reached through the CountryInfo passed at the end.
        return new CenterInfo( id, name, blocked, shortName, webName, getAddress(), getPhoneNumber(), getFaxNumber(), email,
            getCoordinate(), orgCode, orgCode2, getStartupDate(), getCenterType(), externalId, websiteUrl,
            timeZoneId == null ? null : TimeZone.getTimeZone( timeZoneId ), facilityUrl, getCountryInfo() );
    }

    /**
     * Writes every field of the data; translations given with it (of the web name) are stored
     * through the translation service.
     */
    @Override
    public CenterDTO update( UpdateCenterDTO data )
    {
        this.name = data.getName();
        this.shortName = data.getShortName();
        this.webName = data.getWebName();
        this.websiteUrl = data.getWebsiteUrl();
        this.facilityUrl = data.getFacilityUrl();
        this.email = data.getEmail();
        // The address is kept when the data carries none; every other field below is overwritten,
        // with null clearing it, except the center type.
        if ( data.getAddress() != null )
        {
            setAddress( data.getAddress() );
        }
        // Written in the "prefix number" form that toPhoneNumber reads back.
        this.phone = PhoneNumber.format( data.getPhoneNumber() );
        this.fax = PhoneNumber.format( data.getFaxNumber() );
        Coordinate coordinate = data.getCoordinate();
        this.latitude = coordinate == null ? null : coordinate.getLatitude();
        this.longitude = coordinate == null ? null : coordinate.getLongitude();
        // A null type keeps the stored one.
        this.centerType = data.getType() == null ? centerType : data.getType().getId();
        this.orgCode = data.getOrgCode();
        this.orgCode2 = data.getOrgCode2();
        this.externalId = data.getExternalId();
        this.startupDate = data.getStartupDate() == null ? null : data.getStartupDate().getDateForSQL();
        // Both columns of each pair are set or cleared together, so toKey sees both or neither.
        FederatedIntegerKey manager = data.getGeneralManagerPersonId();
        this.managerCenter = manager == null ? null : manager.getCenter();
        this.managerId = manager == null ? null : manager.getId();
        FederatedIntegerKey assistant = data.getAssistantManagerPersonId();
        this.assistantManagerCenter = assistant == null ? null : assistant.getCenter();
        this.assistantManagerId = assistant == null ? null : assistant.getId();
        this.timeZoneId = data.getTimeZone() == null ? null : data.getTimeZone().getID();
        // Translations are stored through TranslationService, outside this row.
        if ( data.getTranslations() != null )
        {
            ServiceLookup.byType( TranslationService.class ).updateTranslations( data.getTranslations() );
        }
        // The result is read back from the fields just written, so a manager key naming no person
        // makes this call throw EJBException.
        return getDTO();
    }
}
