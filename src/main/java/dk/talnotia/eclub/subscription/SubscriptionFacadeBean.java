/*
 * Stateless EJB facade that exposes subscription, clipcard, freeze, free-period, blocked-period,
 * price, transfer and reassignment operations to remote callers and hands almost all work to
 * injected services and entity services. A typical method loads an entity by key, runs a role or
 * member-ownership check, delegates, and returns a DTO; checked ObjectNotFoundException is mostly
 * rethrown as EJBException. The longest path, changeSubscriptionType, stops the old subscription,
 * sells its stop invoices and the new basket invoice according to the old type, ends live add-ons,
 * carries over agreement, campaign prices and renewal policy, and then signs the invoices and
 * builds the receipt.
 */
package dk.talnotia.eclub.subscription;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizeService;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.PrivilegeUsagesService;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupEntityService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.subscription.BuyoutFeeService;
import com.dorviren.clublead.server.subscription.ClipcardContractData;
import com.dorviren.clublead.server.subscription.ClipcardService;
import com.dorviren.clublead.server.subscription.FreezeCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeNotAllowedException;
import com.dorviren.clublead.server.subscription.SubscriptionAuthorizationService;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionCacheService;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriod;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodIntervalService;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodService;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodEntityService;
import com.dorviren.clublead.server.subscription.SubscriptionService;
import com.dorviren.clublead.server.subscription.SubscriptionStateValidator;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.dorviren.server.contract.ContractService;
import com.dorviren.server.person.recurringservice.RecurringServiceService;
import com.dorviren.server.subscription.SubscriptionAddOnFacade;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ar.StopFreezePeriodInfo;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.ClipcardTypeEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionPricePeriod;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.person.CompanyAgreementEntityService;
import dk.talnotia.eclub.person.JournalEntryEntityService;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.subscription.policy.RegretPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionService;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.subscription.transfer.SubscriptionTransferService;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.subscription.BuyoutClipcardType;
import com.dorviren.clublead.server.subscription.BuyoutFeeDTO;
import com.dorviren.clublead.server.subscription.ClipcardAmountCalculatorUtil;
import com.dorviren.clublead.server.subscription.FreeDetailsDTO;
import com.dorviren.clublead.server.subscription.FreezeDetailsDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;
import com.dorviren.clublead.server.subscription.SubscriptionPeriodState;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.person.PersonFullNameCache;
import java.util.Objects;
import java.util.Set;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.dorviren.clublead.server.subscription.ProductGroupsKey;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.ClipcardType;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonTO;
import org.eclipse.jdt.annotation.Nullable;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranter;
import com.dorviren.clublead.server.privilege.receiver.AnonymousPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.CannotChangeIndividualClipsSubscriptionException;
import dk.talnotia.eclub.base.props.RenewalBindingPeriodSettings;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.WebSalesDescription;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.util.TimeSetting;
import java.util.Collections;
import java.util.HashSet;
import javax.persistence.FlushModeType;
import com.dorviren.clublead.server.gl.cr.CashRegisterFiscalizationCapabilities;
import com.dorviren.clublead.server.gl.cr.FiscalReceiptSigningDO;
import com.dorviren.clublead.server.gl.cr.FiscalSigningOutcome;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SaleTarget;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.ar.SubscriptionSalesInfoDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.gl.gl.ShoppingBasketInvoiceFactory;
import dk.talnotia.eclub.gl.ic.BasketCreditDummyInfoTO;
import dk.talnotia.eclub.gl.ic.CurrentShoppingSessionWithOtherCustomerException;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.PersonDTO;
import java.util.function.Supplier;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.SubscriptionCancelledEventData;
import com.dorviren.clublead.server.events.SubscriptionChangedEventData;
import com.dorviren.clublead.server.events.SubscriptionChangedEventDataProvider;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.subscription.SubscriptionCancellationResultDTO;
import com.dorviren.clublead.server.subscription.SubscriptionHasEndDateException;
import com.dorviren.clublead.server.subscription.SubscriptionPrivilegeUtil;
import com.dorviren.clublead.server.subscription.TerminationDatesInsideOutsideBindingDTO;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.payment.cashcollection.DebtCollectionCheckCommand;
import dk.talnotia.eclub.person.CompanyAgreement;
import dk.talnotia.eclub.person.JournalEntryCreateDTO;
import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.SignableReceiptDTO;
import dk.talnotia.eclub.person.SubscriptionInWrongStateException;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.subscription.policy.termination.TerminationDateFactory;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.ServerTimeSource;
import java.sql.Date;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.subscription.PriceChange;
import com.dorviren.server.subscription.NegativeSubscriptionPriceException;
import com.dorviren.server.subscription.SubscriptionIncorrectStateException;
import com.dorviren.server.subscription.SubscriptionIncorrectTypeException;
import com.dorviren.time.TooEarlyException;
import com.dorviren.time.TooLateException;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.SubscriptionTypeBlockedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeChangedTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeLocalTransferException;
import dk.talnotia.eclub.person.SubscriptionTypeNotFoundTransferException;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.policy.ExtensionPolicy;
import dk.talnotia.eclub.time.TimeSpan;
import io.opentelemetry.instrumentation.annotations.WithSpan;
import org.apache.commons.lang.builder.CompareToBuilder;
import com.dorviren.clublead.server.booking.exceptions.InvalidFreePeriodException;
import com.dorviren.clublead.server.booking.exceptions.InvalidSubscriptionStateException;
import com.dorviren.clublead.server.booking.exceptions.NotSupportedForCourseClipCardSubscription;
import com.dorviren.clublead.server.subscription.FreePeriodAssignMessageData;
import com.dorviren.clublead.server.subscription.SubscriptionFreePeriodAndSignableReceipt;
import com.dorviren.clublead.server.util.FlushClientUtil;
import com.dorviren.clublead.util.BigDecimals;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.StartOrEndDateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.TransferInternalResult;
import dk.talnotia.eclub.person.TransferSubscriptionResultDTO;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import java.util.Map;
import com.dorviren.clublead.server.product.addon.SubscriptionAddon;
import com.dorviren.clublead.server.subscription.CancellationFreezePeriodParameter;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriod;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodDTO;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriod;
import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;
import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;
import dk.talnotia.eclub.gl.ar.ARTransactionDAO;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.person.SubscriptionTransferException;
import dk.talnotia.eclub.time.FreezeLimit;
import org.apache.commons.lang.StringUtils;
import com.dorviren.clublead.common.base.Quantity;
import com.dorviren.clublead.gl.payment.AbstractPaymentRequest;
import com.dorviren.clublead.server.product.addon.AddonSalesInfoDTO;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonInfoCreateDTO;
import com.dorviren.clublead.server.subscription.FreezeOptionsDTO;
import com.dorviren.clublead.server.subscription.FreezePaymentInfoMissingException;
import com.dorviren.clublead.server.subscription.SubscriptionUnknownToMemberException;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.BaseSalesResult;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.ic.DateWithinUpfrontPaymentPeriodPredicate;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.person.FreezeSubscriptionResultDTO;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategy;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import com.dorviren.clublead.common.base.scope.ScopedKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.dorviren.clublead.server.subscription.PeriodDetailsDTO;
import com.dorviren.clublead.server.subscription.ProductNameAndPrice;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeListEntryDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import dk.talnotia.eclub.base.change.SubscriptionPriceState;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.GlobalProductDAOImpl;
import dk.talnotia.eclub.gl.ic.PrepaySubscriptionInfoDTO;
import java.util.HashMap;
import java.util.function.Function;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import org.jboss.ejb3.annotation.TransactionTimeout;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.subscription.CreditClipsResultDTO;
import com.dorviren.clublead.server.subscription.FreezeStartBeforeBillUntilDateException;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.cr.OriginalSplitTenderPayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.PayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.PayoutStrategy;
import dk.talnotia.eclub.gl.cr.SinglePaymentMethodPayoutInstructionDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionContractDTO;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionResult;
import dk.talnotia.eclub.subscription.reassign.ReassignSubscriptionResultDTO;
import dk.talnotia.eclub.time.SimpleDateList;
import dk.talnotia.eclub.time.SystemClock;

/**
 * Stateless facade whose class-level roles admit only STAFF and SYSTEM. Methods that annotate
 * their own roles replace that default.
 *
 * Methods without their own annotation are limited to STAFF and SYSTEM; several methods widen this
 * to MEMBER.
 *
 * Stateless facade over subscription, clipcard and price services, callable only by the STAFF and
 * SYSTEM roles. Each method looks up entities by key and hands the work to the injected services.
 *
 * Every method here needs STAFF or SYSTEM unless it declares its own roles; cancelStopDate also
 * admits MEMBER.
 *
 * Staff and system callers may use every method. Methods that also list REST_API widen that set
 * for themselves only.
 */
@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
public class SubscriptionFacadeBean extends FacadeBeanBase implements SubscriptionFacade {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionFacadeBean.class);

    // Used directly only by the getListOfClipcardTypes overloads. They switch its flush mode to
    // COMMIT for the duration of their product and person queries and put the previous mode back
    // in a finally block, so nested calls each restore what they found.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    // Works on loaded Clipcard entities: lists their clip usages, adjusts the clip count and
    // cancels a single usage. getCardUsages, adjustClips and cancelCardUsage all load the entity
    // first and pass it here.
    @EJB
    private CardClipUsageService clipCardUsageService;

    // Loads Clipcard entities. get takes a typed ClipcardKey, while findByPrimaryKey takes the
    // federated sub key and can throw the checked ObjectNotFoundException, which the callers in
    // this facade wrap in EJBException.
    @EJB
    private ClipcardEntityService clipcardEntityService;

    // Source of the state history that getSubscriptionStateChanges returns, read by subscription
    // key and filtered to the subscription state log type.
    @EJB
    private StateChangeLogDAO stateChangeLogDAO;

  /** The subscription invoice service. */
    @EJB
    private SubscriptionInvoiceService subscriptionInvoiceService;

    // Sets, reads, approves and deletes subscription prices. It is used for manual price
    // adjustment, for carrying campaign prices over after a type change, for partner benefit
    // activation and for the aggregated price-change batch operations.
    @EJB
    private SubscriptionPriceService subscriptionPriceService;

    // Stops the old subscription during a type change and returns the invoices the stop produced.
    // That array may be null, and the change code checks for that before selling them.
    @EJB
    private SubscriptionStopService subscriptionStopService;

    // Writes journal entries for change contracts and for the note recorded when a subscription is
    // transferred to another center.
    @EJB
    private JournalService journalService;

    // Main loader for Subscription entities. get takes a SubscriptionKey; the finders by owner
    // return lists that findSubscriptionsForCustomer and findInactiveSubscriptionsForCustomer
    // extend in place with addAll.
    @EJB
    private dk.talnotia.eclub.subscription.SubscriptionEntityService subscriptionEntityService;

    // Central subscription business service. Most read methods in this facade hand their arguments
    // to it unchanged; it also owns state changes, termination, deduction info and buyouts.
    @EJB
    private SubscriptionService subscriptionService;

    // Guards edits of sponsored subscriptions and the right to cancel. It is called before
    // changeSubscriptionType, regretSubscription, adjustSavedFreeDays and cancelSubscription
    // change anything, so a refusal leaves the subscription untouched.
    @EJB
    private SubscriptionAuthorizationService subscriptionAuthorizationService;

    // Answers the person-based product-availability queries. The getAvailableSubscriptionProducts
    // overloads that take a person and the private lookup behind change pricing all go through it,
    // passing the security checker so the answer can depend on the caller.
    @EJB
    private SubscriptionCacheService subscriptionCacheService;

    // Loads subscription types either by typed key through get or by federated key through
    // findByPrimaryKey. The latter throws ObjectNotFoundException, which the callers here map to
    // an absent result or an EJBException.
    @EJB
    private SubscriptionTypeEntityService subscriptionTypeEntityService;

    // Builds the customer contract DTO for a change and turns it into a formatted document, which
    // then becomes the change contract and its journal entry.
    @EJB
    private ContractService contractService;

    // Product lookups: the clipcard product list by center, type and product group, and the freeze
    // start product that createMobileAPIFreeze sells before freezing.
    @EJB
    private ProductService productService;

    @EJB
    private PrivilegeUsagesService privilegeUsagesService;

    // Computes privilege-based prices for subscriptions, clipcards and add-ons from a center id,
    // an optional company agreement and an array of receiver groups resolved by this facade.
    @EJB
    private SubscriptionPrivilegePriceService subscriptionPrivilegePriceService;

    // Builds change baskets, writes change-log entries for type changes and terminations, lists
    // allowed change start dates and manages the subscription change-fee definitions listed and
    // edited further down.
    @EJB
    private SubscriptionChangeService subscriptionChangeService;

    // Has the same type as subscriptionSalesEntityService. This field is the one getSalesEmployee
    // reads the subscription's sales records through.
    @EJB
    private SubscriptionSalesEntityService subscriptionSalesService;

    @EJB
    private ClipcardService clipcardService;

    // Validates a requested billed-until date against period endings and widens a requested
    // free-period interval to whole periods before it is assigned.
    @EJB
    private SubscriptionPeriodIntervalService subscriptionPeriodIntervalService;

    // Time source for the invoice timestamp in createMobileAPIFreeze and for the deadline and its
    // checks in runByChunksWithinTimeout.
    @EJB
    private Clock clock;

    // Reads per-center system properties: the binding-renewal settings, the
    // remaining-contract-value switch and the global id of the most popular clipcard.
    @EJB
    private SystemPropertyProvider systemPropertyProvider;

    @EJB
    private ReassignSubscriptionService reassignSubscriptionService;

    // Resolves the invoice that owns a given invoice line key. It is used to gather the invoice
    // lines behind subscription period parts for the table and the prorated-session list.
    @EJB
    private InvoiceTransactionsService invoiceTransactionsService;

    // Sells the invoices of a type change. EFT and recurring clipcard subscriptions are sold on
    // the owner's payment account; cash subscriptions go through newInvoice on a cash sale target.
    @EJB
    private SalesPerformerService salesPerformerService;
    
    // Fiscally signs the invoices of a change made at the cash register and then records whether
    // the sale was committed or failed.
    @EJB
    private CashRegisterFiscalizeService cashRegisterFiscalizeService;

    // Does the actual work for freeze, free and blocked periods: creating, cancelling,
    // terminating, updating and validating them, and using saved free days.
    @EJB
    private SubscriptionPeriodService subscriptionPeriodService;

    @EJB
    private SubscriptionPeriodPartEntityService subscriptionPeriodPartEntityService;

    @EJB
    private SubscriptionTransferService subscriptionTransferService;

    // Called before product availability is listed for a person. It receives the security checker
    // too, so its outcome can depend on who is calling as well as on the person.
    @EJB
    private SubscriptionRequiredActionChecker subscriptionRequiredActionChecker;

    @EJB
    private PersonEntityService personEntityService;

    // Looks up company agreements by typed key or by external reference. findByRef throws
    // ObjectNotFoundException for an unknown reference, which getSubscriptionPricesForWeb
    // swallows.
    @EJB
    private CompanyAgreementEntityService companyAgreementEntityService;

    // Generates the advance notice sent after a free period has been assigned to a subscription.
    @EJB
    private PaymentAgreementService paymentAgreementService;

    @EJB
    private PaymentAgreementEntityService paymentAgreementEntityService;

    // Loads cash registers by typed key through get or by federated key through findByPrimaryKey.
    // Every register parameter in this facade is optional, and a missing key yields a null
    // register.
    @EJB
    private CashRegisterEntityService cashRegisterEntityService;

    // Resolves CenterInfo for a center id, key or federated key, mostly through the global scope
    // tree, so each operation knows the center it is performed in.
    @EJB
    private ScopeProviderService scopeProviderService;

    // Loads the recurring participation behind a camp clipcard when clipcard info is aggregated,
    // to get the booking program name and the participant.
    @EJB
    private RecurringParticipationService recurringParticipationService;

    // Tells whether an installment plan is still open, which decides whether buyout info exposes
    // the plan's key.
    @EJB
    private InstallmentPlanService installmentPlanService;

    @EJB
    private SubscriptionStateValidator subscriptionStateValidator;

    @EJB
    private ReceiverGroupEntityService receiverGroupEntityService;

    // Loads freeze periods by key and finds the freeze periods of a subscription that end on or
    // after a given date, which blocks regrets and changes.
    @EJB
    private SubscriptionFreezePeriodEntityService subscriptionFreezePeriodEntityService;

    @EJB
    private ClipcardTypeEntityService clipcardTypeEntityService;

    // Used by regretSubscription to cancel the first sale record of the regretted subscription.
    @EJB
    private SubscriptionSalesEntityService subscriptionSalesEntityService;

    @EJB
    private CardClipUsageEntityService cardClipUsageEntityService;

    // Creates the simple journal note written when the saved free days of a subscription are
    // changed.
    @EJB
    private JournalEntryEntityService journalEntryEntityService;

    @EJB
    private SubscriptionReducedPeriodEntityService subscriptionReducedPeriodEntityService;

    @EJB
    private SubscriptionBlockedPeriodEntityService subscriptionBlockedPeriodEntityService;

    @EJB
    private SubscriptionPriceEntityService subscriptionPriceEntityService;

    @EJB
    private BuyoutFeeService buyoutFeeService;

    // Produces the formatted add-on contract document used when contracts are generated for a
    // subscription change.
    @EJB
    private SubscriptionAddOnFacade subscriptionAddOnFacade;

    @EJB
    private JournalFacade journalFacade;

    // Stops recurring services that no longer apply to an owner and reprices them for a new
    // subscription type after a change.
    @EJB
    private RecurringServiceService recurringServiceService;

    // Builds the invoice DTO that a BuyoutClipcardInfoDTO carries for the card's invoice line.
    @EJB
    private SalesDTOBuilderService salesDTOBuilderService;

    // Open to members as well as staff and system. The federated sub key is converted to a typed
    // ClipcardKey, the card is loaded and all its clip usages are returned.
    @RolesAllowed({"MEMBER", "STAFF", "SYSTEM"})
    @FlushControl
    public Collection<CardClipUsageDTO> getCardUsages(FederatedIntegerSubKey cardKey) {
        Clipcard card = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(cardKey));
        return clipCardUsageService.getUsages(card);
    }

    // Typed-key version of getCardUsages. It has no role annotation of its own, so only the
    // class-level STAFF and SYSTEM roles may call it.
    public Collection<CardClipUsageDTO> getCardUsagesForTest(ClipcardKey cardKey) {
        return clipCardUsageService.getUsages(clipcardEntityService.get(cardKey));
    }

    /**
     * Gets regret info key for a subscription.
     *
     * @param subscriptionKey the subscription key
     * @return description key
     */
    @FlushControl
    public String getRegretDescriptionKey(FederatedIntegerKey subscriptionKey) {
        Subscription subscriptionLocal = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        // The policy factory chooses the regret policy that fits this subscription; only its
        // description resource key is returned and nothing is regretted here.
        final RegretPolicy regretPolicy = SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscriptionLocal);
        return regretPolicy.getDescriptionResourceKey();
    }

    @Override
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    @FlushControl
    public @NonNull SubscriptionDTO getSubscription(@NonNull SubscriptionKey subscriptionKey, boolean includeAddons, boolean includeExtendedData) {
        // The widest subscription read in this facade: it also admits REST_API, and both the
        // add-on and the extended-data flags go to the service exactly as given.
        return subscriptionService.getSubscription(subscriptionKey, includeAddons, includeExtendedData);
    }

    /**
     * Returns the subscription for the key, including add-ons. If getExtendedData is <code>true</code> all data is included in the
     * DTO returned.
     *
     * @param subscriptionKey the subscription key
     * @param getExtendedData <code>true</code> to include all data in DTO, <code>false</code> to include only part of it.
     * @return Identified subscription
     * @Deprecated Use getSubscription(SubscriptionKey key, boolean getExtendedData) instead
     */
    @Deprecated
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public SubscriptionDTO getSubscription(FederatedIntegerKey subscriptionKey, boolean getExtendedData) {
        // Add-ons are always included by this overload; only the extended-data flag is left to the
        // caller.
        return subscriptionService.getSubscription(SubscriptionKey.of(subscriptionKey), true, getExtendedData);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @FlushControl
    public SubscriptionDTO getSubscription(SubscriptionKey subscriptionKey, boolean getExtendedData) {
        // Typed-key twin of the deprecated overload above, with the same fixed inclusion of
        // add-ons.
        return subscriptionService.getSubscription(subscriptionKey, true, getExtendedData);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API", "WEB"})
    @FlushControl
    public @NonNull LocalSubscriptionProductInterface getSubscriptionType(@NonNull SubscriptionTypeKey subscriptionTypeKey) {
        // Also open to WEB callers. The type entity is loaded by its typed key and only its DTO
        // leaves the facade.
        return subscriptionTypeEntityService.get(subscriptionTypeKey).getDTO();
    }

    // Previews what stopping an existing freeze today would mean, without changing anything.
    // Recurring non-clipcard subscriptions get deduction info computed with a resolver that treats
    // the freeze as stopped today; all other types get a recomputed subscription end date.
    @FlushControl
    public @NonNull StopFreezePeriodInfo getStopFreezePeriodInfo(@NonNull SubscriptionFreezePeriodKey freezePeriodKey) throws FreezeNotAllowedException {
        Preconditions.checkNotNull(freezePeriodKey);

        SubscriptionFreezePeriod existingFreezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
        Subscription subscription = existingFreezePeriod.getSubscription();
        // Today is taken in the subscription's own center, and that day is the stop day used by
        // both branches below.
        SimpleDate freezeStopDay = SimpleDate.getToday(existingFreezePeriod.getSubscription().getCenterKey());
        // A freeze whose last day is already before today is over and cannot be stopped; a freeze
        // ending today can still be stopped.
        if (existingFreezePeriod.getInterval().getToDate().before(freezeStopDay)) {
            throw new FreezeNotAllowedException();
        }

        if (subscription.getSubscriptionType().getType().isRecurringNotClipcard()) {
            // Deduction is computed from the subscription's bill-from date with a resolver built
            // for stopping this freeze on the stop day.
            DeductionInfo deductionInfo = subscriptionService.getDeductionInfo(subscription, subscription.getBillFromDate(), new ReducedPeriodIntervalResolverBuilder().getStoppingFreezePeriodResolver(freezeStopDay, existingFreezePeriod));
            return StopFreezePeriodInfo.getStopFreezePeriodInfo(deductionInfo);
        } else {
            SimpleDateInterval newFreezeInterval = existingFreezePeriod.getInterval();
            // When the freeze has already started, only the stretch from today to its end remains;
            // for example, a freeze from the 1st to the 20th stopped on the 10th keeps the 10th to
            // the 20th. A freeze that has not started keeps its full interval.
            if (newFreezeInterval.getFromDate().before(freezeStopDay) && newFreezeInterval.getToDate().compareTo(freezeStopDay) >= 0) {
                newFreezeInterval = new SimpleDateInterval(freezeStopDay, newFreezeInterval.getToDate());
            }

            // In the normal case freeze is begun but not ended
            SimpleDate newEndDate = subscription.getEndDate();
            // When today is not past the freeze end, the end date is moved earlier by the day
            // count of the remaining interval computed above.
            if (!freezeStopDay.after(newFreezeInterval.getToDate())) {
                //Update end date for period
                newEndDate = subscription.getEndDate().remove(TimeUnit.DAY, newFreezeInterval.getDays());
            }
            return StopFreezePeriodInfo.getStopFreezePeriodInfo(newEndDate);
        }
    }

    // Only SYSTEM and WEB may call this. An unknown subscription type id yields absent rather than
    // an exception, and a null result from the service also becomes absent.
    @RolesAllowed({"SYSTEM", "WEB"})
    @FlushControl
    public Optional<DeductionInfo> getDeductionInfo(FederatedIntegerKey personKey, final NewSubscriptionDTO subscription, final int centerKey,
                                                    final FederatedIntegerKey subscriptionTypeId, final SimpleDate billFromDate, final List<SubscriptionPricePeriod> pricePeriods) {
        SubscriptionType subscriptionType;
        try {
            subscriptionType = subscriptionTypeEntityService.findByPrimaryKey(subscriptionTypeId);
        } catch (ObjectNotFoundException e) {
            return Optional.absent();
        }

        // Today is taken in the given center. The bill-from date is resolved by the service from
        // the given date and the DTO's price periods, while the separately passed price periods
        // feed the deduction itself.
        return Optional.fromNullable(subscriptionService.getDeductionInfo(personKey, subscriptionType, SimpleDate.getToday(centerKey), subscription.getStartDate(), subscriptionService.getBillFromDate(billFromDate, subscription.getPricePeriods(true)), pricePeriods, Optional.absent()));
    }

    /**
     * @Deprecated Use getClipcard(ClipcardKey clipcardKey) instead
     */
    @Deprecated
    @FlushControl
    public ClipcardDTO getClipcard(FederatedIntegerSubKey clipcardkey) {
        ClipcardKey key = ClipcardKey.fromFederatedIntegerSubKey(clipcardkey);
        // The typed overload is called directly on this object, so its own role list is not
        // checked again for this deprecated entry.
        return getClipcard(key);
    }

    @FlushControl
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API"})
    public dk.talnotia.eclub.subscription.ClipcardDTO getClipcard(ClipcardKey clipcardkey) {
        try {
            // An unknown key surfaces as an EJBException wrapping ObjectNotFoundException;
            // otherwise the entity's own clipcard DTO is returned.
            Clipcard local = clipcardEntityService.findByPrimaryKey(clipcardkey.toFederatedIntegerSubKey());
            return local.getClipcardDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @FlushControl
    public ClipcardContractData getClipcardContract(ProductKey clipcardProductKey, PersonKey customerKey, Optional<PersonKey> assignedStaffPersonKey, BigDecimal price, int clipcardQuantity) {
        // Delegates to the VAT-aware contract data builder; price, quantity and the optional
        // assigned staff member are passed through unchanged.
        return clipcardService.getClipcardContractDataWithVat(clipcardProductKey, customerKey, assignedStaffPersonKey, price, clipcardQuantity);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    public void validateFreeze(@NonNull FreezeCreateDTO dto) throws ClientException {
        final Subscription subscription = subscriptionEntityService.get(dto.getSubscriptionKey());
        subscriptionPeriodService.validateFreezePeriod(subscription, dto.getType(), dto.getInterval());
    }

    @FlushControl
    public Collection<dk.talnotia.eclub.subscription.ClipcardDTO> getClipcardsForCustomer(
        FederatedIntegerKey customerKey) {
        // Federated-key variant that asks for no limit on old clipcards. The typed overload's
        // member check sits in its body, so it still applies on this path.
        return getClipcardsForCustomer(PersonKey.fromFederatedIntegerKey(customerKey), Optional.absent());
    }

    @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
    @FlushControl
    public Collection<dk.talnotia.eclub.subscription.ClipcardDTO> getClipcardsForCustomer(@NonNull PersonKey customerKey, Optional<Integer> numberOfOld) {
        // A member may only read their own clipcards; staff and system callers skip this ownership
        // check.
        if (SecurityUtil.getSecurityChecker().isMember()) {
            SecurityUtil.getSecurityChecker().checkMember(customerKey.toFederatedIntegerKey());
        }
        // An absent numberOfOld becomes null for the service.
        final List<Clipcard> clipCards = clipcardService.getClipCardsForMember(customerKey, numberOfOld.orNull());
        return clipCards.stream().map(Clipcard::getClipcardDTO).collect(Collectors.toList());
    }

    @FlushControl
    public List<ClipcardDTO> getClipcardsForCustomer(FederatedIntegerKey customerKey, boolean finished, boolean cancelled, boolean blocked) {
        Collection<? extends Clipcard> locals = clipcardEntityService.findByOwner(customerKey.getCenter(), customerKey.getId());
        List<ClipcardDTO> dtos = new ArrayList<>();
        for (Clipcard element : locals) {
            ClipcardDTO dto = element.getClipcardDTO();
            if (dto.isBlocked() == blocked && dto.isCancelled() == cancelled && dto.isFinished() == finished) {
                dtos.add(dto);
            }
        }
        return dtos;
    }

    @FlushControl
    public List<ClipcardInfo> getClipcardInfo(PersonKey personKey, boolean includeUnusable) {
        List<ClipcardInfoDTO> clipcardsInfos = ClipcardDAO.getClipcardInfo(personKey, includeUnusable);
        return aggregateClipcards(clipcardsInfos);
    }

    @Override
    @FlushControl
    public List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfos(PersonKey personKey, RecurringParticipationKey recurringParticipationKey, boolean includeUnusable) {
        // Keeps only cards linked to the given recurring participation that still have clips left,
        // so a card with zero clips is dropped, then builds buyout info for each remaining card.
        return ClipcardDAO.getClipcardInfo(personKey, includeUnusable).stream()
                .filter(clipcard -> recurringParticipationKey.equals(clipcard.getRecurringParticipationKey().orNull()))
                .filter(clipcard -> clipcard.getClipsLeft().intValue() > 0)
                .map(this::getBuyoutClipcardInfo)
                .collect(Collectors.toList());
    }

    @FlushControl
    public List<BuyoutClipcardInfoDTO> getBuyoutClipcardInfos(List<ClipcardInfoDTO> clipcardInfo) {
        return clipcardInfo.stream().map(this::getBuyoutClipcardInfo).collect(Collectors.toList());
    }

    @FlushControl
    public BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardKey clipcardKey) {
        Preconditions.checkNotNull(clipcardKey);

        // The info is read through the static DAO by clipcard key before the state check.
        final ClipcardInfoDTO clipcard = ClipcardDAO.getClipcardInfo(clipcardKey);
        // Inactive cards are logged and rejected with ClipcardNotUsableException before any value
        // or fee is computed.
        if (clipcard.getState().isInactive()) {
            log.error("Not usabled clipcard {}", clipcard);
            throw new ClipcardNotUsableException();
        }

        return getBuyoutClipcardInfo(clipcard);
    }


   // Splits clipcard info into cards tied to a recurring subscription, cards tied to a recurring
   // participation, and plain cards. Each linked card is offered to the existing aggregate nodes
   // of its kind and the first that accepts absorbs it; otherwise a new node is built from it.
   // Plain cards come first in the result, then subscription aggregates, then camp aggregates, the
   // latter two in HashSet iteration order.
   private List<ClipcardInfo> aggregateClipcards(List<ClipcardInfoDTO> clipcardsInfo) {
      List<ClipcardInfo> allClipcardInfo = Lists.newArrayList();
      Set<AggregatedSubscriptionClipcardInfoDTO> aggregatedSubscriptionClipcards = Sets.newHashSet();
      Set<AggregatedCampClipcardInfoDTO> aggregatedCampClipcards = Sets.newHashSet();

      for (ClipcardInfoDTO clipcardInfo : clipcardsInfo) {
         // A recurring subscription link takes precedence over a participation link when a card
         // has both.
         if (clipcardInfo.getRecurringSubscription().isPresent()) {
            boolean aggregated = false;
            for (AggregatedSubscriptionClipcardInfoDTO aggregatedInfo : aggregatedSubscriptionClipcards) {
               aggregated = aggregatedInfo.aggregate(clipcardInfo);
               if (aggregated) {
                  break;
               }
            }

            if (!aggregated) {
               AggregatedSubscriptionClipcardInfoDTO aggregateClipcard = AggregatedSubscriptionClipcardInfoDTO.get(clipcardInfo);
               // A freshly built node that equals one already in the set is treated as an error,
               // since any matching node should have absorbed the card in the loop above.
               if (aggregatedSubscriptionClipcards.contains(aggregateClipcard)) {
                  throw new IllegalArgumentException(
                        "Aggregation clipcard node created but should have been handled before. Check out!");
               }
               aggregatedSubscriptionClipcards.add(aggregateClipcard);
            }
         }
         else if (clipcardInfo.getRecurringParticipationKey().isPresent()) {
            boolean aggregated = false;

            for (AggregatedCampClipcardInfoDTO aggregatedInfo : aggregatedCampClipcards) {
               aggregated = aggregatedInfo.aggregate(clipcardInfo);
               if (aggregated) {
                  break;
               }
            }
            if (!aggregated) {
               // The participation is loaded only when a new camp node is needed; later cards of
               // the same camp are absorbed without another lookup.
               RecurringParticipation recurringParticipation = recurringParticipationService
                     .find(clipcardInfo.getRecurringParticipationKey().get());

               Optional<String> participantName = Optional.absent();
               // A participant name is attached only when the participation has an owner who
               // differs from the participant; for example, owner person A booking for participant
               // B yields B's first and last name. Otherwise it stays absent.
               if (recurringParticipation.getOwnerKey().isPresent()
                     && !recurringParticipation.getOwnerKey().get()
                     .equals(recurringParticipation.getParticipantKey())) {
                  participantName = Optional.of(PersonFullNameCache.getInstance()
                        .getPersonName(recurringParticipation.getParticipantKey())
                        .getFirstAndLast());
               }

               // The camp node is labelled with the name of the participation's booking program.
               AggregatedCampClipcardInfoDTO aggregateClipcard = AggregatedCampClipcardInfoDTO
                     .get(clipcardInfo, recurringParticipation.getBookingProgram()
                           .getName(), participantName);

               if (aggregatedCampClipcards.contains(aggregateClipcard)) {
                  throw new IllegalArgumentException(
                        "Aggregation clipcard node created but should have been handled before. Check out!");
               }
               aggregatedCampClipcards.add(aggregateClipcard);
            }

         }
         else {
            allClipcardInfo.add(clipcardInfo);
         }
      }
      allClipcardInfo.addAll(aggregatedSubscriptionClipcards);
      allClipcardInfo.addAll(aggregatedCampClipcards);

      return allClipcardInfo;
   }

   // Computes what the unused clips of a card are worth and what buyout fee applies, then packs
   // this with the card's product, center, invoice, installment plan and buyout type into one DTO.
   @FlushControl
   public BuyoutClipcardInfoDTO getBuyoutClipcardInfo(ClipcardInfoDTO clipcardInfo) {
      Preconditions.checkNotNull(clipcardInfo);
      Clipcard clipcard;
      try {
         clipcard = clipcardEntityService
               .findByPrimaryKey(clipcardInfo.getClipcardKey().toFederatedIntegerSubKey());

         // The card's invoice line is found by scanning the lines of its invoice for the exact
         // line key.
         InvoiceLine invoiceLine = getInvoiceLineLocal(clipcard.getInvoiceLineKey());

         InvoiceDTO invoiceDTO = salesDTOBuilderService.buildInvoiceDTO(clipcard.getInvoiceLineKey());

         // The price basis is the invoice line total when it is set, otherwise the product's list
         // price.
         BigDecimal priceAmount = Optional.fromNullable(invoiceLine.getTotalAmount())
               .or(clipcard.getType().getProduct().getPrice());

         // The util receives the price basis, the amount already credited on the line (zero when
         // none), the initial clips and the clips left.
         BigDecimal clipsValue = ClipcardAmountCalculatorUtil.calculateRemainingAmount(priceAmount,
               invoiceLine.getAlreadyCreditedTotalAmount().or(BigDecimal.ZERO),
               clipcard.getClipsInitial(), clipcard.getClipsLeft());

         BigDecimal sponsorClipsValue = BigDecimal.ZERO;

         // A sponsor line gets its own remaining value computed the same way from its total and
         // credited amount; without a sponsor line the sponsor value stays zero.
         if (invoiceLine.getSponsorInvoiceLine() != null) {
            sponsorClipsValue = ClipcardAmountCalculatorUtil.calculateRemainingAmount(invoiceLine
                        .getSponsorInvoiceLine().getTotalAmount(),
                  invoiceLine.getSponsorInvoiceLine().getAlreadyCreditedTotalAmount()
                        .or(BigDecimal.ZERO), clipcard.getClipsInitial(),
                  clipcard.getClipsLeft()
            );
         }

         PersonKey ownerKey = PersonKey.orNull(clipcard.getOwnerPk());

         // Camp clipcards base the fee on the remaining clip value, other types on the full price
         // basis. For example, a camp card priced 1000 with 400 of value left uses 400, a non-camp
         // card uses 1000.
         BigDecimal amountToChargeForBuyoutFee = clipcard.getType().getType().isCamp() ? clipsValue : priceAmount;

         Optional<BuyoutFeeDTO> buyoutFee = clipcardService
               .getClipcardBuyoutFee(
                     ProductKey.fromFederatedIntegerKey(clipcard.getType().getKey()),
                     amountToChargeForBuyoutFee,
                     ownerKey);

         // Whether the card belongs to a recurring subscription is one input to the decision to
         // apply the fee.
         final boolean recurring = clipcardInfo.getRecurringSubscriptionKey().isPresent();
         boolean applyBuyoutFee = clipcardService.shouldApplyBuyoutFee(clipcard,
               recurring, buyoutFee);

         // hasInstallmentPlan is true for any plan, open or closed, while the key is exposed only
         // for a plan that is still open; a closed plan therefore gives true with a null key.
         final boolean hasInstallmentPlan = invoiceLine.getInstallmentPlanKey().isPresent();
         final InstallmentPlanKey openInstallmentPlanKey = invoiceLine.getInstallmentPlanKey().isPresent()
               && installmentPlanService.isInstallmentPlanOpen(invoiceLine.getInstallmentPlanKey().get())
               ? invoiceLine.getInstallmentPlanKey().get() : null;

         // The buyout type depends on the clipcard type and on whether the card is tied to a
         // recurring subscription.
         BuyoutClipcardType buyoutClipcardType = subscriptionService
               .getBuyoutClipcardType(clipcard.getType(), clipcardInfo.getRecurringSubscriptionKey());

         // The center is resolved from the clipcard type's key through the global scope.
         BuyoutClipcardInfoDTO buyoutClipcardInfoDTO = new BuyoutClipcardInfoDTO(
               ClipcardKey.fromFederatedIntegerSubKey(clipcard.getPrimaryKey()),
               clipcard.getType().getProduct().getName(),
               ProductKey.fromFederatedIntegerKey(clipcard.getType().getKey()),
               scopeProviderService.getGlobal()
                     .getCenter(clipcard.getType().getKey().getCenterKey()),
               clipcard.getClipsLeft(), clipcard.getClipsInitial(),
               clipcardInfo.getRecurringSubscriptionKey(), clipsValue, sponsorClipsValue, buyoutFee,
               applyBuyoutFee, ownerKey, openInstallmentPlanKey, hasInstallmentPlan, clipcard.getType().getType(), buyoutClipcardType, null, invoiceDTO
         );
         return buyoutClipcardInfoDTO;
      }
      catch (ObjectNotFoundException e) {
         // An unknown clipcard key ends the call with an EJBException.
         throw new EJBException(e);
      }
   }

   @FlushControl
   public @NonNull
   List<SubscriptionReducedPeriodDTO> getFreePeriods(@NonNull SubscriptionKey subscriptionKey,
                                                     boolean includeOld, boolean includeCancelled) {
      // A null key fails here with IllegalArgumentException rather than a NullPointerException
      // further in.
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }
      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      // The service filters out old and cancelled free periods according to the two flags.
      return subscriptionService.getFreePeriods(subscription, includeOld, includeCancelled);
   }

   // Returns the free periods together with the next free period and the saved free days and
   // months still available.
   @FlushControl
   public @NonNull
   FreeDetailsDTO getFreeDetails(@NonNull SubscriptionKey subscriptionKey, boolean includeOld,
                                 boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }
      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      List<SubscriptionReducedPeriodDTO> freePeriodDTOs = subscriptionService
            .getFreePeriods(subscription, includeOld, includeCancelled);

      SimpleDate today = SimpleDate.getToday(subscriptionKey.toCenterKey());

      SimpleDateInterval nextFreePeriodInterval = null;

      for (SubscriptionReducedPeriodDTO freePeriodDTO : freePeriodDTOs) {
         // The first active period in list order whose end is today or later becomes the next free
         // period, including one already running today. Later matches are ignored, so the result
         // follows the order the service returns.
         if (!freePeriodDTO.getInterval().getToDate().before(today)
               && freePeriodDTO.getState() == SubscriptionPeriodState.ACTIVE
               && nextFreePeriodInterval == null) {
            nextFreePeriodInterval = freePeriodDTO.getInterval();
         }
      }

      final int savedFreeDays = subscription.getSavedFreeDaysAvailable();
      // A null saved-months value is reported as 0.
      final int savedFreeMonths = subscription.getSavedFreeMonths() == null ? 0 : subscription.getSavedFreeMonths();

      return new FreeDetailsDTO(
            freePeriodDTOs, nextFreePeriodInterval, savedFreeDays, savedFreeMonths);

   }

   @FlushControl
   public @NonNull
   List<SubscriptionFreezePeriodDTO> getFreezePeriods(@NonNull SubscriptionKey subscriptionKey,
                                                      boolean includeOld, boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }

      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      // Loads the subscription and lets the service filter freeze periods by the two flags.
      return subscriptionService.getFreezePeriodsInternal(subscription, includeOld, includeCancelled);
   }

   @FlushControl
   public @NonNull List<SubscriptionFreezePeriodDTO> getContractualFreezePeriodBySubscription(
         @NonNull SubscriptionKey subscriptionKey) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }

      final Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      // Lists only contractual freeze periods, whatever their state or date, as DTOs.
      return subscriptionFreezePeriodEntityService.findContractualBySubscription(subscription)
            .stream()
            .map(SubscriptionFreezePeriod::getDTO)
            .collect(Collectors.toList());
   }

   // Returns the freeze periods with the next one, whether contractual freeze is allowed at all,
   // and the remaining freeze days split into contractual and unrestricted.
   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
   @FlushControl
   public @NonNull
   FreezeDetailsDTO getFreezeDetails(@NonNull SubscriptionKey subscriptionKey, boolean includeOld,
                                     boolean includeCancelled) {
      if (subscriptionKey == null) {
         throw new IllegalArgumentException("SubscriptionKey can not be null");
      }
      Subscription subscription = subscriptionEntityService.get(subscriptionKey);

      List<SubscriptionFreezePeriodDTO> freezePeriodDTOs = subscriptionService
            .getFreezePeriodsInternal(subscription, includeOld, includeCancelled);

      // Contractual freeze counts as allowed exactly when the subscription type has a freeze
      // limit.
      boolean contractualFreezeAllowed = subscription.getSubscriptionType().getFreezeLimit() != null;

      int contractualDays = 0;
      int unrestrictedDays = 0;
      SimpleDate today = SimpleDate.getToday(subscriptionKey.toCenterKey());
      SimpleDateInterval nextFreezePeriodInterval = null;
      SubscriptionFreezePeriodKey nextFreezePeriodKey = null;
      for (SubscriptionFreezePeriodDTO freezePeriodDTO : freezePeriodDTOs) {
         // Only active periods not ended before today count. For example, on the 10th an active
         // contractual freeze from the 5th to the 14th counts only the 10th to the 14th, while a
         // future unrestricted freeze from the 20th to the 25th counts its whole interval.
         if (!freezePeriodDTO.getInterval().getToDate().before(today)
               && freezePeriodDTO.getState() == SubscriptionPeriodState.ACTIVE) {
            int days;
            if (freezePeriodDTO.getInterval().getFromDate().before(today)) {
               SimpleDateInterval remainingActiveInterval = new SimpleDateInterval(today,
                     freezePeriodDTO.getInterval().getToDate());
               days = remainingActiveInterval.getDays();
            }
            else {
               days = freezePeriodDTO.getInterval().getDays();
            }

            // Every type other than CONTRACTUAL is summed as unrestricted.
            if (freezePeriodDTO.getType() == SubscriptionFreezePeriodType.CONTRACTUAL) {
               contractualDays += days;
            }
            else {
               unrestrictedDays += days;
            }

            // The first counted period in list order is reported as the next one, including one
            // already in progress; its full interval and key are reported, not the remaining part.
            if (nextFreezePeriodInterval == null) {
               nextFreezePeriodInterval = freezePeriodDTO.getInterval();
               nextFreezePeriodKey = freezePeriodDTO.getKey();
            }

         }
      }
      return new FreezeDetailsDTO(freezePeriodDTOs,
            nextFreezePeriodInterval, nextFreezePeriodKey, contractualFreezeAllowed,
            contractualDays, unrestrictedDays);

   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
   @FlushControl
   public Set<SubscriptionKey> getSubscriptionKeysForPerson(PersonKey personKey, boolean includeInactive) {
      // The result is a new HashSet, so duplicate keys from the service collapse and order is
      // lost; createMobileAPIFreeze uses it for a membership test.
      return Sets.newHashSet(subscriptionService.getSubscriptionKeysForPerson(personKey, includeInactive));
   }

   @FlushControl
   public List<SubscriptionDTO> getSubscriptionsForPerson(FederatedIntegerKey personKey, boolean includeInactive) {
      // Federated-key variant passed straight to the service.
      return subscriptionService.getSubscriptionsForPerson(personKey, includeInactive);
   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM", "REST_API"})
   @FlushControl
   public BigDecimal getRemainingContractValueForSubscription(SubscriptionKey subscriptionKey, Optional<SimpleDate> startDate) {
      // Remaining contract value including VAT, optionally measured from a given start date.
      return subscriptionService.getRemainingContractValueWithVAT(subscriptionKey, startDate);
   }

   @FlushControl
   public int getNumberOfSubscriptionsOnDefaultAgreement(FederatedIntegerKey personKey) {
      // Only active subscriptions are read. The second false flag is passed to the service as is.
      List<SubscriptionDTO> subscriptions = subscriptionService.getSubscriptionDTOsForPerson(
            PersonKey.orNull(personKey), false, false);

      // Null entries are skipped, and only subscriptions without an explicit payment agreement to
      // use are counted.
      return (int) subscriptions.stream()
            .filter(Objects::nonNull)
            .filter(s -> !s.getPaymentAgreementKeyToUse().isPresent())
            .count();
   }

   @RolesAllowed({"MEMBER", "STAFF", "SYSTEM"})
   @FlushControl
   public @NonNull
   List<SubscriptionDTO> getSubscriptionsForPerson(@NonNull PersonKey personKey,
                                                   boolean includeInactive) {
      // Check rights
      if (SecurityUtil.getSecurityChecker().isMember()) {
         SecurityUtil.getSecurityChecker().checkMember(personKey.toFederatedIntegerKey());
      }

      // Get subscriptions for member
      return subscriptionService.getSubscriptionDTOsForPerson(personKey, includeInactive, true);
   }

   @RolesAllowed({
         "SYSTEM",
         "STAFF",
         "MEMBER",
         "REST_API"
   })
   @FlushControl
   public List<SubscriptionWithPrices> getSubscriptionsWithPricesForCustomer(
         @NonNull FederatedIntegerKey customerKey, boolean activeSubscriptionsAndAddonsOnly,
         boolean getExtendedData) {
      // Each subscription costs one more lookup through getSubscriptionPrices, called on this
      // object; that method's member check is in its body, so it runs for member callers.
      return getSubscriptionsForCustomer(customerKey, activeSubscriptionsAndAddonsOnly, getExtendedData)
            .stream()
            .map(this::addSubscriptionPrices)
            .collect(Collectors.toList());
   }

   // Pairs a subscription DTO with the price list returned for its key.
   private SubscriptionWithPrices addSubscriptionPrices(SubscriptionDTO subscriptionDTO) {
      SubscriptionPriceInfoDTO subscriptionPrices = getSubscriptionPrices(
            subscriptionDTO.getSubscriptionKey());

      return new SubscriptionWithPrices(subscriptionDTO, subscriptionPrices.getPrices());
   }

   // Loads the person's active subscriptions and, unless only active ones are wanted, inactive
   // ones along the transfer chain, then fills each DTO with children, clipcard add-ons, assigned
   // add-ons, the renewal window and optionally extended data.
   @RolesAllowed({
         "SYSTEM",
         "STAFF",
         "MEMBER",
         "REST_API"
   })
   @FlushControl
   public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(
         @NonNull PersonKey memberKey, boolean activeSubscriptionsAndAddonsOnly,
         boolean getExtendedData) {
      SecurityUtil.getSecurityChecker()
            .checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, memberKey);

      List<Subscription> subscriptions = findSubscriptionsForCustomer(memberKey,
            activeSubscriptionsAndAddonsOnly);

      List<SubscriptionDTO> subscriptionDTOs = new ArrayList<>();
      for (Subscription subscription : subscriptions) {
         // Starts from the entity's own DTO; the three setters below add children, clipcard
         // add-ons and add-ons assigned to it, the last with the false flag as is.
         SubscriptionDTO subscriptionDTO = subscription.getSubscriptionDTO();

         subscriptionDTO.setChildSubscriptions(subscriptionService
               .getChildSubscriptions(subscription.getSubscriptionKey()));
         subscriptionDTO.setAddonClipcards(subscriptionService
               .getClipcardAddOns(subscription.getSubscriptionKey()));
         subscriptionDTO.setAssignedAddons(subscriptionService
               .getAddOnsAssignedToSubscription(subscription.getSubscriptionKey(), false));

         SubscriptionType subscriptionType = subscription.getSubscriptionType();
         // The renewal window comes from the subscription type, not from the subscription.
         subscriptionDTO.setRenewalWindow(subscriptionType.getCmpRenewWindow());

         // Extended data adds a regret check, a deduction computation, planned freeze days and the
         // member-operations flag, so it costs several more service calls per subscription.
         if (getExtendedData) {
            loadExtendedData(subscription, subscriptionDTO);
            subscriptionDTO.setMemberOperationsAllowed(subscriptionService
                  .isMemberOperationsAllowed(subscriptionType,
                        subscriptionDTO.getSubscriptionHomeCenter(),
                        subscriptionDTO.getExtendedSubscriptionData()));
         }

         // A subscription owned by someone other than the requested person can only have come from
         // the transfer chain, so it is flagged as transferred.
         subscriptionDTO.setTransferred(!subscription.getOwnerKey().equals(memberKey));

         subscriptionDTOs.add(subscriptionDTO);
      }
      log.debug("Found {} subscriptions for customer {}", subscriptionDTOs.size(), memberKey);

      return subscriptionDTOs;
   }


    @Override
    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "REST_API" })
    @FlushControl
    public @NonNull List<SubscriptionDTO> getSubscriptionsForCustomer(@NonNull FederatedIntegerKey memberKey, boolean activeSubscriptionsAndAddonsOnly, boolean getExtendedData)
    {
        // Delegates to the PersonKey overload after converting the federated key.
        return getSubscriptionsForCustomer(PersonKey.orNull(memberKey), activeSubscriptionsAndAddonsOnly, getExtendedData);
    }

    // Builds the extended data block for one subscription: regret eligibility, next payment info
    // and planned freeze days, then attaches it to the DTO.
    private void loadExtendedData(Subscription element, SubscriptionDTO dto) {
        SubscriptionDTOExtendedData extendedData = new SubscriptionDTOExtendedData();
        extendedData.setCanRegretSubscription(canRegretSubscription(element.getSubscriptionKey()));
        // Only recurring subscription types get next-payment info; for all others it is null.
        extendedData.setNextPaymentInfo(element.getSubscriptionType().getType().isRecurring() ? subscriptionService.getDeductionInfo(element) : null);
        // Planned freeze days are computed by the service for every subscription type.
        extendedData.setPlannedFreezeDays(subscriptionService.getPlannedFreezeDays(element));
        dto.setExtendedSubscriptionData(extendedData);
    }

    // Active subscriptions always come first and inactive ones are appended to the same list, so
    // the list from findByOwnerAndActive must be modifiable.
    private @NonNull List<Subscription> findSubscriptionsForCustomer(@NonNull PersonKey personKey, boolean onlyActive) {
        List<Subscription> subscriptionsForCustomer = subscriptionEntityService.findByOwnerAndActive(personKey.getCenterId(), personKey.getId());
        if (!onlyActive) {
            // The person is loaded only when inactive subscriptions are wanted, because the
            // transfer chain starts from that entity.
            Person person = personEntityService.get(personKey);
            subscriptionsForCustomer.addAll(findInactiveSubscriptionsForCustomer(person));
        }
        return subscriptionsForCustomer;
    }

    // Walks the transfer chain backwards: this person's inactive subscriptions come first, then
    // those of each earlier person it was transferred from. The chain must end at a person with no
    // predecessor, since each step adds one level of recursion.
    private @NonNull List<Subscription> findInactiveSubscriptionsForCustomer(@NonNull Person person) {
        List<Subscription> subscriptions = subscriptionEntityService.findByOwnerAndInactive(person.getPersonKey());
        Person transferredFrom = person.getTransferredFrom();
        if (transferredFrom != null) {
            subscriptions.addAll(findInactiveSubscriptionsForCustomer(transferredFrom));
        }
        return subscriptions;
    }

    /**
     * @param personKey PersonKey
     * @param existingSubscriptionKey current SubscriptionKey
     * @return available subscription products
     */
    @FlushControl
    @Deprecated
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(FederatedIntegerKey personKey, FederatedIntegerKey existingSubscriptionKey)
    {
        Optional<CenterKey> alternativeCenter = Optional.absent();
        String noCampaignCode = null;
        boolean onlyAvailableOnWeb = false;
        boolean onlyAvailableOnMobileAPI = false;
        boolean onlyAllowSaleOutsideHome = false;

        PersonKey convertedPersonKey = PersonKey.orNull(personKey);
        // Fails fast with NullPointerException if the person key converts to null. The
        // subscription key below may stay null.
        Preconditions.checkNotNull(convertedPersonKey);
        SubscriptionKey convertedSubscriptionKey = SubscriptionKey.orNull(existingSubscriptionKey);

        // The required-action check runs before any product lookup, so if it throws, no products
        // are returned.
        subscriptionRequiredActionChecker.checkRequiredAction(convertedPersonKey, getSecurityChecker());
        // Passes no campaign code, an empty set and two absent optionals.
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(convertedPersonKey,
                convertedSubscriptionKey, getSecurityChecker(), onlyAvailableOnWeb, onlyAvailableOnMobileAPI, false, noCampaignCode,
                Sets.newHashSet(), alternativeCenter, Optional.absent());
    }

    /**
     * Version of getAvailableSubscriptionProducts() which enables getting available SubscriptionProducts
     * with contract value computed based on a start date.
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(PersonKey personKey, Optional<SubscriptionKey> existingSubscriptionKey, Optional<CenterKey> alternativeCenter, Optional<SimpleDate> startDate, String campaignCode) {
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        // The required-action check above runs first; the start date and campaign code are then
        // handled entirely by the service.
        return subscriptionService.getAvailableSubscriptionProductsWithContractValueComputedFromStartDate(personKey, existingSubscriptionKey, alternativeCenter, startDate, campaignCode);

    }

    /**
     * @param personKey PersonKey
     * @param existingSubscriptionKey current SubscriptionKey
     * @param onlyAvailableOnWeb only products available on web
     * @param startDate From date of new membership
     * @param campaignCode A particular campaign code
     * @return available subscription products
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForChange(@NonNull PersonKey personKey, @NonNull SubscriptionKey existingSubscriptionKey, boolean onlyAvailableOnWeb, @Nullable CenterKey alternativeCenter, @Nullable SimpleDate startDate, @Nullable String campaignCode) {
        // The required-action check runs first; the service then applies the existing
        // subscription, web flag, alternative center, start date and campaign code for the change
        // listing.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        return subscriptionService.getAvailableSubscriptionProductsForChange(personKey, existingSubscriptionKey, onlyAvailableOnWeb, alternativeCenter, startDate, campaignCode);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    public List<SubscriptionKey> getSubscriptionKeysForMAPI(PersonKey personKey) {
        // Access is checked before any subscription is read.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // Returns keys of active subscriptions only. Inactive and transferred ones are not
        // included.
        List<Subscription> subscriptions = subscriptionEntityService.findByOwnerAndActive(personKey.getCenterId(), personKey.getId());
        return subscriptions.stream().map(Subscription::getSubscriptionKey).collect(Collectors.toList());
    }

    @RolesAllowed("MEMBER")
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForMobileAPI(PersonKey personKey,
                                                                                                       Optional<SubscriptionKey> existingSubscriptionKey,
                                                                                                       String campaignCode
    )
    {
        // Only MEMBER may call this, and the required-action check comes before any product is
        // read.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        SubscriptionKey subscriptionKey = existingSubscriptionKey.orNull();
        SecurityChecker securityChecker = getSecurityChecker();
        boolean onlyAvailableOnWeb = false;
        boolean onlyAvailableOnMobileAPI = true;
        boolean onlyAllowSaleOutsideHome = false;
        Optional<CenterKey> alternativeCenter = Optional.absent();
        // The fifth argument true sits where the other callers pass onlyAvailableOnMobileAPI, and
        // the fourth, false, where they pass onlyAvailableOnWeb.
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey,
                subscriptionKey, securityChecker, false, true, false,
                campaignCode, Sets.newHashSet(), alternativeCenter,
                Optional.absent());
    }

    /**
     * @param personKey PersonKey
     * @param existingSubscriptionKey current SubscriptionKey
     * @return available subscription products
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(FederatedIntegerKey personKey,
            FederatedIntegerKey existingSubscriptionKey,
            String campaignCode, boolean onlyAvailableOnWeb, boolean onlyAvailableOnMobileAPI)
    {
        // A federated person key that converts to null fails at the precondition; a null
        // subscription key lists products as for a new sale.
        PersonKey convertedPersonKey = PersonKey.orNull(personKey);
        Preconditions.checkNotNull(convertedPersonKey);
        SubscriptionKey convertedSubscriptionKey = SubscriptionKey.orNull(existingSubscriptionKey);

        subscriptionRequiredActionChecker.checkRequiredAction(convertedPersonKey, getSecurityChecker());
        // The view check is made with the federated key, not the converted one.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        Optional<CenterKey> alternativeCenter = Optional.absent();
        boolean onlyAllowSaleOutsideHome = false;
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(convertedPersonKey,
                convertedSubscriptionKey, getSecurityChecker(), onlyAvailableOnWeb, onlyAvailableOnMobileAPI, false,
                campaignCode, Sets.newHashSet(), alternativeCenter, Optional.absent());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(PersonKey personKey,
                                                                                           boolean onlyAvailableOnWeb, boolean onlyAvailableOnMobileAPI, String campaignCode)
    {
        // Same lookup as the five-argument overload, with no alternative center.
        Optional<CenterKey> alternativeCenter = Optional.absent();
        return getAvailableSubscriptionProducts(personKey, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, campaignCode,
                alternativeCenter);
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(PersonKey personKey,
                                                                                           boolean onlyAvailableOnWeb, boolean onlyAvailableOnMobileAPI, String campaignCode,
                                                                                           Optional<CenterKey> alternativeCenter)
    {
        Preconditions.checkNotNull(personKey);
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // A campaign code is ignored unless the CAMPAIGN_CODES license is enabled for the person's
        // own center. The alternative center is not consulted for this.
        if (!(new LicenseResolverImpl(LicenseCache.getInstance())).isLicenseEnabled(LicenseType.CAMPAIGN_CODES, personKey.getCenterId())) {
            campaignCode = null;
        }
        // No existing subscription is given, so products are listed as for a new sale, not a
        // change.
        SubscriptionKey existingSubscriptionKey = null;
        boolean onlyAllowSaleOutsideHome = false;
        return subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey,
                existingSubscriptionKey, getSecurityChecker(), onlyAvailableOnWeb, onlyAvailableOnMobileAPI, false,
                campaignCode, Sets.newHashSet(), alternativeCenter, Optional.absent());
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "REST_API" })
    @FlushControl
    public @NonNull LocalSubscriptionProductInterface getSubscriptionProductFromSubscriptionTypeId(@NonNull FederatedIntegerKey subscriptionTypeKey) {
        // An unknown type id surfaces as an EJBException from the private lookup below.
        SubscriptionType subscriptionType = getSubscriptionType(subscriptionTypeKey);
        return subscriptionType.getDTO();
    }

    // Turns the checked ObjectNotFoundException into an EJBException that names the key. As an EJB
    // system exception, it rolls back a container-managed transaction.
    private @NonNull SubscriptionType getSubscriptionType(@NonNull FederatedIntegerKey subscriptionTypeKey) {
        try
        {
            return subscriptionTypeEntityService.findByPrimaryKey(subscriptionTypeKey);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException("The subscription product was not found for: " + subscriptionTypeKey);
        }
    }

    // No method-level roles here, so only the class defaults STAFF and SYSTEM may call this.
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(
            @NonNull CenterKey centerKey,
            PersonType personType,
            @Nullable FederatedIntegerKey personKey,
            @Nullable FederatedIntegerKey companyKey,
            FederatedIntegerSubKey agreementKey,
            @Nullable String campaignCode,
            SubscriptionTypeType subscriptionType,
            Optional<ProductGroupsKey> productGroupOptions,
            Collection<ProductKey> existingSubscriptionProductKeys,
            boolean onlyAllowSaleOutsideHome,
            @NonNull SubscriptionFamilyMembershipType familyMembershipType
    )
    {
        // For a null personKey, the required-action check receives whatever PersonKey.orNull
        // yields for null. The product lookup below uses the nullable conversions instead.
        subscriptionRequiredActionChecker.checkRequiredAction(PersonKey.orNull(personKey), getSecurityChecker());
        // Always uses the CLIENT interface type, whatever the caller is.
        return subscriptionService.getAvailableSubscriptionProducts(centerKey, personType,
                PersonKey.fromNullableFederatedIntegerKey(personKey).orNull(),
                CompanyKey.fromNullableFederatedIntegerKey(companyKey).orNull(),
                agreementKey, UserInterfaceType.CLIENT, campaignCode, subscriptionType, productGroupOptions, existingSubscriptionProductKeys, onlyAllowSaleOutsideHome, familyMembershipType);
    }

    // No method-level roles, so the class defaults STAFF and SYSTEM apply. Unlike the other
    // overloads, this one runs no required-action check and passes no person, no company and an
    // empty list of existing products.
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey,
                                                                                           PersonType personType, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType,
                                                                                           String campaignCode, Optional<ProductGroupsKey> productGroupsKey,
                                                                                           SubscriptionTypeType subscriptionType
    ) {
        return subscriptionService.getAvailableSubscriptionProducts(centerKey, personType, null, null,
                agreementKey, userInterfaceType, campaignCode, subscriptionType, productGroupsKey, Lists.newArrayList());
    }

    @RolesAllowed({"SYSTEM", "STAFF", "WEB", "REST_API"})
    @FlushControl
    public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProducts(@NonNull CenterKey centerKey, UserInterfaceType userInterfaceType, Optional<SubscriptionTypeType> type, Optional<PersonType> personType, Optional<PersonKey> personKey, Optional<ProductGroupsKey> productGroupOptions, Collection<ProductKey> existingSubscriptionProductKeys) {
        // The Optionals themselves must be non-null, but they may be absent. productGroupOptions
        // and the existing product keys are not checked.
        Preconditions.checkNotNull(centerKey);
        Preconditions.checkNotNull(userInterfaceType);
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(personType);
        Preconditions.checkNotNull(personKey);
        // An absent person key reaches the required-action check as null.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey.orNull(), getSecurityChecker());
        return subscriptionService.getAvailableSubscriptionProducts(centerKey, userInterfaceType, type, personType, personKey, productGroupOptions, existingSubscriptionProductKeys);
    }

    @FlushControl
    @RolesAllowed({ "MEMBER" })
    public Optional<ClipcardPrivilegePriceDTO> getClipcardProductForPerson(ClipcardTypeKey clipcardProductKey, PersonKey personKey, UserInterfaceType userInterfaceType, String campaignCode) {
        Preconditions.checkNotNull(clipcardProductKey);
        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(userInterfaceType);
        // The caller must be the member in question or hold the role for VIEW_PERSON_CLIPCARDS
        // before any pricing is done.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_CLIPCARDS, personKey);

        CenterKey centerKey = personKey.getCenterKey();
        FederatedIntegerKey personFedKey = personKey.toFederatedIntegerKey();
        PersonType personType = null;
        FederatedIntegerKey companyKey = null;
        FederatedIntegerSubKey agreementKey = null;

        // With type, company and agreement left null, the receiver is built from the person and
        // center alone. The cast fails with ClassCastException if the util returns another
        // receiver kind.
        PersonPrivilegeReceiver privilegeReceiver = (PersonPrivilegeReceiver) SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, personFedKey, companyKey, agreementKey, userInterfaceType, campaignCode);
        return getClipcardProductForReceiver(clipcardProductKey, privilegeReceiver);
    }

    // Only MEMBER may call this. The person record is read from the receiver's key, so the
    // receiver must refer to an existing person.
    @FlushControl
    @RolesAllowed({ "MEMBER" })
    public Optional<ClipcardPrivilegePriceDTO> getClipcardProductForReceiver(ClipcardTypeKey clipcardProductKey, PersonPrivilegeReceiver privilegeReceiver) {
        PersonTO personRecord = personEntityService.get(privilegeReceiver.getKey()).getRecord();
        ClipcardType clipcardType = clipcardTypeEntityService.get(clipcardProductKey);
        // The type's DTO is cast to ClipcardProductDTO, so the key must name a clipcard product.
        return getClipcardProductForReceiver((ClipcardProductDTO) clipcardType.getDTO(), privilegeReceiver, personRecord);
    }


    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public Optional<ClipcardPrivilegePriceDTO> getClipcardProductForReceiver(ClipcardProductDTO clipcardProduct,
        PrivilegeReceiver privilegeReceiver, PersonTO personRecord) {

        // Stays absent when the clipcard cannot be bought or the purchase right is missing.
        Optional<ClipcardPrivilegePriceDTO> clipcardDtoResult = Optional.absent();
        // Every purchase rule in canBuyClipcard is applied before any price is computed, so an
        // unbuyable product costs no pricing work.
        boolean buyAllowed = canBuyClipcard(clipcardProduct, personRecord, privilegeReceiver);
        if (buyAllowed) {
            FederatedIntegerKey clipcardFedKey = clipcardProduct.getProductKey();
            boolean showOnWeb = clipcardProduct.isShownOnWeb();
            boolean shownOnMobileAPI = clipcardProduct.isShownOnMobileAPI();

            // calculate special prices
            ProductPrice productPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(privilegeReceiver,
                ProductKey.fromFederatedIntegerKey(clipcardFedKey));

            String campaignText = null;
            // Campaign text is taken only from receiver-group granters; prices from other granters
            // leave it null.
            if (productPrice.getPrivilege() != null) {
                PrivilegeGranter<?> granter = productPrice.getPrivilege().getSource().getGranter();
                if (granter instanceof ReceiverGroupPrivilegeGranter) {
                    campaignText = granter.getWebText();
                }
            }

            // Products that require a privilege to be purchased are dropped unless the receiver's
            // price grants that purchase right.
            if (!clipcardProduct.isPurchaseRequiresPrivilege() || productPrice.hasPrivilegePurchaseRight()) {
                // The validity span is null when the product has no validity.
                ClipcardPrivilegePriceDTO clipcardDto = new ClipcardPrivilegePriceDTO(clipcardFedKey,
                    clipcardProduct.toSimpleProductDTO(), clipcardProduct.getExternalId(), clipcardFedKey,
                    clipcardProduct.getValidity().isPresent() ? clipcardProduct.getValidity().get().getSpan() : null,
                    showOnWeb, shownOnMobileAPI, clipcardProduct.isBlocked(), productPrice, clipcardProduct.getNumberOfClips(),
                    clipcardProduct.getPrimaryProductGroupName(), clipcardProduct.getPrimaryProductGroupKey(), clipcardProduct.getRequiredSalesRole(),
                    clipcardProduct.isInstallmentPlanConfigAvailable(), campaignText, clipcardProduct.getAssignedStaffGroup(), clipcardProduct.getClipsPackSize(),
                    clipcardProduct.getMinPrice(), clipcardProduct.getGlobalId());

                // An absent web sales description is stored as null on the DTO.
                clipcardDto.setWebSalesDescription(clipcardProduct.getWebSalesDescription().orNull());
                SystemPropertyKey<String> key = SystemPropertyKey.MAPI_MOST_POPULAR_CLIPCARD;
                String productName = systemPropertyProvider.getValue(key, clipcardFedKey.getCenterKey());
                // The system property holds a product global id, not a display name, and is read
                // for the clipcard's own center; when the property is unset the comparison is
                // false and no clipcard is flagged most popular.
                boolean mostPopular = clipcardProduct.getGlobalId().equals(productName);
                clipcardDto.setMostPopular(mostPopular);
                clipcardDtoResult = Optional.of(clipcardDto);
            }
        }
        return clipcardDtoResult;
    }

    // Unlike the other overloads, this entry point is limited to the MEMBER role.
    @RolesAllowed({ "MEMBER" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(PersonKey personKey,
        UserInterfaceType userInterfaceType, String campaignCode, MarketFilter marketFilter) {

        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(userInterfaceType);
        // Flush mode is switched to COMMIT so the product and person queries below do not force
        // pending changes in the persistence context to be flushed first.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            CenterKey centerKey = personKey.getCenterKey();
            FederatedIntegerKey personFedKey = personKey.toFederatedIntegerKey();
            // Person type, company and agreement are passed as null; the receiver is built from
            // center, person, interface type and campaign code only.
            PersonType personType = null;
            FederatedIntegerKey companyKey = null;
            FederatedIntegerSubKey agreementKey = null;

            PersonPrivilegeReceiver privilegeReceiver = (PersonPrivilegeReceiver) SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(
                centerKey, personType, personFedKey, companyKey, agreementKey, userInterfaceType, campaignCode);

            Integer productGroupKey = null;
            // The center's integer id is passed with no product group, so clipcards of every group
            // are listed, filtered by the caller's market filter.
            return getListOfClipcardTypes(centerKey.toInt(), productGroupKey, privilegeReceiver, marketFilter);
        } finally {
            // Restored in finally so the caller's flush mode survives both normal return and
            // exceptions.
            em.setFlushMode(previousFlushMode);
        }
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(int centerKey, Integer productGroupKey,
        PrivilegeReceiver privilegeReceiver) {
        // Defaults the market filter to ANY.
        return getListOfClipcardTypes(centerKey, productGroupKey, privilegeReceiver, MarketFilter.ANY);
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getListOfClipcardTypes(int centerKey, Integer productGroupKey,
        PrivilegeReceiver privilegeReceiver, MarketFilter marketFilter) {
        // Same flush-mode guard as the person-key overload; nesting is harmless because each level
        // restores the mode it found.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            PersonKey personKey = null;
            if (privilegeReceiver instanceof PersonPrivilegeReceiver) {
                personKey = ((PersonPrivilegeReceiver) privilegeReceiver).getKey();
            }
            // The member-or-role check applies only to person receivers; other receivers rely on
            // the method's role annotation alone.
            if (personKey != null) {
                SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_CLIPCARDS, personKey);
            }
            List<ClipcardPrivilegePriceDTO> returnCollection = new java.util.ArrayList<ClipcardPrivilegePriceDTO>();
            try {
                Set<ProductType> productTypes = new HashSet<ProductType>();
                productTypes.add(ProductType.CLIPCARD);
                // Person record is null for non-person receivers, which turns off restriction
                // checks and makes add-on clipcards unavailable.
                PersonTO personTO = personKey == null ? null : personEntityService.findByPrimaryKey(personKey).getRecord();
                // Only CLIPCARD products of the standard clipcard type types are fetched for the
                // center and the optional product group; the false flag is passed as is.
                List<LocalProductInterface> clipcardProducts = productService.getProductsByCenterTypeAndProductGroupKey(
                    CenterKey.of(centerKey), productTypes, productGroupKey, false, marketFilter,
                    ClipcardTypeType.getCollectionStandard());
                for (LocalProductInterface lpi : clipcardProducts) {

                    // Relies on every CLIPCARD product being returned as a ClipcardProductDTO.
                    ClipcardProductDTO clipcardProduct = ((ClipcardProductDTO) lpi);
                    // Each product is priced and checked for this receiver; products it may not
                    // buy come back absent and are left out.
                    Optional<ClipcardPrivilegePriceDTO> clipcardTypeResult = getClipcardProductForReceiver(clipcardProduct, privilegeReceiver, personTO);
                    if (clipcardTypeResult.isPresent()) {
                        returnCollection.add(clipcardTypeResult.get());
                    }
                }
                return returnCollection;
            } catch (ObjectNotFoundException e) {
                // An unknown person key from findByPrimaryKey ends the call with an EJBException.
                throw new EJBException(e);
            }
        } finally {
            em.setFlushMode(previousFlushMode);
        }
    }

    // Checks run in a fixed order and the first failure returns false: required sales role,
    // blocked flag, anonymous receiver, person restrictions, then add-on ownership.
    private boolean canBuyClipcard(ClipcardProductDTO clipcardProduct, PersonTO personTo, PrivilegeReceiver privilegeReceiver) {
        // A required sales role must be held by the caller in the scope of the product's center;
        // products without a role requirement pass this step.
        if (clipcardProduct.getRequiredSalesRole() != null && !SecurityUtil.get().isCallerInScopedRole(clipcardProduct.getRequiredSalesRoleName(),
            scopeProviderService.getGlobal().getCenter(clipcardProduct.getProductKey()))) {
            return false;
        }
        if (clipcardProduct.isBlocked()) {
            return false;
        }
        if (privilegeReceiver instanceof AnonymousPrivilegeReceiver) {
            return false;
        }
        // Restrictions are checked only for a known person and only when the product restricts age
        // or sex; without a person record they are skipped entirely.
        final boolean knownPersonWithProductRestrictions = personTo != null && clipcardProduct.getProductRestriction() != null;
        if (knownPersonWithProductRestrictions) {
            // A restriction object with no age restriction and sex BOTH needs no person check.
            final boolean hasAgeRestriction = clipcardProduct.getProductRestriction().getAgeType() != ProductRestrictionAgeType.NORESTRICTION;
            final boolean hasGenderRestriction = clipcardProduct.getProductRestriction().getSex() != ProductRestrictionSex.BOTH;
            if (hasAgeRestriction || hasGenderRestriction) {
                final boolean restrictionsNotValidForPerson = !clipcardProduct.getProductRestriction().isPersonValid(personTo);
                if (restrictionsNotValidForPerson) {
                    return false;
                }
            }
        }
        try {
            // Check whether the clipcard is an addon to some subscription (in which case the Person should have such a subscription)
            if (clipcardProduct.getMainSubscriptionProductKey() != null) {
                log.debug("found add-on - looking up main sub");
                // An unknown main subscription type key throws ObjectNotFoundException, which
                // becomes an EJBException below.
                SubscriptionType mainSubType = subscriptionTypeEntityService.findByPrimaryKey(clipcardProduct.getMainSubscriptionProductKey());

                // Look for main subs with same type
                boolean subscriptionFound = false;

                if (personTo != null) {
                    List<Subscription> mainSubsCol = subscriptionEntityService.findBySubscriptionTypeAndOwner(mainSubType, personTo
                        .getPk().getCenter(), personTo.getPk().getId());
                    for (Subscription mainSub : mainSubsCol) {
                        log.debug("found main sub - check status");
                        SubscriptionState mainSubState = mainSub.getState();
                        // A main subscription in ACTIVE, CREATED or FROZEN satisfies the add-on
                        // rule; ended or any other states do not.
                        if (mainSubState == SubscriptionState.ACTIVE || mainSubState == SubscriptionState.CREATED
                            || mainSubState == SubscriptionState.FROZEN) {
                            subscriptionFound = true;
                        }
                    }
                }
                return subscriptionFound;
            }
            return true;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    // Prices a change from an existing subscription to a new product for the basket. Access is
    // checked, the start date clamped, the new product's availability looked up, and the change
    // service builds the basket; campaign details are added afterwards.
    @Override
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public CreateSubscriptionPriceDTO getSubscriptionChangeBasketItems(final FederatedIntegerKey personKey,
        FederatedIntegerKey existingSubscriptionKey, final FederatedIntegerKey newSubscriptionProductKey,
        SimpleDate startDate, BigDecimal periodPriceOverride, BigDecimal changePriceOverride, boolean renewalBindingPeriod,
        Collection<SubscriptionAddonCreateDTO> addons, String campaignCode, @Nullable SaleRecurringServiceProductDTO recurringService,
        boolean updateRecurringServicePrice) {

        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // Overriding the recurring-service price needs an extra scoped role in the new product's
        // center.
        if (updateRecurringServicePrice) {
            // The scoped role is checked in the new product's center, before any entity is loaded.
            getSecurityChecker().checkCallerInScopedRole(Actions.OVERRIDE_RECURRING_SERVICE_PRICE, newSubscriptionProductKey.getCenterKey());
        }
        // Start dates that are null or already past are clamped to today in the existing
        // subscription's center, so a start date of yesterday becomes today.
        final SimpleDate today = SimpleDate.getToday(existingSubscriptionKey.getCenter());
        if (startDate == null || startDate.before(today)) {
            startDate = today;
        }
        // The existing subscription's end date is read here and handed to the change service as an
        // argument.
        final SimpleDate existingSubscriptionEndDate = subscriptionEntityService.get(SubscriptionKey.of(existingSubscriptionKey)).getEndDate();
        // The availability lookup runs the required-action check and may return null; the basket
        // is built regardless of its result.
        AvailableSubscriptionProductDTO product = getAvailableSubscriptionProductDTO(PersonKey.fromFederatedIntegerKey(personKey),
            existingSubscriptionKey, newSubscriptionProductKey, startDate, campaignCode);
        // The start date passed on is the clamped one, and the existing end date read above is
        // passed as its own argument.
        CreateSubscriptionPriceDTO dto = subscriptionChangeService.getSubscriptionChangeBasketItems(
            PersonKey.orNull(personKey), SubscriptionKey.of(existingSubscriptionKey), SubscriptionTypeKey.of(newSubscriptionProductKey),
            startDate, periodPriceOverride, changePriceOverride, renewalBindingPeriod, addons, existingSubscriptionEndDate, false,
            campaignCode, recurringService, updateRecurringServicePrice);

        // Campaign details are added only when exactly one matching available product was found
        // and it carries a campaign price.
        boolean isCampaign = product != null && product.getCampaignPrice() != null;
        if (isCampaign) {
            // addCampaignDetails returns a new DTO from withSubscriptionCampaignInfo, which
            // replaces dto.
            dto = addCampaignDetails(product, dto);
        }
        return dto;
    }

    // Returns true only when the existing subscription has a binding end date, the center of the
    // new product has binding-renewal settings, and the new product is available to the owner. No
    // role annotation, so only the class-level STAFF and SYSTEM roles may call it.
    public boolean shouldRenewBindingPeriod(final PersonKey personKey, final SubscriptionKey existingSubscriptionKey,
        final ProductKey newSubscriptionProductKey, final SimpleDate startDate) {

        final CenterKey centerKey = newSubscriptionProductKey.getCenterKey();
        // Reads the existing subscription without add-ons or extended data through the typed
        // three-flag overload.
        final SubscriptionDTO existingSubscription = getSubscription(existingSubscriptionKey, false, false);
        if (existingSubscription.getBindingEndDate() != null) {
            // Settings are read for the new product's center; without them no renewal is possible.
            final RenewalBindingPeriodSettings bindingPeriodSettings = systemPropertyProvider.getValue(
                SystemPropertyKey.NEW_BINDING_SUBSCRIPTION_CHANGE, centerKey);
            if (bindingPeriodSettings != null) {
                final AvailableSubscriptionProductDTO availableSubscriptionProductDTO = getAvailableSubscriptionProductDTO(
                    existingSubscription.getOwnerKey(), existingSubscriptionKey.toFederatedIntegerKey(),
                    newSubscriptionProductKey.toFederatedIntegerKey(), startDate, null);
                if (availableSubscriptionProductDTO != null) {
                    // For EFT subscriptions with the remaining-contract property enabled, renewal
                    // is decided by remaining contract value against the new product's contract
                    // value; otherwise it is decided by comparing ranks.
                    if (isSubscriptionEFT(existingSubscription) && isRemainingContractPropertyEnabled(centerKey)) {
                        // The remaining value is measured from the requested start date, so a
                        // later start leaves less remaining value to compare.
                        final BigDecimal remainingContractValue = getRemainingContractValueForSubscription(existingSubscription.getSubscriptionKey(),
                            Optional.of(startDate));
                        return bindingPeriodSettings.canRenewalBindingPeriodBeDone(existingSubscription.getBindingEndDate(), startDate,
                            remainingContractValue, availableSubscriptionProductDTO.getContractValue());

                    }
                    // The rank path hands the existing type's comparison rank and the new
                    // product's rank to the settings object, which decides.
                    return bindingPeriodSettings.canRenewalBindingPeriodBeDone(existingSubscription.getBindingEndDate(),
                        startDate, subscriptionEntityService.get(existingSubscriptionKey).getSubscriptionType().getCmpRank(), availableSubscriptionProductDTO.getRank());
                }
            }
        }
        return false;
    }

    private boolean isSubscriptionEFT(SubscriptionDTO existingSubscription) {
        // Only the EFT type counts here; recurring clipcard or cash subscriptions always take the
        // rank path.
        SubscriptionTypeType subscriptionType = existingSubscription.getType();
        return subscriptionType == SubscriptionTypeType.EFT;
    }

    private boolean isRemainingContractPropertyEnabled(CenterKey centerKey) {
        // Per-center switch choosing the contract-value comparison over the rank comparison in
        // shouldRenewBindingPeriod.
        return systemPropertyProvider.getValue(SystemPropertyKey.USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY, centerKey);
    }

    private @Nullable AvailableSubscriptionProductDTO getAvailableSubscriptionProductDTO(PersonKey personKey,
        FederatedIntegerKey existingSubscriptionKey, FederatedIntegerKey newSubscriptionProductKey, SimpleDate startDate,
        String campaignCode) {

        // The required-action check runs first, even when no new product key is given.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());
        List<AvailableSubscriptionProductDTO> availableProducts = null;
        if (newSubscriptionProductKey != null) {
            // The lookup is narrowed to the single requested product, so a result of size one is
            // the requested product.
            Set<ProductKey> subscriptionProduct = Sets.newHashSet(ProductKey.fromFederatedIntegerKey(newSubscriptionProductKey));
            SubscriptionKey subscriptionKey = SubscriptionKey.orNull(existingSubscriptionKey);
            availableProducts = subscriptionCacheService.getAvailableSubscriptionProductsForPerson(personKey, subscriptionKey,
                getSecurityChecker(), false, false, false, campaignCode, Collections.emptySet(), Optional
                    .absent(), Optional.fromNullable(startDate), subscriptionProduct);
        }

        // Null when no new product key was given, or when the lookup returned zero or several
        // products; callers treat null as "not available".
        return availableProducts != null && availableProducts.size() == 1 ? availableProducts.get(0) : null;
    }

    private CreateSubscriptionPriceDTO addCampaignDetails(final AvailableSubscriptionProductDTO product,
        CreateSubscriptionPriceDTO dto) {

        // Campaign dates come from the product's campaign period, and name and web text from the
        // granter of the campaign price's privilege.
        PrivilegeGranter<?> granter = product.getCampaignPrice().getPrivilege().getSource().getGranter();
        dto = dto.withSubscriptionCampaignInfo(product.getCampaignPeriod().getFromDate(), product.getCampaignPeriod().getToDate(),
            granter.getName(), granter.getWebText(), product.getCampaignPrice().getCustomerPrice());
        return dto;
    }

    // Web entry point that fixes the interface type to WEB.
    @RolesAllowed({"SYSTEM", "STAFF", "MEMBER"})
    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionTypeFromWeb(int centerId,
        FederatedIntegerKey cashRegisterKey, CreateSubscriptionPriceDTO subscriptionCreationDTO, SimpleDate startDate, boolean shouldGenerateContracts) throws ClientException {
        return changeSubscriptionType(centerId, cashRegisterKey, subscriptionCreationDTO, startDate,
            UserInterfaceType.WEB, shouldGenerateContracts);
    }

    // Any present pack size is rejected, whatever its value.
    private void checkChangeIndividualClips(Optional<PackSize> packSize) throws CannotChangeIndividualClipsSubscriptionException
    {
        if (packSize.isPresent())
        {
            throw new CannotChangeIndividualClipsSubscriptionException();
        }
    }

    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER"})
    @Override
    public ChangeSubscriptionTypeReceiptDTO changeSubscriptionType(int centerId,
        FederatedIntegerKey cashRegisterKey,
        CreateSubscriptionPriceDTO subscriptionCreationDTO,
        SimpleDate startDate, UserInterfaceType userInterfaceType, boolean shouldGenerateContracts) throws ClientException {
        // Generic entry point: the change is not marked as made at the register and carries no
        // payment session, so no fiscal signing is attempted.
        return changeSubscriptionType(centerId, cashRegisterKey,
            subscriptionCreationDTO, startDate, userInterfaceType, shouldGenerateContracts , false, null  );
    }


	// No role annotation, so only STAFF and SYSTEM may change a type at the register. The
	// interface type is always CLIENT here.
	@Override
	public ChangeSubscriptionTypeReceiptDTO changeSubscriptionTypeAtTheCashRegister(
			int centerId,
			FederatedIntegerKey cashRegisterKey,
			CreateSubscriptionPriceDTO subscriptionCreationDTO,
			SimpleDate startDate,
			boolean shouldGenerateContracts,
			@Nullable PaymentSessionKey paidWith) throws ClientException {
		// a signing failure is reported as such only where the payment is kept on a journal
		boolean isPaidWhereAJournalIsKept = paidWith != null && keepsAJournal(cashRegisterKey);
		// The true argument marks this as a change at the cash register, so its invoices are
		// signed there.
		try {
			return changeSubscriptionType(
					centerId, cashRegisterKey, subscriptionCreationDTO, startDate,
					UserInterfaceType.CLIENT, shouldGenerateContracts, true, paidWith);
		} catch (RuntimeException e) {
			CashRegisterFiscalizationException notSigned = theSigningFailureIn(e);
			// Only a paid change on a journaling register turns a signing failure into
			// SubscriptionChangeNotSignedException. Every other failure is rethrown unchanged.
			if (isPaidWhereAJournalIsKept && notSigned != null) {
				throw new SubscriptionChangeNotSignedException(notSigned);
			}
			throw e;
		}
	}

	private static @Nullable CashRegisterFiscalizationException theSigningFailureIn(
			Throwable failure) {
		// The signing failure may reach this point wrapped in other runtime exceptions, so the
		// whole cause chain is searched and the first match is returned. Null means no cause in
		// the chain is a signing failure.
		for (Throwable cause = failure; cause != null; cause = cause.getCause()) {
			if (cause instanceof CashRegisterFiscalizationException) {
				return (CashRegisterFiscalizationException) cause;
			}
		}
		return null;
	}

	/**
	 * Whether the given {@link CashRegister} requires a journal. Without a cash register no
	 * journal is kept.
	 */
	private boolean keepsAJournal(@Nullable FederatedIntegerKey cashRegisterKey) {
		try {
			// A null key answers false without a lookup. A key that matches no register fails the
			// call rather than being treated as no journal.
			return cashRegisterKey != null && CashRegisterFiscalizationCapabilities.requiresJournal(
					cashRegisterEntityService.findByPrimaryKey(cashRegisterKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	// Performs a subscription type change: checks the old subscription, classifies the change by
	// rank, stops the old subscription, invoices the new basket, sells the invoices by old type,
	// ends live add-ons, wires up the new subscription, then signs and builds the receipt.
	private ChangeSubscriptionTypeReceiptDTO changeSubscriptionType
			(int centerId,
			 FederatedIntegerKey cashRegisterKey,
			 CreateSubscriptionPriceDTO subscriptionCreationDTO,
			 SimpleDate startDate,
			 UserInterfaceType userInterfaceType,
			 boolean shouldGenerateContracts,
			 boolean atTheCashRegister,
			 @Nullable PaymentSessionKey paidWith) throws ClientException {
		try {
			// The center of the change is used for the stop, today's date, contracts and the
			// receipt; it may differ from the old subscription's center.
			CenterInfo center = this.scopeProviderService.getGlobal().getCenter(centerId);
			SubscriptionKey oldSubcriptionKey = subscriptionCreationDTO.getOldSubscription().getSubscriptionKey();
			Subscription oldSubscription = this.subscriptionEntityService.get(oldSubcriptionKey);
			// checkChangeable rejects a blocked subscription, a freeze ending today or later, and
			// a start date inside an installment plan's upfront period before anything changes.
			this.checkChangeable(oldSubcriptionKey, startDate, subscriptionEntityService.get(oldSubcriptionKey));
			// Sponsored subscriptions need edit authorization before the change proceeds.
			this.subscriptionAuthorizationService.checkEditSponsoredSubscription(oldSubscription);
            // A null register key means no register. An unknown key throws
            // ObjectNotFoundException, which the catch at the end turns into an EJBException.
            CashRegister cashRegister =
                    cashRegisterKey != null
                            ? this.cashRegisterEntityService.findByPrimaryKey(cashRegisterKey)
                            :  null;

			SubscriptionType oldType = oldSubscription.getSubscriptionType();
			// An unknown new type key also ends the change through the ObjectNotFoundException
			// catch.
			SubscriptionType newType = this.subscriptionTypeEntityService.findByPrimaryKey(subscriptionCreationDTO.getSubscriptionTypeKey());

            // Both old and new types are checked, so a recurring clipcard pack size on either side
            // blocks the change.
            this.checkChangeIndividualClips(oldSubscription.getSubscriptionType().getRecurringClipcardPackSize());
			this.checkChangeIndividualClips(newType.getRecurringClipcardPackSize());

			// A higher rank is an upgrade and a lower one a downgrade; equal ranks are a plain
			// change. For example, old rank 2 and new rank 5 give UPGRADE.
			int oldRank = oldType.getCmpRank();
			int newRank = newType.getCmpRank();
			SubscriptionChangeType changeType;
			if (newRank > oldRank) {
				changeType = SubscriptionChangeType.UPGRADE;
			} else if (newRank < oldRank) {
				changeType = SubscriptionChangeType.DOWNGRADE;
			} else {
				changeType = SubscriptionChangeType.CHANGE;
			}
			// The old type is captured before the stop so the selling branch below follows the
			// type the subscription had.
			SubscriptionTypeType oldSubscriptionTypeType = oldSubscription.getSubscriptionType().getType();

			// accumulated free days are no longer counted
			oldSubscription.setSavedFreeDaysAvailable(0, 0);

			// The old subscription stops the day before the new one's best start date, e.g. a best
			// start on the 10th stops it on the 9th. Without a best start date it stops yesterday
			// in the old subscription's center.
			SimpleDate stopDate =
					subscriptionCreationDTO.getBestPossibleStartDate() != null
							? subscriptionCreationDTO.getBestPossibleStartDate().getPrevious(TimeUnit.DAY)
							: SimpleDate.getToday(oldSubscription.getCenterKey()).getPrevious(TimeUnit.DAY);
			// Only cash subscriptions are invoiced up to their end when stopped.
			boolean invoiceUpToEnd = oldType.getType() == SubscriptionTypeType.CASH;
			// The stop yields zero or more invoices, or null. They are sold below, before the new
			// invoice, so both appear in the owner's balance.
			Invoice[] stopInvoices = subscriptionStopService.stopSubscription(center, cashRegister, oldSubscription, stopDate, invoiceUpToEnd, changeType, userInterfaceType);
			// Collects every invoice created by the change so they can be signed together at the
			// end.
			List<Invoice> invoicesOfTheChange = new ArrayList<>();

			// invoice the new subscription, leaving out the basket's credit dummy items
			List<ShoppingBasketItemDTO> filteredItems = subscriptionCreationDTO.getShoppingBasketItems().stream()
					.filter(item -> !(item.getProductInfo() instanceof BasketCreditDummyInfoTO))
					.collect(Collectors.toList());
			// The new invoice is created in the old subscription's center, by the calling employee
			// when there is one.
			Invoice invoice = ShoppingBasketInvoiceFactory.getInstance()
					.createInvoice(oldSubcriptionKey.toCenterKey(), null,
							filteredItems, null,
							null, getSecurityChecker().getCallerEmployeeKeyOptional().orNull(), Optional.absent());

			// The sub state follows the change type: CHANGE gives CHANGED, DOWNGRADE gives
			// DOWNGRADED, anything else gives UPGRADED.
			SubscriptionSubState subState = changeType == SubscriptionChangeType.CHANGE ? SubscriptionSubState.CHANGED : changeType == SubscriptionChangeType.DOWNGRADE ? SubscriptionSubState.DOWNGRADED : SubscriptionSubState.UPGRADED;

			// Today in the change's center; it is compared with the old subscription's end date
			// below.
			SimpleDate today = SimpleDate.getToday(center);
			// A missing start date counts as today in the center. It is only used to decide the
			// old subscription's state below.
			if (startDate == null) {
				startDate = today;
			}

			SalesResult salesResult;
			// The EFT and recurring clipcard branches do the same steps: sell stop invoices and
			// the new invoice on the owner's payment account with the old subscription's
			// agreement, set the old state, then check the receivable's limits.
			if (oldSubscriptionTypeType == SubscriptionTypeType.EFT) {
				log.debug("The subscription changing is an EFT subscription. Reinvoice the rest of subscription");

				if (stopInvoices != null) {
					log.debug(
							"stopping the old subscription caused creation of some invoices. invoices...("
									+ stopInvoices.length + ")");
				} else {
					log.debug("stopping the old subscription did not cause creation of invoices");
				}

				// sell invoices
				PersonKey ownerId = subscriptionCreationDTO.getOldSubscription().getOwnerKey();
				// A null owner key fails here with a NullPointerException, which is not wrapped
				// below.
				Preconditions.checkNotNull(ownerId);
				// Due dates are derived from the owner's center, with the false flag as is.
				DueDateInfo dueDateInfo = DueDateInfo.of(ownerId.getCenterKey(), false);
				// The stop invoices are sold onto the owner's payment account before the new
				// invoice. The balance checks below therefore see both.
				if (stopInvoices != null) {
					for (Invoice stopInvoice : stopInvoices) {
						log.debug("stop created inv: " + stopInvoice.getId() + " total: " + stopInvoice.getTotalAmount());
						// Each sold stop invoice is added to the change's invoice list for
						// signing.
						invoicesOfTheChange.add(this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, stopInvoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse()).getInvoice());
					}
				}

				log.info("set state on old subscription");
				// The old subscription keeps its state when the change starts after its start date
				// and it has not ended before today. Otherwise it has no active period left and is
				// ended.
				if (startDate.after(oldSubscription.getStartDate()) && !oldSubscription.getEndDate().before(today)) {
					// For example, old start 1 March, change start 1 April, old end 30 April and
					// today 15 March keep the old state with the change sub state; a change
					// starting on 1 March would end the old subscription.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, oldSubscription.getState(), subState);
				} else {
					// no active period, just mark subscription as ended.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, SubscriptionState.ENDED, subState);
				}


				// The sales result of the new invoice identifies the new subscription further
				// down.
				salesResult = this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, invoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse());

				// see if to much balance on current payer.
				AccountReceivable accountReceivable = ARInterface.getPaymentOrOtherPayerAR(oldSubscription.getOwnerPk(), oldSubscription.getPaymentAgreementToUse());
				// The debit and credit limits are checked after both sales, so they apply to the
				// combined balance.
				accountReceivable.checkBalanceAboveDebitMax();
				// check against credit
				accountReceivable.checkBalanceBelowCreditMax();
				// end of checking balance
			} else if (oldSubscriptionTypeType == SubscriptionTypeType.CLIPCARD) {
				// Recurring clipcard subscriptions follow the same steps as the EFT branch above.
				log.debug("The subscription changing is an Recurring clipcard subscription. Reinvoice the rest of subscription");

				if (stopInvoices != null) {
					log.debug(
							"stopping the old subscription caused creation of some invoices. invoices...("
									+ stopInvoices.length + ")");
				} else {
					log.debug("stopping the old subscription did not cause creation of invoices");
				}

				// sell invoices
				PersonKey ownerId = subscriptionCreationDTO.getOldSubscription().getOwnerKey();
				Preconditions.checkNotNull(ownerId);
				// Same due-date rule as in the EFT branch.
				DueDateInfo dueDateInfo = DueDateInfo.of(ownerId.getCenterKey(), false);
				if (stopInvoices != null) {
					for (Invoice stopInvoice : stopInvoices) {
						log.debug("stop created inv: " + stopInvoice.getId() + " total: " + stopInvoice.getTotalAmount());
						invoicesOfTheChange.add(this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, stopInvoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse()).getInvoice());
					}
				}

				log.info("set state on old subscription");
				// Same state rule as in the EFT branch.
				if (startDate.after(oldSubscription.getStartDate()) && !oldSubscription.getEndDate().before(today)) {
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, oldSubscription.getState(), subState);
				} else {
					// no active period, just mark subscription as ended.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, SubscriptionState.ENDED, subState);
				}

				salesResult = this.salesPerformerService.sellOnPaymentAccount(ownerId.getCenterId(), cashRegister, invoice, null, ownerId.toFederatedIntegerKey(), dueDateInfo, oldSubscription.getPaymentAgreementToUse());

				// see if to much balance on current payer.
				AccountReceivable accountReceivable = ARInterface.getPaymentOrOtherPayerAR(oldSubscription.getOwnerPk(), oldSubscription.getPaymentAgreementToUse());
				accountReceivable.checkBalanceAboveDebitMax();
				// check against credit
				accountReceivable.checkBalanceBelowCreditMax();
				// end of checking balance
			} else if (oldSubscriptionTypeType == SubscriptionTypeType.CASH) {
				// Unlike the other two branches, stop invoices of a cash subscription go to the
				// owner's cash receivable, and the debit and credit limits are checked on that
				// receivable.
				log.debug("The subscription we are changing is a CASH subscription");
				// Cash subscriptions are booked on the owner's cash account through newInvoice
				// instead of being sold on a payment account.
				AccountReceivable ar = ARInterface.getCashAccountReceivable(oldSubscription.getOwner());
				SaleTarget saleTarget = new SaleTarget(null, ar, oldSubscription.getPaymentAgreementToUse());
				if (stopInvoices != null) {
					for (Invoice stopInvoice : stopInvoices) {
						invoicesOfTheChange.add(this.salesPerformerService.newInvoice(saleTarget, stopInvoice).getInvoice());
					}
				}

				log.info("set state on old subscription");
				if (startDate.after(oldSubscription.getStartDate()) && !oldSubscription.getEndDate().before(today)) {
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, oldSubscription.getState(), subState);
				} else {
					// no active period, just mark subscription as ended.
					subscriptionService.setStateAndSkipPersonStatusUpdate(oldSubscription, SubscriptionState.ENDED, subState);
				}

				// The new invoice is sold on the same cash sale target as the stop invoices.
				salesResult = this.salesPerformerService.newInvoice(saleTarget, invoice);
				ar.checkBalanceAboveDebitMax();
				ar.checkBalanceBelowCreditMax();
				// end of checking balance
			} else {
				// Subscription types other than EFT, CLIPCARD and CASH cannot be changed.
				throw new EJBException("Cannot change this subscriptionType - wrong type");
			}

			// stop all addons
			log.info("changing state of all addons");
			// active or frozen addons of the old subscription end with it
			Collection<? extends Subscription> childSubscriptions = oldSubscription.getChildSubscriptions();
			// Children in any state other than active or frozen are left as they are.
			for (Subscription childSubscription : childSubscriptions) {
				// Only add-ons that are ACTIVE or FROZEN are ended, with the same sub state as the
				// old subscription.
				SubscriptionState childSubscriptionState = childSubscription.getState();
				if (childSubscriptionState != SubscriptionState.ACTIVE
						&& childSubscriptionState != SubscriptionState.FROZEN)
					continue;
				subscriptionService.setStateAndSkipPersonStatusUpdate(childSubscription, SubscriptionState.ENDED,
						subState);
			}

			// get new subscription to update changes
			Subscription newSubscription = null;
			// The first sold subscription in the sales result is taken as the new subscription. A
			// result without one fails the whole change.
			for (SalesInfoTO s : salesResult.getSalesInfoTOs()) {
				// Sales info entries of other kinds are skipped; the loop stops at the first
				// subscription sale.
				if (s instanceof SubscriptionSalesInfoDTO) {
					SubscriptionSalesInfoDTO soldSubscription = (SubscriptionSalesInfoDTO) s;
					newSubscription = this.subscriptionEntityService.get(soldSubscription.getSubscriptionKey());
					break;
				}
			}

			if (newSubscription == null) {
				throw new EJBException("Sold subscription not found, review the problem ");
			}

			Optional<PaymentAgreement> paymentAgreementToUse = oldSubscription.getPaymentAgreementToUse();
			// The payment agreement is carried over only when the old subscription has one.
			if (paymentAgreementToUse.isPresent()) {
				this.subscriptionService.changePaymentAgreement(newSubscription, paymentAgreementToUse, oldSubscription.getSubscriptionKey(), false);
			}

			// Records the type change from the old to the new key, with the stop date as effective
			// date.
			subscriptionChangeService.createNew(oldSubcriptionKey, newSubscription.getSubscriptionKey(), SubscriptionChangeLogType.TYPE, stopDate);

			// carry the campaign price changes over to the new subscription
			for (SubscriptionPriceChangeDTO priceChange : subscriptionCreationDTO
					.getSubscriptionCampaignPriceChanges()) {
				// Null entries in the campaign price changes are skipped.
				if (priceChange != null) {
					// Each carried price is set as a future NORMAL price at its from date with its
					// rebated price and binding flag.
					this.subscriptionPriceService.setFuturePrice(newSubscription, priceChange.getFromDate(),
							priceChange.getPrice().getRebatedPrice(), priceChange.isBinding(),
							SubscriptionPriceType.NORMAL, null, null, null, Optional.absent());
				}
			}

			// set the same subscription renewal strategy as
			// on the previous subscription
			newSubscription.setRenewalPolicyOverride(oldSubscription.getRenewalPolicyOverride());

			// Both stay null unless contracts are generated, and the receipt builder gets them as
			// they are.
			JournalDocumentBundleDTO changeContract = null;
			List<JournalDocumentBundleDTO> changeAddonContracts = null;
			if (shouldGenerateContractsForSubscriptionChange(shouldGenerateContracts)) {
				PersonDTO person = newSubscription.getOwner().getDTO();
				// The change contract is built for the new subscription's key, in the change's
				// center, with the calling employee's name.
				changeContract = generateChangeContract(subscriptionCreationDTO, person, newSubscription.getKey(), center, getEmployeeName());
				// Addon contracts are built only for a non-empty addon list; otherwise the list
				// stays null.
				if (subscriptionCreationDTO.getAddons() != null && !subscriptionCreationDTO.getAddons().isEmpty()) {
					changeAddonContracts = new ArrayList<>();
                    for (SubscriptionAddonCreateDTO addonCreateDTO : subscriptionCreationDTO.getAddons()) {
                        changeAddonContracts.add(generateChangeAddOnContract(addonCreateDTO, person, newSubscription.getSubscriptionKey(), center, getEmployeeName()));
                    }
                }
			}

			// The event fires before recurring services are handled and before signing, carrying
			// the change contract's journal key when one exists.
			this.triggerSubscriptionChangedEvent(changeType, oldSubscription, newSubscription, changeContract);

			// Recurring services are stopped or repriced for the owner after the new subscription
			// exists.
			this.handleRecurringServices(subscriptionCreationDTO, oldSubscription, newSubscription);

			// The new subscription's invoice is added last, so the signed list holds the stop
			// invoices first and the new sale at the end.
			Invoice newInvoice = salesResult.getInvoice();
			invoicesOfTheChange.add(newInvoice);
			Subscription changedTo = newSubscription;
			SimpleDate stoppedAt = stopDate;
			JournalDocumentBundleDTO contract = changeContract;
			List<JournalDocumentBundleDTO> addonContracts = changeAddonContracts;
			// The receipt supplier runs inside signTheChange after signing, which is why the
			// values it uses were copied into the final locals above.
			return signTheChange(
					atTheCashRegister,
					cashRegister,
					invoicesOfTheChange,
					paidWith,
					() -> {
						log.debug("Getting receipt for subscription change");
						return new SubscriptionChangeTypeUtil(
								subscriptionCreationDTO,
								stoppedAt,
								newInvoice,
								getSecurityChecker(),
								contract,
								addonContracts)
								.getReceipt(changedTo);
					});
		} catch (ObjectNotFoundException | IllegalStateException | CurrentShoppingSessionWithOtherCustomerException e) {
			// Lookup failures, illegal states and a basket held by another customer become
			// EJBExceptions, while a ClientException passes through as declared.
			throw new EJBException(e);
		}
	}

	/**
	 * Where {@code reported} the {@link Invoice}s of the change are fiscally signed on the
	 * {@link CashRegister}, then the receipt is built. Should building the receipt fail, a
	 * journaled signing is marked as failed and the failure is rethrown.
	 *
	 * @param reported whether the change is journaled and fiscally signed
	 */
	ChangeSubscriptionTypeReceiptDTO signTheChange(
			boolean reported,
			@Nullable CashRegister cashRegister,
			List<Invoice> invoices,
			@Nullable PaymentSessionKey paidWith,
			Supplier<ChangeSubscriptionTypeReceiptDTO> receipt) {
		// The invoices are signed before the receipt is built, and the sale is marked committed
		// only once the receipt carries the signing. A journal therefore never shows a committed
		// sale without a receipt.
		FiscalSigningOutcome signing =
				reported
						? cashRegisterFiscalizeService.fiscalizeASubscriptionChange(
								cashRegister,
								invoices,
								paidWith)
						: FiscalSigningOutcome.notJournaled();
		try {
			// Runs the supplier, which builds the receipt for the new subscription from the values
			// captured by the caller.
			ChangeSubscriptionTypeReceiptDTO theReceipt = receipt.get();
			// The signing outcome is attached to the receipt before the sale is marked committed,
			// so a failure in either step goes through markTheSigningFailed.
			theReceipt.setFiscalSigning(FiscalReceiptSigningDO.of(signing));
			// markSaleCommitted is called for every outcome, journaled or not; what it does for a
			// non-journaled outcome is up to the service.
			cashRegisterFiscalizeService.markSaleCommitted(signing);
			return theReceipt;
		} catch (RuntimeException e) {
			markTheSigningFailed(signing, e);
			// The original exception is rethrown after marking, so callers see the receipt or
			// commit failure rather than any marking failure.
			throw e;
		}
	}

	private void markTheSigningFailed(FiscalSigningOutcome signing, Throwable cause) {
		// Without a journaled signing there is nothing to mark failed, and rollback is left to the
		// exception itself.
		if (!signing.isJournaled()) {
			return;
		}
		// Rollback is requested before the failure is recorded, so the subscription change and its
		// sales are not committed alongside a journaled signing.
		ctx.setRollbackOnly();
		try {
			cashRegisterFiscalizeService.markSaleFailed(signing, cause);
		} catch (RuntimeException secondary) {
			// A failure to mark is only logged, so it cannot replace the original cause being
			// rethrown.
			log.error(
					"The signing {} could not be marked as one without a subscription change",
					signing,
					secondary);
		}
	}


    // Does nothing when the DTO names a recurring service definition. Otherwise it stops the
    // owner's recurring services that no longer apply as of the old subscription's end date. It
    // then reprices them only on request.
    private void handleRecurringServices(CreateSubscriptionPriceDTO subscriptionCreationDTO, Subscription oldSubscription, Subscription newSubscription) {

        java.util.Optional<RecurringServiceDefinitionKey> recurringServiceDefinitionKey = subscriptionCreationDTO.getRecurringServiceDefinitionKey();
        if (recurringServiceDefinitionKey.isPresent()) {
            return;
        }

        log.debug("No recurring service selected, checking if any active ones should be stopped");
        // Stops the old owner's services that no longer apply as of the old subscription's end
        // date.
        recurringServiceService.stopRecurringServicesNotApplicable(oldSubscription.getOwner().getPersonKey(), oldSubscription.getEndDate());
        if (!subscriptionCreationDTO.isUpdateRecurringServicePrice()) {
            return;
        }
        // The override role is checked against the new subscription's center, which may differ
        // from the old one, before the price is updated.
        getSecurityChecker().checkCallerInScopedRole(Actions.OVERRIDE_RECURRING_SERVICE_PRICE, newSubscription.getCenterKey());
        // Prices are updated for the new owner key and the product of the new subscription type.
        recurringServiceService.updatePrice(newSubscription.getOwnerKey(), ProductKey.fromSubscriptionTypeKey(newSubscription.getSubscriptionType().getSubscriptionTypeKey()));
    }

    // Full name of the calling employee from the name cache, written on change and add-on
    // contracts.
    private String getEmployeeName() {
        FederatedIntegerKey empKey = getSecurityChecker().getCallerEmployeeKey();
        return PersonFullNameCache.getInstance().getFullNameOfEmployee(empKey);
    }

    // Contracts are generated only when the caller asks for them and the legacy contract
    // generation flag is not set.
    private boolean shouldGenerateContractsForSubscriptionChange(boolean shouldGenerateContracts) {
        return shouldGenerateContracts && !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.LEGACY_CONTRACT_GENERATION_ON_SUBSCRIPTION_CHANGE);
    }

    // Bundles the formatted document with its journal entry; the entry is null when there is no
    // document.
    private JournalDocumentBundleDTO generateChangeContract(CreateSubscriptionPriceDTO dto, PersonDTO person, FederatedIntegerKey key, CenterInfo center, String employee) {
        SubscriptionFormattedContract formattedContract = getFormattedCustomerContract(dto, person, key, center, employee);
        JournalEntryDTO journalEntry = createChangeJournalEntry(person, key, formattedContract);
        return new JournalDocumentBundleDTO(formattedContract.getDocument(), journalEntry);
    }

    // Returns null when there is no formatted contract or it has no document, so no journal entry
    // is created then.
    private @Nullable JournalEntryDTO createChangeJournalEntry(PersonDTO person, FederatedIntegerKey key, SubscriptionFormattedContract formattedContract) {
        if (formattedContract != null && formattedContract.getDocument() != null) {
            return journalService.createJournalEntry(
                    JournalEntryCreateDTO.getSubscriptionContract(
                            person.getPersonKey(),
                            formattedContract.getDocument(),
                            null,
                            key,
                            formattedContract.isAggregated()),
                    true);
        } else {
            return null;
        }
    }

    // Contract for one add-on of the change, keyed by the new subscription and written in the
    // change's center.
    private JournalDocumentBundleDTO generateChangeAddOnContract(SubscriptionAddonCreateDTO dto, PersonDTO person, SubscriptionKey key, CenterInfo center, String employee) throws ClientException {
        FormattedDocument formattedDocument = subscriptionAddOnFacade.getFormattedSubscriptionAddOnCustomerContractDocument(person, dto, center, employee, key);
        JournalEntryDTO journalEntry = createAddOnChangeJournalEntry(person, key.toFederatedIntegerKey(), formattedDocument);
        return new JournalDocumentBundleDTO(formattedDocument, journalEntry);
    }

    // Same null rule as for subscription contracts: without a document, no add-on journal entry is
    // written.
    private @Nullable JournalEntryDTO createAddOnChangeJournalEntry(PersonDTO person, FederatedIntegerKey key, FormattedDocument formattedContract) throws ClientException {
        if (formattedContract != null && formattedContract.getDocument() != null) {
            return journalFacade.createJournalEntry(
                    journalFacade.getAddonContract(
                            person.getPersonKey(),
                            formattedContract,
                            null,
                            key));
        } else {
            return null;
        }
    }

    private void triggerSubscriptionChangedEvent(final SubscriptionChangeType changeType, final Subscription oldSubscription,
                                                 final Subscription newSubscription, JournalDocumentBundleDTO documentBundleDTO) {

        // A missing bundle or journal entry still fires the event, just with a null journal key.
        Integer journalKey = (documentBundleDTO != null && documentBundleDTO.getJournalEntry() != null)
                ? documentBundleDTO.getJournalEntry().getKey()
                : null;

        triggerSubscriptionChangedEvent(changeType, oldSubscription, newSubscription, journalKey);
    }

    private void triggerSubscriptionChangedEvent(final SubscriptionChangeType changeType, final Subscription oldSubscription,
                                                 final Subscription newSubscription, Integer journalId) {

        // Receiver and reference both come from the new subscription, so the event goes to the new
        // owner even if ownership changed.
        final PersonTO receiver = newSubscription.getOwner().getRecord();
        final FederatedIntegerKey reference = newSubscription.getPrimaryKey();
        SubscriptionDTO oldDTO = oldSubscription.getSubscriptionDTO();
        SubscriptionDTO newDTO = newSubscription.getSubscriptionDTO();

        SubscriptionChangedEventDataProvider dataProvider = new SubscriptionChangedEventDataProvider(
                new SubscriptionChangedEventData(receiver, changeType, oldDTO, newDTO), journalId);
        EventUtil.trigger(EventType.SUBSCRIPTION_CHANGED, receiver.getScope(), reference, dataProvider);
    }

    private void triggerSubscriptionCancelledEvent(final Subscription subscription, final SubscriptionCancellationResultDTO result) {

        final PersonTO receiver = subscription.getOwner().getRecord();
        final FederatedIntegerKey reference = subscription.getPrimaryKey();

        // The DTO is built only when getEventData is called, not when the provider is created. The
        // event therefore carries the subscription's state at the time the data is read.
        BaseEventDataProvider dataProvider = new BaseEventDataProvider() {
            @Override
            public EventData getEventData() {
                SubscriptionDTO subscriptionDTO = subscriptionService.toSubscriptionDTO(subscription);
                return new SubscriptionCancelledEventData(receiver, subscriptionDTO, result);
            }
        };

        EventUtil.trigger(EventType.SUBSCRIPTION_CANCELLED, receiver.getScope(), reference, dataProvider);
    }

    @Override
    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER"})
    public BaseCustomerContractDTO getCustomerContractDTO(final CreateSubscriptionPriceDTO dto, final PersonDTO person,
                                                          final FederatedIntegerKey subscriptionKey, final CenterInfo center, String employeeName) {
        // The contract service builds the DTO from the change, person, center and employee name.
        return contractService.getCustomerContract(subscriptionKey, dto, person, center, employeeName);

    }

    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER"})
    public SubscriptionFormattedContract getFormattedCustomerContract(final CreateSubscriptionPriceDTO dto,
                                                                      final PersonDTO person, final FederatedIntegerKey subscriptionKey, final CenterInfo center, String employeeName) {
        // This call goes through "this" and not the container proxy, so the role and flush
        // interceptors of getCustomerContractDTO do not run a second time.
        BaseCustomerContractDTO customerContractDTO = this.getCustomerContractDTO(dto, person, subscriptionKey, center, employeeName);
        FormattedDocument document = contractService.generateFormattedDocumentContract(customerContractDTO);
        return new SubscriptionFormattedContract(document, customerContractDTO.isAggregated());
    }

    @FlushControl
    public SubscriptionTerminationDTO getSubscriptionTerminationDTO(final SubscriptionKey subscriptionKey, final SimpleDate lastPayingDate) {
        // Delegates with the last paying date unchanged.
        return subscriptionService.getSubscriptionTerminationDTO(subscriptionKey, lastPayingDate);
    }

    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER", "REST_API"})
    public List<TerminationDate> getPossibleTerminationDates(FederatedIntegerKey subscriptionKey, boolean includeBinding, boolean fromSubscriptionBindingEndDate) throws ClientException {
        // Type, state and end date are read once and drive the two guards below.
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        SubscriptionTypeType type = subscription.getSubscriptionType().getType();
        SubscriptionState state = subscription.getState();
        final SimpleDate endDate = subscription.getEndDate();

        log.debug("Getting possible termination dates for subscription {}, end-date {}, state {}", subscriptionKey, endDate, state);

        // A recurring subscription that already has an end date cannot get termination dates,
        // whatever its state.
        if (type.isRecurring() && (endDate != null)) {
            throw new SubscriptionHasEndDateException(endDate, state);
        }

        // A cash subscription can be asked for dates only while it has not ended. Cash
        // subscriptions with an end date are still allowed.
        if (type.isCash() && state.isEnded()) {
            throw new SubscriptionInWrongStateException(state, SubscriptionState.ACTIVE);
        }
        // The binding flag works out as includeBinding && (center allows termination in binding ||
        // fromSubscriptionBindingEndDate). With includeBinding true, a center that disallows it
        // and fromSubscriptionBindingEndDate true, the result is true. With includeBinding false,
        // it is always false.
        return TerminationDateFactory.getStandard(subscription,
                includeBinding && (subscriptionService.canTerminateInBinding(subscription.getCenterKey()) || (includeBinding && fromSubscriptionBindingEndDate)),
                fromSubscriptionBindingEndDate);
    }

    @FlushControl
    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER", "REST_API"})
    public TerminationDatesInsideOutsideBindingDTO getPossibleTerminationDates(SubscriptionKey subscriptionKey, boolean fromSubscriptionBindingEndDate) throws ClientException {
        TerminationDatesInsideOutsideBindingDTO result = new TerminationDatesInsideOutsideBindingDTO();

        // These calls also go through "this", so the roles of the other overload are not checked
        // again. Dates outside binding are added first with both flags false. Dates inside binding
        // follow, using the caller's fromSubscriptionBindingEndDate.
        List<TerminationDate> datesNotInBinding = getPossibleTerminationDates(subscriptionKey.toFederatedIntegerKey(),
                false,
                false
        );
        result.addTerminationDates(datesNotInBinding);

        List<TerminationDate> datesInBinding = getPossibleTerminationDates(
                subscriptionKey.toFederatedIntegerKey(),
                true,
                fromSubscriptionBindingEndDate
        );
        result.addTerminationDates(datesInBinding);

        return result;
    }

    @FlushControl
    public List<PrivilegeUsageDTO> getUsagesFromSubscriptionAfter(FederatedIntegerKey subscriptionKey, SimpleDate date) {
        return privilegeUsagesService.getUsagesFromSubscriptionAfter(subscriptionKey, date);
    }

    @RolesAllowed(value = {"SYSTEM", "STAFF", "MEMBER"})
    public SubscriptionTerminationResultDTO terminateSubscription(int centerId,
                                                                  FederatedIntegerKey cashRegisterKey, FederatedIntegerKey subscriptionKey, SimpleDate lastDayPaidFor,
                                                                  TemplateLayout layout, UserInterfaceType userInterfaceType,
                                                                  CancelUsageType cancelUsage, boolean isWriteOff) throws ClientException {
        // All termination work, including invoices, usage cancellation and write-off, happens in
        // the service.
        return subscriptionService.terminateSubscription(centerId, cashRegisterKey,
                subscriptionKey, lastDayPaidFor, layout, userInterfaceType, cancelUsage, isWriteOff);
    }

    @FlushControl
    public boolean canRegretSubscription(SubscriptionKey subscriptionId) {
        // Straight delegate; loadExtendedData also calls it for every subscription when extended
        // data is requested.
        return subscriptionService.canRegretSubscription(subscriptionId);
    }

    // Reverses a sale under the subscription's regret policy: loads center, optional register and
    // subscription, refuses while a freeze is current or ahead, lets the policy regret it, then
    // cancels the first sale and privilege usages and unlinks an extension.
    public RegretSubscriptionDTO regretSubscription(final int centerId, final FederatedIntegerKey cashRegisterKey,
                                                    final FederatedIntegerKey subscriptionId, UserInterfaceType userInterfaceType) throws ClientException {
        try {
            CenterInfo center = scopeProviderService.getGlobal().getCenter(centerId);
            // A null register key means no register; an unknown one ends the call through the
            // ObjectNotFoundException catch.
            CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.findByPrimaryKey(cashRegisterKey) : null;
            Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionId));
            // The sponsored-edit check runs before anything is read or changed for the regret.
            subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);

            RegretPolicy policy = SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscription);
            // "Today" is taken for the center in the subscription key. Any freeze period ending
            // today or later blocks the regret. Only the first one returned is reported in the
            // exception.
            List<SubscriptionFreezePeriod> freezePeriods = subscriptionFreezePeriodEntityService
                    .findBySubscriptionAndNotBefore(subscription, SimpleDate.getToday(subscriptionId.getCenter()).getDateForSQL());
            if (!freezePeriods.isEmpty()) {
                SubscriptionFreezePeriod freezePeriod = freezePeriods.iterator().next();
                SimpleDateInterval freezePeriodInterval = freezePeriod.getInterval();
                // Marking the transaction rollback-only keeps it from committing even if
                // FreezeRegretException is handled as an application exception, which on its own
                // does not roll back a container transaction.
                ctx.setRollbackOnly();
                throw new FreezeRegretException(freezePeriodInterval);
            }

            // Regrettability is checked only after the freeze-period check, so a frozen
            // subscription always reports the freeze first.
            policy.checkRegrettable(subscription);
            policy.regret(center, cashRegister, subscription, userInterfaceType);

            // These steps run after the policy has regretted the subscription. The first sale is
            // cancelled and privilege usages are cancelled, not kept.
            subscriptionSalesEntityService.cancelFirst(subscriptionId);
            SubscriptionPrivilegeUtil.subscriptionChanged(subscription, CancelUsageType.CANCEL);

            // When the regretted subscription was an extension, its predecessor's extended-to link
            // is cleared.
            Subscription extendedFrom = subscription.getExtendedFrom();
            if (extendedFrom != null) {
                setExtendedTo(extendedFrom);
            }

            // Server time as a java.sql.Date stamps the regret DTO.
            Date date = ServerTimeSource.getSqlDate();
            // The subscription is read again after the changes above, so the DTO reflects the
            // regretted state.
            return new RegretSubscriptionDTO(getSubscription(subscriptionId, false), center, date);

        } catch (ObjectNotFoundException e) {
            // Wrapping in EJBException makes this a system exception, so the container rolls back
            // the transaction instead of committing a partial regret.
            throw new EJBException(e);
        }
    }

    @FlushControl
    public SimpleDate getRegretSubscriptionEndDate(FederatedIntegerKey subscriptionKey) {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        // Asks the regret policy for the end date the subscription would get if regretted, without
        // regretting it.
        RegretPolicy policy = SubscriptionPolicyFactory.getInstance().getRegretPolicy(subscription);
        return policy.getSubscriptionEndDateForRegret(subscription);
    }

    private void setExtendedTo(Subscription extendedFrom) throws ClientException {
        // Clears the extended-to link on the predecessor by setting it to null.
        subscriptionService.setExtendedTo(extendedFrom, null);
    }

    // The cash register is optional and stays null when no key is given.
    public SignableReceiptDTO useSavedFreeDays(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, SimpleDate startDate, int days, Integer months, UserInterfaceType userInterfaceType, @Nullable String text) throws ClientException {
        // The center is the one in which the free days are used, not necessarily the
        // subscription's center.
        CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
        // The two true flags are passed to the period service as is; text may be null.
        SignableReceiptDTO useSavedFreeDays = subscriptionPeriodService.useSavedFreeDays(center, cashRegister, subscription, startDate, days, months, userInterfaceType, true, true, text);
        // The owner's debt collection check runs after the free days are applied, so it sees the
        // updated periods.
        new DebtCollectionCheckCommand(subscription.getOwner(), false).execute();
        return useSavedFreeDays;
    }

    @RolesAllowed(value = {"SYSTEM", "STAFF", "WEB", "REST_API", "MEMBER"})
    @FlushControl
    public List<AvailableSubscriptionProductDTO> getSubscriptionPricesForWeb(
            String companyAgreementRef, PersonType personType, FederatedIntegerKey customerKey, int centerId, Integer productGroupKey,
            boolean onlyWithPrivilege, String campaignCode
    ) {
        FederatedIntegerSubKey companyAgreementKey = null;
        CompanyKey companyKey = null;

        // An empty reference means no agreement. A null reference is not accepted here and fails
        // on isEmpty.
        if (!companyAgreementRef.isEmpty()) {
            try {
                CompanyAgreement agreement = companyAgreementEntityService.findByRef(companyAgreementRef);
                companyAgreementKey = agreement.getPrimaryKey();
            } catch (ObjectNotFoundException e) {
                // An unknown agreement reference is allowed, companyAgreementKey stays null
            }
        }

        // A product group id becomes a ProductGroupsKey; null lists all groups.
        Optional<ProductGroupsKey> groupOptions = (productGroupKey != null)
                ? Optional.of(new ProductGroupsKey(productGroupKey)) : Optional.absent();

        PersonKey personKey = null;
        // A person key is used only when the security checker reports the caller as member for
        // customerKey. For other callers, prices are looked up without a person.
        if (getSecurityChecker().isMember(customerKey)) {
            personKey = PersonKey.fromNullableFederatedIntegerKey(customerKey).orNull();
        }
        // This runs for every caller, with a null person key when the caller is not that member.
        subscriptionRequiredActionChecker.checkRequiredAction(personKey, getSecurityChecker());

        // The company key is always null here, and the interface type is always WEB whatever the
        // caller's role.
        return subscriptionService.getAvailableSubscriptionProducts(new CenterKey(centerId), personType, personKey, companyKey, companyAgreementKey,
                UserInterfaceType.WEB, campaignCode, null, groupOptions, Lists.newArrayList());
    }


    @FlushControl
    @WithSpan
    @Override
    public List<SubscriptionPrivilegePriceDTO> getSubscriptionPrices(CompanyAgreementKey companyAgreementKey, int[] receiverGroupIds, int centerId, Integer productGroupKey, boolean onlyWithPrivilege,
            Boolean onlyAvailableOnWeb) {
        // The company agreement and receiver groups are resolved here before the price service is
        // called.
        return subscriptionPrivilegePriceService.getPrices(centerId, productGroupKey, onlyWithPrivilege, onlyAvailableOnWeb, getCompanyAgreement(companyAgreementKey), getReceiverGroups(receiverGroupIds));

    }

    @FlushControl
    @WithSpan
    @Override
    public List<ClipcardPrivilegePriceDTO> getClipcardPrices(int centerId, int productGroupKey, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, CompanyAgreementKey companyAgreementKey,
            int[] receiverGroupIds) {
        // Same resolution of agreement and receiver groups as for subscription prices, for
        // clipcards in one product group.
        return subscriptionPrivilegePriceService.getClipcardPrices(centerId, productGroupKey, onlyWithPrivilege, onlyAvailableOnWeb, getCompanyAgreement(companyAgreementKey),
                getReceiverGroups(receiverGroupIds));
    }

    @FlushControl
    @WithSpan
    @Override
    public List<AvailableAddOnProduct> getAddonPrices(int centerId, boolean onlyWithPrivilege, boolean onlyAvailableOnWeb, CompanyAgreementKey companyAgreementKey, int[] receiverGroupIds) {
        // Add-on prices use the same agreement and receiver-group resolution, without a product
        // group.
        return subscriptionPrivilegePriceService.getAddonPrices(centerId, onlyWithPrivilege, onlyAvailableOnWeb, getCompanyAgreement(companyAgreementKey), getReceiverGroups(receiverGroupIds));
    }

    @WithSpan
    private ReceiverGroup[] getReceiverGroups(int[] receiverGroupIds) {
        Set<ReceiverGroup> set = new HashSet<>();
        // A null id array gives an empty array. Ids that load equal groups end up as one entry,
        // because the groups are collected in a set.
        if (receiverGroupIds != null) {
            for (int id : receiverGroupIds) {
                try {
                    set.add(receiverGroupEntityService.findByPrimaryKey(id));
                } catch (ObjectNotFoundException e) {
                    // An unknown receiver group id is wrapped in EJBException, a system exception,
                    // so the whole call fails and its transaction rolls back.
                    throw new EJBException(e);
                }
            }
        }
        return set.toArray(new ReceiverGroup[0]);
    }

    private @Nullable
    CompanyAgreement getCompanyAgreement(@Nullable CompanyAgreementKey companyAgreementKey) {
        // A null key means no company agreement, and null is passed on to the price service.
        return companyAgreementKey == null ? null : companyAgreementEntityService.get(companyAgreementKey);
    }

    @FlushControl
    @Override
    public boolean isInBindingPeriod(FederatedIntegerKey personKey) {
        // Delegated straight to the service for the person key.
        return subscriptionService.isInBindingPeriod(personKey);
    }

    @FlushControl
    @Override
    public TableDataDTO getSubscriptionPeriodPartsTable(FederatedIntegerKey subscriptionId, boolean includeCanceled) {
        // Rejected up front, because SubscriptionKey.of below needs the id.
        if (subscriptionId == null)
            throw new IllegalArgumentException("Can not get table with subscrpition period parts, " + "when subscription id is NULL");

        // The column types and header come from constants on SubscriptionFacadeInterface, and each
        // row below must match them in order.
        TableDataDTO table = new TableDataDTO(SubscriptionFacadeInterface.SUBSCRIPTION_PERIOD_PARTS_TABLE_TYPES, SubscriptionFacadeInterface.SUBSCRIPTION_PERIOD_PARTS_TABLE_HEADER);

        List<SubscriptionPeriodPart> col;
        if (includeCanceled) {
            col = subscriptionPeriodPartEntityService.findBySubscription(SubscriptionKey.of(subscriptionId));
        } else {
            col = subscriptionPeriodPartEntityService.findActiveBySubscription(SubscriptionKey.of(subscriptionId));
        }
        // Sorts the list returned by the service in place, so that list must be mutable.
        sortSubscriptionPeriodParts(col);
        for (SubscriptionPeriodPart partLocal : col) {
            // Days are counted in day units of the part's interval and divide the period price
            // below.
            int days = partLocal.getInterval().getUnits(TimeUnit.DAY);
            BigDecimal periodPrice = new BigDecimal(0);
            BigDecimal sponsoredPrice = new BigDecimal(0);
            FederatedIntegerSubKey partInvoiceKey = null;
            for (FederatedIntegerSubKey invoiceLineKey : partLocal.getInvoiceLines()) {
                // The first invoice line key of a part becomes the row key. It stays null for a
                // part without invoice lines.
                if (partInvoiceKey == null)
                    partInvoiceKey = invoiceLineKey;
                Invoice invoice = invoiceTransactionsService.getInvoice(invoiceLineKey);
                InvoiceLine invoiceLine = invoice.getInvoiceLine(invoiceLineKey);

                // The center's sales-tax property decides whether the table shows gross amounts
                // (total) or net amounts. It is read once per invoice line.
                if (SystemPropertyProviderUtil.getValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, subscriptionId.getCenter())) {
                    periodPrice = periodPrice.add(invoiceLine.getTotalAmount());
                    if (invoiceLine.getSponsorInvoiceLine() != null) {
                        periodPrice = periodPrice.add(sponsoredPrice);
                        sponsoredPrice = sponsoredPrice.add(invoiceLine.getSponsorInvoiceLine().getTotalAmount());
                    }
                } else {
                    periodPrice = periodPrice.add(invoiceLine.getNetAmount());
                    if (invoiceLine.getSponsorInvoiceLine() != null) {
                        periodPrice = periodPrice.add(sponsoredPrice);
                        sponsoredPrice = sponsoredPrice.add(invoiceLine.getSponsorInvoiceLine().getNetAmount());
                    }
                }
            }
            // Unit prices come from the part itself and do not depend on its invoice lines.
            BigDecimal subscriptionUnitPrice = partLocal.getPrice();
            BigDecimal addonsUnitPrice = partLocal.getAddonsPrice();
            BigDecimal pricePerDay = null;
            if (periodPrice != null) {
                // The period price divided by the number of days, rounded half-even to two
                // decimals. For example, 300 over 30 days gives 10.00, and 100 over 3 days gives
                // 33.33. A part of zero days would make the divide throw ArithmeticException.
                pricePerDay = periodPrice.divide(new BigDecimal(days), 2, BigDecimal.ROUND_HALF_EVEN);
            }
            // Prorated session text is null when the part has none.
            String proratedText = partLocal.getProratedPeriodSessions().transform(sessions -> sessions.toDisplayString()).orNull();

            // Row order: from, to, days, subscription unit price, add-on unit price, period price,
            // sponsored price, price per day, type key, state key, prorated text.
            Object[] row = { partLocal.getInterval().getFromDate(), partLocal.getInterval().getToDate(), days, subscriptionUnitPrice, addonsUnitPrice, periodPrice, sponsoredPrice, pricePerDay,
                    partLocal.getType().getResourceKeyName(), partLocal.getState().getResourceKeyName(), proratedText };

            table.addTableRow(partInvoiceKey, row);
        }

        return table;
    }

    @Override
    public List<SubscriptionPeriodPartInfoTO> getSubscriptionPeriodParts(SubscriptionKey subscriptionKey, boolean includeCanceled) {
        // Delegated with the include-cancelled flag unchanged.
        return subscriptionService.getSubscriptionPeriodParts(subscriptionKey, includeCanceled);
    }

    @Override
    @FlushControl
    public @NonNull
    List<PeriodPriceAndSessionDetailsDTO> getProratedPeriodSessions(@NonNull SubscriptionKey subscriptionKey) {
        // Only active period parts are included. They come in the order the entity service returns
        // them and are not sorted.
        List<SubscriptionPeriodPart> parts = subscriptionPeriodPartEntityService.findActiveBySubscription(subscriptionKey);
        return parts.stream().map(part -> new PeriodPriceAndSessionDetailsDTO(
                getInvoiceLines(part.getInvoiceLines()),
                part.getProratedPeriodSessions(),
                part.getType(),
                new Price(part.getPrice()),
                part.getInterval()
        )).collect(Collectors.toList());
    }

    private List<InvoiceLine> getInvoiceLines(List<FederatedIntegerSubKey> invoiceLines) {
        // Each key is resolved to its invoice and then to the line within it; order follows the
        // input keys.
        return invoiceLines.stream().map(invoiceLineKey -> invoiceTransactionsService.getInvoice(invoiceLineKey).getInvoiceLine(invoiceLineKey)).collect(Collectors.toList());
    }

    private void sortSubscriptionPeriodParts(List<SubscriptionPeriodPart> subscriptionPeriodParts) {
        // Parts are ordered by from date, and parts with the same from date by to date.
        subscriptionPeriodParts.sort((first, second) -> {
            CompareToBuilder builder = new CompareToBuilder();
            builder.append(first.getInterval().getFromDate(), second.getInterval().getFromDate());
            builder.append(first.getInterval().getToDate(), second.getInterval().getToDate());
            return builder.toComparison();
        });
    }

    @FlushControl
    @Override
    public List<StateChangeDTO> getSubscriptionStateChanges(FederatedIntegerKey subscriptionKey) {
        // History is read by subscription key and filtered to the subscription state log type.
        return stateChangeLogDAO.getStateChanges(subscriptionKey, StateChangeLogType.SUBSCRIPTION_STATE_LOG);
    }

    @Override
    public SubscriptionDTO updateSubscriptionComment(FederatedIntegerKey subscriptionKey, String comment) {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        // The change is applied to the loaded entity, and the returned DTO already reflects the
        // new comment.
        subscription.setSubscriptionComment(comment);
        return subscription.getSubscriptionDTO();
    }

    @FlushControl
    @Override
    public List<SubscriptionTransferDTO> getSubscriptionTransferDTOs(FederatedIntegerKey personKey, CenterKey newCenterKey) {
        // Reads the person's active subscriptions by the center and id fields of the federated
        // key.
        List<Subscription> activeSubscriptions = subscriptionEntityService.findByOwnerAndActive(personKey.cmpCenter, personKey.cmpId);
        List<SubscriptionTransferDTO> subscriptionDTOs = new ArrayList<>();
        for (Subscription subscription : activeSubscriptions) {
            // Each DTO is built through getSubscriptionTransferDTO, called on this object.
            subscriptionDTOs.add(getSubscriptionTransferDTO(personKey, newCenterKey, subscription.getSubscriptionKey()));
        }
        return subscriptionDTOs;
    }

    // Decides the default transfer choice for one subscription and whether its type is available
    // in the new center; add-ons always default to keeping their price.
    @Override
    public SubscriptionTransferDTO getSubscriptionTransferDTO(FederatedIntegerKey personKey, CenterKey newCenterKey, SubscriptionKey subscriptionKey) {
        Subscription subscription = subscriptionService.getSubscriptionForKey(subscriptionKey);
        boolean availableInNewCenter = isSubscriptionAvailableInNewCenter(personKey.getCenterKey(), newCenterKey, subscription);
        // A subscription in WINDOW state is always kept as it is on transfer. The modify
        // properties are not consulted for it.
        if (subscription.getState() == SubscriptionState.WINDOW) {
            return new SubscriptionTransferDTO(subscription.getSubscriptionDTO(), ModifySubscriptionChoice.KEEP_SUBSCRIPTION, ModifySubscriptionAddOnChoice.KEEP_PRICE, null, false, availableInNewCenter);
        }
        // Whether the price is modified on transfer depends only on system properties of the
        // subscription's center.
        boolean modifyPeriodOrPrice = modifySubscriptionPeriodOrPrice(subscription, subscriptionKey);
        return new SubscriptionTransferDTO(subscription.getSubscriptionDTO(), modifyPeriodOrPrice ? ModifySubscriptionChoice.MODIFY_PRICE : ModifySubscriptionChoice.KEEP_PRICE, ModifySubscriptionAddOnChoice.KEEP_PRICE, null,
                false, availableInNewCenter);
    }

    private boolean modifySubscriptionPeriodOrPrice(Subscription subscription, SubscriptionKey subscriptionKey) {
        boolean modifyPeriodOrPrice;
        SubscriptionTypeType subscriptionTypeType = subscription.getSubscriptionType().getType();
        if (subscriptionTypeType.isRecurring()) {
            // Binding counts as still running when the binding end date is today or later in the
            // subscription's center. A null binding end date counts as outside binding.
            if (subscription.getBindingEndDate() != null && !subscription.getBindingEndDate().before(SimpleDate.getToday(subscriptionKey.toCenterKey().toInt()))) {
                modifyPeriodOrPrice = getModifyProperty(SystemPropertyKey.MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_INSIDE_BINDING, subscriptionKey.toCenterKey().toInt());
            } else {
                modifyPeriodOrPrice = getModifyProperty(SystemPropertyKey.MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_OUTSIDE_BINDING, subscriptionKey.toCenterKey().toInt());
            }
        } else {
            // Subscription types that are not recurring fall under the cash property.
            modifyPeriodOrPrice = getModifyProperty(SystemPropertyKey.MODIFY_TRANSFERRED_CASH_SUBSCRIPTIONS, subscriptionKey.toCenterKey().toInt());
        }
        return modifyPeriodOrPrice;
    }

    private boolean isSubscriptionAvailableInNewCenter(CenterKey oldCenterKey, CenterKey newCenterKey, Subscription subscription) {
        // Only these four transfer exceptions are turned into "not available". Any other exception
        // from verifyTransferable reaches the caller.
        try {
            subscriptionService.verifyTransferable(oldCenterKey, newCenterKey, subscription, Optional.absent());
            return true;
        } catch (SubscriptionTypeBlockedTransferException | SubscriptionTypeNotFoundTransferException | SubscriptionTypeLocalTransferException | SubscriptionTypeChangedTransferException e) {
            return false;
        }
    }

    private boolean getModifyProperty(SystemPropertyKey<Boolean> systemPropertyKey, int centreKey) {
        // Reads a boolean per-center property from the system property cache.
        return SystemPropertyCache.getInstance().getValue(systemPropertyKey, centreKey);
    }

    @FlushControl
    @Override
    public SimpleDate getTerminationDateOnExtension(FederatedIntegerKey subscriptionKey) {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        ExtensionPolicy extensionPolicy = SubscriptionPolicyFactory.getInstance().getExtensionPolicy(subscription);
        // The extension policy chosen for this subscription supplies the date.
        return extensionPolicy.getTerminationDateOnExtension(subscription);
    }

    @Override
    public int adjustClips(FederatedIntegerSubKey clipCardId, int clipsToAdjust, String comment, CardClipUsageTargetType cardClipUsageTargetType) throws ClientException {
        // A null target type is rejected before the clipcard is loaded or changed.
        Preconditions.checkNotNull(cardClipUsageTargetType);
        Clipcard card = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(clipCardId));
        clipCardUsageService.adjustClips(card, clipsToAdjust, comment, cardClipUsageTargetType);
        // Returns the clip count after the adjustment has been applied to the same card instance.
        return card.getClipsLeft();
    }

    @Override
    public void cancelCardUsage(int usageKey) throws ClientException {
        // Loads the usage by its int key and lets the usage service cancel it as a user action.
        CardClipUsage usage = cardClipUsageEntityService.findByPrimaryKey(usageKey);
        clipCardUsageService.cancelByUser(usage);
    }

    // Applies a manual price change from fromDate, optionally only until toDate, after date, sign,
    // permission, type and state checks, and returns the prices from fromDate onward.
    @Override
    public List<SubscriptionPriceDTO> updateSubscriptionPrice(FederatedIntegerKey subscriptionKey, @Nullable FederatedIntegerKey cashRegisterKey, PriceChange priceChange, boolean binding, SimpleDate fromDate,
            @Nullable SimpleDate toDate, String comment) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey)) : null;

        // A fromDate equal to the start date or to the end date is allowed. Only dates strictly
        // outside that range are rejected.
        if (fromDate.before(subscription.getStartDate())) {
            throw new TooEarlyException(fromDate, subscription.getStartDate(), "Cannot re-invoice to a date before start date");
        }

        SimpleDate endDate = subscription.getEndDate();
        if (endDate != null && fromDate.after(endDate)) {
            throw new TooLateException(fromDate, endDate);
        }

        // When no price change is recorded for fromDate, the subscription's current price is the
        // base for the change.
        SubscriptionPrice originalPriceFromPriceChanges = subscriptionPriceService.getPrice(subscriptionKey, fromDate);
        BigDecimal originalPrice = originalPriceFromPriceChanges != null ? originalPriceFromPriceChanges.getPrice() : subscription.getSubscriptionDTO().getCurrentPrice();

        BigDecimal standardRebatedPrice = subscriptionPriceService.getStandardRebatedPrice(subscription);
        // The PriceChange decides how the new price follows from the original and standard rebated
        // prices.
        BigDecimal newPrice = priceChange.calculateChangedPrice(originalPrice, standardRebatedPrice);
        // signum() is -1 only for values below zero, so a new price of exactly zero is accepted.
        if (newPrice.signum() == -1) {
            throw new NegativeSubscriptionPriceException(newPrice);
        }
        checkAdjustPriceAction(subscription, newPrice, fromDate);

        // The type and state checks run after the new price has been computed and passed to
        // checkAdjustPriceAction, but before anything is written.
        if (!subscription.getSubscriptionType().getType().isRecurring()) {
            throw new SubscriptionIncorrectTypeException(subscription.getSubscriptionType().getType(), "update subscription price", "You can only adjust the price of an EFT or Recurring clipcard subscription");
        }

        if (!(subscription.getState() == SubscriptionState.ACTIVE || subscription.getState() == SubscriptionState.CREATED || subscription.getState() == SubscriptionState.FROZEN)) {
            throw new SubscriptionIncorrectStateException(subscription.getState(), "update subscription price", "Only possible in states ACTIVE, CREATED and FROZEN.");
        }

        // The order matters here. The first setPrice returns the price it replaced, and the
        // restoring call below needs that value. For that reason toDate is only checked after this
        // call, and only when a previous price existed.
        BigDecimal oldPrice = subscriptionPriceService.setPrice(subscription, cashRegister, fromDate, newPrice, binding, SubscriptionPriceType.INDIVIDUAL, comment,
                SubscriptionChangeType.MANUAL_PRICE_ADJUSTMENT, null);
        if (toDate != null && oldPrice != null) {
            if (toDate.before(fromDate)) {
                throw new TooEarlyException(toDate, fromDate);
            }
            // toDate must fall strictly before the subscription end date. A toDate equal to or
            // after endDate is rejected. For example, fromDate 1 March and toDate 31 March put the
            // old price back from 1 April.
            if (endDate == null || toDate.before(endDate)) {
                // restore the previous price from the day after the adjusted period
                subscriptionPriceService.setPrice(subscription, cashRegister, toDate.add(TimeSpan.ONE_DAY), oldPrice, binding, SubscriptionPriceType.INDIVIDUAL, comment,
                        SubscriptionChangeType.MANUAL_PRICE_ADJUSTMENT, null);
            } else {
                throw new TooLateException(toDate, endDate);
            }
        }

        // The result lists the prices from fromDate onward, so it includes the restored old price
        // when one was set.
        return subscriptionPriceService.getFuturePrices(subscriptionKey, fromDate).stream()
                .map(SubscriptionPrice::getDTO)
                .collect(Collectors.toList());
    }



	// Each price check runs on its own, so a change can require both rights, one, or neither. If
	// the new price equals both the current subscription price and the binding price, no right is
	// needed.
	protected void checkAdjustPriceAction(Subscription subscription, BigDecimal newPrice, SimpleDate fromDate) {
		SimpleDate bindingEndDate = subscription.getBindingEndDate();
		// Both the subscription price and the binding price are compared with equalValues, so
		// differing scale alone does not count as a change.
		BigDecimal oldBindingPrice = subscription.getBindingPrice();

		boolean subscriptionPriceDifferent = !BigDecimals.equalValues(newPrice, subscription.getSubscriptionPrice());
		boolean bindingPriceDifferent = !BigDecimals.equalValues(newPrice, oldBindingPrice);

		// The binding price right is needed only when a binding end date exists and falls on or
		// after fromDate. For example, if binding ends on day D and the price changes from D+1,
		// only the subscription price check can apply.
		if (bindingEndDate != null && !bindingEndDate.before(fromDate) && bindingPriceDifferent) {
			getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_BINDING_PRICE_MANUALLY, subscription.getCenterKey());
		}
		if (subscriptionPriceDifferent) {
			getSecurityChecker().checkCallerInScopedRole(Actions.ADJUST_SUBSCRIPTION_PRICE_MANUALLY, subscription.getCenterKey());
		}
	}

	public void changeBindingEnddate(FederatedIntegerKey subscriptionKey, SimpleDate newBindingEnddate) {
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));

		// The type check runs before the permission check. Unsupported types are rejected whatever
		// the caller's rights.
		if (!subscription.getSubscriptionType().getType().isRecurringNotClipcard()) {
			throw new EJBException("Only subscriptions of type EFT or COURSE can have their binding enddate changed");
		}

		getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_BINDING_PERIOD, subscriptionKey.getCenter());

		SimpleDate startDate = subscription.getStartDate();
		// The new date must lie between the start date, billed-until date and end date, inclusive
		// at each end. Any of these that is null is not checked.
		if (startDate != null && startDate.after(newBindingEnddate)) {
			throw new EJBException("New date cannot be before startdate");
		}

		// For example, start 1 January, billed until 31 March and end 31 December accept any date
		// from 31 March to 31 December.
		SimpleDate billedUntilDate = subscription.getBilledUntilDate();
		if (billedUntilDate != null) {
			if (billedUntilDate.after(newBindingEnddate)) {
				throw new EJBException("New date cannot be before billedUntilDate");
			}
		}

		SimpleDate endDate = subscription.getEndDate();
		if (endDate != null) {
			if (endDate.before(newBindingEnddate)) {
				throw new EJBException("New date cannot be after endDate");
			}
		}

		// Only the date is set here; no journal entry is written for this change.
		subscription.setBindingEndDate(newBindingEnddate);
	}

	public void adjustSavedFreeDays(FederatedIntegerKey subscriptionKey, int newSavedFreeDays, Integer newSavedFreeMonths) {
		Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
		// Sponsored subscriptions need edit rights before saved free days are changed.
		subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);

		int oldSavedFreeDays = subscription.getSavedFreeDaysAvailable();
		Integer oldSavedFreeMonths = subscription.getSavedFreeMonths();
		subscription.setSavedFreeDaysAvailable(newSavedFreeDays, newSavedFreeMonths);

		// A journal note is written only when this comparison finds a change, so an unchanged save
		// leaves no note.
		if (!((oldSavedFreeDays == newSavedFreeDays) && Objects.equals(oldSavedFreeMonths, newSavedFreeMonths))) {
			String name = "Subscription saved free days update";
			// For example, 5 days with no months changed to 7 days with 2 months reads "has
			// changed from 5 days to 7 days, 2 months".
			String text = "The number of saved free days for subscription " + subscription.getSubscriptionType().getProduct().getName() + " has changed from " + oldSavedFreeDays + " days" + getMonthsText(oldSavedFreeMonths) + " to " + newSavedFreeDays + " days" + getMonthsText(newSavedFreeMonths);

			JournalEntryCreateDTO<?> journalEntryDTO = JournalEntryCreateDTO.getNoteSimple(subscription.getOwnerPk(), name, text);
			journalEntryEntityService.create(journalEntryDTO);
		}
	}

	// Null and zero both give an empty suffix; 3 gives ", 3 months".
	private String getMonthsText(Integer oldSavedFreeMonths) {
		if (oldSavedFreeMonths == null || oldSavedFreeMonths.intValue() == 0) {
			return "";
		}

		return ", " + oldSavedFreeMonths + " months";
	}

	@RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
	public SignableReceiptDTO cancelStopDate(FederatedIntegerKey subscriptionKey, int terminationCenterId, TemplateLayout layout) {
		SignableReceiptDTO signableReceiptDTO = subscriptionService.cancelStopDate(subscriptionKey, terminationCenterId, layout);
		// The stop-requested flag is cleared only after cancelStopDate returns; if that call
		// throws, the flag is left as it was.
		subscriptionService.updateStopRequestedByMember(subscriptionKey, false);

		return signableReceiptDTO;
	}

	@Override
	public @NonNull SignableReceiptDTO assignFreePeriod(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval interval, String text, UserInterfaceType userInterfaceType) throws ClientException {
		// Returns only the receipt part of the helper's result.
		return assignFreePeriodHelper(centerKey, cashRegisterKey, subscriptionKey, interval, text, userInterfaceType).getSignableReceiptDTO();
	}

	public @NonNull SubscriptionReducedPeriodDTO createFreePeriod(@NonNull CenterKey centerKey,
																 @Nullable CashRegisterKey cashRegisterKey,
																 @NonNull SubscriptionKey subscriptionKey,
																 @NonNull SimpleDateInterval interval,
																 String text,
																 UserInterfaceType userInterfaceType) throws ClientException {
		// Returns only the reduced period DTO part of the helper's result.
		return assignFreePeriodHelper(centerKey, cashRegisterKey, subscriptionKey, interval, text, userInterfaceType).getSubscriptionReducedPeriodDTO();
	}

	// The cash register is optional and is loaded only when a key is given.
	private @NonNull SubscriptionFreePeriodAndSignableReceipt assignFreePeriodHelper(@NonNull CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval interval, String text, UserInterfaceType userInterfaceType) throws ClientException {
		// The center is resolved by scopeProviderService.getCenter directly, not through the
		// global scope as other methods here do.
		CenterInfo center = scopeProviderService.getCenter(centerKey);
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		CashRegister cashRegister = (cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null);

		return assignFreePeriod(center, subscription, cashRegister, interval, text, userInterfaceType);
	}

	// All validation and the permission check run before anything changes. The advance notice and
	// the debt collection check follow the assignment so they see the new free period.
	private @NonNull SubscriptionFreePeriodAndSignableReceipt assignFreePeriod(@NonNull CenterInfo center, @NonNull Subscription subscription, @Nullable CashRegister cashRegister, @NonNull SimpleDateInterval interval, String message, UserInterfaceType userInterfaceType) throws ClientException {
		validateSubscriptionForCreatingAFreePeriod(interval, subscription);
		validateFreePeriodInterval(subscription, interval);

		SimpleDate billedUntilDate = subscription.getBilledUntilDate();
		// Permission is checked against the interval the caller asked for, before it is widened
		// below.
		checkAssignFreePeriodAction(subscription.getSubscriptionKey(), interval, billedUntilDate);

		// The interval may be widened to whole periods here; the assignment uses the widened
		// interval, not the requested one.
		interval = subscriptionPeriodIntervalService.orAdjustedIntervalToPeriodWholeExtension(interval, subscription);

		SubscriptionFreePeriodAndSignableReceipt subscriptionFreePeriodAndSignableReceipt = subscriptionPeriodService.assignFreePeriod(center, cashRegister, subscription, interval, message, userInterfaceType, true);

		// The message data pairs the owner's record with the assignment result for the advance
		// notice.
		FreePeriodAssignMessageData messageData = new FreePeriodAssignMessageData(subscription.getOwner().getRecord(), subscriptionFreePeriodAndSignableReceipt);
		paymentAgreementService.generateAdvanceNotice(subscription, AdvanceNoticeSourceType.ADD_FREE_PERIOD, messageData);

		new DebtCollectionCheckCommand(subscription.getOwner(), false).execute();

		return subscriptionFreePeriodAndSignableReceipt;
	}

	// Cash subscriptions in ENDED or WINDOW are rejected. With an installment plan, a free period
	// may not start or end inside the upfront payment period. Course subscriptions with a
	// recurring clipcard product are always rejected.
	private void validateSubscriptionForCreatingAFreePeriod(SimpleDateInterval interval, Subscription subscription) throws InvalidSubscriptionStateException, InvalidFreePeriodException, NotSupportedForCourseClipCardSubscription {
		if (SubscriptionTypeType.CASH.equals(subscription.getSubscriptionType().getType())) {
			SubscriptionState state = subscription.getState();
			if (state == SubscriptionState.ENDED || state == SubscriptionState.WINDOW) {
				throw new InvalidSubscriptionStateException(state, subscription.getSubscriptionKey());
			}
		}
		if (subscription.hasInstallmentPlan()) {

			// Only non-cancelled period parts are tested against the requested interval.
			List<SubscriptionPeriodPartInfoTO> existingSubscriptionPeriodParts = subscriptionService.getSubscriptionPeriodParts(subscription.getSubscriptionKey(), false);
			boolean periodOverlaps = StartOrEndDateWithinUpfrontPaymentPeriodPredicate.test(existingSubscriptionPeriodParts, interval);
			if (periodOverlaps) {
				throw new InvalidFreePeriodException("Free period should be outside subscription's initial payment period");
			}
		}
		if (subscription.getSubscriptionType().getType().isCourse() && subscription.getSubscriptionType().getRecurringClipcardProduct() != null) {
			throw new NotSupportedForCourseClipCardSubscription("Free periods are not supported for course subscription with recurring clipcards");
		}
	}

	// The type-specific bounds are checked before start against stop. A start equal to the stop is
	// accepted as a one-day period.
	private void validateFreePeriodInterval(Subscription subscription, SimpleDateInterval freePeriodInterval) throws InvalidFreePeriodException {
		SimpleDate freePeriodStartDate = freePeriodInterval.getFromDate();
		SimpleDate freePeriodStopDate = freePeriodInterval.getToDate();

		log.debug("Stop and start for free periods for subscription with key {} are {} - {}", subscription.getKey(), freePeriodStartDate, freePeriodStopDate);

		if (SubscriptionTypeType.CASH.equals(subscription.getSubscriptionType().getType())) {
			// For cash subscriptions the free period must start exactly one day after the end
			// date: if the subscription ends on day D, the start must be D+1. This expects a
			// non-null end date.
			if (!freePeriodStartDate.equals(subscription.getEndDate().add(TimeUnit.DAY, 1))) {
				throw new InvalidFreePeriodException("The free period start date '" + freePeriodStartDate + "' must be the day after subscription end date '" + subscription.getEndDate() + "' for Cash subscriptions");
			}
		}
		else {
			// For other types the free period must start on or after the subscription start, and
			// must not end after the end date when one is set.
			if (subscription.getStartDate().after(freePeriodStartDate)) {
				throw new InvalidFreePeriodException("The free period start date '" + freePeriodStartDate + "' cannot be before the subscription start date '" + subscription.getStartDate() + "'");
			}
			if ((subscription.getEndDate() != null) && subscription.getEndDate().before(freePeriodStopDate)) {
				throw new InvalidFreePeriodException("The free period end date '" + freePeriodStopDate + "' cannot be after the subscription end date '" + subscription.getEndDate() + "'");
			}
		}

		if (freePeriodStartDate.after(freePeriodStopDate)) {
			log.debug("Free period start date is after stop date. Start: '{}', stop: '{}'", freePeriodStartDate, freePeriodStopDate);
			throw new InvalidFreePeriodException("Free period stop date is before the start date. Subscription start date is set to " + subscription.getStartDate().toString() + " and stop date to " + (subscription.getEndDate() == null ? null : subscription.getEndDate().toString()));
		}
	}

	private void checkAssignFreePeriodAction(@NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDateInterval interval, @Nullable SimpleDate billedUntilDate) {
		// A free period starting after the billed-until date, or on any subscription with no
		// billed-until date, needs ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY. One starting on
		// or before that date needs ASSIGN_FREE_SUBSCRIPTION_PERIOD.
		if (billedUntilDate == null || billedUntilDate.before(interval.getFromDate())) {
			getSecurityChecker().checkCallerInScopedRole(Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD_AFTER_BUD_ONLY, subscriptionKey.getCenterId());
		}
		else {
			getSecurityChecker().checkCallerInScopedRole(Actions.ASSIGN_FREE_SUBSCRIPTION_PERIOD, subscriptionKey.getCenterId());
		}
	}

	public ClipcardKey transferClipcard(FederatedIntegerKey transferToKey, FederatedIntegerSubKey cardToTransfer) throws ClientException {
		// The caller must hold TRANSFER_CLIPCARD in the receiving person's center, checked here
		// before the clipcard is loaded.
		getSecurityChecker().checkCallerInScopedRole(Actions.TRANSFER_CLIPCARD, transferToKey.getCenter());

		Clipcard oldClipcardEntity = clipcardEntityService.get(ClipcardKey.fromFederatedIntegerSubKey(cardToTransfer));

		// Also needs authorization in the center of the current owner.
		getSecurityChecker().checkCallerInScopedRole(Actions.TRANSFER_CLIPCARD, oldClipcardEntity.getOwnerPk().getCenter());

		// Returns the ClipcardKey the service gives back for the transfer.
		return clipcardService.transferClipcard(PersonKey.fromFederatedIntegerKey(transferToKey), oldClipcardEntity);
	}

	public TransferSubscriptionResultDTO transferSubscriptionForPerson(FederatedIntegerKey cashRegisterKey, PersonKey personKey, CenterKey newCenter, SubscriptionTransferDTO subscriptionTransferDTO, Map<String, Object> transferParameters) throws ClientException {
		CenterInfo newCenterInfo = scopeProviderService.getGlobal().getCenter(newCenter);
		Person currentPerson = getPerson(personKey);
		// A blocked or not yet opened new center is rejected before the subscription is locked.
		checkNewCenter(personKey, newCenter, newCenterInfo, currentPerson);

		// This DTO is read before the transfer, so its name, key and home center are the
		// pre-transfer values used in the journal entry.
		SubscriptionDTO subscriptionDTO = subscriptionTransferDTO.getSubscriptionDTO();

		log.debug("Start transfer of subscription with SubscriptionKey {}, to new center {} ", subscriptionDTO.getSubscriptionKey(), newCenter);

		// The subscription lock is taken before the transfer so the transfer runs under it.
		EntityLocker.lockSubscription(subscriptionTransferDTO.getSubscriptionDTO().getSubscriptionKey().toFederatedIntegerKey());

		TransferInternalResult internalResult = subscriptionTransferService.transferSubscription(cashRegisterKey, currentPerson, newCenter.toInt(), subscriptionTransferDTO, transferParameters);

		// The person is fetched again after the transfer instead of reusing currentPerson.
		TransferSubscriptionResultDTO resultDTO = new TransferSubscriptionResultDTO(subscriptionDTO, getPerson(personKey).getDTO(), internalResult);

		createJournalEntry(newCenterInfo, subscriptionDTO, resultDTO);

		// Other clients in scope are told to flush person-based caches; the caller is excluded.
		FlushClientUtil.sendFlushToClientsInScopeButNotCaller(resultDTO, ClientCacheType.PERSON_BASED);

		Collection<PersonKey> keysToFlush = new ArrayList<>();
		keysToFlush.add(personKey);
		// Only this person's entry in the external id cache is flushed.
		PersonExternalIdCache.getInstance().flush(keysToFlush);

		return resultDTO;
	}

	public void createJournalEntry(CenterInfo newCenterInfo, SubscriptionDTO subscriptionDTO, TransferSubscriptionResultDTO transfer) {
		BundleHandle bundle = ServerBundleHandleFactory.getCustom(PersonService.class, transfer.getPerson().getPersonKey().getCenterKey());
		String oldSubscriptionName = subscriptionDTO.getName();
		SubscriptionKey oldSubscriptionKey = subscriptionDTO.getSubscriptionKey();

		// The old center comes from the subscription's pre-transfer home center held in the DTO.
		CenterInfo oldCenterInfo = scopeProviderService.getGlobal().getCenter(subscriptionDTO.getSubscriptionHomeCenter().intValue());

		journalService.createJournalEntry(getJournalEntryDTO(newCenterInfo, transfer, bundle, oldSubscriptionName, oldSubscriptionKey, oldCenterInfo), false);
	}

	private JournalEntryCreateDTO<?> getJournalEntryDTO(CenterInfo newCenterInfo, TransferSubscriptionResultDTO transfer, BundleHandle bundle, String oldSubscriptionName, SubscriptionKey oldSubscriptionKey, CenterInfo oldCenterInfo) {
		String journalEntrySubject = bundle.getText("_eClub_SUBSCRIPTION_TRANSFERRED");
		// Arguments, in order: old subscription name, old key, old center name, new center name,
		// and the calling employee's login name.
		String journalEntryText = bundle.getText("_eClub_SUBSCRIPTION_TRANSFERRED_TO_NEW_CENTER", oldSubscriptionName, oldSubscriptionKey, oldCenterInfo.getName(), newCenterInfo.getName(), getCallerEmployeeKey().toLoginName(LoginNameType.EMPLOYEE));
		return JournalEntryCreateDTO.getNoteSimple(transfer.getPerson().getPersonKey(), journalEntrySubject, journalEntryText);
	}


    // A blocked center fails with EJBException. A center whose startup date lies after today in
    // the person's center fails only for an active person; for example, startup 1 June, today 20
    // May and an active person are refused.
    public void checkNewCenter(final PersonKey personKey, final CenterKey newCenter, final CenterInfo newCenterInfo,
            final Person oldPerson)
            throws SubscriptionTransferException {
        if (newCenterInfo.isBlocked()) {
            throw new EJBException("Cannot transfer subscription to a blocked center. Blocked center is: " + newCenter);
        }

        final boolean isTransferToNotOpenedCenter = newCenterInfo.getStartupDate()
                .after(SimpleDate.getToday(personKey.getCenterKey())) && oldPerson.isStatusActive();

        if (isTransferToNotOpenedCenter) {
            throw new SubscriptionTransferException(ServerBundleHandleFactory.getCustom(getClass(),
                    oldPerson.getCenterKey()).getText("transferSubscriptionToCloseCenter",
                    new Object[]{newCenterInfo.getStartupDate()}));
        }
    }

    private Person getPerson(final PersonKey personKey) {
        try {
            // The not-found case is wrapped with the key in the message.
            return personEntityService.findByPersonKey(personKey);
        } catch (final ObjectNotFoundException e) {
            throw new EJBException("Cannot find Person " + personKey, e);
        }
    }

    // Creates a DAO bean with new rather than injection, fetches the invoice holding the line and
    // scans its lines for the exact key; returns null when none matches.
    private InvoiceLine getInvoiceLineLocal(final FederatedIntegerSubKey invoiceLineKey) {
        final ARTransactionDAO transactionDAO = new ARTransactionDAOBean();
        final InvoiceLine[] lines = transactionDAO.getInvoice(invoiceLineKey).getLines();
        for (final InvoiceLine invoiceLine : lines) {
            if (invoiceLine.getId().equals(invoiceLineKey)) {
                return invoiceLine;
            }
        }
        return null;
    }


    // Lists a member's active cash subscriptions that may be renewed on the web, skipping each one
    // that fails a check and logging the reason.
    @Override
    @RolesAllowed("MEMBER")
    @FlushControl
    public Collection<SubscriptionDTO> getRenewableSubscriptionsOnWeb(final FederatedIntegerKey personKey) {
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, personKey);

        final Person person = personEntityService.get(PersonKey.orNull(personKey));
        // Corporate persons also need the corporate edit right.
        if (person.getPersonType() == PersonType.CORPORATE) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, personKey);
        }

        final List<SubscriptionDTO> dtos = new ArrayList<>();
        final List<Subscription> locals = findSubscriptionsForCustomer(PersonKey.orNull(personKey), true);
        for (final Subscription local : locals) {
            log.debug("Checking {}", local.getPrimaryKey());
            final SubscriptionType subscriptionType = local.getSubscriptionType();
            if (subscriptionType.getType() != SubscriptionTypeType.CASH) {
                log.debug("Failed on != CASH");
                continue;
            }
            // An extended subscription is skipped unless it is still CREATED.
            if (local.getState() != SubscriptionState.CREATED && local.getSubState() == SubscriptionSubState.EXTENDED) {
                log.debug("Failed on == EXTENDED");
                continue;
            }
            // Purchase rules apply to the period product; web visibility and blocking are then
            // checked on the type's new product.
            final Product periodProduct = subscriptionType.getProduct();
            if (!periodProduct.hasCallerRequiredSalesRole()) {
                log.debug("Does not have required sales role");
                continue;
            }
            if (periodProduct.getPurchaseRequiresPrivilege()) {
                final ProductPrice price = ProductPriceUtil.getPriceForPerson(
                        personKey, periodProduct.getSimpleDTO());
                if (!price.hasPrivilegePurchaseRight()) {
                    log.debug("Does not have privilege");
                    continue;
                }
            }
            if (periodProduct.isBlocked()) {
                log.debug("Period blocked");
                continue;
            }
            final Product newProduct = subscriptionType.getProductNew();
            if (!newProduct.getShowOnWeb()) {
                log.debug("Is not showonweb");
                continue;
            }
            if (newProduct.isBlocked()) {
                log.debug("New blocked");
                continue;
            }
            dtos.add(local.getSubscriptionDTO());
        }
        return dtos;
    }
    
    @Override
    public @NonNull SignableReceiptDTO cancelFreePeriod(@NonNull final CenterKey centerKey, @Nullable final CashRegisterKey cashRegisterKey,
                                                        @NonNull final SubscriptionReducedPeriodKey freePeriodKey,
            final UserInterfaceType userInterfaceType) throws ClientException {
            
        final SubscriptionReducedPeriod freePeriod = subscriptionReducedPeriodEntityService.get(freePeriodKey);
        final CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        final CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
        
        final SimpleDate billedUntilDate = freePeriod.getSubscription().getBilledUntilDate();
        final SubscriptionKey subscriptionKey = freePeriod.getSubscription().getSubscriptionKey();
        // Cancelling needs the same right as assigning, judged by the free period's interval and
        // the subscription's billed-until date.
        checkAssignFreePeriodAction(subscriptionKey, freePeriod.getInterval(), billedUntilDate);

        // The true flag is passed to the period service as is.
        return subscriptionPeriodService.cancelFreePeriod(center, cashRegister, freePeriod, userInterfaceType, true);
    }
    
    // Cancels a subscription fully: checks sponsored and cancel rights, refuses WINDOW and ENDED
    // states, flags add-ons cancelled, cancels through the service, stops recurring services and
    // raises the cancelled event.
    @Override
    public SubscriptionCancellationResultDTO cancelSubscription(final int centerId,
            final FederatedIntegerKey cashRegisterKey, final FederatedIntegerKey subscriptionKey)
            throws ClientException {
        try {
            final CenterInfo center = scopeProviderService.getGlobal().getCenter(centerId);
            final Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
            subscriptionAuthorizationService.checkEditSponsoredSubscription(subscription);
            subscriptionAuthorizationService.checkCanCancelSubscription(subscription);
            if (subscription.getState() == SubscriptionState.WINDOW || subscription.getState() == SubscriptionState.ENDED) {
                throw new EJBException("Window or ended subscriptions may not be cancelled!");
            }

            final CashRegister cashRegister =
                    cashRegisterKey != null ? cashRegisterEntityService.findByPrimaryKey(cashRegisterKey) : null;

            // Assigned add-ons, with the true flag, are flagged cancelled before the full
            // cancellation.
            final Collection<? extends SubscriptionAddon> addons = subscription.getAssignedAddons(true);
            for (final SubscriptionAddon addon : addons) {
                addon.setCancelled(true);
            }

            final SubscriptionCancellationResultDTO result =
                    subscriptionService.cancelSubscriptionFully(center, cashRegister, subscription,
                            UserInterfaceType.CLIENT);

            log.debug("Stopping recurring services for person : {}", subscription.getOwner().getPersonKey());
            // Unlike handleRecurringServices, no end date is given here.
            this.recurringServiceService.stopRecurringServicesNotApplicable(subscription.getOwnerKey());

            // The event is raised after the cancellation, and its data provider reads the
            // subscription's state lazily.
            triggerSubscriptionCancelledEvent(subscription, result);
            return result;
        } catch (final ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
    

    // Builds the web view of a person's live subscriptions with the actions the web may offer for
    // each: terminate, cancel termination, freeze edits, freeze creation and change.
    @Override
    @RolesAllowed({ "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public List<WebSubscriptionDTO> getWebSubscriptions(final FederatedIntegerKey personKey) {
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_SUBSCRIPTIONS, personKey);
        // The unconditional web freeze property of the person's center governs every freeze edit
        // mode and freeze creation below.
        final boolean freezeEnabled = SystemPropertyCache.getInstance()
                .getValue(SystemPropertyKey.UNCONDITIONNAL_FREEZE_ON_WEB, personKey.getCenter())
                .booleanValue();
        final List<Subscription> subscriptions = subscriptionEntityService.findByOwner(personKey.getCenter(),
                personKey.getId());
        final List<WebSubscriptionDTO> dtos = new ArrayList<>();
        for (final Subscription subscription : subscriptions) {

            final SubscriptionState subscriptionState = subscription.getState();
            final SubscriptionSubState subscriptionSubState = subscription.getSubState();
            // Only ACTIVE, CREATED and FROZEN subscriptions are shown.
            if (subscriptionState == SubscriptionState.ACTIVE || subscriptionState == SubscriptionState.CREATED
                    || subscriptionState == SubscriptionState.FROZEN) {
                final SubscriptionKey subscriptionKey = subscription.getSubscriptionKey();
                final SubscriptionType subscriptionType = subscription.getSubscriptionType();
                boolean mainSubscription;
                mainSubscription = subscriptionType.isMainSubscription();
                boolean canTerminateSubscription;
                boolean commonCondition = true;
                // The common condition excludes extended subscriptions not yet started and those
                // whose end date is today or earlier.
                commonCondition &=
                        subscriptionState != SubscriptionState.CREATED
                                || subscriptionSubState != SubscriptionSubState.EXTENDED;
                commonCondition &=
                        subscription.getEndDate() == null
                                || subscription.getEndDate().after(SimpleDate.getToday(subscriptionKey.toCenterKey()));
                canTerminateSubscription = commonCondition;
                boolean canCancelTermination;
                canCancelTermination = commonCondition;
                // Cancelling a termination also needs an EFT subscription with an end date after
                // the billed-until date, or no billed-until date.
                canCancelTermination &= subscription.getSubscriptionType().getType() == SubscriptionTypeType.EFT;
                canCancelTermination &= subscription.getEndDate() != null;
                canCancelTermination &=
                        subscription.getBilledUntilDate() == null
                                || (subscription.getEndDate() != null
                                        && subscription.getEndDate().after(subscription.getBilledUntilDate()));

                final List<WebFreezeDTO> webFreezes = new ArrayList<>();
                final List<SubscriptionFreezePeriodDTO> freezes = getFreezePeriods(subscriptionKey, false, false);
                final FreezeLimit freezeLimit = subscriptionType.getFreezeLimit();
                for (final SubscriptionFreezePeriodDTO freeze : freezes) {
                    WebFreezeEditMode editMode;

                    // Future freeze gives CANCEL, finished gives NONE, running gives TERMINATE
                    // unless the minimum duration is unserved. For a freeze from the 1st with 14
                    // days minimum, the first possible end is the 14th: NONE through the 14th,
                    // TERMINATE from the 15th.
                    if (freezeEnabled) {

                        if (freeze.getInterval().getFromDate().isInThePast(personKey.getCenter())) {

                            if (freeze.getInterval().getToDate().isInThePast(personKey.getCenter())) {
                                editMode = WebFreezeEditMode.NONE;
                            } else {

                                if (freezeLimit == null || freezeLimit.getMinDuration() == null) {
                                    editMode = WebFreezeEditMode.TERMINATE;
                                } else {
                                    final SimpleDate firstPossibleEndDate = freeze.getInterval().getFromDate()
                                            .add(freezeLimit.getMinDuration()).getPreviousDay();
                                    if (firstPossibleEndDate.isInThePast(personKey.getCenter())) {
                                        editMode = WebFreezeEditMode.TERMINATE;
                                    } else {
                                        editMode = WebFreezeEditMode.NONE;
                                    }
                                }

                            }

                        } else {
                            editMode = WebFreezeEditMode.CANCEL;
                        }
                    } else {
                        editMode = WebFreezeEditMode.NONE;
                    }
                    webFreezes.add(new WebFreezeDTO(freeze, editMode));
                }

                // A freeze may be created on the web only for a main subscription, with web freeze
                // enabled and a freeze limit on the type.
                final boolean canCreateFreeze =
                        mainSubscription && freezeEnabled && subscriptionType.getFreezeLimit() != null;

                final SubscriptionDTO subscriptionDTO = subscription.getSubscriptionDTO();
                final PersonDTO personDTO = subscription.getOwner().getDTO();
                // Changing also needs the DTO to allow change and the owner to be editable.
                final boolean canChange = subscriptionDTO.canBeChanged() && commonCondition && personDTO.isEditable();
                final boolean isEFT = subscriptionType.getType() == SubscriptionTypeType.EFT;

                dtos.add(new WebSubscriptionDTO(subscriptionKey.toFederatedIntegerKey(), subscriptionType.getName(),
                        subscriptionType.getCmpRank(), subscription.getCreationDate(), subscription.getStartDate(),
                        subscription.getEndDate(), subscription.getState(), subscription.getSubState(),
                        canTerminateSubscription, canCancelTermination, webFreezes, canCreateFreeze, canChange,
                        isEFT));
            }

        }

        // Sorted by the natural order of WebSubscriptionDTO.
        Collections.sort(dtos);
        return dtos;
    }

    // Member action on a freeze: ownership and, for corporate owners, the corporate edit right are
    // checked before cancelling or terminating.
    @Override
    @RolesAllowed("MEMBER")
    public SignableReceiptDTO cancelTerminateWebFreeze(@NonNull final SubscriptionFreezePeriodKey freezePeriodKey)
            throws ClientException {
        final SubscriptionFreezePeriod freeze = subscriptionFreezePeriodEntityService.get(freezePeriodKey);

        final SubscriptionKey subscriptionKey = freeze.getSubscription().getSubscriptionKey();

        getSecurityChecker().checkMemberOrRole(Actions.EDIT_PERSON_SUBSCRIPTIONS, freeze.getSubscription().getOwnerPk());

        if (freeze.getSubscription().getOwner().getPersonType() == PersonType.CORPORATE) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(
                    Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, freeze.getSubscription().getOwnerPk());
        }

        final CancellationFreezePeriodParameter parameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder()
                .setUserInterfaceType(UserInterfaceType.WEB)
                .setUpdateSubscriptionStatus(true)
                .setCheckCancellationInThePast(true)
                .build();

        // No cash register; today in the subscription's center is the termination date, with the
        // WEB layout.
        return subscriptionPeriodService.cancelOrTerminateFreezePeriod(
                scopeProviderService.getGlobal().getCenter(subscriptionKey.toCenterKey()),
                null,
                freeze,
                SimpleDate.getToday(subscriptionKey.toCenterKey()),
                TemplateLayout.WEB,
                parameter);
    }

    @Override
    public SignableReceiptDTO cancelTerminateFreeze(@NonNull final CenterKey centerKey, @Nullable final CashRegisterKey cashRegisterKey,
                                                    @NonNull final SubscriptionFreezePeriodKey freezePeriodKey,
            final UserInterfaceType userInterfaceType) throws ClientException {
        // Terminates as of today in the given center.
        return cancelTerminateFreeze(centerKey, cashRegisterKey, freezePeriodKey, userInterfaceType,
                SimpleDate.getToday(centerKey));
    }

    @Override
    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER" })
    public SignableReceiptDTO cancelTerminateFreeze(@NonNull final CenterKey centerKey, @Nullable final CashRegisterKey cashRegisterKey,
                                                    @NonNull final SubscriptionFreezePeriodKey freezePeriodKey, final UserInterfaceType userInterfaceType,
                                                    final SimpleDate freezeTerminationDate) throws ClientException {
        final SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
        final CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        final CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
        
        // Unlike the web variant, this one also asks for an advance notice.
        final CancellationFreezePeriodParameter parameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder()
                .setUserInterfaceType(userInterfaceType)
                .setUpdateSubscriptionStatus(true)
                .setCheckCancellationInThePast(true)
                .setGenerateAdvanceNotice(true)
                .build();
        
        return subscriptionPeriodService.cancelOrTerminateFreezePeriod(
                center, cashRegister, freezePeriod, freezeTerminationDate, TemplateLayout.RECEIPT, parameter);
    }


    @FlushControl
    @Override
    public @NonNull List<SubscriptionBlockedPeriodDTO> getBlockedPeriods(@NonNull final SubscriptionKey subscriptionKey,
            final boolean includeCancelled) {
        if (subscriptionKey == null) {
            throw new IllegalArgumentException("SubscriptionKey can not be null");
        }
        // Cancelled periods are kept only on request; the DTOs are sorted by their natural order.
        return subscriptionEntityService.get(subscriptionKey).getBlockedPeriods().stream()
                .filter(blockedPeriod -> includeCancelled
                        || blockedPeriod.getState() != SubscriptionPeriodState.CANCELLED)
                .map(SubscriptionBlockedPeriod::getDTO)
                .sorted()
                .collect(Collectors.toList());
    }

    @Override
    public void createBlockedPeriod(
            @NonNull final SubscriptionKey subscriptionKey,
            @NonNull final SimpleDate startDate,
            final SimpleDate endDate,
            @NonNull final String text) throws ClientException {
        if (subscriptionKey == null) {
            throw new IllegalArgumentException("SubscriptionKey can not be null");
        }
        if (startDate == null) {
            throw new IllegalArgumentException("StartDate can not be null");
        }
        if (StringUtils.isBlank(text)) {
            throw new IllegalArgumentException("Text can not be blank");
        }

        // endDate may be null and is passed to the service as is.
        final Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        subscriptionPeriodService.createEmployeeBlockedPeriod(subscription, startDate, endDate, text);
    }

    @Override
    public boolean cancelBlockedPeriod(@NonNull final SubscriptionBlockedPeriodKey blockedPeriodKey)
            throws ClientException {
        final SubscriptionBlockedPeriod blockedPeriod = subscriptionBlockedPeriodEntityService.get(blockedPeriodKey);
        // The service's boolean result is returned unchanged.
        return subscriptionPeriodService.cancelBlockedPeriod(blockedPeriod);
    }


	// Creates a freeze at a center and optional register. An UNRESTRICTED freeze needs the type to
	// allow it; other checks are in the period service.
	@Override
	public @NonNull SignableReceiptDTO createFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey,
			@NonNull FreezeCreateDTO freezeCreateDTO, UserInterfaceType userInterfaceType, Boolean forceCancelBookings) throws ClientException
	{
		Subscription subscription = subscriptionEntityService.get(freezeCreateDTO.getSubscriptionKey());

		if (freezeCreateDTO.getType() == SubscriptionFreezePeriodType.UNRESTRICTED && !subscription.getSubscriptionType().isUnrestrictedFreezeAllowed())
		{
			throw new FreezeNotAllowedException();
		}

		// Without a center key the subscription's own center is used.
		if (centerKey == null)
		{
			centerKey = freezeCreateDTO.getSubscriptionKey().toCenterKey();
		}

		CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);

		CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;

		// Passes the RECEIPT layout, the DTO's extend-binding flag and forceCancelBookings.
		return subscriptionPeriodService.createFreezePeriod(center, cashRegister, subscription,
			freezeCreateDTO.getType(), freezeCreateDTO.getInterval(), freezeCreateDTO.getText(), TemplateLayout.RECEIPT, null, userInterfaceType, freezeCreateDTO.getExtendBindingEndDateTotheEndOfMonth(), forceCancelBookings);
	}

	@RolesAllowed({ "MEMBER" })
	@Override
	public @NonNull
			SignableReceiptDTO
			createWebFreeze(@NonNull FreezeCreateDTO freezeCreateDTO) throws ClientException
	{
		CenterInfo center = scopeProviderService.getGlobal().getCenter(freezeCreateDTO.getSubscriptionKey().toCenterKey());

		Subscription subscription = subscriptionEntityService.get(freezeCreateDTO.getSubscriptionKey());
		// A member may freeze only their own subscription.
		if (SecurityUtil.getSecurityChecker().isMember())
		{
			SecurityUtil.getSecurityChecker().checkMember(subscription.getOwnerPk());
		}
		// Web freeze: no register, WEB layout and interface, and the shorter overload without
		// binding or booking flags.
		return subscriptionPeriodService.createFreezePeriod(center, null, subscription,
			freezeCreateDTO.getType(), freezeCreateDTO.getInterval(), freezeCreateDTO.getText(), TemplateLayout.WEB, null, UserInterfaceType.WEB);
	}

	// Freeze from the mobile API: confirms the subscription is the member's, pays the type's
	// freeze start product first when there is one, then creates the freeze.
	@RolesAllowed({ "MEMBER" })
	@Override
	public @NonNull
			FreezeSubscriptionResultDTO
			createMobileAPIFreeze(@NonNull FreezeCreateDTO freezeCreateDTO) throws ClientException
	{
		PersonKey memberKey = getSecurityChecker().getCustomerPersonKey();
		CenterInfo center = scopeProviderService.getGlobal().getCenter(freezeCreateDTO.getSubscriptionKey().toCenterKey());
		BaseSalesResult baseSalesResult = null;

		SubscriptionKey subscriptionToFreeze = freezeCreateDTO.getSubscriptionKey();
		// Only the member's active subscriptions count as known.
		Set<SubscriptionKey> subKeys = getSubscriptionKeysForPerson(memberKey, false);
		if (!subKeys.contains(subscriptionToFreeze))
		{
			throw new SubscriptionUnknownToMemberException(subscriptionToFreeze, memberKey);
		}

		Subscription subscription = subscriptionEntityService.get(freezeCreateDTO.getSubscriptionKey());
		ProductDTO freezeStartProduct = subscription.getSubscriptionType().getDTO().getFreezeStartProduct();
		// When the type has a freeze start product, payment info is mandatory and the product is
		// paid before the freeze is made.
		if (freezeStartProduct != null)
		{
			if (!freezeCreateDTO.getFreezePaymentInfo().isPresent())
			{
				throw new FreezePaymentInfoMissingException();
			}
			AbstractPaymentRequest paymentRequest = freezeCreateDTO.getFreezePaymentInfo().get().getPaymentRequest();

			Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey = Optional.absent();
			Optional<FederatedIntegerSubKey> collectWithPaymentAgreementKey = Optional.absent();

			Product product = productService.getProduct(freezeStartProduct.getKey());
			String text = product.getName();
			// One line of quantity one, named after the product, for the member.
			InvoiceLine invoiceLine = InvoiceLineFactory.createInvoiceLine(product, Quantity.ONE.toInt(), text, memberKey);
			List<InvoiceLine> invoiceLines = Collections.singletonList(invoiceLine);

			BundleHandle bundle = ServerBundleHandleFactory.getCustom(getClass(), center);
			String invoiceText = bundle.getText("MemberFreezeSaleRestAPI");

			// The invoice is timestamped with the injected clock and tagged as a mobile API
			// transaction.
			Invoice invoice = new SimpleInvoiceFactory(getCallerEmployeeKey()).createInvoice(clock.timeMillis(), invoiceText, invoiceLines);
			invoice.setAccountTransactionInfoType(AccountTransactionInfoType.MOBILE_API);

			Optional<Invoice> optionalInvoice = Optional.of(invoice);

			Price calculatedPrice = new Price(invoice.getTotalAmount());

			// No agreement is replaced and none is used for collection; the product is paid as
			// SERVICE.
			RestAPIPaymentStrategy strategy = RestAPIPaymentStrategyFactory.construct(center.getKey(), paymentRequest,
				calculatedPrice, RestAPIPaymentStrategyFactory.ProductType.SERVICE, optionalInvoice, paymentAgreementToReplaceKey, collectWithPaymentAgreementKey);

			Optional<BaseSalesResult> salesResult = strategy.performPayment();
			// A payment strategy that returns no sales result ends the call with
			// IllegalStateException before the freeze.
			Preconditions.checkState(salesResult.isPresent());
			baseSalesResult = salesResult.get();
		}

		SignableReceiptDTO signableReceiptDTO = subscriptionPeriodService.createFreezePeriod(center, null, subscription,
			freezeCreateDTO.getType(), freezeCreateDTO.getInterval(), freezeCreateDTO.getText(), TemplateLayout.TEXT, null, UserInterfaceType.MOBILE_API_MEMBER);
		// baseSalesResult stays null when no freeze start product applies.
		return new FreezeSubscriptionResultDTO(signableReceiptDTO, baseSalesResult);
	}

	@Override
	public SignableReceiptDTO cancelFreeze(@Nullable CashRegisterKey cashRegisterKey,
			@NonNull SubscriptionFreezePeriodKey freezePeriodKey, TemplateLayout receiptLayout, UserInterfaceType userInterfaceType) throws ClientException
	{
		SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
		// Course clipcard subscriptions may not cancel a freeze whose day before start falls
		// before billed-until.
		validateFreezePeriodForClipCardCourseSubscription(freezePeriod);

		CenterInfo center;
		CashRegister cashRegister = null;
		// With a register the center comes from the register key; otherwise from the
		// subscription's primary key.
		if (cashRegisterKey != null)
		{
			center = scopeProviderService.getGlobal().getCenter(cashRegisterKey.toFederatedIntegerKey());
			cashRegister = cashRegisterEntityService.get(cashRegisterKey);
		}
		else
		{
			// Default to using the subscription key
			center = scopeProviderService.getGlobal().getCenter(freezePeriod.getSubscription().getPrimaryKey());
		}
		return subscriptionPeriodService.cancelFreezePeriod(center, cashRegister, freezePeriod, receiptLayout, new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder().setUserInterfaceType(userInterfaceType)
				.setUpdateSubscriptionStatus(true).setCheckCancellationInThePast(true).setGenerateAdvanceNotice(true).build());
	}

	@Override
	public SignableReceiptDTO terminateFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey,
			@NonNull SubscriptionFreezePeriodKey freezePeriodKey, UserInterfaceType userInterfaceType) throws ClientException
	{
		SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);

		if (centerKey == null)
		{
			centerKey = freezePeriod.getSubscription().getCenterKey();
		}

		CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
		CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);

		// Unlike cancelFreeze, no past-cancellation check or advance notice is requested here.
		CancellationFreezePeriodParameter freezePeriodParameter = new CancellationFreezePeriodParameter.CancellationFreezePeriodParameterBuilder().setUserInterfaceType(userInterfaceType)
				.setUpdateSubscriptionStatus(true).build();

		// Terminates as of today in the chosen center with the RECEIPT layout.
		return subscriptionPeriodService.terminateFreezePeriod(center, cashRegister, freezePeriod, SimpleDate.getToday(centerKey), TemplateLayout.RECEIPT, freezePeriodParameter);
	}

	@Override
	public SignableReceiptDTO updateFreeze(@Nullable CenterKey centerKey, @Nullable CashRegisterKey cashRegisterKey,
			@NonNull SubscriptionFreezePeriodKey freezePeriodKey, SimpleDate newEndDate, String newText, UserInterfaceType userInterfaceType, Boolean forceCancelBookings) throws ClientException
	{
		SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
		validateFreezePeriodForClipCardCourseSubscription(freezePeriod);

		if (centerKey == null)
		{
			centerKey = freezePeriod.getSubscription().getCenterKey();
		}

		CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.get(cashRegisterKey) : null;
		CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);

		// The true flag and forceCancelBookings are passed to the period service as is.
		return subscriptionPeriodService.updateFreezePeriod(center, cashRegister, freezePeriod, newEndDate, newText, TemplateLayout.RECEIPT,
				userInterfaceType, true, forceCancelBookings);
	}

	@RolesAllowed({ "MEMBER", "STAFF", "SYSTEM", "REST_API" })
	@FlushControl
	@Override
	public @NonNull
			FreezeOptionsDTO
			getFreezeOptions(@NonNull SubscriptionKey subscriptionKey)
	{
		// Delegated straight to the service.
		return subscriptionService.getFreezeOptions(subscriptionKey);
	}

	/**
	 * Checks if a subscription is changeable.
	 * 
	 * @param subscriptionKey the subscription key
	 * @throws ChangeException if the subscription is blocked or frozen
	 */
	@FlushControl
	@Override
	public void checkChangeable(SubscriptionKey subscriptionKey, PersonKey personKey) throws ChangeException
	{
		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		// checkExistingSubscription runs before the blocked and freeze checks; this overload
		// passes no start date, so the installment check is skipped.
		subscriptionStateValidator.checkExistingSubscription(subscription, personKey);
		checkChangeable(subscriptionKey, null, subscription);
	}

	/**
	 * Checks if a subscription is changeable at a given date.
	 * 
	 * @param subscriptionKey the subscription key
	 * @param startDate optional "change from"-date. When present, the date is also checked against the upfront payment period of an installment
	 * subscription. When it is not present, only the blocked state and freeze periods are checked.
	 * @throws ChangeException if the subscription is blocked or frozen, or if startDate is in the upfront payment period of an installment subscription.
	 */
	@FlushControl
	@Override
	public void checkChangeable(@NonNull SubscriptionKey subscriptionKey, @Nullable SimpleDate startDate, Subscription subscription) throws ChangeException
	{
		if (subscription.getSubState() == SubscriptionSubState.BLOCKED)
		{
			throw new BlockedChangeException();
		}

		// A freeze ending today or later blocks a change, including one not yet started; only the
		// first found is reported.
		List<SubscriptionFreezePeriod> freezePeriods = subscriptionFreezePeriodEntityService.findBySubscriptionAndNotBefore(subscription, SimpleDate.getToday(subscriptionKey.getCenterId())
				.getDateForSQL());

		if (!freezePeriods.isEmpty())
		{
			SubscriptionFreezePeriod freezePeriod = freezePeriods.iterator().next();
			throw new FreezeChangeException(freezePeriod.getInterval());
		}

		if (subscription.getInstallmentPlanKey().isPresent() && startDate != null)
		{
			List<SubscriptionPeriodPartInfoTO> subscriptionPeriodParts = getSubscriptionPeriodParts(subscriptionKey, false);

			if (DateWithinUpfrontPaymentPeriodPredicate.test(subscriptionPeriodParts, startDate))
			{
				throw new InitialPeriodWithInstallmentChangeException(startDate);
			}
		}
	}

	/**
	 * Changes the BilledUntilDate for the subscription by reinvoicing the subscription up to the given date.
	 * Only valid for EFT memberships or Recurring clipcard based (SubscriptionType)
	 *
	 * @param subscriptionKey the subscription to change it for
	 * @param cashRegisterKey the register we are performing the change from
	 * @param billedUntilDate the new billed until date
	 * @throws ClientException if the params are not valid
	 * @return the invoiced amount minus the amount credited by a cancelation
	 */
	@Override
	public BigDecimal changeBilledUntilDate(FederatedIntegerKey subscriptionKey, FederatedIntegerKey cashRegisterKey, SimpleDate billedUntilDate) throws ClientException
	{
		try
		{
			Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));

			if (!subscription.getSubscriptionType().getType().isRecurring())
			{
				throw new IllegalArgumentException("Only valid for EFT or Recurring clipcard memberships");
			}

			CashRegister cashRegister = cashRegisterKey != null ? cashRegisterEntityService.findByPrimaryKey(cashRegisterKey) : null;

			// The date must be a valid period ending and the subscription must not stop renewal
			// before reinvoicing.
			subscriptionPeriodIntervalService.checkValidDateAtPeriodEnding(billedUntilDate, subscription);
			subscriptionService.checkNotStopRenewal(subscription);

			SubscriptionInvoiceResult result = subscriptionInvoiceService.reinvoiceAndSellUpTo(subscription, cashRegister, billedUntilDate, SubscriptionChangeType.MANUAL_RENEW, null);

			// For example, an invoice of 300 and a credit of 100 return 200; with neither result
			// the call returns 0.
			BigDecimal customerAmount = BigDecimal.ZERO;

			if (result.getInvoice() != null)
			{
				customerAmount = customerAmount.add(result.getInvoice().getTotalAmount());
			}

			if (result.getCancelationResult() != null)
			{
				customerAmount = customerAmount.subtract(result.getCancelationResult().getCustomerAmountCredited());
			}

			return customerAmount;
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	/**
	 * Retrieves the default BilledUntilDate after checking that the caller may change it.
	 * 
	 * @param subscriptionKey the subscription key
	 * 
	 * @return the default {@link SimpleDate}
	 */
	@FlushControl
	@Override
	public SimpleDate getDefaultBilledUntilDate(FederatedIntegerKey subscriptionKey)
	{
		// The right is checked in the subscription's center before the default is computed.
		getSecurityChecker().checkCallerInScopedRole(Actions.CHANGE_BILLED_UNTIL_DATE, subscriptionKey.getCenter());
		return subscriptionService.getDefaultBilledUntilDate(subscriptionKey);
	}

	/**
	 * Returns the subscription prices. Members may only read the prices of their own subscriptions.
	 * 
	 * @param subscriptionKey the subscription
	 * @return all relevant subscription prices
	 */
	@RolesAllowed({ "MEMBER", "STAFF", "SYSTEM" })
	@FlushControl
	@Override
	public SubscriptionPriceInfoDTO getSubscriptionPrices(SubscriptionKey subscriptionKey)
	{
		if (SecurityUtil.getSecurityChecker().isMember())
		{
			SubscriptionDTO subscription = getSubscription(subscriptionKey, true, false);
			SecurityUtil.getSecurityChecker().checkMember(subscription.getOwnerId());
		}

		return subscriptionService.getSubscriptionPrices(subscriptionKey);
	}

	// Not listed for SYSTEM at method level. Member callers must own the subscription, and today's
	// prices come from PriceCalculator.
	@RolesAllowed({ "STAFF", "MEMBER", "REST_API" })
	@FlushControl
	@Override
	public @NonNull
			BothSubscriptionPrices
			getCurrentSubscriptionPrice(@NonNull SubscriptionKey subscriptionKey)
	{
		Preconditions.checkNotNull(subscriptionKey);

		Subscription subscription = subscriptionEntityService.get(subscriptionKey);
		if (SecurityUtil.getSecurityChecker().isMember())
		{
			SecurityUtil.getSecurityChecker().checkMember(subscription.getOwnerPk());
		}
		return PriceCalculator.getTodaysPrice(subscription);
	}

	@Override
	public Collection<AddonSalesInfoDTO> assignAddonProductsToSubscription(SubscriptionAddonInfoCreateDTO assignInfo)
	{
		// Delegated straight to the service.
		return subscriptionService.assignAddonProductsToSubscription(assignInfo);
	}


  /** {@inheritDoc} */
  @FlushControl
  @Override
  public @NonNull List<PeriodDetailsDTO> getPeriodDetails(@NonNull SubscriptionKey subscriptionKey) {
    // @NonNull is only an annotation and does not reject null at runtime, so the key is checked
    // here.
    if (subscriptionKey == null) {
      throw new IllegalArgumentException("SubscriptionKey can not be null");
    }

    // Period labels are localised in the locale of the subscription's center, not the caller's.
    CenterInfo personCenter = scopeProviderService.getGlobal().getCenter(subscriptionKey.toCenterKey());

    BundleHandle bundleHandler = ServerBundleHandleFactory
          .getCustom(this.getClass(), personCenter.getLocale());
    List<PeriodDetailsDTO> periodDTOs = new ArrayList<>();

    // Free periods are added first and freeze periods after them. The list is not sorted by date.
    FreeDetailsDTO freeDetailsDTO = getFreeDetails(subscriptionKey, false, false);
    for (SubscriptionReducedPeriodDTO reducedPeriodDTO : freeDetailsDTO.getFreePeriods()) {
      periodDTOs.add(new PeriodDetailsDTO(reducedPeriodDTO.getInterval(), reducedPeriodDTO.getType(), bundleHandler.getText("PeriodDetails.freePeriod"), reducedPeriodDTO.getEntryTime()));
    }

    FreezeDetailsDTO freezeDetailsDTO = getFreezeDetails(subscriptionKey, false, false);
    for (SubscriptionFreezePeriodDTO freezePeriodDTO : freezeDetailsDTO.getFreezePeriods()) {
      periodDTOs.add(new PeriodDetailsDTO(freezePeriodDTO.getInterval(), freezePeriodDTO.getType(), bundleHandler.getText("PeriodDetails.freezePeriod"), freezePeriodDTO.getEntryTime()));
    }

    return periodDTOs;
  }

  /** {@inheritDoc} */
  @FlushControl
  @Override
  public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForEFTSubscription(@NonNull  SubscriptionKey subscriptionKey, @NonNull BigDecimal prepaymentAmount, boolean roundUpPrepaidDays) {
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    // Delegated with the amount and the rounding flag.
    return subscriptionInvoiceService.getPrepaymentInfoForEFTSubscription(subscription, prepaymentAmount, roundUpPrepaidDays);
  }

  /** {@inheritDoc} */
  @FlushControl
  @Override
  public @NonNull PrepaySubscriptionInfoDTO getPrepaymentInfoForRecurringClipCard(@NonNull SubscriptionKey subscriptionKey, int prepaymentPeriodCount) {
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    // Delegated with the period count.
    return subscriptionInvoiceService.getPrepaymentInfoForRecurringClipCard(subscription, prepaymentPeriodCount);
  }

  /** {@inheritDoc} */
  @Override
  public @NonNull BigDecimal getPriceForSubsequentSubscriptionPeriods(@NonNull SubscriptionKey subscriptionKey, int periodCount) {
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    // Price for the given number of following periods, computed by the invoice service.
    return subscriptionInvoiceService.getPriceForSubsequentSubscriptionPeriods(subscription, periodCount);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void changeStartDate(SimpleDate newStartDate, Integer deductionDay, FederatedIntegerKey subscriptionKey, FederatedIntegerKey cashRegisterKey, boolean updatePriceChangesDates,
                              boolean generateAdvanceNotice) {
    // All date and price-change logic is in the service.
    subscriptionService.changeStartDate(newStartDate, deductionDay, subscriptionKey, cashRegisterKey, updatePriceChangesDates, generateAdvanceNotice);
  }

  @Override
  public void createSubscriptionChangeFee(SubscriptionChangeFeeDTO dto)
      throws ScopeNotSetException, SubscriptionChangeFeeUniqueConstraintException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
    // Persistence and constraint checks live in the change service.
    subscriptionChangeService.persistSubscriptionChangeFee(dto);
  }

  @FlushControl
  @Override
  public SubscriptionChangeFeeDTO getSubscriptionChangeFee(SubscriptionChangeFeeKey key) {
    // A null key fails here, before the change-fee service is called.
    Preconditions.checkNotNull(key);
    SubscriptionChangeFee subscriptionChangeFee = subscriptionChangeService.getSubscriptionChangeFee(key);
    return subscriptionChangeService.mapEntityToDto(subscriptionChangeFee);
  }

  @FlushControl
  @Override
  public Collection<SubscriptionChangeFeeListEntryDTO> getSubscriptionChangeFees(ScopeKey scopeKey, boolean includeDeleted) {
    // A null scope key fails here, before any fee is loaded.
    Preconditions.checkNotNull(scopeKey);
    Collection<SubscriptionChangeFee> entities = subscriptionChangeService.getSubscriptionChangeFees(scopeKey, includeDeleted);
    Collection<SubscriptionChangeFeeListEntryDTO> dtos = new ArrayList<SubscriptionChangeFeeListEntryDTO>();
    // One cache is shared by all entries in this call, so each (scope, product) pair is resolved
    // once per listing. It lives only for this call.
    Map<ScopedKey<?>,ProductNameAndPrice> productMap = new HashMap<ScopedKey<?>,ProductNameAndPrice>();
    for (SubscriptionChangeFee entity : entities) {
      dtos.add(toListEntryDTO(entity, productMap));
    }
    return dtos;
  }
  
  // From, to and fee product names come from the per-call cache; only the fee product also
  // contributes its price.
  private SubscriptionChangeFeeListEntryDTO toListEntryDTO(SubscriptionChangeFee entity, Map<ScopedKey<?>,ProductNameAndPrice> productMap) {
    SubscriptionChangeFeeKey key = new SubscriptionChangeFeeKey(entity.getId());
    Scope scope = entity.getScope();
    SubscriptionChangeFeeType type = entity.getType();
    DefinitionState state = entity.getState();
    Optional<Integer> changeFeePercentage = Optional.fromNullable(entity.getChangeFeePercentage());
    Optional<Boolean> useRemainingContractValue = Optional.fromNullable(entity.getUseRemaingContractValue());
    
    Integer fromProductKey = entity.getSubscriptionProductFrom();
    Optional<String> fromProductName = getNameFromMap(scope, fromProductKey, productMap);
    Integer toProductKey = entity.getSubscriptionProductTo();
    Optional<String> toProductName = getNameFromMap(scope, toProductKey, productMap);
    Integer feeProductKey = entity.getChangeFeeProduct();
    Optional<String> feeProductName = getNameFromMap(scope, feeProductKey, productMap);
    Optional<BigDecimal> feeProductPrice = getPriceFromMap(scope, feeProductKey, productMap);

    return new SubscriptionChangeFeeListEntryDTO(key, 
        scope.getScopeKey(), 
        fromProductName, 
        toProductName, 
        feeProductName, 
        changeFeePercentage, 
        useRemainingContractValue, 
        type, 
        state,
        feeProductPrice);
  }

  private Optional<String> getNameFromMap(Scope scope, Integer productKey, Map<ScopedKey<?>,ProductNameAndPrice> productMap) {
    Preconditions.checkNotNull(scope);
    Preconditions.checkNotNull(productMap);
    Optional<ProductNameAndPrice> product = getProductFromMap(scope, productKey, productMap);
    // A null product key or a miss in the scope tree yields absent.
    if (!product.isPresent()) {
      return Optional.absent();
    }
    return Optional.fromNullable(product.get().getName());
  }

  private Optional<BigDecimal> getPriceFromMap(Scope scope, Integer productKey, Map<ScopedKey<?>,ProductNameAndPrice> productMap) {
    Preconditions.checkNotNull(scope);
    // Unlike getNameFromMap, a null product key fails here. Every listed fee entry must therefore
    // have a change-fee product, or building the list throws.
    Preconditions.checkNotNull(productKey);
    Preconditions.checkNotNull(productMap);
    Optional<ProductNameAndPrice> product = getProductFromMap(scope, productKey, productMap);
    if (!product.isPresent()) {
      return Optional.absent();
    }
    return Optional.fromNullable(product.get().getPrice());
  }

  // Looks up a product's name and price for a scope and caches hits in productMap under (scope
  // key, product key). A null product key gives absent without a query.
  private Optional<ProductNameAndPrice> getProductFromMap(Scope scope, Integer productKey, final Map<ScopedKey<?>, ProductNameAndPrice> productMap) {
    Preconditions.checkNotNull(scope);
    Preconditions.checkNotNull(productMap);
    if (productKey == null) {
      return Optional.absent();
    }
    ScopedKey<Integer> mapKey = new ScopedKey<Integer>(scope.getScopeKey(), productKey);
    ProductNameAndPrice mappedProduct = productMap.get(mapKey);
    if (mappedProduct != null) {
      return Optional.fromNullable(mappedProduct);
    } 
    // Not cached yet: take the nearest definition walking up the product tree
    Map<ScopeKey, ProductNameAndPrice> queryMap = GlobalProductDAOImpl.getNamesAndPricesFromScopeAndUp(productKey, scope);
    Scope searchScope = scope;
    while (searchScope != null) {
      ProductNameAndPrice queryProduct = queryMap.get(searchScope.getScopeKey());
      if (queryProduct != null) {
        mappedProduct = queryProduct;
        // The hit is cached under the starting scope's key, not the ancestor's where it was found.
        // Later entries with the same scope and product skip the query.
        productMap.put(mapKey, mappedProduct);
        return Optional.fromNullable(mappedProduct);
      }
      searchScope = searchScope.getParent(TreeType.PRODUCTS);
    }
    // Here mappedProduct is still null, so the result is absent. Misses are not cached, so the
    // same unknown product is queried again for each entry.
    return Optional.fromNullable(mappedProduct);
  }

  @Override
  public void updateSubscriptionChangeFee(SubscriptionChangeFeeDTO dto)
      throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException {
    // Update and constraint checks live in the change service.
    subscriptionChangeService.updateSubscriptionChangeFee(dto);    
  }

  @Override
  public void moveUpSubscriptionChangeFee(SubscriptionChangeFeeKey key) {
    // Ordering is handled by the change service.
    subscriptionChangeService.moveUpSubscriptionChangeFee(key);
  }

  @Override
  public void deleteSubscriptionChangeFee(SubscriptionChangeFeeKey key) {
    // Deletion is handled by the change service; undelete reverses it.
    subscriptionChangeService.deleteSubscriptionChangeFee(key);
  }

  @Override
  public void undeleteSubscriptionChangeFee(SubscriptionChangeFeeKey key) throws SubscriptionChangeFeeUniqueConstraintException {
    // Undelete may fail on the unique constraint.
    subscriptionChangeService.undeleteSubscriptionChangeFee(key);
  }

  @Override
  public void changePriceUpdateExcluded(SubscriptionKey subscriptionKey, boolean priceUpdateExcluded) {
    // Only the flag on the loaded subscription is set here. No save call follows in this method.
    Preconditions.checkNotNull(subscriptionKey);
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    subscription.setPriceUpdateExcluded(priceUpdateExcluded);
  }
  
  @Override
  public void updateChangeRestricted(SubscriptionKey subscriptionKey, boolean changeRestricted) {
    Preconditions.checkNotNull(subscriptionKey);
    // The caller's right to change the restriction is checked before the subscription is loaded. A
    // refused caller changes nothing.
    FederatedIntegerKey caller = getSecurityChecker().getCallerEmployeeKey();
    SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.EDIT_PERSON_SUBSCRIPTION_CHANGE_RESTRICTION, caller);
    Subscription subscription = subscriptionEntityService.get(subscriptionKey);
    subscription.setChangeRestricted(changeRestricted);
  }

  @FlushControl
  @Override
  public TimeSpan getStartDateLimitation(FederatedIntegerKey subscriptionTypeId) {
    SubscriptionType subscriptionType = subscriptionTypeEntityService.get(SubscriptionTypeKey.of(subscriptionTypeId));
    // The limitation comes from the subscription type entity.
    return subscriptionType.getStartDateLimitation();
  }

  // Runs the function over the keys in chunks until the configured scheduled-price timeout runs
  // out, and returns the sum of the counts the chunks report. Keys in chunks that never start are
  // left as they are, so the count can cover fewer subscriptions than were passed in. An empty key
  // list returns 0 without calling the function.
  private long runByChunksWithinTimeout(List<SubscriptionKey> filteredSubscriptionKeys, Function<List<SubscriptionKey>, Long> function) {
    // The timeout is read for the caller's center from SecurityUtil.
    int timeOutInMinutes = (int) SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SCHEDULED_SUBSCRIPTION_PRICE_TIMEOUT,SecurityUtil.getCenter());
    // The timeout property is in minutes. For example, 5 minutes gives a deadline 5 * 60 * 1000 =
    // 300000 ms after the current clock time.
    long deadline = clock.timeMillis() + (timeOutInMinutes * 60 * 1000L);
    long countOfAppliedChanges = 0;

    // Process in chunks of 10; the deadline is checked after each chunk, so the chunk running at the deadline still completes.
    List<List<SubscriptionKey>> partitionSubscriptionKeys = Lists.partition(filteredSubscriptionKeys, 10);
    for (List<SubscriptionKey> subscriptionKeys : partitionSubscriptionKeys) {
      countOfAppliedChanges += function.apply(subscriptionKeys);
      // This is a strict comparison checked only after a chunk finishes. The first chunk always
      // runs, even with a zero timeout.
      if (clock.timeMillis() > deadline) {
        break;
      }
    }
    return countOfAppliedChanges;
  }

  /** {@inheritDoc} */

  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  @Override
  public AggregatedSubscriptionPriceChangeResultDTO updateAggregatedSubscriptionPriceChange(final AggregatedSubscriptionParamDTO groupParameters,
                                                                                             final Collection<AggregatedSubscriptionPriceGroupDTO> groups,
                                                                                             final AggregatedSubscriptionPriceChangeDTO change) throws ClientException {

    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(groups, groupParameters);
    // Any group already in state APPROVED rejects the whole request before any chunk is updated.
    verifyGroupsPriceChangeState(groups);
    long countOfAppliedChanges = runByChunksWithinTimeout(filteredSubscriptionKeys, (keys) -> subscriptionPriceService.updateAggregatedSubscriptionPriceChange(keys, change));

    // After updating price changes, all subscriptions has to be re-filtered to recreate a correct view
    return createResultWithUpdatedGroups(groupParameters, countOfAppliedChanges);
  }

  private void verifyGroupsPriceChangeState(Collection<AggregatedSubscriptionPriceGroupDTO> groups) {
    groups.forEach(group -> {
      // Only APPROVED is rejected. Groups in any other state go through.
      if (group.getGroupingCriteria().getState().equals(SubscriptionPriceState.APPROVED)) {
        throw new EJBException("Group's price change already approved, group: " + group.getGroupingCriteria().getProductName() + ", product price: " + group.getGroupingCriteria().getProductPrice());
      }
    });
  }

  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  @Override
  public AggregatedSubscriptionPriceChangeResultDTO approveAggregatedSubscriptionPriceChange(final AggregatedSubscriptionParamDTO groupParameters,
                                                                                             final Collection<AggregatedSubscriptionPriceGroupDTO> groups) throws ClientException {
    
    // The permission check uses the common upper scope of all the groups' clubs in the
    // subscriptions tree. The caller therefore needs APPROVE_PRICE_SCHEDULE at that shared scope,
    // not just at each club. The check runs before any key is filtered or changed.
    ScopeList scopeList = new ScopeList();
    for (AggregatedSubscriptionPriceGroupDTO group : groups) {
      scopeList.add(group.getClub());
    }
    SecurityUtil.getSecurityChecker().checkCallerInScopedRole(Actions.APPROVE_PRICE_SCHEDULE, scopeList.getUpCommonScope(TreeType.SUBSCRIPTIONS));
    
    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(groups, groupParameters);
    long countOfAppliedChanges = runByChunksWithinTimeout(filteredSubscriptionKeys, subscriptionPriceService::approveAggregatedSubscriptionPriceChange);

    // After updating price changes, all subscriptions has to be re-filtered to recreate a correct view
    return createResultWithUpdatedGroups(groupParameters, countOfAppliedChanges);
  }

  @Override
  public void approveIndividualPriceChange(Integer key) throws ClientException {
  	// Delegated with the int key.
  	subscriptionPriceService.approveIndividualPriceChange(key);
  }
  
  @TransactionAttribute(TransactionAttributeType.SUPPORTS)
  @Override
  public AggregatedSubscriptionPriceChangeResultDTO deleteAggregatedSubscriptionPriceChange(final AggregatedSubscriptionParamDTO groupParameters,
                                                                                             final Collection<AggregatedSubscriptionPriceGroupDTO> groups) throws ClientException {

    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(groups, groupParameters);
    // Keys are filtered and deleted in chunks within the timeout.
    long countOfAppliedChanges = runByChunksWithinTimeout(filteredSubscriptionKeys, subscriptionPriceService::deleteAggregatedSubscriptionPriceChange);

    // After updating price changes, all subscriptions has to be re-filtered to recreate a correct view
    return createResultWithUpdatedGroups(groupParameters, countOfAppliedChanges);
  }

  @Override
  public void deleteIndividualPriceChange(Integer key) throws ClientException {
    // The access check runs before the delete, so a refused check deletes nothing.
    try {
      // Get subscription price to determine if user has ACLs to delete it
      SubscriptionPrice price = subscriptionPriceEntityService.findByPrimaryKey(key);
      checkAdjustPriceAction(price.getSubscription(), null, price.getFromDate());

      subscriptionPriceService.deleteIndividualPriceChange(key);
    } catch(EJBException e) {
      throw new SubscriptionPriceDeleteNotAllowedException("delete individual price", e);
    } catch (ObjectNotFoundException e) {
      throw new EJBException(e);
    }
  }

  private AggregatedSubscriptionPriceChangeResultDTO createResultWithUpdatedGroups(final AggregatedSubscriptionParamDTO groupParameters, final long countOfAppliedChanges) throws ClientException {
    // Groups are rebuilt from the parameters after the changes, so the result reflects them.
    List<AggregatedSubscriptionPriceGroupDTO> updatedGroups = subscriptionPriceService.createAggregatedSubscriptionPriceGroups(groupParameters);
    return new AggregatedSubscriptionPriceChangeResultDTO(countOfAppliedChanges, updatedGroups);
  }

  @FlushControl
  @Override
  public Collection<SubscriptionDetailsDTO> getSubscriptionsDetails(final AggregatedSubscriptionPriceGroupDTO group, final AggregatedSubscriptionParamDTO groupParameters)
      throws ClientException {

    // The same filtering as the aggregated actions, applied to a single group, so the details
    // match the subscriptions those actions would touch.
    List<SubscriptionKey> filteredSubscriptionKeys = subscriptionPriceService.filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(Collections.singletonList(group), groupParameters);
    return subscriptionService.getSubscriptionsDetails(filteredSubscriptionKeys);
  }

  // Building the groups can be slow, so the transaction gets a 600 second timeout.
  @TransactionTimeout(600)
  @FlushControl
  @Override
  public List<AggregatedSubscriptionPriceGroupDTO> getAggregatedSubscriptionPriceGroups(final AggregatedSubscriptionParamDTO groupParameters) throws ClientException {
    return subscriptionPriceService.createAggregatedSubscriptionPriceGroups(groupParameters);
  }



    @FlushControl
    public @NonNull SubscriptionFreezePeriodDTO getFreezePeriod(@NonNull SubscriptionFreezePeriodKey freezePeriodKey) {
        SubscriptionFreezePeriod freezePeriod = subscriptionFreezePeriodEntityService.get(freezePeriodKey);
        // Loads by key and returns the entity's DTO.
        return freezePeriod.getDTO();
    }



    // This overload does no market filtering, since it always passes MarketFilter.ANY. Use the
    // overload below to restrict by market.
    @RolesAllowed({ "STAFF", "SYSTEM", "REST_API" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getAvailableClipcards(CenterKey centerKey, PersonType personType, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String campaignCode)
    {
        PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, null, null, agreementKey, userInterfaceType, campaignCode);
        // The center's integer id is passed on, together with the privilege receiver built from
        // the caller's person type, agreement, interface and campaign code.
        List<ClipcardPrivilegePriceDTO> products = getListOfClipcardTypes(centerKey.toInt(), null, privilegeReceiver, MarketFilter.ANY);

        return products;
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "REST_API" })
    @FlushControl
    public List<ClipcardPrivilegePriceDTO> getAvailableClipcards(CenterKey centerKey, PersonType personType, FederatedIntegerSubKey agreementKey, UserInterfaceType userInterfaceType, String campaignCode, MarketFilter marketFilter)
    {
        // Same as above but with the caller's market filter; no person or company key goes into
        // the receiver.
        PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, null, null, agreementKey, userInterfaceType, campaignCode);
        List<ClipcardPrivilegePriceDTO> products = getListOfClipcardTypes(centerKey.toInt(), null, privilegeReceiver, marketFilter);

        return products;
    }

    // Unlike buyoutClipCards, this single-result variant does no argument or payout checks of its
    // own. It always tags the credit note with the BUYOUT_CLIPCARD reason type.
    public CreditClipsResultDTO buyoutClipCard(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> clipcardInfos, PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal buyoutOverridenPrice, CashRegisterKey cashRegisterKey, String reason) throws ClientException {
        return subscriptionService.buyoutClipCard(centerKey, clipcardInfos, payoutInstruction, buyoutOverridenPrice, cashRegisterKey, reason, CreditNoteReasonType.BUYOUT_CLIPCARD);
    }

    @FlushControl
    public SimpleEmployeeDTO getSalesEmployee(FederatedIntegerKey subscriptionKey)
    {
        // A subscription can have several sales records. The first one of type NEW, in the order
        // the collection returns them, decides the employee.
        Collection<? extends SubscriptionSales> subscriptionSales = subscriptionSalesService.findMultipleBySubscription(subscriptionKey.getCenter(), subscriptionKey.getId());

        for (SubscriptionSales subscriptionSale : subscriptionSales)
        {
            if (SubscriptionSalesType.NEW.equals(subscriptionSale.getType()))
            {
                return SimpleEmployeeDTOFactory.get(subscriptionSale.getEmployeeId());
            }
        }

        // Returns null when no NEW sale exists, so callers must handle a missing employee.
        return null;
    }

    @FlushControl
    public SimplePersonDTO getAssignedStaff(SubscriptionKey subscriptionKey) {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        // Returns null rather than an empty DTO when no staff member is assigned.
        if (subscription.getAssignedStaffKey().isPresent()) {
            return SimplePersonDTOFactory.get(subscription.getAssignedStaffKey().get());
        }else{
            return null;
        }
    }

    @FlushControl
    public SimpleProductDTO getSimpleProductForSubscriptionType(FederatedIntegerKey key) {
        // The simple DTO comes from the type's period product.
        SubscriptionType subscriptionType = subscriptionTypeEntityService.get(SubscriptionTypeKey.of(key));

        return subscriptionType.getProduct().getSimpleDTO();
    }

    public void changePaymentAgreement(FederatedIntegerKey subscriptionKey, Optional<FederatedIntegerSubKey> paymentAgreementKeyToUse) throws ClientException {
        // Permission is checked against the subscription's center before anything is loaded or
        // changed.
        getSecurityChecker().checkCallerInScopedRole(Actions.UPDATE_SUBSCRIPTION_PAYMENT_AGREEMENT, subscriptionKey.getCenter());

        Subscription subscription = subscriptionEntityService.get(SubscriptionKey.of(subscriptionKey));
        Optional<PaymentAgreement> paymentAgreement = Optional.absent();

        // An absent key leaves the agreement absent, and that absent value is passed on to the
        // service as is.
        if(paymentAgreementKeyToUse.isPresent()){
            paymentAgreement = Optional.of(paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKeyToUse.get())));
        }

        subscriptionService.changePaymentAgreement(subscription, paymentAgreement, null, false);
    }

    public Optional<AvailableSubscriptionProductDTO> getSubscriptionProductForReactivation(SubscriptionKey subscriptionKey) {
        // Delegated straight to the service.
        return subscriptionService.getSubscriptionProductForReactivation(subscriptionKey);
    }

    @FlushControl
    public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey existingSubscriptionKey)
    {
        // Delegated straight to the change service.
        return subscriptionChangeService.getAllowedSubscriptionChangeStartDate(existingSubscriptionKey);
    }

    public @NonNull ReassignSubscriptionResultDTO reassignSubscription(@Nullable CashRegisterKey cashRegisterKey, @NonNull SubscriptionKey subscriptionKey, @NonNull PersonKey newOwnerKey) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        Person newOwner = personEntityService.get(newOwnerKey);

        // No extra products are passed to the reassignment.
        ReassignSubscriptionResult result = reassignSubscriptionService.reassignSubscriptionToOtherMember(cashRegisterKey, subscription, newOwner, null, Collections.emptyList());

        // Events are raised only after the reassignment has returned, using the owners and
        // subscription from its result rather than the entities loaded above.
        triggerSubscriptionReassignedEvents(result.getOldOwner(), result.getNewOwner(), result.getNewSubscription());

        return new ReassignSubscriptionResultDTO(result);
    }

    private void triggerSubscriptionReassignedEvents(final PersonDTO oldOwner, final PersonDTO newOwner, final SubscriptionDTO newSubscription)
    {
        // The event center comes from the new owner's home club, so both events are raised in that
        // center even when the old owner belongs elsewhere.
        CenterInfo center = scopeProviderService.getGlobal().getCenter(newOwner.getHomeClubId());
        FederatedIntegerKey reference = newSubscription.getSubscriptionKey().toFederatedIntegerKey();

        // The receivers are taken into final locals so the anonymous providers can capture them.
        // The two payloads are identical except for the receiver, so each owner gets their own
        // copy of the same event.
        final PersonTO fromReceiver = oldOwner.toPersonTO();
        BaseEventDataProvider fromDataProvider = new BaseEventDataProvider() {
            @Override
            public EventData getEventData() {
                return new ReassignSubscriptionContractDTO(fromReceiver, oldOwner, newOwner, newSubscription);
            }
        };

        final PersonTO toReceiver = newOwner.toPersonTO();
        BaseEventDataProvider toDataProvider = new BaseEventDataProvider() {
            @Override
            public EventData getEventData() {
                return new ReassignSubscriptionContractDTO(toReceiver, oldOwner, newOwner, newSubscription);
            }
        };

        // The old owner's event is triggered before the new owner's. Both events share the same
        // type, center and new-subscription reference.
        EventUtil.trigger(EventType.SUBSCRIPTION_REASSIGNED, center, reference, fromDataProvider);
        EventUtil.trigger(EventType.SUBSCRIPTION_REASSIGNED, center, reference, toDataProvider);
    }

    public List<ProductKey> getProductsForCheckedSubscriptionReassign(@NonNull SubscriptionKey subscriptionKey, @NonNull PersonKey newOwnerKey) throws ClientException {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        Person newOwner = personEntityService.get(newOwnerKey);

        List<ProductDTO> products = reassignSubscriptionService.getProductsForCheckedSubscriptionReassign(subscription, newOwner);

        // Lists.transform returns a lazy view that would re-run the key conversion on every
        // access. Copying it into an ArrayList converts each key once and returns a standalone
        // list.
        return Lists.newArrayList(Lists.transform(products, product -> ProductKey.fromFederatedIntegerKey(product.getProductKey())));
    }

    public List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsInTransferableCenter(@NonNull CenterKey centerKey, @NonNull SubscriptionDTO subscriptionDTO, ProductGroupsKey productGroupsKey) {
        // The null check comes first so a missing DTO fails before its owner key is read for the
        // required-action check.
        Preconditions.checkNotNull(subscriptionDTO);
        // Required actions on the owner are checked before any products are listed for the
        // transfer.
        subscriptionRequiredActionChecker.checkRequiredAction(subscriptionDTO.getOwnerKey(), getSecurityChecker());
        return subscriptionService.getAvailableSubscriptionProductsInTransferableCenter(centerKey, subscriptionDTO.getOwnerKey(), subscriptionDTO.getSubscriptionKey(), subscriptionDTO.getType(), subscriptionDTO.getSubscriptionTypeId(), productGroupsKey);
    }

    public void assignStaffToSubscription(@NonNull SubscriptionKey subscriptionKey, PersonKey staffKey) {
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        // Assignment rules live in the service; staffKey is passed as given.
        subscriptionService.assignStaffToSubscription(subscription, staffKey);
    }

    public SubscriptionReducedPeriodDTO changeFreePeriodStopDate(@NonNull CenterKey centerKey,
                                                                 @NonNull SubscriptionReducedPeriodKey freePeriodKey,
                                                                 SimpleDate newStopDate,
                                                                 @NonNull SubscriptionKey subscriptionKey, CashRegister cashRegister, UserInterfaceType userInterfaceType)
            throws ClientException {
        CenterInfo center = scopeProviderService.getGlobal().getCenter(centerKey);
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        SubscriptionFreePeriodAndSignableReceipt subscriptionFreePeriodAndSignableReceipt =
                subscriptionPeriodService.changeFreePeriodStopDate(center, subscription, freePeriodKey, newStopDate,
                        cashRegister, userInterfaceType);

        // Both the center and the subscription are loaded before the service call, so an unknown
        // key fails before the stop date is changed.
        return subscriptionFreePeriodAndSignableReceipt.getSubscriptionReducedPeriodDTO();
    }

    public @NonNull SubscriptionTypeType getSubscriptionTypeType(@NonNull FederatedIntegerKey subscriptionTypeKey) {
        // The type is read from the subscription type entity itself, not from a subscription
        // instance.
        return getSubscriptionType(subscriptionTypeKey).getType();
    }

    public boolean hasSubscriptionsWithActiveInstallmentPlan(PersonKey personKey){
        // Today is computed for the person's center, so whether a plan counts as active can differ
        // around midnight between centers.
        SimpleDate now = new SystemClock().today(personKey.getCenterKey());
        // Only upfront-payment period parts that have an installment plan are considered. One of
        // them must cover today for this to return true, and an empty result gives false.
        return subscriptionPeriodPartEntityService.findByMemberAndTypeAndInstallmentPlanPresent(personKey, SubscriptionPeriodPartType.UPFRONT_PAYMENT)
                .stream().anyMatch(period -> period.getInterval().includes(now));
    }

    public boolean hasSubscriptionsInStateCreated(PersonKey personKey){
        // True as soon as the person has at least one subscription in state CREATED.
        return !subscriptionService.getSubscriptionsByState(personKey, SubscriptionState.CREATED).isEmpty();
    }

    public boolean retryPartnerBenefitActivation(@NonNull SubscriptionKey subscriptionKey, @NonNull FederatedIntegerSubKey companyAgreementKey){
        Subscription subscription = subscriptionEntityService.get(subscriptionKey);
        // The boolean result comes straight from the price service's activation attempt, so a
        // retry reports whether activation happened this time.
        return subscriptionPriceService.activatePartnerBenefitIfItIsEnabled(subscription, companyAgreementKey);
    }

    public boolean isCourseSubscriptionWithRecurringClipCard(SubscriptionKey subscriptionKey) {
       // Delegated straight to the service.
       return subscriptionService.isCourseSubscriptionWithRecurringClipCard(subscriptionKey);
    }

    // For course subscriptions with a recurring clipcard product, a freeze whose day before start
    // falls before billed-until is rejected. For example, billed until the 10th rejects a freeze
    // from the 10th and accepts one from the 11th.
    private void validateFreezePeriodForClipCardCourseSubscription(SubscriptionFreezePeriod freezePeriod) throws FreezeStartBeforeBillUntilDateException {
        SimpleDate billedUntilDate = freezePeriod.getSubscription().getBilledUntilDate();
        boolean isCourseClipCardSubscription = freezePeriod.getSubscription().getSubscriptionType().getType().isCourse() && (freezePeriod.getSubscription().getSubscriptionType().getRecurringClipcardProduct() != null);

        if(isCourseClipCardSubscription){
            // The signable receipt part of the service result is not returned, so callers of this
            // facade only receive the updated reduced period.
            if(billedUntilDate != null && freezePeriod.getInterval().getFromDate().getPrevious(TimeUnit.DAY).before(billedUntilDate)){
                throw new FreezeStartBeforeBillUntilDateException(freezePeriod.getInterval().getFromDate(), billedUntilDate);
            }
        }
    }

    public BuyoutFeeResultDTO getBuyoutFeeResultDTO(@NonNull SubscriptionKey subscriptionKey, @NonNull SimpleDate terminationDate, boolean includeRemainingAmountDue) {
        // Delegated with the include-remaining-amount flag.
        return buyoutFeeService.getBuyoutFeeResult(subscriptionKey, terminationDate, includeRemainingAmountDue);
    }

    public SubscriptionDTO updateStopRequestedByMember(FederatedIntegerKey subscriptionKey, boolean stopRequestedByMember) {
        // Returns the DTO the service gives back after updating the flag.
        return subscriptionService.updateStopRequestedByMember(subscriptionKey, stopRequestedByMember);
    }

    public void logSubscriptionTermination(@NonNull FederatedIntegerKey subscriptionKey, @Nullable SimpleDate lastPayingDate, @Nullable FederatedIntegerKey employeeKey) {
        SubscriptionKey key = SubscriptionKey.of(subscriptionKey);
        // The latest termination entry is cancelled before the new one is written, so logging a
        // termination again for the same subscription supersedes the earlier entry instead of
        // adding a second one.
        subscriptionChangeService.cancelLast(key, SubscriptionChangeLogType.TERMINATION);
        // Only the subscription key, change type and last paying date are recorded. A null last
        // paying date is passed through unchanged.
        subscriptionChangeService.createNew(
                key,
                null,
                SubscriptionChangeLogType.TERMINATION,
                lastPayingDate
        );
    }

    @Override
    public List<CreditClipsResultDTO> buyoutClipCards(CenterKey centerKey, Collection<BuyoutClipcardInfoDTO> buyoutInfos, PayoutInstructionDTO payoutInstruction, @Nullable BigDecimal overriddenPrice, @Nullable CashRegisterKey cashRegisterKey, String reason) throws ClientException {
        // All four required arguments are checked before anything else, so a missing value fails
        // fast with its own message. Overridden price and cash register stay optional.
        Objects.requireNonNull(centerKey, "centerKey must not be null");
        Objects.requireNonNull(buyoutInfos, "buyoutInfos must not be null");
        Objects.requireNonNull(payoutInstruction, "payoutInstruction must not be null");
        Objects.requireNonNull(reason, "reason must not be null");

        // Validate payout instruction based on strategy
        if (payoutInstruction.getPayoutStrategy() == PayoutStrategy.SINGLE_PAYMENT_METHOD) {
            // The cast relies on the DTO's runtime type matching its declared strategy; a mismatch
            // fails here with a ClassCastException before any buyout happens.
            Objects.requireNonNull(((SinglePaymentMethodPayoutInstructionDTO) payoutInstruction).getPayoutTarget(), "payoutTarget must not be null for single payment method strategy");
        } else if (payoutInstruction.getPayoutStrategy() == PayoutStrategy.ORIGINAL_SPLIT_TENDER) {
            // For split tender, a null allocation list and an empty one are both rejected up
            // front, with a NullPointerException and an IllegalArgumentException respectively. Any
            // other strategy reaches the service with no extra checks.
            Objects.requireNonNull(((OriginalSplitTenderPayoutInstructionDTO) payoutInstruction).getPayoutAllocations(), "payoutAllocations must not be null for original split tender strategy");
            if (((OriginalSplitTenderPayoutInstructionDTO) payoutInstruction).getPayoutAllocations().isEmpty()) {
                throw new IllegalArgumentException("Original split tender payout requires non-empty payout allocations");
            }
        }

        return subscriptionService.buyoutClipCards(centerKey, buyoutInfos, payoutInstruction, overriddenPrice, cashRegisterKey, reason);
    }

    public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(Collection<BuyoutClipcardInfoDTO> buyoutInfos, @Nullable BigDecimal payoutAmount, @Nullable BigDecimal buyoutFee) {
        // Both amounts may be null and are passed on as is.
        return subscriptionService.getOriginalSplitTenderPayoutInfo(buyoutInfos, payoutAmount, buyoutFee);
    }
}
