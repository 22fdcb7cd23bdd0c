/*
 * Lets the user pick a bank validation file from disk and parses it with the parser the property
 * type supplies. It keeps the parsed document together with the file's name. The constructor
 * rejects a null property type, and create builds a read-only name field plus an Import button
 * whose listener does the parsing. getValue pairs the shown name with the last parsed or set
 * document, and setValue restores both.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.base.props.BankValidationFilePropertyType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.File;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BankValidationFilePropertyTypeComponent extends BasePropertyTypeComponent<BankValidationFile> {

	private static final Logger log = LoggerFactory.getLogger(BankValidationFilePropertyTypeComponent.class);
	private ClubLeadButton importButton;
	private ClubLeadText fileNameTxt;
	private MIMEDocument document;
	private final BankValidationFilePropertyType bankValidationFilePropertyType;

	/**
	 * checkNotNull throws on null, so the import listener can reach the parser through this final
	 * field.
	 */
	public BankValidationFilePropertyTypeComponent(final BankValidationFilePropertyType bankValidationFilePropertyType) {
		this.bankValidationFilePropertyType = Preconditions.checkNotNull(bankValidationFilePropertyType);
	}

	@Override
	public void create(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		GridLayout gridLayout = new GridLayout(2, true);
		// The columns are built equal and then switched off, so the label column keeps its natural
		// width.
		gridLayout.makeColumnsEqualWidth = false;
		composite.setLayout(gridLayout);

		new ClubLeadLabel(composite, getCustomText("Filename")); //$NON-NLS-1$

		fileNameTxt = new ClubLeadText(composite);
		fileNameTxt.setLayoutData(new GridData(GridData.FILL_BOTH));
		// The name changes only through an import or setValue.
		fileNameTxt.setEditable(false);

		ButtonComposite buttonComposite = new ButtonComposite(composite);
		importButton = buttonComposite.addRight(getCustomText("Import")); //$NON-NLS-1$

		initListener();
	}

	private void initListener() {
		importButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// A null file leaves both the document and the name as they were.
				File file = DialogFactory.getFileDialog(importButton.getShell(), SWT.OPEN, null);
				if (file != null) {
					try {
						// The document is assigned before the name is shown. If parse throws
						// IOException, neither changes and the error goes to the shared exception
						// handler.
						document = bankValidationFilePropertyType.getBankValidationDocumentParser().parse(file);
						fileNameTxt.setText(file.getName());
					} catch (IOException e) {
						SystemExceptionHandler.getSingleton().handle(e);
					}
				}
			}
		});

	}

	@Override
	public Control getControl() {
		return null;
	}

	@Override
	public BankValidationFile getValue() {
		// Name and document come from separate fields; before any import or setValue the document
		// is still null.
		return new BankValidationFile(fileNameTxt.getText(), document);
	}

	@Override
	public void setValue(BankValidationFile value) {
		// value must not be null; both its file and its name replace the current ones.
		this.document = value.getFile();
		fileNameTxt.setText(value.getFileName());
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the button is toggled; the name field stays read-only either way.
		importButton.setEnabled(enabled);
	}

}
