/*
 * Sells subscriptions, add-ons and clip cards, and supplies the previews, contracts and basket
 * items that a sale needs. Most read methods pass their arguments straight to
 * SubscriptionSalesService. Add-on basket building is done here: each billed period part is split
 * into sale intervals at campaign price boundaries, add-ons are checked for overlaps, and each
 * interval is priced. Sales go one of two ways: a shopping basket that is sold on the payment
 * account or paid through a cash register payment session, or, for the mobile API, an invoice paid
 * through a RestAPIPaymentStrategy. Subscription changes first compute change basket items, may
 * take a payment, and only then change the type.
 */
package dk.talnotia.eclub.subscription;

import static com.dorviren.clublead.server.payment.InstallmentPlanConfigMapper.mapEntityToDto;
import static com.google.common.base.Optional.absent;
import static com.google.common.base.Optional.of;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.collect.Lists.newArrayList;
import static com.google.common.collect.Lists.transform;
import static com.google.common.collect.Maps.newIdentityHashMap;
import static dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory.checkPrice;
import static dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory.construct;
import static java.util.Collections.emptyList;
import static java.util.Collections.emptyMap;
import static java.util.Objects.nonNull;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.AbstractPaymentRequest;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentOnExistingAccountRequest;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigService;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember;
import com.dorviren.clublead.server.person.AutoTransferHeadOfficeCorporateMember.ActionChecker;
import com.dorviren.clublead.server.person.PersonBasedDTOFactory;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.PeriodProductPriceDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;
import com.dorviren.clublead.server.product.addon.AddOnProductDefinitionEntityService;
import com.dorviren.clublead.server.product.addon.AddOnProductService;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.AddonOfSameTypeOverlappingDateException;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;
import com.dorviren.clublead.server.subscription.MultipleSubscriptionsStartDatesException;
import com.dorviren.clublead.server.subscription.SubscriptionAddonPriceCalculator;
import com.dorviren.clublead.server.subscription.SubscriptionSalesService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.server.time.SimpleDateService;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.template.TemplateKey;
import com.dorviren.server.contract.ContractService;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.ar.ClipcardSalesInfoTO;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.OtherPayerEnforcedException;
import dk.talnotia.eclub.gl.ar.PersonNotCreated;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.ar.SalesResultType;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeROUtil;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceService;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.EFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.NoClearingHouseFor3DSecureException;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleIntervalDefaultMatcher;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.identifier.EntityIdentiferInvalidTargetServiceException;
import dk.talnotia.eclub.identifier.EntityIdentifierAlreadyInUseException;
import dk.talnotia.eclub.identifier.EntityIdentifierBlockedException;
import dk.talnotia.eclub.identifier.EntityIdentifierExpiredException;
import dk.talnotia.eclub.identifier.EntityIdentifierInvalidException;
import dk.talnotia.eclub.identifier.MultipleIdentifiersException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.AgeAboveRestrictionException;
import dk.talnotia.eclub.person.AgeBelowRestrictionException;
import dk.talnotia.eclub.person.AgeBetweenRestrictionException;
import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.person.SubscriptionOfWrongTypeException;
import dk.talnotia.eclub.person.WrongGenderException;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.transfer.AutoTransferHeadOfficeCorporateMemberActionCheckerServer;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategy;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory.ProductType;
import dk.talnotia.eclub.subscription.policy.CreationPolicy;
import dk.talnotia.eclub.subscription.policy.RenewalAndCycleInfo;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.policy.info.CreationInfo;
import dk.talnotia.eclub.subscription.sale.GetNewSubscriptionDTOParameters;
import dk.talnotia.eclub.subscription.sale.InstallmentPlanSubscriptionPaymentSettingDTO;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCommonData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionCreationData;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementClearingHouseCreditorInfoDTO;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementStatusDTO;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceScheduleCalculator;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonPriceSchedulePeriod;
import dk.talnotia.eclub.subscription.sale.SubscriptionAddonSalesPeriod;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.MIMEDocument;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A stateless EJB that by default allows only STAFF and SYSTEM, with many methods widening that
 * through their own RolesAllowed. Its only fields are injected beans and static constants, so no
 * call depends on state left by an earlier call.
 */
@SuppressWarnings("deprecation")
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class SubscriptionSalesFacadeBean extends FacadeBeanBase implements SubscriptionSalesFacade {
    
	private static final Logger log = LoggerFactory.getLogger(SubscriptionSalesFacadeBean.class);
   
    // Fixed invoice header text used by createInvoice for every clip card sale; the product name
    // goes on the single invoice line instead.
    private final static String INVOICE_TEXT_CLIPCARD_SALE = "Clipcard sale Mobile API";

    @EJB
	private AddOnProductService addOnProductService;

    // Used only to load the subscription whose add-on basket items are being built.
    @EJB
	private SubscriptionEntityService subscriptionEntityService;
	
	// Read through both findByPrimaryKey, whose ObjectNotFoundException callers wrap in
	// EJBException, and get, used by getChangeSubscriptionPrice.
	@EJB
	private SubscriptionTypeEntityService subscriptionTypeLocalHome;
	
	// Used only by getAddOnBasketItems to find the period parts that add-on charges are spread
	// over.
	@EJB
    private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

    @EJB
    private PaymentAgreementService paymentAgreementService;

    // Supplies the customer's subscription lists, the change basket items and the change of type
    // itself for the mobile change flow.
    @EJB
    private SubscriptionFacade subscriptionFacade;

    @EJB
    private SubscriptionAddOnFacade subscriptionAddOnFacade;

    @EJB
	private JournalFacade journalFacade;
	
	@EJB
	private JournalService journalService;
	
	@EJB
	private ProductService productService;
	
	@EJB
	private ProductPriceService productPriceService;
	
	@EJB
	private SubscriptionService subscriptionService;
		
	@EJB
	private ContractService contractService;
	
	@EJB
	private PersonEntityService personLocalHome;
	
	@EJB
	private ShoppingBasketService shoppingBasketService;
	
	@EJB
	private SimpleDateService simpleDateService;		
	
	@EJB
	private PersonService personService;

	@EJB
	private SystemPropertyProvider systemPropertyProvider;

	// The same bean type as templateEntityService; this field is used only for the receipt
	// template lookup by layout and type in legacyContractGenerationOnChange.
	@EJB	
	private TemplateEntityService templateLocalHome;
	
	@EJB
	private JournalEntryEntityService journalEntryLocalHome;
	
	// The service that most public methods here delegate to unchanged, passing fixed nulls or
	// flags for the parameters their own signatures leave out.
	@EJB
	private SubscriptionSalesService subscriptionSalesService;
	
	@EJB
	private AddOnProductDefinitionEntityService addOnProductDefinitionEntityService;
	
	// Resolves contract and add-on contract templates by TemplateKey before they are formatted.
	@EJB
	private TemplateEntityService templateEntityService;

	@EJB
	private InstallmentPlanConfigService installmentPlanConfigService;

	// Supplies only the timestamp for clip card invoices.
	@EJB
	private Clock clock;

	// Builds one preview per creation data entry, all sharing the same common data, and returns
	// them in input order. An empty list gives an empty result, and a ClientException on any entry
	// aborts the whole call with nothing returned.
	@FlushControl
	@Override
	public @NonNull List<NewSubscriptionDTO> getNewSubscriptionDTOs(@NonNull NewSubscriptionCommonData salesCommonData, @NonNull List<NewSubscriptionCreationData> subscriptionCreationDatas) throws ClientException {
		List<NewSubscriptionDTO> result = newArrayList();
		for (NewSubscriptionCreationData subscriptioncreateData : subscriptionCreationDatas) {
			NewSubscriptionDTO newSubscriptionDTO = subscriptionSalesService.getNewSubscriptionDTO(new GetNewSubscriptionDTOParameters(salesCommonData, subscriptioncreateData));
			result.add(newSubscriptionDTO);
		}
		return result;
	}

	// Open to more roles than the class default, including MEMBER, WEB, API and REST_API; it is
	// also used internally by the sell methods to build the DTO that is later turned into basket
	// items.
	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER", "WEB", "API", "REST_API"})
	@FlushControl
	@Override
	public @NonNull NewSubscriptionDTO getNewSubscriptionDTO(@NonNull GetNewSubscriptionDTOParameters param) throws ClientException {
		return subscriptionSalesService.getNewSubscriptionDTO(param);
	}

	// Campaign-aware add-on price preview for an existing subscription; getCampaignCalculation
	// calls the same service method directly to drive add-on sale intervals.
	@Override
	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER", "WEB", "API", "REST_API"})
	public @NonNull NewSubscriptionDTO getAddOnSaleCalculation(@NonNull SubscriptionKey subscriptionKey,
			@NonNull List<SubscriptionAddonCreateDTO> addOns, @Nullable String campaignCode) throws ClientException {
		return subscriptionSalesService.getAddOnSaleCalculation(subscriptionKey, addOns, campaignCode);
	}

	@Override
    @FlushControl
    public SimpleDate getBindingEndDate(@NonNull PersonKey personKey, @NonNull SubscriptionTypeKey subscriptionTypeKey, SimpleDate startDate) {
        // CreationInfo is filled with only the person, the subscription type and the caller's
        // interface type, so the chosen policy and its binding end date depend on nothing else;
        // startDate is passed through unchecked.
        CreationInfo info = CreationInfo.get(personKey, subscriptionTypeKey, null, null, null, null, null,
                SecurityChecker.getInstance(ctx).getUserInterfaceType(), absent());
        CreationPolicy policy = SubscriptionPolicyFactory.getInstance().getCreationPolicy(info);
		SimpleDate bindingEndDate = policy.getBindingEndDate(info, startDate);
		return bindingEndDate;
    }
	
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	@FlushControl
	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(NewSubscriptionDTO newSubscriptionDTO) throws ClientException {
		// Calls the service without an installment plan, the same as the two-argument overload
		// when its setting is null.
		return subscriptionSalesService.getShoppingBasketItems(newSubscriptionDTO, null);
	}

	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	@FlushControl
	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(NewSubscriptionDTO newSubscriptionDTO, InstallmentPlanSubscriptionPaymentSettingDTO installmentPlanSubscriptionPaymentSetting) throws ClientException {
		// Without a setting the plan stays null; otherwise the stored plan config is mapped to a
		// DTO, and its first deduction date and payment agreement key are overwritten from the
		// setting, an empty Optional becoming null.
		InstallmentPlanConfigDTO installmentPlan = null;
		if (installmentPlanSubscriptionPaymentSetting != null) {
			installmentPlan = mapEntityToDto(installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanSubscriptionPaymentSetting.getInstallmentPlanConfigKey()));
			installmentPlan.setFirstDeductionDate(installmentPlanSubscriptionPaymentSetting.getFirstDateDeduction().orElse(null));
			installmentPlan.setPaymentAgreementKey(installmentPlanSubscriptionPaymentSetting.getPaymentAgreementKey().orElse(null));
		}
		return subscriptionSalesService.getShoppingBasketItems(newSubscriptionDTO, installmentPlan);
	}

	@FlushControl
	@Override
	public @NonNull List<ShoppingBasketItemDTO> getAddOnBasketItems(@NonNull SubscriptionAddonInfoCreateDTO addOnInfoCreateDTO) {
		// Produces the shopping basket items that charge new add-ons on an existing subscription,
		// one batch per period part and per campaign sale interval within it. Items are appended
		// in period part order, then interval order, then add-on order.
		SubscriptionKey subscriptionKey = addOnInfoCreateDTO.getSubscriptionKey();
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		List<ShoppingBasketItemDTO> items = new ArrayList<>();
		// The renewal policy and payment cycle factory taken from this info drive the sync date of
		// every sale period, and adjustDiffLengthFromFirstPeriod is read once and reused for all
		// of them.
		RenewalAndCycleInfo info = SubscriptionPolicyFactory.getInstance().getRenewalPolicy(subscription);
		RenewalPolicy renewalPolicy = info.getRenewalPolicy();
		boolean adjustDiffLengthFromFirstPeriod = renewalPolicy.adjustDiffLengthFromFirstPeriod();
		SimpleDate defaultAddOnStartDate = addOnInfoCreateDTO.getStartDate();
		// Period parts are looked up from the add-on start date to the subscription's billed-until
		// date, so the loop below only produces charges within that window; no parts gives an
		// empty list.
		List<SubscriptionPeriodPart> periodParts = subscriptionPeriodPartEntityService.findBySubscriptionAndPeriod(
				subscriptionKey, defaultAddOnStartDate.getDateForSQL(), subscription.getBilledUntilDate().getDateForSQL());
		// Existing add-ons include ended but not canceled ones, so these also take part in the
		// overlap check for every sale interval.
		List<SubscriptionAddonDTO> existingAddons = subscriptionService.getAddOnsAssignedToSubscriptionIncludeEndedButNotCanceled(subscriptionKey);
		// Campaign aware calculation applied to the new add-on deductions
		NewSubscriptionDTO campaignCalculation = getCampaignCalculation(addOnInfoCreateDTO);
		log.debug( "getAddOnBasketItems periodParts >> {}", periodParts );
		for (SubscriptionPeriodPart periodPart : periodParts) {
			addAddOnBasketItemsForPeriodPart(
					periodPart,
					addOnInfoCreateDTO,
					defaultAddOnStartDate,
					campaignCalculation,
					existingAddons,
					subscription,
					info,
					renewalPolicy,
					adjustDiffLengthFromFirstPeriod,
					items
			);
		}
		log.debug( "Returning shopping basket items {}", items );
		return items;
	}

	private void addAddOnBasketItemsForPeriodPart(SubscriptionPeriodPart periodPart,
			SubscriptionAddonInfoCreateDTO addOnInfoCreateDTO, SimpleDate defaultAddOnStartDate,
			@Nullable NewSubscriptionDTO campaignCalculation, List<SubscriptionAddonDTO> existingAddons,
			Subscription subscription, RenewalAndCycleInfo info, RenewalPolicy renewalPolicy,
			boolean adjustDiffLengthFromFirstPeriod, List<ShoppingBasketItemDTO> items) {
		// The info TO taken from the period part is changed in place by the start-date adjustment,
		// and the resulting interval is what gets split into sale intervals.
		SubscriptionPeriodPartInfoTO periodPartInfo = periodPart.getPeriodPartInfoTO();
		adjustPeriodPartStartDate(periodPartInfo, defaultAddOnStartDate);
		// With no campaign calculation this is the whole period part interval; otherwise the part
		// is cut at campaign price start and end dates so each piece is priced at one price.
		List<SimpleDateInterval> saleIntervals = getAddOnSaleIntervals(
				periodPartInfo.getInterval(), campaignCalculation, addOnInfoCreateDTO.getSubscriptionAddOns());
		for (SimpleDateInterval saleInterval : saleIntervals) {
			// The sales period is rebuilt for each interval, but its sync date depends only on the
			// subscription, so it is the same for every interval.
			SubscriptionAddonSalesPeriod period = createAddonSalesPeriod(
					subscription, info, renewalPolicy, adjustDiffLengthFromFirstPeriod, saleInterval);
			addAddOnBasketItemsForSaleInterval(
					addOnInfoCreateDTO, defaultAddOnStartDate, campaignCalculation, existingAddons, subscription, items,
					periodPartInfo, period
			);
		}
	}

	// Moves the start of the period part that contains the add-on start up to that date, so the
	// add-on is not charged before it begins. Example: part 1 Jan–31 Jan with the add-on starting
	// 10 Jan becomes 10 Jan–31 Jan. A part that begins on or after the add-on start is left
	// unchanged.
	private void adjustPeriodPartStartDate(SubscriptionPeriodPartInfoTO periodPartInfo, SimpleDate defaultAddOnStartDate) {
		// Note that the add-on start also sets the subscription period part start (first one within the remaining period)
		SimpleDate periodStartDate = periodPartInfo.getInterval().getFromDate();
		if (periodPartInfo.getInterval().includes(defaultAddOnStartDate) && periodStartDate.before(defaultAddOnStartDate)) {
			periodPartInfo.setInterval(new SimpleDateInterval(
					defaultAddOnStartDate,
					periodPartInfo.getInterval().getToDate()
			));
		}
	}

	private void addAddOnBasketItemsForSaleInterval(SubscriptionAddonInfoCreateDTO addOnInfoCreateDTO,
			SimpleDate defaultAddOnStartDate, @Nullable NewSubscriptionDTO campaignCalculation,
			List<SubscriptionAddonDTO> existingAddons, Subscription subscription, List<ShoppingBasketItemDTO> items,
			SubscriptionPeriodPartInfoTO periodPartInfo, SubscriptionAddonSalesPeriod period) {
		// Uses the resolved period of the sales period rather than the raw sale interval, so the
		// item and the overlap check cover the dates the sales period settles on.
		SubscriptionPeriodPartInfoTO salePeriodInfo = createSalePeriodInfo(periodPartInfo, period.getResolvedPeriod());
		// Runs before any item for this interval is added; an overlap throws
		// AddonOfSameTypeOverlappingDateException, which ends getAddOnBasketItems with no result,
		// including items already collected for earlier intervals.
		checkNoOverlappingPeriodWithExistingAddonOfSameType(
				addOnInfoCreateDTO.getSubscriptionAddOns(), existingAddons, salePeriodInfo.getInterval());
		log.debug("addonInfoCreateDTO.getAddons() >> {}", addOnInfoCreateDTO.getSubscriptionAddOns());
		// Every sale interval gets assign info carrying the original add-on start date, not the
		// interval start, along with the request's end date, add-ons and campaign code.
		SubscriptionAddonInfoCreateDTO addonAssignInfo = new SubscriptionAddonInfoCreateDTO(
				addOnInfoCreateDTO.getSubscriptionKey(),
				defaultAddOnStartDate,
				addOnInfoCreateDTO.getEndDate(),
				addOnInfoCreateDTO.getSubscriptionAddOns(),
				addOnInfoCreateDTO.getCampaignCode()
		);
		salePeriodInfo.setAddonAssignInfo(addonAssignInfo);
		// The add-on price calculator appends the items to the shared list; only the summed
		// customer amount comes back.
		BigDecimal totalAddOnsPrice = addAddonsToBasket(
				addOnInfoCreateDTO, campaignCalculation, subscription, items, period, salePeriodInfo
		);
		// Records on the sale period info how much of the add-on price this interval used.
		salePeriodInfo.addAddonsPriceUsed(totalAddOnsPrice);
	}

	// Copies the period part info field by field but replaces the interval with the sale interval
	// and passes null for one field. The period part key is copied afterwards so items from every
	// sale interval stay tied to the same stored period part.
	private SubscriptionPeriodPartInfoTO createSalePeriodInfo(SubscriptionPeriodPartInfoTO periodPartInfo, SimpleDateInterval saleInterval) {
		SubscriptionPeriodPartInfoTO salePeriodInfo = new SubscriptionPeriodPartInfoTO(
                periodPartInfo.getType(),
                saleInterval,
                periodPartInfo.getSyncDate(),
                periodPartInfo.getSubscriptionPriceUsed(),
                null,
                periodPartInfo.getSubscriptionPK(),
                periodPartInfo.getSubscriptionTypePK(),
                periodPartInfo.getCampaignCodeId(),
                // Keep the initial clips of this period part
                periodPartInfo.getInitialPeriodClips(),
				periodPartInfo.getProratedPeriodSessions(),
                periodPartInfo.getAssignedStaffPersonKey()
        );
		salePeriodInfo.setSubscriptionPeriodPartKey(periodPartInfo.getSubscriptionPeriodPartKey());
		return salePeriodInfo;
	}

	private SubscriptionAddonSalesPeriod createAddonSalesPeriod(Subscription subscription, RenewalAndCycleInfo info,
			RenewalPolicy renewalPolicy, boolean adjustDiffLengthFromFirstPeriod, SimpleDateInterval saleInterval) {
		// The sync date is derived from the subscription type's period span, the subscription
		// start date and the payment cycle factory through the renewal policy.
		return new SubscriptionAddonSalesPeriod(
				saleInterval,
				renewalPolicy.getSyncDate(subscription.getSubscriptionType().getPeriodSpan(), subscription.getStartDate(), info.getPaymentCycleFactory()),
				adjustDiffLengthFromFirstPeriod
		);
	}

	private BigDecimal addAddonsToBasket(SubscriptionAddonInfoCreateDTO addOnInfoCreateDTO,
			@Nullable NewSubscriptionDTO campaignCalculation, Subscription subscription,
			List<ShoppingBasketItemDTO> items, SubscriptionAddonSalesPeriod period, SubscriptionPeriodPartInfoTO salePeriodInfo) {
		// Starts from Prices.ZERO, so an empty add-on list yields zero. Example: two add-ons
		// resolving to 100.00 and 50.00 in this interval yield 150.00.
		BigDecimal totalAddOnsPrice = Prices.ZERO;
		for (SubscriptionAddonCreateDTO subscriptionAddOn : addOnInfoCreateDTO.getSubscriptionAddOns()) {
			totalAddOnsPrice = totalAddOnsPrice.add( addAddonToBasket(
					campaignCalculation, subscription, items, period, salePeriodInfo, subscriptionAddOn
			) );
		}
		return totalAddOnsPrice;
	}

	private BigDecimal addAddonToBasket(@Nullable NewSubscriptionDTO campaignCalculation, Subscription subscription,
			List<ShoppingBasketItemDTO> items, SubscriptionAddonSalesPeriod period, SubscriptionPeriodPartInfoTO salePeriodInfo,
			SubscriptionAddonCreateDTO subscriptionAddOn) {
		// The add-on period price may get a campaign price within the corresponding period starting on the period part
		PeriodProductPriceDTO preCalculatedAddOnPeriodPrice = subscriptionSalesService.getCampaignAddOnPrice(
				campaignCalculation, subscriptionAddOn, salePeriodInfo.getInterval().getFromDate()
		);
		// When neither a campaign price nor the add-on's own period product price exists, null is
		// passed to the calculator; otherwise the price is scaled to the requested quantity with
		// withQuantity.
		if (preCalculatedAddOnPeriodPrice == null) {
			// No campaign price resulting last known price used
			preCalculatedAddOnPeriodPrice = subscriptionAddOn.getPeriodProductPrice();
		}
		// A new calculator is built per add-on from the injected services; the value returned is
		// the full amount of the customer's resolved price.
		SubscriptionAddonPriceCalculator subscriptionAddOnPriceCalculator = new SubscriptionAddonPriceCalculator(
                productService, addOnProductDefinitionEntityService, systemPropertyProvider, productPriceService, simpleDateService
        );
		return subscriptionAddOnPriceCalculator.calculateAddonPriceAndAddToShoppingBasketItems(
				items,
				subscriptionAddOn,
				subscription.getOwnerPk(),
				period,
				salePeriodInfo,
				null,
				true,
				preCalculatedAddOnPeriodPrice == null ? null : preCalculatedAddOnPeriodPrice.withQuantity(subscriptionAddOn.getQuantity().toInt())
        ).getCustomer().getResolved().getFullAmount();
	}
	
	// Returns the intervals that pricing runs over, in date order, always covering the whole
	// period interval without gaps.
	private List<SimpleDateInterval> getAddOnSaleIntervals(SimpleDateInterval periodInterval,
			@Nullable NewSubscriptionDTO campaignCalculation, List<SubscriptionAddonCreateDTO> addOns) {
		// Without a campaign calculation there are no boundaries to cut at, so the period interval
		// is returned as one piece.
		if (campaignCalculation == null) {
			// No campaigns resulting in one single sale interval
			return Collections.singletonList(periodInterval);
		}
		// Several possible sale intervals resulting from campaign boundaries in the time interval
		Set<SimpleDate> boundaries = getCampaignBoundaries(periodInterval, campaignCalculation, addOns);
		return createAddOnSaleIntervals(periodInterval, boundaries);
	}

	// Gathers the cut dates from every add-on's campaign schedules. The TreeSet keeps them
	// ascending and drops duplicates when several add-ons or schedules share a date, which
	// createAddOnSaleIntervals relies on.
	private Set<SimpleDate> getCampaignBoundaries(SimpleDateInterval periodInterval,
			NewSubscriptionDTO campaignCalculation, List<SubscriptionAddonCreateDTO> addOns) {
		// Sorted set so the boundaries are in ascending order
		Set<SimpleDate> boundaries = new TreeSet<>();
		for (SubscriptionAddonCreateDTO addOn : addOns) {
			// Read out boundaries for period affected by campaign prices
			addCampaignBoundariesForAddOn(periodInterval, campaignCalculation, addOn, boundaries);
		}
		return boundaries;
	}

	private void addCampaignBoundariesForAddOn(SimpleDateInterval periodInterval,
			NewSubscriptionDTO campaignCalculation, SubscriptionAddonCreateDTO addOn, Set<SimpleDate> boundaries) {
		// Add-ons without a period product price have no product key to look up schedules for, so
		// they add no boundaries.
		if (addOn.getPeriodProductPrice() == null) {
			// Without a period product price there are no campaign boundaries
			return;
		}
		ProductKey productKey = addOn.getPeriodProductPrice().getProduct().getProductKey();
		// The schedule calculator is asked for one product key at a time; a key missing from the
		// result adds no boundaries through getOrDefault.
		Map<ProductKey, List<SubscriptionAddonPriceSchedulePeriod>> schedules = SubscriptionAddonPriceScheduleCalculator
				.createForProductKeys(campaignCalculation, Collections.singletonList(productKey));
		for (SubscriptionAddonPriceSchedulePeriod schedule : schedules.getOrDefault(productKey, Collections.emptyList())) {
			addCampaignBoundariesForSchedule(periodInterval, schedule, boundaries);
		}
	}

	// A date is kept only if it is strictly after the period start and not after its end, so each
	// cut falls inside the period. Example: period 1–31 Jan with a schedule 10–20 Jan adds 10 Jan
	// and 21 Jan. A schedule starting on or before 1 Jan adds no start boundary, and a schedule
	// with no end date adds only its start.
	private void addCampaignBoundariesForSchedule(SimpleDateInterval periodInterval,
			SubscriptionAddonPriceSchedulePeriod schedule, Set<SimpleDate> boundaries) {
		// Start date is a boundary for the price
		SimpleDate start = schedule.getStartDate();
		if (start.after(periodInterval.getFromDate()) && !start.after(periodInterval.getToDate())) {
			boundaries.add(start);
		}
		if (schedule.getEndDate() != null) {
			// End date is inclusive - so next day is boundary
			SimpleDate nextDay = schedule.getEndDate().getNextDay();
			if (nextDay.after(periodInterval.getFromDate()) && !nextDay.after(periodInterval.getToDate())) {
				boundaries.add(nextDay);
			}
		}
	}

	// Cuts the period at each boundary, each piece ending the day before the next boundary.
	// Example: 1–31 Jan with {10 Jan, 21 Jan} gives 1–9 Jan, 10–20 Jan and 21–31 Jan; an empty set
	// gives the whole period. Because boundaries are ascending and strictly after the start, no
	// piece is empty.
	private List<SimpleDateInterval> createAddOnSaleIntervals(SimpleDateInterval periodInterval, Set<SimpleDate> boundaries) {
		List<SimpleDateInterval> intervals = new ArrayList<>();
		// Add intervals with the relevant boundaries
		SimpleDate intervalStart = periodInterval.getFromDate();
		for (SimpleDate boundary : boundaries) {
			// Add new interval and set boundary start to be boundary
			intervals.add(new SimpleDateInterval(intervalStart, boundary.getPreviousDay()));
			intervalStart = boundary;
		}
		intervals.add(new SimpleDateInterval(intervalStart, periodInterval.getToDate()));
		return intervals;
	}

	private @Nullable NewSubscriptionDTO getCampaignCalculation(@NonNull SubscriptionAddonInfoCreateDTO addOnInfoCreateDTO) {
		// Note that this requires setting addOnInfoCreateDTO.campaignCode
		try {
			// The same calculation supplies both the campaign boundaries and the campaign prices,
			// so both come from the same campaign code.
			return subscriptionSalesService.getAddOnSaleCalculation(
					addOnInfoCreateDTO.getSubscriptionKey(),
					addOnInfoCreateDTO.getSubscriptionAddOns(),
					addOnInfoCreateDTO.getCampaignCode()
			);
		} catch (ClientException e) {
			// The checked ClientException is rethrown unchecked as EJBException, with the cause
			// kept.
			throw new EJBException("Unable to calculate campaign-aware subscription add-on prices", e);
		}
	}

	/**
	 * Checks that there are no subscription add-ons of the same type set up with overlapping periods within existing add-ons
	 * as well as within new add-ons.
	 * Only elements starting before the end of the given default interval will be included in the check. This is to
	 * include relevant add-on validations only.
	 *
	 * @param newAddons
	 * 		Add-ons set up for creation
	 * @param existingAddons
	 * 		Add-ons currently assigned to the subscription under change
	 * @param defaultInterval
	 * 		Interval to use in case relevant elements do not have a start or end date set
	 * @throws AddonOfSameTypeOverlappingDateException
	 * 		Thrown in case of overlapping add-on periods of the same add-on type
	 */
	private void checkNoOverlappingPeriodWithExistingAddonOfSameType(Collection<SubscriptionAddonCreateDTO> newAddons,
			Collection<SubscriptionAddonDTO> existingAddons, SimpleDateInterval defaultInterval) {
		// Existing and new add-on intervals are registered separately, keyed by add-on definition;
		// any result from findOverlappingDates aborts the sale.
		AddonOverlappingDatesChecker overlapChecker = new AddonOverlappingDatesChecker();
		for (SubscriptionAddonDTO existingAddon : existingAddons) {
			if (isAddonStartedBeforeIntervalEnd(existingAddon, defaultInterval)) {
				// Existing add-ons with no end date are treated as running to the end of the given
				// interval.
				overlapChecker.addExistingAddonDateInterval(
						existingAddon.getAddOnProduct().getDefinitionKey(),
						newIntervalWithDefault(
								existingAddon.getStartDate(), existingAddon.getEndDate(), defaultInterval
						)
				);
			}
		}
		for (SubscriptionAddonCreateDTO newAddon : newAddons) {
			if (isAddonStartedBeforeIntervalEnd(newAddon, defaultInterval)) {
				// For new add-ons the binding end date serves as the end, and a missing start or
				// end is filled from the given interval.
				overlapChecker.addNewAddonDateInterval(
						newAddon.getAddOnProductDefinitionKey(),
						newIntervalWithDefault(
								newAddon.getStartDate(), newAddon.getBindingEndDate(), defaultInterval
						)
				);
			}
		}
		if (!overlapChecker.findOverlappingDates().isEmpty()) {
			throw new AddonOfSameTypeOverlappingDateException();
		}
	}

	// A new add-on with no start date always takes part in the check. Because the comparison is
	// strict, an add-on starting on the interval's last day is left out.
	private boolean isAddonStartedBeforeIntervalEnd(SubscriptionAddonCreateDTO addon, SimpleDateInterval defaultInterval) {
		return addon.getStartDate() == null || addon.getStartDate().before(defaultInterval.getToDate());
	}

	// Existing add-ons are expected to carry a start date; it is dereferenced without a null
	// check.
	private boolean isAddonStartedBeforeIntervalEnd(SubscriptionAddonDTO addon, SimpleDateInterval interval) {
		return addon.getStartDate().before(interval.getToDate());
	}

	// Fills each missing end from the default interval. Example: from null and to 15 Mar with a
	// default of 1–31 Mar gives 1–15 Mar.
	private SimpleDateInterval newIntervalWithDefault(SimpleDate from, SimpleDate to, SimpleDateInterval defaultInterval) {
		return new SimpleDateInterval(
				from != null ? from : defaultInterval.getFromDate(),
				to != null ? to : defaultInterval.getToDate()
		);
	}

    @FlushControl
    @Override
	public ShoppingBasketItemDTO getMemberCardProductForShoppingBasket(FederatedIntegerKey personKey,
			String cardId, IdentityMethod cardType, SubIdentityMethod subIdentityMethod, @Nullable SimpleDate stopDate)
            throws MultipleIdentifiersException, EntityIdentifierBlockedException,
            EntityIdentiferInvalidTargetServiceException, EntityIdentifierAlreadyInUseException,
            EntityIdentifierExpiredException, EntityIdentifierInvalidException {
    	// Passes null for the trailing service argument; the identifier exceptions come straight
    	// from the service.
    	return subscriptionSalesService.getMemberCardProductForShoppingBasket(personKey, cardId, cardType, subIdentityMethod, stopDate, null);
    }
	
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	@Override
    public Optional<MIMEDocument> getSubscriptionContract(NewSubscriptionDTO newSubscriptionDTO) {
		try {
			// The caller must be the member in question or hold VIEW_PERSON_INFO, checked before
			// any contract data is built.
			SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_INFO, newSubscriptionDTO.getPersonKey());
			// A preview EFT agreement carrying only the next deduction date, so the contract can
			// show it without a stored agreement.
			EFTAgreementDTO agreement = new EFTAgreementDTO(null, newSubscriptionDTO.getNextDeduction(), null, null);
			// The preview flag is true and the employee name is a fixed label, since no sale is
			// recorded.
			CustomerContract contractDTO = getCustomerContractDTO(newSubscriptionDTO, agreement, "API contract preview", true);
			// No template key means no contract layout is configured, and the preview is simply
			// absent.
			if (contractDTO.getTemplateKey().isPresent()) {
				Template template =  templateEntityService.get(TemplateKey.of(contractDTO.getTemplateKey().get()));
				return of(template.format((Formattable) contractDTO).getDocument());
			} else {
				return absent();
			}
		} catch (BadDataFormatException e) {
			log.warn("Could not format the contract", e);
			return absent();
		}
    }

	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	@FlushControl
	@Override
	public BaseCustomerContractDTO getCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO, EFTAgreementDTO preAgreementDTO, String employeeName, boolean isPreview) {
		// Passes the pre-agreement and preview flag through unchanged.
		return subscriptionSalesService.getBaseCustomerContractDTO(newSubscriptionDTO, preAgreementDTO, employeeName, isPreview);
	}

	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	@FlushControl
	@Override
	public BaseCustomerContractDTO getCustomerContractDTO(NewSubscriptionDTO newSubscriptionDTO, String employeeName) {
		// The non-preview contract without a pre-agreement, as used when a sale is actually made.
		return subscriptionSalesService.getBaseCustomerContractDTO(newSubscriptionDTO, null, employeeName, false);
	}

	/**
	 * Get PaymentAgreementStatusDto
	 * @param owner not created person linked to the future sale of the subscription
	 * @param otherPayerKey OtherPayer which is linked to future sale of the subscription
	 * @param subscriptionTypeKeys list of subscription(s) keys which shall be sold
	 * @return PaymentAgreementStatusDto which collected important info about potential payment agreements validation/creation and clearing houses
	 * @throws AccountReceivableIsBlockedException
	 */
	@FlushControl
	@Override
	public PaymentAgreementStatusDTO getPaymentAgreementStatusDTO(PersonNotCreated owner, FederatedIntegerKey otherPayerKey, List<ProductKey> subscriptionTypeKeys) throws AccountReceivableIsBlockedException {
		// Construct of entities
		Function<ProductKey, SubscriptionType> keyToTypeFunction = subscriptionProductKey -> SubscriptionTypeROUtil.getLocalHome().get(
				SubscriptionTypeKey.of(subscriptionProductKey));
		// Lists.transform gives a lazy view, so every pass over subscriptionTypes loads each type
		// again through the function.
		List<SubscriptionType> subscriptionTypes = transform(subscriptionTypeKeys, keyToTypeFunction);
		// We get owner and otherpayer entities, as future sale can link to already existing persons
		Person ownerLocal = owner.getPersonKey() == null ? null : personLocalHome.get(owner.getPersonKey());
		Person otherPayer = null;
		if (otherPayerKey != null) {
			otherPayer = personLocalHome.get(PersonKey.orNull(otherPayerKey));
		}
		// The other payer takes precedence over the owner as the party whose agreements are
		// listed.
		Person payer = otherPayer != null ? otherPayer : ownerLocal;
		// Do we need persistent agreement
		boolean agreementRequired = false;
		// Recurring sales have to be checked prior to use. We currently support only sales which do not mix different time span.
		// e.g. new subscription 4 weeks + another with 1 month.
		Optional<TimeSpan> recurringInterval = absent();
		// Whether an agreement is needed is OR-ed across all types, so one type needing it is
		// enough. The first recurring type fixes the recurring interval, and a later recurring
		// type with a different span throws. Example: 1 month and 1 month gives 1 month, while 4
		// weeks and 1 month throws IllegalArgumentException; non-recurring types never affect it.
		for (SubscriptionType subscriptionType : subscriptionTypes) {
			CreationPolicy policy = SubscriptionPolicyFactory.getInstance().getCreationPolicy(subscriptionType.getType());
			agreementRequired |= policy.isPaymentAgreementNeeded(owner, subscriptionType);
			if (subscriptionType.getType().isRecurring()) {
				if (recurringInterval.isPresent() && !recurringInterval.get().equals(subscriptionType.getPeriodSpan())) {
					throw new IllegalArgumentException("Cannot sell recurring subscriptions with different time units");
				} else if (!recurringInterval.isPresent()) {
					recurringInterval = of(subscriptionType.getPeriodSpan());
				}
			}
		}
		// We presume that person on who is mentioned in payment agreement have to exist
		PersonNotCreated personNotCreated = payer == null ? owner : new PersonNotCreated(
				payer.getRecord(), SecurityChecker.getInstance(ctx).getUserInterfaceType());
		// Load available clearing houses for the payment agreement
		PaymentAgreementCreationInfoDTO creationInfoDTO =
				paymentAgreementService.getPaymentAgreementCreationInfoDTO(personNotCreated, null, true);

		// Clearing houses
		// Here we check, whether there is a clearing house which is allowed type for specified subscription
		List<ClearingHouseType> validClearingHouseTypes = new ArrayList<>();
		// A clearing house type is offered only if at least one creditor of that type exists and
		// every subscription type's restriction allows it. With no subscription types, every type
		// that has creditors qualifies.
		for (ClearingHouseType type : ClearingHouseType.values()) {
			if (!creationInfoDTO.getCreditorsOfType(type).isEmpty()) {
				boolean allowed = true;
				for (SubscriptionType subscriptionType : subscriptionTypes) {
					allowed &= subscriptionType.getClearingHouseTypeRestriction().isAllowed(type);
				}
				if (allowed) {
					validClearingHouseTypes.add(type);
				}
			}
		}

		// Store ClearingHouseCreditorInfos used later on the front-end - e.g. payment agreement creation
		List<PaymentAgreementClearingHouseCreditorInfoDTO> clearingHouseCreditorInfos = new ArrayList<>();
		// Flattens each clearing house and each of its creditors into one info entry, so a house
		// with three creditors gives three entries.
		for (ClearingHouseData clearingHouseData : creationInfoDTO.getClearingHouses()) {
			ClearingHouseDTO clearingHouse = clearingHouseData.getClearingHouse();
			for (ClearingHouseCreditorDTO creditor : clearingHouseData.getCreditors()) {
				clearingHouseCreditorInfos.add(new PaymentAgreementClearingHouseCreditorInfoDTO(
						clearingHouse.getClearingHouseType(),
						clearingHouse.getType(), clearingHouse.getState(),
						creditor)
				);
			}
		}

		// If several matching agreements are marked as default, the last one in the service's
		// order is the one reported.
		PaymentAgreementDTO defaultAgreement = null;
		// Active agreements matching the recurring interval
		List<PaymentAgreementDTO> activeAgreements = new ArrayList<>();
		// When there is neither an existing owner nor an other payer, the agreement lists stay
		// empty and no default is reported.
		if (payer != null) {
			// In this branch the payer exists, so when there is no other payer key the owner key
			// here is non-null.
			List<PaymentAgreement> activeAgreementsLocal = paymentAgreementService.getPaymentAgreementsNotOtherPayer(
					otherPayerKey != null ? otherPayerKey : Keys.toFederatedIntegerKey(owner.getPersonKey()), true);
			// Collects every agreement whose payment cycle matches the recurring interval
			PaymentCycleIntervalDefaultMatcher intervalMatcher = new PaymentCycleIntervalDefaultMatcher();
			for (PaymentAgreement paymentAgreementLocal : activeAgreementsLocal) {
				PaymentAgreementDTO paymentAgreementDTO = paymentAgreementService.getDTO(paymentAgreementLocal);
				PaymentCycleConfigDTO cycleConfigDTO = paymentAgreementDTO.getPaymentCycleConfig();
				// Agreements whose payment cycle does not match the recurring interval are
				// skipped; null is passed when no recurring type was sold, and the matcher decides
				// how that case is treated.
				if (!intervalMatcher.isMatch(recurringInterval.orNull(), cycleConfigDTO)) {
					continue;
				}
				activeAgreements.add(paymentAgreementDTO);
				if (paymentAgreementDTO.isDefaultAgreement()) {
					defaultAgreement = paymentAgreementDTO;
				}
			}
		}
		// Other payer only if specified on the request
		PaymentAgreementStatusDTO paymentAgreementStatusDTO = new PaymentAgreementStatusDTO(agreementRequired,
				defaultAgreement, activeAgreements, validClearingHouseTypes, PersonBasedDTOFactory.getDTO(otherPayer),
				recurringInterval, clearingHouseCreditorInfos);
		return paymentAgreementStatusDTO;
	}

	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
	@FlushControl
	@Override
	public @NonNull List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey centerKey,
            FederatedIntegerKey personKey, String globalID, boolean includeAssignedAddonProducts,
			SubscriptionKey subscriptionKey, SimpleDate startDate, boolean includeStartDateRestrictedAddons) {
		// The narrow variant: fixed CLIENT interface type with no person type, company, agreement
		// or campaign, but with a subscription key and start date. The trailing flag says whether
		// add-ons restricted by start date are included.
		return subscriptionSalesService.getAddOnProductsAvailableForSubscriptionProduct(centerKey, null, personKey, null, null,
				UserInterfaceType.CLIENT, globalID, includeAssignedAddonProducts, subscriptionKey, null, startDate,
				includeStartDateRestrictedAddons);
	}

	@RolesAllowed({"SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API"})
	@FlushControl
	@Override
	public @NonNull List<AvailableAddOnProduct> getAddOnProductsAvailableForSubscriptionProduct(CenterKey centerKey,
			PersonType personType, FederatedIntegerKey personKey, FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey,
			UserInterfaceType userInterfaceType, String globalID, boolean includeAssignedAddonProducts, String campaignCode) {
		// The wide variant: no subscription key or start date is passed, and add-ons restricted by
		// start date are always included.
		return subscriptionSalesService.getAddOnProductsAvailableForSubscriptionProduct(centerKey, personType, personKey,
				companyKey, agreementKey, userInterfaceType, globalID, includeAssignedAddonProducts, null, campaignCode, null, true);
	}

	@RolesAllowed({"SYSTEM", "API"})
	@Override
	public Collection<SubscriptionAddonCreateDTO> includePeriodProductPrice(Collection<SubscriptionAddonCreateDTO> addonCreation, PersonKey personKey) {
		// Returns a new list in input order holding copies from withPeriodProductPrice, built with
		// one CLIENT privilege receiver for the person's center and no campaign, reused for every
		// add-on.
		List<SubscriptionAddonCreateDTO> addonIncludingPeriodProductPrice = Lists.newArrayList();
		PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(
				personKey.getCenterKey(), null, personKey.toFederatedIntegerKey(), null, null, UserInterfaceType.CLIENT, null );
		for (SubscriptionAddonCreateDTO addonCreateDTO : addonCreation) {
			PeriodProductPriceDTO periodProductPrice = subscriptionSalesService.getAddOnPeriodProductPrice(addonCreateDTO, privilegeReceiver);
			addonIncludingPeriodProductPrice.add(addonCreateDTO.withPeriodProductPrice(periodProductPrice));
		}
		return addonIncludingPeriodProductPrice;
	}

	@FlushControl
	@Override
	public @NonNull AvailableAddOnProduct getAvailableAddonProductForCenter(CenterKey subscriptionCenterKey,
            CenterKey addonCenterKey, PersonType personType, FederatedIntegerKey personKey,
            FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType,
            String globalID, String campaignCode, SimpleDate addOnStartDate, @NonNull AddOnProductDefinitionKey definitionKey) {
		return subscriptionSalesService.getAvailableAddonProductForCenter(subscriptionCenterKey, addonCenterKey,
                personType, personKey, companyKey, agreementKey, userInterfaceType, globalID, campaignCode, addOnStartDate,
				definitionKey);
	}

	@NonNull
    private List<SubscriptionAddonDTO> getAssignedAddOns(FederatedIntegerKey personKey) {
        // A null person key gives an empty list; otherwise add-ons from every subscription the
        // facade returns for the customer are collected, in subscription order.
        List<SubscriptionAddonDTO> assignedAddOns = new ArrayList<>();
        if (nonNull(personKey)) {
            log.debug("Getting assigned addons for person {}", personKey);
            List<SubscriptionDTO> subscriptions = subscriptionFacade.getSubscriptionsForCustomer(personKey, true, false);
            for (SubscriptionDTO subscription : subscriptions) {
                List<SubscriptionAddonDTO> subscriptionAddons = subscriptionService.getAddOnsAssignedToSubscription(
                        subscription.getSubscriptionKey(), false
                );
                assignedAddOns.addAll( subscriptionAddons );
            }
        }
        return assignedAddOns;
    }

	@FlushControl
	@Override
	public PeriodProductPriceDTO getAddOnPeriodProductPrice(SubscriptionAddonCreateDTO addOnCreateDTO, FederatedIntegerKey personKey, String campaignCode) {
		// The privilege receiver uses the person's own center and the campaign code, so the price
		// reflects that center's campaign privileges.
		PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(
				new CenterKey(personKey.getCenter()), null, personKey, null, null, UserInterfaceType.CLIENT, campaignCode );
		return subscriptionSalesService.getAddOnPeriodProductPrice(addOnCreateDTO, privilegeReceiver);
	}

	@FlushControl
	@Override
	public SubscriptionAddOnTransferDTO getAddOnProductsNotAvailableInTransferCenter(CenterKey centerKey, FederatedIntegerKey personKey) {
		try {
		    // Splits the person's assigned add-ons into those the target center also offers and
		    // those it does not; without an ADD_ON license at that center an empty DTO is returned
		    // at once.
		    CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
			if (!new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(LicenseType.ADD_ON, center)) {
				return new SubscriptionAddOnTransferDTO();
			}
			List<SubscriptionAddonDTO> assignedAddOns = getAssignedAddOns( personKey );
			log.debug("Getting add-on products available for person {} in center {}", personKey, centerKey);
			List<SubscriptionDTO> subscriptions = subscriptionFacade.getSubscriptionsForCustomer(personKey, true, false);
			List<AddOnProductDTO> destinationCenterAddons = new ArrayList<>();
			for (SubscriptionDTO subscription : subscriptions) {
				// Offered add-ons are collected for each subscription's master product at the
				// target center, so an add-on counts as transferable if any of the person's
				// subscriptions could carry it there.
				MasterProductRegister master = MasterProductRegisterUtil.getLocalHome().findMasterByGlobalId(subscription.getProductGlobalName());
				destinationCenterAddons.addAll(addOnProductService.getAddOnProductsForSubscriptionProductDefinition(master, center));
			}
			SubscriptionAddOnTransferDTO subscriptionAddOnTransferDTO = new SubscriptionAddOnTransferDTO();
			// Matching is by add-on definition key only. Example: assigned add-ons with
			// definitions D1 and D2 against offered D1 put D1 under transferable and D2 under not
			// transferable.
			for( SubscriptionAddonDTO assignedAddon : assignedAddOns ) {
			    boolean isFound = false;
			    for( AddOnProductDTO availableAddon : destinationCenterAddons ) {
			        if( availableAddon.getDefinitionKey().equals( assignedAddon.getAddOnProduct().getDefinitionKey() ) ) {
			            isFound = true;
			            break;
			        }
			    }
			    if( isFound ) {
			        subscriptionAddOnTransferDTO.addAvailableForTransfer( assignedAddon );
			    } else {
			        subscriptionAddOnTransferDTO.addAddOnsNotAvailableForTransfer( assignedAddon );
			    }
			}
			return subscriptionAddOnTransferDTO;
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * Sells a new subscription for a member.
	 */
	@Override
	public List<SalesInfoTO> sellNewSubscription(@NonNull PersonKey ownerKey, @NonNull SubscriptionTypeKey subscriptionTypeKey,
			SimpleDate startDate, List<SubscriptionAddonCreateDTO> addOns) throws ClientException {
        // The person's company agreement is passed on only when both a company relation and an
        // agreement on it are present, so company pricing can apply.
        PersonDTO person = personService.getPerson(ownerKey.toFederatedIntegerKey(), true, false);
        CompanyAgreementKey companyAgreementKey = null;
        if( person.getCompanyRelation().isPresent() && person.getCompanyRelation().get().getCompanyAgreement().isPresent() ) {
            companyAgreementKey = CompanyAgreementKey.from( person.getCompanyRelation().get().getCompanyAgreement().get().getKey() );
        }
		NewSubscriptionDTO newSubscriptionDTO = getNewSubscriptionDTO(new GetNewSubscriptionDTOParameters(ownerKey, subscriptionTypeKey, companyAgreementKey, startDate, addOns));
		// Sells with no overridden sales employee, no installment plan and no cash register, so
		// the sale is put on the payment account.
		return sellNewSubscription(newSubscriptionDTO, absent(), absent(), absent());
	}
	
	@Override
	public List<SalesInfoTO> sellNewSubscription(NewSubscriptionDTO newSubscriptionDTO,
			com.google.common.base.@NonNull Optional<EmployeeKey> overriddenSalesEmployeeKey,
			com.google.common.base.@NonNull Optional<InstallmentPlanSubscriptionPaymentSettingDTO> installmentPlanSubscriptionPaymentSetting,
			com.google.common.base.@NonNull Optional<CashRegisterKey> cashRegisterKey) throws ClientException {
		PersonKey personKey = newSubscriptionDTO.getPersonKey();

		// If person has old subscription with status WINDOW/REGRETED, then set new subscription DTO to be an extension
		final List<SubscriptionDTO> existingSubscriptionDTOs = subscriptionService.getSubscriptionDTOsForPerson(
				personKey, false, false );
		for( SubscriptionDTO existingSubscriptionDTO : existingSubscriptionDTOs )
			if(     existingSubscriptionDTO.getSubState() == SubscriptionSubState.REGRETTED &&
					existingSubscriptionDTO.getState() == SubscriptionState.WINDOW &&
					existingSubscriptionDTO.getExtendedTo() == null ) {
				newSubscriptionDTO.setExtensionFromKey( existingSubscriptionDTO.getId() );
		}

		// Create shopping basket items
		List<ShoppingBasketItemDTO> shoppingBasketItemDTOs = getShoppingBasketItems(newSubscriptionDTO, installmentPlanSubscriptionPaymentSetting.orNull());

        // Create list of new subscriptions and pass it to sellNewSubscription method.
        return sellNewSubscription(Collections.singletonList(newSubscriptionDTO), overriddenSalesEmployeeKey, cashRegisterKey, personKey, shoppingBasketItemDTOs);
    }

	@Override
	public List<SalesInfoTO> sellNewSubscriptions(List<NewSubscriptionDTO> newSubscriptionDTOs,
			final com.google.common.base.@NonNull Optional<EmployeeKey> overriddenSalesEmployeeKey,
			final com.google.common.base.@NonNull Optional<Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO>> installmentPlansMap,
			com.google.common.base.@NonNull Optional<CashRegisterKey> cashRegisterKey)
			throws ClientException {
		// The person is taken from the first DTO, so an empty list fails here and all DTOs are
		// assumed to belong to that person.
		PersonKey personKey = newSubscriptionDTOs.get(0).getPersonKey();

		// Create shopping basket items
		List<ShoppingBasketItemDTO> shoppingBasketItemDTOs = getShoppingBasketItems(newSubscriptionDTOs, installmentPlansMap.or(emptyMap()));

		return sellNewSubscription(newSubscriptionDTOs, overriddenSalesEmployeeKey, cashRegisterKey, personKey, shoppingBasketItemDTOs);
	}

	private List<SalesInfoTO> sellNewSubscription(List<NewSubscriptionDTO> newSubscriptionDTOs, final Optional<EmployeeKey> overriddenSalesEmployeeKey, Optional<CashRegisterKey> cashRegisterKey, PersonKey personKey, List<ShoppingBasketItemDTO> shoppingBasketItemDTOs) throws ClientException {
		// Fill contract information for new subscriptions
		for (NewSubscriptionDTO newSubscriptionDTO : newSubscriptionDTOs) {
			// For each new subscription, the contract data is built with the caller's name,
			// formatted when a template key is present, and set on every new-subscription item in
			// the basket.
			Optional<FormattedDocument> contractDocument = absent();
			BaseCustomerContractDTO contractData = getCustomerContractDTO(newSubscriptionDTO, SecurityChecker.getInstance(ctx).getCallerName());
			if (contractData.getTemplateKey().isPresent()) {
				Template template = templateEntityService.get(TemplateKey.of(contractData.getTemplateKey().get()));
				contractDocument = of(template.format(contractData));
			}
			if (contractDocument.isPresent() || contractData != null) {
				for (ShoppingBasketItemDTO item : shoppingBasketItemDTOs) {
					// The basket may contain more than one new subscription item
					ProductInfoTO info = item.getProductInfo();
					if (info instanceof SubscriptionNewInfoTO) {
						((SubscriptionNewInfoTO) info).setFormattedContract(contractDocument.orNull());
						((SubscriptionNewInfoTO) info).setContract(contractData);
					}
				}
			}
		}

		try {
			// Create shopping basket from available items
			ShoppingBasket shoppingBasket = shoppingBasketService.createShoppingBasketForApplyStep(
					personKey.getCenterId(), getSecurityChecker().getCallerEmployeeKey());

			// Add overriden sales employee to shopping basket
			if (overriddenSalesEmployeeKey.isPresent()) {
				shoppingBasket.getSession().setOverridenSalesEmployeeKey(overriddenSalesEmployeeKey.get());
			}

			// Add items to shopping basket
			shoppingBasketService.addItemsAlongWithBundleProductsInSeparateTin(shoppingBasket, shoppingBasketItemDTOs);

			// Cash register sale: a payment session is created from the basket, the requested
			// total is rounded up to two decimals (10.001 becomes 10.01), paid in full from the
			// payment or other-payer account, and committed to get the sales infos.
			if (cashRegisterKey.isPresent()) {
				// Cash register sale
				shoppingBasket.getSession().setCashRegisterKey(cashRegisterKey.get().toFederatedIntegerKey());
				PaymentService paymentService = ServiceLookup.byType(PaymentService.class);
				AccountReceivable account = ARInterface.getPaymentOrOtherPayerAR(personKey.toFederatedIntegerKey(), absent());

				PaymentSessionCreateDTO createDTO = shoppingBasketService.createPaymentSession(shoppingBasket);
				PaymentSession paymentSession = paymentService.createInvoiceSalePaymentSession(createDTO);
				BigDecimal amount = paymentService.getTotalAmountRequested(paymentSession).setScale(2, BigDecimal.ROUND_UP);
				paymentService.registerPaymentByAccount(paymentSession, amount, account.getKey());

				return paymentService.commitPaymentSession(paymentSession).getSalesInfos();
			} else {
				// Without a cash register the whole basket is sold on the person's payment
				// account.
				return shoppingBasketService.sellOnPaymentAccount(shoppingBasket, personKey.toFederatedIntegerKey());
			}
		} catch (ClientException e) {
			// A ClientException from building the basket or paying is rethrown unchecked as
			// EJBException.
			throw new EJBException(e);
		}
	}

	/**
	 * Create and sell a subscription using the Mobile API for a given customer, center and payment request
	 * @param paymentRequest that encapsulates information from the user
	 * @param startDate for the new subscription
	 * @param newSubscriptionTypeKey that specifies the type of the new subscription
	 * @param newAddOnDefinitionKeys that specifies the new / upgraded add_ons
	 * @param userInterfaceType to ensure this is the mobile API
	 * @param paymentAgreementToReplaceKey Payment agreement to replace
	 * @return BaseSalesResult with the subscription key if the sale succeeded, otherwise the result of the payment strategy
	 */
	@RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "REST_API" })
	@Override
	public BaseSalesResult sellSubscriptionForMobileAPI(AbstractPaymentRequest paymentRequest, final SimpleDate startDate,
			final @NonNull SubscriptionTypeKey newSubscriptionTypeKey, final Set<AddOnProductDefinitionKey> newAddOnDefinitionKeys,
			final UserInterfaceType userInterfaceType, final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey,
			final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey) throws ClientException {
		// The person, start date, type, add-on keys, agreed price and interface type are all
		// required, and only the mobile API member interface is accepted.
		checkNotNull(paymentRequest);
		checkNotNull(paymentRequest.getPersonKey());
		checkNotNull(startDate);
		checkNotNull(newSubscriptionTypeKey);
		checkNotNull(newAddOnDefinitionKeys);
		checkNotNull(paymentRequest.getUserAgreedPrice());
		checkNotNull(userInterfaceType);
		checkArgument(userInterfaceType == UserInterfaceType.MOBILE_API_MEMBER);

		PersonKey personKey = paymentRequest.getPersonKey();
		CenterKey centerKey = personKey.toCenterKey();
        CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);
        // Today is taken in the person's center, so the past-date check follows that center's
        // calendar.
        SimpleDate today = SimpleDate.getToday(centerKey);

		checkArgument(startDate.compareTo(today) >= 0, "The start date cannot be in the past");

	    PersonDTO personDTO = personService.getPerson(personKey);

	    // Check age/gender restriction
	    SubscriptionType newSubscriptionType = getSubscriptionType(newSubscriptionTypeKey);
	    // Throws the gender or age restriction exceptions before any price or basket work is done.
	    checkPersonValidForSubscription(startDate, newSubscriptionType, personDTO);

	    // Only requested add-ons that are also available for the type and start date are kept;
	    // requested keys that are not available are left out without error.
	    List<SubscriptionAddonCreateDTO> selectedAddOnProducts = getSelectedAddons(personKey, newSubscriptionTypeKey, startDate,
				newAddOnDefinitionKeys, userInterfaceType);
		NewSubscriptionDTO newSubscriptionDTO = getNewSubscriptionDTO(new GetNewSubscriptionDTOParameters(
				centerKey, personKey, personDTO.getPersonType(), null, newSubscriptionTypeKey, startDate, selectedAddOnProducts));
		List<ShoppingBasketItemDTO> shoppingBasketItems = getShoppingBasketItems(newSubscriptionDTO);

		// The subscription contract stays null when no template is configured, though the contract
		// data is still attached to the items.
		FormattedDocument contractDocument = null;
		BaseCustomerContractDTO contractData = getCustomerContractDTO(newSubscriptionDTO, userInterfaceType.getExternalName());
		if (contractData.getTemplateKey().isPresent()) {
			Template template = templateEntityService.get(TemplateKey.of(contractData.getTemplateKey().get()));
			contractDocument = template.format(contractData);
		}

		// Signatures for the add-on contracts
		Map<AddonCustomerContractDTO, Map<Integer, SignatureData>> addonContractSignatures = newIdentityHashMap();
		Map<AddonCustomerContractDTO, FormattedDocument> addonCustomerContracts = newIdentityHashMap();
		PersonDTO person = personService.getPerson(personKey);
		for (SubscriptionAddonCreateDTO addonCreateDTO : newSubscriptionDTO.getSubscriptionAddOns()) {
			AddonCustomerContractDTO addonContract = subscriptionAddOnFacade.getSubscriptionAddOnCustomerContract(
					person, addonCreateDTO, centerInfo, userInterfaceType.getExternalName(), newSubscriptionDTO.getEndDate());
			if (addonContract.getTemplateKey().isPresent()) {
				Template addonTemplate = templateEntityService.get(TemplateKey.of(addonContract.getTemplateKey().get()));
				FormattedDocument addonContractFormatted = addonTemplate.format(addonContract);
				// Each add-on contract with a template gets a null signature entry next to its
				// formatted document; add-on contracts without a template are left out of both
				// maps.
				addonContractSignatures.put(addonContract, null);
				addonCustomerContracts.put(addonContract, addonContractFormatted);
			}
		}

		// Every new-subscription item in the basket gets the same contract, formatted document and
		// add-on contract maps.
		if (contractDocument != null || contractData != null) {
			for (ShoppingBasketItemDTO item : shoppingBasketItems) {
				// The basket may contain more than one new subscription item
				ProductInfoTO info = item.getProductInfo();
				if (info instanceof SubscriptionNewInfoTO) {
					((SubscriptionNewInfoTO) info).setFormattedContract(contractDocument);
					((SubscriptionNewInfoTO) info).setContract(contractData);
				}
			}
		}

		if (!addonContractSignatures.isEmpty() || !addonCustomerContracts.isEmpty()) {
			for (ShoppingBasketItemDTO item : shoppingBasketItems) {
				// The basket may contain more than one new subscription item
				ProductInfoTO info = item.getProductInfo();
				if (info instanceof SubscriptionNewInfoTO) {
					((SubscriptionNewInfoTO) info).setAddonContractSignatures(addonContractSignatures);
					((SubscriptionNewInfoTO) info).setAddonFormattedContracts(addonCustomerContracts);
				}
			}
		}

		Optional<EmployeeKey> employeeKey = getSecurityChecker().getCallerEmployeeKeyOptional();
		// The invoice is built from the basket items and marked as a mobile API transaction, and
		// its total becomes the calculated price handed to the payment strategy.
		Invoice invoice = ShoppingBasketInvoiceFactory.getInstance()
				.createInvoiceForMobileAPISubscriptionSale(centerKey, shoppingBasketItems, employeeKey.orNull());
		invoice.setAccountTransactionInfoType(AccountTransactionInfoType.MOBILE_API);
		Optional<Invoice> optionalInvoice = Optional.of(invoice);
		Price calculatedPrice = new Price(invoice.getTotalAmount());
		// EFT subscription types are paid as SUBSCRIPTION_EFT and every other type as
		// SUBSCRIPTION_CASH.
		ProductType productType = newSubscriptionType.getType() == SubscriptionTypeType.EFT
								  ? ProductType.SUBSCRIPTION_EFT
								  : ProductType.SUBSCRIPTION_CASH;
		RestAPIPaymentStrategy strategy = construct(centerKey, paymentRequest, calculatedPrice, productType,
				optionalInvoice, paymentAgreementToReplaceKey, collectWithPaymentAgreementKey);
		Optional<BaseSalesResult> salesResult = strategy.performPayment();
		// The strategy must always produce a result; an absent one throws IllegalStateException.
		checkState(salesResult.isPresent());
		BaseSalesResult baseSalesResult = salesResult.get();
		// Add subscriptionKey
		if (baseSalesResult.getSalesResultType() == SalesResultType.SUCCESS) {
			SalesResult completeSalesResult = (SalesResult) baseSalesResult;
			SubscriptionSalesInfoDTO salesInfo = (SubscriptionSalesInfoDTO) completeSalesResult.getSalesInfoTOs().iterator().next();
			SubscriptionKey subscriptionKey = salesInfo.getSubscriptionKey();
			completeSalesResult.setSubscriptionKey(of(subscriptionKey));
			return completeSalesResult;
		} else {
			return salesResult.get();
		}
	}

	/**
	 * Create and sell a clip card using the Mobile API for a given customer, center and payment request
	 * @param paymentRequest that encapsulates information from the user
	 * @param clipcardTypeKey used to identify the clip card to create
	 * @param userInterfaceType to ensure we have the correct context
	 * @return BaseSalesResult in the case the strategy was successful otherwise return an information-rich object without a payment session
	 */
	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "REST_API" })
	@Override
	public BaseSalesResult sellClipCardForMobileAPI(AbstractPaymentRequest paymentRequest, final ClipcardTypeKey clipcardTypeKey,
			final UserInterfaceType userInterfaceType, final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey,
			final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey) throws ClientException {
		// Only the mobile API member interface is accepted, and the payment agreement to replace
		// must be a non-null Optional.
		checkNotNull(paymentRequest);
		checkNotNull(paymentRequest.getPersonKey());
		checkNotNull(clipcardTypeKey);
		checkNotNull(paymentRequest.getUserAgreedPrice());
		checkNotNull(paymentAgreementToReplaceKey);
		checkArgument(userInterfaceType == UserInterfaceType.MOBILE_API_MEMBER);

		Invoice invoice = createInvoice(paymentRequest, clipcardTypeKey);
		Optional<BaseSalesResult> salesResult = performPayment(paymentRequest, clipcardTypeKey, paymentAgreementToReplaceKey,
				collectWithPaymentAgreementKey, invoice);
		// performPayment has already checked that a result is present, so get cannot fail here.
		BaseSalesResult baseSalesResult = salesResult.get();
		// Add ClipcardKey
		if (baseSalesResult.getSalesResultType() == SalesResultType.SUCCESS) {
			SalesResult completeSalesResult = (SalesResult) baseSalesResult;
			ClipcardKey clipcardKey = getClipCardKeyFromSalesInfo(completeSalesResult);
			completeSalesResult.setClipcardKey(of(clipcardKey));
		}
		return baseSalesResult;
	}

	// Reads the first sales info as a clip card sales info; a missing clip card key throws
	// NullPointerException.
	private ClipcardKey getClipCardKeyFromSalesInfo(SalesResult completeSalesResult) {
		ClipcardSalesInfoTO salesInfo = (ClipcardSalesInfoTO) completeSalesResult.getSalesInfoTOs().iterator().next();
		FederatedIntegerSubKey clipcardKey = salesInfo.getClipcardKey();
		checkNotNull(clipcardKey);
		return ClipcardKey.fromFederatedIntegerSubKey(clipcardKey);
	}

	private Optional<BaseSalesResult> performPayment(AbstractPaymentRequest paymentRequest,
			final ClipcardTypeKey clipcardTypeKey, final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey,
			final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey, Invoice invoice) throws ClientException {
		// The price is the invoice total and the payment runs in the clip card type's center, not
		// the person's center.
		Optional<Invoice> optionalInvoice = Optional.of(invoice);
		Price calculatedPrice = new Price(invoice.getTotalAmount());
		RestAPIPaymentStrategy strategy = RestAPIPaymentStrategyFactory.construct(clipcardTypeKey.toCenterKey(),
				paymentRequest, calculatedPrice, ProductType.CLIPCARD, optionalInvoice, paymentAgreementToReplaceKey,
				collectWithPaymentAgreementKey);
		Optional<BaseSalesResult> salesResult = strategy.performPayment();
		checkState(salesResult.isPresent());
		return salesResult;
	}

	// Builds a one-line invoice for a single unit of the clip card product, named after the
	// product and charged to the person, stamped with the current clock time and the calling
	// employee.
	private Invoice createInvoice(AbstractPaymentRequest paymentRequest, ClipcardTypeKey clipcardTypeKey) {
		Product product = getProduct(clipcardTypeKey);
		String text = product.getName();
		PersonKey personKey = paymentRequest.getPersonKey();
		InvoiceLine invoiceLine = InvoiceLineFactory.createInvoiceLine(product, Quantity.ONE.toInt(), text, personKey);
		List<InvoiceLine> invoiceLines = Collections.singletonList(invoiceLine);
		Invoice invoice = new SimpleInvoiceFactory(getCallerEmployeeKey()).createInvoice(
				clock.timeMillis(), INVOICE_TEXT_CLIPCARD_SALE, invoiceLines);
		invoice.setAccountTransactionInfoType(AccountTransactionInfoType.MOBILE_API);
		return invoice;
	}

	private Product getProduct(ClipcardTypeKey clipcardTypeKey) {
		try {
			// A missing product surfaces as an unchecked EJBException.
			return productService.getProduct(clipcardTypeKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Selects the requested add-ons from those available for the subscription type's product in
	// the type's center, including already-assigned ones but not start-date restricted ones. Each
	// becomes a create DTO with quantity one starting on the subscription start date.
	private List<SubscriptionAddonCreateDTO> getSelectedAddons(PersonKey personKey, SubscriptionTypeKey subscriptionTypeKey,
			SimpleDate startDate, Set<AddOnProductDefinitionKey> addOnDefinitionKeys, UserInterfaceType userInterfaceType) {
		SubscriptionType subscriptionType = getSubscriptionType(subscriptionTypeKey);
		List<SubscriptionAddonCreateDTO> selectedAddOnProducts = newArrayList();
		CenterKey subscriptionCenterKey = subscriptionTypeKey.toCenterKey();
		List<AvailableAddOnProduct> availableAddOnProducts = getAddOnProductsAvailableForSubscriptionProduct(
				subscriptionCenterKey, personKey.toFederatedIntegerKey(), subscriptionType.getProduct().getGlobalId(),
				true, null, startDate, false);
		for (AvailableAddOnProduct product : availableAddOnProducts) {
			AddOnProductDefinitionKey definitionKey = product.getAddOnProductDefinitionKey();
			if (addOnDefinitionKeys.contains(definitionKey)) {
				// An add-on already assigned to the person keeps its existing center as the
				// target; otherwise the subscription type's center is used.
				CenterKey targetCenter = subscriptionCenterKey;
				if (product.getAssignedSubscriptionAddon() != null) {
					targetCenter = product.getAssignedSubscriptionAddon().getCenter().getKey();
				}
				selectedAddOnProducts.add(new SubscriptionAddonCreateDTO(subscriptionCenterKey, definitionKey, product.getProductPrice(),
						Quantity.ONE, emptyList(), null, startDate, null, subscriptionCenterKey.toInt(),
						userInterfaceType, of(targetCenter)));
			}
		}
		return selectedAddOnProducts;
	}

	private SubscriptionType getSubscriptionType(SubscriptionTypeKey key) {
		try {
			// A missing subscription type surfaces as an unchecked EJBException.
			return subscriptionTypeLocalHome.findByPrimaryKey(key.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
	
	/**
	 * Change subscription for a member using the Mobile API for a given customer, center and payment request
	 * @param paymentRequest that encapsulates information from the user
	 * @param startDate for the new subscription
	 * @param subscriptionKey to identify the old subscription to change
	 * @param newSubscriptionTypeKey that specifies the type of the new subscription
	 * @param newAddOnDefinitionKeys that specifies the new / upgraded add_ons
	 * @param userInterfaceType to ensure this is the mobile API
	 * @return SalesResult with the new subscription key, or the incomplete result of the payment strategy
	 */
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
	@Override
	public BaseSalesResult changeSubscriptionForMobileAPI(AbstractPaymentRequest paymentRequest, final SimpleDate startDate,
			final SubscriptionKey subscriptionKey, final SubscriptionTypeKey newSubscriptionTypeKey, final Set<AddOnProductDefinitionKey> newAddOnDefinitionKeys,
			final UserInterfaceType userInterfaceType, final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey,
			final Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey, String campaignCode)
			throws ClientException, SubscriptionOfWrongTypeException, SubscriptionInWrongStateException {
		// Unlike the sale flow, the agreed price and the person key are not checked for null up
		// front.
		checkNotNull(paymentRequest);
		checkNotNull(startDate);
		checkNotNull(subscriptionKey);
		checkNotNull(newSubscriptionTypeKey);
		checkNotNull(newAddOnDefinitionKeys);
		checkNotNull(userInterfaceType);
		checkNotNull(paymentAgreementToReplaceKey);
		checkArgument(userInterfaceType == UserInterfaceType.MOBILE_API_MEMBER);
		
		PersonKey personKey = paymentRequest.getPersonKey();
		CenterKey centerKey = personKey.toCenterKey();
		CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);
        SimpleDate today = SimpleDate.getToday(centerKey);
		Price userAgreedPrice = paymentRequest.getUserAgreedPrice();
		checkArgument(startDate.compareTo(today) >= 0, "The start date cannot be in the past");
		// The binding renewal settings must be configured for the person's center; without them
		// the change stops with IllegalStateException.
		RenewalBindingPeriodSettings bindingPeriodSettings = systemPropertyProvider.getValue(
				SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, centerKey );
		checkState(bindingPeriodSettings != null, "The system property 'new binding subscription change' must be set");
		SubscriptionDTO oldSubscriptionDTO = subscriptionService.getSubscription(subscriptionKey);
		// Only ACTIVE or WINDOW subscriptions of type EFT can be changed, and the new type must be
		// of the same kind; each failure throws its own typed exception naming the found and
		// expected values.
		if (oldSubscriptionDTO.getState() != SubscriptionState.ACTIVE && oldSubscriptionDTO.getState() != SubscriptionState.WINDOW) {
			throw new SubscriptionInWrongStateException(oldSubscriptionDTO.getState(),
					new SubscriptionState[] { SubscriptionState.ACTIVE, SubscriptionState.WINDOW });
		}
		if (oldSubscriptionDTO.getType() != SubscriptionTypeType.EFT) {
			throw new SubscriptionOfWrongTypeException(oldSubscriptionDTO.getType(), SubscriptionTypeType.EFT);
		}

		SubscriptionType newSubscriptionType;
		try {
			newSubscriptionType = subscriptionTypeLocalHome.findByPrimaryKey(newSubscriptionTypeKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		if (oldSubscriptionDTO.getType() != newSubscriptionType.getType()) {
			throw new SubscriptionOfWrongTypeException(newSubscriptionType.getType(), oldSubscriptionDTO.getType());
		}

	    final PersonDTO personDTO = personService.getPerson(personKey);

	    // Check age/gender restriction
	    checkPersonValidForSubscription(startDate, newSubscriptionType, personDTO);

	    // Get selected add-ons
        List<SubscriptionAddonCreateDTO> selectedAddOnProducts = getSelectedAddons(personKey, newSubscriptionTypeKey, startDate, newAddOnDefinitionKeys, userInterfaceType);
        
		// Binding renewal is considered only when the old subscription has both a binding end date
		// and a rank; the settings decide from those, the start date and the new type's rank.
		boolean renewBindingPeriodEnabled = false;
		if (oldSubscriptionDTO.getBindingEndDate() != null && oldSubscriptionDTO.getRank() != null) {
			renewBindingPeriodEnabled = bindingPeriodSettings.canRenewalBindingPeriodBeDone(
					oldSubscriptionDTO.getBindingEndDate(), startDate,
					oldSubscriptionDTO.getRank(), newSubscriptionType.getRank());
		}
		// No period or change price overrides are applied, so the facade's own calculation is
		// used.
		BigDecimal periodPriceOverride = null;
		BigDecimal changePriceOverride = null;
		CreateSubscriptionPriceDTO subscriptionCreateDTO = subscriptionFacade.getSubscriptionChangeBasketItems(
				personKey.toFederatedIntegerKey(), oldSubscriptionDTO.getSubscriptionKey().toFederatedIntegerKey(), newSubscriptionTypeKey.toFederatedIntegerKey(),
				startDate, periodPriceOverride, changePriceOverride, renewBindingPeriodEnabled, selectedAddOnProducts,
				campaignCode, null, false
		);
		// The amount to pay is the customer's full change amount; checkPrice compares it with the
		// price the user agreed to.
		Price calculatedPrice = new Price(subscriptionCreateDTO.getCustomerChangeAmountToPay().getFullAmount());
		checkPrice(paymentRequest.getUserAgreedPrice(), calculatedPrice);
		// A payment is taken here only when the request is not on an existing account and the
		// agreed price is positive; a zero or negative agreed price takes no payment in this
		// method.
		if (!(paymentRequest instanceof PaymentOnExistingAccountRequest)) {
			if (userAgreedPrice.compareTo(Price.ZERO) > 0) {
				Optional<Invoice> optionalInvoice = Optional.absent();
				ProductType productType = ProductType.SUBSCRIPTION_EFT;
				RestAPIPaymentStrategy strategy = RestAPIPaymentStrategyFactory.construct(centerKey, paymentRequest, calculatedPrice,
						productType, optionalInvoice, paymentAgreementToReplaceKey, collectWithPaymentAgreementKey);
				Optional<BaseSalesResult> salesResult = strategy.performPayment();
				checkState(salesResult.isPresent());
				// An incomplete payment ends the flow before the subscription type is changed, and
				// the strategy's result is returned.
				if (salesResult.get().getSalesResultType() == SalesResultType.INCOMPLETE) {
					return salesResult.get();
				}
			} else if (userAgreedPrice.compareTo(Price.ZERO) < 0) {
			}
		}
		ChangeSubscriptionTypeReceiptDTO receiptDTO;
		try {
			// The change runs only after any payment above has completed; a ClientException from
			// it is rethrown unchecked.
			receiptDTO = subscriptionFacade.changeSubscriptionType(centerKey.toInt(), null, subscriptionCreateDTO, startDate, userInterfaceType, true);
		} catch (ClientException e) {
			throw new EJBException(e);
		}
		FederatedIntegerKey newSubscriptionKey = receiptDTO.getNewSubscriptionKey();
		// With the legacy flag set, the contracts and receipt are written to the journal here.
		if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.LEGACY_CONTRACT_GENERATION_ON_SUBSCRIPTION_CHANGE)) {
			legacyContractGenerationOnChange(personKey, centerInfo, personDTO, subscriptionCreateDTO, newSubscriptionKey, selectedAddOnProducts, receiptDTO);
		}
		// Add subscriptionKey
		SalesResult salesResult = new SalesResult(null, null, null);
		salesResult.setSubscriptionKey(of(SubscriptionKey.fromFederatedIntegerKey(newSubscriptionKey)));
		return salesResult;
	}

	private void legacyContractGenerationOnChange(
	        PersonKey personKey, CenterInfo centerInfo, PersonDTO personDTO, CreateSubscriptionPriceDTO subscriptionCreateDTO,
            FederatedIntegerKey newSubscriptionKey, List<SubscriptionAddonCreateDTO> selectedAddOnProducts, ChangeSubscriptionTypeReceiptDTO receiptDTO)
            throws ClientException {
        // Journals the new subscription contract and the add-on contracts before the optional
        // receipt, so those entries are written even when no receipt template exists.
        generateAndSaveSubscriptionContract(personKey, centerInfo, personDTO, subscriptionCreateDTO, newSubscriptionKey);
        generateAndSaveAddOnContracts(personKey, centerInfo, personDTO, selectedAddOnProducts, newSubscriptionKey);
        TemplateTO receiptTemplate = null;
        try {
            // A missing receipt template is logged at debug and the receipt is skipped rather than
            // failing the change.
            receiptTemplate = templateLocalHome.getTemplate(centerInfo, TemplateLayout.RECEIPT, TemplateType.UPGRADE_DOWNGRADE_TEMPLATE).getData(true);
        } catch (TemplateNotDefinedException e) {
            log.debug("Template not defined for upgrade / downgrade receipt", e );
        }
        if (receiptTemplate != null) {
            FormattedDocument receipt;
            try {
                // A receipt formatting failure is rethrown unchecked, after the contract journal
                // entries have already been created.
                receipt = new TemplateEngine(receiptTemplate).format(receiptDTO);
            } catch (BadDataFormatException | BadTemplateFormatException e) {
                throw new EJBException(e);
            }
            // The receipt is journaled as an account payment note tied to the new subscription.
            JournalEntryCreateDTO receiptJournalEntry = JournalEntryCreateDTO.getReceipt(
                    personKey, JournalEntryType.ACCOUNT_PAYMENT_NOTE, personDTO.getFullName(), null,
                    TemplateLayout.RECEIPT, receipt, false, newSubscriptionKey);
            journalEntryLocalHome.create(receiptJournalEntry);
        }
    }

    private void generateAndSaveSubscriptionContract(PersonKey personKey, final CenterInfo centerInfo,
            final PersonDTO personDTO, final CreateSubscriptionPriceDTO subscriptionCreateDTO, final FederatedIntegerKey newSubscriptionKey)
            throws ClientException {
        // The contract is built from the change price data for the new subscription key and the
        // caller's name; nothing is journaled when no template key is set.
        BaseCustomerContractDTO contractData = subscriptionFacade.getCustomerContractDTO(
                subscriptionCreateDTO, personDTO, newSubscriptionKey, centerInfo, getSecurityChecker().getCallerName());
        if (contractData.getTemplateKey().isPresent()) {
            Template template = templateEntityService.get(TemplateKey.of(contractData.getTemplateKey().get()));
            FormattedDocument contractDocument = template.format(contractData);
            JournalEntryCreateDTO journalEntry = JournalEntryCreateDTO.getSubscriptionContract(
                    personKey, contractDocument, null, newSubscriptionKey, contractData.isAggregated() );
            journalFacade.createJournalEntry(journalEntry);
        }
    }

    private void generateAndSaveAddOnContracts(PersonKey personKey, final CenterInfo centerInfo,
            final PersonDTO personDTO, List<SubscriptionAddonCreateDTO> selectedAddOnProducts, final FederatedIntegerKey newSubscriptionKey)
            throws ClientException {
        // Add-on contracts
        List<FormattedDocument> addonContracts = Lists.newArrayList();
        // All add-on contracts are formatted first and journaled afterwards, so a formatting
        // failure on a later add-on stops before any add-on journal entry is written.
        for (SubscriptionAddonCreateDTO addonCreateDTO : selectedAddOnProducts) {
            AddonCustomerContractDTO addonContract = subscriptionAddOnFacade.getSubscriptionAddOnCustomerContract(
                    personDTO, addonCreateDTO, centerInfo, getSecurityChecker().getCallerName(),
                    SubscriptionKey.fromFederatedIntegerKey(newSubscriptionKey));
            if (addonContract.getTemplateKey().isPresent()) {
                Template addonTemplate = templateEntityService.get(TemplateKey.of(addonContract.getTemplateKey().get()));
                FormattedDocument addonContractFormatted = addonTemplate.format(addonContract);
                addonContracts.add(addonContractFormatted);
            }
        }
        if (!addonContracts.isEmpty()) {
            for (FormattedDocument addonContractDocument : addonContracts) {
                JournalEntryCreateDTO journalEntry = JournalEntryCreateDTO.getAddonContract(
                        personKey, addonContractDocument, null, newSubscriptionKey);
                journalFacade.createJournalEntry(journalEntry);
            }
        }
    }

    private void checkPersonValidForSubscription(SimpleDate startDate, final SubscriptionType newSubscriptionType, final PersonDTO personDTO)
			throws WrongGenderException, AgeAboveRestrictionException, AgeBelowRestrictionException, AgeBetweenRestrictionException {
		// The new type's product restriction is checked against the person as of the start date,
		// not today.
		newSubscriptionType.getDTO().getProductRestriction().checkPersonValidForSubscription( personDTO.toPersonTO(), startDate);
	}

	@RolesAllowed("MEMBER")
	@FlushControl
	@Override
	public CreateSubscriptionPriceDTO getChangeSubscriptionPrice(PersonKey personKey, SimpleDate startDate,
			SubscriptionKey subscriptionKey, SubscriptionTypeKey newSubscriptionProductKey,
			Set<AddOnProductDefinitionKey> newAddOns, UserInterfaceType userInterfaceType, String campaignCode) {
		// Repeats the validations of the mobile change flow, but as IllegalStateException through
		// checkState, and the type is checked before the state.
		checkNotNull( personKey );
		checkNotNull( startDate );
		checkNotNull( subscriptionKey );
		checkNotNull( newSubscriptionProductKey );
		checkNotNull( newAddOns );
		checkNotNull( userInterfaceType );
		CenterKey center = personKey.toCenterKey();
		SimpleDate today = SimpleDate.getToday( center );
		checkArgument( startDate.compareTo( today ) >= 0, "The start date cannot be in the past" );
		SubscriptionDTO oldSubscriptionDTO = subscriptionService.getSubscription( subscriptionKey );
		checkState( oldSubscriptionDTO.getType() == SubscriptionTypeType.EFT, "Subscription must be of type EFT" );
		checkState(
				oldSubscriptionDTO.getState() == SubscriptionState.ACTIVE
						|| oldSubscriptionDTO.getState() == SubscriptionState.WINDOW,
				"The current subscription must be in an active or window state"
		);
		SubscriptionType newSubscriptionType = subscriptionTypeLocalHome.get( newSubscriptionProductKey );
		checkState(
				oldSubscriptionDTO.getType() == newSubscriptionType.getType(),
				"Old and new membership must be of the same type (either both EFT or both CASH)"
		);
		// Check age/gender restriction
		PersonDTO personDTO = personService.getPerson( personKey );
		// Restriction failures are rethrown unchecked as EJBException.
		try {
		    checkPersonValidForSubscription( startDate, newSubscriptionType, personDTO );
		} catch (ClientException e) {
			throw new EJBException( e );
		}
		// Add-ons are selected as in getSelectedAddons, except the person's center is used both
		// for the availability lookup and as the default target center.
		List<SubscriptionAddonCreateDTO> selectedAddOnProducts = newArrayList();
		List<AvailableAddOnProduct> availableAddOnProducts = getAddOnProductsAvailableForSubscriptionProduct(
				center, personKey.toFederatedIntegerKey(), newSubscriptionType.getProduct().getGlobalId(), true, null, startDate, false
		);
		for( AvailableAddOnProduct product : availableAddOnProducts ) {
			AddOnProductDefinitionKey definitionKey = product.getAddOnProductDefinitionKey();
			if( newAddOns.contains( definitionKey ) ) {
				CenterKey targetCenter = center;
				if( product.getAssignedSubscriptionAddon() != null ) {
					targetCenter = product.getAssignedSubscriptionAddon().getCenter().getKey();
				}
				selectedAddOnProducts.add(
						new SubscriptionAddonCreateDTO(
								center,
								definitionKey,
								product.getProductPrice(),
								Quantity.ONE,
								emptyList(),
								null,
								startDate,
								null,
								center.toInt(),
								userInterfaceType,
								of( targetCenter )
						)
				);
			}
		}
		RenewalBindingPeriodSettings bindingPeriodSettings = systemPropertyProvider.getValue(
				SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, center
		);
		checkState( bindingPeriodSettings != null, "The system property 'new binding subscription change' must be set" );
		boolean renewBindingPeriodEnabled = false;
		if( oldSubscriptionDTO.getBindingEndDate() != null && oldSubscriptionDTO.getRank() != null ) {
			renewBindingPeriodEnabled = bindingPeriodSettings.canRenewalBindingPeriodBeDone(
					oldSubscriptionDTO.getBindingEndDate(),
					startDate,
					oldSubscriptionDTO.getRank(),
					newSubscriptionType.getRank()
			);
		}
		BigDecimal periodPriceOverride = null;
		BigDecimal changePriceOverride = null;
		// The facade's price DTO is returned as is; no payment is taken and no subscription type
		// is changed here.
		CreateSubscriptionPriceDTO subscriptionCreateDTO = subscriptionFacade.getSubscriptionChangeBasketItems(
				personKey.toFederatedIntegerKey(), oldSubscriptionDTO.getSubscriptionKey().toFederatedIntegerKey(),
				newSubscriptionProductKey.toFederatedIntegerKey(), startDate, periodPriceOverride, changePriceOverride,
				renewBindingPeriodEnabled, selectedAddOnProducts, campaignCode, null, false
		);
		return subscriptionCreateDTO;
	}

	@FlushControl
	@Override
	public Multimap<AvailableAddOnProduct, String> getAddOnProductsAvailableForSubscriptionProducts(CenterKey centerKey, PersonType personType,
			PersonKey personKey, FederatedIntegerKey companyKey, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, List<String> globalIDs,
			boolean includeAssignedAddonProducts, String campaignCode) {
		// Looks up available add-ons separately for each global ID and puts each add-on with the
		// ID it was found for, so one add-on key may carry several global IDs.
		Multimap<AvailableAddOnProduct, String> availableAddons = ArrayListMultimap.create();
		FederatedIntegerKey customerKey = personKey == null ? null : personKey.toFederatedIntegerKey();
		for (String globalID : globalIDs) {
			List<AvailableAddOnProduct> addons = subscriptionSalesService.getAddOnProductsAvailableForSubscriptionProduct(centerKey, personType, customerKey, companyKey, agreementKey,
					userInterfaceType, globalID, includeAssignedAddonProducts, null, campaignCode, null, true);
			for (AvailableAddOnProduct addon : addons) {
				availableAddons.put(addon, globalID);
			}
		}
		return availableAddons;
	}

	@FlushControl
	@Override
	public List<ShoppingBasketItemDTO> getShoppingBasketItems(final List<NewSubscriptionDTO> newSubscriptionDTOs,
			final Map<ProductKey, InstallmentPlanSubscriptionPaymentSettingDTO> installmentPlansMap) throws ClientException {
		// Subscriptions without a main subscription in basket come first,
		// @see NewSubscriptionDTO#getMainSubscriptionInBasket().
		newSubscriptionDTOs.sort((o1, o2) -> {
			ProductKey p1 = o1.getMainSubscriptionInBasket();
			ProductKey p2 = o2.getMainSubscriptionInBasket();
			if (p1 == null && p2 != null) return -1;
			else if (p1 != null && p2 == null) return 1;
			else return 0;  // Don't change order (Java has a stable sort algorithm)
		});

		List<ShoppingBasketItemDTO> items = newArrayList();
		SimpleDate commonStartDate = null;
		for (NewSubscriptionDTO newSubscriptionDTO : newSubscriptionDTOs) {
			// All subscriptions in one basket must share a start date; the first sets it, and any
			// differing date throws MultipleSubscriptionsStartDatesException.
			if (commonStartDate == null) {
				commonStartDate = newSubscriptionDTO.getStartDate();
			} else if (!commonStartDate.equals(newSubscriptionDTO.getStartDate())) {
				throw new MultipleSubscriptionsStartDatesException();
			}
			InstallmentPlanConfigDTO installmentPlan = null;
			// The installment plan is found by the product key of the subscription type, so two
			// subscriptions of the same type get the same plan.
			ProductKey productKey = newSubscriptionDTO.getSubscriptionTypeKey().toProductKey();
			InstallmentPlanSubscriptionPaymentSettingDTO installmentPlanSubscriptionPaymentSettingDTO = installmentPlansMap.get(productKey);
			if (installmentPlanSubscriptionPaymentSettingDTO != null) {
				installmentPlan = mapEntityToDto(installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanSubscriptionPaymentSettingDTO.getInstallmentPlanConfigKey()));
				installmentPlan.setFirstDeductionDate(installmentPlanSubscriptionPaymentSettingDTO.getFirstDateDeduction().orElse(null));
				installmentPlan.setPaymentAgreementKey(installmentPlanSubscriptionPaymentSettingDTO.getPaymentAgreementKey().orElse(null));
			}

			items.addAll(subscriptionSalesService.getShoppingBasketItems(newSubscriptionDTO, installmentPlan));
		}
		return items;
	}

	@FlushControl
	@Override
	public List<BaseCustomerContractDTO> getCustomerContractsDTOs(List<NewSubscriptionDTO> newSubscriptionDTOs, String employeeName) {
		// Each contract is built without a pre-agreement and not as a preview;
		// CustomerContractsMaker then produces the returned list from them.
		List<CustomerContractDTO> contracts = newArrayList();
		for (NewSubscriptionDTO newSubscriptionDTO : newSubscriptionDTOs) {
			contracts.add(subscriptionSalesService.getCustomerContractDTO(newSubscriptionDTO, null, employeeName, false));
		}
		return new CustomerContractsMaker(templateEntityService).getCustomerContracts(contracts);
	}

	@FlushControl
	@Override
	public FormattedDocument generateFormattedDocumentContract(final CustomerContract customerContract){
		// The document's signature configurations are replaced by the subset the journal service
		// accepts for the customer.
		FormattedDocument document = contractService.generateFormattedDocumentContract(customerContract);

		// Prepare only those signature configurations that match client expectation
		List<SignatureConfigurationData> filterConfigurations = journalService.filterConfigurations(
				document.getSignaturesConfigurationData(), customerContract.getCustomer().getPersonKey()
		);
		// The filtered list is obtained before the clear, since the filter reads the document's
		// own configuration list.
		document.getSignaturesConfigurationData().clear();
		document.getSignaturesConfigurationData().addAll(filterConfigurations);
		return document;
	}

	@FlushControl
	@Override
	public void checkOtherPayerForSubscriptionSales(SubscriptionTypeType subscriptionTypeType, PersonKey personKey) throws OtherPayerEnforcedException {
		// Fails when the person has no other payer and may not use their own agreement, or when an
		// other payer is enforced for this subscription type and differs from the current one
		// (including when none is set).
		Person person = PersonUtil.getLocalHome().get(personKey);
		Optional<PersonKey> enforcedOtherPayer = personService.getEnforcedOtherPayer(person.getDTO(),
				Optional.of(subscriptionTypeType));
		boolean useOwnPaymentAgreementAllowed = paymentAgreementService.isUseOwnPaymentAgreementAllowed(personKey,
				absent());
		FederatedIntegerKey otherPayer = person.getOtherPayer();
		boolean missingPayer = otherPayer == null && !useOwnPaymentAgreementAllowed;
		boolean wrongPayer = enforcedOtherPayer.isPresent() && !enforcedOtherPayer.get().toFederatedIntegerKey()
				.equals(otherPayer);
		if (missingPayer || wrongPayer) {
			// The exception carries the person, the current other payer and the enforced one,
			// which is null when none is enforced.
			throw new OtherPayerEnforcedException(person.getSimplePersonDTO(),
					SimplePersonDTOFactory.get(otherPayer),
					enforcedOtherPayer.isPresent() ? SimplePersonDTOFactory.get(enforcedOtherPayer.get()) : null);
		}
	}

	@FlushControl
	@Override
	public boolean promptForTransferBeforeSale(PersonKey personKey, CenterKey salesCenter) {
		checkNotNull(personKey);
		checkNotNull(salesCenter);

		PersonDTO person = personService.getPerson(personKey);
		// Answers whether a sale at salesCenter needs a transfer first. A sale in the home center
		// never does; a corporate member due for transfer from head office always does.
		if (person.getPersonKey().getCenterKey().equals(salesCenter)) {
			// No transfer required
			return false;
		}

		ActionChecker actionChecker = new AutoTransferHeadOfficeCorporateMemberActionCheckerServer(getSecurityChecker());
		boolean shouldTransferCorporateMemberFromHO =
				AutoTransferHeadOfficeCorporateMember.check(person.getPersonType(), person.getPersonKey().getCenterKey(),
						salesCenter, actionChecker);
		if (shouldTransferCorporateMemberFromHO) {
			// Corporate member should be transferred from head office
			return true;
		}

		// Members who are ACTIVE may buy outside their home center when their home center's
		// property allows it.
		boolean allowSaleOutsideHomeCenter = systemPropertyProvider.getValue(
				SystemPropertyKey.ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER, person.getPersonKey().getCenterKey());
		if (allowSaleOutsideHomeCenter && person.getStatus().equals(PersonStatus.ACTIVE)) {
			return false;
		}

		// Otherwise a transfer is prompted only when the sales center is of type CENTER; any other
		// center type returns false.
		CenterType centerType = ScopeProvider.getGlobal().getCenter(salesCenter).getCenterType();
		if (centerType == CenterType.CENTER) {
			// We cannot allow sale
			return true;
		}

		return false;
	}

	@Override
	@RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel) throws NoClearingHouseFor3DSecureException, ClearingHouseCommunicationException {
		PersonKey callerPersonKey = getCallerPersonKey();
        log.debug( "caller person: {}", callerPersonKey );
        // The caller's person key may be null, for example for callers without a person record,
        // and is passed on unchanged.
        return subscriptionSalesService.getPaymentMethods(centerKey, amount, channel, callerPersonKey);
	}

	/**
	 * Gets person key of logged in caller.
	 * @return caller person's key or null if caller's key could not be determined
	 */
	@Nullable
	private PersonKey getCallerPersonKey() {
		FederatedIntegerKey callerPersonFederatedKey = getSecurityChecker().getCallerPersonKey();
		// Converts the security checker's federated key, keeping null when there is none.
		return callerPersonFederatedKey != null ? PersonKey.fromFederatedIntegerKey(callerPersonFederatedKey) : null;
	}
}
