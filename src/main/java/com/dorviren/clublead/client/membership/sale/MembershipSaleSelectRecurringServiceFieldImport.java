/*
 * Bundles the seven field objects that the recurring-service page shares with the rest of the
 * membership sale wizard. The constructor rejects any null argument with a NullPointerException
 * that names the argument. The getters hand back the same field instances that were passed in, so
 * values written through them reach every other holder of those fields. The model of that page
 * reads these getters in its init method to bind or listen to the shared state.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Objects;

public class MembershipSaleSelectRecurringServiceFieldImport {

    private final Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptions;

    private final Field<SelectableRecurringServiceProductDTO> selectedRecurringService;

    private final Field<PersonDTO> person;

    private final Field<PersonType> selectedPersonType;
    
    private final Field<CompanyDTO> selectedCompany;

    private final Field<CompanyAgreementDTO> selectedCompanyAgreement;
    
    private final StringField campaignCode;

    public MembershipSaleSelectRecurringServiceFieldImport(Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptions,
            Field<SelectableRecurringServiceProductDTO> selectedRecurringService,
            Field<PersonDTO> person,
            Field<PersonType> selectedPersonType,
            Field<CompanyDTO> selectedCompany,
            Field<CompanyAgreementDTO> selectedCompanyAgreement,
            StringField campaignCode) {

        // Each requireNonNull fails fast while the wizard is being wired, instead of later when
        // the page first reads the field.
        this.selectedSubscriptions = Objects.requireNonNull(selectedSubscriptions, "selectedSubscriptions must not be null");
        this.selectedRecurringService = Objects.requireNonNull(selectedRecurringService, "selectedRecurringService must not be null");
        this.person = Objects.requireNonNull(person, "person must not be null");
        this.selectedPersonType = Objects.requireNonNull(selectedPersonType, "personType must not be null");
        this.selectedCompany = Objects.requireNonNull(selectedCompany, "selectedCompany must not be null");
        this.selectedCompanyAgreement = Objects.requireNonNull(selectedCompanyAgreement, "selectedCompanyAgreement must not be null");
        this.campaignCode = Objects.requireNonNull(campaignCode, "campaignCode must not be null");
    }

    /**
     * Returns the stored instance itself, which the page model listens to in order to derive its
     * subscription product key.
     */
    public Field<SelectedSubscriptionsAndAddonsMap> getSelectedSubscriptions() {
        return selectedSubscriptions;
    }

    /**
     * The page writes the chosen recurring service into this shared field.
     */
    public Field<SelectableRecurringServiceProductDTO> getSelectedRecurringService() {
        return selectedRecurringService;
    }

    public Field<PersonDTO> getPerson() {
        return person;
    }

    public Field<CompanyAgreementDTO> getSelectedCompanyAgreement() {
        return selectedCompanyAgreement;
    }

    public Field<CompanyDTO> getSelectedCompany() {
        return selectedCompany;
    }

    public StringField getCampaignCode() {
        return campaignCode;
    }

    public Field<PersonType> getSelectedPersonType() {
        return selectedPersonType;
    }

   
}
