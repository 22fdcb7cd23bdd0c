package com.dorviren.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.addon.CannotMatchPersonsToSecondaryMembershipsException;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Remote interface: arguments and results are passed by value, so changes the server makes to a
 * passed DTO are not seen by the caller. Only stop, cancel and changeSubscriptionAddOnCenter
 * declare ClientException; cancelSubscriptionAddOnStop does not. A null cashRegisterKey is allowed
 * when stopping or cancelling. For setSecondaryMembersOnSubscriptionAddOn the list is positional,
 * one slot per principal member, with null for a slot that has no secondary member; two principal
 * members and one secondary member gives [person, null], and too few slots raises
 * CannotMatchPersonsToSecondaryMembershipsException. The two getSubscriptionAddOnCustomerContract
 * overloads differ only in their last parameter, SimpleDate or SubscriptionKey, so a bare null
 * literal there will not compile as ambiguous and has to be cast. CenterInfo and languageCode
 * carry no null annotation, so no null contract is stated for them.
 */
@Remote
public interface SubscriptionAddOnFacade {

	/**
	 * Load a subscription addon DTO to e.g. support UI display
	 * @param subscriptionAddonKey Subscription addon whose DTO to load
	 */
	SubscriptionAddonDTO getSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddonKey);

	/**
	 * Change the center of a subscription addon
	 * @param subscriptionAddonKey Subscription addon to change center of
	 * @param centerKey Center to move the subscription addon to
	 * @throws ClientException
	 */
	void changeSubscriptionAddOnCenter(@NonNull SubscriptionAddOnKey subscriptionAddonKey, @NonNull CenterKey centerKey) throws ClientException;

	/**
	 * Get all possible stop dates for the specified subscription addon
	 * @param subscriptionAddonKey Subscription addon to get possible stop dates for
	 * @param dontIncludeEarlier If set, earlier dates will not be inlcuded in the result
	 * @param dontIncludeLater If set, later dates will not be included in the result
	 */
	List<TerminationDate> getPossibleSubscriptionAddOnStopDates(@NonNull SubscriptionAddOnKey subscriptionAddonKey, boolean dontIncludeEarlier, boolean dontIncludeLater);

	/**
	 * Stop the specified subscription addon
	 * @param subscriptionAddonKey Subscription addon to stop
	 * @param stopDate Date to stop the ad-on by
	 * @param cashRegisterKey Cash register, if termination fee should be charged
	 * @return Data about the stop
	 * @throws ClientException
	 */
	SubscriptionAddonTerminationResultDTO stopSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddonKey, @NonNull SimpleDate stopDate, @Nullable CashRegisterKey cashRegisterKey) throws ClientException;

	/**
	 * Cancel the stopping of the specified subscription addon for the specified center
	 * @param subscriptionAddonKey Subscription addon to cancel the stopping of
	 * @param centerKey Center in which to cancel the stopping of the subscription addon
	 */
	SignableReceiptDTO cancelSubscriptionAddOnStop(@NonNull SubscriptionAddOnKey subscriptionAddonKey, @NonNull CenterKey centerKey);

	/**
	 * Cancel the specified subscription addon
	 * @param subscriptionAddonKey Subscription addon to cancel
	 * @param cashRegisterKey If cancelling the product requires paying a fee (e.g. an early termination fee) this should be set
	 * @return Data about the cancellation
	 */
	SubscriptionAddonTerminationResultDTO cancelSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddonKey, @Nullable CashRegisterKey cashRegisterKey) throws ClientException;

	/**
	 * Set secondary members for the principal members as defined by the subscription addon. layout of persons list must match the number
	 * principal members, thus null values can be provided for places where no secondary member is defined. E.g. for a general subscription
	 * addon with two principal members and only 1 secondary member, provide the persons in <principal member>,null list format. If too few
	 * persons given an exception is thrown.
	 * 
	 * @param subscriptionAddonKey Subscription addon whose secondary members to set
	 * @param personKeys Direct mapping list of secondary members to set 
	 * @throws CannotMatchPersonsToSecondaryMembershipsException If the list of persons provided did not hold enough positions
	 */
	void setSecondaryMembersOnSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddonKey, @NonNull List<PersonKey> personKeys) throws CannotMatchPersonsToSecondaryMembershipsException;

	/**
	 * Get the customer contract for an ad-on which has not required being created before taking it to sale
	 * @param person The person to buy the ad-on
	 * @param createData Definition data of the ad-on to buy
	 * @param info The center level at which the ad-on will be sold
	 * @param languageCode Language of the contract
	 * @param effectuationDate Date of sale
	 * @return Instance of the customer contract
	 */
	AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO person, @NonNull SubscriptionAddonCreateDTO createData, CenterInfo info, String languageCode, SimpleDate effectuationDate);

	/**
	 * Get the customer contract for an existing ad-on
	 * @param person The person to buy the ad-on
	 * @param createData Definition data of the ad-on to buy
	 * @param info The center level at which the ad-on will be sold
	 * @param languageCode Language of the contract
	 * @param key Key of the subscription to add the ad-on to
	 * @return Instance of the customer contract
	 */
	AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO person, @NonNull SubscriptionAddonCreateDTO createData, CenterInfo info, String languageCode, @NonNull SubscriptionKey key);

	/**
	 * Resolve a formatted document for an ad-on to be created in regards of a certain subscription.
	 * 
	 * @param person The person to buy the ad-on
	 * @param createData Definition data of the ad-on to buy
	 * @param info The center level at which the ad-on will be sold
	 * @param languageCode Language of the contract
	 * @param key Key of the subscription to add the ad-on to
	 * @return Instance of the customer contract document
	 */
	FormattedDocument getFormattedSubscriptionAddOnCustomerContractDocument(@NonNull PersonDTO person, @NonNull SubscriptionAddonCreateDTO createData, CenterInfo info, String languageCode, @NonNull SubscriptionKey key);

	/**
	 * Resolve a formatted document for an addon already prepared with a customer contract.
	 * 
	 * @param customerContract A customer contract already having the addon as addon to be created or part of a contract created
	 * 			with the addon included.
	 * @return Formatted document of the customer contract
	 */
	FormattedDocument getFormattedSubscriptionAddOnCustomerContractDocument(@NonNull AddonCustomerContractDTO customerContract);
}
