/*
 * Holds the filter choices for a to-do progress report: a staff scope handed to ReportRequestDTO,
 * a member scope, a from/to date pair, the accepted to-do states, a to-do group and a flag
 * choosing which date the range is matched against. The constructor stores each argument as given
 * and the getters return it; nothing is checked here.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.reports.ReportScope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.List;

public class TodoProgressReportRequestDTO extends ReportRequestDTO implements Serializable {
	private static final long serialVersionUID = -6917595031058067977L;

	private final ReportScope memberScope;
	private final SimpleDate from;
	private final SimpleDate to;
	private final List<ToDoState> todoStatus;
	private final ToDoGroupDTO todoGroup;
	private boolean searchByDeadline;
	

	/**
	 * staffScope goes to the parent constructor, while memberScope stays here and is read back
	 * through getMemberGroupedScope.
	 */
	public TodoProgressReportRequestDTO(ReportScope staffScope, ReportScope memberScope, SimpleDate from, SimpleDate to, List<ToDoState> todoStatus,
			ToDoGroupDTO todoGroup, boolean searchByDeadline) {
		super(staffScope);
		this.memberScope = memberScope;
		this.from = from;
		this.to = to; 
		this.todoStatus = todoStatus;
		this.todoGroup = todoGroup;
		this.searchByDeadline = searchByDeadline;
	}

	public SimpleDate getFrom() {
		return from;
	}

	public ReportScope getMemberGroupedScope() {
		return memberScope;
	}

	public SimpleDate getTo() {
		return to;
	}
	
	public ToDoGroupDTO getTodoGroup() {
		return todoGroup;
	}

	public List<ToDoState> getTodoStatus() {
		return todoStatus;
	}

	public boolean searchByDeadline() {
		return searchByDeadline;
	}

	/**
	 * The two date modes are complementary, so exactly one of them is true: constructing with
	 * false makes the range apply to creation time.
	 */
	public boolean searchByCreationTime() {
		return !searchByDeadline;
	}


}
