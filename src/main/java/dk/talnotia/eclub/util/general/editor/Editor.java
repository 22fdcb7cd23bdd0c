package dk.talnotia.eclub.util.general.editor;

/**
 * Base {@link Editor} interface.
 * 
 */
public interface Editor {

    /**
     * @return Name of this editor.
     */
    String getName();

    /**
     * Opens editor document.
     * 
     * @param document
     *            Editor document.
     * @throws EditorException
     *             If document could not be open.
     */
    void open(EditorDocument document) throws EditorException;

    /**
     * Update editor document with changes if any.
     * 
     * @param document
     *            Editor document to be updates.
     * @return true if document was changed.
     * @throws EditorException
     *             If document could not be updated.
     */
    boolean update(EditorDocument document) throws EditorException;

}
