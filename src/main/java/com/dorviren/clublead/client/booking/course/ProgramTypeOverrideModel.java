/*
 * Holds the client-side state for editing one center's override of a booking program type. Each
 * field is a typed value holder, and several come in pairs of a collection and the element
 * currently selected from it: documentation settings, time configs, age groups and camp items.
 * Boolean flags such as overrideAgeGroup, overrideSingleDaysBookingEnabled and
 * overrideAvailableOnWeb sit next to the values with matching names. The base OverrideModel
 * receives the view mode, key and center scope. The constructor then copies the key into
 * programTypeKey and sets a starting single-days choice.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.OverrideModel;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityViewDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.jdt.annotation.NonNull;

class ProgramTypeOverrideModel extends OverrideModel<BookingProgramTypeKey, ProgramTypeOverrideDTO> {
	
	private static final long serialVersionUID = -474368960838341721L;
	
	final Field<BookingProgramTypeKey> programTypeKey = new Field<>(BookingProgramTypeKey.class);
	final BooleanField isInUse = new BooleanField(false);
	final Field<ProgramType> programType = new Field<>(ProgramType.class);
	final CollectionField<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettings = 
			new CollectionField<>();
	/**
	 * Built from the raw ResolvedDTO class literal, because Java has no class literal for a
	 * parameterized type.
	 */
	final Field<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> selectedDocumentationSetting =
			new Field<>(ResolvedDTO.class);
	final CollectionField<TimeConfigDTO> timeConfigs = new CollectionField<>();
	final Field<TimeConfigDTO> selectedTimeConfig = new Field<>(TimeConfigDTO.class);
	final CollectionField<AgeGroupDTO> ageGroups = new CollectionField<>();
	final Field<AgeGroupDTO> selectedAgeGroup = new Field<>(AgeGroupDTO.class);
	final BooleanField overrideAgeGroup = new BooleanField(false);
	final Field<DefinitionState> state = new Field<>(DefinitionState.class);
	final StringField description = new StringField();
	/**
	 * Unlike the other collections, this one is created through a ListField factory method instead
	 * of a constructor. selectedCampItem holds the row chosen from it.
	 */
	final ListField<BookingProgramTypeActivityViewDTO> campItems = ListField.createDefaultEmptyNotPersisted(BookingProgramTypeActivityViewDTO.class);
	final Field<BookingProgramTypeActivityViewDTO> selectedCampItem = new Field<>(BookingProgramTypeActivityViewDTO.class);
	final Field<TimeSpan> allowSingleDaysFrom = new Field<>(TimeSpan.class);
	final BooleanField singleDaysBookingEnabled = new BooleanField(false);
	final BooleanField overrideSingleDaysBookingEnabled = new BooleanField(false);
	/**
	 * Reuses the enum nested in ProgramTypeDefinitionModel, so the definition and the override
	 * choose from one set of values.
	 */
	final Field<ProgramTypeDefinitionModel.SingleDaysBookingSelection> singleDaysBookingSelection = new Field<>(ProgramTypeDefinitionModel.SingleDaysBookingSelection.class);
	final Field<MasterProductInterface> selectedFullCampGlobalProduct = new Field<>(MasterProductInterface.class);
	/**
	 * No initial value is passed here or to availableOnWeb, while the other boolean fields are
	 * given false.
	 */
	final IntegerField standbyListSize = new IntegerField();
	final BooleanField availableOnWeb = new BooleanField();
	final BooleanField overrideAvailableOnWeb = new BooleanField(false);
	
	ProgramTypeOverrideModel(ViewMode mode, @NonNull BookingProgramTypeKey key, Scope center) {
		super(mode, key, center);

		// Set this part so that the override model "have" a BookingProgramTypeKey in view mode
		programTypeKey.set(key);
		
		// Every new model starts with ALWAYS until something sets the field again.
		singleDaysBookingSelection.set(ProgramTypeDefinitionModel.SingleDaysBookingSelection.ALWAYS);
	}
}
