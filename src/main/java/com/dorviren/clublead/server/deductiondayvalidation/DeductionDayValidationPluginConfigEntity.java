/*
 * JPA entity for PAYMENT_CYCLE_DEDUCTION_DAY_PLUGINS, with one row per plugin configured on a
 * payment cycle configuration. Rows get their values only through the public constructor and have
 * no setters, so the service changes a configuration by deleting its rows and inserting new ones.
 * Ids come from the TABLE_SEQUENCES row named by SEQUENCE_NAME, reserved in blocks of 20.
 */
package com.dorviren.clublead.server.deductiondayvalidation;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * One deduction day validation plugin configured on a payment cycle configuration: the plugin's id, its
 * configuration (as {@link dk.talnotia.eclub.properties.PropertyConfiguration#toDatabaseBytes()} writes it) and
 * its position among the plugins of the payment cycle.
 */
@NamedQueries({
		// ?1 is the payment cycle configuration id; ordering by position returns the plugins in
		// the order they were stored.
		@NamedQuery(name = DeductionDayValidationPluginConfigEntity.FIND_BY_PAYMENT_CYCLE_CONFIG, query = "SELECT OBJECT(p) FROM DeductionDayValidationPluginConfig AS p WHERE p.paymentCycleConfigId = ?1 ORDER BY p.position"),
})
@Entity(name = "DeductionDayValidationPluginConfig")
@Table(name = "PAYMENT_CYCLE_DEDUCTION_DAY_PLUGINS")
@TableGenerator(name = "PAYMENT_CYCLE_DEDUCTION_DAY_PLUGINS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
		valueColumnName = "VALUE", pkColumnValue = DeductionDayValidationPluginConfigEntity.SEQUENCE_NAME, allocationSize = 20)
public class DeductionDayValidationPluginConfigEntity {

	// Package-private, so only classes of this package run the query by this name.
	static final String FIND_BY_PAYMENT_CYCLE_CONFIG = "DeductionDayValidationPluginConfig.findByPaymentCycleConfig";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "DeductionDayValidationPluginConfigId";

	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PAYMENT_CYCLE_DEDUCTION_DAY_PLUGINS_SEQ")
	@Column(name = "ID")
	private Integer id;

	// A plain id column, not a mapped relation.
	@Column(name = "PAYMENT_CYCLE_CONFIG_ID", nullable = false)
	private int paymentCycleConfigId;

	// Index within the configuration's plugins; the service numbers them from 0 in list order.
	@Column(name = "POSITION", nullable = false)
	private int position;

	@Column(name = "PLUGIN_ID", nullable = false)
	private String pluginId;

	@Column(name = "CONFIGURATION")
	private byte[] configuration;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected DeductionDayValidationPluginConfigEntity() {
	}

	public DeductionDayValidationPluginConfigEntity(int paymentCycleConfigId, int position, String pluginId, byte[] configuration) {
		this.paymentCycleConfigId = paymentCycleConfigId;
		this.position = position;
		this.pluginId = pluginId;
		// The array is kept by reference, not copied, and getConfiguration returns that same
		// array.
		this.configuration = configuration;
	}

	public Integer getId() {
		return id;
	}

	public int getPaymentCycleConfigId() {
		return paymentCycleConfigId;
	}

	public int getPosition() {
		return position;
	}

	public String getPluginId() {
		return pluginId;
	}

	public byte[] getConfiguration() {
		return configuration;
	}
}
