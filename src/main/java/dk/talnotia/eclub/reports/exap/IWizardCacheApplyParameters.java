/*
 * Read-only wizard cache view for the apply-parameters step: the extract specification, the
 * extract configuration and whether to continue with the report.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheApplyParameters extends IClubLeadWizardCache {

    ExtractSpecification getExtractSpec();

    boolean isContinueWithReport();

    PropertyConfiguration getExtractConfiguration();

}
