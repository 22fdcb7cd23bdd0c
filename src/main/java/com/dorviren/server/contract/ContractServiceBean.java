package com.dorviren.server.contract;

import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductDefinitionData;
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
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.GuardianPredicate;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.subscription.NewSecondaryMembershipDTO;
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
 * takes the template of its product definition. Making the contract of an existing subscription is not written yet: it
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class ContractServiceBean implements ContractService {

	@EJB private DocumentationSettingService documentationSettingService;
	@EJB private TemplateEntityService templateEntityService;
	@EJB private AddOnProductService addOnProductService;
	@EJB private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;
	@EJB private PersonEntityService personEntityService;

	@Override
	public BaseCustomerContractDTO getCustomerContract(FederatedIntegerKey legalEntityContractTemplateKey, CreateSubscriptionPriceDTO priceDTO, PersonDTO salesPersonDTO, CenterInfo centerInfo, String salesPointLanguage) {
		throw new EJBException("ContractService.getCustomerContract is not written yet");
	}

	/**
	 * The add-on's contract for the person: from the add-on's start date to the date given (its main subscription's
	 * end), bound until its binding end date, at its period price for its quantity, with its secondary members and the
	 * contract template of its product definition (the signatures of that template that apply to the person).
	 */
	@Override
	public AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO salesPersonDTO, @NonNull SubscriptionAddonCreateDTO addonDTO, CenterInfo center, String salesPointLanguage, SimpleDate secondaryStartDate) {
		AddOnProductDTO product = addOnProductService.getAddOnProduct(addOnProductDefinitionEntityService.get(addonDTO.getAddOnProductDefinitionKey()), center);
		ProductDefinitionData definition = product.getDefinitionData().getProductDefinitionData();
		Optional<Integer> templateKey = definition.isUseContractTemplate() && definition.getContractTemplate() != null
				? Optional.of(Integer.valueOf(definition.getContractTemplate().getId())) : Optional.<Integer> absent();
		List<PersonTO> secondaryMembers = new ArrayList<>();
		for (PersonDTO member : addonDTO.getSecondaryMembershipPersons()) {
			secondaryMembers.add(member.toPersonTO());
		}
		PeriodProductPriceDTO price = addonDTO.getPeriodProductPrice();
		return new AddonCustomerContractDTO(salesPersonDTO, addonDTO.getStartDate(), secondaryStartDate, addonDTO.getBindingEndDate(), product, salesPointLanguage,
				center, price == null ? null : price.getPrice(), addonDTO.getQuantity().toInt(), templateKey, secondaryMembers, Optional.<List<PaymentType>> absent(),
				templateKey.isPresent() ? getSignaturesRequiredCount(personEntityService.get(salesPersonDTO.getPersonKey()), templateKey.get()) : 0);
	}

	@Override
	public <C extends CustomerContract> FormattedDocument generateFormattedDocumentContract(C contract) {
		if (!contract.getTemplateKey().isPresent()) {
			throw new EJBException("The contract of " + contract.getCustomer() + " has no template");
		}
		try {
			return templateEntityService.get(TemplateKey.of(contract.getTemplateKey().get())).format(contract);
		} catch (BadDataFormatException e) {
			throw new EJBException(e);
		}
	}

	/** The contract template of the type's documentation setting in the center; null without one. */
	@Override
	public Integer getContractTemplateKey(CenterInfo center, SubscriptionType subscriptionType) {
		DocumentationSettingKey setting = subscriptionType.getDocumentationSettingKey();
		return setting == null ? null : documentationSettingService.getDocumentationSetting(setting, center).getOverrideData().getContractTemplateId();
	}

	/**
	 * The signatures of the contract template of the documentation setting (in the person's center) that apply to the
	 * person; none when the template is not signed or there is no template.
	 */
	@Override
	public int getContractSignaturesRequiredCount(Person signingPerson, Integer documentationTypeKey) {
		if (documentationTypeKey == null) {
			return 0;
		}
		Integer templateKey = documentationSettingService.getDocumentationSetting(new DocumentationSettingKey(documentationTypeKey.intValue()),
				ScopeProvider.getGlobal().getCenter(signingPerson.getCenterKey())).getOverrideData().getContractTemplateId();
		return templateKey == null ? 0 : getSignaturesRequiredCount(signingPerson, templateKey);
	}

	private int getSignaturesRequiredCount(Person signingPerson, Integer templateKey) {
		Template template = templateEntityService.get(TemplateKey.of(templateKey.intValue()));
		return template.sign() ? (int) template.getData(false).getSignatures().stream().filter(new GuardianPredicate(signingPerson)).count() : 0;
	}

	@Override
	public List<NewSecondaryMembershipDTO> getSecondaryMemberships(CenterInfo center, Collection<SubscriptionAddonCreateDTO> addons) {
		return new ArrayList<>();
	}

}
