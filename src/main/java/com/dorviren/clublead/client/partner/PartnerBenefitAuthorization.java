package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitOfferDTO;

import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Result of authorizing sale based on partner benefit lookup. There are two
 * ways a person can be authorized for a sale:
 * <dl>
 * <dt>Authorized by partner</dt>
 * <dd>Returned when an offer for the selected company agreement has been found
 * when doing partner benefit lookup in a company which requires a partner
 * benefit authorization.</dd>
 * <dt>Authorized by override</dt>
 * <dd>Returned when a partner authorization code override has been filled
 * in.</dd>
 * </dl>
 *
 */
public enum PartnerBenefitAuthorization {

	/**
	 * Authorized by an offer found when doing partner benefit lookup in a
	 * company which requires a partner benefit authorization.
	 */
	AUTHORIZED_BY_PARTNER(true),

	/**
	 * Authorized by a partner authorization code override.
	 */
	AUTHORIZED_BY_OVERRIDE(true),

	/**
	 * A partner benefit offer was not found.
	 */
	NOT_FOUND(false),

	/**
	 * A partner benefit offer was found, but it requires more purchases before
	 * it is activated.
	 */
	AWAIT_RENEWAL(false),

	/**
	 * The current partner benefit offer is of a type that is not allowed for
	 * sale.
	 */
	// NOTE: This case is currently not used when evaluating partner benefits
	NOT_AUTHORIZED(false),

	/** An error occurred during the partner benefit lookup. */
	ERROR(false),

	/**
	 * The partner benefit lookup result relates to a different company
	 * agreement than the one selected.
	 */
	AGREEMENT_MISMATCH(false),

	/** A lookup has not been initiated. */
	NOT_LOOKUP_UP(false),

	/** The partner benefit status corresponds to a partner signup scenario. */
	PARTNER_SIGNUP(false),

	;

	/**
	 * Return whether a partner benefit authorization is required for sale to
	 * persons of the current company.
	 *
	 * @param company
	 *            company to query
	 * @return whether a partner benefit authorization is required
	 */
	public static boolean isPartnerBenefitAuthorizationRequired(CompanyDTO company) {
		// Only a company with a partner plugin ID needs authorization. A null company needs none.
		return company != null && company.getPartnerPluginId() != null;
	}

	/**
	 * Return the partner benefit authorization for the specified lookup and
	 * company agreement.
	 *
	 * @param lookupResult
	 *            partner benefit lookup result for the selected pair of person
	 *            and company
	 * @param authorizationCodeOverride
	 *            authorization code override for the current authorization
	 *            process
	 * @param agreementExternalId
	 *            the external ID of the currently selected agreement
	 * @return partner benefit authorization
	 */
	public static PartnerBenefitAuthorization getPartnerBenefitAuthorization(
			PartnerBenefitLookupResultDTO lookupResult, String authorizationCodeOverride,
			String agreementExternalId) {
		// A non-blank override authorizes before the lookup result is read, so it wins even with
		// no lookup or an ERROR result. An override of only whitespace counts as absent.
		if (!StringUtils.isBlank(authorizationCodeOverride)) {
			return AUTHORIZED_BY_OVERRIDE;
		}
		// This is reached only without an override. A null result means no lookup has been run
		// yet.
		if (lookupResult == null) {
			return NOT_LOOKUP_UP;
		}
		switch (lookupResult.getResultType()) {
		case AWAIT_RENEWAL:
			return AWAIT_RENEWAL;
		case ELIGIBLE:
			// ELIGIBLE alone does not authorize. One offer must carry the selected agreement's
			// external ID. A null agreement ID matches an offer whose ID is also null, because
			// Objects.equals treats two nulls as equal.
			for (PartnerBenefitOfferDTO offer : lookupResult.getOffers()) {
				if (Objects.equals(offer.getCompanyAgreementExternalId(), agreementExternalId)) {
					return AUTHORIZED_BY_PARTNER;
				}
			}
			// The lookup succeeded, but none of its offers is for the selected agreement.
			return AGREEMENT_MISMATCH;
		case ERROR:
			return ERROR;
		case NOT_FOUND:
			return NOT_FOUND;
		case PARTNER_SIGNUP:
			return PARTNER_SIGNUP;
		// Any result type not listed above maps to ERROR, so it can never authorize.
		default:
			return ERROR;
		}
	}

	/**
	 * Return the partner benefit authorization for the specified company
	 * agreement, lookup result and authorization code override.
	 *
	 * @param agreement
	 *            selected company agreement to authorize
	 * @param lookupResult
	 *            partner benefit lookup result for the selected pair of person
	 *            and company
	 * @param authorizationCodeOverride
	 *            authorization code override for the current authorization
	 *            process
	 * @return partner benefit authorization
	 */
	public static PartnerBenefitAuthorization getPartnerBenefitAuthorization(
			CompanyAgreementDTO agreement, PartnerBenefitLookupResultDTO lookupResult,
			String authorizationCodeOverride) {
		// A null agreement is passed on as a null external ID.
		return getPartnerBenefitAuthorization(lookupResult, authorizationCodeOverride,
				agreement != null ? agreement.getExternalId() : null);
	}

	/**
	 * Return the partner benefit authorization for the specified company
	 * agreement and lookup.
	 *
	 * @param agreement
	 *            selected company agreement to authorize
	 * @param lookup
	 *            partner benefit lookup
	 * @return partner benefit authorization
	 */
	public static PartnerBenefitAuthorization getPartnerBenefitAuthorization(
			CompanyAgreementDTO agreement, PartnerBenefitLookup lookup) {
		// The lookup is dereferenced here, so it must not be null.
		return getPartnerBenefitAuthorization(agreement, lookup.getLookupResult(),
				lookup.getAuthorizationCodeOverride());
	}

	/**
	 * This is true only for AUTHORIZED_BY_PARTNER and AUTHORIZED_BY_OVERRIDE.
	 */
	private final boolean authorized;

	private PartnerBenefitAuthorization(boolean authorized) {
		this.authorized = authorized;
	}

	/**
	 * Return whether the current partner benefit authorization represents a
	 * state where sale of partner benefits is allowed.
	 *
	 * @return whether the current partner benefit authorization represents a
	 *         state where sale of partner benefits is allowed
	 */
	public boolean isAuthorized() {
		return authorized;
	}

}
