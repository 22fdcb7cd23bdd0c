/*
 * Holds the state for the personal details page of the membership sale wizard and serves the
 * page's center as both its scope and its center. Its field references stay null until init copies
 * them from a MembershipSalePersonalDetailsFieldImport, after which the page shares those Field
 * objects with the wizard. init also loads the center's salutation list and person extended
 * attribute types from DataCache. On deserialization, readObject rebuilds the transient personal
 * data service plugin field from the restored center.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.io.IOException;
import java.io.ObjectInputStream;

public class MembershipSalePersonalDetailsModel extends BaseModel implements IScopeProvider,
        ICenterProvider
{
    Field<PersonDTO> person;

    Field<PersonType> personType;

    BooleanField hasReferrer;

    CenterField center;

    Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;

    StringField fullName;

    Field<CompanyDTO> company;

    Field<CompanyAgreementDTO> companyAgreement;

    Field<PaymentAgreementResultDTO> paymentAgreement;

    final ListField<Salutation> salutations = new ListField<>(Salutation.class, true);
    final Field<Salutation> selectedSalutation = new Field<>(Salutation.class);

    final Field<CountryInfo> country = new Field<>(CountryInfo.class);

    /**
     * Transient, so it is not written when the model is serialized; Java does not rerun this
     * initializer on deserialization, which is why readObject creates a new Field here.
     */
    transient Field<PersonalDataServicePlugin> personalDataServicePlugin = new Field<>(
            PersonalDataServicePlugin.class);

    final Field<DynamicExtendedAttributeTypeDTO> customExtendedAttributes = new Field<>(
            DynamicExtendedAttributeTypeDTO.class);

    Field<FormattedDocument> paymentAgreementDocument;

    BooleanField isTypeChanged;

    public PersonalDetailsModel personalDetailsModel;

    Field<PartnerBenefitLookup> partnerBenefitLookup;

    /**
     * Returns the center's current value, so the scope follows later changes to the shared center
     * field; before init runs, center is null and this call would throw.
     */
    @Override
    public Scope getScope()
    {
        return center.get();
    }


    public MembershipSalePersonalDetailsModel()
    {
    }


    public void init(MembershipSalePersonalDetailsFieldImport fields)
    {
        person = fields.getPerson();
        personType = fields.getPersonType();
        center = fields.getCenter();
        hasReferrer = fields.getHasReferrer();

        // The center is read once, at init time, so the attribute types stay tied to that center
        // even if the shared center field changes later.
        customExtendedAttributes.set(DataCache.getPersonDynamicExtendedAttributeTypes(fields.getCenter().get()));

        mainSubscriptionProductsAndAddOnsToPurchase = fields
                .getMainSubscriptionProductsAndAddOnsToPurchase();

        fullName = fields.getFullName();

        company = fields.getCompany();
        companyAgreement = fields.getCompanyAgreement();
        paymentAgreement = fields.getPaymentAgreement();
        paymentAgreementDocument = fields.getPaymentAgreementDocument();
        // Needs center to be assigned first, because it reads center.get(); like the extended
        // attributes, the salutation list is loaded once, for the center that is current at init.
        salutations.set(DataCache.getSystemPropertyValue(SystemPropertyKey.SALUTATIONS, center.get()));

        isTypeChanged = fields.getIsTypeChanged();

        partnerBenefitLookup = fields.getPartnerBenefitLookup();
    }

    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
    {
        // Restores the non-transient fields first, so center is available for the lookup below.
        ois.defaultReadObject();
        personalDataServicePlugin = new Field<>(PersonalDataServicePlugin.class);
        final ClubLeadPluginFactory<PersonalDataServicePlugin> pluginFactory = DataCache.getSystemPropertyValue(
                SystemPropertyKey.PERSONAL_DATA_SERVICE, center.get());
        // With no plugin factory configured for the center, the new field is left empty.
        if (pluginFactory != null) {
            final PersonalDataServicePlugin plugin = pluginFactory.getPlugin();
            personalDataServicePlugin.set(plugin);
        }
    }


    /**
     * Same value as getScope, typed as CenterInfo for ICenterProvider.
     */
    @Override
    public CenterInfo getCenter()
    {
        return center.get();
    }
}
