/*
 * Shows the lines of one invoice in a table and lets the user mark each line for a quantity
 * reduction or a full cancellation. Later wizard steps read these pending credit changes through
 * getChangeWrappers. createControl builds the table, labels and buttons and wires their listeners,
 * and initialize then fills the table once from the wizard's invoice lines, so it must run after
 * createControl. Each row's data is a ChangeWrapper that pairs an invoice line with an optional
 * CreateCreditLineDTO. Every edit goes through updateTableItem, which redraws the row, recomputes
 * the total, resets selection and buttons, refreshes the warnings and makes the wizard re-check
 * canFlipToNextPage.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.util.CollectionsChecker;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.cr.WizCreditNoteUI.ChangeWrapper;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.ARLineReasonType;
import dk.talnotia.eclub.localization.Localization;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The page keeps no separate model: the ChangeWrapper stored on each TableItem is the only record
 * of pending changes, and every helper below reads the rows back from the table.
 */
public class WizCreditNoteInvoiceLines extends WizardPage {

    private static final Logger log = LoggerFactory.getLogger(WizCreditNoteStartPage.class);

    /**
     * Fetched once when the class loads and passed to setLineInfo; updateTableItem asks ColorMap
     * for the same system colors directly.
     */
    private static final Color RED = ColorMap.getInstance().getSystemColor(SWT.COLOR_RED);
    private static final Color BLUE = ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE);
    private static final Color BLACK = ColorMap.getInstance().getSystemColor(SWT.COLOR_BLACK);

    private TableViewer tbvInvoiceLines;
    private Label lbTotalAmount;
    private Label lbLineInfo;
    /**
     * Lets initialize fill the table only on its first call, so later calls keep the existing rows
     * and any pending changes on them.
     */
    private boolean firstInit = true;
    /**
     * Set in createControl and null before it, so every helper that calls the wizard needs
     * createControl to have run.
     */
    private WizCreditNoteUI wizard;
    private Label lbSubscriptionInfo;
    private Button btChangeQuantity;
    private Button btCancelLine;
    private Button btCancelChange;
    private final Localization localization;

    /**
     * Its length fixes the size of each row's text array in updateTableItem, so indexes 0 to 6
     * there must match the order of these headers.
     */
    private String[] tableHeader;

    /**
     * The page name is "invoiceLines"; the localization picks the title key and is passed on to
     * each change dialog.
     */
    public WizCreditNoteInvoiceLines(Localization localization) {
        super("invoiceLines");
        this.localization = localization;
    }

    /**
     * Looks up text in the custom "WizardBundle" bundle tied to this page's class; the title, the
     * description, the button labels and the info messages all come from it.
     */
    private String getCustomText(String key) {
        return ClientBundleHandleFactory.getCustom(getClass(), "WizardBundle").getText(key);
    }

    @Override
    public void createControl(Composite parent) {
        // The cast needs this page to be added to a WizCreditNoteUI wizard; any other wizard would
        // throw ClassCastException here.
        wizard = (WizCreditNoteUI) getWizard();
        // Polish localization shows the corrective invoice title instead of the plain title.
        String titleKey = localization == Localization.PL ? "titleCorrectiveInvoice" : "title";

        setTitle(getCustomText(titleKey));
        setDescription(getCustomText("description"));

        Composite comMain = new Composite(parent, SWT.NONE);
        comMain.setLayout(new FormLayout());

        Composite comTable = new Composite(comMain, SWT.NONE);
        comTable.setLayout(new FormLayout());

        Composite comButtons = new Composite(comMain, SWT.NONE);
        comButtons.setLayout(new FormLayout());

        FormData fd = new FormData();
        fd.top = new FormAttachment(0, 0);
        fd.left = new FormAttachment(0, 0);
        fd.right = new FormAttachment(100, 0);
        // The table fills the top 60 percent of the page, and the controls area starts 10 pixels
        // below it and fills the rest down to the bottom.
        fd.bottom = new FormAttachment(60, 0);
        comTable.setLayoutData(fd);


        fd = new FormData();
        fd.top = new FormAttachment(comTable, 10, SWT.BOTTOM);
        fd.left = new FormAttachment(0, 0);
        fd.right = new FormAttachment(100, 0);
        fd.bottom = new FormAttachment(100, 0);
        comButtons.setLayoutData(fd);

        tableHeader = new String[]{
                ClientBundleHandleFactory.getGeneral().getText("_eClub_DESCRIPTION"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_PERSON_ID"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_QUANTITY"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_PRICE_PER_PART"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_SUBTOTAL"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_CREDIT_AMOUNT"),
                ClientBundleHandleFactory.getGeneral().getText("_eClub_REASON"),
        };

        // Types line up index by index with tableHeader: the quantity column is INTEGER and the
        // price, subtotal and credit columns are AMOUNT.
        ColumnType[] tableTypes = new ColumnType[]{
                ColumnType.STRING,
                ColumnType.STRING,
                ColumnType.INTEGER,
                ColumnType.AMOUNT,
                ColumnType.AMOUNT,
                ColumnType.AMOUNT,
                ColumnType.STRING,
        };

        TableComposer tbc = new TableComposer(comTable, SWT.BORDER | SWT.FULL_SELECTION | SWT.READ_ONLY,
                new TableDataDTO(tableTypes, tableHeader), true);
        tbvInvoiceLines = tbc.getTableViewer();
        tbvInvoiceLines.getTable().setHeaderVisible(true);
        tbvInvoiceLines.getTable().setLinesVisible(true);

        lbTotalAmount = new Label(comButtons, SWT.NONE);
        lbTotalAmount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TOTAL_AMOUNT"));

        lbLineInfo = new Label(comButtons, SWT.NONE);
        // This text stays until a row is selected, and updateTableItem puts it back after each
        // edit.
        lbLineInfo.setText(getCustomText("lineNoLineSelected"));

        btChangeQuantity = new Button(comButtons, SWT.PUSH);
        btChangeQuantity.setText(getCustomText("btChangeQuantity") + "...");

        btCancelLine = new Button(comButtons, SWT.PUSH);
        btCancelLine.setText(getCustomText("btCancelLine") + "...");

        btCancelChange = new Button(comButtons, SWT.PUSH);
        btCancelChange.setText(getCustomText("btCancelChange"));

        lbSubscriptionInfo = new Label(comButtons, SWT.NONE);
        lbSubscriptionInfo.setForeground(Colors.warning());

        // The three labels are stacked as full-width rows first, then the three buttons share one
        // row, with btCancelLine aligned to the bottom of that row.
        RowBuilder builder = new RowBuilder(0, 0, 0, 10);
        builder.addLeadingControl(lbTotalAmount, 0, 100);
        builder.setSpaceBetweenRows(7);
        builder.addLeadingControl(lbLineInfo, 0, 100);
        builder.addLeadingControl(lbSubscriptionInfo, 0, 100);
        builder.addVerticalAlignedLeadingControl(btCancelLine, 0, 20, SWT.BOTTOM);
        builder.addControl(btChangeQuantity, 21, 40);
        builder.addControl(btCancelChange, 81, 100);

        // Must come after the buttons are created, because the table's selection handler enables
        // and disables them.
        initListeners();

        log.debug("Create control finished");
        setControl(comMain);
    }

    private void initListeners() {
        tbvInvoiceLines.getTable().addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                // The camp clipcard branch writes its own red message, and this flag stops
                // updateInfoLabel from replacing it.
                boolean updateInfoLabel = true;
                int selectedIndex = tbvInvoiceLines.getTable().getSelectionIndex();
                if (selectedIndex >= 0) {
                    TableItem item = tbvInvoiceLines.getTable().getItem(selectedIndex);
                    ChangeWrapper data = (ChangeWrapper) item.getData();
                    // A row holds at most one pending change, so a changed row can only be
                    // reverted, not changed again.
                    if (data.getCreditLineDto() != null) {
                        btCancelChange.setEnabled(true);
                        btCancelLine.setEnabled(false);
                        btChangeQuantity.setEnabled(false);
                    } else {
                        InvoiceLineDTO invoiceLine = data.getInvoiceLine();
                        InvoiceLineProductDTO product = invoiceLine.getProduct();

                        // Lines that are fully credited, or that are freeze periods,
                        // subscriptions, membership sales or recurring services, cannot be edited
                        // here. getReason() is dereferenced, so every line is expected to carry a
                        // reason.
                        if (isFullyCredited(invoiceLine) ||
                                product.getType() == ProductType.FREEZE_PERIOD ||
                                product.getType() == ProductType.SUBSCRIPTION_NEW ||
                                product.getType() == ProductType.SUBSCRIPTION_PERIOD ||
                                invoiceLine.getReason() == ARLineReasonType.MEMBERSHIP_SALE ||
                                invoiceLine.getReason().isRecurringService()
                                ) {
                            btCancelChange.setEnabled(false);
                            btCancelLine.setEnabled(false);
                            btChangeQuantity.setEnabled(false);
                        } else if (!productCanBeReturned(invoiceLine)) {
                            btCancelChange.setEnabled(false);
                            btCancelLine.setEnabled(false);
                            btChangeQuantity.setEnabled(false);
                        } else if (product.getType().isClipcard() && wizard.isCampsClipcard(invoiceLine.getInvoiceLine().getKey())) {
                            btCancelChange.setEnabled(false);
                            btCancelLine.setEnabled(false);
                            btChangeQuantity.setEnabled(false);
                            setLineInfo(getCustomText("isCampClipCard"), RED);
                            updateInfoLabel = false;
                        } else if (product.getType().isClipcard() && hasClipCardsInUse(invoiceLine)) {
                            btCancelChange.setEnabled(false);
                            btCancelLine.setEnabled(false);
                            btChangeQuantity.setEnabled(false);
                        } else {
                            // Default case: the line can always be cancelled in full. A quantity
                            // change needs at least two remaining units, and it is refused for
                            // plain CLIPCARD products and for lines used by a bundle campaign.
                            btCancelChange.setEnabled(false);
                            btCancelLine.setEnabled(true);
                            if (getRemainingQuantity(invoiceLine) <= 1) {
                                btChangeQuantity.setEnabled(false);
                            } else {
                                // Thanks to short-circuiting, the blocking server call in
                                // containsBundledProduct runs only when the product is not a plain
                                // CLIPCARD.
                                btChangeQuantity.setEnabled(product.getType() != ProductType.CLIPCARD && !containsBundledProduct(invoiceLine));
                            }
                        }
                    }
                    if (updateInfoLabel) {
                        updateInfoLabel(data);
                    }
                } else {
                    btCancelChange.setEnabled(false);
                    btCancelLine.setEnabled(false);
                    btChangeQuantity.setEnabled(false);
                    // With no row selected, all three buttons are off and the default prompt
                    // returns.
                    lbLineInfo.setText(getCustomText("lineNoLineSelected"));
                }
            }
        });

        // Opens the change dialog in REDUCE_QUANTITY mode for the selected row; the dialog is
        // given the untouched invoice line, not the previous change.
        btChangeQuantity.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                int selectedIndex = tbvInvoiceLines.getTable().getSelectionIndex();
                if (selectedIndex < 0) {
                    return;
                }

                TableItem item = tbvInvoiceLines.getTable().getItem(selectedIndex);
                ChangeWrapper data = (ChangeWrapper) item.getData();
                // The buttons are already disabled for fully credited lines; this check repeats
                // that rule inside the handler.
                if (isFullyCredited(data.getInvoiceLine())) {
                    return;
                }

                WizCreditNoteInvoiceLineChangeDialog dialog = new WizCreditNoteInvoiceLineChangeDialog(wizard.getShell(),
                        CreateCreditLineType.REDUCE_QUANTITY, data.getInvoiceLine(), localization);
                CreateCreditLineDTO changeDto = dialog.openWindow();

                // A new wrapper replaces the row's data. If the dialog returns null, the row is
                // redrawn as unchanged, the same as pressing btCancelChange.
                updateTableItem(item, new ChangeWrapper(data.getInvoiceLine(), changeDto));
            }
        });

        // Same flow as the quantity change, but the dialog opens in CANCEL_INVOICE_LINE mode.
        btCancelLine.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                int selectedIndex = tbvInvoiceLines.getTable().getSelectionIndex();
                if (selectedIndex < 0) {
                    return;
                }

                TableItem item = tbvInvoiceLines.getTable().getItem(selectedIndex);
                ChangeWrapper data = (ChangeWrapper) item.getData();
                if (isFullyCredited(data.getInvoiceLine())) {
                    return;
                }

                WizCreditNoteInvoiceLineChangeDialog dialog = new WizCreditNoteInvoiceLineChangeDialog(wizard.getShell(),
                        CreateCreditLineType.CANCEL_INVOICE_LINE, data.getInvoiceLine(), localization);
                CreateCreditLineDTO changeDto = dialog.openWindow();

                updateTableItem(item, new ChangeWrapper(data.getInvoiceLine(), changeDto));
            }
        });

        // Drops the pending change by storing a wrapper with no credit line, which puts the row's
        // values and color back to their original state.
        btCancelChange.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                int selectedIndex = tbvInvoiceLines.getTable().getSelectionIndex();

                if (selectedIndex < 0) {
                    return;
                }

                TableItem item = tbvInvoiceLines.getTable().getItem(selectedIndex);
                ChangeWrapper data = (ChangeWrapper) item.getData();

                // No fully credited check is needed here, because only rows with a pending change
                // enable this button.
                updateTableItem(item, new ChangeWrapper(data.getInvoiceLine(), null));
            }
        });
    }

    /**
     * Converts the line's key with InvoiceLineKey.from before asking the wizard whether any clips
     * of this clipcard line are used.
     */
    private boolean hasClipCardsInUse(final InvoiceLineDTO invoiceLine) {
        return wizard.hasClipCardsInUse(InvoiceLineKey.from(invoiceLine.getInvoiceLineKey()));
    }

    /**
     * Adds one TableItem per wizard invoice line, in array order, each unchanged. Because every
     * row goes through updateTableItem, the total and warnings are recomputed after each added
     * row.
     */
    public void initialize() {
        if (firstInit) {
            InvoiceLineDTO[] lines = wizard.getInvoiceLines();
            if (log.isDebugEnabled()) {
                log.debug("Got invoicelines: length=" + lines.length);
            }

            for (InvoiceLineDTO line : lines) {
                TableItem tableItem = new TableItem(tbvInvoiceLines.getTable(), SWT.NONE);
                updateTableItem(tableItem, new ChangeWrapper(line, null));
            }
            firstInit = false;
        }
    }

    /**
     * Picks the info text for the selected row: a pending change is shown in blue, otherwise the
     * first matching reason wins. The order differs from the selection handler, so a subscription
     * line that cannot be returned shows productNotReturnable rather than ContainsSubscription.
     */
    private void updateInfoLabel(ChangeWrapper data) {
        boolean isChanged = data.getCreditLineDto() != null;
        if (isChanged) {
            if (data.getCreditLineDto().getLineCreationType() == CreateCreditLineType.REDUCE_QUANTITY) {
                // Shows the quantity left after the change. For example, invoiced 5, already
                // credited 1 and a dialog quantity of 3 gives 3 - 1 = 2.
                setLineInfo(getCustomText("lineQuantityChanged") + " " + getCurrentRemainingQuantity(data), BLUE);
            } else if (data.getCreditLineDto().getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE) {
                setLineInfo(getCustomText("lineCancelled"), BLUE);
            }
        } else {
            InvoiceLineDTO invoiceLine = data.getInvoiceLine();
            if (isFullyCredited(invoiceLine)){
                setLineInfo(getCustomText("lineAlreadyCredited"), RED);
            } else {
                InvoiceLineProductDTO product = invoiceLine.getProduct();
                if (product.getType() == ProductType.FREEZE_PERIOD) {
                    setLineInfo(getCustomText("lineFreezePeriodCanNotBeCredited"), RED);
                } else if (!productCanBeReturned(invoiceLine)) {
                    setLineInfo(getCustomText("productNotReturnable"), RED);
                } else if (product.getType() == ProductType.SUBSCRIPTION_NEW
                        || product.getType() == ProductType.SUBSCRIPTION_PERIOD
                        || invoiceLine.getReason() == ARLineReasonType.MEMBERSHIP_SALE
                        || invoiceLine.getReason().isRecurringService()
                        ) {
                    setLineInfo(getCustomText("ContainsSubscription"), BLACK);
                } else {
                    if (product.getType().isClipcard() && hasClipCardsInUse(data.getInvoiceLine())) {
                        setLineInfo(getCustomText("hasUsedClips"), RED);
                    } else {
                        setLineInfo(getCustomText("lineNoChanges"), BLACK);
                    }
                }
            }
        }


    }

    /**
     * A null color keeps whatever foreground the label already has.
     */
    private void setLineInfo(String text, Color color) {
        lbLineInfo.setText(text);
        if (color != null) {
            lbLineInfo.setForeground(color);
        }
    }

    /**
     * Single place where a row's wrapper is stored and displayed; everything that depends on all
     * rows (total, warnings, wizard buttons) is refreshed afterwards.
     */
    private void updateTableItem(TableItem item, ChangeWrapper data) {
        boolean isChanged = data.getCreditLineDto() != null;

        log.debug("Adding invoicelines to table: " + data.getInvoiceLine());

        String[] text = new String[tableHeader.length];
        text[0] = data.getInvoiceLine().getText();

        PersonKey personKey = data.getInvoiceLine().getPersonKey();
        text[1] = personKey == null ? "" : personKey.toString();
        // The quantity column shows what can still be credited, not the invoiced quantity:
        // invoiced 5 with 2 already credited shows 3.
        text[2] = "" + getRemainingQuantity(data.getInvoiceLine());

        // BigDecimal.divide with a rounding mode keeps the scale of the total amount, so a total of
        // 10.00 over quantity 3 gives 3.33, and the subtotal below shows 9.99 rather than 10.00.
        // The quantity must not be zero, or divide throws ArithmeticException.
        BigDecimal unitPrice = data.getInvoiceLine().getTotalAmount().divide(new BigDecimal(data.getInvoiceLine().getQuantity()), BigDecimal.ROUND_HALF_EVEN);
        text[3] = CurrencyTools.amountToString(unitPrice);

        // For example, a unit price of 3.33 with 3 remaining gives a subtotal of 9.99.
        BigDecimal remainingSubTotal = unitPrice.multiply(new BigDecimal(getRemainingQuantity(data.getInvoiceLine())));
        text[4] = CurrencyTools.amountToString(remainingSubTotal);

        // Credit column: a cancel credits the unit price times the remaining quantity. A reduction
        // credits the unit price times (invoiced quantity minus the dialog's quantity), so a total
        // of 50.00 over 5 units reduced to 3 shows 20.00.
        if (isChanged) {
            if (data.getCreditLineDto().getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE) {
                text[5] = CurrencyTools.amountToString(unitPrice.multiply(new BigDecimal(getRemainingQuantity(data.getInvoiceLine()))));
            } else {
                text[5] = CurrencyTools.amountToString(unitPrice.multiply(new BigDecimal(data.getInvoiceLine().getQuantity() - data.getCreditLineDto().getCorrectQuantity())));
            }
            text[6] = data.getCreditLineDto().getCancelReason();
        } else {
            // Unchanged rows show the literal "0" rather than a formatted amount.
            text[5] = "0";
        }

        // Blue marks a pending change, red a line that cannot be returned, and black everything
        // else.
        if (isChanged) {
            item.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_BLUE));
        } else if (!productCanBeReturned(data.getInvoiceLine())) {
            item.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_RED));
        } else {
            item.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_BLACK));
        }

        // The data must be stored before calculateTotalAmount, because the total reads every row's
        // wrapper back from the table.
        item.setData(data);
        item.setText(text);

        calculateTotalAmount();

        // The selection is cleared after every edit, so the buttons are disabled to match until
        // the user selects a row again.
        tbvInvoiceLines.getTable().deselectAll();
        btCancelChange.setEnabled(false);
        btCancelLine.setEnabled(false);
        btChangeQuantity.setEnabled(false);

        // The mixed-lines warning takes priority over the multiple-plans warning, and only one
        // message fits the label.
        if (itemListContainsMixOfCreditNotes()) {
            lbLineInfo.setText(getCustomText("mixedInvoiceLines"));
            lbLineInfo.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_RED));
        } else if (itemListContainsMultipleInstallmentPlans()){
            lbLineInfo.setText(getCustomText("multipleInstallmentPlans"));
            lbLineInfo.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_RED));
        } else {
            lbLineInfo.setText(getCustomText("lineNoLineSelected"));
            lbLineInfo.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_BLACK));
        }

        tbvInvoiceLines.getTable().layout();

        // Warns when only some subscription lines are credited; the same check also blocks
        // canFlipToNextPage.
        if (!subscriptionCreditValid()) {
            lbSubscriptionInfo.setText(getCustomText("lbSubscriptionNotFullyCredited"));
        } else {
            lbSubscriptionInfo.setText("");
        }

        // Makes the wizard container ask this page's canFlipToNextPage again, so Next follows the
        // new row state.
        wizard.getContainer().updateButtons();
    }

    /**
     * Sums the invoice value left after all pending changes, not the credit amount. For example,
     * line A (30.00 over 3, unchanged) adds 30.00 and a cancelled line B adds 0, for a total of
     * 30.00. The sum is built in double and formatted once at the end.
     */
    public void calculateTotalAmount() {
        double amount = 0;
        for (TableItem item : tbvInvoiceLines.getTable().getItems()) {
            ChangeWrapper data = (ChangeWrapper) item.getData();
            CreateCreditLineDTO changeLine = data.getCreditLineDto();
            InvoiceLineDTO invoiceLine = data.getInvoiceLine();

            if (changeLine != null) {
                if (changeLine.getLineCreationType() == CreateCreditLineType.REDUCE_QUANTITY) {
                    // The new quantity nets out quantities already credited, as in
                    // getCurrentRemainingQuantity.
                    int newQuantity = getCurrentRemainingQuantity(data);

                    BigDecimal oldItemPrice = invoiceLine.getTotalAmount().divide(new BigDecimal(invoiceLine.getQuantity()), BigDecimal.ROUND_HALF_EVEN);
                    double subamount = newQuantity * oldItemPrice.doubleValue();

                    amount += subamount;
                } else if (changeLine.getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE) {
                    // do nothing = 0 credit
                } else if (changeLine.getLineCreationType() == CreateCreditLineType.FREE_CREDIT_LINE) {
                    throw new UnsupportedOperationException("Free credit notes not implemented yet");
                }
            } else { // not changed
                BigDecimal oldItemPrice = invoiceLine.getTotalAmount().divide(new BigDecimal(invoiceLine.getQuantity()), RoundingMode.HALF_EVEN);
                amount += oldItemPrice.multiply(new BigDecimal(getRemainingQuantity(invoiceLine))).doubleValue();
            }
        }

        // The label text is rebuilt from the bundle text each time, so repeated calls never stack
        // suffixes.
        lbTotalAmount.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_TOTAL_AMOUNT") + ": " + CurrencyTools.amountToString(amount));
    }

    // a missing or negative credited quantity counts as nothing credited
    private int getAlreadyCreditedQuantity(final InvoiceLineDTO invoiceLineDTO) {
        return invoiceLineDTO.getAlreadyCreditedQuantity().transform(value -> Math.max(value,0)).or(0);
    }

    /**
     * Get the remaining quantity of the given invoice line that can still be credited
     *
     * @param invoiceLineDTO the InvoiceLineDTO to get remaining quantity for
     * @return the quantity to be credited
     */
    private int getRemainingQuantity(final InvoiceLineDTO invoiceLineDTO) {
        // Clamped at zero, so over-crediting cannot go negative: quantity 2 with 3 credited gives
        // 0.
        return Math.max(invoiceLineDTO.getQuantity() - getAlreadyCreditedQuantity(invoiceLineDTO), 0);
    }

    private boolean isFullyCredited(final InvoiceLineDTO invoiceLineDTO) {
        // Also true for lines whose invoiced quantity is zero.
        return getRemainingQuantity(invoiceLineDTO) <= 0;
    }

    /**
     * Quantity still on the line once the pending change is applied: a reduction yields the
     * dialog's quantity less what was already credited, a cancel yields 0, and no change yields
     * the plain remaining quantity.
     */
    private int getCurrentRemainingQuantity(ChangeWrapper data) {
        CreateCreditLineDTO changeLine = data.getCreditLineDto();

        if (changeLine != null && changeLine.getLineCreationType() == CreateCreditLineType.REDUCE_QUANTITY) {
            // The dialog's correct quantity is treated as the line's new total, so earlier credits
            // are subtracted from it and the result is clamped at zero.
            return Math.max(changeLine.getCorrectQuantity() - getAlreadyCreditedQuantity(data.getInvoiceLine()), 0);
        } else if (changeLine != null && changeLine.getLineCreationType() == CreateCreditLineType.CANCEL_INVOICE_LINE) {
            return 0;
        } else {
            return getRemainingQuantity(data.getInvoiceLine());
        }
    }

    private boolean containsBundledProduct(final InvoiceLineDTO invoiceLine) {
        // A blocking server call through FacadeClient; any bundle campaign usage of the line
        // counts as bundled.
        return !FacadeClient.blocking(CampaignFacade.class).findBundleCampaignUsagesByInvoiceLine(invoiceLine).isEmpty();
    }

    @Override
    public IWizardPage getNextPage() {
        // The wizard decides which page follows this one.
        return wizard.getNextPage(this);
    }

    /**
     * Returns fresh wrappers for the changed rows only, in table order; unchanged rows are left
     * out, and the list is empty when nothing is changed.
     */
    public List<ChangeWrapper> getChangeWrappers() {
        ArrayList<ChangeWrapper> list = new ArrayList<ChangeWrapper>();
        for (TableItem item : tbvInvoiceLines.getTable().getItems()) {
            ChangeWrapper data = (ChangeWrapper) item.getData();
            CreateCreditLineDTO creditLine = data.getCreditLineDto();
            if (creditLine != null) {
                list.add(new ChangeWrapper(data.getInvoiceLine(), creditLine));
            }
        }
        return list;
    }

    // this page is complete once at least one invoice line has been credited, subscription lines are credited
    // all or none, and credited lines do not mix installment plan and normal lines
    @Override
    public boolean canFlipToNextPage() {
        return anyCredited() && subscriptionCreditValid() && !itemListContainsMixOfCreditNotes();
    }

    /**
     * Stops at the first row with a pending change; an empty table gives false.
     */
    private boolean anyCredited() {
        for (TableItem item : tbvInvoiceLines.getTable().getItems()) {
            ChangeWrapper data = (ChangeWrapper) item.getData();
            if (data.getCreditLineDto() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Figure out if more than one of the credited lines belongs to an installment plan.
     *
     * @return true if more than one credited line is part of an installment plan
     */
    private boolean itemListContainsMultipleInstallmentPlans(){
        final Predicate<TableItem> containCreditNote = new Predicate<TableItem>() { //Check if tableItems have creditnotes
            @Override
            public boolean apply(final TableItem item) {
                ChangeWrapper data = (ChangeWrapper) item.getData();
                return data.getCreditLineDto() != null;
            }
        };

        // Collections2.filter returns a live filtered view over the copied list of rows, not a new
        // collection.
        Collection<TableItem> items = Collections2.filter(Lists.newArrayList(tbvInvoiceLines.getTable().getItems()), containCreditNote);

        //Count the credited lines that are part of an installment plan
        final Predicate<TableItem> isInstallmentPlan = new Predicate<TableItem>(){//Check if tableItems are part of an installmentplan

            @Override
            public boolean apply(final TableItem item) {
                ChangeWrapper data = (ChangeWrapper) item.getData();
                return data.getInvoiceLine().getInstallmentPlanKey().isPresent();
            }
        };

        // Plan keys are only checked for presence and are never compared, so two changed lines
        // from the same plan also count as more than one.
        return Collections2.filter(items, isInstallmentPlan).size() > 1;
    }

    /**
     * Figure out if the item list contains both install-ment and normal invoices.
     *
     * @return true if the invoice is possibly both a standard and an instalmentplan invoice
     */
    private boolean itemListContainsMixOfCreditNotes(){
        final Predicate<TableItem> containCreditNote = new Predicate<TableItem>() { //Check if tableItems have creditnotes
            @Override
            public boolean apply(final TableItem item) {
                ChangeWrapper data = (ChangeWrapper) item.getData();
                return data.getCreditLineDto() != null;
            }
        };

        // Only rows with a pending change take part, so unchanged lines never trigger the mixed
        // warning.
        Collection<TableItem> items = Collections2.filter(Lists.newArrayList(tbvInvoiceLines.getTable().getItems()), containCreditNote);

        final Predicate<TableItem> isInstallmentPlan = new Predicate<TableItem>(){//Check if tableItems are part of an installmentplan

            @Override
            public boolean apply(final TableItem item) {
                ChangeWrapper data = (ChangeWrapper) item.getData();
                return data.getInvoiceLine().getInstallmentPlanKey().isPresent();
            }
        };

        // The two predicates test the same plan key in opposite ways, so each changed row
        // satisfies exactly one of them.
        final Predicate<TableItem> isNotInstallmentPlan = new Predicate<TableItem>() {//Check if tableItems are not part of an installmentplan
            @Override
            public boolean apply(final TableItem item) {
                ChangeWrapper data = (ChangeWrapper) item.getData();
                return !data.getInvoiceLine().getInstallmentPlanKey().isPresent();
            }
        };

        // The result of CollectionsChecker.exclusiveOr over the changed rows is negated, so this
        // method is true when that check fails.
        return !CollectionsChecker.exclusiveOr(Lists.newArrayList(items), isInstallmentPlan, isNotInstallmentPlan, true);
    }


    /**
     * Check that either all or none of the subscription lines are credited
     * @return <code>false</code> if some, but not all subscription-lines are credited
     */
    private boolean subscriptionCreditValid() {
        // SUBSCRIPTION_PRO_RATA_PERIOD counts as a subscription here, alongside the new and period
        // types.
        final List<ProductType> subscriptionProductTypes = Arrays.asList(ProductType.SUBSCRIPTION_NEW, ProductType.SUBSCRIPTION_PERIOD, ProductType.SUBSCRIPTION_PRO_RATA_PERIOD);

        boolean anySubscriptionCredited = false;
        boolean anySubscriptionNotCredited = false;

        for (TableItem item : tbvInvoiceLines.getTable().getItems()) {
            ChangeWrapper data = (ChangeWrapper) item.getData();
            boolean isSubscriptionProduct = subscriptionProductTypes.contains(data.getInvoiceLine().getProduct().getType());
            if (data.getCreditLineDto() != null) {
                // Each flag is set once any subscription row falls on its side. For example, two
                // subscription lines with one cancelled set both flags and the method returns
                // false. A table with no subscription lines returns true.
                anySubscriptionCredited |= isSubscriptionProduct;
            } else {
                anySubscriptionNotCredited |= isSubscriptionProduct;
            }
        }
        return !(anySubscriptionCredited && anySubscriptionNotCredited);
    }
    
    /**
     * Returning is allowed if any of three holds: the user has CANCEL_SALES_IN_THE_PAST in the
     * current center, the invoice is dated today in that center, or the product is returnable. The
     * invoice date comes from the wizard's single invoice, so the first two checks give the same
     * answer for every line.
     */
    private boolean productCanBeReturned(InvoiceLineDTO invoiceLineDTO) {
        final SimpleDate invoiceDate = new SimpleDate(wizard.getInvoice().getTransTime(), DataCache.getCenter());
        return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.CANCEL_SALES_IN_THE_PAST, DataCache.getCenter())
                || invoiceDate.equals(DateTools.today())
                || invoiceLineDTO.isProductReturnable();
    }

}
