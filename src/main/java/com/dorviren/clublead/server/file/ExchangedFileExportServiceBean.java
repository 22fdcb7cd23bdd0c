/*
 * Exports one entity row per call. It reloads the export by its DTO id in the current persistence
 * context, so the changes to the attempt count and status land on a managed row. It then streams
 * the file's content, plain or gzipped, to the exporter built from the export's configuration.
 * Only an IOException counts as a failed attempt; any other exception leaves the method with
 * nothing counted.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.export.Exporter;

import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends the content of a generated file to an export target through the export's service. The file
 * is named by the storage's export name pattern (else it keeps its own name) and is gzipped on the
 * way when the storage asks for it. A sent export is EXPORTED and marks the file exported; a failed
 * one stays WAITING. Either way the attempt is counted.
 */
@Stateless
public class ExchangedFileExportServiceBean implements ExchangedFileExportService {

    private static final Logger log = LoggerFactory.getLogger(ExchangedFileExportServiceBean.class);

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public void export(ExchangedFileExport export) {
        int exportId = export.getDTO().getId();
        ExchangedFileExportEntity entity = em.find(ExchangedFileExportEntity.class, exportId);
        if (entity == null) {
            throw new EJBException("No exchanged file export " + exportId);
        }
        ExchangedFile file = entity.getFile();
        ExchangedFileContentDTO content = file.getContent();
        // Without content there is nothing to send, and no attempt is counted.
        if (content == null) {
            throw new EJBException("Exchanged file " + file.getPrimaryKey() + " has no content to export");
        }
        Exporter exporter = entity.getService().getExporter(entity.getConfiguration());
        // Try-with-resources closes the stream whether the exporter succeeds or throws.
        try (InputStream in = file.isGZipExport() ? gzipped(content) : content.getFileStream()) {
            exporter.export(getFilename(file, content), file.getMimeType(), in);
        } catch (IOException e) {
            log.warn("Export " + exportId + " of exchanged file " + file.getPrimaryKey() + " failed", e);
            // The failed try is counted, and the method returns before the file is marked
            // exported.
            entity.attempted(false);
            return;
        }
        entity.attempted(true);
        // Reached only after the exporter returned without an IOException.
        file.exported();
    }

    private static String getFilename(ExchangedFile file, ExchangedFileContentDTO content) {
        String pattern = file.getExportFilename();
        String filename = content.getFilename();
        // A blank pattern such as "  " counts as none, and the content's own name is kept.
        if (pattern != null && !pattern.trim().isEmpty()) {
            MIMEType mimeType = file.getMimeType();
            filename = ExchangedFileNameGenerator.transformFilename(pattern, file.getReference(),
                    mimeType == null ? null : mimeType.getDefaultExtension(), file.getScope());
        }
        // For example, "members.csv" becomes "members.csv.gz" when gzipping, and "members.csv.gz"
        // is left as it is.
        return file.isGZipExport() && !filename.endsWith(".gz") ? filename + ".gz" : filename;
    }

    private static InputStream gzipped(ExchangedFileContentDTO content) throws IOException {
        if (content.isZipped()) {
            // Content that is stored zipped is sent in its raw form instead of being compressed a
            // second time.
            return content.getRawFileStream();
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The gzip stream must be closed before the bytes are read, because closing writes its
        // trailer; the whole compressed file is held in memory.
        try (InputStream in = content.getFileStream(); OutputStream out = new GZIPOutputStream(bytes)) {
            in.transferTo(out);
        }
        return new ByteArrayInputStream(bytes.toByteArray());
    }
}
