/*
 * Shows the report's model-fields dump as read-only text: create takes the zipped bytes from the
 * model's errorReport field, unzips them and decodes the result as UTF-8.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.BaseView;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ErrorReportModelFieldsView extends
		BaseView<ErrorReportModelFieldsModel, ErrorReportModelFieldsController> {

	private ClubLeadText txModelFields;

	protected ErrorReportModelFieldsView(Composite parent,
			ErrorReportModelFieldsController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		txModelFields = new ClubLeadText(this, Integer.valueOf(10000000),
				SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
		txModelFields.setLayoutData(UITools.getFormData());
		txModelFields.setEditable(false);
		// A null array means the report has no model fields, so the localized textNoClientLog text
		// is shown instead of unzipping anything.
		final byte[] clientModelFields = getModel().errorReport.get()
				.getModelFields();
		try {
			txModelFields
					.setText(clientModelFields == null ? this.getCustomText(
							"textNoClientLog", new Object[] {}) : new String(
							new ZipUtil().unzip(getModel().errorReport.get()
									.getModelFields()), "UTF-8"));
		} catch (IOException e) {
			// If unzipping fails, the text widget is left as created and the error is passed to
			// the shared handler.
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
}
