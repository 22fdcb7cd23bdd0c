/*
 * Wizard cache view used by the extract group selection page: the groups to offer, the chosen
 * group, and whether easy extract mode is active.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

public interface IWizardCacheSelectExtractGroup extends IClubLeadWizardCache {

    Collection<ExtractGroupDTO> getAvailableGroups();

    void setSelectedGroup(ExtractGroupDTO selectedGroup);

    ExtractGroupDTO getSelectedGroup();

    boolean isEasyExtract();

}
