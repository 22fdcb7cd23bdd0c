/*
 * Shows the state of a cash register in an SWT view: the user picks a center and a register, then
 * either its current session or a stored status report from a date, and sees cash and non-cash
 * summary tables above a tree of transaction rows. All state lives in model fields bound to the
 * widgets in bindModel, and listeners from initListeners react to changes by reloading reports
 * through BaseCRControl, rows through the controller, column widths and button conditions.
 * Selecting a summary row filters the tree through SummaryFilter and reshapes the visible payment
 * columns in getColumnsWidths. create must run before any data load, since it reads the payment
 * methods that size the columns; initData then loads the center, register and rows. Buttons and a
 * right-click menu add register actions, fiscal requests, log download and a three-sheet Excel
 * export.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.gl.cr.CashRegisterLogDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CashRegisterAdjustAction;
import dk.talnotia.eclub.cr.CashRegisterCloseAction;
import dk.talnotia.eclub.cr.CashRegisterOpenAction;
import dk.talnotia.eclub.cr.CashRegisterStateCondition;
import dk.talnotia.eclub.cr.CashRegisterWebCloseAction;
import dk.talnotia.eclub.cr.ICashRegisterAppStateHandler;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.ar.TransactionReceiptCTR;
import dk.talnotia.eclub.gl.cr.BaseCRControl;
import dk.talnotia.eclub.gl.cr.CashRegisterAdjustmentType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsColumn;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsPaymentColumn;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRow;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRowType;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusSummaryRow;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionExtendedType;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.ViewPaymentSessionCTR;
import dk.talnotia.eclub.gl.gl.TransactionReceipt;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.main.CashRegisterVoucherInAdjustAction;
import dk.talnotia.eclub.main.VoucherAction;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.tables.column.LabelProviderAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.TreeViewerMenu;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * The model holds every piece of view state as observable fields, and the controller loads detail
 * rows, summary data and fiscal requests.
 */
public class CashRegisterStatusView extends BaseView<CashRegisterStatusModel, CashRegisterStatusController>
{
    /**
     * Foreground of the sales column when a row's sales amount is zero or positive; COLOR_RED
     * covers negative or missing amounts.
     */
    public static final Color COLOR_GREEN = ColorMap.getInstance().getColor(47, 187, 0);
    /**
     * Foreground for every sub-row in the transactions tree, applied before any other foreground
     * rule in TransactionsLabelProvider.
     */
    public static final Color COLOR_DARK_GREY = ColorMap.getInstance().getSystemColor(SWT.COLOR_DARK_GRAY);
    public static final Color COLOR_RED = ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);

    /**
     * Holds while the model's cashRegisterReportsEnabled flag is true, which the currentSession
     * listener sets only in date mode; bindConditions uses it to enable the report combo and the
     * date box.
     */
    private final ICondition condCashReportsEnabled = new SimpleCondition("") 
    {
        protected boolean isValid() 
        {
            return getModel().cashRegisterReportsEnabled.get();
        }
    };
    /**
     * Holds only when a register is selected and its key equals the register id in the shop
     * configuration, so the fiscal actions act on this shop's own register; a register of another
     * shop or a missing configured id fails it.
     */
    private final ICondition condCurrentCashRegisterSelected = new FieldCondition<CashRegisterDTO>(getModel().selectedCashRegister, getCustomText("condCashRegisterNotNull")) 
    {
        @Override
        protected boolean isValid(CashRegisterDTO value) 
        {
            return (
                        value != null
                            && DataCache.getShopConfiguration().getCashRegisterId() != null
                            && getSelectedCashRegister() != null
                            && getSelectedCashRegister().getKey().equals(DataCache.getShopConfiguration().getCashRegisterId())
                   );
        }
    };     
    /**
     * Holds when the selected register has a fiscalization plugin configuration; bindConditions
     * ties the visibility of the fiscal button row to it, so that row is hidden for registers
     * without one.
     */
    private final ICondition condCashRegisterFiscalized = new FieldCondition<CashRegisterDTO>(getModel().selectedCashRegister, getCustomText("condCashRegisterFiscalized"))
    {
        @Override
        protected boolean isValid(CashRegisterDTO value) 
        {
            return  (
                        value != null
                            &&
                        value.getFiscalizationPluginConfiguration() != null
                    );
        }
    };    
    
    /**
     * Configurable payment methods of the shop, read at the start of create;
     * buildTransactionColumns adds one column per entry, so this must be set before the columns
     * are built.
     */
    private Collection<ConfigurablePaymentMethodDTO> configPaymentMethods;

    private ScopeComponent scopeComponent;
    private ClubLeadLabel lbCashSummary;
    private ClubLeadLabel lbNonCashSummary;
    private ComboViewer cvCashRegisters;
    private TableViewer tvCashSummary;
    private TableViewer tvNonCashSummary;
    private ClubLeadButton btViewReceipt;
    private ClubLeadButton btViewCustomer;
    private ClubLeadButton btGenerateCashRegisterStatus;
    
    private ClubLeadButton btClose;
    private ClubLeadButton btPayoutAmount;
    private ClubLeadButton btTransferMoneyFrom;
    private ClubLeadButton btTransferMoneyTo;
    
    private DateComboBox dcbDate;
    private ComboViewer cvReportId;
    private ClubLeadButton rdOpenCashRegister;
    private ClubLeadButton btRemoveFilter;
    private TreeViewer tvTransactions;
    private SummaryFilter summaryFilter;
    private ClubLeadButton btViewDetails;

    /**
     * Full ordered column set of the transactions tree, shared by the label provider, the width
     * calculation and the Excel export, which all index into it by position.
     */
    private CashRegisterStatusDetailsColumn[] columns;
    /**
     * Aggregation column whose sub-columns are the gift card and every configurable payment
     * method.
     */
    private CashRegisterStatusDetailsPaymentColumn otherPaymentColumn;
    private ClubLeadButton btOpenCashregister;
    private ClubLeadButton btCloseCashregister;
    private ClubLeadButton btAdjustCashregister;
    private ClubLeadButton btViewCashRegisterLog;
    private ClubLeadRadioGroup rdgFilter;
    
    private ButtonComposite cmFiscalizedButtons;

    
    /**
     * Saves the log of the selected register to a file; its enablement comes from the condition
     * set on btViewCashRegisterLog in updateCashRegisterEnablements rather than from extra
     * conditions here.
     */
    private ClubLeadAction actionViewCashRegisterLog = 
        new ClubLeadAction(getCustomText("btDownloadLog"))
        {
           @Override
           public void run()
           {
               viewCashRegisterLog();
           }

            @Override
            public Collection getEnablementConditions()
            {
                return super.getEnablementConditions(); 
            }
        };
        
    /**
     * Asks the controller to send a zero fiscal receipt; enabled only while
     * condCurrentCashRegisterSelected holds.
     */
    private ClubLeadAction actionSendZeroFiscalRequest = 
        new ClubLeadAction(getCustomText("btSendZeroFiscalRequest"))
        {
            @Override
            public void run()
            {
                getController().sendZeroFiscalReceipt();
            }
            
            @Override
            public List getEnablementConditions()
            {
                return Arrays.asList(new ICondition[] {condCurrentCashRegisterSelected});
            }
        };
        
    /**
     * Asks the controller for a monthly fiscal receipt, guarded by the same own-register condition
     * as the zero request.
     */
    private ClubLeadAction actionManualMonthlyFiscalRequest = 
        new ClubLeadAction(getCustomText("btManualMonthlyFiscalReceipt"))
        {  
            @Override
            public void run()
            {
                getController().generateMonthlyFiscalReceipt();
            }
            
            @Override
            public List getEnablementConditions()
            {
                return Arrays.asList(new ICondition[] {condCurrentCashRegisterSelected});
            }            
        };
        
    /**
     * Detail rows as returned by the controller, kept before single sub-rows are collapsed; the
     * Excel export reads this list, not the tree's filtered input.
     */
    private List<CashRegisterStatusDetailsRow> cashRegisterStatusDetailRows;
        
    CashRegisterStatusView(Composite parent, CashRegisterStatusController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        // Must run before buildTransactionColumns below, which sizes the payment columns from this
        // collection.
        this.configPaymentMethods = DataCache.getShopConfiguration().getConfigurablePaymentMethods();
     
        final Composite mainComposite = new Composite(this, SWT.NONE);
        final Composite cmTop = new Composite(mainComposite, SWT.NONE);

        // cmTop is a three-column grid: this empty label and the two captions form its first row
        // and sit above the filters, the cash table and the non-cash table, which are created
        // later in that same order.
        new ClubLeadLabel(cmTop, "");
        lbCashSummary = new ClubLeadLabel(cmTop, getGeneralText("_eClub_CASH"));
        lbCashSummary.setFont(Fonts.bodyTextBold());
        lbCashSummary.getLabel().setAlignment(SWT.CENTER);
        lbNonCashSummary = new ClubLeadLabel(cmTop, getGeneralText("_eClub_NON_CASH"));
        lbNonCashSummary.setFont(Fonts.bodyTextBold());
        lbNonCashSummary.getLabel().setAlignment(SWT.CENTER);

        final Composite cmFilters = new Composite(cmTop, SWT.NONE);
        new ClubLeadLabel(cmFilters, getGeneralText("_eClub_CENTER"));
        scopeComponent = new ScopeComponent(cmFilters, TreeType.ACCOUNTING);
        // Only centers can be selected in the scope tree, and the tree is also given the CASHIER
        // action as a view filter.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scopeComponent.addViewFilter(Actions.CASHIER);
        new ClubLeadLabel(cmFilters, getGeneralText("_eClub_CASH_REGISTER"));
        cvCashRegisters = new ComboViewer(cmFilters);
        cvCashRegisters.setContentProvider(new ArrayContentProvider());
        // Plain strings are shown as they are; any other element is cast to CashRegisterDTO and
        // shown by name.
        cvCashRegisters.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element)
            {
                if (element instanceof String)
                {
                    return (String) element;
                }
                else
                {
                    CashRegisterDTO dto = (CashRegisterDTO) element;
                    return dto.getName();
                }
            }
        });

        Label label = new Label(cmFilters, SWT.SEPARATOR | SWT.HORIZONTAL);
        label.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).span(2, 1).grab(true, true)
                .hint(ScalingTools.scalePixel(340), 10).create());
        // Radio values map to the model's currentSession field: 0 is the current open session and
        // 1 selects stored reports by date, as isCurrentSession relies on.
        rdgFilter = new ClubLeadRadioGroup();
        rdOpenCashRegister = rdgFilter.add(cmFilters, getCustomText("lbCurrentCashRegisterSession"), 0);
        rdOpenCashRegister.setSelection(true);
        rdgFilter.add(cmFilters, getGeneralText("_eClub_DATE"), 1);
        // The model value overrides the hard-wired selection just above, so the radio group
        // follows the mode stored in the model.
        rdgFilter.setSelection(getModel().currentSession.get());
        
        Composite cmDate = new Composite(cmFilters, SWT.NONE);
        dcbDate = new DateComboBox(cmDate);
        // Starts disabled; updateEnablements and the bound condition enable it only in date mode.
        dcbDate.setEnabled(false);
        Composite cmReportId = new Composite(cmDate, SWT.NONE);
        cvReportId = new ComboViewer(cmReportId, SWT.READ_ONLY);
        cvReportId.setContentProvider(new ArrayContentProvider());
        // Each report appears as its status key sub-id and status time, built by getComboText.
        cvReportId.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element)
            {
                return getComboText((CashRegisterStatusDTO) element);
            }
        });
        label = new Label(cmFilters, SWT.SEPARATOR | SWT.HORIZONTAL);
        label.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.CENTER).span(2, 1).grab(true, true)
                .hint(ScalingTools.scalePixel(340), 10).create());
        // Check box bound to showDetails; toggling it recomputes column widths through the
        // showDetails listener.
        btViewDetails = new ClubLeadButton(cmFilters, SWT.CHECK);
        btViewDetails.setText(getGeneralText("_eClub_DETAILS"));

        btRemoveFilter = new ClubLeadButton(cmFilters);
        btRemoveFilter.setText(getCustomText("btRemoveTransactionsFilter"));
        btRemoveFilter.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.TRASH_CAN_16));

        ButtonComposite buttonComposite = new ButtonComposite(this);

        
        // Passed to the open and close actions; it reloads the register combo only when the
        // affected register is the one configured for this shop, so events for other registers
        // leave the view unchanged.
        ICashRegisterAppStateHandler cashRegisterHandler = new ICashRegisterAppStateHandler()
        {
            @Override
            public void handle(FederatedIntegerKey cashRegisterKey)
            {
                if (DataCache.getShopConfiguration().getCashRegisterId().equals(cashRegisterKey))
                {
                    updateCashRegisterCombo();
                }
            }
        };
        btOpenCashregister = buttonComposite.addLeft(new CashRegisterOpenAction(cashRegisterHandler));
        btCloseCashregister = buttonComposite.addLeft(new CashRegisterCloseAction(cashRegisterHandler));
        btAdjustCashregister = buttonComposite.addLeft(new CashRegisterAdjustAction());
        
        
        // Plain button; its click handler in initListeners asks the controller to generate a
        // status report for the selected register.
        btGenerateCashRegisterStatus = buttonComposite.addLeft(getCustomText("btPrintCashRegisterReport"));
        
        VoucherAction voucherAction = new VoucherAction(); 
        // After a voucher action finishes, the tables are cleared and reloaded so the new
        // transactions appear.
        voucherAction.setActionResultListener(
            (result) ->
            {
                clearAndUpdateTable();
            });
        buttonComposite.addLeft(voucherAction);
        
        buttonComposite.addLeft(new CashRegisterWebCloseAction());
        
        // The three adjustment buttons wrap the same action class with different adjustment types;
        // each receives the register selected at the moment create runs, and their enablement is
        // rebuilt in updateCashRegisterEnablements.
        btPayoutAmount = buttonComposite.addRight(new CashRegisterVoucherInAdjustAction(
                        CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT, this, getSelectedCashRegister()));
        btTransferMoneyFrom = buttonComposite.addRight(new CashRegisterVoucherInAdjustAction(
                        CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_FROM_BANK, this, getSelectedCashRegister()));
        btTransferMoneyTo = buttonComposite.addRight(new CashRegisterVoucherInAdjustAction(
                        CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_TO_BANK, this, getSelectedCashRegister()));
        
        // The close button exists only in dialog mode; initListeners wires it under the same
        // check, because btClose stays null otherwise.
        if (getController().isDialog())
        {
            btClose = buttonComposite.addRight(getGeneralText("_eClub_CLOSE"));
        }

        Composite cmCashSummary = new Composite(cmTop, SWT.NONE);
        TableComposite<CashRegisterStatusSummaryRow> tcCashSummary = new TableComposite<CashRegisterStatusSummaryRow>(
                cmCashSummary, SWT.BORDER | SWT.FULL_SELECTION);
        // Both summary tables share the column setup of createSummaryTable; their rows come from
        // cashRowsData and nonCashRowsData through bindModel.
        tvCashSummary = createSummaryTable(tcCashSummary);

        Composite cmNonCashSummary = new Composite(cmTop, SWT.NONE);
        TableComposite tcNonCashSummary = new TableComposite<CashRegisterStatusSummaryRow>(
                cmNonCashSummary, SWT.BORDER | SWT.FULL_SELECTION);
        tvNonCashSummary = createSummaryTable(tcNonCashSummary);

        Composite cmBottom = new Composite(mainComposite, SWT.NONE);
        Composite cmTransactions = new Composite(cmBottom, SWT.NONE);
        // Single-selection tree whose input is allRowsData; the content provider picks the
        // top-level rows and the label provider reads cell values through the columns array.
        tvTransactions = new TreeViewer(cmTransactions, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
        StyleUtil.applyRowHeight(tvTransactions);
        tvTransactions.setContentProvider(new TransactionsContentProvider());
        // The columns must exist before the label provider and the width calculation below, both
        // of which read the columns field.
        buildTransactionColumns();
        tvTransactions.setLabelProvider(new TransactionsLabelProvider(columns));
        TableTools.setColumns(tvTransactions, columns);
        TableTools.updateColumnWidths(tvTransactions, getColumnsWidths());
        
        // Adds the export, expand and collapse menu to the tree.
        new CashRegisterStatusDetailRightClickMenu(tvTransactions);

        // Created here but attached to the tree only inside updateTable, after rows have been
        // loaded.
        summaryFilter = new SummaryFilter();

        ButtonComposite cmTableButton = new ButtonComposite(cmBottom);
        btViewReceipt = cmTableButton.addLeft(getCustomText("btViewReceipt"),
                ShockIconsImageDescriptor.INFO_16);
        btViewCustomer = cmTableButton.addLeft(getCustomText("btViewCustomer"),
                ShockIconsImageDescriptor.INFO_16);
        // The log button goes on the main button row, not the table button row, although it is
        // created at this point.
        btViewCashRegisterLog = buttonComposite.addLeft(actionViewCashRegisterLog);

        Layouts.applyGridLayout(this).defaultDialogMargins().defaultDialogSpacing();

        // Fiscal request buttons sit in their own row below the main buttons; bindConditions shows
        // that row only for fiscalized registers.
        cmFiscalizedButtons = new ButtonComposite(this);
        cmFiscalizedButtons.addLeft(actionSendZeroFiscalRequest);
        cmFiscalizedButtons.addLeft(actionManualMonthlyFiscalRequest);           
        
        Layouts.applyGridData(mainComposite).fill().grab(true, true);
        Layouts.applyGridData(buttonComposite).fill().grab(true, false);

        Layouts.applyGridLayout(mainComposite).noMargins().defaultDialogSpacing();
        Layouts.applyGridData(cmTop).fill().grab(true, false);
        Layouts.applyGridData(cmBottom).fill().grab(true, true);

        // Three columns match the caption row and the filters, cash and non-cash row built above.
        Layouts.applyGridLayout(cmTop).numColumns(3).noMargins()
                .horizontalSpacing(10).defaultDialogSpacing();
        Layouts.applyGridLayout(cmFilters).numColumns(2).noMargins();
        Layouts.applyGridData(cmFilters).align(SWT.LEFT, SWT.TOP);
        Layouts.applyFillLayout(cmReportId);
        Layouts.applyGridData(cmReportId).fillDefaults().grab(true, false);
        Layouts.applyGridLayout(cmDate).numColumns(2);

        Layouts.applyFillLayout(cmNonCashSummary);
        Layouts.applyGridData(cmNonCashSummary).fillDefaults().grab(true, false);
        Layouts.applyFillLayout(cmCashSummary);
        Layouts.applyGridData(cmCashSummary).fillDefaults().grab(true, false);

        Layouts.applyGridData(btViewDetails).align(SWT.LEFT, SWT.CENTER);
        Layouts.applyGridData(btRemoveFilter).align(SWT.RIGHT, SWT.CENTER);
        Layouts.applyGridData(rdOpenCashRegister).align(SWT.LEFT, SWT.CENTER).grab(true, true).horizontalSpan(2);

        Layouts.applyGridLayout(cmBottom).fillDefaults().numColumns(1);
        Layouts.applyFillLayout(cmTransactions).marginWidth(0);
        Layouts.applyGridData(cmTransactions).fill().grab(true, true);
       
    }

    /**
     * Adds three columns to a summary table, row text, subtotal amount and total amount, weighted
     * 3:2:2 across the width, and hides the header because the captions above the tables act as
     * titles.
     */
    private TableViewer createSummaryTable(TableComposite tcSummary)
    {
        TableViewer tvSummary = tcSummary.getTableViewer();
        
        /* Column 1, title or Cash/Non-Cash for main break */
        TableViewerColumn cashTextColumn = TableViewerColumnFactory.addColumn(tvSummary, 
            "", 
            new IColumnContentProvider<CashRegisterStatusSummaryRow, String>()
            {
                @Override
                public Class<? extends String> getType(CashRegisterStatusSummaryRow element)
                {
                    return String.class;
                }
                @Override
                public String getContent(CashRegisterStatusSummaryRow element)
                {
                    // If lvl 1 this is either a main break or a total subBreak,
                    // so we want the localized text
                    if (element.getLevel() == 1 
                                        && element.isTotal()
                                        && StringUtils.isNotBlank(element.getFormattedText()))
                    {
                        // A blank text skips the lookup and falls through to the plain formatted
                        // text, like every row below level one or not marked as total.
                        return getCustomText(element.getFormattedText());
                    }
                    
                    return element.getFormattedText();
                }
            }, 
            null,
            new IColumnColorProvider<CashRegisterStatusSummaryRow>()
            {
                @Override
                public Color getForeground(CashRegisterStatusSummaryRow element)
                {
                    return null;
                }
                @Override
                public Color getBackground(CashRegisterStatusSummaryRow element)
                {
                    return null;
                }
                @Override
                public Font getFont(CashRegisterStatusSummaryRow element)
                {
                    // Bold marks the same level-one total rows whose text is localized in the
                    // first column; every other row keeps the table font.
                    if (element.getLevel() == 1 && element.isTotal())
                    {
                        return Fonts.bodyTextBold();
                    }
                    return null;
                }
            });

        /* Column 2, subtotals for all subBreaks */
        TableViewerColumn cashSubTotalColumn = TableViewerColumnFactory.addColumn(tvSummary,
            "Subtotals",
            new IColumnContentProvider<CashRegisterStatusSummaryRow, BigDecimal>()
            {
                @Override
                public Class<? extends BigDecimal> getType(CashRegisterStatusSummaryRow element)
                {
                    return BigDecimal.class;
                }

                @Override
                public BigDecimal getContent(CashRegisterStatusSummaryRow element)
                {
                    return element.getSubTotalAmount();
                }
            });
        
        /* Column 3, totals per main break */
        TableViewerColumn cashTotalColumn = TableViewerColumnFactory.addColumn(tvSummary, 
            "Total",
            new IColumnContentProvider<CashRegisterStatusSummaryRow, BigDecimal>()
            {
                @Override
                public Class<? extends BigDecimal> getType(CashRegisterStatusSummaryRow element)
                {
                    return BigDecimal.class;
                }
                @Override
                public BigDecimal getContent(CashRegisterStatusSummaryRow element)
                {
                    return element.getTotalAmount();
                }
            });

        tcSummary.setColumnLayoutWeighted(cashTextColumn, 3);
        tcSummary.setColumnLayoutWeighted(cashSubTotalColumn, 2);
        tcSummary.setColumnLayoutWeighted(cashTotalColumn, 2);
        tvSummary.getTable().setHeaderVisible(false);

        return tvSummary;
    }

    /**
     * Builds the columns field in display order: payment columns follow the sales columns, and the
     * gift card plus one column per configurable payment method precede the other aggregation that
     * groups them. With two configurable methods there are 24 columns (13 fixed, gift card, 2
     * methods, other, 7 trailing); with none or a null collection there are 22.
     */
    private void buildTransactionColumns()
    {
        List<CashRegisterStatusDetailsColumn> columnsList = new ArrayList<CashRegisterStatusDetailsColumn>();
        columnsList.add(CashRegisterStatusDetailsColumn.TIME);
        columnsList.add(CashRegisterStatusDetailsColumn.TRANSACTION_TYPE);
        columnsList.add(CashRegisterStatusDetailsColumn.RECEIPT_ID);
        columnsList.add(CashRegisterStatusDetailsColumn.TEXT);
        columnsList.add(CashRegisterStatusDetailsColumn.SALES);
        columnsList.add(CashRegisterStatusDetailsColumn.SALES_VAT);
        columnsList.add(CashRegisterStatusDetailsColumn.SALES_VAT_RATE);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.CASH);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.CREDITCARD);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.CASH_ACCOUNT);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.PAYMENT_ACCOUNT);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.INSTALLMENT_PLAN);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.ACCOUNT);

        // One slot for the gift card plus one per configurable method; a null collection leaves
        // room for the gift card only.
        CashRegisterStatusDetailsPaymentColumn[] others = new CashRegisterStatusDetailsPaymentColumn[configPaymentMethods != null ? configPaymentMethods.size() + 1 : 1];
        others[0] = CashRegisterStatusDetailsPaymentColumn.GIFTCARD;
        columnsList.add(others[0]);
        
        if (configPaymentMethods != null)
        {
            int i = 1;
            for (Iterator iter = configPaymentMethods.iterator(); iter.hasNext();)
            {
                ConfigurablePaymentMethodDTO method = (ConfigurablePaymentMethodDTO) iter.next();
                // Each configurable method gets its own column whose only transaction type is the
                // configurable payment type keyed by the method's id, so it shows amounts for that
                // method alone.
                others[i] = new CashRegisterStatusDetailsPaymentColumn(method.getName(), new CashRegisterTransactionExtendedType[] {CashRegisterTransactionExtendedType.getExtType(CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD, Integer.valueOf(method.getId()))}, true);
                columnsList.add(others[i]);
                i++;
            }
        }
        // The aggregation takes the whole others array as its sub-columns, which getColumnsWidths
        // uses to decide whether the aggregation or its members are shown.
        otherPaymentColumn = new CashRegisterStatusDetailsPaymentColumn("_eClub_OTHER", others);
        columnsList.add(otherPaymentColumn);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.CHANGE);
        columnsList.add(CashRegisterStatusDetailsPaymentColumn.PAYOUT);
        columnsList.add(CashRegisterStatusDetailsColumn.SYSTEM);
        columnsList.add(CashRegisterStatusDetailsColumn.ERROR);
        columnsList.add(CashRegisterStatusDetailsColumn.REF);
        columnsList.add(CashRegisterStatusDetailsColumn.CUSTOMER);
        columnsList.add(CashRegisterStatusDetailsColumn.EMPLOYEE);
        columns = columnsList.toArray(new CashRegisterStatusDetailsColumn[columnsList.size()]);
    }

    /**
     * Returns one width per entry of columns, where 0 hides a column and any other value is its
     * preferred width. In details mode a column shows when showIfDetails allows it; otherwise,
     * with a summary row selected, payment columns follow that row's filter, and without one only
     * non-detail columns show.
     */
    private int[] getColumnsWidths()
    {
        int[] columnWidths = new int[columns.length];
        boolean hide = false;
        for (int i = 0; i < columns.length; i++)
        {
            // Details mode ignores the summary selection entirely.
            if (getModel().showDetails.get())
            {
                hide = !columns[i].showIfDetails();
            }
            else
            {
                CashRegisterStatusSummaryRow sumRow = getCashRegisterStatusSummaryRow();
                if (sumRow != null && columns[i] instanceof CashRegisterStatusDetailsPaymentColumn)
                {
                    CashRegisterStatusDetailsPaymentColumn pc = (CashRegisterStatusDetailsPaymentColumn) columns[i];
                    if (pc.isAggregation())
                    {
                        // An aggregation stays visible when the summary row filters it; otherwise
                        // it hides as soon as any of its sub-columns is filtered, so the members
                        // are shown in its place.
                        hide = sumRow.isFiltered(pc) ? false : sumRow.hasAnyFiltered(pc.getSubColumns());
                    }
                    else if (!pc.isDetail())
                    {
                        // Non-detail payment columns stay visible whatever summary row is
                        // selected.
                        hide = false;
                    }
                    else if (pc.isSubColumn())
                    {
                        // A detail sub-column hides when its aggregation is filtered and otherwise
                        // shows only if some sibling is filtered. Example: if the selected row
                        // filters the gift card, the other aggregation hides and every detail
                        // sub-column of it shows, because hasAnyFiltered checks all siblings.
                        if (sumRow.isFiltered(pc.getAggColumn()))
                        {
                            hide = true;
                        }
                        else
                        {
                            hide = !sumRow.hasAnyFiltered(pc.getAggColumn().getSubColumns());
                        }
                    }
                    else
                    {
                        // Detail payment columns that are neither aggregations nor sub-columns
                        // hide whenever a summary row is selected.
                        hide = true;
                    }
                }
                else
                {
                    // With no summary selection, or for a non-payment column, only the detail flag
                    // decides.
                    hide = columns[i].isDetail();
                }
            }

            if (hide)
            {
                columnWidths[i] = 0;
            }
            else
            {
                columnWidths[i] = columns[i].getPreferredWidth();
            }
        }
        return columnWidths;
    }

    @Override
    public void initListeners()
    {
        // A non-null center reloads the register list; a center set to null leaves the current
        // list in place.
        CashRegisterStatusView.this.getModel().center.addListener(new IFieldListener<CenterInfo>()
        {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue)
            {
                if (newValue != null)
                {
                    updateCashRegisterCombo();
                    layout(true, true);
                }
            }
        });

        getModel().showDetails.addListener(new IFieldListener<Boolean>()
        {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue)
            {
                updateTableColumnsWidths();
            }
        });
        
        // Changing register reloads its date reports first, then the rows and the button
        // conditions, so the row load reads the report selection that belongs to the new register.
        getModel().selectedCashRegister.addListener(new IFieldListener<CashRegisterDTO>() 
        {
            @Override
            public void valueChanged(CashRegisterDTO oldValue, CashRegisterDTO newValue) 
            {          
                updateCashRegisterReports();
                clearAndUpdateTable();
                updateEnablements();
            }
        });
        
        // A new non-null report list clears and reloads the rows; a second listener further down
        // refreshes the report combo.
        getModel().cashRegisterReports.addListener(new IFieldListener<List<CashRegisterStatusDTO>>()
        {
            @Override
            public void valueChanged(List<CashRegisterStatusDTO> oldValue, List<CashRegisterStatusDTO> newValue)
            {
                if (newValue != null)
                {
                    clearAndUpdateTable();
                }
            }
        });
        
        // value(0) == currentSession-yes
        getModel().currentSession.addListener(new IFieldListener<Integer>()
        {
            @Override
            public void valueChanged(Integer oldValue, Integer newValue)
            {
                // Current-session mode turns report selection off; date mode turns it on and loads
                // the reports for the chosen date only if none are loaded yet. Enablement, rows
                // and layout are then refreshed for either mode.
                if (newValue == 0)
                {
                    getModel().cashRegisterReportsEnabled.set(false);
                }
                else 
                {
                    getModel().cashRegisterReportsEnabled.set(true);
                    if (getModel().cashRegisterReports.isNull())
                    {
                        updateCashRegisterReports();
                    }
                }
                updateEnablements();
                clearAndUpdateTable();
                layout(true, true);
            }
        });
        
        // Choosing another report reloads the rows for that report.
        getModel().selectedCashRegisterReport.addListener(new IFieldListener<CashRegisterStatusDTO>()
        {
            @Override
            public void valueChanged(CashRegisterStatusDTO oldValue, CashRegisterStatusDTO newValue)
            {
                clearAndUpdateTable();
            }
        });
        
        // Two listeners watch sessionDate: this one only relays out, and the one further down
        // reloads the reports of the new date.
        getModel().sessionDate.addListener(new IFieldListener<SimpleDate>()
        {
            @Override
            public void valueChanged(SimpleDate oldValue, SimpleDate newValue)
            {
                layout(true, true);
            }
        });
        
        // Tree selection drives the receipt and customer buttons through updateEnablements.
        tvTransactions.addSelectionChangedListener(new ISelectionChangedListener()
        {
            @Override
            public void selectionChanged(SelectionChangedEvent event)
            {
                updateEnablements();
            }
        });

        tvTransactions.addDoubleClickListener(new IDoubleClickListener()
        {
            @Override
            public void doubleClick(DoubleClickEvent event)
            {
                // The tree is single-select, so the first element is the only one; an empty
                // selection gives null, which viewPaymentSessionTransactions ignores.
                CashRegisterStatusDetailsRow row = (CashRegisterStatusDetailsRow) ((IStructuredSelection) event.getSelection()).getFirstElement();
                viewPaymentSessionTransactions(row);
            }
        });
        
        /* 
         * Reload the reports available for the newly selected date.
         */
        getModel().sessionDate.addListener(new IFieldListener<SimpleDate>()
        {
            @Override
            public void valueChanged(SimpleDate oldValue, SimpleDate newValue)
            {
                updateCashRegisterReports();
            }
        });
        
        // Cash and non-cash selections are kept mutually exclusive: choosing a non-cash row clears
        // the cash one and the next listener does the reverse, so getCashRegisterStatusSummaryRow
        // sees at most one of them.
        getModel().selectedNonCashRowData.addListener(new IFieldListener<CashRegisterStatusSummaryRow>()
        {
            @Override
            public void valueChanged(CashRegisterStatusSummaryRow oldValue, CashRegisterStatusSummaryRow newValue)
            {
                if (newValue != null)
                {
                    getModel().selectedCashRowData.set(null);
                }
            }
        });
        
        getModel().selectedCashRowData.addListener(new IFieldListener<CashRegisterStatusSummaryRow>()
        {
            @Override
            public void valueChanged(CashRegisterStatusSummaryRow oldValue, CashRegisterStatusSummaryRow newValue)
            {
                if (newValue != null)
                {
                    getModel().selectedNonCashRowData.set(null);
                }
            }
        });
        
        getModel().cashRegisterReports.addListener(new IFieldListener<List<CashRegisterStatusDTO>>()
        {
            @Override
            public void valueChanged(List<CashRegisterStatusDTO> oldValue, List<CashRegisterStatusDTO> newValue)
            {
                // Need to refresh this, as the data might be replaced
                cvReportId.refresh();
            }
        });
        
        
        // Clicking a cash summary row clears the non-cash table's selection, then refilters the
        // tree and recomputes widths and enablement for the new filter row.
        tvCashSummary.getTable().addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                tvNonCashSummary.getTable().deselectAll();
                tvNonCashSummary.refresh();
                // Refreshing re-runs SummaryFilter, which reads the selected summary row, so only
                // the matching transactions remain.
                tvTransactions.refresh();
                updateTableColumnsWidths();
                updateEnablements();
            }
        });
        
        tvNonCashSummary.getTable().addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                tvCashSummary.getTable().deselectAll();
                tvCashSummary.refresh();
                tvTransactions.refresh();
                updateTableColumnsWidths();
                updateEnablements();
            }
        });

        btViewReceipt.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                viewReceiptPressed();
            }
        });

        // Clears both summary selections in the widgets and in the model, so SummaryFilter passes
        // every row again, then reloads the rows and restores the default widths.
        btRemoveFilter.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                tvCashSummary.getTable().deselectAll();
                tvNonCashSummary.getTable().deselectAll();
                getModel().selectedCashRowData.set(null);
                getModel().selectedNonCashRowData.set(null);
                clearAndUpdateTable();
                updateTableColumnsWidths();
                updateEnablements();
            }
        });

        btViewCustomer.addSelectionListener(new SelectionAdapter()
        {
            @Override
            public void widgetSelected(SelectionEvent event)
            {
                CashRegisterStatusDetailsRow row = getSelectedRow();
                // Opens the first person linked to the row; updateEnablements enables this button
                // only for a selected row with at least one person key.
                PersonDTO person = PersonDataCache.getInstance().getPersonDTO(row.getPersonKeys().get(0));
                Main.getInstance().getMainWindow().getPersonApp().showForPerson(person, PersonTab.DETAILS);
            }
        });

        if (getController().isDialog())
        {
            btClose.addSelectionListener(new SelectionAdapter()
            {
                @Override
                public void widgetSelected(SelectionEvent event)
                {
                    if (getController().isDialog())
                    {
                        getController().closeDialog();
                    }
                }
            });
        }

        btGenerateCashRegisterStatus.addSelectionListener(new SelectionAdapter()
        {

            @Override
            public void widgetSelected(SelectionEvent event)
            {
                // Does nothing without a selected register; otherwise passes the selected report's
                // key, or null when no report is selected.
                if (getSelectedCashRegister() == null)
                {
                    return;
                }
                getController().generateCashRegisterStatus(
                                getSelectedCashRegister().getKey(),
                                getSelectedCashRegisterStatus() == null ? null : getSelectedCashRegisterStatus().getCashRegisterStatusKey()
                );
            }
        });
    }

    /**
     * Opens the payment session dialog only for customer rows that carry a payment session id;
     * other rows and a null row are ignored. The dialog controller is created, initialized and
     * opened in that order on the active shell.
     */
    private void viewPaymentSessionTransactions(CashRegisterStatusDetailsRow row)
    {
        if (row != null && row.getRowType().isCustomer() && row.getPaymentSessionId() != null)
        {
            FederatedIntegerKey crKey = getSelectedCashRegister().getKey();
            ViewPaymentSessionCTR ctr = new ViewPaymentSessionCTR(crKey, row.getPaymentSessionId());
            ctr.create(Display.getCurrent().getActiveShell());
            ctr.initData();
            ctr.openDialog();
        }
    }

    /**
     * Applies the new widths and then refreshes the tree, so the total row follows the current
     * summary selection.
     */
    private void updateTableColumnsWidths()
    {
        TableTools.updateColumnWidths(tvTransactions, getColumnsWidths());
        refreshTree();
    }

    private void refreshTree()
    {
        // The controller recomputes the total row for the selected summary row, which may be null,
        // before the tree redraws.
        getController().updateTotalRowForSummary(getCashRegisterStatusSummaryRow());
        tvTransactions.refresh();
    }

    /**
     * Prepares the view for a given register or, without one, for a center. With a key, the
     * register's center is set and the reports and register combo are loaded; without one, the
     * model's center is kept if set, else the DataCache center is used, and the widgets are
     * rebound. Both paths end by loading the tables and restoring the summary selections.
     */
    public void initData(FederatedIntegerKey cashRegisterKey)
    {
        if (cashRegisterKey != null)
        {
            // Setting the center also fires the center listener, which reloads the register combo.
            getModel().center.set(ScopeProvider.getGlobal().getCenter(cashRegisterKey.getCenter()));
            initCashRegisterReports();
            updateCashRegisterCombo();

        }
        else
        {
            CenterInfo center = DataCache.getCenter();
            if (getModel().center.get() != null)
            {
                center = getModel().center.get();
            }
            setSelectedCentre(center);
            rebind();
            layout(true, true);
        }
        initTable();
    }

    private void initCashRegisterReports()
    {
        // Keep an existing report selection (e.g. when the screen is re-opened),
        // otherwise reload the cash registers of the selected center
        if (getModel().cashRegisterReports.isNull() || getModel().cashRegisterReports.get().isEmpty() || getModel().selectedCashRegisterReport.isNull())
        {
            updateCashRegisterCombo();
        }
        else
        {
            rebind();
            layout(true, true);
        }
    }
    
    /**
     * Acts only in date mode with a register selected: loads that register's reports for the
     * session date and selects the first, or none for an empty or null list. Each set fires its
     * own listener, so the rows are reloaded as well.
     */
    private void updateCashRegisterReports()
    {
        if (!isCurrentSession() && getSelectedCashRegister() != null)
        {
            SimpleDate reportDate = getModel().sessionDate.get();
            FederatedIntegerKey cashRegisterKey = getSelectedCashRegister().getKey();
            
            List<CashRegisterStatusDTO> cashRegisterStates =  BaseCRControl.getCashRegisterStates(cashRegisterKey, reportDate); 
            getModel().cashRegisterReports.set(cashRegisterStates);
            

            if (cashRegisterStates != null && cashRegisterStates.size() > 0)
            {
                getModel().selectedCashRegisterReport.set(cashRegisterStates.get(0));
            }
            else
            {
                getModel().selectedCashRegisterReport.set(null);
            }

            layout(true, true);
        }
    }

    private void setSelectedCentre(CenterInfo center)
    {
        getModel().center.set(center);
    }

    /**
     * Loads the registers of the selected center and selects the one configured for this shop if
     * it is among them; otherwise the previous selection stays. An empty result clears the
     * existing model list in place and empties the tables instead of replacing the field.
     */
    public void updateCashRegisterCombo()
    {

        // Requires a selected center, read from the model's center field.
        List<CashRegisterDTO> cashRegisters = BaseCRControl.getCashRegisters(getSelectedCentre().getId());

        if (cashRegisters.isEmpty())
        {
            getModel().cashRegisters.get().clear();
            clearTables();
            updateCashRegisterEnablements();
            return;
        }

        getModel().cashRegisters.set(cashRegisters);
        FederatedIntegerKey cashRegisterId = DataCache.getShopConfiguration().getCashRegisterId();
        for (CashRegisterDTO cashRegister : cashRegisters)
        {
            if (cashRegister.getKey().equals(cashRegisterId))
            {
                getModel().selectedCashRegister.set(cashRegister);
                break;
            }
        }
    }

    private CenterInfo getSelectedCentre()
    {
        return getModel().center.get();
    }

    private CashRegisterStatusDTO getSelectedCashRegisterStatus()
    {
        return getModel().selectedCashRegisterReport.get();
    }

    private void initTable()
    {
        // Loads rows first, then puts the model's stored summary selections back into the tables;
        // indexOf yields -1 for a row that is not in the list, and SWT ignores an out-of-range
        // index.
        updateTable();
        tvCashSummary.getTable().select(getSelectedSummaryIndex(getModel().cashRowsData, getModel().selectedCashRowData));
        tvNonCashSummary.getTable().select(getSelectedSummaryIndex(getModel().nonCashRowsData, getModel().selectedNonCashRowData));
        tvCashSummary.refresh();
        tvNonCashSummary.refresh();
    }

    private int getSelectedSummaryIndex(ListField<CashRegisterStatusSummaryRow> field,
            Field<CashRegisterStatusSummaryRow> selectedItem)
    {
        return field.get().indexOf(selectedItem.get());
    }

    /**
     * Used wherever the data source changes, so old rows do not remain when the new load finds no
     * register or no report.
     */
    private void clearAndUpdateTable()
    {
        clearTables();
        updateTable();
    }

    /**
     * Reloads the detail rows for the selected register: in current-session mode the live session
     * with a null report key, in date mode the selected report. Without a register nothing
     * happens; in date mode without a report no rows are fetched.
     */
    public void updateTable()
    {
        if (getSelectedCashRegister() == null)
        {
            return;
        }

        CashRegisterStatusDTO cashRegisterStatus = null;
        // The summary filter is taken off while the rows are replaced and added again at the end,
        // which makes the tree filter the new rows against the current summary row.
        if (tvTransactions.getFilters().length > 0)
        {
            tvTransactions.removeFilter(summaryFilter);
        }                
        
        if (!isCurrentSession())
        {
            cashRegisterStatus = getSelectedCashRegisterStatus();
            if (cashRegisterStatus != null)
            {
                cashRegisterStatusDetailRows = getController().reloadCashRegisterStatusDetails(getSelectedCashRegister().getKey(), cashRegisterStatus.getCashRegisterStatusKey());
                reloadTreeData(cashRegisterStatusDetailRows);
            }
        }
        else
        {
            cashRegisterStatusDetailRows = getController().reloadCashRegisterStatusDetails(getSelectedCashRegister().getKey(), null);

            reloadTreeData(cashRegisterStatusDetailRows);
        }
        tvTransactions.addFilter(summaryFilter);
        tvCashSummary.refresh();
        tvNonCashSummary.refresh();
    }

    /**
     * Replaces every row that has exactly one sub-row with a copy of it
     * without sub-rows.
     * 
     * @param rows
     * @return new list with the single sub-rows removed
     */
    private List<CashRegisterStatusDetailsRow> removeSingleLinesFromInvoiceAndCreditNotes(List<CashRegisterStatusDetailsRow> rows)
    {
        List<CashRegisterStatusDetailsRow> rowsWithNoSingleLines = new ArrayList<>();
        
        for (CashRegisterStatusDetailsRow row : rows)
        {
            // Example: a row with one sub-row becomes a leaf copy, while rows with none or with
            // two or more are added unchanged; removeSubRows is called on a clone rather than on
            // the input row.
            if (row.hasSubRows() && row.getSubRows().size() == 1)
            {
                // Remove subrows
                CashRegisterStatusDetailsRow clonedRow = row.clone();
                clonedRow.removeSubRows();
                rowsWithNoSingleLines.add(clonedRow);
            }
            else
            {
                rowsWithNoSingleLines.add(row);
            }
        }
        
        return rowsWithNoSingleLines;
    }
    
    /**
     * Publishes rows to allRowsData, the tree's bound input, after collapsing single sub-rows.
     */
    private void reloadTreeData(List<CashRegisterStatusDetailsRow> data)
    {
        getModel().allRowsData.set(removeSingleLinesFromInvoiceAndCreditNotes(data));
    }
    
    private CashRegisterDTO getSelectedCashRegister()
    {
        return getModel().selectedCashRegister.get();
    }

    /**
     * Clears the controller-held tables and empties the tree; cashRegisterStatusDetailRows is not
     * reset here, so the export keeps the last loaded rows.
     */
    private void clearTables()
    {
        getController().clearTables();
        reloadTreeData(new ArrayList<CashRegisterStatusDetailsRow>());
    }

    /**
     * Rebuilds button states from the current tree selection: view receipt needs a row with an
     * invoice, credit note or bill, view customer needs a row with a person key, and each check
     * carries a resource key naming the reason it fails.
     */
    private void updateEnablements()
    {
        CashRegisterStatusDetailsRow row = getSelectedRow();
        btViewReceipt.setCondition(row != null, "condNoTransactionSelected");
        if (row != null)
        {
            btViewReceipt.addCondition(row.getInvoice() != null || row.getCreditNote() != null || row.getBill() != null, "condTransactionHasNoInvoice");
        }
        btViewCustomer.setCondition(row != null, "condNoTransactionSelected");
        if (row != null)
        {
            btViewCustomer.addCondition(!row.getPersonKeys().isEmpty(), "condTransactionAnonymous");
        }
        // Remove filter is enabled only while a summary row is selected in either table.
        btRemoveFilter.setEnabled(getModel().selectedCashRowData.isPresent() || getModel().selectedNonCashRowData.isPresent());
        
        dcbDate.setEnabled(!isCurrentSession());
        cvReportId.getControl().setEnabled(!isCurrentSession());

        updateCashRegisterEnablements();
    }

    /**
     * Rebuilds the register button conditions on each call, since clearConditions drops the
     * previous set before the new ones are added.
     */
    private void updateCashRegisterEnablements()
    {
        Collection<ICondition> conds = getCashRegisterAvailableConditions();
        if (btCloseCashregister != null)
        {
            btCloseCashregister.clearConditions();
            btCloseCashregister.addConditions(conds);
        }
        if (btOpenCashregister != null)
        {
            btOpenCashregister.clearConditions();
            btOpenCashregister.addConditions(conds);
        }
        // CashCondition is appended after the open and close buttons received their conditions, so
        // it is meant for the adjustment and transfer buttons below.
        if (getSelectedCashRegister() != null)
        {
            conds.add(new CashCondition(getSelectedCashRegister()));
        }

        // Adjustment, payout and transfer buttons also need the register to be in the OPEN state.
        CashRegisterStateCondition cashRegisterOpenCondition = new CashRegisterStateCondition(CashRegisterState.OPEN);
        if (btPayoutAmount != null)
        {
            btPayoutAmount.clearConditions();
            // setCondition starts with the permission for the payout action at the DataCache
            // center; the shared conditions and the open state are added after it.
            btPayoutAmount.setCondition(new ActionSecurityCondition(
                            CashRegisterAdjustmentType.TYPE_PAYOUT_AMOUNT.getAction(), DataCache.getCenter()));
            btPayoutAmount.addConditions(conds);
            btPayoutAmount.addCondition(cashRegisterOpenCondition);
        }
        if (btTransferMoneyFrom != null)
        {
            btTransferMoneyFrom.clearConditions();
            btTransferMoneyFrom.setCondition(new ActionSecurityCondition(
                            CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_FROM_BANK.getAction(), DataCache
                                            .getCenter()));
            btTransferMoneyFrom.addConditions(conds);
            btTransferMoneyFrom.addCondition(cashRegisterOpenCondition);
        }
        if (btTransferMoneyTo != null)
        {
            btTransferMoneyTo.clearConditions();
            btTransferMoneyTo.setCondition(new ActionSecurityCondition(
                            CashRegisterAdjustmentType.TYPE_TRANSFER_MONEY_TO_BANK.getAction(), DataCache.getCenter()));
            btTransferMoneyTo.addConditions(conds);
            btTransferMoneyTo.addCondition(cashRegisterOpenCondition);
        }
        if (btAdjustCashregister != null)
        {
            btAdjustCashregister.clearConditions();
            btAdjustCashregister.addConditions(conds);
            btAdjustCashregister.addCondition(cashRegisterOpenCondition);
        }
        // The log can be saved for the live session only while the shop's register is open, or for
        // a past report once one is selected.
        btViewCashRegisterLog.setCondition(
                        (isCurrentSession() && (DataCache.getCashRegisterState() == CashRegisterState.OPEN))
                        || (!isCurrentSession() && getSelectedCashRegisterStatus() != null), "condCashRegisterOpenOrStatusSelected");
    }

    /**
     * Returns a new list on each call so callers can append to it; it holds one condition
     * requiring that the selected register is the one configured for this shop.
     */
    private Collection<ICondition> getCashRegisterAvailableConditions()
    {
        Collection<ICondition> conds = new ArrayList<ICondition>();
        conds.add(new SimpleCondition(getCustomText("condCashRegisterNotNull"))
        {
            @Override
            protected boolean isValid()
            {
                return (DataCache.getShopConfiguration().getCashRegisterId()!=null &&
                                                getSelectedCashRegister() != null
                                                && getSelectedCashRegister().getKey().equals(DataCache.getShopConfiguration().getCashRegisterId()));
            }
        });
        return conds;
    }

    public void checkAccessPermission()
    {
    }

    protected final CashRegisterStatusDetailsPaymentColumn getOtherPaymentColumn()
    {
        return otherPaymentColumn;
    }

    /**
     * Chooses the receipt source by row type: invoices and invoice lines by invoice key, credit
     * notes by credit note key and bills by bill key; any other type yields no receipt and nothing
     * opens.
     */
    private void viewReceiptPressed()
    {
        CashRegisterStatusDetailsRow row = getSelectedRow();
        if (row != null)
        {
            TransactionReceipt receipt = null;

            if (row.getRowType() == CashRegisterStatusDetailsRowType.INVOICE
                    || row.getRowType() == CashRegisterStatusDetailsRowType.INV_LINE)
            {   
                receipt = BaseGLControl.getTransactionReceiptFromInvoiceKey(row.getInvoice());
            }
            else if (row.getRowType() == CashRegisterStatusDetailsRowType.CREDITNOTE)
            {
                receipt = BaseGLControl.getTransactionReceiptFromCreditNoteKey(row.getCreditNote());
            }
            else if (row.getRowType() == CashRegisterStatusDetailsRowType.BILL)
            {
                receipt = BaseGLControl.getTransactionReceiptFromBillKey(row.getBill());
            }
            if (receipt != null)
            {
                TransactionReceiptCTR receiptCTR = new TransactionReceiptCTR(receipt);
                receiptCTR.create(getShell());
            }
        }
    }

    /**
     * Combo label built from the status key's cmpSubId and the status time formatted by DateTools.
     */
    private String getComboText(CashRegisterStatusDTO cashRegisterStatus)
    {
        return "Id: " + cashRegisterStatus.getCashRegisterStatusKey().cmpSubId + " time: "
                + DateTools.timeToString(Long.valueOf(cashRegisterStatus.getStatusTime()));
    }

    private CashRegisterStatusDetailsRow getSelectedRow()
    {
        return getModel().selectedDetailsRow.get();
    }

    /**
     * Returns the selected cash summary row, else the non-cash one; the selection listeners keep
     * at most one of them set.
     */
    private CashRegisterStatusSummaryRow getCashRegisterStatusSummaryRow()
    {
        if (getModel().selectedCashRowData.get() != null)
        {
            return getModel().selectedCashRowData.get();
        }
        return getModel().selectedNonCashRowData.get();
    }

    /**
     * Fetches the log for the selected report, or for the live session when no report is selected,
     * and lets the user save it to a file. Does nothing without a selected register.
     */
    private void viewCashRegisterLog()
    {
        if (getSelectedCashRegister() == null)
        {
            return;
        }
        
        final FederatedIntegerKey cashRegisterKey = getSelectedCashRegister().getKey();
        
        final CashRegisterStatusDTO selectedStatus = getSelectedCashRegisterStatus();
        final FederatedIntegerSubKey cashRegisterReportId = selectedStatus != null ? selectedStatus.getCashRegisterStatusKey() : null;
        
        // Captured on the calling UI thread so the facade result can be handed back to it with
        // asyncExec.
        final Display display = Display.getCurrent();
        final Composite composite = this;
        
        FacadeCaller.callFacade(
                CashRegisterFacade.class,
                getCustomText("msgLoadingCashRegisterLog"), 
                new IFacadeCaller<CashRegisterFacade>()
            {

                @Override
                public void callFacade(CashRegisterFacade facade) throws EJBException, ClientException
                {
                    final CashRegisterLogDTO log;
                    // A report key selects the stored report's log; without one the current
                    // session's log is fetched.
                    if (cashRegisterReportId != null)
                    {
                        log = facade.getCashRegisterLogForReport(cashRegisterKey, cashRegisterReportId);
                    }
                    else
                    {
                        log = facade.getCashRegisterLogForCurrentSession(cashRegisterKey);
                    }
                    
                    // The save dialog must run on the display thread, so naming and saving the
                    // file are posted there.
                    display.asyncExec(new Runnable()
                    {
                        public void run()
                        {
                            // Builds the suggested name: the register's login name, an underscore,
                            // the log time with every run of non-digits turned into one
                            // underscore, then _report plus the report sub-id or _current, then
                            // .log. For example a time text of 10:15:00 becomes 10_15_00.
                            StringBuilder sb = new StringBuilder();
                            sb.append(LoginNameType.CASHREGISTER.toLoginName(cashRegisterKey)).append('_');
                            SimpleDateTime logTime;
                            
                            if (selectedStatus != null)
                            {
                                // A selected report uses its status time in the register's center;
                                // otherwise the current time of that center is used.
                                logTime = new SimpleDateTime(selectedStatus.getStatusTime(), cashRegisterKey.getCenter());
                            }
                            else
                            {
                                logTime = SimpleDateTime.getNow(cashRegisterKey.getCenter());
                            }
                            
                            sb.append(logTime.toString().replaceAll("[^0-9]+", "_"));
                            
                            if (cashRegisterReportId != null)
                            {
                                sb.append("_report").append(cashRegisterReportId.getSubId());
                            }
                            else
                            {
                                sb.append("_current");
                            }
                            
                            sb.append(".log");
                            String suggestedFileName = sb.toString();
                            
                            File saveFile = SimpleDialogFactory.getFileDialog(
                                            composite.getShell(), 
                                            SWT.SAVE, 
                                            new String[] {"*.log", "*.txt"}, 
                                            suggestedFileName);
                            
                            // A cancelled dialog returns null and nothing is written.
                            if (saveFile != null)
                            {
                                FileTools.saveFile(saveFile, log.getLog().getValue());
                            }
                        }
                    });
               
                }
            });
    }

    @Override
    public IHelpContext getHelpContext()
    {
        return ClubLeadHelpPage.CASH_REGISTER_STATUS_PAGE;
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        super.bindModel(binder);
        binder.bindScope(scopeComponent, (AbstractField) getModel().center);
        // Each summary table's selection is kept in its own model field, which
        // getCashRegisterStatusSummaryRow reads.
        binder.bindInputAndSingleSelection(tvCashSummary, getModel().cashRowsData, getModel().selectedCashRowData);
        binder.bindInputAndSingleSelection(tvNonCashSummary, getModel().nonCashRowsData, getModel().selectedNonCashRowData);
        binder.bindInputAndSingleSelection(cvCashRegisters, getModel().cashRegisters, getModel().selectedCashRegister);
        binder.bindRadio(rdgFilter, (AbstractField) getModel().currentSession);
        binder.bindDate(dcbDate, getModel().sessionDate);
        binder.bindCheck(btViewDetails, getModel().showDetails);
        binder.bindInputAndSingleSelection(cvReportId, getModel().cashRegisterReports,
                getModel().selectedCashRegisterReport);
        // Binding the tree to allRowsData is what lets reloadTreeData change the displayed rows,
        // and selectedDetailsRow feeds getSelectedRow.
        binder.bindInputAndSingleSelection(tvTransactions, getModel().allRowsData,
                getModel().selectedDetailsRow);
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);
        
        // Report combo and date box follow condCashReportsEnabled, in addition to the direct
        // setEnabled calls in updateEnablements.
        binder.bindEnablement(cvReportId.getControl(), new ICondition[]{condCashReportsEnabled});
        binder.bindEnablement(dcbDate, new ICondition[]{condCashReportsEnabled});  
        binder.bindVisibility(cmFiscalizedButtons, new ICondition[] {condCashRegisterFiscalized});
    }
    
    /**
     * Radio value 0 means the current session; any other value means date-based reports.
     */
    private boolean isCurrentSession()
    {
        return getModel().currentSession.get() == 0; 
    }

    /**
     * Column and row filters decide which columns and rows go into each Excel sheet.
     */
    private interface ColumnFilter
    {
        boolean accept(CashRegisterStatusDetailsColumn column);
    }

    private interface RowFilter
    {
        boolean accept(CashRegisterStatusDetailsRow row);
    }

    private static final class TransactionLevelColumnFilter implements ColumnFilter
    {
        @Override
        public boolean accept(CashRegisterStatusDetailsColumn column)
        {
            // The VAT rate is only exported on line level
            return column != CashRegisterStatusDetailsColumn.SALES_VAT_RATE;
        }
    }

    /**
     * The line sheet carries only the receipt, text, sales, VAT, VAT rate, customer and employee
     * columns.
     */
    private static final class LineLevelColumnFilter implements ColumnFilter
    {
        @Override
        public boolean accept(CashRegisterStatusDetailsColumn column)
        {
            return (column == CashRegisterStatusDetailsColumn.RECEIPT_ID || column == CashRegisterStatusDetailsColumn.TEXT
                    || column == CashRegisterStatusDetailsColumn.SALES 
                    || column == CashRegisterStatusDetailsColumn.SALES_VAT
                    || column == CashRegisterStatusDetailsColumn.SALES_VAT_RATE
                    || column == CashRegisterStatusDetailsColumn.CUSTOMER 
                    || column == CashRegisterStatusDetailsColumn.EMPLOYEE);
        }
    }

    /**
     * The transaction sheet excludes invoice and credit note lines, which the line sheet takes, so
     * the two row filters split the rows with no overlap.
     */
    private static final class TransactionLevelRowFilter implements RowFilter
    {
        @Override
        public boolean accept(CashRegisterStatusDetailsRow row)
        {
            return row.getRowType() != CashRegisterStatusDetailsRowType.INV_LINE
                    && row.getRowType() != CashRegisterStatusDetailsRowType.CREDIT_LINE;
        }
    }

    private static final class LineLevelRowFilter implements RowFilter
    {
        @Override
        public boolean accept(CashRegisterStatusDetailsRow row)
        {
            return row.getRowType() == CashRegisterStatusDetailsRowType.INV_LINE
                    || row.getRowType() == CashRegisterStatusDetailsRowType.CREDIT_LINE;
        }
    }

    /**
     * Builds one Excel sheet from detail rows by keeping the accepted columns and rows; columns of
     * date-time, localizable or mixed bundle type are exported as label provider text, all others
     * as raw values.
     */
    private static class TableDataDTOBuilder
    {
        private final CashRegisterStatusDetailsColumn[] columns;
        private final ColumnFilter columnFilter;
        private final RowFilter rowFilter;
        private final BundleHandle bundle = ClientBundleHandleFactory.getGeneral();

        private ITableLabelProvider tableLabelProvider;
        
        public TableDataDTOBuilder(final CashRegisterStatusDetailsColumn[] columns,
                ColumnFilter columnFilter, RowFilter rowFilter, ITableLabelProvider tableLabelProvider)
        {
            
            this.columns = columns;
            this.columnFilter = columnFilter;
            this.rowFilter = rowFilter;
            this.tableLabelProvider = tableLabelProvider;
        }

        public TableDataDTO buildTableData(List<CashRegisterStatusDetailsRow> rows)
        {

            List<String> columnNames = new ArrayList<String>();
            List<ColumnType> columnTypes = new ArrayList<ColumnType>();

            for (CashRegisterStatusDetailsColumn column : columns)
            {
                if (columnFilter.accept(column))
                {
                    // Header names are resource keys looked up in the general bundle; formatted
                    // columns are declared STRING since they hold text.
                    columnNames.add(bundle.getText(column.getResourceKeyName()));
                    columnTypes.add(formatWithTableLabelProvider(column) ? 
                                             ColumnType.STRING 
                                             : column.getColumnType());
                }
            }

            TableDataDTO tableDataDTO = new TableDataDTO(
                    columnTypes.toArray(new ColumnType[columnTypes.size()]),
                    columnNames.toArray(new String[columnNames.size()]));
            // A null row list yields a sheet with headers only.
            if (rows != null)
            {
                for (CashRegisterStatusDetailsRow row : rows)
                {
                    if (rowFilter.accept(row))
                    {
                        List<Object> rowValues = new ArrayList<Object>();
                        int columnIndex = 0;
                        for (CashRegisterStatusDetailsColumn column : columns)
                        {
                            if (columnFilter.accept(column))
                            {
                                rowValues.add(formatWithTableLabelProvider(column) ? 
                                        tableLabelProvider.getColumnText(row, columnIndex) 
                                        : column.getValue(row));
                            }
                            // The index counts every column, accepted or not, because the label
                            // provider indexes the full columns array. Example: in the line sheet
                            // RECEIPT_ID is export column 0 but is passed as index 2.
                            ++columnIndex;
                        }
                        tableDataDTO.addTableRow(row, rowValues.toArray(new Object[rowValues.size()]));
                    }
                }
            }
            return tableDataDTO;
        }
        
        /*
         * Columns of these types are exported as text formatted by the
         * tableLabelProvider; all other columns keep their raw values.
         */
        private boolean formatWithTableLabelProvider(CashRegisterStatusDetailsColumn column)
        {
            return 
                    (
                        column.getColumnType() == ColumnType.DATE_AND_TIME_LONG
                            ||
                        column.getColumnType() == ColumnType.LOCALIZABLE
                            ||
                        column.getColumnType() == ColumnType.MIXED_RESOURCE_BUNDLE
                    );
            
        }
    }

    /**
     * Tree filter for the selected summary row: with none selected every row passes and total rows
     * always pass; otherwise a row passes when the summary row filters it or its parent, so
     * children of a matching row stay visible.
     */
    private class SummaryFilter extends ViewerFilter
    {
        @Override
        public boolean select(Viewer viewer, Object parent, Object element)
        {
            CashRegisterStatusDetailsRow row = (CashRegisterStatusDetailsRow) element;
            CashRegisterStatusSummaryRow summaryRow = getCashRegisterStatusSummaryRow();
            if (summaryRow == null || row.getRowType().isTotal())
            {
                return true;
            }
            
            return summaryRow.filter(row) || (
                    row.getParentRow() != null && summaryRow.filter(row.getParentRow())
                );
        }
    }

    /**
     * Formats the transaction tree cells: text through LabelProviderAdapter by column type, plus
     * fonts and colours chosen by row type, balance and the summary filter.
     */
    private class TransactionsLabelProvider extends LabelProvider
                                                    implements ITableLabelProvider, ITableFontProvider, ITableColorProvider
    {
        private ColumnType[] columnTypes;
        private LabelProviderAdapter delegate;
        private CashRegisterStatusDetailsColumn[] columns;

        /**
         * Zero until the constructor replaces it with the shop's rounding amount.
         */
        private BigDecimal minBalanceWarn = BigDecimal.ZERO;

        private TransactionsLabelProvider(final CashRegisterStatusDetailsColumn[] columns)
        {
            updateColumns(columns);
            // Warn when the balance exceeds the rounding amount
            minBalanceWarn = DataCache.getShopConfiguration().getRoundingPolicyDTO().getRound();
        }

        /**
         * Caches each column's type so the adapter knows how to format each position.
         */
        private void updateColumns(CashRegisterStatusDetailsColumn[] columns)
        {
            this.columns = columns;
            columnTypes = new ColumnType[columns.length];
            for (int i = 0; i < columns.length; i++)
            {
                columnTypes[i] = columns[i].getColumnType();
            }
            delegate = new LabelProviderAdapter(columnTypes);
        }

        @Override
        public Font getFont(Object row, int columnIndex)
        {
            // Total rows are bold and initial amount rows italic; all others use the default font.
            if (getRow(row).getRowType().isTotal())
            {
                return Fonts.bodyTextBold();
            }
            else if (getRow(row).getRowType() == CashRegisterStatusDetailsRowType.INITIAL_AMOUNT)
            {
                return FontFactory.changeFontStyle(Fonts.bodyText(), SWT.ITALIC);
            }
            return null;
        }

        @Override
        public Color getBackground(Object element, int columnIndex)
        {
            // A top-level row whose absolute balance is above the rounding amount is red in every
            // column. Example: with rounding 0.50, a balance of -0.75 gives 0.75 and turns red,
            // while exactly 0.50 does not, since the test is strictly greater.
            CashRegisterStatusDetailsRow row = getRow(element);
            // Check the balance only for top-level rows
            if (!row.getRowType().isSubRow()
                    && row.getBalance() != null)
            {
                if (row.getBalance().abs().compareTo(minBalanceWarn) > 0)
                {
                    return ColorMap.getInstance().getRedColor();
                }
            }
            CashRegisterStatusDetailsColumn column = columns[columnIndex];
            // Payment columns other than change get a light grey background.
            if (column.isPaymentColumn() 
                    && !column.getResourceKeyName().equalsIgnoreCase("_eClub_CRT_PAYMENT_CHANGE"))
            {
                return ColorMap.getInstance().getColor(226, 226, 226);
            }
            return Colors.defaultBackground();
        }
        
        @Override
        public Color getForeground(Object element, int columnIndex)
        {
            CashRegisterStatusDetailsRow row = getRow(element);
            if (row.getRowType().isSubRow())
            {
                return COLOR_DARK_GREY;
            }

            CashRegisterStatusSummaryRow summaryRow = getCashRegisterStatusSummaryRow();
            // With a summary row selected, payment columns outside its filter and other amount
            // columns turn grey, so the filtered payment columns stand out.
            if (summaryRow != null)
            {

                if (columns[columnIndex].isPaymentColumn())
                {
                    if (!summaryRow.isFiltered(columns[columnIndex]))
                    {
                        return ColorMap.getInstance().getGrey();
                    }
                }
                else if (columns[columnIndex].getColumnType() == ColumnType.AMOUNT)
                {
                    return ColorMap.getInstance().getGrey();
                }
            }
            
            // Sales are green when zero or positive and red when negative or missing.
            if (columns[columnIndex].getResourceKeyName().equalsIgnoreCase("_eClub_CR_STATUS_DETAILS_COL_SALES"))
            {
                return (row.getSalesAmount() != null && row.getSalesAmount().signum() >= 0)  ? 
                        COLOR_GREEN 
                        : COLOR_RED;
            }
            
            return ColorMap.getInstance().getBlackColor();
        }

        @Override
        public Image getColumnImage(Object element, int columnIndex)
        {
            return null;
        }

        /**
         * Builds a row array holding only this column's value and passes it to the adapter, which
         * formats by the column type cached in columnTypes; the other slots stay null.
         */
        @Override
        public String getColumnText(final Object element, final int columnIndex)
        {
            CashRegisterStatusDetailsRow row = getRow(element);
            Object[] fakeTableData = new Object[columns.length];
            fakeTableData[columnIndex] = columns[columnIndex].getValue(row);
            TableRowDTO fakeTableRow = new TableRowDTO(Boolean.TRUE, fakeTableData, columnTypes, null);
            return delegate.getColumnText(fakeTableRow, columnIndex);
        }

        private CashRegisterStatusDetailsRow getRow(Object o)
        {
            return (CashRegisterStatusDetailsRow) o;
        }
    }

    /**
     * Tree content for the detail rows: the input collection holds rows of all levels, the roots
     * are those whose type is not a sub-row, and children come from each row's own sub-row list.
     */
    private static class TransactionsContentProvider implements ITreeContentProvider
    {

        /**
         * Shared empty result for rows without children.
         */
        private Object[] EMPTY_ARRAY = new Object[0];

        @Override
        public void dispose()
        {}

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
        {}

        @Override
        public Object[] getElements(Object element)
        {
            // The input is the detail row collection bound from allRowsData.
            Collection<CashRegisterStatusDetailsRow> rows = (Collection<CashRegisterStatusDetailsRow>) element;
            ArrayList<CashRegisterStatusDetailsRow> rootRows = new ArrayList<CashRegisterStatusDetailsRow>();
            for (CashRegisterStatusDetailsRow row : rows)
            {
                if (!row.getRowType().isSubRow())
                {
                    rootRows.add(row);
                }
            }
            return rootRows.toArray();
        }

        @Override
        public Object[] getChildren(final Object element)
        {
            CashRegisterStatusDetailsRow row = getRow(element);
            if (row != null && row.hasSubRows())
            {
                return row.getSubRows().toArray();
            }
            return EMPTY_ARRAY;
        }

        @Override
        public Object getParent(Object element)
        {
            CashRegisterStatusDetailsRow row = getRow(element);
            if (row == null)
            {
                return null;
            }

            return row.getParentRow();
        }

        @Override
        public boolean hasChildren(Object element)
        {
            CashRegisterStatusDetailsRow row = getRow(element);
            if (row == null)
            {
                return false;
            }

            return row.hasSubRows();
        }

        private CashRegisterStatusDetailsRow getRow(Object o)
        {
            return (CashRegisterStatusDetailsRow) o;
        }
    }

    /**
     * Right-click menu on the transaction tree offering Excel export in xls and xlsx, CSV export,
     * and expand or collapse all.
     */
    private class CashRegisterStatusDetailRightClickMenu extends TreeViewerMenu
    {
        
        public CashRegisterStatusDetailRightClickMenu(TreeViewer tv)
        {
            super(tv);
        }
        
        @Override
        protected RightClickMenuItem[] getMenuItems()
        {
            return new RightClickMenuItem[] 
                {
                    new SaveAsDetailedExcelMenuItem(ExcelReportConverter.ExcelFormat.XLS),
                    new SaveAsDetailedExcelMenuItem(ExcelReportConverter.ExcelFormat.XLSX),
                    new SaveAsCSVMenuItem(),
                    new ExpandAllMenuItem(),
                    new CollapseAllMenuItem()
                };
        }
        
        /**
         * Exports three sheets: transactions, transaction lines and an identification sheet with
         * center and register data.
         */
        private class SaveAsDetailedExcelMenuItem extends RightClickMenuItem
        {
            private ExcelReportConverter.ExcelFormat format;   
            private BundleHandle bundle = ClientBundleHandleFactory.getGeneral();
            
            public SaveAsDetailedExcelMenuItem(ExcelReportConverter.ExcelFormat format)
            {
                super();
                this.format = format;
            }
            
            @Override
            protected String getBundleKey()
            {
                // Selects the menu text resource for the xlsx or the older xls format.
                if (format == ExcelReportConverter.ExcelFormat.XLSX)
                {
                    return "textSaveAsExcelXLSX";
                }
                return "textSaveAsExcel";
            }

            @Override
            protected void itemSelected()
            {

                String transactionSheetName = bundle.getText("cashRegisterStatusTransactionSheetName");
                String transactionLinesSheetName = bundle.getText("cashRegisterTransactionLinesSheetName");
                String identificationSheetName = bundle.getText("cashRegisterIdentificationSheetName");
                
                // Each sheet gets a new label provider over the same columns, and both read
                // cashRegisterStatusDetailRows, so the export covers all loaded rows whatever the
                // tree's summary filter shows.
                TableDataDTO transactionTableData = new TableDataDTOBuilder(
                                CashRegisterStatusView.this.columns,
                                new TransactionLevelColumnFilter(),
                                new TransactionLevelRowFilter(),
                                new TransactionsLabelProvider(CashRegisterStatusView.this.columns)).buildTableData(cashRegisterStatusDetailRows);

                TableDataDTO transactionLineTableData = new TableDataDTOBuilder(
                        CashRegisterStatusView.this.columns,
                        new LineLevelColumnFilter(),
                        new LineLevelRowFilter(),
                        new TransactionsLabelProvider(CashRegisterStatusView.this.columns)).buildTableData(cashRegisterStatusDetailRows);

                TableDataDTO identificationTableData = getIdentificationTableData();

                try
                {
                    FileTools.viewTableDataDTOInExcel(
                            new String[] 
                                    { transactionSheetName, transactionLinesSheetName, identificationSheetName },
                            new TableDataDTO[] 
                                    { transactionTableData, transactionLineTableData, identificationTableData }, 
                                     format);

                }
                catch (IOException e)
                {
                    // I/O errors while writing or opening the workbook go to the global handler
                    // instead of propagating.
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }
            
            @Override
            public boolean getEnabled()
            {
                // Checked each time the menu asks, against the right-click export permission at
                // the DataCache center.
                ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter()); 
                return  securityCondition.validate().isOK();
            }
            
            /**
             * Builds a single-row sheet with four text columns: center name with address,
             * organisation code, formatted register id and control device id. Reads the selected
             * center and register, so both must be set when the export runs.
             */
            private TableDataDTO getIdentificationTableData()
            {
                CenterInfo center = getSelectedCentre();
                CashRegisterDTO cashRegister = getSelectedCashRegister();

                String companyNameAndAddress = center.getNameWithAddress();
                String organizationCode = center.getOrgCode();
                String cashRegisterId = CashRegisterFormatter.format(cashRegister.getKey());
                String controlDeviceId = cashRegister.getControlDeviceId();

                String companyNameAndAddressLabel = bundle.getText("companyNameAndAddress");
                String organizationCodeLabel = bundle.getText("organizationCode");
                String cashRegisterIdLabel = bundle.getText("cashRegisterId");
                String controlDeviceIdLabel = bundle.getText("controlDeviceId");
                
                String[] contextColumnNames =
                    {
                            companyNameAndAddressLabel, organizationCodeLabel,
                            cashRegisterIdLabel, controlDeviceIdLabel };
                // Every identification value is text, so all four columns are declared STRING.
                ColumnType[] contextColumnTypes = new ColumnType[contextColumnNames.length];
                for (int i = 0; i < contextColumnNames.length; i++)
                {
                    contextColumnTypes[i] = ColumnType.STRING;
                }

                Object[] contextRowValues =
                    { companyNameAndAddress, organizationCode, cashRegisterId, controlDeviceId };

                TableDataDTO contextTableDataDTO = new TableDataDTO(contextColumnTypes,
                        contextColumnNames);
                contextTableDataDTO.addTableRow(new Object(), contextRowValues);
                return contextTableDataDTO;
            }
            
        }
        
    }
}
