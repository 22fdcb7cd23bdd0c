/*
 * Serves client requests about subscription add-ons: reading one, moving it to another center,
 * listing stop dates, stopping or cancelling it, setting its secondary members, and building
 * customer contracts. Most methods load entities by key and pass them to an injected service.
 * cancelSubscriptionAddOnStop is worked out here instead. It checks the caller and the main
 * subscription, builds a receipt DTO and localized journal text, clears the add-on's end date,
 * then records a person receipt. The contract methods take the end date either from the caller or
 * from the main subscription before asking the contract service.
 */
package com.dorviren.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.addon.CannotMatchPersonsToSecondaryMembershipsException;
import com.dorviren.clublead.server.addon.SecondaryMembershipAddOnService;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeUtil;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonCancelTerminationDTO;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonEntityService;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.server.contract.ContractService;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.SubscriptionEntityService;
import dk.talnotia.eclub.subscription.SubscriptionInvoiceService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.text.DateFormat;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Stateless
public class SubscriptionAddOnFacadeBean extends FacadeBeanBase implements SubscriptionAddOnFacade {

	@EJB
	private SubscriptionAddonEntityService subscriptionAddOnEntityService;
	@EJB
	private SubscriptionAddOnService subscriptionAddOnService;
	@EJB
	private SubscriptionService subscriptionService;
	@EJB
	private SubscriptionAuthorizationService subscriptionAuthorizationService;
	@EJB
	private SubscriptionEntityService subscriptionEntityService;
	@EJB
	private AddOnProductService addOnProductService;
	@EJB
	private SubscriptionInvoiceService subscriptionInvoiceService;
	@EJB
	private SalesDTOBuilderService salesDTOBuilderService;
	@EJB
	private PaymentAgreementService paymentAgreementService;
	@EJB
	private CashRegisterEntityService cashRegisterEntityService;
	@EJB
	private JournalService journalService;
	@EJB
	private ContractService contractService;
	@EJB
	private PersonEntityService personEntityService;
	@EJB
	private SecondaryMembershipAddOnService secondaryMembershipAddOnService;

	/**
	 * Loads the add-on entity by key, then has the product service turn it into a DTO.
	 */
	@Override
	public SubscriptionAddonDTO getSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey) {
		return addOnProductService.getSubscriptionAddOn(subscriptionAddOnEntityService.get(subscriptionAddOnKey));
	}

	@Override
	public void changeSubscriptionAddOnCenter(
		@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
		@NonNull CenterKey centerKey) throws ClientException {
		subscriptionAddOnService.changeSubscriptionAddonCenter(subscriptionAddOnKey, centerKey);
	}

	@Override
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	@FlushControl
	public List<TerminationDate> getPossibleSubscriptionAddOnStopDates(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, boolean includeBindingPeriod, boolean fromMainSubscriptionBindingEndDate) {
		return subscriptionAddOnService.getPossibleSubscriptionAddOnStopDates(subscriptionAddOnKey, includeBindingPeriod, fromMainSubscriptionBindingEndDate);
	}

	/**
	 * A null cash register key is passed through unchanged; the service decides what it means.
	 */
	@Override
	public SubscriptionAddonTerminationResultDTO stopSubscriptionAddOn(
		@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
		@NonNull SimpleDate stopDate,
		@Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		return subscriptionAddOnService.stopSubscriptionAddOn(subscriptionAddOnKey, stopDate, cashRegisterKey);
	}

	/**
	 * Removes a pending stop on an add-on, leaving it running with no end date, and returns a
	 * signable receipt. The order matters: all checks run first, then the journal text is built
	 * from the current end date, and only then is that date cleared.
	 */
	@Override
	public SignableReceiptDTO cancelSubscriptionAddOnStop(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull CenterKey stopCenterKey) {
		SubscriptionAddon subscriptionAddOn = subscriptionAddOnEntityService.get(subscriptionAddOnKey);
		CenterInfo terminationCenter = ScopeProvider.getGlobal().getCenter(stopCenterKey);
		Subscription subscription = subscriptionAddOn.getSubscription();

		// A member may only act on add-ons whose main subscription they own. The owner's primary
		// key must equal the caller's customer key.
		if (getSecurityChecker().isMember() && !subscription.getOwnerPk().equals(getSecurityChecker().getCustomerKey())) {
			throw new EJBException("Customers can only cancel termination of their own addons");
		}
		// Callers who are not members go through the sponsored-subscription edit check instead of
		// the ownership check.
		if (!getSecurityChecker().isMember()) {
			subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);
		}

		// Only recurring subscriptions that are not clipcards qualify. Any other type is rejected
		// before anything is changed.
		if (!subscription.getSubscriptionType().getType().isRecurringNotClipcard()) { throw new IllegalArgumentException("Subscription must be type EFT to cancel addon termination"); }

		// If the main subscription itself has an end date, the add-on stop cannot be undone.
		if (subscription.getEndDate() != null) {
			throw new IllegalArgumentException("Cannot cancel termination on addon while subscription is under termination");
		}

		FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
		PersonName employeeName = PersonFullNameCache.getInstance().getEmployeeName(employeeKey);
		AddonCancelTerminationDTO cancelStopDTO = new AddonCancelTerminationDTO(
			addOnProductService.getSubscriptionAddOn(subscriptionAddOn),
			subscription.getSubscriptionDTO(),
			terminationCenter,
			ServerTimeSource.getDate(),
			employeeKey,
			employeeName);

		// The locale for the journal text comes from the subscription owner's center, not from
		// stopCenterKey or the caller.
		CenterInfo personCenter = ScopeProvider.getGlobal().getCenter(subscription.getOwnerPk());
		Locale locale = personCenter.getLocale();
		DateFormat dateFormat = DateFormatterFactory.getDateFormat(locale, DateStyle.SHORT);
		String text = ServerBundleHandleFactory
			.getCustom(getClass(), locale)
			.getText(
				"SubscriptionAddOnCancelStop.journal",
				new Object[] { dateFormat.format(subscriptionAddOn.getEndDate().getDateForDisplay()) });

		subscriptionAddOn.setEndDate(null);
		PersonPrivilegeUtil.flushPrivileges(subscription.getOwnerKey());

		// The receipt goes to the subscription owner with the RECEIPT layout. It is tagged as an
		// add-on termination cancellation and refers to the add-on through its integer key.
		return journalService.createPersonReceipt(
			subscription.getOwnerKey(),
			TemplateLayout.RECEIPT,
			cancelStopDTO,
			text,
			JournalEntryType.ADDON_TERMINATION_CANCELLATION,
			subscriptionAddOnKey.toInt());
	}

	@Override
	public SubscriptionAddonTerminationResultDTO cancelSubscriptionAddOn(
		@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
		@Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		return subscriptionAddOnService.cancelSubscriptionAddOn(subscriptionAddOnKey, cashRegisterKey);
	}

	/**
	 * Each key is resolved to a Person in list order, so a repeated key gives a repeated Person
	 * and an empty list passes an empty list on. The secondary membership service then matches
	 * these persons to the add-on's secondary memberships and throws the declared exception when
	 * it cannot.
	 */
	@Override
	public void setSecondaryMembersOnSubscriptionAddOn(
		@NonNull SubscriptionAddOnKey subscriptionAddOnKey,
		@NonNull List<PersonKey> secondaryMemberKeys) throws CannotMatchPersonsToSecondaryMembershipsException {
		SubscriptionAddon subscriptionAddOn = subscriptionAddOnEntityService.get(subscriptionAddOnKey);
		List<Person> secondaryMembers = secondaryMemberKeys.stream()
			.map(personEntityService::get)
			.collect(Collectors.toList());

		secondaryMembershipAddOnService
			.setPersonsOnSecondaryMembershipWithSubscriptionAddOn(secondaryMembers,
				subscriptionAddOn);
	}

	/**
	 * The end date comes straight from the caller. Only this overload also admits the REST_API
	 * role.
	 */
	@Override
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "REST_API" })
	@FlushControl
	public AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO person,
		@NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO, CenterInfo center,
		String employeeName, SimpleDate endDate) {
		return contractService.getSubscriptionAddOnCustomerContract(person, subscriptionAddOnCreateDTO, center, employeeName, endDate);
	}

	/**
	 * Here the end date is the main subscription's end date, read from the entity loaded by
	 * subscriptionKey.
	 */
	@Override
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	@FlushControl
	public AddonCustomerContractDTO getSubscriptionAddOnCustomerContract(@NonNull PersonDTO person,
		@NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO, CenterInfo center,
		String employeeName, @NonNull SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		return contractService.getSubscriptionAddOnCustomerContract(person, subscriptionAddOnCreateDTO, center, employeeName, subscription.getEndDate());
	}

	/**
	 * Builds the contract DTO just as the overload above does, then has the contract service
	 * render it as a formatted document.
	 */
	@Override
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	@FlushControl
	public FormattedDocument getFormattedSubscriptionAddOnCustomerContractDocument(@NonNull PersonDTO person,
		@NonNull SubscriptionAddonCreateDTO subscriptionAddOnCreateDTO, CenterInfo center,
		String employeeName, @NonNull SubscriptionKey subscriptionKey) {
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		AddonCustomerContractDTO subscriptionAddOnCustomerContractDTO = contractService.getSubscriptionAddOnCustomerContract(person, subscriptionAddOnCreateDTO, center, employeeName, subscription.getEndDate());
		return contractService.generateFormattedDocumentContract(subscriptionAddOnCustomerContractDTO);
	}

	/**
	 * Renders a contract DTO the caller already holds, with no lookups.
	 */
	@Override
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	@FlushControl
	public FormattedDocument getFormattedSubscriptionAddOnCustomerContractDocument(@NonNull AddonCustomerContractDTO subscriptionAddOnCustomerContractDTO) {
		return contractService.generateFormattedDocumentContract(subscriptionAddOnCustomerContractDTO);
	}
}
