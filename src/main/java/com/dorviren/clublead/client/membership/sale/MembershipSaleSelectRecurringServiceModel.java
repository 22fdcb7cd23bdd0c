/*
 * Holds the fields that the recurring-service selection component is bound to.
 * subscriptionProductKey and personKey remain this model's own fields, kept in step with the
 * shared selected subscriptions and person by listeners. selectedRecurringService, the person
 * type, company, company agreement and campaign code fields are replaced in init by the shared
 * instances, so the component edits shared state directly. The field objects created for those
 * five in their declarations only remain in use if init is never called.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;

class MembershipSaleSelectRecurringServiceModel extends BaseModel {

    Field<ProductKey> subscriptionProductKey = new Field<>(ProductKey.class);

    Field<SelectableRecurringServiceProductDTO> selectedRecurringService;

    Field<PersonType> selectedPersonType = new Field<>(PersonType.class);

    Field<CompanyDTO> selectedCompany = new Field<>(CompanyDTO.class);

    Field<CompanyAgreementDTO> selectedCompanyAgreement = new Field<>(CompanyAgreementDTO.class);

    StringField campaignCode = new StringField();

    final Field<PersonKey> personKey = new Field<>(PersonKey.class);

    void init(MembershipSaleSelectRecurringServiceFieldImport fields) {

        // On each change of the selected subscriptions, takes the first key that
        // getAllMainSubscriptionProductKeys iterates, or null when there are none. For example,
        // keys {A} give A and an empty set gives null. This key is not set from the selection as
        // it stands at init time; it is only set when the selection later changes.
        fields.getSelectedSubscriptions().addListener((oldValue, newValue) -> {
            subscriptionProductKey.set(newValue.getAllMainSubscriptionProductKeys().isEmpty()
                    ? null
                    : newValue.getAllMainSubscriptionProductKeys().iterator().next());
        });

        selectedRecurringService = fields.getSelectedRecurringService();
        // Mirrors the shared person into personKey, clearing personKey when the person becomes
        // null.
        fields.getPerson().addListener((oldValue, newValue) -> {
            personKey.set(newValue == null ? null : newValue.getPersonKey());
        });
        // Seeds personKey from the person as it is now, because the listener above only reacts to
        // later changes. An empty person gives null.
        personKey.set(fields.getPerson().map(PersonDTO::getPersonKey).orElse(null));
        selectedPersonType = fields.getSelectedPersonType();
        selectedCompany = fields.getSelectedCompany();
        selectedCompanyAgreement = fields.getSelectedCompanyAgreement();
        campaignCode = fields.getCampaignCode();
    }

}
