/*
 * Builds a client-facing CompanyDTO from a Company entity. The PersonDTO overload fetches the
 * company through the PersonEntityService found by ServiceLookup, then delegates to the Company
 * overload. That overload fills the DTO from the entity's fields and extended attributes. It adds
 * names, external ids, e-mail and phone values from PersonFullNameCache, PersonExternalIdCache and
 * PersonAttributeUtil for the creator, contact person, account manager and mother company, but
 * only for those whose keys are set.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Company;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

public final class CompanyDTOFactory {

	/**
	 * Private constructor; the class is only used through its static methods.
	 */
	private CompanyDTOFactory() {}

	public static CompanyDTO getDTO(PersonDTO personDTO) {
		// The person's key is used directly as the key for the company lookup.
		final Company company = ServiceLookup.byType(PersonEntityService.class).getCompany(personDTO.getPersonKey());
		return getDTO(company);
	}
	
	public static CompanyDTO getDTO(Company company) {
		// The core entity fields go to the constructor; orNull turns an absent external id into
		// null.
		final CompanyDTO res = new CompanyDTO(company.getPrimaryKey(), company.getAddressRecord(), company.getBlackListed(), company.getCompanyId(),
				company.getLastName(), company.getStatus(), company.getPrefersToReceiveInvoiceByEmail(),
			company.getOptionalExternalId().orNull());
		res.setComment(company.resolveAttribute(ExtendedAttributeName.COMMENT));

		final FederatedIntegerKey createdByKey = company.getCreatedBy();
		// Each related person is optional. When a key is null, the matching DTO fields are not set
		// at all.
		if (createdByKey != null) {
			// The federated key is converted with PersonKey.orNull, while the name and external id
			// are read from the caches by the original key.
			final PersonKey createdByPersonKey = PersonKey.orNull(createdByKey);
			final PersonName createdByPersonName = PersonFullNameCache.getInstance().getPersonName(createdByKey);
			final String createdByPersonExternalId = PersonExternalIdCache.getInstance().get(createdByKey);
			final SimplePersonDTO createdBy = new SimplePersonDTO(createdByPersonKey, createdByPersonName, createdByPersonExternalId);
			res.setCreatedBy(createdBy);
		}

		final FederatedIntegerKey contactPersonKey = company.getContactPerson();
		if (contactPersonKey != null) {
			res.setContactPersonKey(contactPersonKey);
			final String contactPersonExternalId = PersonExternalIdCache.getInstance().get(contactPersonKey);
			res.setContactPersonExternalId(contactPersonExternalId);

			// The contact person's e-mail comes from the EMAIL attribute and the phone from
			// WORK_PHONE.
			res.setContactPersonEmail(PersonAttributeUtil.getPerson(contactPersonKey, ExtendedAttributeName.EMAIL));
			res.setContactPersonName(PersonFullNameCache.getInstance().getPersonName(contactPersonKey));
			res.setContactPersonPhone(PersonAttributeUtil.getPerson(contactPersonKey, ExtendedAttributeName.WORK_PHONE));
		}

		final FederatedIntegerKey accountManagerKey = company.getAccountManager();
		if (accountManagerKey != null) {
			res.setKeyAccountManagerKey(accountManagerKey);
			final String accountManagerExternalId = PersonExternalIdCache.getInstance().get(accountManagerKey);
			res.setKeyAccountManagerExternalId(accountManagerExternalId);
			res.setKeyAccountManagerName(PersonFullNameCache.getInstance().getPersonName(accountManagerKey));
			// The account manager reads HOME_PHONE and EMAIL2, not the contact person's
			// attributes, so editing one block does not change the other.
			res.setKeyAccountManagerPhone(PersonAttributeUtil.getPerson(accountManagerKey, ExtendedAttributeName.HOME_PHONE));
			res.setKeyAccountManagerEmail(PersonAttributeUtil.getPerson(accountManagerKey, ExtendedAttributeName.EMAIL2));
		}

		final FederatedIntegerKey motherCompanyKey = company.getMotherCompany();
		if (motherCompanyKey != null) {
			// The mother company is named with getFullName, not getPersonName as the persons above
			// are.
			res.setMotherCompanyName(PersonFullNameCache.getInstance().getFullName(motherCompanyKey));
			res.setMotherCompanyKey(motherCompanyKey);
		}

		Integer target = company.resolveAttribute(ExtendedAttributeName.TARGET_NUMBER_EMPLOYEES);
		// A missing target becomes 0, so an unset target and a target of zero look the same in the
		// DTO.
		res.setNumberOfEmployees(target == null ? 0 : target.intValue());

		res.setBillingNumber(company.resolveAttribute(ExtendedAttributeName.BILLING_NUMBER));
		res.setInvoiceAddress(company.getInvoiceAddress());
		res.setEmail(company.resolveAttribute(ExtendedAttributeName.EMAIL));
		// Boolean.TRUE.equals maps both null and FALSE to false.
		res.setAllowedChannelLetter(Boolean.TRUE.equals(company.resolveAttribute(ExtendedAttributeName.ALLOWED_CHANNEL_LETTER)));
		res.setMobilePhone(company.resolveAttribute(ExtendedAttributeName.MOBILE_PHONE));
		res.setInvoiceEmail(company.resolveAttribute(ExtendedAttributeName.INVOICE_EMAIL));
		res.setPartnerPluginId(company.resolveAttribute(ExtendedAttributeName.PARTNER_PLUGIN_ID));
		res.setPartnerPluginConfiguration(company.resolveAttribute(ExtendedAttributeName.PARTNER_PLUGIN_CONFIGURATION));
		res.setInvoiceContentProvider(company.resolveAttribute(ExtendedAttributeName.INVOICE_CONTENT));
		// The blacklist flag already went to the constructor and is set again here from the same
		// getter.
		res.setBlacklisted(company.getBlackListed());
		return res;
	}
}
