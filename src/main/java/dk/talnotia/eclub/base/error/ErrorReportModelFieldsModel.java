/*
 * Holds the report in the single field errorReport, set once in the constructor and read by
 * ErrorReportModelFieldsView when it builds its text.
 */
package dk.talnotia.eclub.base.error;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;

public class ErrorReportModelFieldsModel extends BaseModel {

	public Field<ErrorReportDTO> errorReport;

	public ErrorReportModelFieldsModel(ErrorReportDTO errorReportDTO) {
		errorReport = new Field<ErrorReportDTO>(ErrorReportDTO.class);
		errorReport.set(errorReportDTO);
	}

}
