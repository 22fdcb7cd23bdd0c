/*
 * Declares the remote EJB business interface through which clients ask for report tables,
 * printable receipts, report usage data and report cancellation. Most report methods take one
 * request DTO, return a TableDataRTO and declare ReportAbortedException; a few take loose
 * arguments instead. Several reports come in pairs that share a request type: a plain method plus
 * a ForExchangeFile or Internal variant. The Internal variants that take an
 * IReportProgressListener let the caller follow row progress, for example through
 * ReportProgressListenerAdapter. Because the interface is @Remote, arguments and results cross
 * each call by value.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.server.person.OtherEFTPayerReceiptDTO;
import com.dorviren.clublead.server.reports.DailyReportRequestDTO;
import com.dorviren.clublead.server.reports.ReportUsageInfoDTO;
import com.dorviren.clublead.server.reports.activesubscriptions.ActiveSubscriptionsReportRequestDTO;
import com.dorviren.clublead.server.reports.addons.SubscriptionAddonsReportRequestDTO;
import com.dorviren.clublead.server.reports.cashregister.CashRegisterSummaryRequestDTO;
import com.dorviren.clublead.server.reports.financeexport.FinanceExportReportRequestDTO;
import com.dorviren.clublead.server.reports.inventory.InventoryStatusReportRequestDTO;
import com.dorviren.clublead.server.reports.sales.RetailSalesReportRequestDTO;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.receipts.TransferReceiptDTO;
import dk.talnotia.eclub.receipts.VoucherReceiptDTO;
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
import dk.talnotia.eclub.reports.v2.classes.ClassesReportRequestDTO;
import dk.talnotia.eclub.reports.v2.visits.VisitReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

import javax.ejb.Remote;

/**
 * A remote business interface is reached through a container proxy, so callers get copies of
 * returned tables and receipts, and changing them does not touch server-side state.
 */
@Remote
public interface ReportFacade {

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Persons//////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public TableDataRTO getNewLeadsReport(NewLeadsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Same shape as the other report methods: one request object in, one table out. The declared
     * ReportAbortedException means every caller must handle a report that stops before it
     * completes.
     */
    public TableDataRTO getTodoProgressReport(TodoProgressReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Declares ReportAbortedException, so callers handle a stopped run here as with the other
     * report methods.
     */
    public TableDataRTO getRefundsReport(RefundsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * The request type carries all the filters, so adding a filter changes the DTO rather than
     * this signature.
     */
    public TableDataRTO getSavedFreeSubscriptionDaysReport(SavedFreeSubscriptionDaysReportRequestDTO requestParams) throws ReportAbortedException;


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Sales////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public TableDataRTO getDeferredRevenueReport(DeferredRevenueReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Takes the same DeferredRevenueReportRequestDTO as getDeferredRevenueReport, so the caller
     * picks the output variant by which method it calls, not by anything in the request.
     */
    TableDataRTO getDeferredRevenueReportForExchangeFile(DeferredRevenueReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Interface members are implicitly public, so leaving out the modifier here changes nothing
     * compared with the public declarations around it.
     */
    TableDataRTO getSalesReport(SalesReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Shares CashRegisterSummaryRequestDTO with getCashRegisterSummaryReport below; only the
     * method chosen tells the closing summary apart from the plain one.
     */
    TableDataRTO getCashRegisterClosingSummaryReport(CashRegisterSummaryRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Same request type as the closing summary above, so one request object can be passed to both
     * methods.
     */
    TableDataRTO getCashRegisterSummaryReport(CashRegisterSummaryRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Takes loose arguments instead of a request DTO and declares no ReportAbortedException, so
     * callers need no catch for it. The three booleans are positional, so swapping two of them
     * still compiles and silently changes the report.
     */
    TableDataRTO getFinanceSummaryReport(int claimType, SimpleDate startDate, SimpleDate endDate, boolean periodContains,
                                         boolean claimLinking, boolean account);

    /**
     * Unlike most report methods, this declares no ReportAbortedException.
     */
    TableDataRTO getGLExportBatchReport(GLExportBatchReportRequestDTO requestParams);


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Payments/////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public TableDataRTO getPaymentManagementReport(PaymentManagementReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Has an Internal counterpart, getClassesReportV2Internal, with the same request type plus a
     * progress listener.
     */
    public TableDataRTO getClassesReportV2(ClassesReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getClassToIndividualReport(ClassToIndividualReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getBookingRestrictionsReport(BookingRestrictionsReportRequestDTO requestParams) throws ReportAbortedException;


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //Subscriptions////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public TableDataRTO getSubscriptionExpirationReport(SubscriptionExtensionsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * The same SubscriptionSalesReportRequestDTO also feeds getScheduledSubscriptionSalesReport.
     */
    public TableDataRTO getSubscriptionSalesReport(SubscriptionSalesReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getSubscriptionPricesReport(SubscriptionPricesReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getRemainingClipsOnClipcardsReport(RemainingClipsOnClipcardsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getOutstandingGiftCardsReport(OutstandingGiftCardsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * The only report method that returns an array, so one call can hand back several tables;
     * callers must index into the result rather than treat it as a single table.
     */
    public TableDataRTO[] getPaymentControlReport(PaymentControlReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Returns a TableDataRTO built from a request DTO, unlike getProductCatalog below.
     */
    public TableDataRTO getProductCatalogReport(ProductCatalogReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Takes a bare int id, returns a TableDataDTO rather than a TableDataRTO and declares no
     * ReportAbortedException, so its result type differs from the report methods around it.
     */
    public TableDataDTO getProductCatalog(int productCatalogId);
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getUnplacedPaymentsReport(UnplacedPaymentsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getTrainingFrequencyReport (TrainingFrequencyReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Both customer keys have the same type, so the compiler cannot catch a swapped from and to;
     * the count is a BigDecimal, so it is not limited to whole numbers.
     */
    public TransferReceiptDTO getTransferReceipt(FederatedIntegerKey fromCustomerKey, FederatedIntegerKey toCustomerKey, BigDecimal clipsCount);

    /**
     * All three parameters are FederatedIntegerKey, so passing them in the wrong order compiles
     * without error.
     */
    public OtherEFTPayerReceiptDTO getPayForOtherCustomerReceipt(FederatedIntegerKey personKey, FederatedIntegerKey payeeKey, FederatedIntegerKey invoiceKey);

    /**
     * Returns the <code>VoucherReceiptDTO</code>  for the user linked to the <code>personKey</code>. The
     * receipt will e.g. be printed at the cash register when a customer has used part of his/hers prepaid balance for
     * paying the next month subscription due.
     *
     * The prepaid balance of the user will be reduced by the paid amount and the amounts etc. will be printed on
     * the receipt.
     *
     * @param personKey The key of the person the prepaid balance are associated to.
     * @param paidAmount The amount paid for the subscription.
     * @param balanceAfterPayment The new prepaid balance amount after payment.
     * @param voucherNo The optional voucher number paid.
     * @param paymentMethod The name of the payment method used for the payment.
     * @return The receipt ready for printing.
     */
    public VoucherReceiptDTO getVoucherReceiptDTO(FederatedIntegerKey personKey, BigDecimal paidAmount, BigDecimal balanceAfterPayment, String voucherNo, String paymentMethod);


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //DEMOGRAPHICS AND ACCESSCONTROL//////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public TableDataRTO getDemographicsAgeAndGenderReport(DemographicsAgeAndGenderReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getVisitReport(VisitReportRequestDTO requestParams) throws ReportAbortedException;
    
    
    /**
     * Has both a ForExchangeFile variant and an Internal variant, each taking the same
     * RetailSalesReportRequestDTO.
     */
    public TableDataRTO getRetailSalesReport(RetailSalesReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Shares its request type with getInventoryStatusReportForExchangeFile.
     */
    public TableDataRTO getInventoryStatusReport(InventoryStatusReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Shares its request type with getActiveSubscriptionsReportInternal, which also takes a
     * progress listener.
     */
    public TableDataRTO getActiveSubscriptionsReport(ActiveSubscriptionsReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getDailyReport(DailyReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Takes no argument, so the call itself names no particular report or request to cancel.
     */
    public void cancelReport();

    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    public TableDataRTO getFinanceExportReport(FinanceExportReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Creates an usage for the report for further usage stats calculation
     * @param reportType
     * @param centerId
     * @param time
     */
    public void createUsage(String reportType, int centerId, long time);



    /**
     * Returns usage information for the specified report type
     * @param reportType
     */
    public ReportUsageInfoDTO getReportUsageInfo(String reportType);


    /**
     * Same request type as getInventoryStatusReport; only the method chosen picks the exchange
     * file variant.
     */
    public TableDataRTO getInventoryStatusReportForExchangeFile(InventoryStatusReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Same request type as getRetailSalesReport and getRetailSalesReportInternal.
     */
    public TableDataRTO getRetailSalesReportForExchangeFile(RetailSalesReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * The listener parameter accepts any IReportProgressListener, including a
     * ReportProgressListenerAdapter that wraps an ExchangedFileProgressListener.
     */
    public TableDataRTO getActiveSubscriptionsReportInternal(ActiveSubscriptionsReportRequestDTO requestParams, IReportProgressListener reportProgressListener) throws ReportAbortedException;
    /**
     * Same request type as getDemographicsAgeAndGenderReport, plus a listener for row progress.
     */
    public TableDataRTO getDemographicsAgeAndGenderReportInternal(DemographicsAgeAndGenderReportRequestDTO requestParams, IReportProgressListener reportProgressListener) throws ReportAbortedException;

    /**
     * Same request type as getClassesReportV2, plus a listener for row progress.
     */
    public TableDataRTO getClassesReportV2Internal(ClassesReportRequestDTO requestParams, IReportProgressListener reportProgressListener) throws ReportAbortedException;
    /**
     * Unlike the other Internal methods, this one takes no progress listener.
     */
    public TableDataRTO getRetailSalesReportInternal(RetailSalesReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Has a ForExchangeFile twin on the next line with the same request type.
     */
    public TableDataRTO getDeferredClipcardRevenueReport(DeferredClipcardRevenueReportRequestDTO requestParams) throws ReportAbortedException;
    /**
     * Same request type as getDeferredClipcardRevenueReport.
     */
    public TableDataRTO getDeferredClipcardRevenueReportForExchangeFile(DeferredClipcardRevenueReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * One request DTO in, one table out, with abort reported as ReportAbortedException.
     */
    TableDataRTO getMultiSectorAttendReport(MultiSectorAttendReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * Reuses SubscriptionSalesReportRequestDTO from getSubscriptionSalesReport.
     */
    TableDataRTO getScheduledSubscriptionSalesReport(SubscriptionSalesReportRequestDTO requestParams) throws ReportAbortedException;

    /**
     * The parameter is named params rather than requestParams, but it plays the same request DTO
     * role.
     */
    TableDataRTO getSubscriptionAddonReport(SubscriptionAddonsReportRequestDTO params) throws ReportAbortedException;
}
