package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Editor document.
 * 
 */
public interface EditorDocument {

    /**
     * @return Document content that will be used by the {@link Editor} to open, update or preview.
     */
    MIMEDocument getCurrent();

    /**
     * @return Document content suitable for preview.
     */
    MIMEDocument getPreview();

    /**
     * @return Document content as it was supplied.
     */
    MIMEDocument getOriginal();

    /**
     * @return True if this document supports updates.
     */
    boolean updateSupported();

    /**
     * @return Updated document content, or null if no changes performed.
     */
    MIMEDocument getUpdated();

    /**
     * @param updatedData
     *            Updated document content. Allowed only if {@link #updateSupported()} is true.
     */
    void update(MIMEDocument updatedData);

    /**
     * @return True if {@link #getCurrent()} is an updated version, false if it is the original version.
     */
    boolean isUpdated();

    /**
     * Discards all updates. See {@link #isUpdated()}.
     */
    void discardUpdates();

}
