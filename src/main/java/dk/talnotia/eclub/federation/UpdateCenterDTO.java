/*
 * Carries the editable fields of one center from the form to the facade as a serializable bean.
 * The id is fixed at construction. Every other field has a plain getter and setter that stores and
 * returns the reference as given. No setter validates or converts its value, so a null set here
 * stays null. The manager fields hold federated person keys, each a center and an id: the pair
 * that LoginNameType.PERSON writes as a login name such as "100p5".
 */
package dk.talnotia.eclub.federation;

import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.Coordinate;

import java.io.Serializable;
import java.util.TimeZone;

/**
 * The editable data of an existing center, sent from the center details form to
 * {@link CenterFacade#updateCenter(UpdateCenterDTO)}. Every field is sent; null means the field is empty,
 * except the coordinate, which is left out unless both parts are known.
 */
public class UpdateCenterDTO implements Serializable
{
    /**
     * Because the class is Serializable, every field's type must be serializable too; a field of a
     * type that is not would make serializing the whole DTO fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Final and set only by the constructor, so one DTO always names the same center; there is no
     * setter to point it at another.
     */
    private final int id;
    private String name;
    private String shortName;
    private String webName;
    private String websiteUrl;
    private String facilityUrl;
    private PhoneNumber phoneNumber;
    private PhoneNumber faxNumber;
    private String email;
    private TranslationsDTO translations;
    private AddressRecordDTO address;
    /**
     * Null also when only one part of the coordinate is known, since the class rule leaves the
     * coordinate out in that case.
     */
    private Coordinate coordinate;
    private CenterType type;
    private String orgCode;
    private String orgCode2;
    private String externalId;
    private SimpleDate startupDate;
    /**
     * The center and id of the general manager's person record; null means the field is empty.
     */
    private FederatedIntegerKey generalManagerPersonId;
    private FederatedIntegerKey assistantManagerPersonId;
    /**
     * java.util.TimeZone is itself Serializable, so this field travels with the DTO.
     */
    private TimeZone timeZone;

    /**
     * @param id the id of the center to update
     */
    public UpdateCenterDTO( int id )
    {
        // No other field is set here; all of them start as null until their setter is called.
        this.id = id;
    }

    public int getId()
    {
        return this.id;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName( String name )
    {
        this.name = name;
    }

    public String getShortName()
    {
        return this.shortName;
    }

    public void setShortName( String shortName )
    {
        this.shortName = shortName;
    }

    public String getWebName()
    {
        return this.webName;
    }

    public void setWebName( String webName )
    {
        this.webName = webName;
    }

    public String getWebsiteUrl()
    {
        return this.websiteUrl;
    }

    public void setWebsiteUrl( String websiteUrl )
    {
        this.websiteUrl = websiteUrl;
    }

    public String getFacilityUrl()
    {
        return this.facilityUrl;
    }

    public void setFacilityUrl( String facilityUrl )
    {
        this.facilityUrl = facilityUrl;
    }

    public PhoneNumber getPhoneNumber()
    {
        return this.phoneNumber;
    }

    public void setPhoneNumber( PhoneNumber phoneNumber )
    {
        this.phoneNumber = phoneNumber;
    }

    public PhoneNumber getFaxNumber()
    {
        return this.faxNumber;
    }

    public void setFaxNumber( PhoneNumber faxNumber )
    {
        this.faxNumber = faxNumber;
    }

    public String getEmail()
    {
        return this.email;
    }

    public void setEmail( String email )
    {
        this.email = email;
    }

    public TranslationsDTO getTranslations()
    {
        return this.translations;
    }

    public void setTranslations( TranslationsDTO translations )
    {
        this.translations = translations;
    }

    public AddressRecordDTO getAddress()
    {
        return this.address;
    }

    public void setAddress( AddressRecordDTO address )
    {
        this.address = address;
    }

    public Coordinate getCoordinate()
    {
        return this.coordinate;
    }

    public void setCoordinate( Coordinate coordinate )
    {
        this.coordinate = coordinate;
    }

    public CenterType getType()
    {
        return this.type;
    }

    public void setType( CenterType type )
    {
        this.type = type;
    }

    public String getOrgCode()
    {
        return this.orgCode;
    }

    public void setOrgCode( String orgCode )
    {
        this.orgCode = orgCode;
    }

    public String getOrgCode2()
    {
        return this.orgCode2;
    }

    public void setOrgCode2( String orgCode2 )
    {
        this.orgCode2 = orgCode2;
    }

    public String getExternalId()
    {
        return this.externalId;
    }

    public void setExternalId( String externalId )
    {
        this.externalId = externalId;
    }

    public SimpleDate getStartupDate()
    {
        return this.startupDate;
    }

    public void setStartupDate( SimpleDate startupDate )
    {
        this.startupDate = startupDate;
    }

    public FederatedIntegerKey getGeneralManagerPersonId()
    {
        return this.generalManagerPersonId;
    }

    public void setGeneralManagerPersonId( FederatedIntegerKey generalManagerPersonId )
    {
        this.generalManagerPersonId = generalManagerPersonId;
    }

    public FederatedIntegerKey getAssistantManagerPersonId()
    {
        return this.assistantManagerPersonId;
    }

    public void setAssistantManagerPersonId( FederatedIntegerKey assistantManagerPersonId )
    {
        this.assistantManagerPersonId = assistantManagerPersonId;
    }

    public TimeZone getTimeZone()
    {
        return this.timeZone;
    }

    public void setTimeZone( TimeZone timeZone )
    {
        this.timeZone = timeZone;
    }

    @Override
    public String toString()
    {
        // Only the id and the name appear; the other fields, including contact data, are left out
        // of the text.
        return "UpdateCenterDTO[id=" + this.id + ", name=" + this.name + "]";
    }
}
