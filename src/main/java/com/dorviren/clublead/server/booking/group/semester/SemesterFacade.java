package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * Every mutating call returns the full semester list for the given owner scope. The caller can
 * replace its view from the result without a second fetch.
 */
@Remote
public interface SemesterFacade {
	List<FullSemesterDTO> getFullSemesters(Scope ownerScope);

	List<FullSemesterDTO> inactivateSemester(SemesterKey semesterKey, Scope ownerScope);

	List<FullSemesterDTO> reactivate(SemesterKey semesterKey, Scope ownerScope);

	List<FullSemesterDTO> delete(SemesterKey semesterKey, Scope ownerScope);

	List<FullSemesterDTO> updateSemester(SemesterDTO semester, SemesterUpdateDTO semesterUpdate, Scope ownerScope);

	List<FullSemesterDTO> deleteOverride(SemesterKey semesterKey, Scope ownerScope);

	List<FullSemesterDTO> moveUp(SemesterKey semesterKey, Scope ownerScope);

	int create(SemesterCreateDTO semester);

	/**
	 * Get a collection of published semesters, which have at least one schedule (regardless of the schedule state).
	 *
	 * @param ownerScopeKey only semesters belonging to this scope are returned
	 */
	Collection<SemesterDTO> getValidSemestersForSchedule(ScopeKey ownerScopeKey);

	/**
	 * Get a collection of published semesters, which have at least one active schedule state.
	 *
	 * @param ownerScopeKey only semesters belonging to this scope are returned
	 */
	Collection<SemesterDTO> getValidSemestersForSearch(ScopeKey ownerScopeKey);

	List<SemesterDTO> getValidSemestersForWeb(ScopeKey ownerScopeKey);

	@FlushControl
	SemesterKey getSemesterKeyByName(String semesterName);
}
