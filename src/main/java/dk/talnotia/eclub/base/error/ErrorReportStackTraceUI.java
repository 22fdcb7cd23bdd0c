/*
 * Read-only, multi-line, scrolling text field that shows the stack trace of the controller's
 * report, filled once in createUI.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ErrorReportStackTraceUI extends UIComposer {
	
	private ErrorReportStackTraceCTR control;
	private ClubLeadText txStackTrace;

	public ErrorReportStackTraceUI(Composite parent,
			ErrorReportStackTraceCTR control) {		
		super(parent);
		this.control = control;		
	}

	@Override
	protected void createUI() {
		txStackTrace = new ClubLeadText(composite, 10000000, 
				SWT.MULTI | 
				SWT.BORDER | 
				SWT.V_SCROLL);
		txStackTrace.setLayoutData(UITools.getFormData());
		txStackTrace.setEditable(false);
		// Because the report is read here, the text is fixed when the tab is built; init is empty
		// and never refreshes it.
		String stackTrace = control.getErrorReportDTO().getStacktrace();
		// A null stack trace shows the localized textNoStackTrace text instead of passing null to
		// setText.
		txStackTrace.setText(stackTrace == null ? getCustomText("textNoStackTrace") : stackTrace);
	}

	protected void init() {
	}
}
