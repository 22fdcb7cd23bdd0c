/*
 * Opens an import dialog for one payment area and uploads the files the user picks to the server,
 * one at a time. Cash-collection files go through CashCollectionFacade, which returns a file DTO;
 * that DTO is checked for a possible duplicate and for file errors. Files for other areas go
 * through PaymentFileFacade, which returns delivery ids whose errors are then checked. A failure
 * on one file is reported and recorded, and the loop goes on to the next file.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionFileDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.io.FileUtils;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller that handles payment deliveries of different types
 * communicating with the payment services via facade's
 */
public class ImportDeliveriesCTR extends UIControl{

    /* Local */
    private final PaymentServiceType deliveryArea;
    /**
     * Created by create(), which the constructor calls, so initData can use it right away.
     */
    private ImportDeliveriesUI importDeliveriesUI = null;

    public ImportDeliveriesCTR(PaymentServiceType deliveryArea, Shell shell) {
        super(null);
        this.deliveryArea = deliveryArea;
        this.create(shell);
    }

    @Override
    public void create(Composite parent) {
        importDeliveriesUI = new ImportDeliveriesUI(this, parent.getShell(), this.deliveryArea);
    }

    public void initData(String serviceName, Integer serviceId) {
        // The UI's initData takes the id before the name, the reverse of this method's parameter
        // order.
        importDeliveriesUI.initData(serviceId, serviceName);
        importDeliveriesUI.open();
    }

    /**
     * Imports file to payment service
     * @param id
     * @param files
     * @return true if successful, otherwise false
     */
    public boolean importFile(Integer id, List<File> files) {

        // Starts as true and is cleared by any failure, so one bad file makes the result false
        // while the other files are still imported. An empty list returns true.
        boolean success = true; // Check if file is imported, true if all files are successful
        for(File file : files){

            try {
                //Get file info
                String filename = file.getName();
                // Reads the whole file into memory. An IOException here skips the file through the
                // outer catch.
                byte[] byteArray = FileUtils.readFileToByteArray(file);
                /* Different way of handling incoming deliveries for cash Collection and payment service types */
                if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {

                    CashCollectionFacade cashFacade = FacadeFactory.getFacade(CashCollectionFacade.class);
                    try {
                        CashCollectionFileDTO fileDto = cashFacade.createIncomingCashCollectionDeliveryFile(id, byteArray, filename);
                        // The warning shows only for a verified file flagged as a possible
                        // duplicate; the import itself is kept.
                        if (fileDto.isVerified() && fileDto.isPotentialDuplicate()) {

                            importDeliveriesUI.showPotentialDuplicateWarning(fileDto.getPotentialDuplicateFileName(), fileDto.getTotalAmount().toString());
                        }
                        checkForDeliveryErrors(fileDto);

                    } catch (FileAlreadyUploadedException e) {
                        SystemExceptionHandler.getSingleton().handle(e);
                        // "&= false" always leaves success false, the same as assigning false.
                        success &= false;
                    } finally {
                        FacadeFactory.releaseFacade(cashFacade);
                    }

                } else { /* Let payment service control handle these requests */

                    PaymentFileFacade facade = FacadeFactory.getFacade(PaymentFileFacade.class);
                    try {
                        List<Integer> deliveryIds = facade.importIncomingFile(id, byteArray, filename);
                        checkForDeliveryErrors(deliveryIds);
                    } catch (ClientException e) {
                        SystemExceptionHandler.getSingleton().handle(e);
                        success &= false;
                    } finally {
                        FacadeFactory.releaseFacade(facade);
                    }
                }
            } catch (EJBException e) {
                SystemExceptionHandler.getSingleton().handle(e);
                success &= false;
            } catch (IOException e) {
                SystemExceptionHandler.getSingleton().handle(e);
                success &= false;
            }

        }

        return success;
    }

    /**
     * Error check for the delivery ids created by a non-cash import.
     */
    private void checkForDeliveryErrors (List<Integer>  deliveryIds) {
        // Check for file errors
        String errors = BasePaymentControl.getEftFileDeliveryErrors(deliveryIds);
        if (errors != null) {
            displayErrorDialog(errors);
        }
    }

    /**
     * Error check for one cash-collection delivery, looked up by the id of the returned DTO.
     */
    private void checkForDeliveryErrors (CashCollectionFileDTO delivery) {
        // Check for file errors
        String errors = BasePaymentControl.getCashCollectionFileDeliveryErrors(delivery.getId());
        if (errors != null) {
            displayErrorDialog(errors);
        }

    }

    private void displayErrorDialog(String errorMessage) {
        // A null or empty error text shows no dialog.
        if (errorMessage != null && !errorMessage.equalsIgnoreCase("")) {
            importDeliveriesUI.showImportErrors(errorMessage);
        }
    }


}
