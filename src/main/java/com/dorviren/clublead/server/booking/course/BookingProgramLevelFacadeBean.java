/*
 * Manages the levels of booking program types for staff and system callers: creating, updating,
 * activating, inactivating, deleting, reordering and looking them up. Every level operation goes
 * to BookingProgramLevelService, and the same service turns results into DTOs through getLevelDTO.
 * Lookups pick levels by CommonState, and which states count depends on the method.
 * getAvailableBookingProgramLevels uses the type service, the level service and
 * BookingProgramTypeFacade together, mapping each resolved active program type in a scope to its
 * active levels.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.core.entities.BookingProgramLevel;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class BookingProgramLevelFacadeBean extends FacadeBeanBase implements BookingProgramLevelFacade {

    @EJB
    private BookingProgramTypeService bookingProgramTypeService;
    @EJB
    private BookingProgramTypeEntityService bookingProgramTypeEntityService;
    @EJB
    private BookingProgramLevelService bookingProgramLevelService;
    @EJB
    private BookingProgramTypeFacade bookingProgramTypeFacade;

    public BookingProgramLevelFacadeBean() {
    }

    @Override
    public BookingProgramLevelDTO createBookingProgramLevel(BookingProgramLevelCreateDTO bookingProgramLevelCreate) {
        // Mutations return the level the service gives back, converted by the same path that
        // lookups use.
        return getLevelDTO(bookingProgramLevelService.create(bookingProgramLevelCreate));
    }

    @Override
    public BookingProgramLevelDTO updateBookingProgramLevel(BookingProgramLevelUpdateDTO bookingProgramLevelUpdate) {
        return getLevelDTO(bookingProgramLevelService.update(bookingProgramLevelUpdate));
    }

    @Override
    public BookingProgramLevelDTO activcateBookingProgramLevel(BookingProgramLevelKey key) {
        return getLevelDTO(bookingProgramLevelService.activate(key));
    }

    @Override
    public BookingProgramLevelDTO inactivateBookingProgramLevel(BookingProgramLevelKey key) {
        return getLevelDTO(bookingProgramLevelService.inactivate(key));
    }

    @Override
    public void deleteBookingProgramLevel(BookingProgramLevelKey key) {
        // Deletion gives nothing back, so there is no level to convert.
        bookingProgramLevelService.delete(key);
    }

    @Override
    public BookingProgramLevelDTO moveUpBookingProgramLevel(BookingProgramLevelKey key) {
        // The reordering itself is done in the service; only the level it returns is converted
        // here.
        return getLevelDTO(bookingProgramLevelService.moveUp(key));
    }

    @Override
    public BookingProgramLevelDTO moveDownBookingProgramLevel(BookingProgramLevelKey key) {
        return getLevelDTO(bookingProgramLevelService.moveDown(key));
    }

    @Override
    @FlushControl
    public List<BookingProgramLevelDTO> getActiveBookingProgramLevels(BookingProgramTypeKey bookingProgramTypeKey) {
        // Only ACTIVE levels are returned, so draft and inactive levels are left out.
        return getLevelDTOs(bookingProgramLevelService.findByBookingProgramTypeAndState(bookingProgramTypeKey, Collections.singletonList(CommonState.ACTIVE)));
    }

    @Override
    @FlushControl
    public List<BookingProgramLevelDTO> getBookingProgramLevelsForType(BookingProgramTypeKey bookingProgramTypeKey, boolean includeInactive) {
        // The list is copied into an ArrayList because the fixed-size Arrays.asList would throw on
        // add. For example, includeInactive true gives ACTIVE, DRAFT and INACTIVE.
        List<CommonState> states = new ArrayList<>(Arrays.asList(CommonState.ACTIVE, CommonState.DRAFT));
        if (includeInactive){
            states.add(CommonState.INACTIVE);
        }
        return getLevelDTOs(bookingProgramLevelService.findByBookingProgramTypeAndState(bookingProgramTypeKey, states));
    }


    @Override
    @FlushControl
    public BookingProgramLevelDTO getBookingProgramLevel(BookingProgramLevelKey key) {
        return getLevelDTO(bookingProgramLevelService.getById(key));
    }

    @Override
    @FlushControl
    public int getLowestRank(BookingProgramTypeKey bookingProgramTypeKey) {
        // The lowest rank is the service's last rank for the type.
        return bookingProgramLevelService.getLastRank(bookingProgramTypeKey);
    }

    @Override
    @FlushControl
    public Map<BookingProgramTypeDTO, List<BookingProgramLevelDTO>> getAvailableBookingProgramLevels(ScopeKey scopeKey, Collection<ProgramType> forProgramTypes) {
        // A null collection of program types fails at once; an empty one simply yields an empty
        // map.
        Preconditions.checkNotNull(forProgramTypes);
        // A HashMap keyed on type DTOs has no set order, and a later type that resolves to an
        // equal DTO replaces the earlier entry.
        Map<BookingProgramTypeDTO, List<BookingProgramLevelDTO>> map = new HashMap<>();
        List<BookingProgramType> bookingProgramTypeDefinitions = bookingProgramTypeService.getActiveProgramTypesDefinitionsForScope(scopeKey, forProgramTypes);
        for (BookingProgramType bookingProgramTypeDefinition : bookingProgramTypeDefinitions) {
            // Levels are found by the type's own key, while resolution below uses its definition
            // key.
            List<BookingProgramLevel> bookingProgramLevels = bookingProgramLevelService.findByBookingProgramTypeAndState(bookingProgramTypeDefinition.getKey(),
                    Collections.singletonList(CommonState.ACTIVE));
            Optional<BookingProgramTypeDTO> resolved = bookingProgramTypeFacade
                    .getBookingProgramTypeResolved(bookingProgramTypeDefinition.getDefinitionKey(), scopeKey, true, false);
            // A type that does not resolve for the scope is left out of the map, even if it has
            // active levels.
            if (resolved.isPresent()) {
                map.put(resolved.get(), getLevelDTOs(bookingProgramLevels));
            }
        }
        return map;
    }

    // DTO conversion is done by the level service, so this facade does not build level DTOs
    // itself.
    private BookingProgramLevelDTO getLevelDTO(BookingProgramLevel level) {
        return bookingProgramLevelService.getDTO(level);
    }

    private List<BookingProgramLevelDTO> getLevelDTOs(List<BookingProgramLevel> levels) {
        return levels.stream().map(this::getLevelDTO).collect(Collectors.toList());
    }

    // Finds a level by name through the level service and returns only its key.
    public BookingProgramLevelKey getBookingProgramLevelKeyByName(String name){
        return bookingProgramLevelService.getBookingProgramByName(name).getKey();
    }

    // Finds a type definition by name through the entity service, not the type service, and
    // returns its key.
    public BookingProgramTypeKey getBookingProgramTypeDefinitionKeyByName(String name) {
        return bookingProgramTypeEntityService.getBookingProgramTypeDefinitionByName(name).getKey();
    }
}
