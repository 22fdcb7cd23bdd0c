/*
 * Forwards each chunked download step to ExtractDownloadService, with every method running outside
 * a transaction. A download starts from a spec and an export format. It is then addressed by its
 * runKey to read its status, fetch byte ranges, confirm the bytes received or cancel it. The spec
 * parameter is marked Confidential.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.common.base.Audit;
import com.dorviren.server.applystep.ExtractDownloadService;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.security.Confidential;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExportFileFormat;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Framework for downloading extract files in chunks.
 */
@RolesAllowed("STAFF")
@Stateless
@Audit
public class ExtractDownloadFacadeBean extends FacadeBeanBase implements ExtractDownloadFacade {

    @EJB
    private ExtractDownloadService extractDownloadService;

    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public boolean isExtractDownloadEnabled() {
        return extractDownloadService.isExtractDownloadEnabled();
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ExtractDownloadResultDTO startExtractDownload(
            @Confidential ExtractSpecification spec,
            ExportFileFormat format
    ) throws ClientException {
        return extractDownloadService.startExtractDownload(spec, format);
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public ExtractDownloadResultDTO getExtractDownload(long runKey) {
        return extractDownloadService.getExtractDownload(runKey);
    }

    /**
     * Returns up to length bytes of the run's file starting at offset, as the service reads them.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public byte[] readExtractDownloadChunk(long runKey, long offset, int length) {
        return extractDownloadService.readExtractDownloadChunk(runKey, offset, length);
    }

    /**
     * Reports how many bytes the client has received for the run.
     */
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public void confirmExtractDownloadReceived(long runKey, long byteCount) {
        extractDownloadService.confirmExtractDownloadReceived(runKey, byteCount);
    }

    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public void cancelExtractDownload(long runKey) {
        extractDownloadService.cancelExtractDownload(runKey);
    }
}
