package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

/**
 * Condition that verifies the state of the given feature flag.
 *
 */
public class FeatureFlagCondition extends SimpleCondition {

	private final FeatureFlag featureFlag;

	/**
	 * Constructor.
	 *
	 * @param featureFlag the feature flag
	 */
	public FeatureFlagCondition(final FeatureFlag featureFlag) {

		// No message is passed to SimpleCondition by this constructor.
		this.featureFlag = featureFlag;
	}

	/**
	 * Constructor.
	 *
	 * @param featureFlag the feature flag
	 * @param defaultMessage message to display if the condition is not valid
	 *            (unset for the application)
	 */
	public FeatureFlagCondition(final FeatureFlag featureFlag, String defaultMessage) {

		super(defaultMessage);

		this.featureFlag = featureFlag;
	}

	@Override
	protected boolean isValid() {

		// The flag is read on every check, so a flag change takes effect on the next validation.
		return FeatureFlags.instance().isSet(featureFlag);
	}
}
