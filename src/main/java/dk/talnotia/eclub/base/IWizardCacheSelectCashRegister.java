/*
 * Wizard cache view that supplies a center key and accepts a chosen cash register key.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheSelectCashRegister extends IClubLeadWizardCache {
  
  Integer getCenterKey();
  void setCashRegisterKey(Integer cashRegisterKey);
}
