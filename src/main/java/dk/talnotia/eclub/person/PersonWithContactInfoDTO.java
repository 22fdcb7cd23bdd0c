/*
 * An immutable contact-info snapshot of a person, implementing PersonWithContactInfo from values
 * passed at construction. Only the person key is required; any other field may be null. The
 * name-based getters return null when no name is present, while the home club and scope are
 * derived from the key on each call.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import org.apache.commons.lang.NotImplementedException;

public class PersonWithContactInfoDTO implements PersonWithContactInfo {
    
    private static final long serialVersionUID = 1L;
    
    private final PersonKey personKey;
    
    private final PersonName personName;
    
    private final SimpleDate birthDate;
    
    private final AddressRecordDTO address;
    
    private final PhoneNumber homePhoneNumber;
    
    private final PhoneNumber mobilePhoneNumber;
    
    private final PhoneNumber workPhoneNumber;
    
    private final String email;
    
    private final String externalId;
    
    private final PersonType personType;
    
    /**
     * Email comes between mobile and work phone here, unlike the field order; home and mobile
     * phone share a type, so swapping them still compiles.
     */
    public PersonWithContactInfoDTO(PersonKey personKey, PersonName personName, SimpleDate birthDate,
            AddressRecordDTO address, PhoneNumber homePhone,
            PhoneNumber mobilePhone, String email, PhoneNumber workPhoneNumber,
            String externalId, PersonType personType) {
        
        // Only the key is checked, since getScope and getHomeClubId dereference it; every other
        // argument may be null.
        Preconditions.checkNotNull(personKey);
        this.personKey = personKey;
        this.personName = personName;
        this.birthDate = birthDate;
        this.address = address;
        this.homePhoneNumber = homePhone;
        this.mobilePhoneNumber = mobilePhone;
        this.workPhoneNumber = workPhoneNumber;
        this.email = email;
        this.externalId = externalId;
        this.personType = personType;
        
    }
    
    @Override
    public String getFullName() {
        
        // Null-safe: with no name, full, first and last name all return null.
        return personName != null ? personName.getFull() : null;
        
    }
    
    @Override
    public AddressRecordDTO getAddress() {
        
        return address;
        
    }
    
    @Override
    public String getEmail() {
        
        return email;
        
    }
    
    @Override
    public boolean isCompany() {
        
        // Comparing from the constant keeps a null person type from throwing; it just yields
        // false, as in isOneManCorporate.
        return PersonType.CORPORATE.equals(personType);
        
    }
    
    @Override
    public boolean isOneManCorporate() {
        
        return PersonType.ONEMANCORPORATE.equals(personType);
        
    }
    
    @Override
    public PersonType getPersonType() {
        
        return personType;
        
    }
    
    @Override
    public String getExternalId() {
        
        return externalId;
        
    }
    
    @Override
    public Scope getScope() {
        
        // Resolved anew on each call from the global scope provider, using the center encoded in
        // the key's federated form.
        return ScopeProvider.getGlobal().getCenter(personKey.toFederatedIntegerKey());
        
    }
    
    @Override
    public Data toTemplateData() {
        
        throw new NotImplementedException();
        
    }
    
    public String getText() {
        
        // Quick-pick text is the full name, so it is null when the name is absent.
        return getFullName();
        
    }
    
    @Override
    public PersonKey getPersonKey() {
        
        return this.personKey;
        
    }
    
    public PersonName getPersonName() {
        
        return personName;
        
    }
    
    @Override
    public SimpleDate getBirthDate() {
        
        return birthDate;
        
    }
    
    @Override
    public String getFirstName() {
        
        return personName != null ? personName.getFirst() : null;
        
    }
    
    @Override
    public String getLastName() {
        
        return personName != null ? personName.getLast() : null;
        
    }
    
    @Override
    public Integer getHomeClubId() {
        
        // The home club is not stored separately; it is the center ID carried in the person key.
        return this.personKey.getCenterId();
        
    }
    
    @Override
    public PhoneNumber getHomePhoneNumber() {
        
        return homePhoneNumber;
        
    }
    
    @Override
    public PhoneNumber getMobilePhoneNumber() {
        
        return mobilePhoneNumber;
        
    }
    
    @Override
    public PhoneNumber getWorkPhoneNumber() {
        
        return workPhoneNumber;
        
    }
    
    @Override
    public String toString() {
        
        // Lists all ten fields, but the three phone numbers appear under shorter labels
        // (homePhone, mobilePhone, workPhone) than their field names.
        return MoreObjects.toStringHelper(this).add("personKey", personKey).add("personName", personName).add("birthDate", birthDate).add("address", address).add("homePhone", homePhoneNumber).add("mobilePhone", mobilePhoneNumber).add("email", email).add("externalId", externalId).add("personType", personType).add("workPhone", workPhoneNumber).toString();
        
    }
    
}
