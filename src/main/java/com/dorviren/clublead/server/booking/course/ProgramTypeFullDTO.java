/*
 * Pins the generic definition-and-overrides container to program type keys,
 * ProgramTypeDefinitionDTO definition data and ProgramTypeOverrideDTO override data. It adds no
 * fields or methods of its own.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;

import dk.talnotia.eclub.base.scope.ScopeList;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Binds the generic definition-and-overrides container to program type keys, definition data and
 * override data.
 */
public class ProgramTypeFullDTO extends DefinitionAndOverridesDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO>
{
	private static final long serialVersionUID = 1L;
	
	public ProgramTypeFullDTO(
		@NonNull BookingProgramTypeKey definitionKey,
		@NonNull DefinitionState state,
		ScopeList definitionAvailability,
		@NonNull ProgramTypeDefinitionDTO definitionData)
	{
		// All four arguments go straight to the superclass. Only definitionAvailability lacks a
		// non-null annotation.
		super(definitionKey, state, definitionAvailability, definitionData);
	}
}
