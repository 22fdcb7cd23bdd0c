/*
 * A client wizard that changes a member's existing subscription to another subscription product at
 * the cash register. The constructor loads facts about the current subscription. Pages built in
 * create() store their choices in this object's fields through the cache interfaces it implements.
 * loadChangeSubscriptionDTO combines those choices into one price DTO. executeChange sends that
 * DTO to the server, prints a receipt and has the resulting contracts signed. Contracts come
 * either from server-returned document bundles or, when a backwards-compatibility flag is set, are
 * generated and journaled on the client. Role checks scoped to the subscription's center decide
 * which prices the user may override.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.client.recurringservice.SelectRecurringServiceComponent;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.membership.sale.AddonContractGenerator;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.PeriodDetailsDTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.ic.DateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.subscription.AddonSelectionListController;
import dk.talnotia.eclub.subscription.BaseSubscriptionCTR;
import dk.talnotia.eclub.subscription.ChangeSubscriptionTypeReceiptDTO;
import dk.talnotia.eclub.subscription.CreateSubscriptionPriceDTO;
import dk.talnotia.eclub.subscription.JournalDocumentBundleDTO;
import dk.talnotia.eclub.subscription.SubscriptionChangeNotSignedException;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionFormattedContract;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionContractGenerator;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;

public class WizardSubscriptionUpgradeDowngrade extends ClubLeadWizard implements
		IWizardCacheSelectUpgradeDowngrade,
		IWizardCacheOverrideUpgradeDowngradePrice,
		IWizardCachePayUpgradeDowngrade,
		IWizardCacheCashOutUpgradeDowngrade, 
		IWizardCacheCompleteUpgradeDowngrade,
		IWizardCacheAddonSelection,
		IWizardCacheCancelPeriodsInfo,
		IWizardCacheRecurringServiceSelection {

	/**
	 * Fixed at construction along with existingSubscriptionDTO; every page and every contract and
	 * journal call uses this person.
	 */
	private PersonDTO personDTO;
	private SubscriptionDTO existingSubscriptionDTO;
	/**
	 * Fetched once in the constructor and never refreshed, even after a start date is chosen
	 * later.
	 */
	private BigDecimal remainingContractValueForExistingSubscription;
	private LocalSubscriptionProductInterface existingSubscriptionProductDTO;
	private AvailableSubscriptionProductDTO availableSubscriptionProductDTO;
	/**
	 * The override prices stay null until the override page sets them and are passed unchanged
	 * into loadChangeSubscriptionDTO.
	 */
	private BigDecimal overridePeriodPrice;
	private BigDecimal overrideChangePrice;
	private CreateSubscriptionPriceDTO changeSubscriptionDTO;
	/**
	 * Becomes true only after executeChange gets a receipt, so callers can tell whether a change
	 * was actually made.
	 */
	private boolean changed = false;
	private AddonSelectionListController addonSelectionController;
	/**
	 * Lazily loaded caches; a null value means not fetched yet, so a null result from the server
	 * is fetched again on the next call.
	 */
	private Collection<PeriodDetailsDTO> periods;
	private SimpleDate startDate;
	private SimpleDateList allowedSubscriptionChangeStartDate;
	private boolean renewalBindingPeriodSelected;
	private String campaignCode;
	/**
	 * Loaded in the constructor and used by hasStartDateWithinInitialPeriodAndInstallmentPlan to
	 * test the chosen start date.
	 */
	private List<SubscriptionPeriodPartInfoTO> existingSubscriptionPeriodParts;
	/**
	 * Set only by closeAfterRedirect, so isRedirectedToFrontdesk can tell that close from a normal
	 * one.
	 */
	private boolean redirectedToFrontDesk = false;
	private SelectRecurringServiceComponent recurringServiceComponent;
	/**
	 * Read only when loadChangeSubscriptionDTO builds the DTO, so changing it has no effect on a
	 * DTO already built.
	 */
	private boolean updateRecurringServicePrice = false;

	public WizardSubscriptionUpgradeDowngrade(PersonDTO personDTO, SubscriptionDTO existingSubscriptionDTO) {
		this.personDTO = personDTO;
		this.existingSubscriptionDTO = existingSubscriptionDTO;

		// Three server lookups run at construction, so creating the wizard blocks until they
		// finish.
		this.existingSubscriptionProductDTO = BaseSubscriptionCTR
				.getSubscriptionProductDTO(existingSubscriptionDTO.getSubscriptionTypeId());

		// startDate has not been assigned yet at this point, so this call always gets an absent
		// Optional.
		this.remainingContractValueForExistingSubscription = FacadeClient.blocking(SubscriptionFacade.class)
				.getRemainingContractValueForSubscription(existingSubscriptionDTO.getSubscriptionKey(),
						Optional.fromNullable(startDate));

		this.existingSubscriptionPeriodParts = FacadeClient.blocking(SubscriptionFacade.class)
				.getSubscriptionPeriodParts(existingSubscriptionDTO.getSubscriptionKey(), false);
	}

	public void create() {

		// The title template gets four values in this order: full name, login name, the name of
		// the person's center, and the localized person type.
		setWindowTitle(getBundleText("titleWizardSubscriptionUpgradeDowngrade", //$NON-NLS-1$
				new String[] {
						personDTO.getFullName(),
						personDTO.getPersonKey().toLoginName(),
						ScopeProvider.getGlobal().getCenter(personDTO.getPersonKey()).getName(),
						ClientBundleHandleFactory.getGeneral().getText(personDTO.getPersonType().getResourceKeyName())
				}));

		// Each page is given this wizard for both arguments, so all pages share the state kept in
		// the fields above.
		new WizardPageSelectUpgradeDowngrade(this, this);
		new WizardPageOverrideUpgradeDowngradePrice(this, this);
		new WizardPageSelectAddons(this, this);
		new WizardPageRecurringServiceSelection(this, this);
		new WizardPageCancelPeriodsInfo(this, this);
		new WizardPagePayUpgradeDowngrade(this, this);
		new WizardPageCashOutUpgradeDowngrade(this, this);
		new WizardPageCompleteUpgradeDowngrade(this, this);
	}

	/**
	 * Returns true without doing any work; the change itself is carried out through executeChange.
	 */
	@Override
	protected boolean finish() {
		return true;
	}

	@Override
	public PersonDTO getPersonDTO() {
		return this.personDTO;
	}

	@Override
	public SubscriptionDTO getExistingSubscriptionDTO() {
		return this.existingSubscriptionDTO;
	}

	@Override
	public BigDecimal getRemainingContractValueForExistingSubscription() {
		return this.remainingContractValueForExistingSubscription;
	}

	@Override
	public LocalSubscriptionProductInterface getExistingSubscriptionProductDTO() {
		return this.existingSubscriptionProductDTO;
	}

	@Override
	public AvailableSubscriptionProductDTO getAvailableSubscriptionProductDTO() {
		return this.availableSubscriptionProductDTO;
	}

	@Override
	public void setAvailableSubscriptionProductDTO(AvailableSubscriptionProductDTO availableSubscriptionProductDTO) {
		this.availableSubscriptionProductDTO = availableSubscriptionProductDTO;
	}

	public BigDecimal getOverridePeriodPrice() {
		return this.overridePeriodPrice;
	}

	@Override
	public void setOverridePeriodPrice(BigDecimal overridePeriodPrice) {
		this.overridePeriodPrice = overridePeriodPrice;
	}

	public BigDecimal getOverrideChangePrice() {
		return this.overrideChangePrice;
	}

	@Override
	public void setOverrideChangePrice(BigDecimal overrideChangePrice) {
		this.overrideChangePrice = overrideChangePrice;
	}

	@Override
	public SimpleDate getStartDate() {
		return this.startDate;
	}

	@Override
	public void setStartDate(SimpleDate startDate) {
		this.startDate = startDate;
	}

	@Override
	public CreateSubscriptionPriceDTO getChangeSubscriptionDTO() {
		return this.changeSubscriptionDTO;
	}

	@Override
	public void setRenewalBindingPeriodSelected(boolean selected) {
		this.renewalBindingPeriodSelected = selected;
	}

	@Override
	public boolean isRenewalBindingPeriodSelected() {
		return renewalBindingPeriodSelected;
	}

	@Override
	public String getCampaignCode() {
		return this.campaignCode;
	}

	@Override
	public void setCampaignCode(String campaignCode) {
		this.campaignCode = campaignCode;
	}

	@Override
	public void setRecurringServiceController(SelectRecurringServiceComponent recurringServiceComponent) {
		this.recurringServiceComponent = recurringServiceComponent;
	}
	
	@Override
	public SelectRecurringServiceComponent getRecurringServiceController() {
		return recurringServiceComponent;
	}

	/**
	 * Requires availableSubscriptionProductDTO and addonSelectionController to be set first, or
	 * this throws a NullPointerException. Call it again after any selection changes, because the
	 * DTO is rebuilt only here.
	 */
	@Override
	public void loadChangeSubscriptionDTO() {
		SubscriptionKey subKey = existingSubscriptionDTO.getSubscriptionKey();
		// The recurring service is null when no component is registered or nothing is selected.
		// Otherwise the selection is converted using the chosen start date and the existing
		// subscription's center.
		SaleRecurringServiceProductDTO recurringService = recurringServiceComponent == null ? null
				: recurringServiceComponent.getSelection()
					.map(s -> s.toSaleRecurringService(startDate, subKey.toCenterKey(), null))
					.orElse(null);

		changeSubscriptionDTO = BaseSubscriptionCTR.createSubscriptionUpgradeDowngradeShopItems(
				personDTO.getPersonKey(), 
				subKey.toFederatedIntegerKey(), 
				availableSubscriptionProductDTO.getKey(), 
				startDate,
				overridePeriodPrice,
				overrideChangePrice,
				isRenewalBindingPeriodSelected(),
				addonSelectionController.getAssignedAddons(availableSubscriptionProductDTO.getKey().getCenterKey()),
				campaignCode,
				recurringService,
				updateRecurringServicePrice
				);

		log.debug("loadChangeSubscriptionDTO: changeSubscriptionDTO={}", changeSubscriptionDTO);
	}

	@Override
	public boolean getChanged() {
		return this.changed;
	}

	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	
	/**
	 * Chooses the subscription or addon contract template on the server. isAggregated is passed
	 * only for subscription contracts and is ignored for addons.
	 */
	private static JournalEntryCreateDTO getJournalEntryCreateDTO(PersonKey personKey, FormattedDocument contract, FederatedIntegerKey subscriptionKey, boolean addon, boolean isAggregated) {
		if (!addon) {
		return FacadeClient.blocking(JournalFacade.class).getSubscriptionContract(
				personKey, 
				contract, 
				null, 
				subscriptionKey, 
				isAggregated);
		} else {
			return FacadeClient.blocking(JournalFacade.class).getAddonContract(
					personKey, 
					contract, 
					null, 
					subscriptionKey);
		}
	}

	/**
	 * Builds the journal entry through a blocking client, then creates it through a pooled facade
	 * that the finally block always releases. EJB and client exceptions are reported to the user
	 * and turned into a null return, so callers must check for null.
	 */
	public  static JournalEntryDTO addContractToJournal(PersonKey personKey, FormattedDocument contract, FederatedIntegerKey subscriptionKey, boolean addon, boolean isAggregated) {
		JournalFacade facade = FacadeFactory.getFacade(JournalFacade.class);

		try {
			JournalEntryCreateDTO journalEntry = getJournalEntryCreateDTO(personKey, contract, subscriptionKey, addon, isAggregated);
			
			return facade.createJournalEntry(journalEntry);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	@Override
	public boolean isAnyPriceOverrideAllowed() {
		return isPeriodPriceOverrideAllowed() || isChangePriceOverrideAllowed(); 
	}

	/**
	 * Allowed when the user has the override or raise normal-period-price role in the
	 * subscription's center. For clip cards, the raise-clip-card-price role is accepted instead.
	 * For example, a clip-card product where the user has only RAISE_CLIPCARD_PRICE passes the
	 * first two checks. If the product has a global id, the user also needs the matching
	 * global-definition role, otherwise the result is false. Requires a selected product.
	 */
	@Override
	public boolean isPeriodPriceOverrideAllowed() {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(
				getExistingSubscriptionDTO().getSubscriptionKey().toCenterKey());

		boolean overrideAllowed = SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
				Actions.OVERRIDE_SUBSCRIPTION_NORMAL_PERIOD_PRICE, center)
				|| SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(
						Actions.RAISE_SUBSCRIPTION_NORMAL_PERIOD_PRICE, center);

		// The clip-card role is checked only when neither normal-period role already granted the
		// override.
		if (!overrideAllowed && 
				getAvailableSubscriptionProductDTO().getSubscriptionProductType() == SubscriptionTypeType.CLIPCARD) {
			overrideAllowed = SecurityHandlerManager.getInstance().getCurrent()
					.hasRoleInScope(Actions.RAISE_CLIPCARD_PRICE, center);
		}

		// A global id marks a product defined centrally; the extra role is combined with AND, so
		// it can only remove permission and never grant it.
		if (getAvailableSubscriptionProductDTO().getSimpleProduct().getGlobalId() != null) {
			overrideAllowed &= isGlobalProductDependentAction(center);
		}

		return overrideAllowed;
	}

	/**
	 * Uses the buyout-fee override role, again narrowed by the global-definition role when the
	 * product has a global id.
	 */
	@Override
	public boolean isChangePriceOverrideAllowed() {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(
				getExistingSubscriptionDTO().getSubscriptionKey().toCenterKey());
		
		Boolean overrideAllowed = SecurityHandlerManager.getInstance().getCurrent()
				.hasRoleInScope(Actions.OVERRIDE_BUYOUT_FEE, center);
		
		if (getAvailableSubscriptionProductDTO().getSimpleProduct().getGlobalId() != null) {
			// The non-short-circuit & evaluates the global-role check even when overrideAllowed is
			// already false.
			overrideAllowed = overrideAllowed & isGlobalProductDependentAction(center);
		}

		return overrideAllowed;
	}
	
	private boolean isGlobalProductDependentAction(CenterInfo center) {
		return SecurityHandlerManager.getInstance().getCurrent()
				.hasRoleInScope(getGlobalProductDependentAction(), center);
	}
	
	/**
	 * Maps only CASH, EFT and CLIPCARD to a global-definition action; any other product type
	 * throws, so callers must not reach this for other types.
	 */
	private Actions getGlobalProductDependentAction() {
		SubscriptionTypeType subType = getAvailableSubscriptionProductDTO().getSubscriptionProductType();
		if (subType == SubscriptionTypeType.CASH) {
			return Actions.OVERRIDE_GLOBAL_CASH_SUBSCRIPTION_DEFINITION;
		} else if (subType == SubscriptionTypeType.EFT) {
			return Actions.OVERRIDE_GLOBAL_EFT_SUBSCRIPTION_DEFINITION;
		} else if (subType == SubscriptionTypeType.CLIPCARD) {
			return Actions.OVERRIDE_GLOBAL_RECURRING_CLIPCARD_SUBSCRIPTION_DEFINITION;
		}
		
		throw new RuntimeException("The subscription is not of type EFT or cash. Should not be possible");
	}

	@Override
	public boolean executeChange() {
		return executeChange(null);
	}

	@Override
	public boolean executeChange(@Nullable PaymentSessionKey paidWith) {
		// A null receipt means the server call failed and the error was already reported; the
		// change is not marked as done.
		ChangeSubscriptionTypeReceiptDTO receipt = getChangeReceipt(paidWith);
		if (receipt == null) {
			return false;
		}

		// The flag selects client-side contract generation; without it, contracts come ready-made
		// in the receipt's document bundles.
		if (BackwardsCompatibilityFlags.instance()
				.isSet(BackwardsCompatibilityFlag.LEGACY_CONTRACT_GENERATION_ON_SUBSCRIPTION_CHANGE)) {
			legacyContractGenerationOnChange(receipt);
		} else {
			ReceiptUtil.print(receipt.getPersonKey().getCenter(), TemplateType.UPGRADE_DOWNGRADE_TEMPLATE, receipt);
			signContract(receipt);
			signAddons(receipt);
		}

		// Reached only after a receipt was obtained, whichever contract path ran.
		setChanged(true);
		
		return true;
	}

	/**
	 * Each addon bundle is signed separately. Bundles that lack a contract or a journal entry are
	 * skipped, and the loop continues with the rest.
	 */
	private void signAddons(ChangeSubscriptionTypeReceiptDTO receipt) {
		if (receipt.getAddonChangeDocumentBundles() == null || receipt.getAddonChangeDocumentBundles().isEmpty()) {
			return;
		}

		for (JournalDocumentBundleDTO addonCreateDTO : receipt.getAddonChangeDocumentBundles()) {
			FormattedDocument addonContract = addonCreateDTO.getContract();
			if (addonContract == null || addonCreateDTO.getJournalEntry() == null) {
				continue;
			}

			JournalEntryDTO addonJournalEntry = addonCreateDTO.getJournalEntry();
			new SignExistingDocumentAction(getShell(),
					new SignableDocumentDTO(addonJournalEntry.getKey(), this.personDTO.getPersonKey(),
							ClientBundleHandleFactory.getGeneral().getText(TemplateType.ADDON_CUSTOMER_CONTRACT),
							addonContract, null)).runIfValid();
		}

	}

	/**
	 * Signs the main contract against the journal entry the server already created; nothing is
	 * journaled here.
	 */
	private void signContract(ChangeSubscriptionTypeReceiptDTO receipt) {
		if (receipt.getChangeDocumentBundle() == null) {
			return;
		}

		FormattedDocument contract = receipt.getChangeDocumentBundle().getContract();
		JournalEntryDTO journal = receipt.getChangeDocumentBundle().getJournalEntry();
		if (contract == null || journal == null) {
			// no contract to sign.
			return;
		}

		new SignExistingDocumentAction(getShell(),
				new SignableDocumentDTO(journal.getKey(), this.personDTO.getPersonKey(),
						ClientBundleHandleFactory.getGeneral().getText(TemplateType.CUSTOMER_CONTRACT), contract,
						null))
								.runIfValid();
	}

	/**
	 * Prints the receipt first, then builds contracts from changeSubscriptionDTO keyed to the new
	 * subscription from the receipt. Each contract is journaled before signing, and signing is
	 * skipped when journaling returned null.
	 */
	private void legacyContractGenerationOnChange(ChangeSubscriptionTypeReceiptDTO receipt) {
		ReceiptUtil.print(receipt.getPersonKey().getCenter(), TemplateType.UPGRADE_DOWNGRADE_TEMPLATE, receipt);

		SubscriptionFormattedContract contract = SubscriptionContractGenerator.generate(this.personDTO,
				this.changeSubscriptionDTO, receipt.getNewSubscriptionKey());

		// A null contract or a contract without a document means there is nothing to journal.
		// Addon processing still continues below.
		if (contract != null && contract.getDocument() != null) {
			JournalEntryDTO journal = addContractToJournal(
					this.personDTO.getPersonKey(),
					contract.getDocument(),
					receipt.getNewSubscriptionKey(),
					false,
					contract.isAggregated());

			if (journal != null) {
				new SignExistingDocumentAction(getShell(),
						new SignableDocumentDTO(journal.getKey(), this.personDTO.getPersonKey(),
								ClientBundleHandleFactory.getGeneral().getText(TemplateType.CUSTOMER_CONTRACT),
								contract.getDocument(), null))
										.runIfValid();
			}
		}
			
		// Relies on changeSubscriptionDTO from loadChangeSubscriptionDTO; addons without a
		// generated contract, or whose journal entry failed, are skipped without stopping the
		// loop.
		for (SubscriptionAddonCreateDTO addonCreateDTO : this.changeSubscriptionDTO.getAddons()) {

			FormattedDocument addonContract = AddonContractGenerator.generate(this.personDTO, addonCreateDTO, SubscriptionKey.fromFederatedIntegerKey(receipt.getNewSubscriptionKey()));
			if (addonContract != null) {
				
				JournalEntryDTO addonJournalEntry = addContractToJournal(this.personDTO.getPersonKey(), addonContract, receipt.getNewSubscriptionKey(), true,false);
				if (addonJournalEntry == null) {
					continue;
				}
				
				new SignExistingDocumentAction(getShell(),
						new SignableDocumentDTO(addonJournalEntry.getKey(), this.personDTO.getPersonKey(),
								ClientBundleHandleFactory.getGeneral().getText(TemplateType.ADDON_CUSTOMER_CONTRACT), addonContract,
								null))
										.runIfValid();
			}
		}
	}

	/**
	 * Sends the prepared DTO with this register's center and cash register id, plus the chosen
	 * start date and optional payment session. Unsigned-change, EJB and client exceptions are
	 * reported and yield null; the facade is released in every case.
	 */
	private ChangeSubscriptionTypeReceiptDTO getChangeReceipt(@Nullable PaymentSessionKey paidWith) {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);

		try {
			return facade.changeSubscriptionTypeAtTheCashRegister(DataCache.getCenter().getId(),
					DataCache.getShopConfiguration().getCashRegisterId(), changeSubscriptionDTO, startDate, true, paidWith);
		} catch (SubscriptionChangeNotSignedException notSigned) {
			SystemExceptionHandler.getSingleton().handle(notSigned);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	@Override
	public boolean isRedirectedToFrontdesk() {
		return redirectedToFrontDesk;
	}

	@Override
	public void closeAfterRedirect() {
		redirectedToFrontDesk = true;
		close();
	}

	/**
	 * Keeps only the first controller; later calls are ignored, so all pages share the same addon
	 * selection.
	 */
	@Override
	public void setAddonController(AddonSelectionListController controller) {
		if (addonSelectionController == null) {
			addonSelectionController = controller;
		}
	}
	
	/**
	 * Returns null until a product has been chosen.
	 */
	@Override
	public SubscriptionTypeType getSubscriptionType()
	{
		if (availableSubscriptionProductDTO == null)
			return null;
			
		return availableSubscriptionProductDTO.getSubscriptionProductType();
	}
	
	@Override
	public String getSubscriptionGlobalId()
	{
		// Like getSubscriptionType, returns null when no product is chosen yet, instead of failing
		// on the missing product.
		if (availableSubscriptionProductDTO == null)
			return null;
		
		return availableSubscriptionProductDTO.getSimpleProduct().getGlobalId();
	}

	@Override
	public SimpleDateList getAllowedChangeSubscriptionStartDate() {
		if (allowedSubscriptionChangeStartDate == null) {
			allowedSubscriptionChangeStartDate = BaseSubscriptionCTR.getAllowedSubscriptionChangeStartDate(existingSubscriptionDTO.getSubscriptionKey());
		}
		return allowedSubscriptionChangeStartDate;
	}
	
	@Override
	public Collection<PeriodDetailsDTO> getPeriods() {
		// Period details are for the existing subscription, not the new product.
		if (periods == null) {
			periods = FacadeClient.blocking(SubscriptionFacade.class)
					.getPeriodDetails(getExistingSubscriptionDTO().getSubscriptionKey());
		}

		return periods;
	}

	@Override
	public boolean hasPeriods() {
		// The second getPeriods call reads the cached collection, so at most one fetch happens per
		// call when the result is non-null.
		return getPeriods() != null && !getPeriods().isEmpty();
	}

	@Override
	public boolean hasStartDateWithinInitialPeriodAndInstallmentPlan() {
		// False when no start date is chosen or the existing subscription has no installment plan.
		// Otherwise the answer comes from the period parts loaded at construction.
		if (startDate != null && existingSubscriptionDTO.getInstallmentPlanKey().isPresent()) {
			log.debug("Existing subscription has installment plan. Change start date {} Period parts {}", startDate,
					existingSubscriptionPeriodParts);
			return DateWithinUpfrontPaymentPeriodPredicate.test(existingSubscriptionPeriodParts, startDate);
		}

		return false; 
	}
	
	/**
	 * The value only takes effect on the next loadChangeSubscriptionDTO.
	 */
	@Override
	public void setUpdateRecurringServicePrice(boolean updateRecurringServicePrice) {
		this.updateRecurringServicePrice = updateRecurringServicePrice;
	}
}
