/*
 * Lets wizard pages ask the wizard whether the report is manual.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheError extends IClubLeadWizardCache {
    boolean getManualReporting();
}
