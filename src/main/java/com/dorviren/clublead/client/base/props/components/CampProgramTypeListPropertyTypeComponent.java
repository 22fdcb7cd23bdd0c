/*
 * Lets the user pick camp program types for a scope in a list viewer, while the property itself
 * stores their keys. getInput fetches the scope's program types of type CAMP through the booking
 * facade and caches them. wrap maps a stored key back to a cached entry by its definition key, so
 * it can only resolve keys after getInput has loaded the current scope.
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
import dk.talnotia.eclub.util.ClientException;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CampProgramTypeListPropertyTypeComponent
        extends BaseListViewerPropertyTypeComponent<BookingProgramTypeKey, BookingProgramTypeDTO> {

    /**
     * Starts empty, so wrap returns null before the first load instead of failing.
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
        // Returns the first cached entry whose definition key equals the key, or null when none
        // matches, for example a key whose type was not loaded for this scope.
        return bookingProgramTypes.stream()
                .filter(bookingProgramType -> type.equals(bookingProgramType.getDefinitionKey())).findFirst()
                .orElse(null);
    }

    @Override
    protected Collection<? extends BookingProgramTypeDTO> getInput(Scope scope) {
        // Replaces the cache on each load and returns a copy, so the viewer's input is a separate
        // list from the one wrap searches.
        bookingProgramTypes = getActiveCampProgramTypes(scope);
        return Lists.newArrayList(bookingProgramTypes);
    }

    private List<BookingProgramTypeDTO> getActiveCampProgramTypes(final Scope scope) {
        return FacadeCaller.callFacade(BookingProgramTypeFacade.class, "Getting booking program types",
                new IFacadeCallerProvider<BookingProgramTypeFacade, List<BookingProgramTypeDTO>>() {

                    @Override
                    public List<BookingProgramTypeDTO> callFacade(BookingProgramTypeFacade facade)
                            throws ClientException {
                        // Requests only ProgramType.CAMP for the scope's key; the two boolean
                        // flags are passed to the facade as given.
                        return facade.getBookingProgramTypesForScope(scope.getScopeKey(), false, true,
                                Arrays.asList(ProgramType.CAMP));
                    }
                });
    }
}
