/*
 * Draws each skill cell with the skill's name and shows the added colour for skills missing from a
 * baseline collection field. For skills in that baseline, the tooltip is built from the person's
 * stored assignment, fetched from the server each time it is requested.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramSkillDTO;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

public class BookingProgramPersonSkillsAssignComponentLabelProvider extends CellLabelProvider{
	
	private static final String TEXT_STRING_FORMAT = "%s: %s";
	private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsAssignComponentLabelProvider.class);
	/**
	 * Baseline collection; membership decides both the highlight and whether a tooltip is built.
	 */
	private final CollectionField<SimpleBookingProgramSkillDTO> initalListField;
	private final Field<PersonKey> personKey;

	BookingProgramPersonSkillsAssignComponentLabelProvider(final CollectionField<SimpleBookingProgramSkillDTO> initalListField, final Field<PersonKey> personKey) {
		this.personKey = Preconditions.checkNotNull(personKey);
		this.initalListField = Preconditions.checkNotNull(initalListField);
	}
	
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		if(element instanceof SimpleBookingProgramSkillDTO) {
			cell.setText(((SimpleBookingProgramSkillDTO)element).getName());
			// Membership uses the DTO's equals, so a skill counts as added when no equal element
			// is in the baseline.
			if(!initalListField.get().contains(element)) {
				cell.setForeground(Colors.getAddedColor());
			}
		} else {
			// Any other element type is logged and its cell shows the error text.
			String error = String.format("No implementation of %s", element.getClass().getSimpleName());
			log.error(error);
			cell.setText(error);
		}
	}
	
	@Override
	public String getToolTipText(Object element) {
		// Returning null gives no tooltip, so only baseline skills trigger the server lookup
		// below.
		if(!initalListField.get().contains(element)) {
			return null;
		}
		final String NEW_LINE = System.getProperty("line.separator");
		SimpleBookingProgramSkillDTO skill = (SimpleBookingProgramSkillDTO)element;
		// Blocking call using the current person key; it runs on every tooltip request.
		BookingProgramPersonSkillDTO assignedSkill = FacadeClient.blocking(BookingProgramSkillFacade.class).getPersonSkillAssigned(personKey.get(), skill.getKey());
		BundleHandle bundle = ClientBundleHandleFactory.getGeneral();
		StringBuilder text = new StringBuilder();
		// Name and added time are always shown; the added-by, updated, updated-by and comment
		// lines appear only when present, with the comment under its own heading line.
		text.append(String.format( TEXT_STRING_FORMAT, bundle.getText("_eClub_NAME"), assignedSkill.getSkillConfigDetails().getName()));
		text.append(NEW_LINE).append(String.format(TEXT_STRING_FORMAT, bundle.getText("_eClub_ADDED"), DateTools.dateAndTimeToString(assignedSkill.getCreateTime())));
		if(assignedSkill.getCreateEmployeeName().isPresent()) {
			text.append(NEW_LINE).append(String.format(TEXT_STRING_FORMAT, bundle.getText("_eClub_ADDED_BY"), assignedSkill.getCreateEmployeeName().get().getFull()));
		}
		if(assignedSkill.getUpdateTime().isPresent()) {
			text.append(NEW_LINE).append(String.format(TEXT_STRING_FORMAT, bundle.getText("_eClub_UPDATED"), DateTools.dateAndTimeToString(assignedSkill.getUpdateTime().get())));
		}
		if(assignedSkill.getUpdateEmployeeName().isPresent()) {
			text.append(NEW_LINE).append(String.format(TEXT_STRING_FORMAT, bundle.getText("_eClub_UPDATED_BY"), assignedSkill.getUpdateEmployeeName().get().getFull()));
		}
		if(!Strings.isNullOrEmpty(assignedSkill.getComment())) {
			text.append(NEW_LINE).append(String.format("%s:", bundle.getText("_eClub_COMMENT")));
			text.append(NEW_LINE).append(assignedSkill.getComment());
		}
		return text.toString();
	}

}
