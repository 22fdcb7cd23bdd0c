/*
 * Wizard cache contract for the apply-confirmation step: it reads the extract specification and
 * stores the plugin apply results, success and failure table data and a failures working-list
 * name; getCentralList builds an ExtractCentralList from table data and a creation-date label.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

public interface IWizardCacheApplyConfirmation extends IClubLeadWizardCache {

    ExtractSpecification getExtractSpec();

    void setApplyResults(PluginResults pluginResults);

    void setSuccessTableDataDTO(TableDataDTO tableDataDTO);

    void setFailuresTableDataDTO(TableDataDTO tableDataDTO);

    void setFailuresWorkingListName(String name);

    ExtractCentralList getCentralList(TableDataDTO tableDataDTO, String creationDateLabel);

}
