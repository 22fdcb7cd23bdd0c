/*
 * Maps a staff group node: its default salary, external reference, commissionable flag and link to
 * its top node. Creation has two steps as for resource groups: ejbCreate fills the columns, and
 * ejbPostCreate links an override to its top node and checks for a duplicate. stateChanged guards
 * a move away from ACTIVE by checking the activity staff configurations that use the group. getDTO
 * copies every column into a StaffGroupDTO.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityStaffConfigurationUtil;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
 * A node of a staff group tree (STAFF_GROUPS). Top nodes are the rows whose TOP_NODE_ID is null;
 * every other row is an override that points at its top node. An override with a null salary or
 * external reference takes the value of the node above (see StaffGroupDTO.override).
 */
@NamedQueries({
        // Finds the overrides of a given top node in one exact scope; ejbPostCreate uses it to
        // detect duplicates.
        @NamedQuery(name = StaffGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM StaffGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
})
@Entity(name = "StaffGroup")
@Table(name = "STAFF_GROUPS")
public class StaffGroupEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, StaffGroup {
    static final String FIND_BY_SCOPE_AND_TOP_NODE = "StaffGroup.findByScopeAndTopNode";

    private BigDecimal defaultSalary;
    private String externalReference;
    private Boolean commissionable;
    // For a top node, the overrides pointing at it.
    private Collection<StaffGroupEntity> childNodes;
    // This is null for a top node.
    private StaffGroup topNode;

    @Column(name = "DEFAULT_SALARY")
    protected BigDecimal getCmpDefaultSalary() {
        return defaultSalary;
    }

    protected void setCmpDefaultSalary(BigDecimal defaultSalary) {
        this.defaultSalary = defaultSalary;
    }

    @Column(name = "EXTERNAL_REFERENCE")
    protected String getCmpExternalReference() {
        return externalReference;
    }

    protected void setCmpExternalReference(String externalReference) {
        this.externalReference = externalReference;
    }

    @Column(name = "COMMISSIONABLE")
    protected Boolean getCmpCommissionable() {
        return commissionable;
    }

    protected void setCmpCommissionable(Boolean commissionable) {
        this.commissionable = commissionable;
    }

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = StaffGroupEntity.class)
    @JoinColumn(name = "TOP_NODE_ID")
    protected StaffGroup getCmrTopNode() {
        return topNode;
    }

    protected void setCmrTopNode(StaffGroup topNode) {
        this.topNode = topNode;
    }

    // Owned by cmrTopNode, so only changes on that side reach TOP_NODE_ID.
    @OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
    protected Collection<StaffGroupEntity> getCmrChildNodes() {
        return childNodes;
    }

    protected void setCmrChildNodes(Collection<StaffGroupEntity> childNodes) {
        this.childNodes = childNodes;
    }

    public Integer ejbCreate(StaffGroupCreateDTO createDTO) {
        // No modification time is set here, unlike ResourceGroupEntity; this entity's base class
        // is ScopeStructureBaseEntity.
        commonCreate(createDTO);
        setCmpDefaultSalary(createDTO.getDefaultSalary());
        setCmpExternalReference(createDTO.getExternalReference());
        setCmpCommissionable(createDTO.getCommissionable());
        return null;
    }

    /** Links an override to its top node; a second override in the scope, or one in the top node's own scope, is refused. */
    public void ejbPostCreate(StaffGroupCreateDTO createDTO) {
        commonPostCreate(createDTO);
        // A null top node id marks a top node, which needs no link and no duplicate check.
        if (createDTO.getTopNodeID() != null) {
            try {
                // An unknown top node id ends in ObjectNotFoundException, which is rethrown below
                // as EJBException.
                StaffGroup top = StaffGroupUtil.getLocalHome().findByPrimaryKey(createDTO.getTopNodeID());
                setCmrTopNode(top);
                // size() > 1 allows exactly one result, this node itself, whose link is set just
                // above. A second result means the scope already has an override of this top node.
                Collection<? extends StaffGroup> overrides = StaffGroupUtil.getLocalHome().findByScopeAndTopNode(
                        getCmpScopeType(), getCmpScopeId(), top);
                if (overrides.size() > 1 || top.getScope().equals(getScope())) {
                    throw new OverrideAlreadyExistsException();
                }
            } catch (ObjectNotFoundException fx) {
                throw new EJBException(fx);
            }
        }
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        // Names the integer sequence for staff group keys, for use by the base class.
        return IntegerSequenceType.STAFF_GROUP_ID;
    }

    /**
     * As for colour groups: a move away from ACTIVE is refused while activities are configured with
     * the group; the exception names those activities.
     */
    @Override
    protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
        // super.stateChanged runs before the check, so its effects have already happened when
        // StaffGroupInUseException is thrown.
        super.stateChanged(oldState, newState);
        // A null old state skips the check. Any move to a state other than ACTIVE is checked,
        // including a move from one inactive state to another.
        if (oldState != null && newState != DefinitionState.ACTIVE) {
            // Looks up configurations by this entity, and each configuration's activity is loaded
            // for its name, so every configured activity is listed.
            Collection<? extends ActivityStaffConfiguration> configurations =
                    ActivityStaffConfigurationUtil.getLocalHome().findByStaffGroup(this);
            if (!configurations.isEmpty()) {
                List<String> activityNames = new ArrayList<>(configurations.size());
                for (ActivityStaffConfiguration configuration : configurations) {
                    activityNames.add(configuration.getActivity().getName());
                }
                throw new StaffGroupInUseException(activityNames);
            }
        }
    }

    @Override
    @Transient
    public StaffGroupDTO getDTO() {
        StaffGroupDTO dto = new StaffGroupDTO(getPk());
        dto.setScope(getScope());
        // Top nodes get a null top node id; overrides get their top node's primary key.
        dto.setTopNodeID(getCmrTopNode() == null ? null : getCmrTopNode().getPrimaryKey());
        dto.setName(getName());
        dto.setState(getState());
        // Stored values are copied as they are, nulls included, with no fallback to the top node.
        dto.setDefaultSalary(getCmpDefaultSalary());
        dto.setExternalReference(getCmpExternalReference());
        dto.setCommissionable(getCmpCommissionable());
        return dto;
    }

    @Override
    public void update(StaffGroupDTO orig, StaffGroupUpdateDTO update) {
        // orig is not consulted, so no stale check is made; scope, state and the top node link are
        // not changed here.
        setCmpName(update.getName());
        setCmpDefaultSalary(update.getDefaultSalary());
        setCmpExternalReference(update.getExternalReference());
        setCmpCommissionable(update.getCommissionable());
    }

    @Override
    @Transient
    public IScopeStructureLocal getTopNode() {
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<StaffGroupEntity> getChildNodes() {
        // Returns the mapped collection itself, not a copy as ResourceGroupEntity does, so changes
        // to it act on the entity's collection.
        return getCmrChildNodes();
    }

    @Override
    @Transient
    public BigDecimal getDefaultSalary() {
        return getCmpDefaultSalary();
    }

    @Override
    @Transient
    public String getExternalReference() {
        return getCmpExternalReference();
    }

    @Override
    @Transient
    public Boolean getCommissionable() {
        // Returns the Boolean as stored, so null is possible.
        return getCmpCommissionable();
    }
}
