package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.io.File;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Wizard page for download mode. Runs the extract, writes the CSV or XLSX file to
 * a file the user picks in a save dialog, and shows the outcome.
 * {@link #canLeavePageForNext} is false until the file has been downloaded.
 */
public class WizardPageExtractDownload extends ClubLeadWizardPage {

	private static final int TEXT_WIDTH = 550;
	private static final int BLOCK_GAP = 20;
	private static final int TEXT_GAP = 4;

	// Minimum size of the download button, the primary action of this page.
	private static final int DOWNLOAD_BUTTON_MINIMUM_WIDTH = 160;
	private static final int DOWNLOAD_BUTTON_HEIGHT = 32;

	private final WizardExtractAndApply wizard;

	private ClubLeadRadioGroup grFormat;
	private ClubLeadButton btDownload;
	private ClubLeadLabel lbStatus;

	private final ExtractDownloadOutcome outcome = new ExtractDownloadOutcome();

	public WizardPageExtractDownload(final WizardExtractAndApply wizard) {
		super(wizard, "ExtractDownload");
		this.wizard = wizard;
	}

	@Override
	protected void create() {
		composite.setLayout(UITools.getGridLayout(1));

		// Explanation
		final ClubLeadLabel lbExplanation = new ClubLeadLabel(composite, getCustomText("WizardPageExtractDownload.lbExplanation"), SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, false).hint(TEXT_WIDTH, SWT.DEFAULT).applyTo(lbExplanation.getLabel());

		// Format selection - CSV by default.
		final ClubLeadLabel lbFormat = new ClubLeadLabel(composite, getCustomText("WizardPageExtractDownload.lbFormat"), SWT.NONE);
		GridDataFactory.fillDefaults().indent(0, BLOCK_GAP).applyTo(lbFormat.getLabel());

		grFormat = new ClubLeadRadioGroup();
		grFormat.add(composite, getCustomText("WizardPageExtractDownload.rbCsv"), ExportFileFormat.CSV_RFC4180)
				.getControl().setLayoutData(GridDataFactory.fillDefaults().indent(0, TEXT_GAP).create());
		grFormat.add(composite, getCustomText("WizardPageExtractDownload.rbXlsx"), ExportFileFormat.XLSX)
				.getControl().setLayoutData(GridDataFactory.fillDefaults().indent(0, TEXT_GAP).create());
		grFormat.setSelection(ExportFileFormat.CSV_RFC4180);

		// Hint about the Excel format, indented under the radio it applies to.
		final ClubLeadLabel lbXlsxHint = new ClubLeadLabel(composite, getCustomText("WizardPageExtractDownload.lbXlsxHint"), SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, false).indent(BLOCK_GAP, TEXT_GAP).hint(TEXT_WIDTH, SWT.DEFAULT).applyTo(lbXlsxHint.getLabel());

		// Download button - the page's single action.
		btDownload = new ClubLeadButton(composite, getCustomText("WizardPageExtractDownload.btDownload"), ShockIconsImageDescriptor.DOWNLOAD_16, SWT.PUSH);
		FontFactory.changeFontStyle(btDownload.getControl(), SWT.BOLD);
		btDownload.getControl().setLayoutData(GridDataFactory.fillDefaults().indent(0, BLOCK_GAP)
				.minSize(DOWNLOAD_BUTTON_MINIMUM_WIDTH, DOWNLOAD_BUTTON_HEIGHT).align(SWT.BEGINNING, SWT.CENTER).create());
		btDownload.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				download();
			}
		});

		// Outcome line - filled after each download attempt.
		lbStatus = new ClubLeadLabel(composite, "", SWT.WRAP);
		GridDataFactory.fillDefaults().grab(true, false).indent(0, 10).hint(TEXT_WIDTH, SWT.DEFAULT).applyTo(lbStatus.getLabel());
	}

	/**
	 * Asks for a target file, runs the extract download into it and reports the
	 * outcome on the page.
	 */
	private void download() {
		final ExportFileFormat format = (ExportFileFormat) grFormat.getSelection();
		// XLSX maps to the Excel MIME type and any other format to CSV. The MIME type only
		// supplies the file extension here.
		final MIMEType mimeType = format == ExportFileFormat.XLSX ? MIMEType.MSEXCELX : MIMEType.CSV;

		// Suggests the wizard's download name plus extension, starting in the user's home
		// directory. A name of "members" with CSV gives "members.csv".
		final File file = DialogFactory.getFileDialog(getShell(), SWT.SAVE, new String[] { "*." + mimeType.getDefaultExtension() }, wizard.getExtractDownloadFileName() + "." + mimeType.getDefaultExtension(), System.getProperty("user.home"));
		if (file == null) {
			// Save dialog cancelled - nothing written, nothing reported.
			return;
		}

		// The previous outcome is cleared only after a file was chosen, so cancelling the dialog
		// keeps the last message.
		setErrorMessage(null);
		lbStatus.setText("");

		final ClientExtractDownloadRunner runner = new ClientExtractDownloadRunner(getShell(), wizard.getExtractSpec(), format, file);
		final ExtractDownloadResultDTO result = runner.run();
		if (result == null) {
			// No result - nothing is reported.
			return;
		}

		// Recorded before any message is shown, because canLeavePageForNext reads this outcome.
		outcome.record(result.getStatus());

		switch (result.getStatus()) {
			case READY:
				// When the Excel row limit was exceeded, the READY text says the file was written
				// as CSV. The path shown comes from the runner's saved file, not from the chosen
				// one.
				lbStatus.setText(getCustomText(result.isExcelLimitExceeded() ? "WizardPageExtractDownload.lbDownloadedAsCsv" : "WizardPageExtractDownload.lbDownloaded", result.getRowCount(),
						runner.getSavedFile().getAbsolutePath()));
				break;
			case CANCELLED:
				lbStatus.setText(getCustomText("WizardPageExtractDownload.lbCancelled"));
				break;
			default:
				// Without a failure message, the run key is shown so the failed run can still be
				// identified.
				setErrorMessage(result.getFailureMessage() != null
						? getCustomText("WizardPageExtractDownload.lbFailed", result.getFailureMessage())
						: getCustomText("WizardPageExtractDownload.lbFailedUnexpected", String.valueOf(result.getRunKey())));
				break;
		}
		// Relays out the page because the wrapped status text can change height.
		composite.layout(true, true);
		// Refreshes the buttons so Next follows the new outcome.
		updateWizardPage();
	}

	@Override
	protected boolean canLeavePageForNext() {
		return outcome.isDownloaded();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Fresh entry starts without any previous download outcome.
		wizard.clearContinuation();

		outcome.reset();
		setErrorMessage(null);
		// lbStatus is null until create has run.
		if (lbStatus != null) {
			lbStatus.setText("");
		}
		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		return true;
	}

	@Override
	protected boolean shouldAppear() {
		return wizard.isDownloadMode();
	}
}
