/*
 * Picks an internal preview editor by MIME type. RTF and HTML get JEditorPane-based editors, plain
 * text gets an SWT Text editor, and every other type, including a null type, falls back to the SWT
 * Browser preview. A new editor is created on each call.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * Editor factory that based on {@link MIMEType} returns
 * preview logic for opening, updating and preview documents.
 * 
 */

public final class PreviewEditorFactory {

    private PreviewEditorFactory() {
    }

    public static InternalEditor get(MIMEDocument document) {
        return get(document.getType());
    }

    public static InternalEditor get(MIMEType mimeType) {
        if (mimeType == MIMEType.RTF) {
            return new RichEditPreviewEditor();
        } else if (mimeType == MIMEType.HTML) {
            return new HtmlPreviewEditor();
        } else if (mimeType == MIMEType.PLAINTEXT) {
            return new PlainTextPreviewEditor();
        } else {
            return new BrowserPreviewInternalEditor();
        }
    }
}
