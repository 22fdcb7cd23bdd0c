/*
 * Payment-completion task data for one subscription transfer, carrying the person, the target
 * center and the modified subscription transfer details.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;

public final class TransferSubscriptionOnPaymentCompletionTaskData
    implements ShoppingBasketPaymentCompletionTaskData {

  private final PersonDTO personDTO;
  private final CenterInfo targetCenter;
  private final SubscriptionTransferDTO modifiedSubscriptionTransferDTO;

  /**
   * Arguments are stored without null checks, so any getter returns null when null was passed in.
   */
  public TransferSubscriptionOnPaymentCompletionTaskData(PersonDTO personDTO,
      CenterInfo targetCenter, SubscriptionTransferDTO modifiedSubscriptionTransferDTO) {
    this.personDTO = personDTO;
    this.targetCenter = targetCenter;
    this.modifiedSubscriptionTransferDTO = modifiedSubscriptionTransferDTO;
  }

  /**
   * Gets the person dto.
   *
   * @return the person dto
   */
  public PersonDTO getPersonDTO() {
    return personDTO;
  }

  /**
   * Gets the target center.
   *
   * @return the target center
   */
  public CenterInfo getTargetCenter() {
    return targetCenter;
  }

  /**
   * Returns the single transfer object given at construction, without copying it.
   */
  public SubscriptionTransferDTO getModifiedSubscriptionTransferDTO() {
    return modifiedSubscriptionTransferDTO;
  }

}
