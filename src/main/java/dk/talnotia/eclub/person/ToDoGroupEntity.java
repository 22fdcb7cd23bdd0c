package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A node of a to-do group tree (TODO_GROUPS). Top nodes are the rows whose TOP_NODE_ID is null; every other
 * row is an override that points at its top node. The standard comments are kept as one text (see
 * {@link ToDoGroupCreateDTO#getComments()}); an override with no comments of its own takes those of the node
 * above (see ToDoGroupDTO.override).
 */
@NamedQueries({
		// The positional parameters are the scope type, the scope id and then the top node entity
		// itself; the second query matches the external id exactly.
		@NamedQuery(name = ToDoGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM ToDoGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
		@NamedQuery(name = ToDoGroupEntity.FIND_BY_EXTERNAL_ID, query = "SELECT OBJECT(p) FROM ToDoGroup AS p WHERE p.cmpExternalId = ?1"),
})
@Entity(name = "ToDoGroup")
@Table(name = "TODO_GROUPS")
public class ToDoGroupEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, ToDoGroup {
	// Package-private so that the entity service bean can name these queries.
	static final String FIND_BY_SCOPE_AND_TOP_NODE = "ToDoGroup.findByScopeAndTopNode";
	static final String FIND_BY_EXTERNAL_ID = "ToDoGroup.findByExternalId";

	private String comments;
	private String externalId;
	// Inverse side of the top node link: for a top node, the overrides that point at it, loaded
	// lazily.
	private Collection<ToDoGroupEntity> childNodes;
	// This is null for a top node.
	private ToDoGroup topNode;

	@Column(name = "COMMENTS")
	protected String getCmpComments() {
		return comments;
	}

	protected void setCmpComments(String comments) {
		this.comments = comments;
	}

	@Column(name = "EXTERNAL_ID")
	protected String getCmpExternalId() {
		return externalId;
	}

	protected void setCmpExternalId(String externalId) {
		this.externalId = externalId;
	}

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = ToDoGroupEntity.class)
	@JoinColumn(name = "TOP_NODE_ID")
	protected ToDoGroup getCmrTopNode() {
		return topNode;
	}

	protected void setCmrTopNode(ToDoGroup topNode) {
		this.topNode = topNode;
	}

	@OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
	protected Collection<ToDoGroupEntity> getCmrChildNodes() {
		return childNodes;
	}

	protected void setCmrChildNodes(Collection<ToDoGroupEntity> childNodes) {
		this.childNodes = childNodes;
	}

	// Sets the common node values first and then the entity's own columns; always returns null.
	public Integer ejbCreate(ToDoGroupCreateDTO createDTO) {
		commonCreate(createDTO);
		setCmpComments(createDTO.getComments());
		setCmpExternalId(createDTO.getExternalId());
		return null;
	}

	/** Links an override to its top node; a second override in the scope, or one in the top node's own scope, is refused. */
	public void ejbPostCreate(ToDoGroupCreateDTO createDTO) {
		commonPostCreate(createDTO);
		// A top node is created with a null top node id and skips the checks below.
		if (createDTO.getTopNodeID() != null) {
			try {
				ToDoGroup top = ToDoGroupUtil.getLocalHome().findByPrimaryKey(createDTO.getTopNodeID());
				setCmrTopNode(top);
				// This query runs after persist and after the link is set, so under JPA's default
				// auto flush the new override itself is counted; a size above one means another
				// override of the same top node already exists in this scope.
				Collection<? extends ToDoGroup> overrides = ToDoGroupUtil.getLocalHome().findByScopeAndTopNode(
						getCmpScopeType(), getCmpScopeId(), top);
				if (overrides.size() > 1 || top.getScope().equals(getScope())) {
					throw new OverrideAlreadyExistsException();
				}
			} catch (ObjectNotFoundException fx) {
				// A top node id with no row becomes an EJBException, since this method does not
				// declare ObjectNotFoundException.
				throw new EJBException(fx);
			}
		}
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.TO_DO_GROUP_ID;
	}

	@Override
	@Transient
	public ToDoGroupDTO getDTO() {
		ToDoGroupDTO dto = new ToDoGroupDTO(getPk());
		dto.setScope(getScope());
		// Null for a top node, otherwise the top node's key.
		dto.setTopNodeID(getCmrTopNode() == null ? null : getCmrTopNode().getPrimaryKey());
		dto.setName(getName());
		dto.setState(getState());
		dto.setComments(getCmpComments());
		dto.setExternalId(getCmpExternalId());
		return dto;
	}

	@Override
	public void update(ToDoGroupDTO orig, ToDoGroupUpdateDTO update) {
		// orig is not read; name, comments and external id are overwritten even when null, while
		// scope, state and top node stay as they are.
		setCmpName(update.getName());
		setCmpComments(update.getComments());
		setCmpExternalId(update.getExternalId());
	}

	@Override
	@Transient
	public IScopeStructureLocal getTopNode() {
		return getCmrTopNode();
	}

	@Override
	@Transient
	public Collection<ToDoGroupEntity> getChildNodes() {
		return getCmrChildNodes();
	}

	@Override
	@Transient
	public String getExternalId() {
		return getCmpExternalId();
	}
}
