/*
 * Contract for a semester node in a scoped tree: a keyed, scoped entity with a name, start and end
 * dates, visibility, a top node and child semesters, changed through update.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

public interface Semester extends KeyedEntity<Integer>, Scoped, IScopeStructureLocal {

	void update(SemesterDTO semesterDTO, SemesterUpdateDTO colourGroupUpdateDTO);

	@Override
	public IScopeStructureLocal getTopNode();

	public Collection<? extends Semester> getChildNodes();

	public SimpleDate getStartDate();

	public SimpleDate getEndDate();

	public void moveUp(Tree tree);

	String getName();

	boolean isVisible();

}
