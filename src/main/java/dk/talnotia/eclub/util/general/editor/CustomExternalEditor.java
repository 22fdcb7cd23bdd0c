/*
 * Runs a configured command line as an external editor on a temporary copy of the document, and
 * later reads that copy back to detect edits. open writes getCurrent to a temporary file, puts its
 * path in place of each "%1" in the command, and starts the process without waiting for it. update
 * must follow open, because it reads the same file. When the file content differs from getCurrent,
 * update stores that content as the document's update.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.ProcessResult;
import dk.talnotia.eclub.util.ProcessUtil;
import dk.talnotia.eclub.util.TemporaryFileUtil;

import java.io.File;
import java.io.IOException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CustomExternalEditor implements ExternalEditor {

    private static final Logger log = LoggerFactory.getLogger(CustomExternalEditor.class);

    private final String command;
    /**
     * Replaced on each successful open, and read by update and getTemporaryFile. It is null until
     * open has succeeded.
     */
    private File tempFile;

    public CustomExternalEditor(String command) {
        this.command = command;
    }

    @Override
    public String getName() {
        return "External";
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
            log.error(e.toString(), e);
            throw new EditorException(e.getMessage());
        }
        String[] adjustedCommand = getAdjustedCommandArray(tempFile);
        runCommand(adjustedCommand);
    }

    @Override
    public boolean update(EditorDocument document) throws EditorException {
        MIMEDocument doc;
        try {
            // Reads the file as the external program left it. A read failure becomes an
            // EditorException that names the file.
            doc = MIMEDocument.getFromFile(tempFile);
        } catch (IOException e) {
            throw new EditorException("Could not read file: " + tempFile.getName());
        }
        log.debug("Read updated document: " + tempFile.getName());
        // The comparison is against getCurrent rather than getOriginal. For a document that makes
        // its update current, a second call with no further edits therefore returns false, because
        // the first call already made the file content current.
        if (!document.getCurrent().equals(doc)) {
            log.debug("The current and read do not match, updating");
            document.update(doc);
            return true;
        } else {
            return false;
        }
    }

    private String[] getAdjustedCommandArray(File file) {
        // The command is split at whitespace before "%1" is replaced, so a path with spaces stays
        // one argument. A command without "%1" runs unchanged and receives no file path.
        String[] parts = StringUtils.split(command);
        // For example, the command "editor %1" with the file /tmp/a b.txt gives the two arguments
        // editor and /tmp/a b.txt.
        for (int i = 0; i < parts.length; i++) {
            parts[i] = StringUtils.replace(parts[i], "%1", file.getAbsolutePath());
        }
        return parts;
    }

    private static void runCommand(final String[] command) {
        // The process is started and its output read on a new thread, so open returns at once. Any
        // failure here is only logged and is never reported to the caller.
        new Thread() {
            @Override
            public void run() {
                try {
                    Process p = Runtime.getRuntime().exec(command);
                    ProcessResult readResult = ProcessUtil.readResult(p);
                    if (!readResult.getError().isEmpty()) {
                        log.error("Error executing externnal editor: '" + readResult.getError() + "'");
                    }
                } catch (IOException e) {
                    log.error("Exception running command", e);
                }
            };
        }.start();
    }
}
