/*
 * Maps one bundle campaign row and converts it to the DTO and interface views. create fixes the
 * scope and initial state and then delegates every other column to update, so both store the same
 * way; the basket threshold is set only through setBasketThreshold. Price and plugin configuration
 * are serialized byte arrays that are deserialized anew on each read, and the plugin is stored
 * only by id and resolved through CampaignCodesPluginFactory. Product rows are linked by their own
 * CAMPAIGN_ID column, not through this entity's list.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginFactory;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginTester;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.apache.commons.lang3.SerializationUtils;

/**
 * A bundle campaign of a scope, table BUNDLE_CAMPAIGNS: products sold together at a bundle price
 * within a time interval. The price and the campaign codes plugin configuration are kept
 * serialized, the plugin by its id; the products are BUNDLE_CAMPAIGN_PRODUCTS rows. Ids come from
 * the TABLE_SEQUENCES row 'BundleCampaignId'.
 */
@NamedQueries({
	// Positional parameters: 1 is the scope type, 2 the scope id, 3 the name; the by-name query
	// sets no order.
	@NamedQuery(name = BundleCampaignEntity.FIND_BY_SCOPE,
		query = "SELECT c FROM BundleCampaign c WHERE c.scopeKey.scopeType = ?1 AND c.scopeKey.scopeId = ?2 ORDER BY c.id"),
	@NamedQuery(name = BundleCampaignEntity.FIND_BY_SCOPE_AND_NAME,
		query = "SELECT c FROM BundleCampaign c WHERE c.scopeKey.scopeType = ?1 AND c.scopeKey.scopeId = ?2 AND c.name = ?3"),
	@NamedQuery(name = BundleCampaignEntity.FIND_ALL, query = "SELECT c FROM BundleCampaign c ORDER BY c.id")
})
@Entity(name = "BundleCampaign")
@Table(name = "BUNDLE_CAMPAIGNS")
@TableGenerator(name = "BUNDLE_CAMPAIGN_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "BundleCampaignId", allocationSize = 1)
public class BundleCampaignEntity implements BundleCampagin
{
	static final String FIND_BY_SCOPE = "BundleCampaign.findByScope";
	static final String FIND_BY_SCOPE_AND_NAME = "BundleCampaign.findByScopeAndName";
	static final String FIND_ALL = "BundleCampaign.findAll";

	// Filled by the table generator; an entity that has not been persisted still holds 0.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "BUNDLE_CAMPAIGN_SEQ")
	@Column(name = "ID")
	private int id;

	@Embedded
	private JpaScopeKey scopeKey;

	@Column(name = "NAME")
	private String name;

	@Enumerated(EnumType.STRING)
	@Column(name = "STATE")
	private BundleCampaignState state;

	// Start and stop are kept as raw longs; getTimeInterval builds a new TimeInterval from them on
	// every call.
	@Column(name = "START_TIME")
	private long startTime;

	@Column(name = "STOP_TIME")
	private long stopTime;

	@Column(name = "AUTO_ADD_PRODUCTS")
	private Boolean autoAddProducts;

	@Column(name = "PRICE")
	private byte[] price;

	@Enumerated(EnumType.STRING)
	@Column(name = "PROMPT_TYPE")
	private BundlePromptType promptType;

	@Column(name = "PROMPT_TEXT")
	private String promptText;

	@Column(name = "CAMPAIGN_CODES_PLUGIN")
	private String campaignCodesPluginId;

	@Column(name = "CAMPAIGN_CODES_CONFIGURATION")
	private byte[] campaignCodesPluginConfiguration;

	@Column(name = "BASKET_THRESHOLD")
	private BigDecimal basketThreshold;

	// Because the join column is neither insertable nor updatable, adding to or clearing this list
	// writes no CAMPAIGN_ID, so each product entity must carry the campaign id itself and be
	// persisted on its own, as BundleCampaignServiceBean.setProducts does.
	@OneToMany
	@JoinColumn(name = "CAMPAIGN_ID", insertable = false, updatable = false)
	@OrderBy("id")
	private List<BundleCampaignProductEntity> products = new ArrayList<>();

	// Scope and state are set only here; update leaves both alone, so scope changes only through
	// moveUp and state only through setState.
	void create(Scope scope, String name, BundleCampaignState state, TimeInterval timeInterval, Boolean autoAddProducts, BundlePrice price,
			BundlePromptType promptType, String promptText, CampaignCodesPlugin campaignCodesPlugin,
			PropertyConfiguration campaignCodesPluginConfiguration)
	{
		this.scopeKey = new JpaScopeKey(scope);
		this.state = state;
		update(name, timeInterval, autoAddProducts, price, promptType, promptText, campaignCodesPlugin, campaignCodesPluginConfiguration);
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public Scope getScope()
	{
		return scopeKey.toScope();
	}

	@Override
	public void setState(BundleCampaignState state)
	{
		this.state = state;
	}

	@Override
	public BundleCampaignState getState()
	{
		return state;
	}

	@Override
	public TimeInterval getTimeInterval()
	{
		return new TimeInterval(startTime, stopTime);
	}

	@Override
	public BundlePromptType getPromptType()
	{
		return promptType;
	}

	String getName()
	{
		return name;
	}

	@Override
	public BundleCampaignDTO getDTO()
	{
		List<BundleCampaignProductDTO> productDTOs = new ArrayList<>();
		for (BundleCampaignProductEntity product : products)
		{
			productDTOs.add(product.getDTO());
		}
		// Products come in ascending id order per the OrderBy; the plugin and its configuration
		// come back null when none were stored.
		return new BundleCampaignDTO(id, getScope(), name, state, getTimeInterval(), autoAddProducts, SerializationUtils.<BundlePrice>deserialize(price),
				productDTOs, promptType, promptText, getCampaignCodesPlugin(), getCampaignCodesPluginConfiguration(), getBasketThreshold());
	}

	@Override
	public void update(String name, TimeInterval timeInterval, Boolean autoAddProducts, BundlePrice price, BundlePromptType promptType,
			String promptText, CampaignCodesPlugin campaignCodesPlugin, PropertyConfiguration campaignCodesPluginConfiguration)
	{
		this.name = name;
		this.startTime = timeInterval.getStart();
		this.stopTime = timeInterval.getStop();
		this.autoAddProducts = autoAddProducts;
		this.price = SerializationUtils.serialize(price);
		this.promptType = promptType;
		this.promptText = promptText;
		// A null plugin or configuration is stored as a null column, which the private getters
		// below turn back into null.
		this.campaignCodesPluginId = campaignCodesPlugin == null ? null : campaignCodesPlugin.getId();
		this.campaignCodesPluginConfiguration = campaignCodesPluginConfiguration == null ? null
				: SerializationUtils.serialize(campaignCodesPluginConfiguration);
	}

	@Override
	public Collection<? extends BundleCampaignProduct> getProducts()
	{
		// Returns the same managed list as getProductEntities, not a copy.
		return products;
	}

	List<BundleCampaignProductEntity> getProductEntities()
	{
		return products;
	}

	private CampaignCodesPlugin getCampaignCodesPlugin()
	{
		return campaignCodesPluginId == null ? null : CampaignCodesPluginFactory.getById(campaignCodesPluginId);
	}

	private PropertyConfiguration getCampaignCodesPluginConfiguration()
	{
		return campaignCodesPluginConfiguration == null ? null
				: SerializationUtils.<PropertyConfiguration>deserialize(campaignCodesPluginConfiguration);
	}

	@Override
	public CampaignCodesPluginTester getCampaignCodeTester()
	{
		CampaignCodesPlugin plugin = getCampaignCodesPlugin();
		// No plugin means no tester; otherwise the tester is built for this campaign's id with
		// CampaignType.BUNDLE from a freshly deserialized configuration.
		return plugin == null ? null : plugin.getTester(getCampaignCodesPluginConfiguration(), id, CampaignType.BUNDLE);
	}

	@Override
	public void moveUp(Tree tree)
	{
		// The new scope is whatever ScopeUtil.getNextAvailableScope gives for the current scope in
		// the tree; name, state and products stay as they are.
		this.scopeKey = new JpaScopeKey(ScopeUtil.getNextAvailableScope(getScope(), tree));
	}

	@Override
	public Optional<BigDecimal> getBasketThreshold()
	{
		return Optional.fromNullable(basketThreshold);
	}

	@Override
	public void setBasketThreshold(Optional<BigDecimal> basketThreshold)
	{
		// An absent threshold is stored as a null column and read back as absent; the Optional
		// argument itself must not be null.
		this.basketThreshold = basketThreshold.orNull();
	}
}
