/*
 * Maps a resource group node and its link to the top node. Creation has two steps: ejbCreate fills
 * the columns, then, after persist, ejbPostCreate links an override to its top node and checks for
 * a duplicate. update changes only the name and the external id. getActivityResourceConfigurations
 * finds the configurations that use the group through a direct SQL query on their ids.
 */
package com.dorviren.clublead.server.booking.group;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACTIVITY_RESOURCE_CONFIGURATIONS;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfiguration;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfigurationUtil;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.LastModifiedTimestampedScopeStructureEntity;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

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
 * A node of a resource group tree (BOOKING_RESOURCE_GROUP). Top nodes are the rows whose
 * TOP_NODE_ID is null; every other row is an override that points at its top node.
 */
@NamedQueries({
        // Top nodes are found by a null top node link; the second query finds the overrides of a
        // given top node in one exact scope.
        @NamedQuery(name = ResourceGroupEntity.FIND_TOP_NODES, query = "SELECT OBJECT(p) FROM ResourceGroup AS p WHERE p.cmrTopNode IS NULL"),
        @NamedQuery(name = ResourceGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM ResourceGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
})
@Entity(name = "ResourceGroup")
@Table(name = "BOOKING_RESOURCE_GROUP")
public class ResourceGroupEntity extends LastModifiedTimestampedScopeStructureEntity implements IScopeStructureLocal, ResourceGroup {
    static final String FIND_TOP_NODES = "ResourceGroup.findTopNodes";
    static final String FIND_BY_SCOPE_AND_TOP_NODE = "ResourceGroup.findByScopeAndTopNode";

    private String externalId;
    // The inverse side of cmrTopNode: for a top node, all of its overrides.
    private Collection<ResourceGroupEntity> childNodes;
    // This is null for a top node.
    private ResourceGroup topNode;

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId() {
        return externalId;
    }

    protected void setCmpExternalId(String externalId) {
        this.externalId = externalId;
    }

    // Lazily loaded; TOP_NODE_ID holds the top node's key.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ResourceGroupEntity.class)
    @JoinColumn(name = "TOP_NODE_ID")
    protected ResourceGroup getCmrTopNode() {
        return topNode;
    }

    protected void setCmrTopNode(ResourceGroup topNode) {
        this.topNode = topNode;
    }

    // Owned by cmrTopNode, so changing this collection alone does not change TOP_NODE_ID.
    @OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
    protected Collection<ResourceGroupEntity> getCmrChildNodes() {
        return childNodes;
    }

    protected void setCmrChildNodes(Collection<ResourceGroupEntity> childNodes) {
        this.childNodes = childNodes;
    }

    public Integer ejbCreate(ResourceGroupCreateDTO createDTO) {
        // commonCreate runs first with the whole DTO; the external id is set next and the
        // modification time last.
        commonCreate(createDTO);
        setCmpExternalId(createDTO.getExternalId());
        setLastModifiedNow();
        return null;
    }

    /** Links an override to its top node; a second override in the scope, or one in the top node's own scope, is refused. */
    public void ejbPostCreate(ResourceGroupCreateDTO createDTO) {
        commonPostCreate(createDTO);
        // A null top node id marks a top node, which needs no link and no duplicate check.
        if (createDTO.getTopNodeID() != null) {
            try {
                // An unknown top node id ends in ObjectNotFoundException, which is rethrown below
                // as EJBException.
                ResourceGroup top = ResourceGroupUtil.getLocalHome().findByPrimaryKey(createDTO.getTopNodeID());
                setCmrTopNode(top);
                // The link is set just before this query, and
                // ResourceGroupEntityServiceBean.create calls this method after persist, so the
                // count includes this node. A second result means another override of the same top
                // node already exists in this scope.
                Collection<ResourceGroup> overrides = ResourceGroupUtil.getLocalHome().findByScopeAndTopNode(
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
        // Names the integer sequence for resource group keys, for use by the base class.
        return IntegerSequenceType.RESOURCE_GROUP_ID;
    }

    @Override
    public void update(ResourceGroupDTO orig, ResourceGroupUpdateDTO update) {
        // orig is not consulted, so no stale check is made; the scope and the top node link stay
        // as they are.
        setCmpName(update.getName());
        setCmpExternalId(update.getExternalId());
        setLastModifiedNow();
    }

    @Override
    @Transient
    public IScopeStructureLocal getTopNode() {
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<ResourceGroup> getChildNodes() {
        // Returns a copy, so changes to the returned list do not touch the mapped collection; null
        // stays null.
        return getCmrChildNodes() == null ? null : new ArrayList<ResourceGroup>(getCmrChildNodes());
    }

    /** The activity resource configurations whose BOOKING_RESOURCE_GROUP_ID is this group. */
    @Override
    @Transient
    public Collection<ActivityResourceConfiguration> getActivityResourceConfigurations() {
        // Reads only the ids of matching ACTIVITY_RESOURCE_CONFIGURATIONS rows, then loads each
        // configuration through its home; no rows gives an empty list.
        SQLQuery query = new SQLQuery();
        query.select(ACTIVITY_RESOURCE_CONFIGURATIONS.ID);
        query.where(ACTIVITY_RESOURCE_CONFIGURATIONS.BOOKING_RESOURCE_GROUP_ID, getPk());
        List<Integer> keys = query.executeList(row -> row.get(ACTIVITY_RESOURCE_CONFIGURATIONS.ID));
        List<ActivityResourceConfiguration> configurations = new ArrayList<>(keys.size());
        try {
            for (Integer key : keys) {
                // One lookup per id; an id that cannot be found fails the whole call with
                // EJBException.
                configurations.add(ActivityResourceConfigurationUtil.getLocalHome().findByPrimaryKey(key));
            }
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return configurations;
    }

    @Override
    @Transient
    public String getExternalId() {
        return getCmpExternalId();
    }
}
