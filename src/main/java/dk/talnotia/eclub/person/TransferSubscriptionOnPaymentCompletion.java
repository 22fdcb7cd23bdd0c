package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.gl.payment.PaymentCompletionTask;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.TransferSubscriptionOnPaymentCompletionTaskData;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

/**
 * This class is to be added to {@link PaymentCompletionTask}, and is triggered after successful completion of
 * subscription shop cart
 */
public class TransferSubscriptionOnPaymentCompletion implements PaymentCompletionTask {

  /** The person. */
  private PersonDTO personDTO;

  /** The target center. */
  private CenterInfo targetCenter;

  /** The modified subscription transfer. */
  private SubscriptionTransferDTO modifiedSubscriptionTransferDTO;

  /**
   * Static and stateless, so one instance serves every task. The transfer result is discarded.
   */
  private final static ObjectListener<TransferSubscriptionResultDTO> nonNotifyingObjectListener =
      new ObjectListener<TransferSubscriptionResultDTO>() {
        @Override
        public void notify( final TransferSubscriptionResultDTO object ) {
          // intentionally does nothing; paymentCompleted() handles the follow-up instead
        }
      };

  /**
   * Instantiates a new transfer subscription on payment completion.
   * 
   * @param personDTO the person
   * @param targetCenter the target center
   * @param modifiedSubscriptionTransferDTO the modified subscription transfer
   */
  public TransferSubscriptionOnPaymentCompletion( final PersonDTO personDTO, final CenterInfo targetCenter,
      final SubscriptionTransferDTO modifiedSubscriptionTransferDTO ) {
    this.personDTO = personDTO;
    this.targetCenter = targetCenter;
    this.modifiedSubscriptionTransferDTO = modifiedSubscriptionTransferDTO;
  }

  /**
   * Reconstruct this object later from the earlier one's saved data.
   * 
   * @param data the saved task data
   */
  public TransferSubscriptionOnPaymentCompletion(
      final TransferSubscriptionOnPaymentCompletionTaskData data ) {
    // Restores the same three fields as the other constructor. Any field added to one must be
    // added here too.
    personDTO = data.getPersonDTO();
    targetCenter = data.getTargetCenter();
    modifiedSubscriptionTransferDTO = data.getModifiedSubscriptionTransferDTO();
  }

  @Override
  public void paymentCompleted( final boolean lastTask ) {
    // Only TransferProductsMissingException is handled. Other exceptions propagate to the caller
    // of paymentCompleted.
    try {
      transferSubscription();
      // Skipped when the transfer throws, so the person's details are not shown after a failed
      // transfer.
      showIfLastTask( lastTask );
    } catch ( final TransferProductsMissingException e ) {
      SystemExceptionHandler.getSingleton().handle( e );
    }
  }

  /**
   * Transfers the subscription.
   * 
   * @throws TransferProductsMissingException
   */
  private void transferSubscription() throws TransferProductsMissingException {

    // The subscription is taken from the modified transfer DTO, which must therefore carry one.
    final SubscriptionTransferUtil transferUtil =
        new SubscriptionTransferUtil( personDTO, modifiedSubscriptionTransferDTO.getSubscriptionDTO(),
            targetCenter, nonNotifyingObjectListener );
    transferUtil.transferSubscription( modifiedSubscriptionTransferDTO );
  }

  /**
   * Shows the window if this is the last payment task.
   * 
   * @param lastTask whether it is the last task
   */
  private void showIfLastTask( final boolean lastTask ) {
    // Only the last task opens the details tab, so with several completion tasks it is shown once.
    if ( lastTask ) {
      Main.getInstance().getMainWindow().getPersonApp().showForPerson( personDTO, PersonTab.DETAILS );
    }
  }

  /**
   * Gets the person.
   * 
   * @return the person
   */
  public PersonDTO getPersonDTO() {
    return personDTO;
  }

}
