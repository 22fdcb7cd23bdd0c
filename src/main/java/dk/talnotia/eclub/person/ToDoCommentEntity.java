package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.time.ServerTimeSource;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A todo comment
 */
@Entity( name = "ToDoComment" )
@Table( name = "TODOCOMMENTS" )
public class ToDoCommentEntity extends FederatedIntegerSubKeyBaseEntity implements ToDoComment {

	@Column( name ="EMPLOYEECENTER")
	protected int getCmpEmployeeCenter() {
		return employeeCenter;
	}
	protected void setCmpEmployeeCenter(int center) {
		this.employeeCenter = center;
	}
	@Column( name ="EMPLOYEEID")
	protected int getCmpEmployeeId() {
		return employeeId;
	}
	protected void setCmpEmployeeId(int id) {
		this.employeeId = id;
	}
	@Column( name = "COMMENT_TIME")
	protected long getCmpCommentTime() {
		return commentTime;
	}
	protected void setCmpCommentTime(long time) {
		this.commentTime = time;
	}
	@Column( name = "COMENT" )
	protected String getCmpComment() {
		return comment;
	}
	protected void setCmpComment(String comment) {
		this.comment = comment;
	}
	@Column( name = "ACTION" )
	protected String getCmpAction() {
	    return action;
	}
	protected void setCmpAction(String actionName) {
	    this.action = actionName;
	}

	private String action;
	private String comment;
	private long commentTime;
	
	private int employeeId;
	private int employeeCenter;

	/**
	 * Takes the calling employee from the security checker as author, then hands off to the
	 * four-argument ejbCreate.
	 */
	public FederatedIntegerSubKey ejbCreate( FederatedIntegerKey federatedIntegerKey, String comment, ToDoAction action )
	{
		return ejbCreate( federatedIntegerKey, comment, getSecurityChecker().getCallerEmployeeKey(), action);
	}
	
	public void ejbPostCreate( FederatedIntegerKey federatedIntegerKey, String comment, ToDoAction action )
	{
	}
	
	public FederatedIntegerSubKey ejbCreate( FederatedIntegerKey federatedIntegerKey, String comment, FederatedIntegerKey createEmployeeKey, ToDoAction action)
	{
		super.commonCreate( federatedIntegerKey );
		
		setEmployeeKey(createEmployeeKey);
		
		setCmpCommentTime( ServerTimeSource.getMillis() );
		setCmpComment( comment );
		setCmpAction(action.getExternalName());
		return null;
	}
	
	public void ejbPostCreate( FederatedIntegerKey federatedIntegerKey, String comment, FederatedIntegerKey createdBy, ToDoAction action )
	{
	}
	
	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType()
	{
		return FederatedIntegerSubSequenceType.TO_DO_COMMENT_ID;
	}

	private void setEmployeeKey(FederatedIntegerKey callerEmployeeKey) {
		this.setCmpEmployeeCenter(callerEmployeeKey.cmpCenter);
		this.setCmpEmployeeId(callerEmployeeKey.cmpId);
	}
	
	@Transient
	private FederatedIntegerKey getEmployeeKey() {
		return new FederatedIntegerKey(getCmpEmployeeCenter(), getCmpEmployeeId());
	}
	
	@Transient
	private ToDoAction getToDoAction() {
		return ToDoAction.get(getCmpAction());
	}
	
	@Override
	@Transient
	public ToDoCommentDTO getDTO() {
		// The author is resolved to an employee DTO on every call; nothing about the employee is
		// stored beyond the center and id.
		SimpleEmployeeDTO creationBy = SimpleEmployeeDTOFactory.get(getEmployeeKey());
		return new ToDoCommentDTO(creationBy, getCmpCommentTime(), getCmpComment(), getToDoAction());
	}
}
