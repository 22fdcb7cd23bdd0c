/*
 * JPA entity with field access for one vending machine; its int id is drawn from a table generator
 * when the entity is persisted. create and update both go through setValues, so a machine's
 * editable values are set in one place, while the center and the initial state are set only by
 * create. Related objects are not mapped as JPA relations: the cash register is kept as a
 * center/id pair and looked up on demand, and the slides are fetched through
 * VendingMachineSlideEntityService on every call.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A vending machine of a center, table VENDING_MACHINES: its name, the ids the machine and its
 * operator report, how card ids read at the machine are converted, the cash register its sales are
 * booked on and its state. Its slides are VendingMachineSlideEntity rows pointing at it. Ids come
 * from the TABLE_SEQUENCES row 'VendingMachineId'.
 */
@NamedQueries({
	// The center and full listings are ordered by id; the external id and operator id queries are
	// unordered.
	@NamedQuery(name = VendingMachineEntity.FIND_BY_CENTER, query = "SELECT v FROM VendingMachine v WHERE v.center = ?1 ORDER BY v.id"),
	@NamedQuery(name = VendingMachineEntity.FIND_BY_EXTERNAL_ID, query = "SELECT v FROM VendingMachine v WHERE v.externalId = ?1"),
	@NamedQuery(name = VendingMachineEntity.FIND_BY_OPERATOR_ID, query = "SELECT v FROM VendingMachine v WHERE v.operatorId = ?1"),
	@NamedQuery(name = VendingMachineEntity.FIND_ALL, query = "SELECT v FROM VendingMachine v ORDER BY v.id")
})
@Entity(name = "VendingMachine")
@Table(name = "VENDING_MACHINES")
@TableGenerator(name = "VENDING_MACHINE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "VendingMachineId", allocationSize = 1)
public class VendingMachineEntity implements VendingMachine
{
	static final String FIND_BY_CENTER = "VendingMachine.findByCenter";
	static final String FIND_BY_EXTERNAL_ID = "VendingMachine.findByExternalId";
	static final String FIND_BY_OPERATOR_ID = "VendingMachine.findByOperatorId";
	static final String FIND_ALL = "VendingMachine.findAll";

	// allocationSize 1 takes one value from TABLE_SEQUENCES per new machine, so no ids are
	// reserved in advance.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "VENDING_MACHINE_SEQ")
	@Column(name = "ID")
	private int id;

	@Column(name = "CENTER")
	private int center;

	@Column(name = "NAME")
	private String name;

	@Column(name = "EXTERNAL_ID")
	private String externalId;

	@Column(name = "OPERATOR_ID")
	private String operatorId;

	@Column(name = "CONV_DEC_TO_HEX")
	private Boolean convertDecimalToHexadecimal;

	@Column(name = "CONV_DEC_TO_HEX_RF_CARD")
	private Boolean convertDecimalToHexadecimalRFCard;

	@Column(name = "CASH_REGISTER_CENTER")
	private Integer cashRegisterCenter;

	@Column(name = "CASH_REGISTER_ID")
	private Integer cashRegisterId;

	@Enumerated(EnumType.STRING)
	@Column(name = "STATE")
	private VendingMachineState state;

	// Only ever read from the column: create and update never set it, so a machine created here
	// starts with false.
	@Column(name = "UNIQUE_INVENTORY")
	private boolean uniqueInventory;

	/** Sets the machine's values from the DTO; a new machine is ACTIVE. The caller persists it. */
	void create(VendingMachineCreateDTO dto)
	{
		// Only create sets the center and the state; setValues leaves both alone, so update cannot
		// move a machine to another center or change its state.
		this.center = dto.getCenterKey();
		this.state = VendingMachineState.ACTIVE;
		setValues(dto);
	}

	// create passes a VendingMachineCreateDTO here, so that type is a VendingMachineUpdateDTO.
	// Every value is overwritten, nulls included, and a null cash register key clears both
	// register columns.
	private void setValues(VendingMachineUpdateDTO dto)
	{
		this.name = dto.getName();
		this.externalId = dto.getExternalId();
		this.operatorId = dto.getOperatorId();
		this.convertDecimalToHexadecimal = dto.getReverseIdRFCard();
		this.convertDecimalToHexadecimalRFCard = dto.getConvDecToHexIdRFCard();
		this.cashRegisterCenter = dto.getCashRegisterKey() == null ? null : dto.getCashRegisterKey().getCenter();
		this.cashRegisterId = dto.getCashRegisterKey() == null ? null : dto.getCashRegisterKey().getId();
	}

	@Override
	public Integer getKey()
	{
		return id;
	}

	@Override
	public CenterInfo getCenter()
	{
		return ScopeProvider.getGlobal().getCenter(center);
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public CashRegister getCashRegister()
	{
		// Only the id is tested, because setValues always writes the register center and id as a
		// pair.
		if (cashRegisterId == null)
		{
			return null;
		}
		try
		{
			return ServiceLookup.byType(CashRegisterEntityService.class).findByPrimaryKey(getCashRegisterKey());
		}
		catch (ObjectNotFoundException e)
		{
			// A stored register key that no longer resolves is rethrown unchecked as an
			// EJBException.
			throw new EJBException(e);
		}
	}

	@Override
	public FederatedIntegerKey getCashRegisterKey()
	{
		return cashRegisterId == null ? null : new FederatedIntegerKey(cashRegisterCenter, cashRegisterId);
	}

	@Override
	public VendingMachineState getState()
	{
		return state;
	}

	@Override
	public void setState(VendingMachineState state)
	{
		this.state = state;
	}

	@Override
	public boolean hasUniqueInventory()
	{
		return uniqueInventory;
	}

	@Override
	public List<? extends VendingMachineSlide> getVendingMachineSlides()
	{
		// Queried on every call and copied into a new list, so changes to the returned list do not
		// touch the stored slides.
		return new ArrayList<>(ServiceLookup.byType(VendingMachineSlideEntityService.class).findByVendingMachine(id));
	}

	@Override
	public VendingMachineDTO getDTO()
	{
		// Builds the full DTO: one DTO per slide, in the order the slide service returns them,
		// plus the register's name, for which the register is loaded.
		List<VendingMachineSlideCreateDTO> slides = new ArrayList<>();
		for (VendingMachineSlide slide : getVendingMachineSlides())
		{
			slides.add(slide.getDTO());
		}
		CashRegister cashRegister = getCashRegister();
		return new VendingMachineDTO(id, center, name, externalId, convertDecimalToHexadecimal, convertDecimalToHexadecimalRFCard,
				getCashRegisterKey(), cashRegister == null ? null : cashRegister.getName(), state, uniqueInventory, slides, operatorId);
	}

	@Override
	public void update(VendingMachineUpdateDTO updateDTO)
	{
		setValues(updateDTO);
	}
}
