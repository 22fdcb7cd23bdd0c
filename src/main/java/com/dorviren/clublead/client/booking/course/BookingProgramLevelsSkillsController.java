/*
 * Drives a screen that lists booking program types, the levels of the selected type, and the
 * skills of the selected level, keeping a shared model in step with server facades. The
 * constructor puts the global booking scope into the model and builds the view, and
 * postInitController loads types and then levels. Listeners chain the reloads: a new scope reloads
 * types, a type selection or the inactive-levels toggle reloads levels, a level selection
 * refreshes the last rank and skills, and the inactive-skills toggle reloads skills. Every server
 * call goes through FacadeClient.blocking, so each action waits for the server before it refreshes
 * the affected list.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

public class BookingProgramLevelsSkillsController extends BaseController<BookingProgramLevelsSkillsModel> {

    /**
     * Built in the constructor after the model exists, and handed to dialogs as the parent shell
     * source.
     */
    private BookingProgramLevelsSkillsView view;

    public BookingProgramLevelsSkillsController(Composite parent) {
        super(new BookingProgramLevelsSkillsModel());
        // The scope is set before the view is built, because loadTypes reads
        // scope.get().getScopeKey() with no null check.
        getModel().scope.set(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
        this.view = new BookingProgramLevelsSkillsView(parent, this);
        initController();
    }

    @Override
    protected void postInitController() {
        // Levels are loaded explicitly as well, because loadTypes does nothing when no program
        // type is selected, and then no type-selection change would trigger a level load.
        loadTypes();
        loadLevels();
    }

    @Override
    protected void initListeners() {
        getModel().scope.addListener((oldValue, newValue) -> {
            // A null scope is ignored, since loadTypes would dereference it.
            if (newValue != null) {
                loadTypes();
            }
        });
        getModel().includeInactiveLevels.addListener((oldValue, newValue) -> loadLevels());
        getModel().selectedType.addListener((oldValue, newValue) -> loadLevels());
        // A cleared level skips the rank lookup, which needs a level id, but still calls
        // loadSkills so the skill list is emptied.
        getModel().selectedLevel.addListener((oldValue, newValue) -> {
            if (newValue != null) {
                loadLastRank();
            }
            loadSkills();
        });
        getModel().includeInactiveSkills.addListener((oldValue, newValue) -> loadSkills());
    }

    @Override
    public BookingProgramLevelsSkillsView getView() {
        return view;
    }

    /**
     * Runs only when a program type filter is present; otherwise the type list is left as it was.
     * The results are sorted by the DTO's natural order.
     */
    void loadTypes() {
        if (getModel().selectedProgramType.isPresent()) {
            List<BookingProgramTypeDTO> bookingProgramTypes = FacadeClient.blocking(BookingProgramTypeFacade.class)
                    .getBookingProgramTypesForScope(getModel().scope.get().getScopeKey(), false, false,
                                                    Collections.singletonList(getModel().selectedProgramType.get()))
                    .stream().sorted().collect(Collectors.toList());
            getModel().types.set(bookingProgramTypes);

            // The selection is kept if the new list still contains it by equals. Example: with
            // selectedType X and new types [A, B], selectedType becomes A, and its listener
            // reloads the levels. With an empty list, the old selection stays.
            if (!bookingProgramTypes.isEmpty()
                    && (getModel().selectedType.isNull() || !bookingProgramTypes
                            .contains(getModel().selectedType.get()))) {
                getModel().selectedType.set(bookingProgramTypes.get(0));
            }

            getView().layout(true, true);
        }
    }

    /**
     * With no type selected, an empty list is stored, so stale levels from a previous type are
     * cleared.
     */
    void loadLevels() {
        List<BookingProgramLevelDTO> bookingProgramLevels = new ArrayList<>();
        if (getModel().selectedType.isPresent()) {
            bookingProgramLevels = FacadeClient.blocking(BookingProgramLevelFacade.class)
                    .getBookingProgramLevelsForType(getModel().selectedType.get().getDefinitionKey(),
                                                    getModel().includeInactiveLevels.get());
        }
        getModel().levels.set(bookingProgramLevels);
    }

    void loadSkills() {
        // With no level there is no id to query, so skills and the skill selection are both
        // cleared before returning.
        if (getModel().selectedLevel.isNull()) {
            getModel().skills.set(null);
            getModel().selectedSkill.set(null);
            return;
        }

        // This is captured before the skill list is replaced, so the old choice can still be found
        // afterwards.
        BookingProgramSkillDTO selectedSkill = getModel().selectedSkill.get();
        List<BookingProgramSkillDTO> bookingProgramSkills = FacadeClient.blocking(BookingProgramSkillFacade.class)
                .getBookingProgramSkillsForLevel(getModel().selectedLevel.get().getId(),
                                                 getModel().includeInactiveSkills.get(), true);
        getModel().skills.set(bookingProgramSkills);

        // Re-select the previously selected skill from the reloaded list
        if (selectedSkill != null) {
            // Matching is by id, not equals, so a reloaded copy of the same skill is picked. If no
            // id matches, selectedSkill keeps the old object.
            int selectedSkillKey = selectedSkill.getId();
            for (BookingProgramSkillDTO skill : bookingProgramSkills) {
                if (skill.getId() == selectedSkillKey) {
                    getModel().selectedSkill.set(skill);
                }
            }
        }
    }

    /**
     * The skill list is reloaded only when the dialog was not cancelled; lastRank is not refreshed
     * here.
     */
    void createSkill() {
        BookingProgramSkillCreateController skillCreateController = new BookingProgramSkillCreateController(getView()
                .getShell());
        skillCreateController.init(getModel().levels.get(), getModel().selectedLevel.get());
        skillCreateController.open();
        if (!skillCreateController.wasCancelled()) {
            loadSkills();
        }
    }

    void viewSkill() {
        BookingProgramSkillDetailsController skillDetailsController = new BookingProgramSkillDetailsController(getView()
                .getShell(), ViewMode.VIEW);
        skillDetailsController.init(getModel().levels.get(), getModel().selectedLevel.get(), getModel().selectedSkill
                .get());
        skillDetailsController.open();
    }

    void editSkill() {
        BookingProgramSkillDetailsController skillDetailsController = new BookingProgramSkillDetailsController(getView()
                .getShell(), ViewMode.EDIT);
        skillDetailsController.init(getModel().levels.get(), getModel().selectedLevel.get(), getModel().selectedSkill
                .get());
        skillDetailsController.open();
        if (!skillDetailsController.wasCancelled()) {
            loadSkills();
        }
    }

    /**
     * This refreshes lastRank as well as the list, since activation can change which rank the
     * facade reports for the level. It requires a selected skill and a selected level.
     */
    void activateSkill() {
        FacadeClient.blocking(BookingProgramSkillFacade.class).activate(getModel().selectedSkill.get().getId());
        loadLastRank();
        loadSkills();
    }

    void inactivateSkill() {
        FacadeClient.blocking(BookingProgramSkillFacade.class).inactivate(getModel().selectedSkill.get().getId());
        loadLastRank();
        loadSkills();
    }

    /**
     * This needs a non-null selectedLevel; the level listener guards this, while the skill
     * activate and inactivate actions assume it.
     */
    private void loadLastRank() {
        int lastRank = FacadeClient.blocking(BookingProgramSkillFacade.class)
                .getLastRankForBookingProgramLevel(getModel().selectedLevel.get().getId());
        getModel().lastRank.set(lastRank);
    }

    /**
     * Only the skill list is reloaded after moving; lastRank is left unchanged.
     */
    void moveUpSkill() {
        FacadeClient.blocking(BookingProgramSkillFacade.class).moveUp(getModel().selectedSkill.get().getId());
        loadSkills();
    }

    void moveDownSkill() {
        FacadeClient.blocking(BookingProgramSkillFacade.class).moveDown(getModel().selectedSkill.get().getId());
        loadSkills();
    }

    /**
     * This loads like loadLevels() and then selects the given level, so the level listener loads
     * its skills and last rank. An absent Optional behaves like loadLevels(), and null is
     * rejected.
     */
    void loadLevels(Optional<BookingProgramLevelDTO> addedBookingProgramLevel) {
        Preconditions.checkNotNull(addedBookingProgramLevel);
        List<BookingProgramLevelDTO> bookingProgramLevels = new ArrayList<>();
        if (getModel().selectedType.isPresent()) {
            bookingProgramLevels = FacadeClient.blocking(BookingProgramLevelFacade.class)
                    .getBookingProgramLevelsForType(getModel().selectedType.get().getDefinitionKey(),
                                                    getModel().includeInactiveLevels.get());
        }
        getModel().levels.set(bookingProgramLevels);
        if (addedBookingProgramLevel.isPresent()) {
            getModel().selectedLevel.set(addedBookingProgramLevel.get());
        }
    }

    /**
     * This requires a selected type. The list is reloaded and the new level selected only if the
     * dialog returns a level.
     */
    void createLevel() {
        BookingProgramLevelDetailsController subController = new BookingProgramLevelDetailsController(
                getView().getShell(), ViewMode.CREATE);
        subController.init(getModel().selectedType.get().getDefinitionKey());
        subController.open();
        if (subController.getBookingProgramLevel().isPresent()) {
            loadLevels(subController.getBookingProgramLevel());
        }
    }

    void viewLevel() {
        BookingProgramLevelDetailsController subController = new BookingProgramLevelDetailsController(
                getView().getShell(), ViewMode.VIEW);
        subController.init(getModel().selectedLevel.get());
        subController.open();
    }

    void editLevel() {
        BookingProgramLevelDetailsController subController = new BookingProgramLevelDetailsController(
                getView().getShell(), ViewMode.EDIT);
        subController.init(getModel().selectedLevel.get());
        subController.open();
        if (subController.getBookingProgramLevel().isPresent()) {
            loadLevels(subController.getBookingProgramLevel());
        }
    }

    /**
     * Stores the type's lowest level rank in lowestRank.
     */
    void loadLowestRank(BookingProgramTypeKey bookingProgramTypeKey) {
        // This overwrites the model's initial lowestRank of 1.
        int rank = FacadeClient.blocking(BookingProgramLevelFacade.class).getLowestRank(bookingProgramTypeKey);
        getModel().lowestRank.set(rank);
    }

    /**
     * The type key for the lowest-rank refresh comes from the DTO the facade returns, not from
     * selectedType.
     */
    void activateLevel() {
        BookingProgramLevelDTO bookingProgramLevel = FacadeClient.blocking(BookingProgramLevelFacade.class)
                .activcateBookingProgramLevel(getModel().selectedLevel.get().getKey());
        loadLevels();
        loadLowestRank(bookingProgramLevel.getBookingProgramTypeKey());
    }

    void inactivateLevel() {
        BookingProgramLevelDTO bookingProgramLevel = FacadeClient.blocking(BookingProgramLevelFacade.class)
                .inactivateBookingProgramLevel(getModel().selectedLevel.get().getKey());
        loadLevels();
        loadLowestRank(bookingProgramLevel.getBookingProgramTypeKey());
    }

    /**
     * Only the level list is refreshed; lowestRank is not recalculated after a delete.
     */
    void deleteLevel() {
        FacadeClient.blocking(BookingProgramLevelFacade.class)
                .deleteBookingProgramLevel(getModel().selectedLevel.get().getKey());
        loadLevels();
    }

    void moveUpLevel() {
        FacadeClient.blocking(BookingProgramLevelFacade.class)
                .moveUpBookingProgramLevel(getModel().selectedLevel.get().getKey());
        loadLevels();
    }

    void moveDownLevel() {
        FacadeClient.blocking(BookingProgramLevelFacade.class)
                .moveDownBookingProgramLevel(getModel().selectedLevel.get().getKey());
        loadLevels();
    }

}
