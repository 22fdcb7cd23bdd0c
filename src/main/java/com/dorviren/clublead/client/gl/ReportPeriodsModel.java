package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.statelog.ReportPeriodDTO;

/**
 * Model for {@link ReportPeriodsView}. Enables the user to list, create, hard-close and delete finance
 * report periods.
 * 
 * @see ReportPeriodsController
 * @see ReportPeriodsView
 */
public class ReportPeriodsModel extends BaseModel {

	/**
	 * Changing the scope makes the controller reload the periods.
	 */
	final ScopeField scope = new ScopeField();

	/**
	 * The controller keeps this sorted newest end date first.
	 */
	final ListField<ReportPeriodDTO> reportPeriods = new ListField<ReportPeriodDTO>(ReportPeriodDTO.class);
	/**
	 * Follows the table's single selection and is what hard-close and delete act on.
	 */
	final Field<ReportPeriodDTO> selectedReportPeriod = new Field<ReportPeriodDTO>(ReportPeriodDTO.class);
}
