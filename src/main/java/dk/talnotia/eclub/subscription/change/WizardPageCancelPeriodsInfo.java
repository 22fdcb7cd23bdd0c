/*
 * Read-only wizard page that lists the cached periods in a five-column table. The page appears
 * only when the cache reports periods, and it never blocks navigation, since every leave and enter
 * hook returns true.
 */
package dk.talnotia.eclub.subscription.change;

import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.subscription.PeriodDetailsDTO;

import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;

/**
 * @ctx wizardpage.CancelPeriodsInfo.titleMessage
 * @ctx wizardpage.CancelPeriodsInfo.descriptionMessage
 * @ctx wizardpage.CancelPeriodsInfo.thStart=Start
 * @ctx wizardpage.CancelPeriodsInfo.thStop=Stop
 * @ctx wizardpage.CancelPeriodsInfo.thEntry=Entry
 * @ctx wizardpage.CancelPeriodsInfo.thPeriodType=Period type
 * @ctx wizardpage.CancelPeriodsInfo.thType=Type
 *
 */
public class WizardPageCancelPeriodsInfo extends ClubLeadWizardPage {

	private IWizardCacheCancelPeriodsInfo cache;

	private TableComposite<PeriodDetailsDTO> tcPeriods;

	public WizardPageCancelPeriodsInfo(ClubLeadWizard wizard, IWizardCacheCancelPeriodsInfo cache) {
		// CancelPeriodsInfo is the page name, and it matches the wizardpage.CancelPeriodsInfo
		// prefix of the @ctx text keys such as thStart.
		super(wizard, "CancelPeriodsInfo");
		this.cache = cache;
	}

	@Override
	protected void create() {
		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());
		tcPeriods = new TableComposite<PeriodDetailsDTO>(composite);
		// A 0,0 size hint with grab in both directions stops the table's rows from setting the
		// page size; the table fills whatever space the layout gives it.
		tcPeriods.setLayoutData(GridDataFactory.fillDefaults().hint(0, 0).grab(true, true).create());

		// The Start and Stop columns read the interval field with fromDate and toDate; the other
		// three columns each read a single field.
		TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getCustomText("thStart"), "interval", "fromDate");
		TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getCustomText("thStop"), "interval", "toDate");
		TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getCustomText("thEntry"), "entryTime");
		TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getCustomText("thPeriodType"), "typeOfPeriod");
		TableViewerColumnFactory.addFieldColumn(tcPeriods.getTableViewer(), getCustomText("thType"), "type");

		// The input is set only here, at creation, and no later hook sets it again from the cache.
		tcPeriods.getTableViewer().setInput(cache.getPeriods());

		tcPeriods.getTableViewer().refresh();
	}

	@Override
	protected boolean shouldAppear() {
		// An empty period list hides the page entirely.
		return cache.hasPeriods();
	}

	@Override
	protected boolean canLeavePageForNext() {
		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		return true;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		return true;
	}

}
