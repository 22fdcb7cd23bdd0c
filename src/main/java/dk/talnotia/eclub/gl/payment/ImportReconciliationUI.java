/*
 * Lets the user pick one reconciliation file, reads it fully into memory and passes the bytes to
 * ImportReconciliationCTR.importFile. When the controller returns a result, the counts of
 * successful and failed entries are shown and the dialog closes. A null result leaves the dialog
 * open, because the controller has already reported the problem, possibly through
 * showImportErrors. The constructor builds all widgets before attaching listeners, so handlers can
 * use any of them.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ImportReconciliationUI extends UIDialog {
    
    // widgets
    private Label lbTitle;
    private Label lbFilename;
    private Text txFilename;
    private Button btBrowse;
    private Button btImport;
    private Button btCancel;

    
    private final ImportReconciliationCTR control;

    public ImportReconciliationUI(ImportReconciliationCTR reconciliationCTR, Shell parent) {
        super(parent);
        control = reconciliationCTR;

        createUI();
        initListeners();
    }
    
    protected void createUI() {
        shell.setSize(ScalingTools.scalePixel(500), ScalingTools.scalePixel(135));
        shell.setLayout(new FillLayout());
        shell.setLayout(new FormLayout());
        Composite coTop = new Composite(shell, SWT.BORDER);
        Composite coButtom = new Composite(shell, SWT.NONE);

        coTop.setLayout(new FormLayout());
        coButtom.setLayout(new FormLayout());

        coTop.setBackground(Colors.headerBackground());

        // The header is a fixed 35 pixels high (0 percent plus a 35-pixel offset), not a
        // proportion of the shell; the body fills from there to the bottom.
        coTop.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(0, 35)));
        coButtom.setLayoutData(UITools.getFormData(new FormAttachment(0,35), UITools.HUNDRED));

        RowBuilder rw = new RowBuilder(0, 0, 5, 5);

        lbTitle = new Label(coTop, SWT.NONE);
        lbTitle.setText(getCustomText("ImportReconciliationUI.title"));
        lbTitle.setFont(Fonts.header());
        lbTitle.setBackground(Colors.headerBackground());
        rw.addLeadingControl(lbTitle);

        rw = new RowBuilder(0, 0, 5, 5);
        rw.setSpaceBetweenControls(10);
        rw.setSpaceBetweenRows(10);

        lbFilename = new Label(coButtom, SWT.NONE);
        lbFilename.setText(getCustomText("ImportReconciliationUI.lbFilename"));
        rw.addLeadingControl(lbFilename, 0, 30);
        txFilename = new Text(coButtom, SWT.BORDER);
        rw.addControl(txFilename, 30, 80);
        btBrowse = new Button(coButtom, SWT.PUSH);
        btBrowse.setText(getCustomText("ImportReconciliationUI.btBrowse"));
        rw.addControl(btBrowse, 81, 100);

        btImport = new Button(coButtom, SWT.PUSH);
        btImport.setText(getCustomText("ImportReconciliationUI.btImport"));
        rw.addLeadingControl(btImport, 61, 80);
        btCancel = new Button(coButtom, SWT.PUSH);
        btCancel.setText(
                ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
        rw.addControl(btCancel, 81, 100);

    }
    
	public void initListeners() {
		btBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A cancelled file dialog gives null and leaves the field as it was.
				File importFile = DialogFactory.getFileDialog(shell, SWT.OPEN, null);
				if (importFile != null) {
					txFilename.setText(importFile.getPath());
				}
			}
		});

		btImport.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A null or blank field does nothing and the dialog stays open.
				if ((txFilename.getText() != null)
						&& (!txFilename.getText().trim().equals(""))) {
					File importFile = new File(txFilename.getText());
					// A path that is not a readable regular file is ignored without any message.
					if (importFile.isFile() && importFile.canRead()) {
						// try-with-resources closes the stream whether the import succeeds,
						// returns null or throws.
						try (FileInputStream fileInputStream = new FileInputStream(
									importFile)) {
							ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
							int c;
							// Reads one byte per call until read returns -1 at end of file,
							// collecting the whole file in memory before anything is sent.
							while ((c = fileInputStream.read()) != -1) {
								byteArrayOutputStream.write(c);
							}
							CashCollectionReconciliationImportDTO importDTO = control
									.importFile(byteArrayOutputStream
											.toByteArray());
							// Null means the controller failed and has already reported it, so the
							// dialog stays open for another try.
							if (importDTO != null) {

								// The information dialog receives the two counts as strings, for
								// example "12" successful and "3" failed.
								DialogFactory
										.openInformationDialog(
												shell,
												"ImportedReconciliation",
												new Object[] {
														Integer.toString(importDTO.getSuccesful()),
														Integer.toString(importDTO.getFailed()) });
								close();
							}
						} catch (IOException ie) {
							SystemExceptionHandler.getSingleton().handle(ie);
						}

					}

				}
			}
		});

		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}

    /**
     * The text from the controller, such as "BadFileFormat", is passed unchanged to
     * DialogFactory.openErrorDialog on this dialog's shell.
     */
    public void showImportErrors(String errorKey) {
        DialogFactory.openErrorDialog(shell, errorKey);
    }
}
