/*
 * Shows one payment delivery in a dialog, lets the user save its file to disk, and drives the
 * handling or reversal of incoming deliveries. Each operation picks its server facade from the
 * delivery mode (incoming or outgoing) and the area (cash collection or any other payment service
 * type). For areas other than cash collection, an incoming delivery is handled in batches on a
 * background thread. Each batch result is posted with asyncExec to the main display, which updates
 * a shared progress dialog; a last posted task reports the result and closes the dialog. The
 * dialog, the pause flag, the write-failure flag and one cached delivery file per mode and area
 * are fields shared across these calls.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.DeliveryFileDTO;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.InformationDialogWithoutButtons;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Handling payment deliveries for both incoming and outgoing deliveries for all payment service types
 *
 */
public class HandleIncomingAndOutgoingDeliveriesCTR extends UIControl {

    private static final Logger log = LoggerFactory.getLogger(HandleIncomingAndOutgoingDeliveriesCTR.class);

    /* Local */
    private final PaymentServiceType deliveryArea;
    /**
     * Any mode other than INCOMING or OUTGOING makes initData load nothing, getDeliveryFileDTO
     * return null and getDeliveryErrorFileData return null.
     */
    private final DeliveryMode deliveryMode;
    private UIMode viewMode;

    private Shell shell;
    /**
     * Created by create(), which the constructor calls, so it is set for the whole life of the
     * controller.
     */
    private HandleIncomingAndOutgoingDeliveriesDialogUI inOutDeliveriesDialogUI = null;

    /* Flag to check if handling should be cancelled */
    private boolean cancelHandling = false;

    /* The cached objects */
    private DeliveryFileDTO cachedIncomingPaymentFileDTO; /* For storing the cached incoming payment file */
    /**
     * Each DTO field is paired with the id it was fetched for. A getter returns the cached DTO
     * only when the id equals the requested one and the DTO is not null; otherwise it fetches
     * again and replaces both. Only one entry is kept per kind, so asking for ids 5, 6 and then 5
     * again fetches three times.
     */
    private Integer cachedIncomingPaymentFileId;
    private DeliveryFileDTO cachedCashCollectionIncomingDeliveryFileDTO; /* For storing the exported cash-collection data */
    private Integer cachedCashCollectionIncomingDeliveryFileId;
    private DeliveryFileDTO cachedCashCollectionOutgoingDeliveryFileDTO; /* For storing the exported cash-collection data */
    private Integer cachedCashCollectionOutgoingDeliveryFileId;
    private DeliveryFileDTO cachedOutgoingPaymentFileDataDTO; /* For storing the cached outgoing EFT file */
    private Integer cachedOutgoingPaymentFileDataId; /* The id of the cached outgoing EFT file */

    /**
     * Assigned on the UI thread by the task that doHandleIncomingDelivery posts first. The
     * statistics and finish tasks read it, and they are posted to the same display's asyncExec
     * queue after that task.
     */
    private InformationDialogWithoutButtons dialog;

    /* Set when writing the delivery file to disk failed */
    private boolean deliveryFileWriteFailed = false;

    // Constructor
    public HandleIncomingAndOutgoingDeliveriesCTR(Shell shell, PaymentServiceType deliveryArea, DeliveryMode deliveryMode, UIMode viewMode) {
        super(null);

        this.shell = shell;
        this.deliveryArea = deliveryArea;
        this.deliveryMode = deliveryMode;
        this.viewMode = viewMode;

        // Runs after the fields are assigned, because the dialog UI is built from the shell, area,
        // mode and view mode.
        create(shell);
    }

    // Create
    @Override
    public void create(Composite composite) {
        // create
        inOutDeliveriesDialogUI = new HandleIncomingAndOutgoingDeliveriesDialogUI(this, shell, deliveryArea, deliveryMode, viewMode);
    }

    /**
     * The delivery is fetched by a facade chosen from the mode and area. An EJBException is passed
     * to the system handler and leaves data null. A deliveryId that is not an Integer fails on the
     * cast.
     */
    public void initData(Object deliveryId) {
        Object data = null;

        if (deliveryMode == DeliveryMode.INCOMING){
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION){
                // The facade is obtained before the try, so the finally releases it on both
                // success and failure.
                CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
                try {
                    data = facade.getIncomingCashCollectionDelivery((Integer) deliveryId);
                } catch (EJBException e){
                    SystemExceptionHandler.getSingleton().handle(e);
                } finally {
                    FacadeFactory.releaseFacade(facade);
                }
            } else {
                /* Let payment service control handle these requests */
                PaymentFileFacade facade = null;
                try {
                    facade = FacadeFactory.getFacade(PaymentFileFacade.class);
                    data = facade.getIncomingDelivery((Integer) deliveryId);
                } catch (EJBException e){
                    SystemExceptionHandler.getSingleton().handle(e);
                } finally {
                    FacadeFactory.releaseFacade(facade);
                }
            }
        } else if (deliveryMode == DeliveryMode.OUTGOING){
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION){
                try{
                CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
                data = facade.getOutgoingCashCollectionDelivery((Integer) deliveryId);
                FacadeFactory.releaseFacade(facade);
                } catch (EJBException e){
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            } else {
                try{
                    /* Let payment service control handle these requests */
                    PaymentFileFacade facade = FacadeFactory.getFacade(PaymentFileFacade.class);
                    data = facade.getOutgoingDelivery((Integer) deliveryId);
                    FacadeFactory.releaseFacade(facade);
                } catch (EJBException e){
                    SystemExceptionHandler.getSingleton().handle(e);
                }

            }
        }

        // Null when the mode matched neither branch, when the fetch failed or when the facade
        // returned null; in each of these cases no dialog opens.
        if (data != null){
            inOutDeliveriesDialogUI.initData(data);
            inOutDeliveriesDialogUI.open();
        }
    }

    /**
     * Dispatches to one of the four caching getters. For example, an incoming cash-collection
     * delivery goes to getCashCollectionIncomingDeliveryFile, so repeated calls for the same id
     * make no server call.
     */
    public DeliveryFileDTO getDeliveryFileDTO(Integer deliveryId) {
        if(this.deliveryMode == DeliveryMode.INCOMING){
            if (this.deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                return getCashCollectionIncomingDeliveryFile(deliveryId);
            } else {
                return getIncomingPaymentFileData(deliveryId);
            }
        } else if (this.deliveryMode == DeliveryMode.OUTGOING){
            if (this.deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                return getCashCollectionOutgoingDeliveryFile(deliveryId);
            } else {
                return getOutgoingPaymentFileData(deliveryId);
            }
        } else {
            return null;
        }
    }

    /**
     * Calls payment service control to get the error file if an EFT file was used
     * Calls cash collection control to get the error file if a CASH collection file was used
     * @param deliveryId the id to be fetched
     * @return the errors
     */
    public String getDeliveryErrorFileData(Integer deliveryId) {

        // Both facade references start as null, so the finally releases only the facade that this
        // call obtained.
        PaymentFileFacade paymentFileFacade = null;
        CashCollectionFacade cashFacade = null;
        try {
            if (this.deliveryMode == DeliveryMode.INCOMING) {
                if (this.deliveryArea == PaymentServiceType.CASH_COLLECTION) {

                    // Cash Collection
                    cashFacade = FacadeFactory.getFacade(CashCollectionFacade.class);
                    return cashFacade.exportIncomingCashCollectionDeliveryErrorFile(deliveryId);

                } else {

                    // EFT and others use BasePaymentControl
                    return BasePaymentControl.getEftFileDeliveryErrors(deliveryId);
                }
            } else {
                // Outgoing error files always come from PaymentFileFacade, whatever the area.
                // Incoming non-cash errors come from a static BasePaymentControl call, and this
                // method obtains no facade for them.
                if (this.deliveryMode == DeliveryMode.OUTGOING) {

                    paymentFileFacade = FacadeFactory.getFacade(PaymentFileFacade.class);
                    return paymentFileFacade.getOutgoingFileErrors(deliveryId);
                }
            }
            // Reached only when the mode is neither INCOMING nor OUTGOING.
            return null;
        } catch(EJBException e){
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally{
            if(null != paymentFileFacade){
                FacadeFactory.releaseFacade(paymentFileFacade);
            }
            if(null != cashFacade){
                FacadeFactory.releaseFacade(cashFacade);
            }
        }

    }

    /**
     * De-compresses the zipped byteArray to a file
     * @param byteArray
     * @param file
     */
    private void decompressAndWriteToFile(byte[] byteArray, File file) {
        // Only the first entry of the zip data is read and copied to the file; any later entries
        // are ignored. The anonymous subclass only delegates createZipEntry to the superclass.
        final ZipInputStream zipStream = new ZipInputStream(new ByteArrayInputStream(byteArray)) {
            @Override
            protected ZipEntry createZipEntry(String name) {
                ZipEntry zipEntry = super.createZipEntry(name);
                return zipEntry;
            }
        };

        FileOutputStream outputStream = null;
        try {
            // Opening the stream creates or truncates the target file before any data is
            // decompressed. A failure after this point can therefore leave a partial or empty file
            // on disk.
            outputStream = new FileOutputStream(file);
            zipStream.getNextEntry();
            IOUtils.copy(zipStream, outputStream);
        } catch (IOException e) {
            // saveDeliveryFile checks this flag to skip marking an outgoing file as sent.
            deliveryFileWriteFailed = true;
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            IOUtils.closeQuietly(outputStream);
        }
    }

    /**
     * Checks the cache first and fetches only on a miss. If the facade throws, the cache keeps its
     * previous pair and null is returned. If the facade returns null, the id is stored but the
     * next call still fetches, because the DTO check fails.
     */
    public DeliveryFileDTO getIncomingPaymentFileData(Integer clearingOutId){
        if (this.cachedIncomingPaymentFileId != null && this.cachedIncomingPaymentFileId.equals(clearingOutId) && this.cachedIncomingPaymentFileDTO != null) {
            return cachedIncomingPaymentFileDTO;
        }
        PaymentFileFacade facade = FacadeFactory.getFacade(PaymentFileFacade.class);
        try {
            cachedIncomingPaymentFileDTO = facade.getIncomingFileData(clearingOutId);
            cachedIncomingPaymentFileId = clearingOutId;
            return cachedIncomingPaymentFileDTO;
        } catch (EJBException e){
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Follows the same cache-then-fetch pattern as getIncomingPaymentFileData, through the
     * cash-collection export of an incoming delivery.
     */
    public DeliveryFileDTO getCashCollectionIncomingDeliveryFile(Integer clearingOutId){
        if (this.cachedCashCollectionIncomingDeliveryFileId != null && this.cachedCashCollectionIncomingDeliveryFileId.equals(clearingOutId) && this.cachedCashCollectionIncomingDeliveryFileDTO != null) {
            return cachedCashCollectionIncomingDeliveryFileDTO;
        }
        CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
            cachedCashCollectionIncomingDeliveryFileDTO = facade.exportIncomingCashCollectionDeliveryFile(clearingOutId);
            cachedCashCollectionIncomingDeliveryFileId = clearingOutId;
            return cachedCashCollectionIncomingDeliveryFileDTO;
        } catch (EJBException e){
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Follows the same cache-then-fetch pattern, through the cash-collection export of an outgoing
     * delivery.
     */
    public DeliveryFileDTO getCashCollectionOutgoingDeliveryFile(Integer clearingOutId){
        if (this.cachedCashCollectionOutgoingDeliveryFileId != null && this.cachedCashCollectionOutgoingDeliveryFileId.equals(clearingOutId) && this.cachedCashCollectionOutgoingDeliveryFileDTO != null) {
            return cachedCashCollectionOutgoingDeliveryFileDTO;
        }
        CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
            cachedCashCollectionOutgoingDeliveryFileDTO = facade.exportOutgoingCashCollectionDeliveryFile(clearingOutId);
            cachedCashCollectionOutgoingDeliveryFileId = clearingOutId;
            return cachedCashCollectionOutgoingDeliveryFileDTO;
        } catch (EJBException e){
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Follows the same cache-then-fetch pattern for outgoing files of non-cash areas.
     * saveDeliveryFile reaches it through getDeliveryFileDTO.
     */
    public DeliveryFileDTO getOutgoingPaymentFileData(Integer clearingOutId){
        if (cachedOutgoingPaymentFileDataId != null && cachedOutgoingPaymentFileDataId.equals(clearingOutId) && cachedOutgoingPaymentFileDataDTO != null) {
            return cachedOutgoingPaymentFileDataDTO;
        }
        PaymentFileFacade facade = FacadeFactory.getFacade(PaymentFileFacade.class);
        try {
            cachedOutgoingPaymentFileDataDTO = facade.getOutgoingFileData(clearingOutId);
            cachedOutgoingPaymentFileDataId = clearingOutId;
            return cachedOutgoingPaymentFileDataDTO;
        } catch (EJBException e){
            SystemExceptionHandler.getSingleton().handle(e);
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * Updates the progress bar and the progress dialog labels
     * by using the asyncExec
     * @param data
     */
    public void updateIncomingDeliveryStatistics(final IncomingDeliveryHandlingProgressDTO data) {
        // Called from the batch thread, so the SWT label and progress bar are changed inside a
        // task run on the display's UI thread.
        Main.getInstance().getMainWindow().getShell().getDisplay().asyncExec (new Runnable() {
            @Override
            public void run() {
                String labelText = "\n";
                labelText = labelText + "PAYMENTS: ";
                labelText = labelText + "\n\tMatched payments:\t" + data.getMatchedPaymentCount();
                labelText = labelText + "\n\tUnplaced payments:\t" + data.getUnMatchedPaymentCount();

                labelText = labelText + "\n\nAGREEMENTS: ";
                labelText = labelText + "\n\tNew agreements:\t" + data.getNewAgreements();
                labelText = labelText + "\n\tCancelled agreements:\t" + data.getCancelledAgreements();
                labelText = labelText + "\n\tEnded agreements:\t" + data.getEndedAgreements();
                labelText = labelText + "\n\tFailed agreements:\t" + data.getFailedAgreements();
                labelText = labelText + "\n\tUnknown agreements:\t" + data.getUnrecognizedAgreements();

                log.debug("labelText: " + labelText);

                int percent = 0;
                if (data.getTotalRecords() != null) {
                    log.debug("data.getTotalCount: " + data.getTotalRecords());
                    // Multiplying before dividing keeps integer precision: with 250 of 1000
                    // records it gives 25000 / 1000 = 25, while dividing first would give 0.
                    percent = 100 * data.getEndRecord() / data.getTotalRecords().intValue();

                    labelText = labelText + "\n\n Processed : " + data.getEndRecord() + " of " + data.getTotalRecords() + " records (" + percent + " %)";
                } else {
                    // With no total known, the bar pulses: it moves up by 5 and wraps at 100, so
                    // 95 becomes (95 + 5) % 100 = 0.
                    percent = (dialog.getProgress() + 5) % 100;
                }

                log.debug("Progress percent " + percent);
                dialog.setLabelText(labelText);
                dialog.setProgress(percent);
            }
        });
    }

    /**
     * Runs on the thread started by handleIncomingDelivery, so it blocks on each facade call.
     * Every change to the UI is posted through asyncExec.
     */
    private void doHandleIncomingDelivery(final Shell shell, final Integer id, final String dialogHeader, final PaymentFileHandlerFacade facade) {
        EJBException x = null;

        try {
            // Open the progress dialog
            Main.getInstance().getMainWindow().getShell().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {

                    // The cancel button exists only outside the INVOICE area. It is relabelled
                    // "Pause handling" and only sets cancelHandling. The loop reads that flag
                    // after each batch, so the batch already running on the server is finished
                    // first.
                    boolean cancellable = deliveryArea != PaymentServiceType.INVOICE;
                    dialog = DialogFactory.openInformationDialogWithoutButtons(dialogHeader, " Server processing file.\n\n Please wait...", cancellable, true);
                    Button btCancel = dialog.getCancelButton();
                    if (btCancel != null) {
                        btCancel.setText("Pause handling");
                        btCancel.addSelectionListener(new SelectionAdapter() {
                            @Override
                            public void widgetSelected(SelectionEvent e) {
                                cancelHandling = true;
                            }
                        });
                    }

                    dialog.open();
                }
            });

            /* Cash collection deliveries are not handled batch-wise here */
            if (deliveryArea != PaymentServiceType.CASH_COLLECTION) {

                // Each handleIncomingFile call processes one batch on the server. addDtoValues
                // merges the previous state into the newest result, so stateDto carries forward
                // what earlier batches reported. The loop ends when that result is finished, when
                // the user pauses, or when the first result is null.
                IncomingDeliveryHandlingProgressDTO stateDto = null;
                do {
                    log.debug("Handling incoming delivery batch ...");

                    // Handle batch of payments
                    IncomingDeliveryHandlingProgressDTO temp = facade.handleIncomingFile(id);
                    if (stateDto != null) {
                        temp.addDtoValues(stateDto);
                    }
                    stateDto = temp;

                    // Marks the active session as used after each batch of this long-running loop.
                    SessionHandler.getInstance().getActiveSession().sessionUsed();
                    // Update caption
                    updateIncomingDeliveryStatistics(stateDto);
                    log.debug(String.valueOf(stateDto));


                } while ((stateDto != null) && !stateDto.isFinished() && !cancelHandling);
            }
        } catch (EJBException e) {
            log.error(e.toString(), e);
            // The exception is kept rather than rethrown, so the UI-thread task posted in the
            // finally block can report it.
            x = e;
        } finally {
            // Copied into a final local so the anonymous Runnable can capture it. Posting from the
            // finally block means the dialog is closed after success, failure or pause alike.
            final EJBException paramEx = x;
            // Reset dialog after the completion of the handling
            Main.getInstance().getMainWindow().getShell().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    finishHandleIncomingDelivery(shell, id, paramEx);
                }
            });
        }
    }

    /**
     * Finishes the dialog and handles errors
     * @param shell
     * @param deliverId
     * @param x
     */
    public void finishHandleIncomingDelivery(Shell shell, Integer deliverId, EJBException x) {

        // Runs on the UI thread. Rethrowing a captured exception sends it to the same catch block
        // that handles failures from the dialogs and the error check.
        try {
            // Report error if any
            if (x != null) {
                throw x;
            }

            // Report results
            if (cancelHandling) {
                // A set pause flag means the loop stopped before the server reported the delivery
                // finished.
                DialogFactory.openInformationDialog(shell, "DeliveryNotFinished");
            } else {
                DialogFactory.openInformationDialog(shell, "DeliveryHandled");
            }

            // Check for file errors
            checkIncomingDeliveryErrors(shell, deliverId);

        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            DialogFactory.openWarningDialog(shell, "msgDeliveryNotHandled");
        } finally {
            // Closing the dialog and resetting the flag in finally lets the next handling start
            // unpaused. This needs dialog to be set, which the earlier posted task does.
            dialog.closeWindow();
            cancelHandling = false;
        }
    }

    private void checkIncomingDeliveryErrors(Shell shell, Integer deliveryId) {
        // Check for file errors
        String errors = null;
        if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
            errors = BasePaymentControl.getCashCollectionFileDeliveryErrors(deliveryId);
        } else {
            errors = BasePaymentControl.getEftFileDeliveryErrors(deliveryId);
        }

        log.error("Error in file: " + errors);

        // The errors dialog opens only for a non-null, non-empty error text.
        if (errors != null && !errors.equalsIgnoreCase("")) {
            ViewDeliveryErrorsDialog dialog = new ViewDeliveryErrorsDialog(shell, errors);
            dialog.openDialog();
        }
    }

    /**
     * Returns true once handling has been started, not when it completes. It returns false only
     * when an EJBException reaches the outer catch.
     */
    public boolean handleIncomingDelivery(final Shell shell, final Integer id) {

        log.debug("Handle incoming delivery:");

        // Ownership of this facade depends on the branch. For cash collection it is released in
        // the finally here, while FacadeCaller works on its own instance. For other areas it is
        // handed to the thread, which releases it when done.
        final PaymentFileHandlerFacade facade = FacadeFactory.getFacade(PaymentFileHandlerFacade.class);
        try {
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                // The facade call runs asynchronously. The error check runs in callCompleted, which
                // FacadeCaller runs on the UI thread once the call has completed.
                FacadeCaller.callFacadeAsync(PaymentFileHandlerFacade.class, new IASyncFacadeCallerProvider<PaymentFileHandlerFacade, Integer>() {
                    @Override
                    public Integer callFacade(PaymentFileHandlerFacade facade) throws EJBException {
                        facade.handleIncomingCashCollectionFile(id);
                        return id;
                    }

                    @Override
                    public void callCompleted(Integer result) {
                        /* Check for errors */
                        log.debug("Check the delivery:" + id);
                        checkIncomingDeliveryErrors(shell, id);
                    }
                });
                // Disables the Handle action right after the asynchronous call is queued, without
                // waiting for it to complete.
                inOutDeliveriesDialogUI.setHandleEnabled(false);
                return true;
            } else {

                // A plain thread keeps the UI responsive while the batch loop blocks on the server
                // calls.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            doHandleIncomingDelivery(shell, id, "Handling file", facade);
                        } finally {
                            FacadeFactory.releaseFacade(facade);
                        }
                    }
                }.start();

                return true;
            }

        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // Not released for other areas here, because the background thread is still using the
            // facade.
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                FacadeFactory.releaseFacade(facade);
            }
        }

        return false;
    }

    /**
     * Reverses only in the cash-collection area. For other areas the facade is still obtained and
     * released, and false is returned without a server call.
     */
    public boolean reverseIncomingCashCollectionDelivery (final Integer id){
        PaymentFileHandlerFacade payFacade = FacadeFactory.getFacade(PaymentFileHandlerFacade.class);
        boolean returnValue = false;
        try {
            if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
                payFacade.reverseIncomingCashCollectionFile(id);
                returnValue = true;
            }
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(payFacade);
        }

        return returnValue;
    }

    /**
     * False means either that the clearing house cannot reverse payments or that the lookup failed
     * with an EJBException.
     */
    public boolean canClearingHouseReversePayments(Integer clearingHouseId) {
        ClearingHouseFacade clearingHouseFacade = null;
        try {
            clearingHouseFacade = FacadeFactory.getFacade(ClearingHouseFacade.class);
            return clearingHouseFacade.getClearingHouseDTO(clearingHouseId).canReversePayments();
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(clearingHouseFacade);
        }
        return false;
    }

    /**
     * Gets the delivery file through the caching getters, unzips its data into the given file, and
     * then may mark the delivery as sent.
     */
    public void saveDeliveryFile(Integer id, File file) {

        final DeliveryFileDTO dto = getDeliveryFileDTO(id);
        if (dto == null) {
            return;
        }
        final byte[] data = dto.getData();
        // Reset before writing, so a failure from an earlier save does not block marking this one
        // as sent.
        deliveryFileWriteFailed = false;
        // With null data nothing is written and the flag stays false, so an outgoing non-cash
        // delivery is still marked as sent.
        if (data != null) {
            decompressAndWriteToFile(data, file);
        }
        /* If is an outgoing, mark the file as sent if not a cash collection file */
        if (!deliveryFileWriteFailed && deliveryMode == DeliveryMode.OUTGOING && deliveryArea != PaymentServiceType.CASH_COLLECTION) {
            // Runs only for outgoing deliveries outside cash collection, and only after a write
            // that did not fail. It uses a blocking facade call on the calling thread.
            FacadeClient.blocking(PaymentFileFacade.class).markOutgoingFileAsSent(id);
        }
    }

}
