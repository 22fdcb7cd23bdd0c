package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.cr.FiscalizationRegisterDTO;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;

/**
 * Represents the fiscalization situation of the calling center.
 */
public final class FiscalizationModel extends BaseModel {
	/** Name of the calling center. */
	final StringField centerName = new StringField();

	/** The sentence stating the center's overall fiscalization situation. */
	final StringField state = new StringField();

	/** Whether fiscalization is switched on. */
	final Field<Boolean> isSwitchedOn = new Field<Boolean>(Boolean.class);

	/** The cash-register states. */
	final ListField<FiscalizationRegisterDTO> registers = new ListField<FiscalizationRegisterDTO>(FiscalizationRegisterDTO.class);

	/** The template states. */
	final ListField<FiscalizationTemplateRowDTO> templates = new ListField<FiscalizationTemplateRowDTO>(FiscalizationTemplateRowDTO.class);

	/** The template currently selected in the template table, or null when none. */
	final Field<FiscalizationTemplateRowDTO> selectedTemplate = new Field<FiscalizationTemplateRowDTO>(FiscalizationTemplateRowDTO.class);

	/**
	 * The findings of the selected template rendered as bulleted lines; blank when no template is
	 * selected or the selected one reports no finding.
	 */
	final StringField selectedTemplateFindings = new StringField();
}
