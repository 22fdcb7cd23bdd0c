/*
 * Read-only wizard cache view giving the apply results, success and failure table data, and the
 * failures working-list name.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheApplyResults extends IClubLeadWizardCache {

    PluginResults getApplyResults();

    TableDataDTO getSuccessTableDataDTO();

    TableDataDTO getFailuresTableDataDTO();

    String getFailuresWorkingListName();
}
