/*
 * Opens a JasperPrint in a report viewer dialog with a given title. The constructor puts the
 * report and title into the model before creating the dialog, because the dialog constructor reads
 * the title from the model.
 */
package com.dorviren.clublead.client.reporting.jasper;

import com.dorviren.clublead.client.base.BaseDialogController;

import net.sf.jasperreports.engine.JasperPrint;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for the report viewer.
 */
public final class JasperReportController extends BaseDialogController<JasperReportModel> {
	private final static Logger log = LoggerFactory.getLogger(JasperReportController.class);

  private final JasperReportDialog dialog;

	public JasperReportController(Shell parent, final JasperPrint report, final String title) {
		super(new JasperReportModel());
		
		getModel().report.set(report);
		getModel().title.set(title);
		
		// A null parent selects the dialog constructor that builds a top-level window with full
		// shell trim.
		if (parent == null) {
		  this.dialog = new JasperReportDialog(this);
		} else {
		  this.dialog = new JasperReportDialog(parent, this);
		}
		
		initController();
	}

	@Override
  public JasperReportDialog getDialog() {
		return dialog;
	}

	@Override
  protected Point getSizeHint() {
	  // The viewer dialog asks for a fixed 1024 by 720 pixel size.
	  return new Point(1024, 720);
	}

}
