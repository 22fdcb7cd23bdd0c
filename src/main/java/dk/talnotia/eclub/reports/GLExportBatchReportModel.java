/*
 * Plain holder of the observable fields that GLExportBatchReport shares. Listeners react to scope,
 * interval and selection changes, and the widgets bind to all four fields.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;

public class GLExportBatchReportModel {
    final ScopeField scope = new ScopeField();
    final DateIntervalField dateInterval = new DateIntervalField();
    final CollectionField<ExchangedFileListDTO> exchangedFiles = new CollectionField<ExchangedFileListDTO>();
    final Field<ExchangedFileListDTO> selectedExchangedFile = new Field<ExchangedFileListDTO>(ExchangedFileListDTO.class);

}
