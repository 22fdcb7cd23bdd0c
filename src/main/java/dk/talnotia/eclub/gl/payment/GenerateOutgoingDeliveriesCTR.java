/*
 * Controller behind the outgoing-deliveries window: it creates the UI, loads the clearing house
 * for EFT and INVOICE services, and runs dry runs or real generation of outgoing payment files
 * through server facades. For cash collection the facade is called synchronously on the calling
 * thread. In the other areas it acquires a PaymentFileFacade, shows a progress dialog without
 * buttons and starts a new thread for the server call. The result or exception is posted back to
 * the display thread with asyncExec, where a continue method reports partial results and errors,
 * releases the facade and closes the progress dialog. The clearingHouse and dialog fields carry
 * state between these phases.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.payment.PaymentAPIDeliveryResultDTO;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResult;
import com.dorviren.clublead.server.gl.payment.PaymentFileGenerationResults;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.InformationDialogWithoutButtons;

import java.io.File;
import java.nio.channels.ClosedChannelException;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateOutgoingDeliveriesCTR extends UIControl {

  /**
   * Chooses which facade path dryRun and generateOutgoingDelivery take, and whether a clearing
   * house is loaded.
   */
  private final PaymentServiceType deliveryArea;
  /**
   * May be null. In that case confirmFileGeneration skips its prompt, and the key is still passed
   * as is to the file facade calls.
   */
  private final ScopeKey scopeKey;
  private GenerateOutgoingDeliveriesUI generateOutgoingDeliveriesUI = null;
  /**
   * Set only by initData, and only for EFT or INVOICE. It stays null in other areas or when the
   * lookup fails, which makes needsSplitDeliveries and isRefundsEnabled return false.
   */
  private ClearingHouseDTO clearingHouse = null;
  
  private static final Logger log = LoggerFactory.getLogger(GenerateOutgoingDeliveriesCTR.class);
  
  /**
   * Progress dialog shown while a background job runs. It is opened by openInformationDialog and
   * closed by the continue methods on the display thread.
   */
  private InformationDialogWithoutButtons dialog;
  
  public GenerateOutgoingDeliveriesCTR(PaymentServiceType deliveryArea, Shell shell, @Nullable ScopeKey scopeKey) {
    super(null);
    this.deliveryArea = deliveryArea;
    this.scopeKey = scopeKey;
    // Builds the UI at once, so generateOutgoingDeliveriesUI is non-null before initData or any
    // other method uses it.
    create(shell);
  }
  
  @Override
  public void create(Composite parent) {
    generateOutgoingDeliveriesUI = new GenerateOutgoingDeliveriesUI(this, parent.getShell(), deliveryArea);
  }
  
  public void initData(String typeName, String serviceName, Integer serviceId) {
    
    // The serviceId is used as the clearing house id for the lookup.
    if(deliveryArea == PaymentServiceType.EFT || deliveryArea == PaymentServiceType.INVOICE){
      ClearingHouseFacade clearingHouseFacade = null;

      try {
        clearingHouseFacade = FacadeFactory.getFacade(ClearingHouseFacade.class);

        clearingHouse = clearingHouseFacade.getClearingHouseDTO(serviceId);

      } catch (EJBException e) {
        // The failure is reported, and the window still opens below with clearingHouse left null.
        SystemExceptionHandler.getSingleton().handle(e);
      } finally {
        // Releases the facade only when getFacade succeeded, so a failed acquisition is not
        // released.
        if (null != clearingHouseFacade) {
          FacadeFactory.releaseFacade(clearingHouseFacade);
        }
      }
    }

    generateOutgoingDeliveriesUI.initData(typeName, serviceName, serviceId);
    generateOutgoingDeliveriesUI.open();
  }

  boolean confirmFileGeneration(final OutgoingFileTypeEnum fileType) {
    if(scopeKey == null) {
      return true;
    }
    // The lookup key is built from the enum name, e.g. PAYMENTS gives "fileType.PAYMENTS". A
    // missing clearing house is shown as an empty name.
    final String fileTypeName = generateOutgoingDeliveriesUI.getCustomText("fileType." + fileType.name());
    final String scopeName = ScopeProvider.getGlobal().getScope(scopeKey).getName();
    return MessageDialog.openConfirm(generateOutgoingDeliveriesUI.getShell(), 
        generateOutgoingDeliveriesUI.getTitle(), 
        generateOutgoingDeliveriesUI.getCustomText("confirmSelectedScopeFileGeneration", fileTypeName, clearingHouse != null ? clearingHouse.getName() : "", scopeName));
  }

  /**
   * Runs on the worker thread started by dryRun. The return in the catch still runs the finally
   * block, so a continuation is posted either way, carrying either the results or the caught
   * exception.
   */
  private void doDryRun(final Integer serviceId , final PaymentFileFacade fileFacade, final File file, OutgoingFileTypeEnum fileType){
    
    DryRunDeliveryDTOs deliveryErrorDTOs = null;
    Exception x = null;
    
    try {
      deliveryErrorDTOs = fileFacade.dryRunOutgoingClearingFile(serviceId , fileType, scopeKey);
      
    } catch (Exception e) {
      log.error(e.toString(), e);
      x = e;
      return;
      
    } finally {
      
      // Copied to finals so the anonymous Runnable can capture them; one of the two is always
      // null.
      final DryRunDeliveryDTOs finalDeliverErrorDtos = deliveryErrorDTOs;
      final Exception finalx = x ;
      
      Main.getInstance().getMainWindow().getShell().getDisplay()
          .asyncExec(new Runnable() {
                
            @Override
            public void run() {
                
              continueDryRun(fileFacade, finalx, file, finalDeliverErrorDtos);
              
              
            }
        });
    }
  }
  
  /**
   * Runs on the display thread. A server failure is rethrown so that it reaches the same catch
   * blocks as local failures; in every case the finally releases the facade handed over by dryRun.
   */
  private void continueDryRun(final PaymentFileFacade fileFacade , final Exception x, final File file,  final DryRunDeliveryDTOs deliveryErrorDTOs) {
    try {
      if(x != null){
        log.debug("x not null - throwing exception");
        throw x;
      }

        boolean partial = false;
        StringBuffer errors = new StringBuffer();
        // Only the first result is used
        DryRunDeliveryDTO deliveryErrorDTO = deliveryErrorDTOs.getResults().get(0);
        
        // A partial flag or errors on that first result only add a notice or an error dialog;
        // saved content is still written.
        if(deliveryErrorDTO.getPartial()){
          partial = true;
        }
        if(deliveryErrorDTO.hasErrors()) {
          errors.append(deliveryErrorDTO.getErrors());
          errors.append("\n");
        }
        if(deliveryErrorDTO.hasDeliveryContent()) {
          // The file is written and the confirmation shown only when the server returned content;
          // otherwise no file is touched.
          FileTools.saveFile(file, deliveryErrorDTO.getDeliveryContent().getData());
          DialogFactory.openInformationDialogDeprecated(Main.getInstance().getMainWindow().getShell(),
              "titleDryRunFile", "msgDryRunFile");
        }
 
      if(partial) {
        DialogFactory.openInformationDialog(Main.getInstance().getMainWindow().getShell(), "PartiallyGeneratedDryRunFile");
      }
      // Each error block ends with a newline, so several messages would each stand on a separate
      // line in the errors dialog.
      if(errors.length() > 0) {
        ViewDeliveryErrorsDialog dialog = new ViewDeliveryErrorsDialog(Main.getInstance().getMainWindow().getShell(), 
            errors.toString());
        dialog.openDialog();
      }
      
     

    } catch (IllegalFormatException ie) {
      // A format error is shown as a warning with the exception message appended under the
      // standard failure text.
      MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(),
          ClientBundleHandleFactory.getDialogs().getText("TITLE_DRY_RUN"),
          ClientBundleHandleFactory.getDialogs().getText("MSG_DRY_FAILED") + "\n" + ie.getMessage());
    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
      log.error("returning ....");
    } catch (Exception e) {
      log.error("Caught Exception: " + e.getMessage(), e);
    } finally {
      FacadeFactory.releaseFacade(fileFacade);
      // The check skips a dialog whose shell has already been disposed, for example one closed by
      // the user.
      if(dialog != null && !dialog.getShell().isDisposed()){
        dialog.close();
        log.debug("the dialog was closed?");
      }
    }

  }
  
  private void openInformationDialog(final String title, final String msg){
    // Kept in the field so the continuation on the display thread can close it; a later call
    // replaces the reference.
    dialog = DialogFactory.openInformationDialogWithoutButtons(title, msg); 
    dialog.openWindow();
  }
  
  /**
   * For the asynchronous areas, true means the background job was started, not that the file
   * exists; the outcome is reported later by continueDryRun. Any other area throws
   * IllegalStateException, which this method does not catch.
   */
  public boolean dryRun(final File file, final Integer serviceId, final OutgoingFileTypeEnum fileType) {
    try {
      if (deliveryArea == PaymentServiceType.EFT || deliveryArea == PaymentServiceType.INVOICE || deliveryArea == PaymentServiceType.CREDIT_CARD) {
        final PaymentFileFacade fileFacade;
        fileFacade = FacadeFactory.getFacade(PaymentFileFacade.class);
        

        // Opened, and the field set, before the thread starts, so the continuation always finds
        // the dialog to close.
        openInformationDialog("Dry Run file" ,"\n Server generating file.\n\n Please note this can take a while. \n ");

        new Thread(){
          public void run(){
           doDryRun(serviceId, fileFacade, file, fileType);
          }
        }.start();

        return true;
        
        
      } else if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
        CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
          // The flag is true for every file type except AGREEMENTS, e.g. PAYMENTS passes true.
          final byte[] fileData = facade.dryRunOutgoingCashCollectionFile(serviceId, fileType != OutgoingFileTypeEnum.AGREEMENTS);
          // A null or empty result writes no file but still counts as success.
          if (fileData != null && fileData.length > 0) {
            FileTools.saveFile(file, fileData);
          }
          return true;
        } finally {
          FacadeFactory.releaseFacade(facade);
        }
      } else {
        throw new IllegalStateException("Unknown area " + deliveryArea);
      }

    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }

    // Reached only after an EJBException has been handled.
    return false;
  }
  
  /**
   * Same hand-off as doDryRun. The exception is not logged here but passed to the continuation,
   * which always runs because of the finally block.
   */
  private void doGenerateOutgoingDelivery(final Integer clearinghouseId, final PaymentFileFacade fileFacade,
      final OutgoingFileTypeEnum fileType, final List<PaymentAPIDeliveryResultDTO> apiDeliveryResults) {
    PaymentFileGenerationResults result = null;
    Exception x  = null;
    
    try {
      result = fileFacade.generateOutgoingClearingFile(clearinghouseId, fileType, scopeKey);
      
    } catch (Exception e){
      x = e;
      return;
      
    } finally {
      final PaymentFileGenerationResults res = result;
      final Exception finalx = x ;
      
      Main.getInstance().getMainWindow().getShell().getDisplay()
          .asyncExec(new Runnable() {
                
            @Override
            public void run() {   
              continueGenerateOutgoingDelivery(res, apiDeliveryResults, clearinghouseId, fileFacade, finalx);
            }
        });
    }
    
    
  }
  
  /**
   * Merges the API delivery results with the file generation results. Partial is an OR over all
   * entries, so one partial file result is enough to show the notice even if every API result is
   * complete.
   */
  private void continueGenerateOutgoingDelivery(PaymentFileGenerationResults results, List<PaymentAPIDeliveryResultDTO> apiDeliveryResults, Integer clearinghouseId, PaymentFileFacade fileFacade, Exception x) {
    try {
      if(x != null){
        throw x;
      }
      
      log.debug(" ****************************************************************************************************");
      
      boolean partial = false;
      StringBuffer errors = new StringBuffer();
      
      for (PaymentAPIDeliveryResultDTO result : apiDeliveryResults) {
        partial |= result.isPartial();
        if (!Strings.isNullOrEmpty(result.getErrors())) {
          errors.append(result.getErrors());
          errors.append("\n");
        }
      }

      // Null entries in the file results are skipped for both the partial and the error checks.
      for (PaymentFileGenerationResult result : results.getResults()) {
        if (result != null && result.getPartial())
          partial = true;
        if (result != null && result.getErrors() != null && result.getErrors().length() > 0) {
          errors.append(result.getErrors());
          errors.append("\n");
        }
      }
      if (partial) {
        DialogFactory.openInformationDialog(Main.getInstance().getMainWindow().getShell(), "PartiallyGeneratedClearingFile");
      }

      if (errors.length() > 0) {
        ViewDeliveryErrorsDialog dialog = new ViewDeliveryErrorsDialog(Main.getInstance().getMainWindow()
            .getShell(), errors.toString());
        dialog.openDialog();
      }

      // The success message and the closing of the window run whenever no exception occurred, even
      // after partial or error dialogs.
      MessageDialog.openInformation(Main.getInstance().getMainWindow().getShell(),
          generateOutgoingDeliveriesUI.getCustomText("LB_TITLE_DELIVERY"), generateOutgoingDeliveriesUI
              .getCustomText("LB_MSG_DELIVERY"));
      generateOutgoingDeliveriesUI.close();

    } catch (IllegalFormatException ie) {
      MessageDialog.openInformation(Main.getInstance().getMainWindow().getShell(), ClientBundleHandleFactory
          .getDialogs().getText("TITLE_GENEREATE_OUTGOING"), ClientBundleHandleFactory.getDialogs().getText(
          "MSG_GENEREATE_OUTGOING_FAILED")
          + "\n\n" + ie.getMessage());
      log.debug(ie.getMessage());
      
    } catch (ClosedChannelException e) {
      // A closed channel is treated as the job still running on the server, not as a failure.
      this.handleClosedChannelException(e);
      
    } catch (EJBException e) {
      // The same case may arrive wrapped in an EJBException. The return still runs the finally
      // block, so the facade is released and the progress dialog closed.
      if(e.getCause() instanceof ClosedChannelException) {
        this.handleClosedChannelException((ClosedChannelException) e.getCause());
        return;
      }
      
      SystemExceptionHandler.getSingleton().handle(e);
    } catch (Exception e){
      SystemExceptionHandler.getSingleton().handleEx(e);
      
    } finally {
      FacadeFactory.releaseFacade(fileFacade);
      if(dialog != null && !dialog.getShell().isDisposed()){
        log.debug("trying to close info dialog without buttons");
        dialog.close();
        log.debug("closed");
      }
    }
  }
  
  private void handleClosedChannelException(ClosedChannelException e) {
    // informs the user that the file generation continues in the background
    MessageDialog.openInformation(Main.getInstance().getMainWindow().getShell(), CommonBundleHandleFactory
        .getDialogs().getText("GeneratingFileInBackgroundInfo.title"), CommonBundleHandleFactory
        .getDialogs().getText("GeneratingFileInBackgroundInfo.text"));
    
    log.debug("Handled ClosedChannelException by informing user that job continues in the background");
  }
  
  /**
   * Cash collection runs synchronously and returns true after the call. Every other area first
   * does the API delivery for PAYMENTS on the calling thread, then starts the file generation in
   * the background and returns true at once.
   */
  public boolean generateOutgoingDelivery(final Integer serviceId, final OutgoingFileTypeEnum fileType) {
    try {
      if (deliveryArea == PaymentServiceType.CASH_COLLECTION) {
        CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
        try {
          PaymentFileGenerationResult result = facade.generateOutgoingCashCollectionFile(serviceId, fileType != OutgoingFileTypeEnum.AGREEMENTS);
          if (result.getPartial()) {
            DialogFactory.openInformationDialog(generateOutgoingDeliveriesUI.getShell(), "PartiallyGeneratedCashCollectionFile");
          }
          return true;
        } finally {
          FacadeFactory.releaseFacade(facade);
        }

      } else {
        final List<PaymentAPIDeliveryResultDTO> apiDeliveryResults;
        if (fileType == OutgoingFileTypeEnum.PAYMENTS && deliveryArea != PaymentServiceType.CASH_COLLECTION) {
          // Runs before the file facade is acquired. Its results are captured and passed through
          // to continueGenerateOutgoingDelivery for reporting.
          apiDeliveryResults = FacadeCaller.callFacade(PaymentAPIFacade.class, "Outgoing API delivery", new IFacadeCallerProvider<PaymentAPIFacade, List<PaymentAPIDeliveryResultDTO>>() {

            public List<PaymentAPIDeliveryResultDTO> callFacade(PaymentAPIFacade facade) throws EJBException {
              return facade.deliverOutgoing(serviceId, OutgoingAPIType.PAYMENTS);
            }
          });
        } else {
          // With no API results, the first loop in the continuation adds nothing.
          apiDeliveryResults = Collections.emptyList();
        }

        final PaymentFileFacade fileFacade;


        fileFacade = FacadeFactory.getFacade(PaymentFileFacade.class);
        openInformationDialog("Outgoing delivery" ,"\n Server generating outgoing delivery file.\n\n Please note this can take a while. \n");
        
        new Thread(){
          public void run(){
           doGenerateOutgoingDelivery(serviceId, fileFacade, fileType, apiDeliveryResults);
          }
        }.start();

        return true;
      }

    } catch (EJBException e) {
      SystemExceptionHandler.getSingleton().handle(e);
    }

    return false;
  }

  boolean needsSplitDeliveries(Integer serviceId) {
    // For EFT the answer comes from the loaded clearing house, and is false if none was loaded.
    // Cash collection always needs split deliveries; other areas never do.
    if (deliveryArea == PaymentServiceType.EFT) {
      if(clearingHouse != null){
        return clearingHouse.isOutgoingAgreementFileSupported();
      }
      return false;
    } else {
      return deliveryArea == PaymentServiceType.CASH_COLLECTION;
    }
  }
  
  boolean isRefundsEnabled() {
    log.debug("deliveryArea: {} Clearinghouse: {}", deliveryArea, clearingHouse);
    // && binds tighter than ||, so this returns false when the area is neither EFT nor INVOICE, or
    // when no clearing house has been loaded.
    if (deliveryArea != PaymentServiceType.EFT && deliveryArea != PaymentServiceType.INVOICE || clearingHouse == null) {
      return false;
    } 
    final IClearingHouseConfiguration configuration = clearingHouse.getConfiguration();
    final boolean supportsRefund = configuration.supportsRequestType(PaymentRequestType.REFUND);
    log.debug("Refunds supported: " + supportsRefund);
    return supportsRefund;
  }

 

}
