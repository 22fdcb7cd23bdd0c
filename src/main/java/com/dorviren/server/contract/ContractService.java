/*
 * Declares the local EJB business interface for contract operations used in sales: building
 * customer contract DTOs for a subscription price or an add-on, rendering a contract as a
 * formatted document, and resolving templates, signature counts and secondary memberships for a
 * center. Only the signatures are given here, so the behaviour comes from the implementing bean.
 */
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

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface ContractService
{
    /**
     * Builds the contract DTO for a new subscription from a legal-entity template key, the price
     * being sold, the selling person, the center and the sales point language.
     */
    BaseCustomerContractDTO getCustomerContract(FederatedIntegerKey legalEntityContractTemplateKey, CreateSubscriptionPriceDTO priceDTO, PersonDTO salesPersonDTO, CenterInfo centerInfo, String salesPointLanguage);

    /**
     * The add-on variant also takes the start date for the secondary membership; the sales person
     * and add-on must not be null.
     */
    AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO salesPersonDTO, @NonNull SubscriptionAddonCreateDTO addonDTO, CenterInfo center, String salesPointLanguage, SimpleDate secondaryStartDate);

    <C extends CustomerContract> FormattedDocument generateFormattedDocumentContract(C contract);

    /**
     * Resolves which contract template a center uses for a given subscription type; the boxed
     * result leaves room for null.
     */
    Integer getContractTemplateKey(CenterInfo center, SubscriptionType subscriptionType);

    /**
     * Returns how many signatures the given person must give for a documentation type key.
     */
    int getContractSignaturesRequiredCount(Person signingPerson, Integer documentationTypeKey);

    /**
     * Maps the add-ons being sold at a center to secondary membership DTOs.
     */
    List<NewSecondaryMembershipDTO> getSecondaryMemberships(CenterInfo center, Collection<SubscriptionAddonCreateDTO> addons);

}
