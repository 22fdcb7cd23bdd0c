/*
 * Wraps a SourceInternalEditor in its own child composite and exposes it as a simple text field
 * for formulas. setText opens a fresh plain-text document in the editor, getText reads back the
 * editor's StyledText, and setAssistantList passes field names to the content-assist processor of
 * the configuration the editor was drawn with.
 */
package com.dorviren.clublead.client.kpi;

import dk.talnotia.eclub.base.template.SourceInternalEditor;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.editor.SimpleEditorDocument;

import java.util.Collection;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;

public class ClubLeadSourceViewer {

    private SourceInternalEditor sourceEditor;
    private Composite composite;
    private FormulaSourceViewerConfiguration sourceViewerConfiguration;

    public ClubLeadSourceViewer(Composite composite, int style) {
        sourceViewerConfiguration = new FormulaSourceViewerConfiguration();
        sourceEditor = new SourceInternalEditor();
        // The editor draws into this wrapper composite, so layout data given to setLayoutData
        // applies to the wrapper, not to the editor widget itself.
        this.composite = new Composite(composite, style);
        sourceEditor.draw(this.composite, sourceViewerConfiguration, false);
        // With an empty string the length test short-circuits, so no comparison with the widget
        // text is made.
        setText("");
    }

    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        // Only set the value if it is empty or differs from the current text
        if ((text.length() == 0) || (!text.equals(getText()))) {
            // For example, setText("a+b") while the widget already shows "a+b" skips this step,
            // whereas setText("") always reopens an empty document.
            MIMEDocument document = MIMEDocument.getFromString(MIMEType.PLAINTEXT, text);
            this.sourceEditor.open(new SimpleEditorDocument(document));
        }
    }

    public void setLayoutData(Object layoutData) {
        this.composite.setLayoutData(layoutData);
    }

    public StyledText getControl() {
        return this.sourceEditor.getViewer().getTextWidget();
    }

    public String getText() {
        return getControl().getText();
    }

    public void setAssistantList(Collection<String> assistantList) {
        sourceViewerConfiguration.getFormulaContentAssistProcessor().setFieldNames(assistantList);
    }
}
