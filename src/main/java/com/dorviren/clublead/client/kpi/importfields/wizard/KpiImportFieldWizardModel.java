/*
 * Holds the state that the wizard controller, page controllers and page views share, as observable
 * fields. It stores the chosen file and its path, the CSV header columns offered for mapping, the
 * column picked for each of the center, date and value roles, and the parsed KpiFields. It also
 * holds the target field's id, valid-until, state and scope. Boolean flags, all starting false,
 * hold conflict and validation results; hasInvalidData blocks the field-mapping page.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.kpi.FieldState;

import dk.talnotia.eclub.kpi.CSVKpiColumn;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class KpiImportFieldWizardModel extends BaseWizardModel {

	final Field<File> kpiFieldFile = new Field<>(File.class);
	final StringField kpiFieldFilePath = new StringField();

	/**
	 * Filled from fields.columns by the wizard controller's listener, and used as the input of all
	 * three mapping combos.
	 */
	final CollectionField<CSVKpiColumn> existingFields = new CollectionField<>();

	/**
	 * Each holds the column chosen for one role, or null when none is chosen. The mapping page
	 * requires all three to be set.
	 */
	final Field<CSVKpiColumn> centerFieldName = new Field<>(CSVKpiColumn.class);
	final Field<CSVKpiColumn> dateFieldName = new Field<>(CSVKpiColumn.class);
	final Field<CSVKpiColumn> valueFieldName = new Field<>(CSVKpiColumn.class);
	final Field<KpiFields> fields = new Field<KpiFields>(KpiFields.class);
	final IntegerField fieldId = new IntegerField();
	final Field<SimpleDate> validUntil = new Field<SimpleDate>(SimpleDate.class);
	final Field<FieldState> fieldState = new Field<FieldState>(FieldState.class);

	final ScopeField scopeField = new ScopeField();

	final BooleanField hasConflicts = new BooleanField(false);
	final BooleanField confirmConflicts = new BooleanField(false);

	final BooleanField wrongValidUntil = new BooleanField(false);
	final BooleanField wrongCenter = new BooleanField(false);

	final BooleanField hasCentersNotInScope = new BooleanField(false);
	final BooleanField hasInvalidData = new BooleanField(false);
	final CollectionField<String> wrongCenters = new CollectionField<>();

	/**
	 * Builds a new fixed-size list on each call, in the order center, date, value.
	 * ComboFieldFilter walks it to find columns already taken by other roles.
	 */
	public List<Field<CSVKpiColumn>> getFieldNames() {
		return Arrays.asList(centerFieldName, dateFieldName, valueFieldName);
	}

}
