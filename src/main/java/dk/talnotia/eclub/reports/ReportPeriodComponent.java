/*
 * Extends a grouped date-interval component with a label and a combo of predefined report periods.
 * Picking a period writes its start and end dates into the inherited interval, or falls back to
 * the last full month when the combo yields no period. It then refreshes enablement and tells
 * registered listeners. The free from and to date combos can be edited only while no predefined
 * period is selected.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.GroupedDateIntervalComponent;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ReportPeriodCombo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class ReportPeriodComponent extends GroupedDateIntervalComponent {

	/**
	 * When false, the from and to date combos stay disabled whatever period is chosen; the flag is
	 * also passed to ReportPeriodCombo.
	 */
	private final boolean customDateIntervalEnabled;
	private ClubLeadLabel lbReportPeriod;
	private ReportPeriodCombo cbReportPeriod;
	/**
	 * Listeners told of period-combo changes; addListener also registers each of them with the
	 * superclass.
	 */
	private List<IReportPeriodComponentListener> listeners = new ArrayList<>();
	private final boolean includeFirst;

	public ReportPeriodComponent(Composite composite, boolean customDateIntervalEnabled, boolean groupingEnabled) {
		this(composite, customDateIntervalEnabled, groupingEnabled, true);
	}

	/**
	 * The fields are assigned before postCreateUI because the combo is built from
	 * customDateIntervalEnabled and includeFirst.
	 */
	public ReportPeriodComponent(Composite composite, boolean customDateIntervalEnabled, boolean groupingEnabled, boolean includeFirst) {
		super(composite, groupingEnabled);
		this.customDateIntervalEnabled = customDateIntervalEnabled;
		this.includeFirst = includeFirst;
		postCreateUI();
	}

	private void postCreateUI() {
		lbReportPeriod = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_REPORT_PERIOD", new Object[0]));
		cbReportPeriod = new ReportPeriodCombo(composite, customDateIntervalEnabled, includeFirst);
		initListeners();
	}

	public ReportPeriodComponent(Composite composite) {
		this(composite, true, true, true);
	}

	public ReportPeriodComponent(Composite composite, boolean includeFirst) {
		this(composite, true, true, includeFirst);
	}

	private void initListeners() {
		cbReportPeriod.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent arg0) {
				ReportPeriodDTO reportPeriodDTO = getSelectedReportPeriod();
				// With no period selected, the interval falls back to the last full month.
				if (reportPeriodDTO == null) {
					setLastFull(TimeUnit.MONTH);
				} else {
					SimpleDate fromDate = reportPeriodDTO.getPeriodStartDate();
					// A period with no start date is treated as beginning on 1 January 2000.
					if (fromDate == null) {
						fromDate = new SimpleDate(2000, 1, 1);
					}
					SimpleDate toDate = reportPeriodDTO.getPeriodEndDate();
					setDateInterval(new SimpleDateInterval(fromDate, toDate));
				}
				updateEnablements();
				notifyListeners();
			}
		});
	}

	public ClubLeadLabel getReportPeriodLabel() {
		return lbReportPeriod;
	}

	public ClubLeadCombo getReportPeriodCombo() {
		return cbReportPeriod;
	}

	public ReportPeriodDTO getSelectedReportPeriod() {
		return cbReportPeriod.getSelectedReportPeriod();
	}

	public void setScope(Scope scope) {
		cbReportPeriod.setScope(scope);
		updateEnablements();
	}

	@Override
	protected void updateEnablements() {
		// From and to are enabled only when custom intervals are allowed, the component is enabled
		// and no predefined period is selected.
		getFromCombo().setEnabled(customDateIntervalEnabled && getEnabled() && getSelectedReportPeriod() == null);
		getToCombo().setEnabled(customDateIntervalEnabled && getEnabled() && getSelectedReportPeriod() == null);
		getDateGroupingCombo().setEnabled(getEnabled());
		cbReportPeriod.setEnabled(getEnabled());
	}

	/**
	 * Registered in both places, so the listener also receives whatever the superclass sends.
	 */
	public void addListener(IReportPeriodComponentListener listener) {
		super.addListener(listener);
		listeners.add(listener);
	}

	public void removeListener(IReportPeriodComponentListener listener) {
		super.removeListener(listener);
		listeners.remove(listener);
	}

	/**
	 * Called only from the period-combo listener, after the interval and the enablement have been
	 * updated.
	 */
	private void notifyListeners() {
		for (IReportPeriodComponentListener listener : listeners) {
			listener.reportPeriodChanged();
		}
	}
}
