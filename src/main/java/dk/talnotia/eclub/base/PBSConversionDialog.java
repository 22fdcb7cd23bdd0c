/*
 * Dialog that converts a PBS file. The user picks a file, optionally gives the original PBS and
 * debitor group numbers or ticks boxes to ignore them, and enters new CVR, PBS and debitor
 * numbers. On OK, PBSConverter produces the new content, which is shown as a plain-text document
 * and written beside the source file. The constructor builds the widgets before wiring listeners,
 * because the listeners use the fields createUI() sets. The OK button's state is recomputed by
 * updateEnablements() as the file, CVR and PBS fields change.
 */
package dk.talnotia.eclub.base;

import com.google.common.base.Charsets;

import dk.talnotia.eclub.gl.eft.PBSConverter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.swt.composite.FormComposer;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.File;
import java.io.FileInputStream;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PBSConversionDialog extends UIDialog
{
	private static final Logger log = LoggerFactory.getLogger(PBSConversionDialog.class);

	private ClubLeadButton btOk;
	private ClubLeadButton btCancel;

	private ClubLeadButton btLookup;

	private ClubLeadText txOriginalPbsNo;
	private ClubLeadText txOriginalDebitorGruppeNo;
	private ClubLeadText txNewCvrNo;
	private ClubLeadText txNewPbsNo;
	private ClubLeadText txNewDebNo;
	private ClubLeadButton btIgnorePbsNo;
	private ClubLeadButton btIgnoreDebNo;
	/**
	 * Read-only; only the lookup button's file dialog fills it.
	 */
	private Text txFile;

	public PBSConversionDialog(Shell parent)
	{
		super(parent);

		createUI();
		initListeners();
	}

	public void createUI()
	{
		shell.setSize(500, 350);
		FormComposer fc = new FormComposer(shell);
		// The OK and cancel buttons are later fetched by the same localized texts used to create
		// them, so creation and lookup must use identical keys.
		fc.addBottomButtons(new String[] { ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"),
		                                   ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"), }, SWT.RIGHT);
		fc.initComponents();

		shell.setText(getCustomText("PBSConversionDialog.title"));
		Composite main = fc.getMainComposite();

		btOk = fc.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_OK"));
		btCancel = fc.getBottomButton(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

		btLookup = new ClubLeadButton(main, SWT.PUSH);
		btLookup.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.INFO_16));

		Label lbFile = new Label(main, SWT.NONE);
		lbFile.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_FILENAME"));

		txFile = new Text(main, SWT.BORDER);
		txFile.setEditable(false);

		Label lbOriginalPbsNo = new Label(main, SWT.NONE);
		lbOriginalPbsNo.setText(getCustomText("PBSConversionDialog.lbOriginalPbsNo"));
		txOriginalPbsNo = new ClubLeadText(main, 8);

		Label lbOriginalDebitorgruppeNo = new Label(main, SWT.NONE);
		lbOriginalDebitorgruppeNo.setText(getCustomText("PBSConversionDialog.lbOriginalDebitorGruppeNo"));
		txOriginalDebitorGruppeNo = new ClubLeadText(main, 5);

		Label lbIgnorePbsNo = new Label(main, SWT.NONE);
		lbIgnorePbsNo.setText(getCustomText("PBSConversionDialog.lbIgnorePbsNo"));
		btIgnorePbsNo = new ClubLeadButton(main, SWT.CHECK);

		Label lbIgnoreDebNo = new Label(main, SWT.NONE);
		lbIgnoreDebNo.setText(getCustomText("PBSConversionDialog.lbIgnoreDebNo"));
		btIgnoreDebNo = new ClubLeadButton(main, SWT.CHECK);

		Label lbNewCvrNo = new Label(main, SWT.NONE);
		lbNewCvrNo.setText(getCustomText("PBSConversionDialog.lbNewCvrNo"));
		txNewCvrNo = new ClubLeadText(main, 8);

		Label lbNewPbsNo = new Label(main, SWT.NONE);
		lbNewPbsNo.setText(getCustomText("PBSConversionDialog.lbNewPbsNo"));
		txNewPbsNo = new ClubLeadText(main, 8);

		Label lbNewDebNo = new Label(main, SWT.NONE);
		lbNewDebNo.setText(getCustomText("PBSConversionDialog.lbNewDebNo"));
		txNewDebNo = new ClubLeadText(main, 5);

		RowBuilder builder = new RowBuilder(0, 0);

		// Shared bounds make the label and field columns of the text rows line up; the file row
		// and the checkbox rows use their own bounds.
		int labelLeft = 0;
		int labelRight = 38;
		int txLeft = 40;
		int txRight = 80;

		builder.addLeadingControl(lbFile, 0, 20);
		builder.addControl(txFile, 22, 73);
		builder.addControl(btLookup.getControl(), 75, 80);

		builder.addLeadingControl(lbOriginalPbsNo, labelLeft, labelRight);
		builder.addControl(txOriginalPbsNo.getControl(), txLeft, txRight);

		builder.addLeadingControl(lbOriginalDebitorgruppeNo, labelLeft, labelRight);
		builder.addControl(txOriginalDebitorGruppeNo.getControl(), txLeft, txRight);

		builder.addLeadingControl(btIgnorePbsNo.getControl(), 10, 20);
		builder.addControl(lbIgnorePbsNo, 20, 80);

		builder.addLeadingControl(btIgnoreDebNo.getControl(), 10, 20);
		builder.addControl(lbIgnoreDebNo, 20, 80);

		builder.addLeadingControl(lbNewCvrNo, labelLeft, labelRight);
		builder.addControl(txNewCvrNo.getControl(), txLeft, txRight);

		builder.addLeadingControl(lbNewPbsNo, labelLeft, labelRight);
		builder.addControl(txNewPbsNo.getControl(), txLeft, txRight);

		builder.addLeadingControl(lbNewDebNo, labelLeft, labelRight);
		builder.addControl(txNewDebNo.getControl(), txLeft, txRight);

		// OK stays disabled until updateEnablements() finds the file, new CVR and new PBS fields
		// filled.
		btOk.setEnabled(false);

	}
	
	public void updateEnablements()
	{
		// OK needs a file plus new CVR and PBS numbers; the new debitor number and both original
		// numbers are optional. For example, with the file and CVR set but PBS empty, OK stays
		// disabled.
		btOk.setEnabled(!StringUtils.isEmpty(txFile.getText()) && !StringUtils.isEmpty(txNewCvrNo.getText()) && !StringUtils.isEmpty(txNewPbsNo.getText()));
	}

	private void initListeners()
	{
		btIgnorePbsNo.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Ticking clears and disables both original fields, then forces ignore-debitor
				// ticked and locked. Unticking re-enables both original fields and unticks and
				// unlocks ignore-debitor.
				if (btIgnorePbsNo.getSelection())
				{
					txOriginalPbsNo.setText("");
					txOriginalDebitorGruppeNo.setText("");
				}

				txOriginalPbsNo.setEnabled(!btIgnorePbsNo.getSelection());
				txOriginalDebitorGruppeNo.setEnabled(!btIgnorePbsNo.getSelection());

				btIgnoreDebNo.setSelection(btIgnorePbsNo.getSelection());
				btIgnoreDebNo.setEnabled(!btIgnorePbsNo.getSelection());
			}
		});

		btIgnoreDebNo.addSelectionListener(new SelectionAdapter()
		{			
			@Override
			public void widgetSelected(SelectionEvent e)
			{				
				if (btIgnoreDebNo.getSelection())
				{
					txOriginalDebitorGruppeNo.setText("");
				}
				
				// The debitor field is enabled only when neither ignore box is ticked.
				txOriginalDebitorGruppeNo.setEnabled(!btIgnoreDebNo.getSelection() && !btIgnorePbsNo.getSelection());
				
			}
		});

		btLookup.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				FileDialog filedialog = new FileDialog(shell);
				String file = filedialog.open();

				// open() returns null when the user cancels, leaving the previous file choice in
				// place.
				if (file != null)
				{
					txFile.setText(file);
					updateEnablements();
				}
			}
		});
		
		btOk.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Required fields must be filled in
				if (!StringUtils.isEmpty(txFile.getText()) && !StringUtils.isEmpty(txNewCvrNo.getText()) && !StringUtils.isEmpty(txNewPbsNo.getText()))
				{

					try
					{
						File file = new File(txFile.getText());
						PBSConverter converter = new PBSConverter();

						// A disabled original field, meaning its ignore box is ticked, is passed
						// to the converter as null rather than as its text.
						String originalPbsNo = txOriginalPbsNo.getEnabled() ? txOriginalPbsNo.getText() : null;
						String orginalDebitorGruppeNo = txOriginalDebitorGruppeNo.getEnabled() ? txOriginalDebitorGruppeNo.getText() : null;
						String newCvrNo = txNewCvrNo.getText();
						String newPbsNo = txNewPbsNo.getText();
						// The new debitor number is passed even when empty, since it is not a
						// required field.
						String newDebNo = txNewDebNo.getText();

						String fileContent;
						// try-with-resources closes the input stream before viewing and saving,
						// whether or not the conversion throws.
						try (FileInputStream in = new FileInputStream(file))
						{
							fileContent = converter.convertFile(in, 
									                            originalPbsNo, orginalDebitorGruppeNo,
																newCvrNo, newPbsNo, newDebNo);
						}
						// Viewing comes before saving. The saved bytes are the same text encoded
						// as ISO-8859-1, where characters outside that charset become replacement
						// bytes. For example, /data/pay.txt is written to /data/extract_pay.txt.
						MIMEDocument doc = MIMEDocument.getFromString(MIMEType.PLAINTEXT, fileContent);
						DocumentUtil.view(doc);
						// Save next to the original file, with the file name prefixed
						FileTools.saveFile(new File(file.getParentFile(), "extract_" + file.getName()), fileContent.getBytes(Charsets.ISO_8859_1));
						// The dialog closes only after viewing and saving succeed. On any
						// exception it stays open, and the error is shown to the user and logged.
						close();
					}
					catch (Exception e1)
					{
						// The error is logged with its stack trace at debug level only. The
						// message box shows the exception's toString(), which holds its class name
						// and message, under the dialog's own title.
						log.debug(e1.toString(), e1);
						MessageBox mb = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
						mb.setText(shell.getText());
						mb.setMessage(e1.toString());
						mb.open();
					}

				}
			}
		});

		// The CVR field rechecks OK only when focus enters or leaves it, so a typed CVR number
		// counts once focus moves on. The PBS field below rechecks on every key release.
		txNewCvrNo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent event)
			{
				updateEnablements();
			}
			
			public void focusGained(FocusEvent event)
			{
				updateEnablements();
			}
		});
		
		txNewPbsNo.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyReleased(KeyEvent event)
			{
				updateEnablements();
			}
		});

		// Cancel closes without converting or saving.
		btCancel.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				close();

			}
		});
	}
}
