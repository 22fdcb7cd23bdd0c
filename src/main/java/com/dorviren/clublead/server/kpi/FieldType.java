/*
 * Registers a fixed set of field types, each tying one configuration class to two operations:
 * turning stored bytes into that configuration, and building a FieldCalculator from it. A caller
 * picks a constant, by id through getById or from getAll, and calls parseConfiguration on the
 * bytes. It then passes the result to getCalculator of the same constant; the generic parameter C
 * keeps the two calls matched at compile time. Each constant is an anonymous subclass, since the
 * class is abstract and its constructor private, so no other types can be added from outside.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.kpi.external.ExternalFieldCalculator;
import com.dorviren.clublead.server.kpi.external.ExternalFieldConfiguration;
import com.dorviren.clublead.server.kpi.formula.FormulaFieldCalculator;
import com.dorviren.clublead.server.kpi.formula.FormulaFieldConfiguration;
import com.dorviren.clublead.server.kpi.old.OldFieldCalculator;
import com.dorviren.clublead.server.kpi.old.OldFieldConfiguration;
import com.dorviren.clublead.server.kpi.sql.SQLFieldCalculator;
import com.dorviren.clublead.server.kpi.sql.SQLFieldConfiguration;
import com.dorviren.clublead.server.kpi.system.SystemFieldCalculator;
import com.dorviren.clublead.server.kpi.system.SystemFieldConfiguration;

import dk.talnotia.eclub.base.NamedType;

/**
 * Strong typed enum of the different types of calculators available.
 * 
 * @param <C>
 *          The type of configuration expected by the calculator.
 */
public abstract class FieldType<C extends FieldConfiguration> extends
		NamedType<FieldType<C>>
{
	/**
	 * The calculator receives the plugin and that plugin's own configuration, both read from the
	 * parsed system configuration.
	 */
	public final static FieldType<SystemFieldConfiguration> SYSTEM = new FieldType<SystemFieldConfiguration>(
			"SYSTEM", "FieldType.system")
	{
		@Override public FieldCalculator getCalculator(SystemFieldConfiguration configuration)
		{
			return new SystemFieldCalculator(configuration.getPlugin(), configuration.getConfiguration());
		}

		@Override public SystemFieldConfiguration parseConfiguration(byte[] configuration)
		{
			return SystemFieldConfiguration.fromByteArray(configuration);
		}
	};

	/**
	 * Only the SQL text from the configuration reaches the calculator.
	 */
	public final static FieldType<SQLFieldConfiguration> SQL = new FieldType<SQLFieldConfiguration>(
			"SQL", "FieldType.sql")
	{
		@Override public FieldCalculator getCalculator(SQLFieldConfiguration configuration)
		{
			return new SQLFieldCalculator(configuration.getSql());
		}
		
		@Override public SQLFieldConfiguration parseConfiguration(byte[] configuration)
		{
			return SQLFieldConfiguration.fromByteArray(configuration);
		}
	};

	/**
	 * Only the formula from the configuration reaches the calculator.
	 */
	public final static FieldType<FormulaFieldConfiguration> FORMULA = new FieldType<FormulaFieldConfiguration>(
			"FORMULA", "FieldType.formula")
	{
		@Override public FieldCalculator getCalculator(FormulaFieldConfiguration configuration)
		{
			return new FormulaFieldCalculator(configuration.getFormula());
		}
		
		@Override public FormulaFieldConfiguration parseConfiguration(byte[] configuration) {
			return FormulaFieldConfiguration.fromByteArray(configuration);
		}
	};
	
	/**
	 * Unlike SYSTEM, SQL and FORMULA, the whole configuration object is handed to the calculator.
	 */
	public final static FieldType<OldFieldConfiguration> OLD = new FieldType<OldFieldConfiguration>(
			"OLD", "FieldType.old")
	{
		@Override public FieldCalculator getCalculator(OldFieldConfiguration configuration)
		{
			return new OldFieldCalculator(configuration);
		}
		
		@Override public OldFieldConfiguration parseConfiguration(byte[] configuration) {
			return OldFieldConfiguration.fromByteArray(configuration);
		}
	};
	
	/**
	 * Like OLD, the calculator receives the whole parsed configuration rather than a single value
	 * taken from it.
	 */
	public final static FieldType<ExternalFieldConfiguration> EXTERNAL = new FieldType<ExternalFieldConfiguration>("EXTERNAL", "FieldType.external") {
		
		@Override
		public FieldCalculator getCalculator(ExternalFieldConfiguration configuration) {
			return new ExternalFieldCalculator(configuration);
		}
		
		@Override
		public ExternalFieldConfiguration parseConfiguration(byte[] configuration) {
			return ExternalFieldConfiguration.fromByteArray(configuration);
		}
		
	};


	/**
	 * Expects a configuration of this constant's own type C, normally the result of this
	 * constant's parseConfiguration.
	 */
	public abstract FieldCalculator getCalculator(C configuration);
	
	/**
	 * Decodes the stored byte form through the configuration class's fromByteArray factory.
	 */
	public abstract C parseConfiguration(byte[] configuration);
	
	/**
	 * Constructor.
	 * 
	 * @param id
	 *          The id.
	 * @param resourceKeyName
	 *          The resource key name.
	 */
	private FieldType(String id, String resourceKeyName)
	{
		// Passing FieldType.class rather than the anonymous subclass keeps every constant under
		// the one class key that getById and getAll query.
		super(FieldType.class, id, resourceKeyName);
	}

	/**
	 * @param id
	 *          The id.
	 * @return The field type with the given id.
	 */
	public static FieldType getById(String id)
	{
		// The result is raw-typed, so the caller must match it with a configuration of the right
		// class.
		return getById(FieldType.class, id);
	}

	/**
	 * @return All field types.
	 */
	public static FieldType[] getAll()
	{
		// The empty array only fixes the element type; toArray allocates one of the right size.
		return getAll(FieldType.class).toArray(new FieldType[] {});
	}
}
