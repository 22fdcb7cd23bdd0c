/*
 * Base for scope tree nodes that carry a name and a DefinitionState, stored as the enum name in
 * the STATE column. A state change is validated, stored, reported through the stateChanged hook
 * and then pushed down to every child node, so a whole subtree follows its parent. Subclasses
 * supply the parent and child links, and creation runs commonCreate before commonPostCreate.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PreRemove;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public abstract class ScopeStructureBaseEntity extends IntegerScopeBaseEntity {

	private String state;
	private String name;

	private static final Logger log = LoggerFactory.getLogger(ScopeStructureBaseEntity.class);

	@Column(name = "NAME")
	protected String getCmpName() {
		return this.name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return this.state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	/**
	 * Runs before JPA removal as well as on EJB removal, and refuses to delete a node whose
	 * getTopNode is null, that is, the root of the tree.
	 */
	@PreRemove
    @Override
	public void ejbRemove() throws RemoveException {
		if (this.isTopNode()) {
			throw new RemoveException("Top nodes cannot be removed");
		}
	}

	// commonCreate/commonPostCreate

	protected void commonCreate(IScopeStructureCreateDTO scopeStructureCreateDTO) {
		
		// Checked first, so a missing scope fails before the base creation step runs.
		if (scopeStructureCreateDTO.getScope() == null) {
			throw new IllegalArgumentException("Scope must be set!");
		}
		
		this.commonCreate();
		
		setScope(scopeStructureCreateDTO.getScope());
		setCmpName(scopeStructureCreateDTO.getName());
		// On a new entity the old state is null, so a null state in the DTO changes nothing, while
		// a non-null state must be an allowed change from null.
		setState(scopeStructureCreateDTO.getState());
	}

	protected void commonPostCreate(IScopeStructureCreateDTO scopeStructureCreateDTO) {
		// setState during commonCreate cascades only to the children present at that point, so the
		// initial state is pushed again after creation; children already in that state are left
		// unchanged.
		this.updateStateOnChildNodes(this.getState());
	}
	
	// Name

	@Transient
	public String getName() {
		return this.getCmpName();
	}

	public void setName(String name) {
		this.setCmpName(name);
	}

	// State

	@Transient
	public DefinitionState getState() {
		// valueOf throws IllegalArgumentException if the stored text is not a DefinitionState
		// name.
		return this.getCmpState() == null ? null : DefinitionState.valueOf(this.getCmpState());
	}

	public void setState(DefinitionState state) {

		DefinitionState oldState = this.getState();
		// Reference comparison is enough for enum constants; setting the current state again does
		// nothing, not even the hook or the cascade.
		if (state != oldState) {

			if (!DefinitionState.isValidStateChange(oldState, state)) {
				throw new EJBException("Changing state from '" + oldState + "' to '" + state + "' is not allowed!");
			}

			this.setCmpState(state.name());
			// The column is written before the hook so subclasses see the new state, and children
			// are updated last, each through its own setState with the same validation.
			this.stateChanged(oldState, state);

			this.updateStateOnChildNodes(state);
		}
	}

	private void updateStateOnChildNodes(DefinitionState state) {

		// Subclasses may return null when a node has no children.
		if (this.getChildNodes() == null) {
			return;
		}

		for (IScopeStructureLocal childNode : this.getChildNodes()) {
			childNode.setState(state);
		}
	}

	protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
	}

	// Tree node utility
	
	@Transient
	public boolean isTopNode() {
		return this.getTopNode() == null;
	}

	@Transient
	protected abstract IScopeStructureLocal getTopNode();

	@Transient
	protected abstract Collection<? extends IScopeStructureLocal> getChildNodes();

	// Key utility
	
	@Override
	@Transient
	public Integer getKey() {
		return getPrimaryKey_3();
	}
}
