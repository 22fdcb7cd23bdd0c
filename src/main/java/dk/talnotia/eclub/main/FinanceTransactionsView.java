/*
 * Builds the finance transaction search screen: a filter area, a results table, and a bottom bar
 * with receipt, account, export and print actions. The filters cover scope, invoice number, report
 * period or date interval, book or entry mode, account or external id, file id, aggregated
 * transaction id and result options. bindModel ties each widget to a field of
 * FinanceTransactionsModel, and the conditions held as fields enable, disable, decorate and add
 * tooltips to widgets, so filters that exclude each other cannot be set together. Actions delegate
 * to FinanceTransactionsController. A search runs the controller and then rebuildTable throws away
 * and recreates the table, because the set of columns depends on the model's split, details,
 * account and external-id settings. Selecting a row makes the controller load that transaction's
 * details into the model, and those details drive the receipt and account actions.
 */
package dk.talnotia.eclub.main;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.CenterAndId;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.FinanceTransactionSearchType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.gl.FinanceTransaction;
import dk.talnotia.eclub.gl.gl.FinanceTransactionDetailsDTO;
import dk.talnotia.eclub.gl.gl.MasterAccountDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.RowLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FinanceTransactionsView extends BaseView<FinanceTransactionsModel, FinanceTransactionsController> {
    private static final Logger log = LoggerFactory.getLogger(FinanceTransactionsView.class);
    /**
     * Extra report-period entry, with id -1, the global scope and the general "customized" text as
     * its name. It is passed both when the combo is created and as the last argument of its
     * binding in bindModel, so it is offered along with the model's reportPeriods.
     */
    private static final ReportPeriodDTO DUMMY_REPORT_PERIOD = new ReportPeriodDTO(-1, ScopeProvider.getGlobal(), ClientBundleHandleFactory.getGeneral().getText("_eClub_CUSTOMIZED"), null, null, 1L, null);
    /**
     * Valid only while the invoice field is null or empty. In bindConditions it gates nearly every
     * other filter, so typing an invoice number disables scope, period, dates, search mode,
     * account, external id, file id and aggregated id.
     */
    private final ICondition condInvoiceNotEntered = new FieldCondition<String>((AbstractField) getModel().invoiceNumber, getCustomText("condInvoiceEntered")) {
        @Override
        protected boolean isValid(String number) {
            return Strings.isNullOrEmpty(number);
        }
    };
    /**
     * Checks the invoice text only when something is typed, since an empty field counts as valid.
     * It is shown as a decoration on txInvoice and also feeds the search button's enablement.
     */
    private final ICondition condValidInvoiceFormat = new FieldCondition<String>((AbstractField) getModel().invoiceNumber, getCustomText("condInvoiceFormatNotValid")) {
        @Override
        protected boolean isValid(String number) {
            if (Strings.isNullOrEmpty(number)) {
                return true;
            }
            try {
                // Parsing is used only as a check and its result is discarded. Any exception from
                // CenterAndId.parse marks the format as invalid.
                CenterAndId.parse(number, LoginNameType.INVOICE);
                return true;
            } catch (final Exception e) {
                return false;
            }
        }
    };
    /**
     * An empty or null value is accepted, so the search button stays enabled while no aggregated
     * id is typed.
     */
    private final ICondition condAggregatedTransactionIdValid = new FieldCondition<String>((AbstractField) getModel().aggregatedTranactionId, getCustomText("condAggregatedTransactionIdNotValid")) {
        @Override
        protected boolean isValid(final String value) {
            if (value == null || 0 == value.length()) {
                return true;
            }
            try {
                // The key is built from the model field's current value, and only an
                // IllegalArgumentException marks it invalid. Any other exception from the
                // constructor escapes isValid.
                new FederatedIntegerKey(getModel().aggregatedTranactionId.get(), LoginNameType.AGGREGATED_TRANSACTION);
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
    };
    /**
     * Together with condExternalIdNotEntered this makes account and external id exclusive.
     * Choosing an account disables the external-id text, and entering an external id disables the
     * account search component.
     */
    private final ICondition condAccountNotSelected = new FieldNullCondition(getModel().accountGlobal, getCustomText("condAccountSelected"));
    /**
     * Requires a non-empty transactions list. It enables both export buttons and the print button,
     * so none of them can run on an empty result.
     */
    private final ICondition condTransactionsFound = new FieldCollectionNotEmptyCondition(getModel().transactions, getCustomText("condTransactionsNotFound"));
    private final ICondition condExternalIdNotEntered = new FieldNullCondition((AbstractField) getModel().externalId, getCustomText("condExternalIdEntered"));
    /**
     * Once a report period is chosen, the date combos and the "entry" radio button are disabled,
     * which leaves book-date searching over that period.
     */
    private final ICondition condReportPeriodNotSelected = new FieldNullCondition(getModel().selectedReportPeriod, getCustomText("condReportPeriodSelected"));
    /**
     * A file id, like an aggregated transaction id below, disables the date combos, the report
     * period and both search-mode radios, because those ids narrow the search on their own.
     */
    private final ICondition condFileIdNotEntered = new FieldNullCondition((AbstractField) getModel().fileId, getCustomText("condFileIdEntered"));
    /**
     * Used as an enablement condition of the receipt and account actions, and bound directly to
     * the receipt button in bindConditions.
     */
    private final ICondition condTransactionSelected = new FieldNotNullCondition(getModel().selectedTransaction, getCustomText("condTransactionNotSelected"));
    /**
     * Holds only once the selection listener in initListeners has stored details fetched from the
     * controller.
     */
    private final ICondition condTransactionDetails = new FieldNotNullCondition(getModel().selectedTransactionDetails, getCustomText("condNoTransactionDetails"));
    /**
     * Valid when the loaded details carry an account-receivable key. A null details object counts
     * as unavailable, so the account action stays disabled until details arrive.
     */
    private final ICondition condTransactionAccountReceivableAvailable = new SimpleCondition("condNoAccountReceivable") {
        protected boolean isValid() {
            final FinanceTransactionDetailsDTO dto = getModel().selectedTransactionDetails.get();
            return dto != null && dto.getAccountReceivableKey() != null;
        }
    };
    /**
     * Same pattern as the account-receivable check, but it needs a transaction receipt in the
     * loaded details. It is one of the three conditions for actionViewReceipt.
     */
    private final ICondition condTransactionReceiptAvailable = new SimpleCondition("condNoReceipt") {
        protected boolean isValid() {
            final FinanceTransactionDetailsDTO dto = getModel().selectedTransactionDetails.get();
            return dto != null && dto.getTransactionReceipt() != null;
        }
    };
    /**
     * Bound to the same controls as condFileIdNotEntered, so entering either id locks the period
     * and search-mode inputs.
     */
    private final ICondition condAggregatedTransactionIdNotEntered = new FieldNullCondition((AbstractField) getModel().aggregatedTranactionId,
            getCustomText("condAggregatedTransactionIdEntered")
    );

    private ScopeComponent scopeComponent;

    private ClubLeadNumberText txFileId;
    private ClubLeadText txAggregatedTransationId;

    private ComboViewer cvReportPeriod;
    private DateIntervalComponent dicInterval;
    private ClubLeadButton btSearchByBook;
    private ClubLeadButton btSearchByEntry;

    private SearchComponent<MasterAccountDTO> accountComponent;

    private ClubLeadText txExternalId;
    /**
     * Search lets the controller fill the model, then rebuilds the table so its columns match the
     * current split, details, account and external-id settings. The same two steps run when Return
     * is pressed in the invoice field.
     */
    private final ClubLeadAction actionSearch = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
        @Override
        public void run() {
            getController().actionSearch();
            rebuildTable();
        }
    };
    /**
     * Reset only calls the controller. The table is not rebuilt here, so its columns stay as the
     * last search left them.
     */
    private final ClubLeadAction actionReset = new ClubLeadAction(getGeneralText("_eClub_RESET"), ShockIconsImageDescriptor.RELOAD_16) {
        @Override
        public void run() {
            getController().actionReset();
        }
    };
    private ClubLeadButton btIncludeDetails;
    private ClubLeadButton btSplitTransactions;
    private ClubLeadButton btClubLeadAccountIds;

    /**
     * Enabled only when a row is selected, its details are loaded and they contain a receipt.
     * rebuildTable also registers this action as the table's double-click action.
     */
    private final ClubLeadAction actionViewReceipt = new ClubLeadAction(getCustomText("ViewReceipt"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewReceipt();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTransactionSelected, condTransactionDetails, condTransactionReceiptAvailable);
        }
    };
    /**
     * Needs a selected row with loaded details that carry an account-receivable key.
     */
    private final ClubLeadAction actionViewAccount = new ClubLeadAction(getCustomText("ViewAccount"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewAccount();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTransactionSelected, condTransactionDetails, condTransactionAccountReceivableAvailable);
        }
    };
    /**
     * The two export actions differ only in the Excel format they pass to the controller, XLS here
     * and XLSX below.
     */
    private final ClubLeadAction actionExportXLS = new ClubLeadAction(getGeneralText("_eClub_EXPORT"), ShockIconsImageDescriptor.FILE_TRANSFER_16) {
        @Override
        public void run() {
            getController().actionExport(ExcelReportConverter.ExcelFormat.XLS);
        }
    };
    private final ClubLeadAction actionExportXLSX = new ClubLeadAction(getGeneralText("_eClub_EXPORT_XLS"), ShockIconsImageDescriptor.FILE_TRANSFER_16) {
        @Override
        public void run() {
            getController().actionExport(ExcelReportConverter.ExcelFormat.XLSX);
        }
    };
    /**
     * Paints the debit amount column's text in one fixed RGB colour from ColorMap, whatever the
     * row holds.
     */
    IColumnColorProvider<FinanceTransaction> debetColorProvider = new BaseColumnColorProvider<FinanceTransaction>() {
        @Override
        public Color getForeground(final FinanceTransaction element) {
            return ColorMap.getInstance().getColor(47, 187, 0);
        }
    };
    /**
     * Paints the credit amount column in the system red, for every row.
     */
    IColumnColorProvider<FinanceTransaction> creditColorProvider = new BaseColumnColorProvider<FinanceTransaction>() {
        @Override
        public Color getForeground(final FinanceTransaction element) {
            return ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
        }
    };
    private ClubLeadRadioGroup grpSearchBy;
    /**
     * Prints exactly the rows the table currently shows, after filtering and sorting.
     */
    private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
        @Override
        public void run() {
            final Object[] rows = tableComposite.getFilteredAndSortedElements();
            FinanceTransaction[] trans = new FinanceTransaction[rows.length];
            // The table hands back an Object array, so its items are copied into a typed
            // FinanceTransaction array for the controller.
            System.arraycopy(rows, 0, trans, 0, rows.length);
            // The flag tells the controller whether any viewer filter is active, that is, whether
            // the printed rows may be only part of the result.
            getController().actionPrint(trans, tableComposite.getTableViewer().getFilters().length > 0);
        }
    };
    /**
     * Replaced by a new instance on every rebuildTable call, so other code must not keep the old
     * reference.
     */
    private TableComposite<FinanceTransaction> tableComposite;
    /**
     * These three composites are stored by fillTableComposite so that every rebuild can recreate
     * the table in mainComposite and attach it between the upper and lower areas.
     */
    private Composite mainComposite;
    private Composite upperComposite;
    private Composite lowerComposite;
    private ClubLeadButton btSearch;
    private ClubLeadButton btViewReceipt;
    private ClubLeadButton btExportXLS;
    private ClubLeadButton btExportXLSX;
    private ClubLeadButton btPrint;
    private ClubLeadText txInvoice;

    /**
     * @param parent     the parent composite
     * @param controller the controller to handle events from the view
     */
    public FinanceTransactionsView(final Composite parent, final FinanceTransactionsController controller) {
        super(parent, controller);
    }

    @Override
    protected void initListeners() {
        // Keeps the date interval to at most one month. When the new start plus one month minus
        // one day is before the end, the end is pulled back to that limit. For example, a start on
        // the 15th moves an end that lies further out to the 14th of the next month.
        dicInterval.getFromCombo().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                if (dicInterval.getFromDate().add(TimeUnit.MONTH, 1).getPreviousDay().before(dicInterval.getToDate())) {
                    dicInterval.getToCombo().setDate(dicInterval.getFromDate().add(TimeUnit.MONTH, 1).getPreviousDay());
                }
            }
        });
        dicInterval.getToCombo().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                // When the end is moved past the one-month limit, the start is pushed forward to
                // the end minus one month plus one day. For example, an end on the 20th sets the
                // start to the 21st of the previous month. This listener moves the start, whereas
                // the one above moves the end.
                if (dicInterval.getFromDate().add(TimeUnit.MONTH, 1).getPreviousDay().before(dicInterval.getToDate())) {
                    dicInterval.getFromCombo().setDate(dicInterval.getToDate().add(TimeUnit.MONTH, -1).getNextDay());
                }
            }
        });
        getModel().selectedTransaction.addListener(new IFieldListener<FinanceTransaction>() {
            @Override
            public void valueChanged(FinanceTransaction oldValue, FinanceTransaction newValue) {
                // Details are fetched only for a new, different, non-null selection. Reselecting
                // the same transaction makes no controller call, and a null selection leaves the
                // previous details in the model.
                if (newValue != null && !newValue.equals(oldValue)) {
                    getModel().selectedTransactionDetails.set(getController().getTransactionDetails(newValue.getId()));
                }
            }
        });
    }

    @SuppressWarnings("checkstyle:magicnumber")
    protected void create() {
        // Spacing values used below. PADDING sets the form layout and group spacing, and MARGIN is
        // passed on as the bottom bar's horizontal spacing.
        final int PADDING = 5;
        final int MARGIN = 10;
        // The view uses a form layout. The search area is attached at the top, the bottom bar at
        // the bottom, and rebuildTable attaches the table between the two.
        setLayout(UITools.getFormLayout(PADDING));

        final Composite searchGroup = new Composite(this, SWT.NONE);
        searchGroup.setLayout(GridLayoutFactory.swtDefaults().spacing(10, 10).margins(0, 0).numColumns(1).create());
        // Attached to the top edge across the full width. Its bottom is left free, so it takes its
        // natural height.
        searchGroup.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));
        final Composite scope = new Composite(searchGroup, SWT.NONE);

        // Four columns, so the scope label and selector share one row with the invoice label and
        // text.
        scope.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());
        new ClubLeadLabel(scope, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(scope, TreeType.ACCOUNTING);
        // The accounting scope tree allows only area and center scopes to be selected, and it
        // starts on the current center from DataCache.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.AREA, ScopeType.CENTER)));
        scopeComponent.selectScope(DataCache.getCenter());

        new ClubLeadLabel(scope, getCustomText("lbInvoice"));
        txInvoice = new ClubLeadText(scope, 20);
        txInvoice.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
        // Return in the invoice field starts a search directly, running the same controller call
        // and table rebuild as actionSearch.
        txInvoice.getControl().addTraverseListener(new TraverseListener() {
            @Override
            public void keyTraversed(final TraverseEvent event) {
                if (event.detail == SWT.TRAVERSE_RETURN) {
                    getController().actionSearch();
                    rebuildTable();
                }
            }
        });


        final Composite cmTop = new Composite(searchGroup, SWT.NONE);
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.CENTER).create());
        // The period, accounts, export, result and button groups flow in a wrapping row, so they
        // move to new lines on narrow windows.
        cmTop.setLayout(RowLayoutFactory.fillDefaults().wrap(true).pack(true).fill(true).create());

        DorvirenGroup group;
        group = new DorvirenGroup(cmTop, getGeneralText("_eClub_PERIOD"));
        group.setLayout(UITools.getGridLayout(2, 0, 0, 10, PADDING));
        new ClubLeadLabel(group, getGeneralText("_eClub_REPORT_PERIOD"));
        // The combo is created with the extra report-period entry, and its label provider below
        // casts every element to ReportPeriodDTO to show its name.
        cvReportPeriod = ComponentFactory.getCombo(group, DUMMY_REPORT_PERIOD);
        cvReportPeriod.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                return ((ReportPeriodDTO) element).getName();
            }
        });

        dicInterval = new DateIntervalComponent(group);
        new ClubLeadLabel(group, getCustomText("btSearchBy"));
        // The two radio buttons carry FinanceTransactionSearchType values, and grpSearchBy is
        // bound to the model's searchBy field in bindModel.
        final Composite radioComposite = UITools.getGridLayoutComposite(group, 2, PADDING, PADDING);
        grpSearchBy = new ClubLeadRadioGroup();
        btSearchByBook = grpSearchBy.add(radioComposite, getCustomText("btBook"), FinanceTransactionSearchType.BOOK);
        btSearchByEntry = grpSearchBy.add(radioComposite, getCustomText("btEntry"), FinanceTransactionSearchType.ENTRY);

        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        group = new DorvirenGroup(cmTop, getGeneralText("_eClub_ACCOUNTS"));
        group.setLayout(UITools.getGridLayout(2, 0, 0, 10, PADDING));
        new ClubLeadLabel(group, getGeneralText("_eClub_ACCOUNTS"));
        // The account search reads its scope from the model cast to IScopeProvider and is offered
        // every AccountType.
        accountComponent = ExtendedComponentFactory.getMasterAccountSearchComponent(group, (IScopeProvider) getModel(), Arrays.asList(AccountType.getAll()));

        new ClubLeadLabel(group, getGeneralText("_eClub_EXTERNAL_ID"));
        txExternalId = new ClubLeadText(group);

        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        group = new DorvirenGroup(cmTop, getGeneralText("_eClub_EXPORT"));
        group.setLayout(UITools.getGridLayout(2, 0, 0, 10, PADDING));
        new ClubLeadLabel(group, getCustomText("lbFileId"));
        txFileId = new ClubLeadNumberText(group);
        txFileId.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());
        new ClubLeadLabel(group, getCustomText("lbAggregatedTransationId"));
        txAggregatedTransationId = new ClubLeadText(group);
        txAggregatedTransationId.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).create());

        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        group = new DorvirenGroup(cmTop, getCustomText("grpSearchResult"));
        group.setLayout(UITools.getGridLayout(1, 0, 0, 10, PADDING));
        // These check boxes choose result options. splitTransactions and includeDetails change
        // which columns rebuildTable creates, and clubLeadAccountIds changes which account
        // identifier the account columns show.
        btIncludeDetails = new ClubLeadButton(group, (SWT.CHECK));
        btIncludeDetails.setText(getCustomText("btIncludeDetails"));
        btClubLeadAccountIds = new ClubLeadButton(group, (SWT.CHECK));
        btClubLeadAccountIds.setText(getCustomText("btClubLeadAccountIds"));
        btSplitTransactions = new ClubLeadButton(group, (SWT.CHECK));
        btSplitTransactions.setText(getCustomText("btSplitTransactions"));

        new Label(cmTop, SWT.SEPARATOR | SWT.VERTICAL);

        final Composite composite = new Composite(cmTop, SWT.NONE);
        composite.setLayout(GridLayoutFactory.swtDefaults().create());

        ClubLeadButton btReset = new ClubLeadButton(composite, actionReset);
        btReset.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        this.btSearch = new ClubLeadButton(composite, actionSearch);
        this.btSearch.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // The bottom bar must exist before the table is built, because rebuildTable attaches the
        // table's bottom edge to it.
        final Composite bottomComposite = fillBottomComposite(this, MARGIN);
        fillTableComposite(this, searchGroup, bottomComposite);
        // Makes the search button the shell's default button.
        getShell().setDefaultButton(this.btSearch.getButtonDEPRECATED());
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private Composite fillBottomComposite(final Composite mainComposite, final int MARGIN) {
        final Composite bottomComposite = new Composite(mainComposite, SWT.NONE);
        // Ten grid columns leave room for all five buttons to sit in a single row.
        bottomComposite.setLayout(GridLayoutFactory.swtDefaults().margins(0, 5).spacing(MARGIN, 0).numColumns(10).create());
        // The top is attached 40 scaled pixels above the bottom edge and the bottom to the edge
        // itself, which gives a fixed-height strip.
        bottomComposite.setLayoutData(UITools.getFormData(new FormAttachment(100, -ScalingTools.scalePixel(40)), new FormAttachment(100)));

        btViewReceipt = new ClubLeadButton(bottomComposite, actionViewReceipt);
        new ClubLeadButton(bottomComposite, actionViewAccount);
        btExportXLS = new ClubLeadButton(bottomComposite, actionExportXLS);
        btExportXLSX = new ClubLeadButton(bottomComposite, actionExportXLSX);
        btPrint = new ClubLeadButton(bottomComposite, actionPrint);

        return bottomComposite;
    }

    /**
     * Remembers the composites that rebuildTable needs on every later call, then builds the first
     * table.
     */
    private void fillTableComposite(final Composite mainComposite, final Composite upperComposite, final Composite lowerComposite) {
        this.mainComposite = mainComposite;
        this.upperComposite = upperComposite;
        this.lowerComposite = lowerComposite;
        rebuildTable();
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void rebuildTable() {
        // False on the first call, when no table exists yet. The old table is disposed before its
        // replacement is created, so only one table is ever attached between the search area and
        // the bottom bar.
        final boolean shouldRebind = tableComposite != null && !tableComposite.isDisposed();
        if (shouldRebind) {
            tableComposite.dispose();
        }
        tableComposite = new TableComposite<>(mainComposite);
        tableComposite.showSearchComposite(true);

        // The top sits 10 pixels below the search area and the bottom is attached to the button
        // bar, so the table fills the space between them.
        tableComposite.setLayoutData(UITools.getFormData(new FormAttachment(upperComposite, 10), new FormAttachment(lowerComposite)));

        tableComposite.addDoubleClickAction(actionViewReceipt);

        buildColumnBookDate();
        buildColumnText();
        // In split mode each row has one signed amount with an account side derived from its sign.
        // Otherwise a row shows debit and credit accounts side by side, plus VAT. For example,
        // with no account and no external id the non-split table shows a single amount column,
        // while selecting an account replaces it with separate debit and credit amount columns.
        if (getModel().splitTransactions.get()) {
            buildColumnAmount();
            buildColumnAccountType();
            buildColumnAccountNumber();
            buildColumnAccountName();
        } else {
            buildColumnDebit();
            // Separate debit and credit amounts are shown only when an account or a non-empty
            // external id is set, because those columns compare each row with that filter.
            if (getModel().accountGlobal.get() == null && StringUtils.isEmpty(getModel().externalId.get())) {
                buildColumnAmount();
            } else {
                buildColumnDebitAmount();
                buildColumnCreditAmount();
            }
            buildColumnCredit();
            buildColumnDebitAccount();
            buildColumnCreditAccount();
            buildColumnVat();
            buildColumnVatType();
        }
        buildColumnType();
        buildColumnEntryTime();
        buildColumnAggregatedTransactionId();
        // Invoice and member ids and the seven detail columns appear only with "include details"
        // checked. The details columns come after the center name.
        if (getModel().includeDetails.get()) {
            buildColumnInvoiceId();
            buildColumnMemberId();
        }
        buildColumnCenterName();

        if (getModel().includeDetails.get()) {
            buildColumnsDetails();
        }
        // A recursive layout is needed so the new table and its columns get sized inside the form
        // layout.
        mainComposite.layout(true, true);

        // Only a replaced table needs rebinding. bindModel binds the transactions list and
        // selection to tableComposite's viewer, and that viewer has just been recreated.
        if (shouldRebind) {
            rebind();
        }
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnCreditAmount() {
        // Shows the amount's absolute value only on rows where the filter account is on the credit
        // side. The account's global id is checked first, then the external id. For example,
        // amount -250 with the selected account as credit shows 250, and other rows stay blank.
        final TableViewerColumn column = TableViewerColumnFactory
                .addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_CREDIT"),
                        new SimpleColumnContentProvider<FinanceTransaction, BigDecimal>(BigDecimal.class) {

                            @Override
                            public BigDecimal getContent(final FinanceTransaction element) {
                                if (null != getModel().accountGlobal.get() && getModel().accountGlobal.get().getGlobalId().equals(element.getCreditGlobalId())) {
                                    return element.getAmount().abs();
                                } else if (null != getModel().externalId.get() && getModel().externalId.get().equals(element.getCreditAccountExternalId())) {
                                    return element.getAmount().abs();
                                } else {
                                    return null;
                                }
                            }
                        }, null, creditColorProvider);
        // Pixel widths fix a column's size, while the weighted columns elsewhere share the
        // remaining width by their weights.
        tableComposite.setColumnLayoutPixel(column, 65);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnDebitAmount() {
        // Mirror of the credit amount column. It shows the absolute amount when the selected
        // account's global id or the external id matches the debit side, and null otherwise.
        final TableViewerColumn column = TableViewerColumnFactory
                .addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_DEBIT"),
                        new SimpleColumnContentProvider<FinanceTransaction, BigDecimal>(BigDecimal.class) {

                            @Override
                            public BigDecimal getContent(final FinanceTransaction element) {
                                if (null != getModel().accountGlobal.get() && getModel().accountGlobal.get().getGlobalId().equals(element.getDebitGlobalId())) {
                                    return element.getAmount().abs();
                                } else if (null != getModel().externalId.get() && getModel().externalId.get().equals(element.getDebitAccountExternalId())) {
                                    return element.getAmount().abs();
                                } else {
                                    return null;
                                }
                            }
                        }, null, debetColorProvider);
        tableComposite.setColumnLayoutPixel(column, 65);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnsDetails() {

        // The debit center is looked up without a null check on the debit account, unlike the
        // credit center next to it, which shows an empty string when there is no credit account.
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnDebitCenter"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        return ScopeProvider.getGlobal().getCenter(element.getDebitAccount()).getFullName();
                    }
                });
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnCreditCenter"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        return element.getCreditAccount() != null ? ScopeProvider.getGlobal().getCenter(element.getCreditAccount()).getFullName() : "";
                    }
                });
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_INFO"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        return element.getInfo();
                    }
                });
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnInfoType"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // A missing info type shows as an empty string rather than null.
                        return element.getInfoType() == null ? "" : element.getInfoType().getExternalName();
                    }
                });
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnAccountTransactionId"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Shows the transaction's own key in the account-transaction login-name
                        // form.
                        return element.getId().toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION);
                    }
                });
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnVatTransactionId"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // VAT transaction key and VAT account key fall back to an empty string
                        // when absent. They use the account-transaction and account login-name
                        // forms respectively.
                        return element.getVatTransactionKey() == null ? "" : element.getVatTransactionKey().toLoginName(SubLoginNameType.ACCOUNT_TRANSACTION);
                    }
                });
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnVatTransactionAccountId"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        return element.getVatTransactionAccountKey() == null ? "" : element.getVatTransactionAccountKey().toLoginName(LoginNameType.ACCOUNT);
                    }
                });
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnAggregatedTransactionId() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("lbAggregatedTransationId"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // The VAT aggregated key is shown only in split mode, when the GL export
                        // system property is on for the model's scope and the row has such a key.
                        // Otherwise the main aggregated key is shown, or "" when there is none.
                        // The split flag is tested first, so the property lookup is skipped
                        // outside split mode.
                        if (getModel().splitTransactions.get() && DataCache.getSystemPropertyValue(SystemPropertyKey.GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS,
                                getModel().getScope()) && element.getVatAggregatedTransactionKey().isPresent()) {
                            return element.getVatAggregatedTransactionKey().get().toLoginName(LoginNameType.AGGREGATED_TRANSACTION);
                        } else {
                            if (element.getMainAggregatedTransactionKey() == null) {
                                return "";
                            }
                            return element.getMainAggregatedTransactionKey().toLoginName(LoginNameType.AGGREGATED_TRANSACTION);
                        }
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnCenterName() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnCenterName"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // The center is taken from the center part of the transaction's own id,
                        // not from its accounts.
                        CenterInfo center = ScopeProvider.getGlobal().getCenter(element.getId().getCenter());
                        return center.getName();
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnInvoiceId() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_INVOICE"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Absent invoice keys turn into null through the Optional's orNull, which
                        // leaves the cell empty.
                        return element.getInvoiceKey().transform(key -> key.toString()).orNull();
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnMemberId() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_MEMBER"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        return element.getPersonKey().transform(key -> key.toString()).orNull();
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnEntryTime() {
        // Field-based columns take the name of the FinanceTransaction value to show instead of a
        // content provider.
        final TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_ENTRY_TIME"), "entryTime");
        tableComposite.setColumnLayoutWeighted(column, 2);
    }

    private void buildColumnType() {
        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_TYPE"), "type");
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnVat() {
        final TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_VAT"), "vatAmount");
        tableComposite.setColumnLayoutPixel(column, 60);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnVatType() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_VAT_TYPE"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        return element.getVatName();
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnCreditAccount() {

        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_CREDIT_ACCOUNT"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // With clubLeadAccountIds checked, the credit account's external id is
                        // shown. Otherwise the login name is shown, or "" when there is no credit
                        // account. The result is rendered as "name (id)".
                        String id = getModel().clubLeadAccountIds.get() ? element.getCreditAccountExternalId() : element.getCreditAccount() != null ? element.getCreditAccount().toLoginName(LoginNameType.ACCOUNT)
                                : "";
                        return element.getCreditAccountName() + " (" + id + ")";
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 3);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnDebitAccount() {

        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_DEBIT_ACCOUNT"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Same "name (id)" format as the credit account column, but the debit
                        // account is dereferenced without a null check, so rows are expected to
                        // have one.
                        String id = getModel().clubLeadAccountIds.get() ? element.getDebitAccountExternalId() : element.getDebitAccount()
                                .toLoginName(LoginNameType.ACCOUNT);
                        return element.getDebitAccountName() + " (" + id + ")";
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 3);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnCredit() {

        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_CREDIT"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // With clubLeadAccountIds checked, this short column shows the credit
                        // account's login name, or "" when there is no credit account. Otherwise
                        // it shows the external id.
                        if (getModel().clubLeadAccountIds.get()) {
                            return element.getCreditAccount() != null ? element.getCreditAccount().toLoginName(LoginNameType.ACCOUNT) : "";
                        }
                        return element.getCreditAccountExternalId();
                    }
                });
        tableComposite.setColumnLayoutPixel(column, 50);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnAmount() {
        final TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amount");
        tableComposite.setColumnLayoutPixel(column, 65);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnDebit() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_DEBIT"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Same choice as the credit column: the login name when clubLeadAccountIds
                        // is checked, otherwise the debit external id.
                        return getModel().clubLeadAccountIds.get() ? element.getDebitAccount().toLoginName(LoginNameType.ACCOUNT) : element.getDebitAccountExternalId();
                    }
                });
        tableComposite.setColumnLayoutPixel(column, 50);
    }

    private void buildColumnAccountNumber() {
        final TableViewerColumn column = TableViewerColumnFactory
                .addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_ACCOUNT"), new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Split mode: with clubLeadAccountIds checked the debit account's login
                        // name is always shown. Otherwise the amount's sign picks the side. For
                        // example, -40 shows the credit external id, while 0 or 40 shows the debit
                        // one.
                        if (getModel().clubLeadAccountIds.get()) {
                            return element.getDebitAccount().toLoginName(LoginNameType.ACCOUNT);
                        } else {
                            return isAmountNonNegative(element.getAmount()) ? element.getDebitAccountExternalId() : element.getCreditAccountExternalId();
                        }
                    }
                });
        tableComposite.setColumnLayoutPixel(column, 50);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnAccountName() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_DESCRIPTION"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // The account name follows the same side choice as the account number
                        // column. constructAccountName joins a name and an id as "name (id)".
                        if (getModel().clubLeadAccountIds.get()) {
                            String accountName = element.getDebitAccountName();
                            return constructAccountName(accountName, element.getDebitAccount().toLoginName(LoginNameType.ACCOUNT));
                        } else {
                            if (isAmountNonNegative(element.getAmount())) {
                                return constructAccountName(element.getDebitAccountName(), element.getDebitAccountExternalId());
                            } else {
                                return constructAccountName(element.getCreditAccountName(), element.getCreditAccountExternalId());
                            }
                        }
                    }

                    private String constructAccountName(final String name, final String id) {
                        return name + " (" + id + ")";
                    }


                });
        tableComposite.setColumnLayoutWeighted(column, 3);
    }

    private void buildColumnAccountType() {
        final TableViewerColumn column = TableViewerColumnFactory
                .addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Zero counts as debit. The labels are fixed English strings, not looked
                        // up through getGeneralText.
                        return isAmountNonNegative(element.getAmount()) ? "Debit" : "Credit";
                    }
                });
        tableComposite.setColumnLayoutPixel(column, 50);
    }

    private boolean isAmountNonNegative(final BigDecimal amount) {
        // compareTo ignores scale, so 0.00 counts as non-negative. The amount must be non-null.
        return amount.compareTo(BigDecimal.ZERO) >= 0;
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnText() {
        final TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_TEXT"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // Texts starting with the "_eClub_" prefix are treated as resource keys
                        // and translated. Any other text is shown unchanged.
                        if (element.getText().startsWith("_eClub_")) {
                            return getGeneralText(element.getText());
                        }
                        return element.getText();
                    }
                });
        tableComposite.setColumnLayoutPixel(column, 150);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private void buildColumnBookDate() {
        final TableViewerColumn addColumn = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getCustomText("columnBookDate"),
                new SimpleColumnContentProvider<FinanceTransaction, String>(String.class) {
                    @Override
                    public String getContent(final FinanceTransaction element) {
                        // The book date is built from the transaction time together with the
                        // center from the transaction's id, then formatted by DateTools.
                        final SimpleDate bookDate = new SimpleDate(element.getTransTime(), element.getId().getCenter());
                        return DateTools.dateToString(bookDate);
                    }
                });
        tableComposite.setColumnLayoutPixel(addColumn, 70);

    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Binds each filter widget and each result-option check box to its model field. The
        // controller reads the search criteria from those fields, and rebuildTable reads the
        // check-box fields.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);

        binder.bindDateInterval(dicInterval, getModel().interval);
        // The extra report-period entry is passed here as well, so the combo's input is the
        // model's periods plus that entry.
        binder.bindInputAndSingleSelection(cvReportPeriod, getModel().reportPeriods, getModel().selectedReportPeriod, DUMMY_REPORT_PERIOD);
        binder.bindRadio(grpSearchBy, getModel().searchBy);

        binder.bindText(txAggregatedTransationId, getModel().aggregatedTranactionId);
        binder.bindInteger(txFileId, getModel().fileId);
        binder.bindText(txExternalId, getModel().externalId);

        binder.bindCheck(btSplitTransactions, getModel().splitTransactions);

        binder.bindCheck(btIncludeDetails, getModel().includeDetails);
        binder.bindCheck(btClubLeadAccountIds, getModel().clubLeadAccountIds);
        // The table's content and selection are bound to the model. Selection changes feed the
        // listener in initListeners that loads details, and rebuildTable must rebind after
        // replacing the viewer.
        binder.bindInputAndSingleSelection(tableComposite.getTableViewer(), getModel().transactions, getModel().selectedTransaction);

        binder.bindSearchSelection(accountComponent, getModel().accountGlobal);

        binder.bindText(txInvoice, getModel().invoiceNumber);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // Each binding enables the listed controls only while its condition holds, and uses the
        // condition's text as their tooltip otherwise.
        binder.bindEnablementAndTooltip(condReportPeriodNotSelected, new Control[]{
                dicInterval.getFromCombo().getControl(),
                dicInterval.getToCombo().getControl(),
                btSearchByEntry.getControl()});


        binder.bindEnablementAndTooltip(condFileIdNotEntered, new Control[]{
                dicInterval.getFromCombo().getControl(),
                dicInterval.getToCombo().getControl(),
                cvReportPeriod.getControl(),
                btSearchByBook.getControl(),
                btSearchByEntry.getControl()

        });

        binder.bindEnablementAndTooltip(condAggregatedTransactionIdNotEntered, new Control[]{
                dicInterval.getFromCombo().getControl(),
                dicInterval.getToCombo().getControl(),
                cvReportPeriod.getControl(),
                btSearchByBook.getControl(),
                btSearchByEntry.getControl()

        });

        binder.bindEnablementAndTooltip(condExternalIdNotEntered, new Control[]{
                accountComponent});


        binder.bindEnablementAndTooltip(condAccountNotSelected, new Control[]{
                txExternalId.getControl()});

        // An aggregated id typed in an unparsable form disables the search button.
        binder.bindEnablementAndTooltip(condAggregatedTransactionIdValid, new Control[]{
                btSearch.getControl()
        });

        binder.bindEnablementAndTooltip(condTransactionSelected, new Control[]{
                btViewReceipt.getControl()
        });
        // Each result-dependent button gets its own binding to condTransactionsFound.
        binder.bindEnablementAndTooltip(condTransactionsFound, new Control[]{
                btExportXLS.getControl()
        });
        binder.bindEnablementAndTooltip(condTransactionsFound, new Control[]{
                btExportXLSX.getControl()
        });

        binder.bindEnablementAndTooltip(condTransactionsFound, new Control[]{
                btPrint.getControl()
        });

        // An invoice number overrides every other filter. All of these controls are disabled while
        // one is entered.
        binder.bindEnablementAndTooltip(condInvoiceNotEntered, new Control[]{
                scopeComponent,
                cvReportPeriod.getControl(),
                dicInterval.getFromCombo().getControl(),
                dicInterval.getToCombo().getControl(),
                btSearchByBook.getControl(),
                btSearchByEntry.getControl(),
                accountComponent,
                txExternalId.getControl(),
                txFileId.getControl(),
                txAggregatedTransationId.getControl()
        });
        // The format check marks the invoice field itself rather than disabling anything.
        binder.bindDecoration(condValidInvoiceFormat, new ClubLeadControl[]{txInvoice});

        // The search button also depends on a GateCondition built from the negated "no invoice
        // entered" condition and the invoice format check, so an invoice typed in a bad format
        // takes part in enabling the button.
        binder.bindEnablementAndTooltip(btSearch.getControl(),
                new ICondition[]{
                        new GateCondition(Conditions.negate(condInvoiceNotEntered), condValidInvoiceFormat)
                });
    }

    /**
     * Returns the current table, which changes after every rebuild, so callers should fetch it
     * again rather than keep it.
     */
    public TableComposite<FinanceTransaction> getTableComposite() {
        return tableComposite;
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.FINANCE_TRANSACTIONS_PAGE;
    }
}
