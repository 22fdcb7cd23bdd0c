/*
 * Serves the deduction day validation plugins: it lists the known ones, reads and replaces the
 * plugins configured on a payment cycle configuration, and validates payment agreements' deduction
 * days with them. Each stored row holds a plugin id and a serialized PropertyConfiguration.
 * getDescriptor turns the id into a descriptor by reflection, and the descriptor supplies either
 * the plugin's property definitions or a plugin instance built from the configuration. Validation
 * runs every configured plugin over one day and collects their errors. The valid-days search
 * repeats that over every candidate day and keeps the days with no errors.
 */
package com.dorviren.clublead.server.deductiondayvalidation;

import com.dorviren.clublead.server.deductiondayvalidation.plugins.DeductionDayCenterOpenedPluginDescriptor;
import com.dorviren.clublead.server.deductiondayvalidation.plugins.DeductionDayMaxChangeFrequencyPluginDescriptor;
import com.dorviren.clublead.server.deductiondayvalidation.plugins.DeductionDayMinimumTimeWindowPluginDescriptor;
import com.dorviren.clublead.server.deductiondayvalidation.plugins.DeductionDayPaymentRequestStateRestrictionPluginDescriptor;
import com.dorviren.clublead.server.deductiondayvalidation.plugins.DeductionDayPositivePaymentAccountBalancePluginDescriptor;
import com.dorviren.clublead.server.deductiondayvalidation.plugins.DummyDeductionDayValidationPluginDescriptor;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDTO;
import dk.talnotia.eclub.gl.payment.DeductionDayValidationPluginDescriptor;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The deduction day validation plugins are the descriptors of the plugins package; a plugin's id is the simple
 * name of its plugin class, and its descriptor is that name with "Descriptor" added. The plugins configured on a
 * payment cycle configuration are stored in {@link DeductionDayValidationPluginConfigEntity}, in their order.
 */
@Stateless
public class DeductionDayValidationPluginServiceBean implements DeductionDayValidationPluginService {

	/**
	 * The list that getAllPluginDTOs offers. getDescriptor does not consult it, so a stored id
	 * resolves whenever a matching descriptor class exists in the plugins package.
	 */
	private static final List<Class<? extends DeductionDayValidationPluginDescriptor<?>>> DESCRIPTORS = Arrays.asList(
			DeductionDayCenterOpenedPluginDescriptor.class,
			DeductionDayMaxChangeFrequencyPluginDescriptor.class,
			DeductionDayMinimumTimeWindowPluginDescriptor.class,
			DeductionDayPaymentRequestStateRestrictionPluginDescriptor.class,
			DeductionDayPositivePaymentAccountBalancePluginDescriptor.class,
			DummyDeductionDayValidationPluginDescriptor.class);

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public Collection<DeductionDayValidationPluginDTO> getAllPluginDTOs() {
		List<DeductionDayValidationPluginDTO> result = new ArrayList<>();
		for (Class<? extends DeductionDayValidationPluginDescriptor<?>> descriptorClass : DESCRIPTORS) {
			DeductionDayValidationPluginDescriptor<?> descriptor = newDescriptor(descriptorClass);
			// A new empty PropertyConfiguration, so the listed plugins carry no values, only the
			// property definitions from their descriptors.
			result.add(new DeductionDayValidationPluginDTO(descriptor.getPluginId(), new PropertyConfiguration(),
					descriptor.getProperties()));
		}
		return result;
	}

	@Override
	public Collection<DeductionDayValidationPluginDTO> getConfiguredPluginDTOs(int paymentCycleConfigKey) {
		List<DeductionDayValidationPluginDTO> result = new ArrayList<>();
		// Rows come in position order; a stored id without a descriptor class makes getDescriptor
		// throw EJBException.
		for (DeductionDayValidationPluginConfigEntity stored : findConfigured(paymentCycleConfigKey)) {
			DeductionDayValidationPluginDescriptor<?> descriptor = getDescriptor(stored.getPluginId());
			result.add(new DeductionDayValidationPluginDTO(stored.getPluginId(),
					PropertyConfiguration.fromDatabaseBytes(stored.getConfiguration()), descriptor.getProperties()));
		}
		return result;
	}

	@Override
	public void storePlugins(int paymentCycleConfigKey, List<DeductionDayValidationPluginDTO> plugins) {
		for (DeductionDayValidationPluginConfigEntity stored : findConfigured(paymentCycleConfigKey)) {
			em.remove(stored);
		}
		// Flushing here sends the deletes to the database before any new row is inserted, whatever
		// order the provider would otherwise choose at commit.
		em.flush();
		// Positions count from 0 in list order, e.g. plugins [A, B] are stored at 0 and 1. An
		// unknown id throws after the deletes, and the EJBException rolls back the container
		// transaction together with them.
		int position = 0;
		for (DeductionDayValidationPluginDTO plugin : plugins) {
			// Only plugins that exist are stored.
			getDescriptor(plugin.getPluginId());
			// A plugin without a configuration is stored with an empty one.
			PropertyConfiguration configuration = plugin.getConfiguration() == null ? new PropertyConfiguration()
					: plugin.getConfiguration();
			try {
				em.persist(new DeductionDayValidationPluginConfigEntity(paymentCycleConfigKey, position++,
						plugin.getPluginId(), configuration.toDatabaseBytes()));
			} catch (IOException e) {
				throw new EJBException("Configuration of plugin " + plugin.getPluginId() + " cannot be stored", e);
			}
		}
	}

	@Override
	public List<DeductionDayValidationError> getDeductionDayValidationErrors(PaymentAgreement paymentAgreement) {
		IndividualDeductionDay day = paymentAgreement.getIndividualDeductionDayObject();
		if (day == null) {
			// Without an individual day the agreement is deducted on the cycle's own deduction day.
			PaymentCycleConfigDTO config = paymentAgreement.getPaymentCycleConfig();
			day = PaymentCycleConfigDTO.getIndividualDeductionDay(config, config.getDeductionDayInPeriod());
		}
		// The cycle has no day for its deduction day either, so there is nothing to validate and
		// the result is empty, the same as for a valid day.
		if (day == null) {
			return new ArrayList<>();
		}
		return validate(day, paymentAgreement, getConfiguredPlugins(paymentAgreement));
	}

	@Override
	public List<IndividualDeductionDay> getValidDeductionDays(PaymentAgreement paymentAgreement) {
		// Plugins are built once and reused for every candidate day.
		List<DeductionDayValidationPlugin> plugins = getConfiguredPlugins(paymentAgreement);
		List<IndividualDeductionDay> result = new ArrayList<>();
		for (IndividualDeductionDay day : getCandidateDays(paymentAgreement.getPaymentCycleConfig())) {
			if (validate(day, paymentAgreement, plugins).isEmpty()) {
				result.add(day);
			}
		}
		return result;
	}

	/**
	 * The days the payment cycle allows: its list of allowed days, or, when the list is empty (no restriction),
	 * every day of its cycle from the first on.
	 */
	private static List<IndividualDeductionDay> getCandidateDays(PaymentCycleConfigDTO config) {
		if (!config.getDeductionDaysAllowedOrEmpty().isEmpty()) {
			return config.getDeductionDaysAllowedOrEmpty();
		}
		List<IndividualDeductionDay> days = new ArrayList<>();
		// Starts at day 1 and follows getNext until it comes back to a day with the first's id;
		// the loop ends only through that return. E.g. a cycle of days 1, 2, 3 where 3's next is 1
		// gives [1, 2, 3].
		IndividualDeductionDay first = PaymentCycleConfigDTO.getIndividualDeductionDay(config, 1);
		if (first != null) {
			IndividualDeductionDay day = first;
			do {
				days.add(day);
				day = day.getNext();
			} while (day.getId() != first.getId());
		}
		return days;
	}

	private static List<DeductionDayValidationError> validate(IndividualDeductionDay day,
			PaymentAgreement paymentAgreement, List<DeductionDayValidationPlugin> plugins) {
		List<DeductionDayValidationError> errors = new ArrayList<>();
		// Every plugin runs, even after an earlier error, so the errors come in plugin order with
		// at most one per plugin.
		for (DeductionDayValidationPlugin plugin : plugins) {
			Optional<DeductionDayValidationError> error = plugin.validate(day, paymentAgreement);
			if (error.isPresent()) {
				errors.add(error.get());
			}
		}
		return errors;
	}

	private List<DeductionDayValidationPlugin> getConfiguredPlugins(PaymentAgreement paymentAgreement) {
		List<DeductionDayValidationPlugin> plugins = new ArrayList<>();
		for (DeductionDayValidationPluginConfigEntity stored : findConfigured(paymentAgreement.getPaymentCycleConfig().getKey())) {
			plugins.add(getDescriptor(stored.getPluginId())
					.getPluginInstance(PropertyConfiguration.fromDatabaseBytes(stored.getConfiguration())));
		}
		return plugins;
	}

	private List<DeductionDayValidationPluginConfigEntity> findConfigured(int paymentCycleConfigKey) {
		return em.createNamedQuery(DeductionDayValidationPluginConfigEntity.FIND_BY_PAYMENT_CYCLE_CONFIG,
				DeductionDayValidationPluginConfigEntity.class)
				.setParameter(1, paymentCycleConfigKey)
				.getResultList();
	}

	/**
	 * The descriptor of the plugin with the id, found by name beside the plugins.
	 */
	private static DeductionDayValidationPluginDescriptor<?> getDescriptor(String pluginId) {
		// E.g. the id DeductionDayCenterOpenedPlugin becomes that name plus Descriptor, in the
		// package of the listed descriptor classes.
		String className = DeductionDayCenterOpenedPluginDescriptor.class.getPackage().getName() + "." + pluginId
				+ "Descriptor";
		try {
			try {
				Class<?> descriptorClass = Class.forName(className);
				// A class that exists but is no descriptor is handled like a missing one.
				if (!DeductionDayValidationPluginDescriptor.class.isAssignableFrom(descriptorClass)) {
					throw new ClassNotFoundException(className + " is no deduction day validation plugin descriptor");
				}
				// Needs an accessible no-argument constructor, and each call builds a new
				// descriptor.
				return (DeductionDayValidationPluginDescriptor<?>) descriptorClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new DeductionDayValidationPluginNotFoundException(e);
			}
		} catch (DeductionDayValidationPluginNotFoundException e) {
			throw new EJBException("No deduction day validation plugin " + pluginId, e);
		}
	}

	private static DeductionDayValidationPluginDescriptor<?> newDescriptor(
			Class<? extends DeductionDayValidationPluginDescriptor<?>> descriptorClass) {
		try {
			return descriptorClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new EJBException(e);
		}
	}
}
