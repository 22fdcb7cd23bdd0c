/*
 * Wizard cache view that receives a selected center key and a client name.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheSelectClientCenter extends IClubLeadWizardCache {

  void setCenterKey(int centerKey);
  
  void setClientName(String clientName);
}
