package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Condition for checking whether the current partner benefit authorization is
 * true. If the partner benefit authorization in question does not allow the
 * purchase, a warning status is returned.
 *
 */
public final class PartnerBenefitAuthorizedCondition extends FieldObserverCondition {

	private final AbstractField<CompanyDTO> companyField;
	private final AbstractField<CompanyAgreementDTO> companyAgreementField;
	private final AbstractField<PartnerBenefitLookup> partnerBenefitLookupField;
	private final AbstractField<PartnerBenefitLookupResultDTO> partnerBenefitLookupResultField;
	private final AbstractField<String> authorizationCodeOverrideField;
	private final BundleHandle bundleHandle;
	private final String notAuthorizedBundleKeyPrefix;

	/**
	 * Create a condition based on the specified partner benefit lookup field.
	 *
	 * @param partnerBenefitLookupField
	 *            partner benefit lookup field
	 * @param bundleHandle
	 *            bundle handle to use for translating messages
	 * @param notAuthorizedBundleKeyPrefix
	 *            prefix of bundle key to append according to the current
	 *            benefit authorization when dialog is not authorized
	 */
	public PartnerBenefitAuthorizedCondition(
			AbstractField<PartnerBenefitLookup> partnerBenefitLookupField, BundleHandle bundleHandle,
			String notAuthorizedBundleKeyPrefix) {
		// Lookup-only form. Company, agreement, result and override are all read from the one
		// lookup field, so only that field is observed.
		companyField = null;
		companyAgreementField = null;
		this.partnerBenefitLookupField = partnerBenefitLookupField;
		partnerBenefitLookupResultField = null;
		authorizationCodeOverrideField = null;
		this.bundleHandle = bundleHandle;
		this.notAuthorizedBundleKeyPrefix = notAuthorizedBundleKeyPrefix;
		observe(this.partnerBenefitLookupField);
	}

	/**
	 * Create a condition based on the specified agreement and partner benefit
	 * lookup fields.
	 *
	 * @param companyAgreementField
	 *            field specifying selected agreement
	 * @param partnerBenefitLookupField
	 *            field specifying the current partner benefit lookup
	 * @param bundleHandle
	 *            bundle handle to use for translating messages
	 * @param notAuthorizedBundleKeyPrefix
	 *            prefix of bundle key to append according to the current
	 *            benefit authorization when dialog is not authorized
	 */
	public PartnerBenefitAuthorizedCondition(AbstractField<CompanyAgreementDTO> companyAgreementField,
			AbstractField<PartnerBenefitLookup> partnerBenefitLookupField, BundleHandle bundleHandle,
			String notAuthorizedBundleKeyPrefix) {
		// The agreement comes from its own field and the rest comes from the lookup field. Both
		// fields are observed so that a change in either re-validates.
		companyField = null;
		this.companyAgreementField = companyAgreementField;
		this.partnerBenefitLookupField = partnerBenefitLookupField;
		partnerBenefitLookupResultField = null;
		authorizationCodeOverrideField = null;
		this.bundleHandle = bundleHandle;
		this.notAuthorizedBundleKeyPrefix = notAuthorizedBundleKeyPrefix;
		observe(this.companyAgreementField);
		observe(this.partnerBenefitLookupField);
	}

	/**
	 * Create a condition based on the specified fields.
	 *
	 * @param companyField
	 *            field for company search on which the current authorization
	 *            depends
	 * @param companyAgreementField
	 *            field specifying selected agreement
	 * @param partnerBenefitLookupResultField
	 *            field specifying result of last performed partner benefit
	 *            lookup
	 * @param authorizationCodeOverrideField
	 *            field for partner benefit authorization code override
	 * @param bundleHandle
	 *            bundle handle to use for translating messages
	 * @param notAuthorizedBundleKeyPrefix
	 *            prefix of bundle key to append according to the current
	 *            benefit authorization when dialog is not authorized
	 */
	public PartnerBenefitAuthorizedCondition(AbstractField<CompanyDTO> companyField,
			AbstractField<CompanyAgreementDTO> companyAgreementField,
			AbstractField<PartnerBenefitLookupResultDTO> partnerBenefitLookupResultField,
			AbstractField<String> authorizationCodeOverrideField, BundleHandle bundleHandle,
			String notAuthorizedBundleKeyPrefix) {
		// Field-by-field form. The lookup field stays null, so validate reads the result and the
		// override from their own fields.
		this.companyField = companyField;
		this.companyAgreementField = companyAgreementField;
		partnerBenefitLookupField = null;
		this.partnerBenefitLookupResultField = partnerBenefitLookupResultField;
		this.authorizationCodeOverrideField = authorizationCodeOverrideField;
		this.bundleHandle = bundleHandle;
		this.notAuthorizedBundleKeyPrefix = notAuthorizedBundleKeyPrefix;
		observe(this.companyField);
		observe(this.companyAgreementField);
		observe(this.partnerBenefitLookupResultField);
		observe(this.authorizationCodeOverrideField);
	}

	@Override
	public IStatus validate() {
		// Each value is taken from its own field when one was given, otherwise from the lookup
		// field. With neither, it stays null.
		CompanyDTO company = null;
		if (companyField != null) {
			company = companyField.get();
		} else if (partnerBenefitLookupField != null) {
			PartnerBenefitLookup benefitLookup = partnerBenefitLookupField.get();
			if (benefitLookup != null) {
				company = benefitLookup.getCompany();
			}
		}
		CompanyAgreementDTO agreement = null;
		if (companyAgreementField != null) {
			agreement = companyAgreementField.get();
		} else if (partnerBenefitLookupField != null) {
			PartnerBenefitLookup benefitLookup = partnerBenefitLookupField.get();
			if (benefitLookup != null) {
				agreement = benefitLookup.getCompanyAgreement();
			}
		}
		// Companies without a partner plugin pass at once, before the lookup is examined. A null
		// company also passes.
		if (!PartnerBenefitAuthorization.isPartnerBenefitAuthorizationRequired(company)) {
			return ValidationStatus.ok();
		}

		PartnerBenefitLookupResultDTO lookupResult;
		String authorizationCodeOverride;
		if (partnerBenefitLookupField != null) {
			PartnerBenefitLookup benefitLookup = partnerBenefitLookupField.get();
			// With the lookup field in use, an empty field is reported the same way as a lookup
			// not yet done.
			if (benefitLookup == null) {
				return ValidationStatus
						.warning(getWarningMessage(PartnerBenefitAuthorization.NOT_LOOKUP_UP));
			}
			lookupResult = benefitLookup.getLookupResult();
			authorizationCodeOverride = benefitLookup.getAuthorizationCodeOverride();
		} else {
			lookupResult = partnerBenefitLookupResultField.get();
			authorizationCodeOverride = authorizationCodeOverrideField.get();
		}
		// Only a null override is tested here. A blank one falls through, and
		// getPartnerBenefitAuthorization ignores it and returns NOT_LOOKUP_UP for the null result,
		// so the warning is the same.
		if (lookupResult == null && authorizationCodeOverride == null) {
			return ValidationStatus
					.warning(getWarningMessage(PartnerBenefitAuthorization.NOT_LOOKUP_UP));
		}
		PartnerBenefitAuthorization authorization = PartnerBenefitAuthorization
				.getPartnerBenefitAuthorization(agreement, lookupResult, authorizationCodeOverride);
		if (authorization.isAuthorized()) {
			return ValidationStatus.ok();
		}
		// Every non-authorized outcome is a warning, not an error, and its text depends on the
		// constant.
		return ValidationStatus.warning(getWarningMessage(authorization));
	}

	/**
	 * The key is the prefix followed by the constant name. For example, prefix "x." with
	 * AGREEMENT_MISMATCH gives "x.AGREEMENT_MISMATCH". The bundle needs one key per constant that
	 * can reach here.
	 */
	private String getWarningMessage(PartnerBenefitAuthorization authorization) {
		return bundleHandle.getText(notAuthorizedBundleKeyPrefix + authorization.name());
	}

	@Override
	public ConditionDescription getConditionDescription() {
		// The ERROR message serves as the general description of this condition.
		return new ConditionDescription(IStatus.WARNING,
				getWarningMessage(PartnerBenefitAuthorization.ERROR));
	}

}
