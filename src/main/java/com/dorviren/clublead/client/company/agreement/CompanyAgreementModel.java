/*
 * Holds the observable fields behind the company agreement dialog. CompanyAgreementController
 * fills them with defaults or from an agreement DTO, the dialog edits them, and actionOk reads
 * them back into create or update DTOs. The fields are package-private and final, so the
 * controller and the dialog in this package use them directly.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.partner.PartnerSelection;
import com.dorviren.clublead.person.CorporateRelationTypesAllowed;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.CompanyAgreementState;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collection;

public final class CompanyAgreementModel extends BaseModel
{
    private static final long serialVersionUID = 2234386171851506911L;

    /**
     * Key of the loaded agreement. A created agreement gets its key only through init. The update
     * DTO, state changes and the price views use it.
     */
    final FederatedIntegerSubKeyField key = new FederatedIntegerSubKeyField();
    /**
     * Set only by the constructor. The create DTO uses it, and its center decides the default root
     * scope.
     */
    final FederatedIntegerKeyField companyKey = new FederatedIntegerKeyField();
    final FederatedIntegerKeyField keyAccountManagerKey = new FederatedIntegerKeyField();
    final StringField name = new StringField();
    final StringField externalId = new StringField();
    final StringField webText = new StringField();
    final Field<CompanyAgreementState> state = new Field<>(CompanyAgreementState.class);
    final DateField creationDate = new DateField();
    final DateField startDate = new DateField();
    /**
     * The start date as loaded, kept apart from the editable startDate.
     */
    final DateField originalStartDate = new DateField();
    final DateField activationDate = new DateField();
    final DateField stopNewJoinsDate = new DateField();
    /**
     * Defaults to false. The controller forces it to false whenever stopNewJoinsDate is cleared.
     */
    final BooleanField cashSubscriptionStopDate = new BooleanField(false);
    final StringField ref = new StringField();
    final Field<RoleDTO> requiredRole = new Field<>(RoleDTO.class);
    final Field<PersonDTO> contactPerson = new Field<>(PersonDTO.class);
    final BooleanField documentationRequired = new BooleanField();
    final BooleanField employeeNumberRequired = new BooleanField();
    final Field<TimeSpan> documentationInterval = new Field<>(TimeSpan.class);
    final IntegerField targetCount = new IntegerField();
    final DateField targetDate = new DateField();
    final StringField terms = new StringField();
    /**
     * The country root scope from the constructor. It bounds the scope tree offered in
     * actionSelectScopes.
     */
    final CollectionField<Scope> availabilityRootScopes = new CollectionField<>();
    /**
     * The scopes where the agreement is available. They are sent as a ScopeList in both DTOs.
     */
    final CollectionField<Scope> availabilitySelectedScopes = new CollectionField<>();
    /**
     * Privilege grants sent with both DTOs. The default is an empty list.
     */
    final Field<Collection<PrivilegeGrantDTO>> privileges = new Field(Collection.class);
    /**
     * Read only on create. Its properties decide whether partnerProperties is sent.
     */
    final Field<PartnerSelection> partner = Field.create(PartnerSelection.class);
    final Field<PropertyConfiguration> partnerProperties = Field.create(PropertyConfiguration.class);
    /**
     * Login-name form of the key, set only when an agreement is loaded.
     */
    final StringField agreementId = new StringField();
    /**
     * Holds the company name passed to the constructor. No DTO reads it.
     */
    @SecondaryState final StringField nameForPrivilegeCreation = new StringField();

    /**
     * Changes here trigger the controller listener that clears maxFamilyAllowed and
     * requireOtherPayer when they no longer apply.
     */
    final Field<CorporateRelationTypesAllowed> corporateRelationTypesAllowed = Field.create(CorporateRelationTypesAllowed.class);
    final BooleanField requireOtherPayer = new BooleanField();
    final IntegerField maxFamilyAllowed = new IntegerField();

}
