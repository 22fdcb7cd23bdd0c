/*
 * Read-only wizard cache view giving the preview-SQL flag, the extract SQL text and the selected
 * extract type.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCachePreviewSQL extends IClubLeadWizardCache {

    boolean isPreviewSQL();

    String getExtractSQL();

    SupportedExtractType getSelectedExtractType();

}
