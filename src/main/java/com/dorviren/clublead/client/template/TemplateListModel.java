/*
 * Holds the list screen's state as observable fields shared by the controller and the view, which
 * reads and binds them directly through package access. It is abstract, and the controller's
 * factories use the event and no-event subclasses.
 */
package com.dorviren.clublead.client.template;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateViewMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Template list model
 * 
 */
public abstract class TemplateListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(TemplateListModel.class);

	final ScopeField scope = new ScopeField();
	/**
	 * Choices for the layout combo, filled by the controller from TemplateLayout.getAll().
	 */
	final ListField<TemplateLayout> layouts = new ListField<TemplateLayout>(TemplateLayout.class, true);
	/**
	 * Layout filter; a change makes the controller reload the templates.
	 */
	final Field<TemplateLayout> selectedLayout = new Field<TemplateLayout>(TemplateLayout.class);
	/**
	 * Sorted result of the last load; the view's table shows it through the free-text filter.
	 */
	final ListField<TemplateTO> templates = new ListField<TemplateTO>(TemplateTO.class, true);
	final Field<TemplateTO> selectedTemplate = new Field<TemplateTO>(TemplateTO.class);
	/**
	 * Selects event or no-event templates; it is passed to the facade query and to the create
	 * dialog.
	 */
	final Field<TemplateViewMode> templateViewMode = new Field<TemplateViewMode>(TemplateViewMode.class);
}
