/*
 * Drives the finance transactions search screen. It owns the view and keeps the search criteria
 * and results in a FinanceTransactionsModel. It turns them into general ledger queries, receipt
 * and account lookups, Excel exports and Jasper reports. Construction resets the model to
 * defaults, builds the view, loads the report periods for the starting scope and then initialises
 * the controller; the aggregated-transaction constructor also runs a search right away. Listeners
 * keep the criteria consistent: a scope change reloads the report periods, and picking a period
 * rewrites the date interval. Each search replaces the model's transaction list.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.menu.SaveAsExcelAction;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.FinanceTransactionSearchType;
import dk.talnotia.eclub.gl.ar.TransactionReceiptCTR;
import dk.talnotia.eclub.gl.gl.FinanceTransaction;
import dk.talnotia.eclub.gl.gl.FinanceTransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.reports.AbstractReport;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.reports.FinanceAccountTransactionsReport;
import dk.talnotia.eclub.reports.FinanceTransactionsReport;
import dk.talnotia.eclub.reports.ReportEngine;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class acts as the controller in MVC filosophy of Finance Transactions Dialog.
 *
 */
public final class FinanceTransactionsController extends BaseController<FinanceTransactionsModel> {
    /**
     * Logging
     */
    private static final Logger log = LoggerFactory.getLogger( FinanceTransactionsController.class );

    /**
     * Built in commonInit; the receipt, account, export and print actions all reach the shell or
     * table through it.
     */
    private FinanceTransactionsView view;
    /**
     * Login-name text of the aggregated transaction this screen was opened for, null for the model
     * constructor; every reset copies it into the model's aggregated transaction id.
     */
    private String initialAggregatedTransactionId;
    /**
     * Scope restored on reset and used to compute today's date. Field initialisers run after the
     * super call, so it already holds the current center when the first constructor calls
     * actionReset; the second constructor overwrites it with the transaction's center before
     * resetting.
     */
    private CenterInfo initialScope = DataCache.getCenter();


    /**
     * Creates the controller and its view.
     *
     * @param parent the parent UI container
     * @param model  the model
     */
    public FinanceTransactionsController( Composite parent, FinanceTransactionsModel model ) {
        super( model );

        // Without a supplied model the fields start from the reset defaults; a supplied model
        // keeps the values it already has.
        if ( model == null ) {
            actionReset();
        }

        commonInit( parent );
    }


    /**
     * initializes the view and the controller
     *
     * @param parent
     */
    private void commonInit( Composite parent ) {
        // Created before the periods are loaded and the controller initialised, so
        // postInitController has a view to lay out.
        view = new FinanceTransactionsView( parent, this );

        // load report periods for selected scope
        loadReportPeriods();
        initController();
    }


    /** {@inheritDoc} */
    @Override
    protected void postInitController() {
        view.layout( true, true );
    }


    /**
     * Opens the screen focused on one aggregated transaction. The key is stored as its login name
     * and the scope set to the center that owns the key. Only then does actionReset copy both
     * values into the model. A search runs at the end so results show without user input.
     */
    public FinanceTransactionsController( Composite parent, FederatedIntegerKey aggregatedTransactionId ) {
        super( null );

        this.initialAggregatedTransactionId = aggregatedTransactionId.toLoginName( LoginNameType.AGGREGATED_TRANSACTION );

        this.initialScope = ScopeProvider.getGlobal().getCenter( aggregatedTransactionId );
        actionReset();

        commonInit( parent );

        actionSearch();
    }


    /** {@inheritDoc} */
    @Override
    public FinanceTransactionsView getView() {
        return view;
    }


    /** {@inheritDoc} */
    @Override
    public FinanceTransactionsModel createNewModel() {
        return new FinanceTransactionsModel();
    }


    /**
     * Carries out the search actions
     */
    public void actionSearch() {
        // A non-empty invoice number takes precedence: the search then uses only the invoice key
        // and the split and details flags, ignoring scope, interval, account, file and the other
        // filters.
        MasterAccountDTO accountGlobalId = getModel().accountGlobal.get();
        boolean splitTransactions = getModel().splitTransactions.get();
        final Scope scope = getModel().scope.get();

        GeneralLedgerFacade facade = FacadeClient.blocking( GeneralLedgerFacade.class );

        List<FinanceTransaction> transactions;
        if ( !Strings.isNullOrEmpty( getModel().invoiceNumber.get() ) ) {
            try {
                // Search by invoice key
                final InvoiceKey invoiceKey = getModel().invoiceNumber.transform( input -> InvoiceKey.fromString( input ) ).orNull();

                // An IllegalArgumentException from parsing the key or from this call ends the
                // search with an error dialog and leaves the previous results in the model.
                transactions = facade.getTransactionsByInvoiceKey( invoiceKey, splitTransactions, getModel().includeDetails.get() );
            } catch ( IllegalArgumentException e ) {
                SimpleDialogFactory.openErrorDialog( "dialogInvalidInvoiceNumber" );
                return;
            }
        } else {
            // Search by other criteria
            FederatedIntegerKey aggregationTransactionKey = null;

            // The aggregated id is held as text and turned into a key only when non-empty; null or
            // empty means no aggregate filter.
            if ( getModel().aggregatedTranactionId.get() != null && getModel().aggregatedTranactionId.get().length() > 0 ) {
                aggregationTransactionKey = new FederatedIntegerKey( getModel().aggregatedTranactionId.get(), LoginNameType.AGGREGATED_TRANSACTION );
            }
            // The account filter is sent as the master account's global id, or null when no
            // account is chosen.
            transactions = facade.getTransactions( scope, getModel().fileId.get(), aggregationTransactionKey,
                    getModel().interval.get(), getModel().searchBy.get(), accountGlobalId == null ? null : accountGlobalId.getGlobalId(),
                    getModel().externalId.get(), getModel().includeDetails.get(), splitTransactions );
        }
        // Replaces the whole result list at once.
        getModel().transactions.set( transactions );
    }


    /**
     * Reset the model when clicking on reset button
     */
    public void actionReset() {
        // Restores every criterion to its default and clears the results. Setting the scope goes
        // through the field, so once listeners are registered it also reloads the report periods.
        getModel().accountGlobal.set( null );
        getModel().aggregatedTranactionId.set( initialAggregatedTransactionId );
        getModel().externalId.set( null );
        getModel().fileId.set( null );

        getModel().clubLeadAccountIds.set( false );
        getModel().includeDetails.set( false );
        getModel().splitTransactions.set( false );

        getModel().interval.set( null );
        getModel().scope.set( initialScope );
        getModel().searchBy.set( FinanceTransactionSearchType.BOOK );
        getModel().selectedReportPeriod.set( null );
        getModel().transactions.set( null );

        // The default interval is a single day: today as given for the initial scope's id, used as
        // both from and to date.
        SimpleDate today = SimpleDate.getToday( initialScope.getId() );
        getModel().interval.set( new SimpleDateInterval( today, today ) );

        getModel().invoiceNumber.set( null );
    }


    /**
     * View receipt action
     */
    public void actionViewReceipt() {
        // Opens the receipt of the selected transaction details; with no selection, or details
        // without a receipt, an information dialog is shown instead.
        FinanceTransactionDetailsDTO dto = getModel().selectedTransactionDetails.get();
        if ( dto != null && dto.getTransactionReceipt() != null ) {
            TransactionReceiptCTR receiptCTR = new TransactionReceiptCTR( dto.getTransactionReceipt() );
            receiptCTR.create( view.getShell() );
        } else {
            SimpleDialogFactory.openInformationDialog( "NoTransactionReceiptFound" );
        }
    }


    /**
     * Opens the account of the customer of the selected transaction details.
     */
    public void actionViewAccount() {
        FinanceTransactionDetailsDTO dto = getModel().selectedTransactionDetails.get();
        // Without selected details or a customer the action does nothing and shows no message.
        if ( dto != null && dto.getCustomerDTO() != null ) {
            new OpenPersonAccountAction( getView().getShell(), dto ).run();
        }
    }


    /**
     * Fetches the FinanceTransactionDetailsDTO from the GeneralLedgerFacade
     *
     * @param glTransactionId
     */
    public FinanceTransactionDetailsDTO getTransactionDetails( final FederatedIntegerSubKey glTransactionId ) {
        // Runs the lookup through FacadeCaller, which hands a GeneralLedgerFacade to the provider;
        // details are fetched for the session's current center, not the model's scope.
        FinanceTransactionDetailsDTO result = FacadeCaller.callFacade( GeneralLedgerFacade.class, "Loading report periods",
                new IFacadeCallerProvider<GeneralLedgerFacade, FinanceTransactionDetailsDTO>() {
                    /**
                     * {@inheritDoc}
                     */
                    @Override
                    public FinanceTransactionDetailsDTO callFacade( GeneralLedgerFacade facade ) throws EJBException {
                        return facade.getTransactionDetailsFromTransactionKey( glTransactionId, DataCache.getCenter() );
                    }
                }
        );
        return result;
    }


    /**
     * Save as Excel action
     */
    public void actionExport( ExcelReportConverter.ExcelFormat format ) {
        // Exports what the view's table viewer holds, in the given format; runIfValid decides
        // whether the export actually runs.
        SaveAsExcelAction saveAsExcelAction = new SaveAsExcelAction( view.getTableComposite().getTableViewer(), format );
        saveAsExcelAction.runIfValid();
    }


    /**
     * Prints a report
     */
    public void actionPrint( FinanceTransaction[] trans, boolean filterApplied ) {
        AbstractReport report = null;
        // An account report is printed when a master account is chosen or the external id is
        // non-empty, and the account's global id wins over the external id. E.g. no account and
        // external id "A7" gives FinanceAccountTransactionsReport for "A7"; both empty gives
        // FinanceTransactionsReport.
        if ( getModel().accountGlobal.get() != null || ( getModel().externalId.get() != null && !getModel().externalId.get().equalsIgnoreCase( "" ) ) ) {
            MasterAccountDTO accountGlobalId = getModel().accountGlobal.get();
            String specificAccount = accountGlobalId != null ? accountGlobalId.getGlobalId() : getModel().externalId.get();
            report = new FinanceAccountTransactionsReport( trans, getReportParameters( filterApplied ), specificAccount );
        } else {
            report = new FinanceTransactionsReport( trans, getReportParameters( filterApplied ) );
        }
        // Both report types are rendered through the Jasper target, parented to the view's shell.
        ReportEngine reportEngine = new ReportEngine( view.getShell(), report, ReportEngine.Target.JASPER );
        reportEngine.execute();
    }


    /**
     * Get the parameters to send to jasper report.
     *
     * @param filterApplied
     * @return
     */
    private Map<String, Object> getReportParameters( boolean filterApplied ) {
        // Builds the named values the report layouts read. A scope must be set, since its name and
        // currency are read directly.
        Map<String, Object> parameters = new HashMap<>();

        parameters.put( "Scope", getModel().scope.get().getName() );
        parameters.put( "ReportDate", DateTools.currentDateAsString() );
        parameters.put( "ReportTime", DateFormat.getTimeInstance( DateFormat.MEDIUM, Locale.getDefault() ).format( DateTools.getServerDate() ) );
        // A selected report period takes precedence over the search interval for the printed
        // period text.
        ReportPeriodDTO period = getModel().selectedReportPeriod.get();
        String reportPeriod = null;
        if ( period != null ) {
            // A one-day period prints a single date, otherwise "start - end"; e.g. start equal to
            // end gives just that one date.
            reportPeriod = period.getPeriodStartDate().equals( period.getPeriodEndDate() ) ? DateTools.dateToString( period.getPeriodStartDate() )
                    : DateTools.dateToString( period.getPeriodStartDate() ) + " - " + DateTools.dateToString( period.getPeriodEndDate() );
        } else {
            SimpleDateInterval interval = getModel().interval.get();
            reportPeriod = interval.getFromDate().equals( interval.getToDate() ) ? DateTools.dateToString( interval.getFromDate() ) : DateTools.dateToString( interval
                    .getFromDate() ) + " - " + DateTools.dateToString( interval.getToDate() );
        }
        parameters.put( "ReportPeriod", reportPeriod );
        // True only when the search is by book date.
        parameters.put( "ReportByBookDate", getModel().searchBy.get() == FinanceTransactionSearchType.BOOK );
        parameters.put( "Currency", CurrencyTools.getCurrencyCode( getModel().scope.get() ) );
        parameters.put( "FileId", getModel().fileId.get() );
        parameters.put( "AggregatedTransactionId", getModel().aggregatedTranactionId.get() );
        // Stored as the text "true" or "false", not as a Boolean.
        parameters.put( "FilterApplied", "" + filterApplied );

        return parameters;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected void initListeners() {
        // scope listener
        getModel().scope.addListener( new IFieldListener<Scope>() {

            // A cleared scope is ignored. Otherwise the report periods are reloaded for it, and
            // any scope that is not a center drops the period selection, so periods stay tied to a
            // center.
            @Override
            public void valueChanged( Scope oldValue, Scope newValue ) {
                if ( newValue == null ) {
                    return;
                }
                loadReportPeriods();
                if ( newValue.getScopeType() != ScopeType.CENTER ) {
                    getModel().selectedReportPeriod.set( null );
                }
            }
        } );

        // apply the selected report period to the search interval
        getModel().selectedReportPeriod.addListener( new IFieldListener<ReportPeriodDTO>() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void valueChanged( ReportPeriodDTO oldValue, ReportPeriodDTO newValue ) {
                // Choosing a period copies its start and end into the interval and forces
                // book-date search; clearing the selection leaves the interval as it was.
                if ( newValue != null ) {
                    getModel().interval.set( new SimpleDateInterval( newValue.getPeriodStartDate(), newValue.getPeriodEndDate() ) );
                    getModel().searchBy.set( FinanceTransactionSearchType.BOOK );
                }
            }
        } );
    }


    /**
     * Queries the server for report periods in the {@link FinanceTransactionsModel#scope} scope.
     */
    private void loadReportPeriods() {
        // Returns early without a scope; otherwise the scope's covering periods replace the period
        // list.
        final Scope scope = getModel().scope.get();

        if ( scope == null ) {
            return;
        }

        List<ReportPeriodDTO> periods = FacadeCaller.callFacade( ReportPeriodFacade.class, "Loading report periods",
                new IFacadeCallerProvider<ReportPeriodFacade, List<ReportPeriodDTO>>() {

                    /**
                     * {@inheritDoc}
                     */
                    @Override
                    public List<ReportPeriodDTO> callFacade( ReportPeriodFacade facade ) throws EJBException {
                        List<ReportPeriodDTO> coveringReportPeriods = facade.getCoveringReportPeriods( scope );
                        return coveringReportPeriods;
                    }
                } );
        getModel().reportPeriods.set( periods );

        // remove the currently selectedReportPeriod if not in the new list
        ReportPeriodDTO selected = getModel().selectedReportPeriod.get();
        // The old selection stays only if the new list contains an equal period. Clearing it fires
        // the period listener with null, which leaves the interval unchanged.
        if ( selected != null && !periods.contains( selected ) ) {
            getModel().selectedReportPeriod.set( null );
        }
    }
}
