package dk.talnotia.eclub.person;

/**
 * Allows for the printing of intra company agreements.
 *
 */
public interface ICompanyAgreementPrinter {

  /**
   * Prints an agreement for the specified partner.
   * @param person partner details
   */
  void printAgreement(PersonTypeDTO person);
}
