/*
 * JPA entity for a semester in a scoped tree, storing start and end dates and a web availability
 * flag on top of the shared scope-structure base. A semester either is a top node or points to one
 * through TOP_NODE_ID, and a top node's children are loaded lazily through that same column.
 * Creation runs in two steps: ejbCreate copies the dates and flag from the create DTO, then
 * ejbPostCreate links the top node and rejects a duplicate override for the same scope. Moving to
 * the DELETED state is refused while any booking program uses the semester.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "Semesters")
@Table(name = "SEMESTERS")
@NamedQueries({
		// Top nodes are rows with no top node reference; the scope query matches scope type, scope
		// id and top node together; FIND_SEMESTERS returns every row that has a name.
		@NamedQuery(name = SemesterEntity.FIND_TOP_NODES, query = "SELECT OBJECT(p) FROM Semesters AS p WHERE p.cmrTopNode IS NULL"),
		@NamedQuery(name = SemesterEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM Semesters AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
        @NamedQuery(name = SemesterEntity.FIND_SEMESTERS, query = "SELECT OBJECT(p) FROM Semesters AS p WHERE p.cmpName IS NOT NULL"),
        @NamedQuery(name = SemesterEntity.FIND_BY_NAME, query = "SELECT OBJECT(p) FROM Semesters AS p WHERE p.cmpName = ?1")
	})
public class SemesterEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, Semester {

	// Named query identifiers; each must match a name in the NamedQueries annotation above.
	static final String FIND_TOP_NODES = "Semester.findTopNodes";
	static final String FIND_BY_SCOPE_AND_TOP_NODE = "Semester.findByScopeAndTopNode";
	 static final String FIND_SEMESTERS = "Semester.findSemesters";
	 static final String FIND_BY_NAME = "Semester.findByName";

	// Stored as java.util.Date and exposed as SimpleDate through getStartDate and getEndDate.
	private Date startDate;
	private Date endDate;
	// Boxed, so it may be null when the DTO gives no value.
	private Boolean availableOnWeb;
	private Semester topNode;
	private Collection<SemesterEntity> childNodes;

	public SemesterEntity() {

	}

	// Persisted through this Sem-prefixed accessor since getStartDate already returns SimpleDate
	// for the interface and is marked transient.
	@Column(name = "START_DATE")
	public Date getSemStartDate() {
		return startDate;
	}

	public void setSemStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	@Column(name = "END_DATE")
	public Date getSemEndDate() {
		return endDate;
	}

	public void setSemEndDate(Date endDate) {
		this.endDate = endDate;
	}

    @Column(name = "AVAILABLE_ON_WEB")
    public Boolean getAvailableOnWeb() {
        return availableOnWeb;
    }

    public void setAvailableOnWeb(Boolean availableOnWeb) {
        this.availableOnWeb = availableOnWeb;
    }
	
    // Lazy many-to-one to the top node; the field is typed as Semester, so targetEntity names the
    // concrete class for JPA.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = SemesterEntity.class)
	@JoinColumn(name = "TOP_NODE_ID")
	protected Semester getCmrTopNode() {
		return topNode;
	}

	protected void setCmrTopNode(Semester topNode) {
		this.topNode = topNode;
	}

	// Inverse side of cmrTopNode, holding each semester whose TOP_NODE_ID points here; as the
	// non-owning side it does not write the column.
	@OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
	protected Collection<SemesterEntity> getCmrChildNodes() {
		return childNodes;
	}

	protected void setCmrChildNodes(Collection<SemesterEntity> nodes) {
		this.childNodes = nodes;
	}

	// First creation step; a null start or end date in the DTO leaves the matching column null
	// instead of calling getDateForSQL.
	public void ejbCreate(SemesterCreateDTO semesterCreateDTO) {
		commonCreate(semesterCreateDTO);

		setSemStartDate(semesterCreateDTO.getStartDate() != null ? semesterCreateDTO.getStartDate().getDateForSQL() : null);
		setSemEndDate(semesterCreateDTO.getEndDate() != null ? semesterCreateDTO.getEndDate().getDateForSQL() : null);
		setAvailableOnWeb(semesterCreateDTO.getAvailableOnWeb());
	}

	public void ejbPostCreate(SemesterCreateDTO semesterCreateDTO) {
		commonPostCreate(semesterCreateDTO);

		// Without a top node id the semester stays a top node and no override check runs.
		if (semesterCreateDTO.getTopNodeID() != null) {
			try {
				// An unknown top node id raises ObjectNotFoundException, which is wrapped below.
				Semester topNode = ServiceLookup.byType(SemesterEntityService.class).findByPrimaryKey(semesterCreateDTO.getTopNodeID());
				this.setCmrTopNode(topNode);

				// Check that we don't get an override for the same scope on the same top node.
	            Collection<? extends Semester> semesters = ServiceLookup.byType(SemesterEntityService.class).findByScopeAndTopNode(getCmpScopeType(), getCmpScopeId(),
							topNode);
	            // The threshold is above one, so a single match for this scope and top node is
	            // allowed; two or more matches, or a scope equal to the top node's own scope,
	            // throw OverrideAlreadyExistsException.
	            if (semesters.size() > 1 || topNode.getScope().equals(getScope())) {
					throw new OverrideAlreadyExistsException();
				}
			} catch (ObjectNotFoundException fx) {
				// Wraps the checked lookup exception in the runtime EJBException.
				throw new EJBException(fx);
			}
		}
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		// Keys for new semesters come from the semester id sequence.
		return IntegerSequenceType.SEMESTER_ID;
	}

	@Override
	@PreRemove
	public void ejbRemove() throws RemoveException {
		// Serves both as the EJB remove hook and as the JPA pre-remove callback, and only
		// delegates to the base class.
		super.ejbRemove();
	}

	@Override
	protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
		// The superclass handles the transition before the usage check below.
		super.stateChanged(oldState, newState);

		if (newState == DefinitionState.DELETED) {
			// Finds booking programs by this semester's key and cuts each name to at most 40
			// characters, so a 55-character name keeps its first 40 while a 12-character one is
			// kept whole.
			List<String> bookingProgramNames = ServiceLookup.byType(BookingProgramEntityService.class).findBySemester(SemesterKey.from(getPk())).stream()
					.map(p -> p.getName().substring(0, Math.min(p.getName().length(), 40))).collect(Collectors.toList());
			// Any using booking program blocks deletion by throwing with the trimmed names.
			if (bookingProgramNames.size() > 0) {
				throw new SemesterInUseByBookingProgramException(bookingProgramNames);
			}
		}
	}

	@Override
	public void update(SemesterDTO semesterDTO, SemesterUpdateDTO colourGroupUpdateDTO) {
		// Both dates must be non-null here since getDateForSQL is called directly, whereas
		// ejbCreate stores null for a missing date.
		setCmpName(colourGroupUpdateDTO.getName());
		setSemStartDate(colourGroupUpdateDTO.getStartDate().getDateForSQL());
		setSemEndDate(colourGroupUpdateDTO.getEndDate().getDateForSQL());
		setAvailableOnWeb(colourGroupUpdateDTO.getAvailableOnWeb());
	}

	@Override
	@Transient
	public IScopeStructureLocal getTopNode() {
		return getCmrTopNode();
	}

	@Override
	@Transient
	public Collection<SemesterEntity> getChildNodes() {
		return getCmrChildNodes();
	}

	@Override
	@Transient
	public SimpleDate getStartDate() {
		// Builds a new SimpleDate from the stored date on each call.
		return new SimpleDate(getSemStartDate());
	}

	@Override
	@Transient
	public SimpleDate getEndDate() {
		return new SimpleDate(getSemEndDate());
	}

	@Override
	@Transient
	public boolean isVisible() {
		// Visible means ACTIVE or DRAFT; any other state, such as DELETED, hides the semester.
		return getState() == DefinitionState.ACTIVE || getState() == DefinitionState.DRAFT;
	}

}
