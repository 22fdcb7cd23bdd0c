/*
 * Keeps the supplied document as the original and relies on the base class to hold one update.
 * getUpdated returns the stored update, or null when none is set. Preview always follows
 * getCurrent, so once an update exists the preview shows the latest one.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Simple editor document that uses {@link BaseEditorDocument} default implementation. Current document is used also
 * for preview purposes.
 * 
 */
public class SimpleEditorDocument extends BaseEditorDocument {

    private final MIMEDocument originalDocument;

    public SimpleEditorDocument(MIMEDocument originalDocument) {
        this.originalDocument = originalDocument;
    }

    @Override
    public MIMEDocument getOriginal() {
        return originalDocument;
    }

    @Override
    public MIMEDocument getUpdated() {
        if (isUpdated()) {
            return getUpdatedData();
        } else {
            return null;
        }
    }

    @Override
    public MIMEDocument getPreview() {
        return getCurrent();
    }

    @Override
    public String toString() {
        return "[" + SimpleEditorDocument.class.getSimpleName() + ":" + "]";
    }

}
