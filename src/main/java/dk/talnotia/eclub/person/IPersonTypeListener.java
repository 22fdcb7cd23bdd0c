package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.partner.PartnerBenefitLookup;

/**
 * Listener interface used to signal that a partner type has changed.
 *
 */
public interface IPersonTypeListener {

  /**
   * Called when the type of person changes - i.e. adding a partner to a company agreement.
   * @param person The employee/partner that was added to the company agreement
   */
  void personTypeChanged(PersonTypeDTO person);

  /**
   * Called when the selected benefit for an employee/partner changes.
   * @param lookup The new selected benefit
   */
  void partnerBenefitLookupChanged(PartnerBenefitLookup lookup);
}
