/*
 * Holds the search panel's state: the date-interval and employee-key filters, the available
 * services with the chosen one, and that service's primary sources with the chosen one. Fields are
 * package-private, so the controller in the same package reads and sets them directly.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.change.ChangeLogService;

public class ChangeLogSearchModel extends BaseModel {

	final DateIntervalField dateInterval = new DateIntervalField();

	final StringField employeeKey = new StringField();

	final ListField<ChangeLogService> services = new ListField<ChangeLogService>(ChangeLogService.class);

	final Field<ChangeLogService> selectedService = new Field<ChangeLogService>(ChangeLogService.class);

	final ListField<Object> primarySources = new ListField<Object>(Object.class);

	final Field<Object> selectedPrimarySource = new Field<Object>(Object.class);

}
