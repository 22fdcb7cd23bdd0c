/*
 * Maps a center's licence period to its table and converts between the stored columns and the
 * domain types. The licence type is stored and read as its external name, dates are converted
 * between SimpleDate and java.sql.Date, and the contract is looked up by id only when asked for.
 * The constructor and update both copy every field through write, so both paths store a licence
 * the same way.
 */
package com.dorviren.clublead.server.license;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A licence period of a center, a row of licenses: the licence type is stored by its external name
 * in FEATURE; a null stop date leaves the period open.
 */
@Entity(name = "License")
@Table(name = "LICENSES")
@Access(AccessType.FIELD)
@TableGenerator(name = "LICENSES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = LicenseEntity.SEQUENCE_NAME, allocationSize = 20)
public class LicenseEntity implements License {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "LicenseId";

	/**
	 * Ids are taken in blocks of 20 from the TABLE_SEQUENCES row, so stored ids can skip numbers.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "LICENSES_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "CENTER_ID", nullable = false)
	private int centerId;

	@Column(name = "CONTRACT_ID")
	private Integer contractId;

	@Column(name = "FEATURE", nullable = false)
	private String feature;

	@Column(name = "START_DATE")
	private java.sql.Date startDate;

	@Column(name = "STOP_DATE")
	private java.sql.Date stopDate;

	protected LicenseEntity() {
	}

	LicenseEntity(LicenseDTO dto) {
		write(dto);
	}

	private void write(LicenseDTO dto) {
		this.centerId = dto.getCenter();
		// The DTO must carry a licence type, because its external name fills the non-null FEATURE
		// column.
		this.feature = dto.getLicenseType().getExternalName();
		this.startDate = dto.getStartDate() == null ? null : dto.getStartDate().getDateForSQL();
		this.stopDate = dto.getStopDate() == null ? null : dto.getStopDate().getDateForSQL();
		this.contractId = dto.getContractId();
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public Integer getCenterId() {
		return centerId;
	}

	/**
	 * @return the licence type, or null when the stored type is no longer known
	 */
	@Override
	public LicenseType getLicense() {
		try {
			// LicenseType.get throws IllegalArgumentException for a name it does not know, and
			// that exception is turned into null here.
			return LicenseType.get(feature);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override
	public SimpleDate getStartDate() {
		return startDate == null ? null : SimpleDate.fromSQLDate(startDate);
	}

	@Override
	public SimpleDate getStopDate() {
		return stopDate == null ? null : SimpleDate.fromSQLDate(stopDate);
	}

	/**
	 * @throws EJBException when the contract id names no contract
	 */
	@Override
	public Contract getContract() {
		// A licence without a contract gives null without any lookup.
		if (contractId == null) {
			return null;
		}
		try {
			return ContractUtil.getLocalHome().findByPrimaryKey(contractId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public LicenseDTO update(UpdateLicenseDTO dto) {
		// UpdateLicenseDTO goes through write, so an update replaces center, type, dates and
		// contract alike.
		write(dto);
		return getDTO();
	}

	@Override
	public LicenseDTO getDTO() {
		// Built from getLicense, so a stored type that is no longer known gives a DTO with a null
		// licence type.
		return new LicenseDTO(id, centerId, getLicense(), getStartDate(), getStopDate(), contractId);
	}

	@Override
	public CenterKey getCenterKey() {
		return new CenterKey(centerId);
	}
}
