/*
 * Checks a collection field of company agreements against a shared predicate. The predicate
 * accepts an agreement only if it allows the corporate family relation type, and the base
 * condition applies it across the collection.
 */
package com.dorviren.clublead.client.person.common;

import com.dorviren.clublead.client.base.cond.field.FieldCollectionAnyCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.person.CompanyAgreementDTO;

import java.util.Collection;
import java.util.function.Predicate;

public class HasAgreementSupportingFamilyCondition extends FieldCollectionAnyCondition<CompanyAgreementDTO> {
    /**
     * Rejects null agreements and agreements without an allowed-types value, so neither reaches
     * the allows call.
     */
    public static final Predicate<CompanyAgreementDTO> PREDICATE_COMPANY_AGREEMENT_ALLOWS_FAMILY = agreement ->
        agreement != null &&
        agreement.getCorporateRelationTypesAllowed() != null &&
        agreement.getCorporateRelationTypesAllowed().allows(CorporateRelationType.CORPORATE_FAMILY);

    public HasAgreementSupportingFamilyCondition(AbstractField<? extends Collection<CompanyAgreementDTO>> field, String message) {
        // Casts the wildcard field type to the exact type the base constructor takes.
        super((ObservableField<Collection<CompanyAgreementDTO>>) field, PREDICATE_COMPANY_AGREEMENT_ALLOWS_FAMILY, message);
    }
}
