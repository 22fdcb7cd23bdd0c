package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.AddressRecordDTO;

/**
 * <p>
 * FamilyAddressResolver decides which address to use for the current person when a family relation
 * is involved. The user may get the opportunity to set the address of the current person by
 * copying the address of the family relation.
 * </p>
 *
 */
public class FamilyAddressResolver {

  private final BooleanAnswer booleanAnswer;
  private final boolean askToCopyAddress;

  public FamilyAddressResolver(final boolean askToCopyAddress, final BooleanAnswer booleanAnswer) {
    this.booleanAnswer = booleanAnswer;
    this.askToCopyAddress = askToCopyAddress;
  }

  /**
   * Copies the family relation's address unless the user is asked and declines. When the addresses
   * are equal, returning either one gives the same value.
   */
  public AddressRecordDTO getAddressToUse(final AddressRecordDTO currentAddress, final AddressRecordDTO familyRelationAddress) {
    if (shouldCopyAddress(currentAddress, familyRelationAddress)) {
      return familyRelationAddress;
    }
    return currentAddress;
  }

  private boolean shouldCopyAddress(final AddressRecordDTO currentAddress, final AddressRecordDTO familyRelationAddress) {
    final boolean addressIsDifferent = addressIsDifferent(currentAddress, familyRelationAddress);

    // The user is asked only when asking is enabled and the addresses differ. In every other case
    // the family address is used without a prompt.
    if (askToCopyAddress && addressIsDifferent) {
      return booleanAnswer.getAnswer();
    }
    return true;
  }

  private boolean addressIsDifferent(final AddressRecordDTO currentAddress, final AddressRecordDTO familyRelationAddress) {
    // Relies on AddressRecordDTO.equals. currentAddress must not be null.
    return !currentAddress.equals(familyRelationAddress);
  }
}
