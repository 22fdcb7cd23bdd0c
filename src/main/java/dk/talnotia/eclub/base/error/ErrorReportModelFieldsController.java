/*
 * Wires the model-fields tab: the constructor wraps the report in an ErrorReportModelFieldsModel,
 * builds the view on the composite and only then calls initController.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseView;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;

import org.eclipse.swt.widgets.Composite;

public class ErrorReportModelFieldsController extends
		BaseController<ErrorReportModelFieldsModel> {

	private final ErrorReportModelFieldsView view;

	public ErrorReportModelFieldsController(Composite composite,
			ErrorReportDTO errorReportDTO) {
		super(new ErrorReportModelFieldsModel(errorReportDTO));
		// Assigned before initController is called, so getView already returns the view from that
		// point on.
		view = new ErrorReportModelFieldsView(composite, this);
		initController();
	}

	@Override
	public BaseView getView() {
		return view;
	}
}
