/*
 * Holds the state of the report viewer dialog: the window title and the JasperPrint to display.
 * The controller sets both fields before the dialog is built, and the dialog reads them.
 */
package com.dorviren.clublead.client.reporting.jasper;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import net.sf.jasperreports.engine.JasperPrint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JasperReportModel extends BaseModel {
	private final static Logger log = LoggerFactory.getLogger(JasperReportModel.class);

	/**
	 * Dialog title.
	 */
	final StringField title = new StringField();

	/**
	 * The report.
	 */
	@SecondaryState
	final Field<JasperPrint> report = new Field<JasperPrint>(JasperPrint.class);
}
