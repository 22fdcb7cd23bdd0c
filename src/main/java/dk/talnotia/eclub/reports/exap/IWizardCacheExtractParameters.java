/*
 * Wizard cache contract for the extract-parameters step: it reads the extract specification and
 * easy-extract flag, and both reads and writes the extract configuration and the preview-SQL flag.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheExtractParameters extends IClubLeadWizardCache {

    ExtractSpecification getExtractSpec();

    void setExtractConfiguration(PropertyConfiguration extractConfiguration);

    PropertyConfiguration getExtractConfiguration();

    boolean isPreviewSQL();

    void setPreviewSQL(boolean previewSql);

    boolean isEasyExtract();

}
