/*
 * Holds the assignee key, subject and deadline used when creating a to-do. The constructor's
 * initialComment argument is stored as the subject and is what getSubject returns.
 */
package com.dorviren.clublead.server.person.todo;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

public class TodoCreateJobDTO
{
	private SimpleDate deadLine;
	private String subject;
	private FederatedIntegerKey assignee;

	public TodoCreateJobDTO(FederatedIntegerKey assignee, String initialComment, SimpleDate deadLine)
	{
		this.assignee = assignee;
		this.subject = initialComment;
		this.deadLine = deadLine;
	}

	public FederatedIntegerKey getAssigneKey()
	{
		return assignee;
	}

	public String getSubject()
	{
		return subject;
	}

	public SimpleDate getDeadLine()
	{
		return deadLine;
	}
	
}
