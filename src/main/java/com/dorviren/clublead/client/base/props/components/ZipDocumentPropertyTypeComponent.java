/*
 * Provides a property editor for a zip document value. create builds a small form with a read-only
 * type field, a read-only value field and an import button. The button's listener loads a document
 * and stores it in doc, and updateView refreshes both text fields from doc. create must run before
 * setValue, getControl or setEnabled, because those use widgets that create builds.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.ExternalEditor;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.io.File;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZipDocumentPropertyTypeComponent extends BasePropertyTypeComponent<ZipDocument> {
  private static final Logger log = LoggerFactory.getLogger(ZipDocumentPropertyTypeComponent.class);

  private ClubLeadButton btImport;
  private ClubLeadText txValue;
  private ClubLeadText txType;

  /**
   * Current value returned by getValue; null means no document, which shows as an empty value
   * text.
   */
  private ZipDocument doc;
  private ExternalEditor editor;

  @Override
  public void create(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    GridData gridData = new GridData(GridData.FILL_BOTH);
    gridData.heightHint = 80;
    composite.setLayoutData(gridData);
    composite.setLayout(UITools.getFormLayout());

    FormBuilder formBuilder = new FormBuilder(composite);

    // Both text fields are read-only, so the import button (or setValue) is the only way the shown
    // value changes.
    txType = new ClubLeadText(composite, 40);
    txType.setEditable(false);

    formBuilder.addFullRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"), txType.getControl());

    txValue = new ClubLeadText(composite, 40);
    txValue.setEditable(false);

    formBuilder.addFullRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_VALUE"), txValue.getControl());

    ButtonComposite buttonComposite = new ButtonComposite(composite);
    btImport = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_IMPORT"));

    initListeners();
  }

  private void initListeners() {
    btImport.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent event) {

        File file;
        // If an external editor is pending, its temporary file is imported instead of asking the
        // user, and the reference is cleared so the next click opens the file dialog again.
        if (editor != null) {
          file = editor.getTemporaryFile();
          editor = null;
        }
        else {
          file = DialogFactory.getFileDialog(btImport.getShell(), SWT.OPEN, new String[] { "*.zip" });
        }

        // A null file leaves doc and the view unchanged.
        if (file != null) {
          try {
            // getFromFile throws before doc is assigned, so on an IOException the previous
            // document stays in place; the error goes to the shared exception handler.
            doc = ZipDocument.getFromFile(file);
            updateView();
          } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
          }
        }
      }
    });
  }

  private void updateView() {
    if (doc != null) {

      // The name is cut to at most 30 characters and newlines become spaces, keeping the text
      // single-line. A 45-character name shows its first 30 characters plus "[...]", a
      // 12-character name shows as is, and the suffix is added whenever min reaches 30.
      final int MIN = 30;
      int min = Math.min(MIN, doc.getName().length());

      txValue.setText(
          new String(doc.getName().toCharArray(), 0, min).replaceAll("\\n", " ") + ((min < MIN) ? "" : "[...]"));
    }
    else {
      txValue.setText("");
    }

    // The type text is set to the zip MIME name whether or not a document is present.
    txType.setText(MIMEType.ZIP.getExternalName());
  }

  @Override
  public Control getControl() {
    // Returns the value text field rather than the surrounding composite.
    return txValue.getControl();
  }

  @Override
  public ZipDocument getValue() {
    return doc;
  }

  @Override
  public void setValue(ZipDocument value) {
    // Stores the given reference and redraws; null clears the value text.
    this.doc = value;
    updateView();
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Only the import button is toggled, since both text fields are read-only anyway.
    btImport.setEnabled(enabled);
  }

}
