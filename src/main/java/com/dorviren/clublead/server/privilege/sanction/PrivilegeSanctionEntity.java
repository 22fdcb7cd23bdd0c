/*
 * JPA entity persisting a privilege sanction: name, state, service id, configuration bytes, and a
 * frequency restriction split over four nullable columns. ejbCreate must run on a new instance
 * before it is persisted. It sets scope, service and state, then delegates to update for the name,
 * restriction and configuration, and update is also the later edit path. The transient getters
 * rebuild domain values from the columns on every call: the state by enum name, the service
 * through the factory, the configuration by parsing XML, and the restriction from its parts.
 */
package com.dorviren.clublead.server.privilege.sanction;

import com.dorviren.clublead.server.privilege.PrivilegeFrequencyRestriction;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.IntegerScopeBaseEntity;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.privilege.PrivilegeSanctionKey;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.xml.XmlUtil;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity bean for {@link PrivilegeSanction}. The service is stored by its id and looked up through
 * {@link PrivilegeSanctionServiceFactory}; the configuration is stored as the XML of
 * {@link PropertyConfiguration#toXml()}; the frequency restriction as its count, span and access
 * group flag (all null when there is no restriction).
 */
@NamedQueries({
	// Positional parameters: ?1 is the scope type and ?2 the scope id, as the service bean binds
	// them.
	@NamedQuery(name = PrivilegeSanctionEntity.FIND_BY_SCOPE, query = "SELECT OBJECT(s) FROM PrivilegeSanction AS s WHERE s.scopeKey.scopeType = ?1 AND s.scopeKey.scopeId = ?2"),
	@NamedQuery(name = PrivilegeSanctionEntity.FIND_ALL, query = "SELECT OBJECT(s) FROM PrivilegeSanction AS s"),
})
@Entity(name = "PrivilegeSanction")
@Table(name = "PRIVILEGE_SANCTIONS")
public class PrivilegeSanctionEntity extends IntegerScopeBaseEntity implements PrivilegeSanction
{
	static final String FIND_BY_SCOPE = "PrivilegeSanction.findByScope";
	static final String FIND_ALL = "PrivilegeSanction.findAll";

	private String name;
	private String state;
	private String serviceId;
	private byte[] configuration;
	// update writes the four restriction columns together, so they are either all null or all set.
	// In getRestriction, restrictionCount alone decides whether a restriction exists.
	private Integer restrictionCount;
	private Integer restrictionSpanValue;
	// Holds the id of the span's TimeUnit, read back through TimeUnit.get.
	private Integer restrictionSpanUnit;
	private Boolean restrictByAccessGroup;

	@Column(name = "NAME")
	protected String getCmpName()
	{
		return name;
	}

	protected void setCmpName(String name)
	{
		this.name = name;
	}

	@Column(name = "STATE")
	protected String getCmpState()
	{
		return state;
	}

	protected void setCmpState(String state)
	{
		this.state = state;
	}

	@Column(name = "SERVICE_ID")
	protected String getCmpServiceId()
	{
		return serviceId;
	}

	protected void setCmpServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	@Column(name = "CONFIGURATION")
	protected byte[] getCmpConfiguration()
	{
		return configuration;
	}

	protected void setCmpConfiguration(byte[] configuration)
	{
		this.configuration = configuration;
	}

	@Column(name = "RESTRICTION_COUNT")
	protected Integer getCmpRestrictionCount()
	{
		return restrictionCount;
	}

	protected void setCmpRestrictionCount(Integer restrictionCount)
	{
		this.restrictionCount = restrictionCount;
	}

	@Column(name = "RESTRICTION_SPAN_VALUE")
	protected Integer getCmpRestrictionSpanValue()
	{
		return restrictionSpanValue;
	}

	protected void setCmpRestrictionSpanValue(Integer restrictionSpanValue)
	{
		this.restrictionSpanValue = restrictionSpanValue;
	}

	@Column(name = "RESTRICTION_SPAN_UNIT")
	protected Integer getCmpRestrictionSpanUnit()
	{
		return restrictionSpanUnit;
	}

	protected void setCmpRestrictionSpanUnit(Integer restrictionSpanUnit)
	{
		this.restrictionSpanUnit = restrictionSpanUnit;
	}

	@Column(name = "RESTRICT_BY_ACCESS_GROUP")
	protected Boolean getCmpRestrictByAccessGroup()
	{
		return restrictByAccessGroup;
	}

	protected void setCmpRestrictByAccessGroup(Boolean restrictByAccessGroup)
	{
		this.restrictByAccessGroup = restrictByAccessGroup;
	}

	public Integer ejbCreate(Scope scope, String name, PrivilegeSanctionState state,
		PrivilegeFrequencyRestriction restriction, PrivilegeSanctionService service,
		PropertyConfiguration configuration)
	{
		// commonCreate runs before any setter, then setScope. update comes last, so the name,
		// restriction and configuration columns are written by the same code that later edits
		// them.
		commonCreate();
		setScope(scope);
		setCmpServiceId(service.getId());
		updateState(state);
		update(name, restriction, configuration);
		return null;
	}

	@Override
	@Transient
	protected IntegerSequenceType getSequenceType()
	{
		return IntegerSequenceType.PRIVILEGE_SANCTION_ID;
	}

	@Override
	@Transient
	public PrivilegeSanctionService getService()
	{
		return PrivilegeSanctionServiceFactory.getById(getCmpServiceId());
	}

	@Override
	@Transient
	public PropertyConfiguration getConfiguration()
	{
		byte[] bytes = getCmpConfiguration();
		// Null bytes mean no configuration; otherwise the stored XML is parsed on every call, so
		// repeated calls repeat the parse.
		return bytes == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(bytes));
	}

	@Override
	@Transient
	public PrivilegeSanctionState getState()
	{
		// The column holds the enum name written by updateState, and valueOf needs it to match a
		// current constant exactly.
		return PrivilegeSanctionState.valueOf(getCmpState());
	}

	@Override
	public void updateState(PrivilegeSanctionState state)
	{
		setCmpState(state.name());
	}

	@Override
	@Transient
	public PrivilegeFrequencyRestriction getRestriction()
	{
		if (getCmpRestrictionCount() == null)
		{
			return null;
		}
		// The span value and unit columns are read as set whenever the count is, which holds
		// because update writes all of them at once.
		TimeSpan span = new TimeSpan(getCmpRestrictionSpanValue(), TimeUnit.get(getCmpRestrictionSpanUnit()));
		// A null access group flag reads as false through Boolean.TRUE.equals.
		return new PrivilegeFrequencyRestriction(getCmpRestrictionCount(), span, Boolean.TRUE.equals(getCmpRestrictByAccessGroup()));
	}

	@Override
	@Transient
	public PrivilegeSanctionDTO getDTO()
	{
		// Each call rebuilds the restriction, looks up the service and parses the configuration
		// again.
		return new PrivilegeSanctionDTO(getPk(), getScope(), getState(), getName(), getRestriction(), getService(), getConfiguration());
	}

	@Override
	public void update(String name, PrivilegeFrequencyRestriction privilegeFrequencyRestriction,
			PropertyConfiguration configuration)
	{
		setCmpName(name);
		// A null restriction clears all four columns, so getRestriction afterwards returns null.
		if (privilegeFrequencyRestriction == null)
		{
			setCmpRestrictionCount(null);
			setCmpRestrictionSpanValue(null);
			setCmpRestrictionSpanUnit(null);
			setCmpRestrictByAccessGroup(null);
		}
		else
		{
			setCmpRestrictionCount(privilegeFrequencyRestriction.getCount());
			setCmpRestrictionSpanValue(privilegeFrequencyRestriction.getSpan().getValue());
			setCmpRestrictionSpanUnit(privilegeFrequencyRestriction.getSpan().getUnit().getId());
			setCmpRestrictByAccessGroup(privilegeFrequencyRestriction.isRestrictMisuseByAccessGroup());
		}
		// The configuration goes through toXml and is kept as bytes, the form getConfiguration
		// parses; null stays null.
		setCmpConfiguration(configuration == null ? null : XmlUtil.toByteArray(configuration.toXml()));
	}

	@Override
	@Transient
	public PrivilegePunisher getConfiguredPunisher()
	{
		// The punisher comes from the stored service, given the configuration freshly parsed from
		// the column.
		return getService().getPunisher(getConfiguration());
	}

	@Override
	@Transient
	public String getName()
	{
		return getCmpName();
	}

	@Override
	@Transient
	public PrivilegeSanctionKey getPrivilegeSanctionKey()
	{
		return PrivilegeSanctionKey.from(getPk());
	}
}
