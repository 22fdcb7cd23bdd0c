/*
 * Holds the state of the template creation dialog as observable fields that the dialog binds to
 * controls and the controller reads and writes. Some fields are derived through controller
 * listeners: methods follows selectedLayout, and outputMIMETypes follows selectedMethod.
 * templateKey is filled only after the server has created the template.
 */
package com.dorviren.clublead.client.template;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.MIMEType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TemplateCreateModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(TemplateCreateModel.class);

	final ScopeField scope = new ScopeField();
	/**
	 * The controller's init sets this to true when a type is supplied, which disables type
	 * selection in the dialog.
	 */
	final BooleanField typeForced = new BooleanField(false);
	final Field<TemplateType> selectedType = new Field<TemplateType>(TemplateType.class);
	final Field<TemplateLayout> selectedLayout = new Field<TemplateLayout>(TemplateLayout.class);
	final ListField<TemplateMethod> methods = new ListField<TemplateMethod>(TemplateMethod.class);
	final Field<TemplateMethod> selectedMethod = new Field<TemplateMethod>(TemplateMethod.class);
	final ListField<MIMEType> outputMIMETypes = new ListField<MIMEType>(MIMEType.class);
	final Field<MIMEType> selectedOutputMIMEType = new Field<MIMEType>(MIMEType.class);
	final StringField description = new StringField();
	/**
	 * Starts false here, but the controller's constructor switches it to true.
	 */
	final BooleanField useDefault = new BooleanField(false);
	final StringField filename = new StringField();
	final IntegerField templateKey = new IntegerField();
	/**
	 * Read when the dialog binds its type list, to choose between event and system template types.
	 */
	final Field<TemplateViewMode> templateViewMode = new Field<TemplateViewMode>(TemplateViewMode.class);
}
