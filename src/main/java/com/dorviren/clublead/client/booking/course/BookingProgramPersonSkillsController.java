/*
 * Builds the skills panel for one person. It fetches the booking program types available in the
 * person's scope, lists the person's subscribed types first, and preselects a type only when the
 * person holds exactly one subscription. Skills for the selected type are then fetched as level
 * groups and shown expanded. A comment edit is sent to the server, whose returned groups replace
 * the list before the edited skill is reselected. The edit action opens an assign dialog for a
 * selected level and reloads only if the dialog was not cancelled; all server calls are blocking
 * facade calls.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonSkillsAssignedDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramTypeDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class BookingProgramPersonSkillsController extends BaseController<BookingProgramPersonSkillsModel> {

    private static final Logger log = Logger.getLogger(BookingProgramPersonSkillsController.class);

    private final BookingProgramPersonSkillsView view;

    public BookingProgramPersonSkillsController(Composite parent, PersonKey personKey) {
        super(new BookingProgramPersonSkillsModel());
        
        // Rejects a null key before the model is touched, since every later call reads this key
        // back from the model.
        Preconditions.checkNotNull(personKey);
        
        getModel().personKey.set(personKey);
        // The acting center is looked up through the global scope from the person's own center
        // key.
        getModel().actionCenter.set(ScopeProvider.getGlobal().getCenter(personKey.getCenterKey()));
        
        // The view is built only after the model fields are set, and it gets this controller for
        // its callbacks.
        view = new BookingProgramPersonSkillsView(parent, this);
        
        initController();
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        
        initBookingProgramTypeFilter();
        
        loadSkills();
    }

    void loadSkills() {
        // Without a selected type, the skill list is set to null rather than fetched.
        if (!getModel().selectedBookingProgramType.isNull()) {
            BookingProgramTypeDTO bookingProgramType = getModel().selectedBookingProgramType.get();
            PersonKey personKey = getModel().personKey.get();
            Collection<BookingProgramPersonSkillsAssignedDTO> personSkills = FacadeClient.blocking(BookingProgramSkillFacade.class, "Loading person skills").getPersonSkillsInfo(personKey, bookingProgramType.getDefinitionKey());
            getModel().acquiredSkills.set(personSkills);
            view.expandAllSkills();
        } else {
            getModel().acquiredSkills.set(null);
        }
    }

    private void initBookingProgramTypeFilter() {
        ScopeKey scopeKey = getModel().personKey.get().getCenterKey().getScopeKey();
        List<BookingProgramTypeDTO> availableBookingProgramTypes = FacadeClient.blocking(BookingProgramTypeFacade.class, "Loading booking program types for scope").getAvailableBookingProgramTypes(scopeKey);
        List<BookingProgramTypeKey> subscribedBookingProgramTypeKeys = FacadeClient.blocking(BookingProgramParticipationFacade.class, "Loading booking program types for person").getBookingProgramTypes(getModel().personKey.get());
        // Sorting on a Boolean puts false before true, so subscribed types come first and the
        // stable sort keeps their relative order; available A, B, C with only C subscribed gives
        // C, A, B.
        availableBookingProgramTypes.sort(Comparator.comparing(t -> !subscribedBookingProgramTypeKeys.contains(t.getDefinitionKey())));
        getModel().bookingProgramTypes.set(availableBookingProgramTypes);
        
        // With one subscription the sort has moved its matching type to the front, so the first
        // element is taken; with zero or several subscriptions, no type is preselected.
        if (subscribedBookingProgramTypeKeys.size() == 1) {
            getModel().selectedBookingProgramType.set(availableBookingProgramTypes.iterator().next());
        } else {
            getModel().selectedBookingProgramType.set(null);
        }
    }

    @Override
    public BookingProgramPersonSkillsView getView() {
        return view;
    }
    
    void updateComment() {
        // The cast assumes a single skill, not a level group, is selected.
        BookingProgramPersonSkillDTO selected = (BookingProgramPersonSkillDTO) getModel().selectedAcquiredSkill.get();
        String updatedComment = getModel().selectedSkillComments.get();
        BookingProgramTypeDTO bookingProgramType = getModel().selectedBookingProgramType.get();
        // The server returns the reloaded groups, which replace the list directly with no separate
        // load call.
        Collection<BookingProgramPersonSkillsAssignedDTO> updated = FacadeClient.blocking(BookingProgramSkillFacade.class, "Saving person skill comments").updatePersonSkillComments(getModel().personKey.get(), bookingProgramType.getDefinitionKey(), selected.getKey(), updatedComment);
        getModel().acquiredSkills.set(updated);
        // Recording the saved text as the original makes the two comment fields match after the
        // save.
        getModel().originalSkillComments.set(updatedComment);

        // Clear and set again so the comment field is refreshed.
        getModel().selectedSkillComments.set(null);
        getModel().selectedSkillComments.set(updatedComment);
        
        view.expandAllSkills();

        // Re-select the updated skill in the reloaded list
        for (BookingProgramPersonSkillsAssignedDTO level : updated) {
            for (BookingProgramPersonSkillDTO skill : level.getAssignedSkills()) {
                if (skill.getKey().equals(selected.getKey())) {
                    getModel().selectedAcquiredSkill.set(skill);
                    // Stops at the first skill with the same key; if none matches, the selection
                    // is left as it was.
                    return;
                }
            }
        }
    }

    void actionEditSkills() {
        Object selection = getModel().selectedAcquiredSkill.get();
        // Only a level group can be edited; when a single skill or nothing is selected, the action
        // does nothing.
        if (!(selection instanceof BookingProgramPersonSkillsAssignedDTO)) {
            return;
        }
        BookingProgramPersonSkillsAssignedDTO  dto = (BookingProgramPersonSkillsAssignedDTO) selection;
        BookingProgramLevelKey bookingProgramLevelKey = dto.getLevelKey();
        String bookingProgramLevelName = dto.getLevelName();
        
        SimpleBookingProgramTypeDTO bookingProgramType = new SimpleBookingProgramTypeDTO(getModel().selectedBookingProgramType.get());
        // The dialog gets plain type and level values built from the selected type, the group's
        // raw level key value and its level name.
        BookingProgramPersonSkillsAssignController assignController = new BookingProgramPersonSkillsAssignController(view.getShell(), getModel().personKey.get(), bookingProgramType, new SimpleBookingProgramLevelDTO(bookingProgramLevelKey.get(), bookingProgramLevelName));
        assignController.open();

        // A cancelled dialog changed nothing, so the reload is skipped.
        if (!assignController.wasCancelled()) {
            loadSkills();
        }
    }
}
