/*
 * Persists a colour group as a node in a scope-structure tree stored in COLOUR_GROUPS: a top node
 * has no TOP_NODE_ID, and every other node points at a top node as an override in a different
 * scope. Creation runs in two steps: ejbCreate stores the colour as a hex string, then
 * ejbPostCreate links the top node and rejects a duplicate override. Removal, state changes and
 * updates each flush ColourGroupCache for the tree's top node. A change away from ACTIVE is
 * refused while activities or product groups still use the group.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityUtil;
import com.dorviren.clublead.server.product.ProductGroup;
import com.dorviren.clublead.server.product.ProductGroupUtil;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.ScopeStructureBaseEntity;

import java.util.Collection;
import java.util.List;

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
 * Top nodes are the rows whose cmrTopNode is null, and FIND_COLOURS selects every group that has a
 * non-null name.
 */
@NamedQueries({
        @NamedQuery(name = ColourGroupEntity.FIND_TOP_NODES, query = "SELECT OBJECT(p) FROM ColourGroup AS p WHERE p.cmrTopNode IS NULL"),
        @NamedQuery(name = ColourGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM ColourGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
        @NamedQuery(name = ColourGroupEntity.FIND_TOP_NODE_BY_COLOUR, query = "SELECT OBJECT(p) FROM ColourGroup AS p WHERE p.cmpColour = ?1 AND p.cmrTopNode IS NULL"),
        @NamedQuery(name = ColourGroupEntity.FIND_TOP_NODE_BY_COLOR_NAME, query = "SELECT OBJECT(p) FROM ColourGroup AS p WHERE p.cmpName = ?1 AND p.cmrTopNode IS NULL"),
        @NamedQuery(name = ColourGroupEntity.FIND_COLOURS, query = "SELECT OBJECT(p) FROM ColourGroup AS p WHERE p.cmpName IS NOT NULL"),
})
@Entity(name = "ColourGroup")
@Table(name = "COLOUR_GROUPS")
public class ColourGroupEntity extends ScopeStructureBaseEntity implements IScopeStructureLocal, ColourGroup {
    // Query names shared by the annotations above and by callers in this package.
    static final String FIND_TOP_NODES = "ColourGroup.findTopNodes";
    static final String FIND_BY_SCOPE_AND_TOP_NODE = "ColourGroup.findByScopeAndTopNode";
    static final String FIND_TOP_NODE_BY_COLOUR = "ColourGroup.findTopNodeByColour";
    static final String FIND_TOP_NODE_BY_COLOR_NAME = "ColourGroup.findTopNodeByColorName";
    static final String FIND_COLOURS = "ColourGroup.findColours";

    // Colour as the hex string taken from the DTO's colour, or null when none was given.
    private String colour;
    // Inverse side of cmrTopNode, holding the nodes that point at this one.
    private Collection<ColourGroupEntity> childNodes;
    // Lazily loaded link to the top node, which stays null on a top node itself.
    private ColourGroup topNode;

    @Column(name = "COLOUR")
    protected String getCmpColour() {
        return colour;
    }

    protected void setCmpColour(String colour) {
        this.colour = colour;
    }

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ColourGroupEntity.class)
    @JoinColumn(name = "TOP_NODE_ID")
    protected ColourGroup getCmrTopNode() {
        return topNode;
    }

    protected void setCmrTopNode(ColourGroup topNode) {
        this.topNode = topNode;
    }

    @OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
    protected Collection<ColourGroupEntity> getCmrChildNodes() {
        return childNodes;
    }

    protected void setCmrChildNodes(Collection<ColourGroupEntity> childNodes) {
        this.childNodes = childNodes;
    }

    public Integer ejbCreate(ColourGroupCreateDTO colourGroupCreateDTO) {
        commonCreate(colourGroupCreateDTO);
        setCmpColour(colourGroupCreateDTO.getColour() == null ? null : colourGroupCreateDTO.getColour().getHexValue());

        return null;
    }

    public void ejbPostCreate(ColourGroupCreateDTO colourGroupCreateDTO) {

        commonPostCreate(colourGroupCreateDTO);

        // Only nodes created with a top node id are linked; without one the group stays a top
        // node.
        if (colourGroupCreateDTO.getTopNodeID() != null) {
            try {
                ColourGroup topNode = ColourGroupUtil.getLocalHome().findByPrimaryKey(colourGroupCreateDTO.getTopNodeID());
                setCmrTopNode(topNode);
                // Looks up the groups in this group's scope that share the same top node, to
                // detect an existing override there.
                Collection<? extends ColourGroup> colourGroups = ColourGroupUtil.getLocalHome().findByScopeAndTopNode(
                                getCmpScopeType(), getCmpScopeId(), topNode);
                // Fails when more than one such group is found, or when the top node itself lives
                // in this scope, so an override always sits in a different scope from its top
                // node.
                if (colourGroups.size() > 1 || topNode.getScope().equals(getScope())) {
                    throw new OverrideAlreadyExistsException();
                }
            } catch (ObjectNotFoundException fx) {
                // A top node id that matches no group is rethrown as an unchecked EJBException.
                throw new EJBException(fx);
            }
        }
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.COLOUR_GROUP_ID;
    }

    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        // @PreRemove makes this run on JPA removal too; the superclass removal logic runs before
        // the cache is flushed.
        super.ejbRemove();
        flushCache();
    }

    // Cache entries are keyed by top node id, so a top node flushes its own id and a child flushes
    // its top node's key; for example, an override under top node 7 flushes entry 7.
    private void flushCache() {
        if (isTopNode()) {
            ColourGroupCache.getInstance().flush(getCmpId());
        } else {
            ColourGroupCache.getInstance().flush(getCmrTopNode().getPrimaryKey());
        }
    }

    @Override
    protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
        super.stateChanged(oldState, newState);

        // The usage checks run only when an existing state moves to anything other than ACTIVE; a
        // null old state skips them.
        if (oldState != null && newState != DefinitionState.ACTIVE) {
            // Activities are checked before product groups, so when both use the group only the
            // activity exception is raised.
            Collection<? extends Activity> activities = ActivityUtil.getLocalHome().findUsingColourGroup(getPk());
            // we found some activities using the colour group
            if (!activities.isEmpty()) {
                List<String> activityNames = Lists.<String> newArrayListWithExpectedSize(activities.size());
                for (Activity activity : activities) {
                    activityNames.add(activity.getName());
                }
                // The exception carries the name of every activity using the group, for the client
                // message.
                throw new ColourGroupInUseByActivitiesException(activityNames);
            }
            Collection<? extends ProductGroup> productGroups = ProductGroupUtil.getLocalHome().findUsingColourGroup(getPk());
            // we found some product groups using the colour group
            if (!productGroups.isEmpty()) {
                List<String> productGroupNames = Lists.<String> newArrayListWithExpectedSize(productGroups.size());
                for (ProductGroup productGroup : productGroups) {
                    productGroupNames.add(productGroup.getName());
                }
                throw new ColourGroupInUseByProductGroupsException(productGroupNames);
            }
        }
        // Reached only when no usage exception was thrown, so a refused change leaves the cache
        // untouched.
        flushCache();
    }

    @Override
    public void update(ColourGroupDTO oldColourGroupDTO, ColourGroupUpdateDTO colourGroupUpdateDTO) {
        // A null colour in the update clears the stored colour rather than keeping the old one.
        setCmpName(colourGroupUpdateDTO.getName());
        setCmpColour(colourGroupUpdateDTO.getColour() == null ? null : colourGroupUpdateDTO.getColour().getHexValue());
        flushCache();
    }

    @Override
    @Transient
    public IScopeStructureLocal getTopNode() {
        // Returns null for a top node.
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<ColourGroupEntity> getChildNodes() {
        return getCmrChildNodes();
    }

    @Override
    @Transient
    public String getColour() {
        return getCmpColour();
    }
}
