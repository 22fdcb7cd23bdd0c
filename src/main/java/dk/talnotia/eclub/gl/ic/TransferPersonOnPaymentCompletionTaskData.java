package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;

import java.util.List;

/**
 * Holds what a person transfer to targetCenter needs once the shopping basket payment completes.
 */
public final class TransferPersonOnPaymentCompletionTaskData
    implements ShoppingBasketPaymentCompletionTaskData {
  private static final long serialVersionUID = 1L;

  private final PersonDTO personDTO;
  private final CenterInfo targetCenter;
  private final Boolean transferChildren;
  private final Boolean transferSecondaryMembers;
  private final List<SubscriptionTransferDTO> modifiedSubscriptionTransferDTOs;
  private final List<ClipcardTransferDTO> clipcardTransferDTOs;

  /**
   * No argument is checked for null. The lists are stored by reference, not copied, so later
   * changes made by the caller show through the getters.
   */
  public TransferPersonOnPaymentCompletionTaskData(PersonDTO personDTO, CenterInfo targetCenter,
      Boolean transferChildren, Boolean transferSecondaryMembers,
      List<SubscriptionTransferDTO> modifiedSubscriptionTransferDTOs,
      List<ClipcardTransferDTO> clipcardTransferDTOs) {
    this.personDTO = personDTO;
    this.targetCenter = targetCenter;
    this.transferChildren = transferChildren;
    this.transferSecondaryMembers = transferSecondaryMembers;
    this.modifiedSubscriptionTransferDTOs = modifiedSubscriptionTransferDTOs;
    this.clipcardTransferDTOs = clipcardTransferDTOs;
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
   * Gets the transfer children.
   *
   * @return the transfer children
   */
  public Boolean getTransferChildren() {
    // May be null. Unboxing it directly, as in if (getTransferChildren()), throws
    // NullPointerException.
    return transferChildren;
  }

  /**
   * Gets the transfer secondary members.
   *
   * @return the transfer secondary members
   */
  public Boolean getTransferSecondaryMembers() {
    // May be null. Unboxing it directly throws NullPointerException, so test for null first.
    return transferSecondaryMembers;
  }

  /**
   * Gets the modified subscription transfer DTOs.
   *
   * @return the modified subscription transfer DTOs
   */
  public List<SubscriptionTransferDTO> getModifiedSubscriptionTransferDTOs() {
    return modifiedSubscriptionTransferDTOs;
  }

  /**
   * Gets the clipcard transfer DTOs.
   *
   * @return the clipcard transfer DTOs
   */
  public List<ClipcardTransferDTO> getClipcardTransferDTOs() {
    return clipcardTransferDTOs;
  }

}
