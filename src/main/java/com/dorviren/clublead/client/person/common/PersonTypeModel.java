/*
 * Holds the person-type editor's state as observable field objects that PersonTypeController
 * reads, writes and listens to. All fields except isDocumentationShown are package-private and
 * final. The model also serves as center and scope provider: the center comes from its center
 * field, and the company search scope is resolved from a system property for that center.
 */
package com.dorviren.clublead.client.person.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.ICompanyAgreementPrinter;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeModel extends BaseModel implements ICenterProvider, IScopeProvider {

    private static final Logger log = LoggerFactory.getLogger(PersonTypeModel.class);

    /**
     * Center and person key are filled by the controller's init; the agreement load reads both.
     */
    final CenterField center = new CenterField();
    final Field<FederatedIntegerKey> personKey = new Field<>(FederatedIntegerKey.class);
    final Field<PersonStatus> personStatus = new Field<>(PersonStatus.class);
    final StringField personName = new StringField();

    /**
     * Filled by the controller from the subscription service, and false when no person key is set.
     */
    final BooleanField inBindingPeriod = new BooleanField();

    final Field<PersonType> type = new Field<>(PersonType.class);
    final Field<PersonDTO> friend = new Field<>(PersonDTO.class);
    final Field<PersonDTO> family = new Field<>(PersonDTO.class);

    final Field<CompanyDTO> company = new Field<>(CompanyDTO.class);

    /**
     * Full agreement list for the selected company, or null when no company is set.
     */
    final CollectionField<CompanyAgreementDTO> agreements = new CollectionField<>();
    /**
     * Subset of agreements left after lookup authorization and relation type filtering; the
     * controller keeps agreement either null or within this collection.
     */
    final CollectionField<CompanyAgreementDTO> selectableAgreements = new CollectionField<>();
    final Field<CompanyAgreementDTO> agreement = new Field<>(CompanyAgreementDTO.class);
    final Field<ICompanyAgreementPrinter> agreementPrinter = new Field<>(ICompanyAgreementPrinter.class);

    /**
     * Starts false and is combined in the controller with the agreement's documentation
     * requirement before documentation counts as shown.
     */
    public BooleanField isDocumentationShown = new BooleanField(false);

    // TODO Property
    final StringField employeeNumber = new StringField();

    // TODO Another Property
    final Field<PartnerBenefitLookup> partnerBenefitLookup = Field.create(PartnerBenefitLookup.class);

    /**
     * Absent means no corporate relation type is chosen; the controller sets it to absent whenever
     * the type or company is cleared.
     */
    final OptionalField<CorporateRelationType> corporateRelationType = OptionalField.createDefaultPersisted();
    final OptionalField<CompanyEmployeeDTO> linkedEmployee = OptionalField.createDefaultPersisted();

    @Override
    public CenterInfo getCenter() {
        return center.get();
    }

    @Override
    public Scope getScope() {
        CenterInfo center = getCenter();
        // The scope setting is read for the current center and resolved against that same center.
        ScopeSelection scopeSelection = DataCache.getSystemPropertyValue(SystemPropertyKey.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES, center);
        return scopeSelection.resolve(center);
    }

    public CompanyAgreementDTO getAgreement() {
        return agreement.get();
    }
}
