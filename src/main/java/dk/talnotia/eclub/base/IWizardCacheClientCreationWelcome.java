/*
 * Extension of IClubLeadWizardCache that declares no methods of its own.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheClientCreationWelcome extends IClubLeadWizardCache {

}
