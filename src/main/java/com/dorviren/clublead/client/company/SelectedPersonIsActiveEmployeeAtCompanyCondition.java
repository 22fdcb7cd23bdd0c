/*
 * Condition that warns when a selected company employee is not an active employee of the selected
 * company. Company and employee come from a provider: either live model fields, which are also
 * observed, or fixed values passed in. validate() pulls both values from the provider and runs a
 * chain of checks, returning OK or a warning with one of the two caller-supplied messages.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.RelationStatus;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Represents the condition whether the selected employee is an active employee of the selected company.
 */
public final class SelectedPersonIsActiveEmployeeAtCompanyCondition extends FieldObserverCondition {

    private final CompanyProvider companyProvider;
    private final String noCompanySelectedMessage;
    private final String notActiveEmployeeOfCompanyMessage;

    public SelectedPersonIsActiveEmployeeAtCompanyCondition(
            AbstractField<CompanyDTO> companyField,
            OptionalField<CompanyEmployeeDTO> employeeField,
            String noCompanySelectedMessage,
            String notActiveEmployeeOfCompanyMessage) {
        this.companyProvider = new FieldCompanyProvider(companyField, employeeField);
        this.noCompanySelectedMessage = noCompanySelectedMessage;
        this.notActiveEmployeeOfCompanyMessage = notActiveEmployeeOfCompanyMessage;

        // Both fields are registered with the observer base, tying the condition to changes in
        // either the company or the employee.
        observe(companyField);
        observe(employeeField);
    }
    
    public SelectedPersonIsActiveEmployeeAtCompanyCondition(
            CompanyDTO companyField,
            CompanyEmployeeDTO employeeField,
            String noCompanySelectedMessage,
            String notActiveEmployeeOfCompanyMessage) {
        // This constructor observes nothing, since its company and employee are fixed at
        // construction.
        this.companyProvider = new RawCompanyProvider(companyField, employeeField);
        this.noCompanySelectedMessage = noCompanySelectedMessage;
        this.notActiveEmployeeOfCompanyMessage = notActiveEmployeeOfCompanyMessage;
    }

    @Override
    public IStatus validate() {
        CompanyDTO company = companyProvider.provideCompany();
        CompanyEmployeeDTO employee = companyProvider.provideCompanyEmployee();
        return validate(company, employee, noCompanySelectedMessage, notActiveEmployeeOfCompanyMessage);
    }

    @Override
    public ConditionDescription getConditionDescription() {
        // The description is always a warning with the not-active message, even when the actual
        // failure is a missing company.
        return new ConditionDescription(IStatus.WARNING, notActiveEmployeeOfCompanyMessage);
    }

    private IStatus validate(
            CompanyDTO company, CompanyEmployeeDTO employee,
            String noCompanySelectedMessage, String notActiveEmployeeOfCompanyMessage) {

        // No employee means nothing to check, so this passes even when no company is selected.
        if (employee == null) {
            return ValidationStatus.ok();
        }

        // An employee with no company selected gets its own message, separate from the not-active
        // one.
        if (company == null) {
            return ValidationStatus.warning(noCompanySelectedMessage);
        }

        CompanyRelationTO companyRelation = employee.getCompanyRelation();
        // Any relation type other than EMPLOYEE fails with the not-active message.
        if (companyRelation.getType() != CorporateRelationType.EMPLOYEE) {
            return ValidationStatus.warning(notActiveEmployeeOfCompanyMessage);
        }

        Optional<RelationStatus> status = companyRelation.getStatus();
        // A missing status is not a failure: with an absent Optional this check passes and only
        // the company key decides. A present status other than ACTIVE warns, since Optional
        // equality compares the wrapped value.
        if (status.isPresent() && !status.equals(Optional.of(RelationStatus.ACTIVE))) {
            return ValidationStatus.warning(notActiveEmployeeOfCompanyMessage);
        }

        // The related company's key must equal the selected company's key; for example an active
        // employee of another company still gets the warning.
        if (!companyRelation.getCompany().getKey().equals(company.getCompanyKey())) {
            return ValidationStatus.warning(notActiveEmployeeOfCompanyMessage);
        }

        return ValidationStatus.ok();
    }

    /**
     * Reads the current field values on every call. Both fields must be non-null at construction,
     * and an empty employee field yields null, which validate treats as passing.
     */
    private static final class FieldCompanyProvider implements CompanyProvider {

        private final AbstractField<CompanyDTO> companyField;
        private final OptionalField<CompanyEmployeeDTO> employeeField;

        public FieldCompanyProvider(AbstractField<CompanyDTO> companyField, OptionalField<CompanyEmployeeDTO> employeeField) {
            this.companyField = Preconditions.checkNotNull(companyField);
            this.employeeField = Preconditions.checkNotNull(employeeField);
        }


        @Override
        public CompanyDTO provideCompany() {
            return companyField.get();
        }

        @Override
        public CompanyEmployeeDTO provideCompanyEmployee() {
            return employeeField.getValueOrNull();
        }
    }

    /**
     * Returns the values given at construction, either of which may be null.
     */
    private static final class RawCompanyProvider implements CompanyProvider {

        private final CompanyDTO company;
        private final CompanyEmployeeDTO employee;

        public RawCompanyProvider(CompanyDTO company, CompanyEmployeeDTO employee) {
            this.company = company;
            this.employee = employee;
        }

        @Override
        public CompanyDTO provideCompany() {
            return company;
        }

        @Override
        public CompanyEmployeeDTO provideCompanyEmployee() {
            return employee;
        }
    }

    private interface CompanyProvider {

        CompanyDTO provideCompany();
        CompanyEmployeeDTO provideCompanyEmployee();
    }
}
