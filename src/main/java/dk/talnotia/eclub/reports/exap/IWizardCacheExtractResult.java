/*
 * Read-only wizard cache view giving the extract specification and the selected extract type.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheExtractResult extends IClubLeadWizardCache {

    ExtractSpecification getExtractSpec();

    SupportedExtractType getSelectedExtractType();

}
