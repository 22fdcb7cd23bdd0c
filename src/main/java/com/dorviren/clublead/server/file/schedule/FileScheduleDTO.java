/*
 * Pairs a schedule service with one property configuration. Description and strategy lookups are
 * delegated to that service together with this configuration. Two DTOs are equal only when both
 * the service and the configuration match.
 */
package com.dorviren.clublead.server.file.schedule;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class FileScheduleDTO implements Serializable {
	private static final long serialVersionUID = 8481781066459498970L;

	private final FileScheduleService service;
	private final PropertyConfiguration configuration;

	public FileScheduleDTO(@NonNull FileScheduleService service, PropertyConfiguration config) {
		// A null service fails here with NullPointerException. configuration is not checked, so
		// null reaches the service calls.
		this.service = Preconditions.checkNotNull(service);
		this.configuration = config;
	}

	public FileScheduleService getService() {
		return service;
	}

	public PropertyConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * The bundle only selects the localisation. The wording comes from the service for this
	 * configuration.
	 */
	public String getDescription(BundleHandle bundle) {
		return service.getDescription(configuration, bundle);
	}

	public ScheduleStrategy getScheduleStrategy() {
		return service.getScheduleStrategy(configuration);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("service", service)
			.add("configuration", configuration)
			.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FileScheduleDTO)) {
			return false;
		}

		FileScheduleDTO other = (FileScheduleDTO) obj;

		// Uses the same two fields as hashCode, so equal DTOs hash alike.
		return Objects.equals(this.configuration, other.configuration) && Objects.equals(this.service, other.service);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.configuration, this.service);
	}

}
