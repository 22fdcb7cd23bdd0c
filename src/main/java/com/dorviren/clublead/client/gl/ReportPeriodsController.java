/*
 * Drives the report periods screen by loading the periods of the model's scope through
 * ReportPeriodFacade, sorting them newest end date first and storing them in the model, where the
 * view's table and button conditions read them. A scope listener reloads the list on each non-null
 * scope change, and create, hard-close and delete reload it once their dialog or server call
 * returns. Create and the view's enablement checks rely on the sort putting the latest period at
 * index 0. Hard-close and delete act on the model's selected period.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ReportPeriodCTR;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for {@link ReportPeriodsView}. Enables the user to list, create, hard-close and delete finance
 * report periods.
 */
public class ReportPeriodsController extends BaseController<ReportPeriodsModel> {

	private final ReportPeriodsView view;

	public ReportPeriodsController(Composite parent, ReportPeriodsModel model) {
		super(model);
		// With no model passed in, the scope starts at the global system tree so that the first
		// load below has a scope to query.
		if (model == null) {
			getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM));
		}
		// This runs while view is still null, so the refresh may touch only the model.
		refreshReportPeriods();
		view = new ReportPeriodsView(parent, this);
		initController();
	}

	@Override
	public ReportPeriodsModel createNewModel() {
		return new ReportPeriodsModel();
	}

	@Override
	public ReportPeriodsView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// A cleared scope leaves the current list in place rather than reloading it.
				if (newValue != null) {
					refreshReportPeriods();
				}
			}
		});
	}

	private void refreshReportPeriods() {
		List<ReportPeriodDTO> reportPeriods = FacadeCaller.callFacade(ReportPeriodFacade.class, "Getting report periods",
				new IFacadeCallerProvider<ReportPeriodFacade, List<ReportPeriodDTO>>() {
					@Override
					public List<ReportPeriodDTO> callFacade(ReportPeriodFacade facade) throws EJBException {
						return facade.getReportPeriods(getModel().scope.get());
					}
				});
		// Sort by latest period end date first
		Collections.sort(reportPeriods, new Comparator<ReportPeriodDTO>() {

			@Override
			public int compare(ReportPeriodDTO first, ReportPeriodDTO second) {
				// The arguments are swapped to sort in descending order: periods ending in March
				// and June give June first, so index 0 is the latest period.
				return second.getPeriodEndDate().compareTo(first.getPeriodEndDate());
			}
		});
		getModel().reportPeriods.set(reportPeriods);
	}

	void createReportPeriod() {
		// The end date of the latest report period is handed to the new report period
		SimpleDate latestPeriodEndDate = null;
		// With no periods yet the end date stays null and the new period gets no predecessor end
		// date.
		if (!getModel().reportPeriods.get().isEmpty()) {
			latestPeriodEndDate = getModel().reportPeriods.get().get(0).getPeriodEndDate();
		}
		ReportPeriodCTR reportPeriodCTR = new ReportPeriodCTR(getModel().scope.get(), latestPeriodEndDate);
		reportPeriodCTR.create(view.getShell());
		// The list is reloaded after the dialog returns, whether or not a period was saved.
		reportPeriodCTR.openDialog();
		// Now refresh the list of report periods
		refreshReportPeriods();
	}

	void hardCloseReportPeriod() {
		// Ask for user confirmation
		if (SimpleDialogFactory.openConfirmDialog(view.getShell(), "ReportPeriodConfirmHardClose")) {
			// If we have a date offset for deferred revenue booking - ask the user for another
			// confirmation
			int numberOfDaysAfterHardClose = DataCache.getSystemPropertyValue(
					SystemPropertyKey.DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE, getModel().scope.get());
			// A positive offset triggers a second prompt showing the booking date, today plus the
			// offset; with 3 days it shows the date three days from today. Declining aborts the
			// hard close, and zero or less skips the prompt.
			if (numberOfDaysAfterHardClose > 0) {
				SimpleDate batchjobDate = DateTools.today().add(TimeUnit.DAY, numberOfDaysAfterHardClose);
				if (!SimpleDialogFactory.openConfirmDialog(view.getShell(), "DeferredRevenueBookingDate",
						DateTools.dateToString(batchjobDate))) {
					return;
				}
			}
			FacadeCaller.callFacade(ReportPeriodFacade.class, "Hard-closing report period",
					new IFacadeCaller<ReportPeriodFacade>() {
						@Override
						public void callFacade(ReportPeriodFacade facade) throws EJBException {
							// This needs a selected period; the view enables this action only
							// through conditions requiring a selected period that is not
							// hard-closed.
							facade.hardClosePeriod(getModel().selectedReportPeriod.get().getID());
						}
					});
			// Now refresh the list of report periods
			refreshReportPeriods();
		}
	}

	void deleteReportPeriod() {
		// Ask for user confirmation
		if (SimpleDialogFactory.openConfirmDialog(view.getShell(), "ReportPeriodDelete")) {
			FacadeCaller.callFacade(ReportPeriodFacade.class, "Deleting report period",
					new IFacadeCaller<ReportPeriodFacade>() {
						@Override
						public void callFacade(ReportPeriodFacade facade) throws EJBException {
							// This has the same selection requirement as hard-close, since the
							// delete action uses the same enablement conditions.
							facade.deletePeriod(getModel().selectedReportPeriod.get().getID());
						}
					});
			// Now refresh the list of report periods
			refreshReportPeriods();
		}
	}
}
