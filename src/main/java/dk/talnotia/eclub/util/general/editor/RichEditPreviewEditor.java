/*
 * Shows RTF preview text by passing the string to a JEditorPane whose content type was set to RTF
 * during draw, so the pane's RTF kit parses it.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEType;

import javax.swing.JEditorPane;

/**
 * Internal editor that uses JEditorPane to preview RTF documents.
 * 
 */
public class RichEditPreviewEditor extends BaseJEditorPanePreviewEditor {

    public RichEditPreviewEditor() {
        super(MIMEType.RTF);
    }

    @Override
    public String getName() {
        return "RTF";
    }

    @Override
    protected void setContent(JEditorPane pane, String content) {
        pane.setText(content);
    }
}
