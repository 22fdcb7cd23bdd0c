/*
 * Shows the preview content as text in a wrapped, multi-line SWT Text widget. A font given through
 * setFont is applied only when draw creates the widget, so it must be set before draw. setEnabled
 * and open need the widget, so they must follow draw. update never changes the document.
 */
package dk.talnotia.eclub.util.general.editor;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.swt.colors.Colors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Internal editor that uses Swt.Text to preview Plain text.
 */
public class PlainTextPreviewEditor implements InternalEditor {

    private Text text;
    private Optional<Font> font = Optional.absent();

    @Override
    public void draw(Composite parent) {
        text = new Text(parent, SWT.MULTI | SWT.BORDER | SWT.WRAP);
        text.setBackground(Colors.defaultBackground());
        if (font.isPresent()) {
            text.setFont(font.get());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        text.setEditable(enabled);
    }

    @Override
    public String getName() {
        return "TEXT";
    }

    @Override
    public void open(EditorDocument document) throws EditorException {
        text.setText(document.getPreview().getValueAsString());
    }

    @Override
    public boolean update(EditorDocument document) throws EditorException {
        return false;
    }
    
    /**
     * Rejects null with a NullPointerException. A later call replaces the stored font but does not
     * change a widget that has already been drawn.
     */
    public void setFont(Font font){
	this.font = Optional.of(Preconditions.checkNotNull(font));
    }
}
