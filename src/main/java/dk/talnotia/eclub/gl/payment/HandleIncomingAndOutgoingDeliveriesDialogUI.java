/*
 * An SWT dialog that shows one payment file delivery, either incoming or outgoing and either cash
 * collection or another payment service type, as disabled text fields, with buttons to export,
 * view errors, handle or reverse it. The constructor builds only the widgets for the chosen mode
 * and area, disables the text fields, applies the view mode and attaches listeners. A caller then
 * passes a delivery DTO to initData, which stores its key in id and fills the fields. Every button
 * action reads that stored id and passes it to the controller or a payment request facade, so
 * initData has to run before a button is pressed. Widgets that the chosen layout does not create
 * stay null, which is why setMode, setHandleEnabled and initListeners check each optional button
 * before using it.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionInState;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.io.File;
import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Relies on the inherited shell, getShell, getCustomText and getGeneralText from UIDialog; all
 * visible texts are resolved through those lookups from the key constants below.
 */
public class HandleIncomingAndOutgoingDeliveriesDialogUI extends UIDialog {

    private static final Logger log = LoggerFactory
            .getLogger(HandleIncomingAndOutgoingDeliveriesDialogUI.class);

    /**
     * Resource keys, not display strings; each is passed to getCustomText when the matching label
     * is created.
     */
    private static final String sID = "LB_ID";
    private static final String sCashCollection = "LB_CASHCOLLECTION";
    private static final String sClearingHouse = "LB_CLEARINGHOUSE";
    private static final String sStatus = "LB_STATUS";

    private static final String sNumberOfRecords = "LB_NUMBEROFRECORDS";
    private static final String sTotalAmount = "LB_TOTALAMOUNT";
    private static final String sRef = "LB_REF";
    private static final String sReceivedDate = "LB_RECEIVEDDATE";
    private static final String sGeneratedDate = "LB_GENERATEDDATE";
    private static final String sSentDate = "LB_SENT_DATE";
    private static final String sMissingPayments = "LB_MISSING_PAYMENTS";
    private static final String sTotalDept = "LB_TOTAL_DEPT";
    private static final String sConfirmedDate = "LB_CONFIRMED_DATE";

    /**
     * Button text keys; the two lower-case ones are looked up with getCustomText in the same way
     * as the upper-case ones.
     */
    private static final String sHandle = "BT_HANDLE";
    private static final String sReverse = "BT_REVERSE";
    private static final String BT_REVERSE_ALL_PAYMENTS = "btReverseAllPayments";
    private static final String BT_EXPORT = "btExport";

    private FormComposer template;

    private Composite mainComposite;

    private Composite coCashCollection;
    private Composite coEFT;

    /**
     * Passed unchanged as the extension argument to DialogFactory.getFileDialog in
     * openSaveFileDialog.
     */
    private final String[] fileExtensionTypes = null;

    /**
     * Labels and texts exist only for the mode and area combination built in createUI; the rest
     * remain null for the dialog's lifetime.
     */
    private Label lbID;
    private Label lbCashCollection;
    private Label lbClearingHouse;
    private Label lbStatus;

    private Label lbNumberOfPayments;
    private Label lbTotalAmount;
    private Label lbRef;
    private Label lbReceivedDate;
    private Label lbImportDate;
    private Label lbGeneratedDate;

    private Label lbSentDate;
    private Label lbMissingPayments;
    private Label lbTotalDept;
    private Label lbConfirmedDate;

    private Label lbInvoiceCount;

    private Text txID;
    private Text txCashCollection;
    private Text txStatus;
    private Text txClearingHouse;
    private Text txNumberOfPayments;
    private Text txTotalAmount;
    private Text txRef;
    private Text txReceivedDate;
    private Text txImportDate;
    private Text txGeneratedDate;

    private Text txSentDate;
    private Text txMissingPayments;
    private Text txTotalDept;
    private Text txConfirmedDate;

    /**
     * Created per layout: export in all four layouts, view-errors for both incoming layouts and
     * outgoing non-cash, handle for both incoming layouts, unhandle only for incoming cash
     * collection, and reverse only for outgoing non-cash.
     */
    private Button btViewErrorFile;
    private Button btHandle;
    private Button btExport;
    private Button btReverse;

    /**
     * The only button that always exists; it is fetched from the FormComposer bottom bar rather
     * than constructed here.
     */
    private ClubLeadButton btClose;
    private Button btUnHandle;

    /**
     * Fixed at construction; together these two values pick the layout in createUI, the fields
     * toggled in fieldsEnabled and the controller lookup in getProposedFileName.
     */
    private final PaymentServiceType deliveryArea;
    private final DeliveryMode deliveryMode;
    private UIMode viewMode;

    private final HandleIncomingAndOutgoingDeliveriesCTR control;
    /**
     * Key of the displayed delivery, set by initData and read by the export, reverse, view-errors,
     * handle and unhandle actions.
     */
    private Integer id;

    /**
     * Chooses one of four controller lookups from mode and area, e.g. INCOMING with EFT calls
     * getIncomingPaymentFileData(deliveryId), and returns that DTO's file name. It returns null
     * when the mode is neither INCOMING nor OUTGOING or the lookup gives no DTO, and that null is
     * passed on as the proposed name.
     */
    private String getProposedFileName(final Integer deliveryId) {
        DeliveryFileDTO deliveryDTO = null;
        if (deliveryMode == DeliveryMode.INCOMING) {
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                deliveryDTO = control.getCashCollectionIncomingDeliveryFile(deliveryId);
            } else {
                deliveryDTO = control.getIncomingPaymentFileData(deliveryId);
            }
        } else if (deliveryMode == DeliveryMode.OUTGOING) {
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                deliveryDTO = control.getCashCollectionOutgoingDeliveryFile(deliveryId);
            } else {
                deliveryDTO = control.getOutgoingPaymentFileData(deliveryId);
            }
        }
        if (deliveryDTO != null) {
            return deliveryDTO.getFileName();
        } else {
            return null;
        }
    }

    /**
     * Inner class so the handler can read the enclosing dialog's id, control and shell at click
     * time rather than at construction.
     */
    private class FileExportSelectionAdapter extends SelectionAdapter {
        @Override
        public void widgetSelected(final SelectionEvent event) {
            final String proposedFileName = getProposedFileName(id);
            // A null file skips the save, and the dialog stays open without any message.
            final File file = openSaveFileDialog(proposedFileName);
            if (file != null) {
                try {
                    // Any exception from the save or from the information dialog lands in the
                    // catch below, so the dialog is disposed only after a successful save and its
                    // confirmation message.
                    control.saveDeliveryFile(id, file);
                    DialogFactory.openInformationDialogDeprecated(shell, "ExportPer.title",
                            "msgExportPer");
                    shell.dispose();
                } catch (final Exception e) {
                    // On failure the dialog remains open and a warning is shown, so the user can
                    // retry the export with another file.
                    log.error("Error saving message", e);
                    DialogFactory.openWarningDialogDeprecated(shell, "ExportPer.title",
                            "msgExportPerErr");
                }
            }
        }
    }

    /**
     * Order matters: createUI must build the widgets before fieldsEnabled and setMode touch them,
     * and initListeners runs last so it can attach to the buttons that now exist. The viewMode
     * argument is stored inside setMode, not here.
     */
    public HandleIncomingAndOutgoingDeliveriesDialogUI(
            final HandleIncomingAndOutgoingDeliveriesCTR control, final Shell parent,
            final PaymentServiceType deliveryArea, final DeliveryMode deliveryMode,
            final UIMode viewMode) {
        super(parent);
        this.control = control;
        this.deliveryArea = deliveryArea;
        this.deliveryMode = deliveryMode;
        createUI();
        // Disabling every text field turns the dialog into a display-only view; initData writes
        // into these disabled fields.
        fieldsEnabled(false);
        setMode(viewMode);
        initListeners();
    }

    /**
     * Only UIMode.VIEW changes anything: it hides view-errors, handle and export and shows
     * unhandle, skipping any button this layout did not create. Any other mode leaves every button
     * at its default visibility.
     */
    private void setMode(final UIMode mode) {
        viewMode = mode;
        if (viewMode == UIMode.VIEW) {
            if (btViewErrorFile != null)
                btViewErrorFile.setVisible(false);
            if (btHandle != null)
                btHandle.setVisible(false);
            if (btExport != null)
                btExport.setVisible(false);
            if (btUnHandle != null)
                btUnHandle.setVisible(true);
        }

    }

    /**
     * Null-safe, so callers need not know whether the current layout has a handle button; the
     * handle listener uses it to block and restore the button around the confirmation.
     */
    public void setHandleEnabled(final boolean enabled) {
        if (btHandle != null)
            btHandle.setEnabled(enabled);
    }

    /**
     * Opens a save-style file dialog on the dialog's shell with the proposed name and returns the
     * chosen file, which FileExportSelectionAdapter treats as "no save" when null.
     */
    private File openSaveFileDialog(final String fileName) {
        final File saveFile = DialogFactory.getFileDialog(shell, SWT.SAVE, fileExtensionTypes,
                fileName);
        return saveFile;
    }

    /**
     * Attaches a listener to each button that exists; close is unconditional because the
     * FormComposer bottom bar always supplies it.
     */
    private void initListeners() {
        btClose.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                shell.dispose();
            }
        });

        if (btExport != null) {
            btExport.addSelectionListener(new FileExportSelectionAdapter());
        }

        // The facade is released in finally on every path, including when getFacade itself throws
        // and paymentFacade is still null. Only EJBException goes to the system exception handler;
        // other runtime exceptions propagate after the release.
        if (btReverse != null) {
            // Reverse Payment Requests
            btReverse.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(final SelectionEvent e) {
                    log.debug("Reverse SelectionEvent registered ID of delivery: " + id);
                    PaymentRequestFacade paymentFacade = null;
                    try {
                        paymentFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
                        paymentFacade.reversePaymentRequests(id);

                    } catch (final EJBException x) {
                        SystemExceptionHandler.getSingleton().handle(x);
                    } finally {
                        FacadeFactory.releaseFacade(paymentFacade);
                    }
                }
            });
        }

        // View errors in error file
        if (btViewErrorFile != null) {
            btViewErrorFile.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent e) {

                    // Fetches the error text for the current delivery from the controller at click
                    // time and shows it in a separate dialog parented to this shell.
                    final String errors = control.getDeliveryErrorFileData(id);
                    ViewDeliveryErrorsDialog dialog = new ViewDeliveryErrorsDialog(getShell(),
                            errors);
                    dialog.openDialog();
                }
            });
        }

        if (btHandle != null) {
            btHandle.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent e) {
                    log.error("clicked handle");
                    // The button is disabled before the confirmation so the action cannot be
                    // started twice. It is re-enabled only when the user declines; after a yes it
                    // stays disabled while the controller handles the delivery.
                    setHandleEnabled(false);
                    final boolean yes = SimpleDialogFactory.openConfirmDialogDeprecated(shell,
                            getCustomText("titleConfirmFileHandling"),
                            getCustomText("textConfirmFileHandling"));
                    if (yes) {
                        control.handleIncomingDelivery(shell, id);
                    } else {
                        setHandleEnabled(true);
                    }
                }
            });
        }

        if (btUnHandle != null) {
            btUnHandle.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(final SelectionEvent e) {
                    // Confirms first and only then disables the handle button (not the unhandle
                    // button itself) before asking the controller to reverse the incoming cash
                    // collection delivery for id.
                    final boolean yes = DialogFactory.openConfirmDialogDeprecated(shell,
                            getCustomText("HandleIncomingAndOutgoingDeliveriesDialogUI.TITLE_REVERSE"),
                            getCustomText("HandleIncomingAndOutgoingDeliveriesDialogUI.TEXT_REVERSE"));
                    if (yes) {
                        setHandleEnabled(false);
                        control.reverseIncomingCashCollectionDelivery(id);
                    }
                }
            });
        }
    }

    /**
     * Toggles exactly the text fields that createUI built for the same mode and area; a field
     * added to a layout in createUI must also be listed here, and a field listed here must exist
     * in that layout, or setEnabled is called on null. If the mode is neither INCOMING nor
     * OUTGOING, nothing is touched.
     */
    private void fieldsEnabled(final boolean isEnabled) {
        if (deliveryMode == DeliveryMode.OUTGOING) {
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                txID.setEnabled(isEnabled);
                txStatus.setEnabled(isEnabled);
                txCashCollection.setEnabled(isEnabled);
                txRef.setEnabled(isEnabled);
                txSentDate.setEnabled(isEnabled);
                txMissingPayments.setEnabled(isEnabled);
                txTotalDept.setEnabled(isEnabled);
            } else {
                txID.setEnabled(isEnabled);
                txStatus.setEnabled(isEnabled);
                txClearingHouse.setEnabled(isEnabled);
                txRef.setEnabled(isEnabled);
                txSentDate.setEnabled(isEnabled);
                txConfirmedDate.setEnabled(isEnabled);
                txTotalAmount.setEnabled(isEnabled);
                txGeneratedDate.setEnabled(isEnabled);

            }
        } else if (deliveryMode == DeliveryMode.INCOMING) {

            // Incoming cash collection adds only its service name and received date; the non-cash
            // branch covers the clearing house, payment count, amount, reference and import date.
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                txCashCollection.setEnabled(isEnabled);
                txReceivedDate.setEnabled(isEnabled);
            } else {
                txClearingHouse.setEnabled(isEnabled);
                txNumberOfPayments.setEnabled(isEnabled);
                txTotalAmount.setEnabled(isEnabled);
                txRef.setEnabled(isEnabled);
                txImportDate.setEnabled(isEnabled);
            }
            // These three fields are created in both incoming layouts, so they are toggled after
            // either branch.
            txID.setEnabled(isEnabled);
            txStatus.setEnabled(isEnabled);
            txGeneratedDate.setEnabled(isEnabled);
        }
    }

    /**
     * Sets a scaled 450 by 600 shell, lets FormComposer build the header and the bottom bar with a
     * single Close button, then fills the main composite with one two-column grid. Each row has a
     * label on the left and a field or button on the right.
     */
    @Override
    protected void createUI() {
        shell.setSize(ScalingTools.scalePixel(450), ScalingTools.scalePixel(600));
        template = new FormComposer(shell);
        template.useBottomComposite(true);

        // An area outside these four values gets no header label.
        if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
            template.addHeaderLabel(getCustomText("HEADTITLE_CASH_COLLECTION"));
        } else if (deliveryArea == PaymentServiceType.EFT) {
            template.addHeaderLabel(getCustomText("HEADTITLE_EFT"));
        } else if (deliveryArea == PaymentServiceType.INVOICE) {
            template.addHeaderLabel(getCustomText("HEADTITLE_INVOICE"));
        } else if (deliveryArea == PaymentServiceType.CREDIT_CARD) {
            template.addHeaderLabel(getCustomText("HEADTITLE_CREDITCARD"));
        }

        // The Close text is looked up twice, once to create the button and once to fetch it by
        // that same text, so both calls must use the same key.
        final String[] buttonNames = { ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE") };
        template.addBottomButtons(buttonNames, SWT.RIGHT);
        template.initComponents();
        mainComposite = template.getMainComposite();
        mainComposite.setLayout(new FormLayout());

        btClose = template.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CLOSE"));

        // When deliveryMode is neither INCOMING nor OUTGOING, no composite or text field is
        // created and only the Close button exists.
        if (deliveryMode == DeliveryMode.INCOMING) {

            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                coCashCollection = new Composite(mainComposite, SWT.NONE);
                coCashCollection.setLayout(new GridLayout(2, false));
                coCashCollection.setLayoutData(
                        UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

                final GridData gdForFields = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER);
                //
                // Label/Text ID
                //
                lbID = new Label(coCashCollection, SWT.NONE);
                lbID.setText(getCustomText(sID));
                txID = new Text(coCashCollection, SWT.BORDER);
                txID.setLayoutData(gdForFields);

                //
                // Label/Text Cash Collection ID
                //
                lbCashCollection = new Label(coCashCollection, SWT.NONE);
                lbCashCollection.setText(getCustomText(sCashCollection));
                txCashCollection = new Text(coCashCollection, SWT.BORDER);
                txCashCollection.setLayoutData(gdForFields);

                //
                // Label/Text Status
                //
                lbStatus = new Label(coCashCollection, SWT.NONE);
                lbStatus.setText(getCustomText(sStatus));
                txStatus = new Text(coCashCollection, SWT.BORDER);
                txStatus.setLayoutData(gdForFields);

                //
                // Label/Text Received Date
                //
                lbReceivedDate = new Label(coCashCollection, SWT.NONE);
                lbReceivedDate.setText(getCustomText(sReceivedDate));
                txReceivedDate = new Text(coCashCollection, SWT.BORDER);
                txReceivedDate.setLayoutData(gdForFields);

                //
                // Label/Text Generated Date
                //
                lbGeneratedDate = new Label(coCashCollection, SWT.NONE);
                lbGeneratedDate.setText(getCustomText(sGeneratedDate));
                txGeneratedDate = new Text(coCashCollection, SWT.BORDER);
                txGeneratedDate.setLayoutData(gdForFields);

                // Export button
                new Label(coCashCollection, SWT.NONE);
                btExport = new Button(coCashCollection, SWT.PUSH);
                btExport.setText(getCustomText(BT_EXPORT));
                btExport.setLayoutData(gdForFields);

                // View Error File button
                new Label(coCashCollection, SWT.NONE);
                btViewErrorFile = new Button(coCashCollection, SWT.PUSH);
                btViewErrorFile.setText(getGeneralText("_eClub_ERRORS"));
                btViewErrorFile.setLayoutData(gdForFields);

                // Handle File button
                new Label(coCashCollection, SWT.NONE);
                btHandle = new Button(coCashCollection, SWT.PUSH);
                btHandle.setText(getCustomText(sHandle));
                btHandle.setLayoutData(gdForFields);

                // Reverse File button
                new Label(coCashCollection, SWT.NONE);
                // The unhandle button exists only in this incoming cash collection layout, which
                // matches the null checks for btUnHandle in setMode and initListeners.
                btUnHandle = new Button(coCashCollection, SWT.PUSH);
                btUnHandle.setText(getCustomText(sReverse));
                btUnHandle.setLayoutData(gdForFields);

            } else {
                // Covers every non-cash area for incoming deliveries, including invoice and credit
                // card, under the EFT composite.
                coEFT = new Composite(mainComposite, SWT.NONE);
                coEFT.setLayout(new GridLayout(2, false));
                coEFT.setLayoutData(
                        UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

                final GridData gdForFields = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER);

                //
                // Label/Text ID
                //
                lbID = new Label(coEFT, SWT.NONE);
                lbID.setText(getCustomText(sID));
                txID = new Text(coEFT, SWT.BORDER);
                txID.setLayoutData(gdForFields);

                //
                // Label/Text Cleraing House
                //
                lbClearingHouse = new Label(coEFT, SWT.NONE);
                lbClearingHouse.setText(getCustomText(sClearingHouse));
                txClearingHouse = new Text(coEFT, SWT.BORDER);
                txClearingHouse.setLayoutData(gdForFields);

                //
                // Label/Text Status
                //
                lbStatus = new Label(coEFT, SWT.NONE);
                lbStatus.setText(getCustomText(sStatus));
                txStatus = new Text(coEFT, SWT.BORDER);
                txStatus.setLayoutData(gdForFields);

                //
                // Label/Text Number of Payments
                //
                lbNumberOfPayments = new Label(coEFT, SWT.NONE);
                lbNumberOfPayments.setText(getCustomText(sNumberOfRecords));
                txNumberOfPayments = new Text(coEFT, SWT.BORDER);
                txNumberOfPayments.setLayoutData(gdForFields);

                //
                // Label/Text Total Amount
                //
                lbTotalAmount = new Label(coEFT, SWT.NONE);
                lbTotalAmount.setText(getCustomText(sTotalAmount));
                txTotalAmount = new Text(coEFT, SWT.BORDER);
                txTotalAmount.setLayoutData(gdForFields);

                //
                // Label/Text Ref
                //
                lbRef = new Label(coEFT, SWT.NONE);
                lbRef.setText(getCustomText(sRef));
                txRef = new Text(coEFT, SWT.BORDER);
                txRef.setLayoutData(gdForFields);

                //
                // Label/Text Import Date
                //
                lbImportDate = new Label(coEFT, SWT.NONE);
                // The import date row is labelled with the received-date key, and initData fills
                // txImportDate from the DTO's received date.
                lbImportDate.setText(getCustomText(sReceivedDate));
                txImportDate = new Text(coEFT, SWT.BORDER);
                txImportDate.setLayoutData(gdForFields);

                //
                // Lable/Text GeneratedDate
                //
                lbGeneratedDate = new Label(coEFT, SWT.NONE);
                lbGeneratedDate.setText(getCustomText(sGeneratedDate));
                txGeneratedDate = new Text(coEFT, SWT.BORDER);
                txGeneratedDate.setLayoutData(gdForFields);

                // Export button
                new Label(coEFT, SWT.NONE);
                btExport = new Button(coEFT, SWT.PUSH);
                btExport.setText(getCustomText(BT_EXPORT));
                btExport.setLayoutData(gdForFields);

                // View Error File button
                new Label(coEFT, SWT.NONE);
                btViewErrorFile = new Button(coEFT, SWT.PUSH);
                btViewErrorFile.setText(getGeneralText("_eClub_ERRORS"));
                btViewErrorFile.setLayoutData(gdForFields);

                // Handle File button
                new Label(coEFT, SWT.NONE);
                btHandle = new Button(coEFT, SWT.PUSH);
                btHandle.setText(getCustomText(sHandle));
                btHandle.setLayoutData(gdForFields);
            }
        } else if (deliveryMode == DeliveryMode.OUTGOING) {
            // The outgoing cash collection layout offers only export; it has no handle, unhandle
            // or view-errors button.
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                //
                // Cash Collection
                //
                coCashCollection = new Composite(mainComposite, SWT.NONE);
                coCashCollection.setLayout(new GridLayout(2, false));
                coCashCollection.setLayoutData(
                        UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

                final GridData gdForFields = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER);
                //
                // Label/Text ID
                //
                lbID = new Label(coCashCollection, SWT.NONE);
                lbID.setText(getCustomText(sID));
                txID = new Text(coCashCollection, SWT.BORDER);
                txID.setLayoutData(gdForFields);

                //
                // Label/Text Cash Collection ID
                //
                lbCashCollection = new Label(coCashCollection, SWT.NONE);
                lbCashCollection.setText(getCustomText(sCashCollection));
                txCashCollection = new Text(coCashCollection, SWT.BORDER);
                txCashCollection.setLayoutData(gdForFields);

                //
                // Label/Text Status
                //
                lbStatus = new Label(coCashCollection, SWT.NONE);
                lbStatus.setText(getCustomText(sStatus));
                txStatus = new Text(coCashCollection, SWT.BORDER);
                txStatus.setLayoutData(gdForFields);

                //
                // Label/Text ref
                //
                lbRef = new Label(coCashCollection, SWT.NONE);
                lbRef.setText(getCustomText(sRef));
                txRef = new Text(coCashCollection, SWT.BORDER);
                txRef.setLayoutData(gdForFields);

                //
                // Label/Text GeneratedDate
                //
                lbGeneratedDate = new Label(coCashCollection, SWT.NONE);
                lbGeneratedDate.setText(getCustomText(sGeneratedDate));
                txGeneratedDate = new Text(coCashCollection, SWT.BORDER);
                txGeneratedDate.setLayoutData(gdForFields);

                //
                // Label/ text Sent Date
                //
                lbSentDate = new Label(coCashCollection, SWT.NONE);
                lbSentDate.setText(getCustomText(sSentDate));
                txSentDate = new Text(coCashCollection, SWT.BORDER);
                txSentDate.setLayoutData(gdForFields);

                //
                // Label/ text Missing Payments
                //
                lbMissingPayments = new Label(coCashCollection, SWT.NONE);
                lbMissingPayments.setText(getCustomText(sMissingPayments));
                txMissingPayments = new Text(coCashCollection, SWT.BORDER);
                txMissingPayments.setLayoutData(gdForFields);

                //
                // Label/ text Total Dept
                //
                lbTotalDept = new Label(coCashCollection, SWT.NONE);
                lbTotalDept.setText(getCustomText(sTotalDept));
                txTotalDept = new Text(coCashCollection, SWT.BORDER);
                txTotalDept.setLayoutData(gdForFields);

                // Export button
                new Label(coCashCollection, SWT.NONE);
                btExport = new Button(coCashCollection, SWT.PUSH);
                btExport.setText(getCustomText(BT_EXPORT));
                btExport.setLayoutData(gdForFields);
            } else {

                //
                // EFT
                //
                coEFT = new Composite(mainComposite, SWT.NONE);
                final GridLayout gridLayout = new GridLayout(2, false);
                coEFT.setLayout(gridLayout);
                coEFT.setLayoutData(
                        UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

                final GridData gdForFields = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER);
                //
                // Label/Text ID
                //
                lbID = new Label(coEFT, SWT.NONE);
                lbID.setText(getCustomText(sID));
                txID = new Text(coEFT, SWT.BORDER);
                txID.setLayoutData(gdForFields);

                //
                // Label/Text Cleraing House
                //
                lbClearingHouse = new Label(coEFT, SWT.NONE);
                lbClearingHouse.setText(getCustomText(sClearingHouse));
                txClearingHouse = new Text(coEFT, SWT.BORDER);
                txClearingHouse.setLayoutData(gdForFields);

                //
                // Label/Text Status
                //
                lbStatus = new Label(coEFT, SWT.NONE);
                lbStatus.setText(getCustomText(sStatus));
                txStatus = new Text(coEFT, SWT.BORDER);
                txStatus.setLayoutData(gdForFields);

                //
                // Label/Text Ref
                //
                lbRef = new Label(coEFT, SWT.NONE);
                lbRef.setText(getCustomText(sRef));
                txRef = new Text(coEFT, SWT.BORDER);
                txRef.setLayoutData(gdForFields);

                //
                // Lable/Text GeneratedDate
                //
                lbGeneratedDate = new Label(coEFT, SWT.NONE);
                lbGeneratedDate.setText(getCustomText(sGeneratedDate));
                txGeneratedDate = new Text(coEFT, SWT.BORDER);
                txGeneratedDate.setLayoutData(gdForFields);

                //
                // Label/ text Sent Date
                //
                lbSentDate = new Label(coEFT, SWT.NONE);
                lbSentDate.setText(getCustomText(sSentDate));
                txSentDate = new Text(coEFT, SWT.BORDER);
                txSentDate.setLayoutData(gdForFields);

                //
                // Label/ text Confirmed Date
                //
                lbConfirmedDate = new Label(coEFT, SWT.NONE);
                lbConfirmedDate.setText(getCustomText(sConfirmedDate));
                txConfirmedDate = new Text(coEFT, SWT.BORDER);
                txConfirmedDate.setLayoutData(gdForFields);

                //
                // Label/Text Total Amount
                //
                lbTotalAmount = new Label(coEFT, SWT.NONE);
                lbTotalAmount.setText(getCustomText(sTotalAmount));
                txTotalAmount = new Text(coEFT, SWT.BORDER);
                txTotalAmount.setLayoutData(gdForFields);

                // Export button
                new Label(coEFT, SWT.NONE);
                btExport = new Button(coEFT, SWT.PUSH);
                btExport.setText(getCustomText(BT_EXPORT));
                btExport.setLayoutData(gdForFields);

                // Reverse payments
                new Label(coEFT, SWT.NONE);
                btReverse = new Button(coEFT, SWT.PUSH);
                btReverse.setText(getCustomText(BT_REVERSE_ALL_PAYMENTS));
                btReverse.setLayoutData(gdForFields);

                // View Error File button
                new Label(coEFT, SWT.NONE);
                btViewErrorFile = new Button(coEFT, SWT.PUSH);
                btViewErrorFile.setText(getGeneralText("_eClub_ERRORS"));
                btViewErrorFile.setLayoutData(gdForFields);
            }
        }
    }

    /**
     * Public way for the controller or other callers to close the dialog; it disposes the shell
     * just like the Close button.
     */
    public void closeAction() {
        this.shell.dispose();
    }

    /**
     * Dispatches on the DTO's runtime type with independent instanceof checks, not else-if, so
     * every matching block runs. The DTO type must match the mode and area the dialog was built
     * with, because each block writes to widgets that exist only in that layout.
     */
    public void initData(final Object data) {
        if (data instanceof IncomingDeliveryDTO) {
            // The handle button starts disabled and is re-enabled below only for the VERIFIED,
            // ERRORED or HANDLING states.
            btHandle.setEnabled(false);
            final IncomingDeliveryDTO dto = (IncomingDeliveryDTO) data;
            id = dto.getKey();
            txClearingHouse.setText(dto.getClearingHouseName());
            txID.setText(dto.getKey() + "");
            // The state's resource key is resolved through the general bundle, so the state must
            // be non-null here.
            txStatus.setText(ClientBundleHandleFactory.getGeneral().getText(dto.getState().getResourceKeyName()));
            txNumberOfPayments.setText(dto.getPaymentCount() + "");
            final BigDecimal totalAmount = dto.getTotalAmount();
            // A null total leaves the amount field empty rather than showing a formatted zero.
            if (totalAmount != null) {
                txTotalAmount.setText(
                        CurrencyTools.amountToStringWithoutCurrencySymbol(totalAmount));
            }
            // nullToEmpty is needed because SWT's Text.setText rejects a null argument.
            txRef.setText(Strings.nullToEmpty(dto.getReference()));
            // Dates are formatted only when present; a missing date leaves the field blank.
            if (dto.getReceivedDate() != null) {
                txImportDate.setText(DateTools.dateToString(dto.getReceivedDate()));
            }
            if (dto.getGeneratedDate() != null) {
                txGeneratedDate.setText(DateTools.dateToString(dto.getGeneratedDate()));
            }
            if ((dto.getState() == ClearingInState.VERIFIED) ||
                    (dto.getState() == ClearingInState.ERRORED) ||
                    (dto.getState() == ClearingInState.HANDLING)) {
                btHandle.setEnabled(true);
            }
            if (dto.getState() == ClearingInState.HANDLING) {
            }

            // The errors button is enabled only when the error lookup for this delivery returns a
            // non-null value.
            btViewErrorFile.setEnabled(BasePaymentControl.getEftFileDeliveryErrors(id) != null);
        }

        if (data instanceof OutgoingDeliveryDTO) {
            final OutgoingDeliveryDTO dto = (OutgoingDeliveryDTO) data;
            id = dto.getKey();
            txClearingHouse.setText(dto.getClearingHouseName());
            txID.setText(dto.getKey() + "");
            txStatus.setText(ClientBundleHandleFactory.getGeneral().getText(dto.getState().getResourceKeyName()));
            txRef.setText(Strings.nullToEmpty(dto.getReference()));
            if (dto.getSentDate() != null) {
                txSentDate.setText(DateTools.dateToString(dto.getSentDate()));
            }
            if (dto.getConfirmedDate() != null) {
                txConfirmedDate.setText(DateTools.dateToString(dto.getConfirmedDate()));
            }
            // Reversal is enabled only when the controller reports that this delivery's clearing
            // house can reverse payments.
            btReverse.setEnabled(
                    control.canClearingHouseReversePayments(dto.getClearingHouseKey()));

            if (dto.getGeneratedDate() != null) {
                txGeneratedDate.setText(DateTools.dateToString(dto.getGeneratedDate()));
            }
            if (dto.getTotalAmount() != null) {
                txTotalAmount.setText(CurrencyTools
                        .amountToStringWithoutCurrencySymbol(dto.getTotalAmount()));
            }
        }

        if (data instanceof IncomingCashCollectionDeliveryDTO) {
            final IncomingCashCollectionDeliveryDTO dto = (IncomingCashCollectionDeliveryDTO) data;
            id = dto.getKey();
            // A null key leaves the ID field blank here, but id is still set to null, so the
            // button actions then run with a null key.
            if (id != null) {
                txID.setText(dto.getKey() + "");
            }
            final String cashcollectionName = dto.getCashCollectionServiceName();
            if (cashcollectionName != null) {
                txCashCollection.setText(cashcollectionName);
            }
            txStatus.setText(ClientBundleHandleFactory.getGeneral().getText(dto.getState().getResourceKeyName()));
            if (dto.getReceivedDate() != null) {
                txReceivedDate.setText(DateTools.dateToString(dto.getReceivedDate()));
            }
            if (dto.getGeneratedDate() != null) {
                txGeneratedDate.setText(DateTools.dateToString(dto.getGeneratedDate()));
            }
            btViewErrorFile.setEnabled(
                    BasePaymentControl.getCashCollectionFileDeliveryErrors(id) != null);

            // The two conditions split on HANDLED: for a HANDLED delivery the handle button is
            // disabled and unhandle keeps its created state; otherwise unhandle is disabled and
            // handle keeps its state.
            if (dto.getState() == CashCollectionInState.HANDLED) {
                btHandle.setEnabled(false);
            }
            if (dto.getState() != CashCollectionInState.HANDLED) {
                btUnHandle.setEnabled(false);
            }
        }
        if (data instanceof OutgoingCashCollectionDeliveryDTO) {
            final OutgoingCashCollectionDeliveryDTO dto = (OutgoingCashCollectionDeliveryDTO) data;
            id = dto.getKey();
            if (id != null) {

                txID.setText(dto.getKey() + "");
            }
            final String cashcollectionName = dto.getCashCollectionServiceName();
            if (cashcollectionName != null) {
                txCashCollection.setText(cashcollectionName);
            }
            txStatus.setText(ClientBundleHandleFactory.getGeneral().getText(dto.getState().getResourceKeyName()));
            txRef.setText(Strings.nullToEmpty(dto.getReference()));

            if (dto.getGeneratedDate() != null) {

                txGeneratedDate.setText(DateTools.dateToString(dto.getGeneratedDate()));
            }
            if (dto.getSentDate() != null) {

                txSentDate.setText(DateTools.dateToString(dto.getSentDate()));
            }
            // The request count and total are written with plain string concatenation, without the
            // CurrencyTools formatting used for the other totals.
            txMissingPayments.setText(dto.getRequestCount() + "");
            txTotalDept.setText(dto.getTotalAmount() + "");
        }

        // Matches the same objects as the earlier OutgoingDeliveryDTO block and runs after it, so
        // its writes to id, txGeneratedDate and txTotalAmount are the final values shown.
        if (data instanceof OutgoingDeliveryDTO) {
            final OutgoingDeliveryDTO dto = (OutgoingDeliveryDTO) data;
            id = dto.getKey();
            if (dto.getGeneratedDate() != null) {
                txGeneratedDate.setText(DateTools.dateToString(dto.getGeneratedDate()));
            }
            txTotalAmount.setText(
                    CurrencyTools.amountToStringWithoutCurrencySymbol(dto.getTotalAmount()));
        }
    }
}
