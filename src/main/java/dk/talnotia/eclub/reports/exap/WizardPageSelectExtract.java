/*
 * A wizard page that lists the available extracts by name and target type, with a description box
 * below the table. Selecting a row wraps that extract in a GroupExtractSpecificationDTO with the
 * extract's default configuration, and stores the spec and the extract's target type in the shared
 * cache. Next is enabled only while the cached spec is a group spec. When the user leaves for
 * Next, the extract's usage info is fetched from the server, and a confirmation dialog is shown if
 * the average run time exceeds 60 seconds. The page is skipped for easy extracts.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractUsageInfoDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Group;

public class WizardPageSelectExtract extends ClubLeadWizardPage {
    private IWizardCacheSelectExtract clubLeadWizardCache;
    private ClubLeadLabel lbSelectExtract;
    private TableComposite tcExtracts;
    private ClubLeadLabel lbDescription;

    public WizardPageSelectExtract(final ClubLeadWizard clubLeadWizard, final IWizardCacheSelectExtract clubLeadWizardCache) {
        super(clubLeadWizard, "SelectExtract");
        this.clubLeadWizardCache = clubLeadWizardCache;
    }

    @Override
    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        // initialize label
        lbSelectExtract = new ClubLeadLabel(composite, getCustomText("lbAskSelectExtract"), SWT.WRAP);
        lbSelectExtract.setLayoutData(UITools.getFormData(ZERO, null));

        // initialize table
        tcExtracts = new TableComposite<ExtractDTO>(composite);
        tcExtracts.setLayoutData(UITools.getFormData(new FormAttachment(lbSelectExtract.getControl(), 10),
                new FormAttachment(80)));

        TableViewerColumnFactory.addFieldColumn(tcExtracts.getTableViewer(), ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcExtracts.getTableViewer(), ClientBundleHandleFactory.getCustom(this.getClass()).getText("colTargetType"), "type");

        final Group gpDescription = new Group(composite, SWT.NONE);
        gpDescription.setLayoutData(UITools.getFormData(new FormAttachment(tcExtracts, 10),
                new FormAttachment(100)));
        gpDescription.setText(getGeneralBundleText("_eClub_DESCRIPTION"));
        gpDescription.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        lbDescription = new ClubLeadLabel(gpDescription, SWT.WRAP);
        lbDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        initListeners();
    }

    @Override
    protected boolean canLeavePageForNext() {
        // A spec that reached the cache by another path and is not a group spec keeps Next
        // disabled.
        return clubLeadWizardCache.getExtractSpec() != null && clubLeadWizardCache.getExtractSpec() instanceof GroupExtractSpecificationDTO;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        final Collection<ExtractDTO> extracts = clubLeadWizardCache.getExtracts();
        // The extract list is read from the cache again on every entry, and layout(true, true)
        // lays out the nested controls again after the table content changes.
        tcExtracts.getTableViewer().setInput(extracts);
        composite.layout(true, true);
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        // A cached spec can keep Next enabled with no row selected; then the cached spec is used unwarned.
        ExtractDTO selectedExtract = (ExtractDTO) tcExtracts.getSelectedRow();
        if (selectedExtract == null) {
            return true;
        }
        // The server is asked on every press of Next that has a row selected; the answer is not
        // cached.
        ExtractUsageInfoDTO usageInfo = getUsageInfo(selectedExtract.getId());

        // When the facade returns null, no warning is shown and the wizard moves on.
        if (usageInfo == null) {
            return true;
        }

        // Milliseconds become whole seconds: 60000 ms gives 60 and no warning, while 60001 ms gives
        // 61 and triggers the dialog.
        BigDecimal averageSecondsUsed = new BigDecimal(usageInfo.getAverageTimeUsed().longValue())
                .divide(new BigDecimal(1000), BigDecimal.ROUND_UP);
        // The return value of the dialog decides the outcome: leaving goes ahead only if
        // openConfirmDialog returns true. The dialog text receives the seconds rounded up.
        if (averageSecondsUsed.intValue() > 60) {
            return DialogFactory.openConfirmDialog("dialogWarnAboutTimeConsumingExtract",
                    new Object[] { averageSecondsUsed.intValue() });
        }

        return true;
    }

    /**
     * The facade call runs through FacadeCaller, and the text passed to it describes the
     * operation. The method is protected, so a subclass can supply usage info another way.
     */
    protected ExtractUsageInfoDTO getUsageInfo(final int extractId) {
        return FacadeCaller.callFacade(ExtractApplyFacade.class, "Loading extract usage info",
                new IFacadeCallerProvider<ExtractApplyFacade, ExtractUsageInfoDTO>() {
                    @Override
                    public ExtractUsageInfoDTO callFacade(final ExtractApplyFacade facade) throws EJBException {
                        return facade.getExtractUsageInfo(extractId);
                    }
                });
    }

    @Override
    protected boolean shouldAppear() {
        // Easy extracts pick their type on the extract-type page instead, so this page is hidden
        // for them.
        return !clubLeadWizardCache.isEasyExtract();
    }

    private void initListeners() {
        tcExtracts.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                ExtractDTO selectedExtract = (ExtractDTO) tcExtracts.getSelectedRow();
                // An event with no selected row leaves the cached spec, the target type and the
                // description unchanged.
                if (selectedExtract == null) {
                    return;
                }

                // Wizard builds upon an extractspec, so make one from the extract we found
                final GroupExtractSpecificationDTO groupExtractSpecificationDTO = new GroupExtractSpecificationDTO(selectedExtract);

                // Set the default configuration
                groupExtractSpecificationDTO.setConfiguration(selectedExtract.getDefaultValuesConfiguration());
                clubLeadWizardCache.setExtractSpec(groupExtractSpecificationDTO);
                clubLeadWizardCache.setSelectedTargetType(selectedExtract.getType());

                // An extract with no description leaves the previous extract's text in the label.
                if (selectedExtract != null && selectedExtract.getDescription() != null) {
                    lbDescription.setText(selectedExtract.getDescription());
                }
                updateWizardPage();
            }
        });
    }
}
