/*
 * Inserts one content row with a native SQL statement and answers with a DTO built from the
 * request values, not read back from the table. The change type is written as its numeric id, and
 * both values go through text() so that a null before or after value is bound with a known type.
 */
package com.dorviren.clublead.server.license;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.jpa.TypedParameterValue;
import org.hibernate.type.StringType;

/**
 * Writes the changed values of one licence in one registration, rows of
 * license_change_logs_content (a row has no id of its own).
 */
@Stateless
public class LicenseChangeLogContentEntityServiceBean implements LicenseChangeLogContentEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public LicenseChangeLogContentDTO create(CreateLicenseChangeLogContentDTO dto) {
		em.createNativeQuery("INSERT INTO LICENSE_CHANGE_LOGS_CONTENT (LICENSE_CHANGE_LOG_ID, LICENSE_ID, CHANGE_TYPE, VALUE_BEFORE, VALUE_AFTER)"
				+ " VALUES (?1, ?2, ?3, ?4, ?5)") //
				.setParameter(1, dto.getLicenseChangeLogId()) //
				.setParameter(2, dto.getLicenseId()) //
				.setParameter(3, dto.getChangeType().getId()) //
				.setParameter(4, text(dto.getValueBefore())) //
				.setParameter(5, text(dto.getValueAfter())) //
				.executeUpdate();
		// The id argument is always null here, because nothing is read back after the insert.
		return new LicenseChangeLogContentDTO(null, dto.getLicenseChangeLogId(), dto.getLicenseId(), dto.getChangeType(), dto.getValueBefore(),
				dto.getValueAfter());
	}

	/** A text value, typed so that null is written as a text null. */
	private static TypedParameterValue text(String value) {
		return new TypedParameterValue(StringType.INSTANCE, value);
	}
}
