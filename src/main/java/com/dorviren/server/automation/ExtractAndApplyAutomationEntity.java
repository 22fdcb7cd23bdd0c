/*
 * Maps one automation row to JPA fields and converts between stored and API forms. The scope is
 * kept as its full id and looked up again on each read. The extract and apply step are stored as
 * plain integer ids, the static properties as XML bytes and the column mapping as Java-serialized
 * bytes. The package-private constructor converts on the way in, and the getters undo the
 * conversions on the way out, building new objects on every call. Only name and description change
 * after creation.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.exap.ExtractKey;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.ejb.EJBException;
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
 * An extract-and-apply automation, a row of extract_and_apply_automations: its scope (by full id),
 * name, description, extract, apply step, the step's static properties (as xml) and its column
 * mapping (serialized).
 */
@Entity(name = "ExtractAndApplyAutomation")
@Table(name = "EXTRACT_AND_APPLY_AUTOMATIONS")
@Access(AccessType.FIELD)
@TableGenerator(name = "EXTRACT_AND_APPLY_AUTOMATIONS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = ExtractAndApplyAutomationEntity.SEQUENCE_NAME, allocationSize = 20)
public class ExtractAndApplyAutomationEntity implements ExtractAndApplyAutomation {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "ExtractAndApplyAutomationId";

	/**
	 * Ids come from the TABLE_SEQUENCES row named SEQUENCE_NAME, reserved 20 at a time, and are
	 * set on persist, so getKey holds a null id before that.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "EXTRACT_AND_APPLY_AUTOMATIONS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "SCOPE", nullable = false)
	private String scope;

	@Column(name = "NAME", nullable = false)
	private String name;

	@Column(name = "DESCRIPTION")
	private String description;

	@Column(name = "EXTRACT_ID", nullable = false)
	private int extractId;

	@Column(name = "APPLY_STEP_ID", nullable = false)
	private int applyStepId;

	@Column(name = "STATIC_PROPERTIES")
	private byte[] staticProperties;

	@Column(name = "COLUMN_MAPPING")
	private byte[] columnMapping;

	/**
	 * Needed by JPA to load rows.
	 */
	protected ExtractAndApplyAutomationEntity() {
	}

	ExtractAndApplyAutomationEntity(Scope scope, String name, String description, ExtractKey extractKey, ApplyStepKey applyStepKey,
			PropertyConfiguration staticProperties, StepColumnMappingConfiguration columnMapping) {
		this.scope = scope.getFullId();
		this.name = name;
		this.description = description;
		this.extractId = extractKey.get();
		this.applyStepId = applyStepKey.get();
		// Null properties are stored as a null column and read back as null.
		this.staticProperties = staticProperties == null ? null : XmlUtil.toByteArray(staticProperties.toXml());
		this.columnMapping = serialize(columnMapping);
	}

	Integer getId() {
		return id;
	}

	/**
	 * Only these fields change; scope, extract, step and configurations stay as created.
	 */
	void update(String name, String description) {
		this.name = name;
		this.description = description;
	}

	@Override
	public ExtractAndApplyAutomationKey getKey() {
		return new ExtractAndApplyAutomationKey(id);
	}

	/**
	 * @return the scope in the current structure, or null when it is gone
	 */
	@Override
	public Scope getScope() {
		// Resolved by full id on each call, so a scope later removed from the structure gives
		// null.
		return ScopeProvider.getGlobal().getScope(scope);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public ExtractKey getExtractKey() {
		return ExtractKey.of(extractId);
	}

	@Override
	public ApplyStepKey getApplyStepKey() {
		return ApplyStepKey.of(applyStepId);
	}

	@Override
	public PropertyConfiguration getApplyStepStaticPropertiesConfiguration() {
		// Parsed from the stored XML on each call, so each caller gets a fresh configuration.
		return staticProperties == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(staticProperties));
	}

	@Override
	public StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration() {
		if (columnMapping == null) {
			return null;
		}
		// The stored class must still deserialize; any failure becomes an EJBException naming the
		// automation id.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(columnMapping))) {
			return (StepColumnMappingConfiguration) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new EJBException("The column mapping of automation " + id + " cannot be read", e);
		}
	}

	/**
	 * Uses standard Java serialization; null stays null.
	 */
	private static byte[] serialize(StepColumnMappingConfiguration columnMapping) {
		if (columnMapping == null) {
			return null;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(columnMapping);
		} catch (IOException e) {
			throw new EJBException("The column mapping cannot be stored", e);
		}
		return bytes.toByteArray();
	}
}
