/*
 * A wizard page that lists the extract groups the cache offers and stores the selected group back
 * in the cache. Next depends only on a group being held there. The table input is set once in
 * create, so the groups are read from the cache when the page is built, not each time it is
 * entered. Entering and leaving do nothing, because selection changes are written to the cache at
 * once. The page is hidden for easy extracts.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;

public class WizardPageSelectExtractGroup extends ClubLeadWizardPage {
    private IWizardCacheSelectExtractGroup clubLeadWizardCache;
    private ClubLeadLabel lbExtractGroups;
    private TableComposite tcExtractGroups;

    public WizardPageSelectExtractGroup(final ClubLeadWizard clubLeadWizard, final IWizardCacheSelectExtractGroup clubLeadWizardCache) {
        super(clubLeadWizard, "SelectExtractGroup");
        this.clubLeadWizardCache = clubLeadWizardCache;
    }

    @Override
    protected boolean canLeavePageForNext() {
        // The group is set by the selection listener, so Next follows the latest table selection.
        return clubLeadWizardCache.getSelectedGroup() != null;
    }

    @Override
    protected void create() {
        composite.setLayout(UITools.getFormLayout(50, 20));

        // initialize label
        lbExtractGroups = new ClubLeadLabel(composite, getCustomText("lbSelectExtractGroup"));

        // initialize table
        tcExtractGroups = new TableComposite<ExtractGroupDTO>(composite);
        tcExtractGroups.setLayoutData(UITools.getFormData(new FormAttachment(lbExtractGroups.getControl(), 10),
                new FormAttachment(100)));

        TableViewerColumnFactory.addFieldColumn(tcExtractGroups.getTableViewer(), ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"), "name");
        // Read only here, so groups added to the cache after the page is created do not show up.
        tcExtractGroups.getTableViewer().setInput(clubLeadWizardCache.getAvailableGroups());
        initListeners();
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }

    @Override
    protected boolean shouldAppear() {
        return !clubLeadWizardCache.isEasyExtract();
    }

    private void initListeners() {
        tcExtractGroups.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent event) {
                // Whatever getSelectedRow returns, null included, replaces the cached group, so an
                // empty selection can turn Next off again.
                ExtractGroupDTO selectedExtractGroup = (ExtractGroupDTO) tcExtractGroups.getSelectedRow();
                clubLeadWizardCache.setSelectedGroup(selectedExtractGroup);
                updateWizardPage();
            }
        });
    }

}
