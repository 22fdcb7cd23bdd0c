/*
 * Maps one change log registration to its table using JPA field access. The employee key is stored
 * as a center column and an id column and is rebuilt on read, so after setEmployeeKey both columns
 * are null or both are set. An instance starts from a DTO and is persisted by
 * LicenseChangeLogEntityServiceBean. Later it takes all new values at once through update, which
 * hands back a fresh DTO.
 */
package com.dorviren.clublead.server.license;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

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
 * One registration of licence changes, a row of license_change_logs: the employee, the time
 * (milliseconds since the epoch) and the description.
 */
@Entity(name = "LicenseChangeLog")
@Table(name = "LICENSE_CHANGE_LOGS")
@Access(AccessType.FIELD)
@TableGenerator(name = "LICENSE_CHANGE_LOGS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = LicenseChangeLogEntity.SEQUENCE_NAME, allocationSize = 20)
public class LicenseChangeLogEntity implements LicenseChangeLog {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "LicenseChangeLogId";

	/**
	 * Ids are taken in blocks of 20 from the generator row, so stored ids can skip numbers. Until
	 * persist assigns one, getKey returns null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "LICENSE_CHANGE_LOGS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "EMPLOYEE_CENTER")
	private Integer employeeCenter;

	@Column(name = "EMPLOYEE_ID")
	private Integer employeeId;

	@Column(name = "DATE_TIME")
	private Long dateTime;

	@Column(name = "DESCRIPTION")
	private String description;

	protected LicenseChangeLogEntity() {
	}

	LicenseChangeLogEntity(LicenseChangeLogDTO dto) {
		setEmployeeKey(dto.getEmployeeKey());
		this.dateTime = dto.getDateTime();
		this.description = dto.getDescription();
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public Long getDateTime() {
		return dateTime;
	}

	@Override
	public void setDateTime(Long dateTime) {
		this.dateTime = dateTime;
	}

	@Override
	public FederatedIntegerKey getEmployeeKey() {
		// A half-filled pair, for example center 5 with a null id, reads as no employee at all.
		return employeeCenter == null || employeeId == null ? null : new FederatedIntegerKey(employeeCenter, employeeId);
	}

	@Override
	public void setEmployeeKey(FederatedIntegerKey key) {
		this.employeeCenter = key == null ? null : key.getCenter();
		this.employeeId = key == null ? null : key.getId();
	}

	@Override
	public LicenseChangeLogDTO update(UpdateLicenseChangeLogDTO dto) {
		// Every field is overwritten, so a null in the DTO clears the stored value instead of
		// keeping it.
		setEmployeeKey(dto.getEmployeeKey());
		this.dateTime = dto.getDateTime();
		this.description = dto.getDescription();
		return getDTO();
	}

	@Override
	public LicenseChangeLogDTO getDTO() {
		return new LicenseChangeLogDTO(id, getEmployeeKey(), dateTime, description);
	}
}
