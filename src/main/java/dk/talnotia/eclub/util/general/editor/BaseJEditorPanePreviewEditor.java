/*
 * Embeds a Swing JEditorPane in an SWT composite through the SWT_AWT bridge so that subclasses can
 * render a document's preview text. draw must run first, because setEnabled and open both use the
 * pane it creates. open passes the preview string to setContent, where each subclass decides how
 * the pane parses it. update never changes the document.
 */
package dk.talnotia.eclub.util.general.editor;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.UITools;

import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Base preview editor with JEditorPane component.
 * 
 */
public abstract class BaseJEditorPanePreviewEditor implements InternalEditor {

    private final MIMEType mimeType;
    private JEditorPane pane;

    public BaseJEditorPanePreviewEditor(MIMEType mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final void draw(Composite parent) {
        try {
            // Changes the Swing look and feel for the whole process. On failure it prints the
            // error, and drawing continues with the current look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            System.out.println("Error setting native LAF: " + e);
        }

        Composite composite = new Composite(parent, SWT.NO_BACKGROUND | SWT.EMBEDDED);
        composite.setLayout(UITools.getFillLayout(SWT.NONE));

        if (SystemInfoUtil.isOSX()) {
            // This must be set before new_Frame below, which builds the embedded frame from this
            // class name on macOS.
            SWT_AWT.embeddedFrameClass = "sun.lwawt.macosx.CViewEmbeddedFrame";
        }

        Frame frame = SWT_AWT.new_Frame(composite);
        frame.getInsets().set(0, 0, 0, 0);

        pane = new JEditorPane();
        pane.setContentType(mimeType.getId());
        pane.getInsets().set(0, 0, 0, 0);

        frame.add(new JScrollPane(pane));
    }

    @Override
    public final void setEnabled(boolean enabled) {
        pane.setEditable(enabled);
    }

    @Override
    public final void open(EditorDocument document) throws EditorException {
        setContent(pane, document.getPreview().getValueAsString());
    }

    protected abstract void setContent(JEditorPane pane, String content);

    @Override
    public final boolean update(EditorDocument document) throws EditorException {
        return false;
    }

}
