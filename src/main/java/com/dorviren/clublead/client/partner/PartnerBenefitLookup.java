package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.plugin.partner.PartnerPluginRegistry;
import com.dorviren.clublead.plugins.partner.PartnerPlugin;
import com.dorviren.clublead.server.partner.PartnerBenefitLookupResultDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitOfferDTO;
import com.dorviren.clublead.server.partner.PartnerBenefitStatusDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Registry of partner benefit authorization related values which is based on
 * persons and companies belonging to a specific center.
 *
 */
public final class PartnerBenefitLookup implements Serializable {

	/** Center */
	private final CenterInfo center;

	/** Key for person to lookup */
	private final FederatedIntegerKey personKey;

	/** Company to authorize */
	private final CompanyDTO company;

	/** Selected company agreement for current company */
	private final CompanyAgreementDTO companyAgreement;

	/** Properties used for performing a partner benefit lookup */
	private final PropertyHolder lookupProperties;

	/**
	 * Property configuration for the properties used for performing a partner
	 * benefit lookup
	 */
	private final PropertyConfiguration lookupPropertiesConfiguration;

	/** Result based on {@link #lookupProperties} */
	private final PartnerBenefitLookupResultDTO lookupResult;

	/** Authorization code override specified on the current dialog */
	private final String authorizationCodeOverride;

	/** Entity number override specified on the current dialog */
	private final String entityNumberOverride;

	/**
	 * Create a new partner benefit lookup for a specific center.
	 *
	 * @param center
	 *            center
	 */
	public PartnerBenefitLookup(CenterInfo center) {
		// Lookup properties start as an empty holder rather than null. Every other value is unset.
		this(center, null, null, null, SimplePropertyHolder.EMPTY, null, null, null, null);
	}

	/**
	 * Create a new partner benefit lookup.
	 *
	 * @param center
	 *            center shown in the dialog
	 * @param personKey
	 *            key of the person shown in the dialog
	 * @param company
	 *            current company selected in the dialog
	 * @param companyAgreement
	 *            current company agreement selected in the dialog
	 * @param lookupProperties
	 *            current look ups specified in the dialog
	 * @param lookupPropertiesConfiguration
	 *            current look up property configurations specified in the dialog
	 * @param lookupResult
	 *            result based on current look ups
	 * @param overrideBenefitAuthorizationCode
	 *            authorization code override for activating offer in dialog
	 * @param entityNumberOverride
	 *            entity number override for activating offer in dialog
	 */
	public PartnerBenefitLookup(CenterInfo center, FederatedIntegerKey personKey, CompanyDTO company,
			CompanyAgreementDTO companyAgreement, PropertyHolder lookupProperties,
			PropertyConfiguration lookupPropertiesConfiguration,
			PartnerBenefitLookupResultDTO lookupResult, String overrideBenefitAuthorizationCode,
			String entityNumberOverride) {
		this.center = center;
		this.personKey = personKey;
		this.company = company;
		this.companyAgreement = companyAgreement;
		this.lookupProperties = lookupProperties;
		this.lookupPropertiesConfiguration = lookupPropertiesConfiguration;
		this.lookupResult = lookupResult;
		authorizationCodeOverride = overrideBenefitAuthorizationCode;
		this.entityNumberOverride = entityNumberOverride;
	}

	/**
	 * Return center shown in the dialog.
	 *
	 * @return center shown in the dialog
	 */
	public CenterInfo getCenter() {
		return center;
	}

	/**
	 * Return key of the person shown in the dialog.
	 *
	 * @return key of the person shown in the dialog
	 */
	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	/**
	 * Return current company agreement selected in the dialog.
	 *
	 * @return current company agreement selected in the dialog
	 */
	public CompanyAgreementDTO getCompanyAgreement() {
		return companyAgreement;
	}

	/**
	 * Return current look ups specified in the dialog.
	 *
	 * @return current look ups specified in the dialog
	 */
	public PropertyHolder getLookupProperties() {
		return lookupProperties;
	}

	/**
	 * Return current look up property configuration specified in the dialog.
	 *
	 * @return current look up property configuration specified in the dialog
	 */
	public PropertyConfiguration getLookupPropertiesConfiguration() {
		return lookupPropertiesConfiguration;
	}

	/**
	 * Return result based on current look ups.
	 *
	 * @return result based on current look ups
	 */
	public PartnerBenefitLookupResultDTO getLookupResult() {
		return lookupResult;
	}

	/**
	 * Return authorization code override specified in the dialog.
	 *
	 * @return authorization code override specified in the dialog
	 */
	public String getAuthorizationCodeOverride() {
		return authorizationCodeOverride;
	}

	/**
	 * Return current company selected in the dialog.
	 *
	 * @return current company selected in the dialog
	 */
	public CompanyDTO getCompany() {
		return company;
	}

	/**
	 * Return copy of this registry with the specified company and a clean state
	 * with respect to the current registry state.
	 *
	 * @param company
	 *            new company
	 *
	 * @return copy of this registry
	 */
	public PartnerBenefitLookup withCompany(CompanyDTO company) {
		// This is a reference comparison. An equal but distinct company object still builds a new
		// instance and recomputes agreement and properties.
		if (company == this.company) {
			return this; // change is unnecessary
		}

		PropertyHolder lookupProperties = null;
		PropertyConfiguration lookupPropertiesConfiguration = null;
		CompanyAgreementDTO companyAgreement = null;

		// A null company leaves agreement, properties and configuration all null.
		if (company != null) {
			// if selected agreement still matches, then keep it
			if (this.companyAgreement != null && this.companyAgreement.getKey()
					.isFromThisFederatedIntegerKey(company.getPk())) {
				companyAgreement = this.companyAgreement;
			}

			// find best default values for properties
			String pluginId = company.getPartnerPluginId();
			// Default properties are set only when the company has both a plugin ID and a plugin
			// configuration, and the plugin is available. Otherwise properties and configuration
			// end up null, not empty.
			if (pluginId != null && company.getPartnerPluginConfiguration() != null) {
				// A new registry is created on every call.
				PartnerPluginRegistry registry = new PartnerPluginRegistry();
				if (registry.hasAvailablePartnerPluginWithId(pluginId)) {
					PartnerPlugin partnerPlugin = registry.getAvailablePartnerPluginById(pluginId);
					lookupProperties = new SimplePropertyHolder(
							partnerPlugin.getBenefitLookupProperties());
					lookupPropertiesConfiguration = PropertyConfiguration.getDefault(lookupProperties,
							center);
				}
			}
		}
		// The lookup result and both overrides are cleared for the new company.
		return new PartnerBenefitLookup(center, personKey, company, companyAgreement, lookupProperties,
				lookupPropertiesConfiguration, null, null,
				null);
	}

	/**
	 * Return copy of this registry with the specified center.
	 *
	 * @param center
	 *            new center
	 *
	 * @return copy of this registry
	 */
	public PartnerBenefitLookup withCenter(CenterInfo center) {
		return new PartnerBenefitLookup(center, personKey, company, companyAgreement, lookupProperties,
				lookupPropertiesConfiguration, lookupResult, authorizationCodeOverride, entityNumberOverride);
	}

	/**
	 * Return copy of this registry with the specified company agreement selected
	 * in the dialog.
	 *
	 * @param companyAgreement
	 *            new company agreement
	 *
	 * @return copy of this registry
	 */
	public PartnerBenefitLookup withCompanyAgreement(CompanyAgreementDTO companyAgreement) {
		// This is a reference comparison, as in withCompany.
		if (companyAgreement == this.companyAgreement) {
			return this; // change is unnecessary
		}
		return new PartnerBenefitLookup(center, personKey, company, companyAgreement, lookupProperties,
				lookupPropertiesConfiguration, lookupResult, authorizationCodeOverride, entityNumberOverride);
	}

	/**
	 * Return copy of this registry with the specified result of a partner
	 * benefit lookup.
	 *
	 * @param lookupResult
	 *            partner benefit lookup result
	 *
	 * @return copy of this registry
	 */
	public PartnerBenefitLookup withLookupResult(PartnerBenefitLookupResultDTO lookupResult) {
		return new PartnerBenefitLookup(center, personKey, company, companyAgreement, lookupProperties,
				lookupPropertiesConfiguration, lookupResult, authorizationCodeOverride, entityNumberOverride);
	}

	/**
	 * Return copy of this registry with the specified authorization code
	 * override.
	 *
	 * @param authorizationCodeOverride
	 *            new authorization code override
	 *
	 * @return copy of this registry with changed authorization code override
	 */
	public PartnerBenefitLookup withAuthorizationCodeOverride(String authorizationCodeOverride) {
		return new PartnerBenefitLookup(center, personKey, company, companyAgreement, lookupProperties,
				lookupPropertiesConfiguration, lookupResult, authorizationCodeOverride, entityNumberOverride);
	}

	/*
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PartnerBenefitLookup)) {
			return false;
		}
		PartnerBenefitLookup other = (PartnerBenefitLookup) obj;
		return Objects.equals(center, other.center) && Objects.equals(personKey, other.personKey)
				&& Objects.equals(companyAgreement, other.companyAgreement)
				&& Objects.equals(lookupProperties, other.lookupProperties)
				&& Objects.equals(lookupPropertiesConfiguration, other.lookupPropertiesConfiguration)
				&& Objects.equals(lookupResult, other.lookupResult)
				&& Objects.equals(authorizationCodeOverride, other.authorizationCodeOverride)
				&& Objects.equals(entityNumberOverride, other.entityNumberOverride);
	}

	/*
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return Objects.hash(center, personKey, companyAgreement, lookupProperties,
				lookupPropertiesConfiguration, lookupResult, authorizationCodeOverride);
	}

	/*
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("center", center).add("personKey", personKey)
				.add("companyAgreement", companyAgreement).add("lookupProperties", lookupProperties)
				.add("lookupPropertiesConfiguration", lookupPropertiesConfiguration)
				.add("lookupResult", lookupResult)
				.add("authorizationCodeOverride", authorizationCodeOverride)
				.add("entityNumberOverride", entityNumberOverride).toString();
	}

	/**
	 * Filter out all company agreements that are not authorized (using the
	 * partner benefit authorization patterns) by the lookup result
	 *
	 * @param agreements
	 *            agreements to filter
	 * @return filtered collection of agreements
	 */
	public Collection<CompanyAgreementDTO> getAuthorizedCompanyAgreements(
			Collection<CompanyAgreementDTO> agreements) {
		// No filtering happens when the company needs no authorization, or when either override is
		// non-blank. The same collection that was passed in is returned, so any agreement stays
		// selectable.
		if (company == null || company.getPartnerPluginId() == null
				|| !StringUtils.isBlank(authorizationCodeOverride)
				|| !StringUtils.isBlank(entityNumberOverride)) {
			return agreements;
			// no further filtering will be performed
		}
		// Authorization is required but no lookup has been done, so nothing is selectable.
		if (lookupResult == null) {
			return Collections.emptyList();
		}
		// A set holds the offer IDs, so an ID repeated across offers counts once. For example,
		// offers A and B with agreements A and C give [A].
		Set<String> externalIds = Sets.newHashSet();
		for (PartnerBenefitOfferDTO offer : lookupResult.getOffers()) {
			externalIds.add(offer.getCompanyAgreementExternalId());
		}
		// Input order is kept. The result is a new list even when every agreement passes.
		List<CompanyAgreementDTO> filtered = Lists
				.newArrayListWithExpectedSize(agreements.size());
		for (CompanyAgreementDTO agreement : agreements) {
			if (externalIds.contains(agreement.getExternalId())) {
				filtered.add(agreement);
			}
		}
		return filtered;
	}

	/**
	 * Update the specified person with data from {@link #lookupResult},
	 * {@link #authorizationCodeOverride} and {@link #entityNumberOverride}.
	 *
	 * @param person
	 *            person to update
	 * @throws NullPointerException
	 *             if {@code person} is {@code null}
	 */
	public void updatePartnerBenefitStatusOnPerson(PersonDTO person) {
		// This fails with NullPointerException before any state is read.
		Preconditions.checkNotNull(person);
		PartnerBenefitStatusDTO partnerBenefitStatus = person.getPartnerBenefitStatus();
		// An existing status is reused, so its values stay unless overwritten below.
		if (partnerBenefitStatus == null) {
			partnerBenefitStatus = new PartnerBenefitStatusDTO();
		}
		if (lookupResult != null) {
			// Each with-method returns a status that is assigned back. The order sets result
			// values first, then offer properties, then the overrides.
			partnerBenefitStatus = partnerBenefitStatus.withValuesFromLookupResult(lookupResult);
			if (companyAgreement != null) {
				// Every offer matching the agreement's external ID is applied in turn. With
				// duplicates, the later offer is applied last.
				for (PartnerBenefitOfferDTO offer : lookupResult.getOffers()) {
					if (Objects.equals(offer.getCompanyAgreementExternalId(),
							companyAgreement.getExternalId())) {
						partnerBenefitStatus = partnerBenefitStatus.withPropertiesFromOffer(offer);
					}
				}
			}
		}
		// This is a null check, not a blank check, so an empty override string is still written to
		// the status.
		if (authorizationCodeOverride != null) {
			partnerBenefitStatus = partnerBenefitStatus
					.withActivationAuthorizationCodeOverride(authorizationCodeOverride);
		}
		if (entityNumberOverride != null) {
			partnerBenefitStatus = partnerBenefitStatus.withLookupEntityNumberOverride(entityNumberOverride);
		}

		// The status is set on the person even when nothing above changed it.
		person.setPartnerBenefitStatus(partnerBenefitStatus);
	}

	/**
	 * Return entity number override specified in the dialog.
	 *
	 * @return entity number override specified in the dialog
	 */
	public String getEntityNumberOverride() {
		return entityNumberOverride;
	}

}
