/*
 * Local EJB interface for creating, finding and removing semesters; findByPrimaryKey declares
 * ObjectNotFoundException for an unknown key, and findByScopeAndTopNode backs the override check
 * at semester creation.
 */
package com.dorviren.clublead.server.booking.group.semester;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SemesterEntityService {

	Semester create(SemesterCreateDTO semesterCreateDTO);

	Collection<Semester> findTopNodes();

	Collection<Semester> findByScopeAndTopNode(String scopeType, int scopeId, Semester topNode);

	SemesterKey getSemesterKeyByName(String name);

	Semester findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException;

	Collection<Semester> findAll();

	void remove(Semester e);

}
