/*
 * Lists the client receipts in a table, previews the selected one as plain text beside it, and
 * offers Print, E-mail, Close and a VAT checkbox. Table input and selection are bound to the
 * model. The controller's listener turns each selection into cleanedReceipt text, which is bound
 * to the preview, and the preview's modify listener then resizes the scroll area. Enablement of
 * Print and E-mail comes from conditions that read the selected receipt. The VAT checkbox's
 * visibility follows showPrintVatSpecification.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FeatureFlagCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.system.FeatureFlag;

import dk.talnotia.eclub.cr.ReceiptPrinterAvailableCondition;
import dk.talnotia.eclub.cr.ReprintSalesReceiptAllowedCondition;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientReceipt;
import dk.talnotia.eclub.util.general.DataClientReceipt;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * View for showing and printing all receipts.
 */
public final class ReceiptsDialog extends BaseDialogView<ReceiptsModel, ReceiptsController> {
    
    /**
     * Action printing the selected receipt.
     */
    private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT_RECEIPT"), ShockIconsImageDescriptor.PRINT_16) {
        
        @Override
        public void run() {
            // The controller field is read only when the action runs, not when the anonymous
            // action is created.
            ReceiptsDialog.this.controller.actionPrint();
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // These condition fields are read when this method is called, not when the action is
            // built, so they may be declared further down the class. Print depends on a receipt
            // printer, a selection, and the gate condition on already printed receipts.
            return Arrays.asList(condReceiptPrinterAvailable, condReceiptSelected, condReprintAllowedIfReceiptAlreadyPrinted);
        }
    };
    
    /**
     * Action e-mailing the selected receipt.
     */
    private final ClubLeadAction actionEmail = new ClubLeadAction(getGeneralText("_eClub_EMAIL_RECEIPT"), ShockIconsImageDescriptor.PRINT_16) {
        
        @Override
        public void run() {
            ReceiptsDialog.this.controller.actionEmail();
        }
        
        @Override
        public Collection<ICondition> getVisibilityConditions() {
            // Visibility depends on the EMAIL_RECEIPT_FRAMEWORK flag. featureFlagCondition is
            // assigned in the constructor, after this initializer, and is read only when this
            // method runs.
            return Collections.singletonList(featureFlagCondition);
        }
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // E-mail depends on three things: a selected receipt, a first person on the invoice
            // with an e-mail address, and at least one message configuration for the improved
            // sales receipt event at the invoice's center.
            return Arrays.asList(condMemberHasEmail, condEventConfigured, condReceiptSelected);
        }
    };
    
    /**
     * Action closing the dialog.
     */
    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        
        @Override
        public void run() {
            ReceiptsDialog.this.controller.close();
        }
    };
    
    /**
     * Holds when showPrintVatSpecification equals TRUE. bindConditions uses it to show or hide the
     * VAT checkbox.
     */
    private final ICondition condShowPrintVatspecification = new FieldEqualsCondition((ObservableField) getModel().showPrintVatSpecification, "", Boolean.TRUE);
    
    private final ICondition condReceiptSelected = new SimpleCondition(getCustomText("condNoReceiptSelected")) {
        
        @Override
        protected boolean isValid() {
            // True for any selected row, whatever kind of ClientReceipt it is.
            return ReceiptsDialog.this.getModel().selectedReceipt.get() != null;
        }
    };
    
    private final ICondition condWasPrinted = new FieldCondition<DataClientReceipt>(getModel().selectedReceipt, getCustomText("condWasNotPrinted")) {
        @Override
        protected boolean isValid(DataClientReceipt value) {
            // Receives the current selectedReceipt value. No selection, or data that is not an
            // InvoiceDTO, counts as not printed.
            if (value != null && value.getData() instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) value.getData();
                return invoice.getPrintTime() != null;
            }
            
            return false;
        }
    };
    
    private final ICondition condReprintSalesReceiptsAllowed = new FieldCondition<DataClientReceipt>(getModel().selectedReceipt,
            getCustomText("condReprintSalesReceiptsNotAllowed")) {
        @Override
        protected boolean isValid(DataClientReceipt value) {
            // Same check as in PrintLastReceiptAction: a new ReprintSalesReceiptAllowedCondition
            // for the invoice's center is built and validated on every evaluation, and non-invoice
            // data fails.
            if (value != null && value.getData() instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) value.getData();
                
                int invoiceCenter = invoice.getCenter().getId();
                ICondition isReprintAllowedCondition = new ReprintSalesReceiptAllowedCondition(invoiceCenter);
                
                return isReprintAllowedCondition.validate().isOK();
            }
            
            return false;
        }
    };
    
    /**
     * Must stay below condWasPrinted and condReprintSalesReceiptsAllowed. Field initializers run
     * in textual order, so moving this line above them would hand GateCondition null arguments.
     */
    private final ICondition condReprintAllowedIfReceiptAlreadyPrinted = new GateCondition(condWasPrinted, condReprintSalesReceiptsAllowed);
    private final ICondition condReceiptPrinterAvailable               = new ReceiptPrinterAvailableCondition();
    
    private final ICondition condMemberHasEmail = new FieldCondition<DataClientReceipt>(getModel().selectedReceipt, getCustomText("condEmailNotConfigured")) {
        @Override
        protected boolean isValid(DataClientReceipt value) {
            if (value != null && value.getData() instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) value.getData();
                // Only the first person on the invoice is checked, and an invoice with no persons
                // fails. For persons [P1 with a null email, P2 with an email] the result is false.
                if (!invoice.getPersons().isEmpty()) {
                    return invoice.getPersons().get(0).getEmail() != null;
                }
            }
            
            return false;
        }
    };
    
    private final ICondition condEventConfigured = new FieldCondition<DataClientReceipt>(getModel().selectedReceipt, getCustomText("condEventNotConfigured")) {
        @Override
        protected boolean isValid(DataClientReceipt value) {
            if (value != null && value.getData() instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) value.getData();
                if (!invoice.getPersons().isEmpty()) {
                    // Each evaluation makes a MessageFacade call for the invoice's center and
                    // SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL. An invoice without persons fails
                    // before any call is made.
                    List<EventConfigurationDTO> eventConfigs = FacadeClient.blocking(MessageFacade.class)
                            .getAvailableMessageConfigurations(invoice.getCenter(), EventType.SEND_IMPROVED_SALES_RECEIPT_OVER_EMAIL);
                    return !eventConfigs.isEmpty();
                }
            }
            return false;
        }
    };
    
    private final ICondition     featureFlagCondition;
    private final ReceiptsController controller;
    
    private TableComposite     tableComposite;
    private ScrolledComposite  scReceipt;
    private Text               txReceipt;
    private ClubLeadButton btPrintVatSpecification;
    
    /**
     * Constructor.
     * 
     * @param parent
     *            the parent shell
     * @param controller
     *            the controller
     */
    public ReceiptsDialog(Shell parent, ReceiptsController controller) {
        super(parent, controller);
        this.controller = controller;
        // controller and featureFlagCondition are set here, after the superclass constructor and
        // after every field initializer has run, so the initializers above must not read them
        // directly.
        this.featureFlagCondition = new FeatureFlagCondition(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK);
    }
    
    @Override
    protected void fillMainComposite(Composite mainComposite) {
        tableComposite = new TableComposite<ClientReceipt>(mainComposite);
        TableViewerColumnFactory.addRawColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_NAME"), ClientReceipt.class,
                new AbstractColumnFormatter<ClientReceipt>() {
                    
                    @Override
                    public String getText(ClientReceipt object) {
                        // Each column formats the ClientReceipt row itself; the name comes from
                        // the wrapped Receipt.
                        return object.getReceipt().getName();
                    }
                });
        
        TableViewerColumnFactory.addRawColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_TIME"), ClientReceipt.class,
                new AbstractColumnFormatter<ClientReceipt>() {
                    
                    @Override
                    public String getText(ClientReceipt object) {
                        return DateTools.timeToString(object.getReceipt().getCreated());
                    }
                });
        
        TableViewerColumnFactory.addRawColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_STATE"), ClientReceipt.class,
                new AbstractColumnFormatter<ClientReceipt>() {
                    
                    @Override
                    public String getText(ClientReceipt object) {
                        // The last state is treated as a text key and translated through
                        // getGeneralText rather than shown as stored.
                        return ReceiptsDialog.getGeneralText(object.getReceipt().getLastState());
                    }
                });
        
        // The table is held to a fixed attachment 300 pixels from the form's origin. The preview
        // is attached 5 pixels past the table, so it takes the remaining space.
        tableComposite.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(0, 300), UITools.ZERO, UITools.HUNDRED));
        
        scReceipt = new ScrolledComposite(mainComposite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
        // Both expand flags make the text fill the viewport when it is smaller. setMinSize in
        // txReceiptModified decides when scroll bars appear.
        scReceipt.setExpandHorizontal(true);
        scReceipt.setExpandVertical(true);
        scReceipt.setLayoutData(UITools.getFormData(new FormAttachment(tableComposite, 5), UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));
        
        txReceipt = new Text(scReceipt, 16777218);
        txReceipt.setEditable(false);
        txReceipt.setBackground(Colors.defaultBackground());
        txReceipt.setFont(Fonts.receipt());
        
        // The text widget is the scrolled content, so its size, not the dialog's, drives
        // scrolling.
        scReceipt.setContent(txReceipt);
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        
        // The listener relies on txReceipt having been created in fillMainComposite. The
        // superclass listeners are registered first so the base behaviour is kept.
        txReceipt.addModifyListener(this::txReceiptModified);
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addLeft(actionPrint);
        buttonComposite.addLeft(actionEmail);
        buttonComposite.addRight(actionClose);
        
        // The checkbox is added to the left group after Print and E-mail. It is kept in a field
        // because bindModel and bindConditions both need it.
        btPrintVatSpecification = buttonComposite.addLeft(getCustomText("printVatSpecification"), SWT.CHECK);
    }
    
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInput(tableComposite.getTableViewer(), getModel().receipts);
        // Selection changes flow into selectedReceipt. The controller listens to that field to
        // fill cleanedReceipt, which is bound to txReceipt on the next line.
        binder.bindSingleSelection(tableComposite.getTableViewer(), getModel().selectedReceipt);
        
        binder.bindText(txReceipt, getModel().cleanedReceipt);
        // The checkbox state is written to printVatSpecification, which the controller reads when
        // Print runs.
        binder.bindCheck(btPrintVatSpecification, getModel().printVatSpecification);
    }
    
    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Visibility follows condShowPrintVatspecification, which the controller sets true only
        // when VAT is not printed by default.
        binder.bindVisibility(btPrintVatSpecification, condShowPrintVatspecification);
    }
    
    private void txReceiptModified(ModifyEvent event) {
        // Passing true makes SWT recompute the size instead of using a cached one. With the text's
        // full preferred size as the minimum, the scrolled composite shows scroll bars whenever
        // the text is larger than the viewport.
        Point computedSize = txReceipt.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
        
        scReceipt.setMinSize(computedSize);
    }
}
