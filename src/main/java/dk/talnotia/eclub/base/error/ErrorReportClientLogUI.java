/*
 * Shows the client log stored in the error report as read-only, scrollable, multi-line text. The
 * text is filled in createUI, so init has nothing left to do.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class ErrorReportClientLogUI extends UIComposer {

	private ErrorReportClientLogCTR control;

	public ErrorReportClientLogUI(Composite composite, ErrorReportClientLogCTR control) {
		super(composite);
		this.control = control;
	}

	private ClubLeadText txClientLog;

	@Override
	protected void createUI() {
		// The field allows up to 10,000,000 characters so a large log fits.
		txClientLog = new ClubLeadText(composite, Integer.valueOf(10000000), SWT.BORDER | SWT.MULTI | SWT.V_SCROLL
				| SWT.H_SCROLL);
		txClientLog.setLayoutData(UITools.getFormData());
		txClientLog.setEditable(false);
		// The stored log is zipped bytes, and a null log shows the localized "textNoClientLog"
		// text instead.
		byte[] zippedClientLog = control.getErrorReportDTO().getClientLog();
		try {
			// Unzipped bytes are decoded as UTF-8; an IOException from unzipping goes to the
			// system handler, and setText is skipped.
			txClientLog.setText(zippedClientLog == null ? getCustomText("textNoClientLog")
					: new String(new ZipUtil().unzip(control.getErrorReportDTO().getClientLog()),
							"UTF-8"));
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}
	
	protected void init() {
	}
}
