/*
 * Describes a customer who may not yet exist as a person record. It carries the center, person
 * type, company agreement, campaign code and interface type needed to price products and build
 * privilege receivers. Five constructors accept a full PersonBasedDTO, a bare key for a person
 * still not created, or explicit values. toPrivilegeReceiver and getProductPrice both branch on
 * personKey: with a key they work per person, and without one they use the center and the other
 * fields. Only existingSubscriptionAddonSale can change after construction.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.UndefinedPersonPrivilegeReceiver;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class PersonNotCreated implements Serializable {

    private final CenterInfo center;
    private final PersonType personType;
    private final boolean isCompany;
    private final @Nullable PersonKey personKey;
    private final @Nullable CompanyAgreementKey companyAgreementKey;

    private final @Nullable String campaignCode;
    private final UserInterfaceType interfaceType;

    /**
     * Defaults to false. Only toPrivilegeReceiver reads it, so it must be set before that call to
     * have any effect.
     */
    private boolean existingSubscriptionAddonSale;

    public PersonNotCreated(@NonNull PersonBasedDTO person, UserInterfaceType interfaceType) {
        // Delegates with neither a company agreement nor a campaign code.
        this(person, null, null, interfaceType);
    }

    public PersonNotCreated(@NonNull PersonBasedDTO person, @Nullable String campaignCode, UserInterfaceType interfaceType) {
        this(person, null, campaignCode, interfaceType);
    }

    public PersonNotCreated(@NonNull PersonBasedDTO person, @Nullable CompanyAgreementKey companyAgreementKey,
            @Nullable String campaignCode, UserInterfaceType interfaceType) {
        // Requires the person's scope to be a CenterInfo; any other scope type throws
        // ClassCastException here.
        this.center = (CenterInfo) person.getScope();
        this.companyAgreementKey = companyAgreementKey;
        // A one-man corporate person is stored as ONEMANCORPORATE whatever type its DTO reports,
        // and isOneManCorporate depends on that.
        this.personType = person.isOneManCorporate() ? PersonType.ONEMANCORPORATE : person.getPersonType();
        this.isCompany = person.isCompany();
        this.personKey = person.getPersonKey();
        this.campaignCode = campaignCode;
        this.interfaceType = interfaceType;
    }

    /* Note, only for case where person is still NotCreated */
    public PersonNotCreated(@NonNull PersonKey personKey, boolean isCompany, UserInterfaceType interfaceType) {
        // The center is looked up from the key through the global scope provider. personType stays
        // null, so an instance built this way returns null from getPersonType and false from
        // isOneManCorporate.
        this.center = ScopeProvider.getGlobal().getCenter(personKey);
        this.personType = null;
        this.companyAgreementKey = null;
        this.isCompany = isCompany;
        this.personKey = personKey;
        this.campaignCode = null;
        this.interfaceType = interfaceType;
    }

    /**
     * Stores every value exactly as given, with no derivation. Passing ONEMANCORPORATE as
     * personType is the only way this constructor makes isOneManCorporate true.
     */
    public PersonNotCreated(CenterInfo center, PersonType personType, @Nullable CompanyAgreementKey companyAgreementKey,
            boolean isCompany,
            @Nullable PersonKey personKey, @Nullable String campaignCode, UserInterfaceType interfaceType) {
        this.center = center;
        this.personType = personType;
        this.companyAgreementKey = companyAgreementKey;
        this.isCompany = isCompany;
        this.personKey = personKey;
        this.campaignCode = campaignCode;
        this.interfaceType = interfaceType;
    }

    public CenterInfo getCenter() {
        return center;
    }

    public PersonType getPersonType() {
        return personType;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public @Nullable PersonKey getPersonKey() {
        return personKey;
    }

    public boolean isOneManCorporate() {
        return personType == PersonType.ONEMANCORPORATE;
    }

    public UserInterfaceType getInterfaceType() {
        return interfaceType;
    }

    public @Nullable String getCampaignCode() {
        return campaignCode;
    }

    public void setExistingSubscriptionAddonSale(boolean existingSubscriptionAddonSale) {
        this.existingSubscriptionAddonSale = existingSubscriptionAddonSale;
    }

    public @NonNull PrivilegeReceiver toPrivilegeReceiver() {
        // With a key, the receiver is the known person, named through the full-name cache and
        // carrying the add-on flag. The company agreement, person type and interface type are not
        // passed on.
        if (personKey != null) {
            return new PersonPrivilegeReceiver(personKey, PersonFullNameCache.getInstance().getPersonName(personKey), campaignCode,
                    null, existingSubscriptionAddonSale);
        }
        else {
            // Without a key, the receiver is built from the type, interface, center and campaign
            // code. The company key and the agreement sub key are each converted only when
            // companyAgreementKey exists, because getCompanyKey is null exactly when
            // companyAgreementKey is.
            return new UndefinedPersonPrivilegeReceiver(personType, getCompanyKey() == null ? null : getCompanyKey().toFederatedIntegerKey(),
                    companyAgreementKey == null ? null : companyAgreementKey.toFederatedIntegerSubKey(), interfaceType, center, campaignCode);
        }
    }

    public ProductPrice getProductPrice(SimpleProductDTO product, SimpleDate date) {
        // Prices at the start of the given day, computed in this center's time. A known person is
        // priced by person key; otherwise the price is the anonymous one for the center and
        // product key.
        if (this.personKey != null) {
            return ProductPriceUtil.getPriceForPerson(personKey.toFederatedIntegerKey(), product, date.getStartOfDay(center));
        }
        else {
            return ProductPriceUtil.getPriceForAnonymous(this.center, product.getProductKey(), date.getStartOfDay(center));
        }
    }

    public @Nullable CompanyAgreementKey getCompanyAgreementKey() {
        return companyAgreementKey;
    }

    public @Nullable CompanyKey getCompanyKey() {
        return companyAgreementKey == null ? null : companyAgreementKey.toCompanyKey();
    }

    public @NonNull CenterKey getCenterOrPersonCenterKey() {
        // Falls back to the center part of personKey only when center is null. If both are null,
        // this throws a NullPointerException.
        return center != null ? center.getKey() : personKey.getCenterKey();
    }

    @Override
    public String toString() {
        // The campaign code is printed inside single quotes, and existingSubscriptionAddonSale is
        // left out.
        return new StringBuilder().append("PersonNotCreated{").append("center=").append(center).append(", personType=")
                        .append(personType).append(", isCompany=").append(isCompany).append(", personKey=")
                        .append(personKey).append(", companyAgreementKey=").append(companyAgreementKey)
                        .append(", campaignCode='").append(campaignCode).append('\'').append(", interfaceType=")
                        .append(interfaceType).append('}').toString();
    }
}
