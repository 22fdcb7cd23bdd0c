/*
 * Compresses a byte array into a single-entry deflated zip archive and unpacks it again, for
 * storing documents in the database. Both methods return null for null input and wrap any
 * IOException in an EJBException, so callers see only unchecked failures.
 */
package dk.talnotia.eclub.persistence.jpa;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;

public class DocumentStoreUtil {

    /**
     * Zip a given blob using compression.
     *
     * @param blob - raw byte[] of a document.
     * @return byte[] zipped blob.
     */
    byte[] zipBlob(byte[] blob) {
        if (blob != null) {
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Compress the bytes
                ZipOutputStream zipOs = new ZipOutputStream(bos);
                zipOs.setMethod(ZipOutputStream.DEFLATED);
                // The entry name is fixed; unzipBlob ignores names and reads whatever entry comes
                // first.
                ZipEntry zipEntry = new ZipEntry("zip");
                // Records the uncompressed length on the entry before writing.
                zipEntry.setSize(blob.length);
                zipOs.putNextEntry(zipEntry);
                zipOs.write(blob);
                // Closing finishes the entry and writes the archive directory into bos; the bytes
                // must be taken only after this, or the archive is incomplete.
                zipOs.close();
                byte[] compressedBlob = bos.toByteArray();
                return compressedBlob;
            } catch (IOException e) {
                throw new EJBException(e);
            }
        }
        return null;
    }


    /**
     * Reverses zipBlob: it positions on the first entry and returns that entry's uncompressed
     * bytes. Any later entries are ignored.
     */
    byte[] unzipBlob(byte[] blob) {
        if (blob != null) {
            try {
                ZipInputStream zipIs = new ZipInputStream(new ByteArrayInputStream(blob));
                try {
                    zipIs.getNextEntry();
                    return IOUtils.toByteArray(zipIs);
                } finally {
                    // Closed in finally so the stream is released even when reading fails.
                    zipIs.close();
                }
            } catch (IOException e) {
                throw new EJBException(e);
            }
        }
        return null;
    }



}
