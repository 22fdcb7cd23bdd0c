/*
 * Builds contract DTOs for subscription changes and add-on sales, formats contracts with their
 * templates, and counts the signatures a person must give. Template keys come either from a
 * subscription type's documentation setting as resolved for a center or from an add-on's product
 * definition. Whenever a key is found, getSignaturesRequiredCount loads the template and counts
 * the signatures GuardianPredicate accepts for the signing person. getCustomerContract and
 * getSubscriptionAddOnCustomerContract fill long positional constructors, so their argument order
 * must match those DTO constructors exactly.
 */
package com.dorviren.server.contract;

import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;

import com.dorviren.common.template.TemplateKey;
import com.google.common.base.Optional;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.person.GuardianPredicate;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.subscription.CustomerContractDTO;
import dk.talnotia.eclub.subscription.NewSecondaryMembershipDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Session bean for {@link ContractService}. A subscription type's contract template is the one its documentation
 * setting gives in the center; a contract is formatted with its template, and must be signed as many times as the
 * template's signatures apply to the signing person (a guardian's only while the person needs one); an add-on's contract
 * takes the template of its product definition; a changed subscription's contract is its new type's with the change's
 * price; the secondary memberships of a sale are the persons its add-ons are sold to as secondary members.
 */
@Stateless
public class ContractServiceBean implements ContractService {

	/**
	 * Injected service references; the bean keeps no other state between calls.
	 */
	@EJB private DocumentationSettingService documentationSettingService;
	@EJB private TemplateEntityService templateEntityService;
	@EJB private AddOnProductService addOnProductService;
	@EJB private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;
	@EJB private PersonEntityService personEntityService;
	@EJB private SubscriptionTypeEntityService subscriptionTypeEntityService;

	/**
	 * The contract of a changed subscription for the person: the new type's as the change's price gives it (its dates,
	 * price, add-ons and their secondary memberships), with the contract template of the type's documentation setting in the
	 * center and the signatures of it that apply to the person. The key the caller gives (the new subscription's) adds
	 * nothing the price does not hold; the last argument is the caller's name.
	 */
	@Override
	public BaseCustomerContractDTO getCustomerContract(FederatedIntegerKey legalEntityContractTemplateKey, CreateSubscriptionPriceDTO priceDTO, PersonDTO salesPersonDTO, CenterInfo centerInfo, String salesPointLanguage) {
		SubscriptionType type = subscriptionTypeEntityService.get(SubscriptionTypeKey.of(priceDTO.getSubscriptionTypeKey()));
		// fromNullable turns the null that getContractTemplateKey gives for a type without a
		// documentation setting into absent.
		Optional<Integer> templateKey = Optional.fromNullable(getContractTemplateKey(centerInfo, type));
		// The signer is loaded as a Person from the DTO's key because the guardian test works on
		// Person; with no template no signatures are required.
		int signaturesRequired = templateKey.isPresent() ? getSignaturesRequiredCount(personEntityService.get(salesPersonDTO.getPersonKey()), templateKey.get()) : 0;
		// A null add-on collection is read as empty, so both the subscription and the secondary
		// memberships can iterate it.
		Collection<SubscriptionAddonCreateDTO> addons = priceDTO.getAddons() == null ? new ArrayList<SubscriptionAddonCreateDTO>() : priceDTO.getAddons();
		LocalSubscriptionProductInterface typeDTO = type.getDTO();
		// Only a SubscriptionProductDTO can be given to the new subscription; any other DTO kind
		// leaves its product null. The dates come from the price DTO.
		NewSubscriptionDTO newSubscription = new NewSubscriptionDTO(salesPersonDTO.getPersonKey(), typeDTO instanceof SubscriptionProductDTO ? (SubscriptionProductDTO) typeDTO : null,
				priceDTO.getBestPossibleStartDate(), priceDTO.getBestPossibleEndDate(), priceDTO.getBindingEndDate(), null, null, null, false, null, null, null, null,
				new ArrayList<>(addons), null, false, null, null, 0, null, null, null, null);
		// The template key is passed on as an Optional, so an absent template reaches the contract
		// and later makes generateFormattedDocumentContract fail.
		return new CustomerContractDTO(salesPersonDTO, new ArrayList<PersonDTO>(), null, newSubscription, getSecondaryMemberships(centerInfo, addons), priceDTO, typeDTO,
				centerInfo, salesPointLanguage, null, null, null, false, templateKey, new ArrayList<PersonTO>(), null, null, Optional.<List<PaymentType>> absent(), null,
				null, signaturesRequired);
	}

	/**
	 * The add-on's contract for the person: from the add-on's start date to the date given (its main subscription's
	 * end), bound until its binding end date, at its period price for its quantity, with its secondary members and the
	 * contract template of its product definition (the signatures of that template that apply to the person).
	 */
	@Override
	public AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO salesPersonDTO, @NonNull SubscriptionAddonCreateDTO addonDTO, CenterInfo center, String salesPointLanguage, SimpleDate secondaryStartDate) {
		// The product is resolved for the center from the add-on's product definition;
		// getSecondaryMemberships repeats the same lookup for each add-on.
		AddOnProductDTO product = addOnProductService.getAddOnProduct(addOnProductDefinitionEntityService.get(addonDTO.getAddOnProductDefinitionKey()), center);
		ProductDefinitionData definition = product.getDefinitionData().getProductDefinitionData();
		// A template is used only when the definition both enables contract templates and names
		// one; failing either gives absent and zero required signatures.
		Optional<Integer> templateKey = definition.isUseContractTemplate() && definition.getContractTemplate() != null
				? Optional.of(Integer.valueOf(definition.getContractTemplate().getId())) : Optional.<Integer> absent();
		List<PersonTO> secondaryMembers = new ArrayList<>();
		// Null secondary members are read as none.
		if (addonDTO.getSecondaryMembershipPersons() != null) {
			for (PersonDTO member : addonDTO.getSecondaryMembershipPersons()) {
				secondaryMembers.add(member.toPersonTO());
			}
		}
		// A missing period price gives a null price in the contract rather than an error.
		PeriodProductPriceDTO price = addonDTO.getPeriodProductPrice();
		return new AddonCustomerContractDTO(salesPersonDTO, addonDTO.getStartDate(), secondaryStartDate, addonDTO.getBindingEndDate(), product, salesPointLanguage,
				center, price == null ? null : price.getPrice(), addonDTO.getQuantity().toInt(), templateKey, secondaryMembers, Optional.<List<PaymentType>> absent(),
				templateKey.isPresent() ? getSignaturesRequiredCount(personEntityService.get(salesPersonDTO.getPersonKey()), templateKey.get()) : 0);
	}

	@Override
	public <C extends CustomerContract> FormattedDocument generateFormattedDocumentContract(C contract) {
		// A contract without a template cannot be formatted, so this fails at once with the
		// customer in the message.
		if (!contract.getTemplateKey().isPresent()) {
			throw new EJBException("The contract of " + contract.getCustomer() + " has no template");
		}
		try {
			// Formatting may reject the contract's data; that checked exception is wrapped so
			// callers see an EJBException.
			return templateEntityService.get(TemplateKey.of(contract.getTemplateKey().get())).format(contract);
		} catch (BadDataFormatException e) {
			throw new EJBException(e);
		}
	}

	/** The contract template of the type's documentation setting in the center; null without one. */
	@Override
	public Integer getContractTemplateKey(CenterInfo center, SubscriptionType subscriptionType) {
		DocumentationSettingKey setting = subscriptionType.getDocumentationSettingKey();
		// The template id is read from the override data of the setting as resolved for the given
		// center.
		return setting == null ? null : documentationSettingService.getDocumentationSetting(setting, center).getOverrideData().getContractTemplateId();
	}

	/**
	 * The signatures of the contract template of the documentation setting (in the person's center) that apply to the
	 * person; none when the template is not signed or there is no template.
	 */
	@Override
	public int getContractSignaturesRequiredCount(Person signingPerson, Integer documentationTypeKey) {
		// The key is used as a documentation setting id; null means no setting and so no
		// signatures.
		if (documentationTypeKey == null) {
			return 0;
		}
		// Unlike the other paths, the center here is the signing person's own, found through the
		// global scope provider.
		Integer templateKey = documentationSettingService.getDocumentationSetting(new DocumentationSettingKey(documentationTypeKey.intValue()),
				ScopeProvider.getGlobal().getCenter(signingPerson.getCenterKey())).getOverrideData().getContractTemplateId();
		return templateKey == null ? 0 : getSignaturesRequiredCount(signingPerson, templateKey);
	}

	private int getSignaturesRequiredCount(Person signingPerson, Integer templateKey) {
		Template template = templateEntityService.get(TemplateKey.of(templateKey.intValue()));
		// Example: a signed template with three signatures, of which the predicate accepts two,
		// gives 2; an unsigned template gives 0 whatever its signatures. The stream's long count
		// is narrowed to int.
		return template.sign() ? (int) template.getData(false).getSignatures().stream().filter(new GuardianPredicate(signingPerson)).count() : 0;
	}

	@Override
	/** One secondary membership for each person an add-on is sold to as a secondary member, with the add-on's product in the center. */
	public List<NewSecondaryMembershipDTO> getSecondaryMemberships(CenterInfo center, Collection<SubscriptionAddonCreateDTO> addons) {
		// Add-ons without secondary persons are skipped before the product lookup, so they cost no
		// service calls. Example: one add-on with persons A and B and one with none give two
		// memberships, both with the first add-on's product.
		List<NewSecondaryMembershipDTO> memberships = new ArrayList<>();
		for (SubscriptionAddonCreateDTO addon : addons) {
			if (addon.getSecondaryMembershipPersons() == null || addon.getSecondaryMembershipPersons().isEmpty()) {
				continue;
			}
			AddOnProductDTO product = addOnProductService.getAddOnProduct(addOnProductDefinitionEntityService.get(addon.getAddOnProductDefinitionKey()), center);
			for (PersonDTO person : addon.getSecondaryMembershipPersons()) {
				memberships.add(new NewSecondaryMembershipDTO(product, person));
			}
		}
		return memberships;
	}

}
