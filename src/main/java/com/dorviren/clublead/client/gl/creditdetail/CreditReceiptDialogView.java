/*
 * Builds a read-only dialog that shows one credit receipt across four tabs: Credit (with a center
 * section), Items, Refund and Seller. fillMainComposite creates the tab folder and calls one
 * builder per tab. Most builders add label-and-value pairs through createLabelledTextField and
 * keep each widget in a field. bindModel later binds those fields to the model, and it
 * dereferences the two table composites, so it depends on fillMainComposite having run first. The
 * two button actions only delegate to the controller, and maskCardNumber formats the card column
 * of the refund table.
 */
package com.dorviren.clublead.client.gl.creditdetail;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.FieldObservableValue;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.StatusReceiverObservableValue;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.payment.card.CreditCardRefundInfoDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

public class CreditReceiptDialogView
        extends BaseDialogView<CreditReceiptDialogModel, CreditReceiptDialogController>
{
    //Credit tab
    private ClubLeadText txHeaderText;
    private ClubLeadText txComment;
    /**
     * Both currency fields take their locale from the cached center and are never editable. They
     * are built by hand because createLabelledTextField only produces ClubLeadText.
     */
    private ClubLeadCurrencyText txTotalAmount;
    private ClubLeadCurrencyText txTotalVATAmount;
    private ClubLeadText txDate;
    private ClubLeadText txTime;
    private ClubLeadText txCreditNoteId;

    //Items tab
    private TableComposite<InvoiceCreditNoteLineDTO> tcCreditLines;

    //Seller tab and center section
    private ClubLeadText txEmployeeName;
    private ClubLeadText txEmployeeId;
    private ClubLeadText txCenterId;
    private ClubLeadText txCenterNameWithAddress;
    private ClubLeadText txCenterOrganizationCode;

    //Refund tab
    private ClubLeadText txCashRegisterId;
    private ClubLeadText txCashRegisterControlDeviceId;
    private ClubLeadText txCashRegisterControlCode;
    /**
     * Holds one row per cash register transaction. The four card columns are derived from each
     * row's refund info, which may be null.
     */
    private TableComposite<CashRegisterTransactionTO> tcPaymentDetails;

    public CreditReceiptDialogView(Shell shell, CreditReceiptDialogController controller)
    {
        super(shell, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        // FillLayout lets the single tab folder take the whole main area of the dialog.
        mainComposite.setLayout(new FillLayout());

        TabFolder tabFolder = new TabFolder(mainComposite, SWT.NONE);

        // Shared by every label: top-left alignment with a 4-pixel vertical indent, so a label
        // lines up with the value next to it when that value is taller, such as the payment table.
        GridDataFactory headerGridDataFactory = GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).indent(0, 4);
        // Each tab composite calls create() on this factory, so every tab gets its own
        // single-column layout with 5-pixel margins and spacing.
        GridLayoutFactory tabCompositeLayoutFactory = GridLayoutFactory.fillDefaults().numColumns(1).margins(5, 5).spacing(5, 5);

        // Tab items are added in creation order, so these calls fix the visible order: Credit,
        // Items, Refund, Seller.
        createCreditTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
        createItemsTab(tabFolder, tabCompositeLayoutFactory);
        createRefundTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
        createSellerTab(tabFolder, headerGridDataFactory, tabCompositeLayoutFactory);
    }

    protected void createCreditTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory, GridLayoutFactory tabCompositeLayoutFactory)
    {
        TabItem summaryTab = new TabItem(tabFolder, SWT.NONE);
        Composite summaryComposite = new Composite(tabFolder, SWT.NONE);
        summaryComposite.setLayout(tabCompositeLayoutFactory.create());

        summaryTab.setText(getCustomText("creditTab"));
        summaryTab.setControl(summaryComposite);

        // The center section is built first so it sits above the credit receipt section on the
        // same tab. Its txCenter fields are filled here, not on the Seller tab.
        createCreditCenterSection(headerGridDataFactory, summaryComposite);

        // The inner grid has two columns, so each label must be followed by exactly one control.
        // Any field added out of that pattern would shift every later row.
        SeparatorComponent scCreditNote = new SeparatorComponent(summaryComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(), getCustomText("creditReceipt"));

        txCreditNoteId = createLabelledTextField(headerGridDataFactory, scCreditNote.getInnerComposite(), getGeneralText("_eClub_ID"));
        txHeaderText = createLabelledTextField(headerGridDataFactory, scCreditNote.getInnerComposite(), getCustomText("headerText"));
        txComment = createLabelledTextField(headerGridDataFactory, scCreditNote.getInnerComposite(), getGeneralText("_eClub_COMMENT"));

        // The 100-pixel width hint with BEGINNING alignment keeps the amount fields narrow. The
        // layout still grabs horizontal space, but the control is not stretched to fill it.
        GridDataFactory currencyDataColumnGridDataFactory = GridDataFactory.fillDefaults().grab(true, false).align(SWT.BEGINNING, SWT.BEGINNING).hint(100, -1);

        // Same label-then-value pattern as createLabelledTextField, repeated here for the currency
        // widget.
        Label lbTotalAmount = new Label(scCreditNote.getInnerComposite(), SWT.NONE);
        lbTotalAmount.setText(getGeneralText("_eClub_TOTAL_AMOUNT"));
        headerGridDataFactory.applyTo(lbTotalAmount);
        txTotalAmount = new ClubLeadCurrencyText(scCreditNote.getInnerComposite(), null);
        currencyDataColumnGridDataFactory.applyTo(txTotalAmount.getControl());
        // The locale is read once, when the tab is built, so amounts are formatted for the current
        // center as it stands at that moment.
        txTotalAmount.setCurrencyLocale(DataCache.getCenter().getLocale());
        txTotalAmount.setEditable(false);

        Label lbTotalVAT = new Label(scCreditNote.getInnerComposite(), SWT.NONE);
        lbTotalVAT.setText(getGeneralText("_eClub_VAT"));
        headerGridDataFactory.applyTo(lbTotalVAT);
        txTotalVATAmount = new ClubLeadCurrencyText(scCreditNote.getInnerComposite(), null);
        currencyDataColumnGridDataFactory.applyTo(txTotalVATAmount.getControl());
        txTotalVATAmount.setCurrencyLocale(DataCache.getCenter().getLocale());
        txTotalVATAmount.setEditable(false);

        txDate = createLabelledTextField(headerGridDataFactory, scCreditNote.getInnerComposite(), getGeneralText("_eClub_DATE"));
        txTime = createLabelledTextField(headerGridDataFactory, scCreditNote.getInnerComposite(), getGeneralText("_eClub_TIME"));
    }

    protected void createCreditCenterSection(GridDataFactory headerGridDataFactory, Composite parentComposite)
    {
        SeparatorComponent scCenter = new SeparatorComponent(parentComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_CENTER"));

        Composite innerComposite = scCenter.getInnerComposite();

        txCenterId = createLabelledTextField(headerGridDataFactory, innerComposite, getGeneralText("_eClub_ID"));
        txCenterNameWithAddress = createLabelledTextField(headerGridDataFactory, innerComposite, getCustomText("centerNameAndAddress"));
        txCenterOrganizationCode = createLabelledTextField(headerGridDataFactory, innerComposite, getCustomText("centerOrganizationCode"));
    }

    protected void createItemsTab(TabFolder tabFolder, GridLayoutFactory tabCompositeLayoutFactory)
    {
        TabItem itemsTab = new TabItem(tabFolder, SWT.NONE);
        Composite itemsComposite = new Composite(tabFolder, SWT.NONE);
        itemsComposite.setLayout(tabCompositeLayoutFactory.create());

        itemsTab.setControl(itemsComposite);
        itemsTab.setText(getCustomText("itemsTab"));

        tcCreditLines = new TableComposite<>(itemsComposite, SWT.BORDER | SWT.FULL_SELECTION);
        tcCreditLines.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        TableViewerColumn colText = TableViewerColumnFactory.addPropertyColumn(tcCreditLines.getTableViewer(), getGeneralText("_eClub_TEXT"), "text");
        TableViewerColumn colQuantity = TableViewerColumnFactory.addPropertyColumn(tcCreditLines.getTableViewer(), getGeneralText("_eClub_QUANTITY"), "quantity");
        TableViewerColumn colAmountWithoutVAT = TableViewerColumnFactory.addPropertyColumn(tcCreditLines.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amountWithoutVAT");
        TableViewerColumn colVATAmount = TableViewerColumnFactory.addPropertyColumn(tcCreditLines.getTableViewer(), getGeneralText("_eClub_VAT"), "totalVATAmount");
        TableViewerColumn colTotalAmount = TableViewerColumnFactory.addPropertyColumn(tcCreditLines.getTableViewer(), getGeneralText("_eClub_TOTAL_AMOUNT"), "totalAmount");

        // Weights 3:1:1:1:1 split the width into sevenths. For example, at 700 pixels the text
        // column gets about 300 and each numeric column about 100.
        tcCreditLines.setColumnLayoutWeighted(colText, 3);
        tcCreditLines.setColumnLayoutWeighted(colQuantity, 1);
        tcCreditLines.setColumnLayoutWeighted(colAmountWithoutVAT, 1);
        tcCreditLines.setColumnLayoutWeighted(colVATAmount, 1);
        tcCreditLines.setColumnLayoutWeighted(colTotalAmount, 1);
    }

    protected void createRefundTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory, GridLayoutFactory tabCompositeLayoutFactory)
    {
        TabItem refundTab = new TabItem(tabFolder, SWT.NONE);
        Composite refundComposite = new Composite(tabFolder, SWT.NONE);
        refundComposite.setLayout(tabCompositeLayoutFactory.create());

        refundTab.setText(getCustomText("refundTab"));
        refundTab.setControl(refundComposite);

        SeparatorComponent scCashRegister = new SeparatorComponent(refundComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(),
                getGeneralText("_eClub_CASH_REGISTER"));

        txCashRegisterId = createLabelledTextField(headerGridDataFactory, scCashRegister.getInnerComposite(), getGeneralText("_eClub_ID"));
        txCashRegisterControlDeviceId = createLabelledTextField(headerGridDataFactory, scCashRegister.getInnerComposite(), getCustomText("cashRegisterControlDeviceId"));
        txCashRegisterControlCode = createLabelledTextField(headerGridDataFactory, scCashRegister.getInnerComposite(), getCustomText("cashRegisterControlDeviceControlCode"));

        // The payment table sits in the value column of the two-column cash register grid, and
        // this label occupies the left column of that row.
        Label lbPaymentDetails = new Label(scCashRegister.getInnerComposite(), SWT.NONE);
        lbPaymentDetails.setText(getCustomText("cashRegisterPaymentMethod"));
        headerGridDataFactory.applyTo(lbPaymentDetails);
        tcPaymentDetails = new TableComposite<>(scCashRegister.getInnerComposite(), SWT.BORDER | SWT.FULL_SELECTION);
        // Span 1x1 keeps the table in its single cell, while grabbing spare space in both
        // directions lets it grow with the dialog.
        Layouts.applyGridData(tcPaymentDetails).horizontalSpan(1).verticalSpan(1).grabExcessHorizontalAndVerticalSpace();

        TableViewerColumn colPaymentType = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_PAYMENT_TYPE"), "type");
        TableViewerColumn colAmount = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_AMOUNT"), "amount");
        // Checked only when refund info exists and its card-on-file flag is Boolean.TRUE. A null
        // flag or missing refund info shows unchecked.
        TableViewerColumn colCardOnFile = TableViewerColumnFactory.addCheckFieldColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_CARD_ON_FILE"),
                (CashRegisterTransactionTO transaction) -> {
                    CreditCardRefundInfoDTO cardInfo = transaction.getCardRefundInfo();
                    return cardInfo != null && Boolean.TRUE.equals(cardInfo.getIsCardOnFile());
                });
        TableViewerColumn colComment = TableViewerColumnFactory.addPropertyColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_TEXT"), "comment");
        // Shows an empty string when either the refund info or its card type is null. Otherwise it
        // shows the card type's toString().
        TableViewerColumn colCardType = TableViewerColumnFactory.addStringColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_CARD_TYPE"),
                (CashRegisterTransactionTO transaction) -> {
                    CreditCardRefundInfoDTO cardInfo = transaction.getCardRefundInfo();
                    return cardInfo != null && cardInfo.getCardType() != null ? cardInfo.getCardType().toString() : "";
                });
        // Without refund info the cell is empty. Otherwise the number goes through maskCardNumber,
        // which also turns a null or empty number into an empty string.
        TableViewerColumn colMaskedCard = TableViewerColumnFactory.addStringColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_CARD_NR"),
                (CashRegisterTransactionTO transaction) -> {
                    CreditCardRefundInfoDTO cardInfo = transaction.getCardRefundInfo();
                    return cardInfo != null ? maskCardNumber(cardInfo.getCardNumber()) : "";
                });
        TableViewerColumn colCardExpiry = TableViewerColumnFactory.addStringColumn(tcPaymentDetails.getTableViewer(), getGeneralText("_eClub_EXPIRY_DATE"),
                (CashRegisterTransactionTO transaction) -> {
                    CreditCardRefundInfoDTO cardInfo = transaction.getCardRefundInfo();
                    // defaultString turns a null expiry date into an empty string, so every card
                    // column shows blank rather than "null" for missing data.
                    return cardInfo != null ? StringUtils.defaultString(cardInfo.getCardExpirationDate()) : "";
                });

        // The weights sum to 16. The comment column gets 4/16, a quarter of the width, and each of
        // the other six columns gets 2/16.
        tcPaymentDetails.setColumnLayoutWeighted(colPaymentType, 2);
        tcPaymentDetails.setColumnLayoutWeighted(colAmount, 2);
        tcPaymentDetails.setColumnLayoutWeighted(colCardOnFile, 2);
        tcPaymentDetails.setColumnLayoutWeighted(colComment, 4);
        tcPaymentDetails.setColumnLayoutWeighted(colCardType, 2);
        tcPaymentDetails.setColumnLayoutWeighted(colMaskedCard, 2);
        tcPaymentDetails.setColumnLayoutWeighted(colCardExpiry, 2);
    }

    protected void createSellerTab(TabFolder tabFolder, GridDataFactory headerGridDataFactory, GridLayoutFactory tabCompositeLayoutFactory)
    {
        TabItem sellerTab = new TabItem(tabFolder, SWT.NONE);
        Composite sellerComposite = new Composite(tabFolder, SWT.NONE);
        sellerComposite.setLayout(tabCompositeLayoutFactory.create());

        sellerTab.setText(getCustomText("sellerTab"));
        sellerTab.setControl(sellerComposite);

        SeparatorComponent scEmployee = new SeparatorComponent(sellerComposite, GridLayoutFactory.swtDefaults().numColumns(2).create(), getGeneralText("_eClub_EMPLOYEE"));

        txEmployeeId = createLabelledTextField(headerGridDataFactory, scEmployee.getInnerComposite(), getGeneralText("_eClub_ID"));
        txEmployeeName = createLabelledTextField(headerGridDataFactory, scEmployee.getInnerComposite(), getGeneralText("_eClub_NAME"));
    }

    /**
     * Adds one label followed by one read-only text field to the parent. In the two-column grids
     * used here, each call therefore fills exactly one row, with the field filling and grabbing
     * the horizontal space.
     */
    protected ClubLeadText createLabelledTextField(GridDataFactory headerGridDataFactory, Composite parentComposite, String labelText)
    {
        Label label = new Label(parentComposite, SWT.NONE);
        label.setText(labelText);
        headerGridDataFactory.applyTo(label);

        ClubLeadText textField = new ClubLeadText(parentComposite, 100);
        Layouts.applyGridData(textField).fill().grabExcessHorizontalSpace();
        textField.setEditable(false);
        return textField;
    }

    /**
     * Runs through the controller, so the view holds no receipt logic of its own.
     */
    private final ClubLeadAction actionViewTransactionReceipt = new ClubLeadAction(getCustomText("actionViewTransactionReceipt"))
    {
        @Override
        public void run()
        {
            getController().actionViewTransactionReceipt();
        }
    };

    /**
     * Closing goes through the controller rather than disposing the shell here.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE"))
    {
        @Override
        public void run()
        {
            getController().close();
        }
    };

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // Receipt viewing sits on the left and Close on the right of the button bar.
        buttonComposite.addLeft(actionViewTransactionReceipt);
        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        // The base bindings run before the field bindings below.
        super.bindModel(binder);

        //Credit tab.
        binder.bindText(txHeaderText, getModel().headerText);
        binder.bindText(txComment, getModel().comment);
        binder.bindBigDecimal(txTotalAmount, getModel().totalAmount);
        binder.bindBigDecimal(txTotalVATAmount, getModel().totalVATAmount);

        // The model's date and time are cast to AbstractField so the converting overload can be
        // used. Each value is rendered as text by its converter, and the fields stay read-only, so
        // the binding only ever displays values.
        binder.bindText(txDate, (AbstractField) getModel().date, new SimpleDateToStringConverter());
        binder.bindText(txTime, (AbstractField) getModel().time, new SimpleTimeToStringConverter());

        // The credit note ID appears at the top of the credit receipt section, although it is
        // bound after the date and time.
        binder.bindText(txCreditNoteId, getModel().creditNoteId);

        //Items tab.
        binder.bindInput(tcCreditLines.getTableViewer(), getModel().creditLines);

        //Seller tab and center section.
        binder.bindText(txEmployeeName, getModel().employeeName);
        binder.bindText(txEmployeeId, getModel().employeeId);
        binder.bindText(txCenterId, getModel().centerId);
        binder.bindText(txCenterNameWithAddress, getModel().centerNameWithAddress);
        binder.bindText(txCenterOrganizationCode, getModel().centerOrganizationCode);

        //Refund tab.
        binder.bindText(txCashRegisterId, getModel().cashRegisterId);
        binder.bindText(txCashRegisterControlDeviceId, getModel().cashRegisterControlDeviceId);
        binder.bindText(txCashRegisterControlCode, getModel().cashRegisterControlCode);
        // The payment table's rows come from the model's cash register transaction list. Each row
        // feeds the card columns through the lambdas set up in createRefundTab.
        binder.bindInput(tcPaymentDetails.getTableViewer(), getModel().cashRegisterTransactions);

        //Global bindings.
        binder.bindCustom(new StatusReceiverObservableValue(getViewBuilder()), new FieldObservableValue(getModel().loadingStatus));
    }

    /**
     * Keeps the last four characters and left-pads with '*' to the longer of the input length and
     * 12. For example, "4111111111111111" (16 characters) becomes "************1111", and "1234"
     * becomes "********1234".
     */
    private String maskCardNumber(String cardNumber)
    {
        // Null and empty both yield an empty string, so callers never see a row of asterisks
        // alone.
        if (StringUtils.isEmpty(cardNumber))
        {
            return "";
        }

        // Math.max stops the start index from going negative for inputs shorter than four
        // characters. For example, "12" keeps "12" and pads to "**********12".
        String lastFour = cardNumber.substring(Math.max(cardNumber.length() - 4, 0));
        // The result is never shorter than 12 characters. An input longer than 12 keeps its own
        // length, with only its last four characters visible.
        return StringUtils.leftPad(lastFour, Math.max(cardNumber.length(), 12), '*');
    }
}
