package com.dorviren.clublead.server.person.todo;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PARTICIPATIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.TODOS;

import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

/**
 * Create queries to check if a to-do exists for a specific person or person as participant.
 */
public class TodoAlreadyExistsQuery
{
	/**
	 * Get a query for finding out if to-do exists for a given person.
	 * 
	 * @param todoGroup
	 *            the to-do group id
	 * 
	 * @return a query for finding out if to-do exists for a given person
	 */
	public SQLQuery getTodoPersonQuery(Integer todoGroup)
	{
		// This is a correlated subquery. It compares against PERSONS columns, so it only makes
		// sense inside an outer query over PERSONS, for example as an EXISTS condition.
		SQLQuery existsSubquery = new SQLQuery();
		existsSubquery.select(TODOS.PERSONCENTER);
		existsSubquery.select(TODOS.PERSONID);

		// Persons are keyed by the (center, id) pair, so both parts must match.
		existsSubquery.where(TODOS.PERSONCENTER, PERSONS.CENTER);
		existsSubquery.where(TODOS.PERSONID, PERSONS.ID);

		existsSubquery.where(TODOS.TODO_GROUP_ID, todoGroup);
		// Deleted and completed to-dos are ignored. A person whose only to-dos in the group are
		// closed counts as having none.
		existsSubquery.whereNotIn(TODOS.STATUS, ToDoState.DELETED, ToDoState.COMPLETED);

		return existsSubquery;
	}

	/**
	 * Get a query for finding out if a to-do exists for a given participant.
	 * 
	 * @param todoGroup
	 *            the to-do group id
	 * @return a query for finding out if a to-do exists for a given participant
	 */
	public SQLQuery getTodoParticipantQuery(Integer todoGroup)
	{
		// Same check as getTodoPersonQuery, but tied to the outer PARTICIPATIONS row's participant
		// instead of a person row.
		SQLQuery existsSubquery = new SQLQuery();
		existsSubquery.select(TODOS.PERSONCENTER);
		existsSubquery.select(TODOS.PERSONID);

		existsSubquery.where(TODOS.PERSONCENTER, PARTICIPATIONS.PARTICIPANT_CENTER);
		existsSubquery.where(TODOS.PERSONID, PARTICIPATIONS.PARTICIPANT_ID);

		existsSubquery.where(TODOS.TODO_GROUP_ID, todoGroup);
		existsSubquery.whereNotIn(TODOS.STATUS, ToDoState.DELETED, ToDoState.COMPLETED);

		return existsSubquery;
	}
}
