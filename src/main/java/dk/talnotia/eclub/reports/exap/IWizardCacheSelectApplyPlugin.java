package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

/**
 * Read-only view for the apply plugin selection page. The extract group and spec may both be null
 * here.
 */
public interface IWizardCacheSelectApplyPlugin extends IClubLeadWizardCache {
    /**
     * If we chose to continue with one of the apply operations
     */
    boolean isContinueWithApplyStep();

    /**
     * @Nullable if not chosen an extract
     */
    ExtractGroupDTO getSelectedGroup();

    /**
     * @Nullable if not chosen an extract
     */
    ExtractSpecification getExtractSpec();

    TargetType<?> getSelectedTargetType();

}
