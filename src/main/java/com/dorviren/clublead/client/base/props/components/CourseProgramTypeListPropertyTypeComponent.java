/*
 * Lists the active course program types for a scope, fetched through FacadeCaller from the booking
 * program type facade. The stored value is the type's BookingProgramTypeKey. getInput replaces the
 * cached list that wrap searches, so wrap only finds keys loaded by the latest getInput.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CourseProgramTypeListPropertyTypeComponent extends BaseListViewerPropertyTypeComponent<BookingProgramTypeKey, BookingProgramTypeDTO> {
	
	/**
	 * Starts empty so that wrap called before getInput returns null.
	 */
	private List<BookingProgramTypeDTO> bookingProgramTypes = Lists.newArrayList();

	@Override
	protected String getLabel(BookingProgramTypeDTO value) {
		return value.getName();
	}

	@Override
	protected BookingProgramTypeKey unwrap(BookingProgramTypeDTO value) {
		return value.getDefinitionKey();
	}

	@Override
	protected BookingProgramTypeDTO wrap(BookingProgramTypeKey type) {
		// equals is called on the given key, so type must not be null. A key not in the loaded
		// list gives null.
		return bookingProgramTypes.stream().filter(bookingProgramType -> type.equals(bookingProgramType.getDefinitionKey())).findFirst().orElse(null);

	}

	@Override
	protected Collection<? extends BookingProgramTypeDTO> getInput(Scope scope) {
		bookingProgramTypes = getActiveCourseProgramTypes(scope);
		// Returns a copy, so changes to the returned collection do not reach the list that wrap
		// searches.
		return Lists.newArrayList(bookingProgramTypes);
	}
	
	private List<BookingProgramTypeDTO> getActiveCourseProgramTypes(Scope scope) {
		return FacadeCaller.callFacade(BookingProgramTypeFacade.class,
				"Getting booking program types",
				new IFacadeCallerProvider<BookingProgramTypeFacade, List<BookingProgramTypeDTO>>() {
					@Override
					public List<BookingProgramTypeDTO> callFacade(BookingProgramTypeFacade facade) {
						// Only the COURSE program type is requested, for this scope's key.
						return facade.getBookingProgramTypesForScope(scope.getScopeKey(), false, true,
								Collections.singletonList(ProgramType.COURSE));
					}
				});
	}
}
