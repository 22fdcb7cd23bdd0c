/*
 * Persists one node of an activity group tree and keeps the activity group caches in step with it.
 * Columns are reached only through the protected Cmp and Cmr accessors. ejbCreate fills plain
 * columns before the entity is persisted, and ejbPostCreate sets the relationships afterwards,
 * including its override check that queries the stored rows. Role columns, the description and the
 * parent link are always written through toRoleColumn, setDescription and setParentGroup, so
 * create and update store identical forms. Update, state change and removal end in flushCache,
 * which drops the ActivityGroupCache entry of the node's tree, and every parent change also
 * flushes the whole ActivityGroupChildrenCache.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureConstants;
import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityUtil;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.server.translation.TranslationService;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.LastModifiedTimestampedScopeStructureEntity;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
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
 * A node of an activity group tree (ACTIVITY_GROUP). Top nodes are the rows whose TOP_NODE_ID is
 * null; every other row is an override that points at its top node. The values are stored as
 * GroupDAO reads them back: a role column holds the role key, UNDEFINED_INT for an override without
 * a role, or null for no override; the description is a UTF-8 blob. Parent group, external id and
 * availability period are kept on top nodes only (an override takes them from its top node).
 */
@NamedQueries({
        // Positional parameters of findByScopeAndTopNode are scope type, scope id and the top node
        // entity. findByParent matches on the hierarchy parent, not the top node, and has no scope
        // filter, so it returns the groups directly under the given group in every scope.
        @NamedQuery(name = ActivityGroupEntity.FIND_TOP_NODES, query = "SELECT OBJECT(p) FROM ActivityGroup AS p WHERE p.cmrTopNode IS NULL"),
        @NamedQuery(name = ActivityGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, query = "SELECT OBJECT(p) FROM ActivityGroup AS p WHERE p.scopeKey.scopeType = ?1 AND p.scopeKey.scopeId = ?2 AND p.cmrTopNode = ?3"),
        @NamedQuery(name = ActivityGroupEntity.FIND_BY_NAME, query = "SELECT OBJECT(p) FROM ActivityGroup AS p WHERE p.cmpName = ?1"),
        @NamedQuery(name = ActivityGroupEntity.FIND_BY_PARENT, query = "SELECT OBJECT(p) FROM ActivityGroup AS p WHERE p.cmrParentGroup = ?1"),
})
@Entity(name = "ActivityGroup")
@Table(name = "ACTIVITY_GROUP")
public class ActivityGroupEntity extends LastModifiedTimestampedScopeStructureEntity implements IScopeStructureLocal, ActivityGroup {
    // These names must equal the name attributes of the NamedQuery annotations above, because
    // ActivityGroupEntityServiceBean looks the queries up by these constants.
    static final String FIND_TOP_NODES = "ActivityGroup.findTopNodes";
    static final String FIND_BY_SCOPE_AND_TOP_NODE = "ActivityGroup.findByScopeAndTopNode";
    static final String FIND_BY_NAME = "ActivityGroup.findByName";
    static final String FIND_BY_PARENT = "ActivityGroup.findByParent";

    // Wrapper types let these columns hold null; ejbCreate and update copy the DTO values as they
    // come, null included.
    private Boolean publicParticipation;
    private Boolean bookableInKiosk;
    private Boolean bookableOnWeb;
    private Boolean bookableViaAPI;
    private Boolean bookableViaMobileAPI;
    private Boolean bookableOnFrontdeskApp;
    private Boolean showupByQRCode;
    private boolean availableForSubstitutionSupported;
    private boolean showupByMobileAPI;
    // The percentage and its override flag are both stored on every node regardless of the flag's
    // value.
    private Integer waitingListCapacityPercentage;
    private boolean overrideWaitingListCapacityPercentage;
    private Boolean indicateNewMembers;
    // Role columns hold the encoded form produced by toRoleColumn, not always a plain role key.
    private Integer createBookingRole;
    private Integer editBookingRole;
    private Integer cancelBookingRole;
    private Integer handleMultipleBookingsRole;
    private boolean overrideDescription;
    // Encoded text; setDescription and getDescription both use MIMEType.DEFAULT_INTERNAL_ENCODING,
    // so changing one without the other would garble stored descriptions.
    private byte[] description;
    private String externalId;
    // A plain Integer column holding the id unwrapped from an AvailabilityPeriodKey, not a
    // relationship.
    private Integer availabilityPeriodId;
    // Parent in the group hierarchy, always set through setParentGroup so cycles are refused; it
    // is unrelated to topNode, which ties an override to its tree.
    private ActivityGroup parentGroup;
    // Inverse side of TOP_NODE_ID, so this holds the overrides of this node, not the groups whose
    // parent it is; those come from findByParent.
    private Collection<ActivityGroupEntity> childNodes;
    // This is null for a top node.
    private ActivityGroup topNode;

    // @Column on the getters gives JPA property access, so these protected accessors are the
    // mapping; the public interface getters further down are marked Transient so they are not
    // taken for extra columns.
    @Column(name = "PUBLIC_PARTICIPATION")
    protected Boolean getCmpPublicParticipation() {
        return publicParticipation;
    }

    protected void setCmpPublicParticipation(Boolean publicParticipation) {
        this.publicParticipation = publicParticipation;
    }

    @Column(name = "BOOKABLE_IN_KIOSK")
    protected Boolean getCmpBookableInKiosk() {
        return bookableInKiosk;
    }

    protected void setCmpBookableInKiosk(Boolean bookableInKiosk) {
        this.bookableInKiosk = bookableInKiosk;
    }

    @Column(name = "BOOKABLE_ON_WEB")
    protected Boolean getCmpBookableOnWeb() {
        return bookableOnWeb;
    }

    protected void setCmpBookableOnWeb(Boolean bookableOnWeb) {
        this.bookableOnWeb = bookableOnWeb;
    }

    @Column(name = "BOOKABLE_VIA_API")
    protected Boolean getCmpBookableViaAPI() {
        return bookableViaAPI;
    }

    protected void setCmpBookableViaAPI(Boolean bookableViaAPI) {
        this.bookableViaAPI = bookableViaAPI;
    }

    @Column(name = "BOOKABLE_VIA_MOBILE_API")
    protected Boolean getCmpBookableViaMobileAPI() {
        return bookableViaMobileAPI;
    }

    protected void setCmpBookableViaMobileAPI(Boolean bookableViaMobileAPI) {
        this.bookableViaMobileAPI = bookableViaMobileAPI;
    }

    @Column(name = "BOOKABLE_ON_FRONTDESK_APP")
    protected Boolean getCmpBookableOnFrontdeskApp() {
        return bookableOnFrontdeskApp;
    }

    protected void setCmpBookableOnFrontdeskApp(Boolean bookableOnFrontdeskApp) {
        this.bookableOnFrontdeskApp = bookableOnFrontdeskApp;
    }

    @Column(name = "SHOWUP_BY_QRCODE")
    protected Boolean getCmpShowupByQRCode() {
        return showupByQRCode;
    }

    protected void setCmpShowupByQRCode(Boolean showupByQRCode) {
        this.showupByQRCode = showupByQRCode;
    }

    @Column(name = "AVAILABLE_FOR_SUBSTITUTION_SUPPORTED")
    protected boolean getCmpAvailableForSubstitutionSupported() {
        return availableForSubstitutionSupported;
    }

    protected void setCmpAvailableForSubstitutionSupported(boolean availableForSubstitutionSupported) {
        this.availableForSubstitutionSupported = availableForSubstitutionSupported;
    }

    @Column(name = "SHOWUP_BY_MOBILE_API")
    protected boolean getCmpShowupByMobileAPI() {
        return showupByMobileAPI;
    }

    protected void setCmpShowupByMobileAPI(boolean showupByMobileAPI) {
        this.showupByMobileAPI = showupByMobileAPI;
    }

    @Column(name = "WAIT_LIST_CAP_PERC")
    protected Integer getCmpWaitingListCapacityPercentage() {
        return waitingListCapacityPercentage;
    }

    protected void setCmpWaitingListCapacityPercentage(Integer waitingListCapacityPercentage) {
        this.waitingListCapacityPercentage = waitingListCapacityPercentage;
    }

    @Column(name = "OVERRIDE_WAIT_LIST_CAP_PERC")
    protected boolean getCmpOverrideWaitingListCapacityPercentage() {
        return overrideWaitingListCapacityPercentage;
    }

    protected void setCmpOverrideWaitingListCapacityPercentage(boolean overrideWaitingListCapacityPercentage) {
        this.overrideWaitingListCapacityPercentage = overrideWaitingListCapacityPercentage;
    }

    @Column(name = "INDICATE_NEW_MEMBERS")
    protected Boolean getCmpIndicateNewMembers() {
        return indicateNewMembers;
    }

    protected void setCmpIndicateNewMembers(Boolean indicateNewMembers) {
        this.indicateNewMembers = indicateNewMembers;
    }

    @Column(name = "CREATE_BOOKING_ROLE")
    protected Integer getCmpCreateBookingRole() {
        return createBookingRole;
    }

    protected void setCmpCreateBookingRole(Integer createBookingRole) {
        this.createBookingRole = createBookingRole;
    }

    @Column(name = "EDIT_BOOKING_ROLE")
    protected Integer getCmpEditBookingRole() {
        return editBookingRole;
    }

    protected void setCmpEditBookingRole(Integer editBookingRole) {
        this.editBookingRole = editBookingRole;
    }

    @Column(name = "CANCEL_BOOKING_ROLE")
    protected Integer getCmpCancelBookingRole() {
        return cancelBookingRole;
    }

    protected void setCmpCancelBookingRole(Integer cancelBookingRole) {
        this.cancelBookingRole = cancelBookingRole;
    }

    @Column(name = "HANDLE_MULTIPLE_BOOKINGS_ROLE")
    protected Integer getCmpHandleMultipleBookingsRole() {
        return handleMultipleBookingsRole;
    }

    protected void setCmpHandleMultipleBookingsRole(Integer handleMultipleBookingsRole) {
        this.handleMultipleBookingsRole = handleMultipleBookingsRole;
    }

    @Column(name = "OVERRIDE_DESCRIPTION")
    protected boolean getCmpOverrideDescription() {
        return overrideDescription;
    }

    protected void setCmpOverrideDescription(boolean overrideDescription) {
        this.overrideDescription = overrideDescription;
    }

    @Column(name = "DESCRIPTION")
    protected byte[] getCmpDescription() {
        return description;
    }

    protected void setCmpDescription(byte[] description) {
        this.description = description;
    }

    @Column(name = "EXTERNAL_ID")
    protected String getCmpExternalId() {
        return externalId;
    }

    protected void setCmpExternalId(String externalId) {
        this.externalId = externalId;
    }

    @Column(name = "AVAILABILITY_PERIOD_ID")
    protected Integer getCmpAvailabilityPeriodId() {
        return availabilityPeriodId;
    }

    protected void setCmpAvailabilityPeriodId(Integer availabilityPeriodId) {
        this.availabilityPeriodId = availabilityPeriodId;
    }

    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ActivityGroupEntity.class)
    @JoinColumn(name = "PARENT_ACTIVITY_GROUP_ID")
    protected ActivityGroup getCmrParentGroup() {
        return parentGroup;
    }

    protected void setCmrParentGroup(ActivityGroup parentGroup) {
        this.parentGroup = parentGroup;
    }

    // A null value marks a top node, and FIND_TOP_NODES selects exactly the rows where it is null.
    @ManyToOne(fetch = FetchType.LAZY, targetEntity = ActivityGroupEntity.class)
    @JoinColumn(name = "TOP_NODE_ID")
    protected ActivityGroup getCmrTopNode() {
        return topNode;
    }

    protected void setCmrTopNode(ActivityGroup topNode) {
        this.topNode = topNode;
    }

    // Mapped by cmrTopNode, so JPA maintains this side from the TOP_NODE_ID column and calling the
    // setter does not link any row.
    @OneToMany(mappedBy = "cmrTopNode", fetch = FetchType.LAZY)
    protected Collection<ActivityGroupEntity> getCmrChildNodes() {
        return childNodes;
    }

    protected void setCmrChildNodes(Collection<ActivityGroupEntity> childNodes) {
        this.childNodes = childNodes;
    }

    // The top node link is only set in ejbPostCreate, so whether the new node is a top node is
    // decided from the DTO's top node id rather than from the relation.
    public Integer ejbCreate(ActivityGroupCreateDTO dto) {
        commonCreate(dto);
        boolean topNode = dto.getTopNodeID() == null;
        setCmpPublicParticipation(dto.getPublicParticipation());
        setCmpBookableInKiosk(dto.getBookableInKiosk());
        setCmpBookableOnWeb(dto.getBookableOnWeb());
        setCmpBookableViaAPI(dto.getBookableViaAPI());
        setCmpBookableViaMobileAPI(dto.getBookableViaMobileAPI());
        setCmpBookableOnFrontdeskApp(dto.getBookableOnFrontdeskApp());
        setCmpShowupByQRCode(dto.getShowupByQRCode());
        setCmpAvailableForSubstitutionSupported(dto.isAvailableForSubstitutionSupported());
        setCmpShowupByMobileAPI(dto.isShowupByMobileAPI());
        setCmpWaitingListCapacityPercentage(dto.getWaitingListCapacityPercentage());
        setCmpOverrideWaitingListCapacityPercentage(dto.isOverrideWaitingListCapacityPercentage());
        setCmpIndicateNewMembers(dto.isIndicateNewMembersInParticipantsList());
        // Encoded exactly as in update, so the same DTO values give the same column values at
        // creation and later.
        setCmpCreateBookingRole(toRoleColumn(topNode, dto.getOverrideCreateBookingRoleKey(), dto.getCreateBookingRoleKey()));
        setCmpEditBookingRole(toRoleColumn(topNode, dto.isOverrideEditBookingRoleKey(), dto.getEditBookingRoleKey()));
        setCmpCancelBookingRole(toRoleColumn(topNode, dto.isOverrideCancelBookingRoleKey(), dto.getCancelBookingRoleKey()));
        setCmpHandleMultipleBookingsRole(toRoleColumn(topNode, dto.getOverrideHandleMultipleBookingsRoleKey(),
                dto.getHandleMultipleBookingsRoleKey()));
        setCmpOverrideDescription(dto.getOverrideDescription());
        setDescription(dto.getDescription());
        // On an override, external id and availability period stay null.
        if (topNode) {
            setCmpExternalId(dto.getExternalId());
            // A null AvailabilityPeriodKey leaves the column null; otherwise the wrapped id is
            // stored.
            setCmpAvailabilityPeriodId(dto.getAvailabilityPeriodKey() == null ? null : dto.getAvailabilityPeriodKey().get());
        }
        setLastModifiedNow();
        return null;
    }

    /** Links an override to its top node (a second override in the scope, or one in the top node's own scope, is refused); a top node gets its parent group. */
    public void ejbPostCreate(ActivityGroupCreateDTO dto) {
        commonPostCreate(dto);
        if (dto.getTopNodeID() != null) {
            try {
                // An unknown top node id surfaces as ObjectNotFoundException and is rethrown as an
                // EJBException below, so creation fails.
                ActivityGroup top = ActivityGroupUtil.getLocalHome().findByPrimaryKey(dto.getTopNodeID());
                setCmrTopNode(top);
                // The node is already persisted and now linked to top, so the query counts the new
                // node itself; a size above 1 means another override of top already exists in this
                // scope.
                Collection<? extends ActivityGroup> overrides = ActivityGroupUtil.getLocalHome().findByScopeAndTopNode(
                        getCmpScopeType(), getCmpScopeId(), top);
                if (overrides.size() > 1 || top.getScope().equals(getScope())) {
                    throw new OverrideAlreadyExistsException();
                }
            } catch (ObjectNotFoundException fx) {
                throw new EJBException(fx);
            }
        } else {
            // orNull turns an absent parent key into null, which leaves the new top node without a
            // parent.
            setParentGroup(dto.getParentKey().orNull());
        }
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.ACTIVITY_GROUP_ID;
    }

    @Override
    @PreRemove
    public void ejbRemove() throws RemoveException {
        super.ejbRemove();
        flushCache();
    }

    /**
     * As for colour groups: a move away from ACTIVE is refused while activities use the group (the
     * exception names them) or while groups below it in the parent hierarchy are not deleted.
     */
    @Override
    protected void stateChanged(DefinitionState oldState, DefinitionState newState) {
        super.stateChanged(oldState, newState);
        // A null old state skips the checks; any target other than ACTIVE runs them, including a
        // move from INACTIVE to DELETED.
        if (oldState != null && newState != DefinitionState.ACTIVE) {
            Collection<? extends Activity> activities = ActivityUtil.getLocalHome().findUsingActivityGroup(getPk());
            if (!activities.isEmpty()) {
                // Every name is collected so the exception lists all activities blocking the
                // change, not just the first.
                List<String> activityNames = new ArrayList<>(activities.size());
                for (Activity activity : activities) {
                    activityNames.add(activity.getName());
                }
                throw new ActivityGroupInUseException(activityNames);
            }
            // Only direct children are looked at, and only DELETED ones pass, so an INACTIVE child
            // also blocks the change.
            for (ActivityGroup child : ActivityGroupUtil.getLocalHome().findByParent(this)) {
                if (child.getState() != DefinitionState.DELETED) {
                    throw new ActivityGroupHasChildrenException();
                }
            }
        }
        // Reached only when the checks pass; a refused change throws before the cache is touched.
        flushCache();
    }

    /** Copies the update; parent group, external id, availability period and translations change on top nodes only. */
    @Override
    public void update(ActivityGroupDTO updateDTO, ActivityGroupUpdateDTO scopeUpdateDTO) {
        ActivityGroupUpdateDTO dto = scopeUpdateDTO;
        // For a stored node the relation decides top-node status, whereas ejbCreate had to read it
        // from the DTO.
        boolean topNode = isTopNode();
        setCmpName(dto.getName());
        setCmpPublicParticipation(dto.getPublicParticipation());
        setCmpBookableInKiosk(dto.getBookableInKiosk());
        setCmpBookableOnWeb(dto.getBookableOnWeb());
        setCmpBookableViaAPI(dto.getBookableViaAPI());
        setCmpBookableViaMobileAPI(dto.getBookableViaMobileAPI());
        setCmpBookableOnFrontdeskApp(dto.getBookableOnFrontdeskApp());
        setCmpShowupByQRCode(dto.getShowupByQRCode());
        setCmpAvailableForSubstitutionSupported(dto.isAvailableForSubstitutionSupported());
        setCmpShowupByMobileAPI(dto.isShowupByMobileAPI());
        setCmpWaitingListCapacityPercentage(dto.getWaitingListCapacityPercentage());
        setCmpOverrideWaitingListCapacityPercentage(dto.isOverrideWaitingListCapacityPercentage());
        setCmpIndicateNewMembers(dto.isIndicateNewMembersInParticipantsList());
        setCmpCreateBookingRole(toRoleColumn(topNode, dto.getOverrideCreateBookingRoleKey(), dto.getCreateBookingRoleKey()));
        setCmpEditBookingRole(toRoleColumn(topNode, dto.isOverrideEditBookingRoleKey(), dto.getEditBookingRoleKey()));
        setCmpCancelBookingRole(toRoleColumn(topNode, dto.isOverrideCancelBookingRoleKey(), dto.getCancelBookingRoleKey()));
        setCmpHandleMultipleBookingsRole(toRoleColumn(topNode, dto.getOverrideHandleMultipleBookingsRoleKey(),
                dto.getHandleMultipleBookingsRoleKey()));
        setCmpOverrideDescription(dto.getOverrideDescription());
        setDescription(dto.getDescription());
        if (topNode) {
            setParentGroup(dto.getParentKey().orNull());
            setCmpExternalId(dto.getExternalId());
            setCmpAvailabilityPeriodId(dto.getAvailabilityPeriodKey() == null ? null : dto.getAvailabilityPeriodKey().get());
            ServiceLookup.byType(TranslationService.class).updateTranslations(dto);
        }
        setLastModifiedNow();
        // A top node's update has already flushed ActivityGroupChildrenCache in setParentGroup;
        // this drops the tree's ActivityGroupCache entry.
        flushCache();
    }

    /**
     * The role column as GroupDAO reads it: an overriding node stores the key, or UNDEFINED_INT for
     * no role; a top node keeps its key; any other node stores null.
     */
    private static Integer toRoleColumn(boolean topNode, boolean override, Integer roleKey) {
        // Example: with the override flag, key null stores UNDEFINED_INT and key 4 stores 4;
        // without the flag, key 4 stores 4 on a top node and null on an override node.
        if (override) {
            return roleKey == null ? IScopeStructureConstants.UNDEFINED_INT : roleKey;
        }
        return topNode ? roleKey : null;
    }

    private void setDescription(String text) {
        // Null text stays null rather than becoming an empty array, so getDescription returns null
        // again.
        setCmpDescription(text == null ? null : text.getBytes(MIMEType.DEFAULT_INTERNAL_ENCODING));
    }

    /** A null key clears the parent; a parent that has this group above it is refused. */
    private void setParentGroup(ActivityGroupKey parentKey) {
        if (parentKey == null) {
            setCmrParentGroup(null);
        } else {
            try {
                ActivityGroup parent = ActivityGroupUtil.getLocalHome().findByPrimaryKey(parentKey.get());
                // Walks up from the new parent to the root. Example: with A directly above B,
                // giving A the parent B visits B and then A, which is this group, so it is
                // refused; giving a group itself as parent fails at the first step.
                for (ActivityGroup ancestor = parent; ancestor != null; ancestor = ancestor.getParentGroup()) {
                    if (ancestor.getKey().equals(getPk())) {
                        throw new EJBException("Circularity in parent activity groups!");
                    }
                }
                // Assigned only after the whole chain is checked, so a refused parent leaves the
                // old one in place.
                setCmrParentGroup(parent);
            } catch (ObjectNotFoundException fx) {
                throw new EJBException(fx);
            }
        }
        // Runs for a cleared parent as well, and drops every entry, since a move changes the child
        // sets of both the old and the new parent.
        ActivityGroupChildrenCache.getInstance().flush();
    }

    // ActivityGroupCache entries are keyed by the top node's id, so a change to an override flushes
    // its whole tree.
    private void flushCache() {
        ActivityGroupCache.getInstance().flush(isTopNode() ? getCmpId() : getCmrTopNode().getPrimaryKey());
    }

    @Override
    @Transient
    public IScopeStructureLocal getTopNode() {
        return getCmrTopNode();
    }

    @Override
    @Transient
    public Collection<ActivityGroupEntity> getChildNodes() {
        return getCmrChildNodes();
    }

    @Override
    @Transient
    public boolean isShowupByQRCode() {
        // A null column reads as false.
        return Boolean.TRUE.equals(getCmpShowupByQRCode());
    }

    @Override
    @Transient
    public Boolean isIndicateNewMembers() {
        // The column is returned as is, so a null reaches the caller.
        return getCmpIndicateNewMembers();
    }

    @Override
    @Transient
    public ActivityGroupKey getParentGroupKey() {
        // The parent's key is rewrapped as an ActivityGroupKey; a group without a parent gives
        // null.
        return getCmrParentGroup() == null ? null : ActivityGroupKey.from(getCmrParentGroup().getKey());
    }

    @Override
    @Transient
    public ActivityGroup getParentGroup() {
        return getCmrParentGroup();
    }

    @Override
    @Transient
    public String getDescription() {
        // Decodes with the same encoding setDescription used; a null column gives null and an
        // empty array gives an empty string.
        return getCmpDescription() == null ? null : new String(getCmpDescription(), MIMEType.DEFAULT_INTERNAL_ENCODING);
    }
}
