/*
 * Hands a temporary copy of the document to the operating system's default application through
 * java.awt.Desktop, choosing open, edit or print from the operation given at construction. open
 * writes getCurrent to a new temporary file, and update later reads that file back. If its content
 * differs from getCurrent, update stores it as the document's update. Desktop failures, including
 * an unsupported action, become an EditorException.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.TemporaryFileUtil;
import dk.talnotia.eclub.util.editor.EditorOperationType;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;

public final class SystemExternalEditor implements ExternalEditor {

    private final EditorOperationType operation;
    private File tempFile;

    public SystemExternalEditor(EditorOperationType operation) {
        this.operation = operation;
    }

    @Override
    public String getName() {
        return "System";
    }

    @Override
    public File getTemporaryFile() {
        return tempFile;
    }

    @Override
    public void open(EditorDocument document) throws EditorException {
        try {
            tempFile = TemporaryFileUtil.getInstance().create(document.getCurrent());
        } catch (IOException e) {
            throw new EditorException(e.getMessage());
        }
        try {
            Desktop desktop = Desktop.getDesktop();
            // Any other operation value writes the file but starts no application.
            if (operation == EditorOperationType.PREVIEW) {
                desktop.open(tempFile);
            } else if (operation == EditorOperationType.EDIT) {
                desktop.edit(tempFile);
            } else if (operation == EditorOperationType.PRINT) {
                desktop.print(tempFile);
            }
        } catch (IOException e) {
            throw new EditorException("System could not open the file: " + e.getMessage());
        } catch (UnsupportedOperationException e) {
            throw new EditorException("System could not open the file: " + e.getMessage());
        }
    }

    @Override
    public boolean update(EditorDocument document) throws EditorException {
        MIMEDocument doc;
        try {
            doc = MIMEDocument.getFromFile(tempFile);
        } catch (IOException e) {
            throw new EditorException("Could not read file: " + tempFile.getName());
        }
        // Once a change is stored, a repeated call without new edits returns false, because the
        // file then equals getCurrent.
        if (!document.getCurrent().equals(doc)) {
            document.update(doc);
            return true;
        } else {
            return false;
        }
    }
}
