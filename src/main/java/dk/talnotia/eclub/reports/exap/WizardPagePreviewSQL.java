/*
 * Shows the generated SQL of the chosen extract in a read-only text area, only when a preview was
 * requested and the selected extract type is SQL. The text widget is built once in create and
 * refilled from the cache on every entry from the previous page.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Text;

public class WizardPagePreviewSQL extends ClubLeadWizardPage {

    private IWizardCachePreviewSQL clubLeadWizardCache;
    private Text txSql;

    public WizardPagePreviewSQL(ClubLeadWizard clubLeadWizard, IWizardCachePreviewSQL clubLeadWizardCache) {
        super(clubLeadWizard, "PreviewSQL");
        this.clubLeadWizardCache = clubLeadWizardCache;
    }

    @Override
    protected boolean shouldAppear() {
        return clubLeadWizardCache.isPreviewSQL()
                && clubLeadWizardCache.getSelectedExtractType() == SupportedExtractType.SQL;
    }

    @Override
    protected boolean canLeavePageForNext() {
        return true;
    }

    @Override
    protected void create() {
        composite.setLayout(new FillLayout());
        // MULTI with WRAP and V_SCROLL lets long statements wrap and scroll vertically, while
        // READ_ONLY stops the preview from being edited.
        txSql = new Text(composite, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.V_SCROLL);
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // txSql is assigned only in create, so create must have run before this page is entered.
        txSql.setText(clubLeadWizardCache.getExtractSQL());
        return true;
    }

    @Override
    protected boolean leavingPageForNext() {
        return true;
    }
}
