package com.dorviren.clublead.client.reports;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.reports.ReportListCTR;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for the reports view. It represents an intermediate between
 * {@link ReportsView} and its {@link ReportsModel}.
 */
public class ReportsController extends BaseController<ReportsModel> {

	/**
	 * Created once in the constructor and returned by getView.
	 */
	private final ReportsView view;

	/**
	 * Create the controller with the specified parent
	 * 
	 * @param parent composite
	 */
	public ReportsController(final Composite parent, final ReportsModel model) {
		super(model);
		// The view must exist before initController and before the report list is created inside
		// it.
		this.view = new ReportsView(parent, this);
		initController();
		ReportListCTR reportListCTR = new ReportListCTR();
		reportListCTR.create(this.view);
		// Lays out the parent and all descendants again, so the children added by ReportListCTR
		// are sized and shown.
		parent.layout(true, true);
	}

	/**
	 * Create a new model as a data holder.
	 * 
	 * @return the new model.
	 */
	@Override
	public ReportsModel createNewModel() {
		return new ReportsModel();
	}

	/**
	 * Get the view associated with this controller.
	 * 
	 * @return the view.
	 */
	@Override
	public ReportsView getView() {
		return this.view;
	}

}
