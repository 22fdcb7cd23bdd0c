/*
 * A serializable, cloneable record of a center's contact, address, organisation, type and manager
 * details. Most fields have setters, but the website URL, facility URL, both managers and the time
 * zone are final and fixed at construction. equals compares content and never the id, so records
 * with different ids but identical details are equal. clone copies the object and gives the copy
 * its own address, while toCenterListDTO and getCenterKey build smaller views from the id and a
 * few fields.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.Coordinate;

import java.io.Serializable;
import java.util.Objects;
import java.util.TimeZone;

import javax.ejb.EJBException;

public class CenterDTO implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    /**
     * There is no setter for the id; it feeds getCenterKey and toCenterListDTO, and equals ignores
     * it.
     */
    private Integer id;

    private String name;

    private String shortName;

    private String webName;

    private PhoneNumber phoneNumber;

    private PhoneNumber faxNumber;

    private String eMail;

    private AddressRecordDTO address;

    private Coordinate coordinate;

    private String organisationCode;

    private String organisationCode2;

    private SimpleDate startupDate;

    private CenterType centerType;

    private String externalID;

    /**
     * These five final fields have no setters, so changing any of them needs a new instance.
     */
    private final String websiteUrl;

    private final String facilityUrl;

    private final PersonDTO generalManager;

    private final PersonDTO assistantManager;

    private final TimeZone timeZone;

    /**
     * @deprecated Use the other constructor instead because it contains facilityUrl.
     */
    public CenterDTO(Integer id, String name, String shortName, String webName,
            PhoneNumber phoneNumber, PhoneNumber faxNumber, String eMail, AddressRecordDTO address, Coordinate coordinate,
            String orgCode, String orgCode2, SimpleDate startupDate, CenterType centerType, String externalID,
                     String websiteUrl, PersonDTO generalManager, PersonDTO assistantManager, TimeZone timeZone) {
        // Delegates with facilityUrl set to null, so getFacilityUrl returns null for records built
        // this way.
        this(id, name, shortName, webName, phoneNumber, faxNumber, eMail, address, coordinate, orgCode, orgCode2, startupDate, centerType, externalID, websiteUrl, generalManager, assistantManager, timeZone, null);
    }

    public CenterDTO(Integer id, String name, String shortName, String webName,
            PhoneNumber phoneNumber, PhoneNumber faxNumber, String eMail, AddressRecordDTO address, Coordinate coordinate,
            String orgCode, String orgCode2, SimpleDate startupDate, CenterType centerType, String externalID,
                     String websiteUrl, PersonDTO generalManager, PersonDTO assistantManager, TimeZone timeZone, String facilityUrl) {
        // Every argument is stored as given, with no null checks. The orgCode and orgCode2
        // parameters fill organisationCode and organisationCode2.
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.webName = webName;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.eMail = eMail;
        this.address = address;
        this.coordinate = coordinate;
        this.organisationCode = orgCode;
        this.organisationCode2 = orgCode2;
        this.startupDate = startupDate;
        this.centerType = centerType;
        this.externalID = externalID;
        this.websiteUrl = websiteUrl;
        this.generalManager = generalManager;
        this.assistantManager = assistantManager;
        this.timeZone = timeZone;
        this.facilityUrl = facilityUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }
    
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    
    public String getWebName() {
        return webName;
    }

    public void setWebName(String webName) {
        this.webName = webName;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public PhoneNumber getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(PhoneNumber faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String mail) {
        this.eMail = mail;
    }

    public AddressRecordDTO getAddress() {
        return address;
    }

    public void setAddress(AddressRecordDTO address) {
        this.address = address;
    }

    public Coordinate getCoordinate() {
        return coordinate;
    }
    
    public void setCoordinate(Coordinate coordinate) {
        this.coordinate = coordinate;
    }

    public String getOrganisationCode() {
        return organisationCode;
    }

    public void setOrganisationCode(String organisationCode) {
        this.organisationCode = organisationCode;
    }

    public String getOrganisationCode2() {
        return organisationCode2;
    }

    public void setOrganisationCode2(String organisationCode2) {
        this.organisationCode2 = organisationCode2;
    }

    public SimpleDate getStartupDate() {
        return startupDate;
    }
    
    public void setStartupDate(SimpleDate startupDate) {
        this.startupDate = startupDate;
    }
    
    public CenterType getCenterType() {
        return centerType;
    }
    
    public void setCenterType(CenterType centerType) {
        this.centerType = centerType;
    }
    
    public String getExternalID() {
        return externalID;
    }
    
    public void setExternalID(String externalID) {
        this.externalID = externalID;
    }
    
    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getFacilityUrl() {
        return facilityUrl;
    }

    public PersonDTO getGeneralManager() {
        return generalManager;
    }

    public PersonDTO getAssistantManager() {
        return assistantManager;
    }

    public CenterKey getCenterKey() {
        // Builds a new key from the id on every call.
        return CenterKey.of(id);
    }

    @Override
    public CenterDTO clone() {
        try {
            // super.clone copies field references, so the clone shares phone numbers, coordinate,
            // managers and other objects with the original. Only address is replaced by
            // address.clone(), which needs a non-null address.
            CenterDTO cloned = (CenterDTO) super.clone();
            cloned.address = this.address.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
            // This cannot be reached, because the class implements Cloneable. The checked
            // exception is wrapped as an unchecked EJBException so clone need not declare it.
            throw new EJBException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Fields compared with their own equals (name, shortName, phoneNumber, address,
        // organisationCode, startupDate and centerType) must be non-null on this object, or a
        // NullPointerException results. The other fields go through null-tolerant comparisons.
        if (o == null)
            return false;
        
        // The instanceof test also accepts subclasses of CenterDTO.
        if (!(o instanceof CenterDTO))
            return false;
        
        CenterDTO other = (CenterDTO) o;
        
        if (!name.equals(other.name))
            return false;
        if (!shortName.equals(other.shortName))
            return false;
        if (!Objects.equals(webName, other.webName))
            return false;

        if (!phoneNumber.equals(other.phoneNumber))
            return false;
        if (!Objects.equals(faxNumber, other.faxNumber))
            return false;
        // Optional strings go through Util.equalsNullableStrings, and optional objects go through
        // Objects.equals, which treats two nulls as equal.
        if (!Util.equalsNullableStrings(this.eMail, other.eMail))
            return false;
        if (!address.equals(other.address))
            return false;
        if (!this.organisationCode.equals(other.organisationCode))
            return false;
        if (!Util.equalsNullableStrings(organisationCode2, other.organisationCode2))
            return false;
        if (!this.startupDate.equals(other.startupDate))
            return false;
        if (!this.centerType.equals(other.centerType))
            return false;
        if (!Util.equalsNullableStrings(this.externalID, other.externalID))
            return false;
        if (!Util.equalsNullableStrings(this.websiteUrl, other.websiteUrl))
            return false;
        if (!Objects.equals(this.generalManager, other.generalManager))
            return false;
        if (!Objects.equals(this.assistantManager, other.assistantManager))
            return false;
        // Reaching this line means all 15 compared fields matched. Records with ids 1 and 2 and
        // otherwise identical details return true here.
        return true;
    }
    
    /**
     * Hashes every field compared in equals. id, coordinate, timeZone and facilityUrl are left
     * out.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, shortName, webName, phoneNumber, faxNumber, eMail, address,
                organisationCode, organisationCode2, startupDate, centerType, externalID, websiteUrl, generalManager, assistantManager);
    }

    /**
     * Lists id, coordinate and the fields hashed in hashCode. timeZone and facilityUrl do not appear in the text.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("name", name)
                .add("shortName", shortName)
                .add("webName", webName)
                .add("phoneNumber", phoneNumber)
                .add("faxNumber", faxNumber)
                .add("eMail", eMail)
                .add("address", address)
                .add("coordinate", coordinate)
                .add("organisationCode", organisationCode)
                .add("organisationCode2", organisationCode2)
                .add("startupDate", startupDate)
                .add("centerType", centerType)
                .add("externalID", externalID)
                .add("websiteUrl", websiteUrl)
                .add("generalManager", generalManager)
                .add("assistantManager", assistantManager)
                .toString();
    }
    
    public CenterListDTO toCenterListDTO() {
        // Keeps only id, name, centerType and address, and passes the address object itself
        // without cloning it here.
        return new CenterListDTO(id, name, centerType, address);
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
