/*
 * Maps the add-on part of one add-on product definition to a row that points at its master product
 * register entry. Almost every setting lives in definitionData, a Java-serialized
 * AddOnProductDefinitionData that update writes and each getter deserializes anew. The price
 * period and the binding period are also kept in their own count and unit columns, and their
 * getters read those columns. create must be called before the entity is persisted, since it sets
 * the register entry and the first data.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterEntity;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeGranter;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import org.apache.commons.lang3.SerializationUtils;

/**
 * The add-on part of an add-on product definition, table ADD_ON_PRODUCT: the definition it belongs
 * to (a master product register entry of type SUBSCRIPTION_ADDON, PRODUCT_DEFINITION_ID), its price
 * period and its definition data, kept serialized. Ids come from the TABLE_SEQUENCES row
 * 'AddOnProductId'.
 */
@NamedQueries({
	// The query compares the register entry's cmpGlobalId with the parameter. Nothing in it limits
	// the result to one row, and it has no ORDER BY.
	@NamedQuery(name = AddOnProductDefinitionEntity.FIND_BY_PRODUCT_GLOBAL_ID,
		query = "SELECT a FROM AddOnProductDefinition a WHERE a.productDefinition.cmpGlobalId = ?1"),
	@NamedQuery(name = AddOnProductDefinitionEntity.FIND_ALL, query = "SELECT a FROM AddOnProductDefinition a ORDER BY a.id")
})
@Entity(name = "AddOnProductDefinition")
@Table(name = "ADD_ON_PRODUCT")
@TableGenerator(name = "ADD_ON_PRODUCT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "AddOnProductId", allocationSize = 1)
public class AddOnProductDefinitionEntity implements AddOnProductDefinition
{
	static final String FIND_BY_PRODUCT_GLOBAL_ID = "AddOnProductDefinition.findByProductGlobalId";
	static final String FIND_ALL = "AddOnProductDefinition.findAll";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "ADD_ON_PRODUCT_SEQ")
	@Column(name = "ID")
	private int id;

	@ManyToOne(fetch = FetchType.LAZY, targetEntity = MasterProductRegisterEntity.class)
	@JoinColumn(name = "PRODUCT_DEFINITION_ID")
	private MasterProductRegister productDefinition;

	// Count and unit id of the price period, both null when there is none. They are written only
	// by update, from the data's price period.
	@Column(name = "PRICE_PERIOD_COUNT")
	private Integer pricePeriodCount;

	@Column(name = "PRICE_PERIOD_UNIT")
	private Integer pricePeriodUnit;

	// The binding period columns are written only by setBindingPeriodSpan, which update calls.
	// getBindingPeriodSpan and calculateBindingPeriodEndDate read these columns, not the
	// serialized data.
	@Column(name = "BINDING_PERIOD_COUNT")
	private Integer bindingPeriodCount;

	@Column(name = "BINDING_PERIOD_UNIT")
	private Integer bindingPeriodUnit;

	// Serialized AddOnProductDefinitionData, first set through create and update. Every getter
	// that delegates to getData reads it back from here.
	@Column(name = "DEFINITION_DATA")
	private byte[] definitionData;

	void create(MasterProductRegister productDefinition, AddOnProductDefinitionData data)
	{
		this.productDefinition = productDefinition;
		// create goes through update so that the columns derived from the data are filled the same
		// way on creation as on every later change.
		update(data);
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public TimeSpan getPricePeriodSpan()
	{
		// The unit column holds a TimeUnit id, which TimeUnit.get turns back into a unit. update
		// writes the count and the unit together, so a non-null count comes with a unit.
		return pricePeriodCount == null ? null : new TimeSpan(pricePeriodCount, TimeUnit.get(pricePeriodUnit));
	}

	@Override
	public ScopeSelection getScopeSelection()
	{
		return getData().getScopeSelection();
	}

	@Override
	public boolean getIncludeHomeCenter()
	{
		return getData().getIncludeHomeCenter();
	}

	@Override
	public boolean getRequired()
	{
		return getData().getRequired();
	}

	/** The definition data as stored with the last create or update. */
	@Override
	public AddOnProductDefinitionData getAddOnProductDefinitionData()
	{
		return getData();
	}

	private AddOnProductDefinitionData getData()
	{
		// Each call deserializes a new copy. Changes made to a returned data object are therefore
		// not stored until the object is passed back through update, and every delegating getter
		// pays for a full deserialization.
		return SerializationUtils.<AddOnProductDefinitionData>deserialize(definitionData);
	}

	@Override
	public MasterProductRegister getProductDefinition()
	{
		return productDefinition;
	}

	@Override
	public MasterProductRegister getFreezeFeeProduct()
	{
		// The data holds only a reference to the freeze-fee product, so the register entry is
		// looked up by its primary key on every call.
		MasterProductInterface freezeFeeProduct = getData().getFreezeFeeProduct();
		if (freezeFeeProduct == null || freezeFeeProduct.getMasterProductPK() == null)
		{
			return null;
		}
		try
		{
			return MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(freezeFeeProduct.getMasterProductPK());
		}
		catch (ObjectNotFoundException e)
		{
			// A referenced product that no longer exists becomes an unchecked EJBException,
			// because this method declares no checked exception.
			throw new EJBException(e);
		}
	}

	@Override
	public void update(AddOnProductDefinitionData data)
	{
		// The data is serialized first and the period columns are then derived from the same data,
		// so the columns and the stored data agree after each update.
		this.definitionData = SerializationUtils.serialize(data);
		TimeSpan pricePeriod = data.getPricePeriod();
		this.pricePeriodCount = pricePeriod == null ? null : pricePeriod.getValue();
		this.pricePeriodUnit = pricePeriod == null ? null : pricePeriod.getUnit().getId();
		// A null binding period clears both binding columns.
		setBindingPeriodSpan(data.getBindingPeriodSpan());
	}

	@Override
	public AddonPrivilegeGranter getPrivilegeGranter()
	{
		// The granter is built anew from the current register entry on every call, so its name and
		// state reflect the entry's latest update.
		return new AddonPrivilegeGranter(productDefinition.getPk(), productDefinition.getScope(), productDefinition.getCachedProductName(),
				productDefinition.getGlobalId(), productDefinition.getState());
	}

	@Override
	public boolean isSecondaryMembershipAddOn()
	{
		return getData().isSecondaryMembershipAddOn();
	}

	@Override
	public SecondaryMembershipType getSecondaryMembershipType()
	{
		return getData().getSecondaryMembershipType();
	}

	@Override
	public int getMinimumQuantity()
	{
		return getData().getMinimumQuantity();
	}

	@Override
	public int getMaximumQuantity()
	{
		return getData().getMaximumQuantity();
	}

	@Override
	public int getDefaultQuantity()
	{
		return getData().getDefaultQuantity();
	}

	@Override
	public int getNumberOfSecondaryMembersAllowedPerUnit()
	{
		return getData().getNumberOfSecondaryMembersPerUnit();
	}

	@Override
	public boolean getUseIndividualPrice()
	{
		return getData().getUseIndividualPrice();
	}

	@Override
	public ProductRestrictionDTO getSecondaryMembershipProductRestriction()
	{
		return getData().getSecondaryMembershipProductRestriction();
	}

	@Override
	public TimeSpan getBindingPeriodSpan()
	{
		return bindingPeriodCount == null ? null : new TimeSpan(bindingPeriodCount, TimeUnit.get(bindingPeriodUnit));
	}

	@Override
	public void setBindingPeriodSpan(TimeSpan bindingPeriod)
	{
		// Only the columns change here; the serialized data keeps whatever binding period it had
		// until the next update.
		this.bindingPeriodCount = bindingPeriod == null ? null : bindingPeriod.getValue();
		this.bindingPeriodUnit = bindingPeriod == null ? null : bindingPeriod.getUnit().getId();
	}

	/**
	 * The binding period runs from the later of the two dates; its end is the day before the period
	 * has passed. Null without a binding period.
	 */
	@Override
	public SimpleDate calculateBindingPeriodEndDate(SimpleDate referenceDate, SimpleDate startDate)
	{
		TimeSpan bindingPeriod = getBindingPeriodSpan();
		if (bindingPeriod == null)
		{
			return null;
		}
		// A reference date later than the start date is used instead of the start date. A null
		// reference date, or one that is not later, leaves the start date. For example, a
		// one-month period from day 10 of a month ends on day 9 of the next month.
		SimpleDate from = referenceDate != null && referenceDate.after(startDate) ? referenceDate : startDate;
		return from.add(bindingPeriod).add(TimeUnit.DAY, -1);
	}

	@Override
	public boolean getIncludeInProRataPeriod()
	{
		return getData().getIncludeInProRataPeriod();
	}

	@Override
	public StartDateRestriction getStartDateRestriction()
	{
		return getData().getStartDateRestriction();
	}

	@Override
	public boolean getDefault()
	{
		return getData().getDefault();
	}
}
