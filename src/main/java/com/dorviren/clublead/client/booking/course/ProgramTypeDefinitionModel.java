/*
 * Holds the editable state of the program type dialog as observable fields: the program type and
 * its choice lists, the current selection within each list, camp items, single-day booking
 * settings, the full-camp product and web availability. Each selection field is meant to hold one
 * element of its matching list, and the controller fills the lists before it sets the selections.
 * Defaults are set at construction: flags false except availableOnWeb, and the single-day
 * selection ALWAYS.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.scope.DefinitionModel;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeActivityViewDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.time.TimeSpan;

class ProgramTypeDefinitionModel
    extends DefinitionModel<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> {

  private static final long serialVersionUID = 1L;

  final BooleanField isInUse = new BooleanField( false );

  final Field<ProgramType> programType = new Field<>( ProgramType.class );
  /**
   * Candidate documentation settings for the dropdown. The controller may append a setting not
   * among those first loaded so that an existing selection can still be shown.
   */
  final CollectionField<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> documentationSettings = new CollectionField<>();
  /**
   * Uses the raw Field constructor because a class literal cannot carry ResolvedDTO's type
   * arguments.
   */
  final Field<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> selectedDocumentationSetting = new Field( ResolvedDTO.class );

  final CollectionField<TimeConfigDTO> timeConfigs = new CollectionField<>();

  final Field<TimeConfigDTO> selectedTimeConfig = new Field<>( TimeConfigDTO.class );

  final CollectionField<AgeGroupDTO> ageGroups = new CollectionField<>();

  final IntegerField standbyListSize = new IntegerField();

  final Field<AgeGroupDTO> selectedAgeGroup = new Field<>( AgeGroupDTO.class );

  /**
   * The type choices loaded at start; the first entry becomes the default programType.
   */
  final ListField<ProgramType> availableProgramTypes = ListField
      .createDefaultEmptyNotPersisted( ProgramType.class );

  final Field<DefinitionState> state = new Field<>( DefinitionState.class );

  final StringField description = new StringField();

  /**
   * Camp activities of the definition, sent back as the DTO's activity items. Additions reject an
   * activity key that is already in the list.
   */
  final ListField<BookingProgramTypeActivityViewDTO> campItems = ListField.createDefaultEmptyNotPersisted( BookingProgramTypeActivityViewDTO.class );

  final Field<BookingProgramTypeActivityViewDTO> selectedCampItem = new Field<>( BookingProgramTypeActivityViewDTO.class );

  /**
   * Start timespan for single-day booking, only used when singleDaysBookingSelection is TIMESPAN
   * and single days are enabled.
   */
  final Field<TimeSpan> allowSingleDaysFrom = new Field<TimeSpan>( TimeSpan.class );

  final BooleanField singleDaysBookingEnabled = new BooleanField( false );

  final Field<SingleDaysBookingSelection> singleDaysBookingSelection = new Field<>( SingleDaysBookingSelection.class );

  final Field<MasterProductInterface> selectedFullCampGlobalProduct = new Field<>( MasterProductInterface.class );

  final BooleanField includeInactive = new BooleanField( false );

  final BooleanField availableOnWeb = new BooleanField( true );

  /**
   * ALWAYS means single days can be booked without a start timespan; TIMESPAN means
   * allowSingleDaysFrom applies.
   */
  enum SingleDaysBookingSelection {
    ALWAYS,
    TIMESPAN
  }

  ProgramTypeDefinitionModel( final ViewMode viewMode, final Scope scope ) {

    super( viewMode, scope );

    // Starts as ALWAYS so the selection is never null before override data is loaded.
    singleDaysBookingSelection.set( SingleDaysBookingSelection.ALWAYS );
  }
}
