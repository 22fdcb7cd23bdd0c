/*
 * Lets a user move a booking program level's skills between an unassigned repository list and one
 * person's acquired list, keeping edits for several persons until they are saved together. Calling
 * changePerson sets the model's personKey, whose listener loads that person's acquired skills
 * once, caches them in originalMap and saveMap, and fills the table fields. addSelectedSkills and
 * removeSelectedSkills replace the person's saveMap entry with an edited copy and redraw through
 * updateSkillTables, which also recomputes the change flags and notifies any skill change
 * listener. save then sends every saveMap entry in one blocking facade call.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.dorviren.clublead.server.booking.course.BookingProgramPersonsSkillsSaveDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramSkillFacade;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramSkillDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

public final class BookingProgramPersonSkillsAssignComponentController extends BaseController<BookingProgramPersonSkillsAssignComponentModel> {

	private final BookingProgramPersonSkillsAssignComponentView view;
	/**
	 * Acquired skills per person as loaded from the server; these collections are never edited, so
	 * they serve as the baseline for isModified.
	 */
	private final Map<PersonKey, Collection<SimpleBookingProgramSkillDTO>> originalMap = new HashMap<>();
	/**
	 * Edited acquired skills per person. An entry starts as the same collection as in originalMap
	 * and is replaced by a fresh copy on each add or remove, so the baseline is never mutated.
	 */
	private final Map<PersonKey, Collection<SimpleBookingProgramSkillDTO>> saveMap = new HashMap<>();
	/**
	 * All skills of the level, loaded once; each person's repository table is this list minus that
	 * person's acquired skills.
	 */
	private final Collection<SimpleBookingProgramSkillDTO> repositorySkillsForLevel;
	private final SimpleBookingProgramLevelDTO bookingProgramLevel;
	private BookingProgramPersonSkillChangeListener skillChangeListener;

	// ********************************************************************************************************************************************************************************************************************************************
	// * Construction
	// ********************************************************************************************************************************************************************************************************************************************
	public BookingProgramPersonSkillsAssignComponentController(final Composite parent, final CenterKey centerKey, final SimpleBookingProgramLevelDTO bookingProgramLevel) {
		super(new BookingProgramPersonSkillsAssignComponentModel());
		Preconditions.checkNotNull(parent);
		Preconditions.checkNotNull(centerKey);
		this.bookingProgramLevel = Preconditions.checkNotNull(bookingProgramLevel);
		getModel().actionCenter.set(ScopeProvider.getGlobal().getCenter(centerKey));
		// Loaded with a blocking server call before the view is built.
		repositorySkillsForLevel = loadRepositorySkillsForLevel(bookingProgramLevel.getKey());
		this.view = new BookingProgramPersonSkillsAssignComponentView(parent, this);
		initController();
	}

	@Override
	public BookingProgramPersonSkillsAssignComponentView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// On the first visit to a person, their skills are loaded and stored in both maps; later
		// visits reuse the cached saveMap entry, so unsaved edits survive switching between
		// persons.
		getModel().personKey.addListener((oldValue, newValue) -> {
            PersonKey personKey = newValue;
            Collection<SimpleBookingProgramSkillDTO> allAcquiredSkills;
            allAcquiredSkills = originalMap.get(personKey);
            if (allAcquiredSkills == null) {
                allAcquiredSkills = loadAllAcquiredSkillsForPerson(personKey);
                originalMap.put(personKey, allAcquiredSkills);
                saveMap.put(personKey, allAcquiredSkills);
            }
            Collection<SimpleBookingProgramSkillDTO> editedAcquiredSkills = saveMap.get(personKey);
            if (editedAcquiredSkills == null) {
                editedAcquiredSkills = allAcquiredSkills;
            }
            getModel().originalAcquiredSkills.set(allAcquiredSkills);
            // The original repository list is derived from the loaded skills, while the displayed
            // one is derived from the edited skills.
            getModel().originalRepositorySkills.set(removeAcquiredSkillsFromRepositorySkills(repositorySkillsForLevel, allAcquiredSkills));
            List<SimpleBookingProgramSkillDTO> repositorySkills = removeAcquiredSkillsFromRepositorySkills(repositorySkillsForLevel, editedAcquiredSkills);
            updateSkillTables(repositorySkills, editedAcquiredSkills);
        });
	}

	/**
	 * The incoming repository list is filtered again against the acquired skills. Both selections
	 * are cleared because the selected items may have moved to the other table.
	 */
	private void updateSkillTables(List<SimpleBookingProgramSkillDTO> repositorySkills, Collection<SimpleBookingProgramSkillDTO> acquiredSkills) {
		repositorySkills = removeAcquiredSkillsFromRepositorySkills(repositorySkills, acquiredSkills);
		getModel().currentRepositorySkills.set(null);
		getModel().currentRepositorySkills.set(repositorySkills);
		getModel().selectedRepositorySkills.set(null);
		getModel().currentAcquiredSkills.set(null);
		getModel().currentAcquiredSkills.set(acquiredSkills);
		getModel().selectedAcquiredSkill.set(null);
		// The overall flag covers every person visited so far and backs the view's save condition,
		// while the listener gets the per-person count and flag.
		boolean modified = isModified(Optional.<PersonKey>absent());
		getModel().changesPerformed.set(modified);
		if (skillChangeListener != null) {
			// Example: a person loaded with 3 skills who gains 1 is reported with skillCount 4 and
			// modified true.
			skillChangeListener.skillsModified(getModel().personKey.get(), acquiredSkills.size(), isModified(Optional.of(getModel().personKey.get())));
		}
		// view is null until the constructor has assigned it, so layout is skipped if this runs
		// earlier.
		if (view != null) {
			view.layout(true, true);
		}
	}

	/**
	 * Order-preserving filter that relies on the DTO's equals; repository [A, B, C] with acquired
	 * [B] gives [A, C].
	 */
	private List<SimpleBookingProgramSkillDTO> removeAcquiredSkillsFromRepositorySkills(final Collection<SimpleBookingProgramSkillDTO> repositorySkills, Collection<SimpleBookingProgramSkillDTO> acquiredSkills) {
		List<SimpleBookingProgramSkillDTO> result = new ArrayList<>();
		for(SimpleBookingProgramSkillDTO repositorySkill : repositorySkills) {
			if(!acquiredSkills.contains(repositorySkill)) {
				result.add(repositorySkill);
			}
		}
		return result;
	}

	private List<SimpleBookingProgramSkillDTO> loadRepositorySkillsForLevel(BookingProgramLevelKey bookingProgramLevelKey) {
		Preconditions.checkNotNull(bookingProgramLevelKey);
		List<BookingProgramSkillDTO> skills = FacadeClient.blocking(BookingProgramSkillFacade.class, "Loading booking program skills").getBookingProgramSkillsForLevel(bookingProgramLevelKey.get(), false, false);
		return SimpleBookingProgramSkillDTO.from(skills);
	}

	private Collection<SimpleBookingProgramSkillDTO> loadAllAcquiredSkillsForPerson(final PersonKey personKey) {
		return FacadeClient.blocking(BookingProgramSkillFacade.class, "Loading person skills").getPersonSkillsAssigned(personKey, bookingProgramLevel.getKey());
	}

	/**
	 * Needs a current person whose saveMap entry exists; the saved copy and the displayed tables
	 * are updated separately from the same selection.
	 */
	void addSelectedSkills() {
		List<SimpleBookingProgramSkillDTO> selection = getModel().selectedRepositorySkills.get();
		// Copied because on a first visit this collection is the same instance stored in
		// originalMap.
		Collection<SimpleBookingProgramSkillDTO> acquiredSkillsForSave = new ArrayList<>(saveMap.get(getModel().personKey.get()));
		acquiredSkillsForSave.addAll(selection);
		saveMap.put(getModel().personKey.get(), acquiredSkillsForSave);
		Collection<SimpleBookingProgramSkillDTO> acquiredSkills = new ArrayList<>(getModel().currentAcquiredSkills.get());
		acquiredSkills.addAll(selection);
		List<SimpleBookingProgramSkillDTO> repositorySkills = new ArrayList<>(getModel().currentRepositorySkills.get());
		repositorySkills.removeAll(selection);
		updateSkillTables(repositorySkills, acquiredSkills);
	}

	/**
	 * Only one acquired skill can be selected; it is removed from the saved copy and appended to
	 * the end of the repository table.
	 */
	void removeSelectedSkills() {
		SimpleBookingProgramSkillDTO selection = getModel().selectedAcquiredSkill.get();
		Collection<SimpleBookingProgramSkillDTO> acquiredSkillsForSave = new ArrayList<>(saveMap.get(getModel().personKey.get()));
		acquiredSkillsForSave.remove(selection);
		saveMap.put(getModel().personKey.get(), acquiredSkillsForSave);
		Collection<SimpleBookingProgramSkillDTO> acquiredSkills = new ArrayList<>(getModel().currentAcquiredSkills.get());
		acquiredSkills.remove(selection);
		List<SimpleBookingProgramSkillDTO> repositorySkills = new ArrayList<>(getModel().currentRepositorySkills.get());
		repositorySkills.add(selection);
		updateSkillTables(repositorySkills, acquiredSkills);
	}

	/**
	 * Sends the full skill key list of every person in saveMap, unchanged ones included. The maps
	 * are not reset here.
	 */
	public void save() {
		Collection<BookingProgramPersonsSkillsSaveDTO> saveDTOs = new ArrayList<>();
		for(Map.Entry<PersonKey, Collection<SimpleBookingProgramSkillDTO>> entry : saveMap.entrySet()) {
			Collection<BookingProgramSkillKey> skillKeys = new ArrayList<>();
			for(SimpleBookingProgramSkillDTO skill : entry.getValue()) {
				skillKeys.add(skill.getKey());
			}
			saveDTOs.add(new BookingProgramPersonsSkillsSaveDTO(entry.getKey(), skillKeys));
		}
		FacadeClient.blocking(BookingProgramSkillFacade.class, "Updating skills for person").assignSkillsForPersons(bookingProgramLevel.getKey(), saveDTOs);
	}

	public Collection<ICondition> getSaveConditions() {
		return Arrays.<ICondition>asList(view.condChangesPerformed);
	}

	public void changePerson(PersonKey personKey) {
		Preconditions.checkNotNull(personKey);
		getModel().personKey.set(personKey);
	}

	/**
	 * With a person given, the edited skills differ if the sizes differ or the edited ones are not
	 * all in the original; original [A, B] and edited [A, C] have equal sizes but fail
	 * containsAll, so the result is true. Without a person, it checks each person in originalMap
	 * and returns true at the first modified one.
	 */
	boolean isModified(Optional<PersonKey> personKey) {
		Preconditions.checkNotNull(personKey);
		if(personKey.isPresent()) {
			Collection<SimpleBookingProgramSkillDTO> originalSkills = originalMap.get(personKey.get());
			Collection<SimpleBookingProgramSkillDTO> editedSkills = saveMap.get(personKey.get());
			return (originalSkills.size() != editedSkills.size()) || !originalSkills.containsAll(editedSkills);
		}
		for(PersonKey key : originalMap.keySet()) {
			if(isModified(Optional.of(key))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Informed after each table update with the current person, their acquired skill count and
	 * whether that person has unsaved edits.
	 */
	public interface BookingProgramPersonSkillChangeListener {
		public void skillsModified(PersonKey personKey, int skillCount, boolean modified);
	}

	public void setSkillChangeListener(final BookingProgramPersonSkillChangeListener skillChangeListener) {
		Preconditions.checkNotNull(skillChangeListener);
		this.skillChangeListener = skillChangeListener;
	}

}
