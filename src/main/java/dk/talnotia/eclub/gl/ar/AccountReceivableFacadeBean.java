package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.gl.payment.EncryptedCardPaymentRequest;
import com.dorviren.clublead.gl.payment.ExternalPaymentRequest;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ErrorWarningCodes;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.ValidationResult;
import com.dorviren.clublead.server.base.CSVConverterAdapter;
import com.dorviren.clublead.server.base.CSVUtil;
import com.dorviren.clublead.server.core.entities.AdvanceNotice;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationPluginService;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.clublead.server.gl.CountryCodeProvider;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.block.BankAccountBlockResult;
import com.dorviren.clublead.server.gl.block.BankAccountBlockService;
import com.dorviren.clublead.server.gl.payment.eft.BankAccountBuilder;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanForTransactionTableDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.clublead.server.person.PersonBasedDTOFactory;
import com.dorviren.clublead.server.person.postal.PostalAddressService;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityCheckerProvider;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;
import com.dorviren.gl.ar.InvoicePayableDTO;
import com.dorviren.person.postal.PostalAddressKey;
import com.dorviren.person.postal.SavePostalAddressDTO;
import com.dorviren.subscription.SubscriptionInfoDTO;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.WebServiceUtil;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.matching.AccountReceivableTransactionMatch;
import dk.talnotia.eclub.gl.ar.matching.AccountReceivableTransactionMatchEntityService;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchService;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchSetting;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionSettlementListDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterTransaction;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountEntityService;
import dk.talnotia.eclub.gl.gl.InvoiceLineFactory;
import dk.talnotia.eclub.gl.gl.SimpleInvoiceFactory;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.AgreementChangeLog;
import dk.talnotia.eclub.gl.payment.AgreementChangeLogEntityService;
import dk.talnotia.eclub.gl.payment.ApprovePaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.CardOnFileNotAvailableException;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorAndPaymentCycleSelectParameter;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.ClearingIn;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.CreateEFTAgreementDTO;
import dk.talnotia.eclub.gl.payment.EncryptedCardDetailsDTO;
import dk.talnotia.eclub.gl.payment.NoUsableCreditorException;
import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentAccount;
import dk.talnotia.eclub.gl.payment.PaymentAccountService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentAgreementException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException;
import dk.talnotia.eclub.gl.payment.PaymentAgreementPermissionChecker;
import dk.talnotia.eclub.gl.payment.PaymentCollectionDAO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseEntityService;
import dk.talnotia.eclub.gl.payment.cashcollection.ICashCollectionCase;
import dk.talnotia.eclub.gl.payment.cashcollection.MissingAgreementCheckCommand;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseWebSignupHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.util.WebSignupContext;
import dk.talnotia.eclub.gl.payment.eft.util.WebSignupContextBuilder;
import dk.talnotia.eclub.gl.payment.util.PaymentCycle;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.zip.PersonalAddressDetails;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.JournalService;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntity;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.Signable;
import dk.talnotia.eclub.person.SignableDocumentDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategy;
import dk.talnotia.eclub.subscription.payment.RestAPIPaymentStrategyFactory;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed( { "STAFF", "SYSTEM" } )
@Stateless
public class AccountReceivableFacadeBean extends FacadeBeanBase implements AccountReceivableFacade {
    @EJB
    private PaymentAgreementService paymentAgreementService;
    @EJB
    private BankAccountBlockService bankAccountBlockService;
    @EJB
    private PersonService personService;
    @EJB
    private PersonEntityService personEntityService;
    @EJB
    private FamilyFacade familyFacade;

    @EJB
    private CashRegisterEntityService cashRegisterEntityService;
    @EJB
    private TransactionService transactionService;
    @EJB
    private PaymentAccountService paymentAccountService;
    @EJB
    private JournalService journalService;
    @EJB
    private DeductionDayValidationPluginService deductionDayValidationPluginService;
    @EJB
    private AccountReceivableService accountReceivableService;
    @EJB
    private AccountReceivableEntityService accountReceivableEntityService;
    @EJB
    private CompanyFacade companyFacade;
    @EJB
    private PaymentAgreementEntityService paymentAgreementEntityService;
    @EJB
    private SalesPerformerService salesPerformerService;
    @EJB
    private ArTransactionMatchService arTransactionMatchService;
    @EJB
    private InstallmentPlanService installmentPlanService;
    @EJB
    private SystemPropertyProvider systemPropertyProvider;
    @EJB
    private SecurityCheckerProvider securityCheckerProvider;
    @EJB
    private ARInterfaceService arInterfaceService;
    @EJB
    private AccountEntityService accountEntityService;
    @EJB
    private CashCollectionCaseEntityService cashCollectionCaseEntityService;
    @EJB
    private CashRegisterTransactionEntityService cashRegisterTransactionEntityService;
    @EJB
    private EmployeeEntityService employeeEntityService;
    @EJB
    private AgreementChangeLogEntityService agreementChangeLogEntityService;
    @EJB
    private AccountReceivableTransactionMatchEntityService accountReceivableTransactionMatchEntityService;
    @EJB
    private PaymentRequestFacade paymentRequestFacade;
    @EJB
    private PostalAddressService postalAddressService;
    // Entity manager of the named persistence unit; only getDeductionFull uses it, to switch the
    // flush mode for the length of one service call.
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;
    // Flag holder read once per bean instance; updateCashDebitMaxToDefault uses it to choose
    // between the rollback and current debit-max rules, while newTransactionTableDTO reads
    // BackwardsCompatibilityFlags.instance() directly.
    private BackwardsCompatibilityFlags backwardsCompatibilityFlags = BackwardsCompatibilityFlags.instance();
    private final static Logger log = LoggerFactory.getLogger(AccountReceivableFacadeBean.class);

    // Casts the local object's primary key to FederatedIntegerKey; a key of any other type fails
    // with ClassCastException.
    protected FederatedIntegerKey getPK (EJBLocalObject o) {
        return (FederatedIntegerKey)o.getPrimaryKey();
    }

    /**
     * Is the Debt of an AR Account settleable
     *
     * @param arAccount The AR Account
     * @return is the AR Account debt settleable,true or false
     */
    private boolean canSettleDebtInCenter(AccountReceivable arAccount) {
        // there is no need to settle an AR account without overdue debt
        if (arAccount.getOverDueDelayedBalance().signum() >= 0) {
            // A zero or positive overdue-delayed balance means there is no overdue debt, so
            // settling is allowed without reading any property or cash collection case.
            return true;
        }

        // getting accountId to get proper details of the given account receivable
        FederatedIntegerKey arAccountId = arAccount.getPrimaryKey();
        // getting the system property CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER which tells us
        // whether or not customer can settle debt in the center
        boolean canSettleDebtInCenter =
                SystemPropertyCache.getInstance()
                        .getValue(SystemPropertyKey.CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER,
                                arAccountId.getCenter()).booleanValue();
        // no need to check further whether CashCollection exists if the given arAccount is itself of type CASHCOLLECTION
        if (arAccount.getARType() == AccountReceivableType.CASHCOLLECTION) {
            // A cash collection account is governed only by the center's
            // CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER property, read for the AR account's center.
            return canSettleDebtInCenter;
        }
        // For other account types the answer depends on whether the customer has an open cash
        // collection case, looked up by the customer's center and id rather than the account's.
        FederatedIntegerKey customerId = arAccount.getCustomerKey();
        try {
            // get opened cash collection case for the person
            ICashCollectionCase cccase = cashCollectionCaseEntityService.findOpenedPaymentByPerson(customerId.getCenter(), customerId.getId());
            // An open case with no cash collection service entity still allows settling; only a
            // case tied to a service falls back to the center property.
            if (cccase.getCashCollectionServiceEntity() == null) {
                return true;
            }
            return canSettleDebtInCenter;
        } catch (ObjectNotFoundException e1) {
            // No open case for the customer means nothing blocks settling, so the lookup failure
            // is treated as permission to settle.
            return true;
        }
    }

    /**
     * Set the state for the PaymentAgreement specified. This is not allowed in all PaymentAgreement states.
     */
    public void setAgreementState(FederatedIntegerSubKey agreementKey, PaymentAgreementState state, String infoText) {
        // Wraps the free text as change info and passes null as the third argument of setState;
        // whether the move is allowed from the current state is decided by the entity's setState.
        PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo(infoText);
        paymentAgreementEntityService.get(PaymentAgreementKey.of(agreementKey))
                        .setState(state, agreementInfoChange, null);
    }

	/** get AR accounts for a Person */
    @FlushControl
	public AccountReceivableDTO[] getPersonAccounts (final FederatedIntegerKey customerId) {
		// Copies the list from getAccountsForPerson into an array in list order; a null customer
		// key yields an empty array, and no permission check is made here.
		final List<AccountReceivableDTO> accountCollection  =   this.getAccountsForPerson(customerId);
        final AccountReceivableDTO[] accounts = new AccountReceivableDTO[accountCollection.size()];
		int counter = 0;
		for (AccountReceivableDTO accDTO: accountCollection) {
			accounts[counter++]	=	accDTO;
		}
		return accounts;
	}

    @FlushControl
    public AccountStatusDTO getAccountStatus(final FederatedIntegerKey ownerKey) {
        // Checks VIEW_PERSON_ACCOUNTS for the owner before reading anything, then bundles all
        // non-deleted AR accounts with only the active payment agreements (onlyActive true, family
        // primaries not included) and the name from PersonFullNameCache.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, ownerKey);
        final List<AccountReceivableDTO> accounts = getAccountsForPerson(ownerKey);
        final List<PaymentAgreementDTO> activeAgreements = getPaymentAgreementDTOs(ownerKey, true, false);
        return new AccountStatusDTO(ownerKey, PersonFullNameCache.getInstance().getPersonName(ownerKey), accounts, activeAgreements);
    }

    @FlushControl
    public AccountReceivableDTO getAccountReceivableDTO(final FederatedIntegerKey accountId) {
        // Loads the AR entity by key and returns its own DTO; getPaymentWizardDataDTO uses this to
        // obtain the person key of the account.
        return accountReceivableEntityService.get(AccountReceivableKey.of(accountId)).getAccountReceivableDTO();
    }

	@Override
	@RolesAllowed( { "SYSTEM", "STAFF", "MEMBER" })
	public AccountReceivableDTO getPersonCashAccount( final FederatedIntegerKey customerId) throws AccountReceivableIsBlockedException {
        // The member-or-role check runs before the cash account is looked up; any
        // AccountReceivableIsBlockedException comes from ARInterface.getCashAccountReceivable.
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, customerId);
		final AccountReceivable account = ARInterface.getCashAccountReceivable(customerId);
		return account.getAccountReceivableDTO();
	}

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" } )
    @FlushControl
    public AccountReceivableDTO getPersonPaymentAccount(final PersonKey personKey) {
        // Public web and REST API callers skip the member-or-role check, so for them access rests
        // only on the method's @RolesAllowed list.
        if (!SecurityUtil.getSecurityChecker().isPublicWebOrRestAPI()) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, personKey);
        }
        final AccountReceivable account = ARInterface.getPaymentAccountReceivable(personKey.toFederatedIntegerKey());
        // A person without a payment account gets null, not an exception, so callers must handle a
        // null DTO.
        if (account == null) {
            return null;
        }
        return account.getAccountReceivableDTO();
    }

	/** get AR accounts for a Person */
	private List<AccountReceivableDTO> getAccountsForPerson (final FederatedIntegerKey customerId) {
		final List<AccountReceivableDTO> accountCollection  =   new LinkedList<AccountReceivableDTO>();
        // A null customer key returns the empty list instead of querying; deleted accounts are
        // filtered out by getNonDeleted.
        if (customerId != null) {
            List<AccountReceivable> accountReceivables = accountReceivableEntityService.getNonDeleted(PersonKey.orNull(customerId));
            for (AccountReceivable accountReceivable : accountReceivables) {
                accountCollection.add(accountReceivable.getAccountReceivableDTO());
            }
        }
		return accountCollection;
	}

    @RolesAllowed( { "SYSTEM", "STAFF", "MEMBER" })
    @FlushControl
    public ARTransactionTableDTO getAccountReceivableTransactionsTable (final FederatedIntegerKey accountId, 
            @Nullable final SimpleDateInterval interval, final Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // The account is loaded first because the permission check needs its customer key rather
        // than the account key.
        AccountReceivable ar = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
        boolean isDefaultAgreement = true;
        if (paymentAgreementKey.isPresent()) {
            // With no agreement key the transactions are treated as belonging to the default
            // agreement; with a key, the agreement's own isDefault flag is passed on to the
            // transaction query.
            isDefaultAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey.get())).isDefault();
        }
        SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, ar.getCustomerKey());
        return getAccountReceivableTransactionsTable(ar, interval, paymentAgreementKey, isDefaultAgreement);
    }

    @RolesAllowed({"SYSTEM", "STAFF"})
    @FlushControl
    public PersonSearchResultsDTO findByBankAccount(BankAccount bankAccount, Scope inScope) {
        // Searching by account number needs SEARCH_BY_ACCOUNT_NUMBER in the given scope before any
        // agreement is read.
        getSecurityChecker().checkCallerInScopedRole(Actions.SEARCH_BY_ACCOUNT_NUMBER, inScope);
        Collection<? extends PaymentAgreement> agreements = paymentAgreementService.findByBankAccount(bankAccount, inScope);

        PersonSearchResultsDTO results = new PersonSearchResultsDTO();
        // Several agreements can share one bank account and one payer, so person keys already
        // added are remembered and each person appears once, in the order their first agreement
        // was returned.
        Set<FederatedIntegerKey> foundPersonKeys = new HashSet<>();
        for (PaymentAgreement pal : agreements) {
            FederatedIntegerKey personKey = pal.getPaymentAccount().getAccountReceivable().getCustomerKey();
            if (!foundPersonKeys.contains(personKey)) {
                // Each person is read through PersonService only on first sight; later agreements
                // of the same person cost no further lookup.
                final PersonDTO dto = personService.getPerson(PersonKey.fromFederatedIntegerKey(personKey));
                results.addPerson(personKey, dto.getPersonName(), dto.getBirthDate(), dto.getPersonType(), dto.getStatus(), dto.getAddress(), dto.getComment());
                foundPersonKeys.add(personKey);
            }
        }

        return results;
    }

    private ARTransactionTableDTO getAccountReceivableTransactionsTable (final AccountReceivable ar, @Nullable final SimpleDateInterval interval,
            final Optional<FederatedIntegerSubKey> paymentAgreementKey, boolean isDefaultAgreement) {
        // Repeats the VIEW_PERSON_ACCOUNTS check so that the check holds even when called with an
        // already loaded account.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, ar.getCustomerKey());
        // The grouping flag is read per center of the AR account, so two accounts in different
        // centers may render differently.
        Boolean allowGroupTransactionsByTimeSpan = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_GROUP_TRANSACTIONS_ON_ACCOUNT_RECEIVABLE_VIEW,
                ar.getKey().getCenterKey());

        // onlyNewAndOpened is false here, so the table lists every transaction in the interval,
        // including those of accounts transferred into this one.
        List<ARTransactionTableRecordDTO> dtos = getAllTransactions(ar, interval, false, paymentAgreementKey, isDefaultAgreement);

        return newTransactionTableDTO(ar.getARType(), dtos, allowGroupTransactionsByTimeSpan);
    }

    private List<ARTransactionTableRecordDTO> getAccountReceivableTransactions (final AccountReceivable ar, @Nullable final SimpleDateInterval dateInterval,
            boolean onlyNewAndOpened, final Optional<FederatedIntegerSubKey> paymentAgreementKey, boolean isDefaultAgreement) {
        // The date interval is turned into a TimeInterval in the AR account's center, so day
        // boundaries follow that center; a null date interval is passed on as null.
        final FederatedIntegerKey arKey = ar.getPrimaryKey();
        // transform SimpleDateInterval to TimeInterval
        TimeInterval interval = dateInterval != null ? new TimeInterval(dateInterval, arKey.cmpCenter) : null;

        // get the transactions
        final List<AccountReceivableTransaction> transactions = ar.getTransactions(paymentAgreementKey, isDefaultAgreement, interval, false, onlyNewAndOpened);
        // The transaction query is given paymentAgreementKey, isDefaultAgreement, interval, false
        // and onlyNewAndOpened in that order.
        log.trace("Found {} AR-transactions for account {}", transactions.size(), arKey);
        // Pre-sizes the result to the number of transactions, since each transaction yields
        // exactly one row.
        final List<ARTransactionTableRecordDTO> dtos = new ArrayList<ARTransactionTableRecordDTO>(transactions.size());
        for (AccountReceivableTransaction trans : transactions) {
            final ARTransactionTableRecordDTO dto = convertToTable(trans);
            dtos.add(dto);
        }
        log.trace("Got {} AR-Transactions for arAccount: {}", transactions.size(), ar.getPrimaryKey());
        return dtos;
    }

    private ARTransactionTableRecordDTO convertToTable(AccountReceivableTransaction trans) {
        // Builds one table row from an AR transaction: text, info, employee name, center name,
        // deposit or withdrawal and the keys of linked cash register transactions.
        FederatedIntegerKey empKey = trans.getEmployee();
        // Transactions without an employee key are shown as made by "System".
        String employeeName = "System";
        FederatedIntegerSubKey arTransId = trans.getId();
        String text = trans.getText();
        String info = trans.getInfo();
        // A blank info falls back to the login name of the transaction's reference, when it has
        // one.
        if (StringUtils.isBlank(info) && trans.getRef() != null) {
            info = trans.getRef().getLoginName();
        }
        // Stays null in this method, so getARTransactionTableKey always takes its reference or
        // transaction-id branch for rows built here.
        CashRegisterTransactionTO to = null;
        // Keys of the cash register transactions related to this transaction
        List<FederatedIntegerSubKey> cashRegisterTransactionKeyList = new ArrayList<>();
        // If we have a CashRegisterTransaction reference, we will try to find the cash register type
        // such as Citibank, Dankort etc.
        if (trans.getRef() != null && trans.getRef().getType() == ARTransactionRefType.ACCOUNT_TRANS) {
            // Only transactions whose reference is of type ACCOUNT_TRANS look up the cash register
            // payment types tied to them.
            List<CashRegisterTransactionTO> crTransactions = cashRegisterTransactionEntityService.getTransactionTypesByARTransaction(arTransId);
            if (!crTransactions.isEmpty()) {
                // get reference to the language bundle for the current center
                final BundleHandle bundleHandle = ServerBundleHandleFactory.getGeneral(trans.getId().getCenterKey());
                // append the payment method(s) during this transaction to the text description
                text += " (" + getPaymentTypesAsString(crTransactions, bundleHandle) + ")";
                // store and use the key(s) to the CashRegisterTransaction(s) for this transaction as info
                info = getCashRegisterTransKeys(crTransactions);
                // Keys from the transfer objects are kept when non-null; the entity lookup below
                // then appends more keys to the same list.
                cashRegisterTransactionKeyList = crTransactions.stream().map(CashRegisterTransactionTO::getCashRegisterTransaction).filter(Objects::nonNull).collect(Collectors.toList());
            }
            // fetch the cash register transactions for the AR transaction
            if (arTransId != null) {
                // Looked up only with a non-null AR transaction id; both null and empty results
                // leave the list as it was.
                List<CashRegisterTransaction> crTransaction = cashRegisterTransactionEntityService.getCRTransaction(arTransId);
                if (crTransaction != null && !crTransaction.isEmpty()) {
                    List<FederatedIntegerSubKey> cashRegisterTransactionKeys = crTransaction.stream().map(KeyedEntity::getKey)
                            .collect(Collectors.toList());
                    cashRegisterTransactionKeyList.addAll(cashRegisterTransactionKeys);
                }
            }
        }

        // An employee key that cannot be resolved is an error: ObjectNotFoundException becomes
        // EJBException naming the employee's login name.
        if (empKey != null) {
            Employee employee = null;
            try {
                employee = employeeEntityService.findByPrimaryKey(empKey);
            } catch (ObjectNotFoundException e) {
                throw new EJBException("System Error - Cannot find Person '" + trans.getEmployee().toLoginName(LoginNameType.PERSON) + "'", e);
            }
            if (employee != null) {
                // The display name comes from PersonFullNameCache for a found employee; otherwise
                // "System" stays.
                employeeName = PersonFullNameCache.getInstance().getFullNameOfEmployee(employee);
            }
        }

        // The center is taken from the transaction id, so rows of transferred-in accounts carry
        // the center where they were booked.
        final int centerId = trans.getId().getCenter();
        // Get the center info for this transaction
        final String centerName = ScopeProvider.getGlobal().getCenter(centerId).getName();

        BigDecimal withdrawn = null;
        BigDecimal deposit = null;
        // Only a strictly positive amount counts as a deposit; zero and negative amounts go to
        // withdrawn, and a null amount leaves both null. Example: 50 gives deposit 50, -20 gives
        // withdrawn -20, 0 gives withdrawn 0.
        if (trans.getAmount() != null && trans.getAmount().compareTo(Prices.ZERO) > 0) {
            deposit = trans.getAmount();
        } else {
            withdrawn = trans.getAmount();
        }
        // The row key decides how the row is later identified; see getARTransactionTableKey for
        // the order of choice.
        ARTransactionTableKey key = getARTransactionTableKey(trans, to);

        // The installment plan key is optional on the transaction and stored as null when absent.
        InstallmentPlanKey installmentPlanKey = trans.getInstallmentPlanKey().orNull();
        return new ARTransactionTableRecordDTO(key,
                trans.getEntryTime(), text, trans.getDueDate(), info, employeeName,
                centerName, deposit, withdrawn, trans.getTransTime(),
                trans.getCollectionState(), trans.getStatus(), trans.getUnsettledAmount(),
                trans.getCollectAgreementKey(), installmentPlanKey, trans.getInvoiceNumber(), trans.getIssueDate(),
                trans.getRef(), null, trans.getPaymentRequestSpecificationKey(), trans.getDepositSequenceId(),
                cashRegisterTransactionKeyList);
    }

    // Picks the row key: a cash register transfer object wins, then the transaction's reference,
    // and only when both are missing the AR transaction id itself.
    private ARTransactionTableKey getARTransactionTableKey(AccountReceivableTransaction trans, CashRegisterTransactionTO to) {
        // 5: cash register transaction key, 4: AR transaction key
        if (to != null) {
            return new ARTransactionTableKey(5, to.getCashRegisterTransaction());
        } else {
            if (trans.getRef() != null) {
                return new ARTransactionTableKey(trans.getRef());
            } else {
                return new ARTransactionTableKey(4, trans.getId());
            }
        }
    }

    @RolesAllowed( { "SYSTEM", "STAFF", "MEMBER", "REST_API" } )
    @FlushControl
    public AccountReceivableInfoDTO getAccountInfoLatest(final FederatedIntegerKey accountId, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // The latest view reaches five years back from today in the account's center.
        final TimeSpan back = new TimeSpan(5, TimeUnit.YEAR);
        final SimpleDate toDate = SimpleDate.getToday(accountId.getCenter());
        // Example: if today in the account's center is some date D, the interval runs from D minus
        // five years through D.
        final SimpleDateInterval interval = new SimpleDateInterval(toDate.remove(back), toDate);
        // Passes openOnly true, so only new and opened transactions are listed for this window.
        return getAccountInfo(accountId, interval, true, paymentAgreementKey);
    }

    @RolesAllowed( { "SYSTEM", "STAFF", "MEMBER" })
    @FlushControl
    public AccountReceivableInfoDTO getAccountInfo(final FederatedIntegerKey accountId, SimpleDateInterval interval,
            Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // The general variant passes openOnly false, listing all transactions in the caller's
        // interval.
        return getAccountInfo(accountId, interval, false, paymentAgreementKey);
    }

    private AccountReceivableInfoDTO getAccountInfo(final FederatedIntegerKey accountId,
            final SimpleDateInterval interval, final boolean openOnly, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // get the AccountReceivable Entity Bean
        final AccountReceivable arLocal = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
        // The account must be loaded first, since the VIEW_PERSON_ACCOUNTS check is made against
        // its customer key.
        getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, arLocal.getCustomerKey());

        boolean isDefaultAgreement = true;
        if (paymentAgreementKey.isPresent()) {
            // Same rule as in the table method: no agreement key means the default agreement.
            isDefaultAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey.get())).isDefault();
        }

        // Both balances are computed for the given agreement key; an absent key is passed through
        // unchanged.
        final BigDecimal balance = arLocal.getBalance(paymentAgreementKey);
        final BigDecimal overDueBalance = arLocal.getOverDueDelayedBalance(paymentAgreementKey);
        final BigDecimal overDueDebt;
        // Overdue debt is the overdue balance turned positive, or zero when nothing is overdue.
        // Example: overdue balance -150 gives overdue debt 150; overdue balance 20 gives 0.
        if (overDueBalance.signum()>=0) {
            overDueDebt = new BigDecimal("0");
        }
        else {
            overDueDebt = overDueBalance.negate();
        }
        // canSettleDebtInCenter looks at the account's whole overdue-delayed balance without an
        // agreement key, unlike overDueBalance above.
        final boolean canSettleDebt = canSettleDebtInCenter(arLocal);
        BigDecimal payableDebt = BigDecimal.ZERO;
        // Payable debt stays zero only for a cash collection account that cannot be settled in the
        // center; every other case makes the whole overdue debt payable.
        if (AccountReceivableType.CASHCOLLECTION == arLocal.getARType() && !canSettleDebt) {
            //payableDebt stays zero for a cash collection account whose debt cannot be settled in the center
        } else {
            payableDebt = overDueDebt;
        }

        // The list includes rows of accounts transferred into this one, already marked as old by
        // getAllTransactions.
        final List<ARTransactionTableRecordDTO> transactions = getAllTransactions(arLocal, interval, openOnly, paymentAgreementKey, isDefaultAgreement);

        // Newest entry time first; rows with the same entry time are ordered by descending key,
        // which puts the one generated last on top.
        Collections.sort(transactions, (o1,o2)-> {
            int diff = Long.compare(o2.getEntryTime(), o1.getEntryTime());
            if (diff != 0) { // Transaction with most recent entry time first
                return diff;
            }
            return o2.getKey().getKey().compareTo(o1.getKey().getKey()); // Transaction with highest key first; this is the transaction one was generated last
        });

        // Starts from the current balance and walks backwards through time, so each row shows the
        // balance right after it took effect.
        BigDecimal runningBalance = balance;
        for (ARTransactionTableRecordDTO transaction : transactions) {
            transaction.setAccountBalanceAfterTransaction(runningBalance);
            // Undoing a deposit lowers the running balance. Example: balance 100, newest row
            // deposit 30, so that row shows 100 and the running balance becomes 70.
            if (transaction.getDeposit() != null) {
                runningBalance = runningBalance.subtract(transaction.getDeposit());
            }
            if (transaction.getWithdrawn() != null) {
                // Withdrawals are stored as zero or negative amounts, so subtracting one raises
                // the running balance. Example: running 70, next row withdrawn -20, so that row
                // shows 70 and the running balance becomes 90.
                runningBalance = runningBalance.subtract(transaction.getWithdrawn());
            }
        }

        // The grouping property is read for the center of the key passed in, which is the same
        // account as loaded above.
        Boolean allowGroupTransactions = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_GROUP_TRANSACTIONS_ON_ACCOUNT_RECEIVABLE_VIEW,
                accountId.getCenterKey());
        final ARTransactionTableDTO totalTransactions = newTransactionTableDTO(arLocal.getARType(), transactions, allowGroupTransactions);
        final BigDecimal maxDebit = arLocal.getDebitMax();
        // The info DTO carries the caller's interval unchanged, the customer record, the ordered
        // table, current balance, overdue debt, debit max and both settle values.
        return new AccountReceivableInfoDTO(accountId, interval, arLocal.getCustomerLocal().getRecord(), totalTransactions, balance, overDueDebt, maxDebit, canSettleDebt, payableDebt);
    }

    private List<ARTransactionTableRecordDTO> getAllTransactions(final AccountReceivable account,
            @Nullable final SimpleDateInterval interval, boolean onlyNewAndOpened,
            Optional<FederatedIntegerSubKey> paymentAgreementKey, boolean isDefaultAgreement) {
        // Gathers this account's rows first, then recursively adds rows of every account it was
        // transferred from.
        final List<ARTransactionTableRecordDTO> transactions
                        = getAccountReceivableTransactions(account, interval, onlyNewAndOpened, paymentAgreementKey, isDefaultAgreement);
        // The transfer date is that of the account's customer; with an interval it decides whether
        // older accounts can hold rows inside the window.
        final SimpleDate dateOfTransfer = account.getCustomerLocal().getTransferredOn();
        // transferredOn == null, no interval or dateOfTransfer >= fromOfInterval
        if (dateOfTransfer == null || interval == null || !dateOfTransfer.before(interval.getFromDate())) {
            final Collection<? extends AccountReceivable> subAccounts = account.getTransferredFrom();
            // A null collection of source accounts simply means nothing was transferred in.
            if (subAccounts != null){
                for (final AccountReceivable subAccount : subAccounts) {
                    // The same interval, filter flag, agreement key and default flag are applied
                    // to each source account, and that account's own transfer date governs further
                    // recursion.
                    final List<ARTransactionTableRecordDTO> subTransactions
                                    = getAllTransactions(subAccount, interval, onlyNewAndOpened, paymentAgreementKey, isDefaultAgreement);
                    for (final ARTransactionTableRecordDTO subTransaction : subTransactions) {
                        // Rows from source accounts are marked as old before being appended, after
                        // this account's own rows.
                        subTransaction.markAsOld();
                    }
                    transactions.addAll(subTransactions);
                }
            }
        }
        return transactions;
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" } )
    @FlushControl
    public BigDecimal getAccountOverDueBalance(final FederatedIntegerKey accountId) {
        // Public web and REST API callers skip the member-or-role check; everyone else needs
        // VIEW_PERSON_ACCOUNTS on the customer.
        final AccountReceivable arLocal = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
        if (!SecurityUtil.getSecurityChecker().isPublicWebOrRestAPI()) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, arLocal.getCustomerKey());
        }
        // Returns getOverDueBalance, not the overdue-delayed balance used by getAccountInfo.
        return arLocal.getOverDueBalance();
    }

    /**
     * Let another person pay for the given person.
     *
     * @return the signables produced when setting the other payer
     * @throws ClientException
     */
    public List<Signable> setOtherPersonAsEFTPayer(final CenterKey centerId, final PersonKey personKey, PersonKey payerKey, boolean evaluateGenerateOtherPayerDocument, boolean useOtherPayerForSubscriptionsOnDefaultPA) throws ClientException {
        // Delegates entirely to PersonService, passing through whether an other-payer document is
        // evaluated and whether subscriptions on the default agreement switch to the other payer.
        return personService.setOtherPersonAsEFTPayer(centerId, personKey, payerKey, evaluateGenerateOtherPayerDocument, useOtherPayerForSubscriptionsOnDefaultPA);
    }

    /** Based upon the Customer PersonKey (Recipient of Service), retrieve a DTO of the other payer
     * (the person who will eventually be billed for the service), or null if there is none.
     */
    @FlushControl
    public PersonBasedDTO getEFTPayerDTO (final PersonKey customerKey) {
        // get the customer
        final Person customer = personEntityService.get(customerKey);
        // A customer without an other payer gives null rather than an empty DTO.
        final PersonKey otherPayerKey = customer.getOtherPayerPersonKey();
        if (otherPayerKey == null) {
            return null;
        }
        return PersonBasedDTOFactory.getDTO(personEntityService.get(otherPayerKey));
    }

    /** get EFT (payer) information (DTO)
     * @return the OtherEFTPayerDTO
     */
    @RolesAllowed( { "SYSTEM", "STAFF", "MEMBER" })
    @FlushControl
    public OtherEFTPayerDTO getEFTPayerInformation (final FederatedIntegerKey customerKey) {
        // Loads the customer as a Person and lets AccountReceivableService build the other-payer
        // information.
        final Person customer = personEntityService.get(PersonKey.orNull(customerKey));
        return accountReceivableService.getEFTPayerInformation(customer);
    }

    /**
     * This function sets the given PaymentAgreement as the default agreement of its PaymentAccount.
     * @throws ClientException
     */
    public void usePaymentAgreementAsDefault(FederatedIntegerSubKey agreementKey) throws ClientException {
        // Loads the agreement and its clearing house before any check, since both the permission
        // check and the creditor comparison need them.
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(agreementKey));
        ClearingHouseDTO clearingHouseDTO = paymentAgreement.getClearingHouseDTO();
        // First permission gate: the caller must be allowed to use this payment account with this
        // clearing house creditor.
        PaymentAgreementPermissionChecker.checkUseAgreementPermissions(paymentAgreement.getPaymentAccount().getKey(), paymentAgreement.getClearingHouseCreditorKey(), getSecurityChecker());
        boolean isCompany = paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal().isCompany();
        // The agreement's payment cycle interval is used to pick the default creditor that fits
        // the same cycle.
        Optional<TimeSpan> interval = Optional.of(paymentAgreement.getPaymentCycleConfig().getInterval());
        // Validate that the given PaymentAgreement is on the default creditor for this center
        // Get the default creditor for this center/person/agreement type
        final ClearingHouseCreditorAndPaymentCycleSelectParameter selectParameter = new ClearingHouseCreditorAndPaymentCycleSelectParameter(
                isCompany,
                agreementKey.getCenterKey(),
                clearingHouseDTO.getClearingHouseType(),
                getSecurityChecker().isMember(),
                true
        );
        // The select parameter is built from the customer type, the agreement's center, the
        // clearing house type, whether the caller is a member, and true.
        final ClearingHouseCreditorDTO defaultClearingHouseCreditor = ClearingHouseCache.getInstance().getDefaultClearingHouseCreditor(selectParameter, interval);
        // If given agreement is on creditor (on same center!), which is not the default then we need permission
        if (!defaultClearingHouseCreditor.getKey().equals(paymentAgreement.getClearingHouseCreditorKey())) {
            // Only agreements on a creditor other than the center's default need
            // USE_NON_DEFAULT_CREDITOR in the agreement's center.
            getSecurityChecker().checkCallerInScopedRole(Actions.USE_NON_DEFAULT_CREDITOR, agreementKey.cmpCenter);
        }

        // Making the agreement the default of its payment account happens only after both
        // permission checks have passed.
        this.paymentAccountService.setDefaultAgreement(paymentAgreement.getPaymentAccount(), paymentAgreement);
        if (log.isTraceEnabled()) {
            log.trace("Updated PaymentAgreement " + agreementKey + " to be active for account " + paymentAgreement.getPaymentAccount().getPrimaryKey());
        }
    }

    public void markAgreementAsFailed(FederatedIntegerSubKey agreementKey, FederatedIntegerKey employeeId) throws ClientException {
        // The state changes only when the agreement is not already CS_AGR_FAILED, so repeated
        // calls leave no extra state change.
        PaymentAgreement paLocal = paymentAgreementEntityService.get(PaymentAgreementKey.of(agreementKey));
        // mark the agreement as failed unless it already is
        if (paLocal.getState() != PaymentAgreementState.CS_AGR_FAILED) {
            // The change info records the employee's login name as the source of the change.
            PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo("Changed by " + employeeId.toLoginName(LoginNameType.EMPLOYEE)); //$NON-NLS-1$
            paLocal.setState(PaymentAgreementState.CS_AGR_FAILED, agreementChangeInfo, null);
            if (log.isTraceEnabled()) {
                log.trace("Updated PaymentAgreement " + agreementKey + " to be failed for account " + paLocal.getPaymentAccount().getPrimaryKey());
            }
        }
        // The missing-agreement check runs every time, even when the agreement was already failed,
        // so the customer's status is re-evaluated on each call.
        new MissingAgreementCheckCommand(paLocal.getPaymentAccount().getAccountReceivable().getCustomerLocal(), true).execute();
    }

    @FlushControl
    public TableDataDTO getEFTAccountLog(FederatedIntegerSubKey agreementId) {
        // Builds a table of change-log rows: first the given agreement, then each of its previous
        // agreements.
        PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(agreementId));
        // List table description
        TableDataDTO table = new TableDataDTO(
                AccountReceivableFacadeInterface.EFT_ACCOUNT_LOG_TYPES,
                AccountReceivableFacadeInterface.EFT_ACCOUNT_LOG_HEADER);

        // The current agreement's rows are added without parentheses; previous agreements follow,
        // their state and text wrapped in parentheses so they stand out.
        addAgreementLog(agreement, table, false);
        for (PaymentAgreement previousAgreement : agreement.getAllPreviousPaymentAgreements()){
            addAgreementLog(previousAgreement, table, true);
        }

        log.trace("Returning log-table with {} rows", table.getRowCount());
        return table;
    }

    private void addAgreementLog(PaymentAgreement agreement, TableDataDTO table, boolean previousAgreement) {
        // Get the change log entries of the agreement
        final FederatedIntegerSubKey agreementKey = agreement.getKey();
        // Log entries are fetched by the three parts of the agreement key: center, id and sub id.
        final Collection<? extends AgreementChangeLog> logs = agreementChangeLogEntityService.findByPaymentAgreementId(agreementKey.getCenter(), agreementKey.getId(), agreementKey.getSubId());
        log.trace("Found {} log entries for Agreement {}", logs.size(), agreementKey);

        // Loop log list and add to table description
        for (AgreementChangeLog eftLog : logs) {
            // An entry time of zero means none was stored, so the start of the log date in the
            // agreement's center is shown instead.
            SimpleDate logDate = eftLog.getLogDate();
            // NOTE: Provide start of the day as entry time if entry time is not persisted for the log item.
            SimpleDateTime entryDate = new SimpleDateTime(eftLog.getEntryTime() == 0 ? logDate.getStartOfDay(agreementKey.getCenterKey())
                    : eftLog.getEntryTime(), agreementKey.getCenter());
            // The employee column is the key's string form, or null when the entry has no
            // employee.
            String employeeKeyName = eftLog.getEmployeeKey().isPresent() ? eftLog.getEmployeeKey().get().toString() : null;
            // Each row is keyed by the log entry's primary key, with columns entry time, log date,
            // state name, text, clearing-in and employee.
            table.addTableRow(  eftLog.getPrimaryKey(),
                                new Object[] {
                                        entryDate,
                                        eftLog.getLogDate(),
                                        parenthesis(previousAgreement, eftLog.getState().getResourceKeyName()),
                                        parenthesis(previousAgreement, eftLog.getText()),
                                        eftLog.getClearingIn(),
                                        employeeKeyName
                                }
            );
        }
    }

    private String parenthesis(boolean previousAgreement, String text){
        // Example: parenthesis(true, "Active") gives "(Active)" and parenthesis(false, "Active")
        // gives "Active"; a null text becomes "null" or "(null)" through string concatenation.
        return (previousAgreement ?  "(" : "") + text + (previousAgreement ? ")" : "");
    }

    /**
     * Hold the information that the view is using
     * @return a PaymentAgreementsViewDTO
     */
    @FlushControl
    public PaymentAgreementsViewDTO getPaymentAgreementsViewDTO(final FederatedIntegerKey customerKey) {
        // Combines the other-payer information with all of the customer's agreements, active or
        // not, without family primaries.
        return new PaymentAgreementsViewDTO(getEFTPayerInformation(customerKey), getPaymentAgreementDTOs(customerKey, false, false));
    }

    /** get the Person's EFT Accounts (DTO's)
     *
     * @return List with PaymentAgreementDTO obtained from account entities
     */
    @FlushControl
    public @NonNull List<PaymentAgreementDTO> getPaymentAgreementDTOs(final @NonNull FederatedIntegerKey customerKey, boolean onlyActive,
            boolean includeFromFamilyPrimaries) {
        // get the customer
        final PersonKey personKey = PersonKey.orNull(customerKey);
        // An insertion-ordered set keeps the customer's own agreements first and drops a duplicate
        // key, which occurs when the customer is itself the primary of a family.
        Set<PersonKey> personKeys = new LinkedHashSet<>();
        personKeys.add(personKey);
        if (includeFromFamilyPrimaries) {
            // Family primaries are added only on request, and only those the customer allows to
            // pay by card on file.
            personKeys.addAll(getPossibleFamilyCardOnFilePayers(personKey));
        }

        // Agreements where the person is an other payer are left out for every key; the lists are
        // concatenated in set order and each agreement mapped to a DTO.
        return personKeys.stream()
                .flatMap(pKey -> paymentAgreementService.getPaymentAgreementsNotOtherPayer(pKey.toFederatedIntegerKey(), onlyActive).stream())
                .map(paymentAgreement -> paymentAgreementService.getDTO(paymentAgreement))
                .collect(Collectors.toList());
    }

    /**
     * Get payment agreements of the effective payer, i.e. the other payer if the customer has one, otherwise the customer.
     * Uses {@link #getPaymentAgreementDTOs(FederatedIntegerKey, boolean, boolean)}.
     *
     * @param customerKey key of the customer
     * @param onlyActive flag indicating whether only active agreements should be returned
     * @param includeFromFamilyPrimaries whether or not primaries from families that contain a customer should
     * be included in the result
     * @return list of payment agreement dto
     */
    @FlushControl
    public @NonNull List<PaymentAgreementDTO> getPaymentAgreementDTOsForEffectivePayer(@NonNull FederatedIntegerKey customerKey, boolean onlyActive,
            boolean includeFromFamilyPrimaries) {
        // get the customer
        final Person customer = personEntityService.get(PersonKey.fromFederatedIntegerKey(customerKey));
        // When the customer has an other payer, that payer's agreements are returned instead of
        // the customer's; family primaries are then looked up for the payer.
        FederatedIntegerKey otherPayerKey = customer.getOtherPayer();

        if (otherPayerKey != null) {
            customerKey = otherPayerKey;
        }

        return getPaymentAgreementDTOs(customerKey, onlyActive, includeFromFamilyPrimaries);
    }

    /**
     * Return a set of {@link PersonKey}s for persons from families which contain a customer and which are possible
     * card-on-file payers.
     *
     * @param personKey of customer
     * @return links to possible primaries
     */
    private @NonNull Set<PersonKey> getPossibleFamilyCardOnFilePayers(@NonNull PersonKey personKey) {
        // Ordered set so each possible payer appears once, in family order.
        Set<PersonKey> possibleFamilyCardOnFilePayers = new LinkedHashSet<>();

        List<FamilyDTO> familyDTOs = familyFacade.searchByFamilyMember(personKey);

        for (FamilyDTO familyDTO : familyDTOs) {
            // If the person is the family's primary, the person may pay for themself in that
            // family.
            if (familyDTO.getPrimaryPerson().getPersonKey().equals(personKey)) {
                possibleFamilyCardOnFilePayers.add(personKey);
            } else {
                // Assumes the person is among the members of every family found by
                // searchByFamilyMember; otherwise get() throws NoSuchElementException.
                FamilyMemberDTO familyMemberDTO = familyDTO.getFamilyMembers()
                        .stream().filter(familyMember -> familyMember.getPerson().getPersonKey().equals(personKey))
                        .findFirst()
                        .get();

                // Only members marked ALLOW let the family's primary pay for them by card on file.
                if (familyMemberDTO.getAllowCardOnFile() == FamilyAllowCardOnFile.ALLOW) {
                    possibleFamilyCardOnFilePayers.add(familyDTO.getPrimaryPerson().getPersonKey());
                }
            }
        }

        return possibleFamilyCardOnFilePayers;
    }

    /** get the customer's default EFT Account
     * @param personKey is the customer's account
     * @return PaymentAgreementDTO entity object the default account
     */
    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public Optional<PaymentAgreementDTO> getDefaultPaymentAgreementNotOtherPayer(final PersonKey personKey) {
        // The service excludes agreements where the person is only an other payer; an absent
        // result gives an absent DTO.
        final Optional<PaymentAgreement> agreement = paymentAgreementService.getDefaultPaymentAgreementNotOtherPayer(personKey);
        return paymentAgreementService.getOptionalDTO(agreement);
    }

    /** get the given customer default payment agreement
     * @param personKey is the customer's account
     * @return PaymentAgreementDTO entity object the default active account
     */
    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public Optional<PaymentAgreementDTO> getDefaultPaymentAgreement(final FederatedIntegerKey personKey) {
        // Same rule as getPersonPaymentAccount: public web and REST API callers skip the
        // member-or-role check.
        if (!SecurityUtil.getSecurityChecker().isPublicWebOrRestAPI()) {
            SecurityUtil.getSecurityChecker().checkMemberOrRole(Actions.VIEW_PERSON_ACCOUNTS, personKey);
        }
        return paymentAgreementService.getDefaultPaymentAgreementDTO(personKey);
    }

    @FlushControl
    @RolesAllowed( { "STAFF", "SYSTEM", "WEB"} )
    public PaymentAgreementDTO getPaymentAgreement(FederatedIntegerSubKey paymentAgreementPK) {
        // Returns the agreement DTO enriched with fields the service's getDTO does not set here:
        // identity number and country code.
        log.debug("getEFPaymentAgreement: {}", paymentAgreementPK);

        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementPK));
        PaymentAgreementDTO dto = paymentAgreementService.getDTO(paymentAgreement);

        // set identity number, only if the customer has one
        PaymentAccount paymentAccount = paymentAgreement.getPaymentAccount();
        AccountReceivable account = paymentAccount.getAccountReceivable();

        // The identity number is set only when the customer has an SSN.
        if (account.getCustomerLocal().getSSN().isPresent()) {
            dto.setIdentityNumber(account.getCustomerLocal().getSSN().get().getSSN());
        }
        // Country code comes from the agreement's center.
        String countryCode = CountryCodeProvider.getCountryCodeFor(paymentAgreement.getCenter());
        dto.setCountryCode(countryCode);

        log.trace("getEFTPaymentAgreement: dto= {}", dto);

        return dto;
    }

    /** try to change the specified Payment-Agreement
     *
     * @param eftAgreementKey (I) is the key of the agreement to be changed
     * @param newIdentityNumber is the optional, new identity number to be assigned to the person
     * @param maximumDeductionAmount (I) is a new Limit Amount for the agreement
     * @param bankAccount (I) is the new payment parameters (either bank-account or clearhouse-account)
     * @param notifyPayment Notify if deduction has been completed successfully
     * @param individualDeductionDay Individual deduction day for this agreement
     * @param paymentAgreementCompletionMethod The preferred method for completing the agreement
     * @return PaymentAgreementResultDTO containing the Journal for the changes performed
     * @throws ClientException
     */
    public PaymentAgreementResultDTO changeEFTAgreement(
            final FederatedIntegerSubKey eftAgreementKey, final String newIdentityNumber,
            final BigDecimal maximumDeductionAmount, final BankAccount bankAccount, final boolean notifyPayment,
            final Integer individualDeductionDay, final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
            final Boolean ignoreMissingAgreement, final PaymentAgreementCompletionMethod paymentAgreementCompletionMethod)
            throws ClientException {
        // change the agreement
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(eftAgreementKey));

        // The customer is resolved through payment account and AR account, because the identity
        // number belongs to the person and not to the agreement.
        final Person person = paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal();
        // A null new identity number leaves the existing one; it is updated before the agreement
        // changes.
        if (newIdentityNumber != null) {
            accountReceivableService.updateIdentityNumber(person, newIdentityNumber, true);
        }

        // All new values, including maximum deduction, bank account and completion method, are
        // applied in one call on the entity.
        paymentAgreement.changeAgreement(maximumDeductionAmount, bankAccount, notifyPayment, individualDeductionDay,
                paymentRequestApprovalConfiguration, ignoreMissingAgreement, paymentAgreementCompletionMethod);

        // After the change the customer's missing-agreement state is re-evaluated.
        new MissingAgreementCheckCommand(person, true).execute();

        // The journal is built from the agreement as it is after the change, using the
        // updateAgreement journal key.
        return paymentAgreementService.createAgreementJournal("updateAgreement.journal", true, paymentAgreement);
    }

    /**
     * Replaces one PaymentAgreement with another: the original agreement is marked as recreated
     * and a new agreement is created from the given information.
     *
     * @param originalAgreementKey Key of existing payment agreement, which will be replaced
     * @throws ClientException
     */
    public PaymentAgreementResultDTO recreateEFTAgreement(final @NonNull PersonKey personKey,
                                                                 final FederatedIntegerSubKey originalAgreementKey,
                                                                 final String newIdentityNumber,
                                                                 final String newClubLeadReference,
                                                                 final String newClearingHouseReference,
                                                                 final ClearingHouseCreditorDTO newClearingHouseCreditor,
                                                                 final PaymentCycleConfigDTO newPaymentCycleConfig,
                                                                 final BigDecimal newMaximumDeductionAmount,
                                                                 final BankAccount newBankAccount,
                                                                 final String notificationEmail,
                                                                 final boolean payerGivesAuthorizationExternally,
                                                                 final boolean notifyPayment,
                                                                 final IndividualDeductionDay individualDeductionDay,
                                                                 final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
                                                                 final Boolean ignoreMissingAgreement)
            throws ClientException {
        // Replaces an agreement: the new agreement is described first, then the original is marked
        // recreated, and only then is the new one created.
        PaymentAgreement originalAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(originalAgreementKey));
        // The DTO of the original is taken before its state changes, so whether it was the default
        // agreement is read from its state before the recreation.
        PaymentAgreementDTO originalAgreementDto = paymentAgreementService.getDTO(originalAgreement);

        // The original agreement's key and default flag go into the creation DTO, so the new
        // agreement can replace it and take over default status.
        CreateEFTAgreementDTO createEFTAgreementDTO = new CreateEFTAgreementDTO(newIdentityNumber,
                newClearingHouseCreditor.getKey(),
                newPaymentCycleConfig.getKey(),
                newBankAccount,
                newClearingHouseReference,
                newMaximumDeductionAmount,
                notifyPayment,
                UserInterfaceType.CLIENT,
                payerGivesAuthorizationExternally,
                notificationEmail,
                null,
                paymentRequestApprovalConfiguration,
                ignoreMissingAgreement,
                Optional.of(originalAgreementKey),
                originalAgreementDto.isDefaultAgreement(),
                null,
                null
        );

        // The individual deduction day is set separately after construction.
        createEFTAgreementDTO.setIndividualDeductionDay(individualDeductionDay);

        PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo("Payment agreement was changed//recreated.");
        // The original is moved to CS_AGREEMENT_RECREATED before the new agreement is created.
        originalAgreement.setState(PaymentAgreementState.CS_AGREEMENT_RECREATED, agreementInfoChange, null);

        // Creates the new agreement with changeBirthDate true, generateContract false and
        // checkDuplicates true.
        return createAgreement(personKey, createEFTAgreementDTO, true, false, true);
    }

    public PaymentAgreementResultDTO reinitializeEFTAgreement(final FederatedIntegerSubKey key,
            final String newIdentityNumber,
            final String clubLeadReference, 
            final String clearingHouseReference,
            final BigDecimal maximumDeductionAmount,
            final BankAccount bankAccount,
            final Integer individualDeductionDay,
            final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
            final Boolean ignoreMissingAgreement) throws ClientException {
        // The agreement's clearing house configuration decides whether reinitializing needs an
        // extra permission.
        final PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(key));
        // reinitialize permissions are only checked when the clearing house does not handle bank info as additional info
        final IClearingHouseConfiguration configuration = agreement.getClearingHouseDTO().getConfiguration();
        // When the clearing house treats bank info as additional info, REINITIALIZE_EFT_AGREEMENT
        // in the agreement's center is not checked.
        if (!configuration.handleBankInfoAsAdditionalInfo()) {
            getSecurityChecker().checkCallerInScopedRole(Actions.REINITIALIZE_EFT_AGREEMENT, key.cmpCenter);
        }

        try {
            final Person person = agreement.getPaymentAccount().getAccountReceivable().getCustomerLocal();
            // A null identity number leaves the person's existing one unchanged.
            if (newIdentityNumber != null) {
                accountReceivableService.updateIdentityNumber(person, newIdentityNumber, true);
            }

            // No clearing-in is passed, so the entity reinitializes without one.
            Optional<ClearingIn> clearingIn = Optional.absent();
            agreement.reinitializeAgreement(maximumDeductionAmount, bankAccount, clubLeadReference, clearingHouseReference,
                    individualDeductionDay, clearingIn, paymentRequestApprovalConfiguration, ignoreMissingAgreement);

            // The missing-agreement check runs only after a successful reinitialization.
            new MissingAgreementCheckCommand(person, true).execute();

            return paymentAgreementService.createAgreementJournal("reinitializeAgreement.journal", true, agreement);

        } catch (ClientException cx) {
            // A ClientException marks the transaction rollback-only before being rethrown, so
            // changes such as the updated identity number are not committed.
            ctx.setRollbackOnly();
            throw cx;
        }
    }

    public PaymentAgreementResultDTO reinitializeInvoiceAgreement(
            final FederatedIntegerSubKey invoiceAgreementKey,
            final String clubLeadReference,
            final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration) throws ClientException {
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(invoiceAgreementKey));

        try {
            final Optional<ClearingIn> clearingIn = Optional.absent();
            // An invoice agreement needs no bank account, deduction limit, clearing house
            // reference or deduction day, so those are passed as null.
            paymentAgreement.reinitializeAgreement(null, null, clubLeadReference, null, null, clearingIn, paymentRequestApprovalConfiguration, null);

            return paymentAgreementService.createAgreementJournal("reinitializeAgreement.journal", true, paymentAgreement);
        } catch (ClientException cx) {
            // As for the EFT variant, a ClientException marks the transaction rollback-only and is
            // rethrown.
            ctx.setRollbackOnly();
            throw cx;
        }
    }

    public PaymentAgreementResultDTO reinitializeCreditCardAgreement(final FederatedIntegerSubKey invoiceAgreementKey,
                                    final String clubLeadReference,
                                    final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
                                    final Integer individualDeductionDay) throws ClientException {
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(invoiceAgreementKey));
        final Optional<ClearingIn> clearingIn = Optional.absent();

        try {
            // An agreement whose state does not allow reinitialization is rejected with
            // EJBException, which is not caught by the ClientException handler below.
            if (!paymentAgreement.getState().canAgreementBeReinitialized()) {
                throw new EJBException("Agreement in state " + paymentAgreement.getState() + " cannot be reinitialized");
            }
            /* Handle Individual deduction date - generate advance notice if the individual deduction day changes */
            Integer oldIndividualDeductionDay = paymentAgreement.getIndividualDeductionDay();
            // An advance notice is made only when both days are known and differ. Example: old day
            // 5 and new day 15 changes the day and sends a notice; old day null and new day 10
            // sends no notice, but 10 still reaches reinitializeAgreement.
            if (oldIndividualDeductionDay != null && individualDeductionDay != null && !individualDeductionDay.equals(oldIndividualDeductionDay)) {
                paymentAgreement.changeCreditCardIndividualDeductionDay(individualDeductionDay);

                // The notice records both the new and the old deduction day for the agreement.
                paymentAgreementService.generateAdvanceNotice(paymentAgreement,
                        AdvanceNoticeSourceType.CHANGE_INDIVIDUAL_DEDUCTION_DAY,
                        new IndividualDeductionDayChange(paymentAgreement.getKey(), individualDeductionDay, oldIndividualDeductionDay));
            }

            /* Do not need to update card number. So get clearing house ref and card number from existing agreement */
            String clearingHouseReference = paymentAgreement.getClearingHouseReference();
            // The existing card details and clearing house reference are kept, so reinitializing
            // never changes the card.
            BankAccount cardNumber = paymentAgreement.getBankAccount();

            paymentAgreement.reinitializeAgreement(null, cardNumber, clubLeadReference, clearingHouseReference,
                                            individualDeductionDay, clearingIn, paymentRequestApprovalConfiguration, null);

            return paymentAgreementService.createAgreementJournal("reinitializeAgreement.journal", true, paymentAgreement);
        } catch (ClientException cx) {
            // A ClientException marks the transaction rollback-only and is rethrown.
            ctx.setRollbackOnly();
            throw cx;
        }
    }

    /**
     * Updates maximum deduction amount on an agreement
     * @param eftAgreementKey key for agreement to be changed
     * @param maximumDeductionAmount new maximum deduction amoount
     * @return PaymentAgreementResultDTO containing the Journal for the change performed
     */
    public PaymentAgreementResultDTO setMaximumDeductionAmount(
            final FederatedIntegerSubKey eftAgreementKey, final BigDecimal maximumDeductionAmount) {
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(eftAgreementKey));
        // The new limit is set without a permission check in this method; the journal is built
        // afterwards from the updated agreement.
        paymentAgreement.setMaximumDeductionAmount(maximumDeductionAmount);
        return paymentAgreementService.createAgreementJournal("updateMaximumDeductionAmount.journal", true, paymentAgreement);
    }

    /**
     * Set notify deduction on agreement
     * @param eftAgreementKey key for agreement to be changed
     * @param notifyOnPayment is notification required when deduction is complete
     */
    public void setNotifyOnPayment(final FederatedIntegerSubKey eftAgreementKey, boolean notifyOnPayment) {
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(eftAgreementKey));
        // Only sets the flag; no journal is made for this change.
        paymentAgreement.setNotifyPayment(notifyOnPayment);
    }

    /**
     * Set individual deduction day on agreement, when deduction day is directly set by the user.
     * @throws ClientException
     */
    public List<DeductionDayValidationError> setIndividualDeductionDay(final FederatedIntegerSubKey paymentAgreementKey,
                                                                       final IndividualDeductionDay individualDeductionDay) throws ClientException {
        // Validation errors are returned to the caller rather than thrown.
        return paymentAgreementService.setIndividualDeductionDay(paymentAgreementKey, individualDeductionDay);
    }

    /**
     * Set individual deduction day on several agreements, overriding validation
     */
    public void setIndividualDeductionDay(final Collection<FederatedIntegerSubKey> paymentAgreementKeys,
                                                final IndividualDeductionDay individualDeductionDay) throws ClientException {
        // Each key is passed to the service's override method in the collection's order; an
        // exception on one key stops the keys after it.
        paymentAgreementKeys.stream().forEach(key -> paymentAgreementService.setIndividualDeductionDayOverrideValidation(key, individualDeductionDay));
    }

    /**
     * Override any existing validation errors and set Individual Deduction day for agreement.
     * When verifications are met, use the default method (setIndividualDeductionDay) instead.
     */
    public void setIndividualDeductionDayOverrideValidation(final FederatedIntegerSubKey eftAgreementKey,
            final IndividualDeductionDay individualDeductionDay) {
        // Overriding validation needs OVERRIDE_DEDUCTION_DAY_CHANGE_VALIDATION in the agreement's
        // center.
        getSecurityChecker().checkCallerInScopedRole(Actions.OVERRIDE_DEDUCTION_DAY_CHANGE_VALIDATION, eftAgreementKey.getCenterKey());
        paymentAgreementService.setIndividualDeductionDayOverrideValidation(eftAgreementKey, individualDeductionDay);
    }

    /**
     * Get, if any validation errors occur with the specific Individual Deduction day set for agreement
     */
    @FlushControl
    public List<DeductionDayValidationError> getDeductionDayValidationErrors(final FederatedIntegerSubKey eftAgreementKey) {
        final PaymentAgreement paymentAgreementLocal = paymentAgreementEntityService.get(PaymentAgreementKey.of(eftAgreementKey));
        // Errors are computed by the validation plugin service for the agreement as loaded.
        return deductionDayValidationPluginService.getDeductionDayValidationErrors(paymentAgreementLocal);
    }

    /**
     * Get list of valid deduction days for payment agreement.
     */
    @FlushControl
    public List<IndividualDeductionDay> getValidDeductionDays(final FederatedIntegerSubKey paymentAgreementKey) {
        final PaymentAgreement paymentAgreementLocal = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey));
        // The list of allowed days also comes from the validation plugin service.
        return deductionDayValidationPluginService.getValidDeductionDays(paymentAgreementLocal);
    }

	/** terminate a specific PaymentAgreement
	 * @param paymentAgreementKey (I) is the PaymentAgreement to be cancelled
	 * @return The cancelled PaymentAgreement as DTO
	 */
	public PaymentAgreementDTO cancelPaymentAgreement(final FederatedIntegerSubKey paymentAgreementKey) throws ClientException {
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey));
        // Cancels through the service with null and true as the last two arguments, then
        // re-evaluates the customer's missing-agreement state.
        paymentAgreementService.cancelAgreement(paymentAgreement, null, true);
        new MissingAgreementCheckCommand(paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal(), true).execute();

        // Reloads the agreement through getPaymentAgreement so the returned DTO shows the
        // cancelled state plus identity number and country code.
        return getPaymentAgreement(paymentAgreementKey);
	}

    @RolesAllowed( { "WEB", "REST_API"} )
    public PaymentAgreementDTO agreementCreatedIncorrectly(final FederatedIntegerSubKey paymentAgreementKey) throws ClientException {
        // Called by web and REST clients when creating an agreement failed on their side.
        final PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey));

        PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo("Payment agreement unsuccessfully created on the web");
        // The agreement moves straight to CS_AGR_FAILED with a fixed explanatory text.
        paymentAgreement.setState(PaymentAgreementState.CS_AGR_FAILED, agreementInfoChange, null);
        new MissingAgreementCheckCommand(paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal(), true).execute();

        return getPaymentAgreement(paymentAgreementKey);
    }

    /** Get all information about creating a PaymentAgreement
     * @return A DTO containing all necessary information for creating an agreement
     */
    @RolesAllowed( { "STAFF", "SYSTEM", "WEB", "REST_API" })
    @FlushControl
    public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoDTO(final PersonNotCreated customer, final ClearingHouseType type) {
        // Passes true, so inactive creditors are left out.
        return paymentAgreementService.getPaymentAgreementCreationInfoDTO(customer, type, true);
    }

    /** Get all information about creating a PaymentAgreement
     * @return A DTO containing all necessary information for creating an agreement, including inactive creditors
     */
    @FlushControl
    public PaymentAgreementCreationInfoDTO getPaymentAgreementCreationInfoWithInactiveCreditorsDTO(final PersonNotCreated customer, final ClearingHouseType type) {
        // Passes false, which the description ties to including inactive creditors.
        return paymentAgreementService.getPaymentAgreementCreationInfoDTO(customer, type, false);
    }

    /* createAgreementFromMobileAPI
      Creates a new Payment Agreement from the Mobile API, either from encrypted card details
      or through the REST API payment strategy.
     */
    @RolesAllowed({"MEMBER", "REST_API"})
    public BaseSalesResult createAgreementFromMobileAPI(ExternalPaymentRequest paymentRequest) throws ClientException {
        // A null request fails at once with NullPointerException.
        Preconditions.checkNotNull(paymentRequest);
        PersonKey personKey = paymentRequest.getPersonKey();
        // Two paths: encrypted card details create the agreement directly; anything else goes
        // through a REST API payment strategy.
        if (paymentRequest.isPaymentWithEncryptedCreditCard()) {
            EncryptedCardPaymentRequest encryptedCardPaymentRequest = (EncryptedCardPaymentRequest) (Object) paymentRequest;

            boolean isCompany = false;
            // The mobile path always treats the payer as a person, not a company.
            PersonNotCreated personNotCreated = new PersonNotCreated(personKey, isCompany, UserInterfaceType.MOBILE_API_MEMBER);

            // No initial payment amount and no agreement to replace are passed.
            PaymentAgreementDTO paymentAgreementDTO = createAgreement(personNotCreated, new EncryptedCardDetailsDTO(encryptedCardPaymentRequest.getEncryptedCardDetails()), null, Optional.absent());
            BaseSalesResult baseSalesResult = new PaymentAgreementSalesResult(personKey, paymentAgreementDTO);

            return baseSalesResult;
        } else {
            // The strategy is built for the person's center with a zero price and the product type
            // PAYMENT_AGREEMENT, with all three optional values absent.
            RestAPIPaymentStrategy restAPIPaymentStrategy = RestAPIPaymentStrategyFactory.construct(personKey.getCenterKey(),
                                                                paymentRequest,
                                                                Price.ZERO,
                RestAPIPaymentStrategyFactory.ProductType.PAYMENT_AGREEMENT,
Optional.absent(),
Optional.absent(),
 Optional.absent());

            // A strategy that yields no sales result makes the method fall through to return null.
            Optional<BaseSalesResult> salesResultOptional = restAPIPaymentStrategy.performPayment();
            if (salesResultOptional.isPresent()) {
                return salesResultOptional.get();
            }
        }

        // Reached only when the strategy path produced no result; callers must accept null.
        return null;
    }

    /** Creates an agreement from the provided information and returns the result DTO
     * @return the resulting {@link PaymentAgreementDTO}
     */
    @RolesAllowed({"STAFF", "SYSTEM", "WEB", "REST_API"})
    public PaymentAgreementDTO createAgreement(final @NonNull PersonNotCreated customer,
                                               final EncryptedCardDetailsDTO encryptedCardDetails,
                                               final BigDecimal initialPaymentAmount,
                                               final Optional<FederatedIntegerSubKey> agreementToReplaceKey)
            throws ClientException {
        // Adds two values before delegating: an absent optional and false.
        return accountReceivableService.createAgreement(customer, encryptedCardDetails, initialPaymentAmount, agreementToReplaceKey, Optional.absent(), false);
    }

    /**
     * Create an agreement from the provided information and returns the result DTO.
     *
     * @return the resulting {@link PaymentAgreementResultDTO}
     */
    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    public PaymentAgreementResultDTO createAgreement(final @NonNull PersonKey personKey, final CreateAgreementInterface agreementDTO, boolean changeBirthDate,
            boolean generateContract, boolean checkDuplicates)
            throws ClientException {
        // Passes all flags straight through to AccountReceivableService.
        return accountReceivableService.createAgreement(personKey, agreementDTO, changeBirthDate, generateContract, checkDuplicates);
    }


    /**
     * Creates transactions between the GL account with the given global id (in the AR account's center)
     * and the account receivable, and settles them.
     *
     * @throws ClientException
     */
    public void createGlTransactionOnAccountReceivable(final FederatedIntegerKey arAccount,
            final String globalAccountId, final BigDecimal amount,
            final String text, SimpleDate transDate,
            final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUseForCollection) throws ClientException {
        try {
            // Looks up the GL account by the AR account's center and the global id, then calls the
            // key-based variant.
            Account glLocal = accountEntityService.findByCenterAndGlobalId(arAccount.getCenter(), globalAccountId);
            createGlTransactionOnAccountReceivable(glLocal.getPrimaryKey(), arAccount, amount, text, transDate, paymentAgreementKeyToUseForCollection);
        }
        catch (javax.ejb.ObjectNotFoundException e) {
            // An unknown global account id becomes EJBException.
            throw new EJBException(e);
        }
    }

    /**
     * Creates transactions between the given GL account and the account receivable, and settles them.
     *
     * @throws ClientException when the transactions can not be created
     */
    public void createGlTransactionOnAccountReceivable(final FederatedIntegerKey glAccount, final FederatedIntegerKey arAccount, final BigDecimal amount,
            final String text, SimpleDate transDate,
            final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUseForCollection) throws ClientException  {
        // All three key arguments and the amount are required; text, date and agreement key are
        // not checked here.
        if (glAccount == null || arAccount == null || amount == null)
            throw new EJBException("arguments can not be null");
        // The permission is checked in the center of the AR account, whatever center the GL
        // account is in.
        Scope scope = ScopeProvider.getGlobal().getCenter(arAccount);
        getSecurityChecker().checkCallerInScopedRole(Actions.CREATE_AR_TRANSACTION, scope);
        try {
            // account-receivable entity-bean
            final AccountReceivable arLocal = accountReceivableEntityService.get(AccountReceivableKey.of(arAccount));
            // find the Account Entity beans
            final Account glLocal = accountEntityService.findByPrimaryKey(glAccount);
            final String personId = arLocal.getCustomerKey().toLoginName(LoginNameType.PERSON);
            // The transaction time is the start of the given day in the AR account's center; a
            // null date fails here.
            long transTime = transDate.getStartOfDay(arAccount.getCenterKey());

            // Books and settles in one call, recording the customer's login name and
            // AR_OWNER_MANUAL_TRANS as the info type.
            transactionService.doTransactionsAndSettle(arLocal, glLocal, amount, text, null, AccountTransactionInfoType.AR_OWNER_MANUAL_TRANS, personId, transTime, null, paymentAgreementKeyToUseForCollection);
        }
        catch (javax.ejb.ObjectNotFoundException e) {
            // An unknown AR or GL key becomes EJBException.
            throw new EJBException(e);
        }
    }

    private String getPaymentTypesAsString(List<CashRegisterTransactionTO> crTransactions, final BundleHandle handle) {
    	// Joins the bundle label of each payment type into one CSV string; CHANGE entries give
    	// null instead of a label.
    	return CSVUtil.toCSV(crTransactions, new CSVConverterAdapter<CashRegisterTransactionTO>() {
    		@Override
    		public String format(CashRegisterTransactionTO value) {
    			if(value.getType() == CashRegisterTransactionType.CHANGE) {
    				return null;
    			}
    			return handle.getText(value.getType());
    		}
    	});
    }

    private String getCashRegisterTransKeys(List<CashRegisterTransactionTO> crTransactions) {
    	// Joins the cash register transaction keys as login names; CHANGE entries again give null.
    	return CSVUtil.toCSV(crTransactions, new CSVConverterAdapter<CashRegisterTransactionTO>() {
    		@Override
    		public String format(CashRegisterTransactionTO value) {
    			if(value.getType() == CashRegisterTransactionType.CHANGE) {
    				return null;
    			}
    			return value.getCashRegisterTransaction().toLoginName(SubLoginNameType.CASH_REGISTER_TRANSACTION);
    		}
    	});
    }

    @RolesAllowed({ "SYSTEM", "STAFF", "MEMBER", "WEB", "REST_API" })
    public SignableDocumentDTO updateCashDebitMaxToDefault (int clientCenter, FederatedIntegerKey personKey) {
        // Public web and REST API callers skip the check; others need either debit-max action for
        // that person.
        if (!securityCheckerProvider.getSecurityChecker().isPublicWebOrRestAPI()) {
            securityCheckerProvider.getSecurityChecker().checkMemberOrRoles(personKey, Actions.EDIT_DEBIT_MAX_FOR_PERSON, Actions.EDIT_CASH_DEBIT_MAX_FOR_PERSON);
        }
        // The default limit always applies to the person's cash account.
        AccountReceivable cashAccountReceivable = arInterfaceService.getCashAccountReceivable(PersonKey.orNull(personKey));
        BigDecimal maxDebit;
        // With the rollback flag set, the limit is the configured maximum, or the default amount
        // when no maximum is configured, ignoring age and current limit.
        if (backwardsCompatibilityFlags.isSet(BackwardsCompatibilityFlag.ROLLBACK_SET_MICRO_CREDIT_AMOUNT_VIA_API)){
            Integer configuredMaxDebit = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, personKey.getCenter());
            if (configuredMaxDebit == null) {
                configuredMaxDebit = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MICRO_CREDIT_DEFAULT_AMOUNT, personKey.getCenter());
            }
            maxDebit = new BigDecimal(configuredMaxDebit);
        } else
        {
            // Otherwise the age and current-limit rules in getMaxDebitValue decide.
            maxDebit = getMaxDebitValue(personKey, cashAccountReceivable);
        }

        // The chosen value then goes through the same validation and permission rules as any cash
        // debit-max change.
        return updateDebitMaxForCash(CenterKey.of(clientCenter), cashAccountReceivable, maxDebit);
    }

    /**
     * Get maxDebit according to the system properties and AR debit max for customers (Only applicable for cash accounts).
     * The customer needs to be at least as old as MICRO_CREDIT_AGE_THRESHOLD, hence the age of the customer must be known.
     * @return BigDecimal as maxDebit of the customer's cash account
     */
    private BigDecimal getMaxDebitValue(FederatedIntegerKey personKey, AccountReceivable cashAccountReceivable) {
        // The maximum is read per center and truncated to its int value.
        BigDecimal configuredMaxDebit = BigDecimal.valueOf(systemPropertyProvider.getValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, personKey.getCenterKey()).intValue());
        // A configured maximum of zero means micro credit is off, so the limit is zero.
        if (configuredMaxDebit.signum() == 0) {
            // If max debit amount for micro credit is zero, then we will not grant any debit max.
            return BigDecimal.ZERO;
        } else if (!isOldEnoughForMicroCredit(personKey)) {
            // customer is too young (or age unknown) for micro credit
            return BigDecimal.ZERO;
        } else {
            // Past the age check, the current limit decides. Example with maximum 500 and default
            // 200: current 0 or null gives 200; current 800 gives 500; current 300 stays 300.
            BigDecimal defaultMaxDebit = BigDecimal.valueOf(systemPropertyProvider.getValue(SystemPropertyKey.MICRO_CREDIT_DEFAULT_AMOUNT, personKey.getCenterKey()).intValue());
            BigDecimal currentDebitMax = cashAccountReceivable.getDebitMax();
            if (currentDebitMax == null || currentDebitMax.signum() == 0) {
                return defaultMaxDebit;
            } else if (currentDebitMax.compareTo(configuredMaxDebit) > 0) {
                return configuredMaxDebit;
            } else {
                return currentDebitMax;
            }
        }
    }

    /**
     * Checks whether the person has reached the configured micro credit age threshold.
     * Persons without a known age are not old enough.
     */
    private boolean isOldEnoughForMicroCredit(FederatedIntegerKey personKey) {
        // The threshold is read for the person's center; the person's recorded age is compared
        // with it.
        Integer minAge = systemPropertyProvider.getValue(SystemPropertyKey.MICRO_CREDIT_AGE_THRESHOLD, personKey.getCenterKey());
        PersonEntity personEntity = personEntityService.get(PersonKey.orNull(personKey));
        if (personEntity.getAge() != null) {
            // Example: threshold 18, age 18 is old enough, age 17 is not.
            return personEntity.getAge().intValue() >= minAge.intValue();
        }
        // A person with no recorded age is never old enough.
        return false;
    }

    public SignableDocumentDTO updateDebitMax(int clientCenter, FederatedIntegerKey accountId, BigDecimal maxDebit) {
        AccountReceivable account = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
        // Cash accounts go through the micro credit rules; all other types only need the
        // permission check before the new limit is set.
        if (account.getARType() == AccountReceivableType.CASH) {
            return updateDebitMaxForCash(CenterKey.of(clientCenter), account, maxDebit);
        } else {
            return updateDebitMax(account, maxDebit);
        }
    }

    private SignableDocumentDTO updateDebitMax(AccountReceivable account, BigDecimal maxDebit) {
        // No range check on non-cash accounts; any value passing the permission check is stored.
        checkDebitMaxAction(account);
        account.setDebitMax(maxDebit);

        // Non-cash changes never produce a document.
        return null;
    }

    private void checkDebitMaxAction(AccountReceivable account) {
        // The sex field decides whether the customer is a company, avoiding building a DTO.
        PersonSex personSex = account.getCustomerLocal().getSex(); // nb ! uses person object, don't call LocalToDTO unless we need to !
        // Companies need EDIT_DEBIT_MAX_FOR_COMPANY; persons with a cash account need either of
        // the two person actions; other accounts need EDIT_DEBIT_MAX_FOR_PERSON, all scoped to the
        // account's center.
        if (PersonSex.isCompany(personSex)) {
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_DEBIT_MAX_FOR_COMPANY, ScopeProvider.getGlobal().getCenter(account.getKey()));
        } else if (account.getARType() == AccountReceivableType.CASH) {
            getSecurityChecker().checkCallerInAnyScopedRoles(ScopeProvider.getGlobal().getCenter(account.getKey()), Actions.EDIT_CASH_DEBIT_MAX_FOR_PERSON, Actions.EDIT_DEBIT_MAX_FOR_PERSON);
        } else {
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_DEBIT_MAX_FOR_PERSON, ScopeProvider.getGlobal().getCenter(account.getKey()));
        }
    }

    /**
     * @param account must be the cash account of the customer
     */
    protected SignableDocumentDTO updateDebitMaxForCash(final @NonNull CenterKey centerKey, AccountReceivable account, BigDecimal debitMax)  {
        // The customer must be loaded as a Person for the payment-account lookup and for the
        // document.
        Person person = (Person)personEntityService.get(PersonKey.orNull(account.getCustomerKey()));
        FederatedIntegerKey accountKey = account.getPrimaryKey();

        // A non-zero limit requires a payment AR valid for sale; a zero limit can always be set.
        if (debitMax.signum() != 0) {
            AccountReceivable accountCanCreateSaleOn = paymentAccountService.getPaymentARValidForSale(person);
            if (accountCanCreateSaleOn == null) {
                throw new NoPaymentAccountValidForSaleException();
            }
        }

        // The configured maximum is read for the account's center and defines the allowed range
        // zero to maximum.
        BigDecimal maxDebitConfigured = BigDecimal.valueOf(systemPropertyProvider.getValue(SystemPropertyKey.MICRO_CREDIT_MAX_AMOUNT, accountKey.getCenterKey()).longValue());
        // With micro credit off (maximum zero), any non-zero limit is refused as not enabled.
        if (maxDebitConfigured.signum() == 0 && debitMax.signum() != 0) {
            throw new DebitOnCashAccountsNotEnabledException();
        }
        else if (maxDebitConfigured.compareTo(debitMax) < 0 || BigDecimal.ZERO.compareTo(debitMax) > 0) {
            // Outside the range from zero to the configured maximum the change is refused. Example
            // with maximum 500: 600 or -10 is refused, while 0, 300 or 500 pass.
            throw new InvalidDebitAmountException(BigDecimal.ZERO, maxDebitConfigured);
        }


        // Check permissions unless the debit max is set to the configured maximum
        if (maxDebitConfigured.compareTo(debitMax) != 0) {

            // Setting exactly the configured maximum needs no permission; any other value is
            // checked through checkDebitMaxAction. Example: 500 skips the check, 300 runs it.
            checkDebitMaxAction(account);
        }
        // The limit is stored before the document is made, so a zero limit is stored too.
        account.setDebitMax(debitMax);

        // Setting zero ends here with no document.
        if (debitMax.signum() == 0) {
            return null;
        }
        CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);

        // The default agreement is looked up through the public method, so its own role and member
        // check applies too.
        Optional<PaymentAgreementDTO> agreement = getDefaultPaymentAgreement(account.getCustomerKey());

        // The document data records center, person, account, new limit, current time, the calling
        // employee and the default agreement if any.
        CashAccountCreditTemplateData templateData = new CashAccountCreditTemplateData(center, person.getDTO(), accountKey, debitMax,
                ServerTimeSource.getMillis(), SimpleEmployeeDTOFactory.get(getSecurityChecker().getCallerEmployeeKey()), agreement.orNull());
        // The document text is taken from this class's bundle in the center's locale.
        String text = ServerBundleHandleFactory.getCustom(AccountReceivableFacadeBean.class, center.getLocale()).getText("cashAccountCredit");
        // The credit document is journaled in the client's center with
        // JournalEntryType.CASH_ACCOUNT_CREDIT, linked to the account.
        return journalService.createDocument(centerKey, PersonKey.orNull(account.getCustomerKey()), true, false, TemplateLayout.PRINTOUT, templateData, text,
                JournalEntryType.CASH_ACCOUNT_CREDIT, accountKey);
    }

    @WithSpan
    @Override
    public InvoiceDTO createFreeInvoice(FederatedIntegerKey cashRegisterKey, FreeInvoiceDTO dto) throws ClientException {
        // Free invoices need CREATE_FREE_INVOICE in the center of the target AR account.
        getSecurityChecker().checkCallerInScopedRole(Actions.CREATE_FREE_INVOICE, dto.getAccountKey().getCenter());

        CashRegister cashRegister = null;
        // The cash register is optional; without a key the sale runs with a null register.
        if (cashRegisterKey != null) {
            cashRegister = cashRegisterEntityService.get(CashRegisterKey.of(cashRegisterKey));
        }
        AccountReceivable accountReceivable = accountReceivableEntityService.get(AccountReceivableKey.of(dto.getAccountKey()));
        FederatedIntegerKey personKey = accountReceivable.getCustomerKey();
        // The sale targets the AR account directly, with no payment agreement.
        SaleTarget saleTarget = new SaleTarget(cashRegister, accountReceivable, Optional.absent());
        Invoice invoice = getFreeInvoice(dto, personKey);

        // The invoice is sold on the account for its customer; the resulting invoice key links the
        // installment plan and builds the DTO.
        SalesResult result = salesPerformerService.sellOnAccountReceivable(saleTarget, invoice, null, (personKey), Optional.absent());
        InvoiceKey invoiceKey = result.getInvoice().getInvoiceKey();

        // When the DTO names an installment plan, the new invoice is added to it with true as the
        // last argument.
        if (dto.getInstallmentPlanKey().isPresent()) {
            installmentPlanService.addInvoiceToInstallmentPlan(dto.getInstallmentPlanKey().get(), invoiceKey, true);
        }

        SalesDTOBuilderService salesDTOBuilderService = ServiceLookup.byType(SalesDTOBuilderService.class);
        // The returned DTO is rebuilt from the stored invoice key rather than from the in-memory
        // invoice.
        return salesDTOBuilderService.buildInvoiceDTO(invoiceKey.toFederatedIntegerKey());
    }

    @Override
    @FlushControl
    public Invoice getFreeInvoicePreview(FreeInvoiceDTO dto) {
        // Builds the same invoice as createFreeInvoice but does not sell it, so nothing is posted
        // on the account.
        AccountReceivable accountReceivable = accountReceivableEntityService.get(AccountReceivableKey.of(dto.getAccountKey()));
        FederatedIntegerKey personKey = accountReceivable.getCustomerKey();
        Invoice invoice = getFreeInvoice(dto, personKey);
        return invoice;
    }

    private Invoice getFreeInvoice(FreeInvoiceDTO dto, FederatedIntegerKey personKey) {
        List<InvoiceLine> lines = new ArrayList<>();
        for (FreeInvoiceLineDTO freeLine: dto.getLines()) {
            // The product service is looked up anew for each line.
            ProductService productService = ServiceLookup.byType(ProductService.class);
            Product product = productService.getProduct(ProductKey.of(freeLine.getProductKey()));

            // Goods get no unit amount from the caller; other product types use the line's unit
            // amount. Each line carries the current time and the DTO's installment plan key.
            InvoiceLine line = InvoiceLineFactory.createInvoiceLine(product, freeLine.getQuantity(), freeLine.getText(), PersonKey.orNull(personKey),
                    product.getType() == ProductType.GOOD ? null : freeLine.getUnitAmount(), null, ServerTimeSource.getMillis(), null, dto.getInstallmentPlanKey().orNull());

            lines.add(line);
        }
        // A book date becomes the start of that day in the account's center; without one the
        // invoice gets a null time.
        Long transTime = dto.getBookDate() != null ? dto.getBookDate().getStartOfDay(dto.getAccountKey().getCenter()) : null;

        // The calling employee is recorded as the invoice's creator.
        Invoice invoice = new SimpleInvoiceFactory(getSecurityChecker().getCallerEmployeeKey()).createInvoice(transTime, dto.getText(), lines);
        // The info type AR_REASON marks how the invoice's account transaction is described.
        invoice.setAccountTransactionInfoType(AccountTransactionInfoType.AR_REASON);
        return invoice;
    }

    @Override
    @FlushControl
    public ArTransactionSettlementListDTO getAccountSettlementTransactions(FederatedIntegerKey accountId, Collection<ArTransactionSettlementState> states, SimpleDateInterval dateInterval) {
        AccountReceivable ar = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
        ArTransactionMatchSetting ruleSettings = ARInterface.getSettlementRules(ar.getCustomerLocal());
        // Customers without settlement rules get null instead of an empty list.
        if (ruleSettings == null)
            return null;
        // Only transactions in the given states and date interval are returned.
        return arTransactionMatchService.getTransactions(ar, ruleSettings, dateInterval, states);
    }

    @Override
    @FlushControl
    public Collection<AccountReceivableTransaction> getFreeCreditNotesForCustomer(Scope scope,
            Collection<FederatedIntegerKey> customerARKeys, SimpleDateInterval dateInterval,
            ArTransactionSettlementState ... settleStates) {
        // A pure pass-through; scope and states go to the match service unchanged.
        return arTransactionMatchService.getFreeCreditNotesForCustomer(
                scope, customerARKeys, dateInterval, settleStates);
    }

    @WithSpan
    @Override
    public boolean cancelSettlement( ARTransactionMatchDTO dto)  {
        // Both the DTO and its id are required; either missing becomes EJBException.
        if (dto == null)
            throw new EJBException("ARTransactionMatchDTO can not be null");
        if (dto.getId() == null)
            throw new EJBException("ARTransactionMatchDTO primary key can not be null");
        try {
            AccountReceivableTransactionMatch match =
                accountReceivableTransactionMatchEntityService.findByPrimaryKey(dto.getId());
            // The settlement is cancelled using the specification keys taken from the match's own
            // DTO, with true as the second argument.
            arTransactionMatchService.cancelSettlement(match, true, arTransactionMatchService.extractSpecificationKeys(match.toDTO()));
            // Returns true whenever no exception occurred; failure is signalled by exception only.
            return true;
        }
        catch (javax.ejb.ObjectNotFoundException e) {
            // An unknown match id becomes EJBException.
            throw new EJBException(e);
        }
    }

    @Override
    public boolean settleTransactions(FederatedIntegerSubKey payingId, FederatedIntegerSubKey paidId)  {
        // Both ids are required; the paid id is checked first.
        if (paidId == null)
            throw new EJBException("Paid transaction id can not be null");
        if (payingId == null)
            throw new EJBException("Paying transaction id can not be null");

        // Manual settlement matches exactly these two transactions; true is returned on any
        // success.
        arTransactionMatchService.settleManually(payingId, paidId);
        return true;
    }

    @Override
    @WithSpan
    public ArTransactionSettlementListDTO settleAccountReceivable(FederatedIntegerKey accountId) {
        AccountReceivable ar = accountReceivableEntityService.get(AccountReceivableKey.of(accountId));
        ArTransactionMatchSetting ruleSettings = ARInterface.getSettlementRules(ar.getCustomerLocal());
        // No settlement rules for the customer means nothing is settled and null is returned.
        if (ruleSettings == null)
            return null;
        arTransactionMatchService.settleAccountReceivable(ar, ruleSettings);
        // After automatic settling, only transactions still open are returned.
        return arTransactionMatchService.getOpenTransactions(ar, ruleSettings);
    }
    
    @Deprecated
    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER" })
    public PaymentAgreementDTO createAgreementFromExternal(FederatedIntegerKey personKey) throws ClientException {
        Person person = personEntityService.get(PersonKey.orNull(personKey));

        // Always uses one fixed online EFT plugin from OnlineEFTAgreementFactory.
        OnlineEFTAgreementPlugin plugin = OnlineEFTAgreementFactory.BANKGIROT.getPlugin();
        
        // An absent cycle interval makes the defaults below independent of any cycle length.
        Optional<TimeSpan> cycleInterval= Optional.absent();
        PersonNotCreated personNotCreated = new PersonNotCreated(person.getRecord(), SecurityChecker.getInstance(ctx).getUserInterfaceType());
        final PaymentAgreementCreationInfoDTO creationInfo =
                this.getPaymentAgreementCreationInfoDTO(personNotCreated, ClearingHouseType.EFT);
        
        // The creditor and payment cycle config are the defaults of the EFT creation info for this
        // person.
        ClearingHouseCreditorPK clearingHouseCreditorKey = creationInfo.getDefaultCreditorKey(cycleInterval);
        
        int paymentCycleConfigKey = creationInfo.getDefaultClearingHouse(cycleInterval).getDefaultPaymentCycleConfig(creationInfo.getPaymentCycleSelectParam(cycleInterval)).getKey();
        
        // The plugin creates the agreement; its result is read back afterwards through the default
        // agreement.
        plugin.createAgreement(person, this.paymentAgreementService, paymentCycleConfigKey, clearingHouseCreditorKey);
        
        Optional<PaymentAgreementDTO> agreement = getDefaultPaymentAgreement(personKey);
        
        // The default agreement is returned only if its state is valid for sales; otherwise the
        // caller gets null.
        if(agreement.isPresent() && agreement.get().getState().isValidForSales()){
            return agreement.get();
        } else return null;
        
    }

    @Override
    public BankAccount doExternalBankAccountValidation(
            CenterInfo center,
            PersonalAddressDetails personalAddressDetails,
            BankAccount bankAccount,
            boolean isCompany) throws ClientException {
        // This overload requires address details, so owner verification always runs when a
        // validation plugin exists.
        Preconditions.checkNotNull(personalAddressDetails, "personalAddressDetails parameter must not be null.");
        return doExternalBankAccountValidation(center, personalAddressDetails, bankAccount, isCompany, UserInterfaceType.CLIENT);
    }

    public BankAccount doExternalBankAccountValidation(
            CenterInfo center,
            BankAccount bankAccount,
            UserInterfaceType userInterfaceType) throws ClientException {
        // This overload skips owner verification and treats the account as a private one.
        return doExternalBankAccountValidation(center, null, bankAccount, false, userInterfaceType);
    }

    /**
     *
     * set 'isCompany' to true only when making the check on a Company account
     */
    @Override
    public BankAccount doExternalBankAccountValidation(
            CenterInfo center,
            PersonalAddressDetails personalAddressDetails,
            BankAccount bankAccount,
            boolean isCompany,
            UserInterfaceType userInterfaceType) throws ClientException {

        // The validation plugin is configured per center and may be missing.
        ClubLeadPluginFactory<BankValidationPlugin> bankValidationPlugin = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.BANK_IDENTITY_PLUGIN_SETTINGS, center);
        ValidationResult result = null;

        // The block list is checked first and holds even when no validation plugin is configured.
        BankAccountBlockResult blockResult = bankAccountBlockService.isBlocked(bankAccount);
        if (blockResult.isBlocked()) {
            throw new BankIdentityFraudResultException(blockResult.getReason());
        }

        // Without a plugin only the block check runs and the method returns null.
        if (bankValidationPlugin != null) {
            // Company accounts are refused when the plugin cannot validate them.
            if(isCompany && !bankValidationPlugin.getPlugin().isCompanyAccountsSupported()) {
                throw new CompanyAccountValidationNotSupportedException();
            }

            // The plugin validates using the center's country id.
            String countryId = center.getCountryInfo().getId();
            result = bankValidationPlugin.getPlugin().validate(userInterfaceType, countryId, bankAccount);

            if (!result.isValid()) {
                // Direct debit not supported, for the account or its branch, gets a localized
                // message; otherwise the plugin's error text is used, and a generic localized
                // message when it has none.
                if (result.getCode() != null
                        && (result.getCode() == ErrorWarningCodes.DIRECT_DEBIT_BRANCH_NOT_SUPPORTED
                        || result.getCode() == ErrorWarningCodes.DIRECT_DEBIT_NOT_SUPPORTED)) {
                    throw new BankIdentityFraudResultException(
                            ServerBundleHandleFactory.getGeneral(center).getText("paymentagreement.directDebitNotSupported"));
                } else if (result.getErrorDescription() != null) {
                    throw new BankIdentityFraudResultException(result.getErrorDescription());
                } else {
                    throw new BankIdentityFraudResultException(
                            ServerBundleHandleFactory.getGeneral(center).getText("paymentagreement.validationFailed"));
                }
            }
            // Owner verification runs only when address details were given and the account passed
            // validation.
            if (personalAddressDetails != null) {
                if (!bankValidationPlugin.getPlugin().verifyAccountOwner(userInterfaceType, countryId, result, personalAddressDetails)) {
                    throw new BankIdentityFraudResultException(
                            ServerBundleHandleFactory.getGeneral(center).getText("paymentagreement.verificationFailed"));
                }
            }
        }
        // The plugin may complete the account; without a plugin there is no result and null is
        // returned.
        return result != null ? result.getCompletedBankAccount() : null;
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    public void setCreditCardPaymentAgreementApproved(PaymentAgreementDTO paymentAgreementDTO, String clearingHouseReference, String maskedCreditCardNumber, PaymentAgreementChangeInfo info, SimpleDate expirationDate, CreditCardType creditCardType) throws ClientException{
        // Only credit card agreements can be approved here; other types raise
        // PaymentAgreementException.
        if (paymentAgreementDTO.getClearingHouseType() != ClearingHouseType.CREDIT_CARD){
            throw new PaymentAgreementException("This type of payment agreement can not be approved here");
        }
        // Both the clearing house reference and the masked card number are required.
        if (clearingHouseReference == null){
            throw new IllegalArgumentException("clearingHouseReference may not be null");
        }
        if (maskedCreditCardNumber == null){
            throw new IllegalArgumentException("maskedCreditCardNumber may not be null");
        }
        log.debug("setting credit card payment agreement to approved");
        PaymentAgreement paymentAgreement;
        try {
            // Loaded by primary key so that a missing agreement becomes PaymentAgreementException
            // below.
            paymentAgreement = paymentAgreementEntityService.findByPrimaryKey(paymentAgreementDTO.getID());
            paymentAgreement.setClearingHouseReference(clearingHouseReference);
            paymentAgreement.setExpirationDate(expirationDate);
            // The stored account keeps all other fields and only takes the masked card number as
            // its account number.
            paymentAgreement.setBankAccount(new BankAccountBuilder(paymentAgreement.getBankAccount()).setAccountNumber(maskedCreditCardNumber).build());
            // A null card type stores a null id.
            Integer cardTypeId = creditCardType != null ? creditCardType.getId() : null;
            paymentAgreement.setCreditCardType(cardTypeId);
            // The journal is created before the state moves to CS_AGREEMENT.
            paymentAgreementService.createAgreementJournal("approveAgreement.journal", true, paymentAgreement);
            // The agreement becomes active last, after all card details are stored.
            paymentAgreement.setState(PaymentAgreementState.CS_AGREEMENT, info, null);
            log.debug("Credit card payment agreement approved");
        } catch (ObjectNotFoundException e) {
            throw new PaymentAgreementException(e);
        }
    }

    @RolesAllowed( { "WEB", "REST_API"} )
    public Integer getNextPaymentSessionId() {
       // Each call draws the next value from the PAYMENT_SESSION_ID sequence.
       return IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.PAYMENT_SESSION_ID);
    }

    @RolesAllowed( { "WEB", "REST_API"} )
    public void setEFTPaymentAgreementApproved(PaymentAgreementDTO agreementToApprove, String infoText) {
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(agreementToApprove.getID()));

        PaymentAgreementChangeInfo agreementInfoChange = new PaymentAgreementChangeInfo(infoText);
        // Moves the agreement straight to CS_AGREEMENT with the given text; no journal is made and
        // no type check is done.
        paymentAgreement.setState(PaymentAgreementState.CS_AGREEMENT, agreementInfoChange, null);
    }

    @RolesAllowed( { "WEB", "REST_API"} )
    public String generateExternalConfirmationLink(PaymentAgreementDTO paymentAgreementDTO, PaymentAgreementCreationInfoDTO createPaymentAgreementInfo, FederatedIntegerKey personKey, String returnAction){
        // The web base URL is that of the person's center.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(personKey.getCenter());
        // The return URL is the base URL with returnAction appended directly; no separator is
        // added.
        String baseUrl = WebServiceUtil.getWebURL(center);

        // The creditor is taken from the creation info by the key the agreement DTO holds.
        ClearingHouseCreditorDTO clearingHouseCreditor = createPaymentAgreementInfo.getClearingHouseCreditor(paymentAgreementDTO.getClearingHouseCreditorPK());
        ClearingHouseWebSignupHandler webSignupHandler = fetchClearingHouseWebSignupHandler(paymentAgreementDTO, createPaymentAgreementInfo);

        // The signup context carries the deduction limit, example payment reference, return URL
        // and the creditor's fields.
        WebSignupContext webSignupContext = new WebSignupContextBuilder()
                .withLimit(paymentAgreementDTO.getMaximumDeductionAmount())
                .withReference(paymentAgreementDTO.getExamplePaymentReference())
                .withReturnUrl(baseUrl + returnAction)
                .withCreditorFields(clearingHouseCreditor.getCreditorFields())
                .build();

        // The handler's initSignup result is returned as the confirmation link.
        return webSignupHandler.initSignup(webSignupContext);
    }

    @RolesAllowed( { "WEB", "REST_API"} )
    public ClearingHouseWebSignupHandler fetchClearingHouseWebSignupHandler (PaymentAgreementDTO paymentAgreementDTO,
                                                                              PaymentAgreementCreationInfoDTO createPaymentAgreementInfo) {
        ClearingHouseCreditorDTO clearingHouseCreditor = createPaymentAgreementInfo.getClearingHouseCreditor(paymentAgreementDTO.getClearingHouseCreditorPK());
        // From the creditor, the creation info gives its clearing house, whose type chooses the
        // plugin.
        final ClearingHouseDTO clearingHouseDTO = createPaymentAgreementInfo.getClearingHouse(clearingHouseCreditor).getClearingHouse();
        IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(clearingHouseDTO.getType());

        // The handler is requested with a null argument.
        return plugin.getWebSignupHandler(null);
    }

    /**
     * Get a DTO containing all information
     * about the next deduction.
     *
     * @param customerKey
     *            Customer's PersonKey
     * @param paymentAgreementKey
     *            if present, only this payment agreement is used;
     *            otherwise all active agreements of the customer are used.
     * @return DeductionFullDTO
     */
    @FlushControl
    public DeductionFullDTO getNextDeduction(PersonKey customerKey, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // With an agreement key only that agreement is used; otherwise all active agreements, both
        // counted from today in the customer's center.
        if(paymentAgreementKey.isPresent()) {
            return this.paymentAgreementService.getDeductionFull(PersonKey.orNull(customerKey), paymentAgreementKey,
                    SimpleDate.getToday(customerKey.getCenterKey()), true, true);
        }
        // Both calls pass true and true as the last two flags.
        return   paymentAgreementService.getDeductionFullForAllActiveAgreements(customerKey,
                SimpleDate.getToday(customerKey.getCenterKey()), true, true);
    }

    /**
     * Get a DTO (DeductionFullDTO) containing all information about the upcoming deduction.
     *
     * @param customerKey Customer key
     * @param paymentAgreementKey optional payment agreement to use
     * @return DeductionFullDTO
     */
    public DeductionFullDTO getDeductionFull(FederatedIntegerKey customerKey, Optional<FederatedIntegerSubKey> paymentAgreementKey) {
        // avoid flushing the persistence context while computing the deduction
        FlushModeType previousFlushMode = em.getFlushMode();
        // Switching to COMMIT stops queries during the calculation from flushing pending changes
        // to the database.
        em.setFlushMode(FlushModeType.COMMIT);
        try {
            // Unlike getNextDeduction, the last flag here is false.
            return paymentAgreementService.getDeductionFull(customerKey, paymentAgreementKey, SimpleDate.getToday(customerKey.getCenter()), true, false);
        } finally {
            // The previous flush mode is restored in finally, also when the calculation throws.
            em.setFlushMode(previousFlushMode);
        }
    }

    /**
     * Manually generate an Advance Notice event, to notify the customer of the agreement
     */
    public void sendAdvanceNotice(final FederatedIntegerSubKey paymentAgreementKey) {
        PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey));

        // The notice is sent for the agreement's customer with source MANUAL and true as the last
        // argument.
        paymentAgreementService.generateAdvanceNotice(agreement.getPaymentAccount().getAccountReceivable().getCustomerLocal(),
                Optional.of(agreement), AdvanceNoticeSourceType.MANUAL, null, true);
    }

    /**
     * Get the last Advance Notice generated for an Agreement
     */
    @FlushControl
    public AdvanceNoticeDTO getLastAdvanceNotice(final FederatedIntegerSubKey paymentAgreementKey) {
        final AdvanceNotice lastAdvanceNotice = paymentAgreementService.getLastAdvanceNotice(paymentAgreementKey);
        // The helper maps the last notice into a DTO.
        return AccountReceivableHelper.mapAdvanceNotice(lastAdvanceNotice);
    }

    /**
     * Delete pending Advance Notices of an Agreement
     */
    public void deletePendingAdvanceNotices(final FederatedIntegerSubKey paymentAgreementKey) {
        // Deletion is done entirely by the service.
        paymentAgreementService.deletePendingAdvanceNotices(paymentAgreementKey);
    }

    /**
     * Tells caller whether or not there are some pending Advance Notices which are generated and have not been used yet
     */
    @FlushControl
    public boolean hasPendingAdvanceNotices(final FederatedIntegerSubKey paymentAgreementKey) {
        // Pending means generated but not yet used.
        return paymentAgreementService.hasPendingAdvanceNotices(paymentAgreementKey);
    }

    /**
     * Mark whether a change of the payment agreement is valid
     * @param validAgreementChange, if boolean flag is true then agreement change is valid
     * @return An updated dto after setting valid agreement change flag
     */
    public PaymentAgreementDTO setValidAgreementChange(final FederatedIntegerSubKey paymentAgreementKey, boolean validAgreementChange) {
        PaymentAgreement agreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(paymentAgreementKey));
        agreement.setValidAgreementChange(validAgreementChange);
        // The returned DTO reflects the flag just set.
        return paymentAgreementService.getDTO(agreement);
    }

    /**
     * Set ignore missing agreement on current payment agreement.
     * This function can be used by staff to override check for missing agreement.
     */
    public void setIgnoreMissingAgreement(FederatedIntegerSubKey agreementKey, Boolean ignoreMissingAgreement) {
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(PaymentAgreementKey.of(agreementKey));
        // A null value is passed on to the entity as is.
        paymentAgreement.setIgnoreMissingAgreement(ignoreMissingAgreement);
    }

    /**
     * Assign content provider for a specific company
     */
    @Override
    public void setOverrideCompanyInvoiceContent(FederatedIntegerKey companyKey,
            ClubLeadPluginFactory<InvoiceContentProviderPlugin> invoiceContentProvider)
            throws ClientException {
        // A null company key fails at once.
        Preconditions.checkNotNull(companyKey);
        CompanyDTO companyDTO = companyFacade.getCompany(companyKey);
        companyDTO.setInvoiceContentProvider(invoiceContentProvider);
        // The company is read, given the new provider and saved as a client-side change.
        companyFacade.updateCompany(companyDTO, PersonChangeSource.CLIENT);
    }

    /**
     * Retrieve content provider for a specific company
     */
    @Override
    @FlushControl
    public ClubLeadPluginFactory<InvoiceContentProviderPlugin> getOverrideCompanyInvoiceContent(FederatedIntegerKey companyKey) {
        // The provider is read back from the company's INVOICE_CONTENT extended attribute.
        return PersonAttributeUtil.getPerson(companyKey, ExtendedAttributeName
                .INVOICE_CONTENT);
    }

    /**
     * Method is called by REST API to approve an agreement.
     *
     * @throws dk.talnotia.eclub.gl.payment.PaymentAgreementInvalidException
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    @Override
    public PaymentAgreementDTO approveAgreementByAPI(final ApprovePaymentAgreementDTO approvePaymentAgreementDTO)
            throws PaymentAgreementInvalidException {

        // Approval and validation are done by the service; the approved agreement is mapped to a
        // DTO.
        PaymentAgreement paymentAgreement = paymentAgreementService.approveAgreementByAPI(approvePaymentAgreementDTO);

        return paymentAgreementService.getDTO(paymentAgreement);
    }

    /**
     * Method is called by REST API to cancel the initial payment of an agreement.
     *
     * @throws RefundNotAddedException
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    @Override
    public void cancelInitialAPIPayment(PaymentAgreementDTO agreementDTO) throws RefundNotAddedException {
        Preconditions.checkNotNull(agreementDTO);
        int clearingHouseId = agreementDTO.getClearingHouseID();
        // Only a payment with an initial clearing house reference can be cancelled.
        if (agreementDTO.getClearingHouseInitialReference().isPresent()) {
            String originalExternalPaymentReference = agreementDTO.getClearingHouseInitialReference().get();
            paymentAgreementService.cancelAPIPayment(clearingHouseId, originalExternalPaymentReference);
        } else {
            // Without the reference a RefundNotAddedException is thrown; its message holds the
            // absent optional's text.
            throw new RefundNotAddedException("Missing ClearingHouseInitialReference " + agreementDTO.getClearingHouseInitialReference());
        }
    }

    /**
     * Cancel an initial API payment made through the credit card clearing house creditor of the person's center.
     *
     * @throws RefundNotAddedException
     */
    @RolesAllowed({"STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API"})
    @Override
    public void cancelInitialAPIPaymentCash(PersonKey personKey, String externalReference) throws RefundNotAddedException {
        // The clearing house is that of the credit card creditor in the person's center, fetched
        // with false as the second argument.
        ClearingHouseCreditorDTO clearingHouseCreditorDTO = paymentAgreementService.getCreditCardClearingHouseCreditorforAPIIntf(personKey.toCenterKey(), false);
        int clearingHouseId = clearingHouseCreditorDTO.getKey().getClearingHouseId();

        // The payment is cancelled by clearing house id and the caller's external reference.
        paymentAgreementService.cancelAPIPayment(clearingHouseId, externalReference);
    }

    /**
     * Get the account status of the member, preceded by the account status of the other payer if there is one.
     */
    @Override
    @FlushControl
    public List<AccountStatusDTO> getAccountStatusWithOtherPayer(final FederatedIntegerKey ownerKey) {
        // The other payer comes from the person entity.
        FederatedIntegerKey otherPayer = personEntityService.get(PersonKey.orNull(ownerKey)).getOtherPayer();
        if (otherPayer == null) {
            // Without an other payer the list holds only the owner's status.
            return Arrays.asList(getAccountStatus(ownerKey));
        } else {
            // The other payer's status comes first, then the owner's; both go through the
            // VIEW_PERSON_ACCOUNTS check in getAccountStatus.
            return Arrays.asList(getAccountStatus(otherPayer), getAccountStatus(ownerKey));
        }
    }

    /**
     * Get next invoice date for this customer
     *
     * @return Next invoice date
     */
    @Override
    @FlushControl
    public SimpleDate getNextInvoiceDate(FederatedIntegerKey personKey) throws NoUsableCreditorException {
        // The next invoice date is computed without a specific agreement.
        return paymentAccountService.getNextInvoiceDate(personEntityService.get(PersonKey.orNull(personKey)), Optional.absent());
    }

    /**
     * Retrieve all transactions in given payment request
     */
    @Override
    @FlushControl
    public AccountReceivableTransaction[] getTransactionsInPaymentRequest(FederatedIntegerSubKey key) {
        // An empty array of collection states is passed to the DAO.
        return new PaymentCollectionDAO().getTransactionsInPaymentRequest(key, new ArTransactionCollectionState[0]);
    }

    /**
     * Get installment plan account receivable for person
     */
    @Override
    @FlushControl
    public Optional<AccountReceivableDTO> getPersonInstallmentPlanAccount(FederatedIntegerKey personKey) {
        Person person = personEntityService.get(PersonKey.orNull(personKey));
        AccountReceivable account = ARInterface.getInstallmentPlanAR(person);
        // A person without an installment plan account gets an absent Optional, not null.
        if (account == null) {
            return Optional.absent();
        } else {
            return Optional.of(account.getAccountReceivableDTO());
        }
    }

    /**
     * Get total overdue balance for person
     */
    @Override
    @FlushControl
    public BigDecimal getTotalOverdueBalanceForPerson(PersonKey personKey) {
        // A null person key fails at once; the rest is done by the service.
        Preconditions.checkNotNull(personKey);
        return accountReceivableService.getTotalOverdueBalanceForPerson(personKey);
    }

    @Override
    public InstallmentPlanKey settleDebtWithInstallment(PersonKey personKey, InstallmentPlanConfigKey installmentPlanConfigKey,
                                                        String text, Optional<PaymentAgreementKey> paymentAgreementKey,
                                                        Optional<SimpleDate> firstInstallmentDate)
            throws ClientException {
        Person person = personEntityService.get(personKey);
        // The person entity is loaded and the service builds the installment plan from the given
        // config, text, optional agreement and optional first date.
        return paymentAccountService.settleDebtWithInstallment(person, installmentPlanConfigKey, text, paymentAgreementKey, firstInstallmentDate);
    }

    @Override
    public List<SimpleDate> getInstallmentStartDateSuggestions(PersonKey personKey, Optional<PaymentAgreementKey> paymentAgreementKey) {
        // Both arguments are checked for null; the Optional may still be absent.
        return installmentPlanService.getInstallmentStartDateSuggestions(Preconditions.checkNotNull(personKey), Preconditions.checkNotNull(paymentAgreementKey));
    }

    /**
     * Get next collection date for provided person
     *
     * @param personKey,        key for person
     * @param paymentAgreementKey, (optional) key for a specific paymentagreement to be used
     * @return Date for next collection
     */
    public SimpleDate getNextCollectionDate(PersonKey personKey, @Nullable PaymentAgreementKey paymentAgreementKey) {
        // A null person key fails at once; the agreement key may be null.
        Preconditions.checkNotNull(personKey);
        // A null agreement key becomes an absent Optional, so the payment cycle factory then works
        // for the person without a specific agreement.
        PaymentCycleFactory paymentCycleFactory = SubscriptionPolicyFactory.getPaymentCycleFactory(personKey.toFederatedIntegerKey(),
            paymentAgreementKey == null ? Optional.<FederatedIntegerSubKey>absent() : Optional.of(paymentAgreementKey.toFederatedIntegerSubKey()));
        // Collection is searched from tomorrow in the person's center, so a collection due today
        // is never returned.
        final SimpleDate collectAfterDate = SimpleDate.getToday(personKey.getCenterKey()).getNextDay(); // Get tomorrow

        PaymentCycle paymentCycle = paymentCycleFactory.getNextPaymentCollectionCycle(collectAfterDate, personKey.getCenterKey().toInt());
        // Returns the collection date of the first cycle found after tomorrow.
        return paymentCycle.getPaymentCollectionDate();
    }

    @Override
    public void setEnableCardOnFile(PaymentAgreementKey paymentAgreementKey, CenterKey centerKey, boolean enableCardOnFile)
            throws CardOnFileNotAvailableException {

        // Both keys are required.
        Preconditions.checkNotNull(paymentAgreementKey);
        Preconditions.checkNotNull(centerKey);

        // The CARD_ON_FILE licence of the center is checked before the agreement is loaded.
        new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.CARD_ON_FILE, centerKey.toInt());
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(paymentAgreementKey);
        // Turning card on file on needs support from the agreement's clearing house; turning it
        // off is always allowed.
        if (!paymentAgreement.getClearingHouseDTO().isEnableCardOnFile() && enableCardOnFile) {
            throw new CardOnFileNotAvailableException();
        }
        paymentAgreement.setEnableCardOnFile(enableCardOnFile);
    }

    @Override
    public void setAgreementName(PaymentAgreementKey paymentAgreementKey, String paymentAgreementName) {
        Preconditions.checkNotNull(paymentAgreementKey);
        Preconditions.checkNotNull(paymentAgreementName);
        // Both key and name are required and the name is stored unchanged.
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(paymentAgreementKey);
        paymentAgreement.setAgreementName(paymentAgreementName);
    }

    public ARTransactionTableDTO newTransactionTableDTO(AccountReceivableType type, List<ARTransactionTableRecordDTO> records, boolean allowGroupTransactionsByTimeSpan) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(records);
        // Installment plan accounts get a special table unless the backwards-compatibility flag
        // keeps the default grouping; the grouping flag is then not used.
        if (type == AccountReceivableType.INSTALLMENT_PLAN && !BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.DEFAULT_GROUPING_AR_INSTALLMENT_TRANSACTION_TABLE)) {
            // Collects each distinct installment plan key that occurs in the rows, in first-seen
            // order.
            List<InstallmentPlanKey> listOfInstallmentPlanKey = records.stream()
                    .filter(record -> record.getInstallmentPlanKey().isPresent())
                    .map(record -> record.getInstallmentPlanKey().get())
                    .distinct()
                    .collect(Collectors.toList());

            // The service supplies per-plan account info shown next to the rows.
            List<InstallmentPlanForTransactionTableDTO> installmentPlanAccountInfo = installmentPlanService.getInstallmentPlanAccountInfo(listOfInstallmentPlanKey);
            return new ARInstallmentTransactionTableDTO(records, installmentPlanAccountInfo);
        } else {
            // All other account types get the plain table, grouped by time span when the center
            // allows it.
            return new ARTransactionTableDTO(records, allowGroupTransactionsByTimeSpan);
        }
    }

    /**
     * Trigger an event CREDIT_CARD_AGREEMENT_FINISH_ONLINE for the given person and agreement.
     */
    @Override
    public void triggerCreditCardAgreementFinishOnlineEvent(PersonKey personKey, PaymentAgreementKey agreementKey) {
        Objects.requireNonNull(personKey);
        Objects.requireNonNull(agreementKey);
        PersonEntity person = personEntityService.get(personKey);
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(agreementKey);
        // Sends the creation message with CREDIT_CARD_AGREEMENT_FINISH_ONLINE and null for the
        // other three arguments.
        paymentAgreementService.sendPaymentAgreementCreationMessage(person, paymentAgreement, null, null, null, EventType.CREDIT_CARD_AGREEMENT_FINISH_ONLINE);
    }

    /**
     * Get invoices payable for given account receivable key
     *
     * @param accountReceivableKey key
     * @return returns collection of invoices payable DTOs
     */
    @Override
    public List<InvoicePayableDTO> getInvoicesPayable(AccountReceivableKey accountReceivableKey) {
        Objects.requireNonNull(accountReceivableKey, "accountReceivableKey must not be null");
        // A null key fails at once with the given message.
        return accountReceivableService.getInvoicesPayable(accountReceivableKey);
    }

    /**
     * Retrieves invoices payable and payment request
     *
     * @param accountReceivableKey key
     * @return payment wizard data dto
     */
    @Override
    public PaymentWizardDataDTO getPaymentWizardDataDTO(AccountReceivableKey accountReceivableKey) {
        Objects.requireNonNull(accountReceivableKey, "accountReceivableKey must not be null");
        // The account DTO provides the person key used to look up open payment requests.
        AccountReceivableDTO account = getAccountReceivableDTO(accountReceivableKey.toFederatedIntegerKey());
        Collection<InvoicePayableDTO> invoicesForPaying = getInvoicesPayable(accountReceivableKey);
        // Open payment request specifications are those of the account's owner, not only of this
        // account.
        Collection<OpenPaymentRequestSpecificationDTO> paymentRequests =
                paymentRequestFacade.getOpenPaymentRequestSpecifications(account.getPersonKey().toFederatedIntegerKey());
        return new PaymentWizardDataDTO(account, invoicesForPaying, paymentRequests);
    }

    /**
     * Save the billing address and assign it to the payment agreement.
     *
     * @param paymentAgreementKey key
     * @param postalAddress address to save
     */
    @Override
    public void updateBillingAddress(PaymentAgreementKey paymentAgreementKey, SavePostalAddressDTO postalAddress) {
        // Both the agreement key and the address are required.
        Objects.requireNonNull(paymentAgreementKey, "paymentAgreementKey may not be null");
        Objects.requireNonNull(postalAddress, "postalAddress may not be null");
        // The key returned by saveAddress may be null and is stored on the agreement as is.
        @Nullable PostalAddressKey key = postalAddressService.saveAddress(postalAddress);
        PaymentAgreement paymentAgreement = paymentAgreementEntityService.get(paymentAgreementKey);
        paymentAgreement.setBillingAddressKey(key);
    }

    /**
     * Get agreements using the provided clearing house reference
     * @param reference clearing house reference.
     * @return found agreements, an empty list may be returned
     */
    @Override
    public List<PaymentAgreementUsageDTO> getPaymentAgreementUsage(String reference) {
        Objects.requireNonNull(reference, "reference may not be null");
        List<PaymentAgreementUsageDTO> paymentAgreementUsageDTOS = new ArrayList<>();
        // Agreements are found by clearing house reference and may belong to different persons.
        Collection<? extends PaymentAgreement> paymentAgreements = paymentAgreementService.findByClearinghouseReference(reference);
        // No matching agreements gives an empty list.
        if (paymentAgreements.isEmpty()) {
            return paymentAgreementUsageDTOS;
        }
        for (PaymentAgreement paymentAgreement : paymentAgreements) {
            Person person = paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal();
            PaymentAgreementDTO dto = paymentAgreementService.getDTO(paymentAgreement);
            // Subscriptions and installment plans are looked up per agreement and its person.
            Collection<Subscription> subscriptions = paymentAgreementService.getSubscriptionUsing(paymentAgreement, person);
            Collection<InstallmentPlanDTO> installmentPlansByAgreement = paymentAgreementService.getInstallmentPlanUsing(paymentAgreement, person);
            // Each subscription becomes an info DTO with its key, type name, owner key, owner
            // external id and state.
            List<SubscriptionInfoDTO> subscriptionInfoDTOList = subscriptions.stream().map(s -> new SubscriptionInfoDTO(s
                    .getSubscriptionKey(), s.getSubscriptionType().getName(), s.getOwnerKey(), s.getOwner().getExternalId(), s.getState())).collect(Collectors.toList());
            // Only installment plans that are still open are reported.
            List<InstallmentPlanDTO> openInstallmentPlans = installmentPlansByAgreement.stream().filter(i -> installmentPlanService.isInstallmentPlanOpen(i.getInstallmentPlanKey()))
                    .collect(Collectors.toList());
            // Each agreement gives one usage entry, so a person with several matching agreements
            // appears several times.
            paymentAgreementUsageDTOS.add(new PaymentAgreementUsageDTO(person.getPersonKey(), person.getExternalId(), dto, subscriptionInfoDTOList, openInstallmentPlans));
        }
        return paymentAgreementUsageDTOS;
    }

    @Override
    public Optional<PaymentAgreementDTO> getEffectivePaymentAgreementForSubscription(@NonNull SubscriptionKey subscriptionKey) {
        // Which agreement is effective for the subscription is decided by the service; an absent
        // Optional means none.
        return paymentAgreementService.getEffectivePaymentAgreementForSubscription(subscriptionKey);
    }
}
