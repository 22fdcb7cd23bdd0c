/*
 * Presents a MIMEDocument property as two read-only rows, its type name and a short text preview
 * of its content, plus Edit and Import buttons. Import replaces the held document with one read
 * from a file, and Edit hands the current document to the external editor set in the system
 * configuration. Both buttons refresh the preview and fire a value change when they succeed. The
 * doc field is the one value shared by the button handlers, updateView, getValue and setValue.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.google.common.base.Charsets;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditor;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;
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

public class MIMEDocumentPropertyTypeComponent extends BasePropertyTypeComponent<MIMEDocument> {

    private static final Logger log = LoggerFactory.getLogger(MIMEDocumentPropertyTypeComponent.class);

    private ClubLeadButton btEdit;
    private ClubLeadButton btImport;
    private ClubLeadText txValue;
    private ClubLeadText txType;

    private MIMEDocument doc;
    private ExternalEditor editor;

    @Override
    public void create(final Composite parent) {

        Composite composite = new Composite(parent, SWT.NONE);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        // Fills the parent in both directions but asks for a height of 100 pixels.
        gridData.heightHint = 100;
        composite.setLayoutData(gridData);
        composite.setLayout(UITools.getFormLayout());

        FormBuilder formBuilder = new FormBuilder(composite);

        txType = new ClubLeadText(composite, 40);
        txType.setEditable(false);
        formBuilder.addFullRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"), txType.getControl());

        txValue = new ClubLeadText(composite, 40);
        txValue.setEditable(false);
        formBuilder.addFullRow(ClientBundleHandleFactory.getGeneral().getText("_eClub_VALUE"), txValue.getControl());

        ButtonComposite buttonComposite = new ButtonComposite(composite);
        btEdit = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"));
        btImport = buttonComposite.addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_IMPORT"));

        // Listeners are attached only after both buttons exist, because initListeners refers to
        // them.
        initListeners();

    }

    private void initListeners() {

        btImport.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {

                File file;

                // When an editor is held, its temporary file is imported and the reference is
                // cleared, so the next import asks again; otherwise the user picks a file through
                // a dialog.
                if (editor != null) { //we got some file
                    file = editor.getTemporaryFile();
                    editor = null;
                } else {
                    file = DialogFactory.getFileDialog(btImport.getShell(), SWT.OPEN, null);
                }

                // A null file leaves doc, the preview and the listeners untouched.
                if (file != null) {
                    try {
                        doc = MIMEDocument.getFromFile(file);
                        updateView();
                        fireValueChange();
                    } catch (IOException e) {
                        SystemExceptionHandler.getSingleton().handle(e);
                    }
                }

            }
        });

        btEdit.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                // Edit does nothing until a document has been imported or set.
                if (doc != null) {

                    try {
                        // After the editor call returns, the preview is rebuilt from doc and a
                        // change is fired; an EditorException is only logged, and no change is
                        // fired.
                        ExternalEditorFactory.edit(doc, DataCache.getSystemConfiguration().getEditorConfiguration());
                        updateView();
                        fireValueChange();
                    } catch (EditorException e) {
                        log.error(e.toString(), e);
                    }

                }

            }
        });

    }

    private void updateView() {

        if (doc != null) {

            String valueAsText;

            // With a known encoding, the whole value is decoded and then cut to 30 characters;
            // without one, only the first 30 bytes are decoded as UTF-8, so a 4000-byte document
            // decodes just 30 bytes.
            if (doc.hasEncoding()) {
                valueAsText = new String(doc.getValue(), doc.getEncoding());
                valueAsText = valueAsText.substring(0, Math.min(30, valueAsText.length()));
            } else {
                valueAsText = new String(doc.getValue(), 0, Math.min(30, doc.getValue().length), Charsets.UTF_8);
            }

            // Runs of whitespace collapse to one space and "[...]" is always appended, so
            // "Dear\n\n  member" becomes "Dear member[...]".
            valueAsText = valueAsText.replaceAll("\\s+", " ") + "[...]";

            txValue.setText(valueAsText);
            txType.setText(doc.getType().getExternalName());
        } else {
            // A null document clears both rows.
            txValue.setText("");
            txType.setText("");
        }
    }

    @Override
    public Control getControl() {
        return txValue.getControl();
    }
    
    @Override
    public MIMEDocument getValue() {
        return doc;
    }

    @Override
    public void setValue(MIMEDocument value) {
        // No change event is fired here; only the button handlers call fireValueChange.
        doc = value;
        updateView();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the buttons are toggled, and the two text rows stay read-only either way.
        btEdit.setEnabled(enabled);
        btImport.setEnabled(enabled);
    }
}
