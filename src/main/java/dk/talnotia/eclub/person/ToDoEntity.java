package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.person.todo.ToDoListDTO;
import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A ToDo
 */
@NamedQueries( {
	// Every query leaves out rows with status id 6. The not-completed queries also leave out
	// status 3, the group query keeps only type id 0 in the given group, and the open query keeps
	// only status 1 or 2. Parameters are positional: center, then id, then any status or group
	// value.
	@NamedQuery( name = ToDoEntity.FIND_BY_RELATED_PERSON, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpPersonCenter = ?1 AND t.cmpPersonId = ?2 and t.cmpStatus <> 6 " ),
	@NamedQuery( name = ToDoEntity.FIND_BY_RELATED_PERSON_AND_NOT_COMPLETED, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpPersonCenter = ?1 AND t.cmpPersonId = ?2 AND t.cmpStatus <> 3 and t.cmpStatus <> 6" ),
	@NamedQuery( name = ToDoEntity.FIND_BY_GROUP_AND_RELATED_PERSON_AND_NOT_COMPLETED, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpPersonCenter = ?1 AND t.cmpPersonId = ?2 AND t.cmpStatus <> 3 and t.cmpStatus <> 6 and t.cmpToDoType = 0 and t.cmpToDoGroupId = ?3" ),	
	@NamedQuery( name = ToDoEntity.FIND_BY_RELATED_PERSON_AND_IS_STATUS, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpPersonCenter = ?1 AND t.cmpPersonId = ?2 AND t.cmpStatus = ?3 and t.cmpStatus <> 6" ),
	@NamedQuery( name = ToDoEntity.FIND_ALL_ASSIGNED_TO_EMPLOYEE, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpAssignedToCenter = ?1 AND t.cmpAssignedToId = ?2 and t.cmpStatus <> 6 " ),
	@NamedQuery( name = ToDoEntity.FIND_ASSIGNED_TO_EMPLOYEE_AND_IS_NOT_STATUS, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpAssignedToCenter = ?1 AND t.cmpAssignedToId = ?2 AND t.cmpStatus <> ?3 AND t.cmpStatus <> ?4 and t.cmpStatus <> 6" ),
	@NamedQuery( name = ToDoEntity.FIND_OPEN_ASSIGNED_TO_EMPLOYEE, query = "SELECT OBJECT(t) FROM ToDo AS t WHERE t.cmpAssignedToCenter = ?1 AND t.cmpAssignedToId = ?2 AND (t.cmpStatus = 1 OR t.cmpStatus = 2) and t.cmpStatus <> 6" ),
})
@Entity( name = "ToDo" )
@Table( name = "TODOS" )
public class ToDoEntity extends FederatedIntegerKeyBaseEntity implements ToDo {

	// Annotations sit on the getters, so the persistence properties are named after them
	// (cmpStatus, cmpPersonCenter and so on). The named queries use these names, so renaming a Cmp
	// accessor breaks them.
	@Column( name = "TODO_TYPE" )
	protected int getCmpToDoType() {
		return toDoType;
	}
	protected void setCmpToDoType(int todoType) {
		this.toDoType = todoType;
	}
	@Column( name = "ASSIGNEDTOCENTER" )
	protected int getCmpAssignedToCenter() {
		return assignedToCenter;
	}
	protected void setCmpAssignedToCenter( int assignedToCenter ) {
		this.assignedToCenter = assignedToCenter;
	}
	@Column( name = "ASSIGNEDTOID" )
	protected int getCmpAssignedToId() {
		return assignedToId;
	}
	protected void setCmpAssignedToId( int assignedToId ) {
		this.assignedToId = assignedToId;
	}
	// The creator columns are Integer so they can hold null; getCreatorKey returns null unless
	// both are set.
	@Column( name = "CREATORCENTER" )
	protected Integer getCmpCreatorCenter() {
		return creatorCenter;

	}
	protected void setCmpCreatorCenter( Integer creatorCenter ) {
		this.creatorCenter = creatorCenter;
	}
	@Column( name = "CREATORID" )
	protected Integer getCmpCreatorId() {
		return creatorId;
	}
	protected void setCmpCreatorId( Integer creatorId ) {
		this.creatorId = creatorId;
	}
	@Column( name = "CREATION_TIME" )
	protected long getCmpCreationTime() {
		return creationTime;
	}
	protected void setCmpCreationTime( long creationTime ) {
		this.creationTime = creationTime;
	}
	// Holds millis for the end of the deadline day in the to-do's center; see setDeadline.
	@Column( name = "DEADLINE" )
	protected long getCmpDeadline()
	{
		return deadline;
	}
	protected void setCmpDeadline( long deadline )
	{
		this.deadline = deadline;
	}
	@Column( name = "STATUS" )
	protected int getCmpStatus() {
		return status;
	}
	protected void setCmpStatus( int type ) {
		status = type;
	}
	@Column( name = "SUBJECT" )
	protected String getCmpSubject() {
		return subject;
	}
	protected void setCmpSubject( String subject ) {
		this.subject = subject;
	}
	// Nullable; both person columns are null for an employee to-do with no regarding person.
	@Column( name = "PERSONCENTER" )
	protected Integer getCmpPersonCenter() {
		return personCenter;
	}
	protected void setCmpPersonCenter( Integer persionCenter ) {
		personCenter = persionCenter;
	}
	@Column( name = "PERSONID" )
	protected Integer getCmpPersonId() {
		return personId;
	}
	protected void setCmpPersonId( Integer personId ) {
		this.personId = personId;
	}
	// Joins comments whose ID and CENTER equal this to-do's, which is how comments created by
	// addComment with this to-do's key appear here.
	@OneToMany( fetch = FetchType.LAZY )
	@JoinColumns( { 
		@JoinColumn( name = "ID", referencedColumnName = "ID" ),
		@JoinColumn( name = "CENTER", referencedColumnName = "CENTER" ) 
	} )
	protected Collection<ToDoCommentEntity> getCmrToDoComments() {
		return toDoComments;
	}
	protected void setCmrToDoComments( Collection<ToDoCommentEntity> toDoRecords ) {
		this.toDoComments = toDoRecords;
	}
	// Links to messages through MESSAGES_OF_TODOS; a message row is identified by center, id and
	// sub-id, and the to-do side by center and id only.
	@ManyToMany( fetch = FetchType.LAZY )
	@JoinTable( name = "MESSAGES_OF_TODOS", 
		joinColumns = { 
			@JoinColumn( name = "CENTER", referencedColumnName = "CENTER" ), 
			@JoinColumn( name = "ID", referencedColumnName = "ID" ) 
		}, 
		inverseJoinColumns = { 
			@JoinColumn( name = "MESSAGE_CENTER", referencedColumnName = "CENTER" ), 
			@JoinColumn( name = "MESSAGE_ID", referencedColumnName = "ID" ), 
			@JoinColumn( name = "MESSAGE_SUBID", referencedColumnName = "SUBID" )
		} 
	)

	
	protected Collection<MessageEntity> getCmrMessagesSentFromToDo() {
		return messagesSentFromToDo;
	}
	protected void setCmrMessagesSentFromToDo( Collection<MessageEntity> messagesSentFromToDo )
	{
		this.messagesSentFromToDo = messagesSentFromToDo;
	}
	
	@Column( name = "TODO_GROUP_ID" )
	protected int getCmpToDoGroupId()
	{
		return this.toDoGroupId;
	}
	
	protected void setCmpToDoGroupId( int toDoGroupId )
	{
		this.toDoGroupId = toDoGroupId;
	}
	
	private int toDoGroupId;
	private Integer personId;
	private Integer personCenter;
	private String subject;
	private int status;
	private long deadline;
	private long creationTime;
	private Integer creatorId;
	private Integer creatorCenter;
	private int assignedToId;
	private int assignedToCenter;
	private int toDoType;
	
	private Collection<MessageEntity> messagesSentFromToDo;
	// Starts as an empty list rather than null, so iterating it on a fresh instance yields
	// nothing.
	private Collection<ToDoCommentEntity> toDoComments = new ArrayList<ToDoCommentEntity>();

	// Query names bound to the @NamedQuery annotations above; they are package-private so classes
	// in this package can refer to them.
	static final String FIND_BY_RELATED_PERSON = "ToDo.findByRelatedPerson";
	static final String FIND_BY_RELATED_PERSON_AND_NOT_COMPLETED = "ToDo.findByRelatedPersonAndNotCompleted";
	static final String FIND_BY_GROUP_AND_RELATED_PERSON_AND_NOT_COMPLETED = "ToDo.findByGroupAndRelatedPersonAndNotCompleted";
	static final String FIND_BY_RELATED_PERSON_AND_IS_STATUS = "ToDo.findByRelatedPersonAndIsStatus";
	static final String FIND_ALL_ASSIGNED_TO_EMPLOYEE = "ToDo.findAllAssignedToEmployee";
	static final String FIND_ASSIGNED_TO_EMPLOYEE_AND_IS_NOT_STATUS = "ToDo.findAssignedToEmployeeAndIsNotStatus";
	static final String FIND_OPEN_ASSIGNED_TO_EMPLOYEE = "ToDo.findOpenAssignedToEmployee";
	
	private static final Logger log = LoggerFactory.getLogger( ToDoEntity.class );

	public FederatedIntegerKey ejbCreate( ToDoCreateDTO dto )
	{
		// commonCreate runs first, with the center resolved from dto.getCenter(); setDeadline
		// later reads getCmpCenter.
		super.commonCreate(ScopeProvider.getGlobal().getCenter(dto.getCenter()));
		FederatedIntegerKey regardingKey = dto.getRegardingKey();
		setRegarding(regardingKey);
		// The creator falls back to the caller when the DTO gives none; see setCreatorKey.
		setCreatorKey(dto.getCreatedByKey());
		setAssignedTo(dto.getAssignedToKey());
		setDeadline(dto.getDeadline());
		setCmpCreationTime( ServerTimeSource.getMillis());
		// Writes NOT_STARTED directly, without the transition check that setState applies.
		setStateInternal(ToDoState.NOT_STARTED);
		setCmpSubject(dto.getSubject());
		setCmpToDoGroupId(dto.getGroupKey());
		return null;
	}
	
	// Runs after the columns are set, so getAssignedToKey reads the stored assignee.
	public void ejbPostCreate( ToDoCreateDTO dto )
	{
		SecurityChecker securityChecker = getSecurityChecker();
		// Public web, REST API and system callers skip the assignment check entirely.
		if( !securityChecker.isPublicWebOrRestAPI() && !securityChecker.isSystem()  ) {
			// Assigning to anyone other than the calling person requires the
			// ASSIGN_TODOS_TO_OTHER_PEOPLE action in local scope.
			if( !getPersonSecurityChecker().getCallerPersonKey().equals( getAssignedToKey() ) ) {
				getLocalScopeSecurityChecker().checkCallerInLocalScopedRole( Actions.ASSIGN_TODOS_TO_OTHER_PEOPLE );
			}
		}
	}
	
	// Keeps type and regarding key in step. For example, a key for a company sets COMPANY, a key
	// for any other person sets PERSON, and null clears the person columns and sets EMPLOYEE.
	private void setRegarding(FederatedIntegerKey regardingKey) {
		if(regardingKey != null) {
			try {
				Person person = PersonUtil.getLocalHome().findByPrimaryKey( regardingKey );
				if(person.isCompany()) {
					setType(ToDoType.COMPANY);
				} else {
					setType(ToDoType.PERSON);
				}
				setRegardingKey(regardingKey);
			} catch( ObjectNotFoundException e ) {
				// A key with no matching person becomes an EJBException, which is unchecked, so
				// callers need not declare it.
				throw new EJBException( e );
			}
			
		} else {
			setRegardingKey(null);
			setType(ToDoType.EMPLOYEE);
		}
	}

	// Writes only the person columns and leaves the type unchanged; setRegarding is the path that
	// also updates the type.
	@Override
	public void setRegardingKey( FederatedIntegerKey regardingKey )
	{
		if(regardingKey != null) {
			setCmpPersonCenter( regardingKey.cmpCenter );
			setCmpPersonId( regardingKey.cmpId );
		} else {
			setCmpPersonCenter(null);
			setCmpPersonId(null);
		}		
	}
	
	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType()
	{
		return FederatedIntegerSequenceType.TO_DO_ID;
	}

	@Override
	public void setState( ToDoState state )
	{
		// Setting the current state again returns early, so no transition check runs.
		if( Objects.equals( getState(), state ) )
		{
			return;
		}
		// The current state decides whether the move to the new state is allowed before the id is
		// stored.
		getState().checkStateChange( state );
		setStateInternal( state );
	}
	
	private void setStateInternal( ToDoState state )
	{
		setCmpStatus( state.getId() );
	}
	
	@Override
	@Transient
	public ToDoState getState()
	{
		return ToDoState.get( getCmpStatus() );
	}
	
	@Override
	public void setType( ToDoType todoType )
	{
		setCmpToDoType(todoType.getId());
	}
	
	@Override
	@Transient
	public ToDoType getType()
	{
		return ToDoType.get( getCmpToDoType() );
	}
	
	@Override
	public void update( ToDoUpdateDTO dto )
	{
		// Replaces assignee, regarding person and type, subject, deadline and group in one call;
		// state and creator stay as they are.
		setAssignedTo(dto.getAssignedTo());
		setRegarding(dto.getRegarding());
		setCmpSubject(dto.getSubject());
		setDeadline(dto.getDeadline());
		setCmpToDoGroupId(dto.getGroupKey());
	}
	
	@Override
	public void setAssignedTo( FederatedIntegerKey assignedTo )
	{
		// assignedTo must be non-null. The columns are ints, so getAssignedToKey always builds a
		// key, with 0 and 0 if nothing was set.
		setCmpAssignedToCenter( assignedTo.getCenter() );
		setCmpAssignedToId( assignedTo.getId() );
	}
	
	@Transient
	private ToDoGroupDTO getGroup()
	{
		return new ToDoDAO().getFullToDoGroup(getCmpToDoGroupId()).getResolvedNode( getCenterInfo() );
	}
	
	@Override
	@Transient
	public ToDoDTO getDTO(boolean withComments)
	{
		ToDoDTO dto = new ToDoDTO( getPK(),
						getRegardingKey(),
						SimplePersonDTOFactory.get(getAssignedToKey()),
						getCmpCreationTime(),
						SimplePersonDTOFactory.get(getCreatorKey()),
						getType(),
						getCmpSubject(),
						getDeadline(),
						getState(),
						getGroup());
						
		// The lazy comment collection is read only when comments are requested; the DTOs are then
		// sorted by their natural order before being attached.
		if ( withComments )
		{
			List<ToDoCommentDTO> comments = new ArrayList<ToDoCommentDTO>();
			for ( ToDoComment comment : this.getCmrToDoComments() ) {
				comments.add(comment.getDTO());
			}
			Collections.sort(comments);
			dto.setComments(comments);
		}
		return dto;
	}
	
	@Override
	@Transient
	public FederatedIntegerKey getRegardingKey()
	{
		// Returns null only when both person columns are null, which is how setRegardingKey leaves
		// them for an employee to-do.
		if(getCmpPersonCenter()==null && getCmpPersonId()==null) {
			return null;
		}
		return new FederatedIntegerKey( getCmpPersonCenter().intValue(), getCmpPersonId().intValue() );
	}
	
	@Transient
	private SimpleDate getDeadline()
	{
		// Pairs with setDeadline, which stored the end-of-day millis computed for the same center.
		return new SimpleDate(getCmpDeadline(), getCmpCenter());
	}
	
	private void setDeadline( SimpleDate deadline )
	{
		// deadline must be non-null; getEndOfDay converts it to millis for the end of that day in
		// this to-do's center.
		setCmpDeadline(deadline.getEndOfDay(getCmpCenter()));
	}
	
	private void setCreatorKey(FederatedIntegerKey creatorPersonKey) {
		// A null creator falls back to the caller's person key; if that is also null, both creator
		// columns are stored as null.
		if(creatorPersonKey == null) {
			creatorPersonKey = getPersonSecurityChecker().getCallerPersonKey();
		}
		setCmpCreatorCenter( creatorPersonKey == null ? null: Integer.valueOf(creatorPersonKey.getCenter()) );
		setCmpCreatorId( creatorPersonKey == null ? null : Integer.valueOf(creatorPersonKey.getId()) );
	}
	
	@Override
	@Transient
	public FederatedIntegerKey getCreatorKey()
	{
		Integer center = getCmpCreatorCenter();
		Integer id = getCmpCreatorId();
		
		if( center != null && id != null )
		{
			return new FederatedIntegerKey( center.intValue(), id.intValue() );
		}
		else
		{
			return null;
		}
	}

	
	@Override
	@Transient
	public FederatedIntegerKey getAssignedToKey() {
		return new FederatedIntegerKey(getCmpAssignedToCenter(), getCmpAssignedToId());
		
	}

	@Override
	public void addComment( String comment, ToDoAction action )
	{
		// Records the calling employee's key as author, whereas setCreatorKey falls back to the
		// caller's person key.
		addComment( comment, getSecurityChecker().getCallerEmployeeKey(), action );
	}
	
	@Override
	public void addComment( String comment, FederatedIntegerKey createdBy, ToDoAction action )
	{
		// StringUtils.isBlank treats null, empty and whitespace-only text as blank, so all of
		// these return without creating anything.
		if (StringUtils.isBlank(comment)) {
		    return; //Do not add an empty comment.		    
		}
		// Passing this to-do's key as parent places the new comment in getCmrToDoComments.
		ToDoCommentUtil.getLocalHome().create( getPk(), comment, createdBy, action );
	}
	
	@Override
	@Transient
	public ToDoListDTO getListDTO()
	{
		// The creator and regarding keys may be null here, for unknown creators or employee
		// to-dos.
		SimplePersonDTO createdBy = SimplePersonDTOFactory.get(getCreatorKey());
		SimplePersonDTO regarding = SimplePersonDTOFactory.get(getRegardingKey());
		SimplePersonDTO assignedTo = SimplePersonDTOFactory.get(getAssignedToKey());
			
		return new ToDoListDTO( 	getPK(),
									createdBy,
									getCmpCreationTime(),
									getType(),
									getGroup(),
									regarding ,
									assignedTo ,
									getDeadline(),
									getState(),
									getCmpSubject());
	}
	
	@Override
    @Transient
    public String getSubject()
    {
    	return this.getCmpSubject();
    }
}
