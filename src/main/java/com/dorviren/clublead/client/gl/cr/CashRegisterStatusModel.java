/*
 * Holds the state of the cash register status view as Field objects that classes in this package
 * read and write directly. It groups the center scope, the current session and its detail rows,
 * cash and non-cash summary rows with their selections, the registers with the selected one, and
 * reports for a session date. It also keeps two flags: one enables the reports and one shows
 * details. `init` must run before use; it sets the center, marks the model initialized and sets
 * the session date to today.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusDetailsRow;
import dk.talnotia.eclub.gl.cr.CashRegisterStatusSummaryRow;
import dk.talnotia.eclub.util.general.DateTools;

public class CashRegisterStatusModel extends BaseModel {
	final CenterField center = new CenterField();
	
	/**
	 * Stays false until `init` has been called.
	 */
	final BooleanField initialized = new BooleanField(false);

	/**
	 * Starts at 0 until a session is chosen.
	 */
	final IntegerField currentSession = new IntegerField(0);
	final ListField<CashRegisterStatusDetailsRow> allRowsData = new ListField<>(CashRegisterStatusDetailsRow.class);

	final ListField<CashRegisterStatusSummaryRow> cashRowsData = new ListField<>(CashRegisterStatusSummaryRow.class, true);
	final Field<CashRegisterStatusSummaryRow> selectedCashRowData = new Field<>(CashRegisterStatusSummaryRow.class);
	
	final ListField<CashRegisterStatusSummaryRow> nonCashRowsData = new ListField<>(CashRegisterStatusSummaryRow.class, true);
	final Field<CashRegisterStatusSummaryRow> selectedNonCashRowData = new Field<>(CashRegisterStatusSummaryRow.class);
	
	final ListField<CashRegisterDTO> cashRegisters = new ListField<>(CashRegisterDTO.class, true);
	final Field<CashRegisterDTO> selectedCashRegister = new Field<>(CashRegisterDTO.class);
	
	final DateField sessionDate = new DateField();
	final ListField<CashRegisterStatusDTO> cashRegisterReports = new ListField<>(CashRegisterStatusDTO.class, true);
	final Field<CashRegisterStatusDTO> selectedCashRegisterReport = new Field<>(CashRegisterStatusDTO.class);
	final BooleanField cashRegisterReportsEnabled = new BooleanField(false);
	final BooleanField showDetails = new BooleanField(false);
	
	final Field<CashRegisterStatusDetailsRow> selectedDetailsRow = new Field<>(CashRegisterStatusDetailsRow.class);

	/**
	 * `sessionDate` defaults to the current day through `DateTools.today()`, so the reports start
	 * on today's session.
	 */
	public void init(CenterInfo scope) {
		center.set(scope);
		initialized.set(true);
		sessionDate.set(DateTools.today());
	}

	
	


}
