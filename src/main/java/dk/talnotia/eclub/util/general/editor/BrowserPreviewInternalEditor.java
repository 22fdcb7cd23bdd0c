/*
 * Shows a document's preview in an SWT Browser by writing it to a temporary file and loading that
 * file's URL. draw must run before open, because open uses the browser that draw creates. If the
 * file cannot be written, the browser instead shows a short HTML error page containing the
 * exception message. Enabling has no effect, and update never changes the document.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.TemporaryFileUtil;

import java.io.File;
import java.io.IOException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Editors that uses SWT Browser to display document.
 * 
 */
public class BrowserPreviewInternalEditor implements InternalEditor {

    private static final Logger log = LoggerFactory.getLogger(BrowserPreviewInternalEditor.class);

    private Browser browser;

    @Override
    public String getName() {
        return "Browser preview";
    }

    @Override
    public void draw(Composite parent) {
        browser = new Browser(parent, SWT.BORDER);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void open(EditorDocument document) throws EditorException {
        try {
            File f = TemporaryFileUtil.getInstance().create(document.getPreview());
            // The file is turned into a file URI so that the browser loads it as a local page.
            browser.setUrl(f.toURI().toURL().toString());
        } catch (IOException e) {
            log.error(e.toString(), e);
            browser.setText(getErrorHtml(e.getMessage()));
        }
    }

    private static String getErrorHtml(String error) {
        return "<HTML><BODY><H3>Not able to generate preview</H3><P>" + error + "</P></BODY></HTML>";
    }

    @Override
    public boolean update(EditorDocument document) throws EditorException {
        return false;
    }

}
