/*
 * Builds the log tab's view: a read-only scrolling text area above a button row, with a save
 * button on the left and a log button on the right. The log button asks the controller to refresh,
 * and the controller stores the text in its model. A "log" property listener on that model copies
 * the new value into the text area and recomputes whether saving is allowed. Saving writes the
 * model's current log to a file the user picks.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.charset.Charset;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientLogComposite extends Composite
{

	private static final Logger log = LoggerFactory.getLogger(ClientLogComposite.class);

	private final ClientLogCTR control;
	private static final BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(ClientLogComposite.class);
	private ClubLeadButton btLog;
	private ClubLeadButton btSave;

	private Text txLog;

	public ClientLogComposite(Composite parent, ClientLogCTR clientLogCTR)
	{
		super(parent, SWT.NONE);
		this.control = clientLogCTR;

		this.createUI();
	}

	private void createUI()
	{
		this.setLayout(UITools.getFormLayout(0, 0));

		ButtonComposite buttonComposite = new ButtonComposite(this);
		this.btSave = buttonComposite.addLeft(bundleHandle.getText("ClientLogComposite.btSave"));
		this.btLog = buttonComposite.addRight(bundleHandle.getText("ClientLogComposite.btLog"));

		this.txLog = new Text(this, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY);
		// The attachments stretch the text across the full width and down to the button row, with
		// a 3-pixel offset from it.
		this.txLog.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0), new FormAttachment(buttonComposite, -3)));
		this.txLog.setBackground(Colors.dialogBackground());

		this.initListeners();
		// Runs once at build time so the save button reflects the model's log before any refresh
		// has fired the listener.
		this.updateEnablements();
	}

	private void initListeners()
	{
		this.btLog.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				actionLog();
			}
		});

		this.btSave.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				actionSave();
			}
		});

		this.control.getModel().addPropertyChangeListener("log", new PropertyChangeListener()
		{
			@Override
			public void propertyChange(PropertyChangeEvent evt)
			{
				txLog.setText((String) evt.getNewValue());
				updateEnablements();
			}
		});
	}

	private void actionSave()
	{
		File saveFile = SimpleDialogFactory.getFileDialog(getShell(), SWT.SAVE, new String[]
		{ "*.log", "*.txt" }, "client.log");
		// A null file means the dialog was cancelled, so nothing is written.
		if (saveFile != null)
		{
			// Encodes as Cp1252, so String.getBytes replaces any character that charset cannot map
			// with its replacement byte; the log is non-null here because updateEnablements makes
			// the button depend on it.
			FileTools.saveFile(saveFile, control.getModel().getLog().getBytes(Charset.forName("Cp1252")));
		}
	}

	private void actionLog()
	{
		this.control.refreshLog(null);
	}

	private void updateEnablements()
	{
		this.btSave.setCondition(this.control.getModel().getLog() != null, "condNoLogRetrieved");
	}
}
