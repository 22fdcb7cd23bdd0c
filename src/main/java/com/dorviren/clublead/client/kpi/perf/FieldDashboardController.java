/*
 * Builds one dashboard field panel. The constructor creates the model and a FieldDashboardView in
 * the parent, then calls initController. init copies a FieldDashboardDTO into the model and
 * finally calls view.initGauge, so init must follow construction, as DashboardView.recreateFields
 * does.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.server.kpi.FieldDashboardDTO;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for field component
 *
 */
public final class FieldDashboardController extends BaseController<FieldDashboardModel> {
	private static final Logger log = LoggerFactory.getLogger(FieldDashboardController.class);

	private final FieldDashboardView view;

	public FieldDashboardController(Composite parent) {
		super(new FieldDashboardModel());

		view = new FieldDashboardView(parent, this);
		initController();
	}

	public void init(FieldDashboardDTO dto) {
		getModel().date.set(dto.getDate());
		// Drafts show the upper-cased name plus the localized draft text. Other fields pad the
		// name with spaces and add the display type's text, e.g. "visits" gives " VISITS   (" +
		// type text + ") ".
		if (dto.getState() == FieldState.DRAFT) {
			getModel().name.set(
					dto.getName().toUpperCase() + " (" + ClientBundleHandleFactory.getGeneral().getText(FieldState.DRAFT) + ")");
		} else {
			getModel().name.set(" " + dto.getName().toUpperCase() + "   ("
					+ ClientBundleHandleFactory.getGeneral().getText(dto.getDisplayType()) + ") ");
		}
		getModel().description.set(dto.getDescription());
		getModel().warningPercentage.set(dto.getWarningPercentage());
		getModel().bestRate.set(dto.getBestRate());
		getModel().valueInterval.set(dto.getValueInterval());

		getModel().displayType.set(dto.getDisplayType());
		getModel().displayDecimals.set(dto.getDisplayDecimals());
		getModel().dayValue.set(dto.getDayValue());
		getModel().dayTarget.set(dto.getDayTarget());
		getModel().previousDayValue.set(dto.getPreviousDayValue());
		getModel().previousDayTarget.set(dto.getPreviousDayTarget());
		getModel().weekValue.set(dto.getWeekValue());
		getModel().weekTarget.set(dto.getWeekTarget());
		getModel().monthValue.set(dto.getMonthValue());
		getModel().monthTarget.set(dto.getMonthTarget());
		getModel().yearValue.set(dto.getYearValue());
		getModel().yearTarget.set(dto.getYearTarget());
		getModel().scopeAggregationType.set(dto.getScopeAggregation());
		getModel().timeAggregationType.set(dto.getTimeAggregation());

		// The gauge is initialized last, after every model field holds the DTO's values.
		view.initGauge();
	}

	@Override
	public FieldDashboardView getView() {
		return view;
	}
}
