/*
 * Serves report and receipt requests as a stateless EJB facade. A typical report method first
 * checks that the caller holds the report's action in the scope the request names. It then hands
 * the request to a report supplier, a DAO, or a data supplier run through ReportBuilderV2, along
 * with a progress listener. The listener is the client notifier for interactive calls. It is null
 * for the exchange-file variants and, in several methods, when no client instance reference
 * exists, as for scheduled runs. Receipt methods run in a required transaction and gather persons,
 * subscriptions and clearing house data into receipt DTOs. The bean also records report usage and
 * cancels a running report query.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.base.ColumnType.AMOUNT;
import static dk.talnotia.eclub.base.ColumnType.STRING;
import static javax.ejb.TransactionAttributeType.NEVER;
import static javax.ejb.TransactionAttributeType.REQUIRED;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.ScopeProviderService;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.OtherEFTPayerReceiptDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.ProductGroupService;
import com.dorviren.clublead.server.reports.DailyReportRequestDTO;
import com.dorviren.clublead.server.reports.ReportUsage;
import com.dorviren.clublead.server.reports.ReportUsageDTO;
import com.dorviren.clublead.server.reports.ReportUsageInfoDTO;
import com.dorviren.clublead.server.reports.ReportUsageUtil;
import com.dorviren.clublead.server.reports.activesubscriptions.ActiveSubscriptionsReportDataSupplier;
import com.dorviren.clublead.server.reports.activesubscriptions.ActiveSubscriptionsReportRequestDTO;
import com.dorviren.clublead.server.reports.activesubscriptions.SubscriptionAddonsReportDataSupplier;
import com.dorviren.clublead.server.reports.addons.SubscriptionAddonsReportRequestDTO;
import com.dorviren.clublead.server.reports.cashregister.CashRegisterSummaryRequestDTO;
import com.dorviren.clublead.server.reports.daily.DailyReport;
import com.dorviren.clublead.server.reports.daily.DailyReportDAO;
import com.dorviren.clublead.server.reports.financeexport.FinanceExportReportDataSupplier;
import com.dorviren.clublead.server.reports.financeexport.FinanceExportReportRequestDTO;
import com.dorviren.clublead.server.reports.inventory.InventoryStatusReportDataSupplier;
import com.dorviren.clublead.server.reports.inventory.InventoryStatusReportRequestDTO;
import com.dorviren.clublead.server.reports.sales.RetailSalesReportDataSupplier;
import com.dorviren.clublead.server.reports.sales.RetailSalesReportRequestDTO;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.jdbc.ISQLQuery;
import com.dorviren.common.base.Audit;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.gl.gl.GeneralLedgerDAOImpl;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.receipts.ReceiptDTO;
import dk.talnotia.eclub.receipts.SubscriptionPriceDTO;
import dk.talnotia.eclub.receipts.TransferReceiptDTO;
import dk.talnotia.eclub.receipts.VoucherReceiptDTO;
import dk.talnotia.eclub.reports.cashregister.CashRegisterClosingSummaryReportDataSupplier;
import dk.talnotia.eclub.reports.cashregister.CashRegisterSummaryReportDataSupplier;
import dk.talnotia.eclub.reports.clipcard.DeferredClipcardRevenueDAO;
import dk.talnotia.eclub.reports.dtos.AccountTransactionSummaryDTO;
import dk.talnotia.eclub.reports.dtos.BookingRestrictionsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.ClassToIndividualReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.DeferredClipcardRevenueReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.DeferredRevenueReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.DemographicsAgeAndGenderReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.GLExportBatchReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.NewLeadsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.OutstandingGiftCardsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.PaymentControlReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.PaymentManagementReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.ProductCatalogReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.RefundsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.RemainingClipsOnClipcardsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SalesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SavedFreeSubscriptionDaysReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionExtensionsReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionPricesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.SubscriptionSalesReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.TodoProgressReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.TrainingFrequencyReportRequestDTO;
import dk.talnotia.eclub.reports.dtos.UnplacedPaymentsReportRequestDTO;
import dk.talnotia.eclub.reports.multisector.MultiSectorAttendReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.reports.v2.ReportBuilderV2;
import dk.talnotia.eclub.reports.v2.classes.ClassesReportDataSupplier;
import dk.talnotia.eclub.reports.v2.classes.ClassesReportRequestDTO;
import dk.talnotia.eclub.reports.v2.deferredrevenue.DeferredClipcardRevenueDataSupplier;
import dk.talnotia.eclub.reports.v2.sales.SalesReportDataSupplier;
import dk.talnotia.eclub.reports.v2.visits.VisitReportDataSupplier;
import dk.talnotia.eclub.reports.v2.visits.VisitReportRequestDTO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.subscription.price.BothSubscriptionPrices;
import dk.talnotia.eclub.subscription.price.PriceCalculator;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.control.server.ReportQueryMap;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only callers in the STAFF or SYSTEM role reach the bean at all; the per-report scoped role
 * checks below are a second, finer gate on top of this.
 */
@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
@Audit
public class ReportFacadeBean extends FacadeBeanBase implements ReportFacade 
{
	// Used only for debug traces of incoming requests and for the error logged when a person
	// lookup fails in the transfer receipt.
	private static final Logger log = LoggerFactory.getLogger(ReportFacadeBean.class);

	// Used only by getDefaultPaymentAgreement, which feeds the pay-for-other-customer receipt.
	@EJB
	private PaymentAgreementService paymentAgreementService;
	// Used only by getProductCatalog to fetch the center's products.
	@EJB
	private ProductFacade productFacade;
	
	// Passed, together with productGroupService, into the inventory status data supplier; no other
	// method here uses either.
	@EJB	
	private ScopeProviderService scopeProviderService;

	@EJB
	private ProductGroupService productGroupService;
	
	// Used only by the GL export batch report, to resolve the batch key and to look up accounts by
	// external id.
	@EJB
	private ReportService reportService;

	//--------------------------------------------------------------------------

	private SubscriptionReportsDAO getSubscriptionReportsDAO() 
	{
		// A new DAO is made on each call, so report calls share no DAO state through this bean.
		return new SubscriptionReportsDAO();
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getNewLeadsReport(NewLeadsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The scoped role check runs before the supplier is called, so no report work starts until
		// it has returned.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_NEW_LEADS, requestDTO.getReportScope().getScope());
		return NewLeadsReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getTodoProgressReport(TodoProgressReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_TODO_PROGRESS, requestDTO.getReportScope().getScope());
		// The DAO returns table data that is wrapped in a TableDataRTO here, whereas the static
		// suppliers return an RTO themselves.
		PersonReportsDAO dao = new PersonReportsDAO();
		return new TableDataRTO(dao.getTodoProgress(requestDTO, ClientReportProgressNotifier.getInstance()));
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getRefundsReport(RefundsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_REFUNDS, requestDTO.getReportScope().getScope());
		return RefundsReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getSavedFreeSubscriptionDaysReport(SavedFreeSubscriptionDaysReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SAVED_FREE_SUBSCRIPTION_DAYS, requestDTO.getReportScope().getScope());
		return SavedFreeSubscriptionDaysReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getDeferredRevenueReport(DeferredRevenueReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The same REPORT_REVENUE_TO_DEFER action guards the deferred revenue and clipcard
		// reports, including their exchange-file variants.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_REVENUE_TO_DEFER, requestDTO.getReportScope().getScope());
		return DeferredRevenueReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	// No transaction attribute is declared here, so the EJB default of REQUIRED applies. Passing a
	// null listener means no progress is pushed to a client while the exchange file is built.
	@Override
	public TableDataRTO getDeferredRevenueReportForExchangeFile(DeferredRevenueReportRequestDTO requestDTO)	throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_REVENUE_TO_DEFER, requestDTO.getReportScope().getScope());
		return DeferredRevenueReportSupplier.getReport(requestDTO, null);
	}

	@TransactionAttribute(NEVER)
	public TableDataRTO getDeferredClipcardRevenueReport(DeferredClipcardRevenueReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_REVENUE_TO_DEFER, requestDTO.getReportScope().getScope());
		// The DAO is handed to the data supplier, and ReportBuilderV2 drives the supplier to
		// produce the table.
		DeferredClipcardRevenueDAO dao = new DeferredClipcardRevenueDAO();
		DeferredClipcardRevenueDataSupplier dataSupplier = new DeferredClipcardRevenueDataSupplier(requestDTO, dao);
		return ReportBuilderV2.build(dataSupplier, ClientReportProgressNotifier.getInstance());
	}
	
	@Override
	public TableDataRTO getDeferredClipcardRevenueReportForExchangeFile(DeferredClipcardRevenueReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_REVENUE_TO_DEFER, requestDTO.getReportScope().getScope());
		// Built the same way as the interactive clipcard report; only the null progress listener
		// differs.
		DeferredClipcardRevenueDAO dao = new DeferredClipcardRevenueDAO();
		DeferredClipcardRevenueDataSupplier dataSupplier = new DeferredClipcardRevenueDataSupplier(requestDTO, dao);
		return ReportBuilderV2.build(dataSupplier, null);
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getSalesReport(SalesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SALES, requestDTO.getReportScope().getScope());
		// The sales report data supplier reads its settings from the request, and ReportBuilderV2
		// builds the table from it.
		SalesReportDataSupplier dataSupplier = new SalesReportDataSupplier(requestDTO);
		return ReportBuilderV2.build(dataSupplier, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getCashRegisterClosingSummaryReport(CashRegisterSummaryRequestDTO requestDTO)	throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_CASH_REGISTER, requestDTO.getReportScope().getScope());
		// The closing summary and the plain summary below share REPORT_CASH_REGISTER and the same
		// request type; they differ only in the data supplier they build.
		return ReportBuilderV2.build(new CashRegisterClosingSummaryReportDataSupplier(requestDTO), ClientReportProgressNotifier.getInstance());
	}

	@TransactionAttribute(NEVER)
	public TableDataRTO getCashRegisterSummaryReport(CashRegisterSummaryRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_CASH_REGISTER, requestDTO.getReportScope().getScope());
		return ReportBuilderV2.build(new CashRegisterSummaryReportDataSupplier(requestDTO), ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getFinanceSummaryReport(int center, SimpleDate startDate, SimpleDate endDate, boolean collapseDates, boolean useEntryTime, boolean groupByGlobalId) 
	{
		// The scope is the center looked up from the plain center id, since this method takes no
		// request DTO with its own report scope.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_FINANCE_SUMMARY, ScopeProvider.getGlobal().getCenter(center));

        // The start is the start of startDate in the center's time. The end is the start of the
        // day after endDate, so the whole of endDate falls before endTime; for startDate equal to
        // endDate this spans that one day.
        Optional<Long> startTime = Optional.of(startDate.getStartOfDay(center));
        long endTime = endDate.getNextDay().getStartOfDay(center);
		
        GeneralLedgerDAOImpl dao = new GeneralLedgerDAOImpl();
        // The two flags pass straight through and decide whether entry time is used and whether
        // transactions group by global id.
        List<AggregatedTransactionDTO> aggregatedTransactions = dao.getAllAggregatedTransactions(center, startTime, endTime, useEntryTime, groupByGlobalId);
        // collapseDates passes to the builder, which turns the aggregated transactions into one
        // summary per account.
        List<AccountTransactionSummaryDTO> accountSummaries = new FinanceSummaryReportBuilder(aggregatedTransactions, collapseDates).buildReport();
        
        // Sorting uses the summaries' natural ordering, so table rows appear in that order.
        Collections.sort(accountSummaries);
        TableDataDTO table = new TableDataDTO(AccountTransactionSummaryDTO.tableColumnTypes, AccountTransactionSummaryDTO.tableColumnHeaders);
        for(AccountTransactionSummaryDTO dto : accountSummaries)
        {
        	// signum is used rather than equals because BigDecimal.equals also compares scale. A
        	// row of 0.00 debit, 0 credit and 0 VAT is dropped, while 0 debit, 0 credit and 0.01
        	// VAT stays.
        	boolean isAllZero =  dto.getDebitAmount().signum() == 0 && dto.getCreditAmount().signum() == 0 && dto.getTotalVat().signum() == 0;
        	if(!isAllZero)
				table.addTableRow(dto, dto.toTableRow());
		}
		// The filtered table is wrapped for return; an input with only all-zero rows yields a
		// table with headers and no rows.
		return new TableDataRTO(table);
	}
	
	@TransactionAttribute(NEVER)
	public TableDataRTO getGLExportBatchReport(GLExportBatchReportRequestDTO glExportBatchReportRequestDTO) 
	{
		// The export batch key comes from the report service; every aggregated transaction loaded
		// below belongs to this one batch.
		Integer exportBatchKey = reportService.getExportBatchKey(glExportBatchReportRequestDTO);
		
        GeneralLedgerDAOImpl dao = new GeneralLedgerDAOImpl();
		List<AggregatedTransactionDTO> aggregatedTransactions = dao.getAggregatedTransactions(exportBatchKey);

		// Enrich each transaction with the global id, type and name of its accounts
		Map<String, AccountDTO> accountExternalIDMap = new HashMap<String, AccountDTO>();
		// An index loop is used because each element is replaced in place through set at the same
		// index.
		for (int i=0; i < aggregatedTransactions.size(); i++) 
		{
			AggregatedTransactionDTO dto = aggregatedTransactions.get(i);
			
			// Account lookups are made per center, taken from the transaction key's cmpCenter
			// field.
			int centerKey = dto.getKey().cmpCenter;
			
			// Four lookups cover debit, credit, VAT debit and VAT credit; any that returns null
			// leaves that account's global id, type and name null in the rebuilt DTO.
			AccountDTO debitAccount 		= reportService.getRandomAccount(accountExternalIDMap, centerKey, dto.getDebitAccountExternalID());
			AccountDTO creditAccount 		= reportService.getRandomAccount(accountExternalIDMap, centerKey, dto.getCreditAccountExternalID());
			AccountDTO vatDebitAccount 		= reportService.getRandomAccount(accountExternalIDMap, centerKey, dto.getVATDebitAccountExternalID());
			AccountDTO vatCreditAccount 	= reportService.getRandomAccount(accountExternalIDMap, centerKey, dto.getVATCreditAccountExternalID());

			// The DTO is rebuilt rather than changed: all original fields are copied in
			// constructor order, followed by the twelve account fields (global id, type and name
			// for each of the four accounts).
			dto = new AggregatedTransactionDTO(dto.getKey(), dto.getEntryTime(), dto.getBookDate(), dto.getAmount(), dto.getDebitAccountExternalID(), 
														dto.getCreditAccountExternalID(), dto.getVATAmount(), dto.getVATDebitAccountExternalID(), dto.getVATCreditAccountExternalID(), 
														dto.getVATRate(),  dto.getVATExternalID(), dto.getText(), dto.getInfoType(), 
														dto.getInfo(), dto.getGLExportBatchKey(),
														debitAccount == null ? null : debitAccount.getGlobalID(), 
														creditAccount == null ? null : creditAccount.getGlobalID(), 
														debitAccount == null ? null : debitAccount.getType(), 
														creditAccount == null ? null : creditAccount.getType(), 
														debitAccount == null ? null : debitAccount.getName(), 
														creditAccount == null ? null : creditAccount.getName(),
														vatDebitAccount == null ? null : vatDebitAccount.getGlobalID(), 
														vatCreditAccount == null ? null : vatCreditAccount.getGlobalID(),
														vatDebitAccount == null ? null : vatDebitAccount.getType(), 
														vatCreditAccount == null ? null : vatCreditAccount.getType(),
														vatDebitAccount == null ? null : vatDebitAccount.getName(), 
														vatCreditAccount == null ? null : vatCreditAccount.getName()
														);
			// Replacing the element means the list passed to the builder holds only enriched DTOs.
			aggregatedTransactions.set(i, dto);
		}

		// Dates are never collapsed for a batch report, unlike the finance summary, where the
		// caller chooses.
		List<AccountTransactionSummaryDTO> accountSummaries = new FinanceSummaryReportBuilder(aggregatedTransactions, false).buildReport();

        // Sorting and all-zero filtering follow the same rules as getFinanceSummaryReport.
        Collections.sort(accountSummaries);
        TableDataDTO table = new TableDataDTO(AccountTransactionSummaryDTO.tableColumnTypes, AccountTransactionSummaryDTO.tableColumnHeaders);
        for(AccountTransactionSummaryDTO dto : accountSummaries)
        {
        	boolean isAllZero =  dto.getDebitAmount().signum() == 0 && dto.getCreditAmount().signum() == 0 && dto.getTotalVat().signum() == 0;
        	if(!isAllZero)
				table.addTableRow(dto, dto.toTableRow());
		}
		return new TableDataRTO(table);
	}
	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getPaymentManagementReport(PaymentManagementReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The scope comes from the clearing house or its creditor, not from a report scope on the
		// request.
		Scope scope = getPaymentScope(requestDTO.getClearingHouseKey(), requestDTO.getCreditorKey());
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_PAYMENT_MANAGEMENT, scope);
		return PaymentManagementReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------
	
	@TransactionAttribute(NEVER)
	public TableDataRTO getClassesReportV2(ClassesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_CLASSES, requestDTO.getReportScope().getScope());
		// The public method does the security check and then delegates; the internal method does
		// no check and lets its caller pick the listener.
		return getClassesReportV2Internal(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	@Override
	public TableDataRTO getClassesReportV2Internal(ClassesReportRequestDTO requestDTO, IReportProgressListener progressListener) throws ReportAbortedException 
	{
		// The request's string form goes to the debug log before the supplier is built.
		log.debug("getClassesReport: classesReportRequestDTO=" + requestDTO);

		ClassesReportDataSupplier report = new ClassesReportDataSupplier(requestDTO);
		return ReportBuilderV2.build(report, progressListener);
	}
	
	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getClassToIndividualReport(ClassToIndividualReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		log.debug("getClassToIndividualReport: classToIndividualReportRequestDTO=" + requestDTO);
		// The log line comes first, so a request is logged even when the role check then stops it.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_CLASS_TO_INDIVIDUAL, requestDTO.getReportScope().getScope());
		return ClassToIndividualReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getBookingRestrictionsReport(BookingRestrictionsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		log.debug("getBookingRestrictionsReport: bookingRestrictionsReportRequestDTO=" + requestDTO);
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_BOOKING_RESTRICTIONS, requestDTO.getReportScope().getScope());
		return BookingRestrictionsReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getSubscriptionExpirationReport(SubscriptionExtensionsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		log.debug("getSubscriptionExtensionsReport: subscriptionExtensionsReportRequestDTO=" + requestDTO);
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SUBSCRIPTION_EXPIRATION, requestDTO.getReportScope().getScope());
		// This report is built by the subscription DAO's extensions report method, under the
		// REPORT_SUBSCRIPTION_EXPIRATION action.
		return getSubscriptionReportsDAO().getSubscriptionExtensionsReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	
	@TransactionAttribute(NEVER)
	public TableDataRTO getSubscriptionSalesReport(SubscriptionSalesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		log.debug("getSubscriptionSalesReport: subscriptionSalesReportRequestDTO=" + requestDTO);
		// The role check for this report happens in the scheduled method it delegates to, so both
		// entry points are checked.
		return getScheduledSubscriptionSalesReport(requestDTO);
	}

	@Override
	public TableDataRTO getScheduledSubscriptionSalesReport(SubscriptionSalesReportRequestDTO requestDTO) throws ReportAbortedException  
	{
		log.debug("getScheduledSubscriptionSalesReport: subscriptionSalesReportRequestDTO=" + requestDTO);
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SUBSCRIPTION_SALES, requestDTO.getReportScope().getScope());
		// The listener stays null unless a client instance reference exists; scheduled runs have
		// none, so no progress is pushed for them.
		IReportProgressListener reportProgressListener = null;
		//  if this is not a scheduled report
		if (SecurityUtil.getClientInstanceRefNullable() != null) {
			reportProgressListener = ClientReportProgressNotifier.getInstance();
		}
		// The DAO receives whichever listener was chosen, null or the client notifier.
		return getSubscriptionReportsDAO().getSubscriptionSalesReport(requestDTO, reportProgressListener);
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getSubscriptionPricesReport(SubscriptionPricesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		log.debug("getSubscriptionPricesReport: subscriptionPricesReportRequestDTO=" + requestDTO);
		// Subscription prices come from a fresh subscription DAO, like the expiration and sales
		// reports.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SUBSCRIPTION_PRICES, requestDTO.getReportScope().getScope());
		return getSubscriptionReportsDAO().getSubscriptionPricesReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getRemainingClipsOnClipcardsReport(RemainingClipsOnClipcardsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_REMAINING_CLIPS_ON_CLIPCARD, requestDTO.getReportScope().getScope());
		return RemainingClipsOnClipcardsReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	@Override
	public TableDataRTO getOutstandingGiftCardsReport(OutstandingGiftCardsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// This method is both marked as an override and given a NEVER transaction, like the other
		// interactive reports.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_OUTSTANDING_GIFTCARDS, requestDTO.getReportScope().getScope());	
		return OutstandingGiftCardsReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO[] getPaymentControlReport(PaymentControlReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The scope is resolved the same way as for the payment management report; the supplier
		// returns an array of tables rather than one.
		Scope scope = getPaymentScope(requestDTO.getClearingHouseKey(), requestDTO.getCreditorKey());
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_PAYMENT_CONTROL, scope);
		return PaymentControlReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	// A null creditor key selects the clearing house's own scope; otherwise the creditor's scope
	// is used. For example, (5, null) uses clearing house 5, and (5, "X") uses creditor X of
	// clearing house 5.
	private Scope getPaymentScope(int clearingHouseKey, String creditorKey) 
	{
		if (creditorKey == null) {
			ClearingHouseData data = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseKey);
			return data.getClearingHouse().getScope();
		} else 
		{
			// Creditors are looked up in the cache by a composite key of clearing house key and
			// creditor key.
			ClearingHouseCreditorDTO creditor = ClearingHouseCache.getInstance().getClearingHouseCreditor(new ClearingHouseCreditorPK(clearingHouseKey, creditorKey));
			return creditor.getScope();
		}
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getProductCatalogReport(ProductCatalogReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The request's center is passed directly as the scope, unlike most reports, which read a
		// report scope from the request.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_PRODUCT_CATALOG, requestDTO.getCenter());
		return ProductCatalogReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataDTO getProductCatalog(int centerId) 
	{		
		// Seven column types match seven headers and the seven values in each row; only
		// NormalPrice is an AMOUNT column.
		TableDataDTO productTable = new TableDataDTO(new ColumnType[] {STRING, STRING, STRING, STRING, AMOUNT, STRING, STRING},
		new String[] {"ProductGroup", "ProductName", "GlobalId", "ExternalId", "NormalPrice", "Comment", "Barcode"});

        // Products come from the product facade for the given center id.
        Collection<LocalProductInterface> products = productFacade.getProductsByProductGroup(centerId);
		
		for (LocalProductInterface productDTO : products) 
		{
			List<Barcode> barcodes = productDTO.getBarcodes();
			// Only the first barcode is shown; a null or empty barcode list gives an empty string.
			// A product with barcodes A and B shows A.
			String barcode = barcodes != null && barcodes.size() > 0 ? barcodes.iterator().next().getBarcode() : "";
			// A null comment becomes an empty string, so the column never holds null.
			String comment = productDTO.getComments() != null ? productDTO.getComments() : "";
			Object[] rowData = new Object[] 
			{
					productDTO.getPrimaryProductGroupName(),
					productDTO.getName(),
					productDTO.getGlobalId(),
					productDTO.getExternalId(),
					productDTO.getPrice(),
					comment,
					barcode
			};
			// Each row is keyed by the product key, so a row can be traced back to its product.
			productTable.addTableRow(productDTO.getProductKey(), rowData);
		}		
		// The plain TableDataDTO is returned, not wrapped in an RTO as the report methods do.
		return productTable;
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getUnplacedPaymentsReport(UnplacedPaymentsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The clearing house is loaded to obtain its scope for the role check; the supplier
		// receives only the request.
		ClearingHouseData data = ClearingHouseCache.getInstance().getClearingHouse(requestDTO.getClearingHouseKey());
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_UNPLACED_PAYMENTS, data.getClearingHouse().getScope());
		return UnplacedPaymentsReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getTrainingFrequencyReport(TrainingFrequencyReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_TRAINING_FREQUENCY, requestDTO.getReportScope().getScope());
		// Training frequency follows the usual check-then-supplier pattern with the client
		// progress notifier.
		return TrainingFrequencyReportSupplier.getReport(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(REQUIRED)
	@FlushControl
	public TransferReceiptDTO getTransferReceipt(FederatedIntegerKey tranferPersonKey, FederatedIntegerKey employeeId, BigDecimal transferPrice) 
	{
		// The result is assigned inside the try block; if a lookup throws, the catch rethrows, so
		// null is never returned from a failed lookup.
		TransferReceiptDTO transferReceiptDTO = null;
		try 
		{
			// findByPrimaryKey can throw ObjectNotFoundException, which the catch below logs and
			// wraps in an EJBException.
			Person transferPerson = PersonUtil.getLocalHome().findByPrimaryKey(tranferPersonKey);
			Person transferredFrom = transferPerson.getTransferredFrom();
			
			// A person with no transferred-from link cannot produce a transfer receipt, so the
			// call fails with an EJBException naming the key.
			if (transferredFrom == null) 
			{
			    throw new EJBException("the extended attr TRANSFERRED_FROM_ID was not found for " + tranferPersonKey);
			}

			FederatedIntegerKey oldPersonKey = transferredFrom.getPrimaryKey();
			// Three centers are resolved: the old person's, the new person's and the employee's.
			// The first two appear on the transfer receipt, and the employee's center goes on the
			// receipt header.
			CenterInfo transferredFromCenter = ScopeProvider.getGlobal().getCenter(oldPersonKey);
			CenterInfo transferredToCenter = ScopeProvider.getGlobal().getCenter(tranferPersonKey);
			CenterInfo employeeCenter = ScopeProvider.getGlobal().getCenter(employeeId);

			// A null price is replaced with Prices.ZERO, so the receipt always carries an amount.
			if(transferPrice == null) 
			{
				log.debug("the transferPrice was null - setting it to 0.00");
				transferPrice = Prices.ZERO;
			}

			Collection<SubscriptionPriceDTO> subscriptionPrices = new ArrayList<SubscriptionPriceDTO>();
			// Only active subscriptions owned by the transferred person are listed, found by that
			// person's center and id.
			List<Subscription> subscriptions = SubscriptionUtil.getLocalHome().findByOwnerAndActive(tranferPersonKey.getCenter(), tranferPersonKey.getId());
			
			for (Subscription subscription : subscriptions) 
			{
				SubscriptionType subType = subscription.getSubscriptionType();
				FederatedIntegerKey subscriptionKey = subscription.getPrimaryKey();
				String subscriptionName = subType.getName();
				// Each listed price is the customer's resolved full amount for the next bill date,
				// not the current period.
				BothSubscriptionPrices prices = PriceCalculator.getPriceForNextBillDate(subscription);
				BigDecimal price = prices.getCustomer().getResolved().getFullAmount();
				subscriptionPrices.add(new SubscriptionPriceDTO(subscriptionKey, subscriptionName, price));
			}
			
			// The header holds the current time, the transferred person's name and key, and the
			// employee's center and name.
			ReceiptDTO receiptDTO = new ReceiptDTO(ServerTimeSource.getMillis(), PersonFullNameCache.getInstance().getPersonName(tranferPersonKey), 
					PersonKey.orNull(tranferPersonKey), employeeCenter, PersonFullNameCache.getInstance().getEmployeeName(employeeId));
			
			// The receipt date is the server's current date, taken apart from the millisecond time
			// in the header.
			transferReceiptDTO = new TransferReceiptDTO(receiptDTO, transferredFromCenter, transferredToCenter, ServerTimeSource.getDate(), transferPrice, subscriptionPrices);
		} 				
		catch (ObjectNotFoundException e) 
		{
			// The failure is logged with its stack trace before being wrapped, so the cause
			// survives in the server log.
			log.error(e.toString(), e);
			throw new EJBException(e);
		}

		return transferReceiptDTO;
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(REQUIRED)
	@FlushControl
	public OtherEFTPayerReceiptDTO getPayForOtherCustomerReceipt(FederatedIntegerKey employeeId, FederatedIntegerKey customerPayerId, FederatedIntegerKey customerPayedForId) 
	{

		// All three keys must be non-null; if any is null, control skips to the EJBException at
		// the end.
		if (employeeId != null && customerPayerId != null && customerPayedForId != null) 
		{
			OtherEFTPayerReceiptDTO payForOtherCustomerReceiptDTO = null;
			try 
			{
				Person payer = PersonUtil.getLocalHome().findByPrimaryKey(customerPayerId);
				Person payedFor = PersonUtil.getLocalHome().findByPrimaryKey(customerPayedForId);
				// The employee's center is found from the center part of the employee key.
				CenterInfo employeeCenter = ScopeProvider.getGlobal().getCenter(Integer.valueOf(employeeId.getCenter())); 
				
				ReceiptDTO receipt = new ReceiptDTO(ServerTimeSource.getMillis(), PersonFullNameCache.getInstance().getPersonName(customerPayerId), 
					PersonKey.orNull(customerPayerId), employeeCenter, PersonFullNameCache.getInstance().getEmployeeName(employeeId));

				// The payment agreement is the paid-for person's default, not the payer's; it
				// decides the clearing house and creditor shown.
				PaymentAgreementDTO defaultPaymentAgreement = getDefaultPaymentAgreement(payedFor);
				// Both the clearing house and its creditor come from the cache, using ids held by
				// the default agreement.
				ClearingHouseDTO clearingHouse = ClearingHouseCache.getInstance().getClearingHouse(defaultPaymentAgreement.getClearingHouseID()).getClearingHouse();
				ClearingHouseCreditorDTO clearingHouseCreditorDTO = ClearingHouseCache.getInstance().getClearingHouseCreditor(defaultPaymentAgreement.getClearingHouseCreditorPK());
				
				// The receipt carries the payer's and the paid-for person's records alongside the
				// agreement and clearing house data.
				payForOtherCustomerReceiptDTO = new OtherEFTPayerReceiptDTO(receipt, payer.getRecord(), payedFor.getRecord(), defaultPaymentAgreement, clearingHouse, clearingHouseCreditorDTO);
			} 
			catch (ObjectNotFoundException e) 
			{
				// Either person lookup failing ends the call with this EJBException.
				throw new EJBException("could not find person", e);
			}
			return payForOtherCustomerReceiptDTO;
		}
		
		throw new EJBException("keys can not be null");
	}

	//--------------------------------------------------------------------------

	private PaymentAgreementDTO getDefaultPaymentAgreement(Person person) 
	{
		// Guava's Optional.get throws IllegalStateException when no value is present, so a person
		// without a default agreement ends the receipt build with that exception.
		return paymentAgreementService.getDefaultPaymentAgreementDTO(person).get();
	}
	
	//--------------------------------------------------------------------------

	/**
	 * Construct the receipt for a voucher.
	 * <p/>
	 * The new cash register balance is only included when the caller
	 * may view the cash register status.
	 */
	@TransactionAttribute(NEVER)
	@FlushControl
	public VoucherReceiptDTO getVoucherReceiptDTO(FederatedIntegerKey cashRegisterKey, BigDecimal newCashRegisterBalance, BigDecimal transactionAmount, String voucherType, String reason) 
	{
		// No customer on this receipt, so the person arguments are left null
		CenterInfo cashRegisterCenter  = ScopeProvider.getGlobal().getCenter(cashRegisterKey.getCenter()); 
		// The person arguments are null; the employee shown is the caller, found through the
		// security checker.
		ReceiptDTO receiptDTO = new ReceiptDTO(ServerTimeSource.getMillis(), null, null , cashRegisterCenter, PersonFullNameCache.getInstance().getEmployeeName(getSecurityChecker().getCallerEmployeeKey()));

		// The boolean form of the role test is used rather than the check, so lacking the role
		// does not stop the receipt; the balance is simply left off.
		if(!getSecurityChecker().isCallerInScopedRole(Actions.VIEW_CASH_REGISTER_STATUS, cashRegisterCenter))
			newCashRegisterBalance = null;

		return new VoucherReceiptDTO(receiptDTO, newCashRegisterBalance, transactionAmount, voucherType, reason);
	}

	//--------------------------------------------------------------------------
	
	@TransactionAttribute(NEVER)
	public TableDataRTO getDemographicsAgeAndGenderReport(DemographicsAgeAndGenderReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_DEMOGRAPHICS_AGE_AND_GENDER, requestDTO.getReportScope().getScope());
		// The public method checks the role and then delegates, so the internal method can be
		// called with a different listener.
		return getDemographicsAgeAndGenderReportInternal(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	public TableDataRTO getDemographicsAgeAndGenderReportInternal(DemographicsAgeAndGenderReportRequestDTO requestDTO, IReportProgressListener progressListener) 
					throws ReportAbortedException 
	{
		// No role check happens here; callers reaching this method directly pick their own
		// listener.
		return DemographicsAgeAndGenderReportSupplier.getReport(requestDTO, progressListener);
	}
	
	// Report V2 ---------------------------------------------------------------------------------------------------------------
	
	@TransactionAttribute(NEVER)
	public TableDataRTO getVisitReport(VisitReportRequestDTO request) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_VISITS, request.getReportScope().getScope());
		// The visit data supplier reads everything from the request, and ReportBuilderV2 turns it
		// into the table.
		VisitReportDataSupplier report = new VisitReportDataSupplier(request);
		return ReportBuilderV2.build(report, ClientReportProgressNotifier.getInstance());
	}
	
	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getRetailSalesReport(RetailSalesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The public, internal and exchange-file entry points all call the same builder, so each
		// gets the same role check and listener rule.
		return buildRetailSalesReport(requestDTO);
	}

	@Override
	public TableDataRTO getRetailSalesReportInternal(RetailSalesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
        return buildRetailSalesReport(requestDTO);
	}
	
	@Override
	public TableDataRTO getRetailSalesReportForExchangeFile(RetailSalesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		return buildRetailSalesReport(requestDTO);
	}
	
	private TableDataRTO buildRetailSalesReport(RetailSalesReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The role check sits inside the shared builder, so no entry point can skip it.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_RETAIL_SALES, requestDTO.getReportScope().getScope());
		RetailSalesReportDataSupplier retailSalesReportDataSupplier = new RetailSalesReportDataSupplier(requestDTO);
		// The listener is set only when a client instance reference exists; scheduled and
		// exchange-file calls without one run with a null listener.
		IReportProgressListener progressListener = null;
		
		//if this is not a scheduled report
		if (SecurityUtil.getClientInstanceRefNullable() != null) 
		{
			progressListener = ClientReportProgressNotifier.getInstance();
		}
		return ReportBuilderV2.build(retailSalesReportDataSupplier, progressListener);
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getInventoryStatusReport(InventoryStatusReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// Both the public and exchange-file entry points go through the shared builder below.
		return buildInventoryStatusReport(requestDTO);
	}

	private TableDataRTO buildInventoryStatusReport(InventoryStatusReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_INVENTORY_STATUS, requestDTO.getReportScope().getScope());
		// This is the only data supplier here that takes injected services; it receives the scope
		// provider and product group services along with the request.
		InventoryStatusReportDataSupplier dataSupplier = new InventoryStatusReportDataSupplier(scopeProviderService, productGroupService, requestDTO);
		// The null-unless-client rule matches the retail sales builder.
		IReportProgressListener progressListener = null;
		
		//if this is not a scheduled report
		if (SecurityUtil.getClientInstanceRefNullable() != null) 
		{
			progressListener = ClientReportProgressNotifier.getInstance();
		}
		return ReportBuilderV2.build(dataSupplier, progressListener);
	}

	@Override
	public TableDataRTO getInventoryStatusReportForExchangeFile(InventoryStatusReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		return buildInventoryStatusReport(requestDTO);
	}
	
	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	public TableDataRTO getActiveSubscriptionsReport(ActiveSubscriptionsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_ACTIVE_SUBSCRIPTIONS, requestDTO.getReportScope().getScope());
		// The role check happens here; the internal method below skips it and takes the caller's
		// listener.
		return getActiveSubscriptionsReportInternal(requestDTO, ClientReportProgressNotifier.getInstance());
	}

	@Override
	public TableDataRTO getActiveSubscriptionsReportInternal(ActiveSubscriptionsReportRequestDTO requestDTO, IReportProgressListener progressListener) 
					throws ReportAbortedException 
	{
		// No role check is made in this method; the caller supplies the listener, which may be
		// null.
		ActiveSubscriptionsReportDataSupplier dataSupplier = new ActiveSubscriptionsReportDataSupplier(requestDTO);
		return ReportBuilderV2.build(dataSupplier, progressListener);
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	@Override
	public TableDataRTO getDailyReport(DailyReportRequestDTO dto) throws ReportAbortedException 
	{
		DailyReportDAO dao = new DailyReportDAO();
		// The DAO loads the day data for the center and interval. The product-detail, external-id
		// and book-time flags shape what is loaded, and progress goes to the client notifier.
		DailyReport report = dao.load(dto.getCenterId(), dto.getDateInterval(), dto.isProductDetails(), dto.isUseProductExternalId(), dto.useBookTime(), ClientReportProgressNotifier.getInstance());
		// The center's general bundle is handed to toTableData, which uses it when building the
		// table.
		BundleHandle handle = ServerBundleHandleFactory.getGeneral(new CenterKey(dto.getCenterId()));
        return new TableDataRTO(report.toTableData(handle));
	}
	
	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	@Override
	public void cancelReport() 
	{
		// Only the query ReportQueryMap currently returns is cancelled; when it returns null, the
		// call does nothing.
		ISQLQuery query = ReportQueryMap.getInstance().get();
		if (query != null)
		{
			query.cancel();
		}
	}
	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	@Override
	public TableDataRTO getFinanceExportReport(FinanceExportReportRequestDTO dto) throws ReportAbortedException 
	{
		// Finance export follows the check, supplier and builder pattern with the client notifier.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_FINANCE_EXPORT, dto.getReportScope().getScope());		
		FinanceExportReportDataSupplier dataSupplier = new FinanceExportReportDataSupplier(dto);
		return ReportBuilderV2.build(dataSupplier, ClientReportProgressNotifier.getInstance());
	}

	//--------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	@Override
	public TableDataRTO getMultiSectorAttendReport(MultiSectorAttendReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_MULTI_SECTOR, requestDTO.getReportScope().getScope());
		MultiSectorAttendReportDataSupplier multiSectorReportDataSupplier = new MultiSectorAttendReportDataSupplier(requestDTO);
		// The listener follows the same rule as the retail sales builder: it is set only when a
		// client instance reference exists.
		IReportProgressListener progressListener = null;
		
		//if this is not a scheduled report
		if (SecurityUtil.getClientInstanceRefNullable() != null) 
		{
			progressListener = ClientReportProgressNotifier.getInstance();
		}
		return ReportBuilderV2.build(multiSectorReportDataSupplier, progressListener);
	}

	//------------------------------------------------------------------------------------------------------------

	@Override
	public void createUsage(String reportKey, int rowsReturned, long timeUsed) 
	{
		// Each call creates one usage record for the report key, with the row count and time used.
		ReportUsageUtil.getLocalHome().create(reportKey, rowsReturned, timeUsed);
	}

	@Override
	@FlushControl
	public ReportUsageInfoDTO getReportUsageInfo(String extractId) 
	{
		 // Every stored usage for the id is loaded; the average time and last-used time are
		 // computed from them in memory.
		 Collection<? extends ReportUsage> usages = ReportUsageUtil.getLocalHome().findByReportId(extractId);
		 
		 long totalTime = 0;
		 SimpleDateTime lastUsed = null;
		 for(ReportUsage reportUsageLocal : usages)
		 {
			 ReportUsageDTO usage = reportUsageLocal.getDTO();
			 // Times add up in a long; the latest usage time is kept as lastUsed.
			 totalTime += usage.getTimeUsed();

			 if(lastUsed == null || usage.getTime().after(lastUsed))
				 lastUsed = usage.getTime();
		 }
		 // Integer division truncates: times of 100, 150 and 201 total 451, and 451 / 3 gives an
		 // average of 150. With no usages, the average and lastUsed stay null and the count is 0.
		 Long averageTime = null;
		 if(usages.size() > 0)
			 averageTime = totalTime / usages.size();
		 
		return new ReportUsageInfoDTO(averageTime, usages.size(), lastUsed);
	}	

	//------------------------------------------------------------------------------------------------------------

	@TransactionAttribute(NEVER)
	@Override
	public TableDataRTO getSubscriptionAddonReport(SubscriptionAddonsReportRequestDTO requestDTO) throws ReportAbortedException 
	{
		// The add-on report uses the same check, supplier and builder pattern with the client
		// notifier.
		getSecurityChecker().checkCallerInScopedRole(Actions.REPORT_SUBSCRIPTION_ADDON, requestDTO.getReportScope().getScope());
		SubscriptionAddonsReportDataSupplier dataSupplier = new SubscriptionAddonsReportDataSupplier(requestDTO);

		return ReportBuilderV2.build(dataSupplier, ClientReportProgressNotifier.getInstance());
	}

}
