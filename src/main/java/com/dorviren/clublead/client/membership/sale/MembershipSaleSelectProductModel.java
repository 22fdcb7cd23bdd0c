/*
 * Holds the state of the product-selection page of a membership sale. Fields created here with
 * defaults belong to this page only. The non-final fields are replaced in init with the field
 * objects from the shared import, so this page and the other owners of those objects read and
 * write the same values. Until init runs, those fields are null, except linkedEmployee and
 * employeeRelationType, which start as default persisted optional fields. The product-group,
 * filter and subscription-product lists and selections are plain local fields that the page fills
 * and reads itself.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.membership.sale.MembershipSaleProductFilter;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.family.FamilyDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;

class MembershipSaleSelectProductModel extends BaseModel {

    private static final long serialVersionUID = -6071848377166020943L;

    /**
     * Starts as true; it is never tied to a shared field.
     */
    final BooleanField visible = new BooleanField(true);

    Field<PersonDTO> person;

    Field<PersonType> personType;

    Field<CompanyDTO> company;

    Field<CompanyAgreementDTO> companyAgreement;

    StringField employeeNumber;

    Field<PartnerBenefitLookup> partnerBenefitLookup;

    /**
     * This default is discarded in init, where it is replaced by the shared optional field from
     * the import.
     */
    OptionalField<CompanyEmployeeDTO> linkedEmployee = OptionalField.createDefaultPersisted();

    OptionalField<CorporateRelationType> employeeRelationType = OptionalField.createDefaultPersisted();

    BooleanField hasReferrer;

    CenterField center;

    /**
     * Its own field, not the shared center: init copies the center value into it once, and nothing
     * in this class copies later changes of center into it.
     */
    final CenterField homeCenter = new CenterField();

    StringField campaignCode;

    MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnSubscriptionProducts;

    Field<FamilyDTO> family;

    final ListField<ProductGroupDTO> allProductGroups = new ListField<>(ProductGroupDTO.class, true);

    final ListField<ProductGroupDTO> filteredProductGroups = new ListField<>(ProductGroupDTO.class, true);

    final Field<ProductGroupDTO> selectedProductGroup = new Field<>(ProductGroupDTO.class);

    final Field<ProductGroupDTO> selectedChildProductGroup = new Field<>(ProductGroupDTO.class);

    final Field<ProductGroupDTO> selectedDimensionProductGroup = new Field<>(ProductGroupDTO.class);

    final ListField<MembershipSaleProductFilter> productFilters = new ListField<>(MembershipSaleProductFilter.class, true);

    final Field<MembershipSaleProductFilter> selectedProductFilter = new Field<>(MembershipSaleProductFilter.class);

    /**
     * Starts false, so the page is not treated as loading before any fetch has begun.
     */
    final BooleanField loadingMainSubscriptionProducts = new BooleanField(false);

    final ListField<AvailableSubscriptionProductDTO> allMainSubscriptionProducts = new ListField<>(
            AvailableSubscriptionProductDTO.class, true);

    final ListField<AvailableSubscriptionProductDTO> filteredMainSubscriptionProducts = new ListField<>(
            AvailableSubscriptionProductDTO.class, true);

    final ListField<AvailableSubscriptionProductDTO> croppedMainSubscriptionProducts = new ListField<>(
            AvailableSubscriptionProductDTO.class, true);

    /**
     * Local to this page, not taken from the import, so it starts empty on a freshly created
     * model.
     */
    final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase = new Field<>(
            SelectedSubscriptionsAndAddonsMap.class);

    /**
     * Starts true until the page sets it otherwise.
     */
    final BooleanField nextMainSubscriptionProductToPurchaseIsAddition = new BooleanField(true);

    final Field<TimeUnit> periodUnitOfRecurringMainSubscriptionProductsToPurchase = new Field<>(TimeUnit.class);

    /**
     * Must run before anything reads the non-final fields. It swaps in the shared field instances
     * rather than copying their values, so later changes made through either reference are seen by
     * both sides.
     */
    void init(MembershipSaleSelectProductFieldImport sharedModelFields) {

        person = sharedModelFields.getPerson();
        personType = sharedModelFields.getPersonType();
        company = sharedModelFields.getSelectedCompany();
        companyAgreement = sharedModelFields.getSelectedCompanyAgreement();
        employeeNumber = sharedModelFields.getEmployeeNumber();
        partnerBenefitLookup = sharedModelFields.getPartnerBenefitLookup();
        // checkNotNull throws NullPointerException if the import returns null. The two default
        // optional fields are therefore only ever replaced by real instances, never by null.
        linkedEmployee = Preconditions.checkNotNull(sharedModelFields.getLinkedEmployee());
        employeeRelationType = Preconditions.checkNotNull(sharedModelFields.getEmployeeRelationType());
        hasReferrer = sharedModelFields.getHasReferrer();
        center = sharedModelFields.getCenter();
        // Reads center immediately, so the import must supply a non-null center field. homeCenter
        // keeps the value center had at this moment.
        homeCenter.set(center.get());
        campaignCode = sharedModelFields.getCampaignCode();
        availableAddOnSubscriptionProducts = sharedModelFields.getAvailableAddOnProducts();
        family = sharedModelFields.getFamily();
    }

}
