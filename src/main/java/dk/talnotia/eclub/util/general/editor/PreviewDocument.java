/*
 * Wraps one MIMEDocument as a document that cannot be updated: original, preview and current all
 * return it, and isUpdated is always false. getUpdated and update throw
 * UnsupportedOperationException, and discardUpdates does nothing because there is never an update
 * to discard.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;

public final class PreviewDocument implements EditorDocument {

    private final MIMEDocument document;

    public PreviewDocument(MIMEDocument document) {
        this.document = document;
    }

    @Override
    public final MIMEDocument getOriginal() {
        return document;
    }

    @Override
    public final MIMEDocument getPreview() {
        return document;
    }

    @Override
    public final boolean updateSupported() {
        return false;
    }

    @Override
    public final MIMEDocument getCurrent() {
        return getOriginal();
    }

    @Override
    public final MIMEDocument getUpdated() {
        throw new UnsupportedOperationException("Operation is not not supported");
    }

    @Override
    public final boolean isUpdated() {
        return false;
    }

    /**
     * An external editor's update call that finds changed file content reaches this method and
     * throws.
     */
    @Override
    public final void update(MIMEDocument updatedData) {
        throw new UnsupportedOperationException("Operation is not not supported");
    }

    @Override
	public void discardUpdates() {
	}

}
