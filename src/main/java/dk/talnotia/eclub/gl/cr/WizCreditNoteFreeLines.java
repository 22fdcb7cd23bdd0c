/*
 * Builds a wizard page with an invoice-lines table, or a center scope picker when the wizard has
 * no invoice lines, plus a credit-lines table and add and cancel buttons. createControl builds the
 * widgets and wires the listeners. initialize must run afterwards to fill the invoice table, and
 * it does so only once because of firstInit. Pressing add opens a controller-driven dialog with
 * the selected invoice line and scope, and a non-null result becomes a ChangeWrapper row in the
 * credit table. The wizard reads the rows back through getChangeWrappers, canFlipToNextPage and
 * getCenter.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.WizCreditNoteUI.ChangeWrapper;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This wizard page lets the user add credit note lines, either for a selected
 * invoice line or as free credit lines, and cancel added credit lines. The
 * page gives an overview over the invoice lines and the credit note lines.
 */
public class WizCreditNoteFreeLines extends WizardPage {

    private static final Logger log = LoggerFactory
            .getLogger(WizCreditNoteStartPage.class);

    /**
     * Each row carries a ChangeWrapper as its item data, and the listeners, getChangeWrappers and
     * canFlipToNextPage cast it back.
     */
    private TableViewer tbvCreditLines;
    /**
     * Stays null when the wizard has no invoice lines, so every use is guarded by
     * invoiceLinesExist(); with zero lines the loop in initialize never touches it.
     */
    private TableViewer tbvInvoiceLines;

    /**
     * Lets initialize fill the invoice table only on its first call, so a repeated call adds no
     * duplicate rows.
     */
    private boolean firstInit = true;
    private WizCreditNoteUI wizard;

    private Button btAddCreditLine;
    private Button btCancelCreditLine;
    /**
     * Created only when there are no invoice lines and null otherwise; the add and cancel handlers
     * check for null before using it.
     */
    private ScopeComponent productScopeComponent;

    /**
     * Shared by both table builders. createCreditComponent runs last, so it ends up holding the
     * credit header. Both headers have five entries, and that length sizes the row text arrays in
     * initialize and addCreditLineTableItem.
     */
    private String[] tableHeader;
    
    public WizCreditNoteFreeLines() {
        super("freeLines");
    }

    private String getCustomText(String key) {
        return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle")
                .getText(key);
    }

    public void createControl(Composite parent) {
        // Must be set before invoiceLinesExist is called, because that method reads the wizard's
        // invoice lines.
        wizard = (WizCreditNoteUI) getWizard();

        setTitle(getCustomText("title"));
        setDescription(getCustomText("description"));

        Composite comMain = new Composite(parent, SWT.NONE);
        comMain.setLayout(GridLayoutFactory.fillDefaults().create());

        // An empty invoice-line array switches the page to free credit lines, where a center is
        // picked instead of an invoice line.
        if (this.invoiceLinesExist()) {
            createInvoicesComponent(comMain);
        } else {
            createCenterSearchComponent(comMain);
        }

        createCreditComponent(comMain);
        createButtonComponent(comMain);
        initListeners();
        
        setControl(comMain);
    }
    
    /**
     * Creates invoices component
     * @param comMain
     */
    private void createInvoicesComponent(Composite comMain) {
        final Label lbInvoiceLinesInfo = new Label(comMain, SWT.NONE);
        // The tax note is appended after the colon, or nothing is appended when the helper returns
        // an empty string.
        lbInvoiceLinesInfo.setText(getCustomText("lbInvoiceLinesInfo") + ": " + 
                addInformationAboutTaxForInvoices());

        final Composite comInvoiceLines = new Composite(comMain, SWT.NONE);
        comInvoiceLines.setLayout(GridLayoutFactory.fillDefaults().create());
        comInvoiceLines.setLayoutData(GridDataFactory.fillDefaults()
                .grab(true, true).create());

        tableHeader = new String[] {
            ClientBundleHandleFactory.getGeneral().getText("_eClub_ID"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_DESCRIPTION"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_QUANTITY"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_PRICE_PER_PART"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_SUBTOTAL")
        };

        ColumnType[] tableTypes = new ColumnType[] {
            ColumnType.STRING,
            ColumnType.STRING,
            ColumnType.INTEGER,
            ColumnType.AMOUNT,
            ColumnType.AMOUNT
        };

        final TableComposer invoiceTbc = new TableComposer(comInvoiceLines, 
                67592, 
                new TableDataDTO(tableTypes, tableHeader), true);
        tbvInvoiceLines = invoiceTbc.getTableViewer();
        tbvInvoiceLines.getTable().setHeaderVisible(true);
        tbvInvoiceLines.getTable().setLinesVisible(true);
    }
    
    /**
     * Creates center search component
     * @param comMain
     */
    private void createCenterSearchComponent(Composite comMain) {
        final Composite comCenterSearch = new Composite(comMain, SWT.NONE);
        comCenterSearch.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        final Label lbCenterInfo = new Label(comCenterSearch, SWT.NONE);
        lbCenterInfo.setText(getCustomText("lbCenterInfo"));

        productScopeComponent = new ScopeComponent(comCenterSearch,
                TreeType.PRODUCTS);
        productScopeComponent.addSelectFilter(new ScopeTypeScopeFilter(
                ScopeType.CENTER));
        // Preselects the scope that belongs to the customer's center key, so the picker starts on
        // the customer's own center.
        final Scope scope = ScopeProvider.getGlobal().getScope(wizard
                .getCustomerId().getCenterKey().getScopeKey());
        productScopeComponent.selectScope(scope);
    }
    
    /**
     * Creates credit lines component
     * @param comMain
     */
    private void createCreditComponent(Composite comMain) {
        final Label lbCreditLinesInfo = new Label(comMain, SWT.NONE);
        lbCreditLinesInfo.setText(getCustomText("lbCreditLinesInfo") + ": " + 
                addInformationAboutTaxForCreditNotes());

        final Composite comCreditLines = new Composite(comMain, SWT.NONE);
        comCreditLines.setLayout(GridLayoutFactory.fillDefaults().create());
        comCreditLines.setLayoutData(GridDataFactory.fillDefaults()
                .grab(true, true).create());

        tableHeader = new String[] {
            ClientBundleHandleFactory.getGeneral().getText("_eClub_PRODUCT_ID"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_PRODUCT_NAME"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_TEXT"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_CREDIT_AMOUNT"),
            ClientBundleHandleFactory.getGeneral().getText("_eClub_REASON")
        };

        ColumnType[] tableTypes = new ColumnType[] {
            ColumnType.STRING,
            ColumnType.STRING,
            ColumnType.STRING,
            ColumnType.AMOUNT,
            ColumnType.STRING
        };

        final TableComposer creditTbc = new TableComposer(comCreditLines, 
                67592, 
                new TableDataDTO(tableTypes, tableHeader), true);
        tbvCreditLines = creditTbc.getTableViewer();
        tbvCreditLines.getTable().setHeaderVisible(true);
        tbvCreditLines.getTable().setLinesVisible(true);
    }
    
    /**
     * Creates button component
     * @param comMain
     */
    private void createButtonComponent(Composite comMain) {
        final Composite comButtons = new Composite(comMain, SWT.NONE);
        comButtons.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        btAddCreditLine = new Button(comButtons, SWT.PUSH);
        // With invoice lines present, add stays disabled until an invoice row is selected; without
        // them, add is enabled at once for free lines.
        btAddCreditLine.setEnabled(false);
        if (!this.invoiceLinesExist()) {
            btAddCreditLine.setEnabled(true);
        }
        btAddCreditLine.setText(getCustomText("btEnterLine") + "...");

        btCancelCreditLine = new Button(comButtons, SWT.PUSH);
        // Cancel becomes enabled only when a credit row that holds a credit DTO is selected.
        btCancelCreditLine.setEnabled(false);
        btCancelCreditLine.setText(getCustomText("btCancelCreditLine"));
    }

    /**
     * Reads the wizard's invoice lines on every call rather than caching the result.
     */
    private boolean invoiceLinesExist() {
        return wizard.getInvoiceLines().length > 0;
    }

    private void initListeners() {

        tbvCreditLines.getTable().addSelectionListener(
                new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent event) {
                        // getSelectionIndex returns -1 when no row is selected.
                        int selectedIndex = tbvCreditLines.getTable()
                                .getSelectionIndex();
                        if (selectedIndex < 0) {
                            // User clicked outside rows in the table, do
                            // nothing.
                            btCancelCreditLine.setEnabled(false);
                            return;
                        }

                        // If you select the other table, deselect
                        // this table
                        if (invoiceLinesExist()) {
                            // Clearing the invoice selection means a later add press finds no
                            // invoice line, so only one table's selection is in effect at a time.
                            tbvInvoiceLines.getTable().deselectAll();
                        }
                        // If it's not allowed to create free credit notes
                        // we disable the button when clicking on a line that
                        // is not in the invoice table
                        if (!wizard.isCreateFreeCreditNote()) {
                            // When free credit notes are not allowed, add needs a selected invoice
                            // line, and selecting a credit row has just cleared that selection.
                            btAddCreditLine.setEnabled(false);
                        }

                        final TableItem item = tbvCreditLines.getTable()
                                .getItem(selectedIndex);
                        final ChangeWrapper data = 
                                (ChangeWrapper) item.getData();

                        // Only rows with a credit DTO can be cancelled.
                        if (data.getCreditLineDto() != null) {
                            btCancelCreditLine.setEnabled(true);
                        } else {
                            btCancelCreditLine.setEnabled(false);
                        }
                    }
                });

        if (invoiceLinesExist()) {
            // Registered only when the invoice table exists.
            tbvInvoiceLines.getTable().addSelectionListener(
                    new SelectionAdapter() {
                        @Override
                        public void widgetSelected(SelectionEvent event) {
                            int selectedIndex = tbvInvoiceLines.getTable()
                                    .getSelectionIndex();

                            if (selectedIndex < 0) {
                                // User clicked outside rows in the table, do
                                // nothing.
                                if (!wizard.isCreateFreeCreditNote()) {
                                    // When free credit notes are allowed, add stays enabled even
                                    // with no invoice row selected.
                                    btAddCreditLine.setEnabled(false);
                                }
                                return;
                            }

                            // If you select the other table, deselect
                            // this table
                            tbvCreditLines.getTable().deselectAll();

                            btAddCreditLine.setEnabled(true);

                            // Disable the cancel button for credit lines
                            btCancelCreditLine.setEnabled(false);

                        }
                    });
        }

        btAddCreditLine.addSelectionListener(
                new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent event) {

                        // -1 means "no invoice line"; it also covers the case where there is no
                        // invoice table at all.
                        int selectedIndex = -1;
                        if (invoiceLinesExist()) {
                            selectedIndex = tbvInvoiceLines.getTable()
                                    .getSelectionIndex();
                        }

                        // Not allowed to create free credit note without
                        // a selected invoice line?
                        if (!wizard.isCreateFreeCreditNote() && 
                                selectedIndex < 0) {
                            return;
                        }

                        // Stays null for a free credit line, and the controller and the
                        // ChangeWrapper then receive null.
                        InvoiceLineDTO invoiceLine = null;
                        if (invoiceLinesExist() && selectedIndex >= 0) {

                            TableItem item = tbvInvoiceLines.getTable()
                                    .getItem(selectedIndex);
                            invoiceLine = (InvoiceLineDTO) item.getData();

                        }

                        // The selected scope, null if no scope component
                        // is shown.
                        final Scope freeCreditNoteScope = productScopeComponent != null ?
                            productScopeComponent.getSelectedScope() : null;
                        
                        // The controller receives the shell, the invoice line and the picked
                        // scope, and either of the last two can be null.
                        final WizCreditNoteFreeLineController ctrl = 
                            new WizCreditNoteFreeLineController(wizard.getShell(), 
                                invoiceLine,
                                freeCreditNoteScope);
                        // The dialog initializes the graphical components
                        // and adds them to the controller.
                        new WizCreditNoteFreeLineDialog(wizard.getShell(), ctrl);

                        // Call the open method on the controller, not on the
                        // dialog.
                        ctrl.open();

                        final WizCreditNoteFreeLineModel model = 
                                ctrl.getModel();
                        // The result is read from the model as soon as open returns; a null result
                        // means no line was produced, and nothing is added.
                        final CreateCreditLineDTO changeDto = model.changedDataDto.get();

                        if (changeDto != null) {
                            addCreditLineTableItem(new ChangeWrapper(invoiceLine,
                                     changeDto));
                        }

                        // Deselect the invoice lines table
                        if (invoiceLinesExist()) {
                            tbvInvoiceLines.getTable().deselectAll();
                        }
                        
                        // If scope component is used, and we have added a credit line, disable the scope
                        if (productScopeComponent != null && tbvCreditLines.getTable().getItems().length > 0) {
                            productScopeComponent.setEnabled(false);
                        }
                    }
                });

        btCancelCreditLine.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                final int selectedIndex = 
                        tbvCreditLines.getTable().getSelectionIndex();
                if (selectedIndex < 0) {
                    // this should never happen
                    return;
                }

                final TableItem item = 
                        tbvCreditLines.getTable().getItem(selectedIndex);
                // Disposing the item removes the row together with its ChangeWrapper, so
                // getChangeWrappers and canFlipToNextPage no longer see it.
                item.dispose();
                tbvCreditLines.getTable().layout();
                // updateButtons re-runs canFlipToNextPage, so removing the last credit line
                // disables Next.
                wizard.getContainer().updateButtons();
                
                // If scope component is used, and we removed the last credit line, enable the scope
                if (productScopeComponent != null && tbvCreditLines.getTable().getItems().length == 0) {
                    productScopeComponent.setEnabled(true);
                }

            }
        });
    }

    /**
     * Fills the invoice table with one row per invoice line, showing the ID, text, quantity, unit
     * price and total. It must be called after createControl.
     */
    public void initialize() {
        if (!firstInit) {
            return;
        }

        final InvoiceLineDTO[] lines = wizard.getInvoiceLines();
        log.debug("Got invoicelines: length=" + lines.length);
        for (InvoiceLineDTO line : lines) {
            TableItem item = new TableItem(tbvInvoiceLines.getTable(), SWT.NONE);

            // tableHeader holds the five-column credit header at this point, which matches the
            // five invoice columns filled below.
            final String[] text = new String[tableHeader.length];
            text[0] = line.getProductId().toLoginName(LoginNameType.PRODUCT);
            text[1] = line.getText();
            text[2] = "" + line.getQuantity();

            // Uses the old divide(divisor, roundingMode) overload: the result keeps the scale of
            // the total amount, so 10.00 / 3 gives 3.33. A quantity of 0 throws
            // ArithmeticException.
            BigDecimal unitPrice =
                    (line.getTotalAmount().divide(new BigDecimal(line.getQuantity()), BigDecimal.ROUND_HALF_EVEN));
            text[3] = CurrencyTools.amountToString(unitPrice);
            text[4] = CurrencyTools.amountToString(line.getTotalAmount());
            
            // The InvoiceLineDTO is stored as item data, and the add handler casts it back to pass
            // it to the controller.
            item.setData(line);
            item.setText(text);

            tbvInvoiceLines.getTable().layout();
        }
        firstInit = false;
    }

    /**
     * Appends a credit row, fills its five columns, then resets the selection and button states
     * and refreshes the wizard buttons.
     */
    private void addCreditLineTableItem(ChangeWrapper data) {
        // Passing the current item count as the index appends the row at the end.
        TableItem item = new TableItem(tbvCreditLines.getTable(), SWT.NONE, tbvCreditLines.getTable().getItemCount());

        String[] text = new String[tableHeader.length];
        text[0] = data.getProductId().toLoginName(LoginNameType.PRODUCT);
        text[1] = data.getText();

        text[2] = data.getCreditLineDto().getFreeCreditLineText();
        text[3] = 
                CurrencyTools.amountToString(data.getCreditLineDto().getCreditAmount());

        // Reason
        text[4] = data.getCancelReason();

        item.setData(data);
        item.setText(text);

        // Throws UnsupportedOperationException out of the add handler if any row is not a free
        // credit line.
        calculateTotalAmount();

        // After an add, no credit row is selected, so cancel must be disabled.
        tbvCreditLines.getTable().deselectAll();
        btCancelCreditLine.setEnabled(false);
        if (!wizard.isCreateFreeCreditNote()) {
            // Without free credit notes, add stays off until another invoice row is selected.
            btAddCreditLine.setEnabled(false);
        }
        tbvCreditLines.getTable().layout();
        // Re-evaluates canFlipToNextPage, which is now true because the table holds a row with a
        // credit DTO.
        wizard.getContainer().updateButtons();
    }

    /**
     * Walks all credit rows and adds each credit amount to a total that starts at scale four; for
     * example, 10.00 and 5.50 give 15.5000. It throws UnsupportedOperationException when a row has
     * no credit DTO or its creation type is not FREE_CREDIT_LINE.
     */
    public void calculateTotalAmount() {
        BigDecimal amount = new BigDecimal("0.0000");
        for (TableItem item : tbvCreditLines.getTable().getItems()) {
            final ChangeWrapper data = 
                    (ChangeWrapper) item.getData();
            final CreateCreditLineDTO changeLine = data.getCreditLineDto();
            if (changeLine == null
                    || changeLine.getLineCreationType() != 
                    CreateCreditLineType.FREE_CREDIT_LINE) {
                throw new UnsupportedOperationException("Wrong type");
            }
            amount = amount.add(changeLine.getCreditAmount());
        }
    }

    /**
     * Returns a parenthesised note only when the sales-tax property for the current DataCache
     * center is false; otherwise it returns an empty suffix.
     */
    private String addInformationAboutTaxForInvoices() {
        if (!DataCache.getSystemPropertyValue(
                SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX,
                DataCache.getCenter())) {
            return "(" + getCustomText("lbPricesIncludeTax") + ")";
        }
        
        return "";
    }
    
    /**
     * Uses the same property check as the invoice label, but takes its text from the general
     * bundle.
     */
    private String addInformationAboutTaxForCreditNotes() {
        if (!DataCache.getSystemPropertyValue(
                SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX,
                DataCache.getCenter())) {
            return "(" + ClientBundleHandleFactory.getGeneral()
                    .getText("_eClub_PRICES_EXCLUDE_TAX") + ")";
        }
        
        return "";
    }
    
    @Override
    public IWizardPage getNextPage() {
        final WizCreditNoteUI wizard = (WizCreditNoteUI) getWizard();
        // The wizard decides which page follows this one.
        return wizard.getNextPage(this);
    }

    /**
     * Builds new wrappers only from rows that hold a credit DTO and skips the others; an empty
     * table yields an empty list.
     */
    public List<ChangeWrapper> getChangeWrappers() {
        final ArrayList<ChangeWrapper> list =
                new ArrayList<ChangeWrapper>();
        for (TableItem item : tbvCreditLines.getTable().getItems()) {
            final ChangeWrapper data = 
                    (ChangeWrapper) item.getData();
            final CreateCreditLineDTO creditLine = 
                    data.getCreditLineDto();
            if (creditLine != null) {
                list.add(new ChangeWrapper(data.getInvoiceLine(), creditLine));
            }
        }
        return list;
    }

    @Override
    public boolean canFlipToNextPage() {
        // Can only flip to next page if we have added a credit line
        for (TableItem item : tbvCreditLines.getTable().getItems()) {
            final ChangeWrapper data = (ChangeWrapper) item.getData();
            // Returns at the first row with a credit DTO; an empty table gives false.
            if (data.getCreditLineDto() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the center of the invoice or the center of the selected scope if no 
     * invoice is given.
     * @return
     */
    public CenterKey getCenter() {
        if(wizard.getInvoice() != null){
            return wizard.getInvoice().getCenter().getKey();
        }
        else {
            return ((CenterInfo) productScopeComponent.getSelectedScope()).getKey();
        }
    }

}
