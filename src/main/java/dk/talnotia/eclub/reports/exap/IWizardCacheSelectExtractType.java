package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

import org.eclipse.swt.widgets.Shell;

public interface IWizardCacheSelectExtractType extends IClubLeadWizardCache {
    boolean isEasyExtract();

    Collection<TargetType<?>> getValidTargetTypes();

    /**
     * WizardExtractAndApply starts with the first of getValidTargetTypes as the selection.
     */
    void setSelectedTargetType(TargetType<?> targetType);

    TargetType<?> getSelectedTargetType();

    /**
     * When a file is loaded on wizard start, TABULAR is preselected so this choice is not asked
     * again.
     */
    void setSelectedExtractType(SupportedExtractType supportedExtractType);

    SupportedExtractType getSelectedExtractType();

    /**
     * @return true if a tabular file is loaded and the operation has completed successfully
     */
    boolean loadTabularFile(Shell parentShell);

    /**
     * @return true if the wizard should immediately load a tabular file when opened.
     */
    boolean isLoadFileOnWizardStart();
}
