/*
 * Renders the preview as HTML by parsing it into a fresh HTMLDocument and installing that document
 * on the pane. Parse errors are logged, and the pane still receives whatever was read before the
 * error.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.StringReader;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal editor that uses JEditorPane to preview HTML.
 * 
 */
public class HtmlPreviewEditor extends BaseJEditorPanePreviewEditor {

    private static final Logger log = LoggerFactory.getLogger(HtmlPreviewEditor.class);

    public HtmlPreviewEditor() {
        super(MIMEType.HTML);
    }

    @Override
    public String getName() {
        return "HTML";
    }

    @Override
    protected void setContent(JEditorPane pane, String content) {
        HTMLEditorKit myEditorKit = new HTMLEditorKit();
        HTMLDocument doc = (HTMLDocument) myEditorKit.createDefaultDocument();
        // Without this property, a charset meta tag in the HTML can make the kit throw while
        // reading a String that is already decoded.
        doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);

        try {
            myEditorKit.read(new StringReader(content), doc, 0);
        } catch (IOException e) {
            log.error(e.toString(), e);
        } catch (BadLocationException e) {
            log.error(e.toString(), e);
        }
        pane.setDocument(doc);
    }
}
