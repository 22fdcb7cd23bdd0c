/*
 * Holds the state shared by the documentation controller and view: field references handed in
 * through init, plus two fields it creates itself, the computed required flag and the seller's
 * chosen handling. The injected fields are the caller's own objects, so changes made elsewhere in
 * the sale form reach the listeners registered on them here.
 */
package com.dorviren.clublead.client.membership.sale;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DocumentationHandleModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(DocumentationHandleModel.class);

    /**
     * Package-private so the controller and view in this package read and listen to it directly;
     * it stays null until init runs.
     */
    Field<PersonDTO> person;

    Field<PersonType> personType;

    StringField fullName;

    Field<CompanyAgreementDTO> companyAgreement;

    Field<CompanyDTO> company;

    CenterField center;

    OptionalField<CorporateRelationType> employeeRelationType;
    OptionalField<CompanyEmployeeDTO> linkedEmployee;

    /**
     * Stores the given field objects themselves. checkNotNull fails with NullPointerException on a
     * null argument, leaving every field after it unassigned.
     */
    public void init(Field<PersonType> personType, //
                    StringField fullName, //
                    Field<PersonDTO> person, //
                    Field<CompanyDTO> company, //
                    Field<CompanyAgreementDTO> companyAgreement, //
                    CenterField center, //
                    OptionalField<CorporateRelationType> employeeRelationType, //
                    OptionalField<CompanyEmployeeDTO> linkedEmployee) {
        this.personType = checkNotNull(personType);
        this.fullName = checkNotNull(fullName);
        this.person = checkNotNull(person);
        this.company = checkNotNull(company);
        this.companyAgreement = checkNotNull(companyAgreement);
        this.center = checkNotNull(center);
        this.employeeRelationType = checkNotNull(employeeRelationType);
        this.linkedEmployee = checkNotNull(linkedEmployee);
    }

    /**
     * Written only by the controller; the view reads it to decide whether to fill its texts and
     * whether the step counts as required.
     */
    final BooleanField isDocumentationRequired = new BooleanField();

    /**
     * Written through the radio group binding as CONFIRM or LATER, and null while no choice is
     * made.
     */
    final Field<DocumentationHandle> documentHandling = new Field<DocumentationHandle>(DocumentationHandle.class);

}
