/*
 * Collects GL transactions into the export file up to a cut date fixed when the operation is
 * created.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.time.SimpleDate;

public class CutDateGLExportBatchCollectOperation extends BaseGLExportCollectOperation {

    /**
     * Supplied by the agency from the file's property configuration.
     */
    private final SimpleDate cutDate;

    public CutDateGLExportBatchCollectOperation(SimpleDate cutDate) {
        this.cutDate = cutDate;
    }

    @Override
    public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
        GLExportService service = ServiceLookup.byType(GLExportService.class);
        // Passes the stored cut date unchanged to the service.
        return service.collectCutDate(file, cutDate, listener);
    }
}
