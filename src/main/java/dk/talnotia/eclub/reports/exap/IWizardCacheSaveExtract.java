/*
 * Wizard cache contract for the save-extract step: it reads the specification, parameters,
 * selected group, target type and the easy-extract and report flags, and writes the
 * continue-with-apply and continue-with-report flags and the working list. getCentralList builds
 * an ExtractCentralList from table data and a creation-date label. canContinueWithApplyStep and
 * isContinueWithApplyStep are separate members, so an implementation may answer them differently.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

public interface IWizardCacheSaveExtract extends IClubLeadWizardCache {

    ExtractSpecification getExtractSpec();

    Collection<ExtractParameterDTO> getExtractParameters();

    ExtractGroupDTO getSelectedGroup();

    boolean canContinueWithApplyStep();

    boolean isEasyExtract();

    boolean isReportSet();

    void setContinueWithApplyStep(boolean continueWithApplyStep);

    void setContinueWithReport(boolean continueWithReport);

    boolean isContinueWithApplyStep();

    boolean isContinueWithReport();

    void setWorkingList(ExtractCentralList createCentralList);

    TargetType getSelectedTargetType();

    ExtractCentralList getCentralList(TableDataDTO tableDataDTO, String creationDateLabel);

}
