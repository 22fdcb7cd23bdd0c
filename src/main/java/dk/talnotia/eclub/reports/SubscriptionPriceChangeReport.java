/*
 * Shows a price-change table that was computed before this object is created, together with the
 * date of the update. It has no parameter widgets and makes no server call: the constructor stores
 * the table and date, getParameters adds only a title and two formatted dates, and getReportData
 * hands back the stored table. The generate button needs only the action role on the global scope.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class SubscriptionPriceChangeReport extends AbstractReport {

	private TableDataRTO data;
	private SimpleDate updateDate;

	public SubscriptionPriceChangeReport(ReportListUI reportListUI, SimpleDate updateDate, TableDataRTO data) {
		super(reportListUI, Actions.REPORT_SUBSCRIPTION_PRICE_CHANGE, "SubscriptionPriceChange");
		this.data = data;
		this.updateDate = updateDate;
	}

	@Override
	public Map<String, Object> getParameters() {
		Map<String, Object> parameters = new HashMap<>();

		parameters.put("title", getReportName());
		parameters.put("ReportDate", DateTools.dateToString(DateTools.today()));
		// The report date is always today, while UpdateDate is the date passed to the constructor,
		// both formatted with DateTools.
		parameters.put("UpdateDate", DateTools.dateToString(updateDate));

		return parameters;
	}

	@Override
	public void createParameterComposite(Composite parent, ReportLayoutManager layoutManager) {
	}

	@Override
	public TableDataRTO getReportData() throws EJBException {
		// Returns the table given to the constructor on every call, with no fetch or copy.
		return data;
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		return null;
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		generateButton.addRole(Actions.REPORT_SUBSCRIPTION_PRICE_CHANGE, ScopeProvider.getGlobal());
	}

}
