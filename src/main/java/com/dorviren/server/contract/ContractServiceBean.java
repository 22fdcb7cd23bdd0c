package com.dorviren.server.contract;

import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.CustomerContract;
import dk.talnotia.eclub.subscription.NewSecondaryMembershipDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Session bean for {@link ContractService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class ContractServiceBean implements ContractService {

	@Override
	public BaseCustomerContractDTO getCustomerContract(FederatedIntegerKey legalEntityContractTemplateKey, CreateSubscriptionPriceDTO priceDTO, PersonDTO salesPersonDTO, CenterInfo centerInfo, String salesPointLanguage) {
		throw new EJBException("ContractService.getCustomerContract is not written yet");
	}

	@Override
	public AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO salesPersonDTO, @NonNull SubscriptionAddonCreateDTO addonDTO, CenterInfo center, String salesPointLanguage, SimpleDate secondaryStartDate) {
		throw new EJBException("ContractService.getSubscriptionAddOnCustomerContract is not written yet");
	}

	@Override
	public <C extends CustomerContract> FormattedDocument generateFormattedDocumentContract(C contract) {
		throw new EJBException("ContractService.generateFormattedDocumentContract is not written yet");
	}

	@Override
	public Integer getContractTemplateKey(CenterInfo center, SubscriptionType subscriptionType) {
		return null;
	}

	@Override
	public int getContractSignaturesRequiredCount(Person signingPerson, Integer documentationTypeKey) {
		throw new EJBException("ContractService.getContractSignaturesRequiredCount is not written yet");
	}

	@Override
	public List<NewSecondaryMembershipDTO> getSecondaryMemberships(CenterInfo center, Collection<SubscriptionAddonCreateDTO> addons) {
		return new ArrayList<>();
	}

}
