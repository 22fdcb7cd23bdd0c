package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

/**
 * Cache for choosing an extract. In WizardExtractAndApply, no extracts are listed until a group is
 * selected.
 */
public interface IWizardCacheSelectExtract extends IClubLeadWizardCache {

    /** @Nullable if not set yet */
    ExtractGroupDTO getSelectedGroup();

    /** @Nullable if not chosen */
    ExtractSpecification getExtractSpec();

    /**
     * @Nullable - allow setting to null
     */
    void setExtractSpec(ExtractSpecification created);

    /**
     * Giving an extract through initWithExtract turns easy extract off.
     */
    boolean isEasyExtract();

    /**
     * Used to list available extracts on wizard page
     */
    Collection<ExtractDTO> getExtracts();

    /**
     * Used when user changes target type on wizard page
     */
    void setSelectedTargetType(TargetType<?> targetType);

}
