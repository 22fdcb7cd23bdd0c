/*
 * Chooses and opens external editors for view, print and edit requests. getExternalEditor looks up
 * a command for the document's MIME type and operation in the configuration. When a command is
 * found it returns a CustomExternalEditor; otherwise it returns a SystemExternalEditor that uses
 * the desktop's default action. view and print wrap the document in a PreviewDocument, which
 * cannot be updated, while edit wraps it in a SimpleEditorDocument, which can. Only the edit
 * variants that take a configuration return the opened editor, so a caller can later call update
 * on it to pull edits back.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.editor.EditorConfiguration;
import dk.talnotia.eclub.util.editor.EditorOperationType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ExternalEditor factory that based on {@link dk.talnotia.eclub.util.editor.EditorConfiguration} returns appropriate
 * editor
 * logic for opening, updating and preview of the provided document using external editor, application or action.
 * 
 */
public final class ExternalEditorFactory {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExternalEditorFactory.class);

    private ExternalEditorFactory() {
    }

    /**
     * @param document
     *            Document to be handled.
     * @param operation
     *            Operation type.
     * @param configuration
     *            Editor configuration.
     * @return Configured external editor, or the system editor if no command is configured.
     */
    public static ExternalEditor getExternalEditor(MIMEDocument document, EditorOperationType operation,
            EditorConfiguration configuration) {
        String command = configuration.getConfiguration(document.getType(), operation);
        // Only a null command falls back to the system editor.
        if (command != null) {
            return new CustomExternalEditor(command);
        }
        return getSystemExternalEditor(operation);
    }

    public static ExternalEditor getSystemExternalEditor(EditorOperationType operation) {
        return new SystemExternalEditor(operation);
    }

    public static void view(MIMEDocument document) throws EditorException {
        ExternalEditor externalEditor = getSystemExternalEditor(EditorOperationType.PREVIEW);
        externalEditor.open(new PreviewDocument(document));
    }

    public static void view(MIMEDocument document, EditorConfiguration configuration) throws EditorException {
        ExternalEditor externalEditor = getExternalEditor(document, EditorOperationType.PREVIEW, configuration);
        externalEditor.open(new PreviewDocument(document));
    }

    public static void print(MIMEDocument document) throws EditorException {
        ExternalEditor externalEditor = getSystemExternalEditor(EditorOperationType.PRINT);
        externalEditor.open(new PreviewDocument(document));
    }

    public static void print(MIMEDocument document, EditorConfiguration configuration) throws EditorException {
        ExternalEditor externalEditor = getExternalEditor(document, EditorOperationType.PRINT, configuration);
        externalEditor.open(new PreviewDocument(document));
    }

    /**
     * The opened editor is not returned, so edits made in the system editor cannot be read back
     * through this call.
     */
    public static void edit(MIMEDocument document) throws EditorException {
        ExternalEditor externalEditor = getSystemExternalEditor(EditorOperationType.EDIT);
        externalEditor.open(new SimpleEditorDocument(document));
    }

    public static ExternalEditor edit(MIMEDocument document, EditorConfiguration configuration) throws EditorException {
        ExternalEditor externalEditor = getExternalEditor(document, EditorOperationType.EDIT, configuration);
        externalEditor.open(new SimpleEditorDocument(document));
        return externalEditor;
    }

    /**
     * Uses the caller's document as it is. Its current version, which may already be updated, is
     * what gets written out, and update on the returned editor records edits into that same
     * document.
     */
    public static ExternalEditor edit(EditorDocument document, EditorConfiguration configuration)
            throws EditorException {
        ExternalEditor externalEditor = getExternalEditor(document.getCurrent(), EditorOperationType.EDIT,
                configuration);
        externalEditor.open(document);
        return externalEditor;
    }
}
