package com.dorviren.scheduling;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * One kind of schedule an automation can run on. Its properties are what a schedule of this kind
 * is configured with; the configuration is stored with the schedule under the provider's key.
 */
public interface ScheduleEvaluatorProvider extends PropertyHolder, Localizable {

	/**
	 * @return the key the schedule type is stored under; {@link ScheduleEvaluatorProviderFactory#getByKey} finds the provider by it
	 */
	String getKey();

	/**
	 * @return a text for users telling when a schedule of this kind with the given configuration runs
	 */
	String getDescription(PropertyConfiguration configuration, BundleHandle bundleHandle);
}
