/*
 * Holds a person's type together with the friend, family member and company relation that belong
 * to it, and moves them between a PersonDTO and this holder. extract reads those fields out of a
 * PersonDTO into a new instance, and merge writes them back, with friend and family carried only
 * as key and name. The company getters all derive their answer from the optional company relation
 * and return null when it, or the part they need, is absent. isComplete checks that the data each
 * type needs is present.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public final class PersonTypeDTO {

    private final PersonType type;
    private final PersonDTO friend;
    private final PersonDTO family;
    /**
     * Guava Optional; each getter below tests isPresent before reading it, so an absent relation
     * gives null from that getter.
     */
    private final Optional<CompanyRelationTO> companyRelation;

    public PersonTypeDTO(PersonType type, PersonDTO friend, PersonDTO family, Optional<CompanyRelationTO> companyRelation) {
        this.type = type;
        this.friend = friend;
        this.family = family;
        this.companyRelation = companyRelation;
    }
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PersonTypeDTO [type=");
        builder.append(type);
        builder.append(", friend=");
        builder.append(friend);
        builder.append(", family=");
        builder.append(family);
        builder.append(", companyRelation=");
        builder.append(companyRelation);
        builder.append("]");
        return builder.toString();
    }

    public PersonType getType() {
        return type;
    }
    
    /**
     * Builds a CompanyDTO that carries only the company's key, converted to a federated integer
     * key, and its name; returns null when the relation is absent or has no company.
     */
    public CompanyDTO getCompany() {
        if (companyRelation.isPresent()) {
            CompanyRef company = companyRelation.get().getCompany();
            if (company == null) {
                return null;
            }
            
            CompanyDTO fakeDTO = new CompanyDTO(company.getKey().toFederatedIntegerKey(), null);
            fakeDTO.setName(company.getName());
            return fakeDTO;
        } else {
            return null;
        }
    }

    public PersonDTO getFriend() {
        return friend;
    }

    public PersonDTO getFamily() {
        return family;
    }

    /**
     * Null unless both the relation and its company agreement are present; getAgreementName
     * follows the same rule.
     */
    public FederatedIntegerSubKey getAgreementKey() {
        if (companyRelation.isPresent() && companyRelation.get().getCompanyAgreement().isPresent()) {
            return companyRelation.get().getCompanyAgreement().get().getKey();
        } else {
            return null;
        }
    }

    public String getAgreementName() {
        if (companyRelation.isPresent() && companyRelation.get().getCompanyAgreement().isPresent()) {
            return companyRelation.get().getCompanyAgreement().get().getName();
        } else {
            return null;
        }
    }

    public CorporateRelationType getCorporateRelationType() {
        if (companyRelation.isPresent()) {
            return companyRelation.get().getType();
        } else {
            return null;
        }
    }

    public CompanyEmployeeDTO getLinkedEmployee() {
        if (companyRelation.isPresent() && companyRelation.get().getLinkedToEmployee().isPresent()) {
            return companyRelation.get().getLinkedToEmployee().get();
        } else {
            return null;
        }
    }

    public String getEmployeeNumber() {
        if (companyRelation.isPresent()) {
            // orNull turns an absent employee number into null, matching the null returned when
            // there is no relation.
            return companyRelation.get().getEmployeeNumber().orNull();
        } else {
            return null;
        }
    }

    /**
     * Corporate needs a relation with a company and a relation type, and an agreement only when
     * the corporate rebates license is enabled at the company's center. Friend and family need
     * their linked person, and every other type is complete. Example: a corporate person with
     * company and type but no agreement is complete where the license is off and incomplete where
     * it is on.
     */
    public boolean isComplete() {
        if (type == PersonType.CORPORATE) {
            if (companyRelation.isPresent()) {
                if (companyRelation.get().getCompany() == null) {
                    return false;
                }

                if (companyRelation.get().getType() == null) {
                    return false;
                }
                
                // The license is looked up at the center taken from the company's key.
                CenterKey companyCenter = companyRelation.get().getCompany().getKey().getCenterKey();
                boolean corporateRebatesFeatureAvailable = DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CORPORATE_REBATES, companyCenter);
                if (!corporateRebatesFeatureAvailable) {
                    return true;
                }

                return companyRelation.get().getCompanyAgreement().isPresent();
            } else {
                return false;    
            } 
        } else if (type == PersonType.FRIEND) {
            return friend != null;
        } else if (type == PersonType.FAMILY) {
            return family != null;
        } else {
            return true;
        }
    }

    public Optional<CompanyRelationTO> getCompanyRelation() {
        return companyRelation;
    }

    /**
     * Writes type, company relation, friend and family back onto the given PersonDTO; an absent
     * friend or family clears both its key and name there, so no earlier link is kept.
     */
    public void merge(PersonDTO dto) {
        dto.setPersonType(type);
        dto.setCompanyRelation(companyRelation);

        if (friend != null) {
            dto.setFriendKey(friend.getFederatedIntegerKey());
            dto.setFriendName(friend.getPersonName());
        } else {
            dto.setFriendKey(null);
            dto.setFriendName(null);
        }

        if (family != null) {
            dto.setFamilyMemberKey(family.getFederatedIntegerKey());
            dto.setFamilyMemberName(family.getPersonName());
        } else {
            dto.setFamilyMemberKey(null);
            dto.setFamilyMemberName(null);
        }
    }

    /**
     * A null type becomes PRIVATE; GUEST and CHILD become PRIVATE only when updatePersonType is
     * true, so extract(dto, false) on a GUEST keeps GUEST. Friend and family become new PersonDTOs
     * holding just a key from PersonKey.orNull and the name, and stay null when the DTO has no key
     * for them.
     */
    public static PersonTypeDTO extract(PersonDTO dto, boolean updatePersonType) {
        PersonType type = dto.getPersonType();
        if (type == null) {
            type = PersonType.PRIVATE;
        } else if (updatePersonType && (type == PersonType.GUEST || type == PersonType.CHILD)) {
            type = PersonType.PRIVATE;
        }
        
        PersonDTO friend = null;
        if (dto.getFriendKey() != null) {
            friend = new PersonDTO();
            friend.setPersonKey(PersonKey.orNull(dto.getFriendKey()));
            friend.setPersonName(dto.getFriendName());
        }

        PersonDTO family = null;
        if (dto.getFamilyMemberKey() != null) {
            family = new PersonDTO();
            family.setPersonKey(PersonKey.orNull(dto.getFamilyMemberKey()));
            family.setPersonName(dto.getFamilyMemberName());
        }

        return new PersonTypeDTO(type, friend, family, dto.getCompanyRelation());
    }

}
