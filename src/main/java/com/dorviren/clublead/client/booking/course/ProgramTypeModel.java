/*
 * Holds the list-level state shared by program type definitions and their overrides: a flag for
 * including inactivated entries, false by default, and the currently selected program type.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesModel;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;

class ProgramTypeModel
    extends DefinitionAndOverridesModel<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> {

  private static final long serialVersionUID = 1L;

  final BooleanField includeInactivated = new BooleanField( false );

  final Field<ProgramType> selectedProgramType = new Field<>( ProgramType.class );
}
