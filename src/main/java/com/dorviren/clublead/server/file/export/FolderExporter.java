/*
 * Copies an exported stream into a file of the given name inside a fixed directory. The file is
 * created or overwritten, and the output is closed even when copying fails.
 */
package com.dorviren.clublead.server.file.export;

import dk.talnotia.eclub.util.MIMEType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FolderExporter implements Exporter {

    private final static Logger log = LoggerFactory.getLogger(FolderExporter.class);

    private final File folder;

    public FolderExporter(final File folder) {
        this.folder = folder;
    }

    @Override
    public void export(final String filename, final MIMEType mimeType, final InputStream is) throws IOException {

        // The file name is resolved under the folder, so a name that contains path separators
        // lands in a subdirectory or outside it.
        File file = new File(folder, filename);
        log.info("Starting Folder export for file '{}' to '{}'.", filename, file.getAbsolutePath());
        // Truncates an existing file of the same name; a missing folder makes this throw
        // FileNotFoundException.
        OutputStream fos = new FileOutputStream(file);
        try {
            IOUtils.copy(is, fos);
            log.info("Finished Folder export for file '{}' to '{}'.", filename, file.getAbsolutePath());
        } finally {
            // Only the output is closed here; the input stream stays open for the caller to close.
            fos.close();
        }
    }

    @Override
    public String toString() {

        return "FolderExporter{" + "folder=" + folder + '}';
    }

}
