/*
 * Wizard cache contract for the easy-extract step: it reads the easy-extract flag, the selected
 * group, target type and extract type, and writes back the extract specification, the preview-SQL
 * flag and the extract parameters.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

public interface IWizardCacheEasyExtract extends IClubLeadWizardCache {

    boolean isEasyExtract();

    ExtractGroupDTO getSelectedGroup();

    void setPreviewSQL(boolean previewSql);

    void setExtractSpec(ExtractSpecification extractSpec);

    TargetType getSelectedTargetType();

    SupportedExtractType getSelectedExtractType();

    void setExtractParameters(Collection<ExtractParameterDTO> parameters);

}
