/*
 * Maps a subscription campaign to a row. Structured values are kept as Java-serialized byte arrays
 * through commons-lang SerializationUtils, and enums are kept by name, so every read deserializes
 * or parses anew. Creation and update both write the columns through setValues. The privilege
 * grants are not columns: update passes them to the grant service under the granter that
 * getPrivilegeGranter builds from the stored fields, and getPrivilegeGrants reads them back from
 * that service. Subscriptions are child rows linked through attach, and getDTO assembles all of
 * this into one detached DTO.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateDTO;
import com.dorviren.clublead.campaign.SubscriptionCampaignPrivilegeChangesBindingEndDateType;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.privilege.grant.SubscriptionCampaignPrivilegeGranterService;
import com.dorviren.clublead.server.privilege.group.CombinatorialReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.SerializationUtils;

/**
 * Subscription (startup) campaign, table STARTUP_CAMPAIGN (datamodel columns ID, STATE, CAMPAIGN_APPLY_FOR, STARTTIME,
 * ENDTIME; the others added in the same style). State and apply-for are stored by name; the configuration, period,
 * binding end date rule, available scopes, codes plugin configuration and free period as serialized values; the codes
 * plugin by its id. The campaign's subscriptions are {@link CampaignSubscriptionEntity} rows; its privilege grants
 * belong to the grant service, under the granter {@link #getPrivilegeGranter()}.
 */
@NamedQueries({
	// All three queries take positional parameters. The join-fetch query loads the campaign and
	// its subscriptions at once, and DISTINCT keeps the campaign from repeating once for each
	// subscription row.
	@NamedQuery(name = SubscriptionCampaignEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(c) FROM SubscriptionCampaign AS c WHERE c.scopeKey.scopeType = ?1 AND c.scopeKey.scopeId = ?2"),
	@NamedQuery(name = SubscriptionCampaignEntity.FIND_BY_SCOPE_AND_NAME, query = "SELECT OBJECT(c) FROM SubscriptionCampaign AS c WHERE c.scopeKey.scopeType = ?1 AND c.scopeKey.scopeId = ?2 AND c.cmpName = ?3"),
	@NamedQuery(name = SubscriptionCampaignEntity.FIND_JOIN_FETCH_SUBSCRIPTIONS, query = "SELECT DISTINCT c FROM SubscriptionCampaign AS c LEFT JOIN FETCH c.cmpSubscriptions WHERE c.cmpId = ?1"),
})
@Entity(name = "SubscriptionCampaign")
@Table(name = "STARTUP_CAMPAIGN")
public class SubscriptionCampaignEntity extends IntegerScopeBaseEntity implements SubscriptionCampaign {

	static final String FIND_BY_SCOPE = "SubscriptionCampaign.findByScope";
	static final String FIND_BY_SCOPE_AND_NAME = "SubscriptionCampaign.findByScopeAndName";
	static final String FIND_JOIN_FETCH_SUBSCRIPTIONS = "SubscriptionCampaign.findJoinFetchSubscriptions";

	private String name;
	private String webText;
	private String campaignApplyFor;
	private String state;
	// This field and the other byte-array fields hold serialized objects. An incompatible change
	// to a stored class makes deserialization of existing rows fail.
	private byte[] configuration;
	private Long startTime;
	private Long endTime;
	private byte[] period;
	private byte[] privilegeChangesBindingEndDate;
	private byte[] availableScopes;
	private String campaignCodesPluginId;
	private byte[] campaignCodesPluginConfiguration;
	private byte[] freePeriod;
	private boolean applyToExistingAddonSales;
	// Starts as an empty list, so a new campaign can take subscriptions before it is persisted.
	private List<CampaignSubscriptionEntity> subscriptions = new ArrayList<>();

	@Column(name = "NAME")
	protected String getCmpName() {
		return name;
	}

	protected void setCmpName(String name) {
		this.name = name;
	}

	@Column(name = "WEB_TEXT")
	protected String getCmpWebText() {
		return webText;
	}

	protected void setCmpWebText(String webText) {
		this.webText = webText;
	}

	@Column(name = "CAMPAIGN_APPLY_FOR")
	protected String getCmpCampaignApplyFor() {
		return campaignApplyFor;
	}

	protected void setCmpCampaignApplyFor(String campaignApplyFor) {
		this.campaignApplyFor = campaignApplyFor;
	}

	@Column(name = "STATE")
	protected String getCmpState() {
		return state;
	}

	protected void setCmpState(String state) {
		this.state = state;
	}

	@Column(name = "CONFIGURATION")
	protected byte[] getCmpConfiguration() {
		return configuration;
	}

	protected void setCmpConfiguration(byte[] configuration) {
		this.configuration = configuration;
	}

	@Column(name = "STARTTIME")
	protected Long getCmpStartTime() {
		return startTime;
	}

	protected void setCmpStartTime(Long startTime) {
		this.startTime = startTime;
	}

	@Column(name = "ENDTIME")
	protected Long getCmpEndTime() {
		return endTime;
	}

	protected void setCmpEndTime(Long endTime) {
		this.endTime = endTime;
	}

	@Column(name = "PERIOD")
	protected byte[] getCmpPeriod() {
		return period;
	}

	protected void setCmpPeriod(byte[] period) {
		this.period = period;
	}

	@Column(name = "BINDING_END_DATE")
	protected byte[] getCmpPrivilegeChangesBindingEndDate() {
		return privilegeChangesBindingEndDate;
	}

	protected void setCmpPrivilegeChangesBindingEndDate(byte[] privilegeChangesBindingEndDate) {
		this.privilegeChangesBindingEndDate = privilegeChangesBindingEndDate;
	}

	@Column(name = "AVAILABLE_SCOPES")
	protected byte[] getCmpAvailableScopes() {
		return availableScopes;
	}

	protected void setCmpAvailableScopes(byte[] availableScopes) {
		this.availableScopes = availableScopes;
	}

	@Column(name = "CAMPAIGN_CODES_PLUGIN")
	protected String getCmpCampaignCodesPluginId() {
		return campaignCodesPluginId;
	}

	protected void setCmpCampaignCodesPluginId(String campaignCodesPluginId) {
		this.campaignCodesPluginId = campaignCodesPluginId;
	}

	@Column(name = "CAMPAIGN_CODES_CONFIGURATION")
	protected byte[] getCmpCampaignCodesPluginConfiguration() {
		return campaignCodesPluginConfiguration;
	}

	protected void setCmpCampaignCodesPluginConfiguration(byte[] campaignCodesPluginConfiguration) {
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration;
	}

	@Column(name = "FREE_PERIOD")
	protected byte[] getCmpFreePeriod() {
		return freePeriod;
	}

	protected void setCmpFreePeriod(byte[] freePeriod) {
		this.freePeriod = freePeriod;
	}

	@Column(name = "APPLY_TO_EXISTING_ADDON_SALES")
	protected boolean getCmpApplyToExistingAddonSales() {
		return applyToExistingAddonSales;
	}

	protected void setCmpApplyToExistingAddonSales(boolean applyToExistingAddonSales) {
		this.applyToExistingAddonSales = applyToExistingAddonSales;
	}

	// The subscription side owns the link, and every operation cascades to the subscriptions.
	// Removing an element from this list alone deletes nothing.
	@OneToMany(mappedBy = "cmpCampaign", cascade = CascadeType.ALL)
	protected List<CampaignSubscriptionEntity> getCmpSubscriptions() {
		return subscriptions;
	}

	protected void setCmpSubscriptions(List<CampaignSubscriptionEntity> subscriptions) {
		this.subscriptions = subscriptions;
	}

	/** Creates the campaign without subscriptions. */
	public Integer ejbCreate(Scope scope, String name, String webText, SubscriptionCampaignApplyFor campaignApplyFor,
			SubscriptionCampaignState state, MultiplePropertyConfiguration configuration, TimeInterval interval,
			SubscriptionCampaignPeriod period, SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate,
			ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration,
			SubscriptionFreePeriodDTO freePeriod, boolean applyToExistingAddonSales) {
		// The scope and state are set only here and through setState. update changes neither.
		commonCreate();
		setScope(scope);
		setState(state);
		setValues(name, webText, campaignApplyFor, configuration, interval, period, privilegeChangesBindingEndDate, availableScopes,
				campaignCodesPlugin, campaignCodesPluginConfiguration, freePeriod, applyToExistingAddonSales);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType() {
		return IntegerSequenceType.SUBSCRIPTION_CAMPAIGN_ID;
	}

	private void setValues(String name, String webText, SubscriptionCampaignApplyFor campaignApplyFor, MultiplePropertyConfiguration configuration,
			TimeInterval interval, SubscriptionCampaignPeriod period, SubscriptionCampaignPrivilegeChangesBindingEndDateDTO privilegeChangesBindingEndDate,
			ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration,
			SubscriptionFreePeriodDTO freePeriod, boolean applyToExistingAddonSales) {
		setCmpName(name);
		setCmpWebText(webText);
		// A null apply-for is stored as null, and getCampaignApplyFor reads it back as null.
		setCmpCampaignApplyFor(campaignApplyFor == null ? null : campaignApplyFor.name());
		setCmpConfiguration(serialize(configuration));
		// A null interval stores null start and end times.
		setCmpStartTime(interval == null ? null : interval.getStart());
		setCmpEndTime(interval == null ? null : interval.getStop());
		setCmpPeriod(serialize(period));
		setCmpPrivilegeChangesBindingEndDate(serialize(privilegeChangesBindingEndDate));
		setAvailableScopes(availableScopes);
		// Only the plugin's id is stored, and getCampaignCodesPlugin asks the factory for it again
		// on each read.
		setCmpCampaignCodesPluginId(campaignCodesPlugin == null ? null : campaignCodesPlugin.getId());
		setCmpCampaignCodesPluginConfiguration(serialize(campaignCodesPluginConfiguration));
		setCmpFreePeriod(serialize(freePeriod));
		setCmpApplyToExistingAddonSales(applyToExistingAddonSales);
	}

	private static byte[] serialize(Serializable value) {
		// Null stays null, so an absent value is stored as a null column rather than as serialized
		// bytes.
		return value == null ? null : SerializationUtils.serialize(value);
	}

	private static <T> T deserialize(byte[] bytes) {
		// The target type comes from the caller's expected type. A stored value of another class
		// fails with ClassCastException at the call site.
		return bytes == null ? null : SerializationUtils.<T>deserialize(bytes);
	}

	@Override
	public void update(String name, String webText, SubscriptionCampaignApplyFor campaignApplyFor, MultiplePropertyConfiguration configuration,
			TimeInterval interval, SubscriptionCampaignPeriod period,
			SubscriptionCampaignPrivilegeChangesBindingEndDateDTO subscriptionCampaignPrivilegeChangesBindingEndDateDTO,
			Collection<PrivilegeGrantDTO> privilegeGrants, ScopeList availableScopes, CampaignCodesPlugin campaignCodesPlugin,
			PropertyConfiguration campaignCodesPluginConfiguration, SubscriptionFreePeriodDTO freePeriod, boolean applyToExistingAddonSales) {
		setValues(name, webText, campaignApplyFor, configuration, interval, period, subscriptionCampaignPrivilegeChangesBindingEndDateDTO,
				availableScopes, campaignCodesPlugin, campaignCodesPluginConfiguration, freePeriod, applyToExistingAddonSales);
		// The grants are kept by the grant service under this campaign's granter.
		if (privilegeGrants != null) {
			// The granter is built after setValues, so it already reflects the new name, period,
			// apply-for and binding rule. A null grant collection leaves the stored grants
			// untouched.
			ServiceLookup.byType(PrivilegeGrantService.class).updateGrants(getPrivilegeGranter(), privilegeGrants);
		}
	}

	@Override
	@Transient
	public String getName() {
		return getCmpName();
	}

	@Override
	@Transient
	public String getWebText() {
		return getCmpWebText();
	}

	@Transient
	private MultiplePropertyConfiguration getConfiguration() {
		// A row without configuration reads as an empty configuration, so the tester and the DTO
		// never get null.
		MultiplePropertyConfiguration stored = deserialize(getCmpConfiguration());
		return stored == null ? new MultiplePropertyConfiguration() : stored;
	}

	@Override
	@Transient
	public SubscriptionFreePeriodDTO getFreePeriod() {
		return deserialize(getCmpFreePeriod());
	}

	/** The grant service's current grants of this campaign. */
	@Override
	@Transient
	public Collection<PrivilegeGrantDTO> getPrivilegeGrants() {
		// The grants are read from the grant service by this campaign's key.
		return ServiceLookup.byType(PrivilegeGrantService.class).getCurrentGrants(new SubscriptionCampaignPrivilegeGranterService(), getPk());
	}

	@Override
	@Transient
	public SubscriptionCampaignPrivilegeChangesBindingEndDateDTO getPrivilegeChangesBindingEndDate() {
		return deserialize(getCmpPrivilegeChangesBindingEndDate());
	}

	@Override
	@Transient
	public CampaignCodesPlugin getCampaignCodesPlugin() {
		// Null when no plugin id is stored.
		return getCmpCampaignCodesPluginId() == null ? null : CampaignCodesPluginFactory.getById(getCmpCampaignCodesPluginId());
	}

	/**
	 * The granter from the fields; the binding end date is extended when the campaign's rule is
	 * {@link SubscriptionCampaignPrivilegeChangesBindingEndDateType#EXTEND_BY_PRIVILEGE_PERIOD}, the end date is the
	 * end of the campaign's interval.
	 */
	@Override
	@Transient
	public SubscriptionCampaignPrivilegeGranter getPrivilegeGranter() {
		SubscriptionCampaignPrivilegeChangesBindingEndDateDTO bindingEndDate = getPrivilegeChangesBindingEndDate();
		// No stored rule, or any rule other than EXTEND_BY_PRIVILEGE_PERIOD, leaves the binding
		// end date unextended.
		boolean extendBindingEndDate = bindingEndDate != null
				&& bindingEndDate.getType() == SubscriptionCampaignPrivilegeChangesBindingEndDateType.EXTEND_BY_PRIVILEGE_PERIOD;
		// The granter gets the raw end time, which may be null even when the start is set.
		return new SubscriptionCampaignPrivilegeGranter(getPk(), getScope(), getName(), getWebText(), getPeriod(), extendBindingEndDate,
				getState(), getCmpEndTime(), getCampaignApplyFor(), isApplyToExistingAddonSales());
	}

	@Override
	@Transient
	public TimeInterval getInterval() {
		// An interval needs both times. A row with only one of them reads as having no interval.
		if (getCmpStartTime() == null || getCmpEndTime() == null) {
			return null;
		}
		return new TimeInterval(getCmpStartTime(), getCmpEndTime());
	}

	@Override
	@Transient
	public SubscriptionCampaignPeriod getPeriod() {
		return deserialize(getCmpPeriod());
	}

	@Override
	public void setState(SubscriptionCampaignState state) {
		// Stored by name. Null clears the state.
		setCmpState(state == null ? null : state.name());
	}

	@Override
	@Transient
	public SubscriptionCampaignState getState() {
		// A stored name that matches no constant makes valueOf throw IllegalArgumentException.
		return getCmpState() == null ? null : SubscriptionCampaignState.valueOf(getCmpState());
	}

	@Override
	@Transient
	public Collection<? extends CampaignSubscription> getSubscriptions() {
		return getCmpSubscriptions();
	}

	@Override
	@Transient
	public ReceiverGroupPluginTester getTester() {
		// A fresh tester over the deserialized configuration on every call.
		return new CombinatorialReceiverGroupPluginTester(getConfiguration());
	}

	@Override
	@Transient
	public ScopeList getAvailableScopes() {
		return deserialize(getCmpAvailableScopes());
	}

	@Override
	public void setAvailableScopes(ScopeList availableScopes) {
		setCmpAvailableScopes(serialize(availableScopes));
	}

	@Override
	@Transient
	public CampaignCodesPluginTester getCampaignCodeTester() {
		CampaignCodesPlugin plugin = getCampaignCodesPlugin();
		// The plugin configuration may be null when none is stored. The tester is bound to this
		// campaign's key with type STARTUP.
		return plugin == null ? null : plugin.getTester(deserialize(getCmpCampaignCodesPluginConfiguration()), getPk(), CampaignType.STARTUP);
	}

	/** Attaches the subscription (a {@link CampaignSubscriptionEntity}) to this campaign. */
	@Override
	public void addSubscription(CampaignSubscription subscription) {
		// Any other implementation fails here with ClassCastException.
		CampaignSubscriptionEntity entity = (CampaignSubscriptionEntity) subscription;
		// Sets the owning side first, so the link is written even though the list side is not the
		// owner.
		entity.attach(this);
		getCmpSubscriptions().add(entity);
	}

	/** Detaches the subscription from this campaign; the row is kept (entities are never removed). */
	@Override
	public void removeSubscription(CampaignSubscription subscription) {
		// Unlinks only a subscription that was in the list, as decided by the entity's equals.
		if (getCmpSubscriptions().remove(subscription)) {
			((CampaignSubscriptionEntity) subscription).attach(null);
		}
	}

	@Override
	@Transient
	public SubscriptionCampaignApplyFor getCampaignApplyFor() {
		// A stored name that matches no constant makes valueOf throw IllegalArgumentException.
		return getCmpCampaignApplyFor() == null ? null : SubscriptionCampaignApplyFor.valueOf(getCmpCampaignApplyFor());
	}

	@Override
	@Transient
	public boolean isApplyToExistingAddonSales() {
		return getCmpApplyToExistingAddonSales();
	}

	@Override
	@Transient
	public SubscriptionCampaignDTO getDTO() {
		// Converting each subscription here keeps entities out of the DTO.
		List<SubscriptionCampaignSubscriptionDTO> subscriptionDTOs = new ArrayList<>();
		for (CampaignSubscriptionEntity subscription : getCmpSubscriptions()) {
			subscriptionDTOs.add(subscription.getDTO());
		}
		// Each serialized field is deserialized again, so the DTO holds new objects that do not
		// share state with the entity. Getting the grants calls the grant service.
		return new SubscriptionCampaignDTO(getPk(), getScope(), getName(), getWebText(), getCampaignApplyFor(), getState(), getConfiguration(),
				getInterval(), getPeriod(), getPrivilegeChangesBindingEndDate(), subscriptionDTOs, getPrivilegeGrants(), getAvailableScopes(),
				getCampaignCodesPlugin(), deserialize(getCmpCampaignCodesPluginConfiguration()), getFreePeriod(), isApplyToExistingAddonSales());
	}
}
