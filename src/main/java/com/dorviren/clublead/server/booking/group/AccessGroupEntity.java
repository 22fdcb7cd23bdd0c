/*
 * Persists an access group node and keeps its stored form consistent. Creation is split in two:
 * ejbCreate fills the columns, and ejbPostCreate links an override to its top node and rejects it
 * unless it is the only override in its scope. The frequency restriction is spread over five
 * columns and rebuilt into a PrivilegeTimeRestriction when read. Removal, state changes and
 * updates flush the AccessGroupCache entry of the node's whole tree.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Collection;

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

/**
 * A node of an access group tree (BOOKING_PRIVILEGE_GROUPS). Top nodes are the rows whose
 * TOP_NODE_ID is null; every other row is an override that points at its top node. An override
 * stores a frequency restriction only when it overrides the one of its top node (as GroupDAO reads
 * the rows).
 */
@NamedQueries({
        // Top nodes are found by a null top node link; the second query finds the overrides of one
        // top node in a given scope type and scope id.
        @NamedQuery(name = AccessGroupEntity.FIND_TOP_NODES, query = "SELECT OBJECT(p) FROM AccessGroup AS p WHERE p.cmrTopNode IS NULL"),
        @NamedQuery(name = AccessGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM AccessGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
})
@Entity(name = "AccessGroup")
@Table(name = "BOOKING_PRIVILEGE_GROUPS")
public class AccessGroupEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, AccessGroup {
    // Package-private, so the service bean can run these queries by name.
    static final String FIND_TOP_NODES = "AccessGroup.findTopNodes";
    static final String FIND_BY_SCOPE_AND_TOP_NODE = "AccessGroup.findByScopeAndTopNode";

    // These five columns together form one restriction; getFrequencyRestriction returns none
    // unless count, value and unit are all set, while the type column may be null on its own.
    private Integer frequencyRestrictionCount;
    private Integer frequencyRestrictionValue;
    private Integer frequencyRestrictionUnit;
    private Integer frequencyRestrictionType;
    private boolean frequencyRestrictionIncludeNoShow;
    // The overrides that point at this node; this is the inverse side of the top node link, so
    // TOP_NODE_ID is written only through setCmrTopNode.
    private Collection<AccessGroupEntity> childNodes;
    // This is null for a top node.
    private AccessGroup topNode;

    @Column(name = "FREQUENCY_RESTRICTION_COUNT")
    protected Integer getCmpFrequencyRestrictionCount() {
        return frequencyRestrictionCount;
    }

    protected void setCmpFrequencyRestrictionCount(Integer frequencyRestrictionCount) {
        this.frequencyRestrictionCount = frequencyRestrictionCount;
    }

    @Column(name = "FREQUENCY_RESTRICTION_VALUE")
    protected Integer getCmpFrequencyRestrictionValue() {
        return frequencyRestrictionValue;
    }

    protected void setCmpFrequencyRestrictionValue(Integer frequencyRestrictionValue) {
        this.frequencyRestrictionValue = frequencyRestrictionValue;
    }

    @Column(name = "FREQUENCY_RESTRICTION_UNIT")
    protected Integer getCmpFrequencyRestrictionUnit() {
        return frequencyRestrictionUnit;
    }

    protected void setCmpFrequencyRestrictionUnit(Integer frequencyRestrictionUnit) {
        this.frequencyRestrictionUnit = frequencyRestrictionUnit;
    }

    @Column(name = "FREQUENCY_RESTRICTION_TYPE")
    protected Integer getCmpFrequencyRestrictionType() {
        return frequencyRestrictionType;
    }

    protected void setCmpFrequencyRestrictionType(Integer frequencyRestrictionType) {
        this.frequencyRestrictionType = frequencyRestrictionType;
    }

    @Column(name = "FREQUENCY_RESTRICTION_INCLUDE_NO_SHOW")
    protected boolean getCmpFrequencyRestrictionIncludeNoShow() {
        return frequencyRestrictionIncludeNoShow;
    }

    protected void setCmpFrequencyRestrictionIncludeNoShow(boolean frequencyRestrictionIncludeNoShow) {
        this.frequencyRestrictionIncludeNoShow = frequencyRestrictionIncludeNoShow;
    }

    // This is the owning side of the link and is loaded lazily.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = AccessGroupEntity.class)
    @JoinColumn(name = "TOP_NODE_ID")
    protected AccessGroup getCmrTopNode() {
        return topNode;
    }

    protected void setCmrTopNode(AccessGroup topNode) {
        this.topNode = topNode;
    }

    @OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
    protected Collection<AccessGroupEntity> getCmrChildNodes() {
        return childNodes;
    }

    protected void setCmrChildNodes(Collection<AccessGroupEntity> childNodes) {
        this.childNodes = childNodes;
    }

    // Always returns null; the key is not produced by this method.
    public Integer ejbCreate(AccessGroupCreateDTO createDTO) {
        commonCreate(createDTO);
        // A top node always keeps the given restriction, while an override keeps it only when its
        // flag is set, e.g. an override with the flag off stores no restriction even if one was
        // given. getDTO relies on this when it derives the flag.
        boolean ownRestriction = createDTO.getTopNodeID() == null || createDTO.isOverrideFrequencyRestriction();
        setFrequencyRestriction(ownRestriction ? createDTO.getFrequencyRestriction() : null);
        return null;
    }

    /** Links an override to its top node; a second override in the scope, or one in the top node's own scope, is refused. */
    public void ejbPostCreate(AccessGroupCreateDTO createDTO) {
        // The service bean calls this after persist, so the scope query below also finds this new
        // node.
        commonPostCreate(createDTO);
        if (createDTO.getTopNodeID() != null) {
            try {
                AccessGroup top = AccessGroupUtil.getLocalHome().findByPrimaryKey(createDTO.getTopNodeID());
                setCmrTopNode(top);
                Collection<? extends AccessGroup> overrides = AccessGroupUtil.getLocalHome().findByScopeAndTopNode(
                        getCmpScopeType(), getCmpScopeId(), top);
                // The query result includes this node itself, so more than one row means another
                // override of the same top node already exists in this scope; e.g. a second
                // override of top node 3 in the same scope finds two rows and is refused.
                if (overrides.size() > 1 || top.getScope().equals(getScope())) {
                    throw new OverrideAlreadyExistsException();
                }
            } catch (ObjectNotFoundException fx) {
                // An unknown top node id is rethrown as an EJBException instead of a checked
                // exception.
                throw new EJBException(fx);
            }
        }
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        // New node ids are drawn from the ACCESS_GROUP_ID sequence.
        return IntegerSequenceType.ACCESS_GROUP_ID;
    }

    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        // The base removal runs first, and only then is the tree's cache entry flushed.
        super.ejbRemove();
        flushCache();
    }

    // AccessGroupCache entries are keyed by the top node's id, so a change to an override flushes
    // its whole tree.
    private void flushCache() {
        // Example: changing override 7 of top node 3 flushes entry 3, and so does changing top
        // node 3 itself; for an override, the lazy top node is loaded here to get its key.
        AccessGroupCache.getInstance().flush(isTopNode() ? getCmpId() : getCmrTopNode().getPrimaryKey());
    }

    @Override
    protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
        super.stateChanged(oldState, newState);
        flushCache();
    }

    @Override
    @Transient
    public AccessGroupDTO getDTO() {
        AccessGroupDTO dto = new AccessGroupDTO(getPk());
        dto.setScope(getScope());
        dto.setTopNodeID(getCmrTopNode() == null ? null : getCmrTopNode().getPrimaryKey());
        dto.setName(getName());
        dto.setState(getState());
        PrivilegeTimeRestriction frequencyRestriction = getFrequencyRestriction();
        dto.setFrequencyRestriction(frequencyRestriction);
        // The override flag is not stored but derived: only a node with a top node and a stored
        // restriction reports true, and top nodes always report false.
        dto.setOverrideFrequencyRestriction(getCmrTopNode() != null && frequencyRestriction != null);
        return dto;
    }

    /** A null frequency restriction in the update leaves the stored one as it is. */
    @Override
    public void update(AccessGroupDTO updateDTO, AccessGroupUpdateDTO scopeUpdateDTO) {
        // The name is always replaced, even by null.
        setCmpName(scopeUpdateDTO.getName());
        // A restriction can therefore not be cleared through update.
        if (scopeUpdateDTO.getFrequencyRestriction() != null) {
            setFrequencyRestriction(scopeUpdateDTO.getFrequencyRestriction());
        }
        flushCache();
    }

    @Override
    @Transient
    public IScopeStructureLocal getTopNode() {
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<AccessGroupEntity> getChildNodes() {
        return getCmrChildNodes();
    }

    /** The restriction stored on this node, null when count, value or unit is missing. */
    @Override
    @Transient
    public PrivilegeTimeRestriction getFrequencyRestriction() {
        if (getCmpFrequencyRestrictionCount() == null || getCmpFrequencyRestrictionValue() == null
                || getCmpFrequencyRestrictionUnit() == null) {
            return null;
        }
        return new PrivilegeTimeRestriction(getCmpFrequencyRestrictionCount(),
                new TimeSpan(getCmpFrequencyRestrictionValue(), TimeUnit.get(getCmpFrequencyRestrictionUnit())),
                FrequencyRestrictionType.get(getCmpFrequencyRestrictionType()), getCmpFrequencyRestrictionIncludeNoShow());
    }

    private void setFrequencyRestriction(PrivilegeTimeRestriction restriction) {
        // A null restriction clears every column and sets include-no-show to false, which
        // getFrequencyRestriction then reads back as no restriction.
        setCmpFrequencyRestrictionCount(restriction == null ? null : restriction.getCount());
        setCmpFrequencyRestrictionValue(restriction == null ? null : restriction.getSpan().getValue());
        setCmpFrequencyRestrictionUnit(restriction == null ? null : restriction.getSpan().getUnit().getId());
        // The type column can be null while the others are set.
        setCmpFrequencyRestrictionType(restriction == null || restriction.getType() == null ? null : restriction.getType().getId());
        setCmpFrequencyRestrictionIncludeNoShow(restriction != null && restriction.getIncludeNoShow());
    }

    @Override
    @Transient
    public AccessGroupSimpleDTO getSimpleDTO() {
        return new AccessGroupSimpleDTO(getPk(), getName());
    }
}
