/*
 * JPA entity for an integration hook in INTEGRATION_HOOK, holding a name, a status, a hook type
 * stored as enum names, and a binary config. The scope fields used by the queries (scopeType,
 * scopeId) come from ScopedBaseEntity. The config array is cloned on both set and get, so changes
 * to a caller's array never reach the stored copy, and changes to the stored copy never reach a
 * caller.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.hook.IntegrationHookStatus;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "INTEGRATION_HOOK")
@TableGenerator(name = "INTEGRATION_HOOK_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "IntegrationHookId", allocationSize = 200)
@NamedQueries({
	// Scopes are matched as the string scopeType directly followed by scopeId with no separator,
	// so callers must build :scopes the same way. The two later queries select every ACTIVE hook
	// and return one boolean, true when at least one hook with the given :plugin value exists in
	// the listed scopes and statuses.
	@NamedQuery(name = "IntegrationHookEntity.FIND_BY_SCOPE_LIST", query = 
			"SELECT ih " +
			"FROM IntegrationHookEntity ih " +
			"WHERE CONCAT(ih.scopeType,ih.scopeId) in (:scopes) " +
			"and ih.status in (:status)" ),
	@NamedQuery(name = "IntegrationHookEntity.FIND_ACTIVE", query = 
			"SELECT ih " +
			"FROM IntegrationHookEntity ih " +
			"WHERE ih.status = com.dorviren.clublead.server.hook.IntegrationHookStatus.ACTIVE" ),
	@NamedQuery(name = "IntegrationHookEntity.FIND_BY_INTEGRATION_HOOK_SCOPE_LIST", query = 
			"SELECT " + 
			"CASE WHEN COUNT(ih) > 0 THEN true ELSE false END " + 
			"FROM IntegrationHookEntity ih " +
			"WHERE CONCAT(ih.scopeType,ih.scopeId) in (:scopes) " +
			"and ih.status in (:status) " +
			"and ih.hook = :plugin" ),
})

public class IntegrationHookEntity extends ScopedBaseEntity  {

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "INTEGRATION_HOOK_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "NAME", nullable = false)
	private String name;

	// EnumType.STRING stores constant names, so renaming a constant breaks existing rows, while
	// reordering constants does not.
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS", nullable = false)
	private IntegrationHookStatus status;

	@Enumerated(EnumType.STRING)
	@Column(name = "PLUGIN", nullable = false)
	private IntegrationHook hook;

	// Eager fetch loads the config bytes with the entity rather than on first access.
	@Column(name="CONFIG")
	@Basic(fetch = FetchType.EAGER)
	@Lob
    @Type(type="org.hibernate.type.BinaryType") // stored and retrieved as raw byte[]
	private byte[] config;

	public Integer getId() {
		return id;
	}

	// Builds a new wrapper on each call from the current id, which stays null until the generator
	// assigns one.
	public IntegrationHookId getIntegrationHookId() {
		return new IntegrationHookId(id);
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setHook(IntegrationHook hook) {
		this.hook = hook;
	}

	// The mapping annotations sit on fields, so JPA uses field access and accessor names such as
	// this one do not affect persistence.
	public IntegrationHook getHookSpecification() {
		return hook;
	}

	public byte[] getConfig() {
		return config == null ? null : config.clone();
	}

	public void setConfig(byte[] config) {
		this.config = config == null ? null : config.clone();
	}

	public IntegrationHookStatus getStatus() {
		return status;
	}

	public void setStatus(IntegrationHookStatus status) {
		this.status = status;
	}
}
