/*
 * A JPA entity for one action of a usage point, with every column reached through protected
 * Cmp/Cmr accessors and exposed by the UsagePointAction methods. Creation goes through ejbCreate,
 * which sets the center, owner and order and then reuses update, so creating and editing write the
 * fields the same way. Composite values are split for storage: resource keys become rows of the
 * embedded ActionResource collection, the exit resource key becomes two nullable columns, and the
 * resource usage enum is kept by name. getDTO joins them back into a UsagePointActionDTO.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PreRemove;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * An action of a usage point (USAGE_POINT_ACTIONS): its name, position (ACTION_ORDER), the resources
 * it uses (USAGE_POINT_ACTION_RESOURCES), how it uses them, the gate it opens, its settings and the
 * exit resource.
 * <p>
 * The settings are stored under the meaning that {@link UsagePointActionDTO} gives them. The sixteen
 * values of {@link #update} arrive in the order in which UsagePointFacadeBean passes the create and
 * update DTOs' values (check out, handback check, only accessible, print ticket, auto execution on
 * kiosk, shortcut key, unsigned documents blocked, incomplete agreement blocked, expired health
 * certificate blocked, no reentry before checkout, no check in, exit previous attend, exit resource,
 * notify on access error, enter attend duration, show attendance history), which is not the order
 * of the interface's parameter names; the parameters here are named after what they receive.
 */
@NamedQueries({
	// Parameter 1 is the center id, compared with the cmpCenter of the base entity.
	@NamedQuery(name = UsagePointActionEntity.FIND_BY_CENTER, query = "SELECT OBJECT(a) FROM UsagePointAction AS a WHERE a.cmpCenter = ?1"),
	@NamedQuery(name = UsagePointActionEntity.FIND_ALL, query = "SELECT OBJECT(a) FROM UsagePointAction AS a"),
})
@Entity(name = "UsagePointAction")
@Table(name = "USAGE_POINT_ACTIONS")
public class UsagePointActionEntity extends FederatedIntegerKeyBaseEntity implements UsagePointAction {

	static final String FIND_BY_CENTER = "UsagePointAction.findByCenter";
	static final String FIND_ALL = "UsagePointAction.findAll";

	// The owning usage point; in this class it is set only in ejbCreate.
	private UsagePointEntity usagePoint;
	private String name;
	// The position of the action. Only ejbCreate and setOrder set it; update never does.
	private int order;
	// Starts empty, so update can clear and refill it on a new entity.
	private List<ActionResource> resources = new ArrayList<>();
	// Holds the enum constant's name or null. The column therefore survives a reordering of the
	// enum's constants, but not a renaming.
	private String resourceUsage;
	// The owning side of the gate link: the GATE_CENTER/GATE_ID columns written from here are what
	// the action collection of GateEntity reads.
	private GateEntity gate;
	private Character shortcutKey;
	// The exit resource key is stored as two nullable columns; getExitResourceKey gives a key only
	// when both are set.
	private Integer exitResourceCenter;
	private Integer exitResourceId;
	// The primitive flags are false on a new entity until update sets every one of them.
	private boolean checkOut;
	private boolean handbackCheck;
	private boolean onlyAccessible;
	private boolean printTicket;
	private boolean autoExecutionKiosk;
	private boolean unsignedDocumentsBlocked;
	private boolean blockIncompleteAgreement;
	private boolean blockExpiredHealthCertificate;
	private boolean noReentryBeforeCheckout;
	private boolean noCheckIn;
	private boolean exitPreviousAttend;
	private boolean notifyOnAccessError;
	private boolean enterAttendDuration;
	private boolean showAttendanceHistory;
	// Joined on the usage point's CENTER and ID columns, matching its two-part key.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name = "USAGE_POINT_CENTER", referencedColumnName = "CENTER"),
		@JoinColumn(name = "USAGE_POINT_ID", referencedColumnName = "ID") })
	protected UsagePointEntity getCmrUsagePoint() {
		return usagePoint;
	}

	protected void setCmrUsagePoint(UsagePointEntity usagePoint) {
		this.usagePoint = usagePoint;
	}

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "ACTION_ORDER")
	protected int getCmpOrder() {
		return order;
	}

	protected void setCmpOrder(int order) {
		this.order = order;
	}

	// Each ActionResource is stored as a row keyed by the action's CENTER and ID. As an element
	// collection, those rows belong wholly to this action.
	@ElementCollection
	@CollectionTable(name = "USAGE_POINT_ACTION_RESOURCES", joinColumns = {
		@JoinColumn(name = "ACTION_CENTER", referencedColumnName = "CENTER"),
		@JoinColumn(name = "ACTION_ID", referencedColumnName = "ID") })
	protected List<ActionResource> getCmpResources() {
		return resources;
	}

	protected void setCmpResources(List<ActionResource> resources) {
		this.resources = resources;
	}

	@Column(name = "RESOURCE_USAGE")
	protected String getCmpResourceUsage() {
		return resourceUsage;
	}

	protected void setCmpResourceUsage(String resourceUsage) {
		this.resourceUsage = resourceUsage;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({
		@JoinColumn(name = "GATE_CENTER", referencedColumnName = "CENTER"),
		@JoinColumn(name = "GATE_ID", referencedColumnName = "ID") })
	protected GateEntity getCmrGate() {
		return gate;
	}

	protected void setCmrGate(GateEntity gate) {
		this.gate = gate;
	}

	// A boxed Character, so an action can have no shortcut key.
	@Column(name = "SHORTCUT_KEY")
	protected Character getCmpShortcutKey() {
		return shortcutKey;
	}

	protected void setCmpShortcutKey(Character shortcutKey) {
		this.shortcutKey = shortcutKey;
	}

	@Column(name = "EXIT_RESOURCE_CENTER")
	protected Integer getCmpExitResourceCenter() {
		return exitResourceCenter;
	}

	protected void setCmpExitResourceCenter(Integer exitResourceCenter) {
		this.exitResourceCenter = exitResourceCenter;
	}

	@Column(name = "EXIT_RESOURCE_ID")
	protected Integer getCmpExitResourceId() {
		return exitResourceId;
	}

	protected void setCmpExitResourceId(Integer exitResourceId) {
		this.exitResourceId = exitResourceId;
	}

	@Column(name = "CHECK_OUT")
	protected boolean getCmpCheckOut() {
		return checkOut;
	}

	protected void setCmpCheckOut(boolean checkOut) {
		this.checkOut = checkOut;
	}

	@Column(name = "HANDBACK_CHECK")
	protected boolean getCmpHandbackCheck() {
		return handbackCheck;
	}

	protected void setCmpHandbackCheck(boolean handbackCheck) {
		this.handbackCheck = handbackCheck;
	}

	@Column(name = "ONLY_ACCESSIBLE")
	protected boolean getCmpOnlyAccessible() {
		return onlyAccessible;
	}

	protected void setCmpOnlyAccessible(boolean onlyAccessible) {
		this.onlyAccessible = onlyAccessible;
	}

	@Column(name = "PRINT_TICKET")
	protected boolean getCmpPrintTicket() {
		return printTicket;
	}

	protected void setCmpPrintTicket(boolean printTicket) {
		this.printTicket = printTicket;
	}

	@Column(name = "AUTO_EXECUTION_KIOSK")
	protected boolean getCmpAutoExecutionKiosk() {
		return autoExecutionKiosk;
	}

	protected void setCmpAutoExecutionKiosk(boolean autoExecutionKiosk) {
		this.autoExecutionKiosk = autoExecutionKiosk;
	}

	@Column(name = "UNSIGNED_DOCUMENTS_BLOCKED")
	protected boolean getCmpUnsignedDocumentsBlocked() {
		return unsignedDocumentsBlocked;
	}

	protected void setCmpUnsignedDocumentsBlocked(boolean unsignedDocumentsBlocked) {
		this.unsignedDocumentsBlocked = unsignedDocumentsBlocked;
	}

	@Column(name = "BLOCK_INCOMPLETE_AGREEMENT")
	protected boolean getCmpBlockIncompleteAgreement() {
		return blockIncompleteAgreement;
	}

	protected void setCmpBlockIncompleteAgreement(boolean blockIncompleteAgreement) {
		this.blockIncompleteAgreement = blockIncompleteAgreement;
	}

	@Column(name = "BLOCK_EXPIRED_HEALTH_CERTIFICATE")
	protected boolean getCmpBlockExpiredHealthCertificate() {
		return blockExpiredHealthCertificate;
	}

	protected void setCmpBlockExpiredHealthCertificate(boolean blockExpiredHealthCertificate) {
		this.blockExpiredHealthCertificate = blockExpiredHealthCertificate;
	}

	@Column(name = "NO_REENTRY_BEFORE_CHECKOUT")
	protected boolean getCmpNoReentryBeforeCheckout() {
		return noReentryBeforeCheckout;
	}

	protected void setCmpNoReentryBeforeCheckout(boolean noReentryBeforeCheckout) {
		this.noReentryBeforeCheckout = noReentryBeforeCheckout;
	}

	@Column(name = "NO_CHECK_IN")
	protected boolean getCmpNoCheckIn() {
		return noCheckIn;
	}

	protected void setCmpNoCheckIn(boolean noCheckIn) {
		this.noCheckIn = noCheckIn;
	}

	@Column(name = "EXIT_PREVIOUS_ATTEND")
	protected boolean getCmpExitPreviousAttend() {
		return exitPreviousAttend;
	}

	protected void setCmpExitPreviousAttend(boolean exitPreviousAttend) {
		this.exitPreviousAttend = exitPreviousAttend;
	}

	@Column(name = "NOTIFY_ON_ACCESS_ERROR")
	protected boolean getCmpNotifyOnAccessError() {
		return notifyOnAccessError;
	}

	protected void setCmpNotifyOnAccessError(boolean notifyOnAccessError) {
		this.notifyOnAccessError = notifyOnAccessError;
	}

	@Column(name = "ENTER_ATTEND_DURATION")
	protected boolean getCmpEnterAttendDuration() {
		return enterAttendDuration;
	}

	protected void setCmpEnterAttendDuration(boolean enterAttendDuration) {
		this.enterAttendDuration = enterAttendDuration;
	}

	@Column(name = "SHOW_ATTENDANCE_HISTORY")
	protected boolean getCmpShowAttendanceHistory() {
		return showAttendanceHistory;
	}

	protected void setCmpShowAttendanceHistory(boolean showAttendanceHistory) {
		this.showAttendanceHistory = showAttendanceHistory;
	}

	/**
	 * The key is taken in the usage point's center; the values after the gate are in the order
	 * described on the class.
	 */
	void ejbCreate(UsagePoint usagePoint, String name, int order, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean checkOut, boolean handbackCheck, boolean onlyAccessible, boolean printTicket, boolean autoExecutionKiosk, Character shortcutKey, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, boolean exitPreviousAttend, FederatedIntegerKey exitResourceKey, boolean notifyOnAccessError, boolean enterAttendDuration, boolean showAttendanceHistory) {
		// The cast accepts only a UsagePointEntity; anything else fails with ClassCastException
		// before any field is set.
		commonCreate(((UsagePointEntity) usagePoint).getCenterInfo());
		setCmrUsagePoint((UsagePointEntity) usagePoint);
		// The order is set here because update never touches it.
		setCmpOrder(order);
		// All other fields go through update, so a new field written there is set on both creation
		// and edit.
		update(name, resourceKeys, resourceUsage, gate, checkOut, handbackCheck, onlyAccessible, printTicket, autoExecutionKiosk, shortcutKey, unsignedDocumentsBlocked, blockIncompleteAgreement, blockExpiredHealthCertificate, noReentryBeforeCheckout, noCheckIn, exitPreviousAttend, exitResourceKey, notifyOnAccessError, enterAttendDuration, showAttendanceHistory);
	}

	// Every field is overwritten on each call, so a caller changing one setting must pass the
	// current values of all the others.
	@Override
	public void update(String name, Set<FederatedIntegerKey> resourceKeys, UsagePointActionResourceUsage resourceUsage, Gate gate, boolean checkOut, boolean handbackCheck, boolean onlyAccessible, boolean printTicket, boolean autoExecutionKiosk, Character shortcutKey, boolean unsignedDocumentsBlocked, boolean blockIncompleteAgreement, boolean blockExpiredHealthCertificate, boolean noReentryBeforeCheckout, boolean noCheckIn, boolean exitPreviousAttend, FederatedIntegerKey exitResourceKey, boolean notifyOnAccessError, boolean enterAttendDuration, boolean showAttendanceHistory) {
		setCmpName(name);
		// Resources are replaced, not merged: the list is cleared and rebuilt from the keys. For
		// example, stored (1,5),(1,6) with keys (1,6),(2,3) becomes (1,6),(2,3). A null set leaves
		// the action with no resources, the same as an empty one.
		getCmpResources().clear();
		if (resourceKeys != null) {
			for (FederatedIntegerKey resourceKey : resourceKeys) {
				getCmpResources().add(new ActionResource(resourceKey.getCenter(), resourceKey.getId()));
			}
		}
		setCmpResourceUsage(resourceUsage == null ? null : resourceUsage.name());
		// Written through setGate, so only a GateEntity or null is accepted;
		// GateServiceBean.deleteGate clears the link through the same method.
		setGate(gate);
		setCmpCheckOut(checkOut);
		setCmpHandbackCheck(handbackCheck);
		setCmpOnlyAccessible(onlyAccessible);
		setCmpPrintTicket(printTicket);
		setCmpAutoExecutionKiosk(autoExecutionKiosk);
		setCmpShortcutKey(shortcutKey);
		setCmpUnsignedDocumentsBlocked(unsignedDocumentsBlocked);
		setCmpBlockIncompleteAgreement(blockIncompleteAgreement);
		setCmpBlockExpiredHealthCertificate(blockExpiredHealthCertificate);
		setCmpNoReentryBeforeCheckout(noReentryBeforeCheckout);
		setCmpNoCheckIn(noCheckIn);
		setCmpExitPreviousAttend(exitPreviousAttend);
		// A null exit key clears both columns together; otherwise its center and id are stored
		// separately.
		setCmpExitResourceCenter(exitResourceKey == null ? null : exitResourceKey.getCenter());
		setCmpExitResourceId(exitResourceKey == null ? null : exitResourceKey.getId());
		setCmpNotifyOnAccessError(notifyOnAccessError);
		setCmpEnterAttendDuration(enterAttendDuration);
		setCmpShowAttendanceHistory(showAttendanceHistory);
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	public void setName(String name) {
		setCmpName(name);
	}

	@Override
	@Transient
	public Set<FederatedIntegerKey> getResourceKeys() {
		// LinkedHashSet keeps the stored list order. The set is built anew on each call, so
		// changing it leaves the stored resources untouched.
		Set<FederatedIntegerKey> keys = new LinkedHashSet<>();
		for (ActionResource resource : getCmpResources()) {
			keys.add(new FederatedIntegerKey(resource.getResourceCenter(), resource.getResourceId()));
		}
		return keys;
	}

	@Override
	@Transient
	public FederatedIntegerKey getExitResourceKey() {
		// If only one column holds a value, for example center 3 with a null id, the action counts
		// as having no exit resource.
		if (getCmpExitResourceCenter() == null || getCmpExitResourceId() == null) {
			return null;
		}
		return new FederatedIntegerKey(getCmpExitResourceCenter(), getCmpExitResourceId());
	}

	@Override
	@Transient
	public boolean isExitPreviousAttends() {
		return getCmpExitPreviousAttend();
	}

	@Override
	public boolean notifyOnAccessError() {
		return getCmpNotifyOnAccessError();
	}

	@Override
	@Transient
	public UsagePointActionResourceUsage getResourceUsage() {
		// valueOf throws IllegalArgumentException for a stored name that is no longer a constant
		// of the enum.
		return getCmpResourceUsage() == null ? null : UsagePointActionResourceUsage.valueOf(getCmpResourceUsage());
	}

	@Override
	@Transient
	public boolean isCheckOut() {
		return getCmpCheckOut();
	}

	@Override
	public boolean checkHandback() {
		return getCmpHandbackCheck();
	}

	@Override
	@Transient
	public boolean isOnlyAccessible() {
		return getCmpOnlyAccessible();
	}

	@Override
	@Transient
	public boolean isPrintTicket() {
		return getCmpPrintTicket();
	}

	@Override
	@Transient
	public boolean isUnsignedDocumentsBlocked() {
		return getCmpUnsignedDocumentsBlocked();
	}

	@Override
	@Transient
	public boolean isBlockIncompleteAgreement() {
		return getCmpBlockIncompleteAgreement();
	}

	@Override
	@Transient
	public boolean isBlockExpiredHealthCertificate() {
		return getCmpBlockExpiredHealthCertificate();
	}

	@Override
	public void setGate(Gate gate) {
		setCmrGate((GateEntity) gate);
	}

	@Override
	@Transient
	public Gate getGate() {
		// The lazy gate row is loaded only when first read, for example by getDTO.
		return getCmrGate();
	}

	@Override
	@Transient
	public int getOrder() {
		return getCmpOrder();
	}

	@Override
	public void setOrder(int order) {
		// Changes only the position, without rewriting the other fields through update.
		setCmpOrder(order);
	}

	@Override
	@Transient
	public UsagePoint getUsagePoint() {
		return getCmrUsagePoint();
	}

	@Override
	@Transient
	public boolean isNoReentryBeforeCheckout() {
		return getCmpNoReentryBeforeCheckout();
	}

	@Override
	@Transient
	public boolean isNoCheckIn() {
		return getCmpNoCheckIn();
	}

	/**
	 * No value of its own reaches the action under this name (see the class comment): the rule
	 * applies when the action is set to allow no reentry before checkout.
	 */
	@Override
	@Transient
	public boolean isApplyNoReentryBeforeCheckout() {
		return getCmpNoReentryBeforeCheckout();
	}

	@Override
	@Transient
	public UsagePointActionDTO getDTO() {
		// Built straight from the stored columns, in the same order in which update takes them.
		// The gate becomes its own DTO, or null when the action has none.
		return new UsagePointActionDTO(getPk(), getName(), getOrder(), getResourceKeys(), getResourceUsage(),
				getGate() == null ? null : getGate().getDTO(), getCmpCheckOut(), getCmpHandbackCheck(),
				getCmpOnlyAccessible(), getCmpPrintTicket(), getCmpAutoExecutionKiosk(), getCmpShortcutKey(),
				getCmpUnsignedDocumentsBlocked(), getCmpBlockIncompleteAgreement(),
				getCmpBlockExpiredHealthCertificate(), getCmpNoReentryBeforeCheckout(), getCmpNoCheckIn(),
				getCmpExitPreviousAttend(), getExitResourceKey(), getCmpNotifyOnAccessError(),
				getCmpEnterAttendDuration(), getCmpShowAttendanceHistory());
	}

	/** Actions are removed from their usage point by the user, so the base refusal to remove is lifted. */
	@Override
	@PreRemove
	public void ejbRemove() {
	}

	@Override
	@Transient
	protected FederatedIntegerSequenceType getSequenceType() {
		return FederatedIntegerSequenceType.USAGE_POINT_RESOURCE_ID;
	}

	/** One resource of an action. */
	@Embeddable
	public static class ActionResource implements Serializable {
		private static final long serialVersionUID = 1L;

		private int resourceCenter;
		private int resourceId;

		/**
		 * A no-argument constructor for the persistence provider, which fills the fields through
		 * the protected setters because the mapping annotations sit on the getters.
		 */
		protected ActionResource() {
		}

		/**
		 * Package-private; in this class only update creates resources, from a key's center and
		 * id.
		 */
		ActionResource(int resourceCenter, int resourceId) {
			this.resourceCenter = resourceCenter;
			this.resourceId = resourceId;
		}

		@Column(name = "RESOURCE_CENTER")
		public int getResourceCenter() {
			return resourceCenter;
		}

		protected void setResourceCenter(int resourceCenter) {
			this.resourceCenter = resourceCenter;
		}

		@Column(name = "RESOURCE_ID")
		public int getResourceId() {
			return resourceId;
		}

		protected void setResourceId(int resourceId) {
			this.resourceId = resourceId;
		}
	}
}
