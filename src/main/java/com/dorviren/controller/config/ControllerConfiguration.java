/*
 * Pairs the properties read at startup with those recorded at installation and derives the
 * controller's state from them: one shared object means new, differing installation IDs mean
 * reinstalled, anything else tenured. getCurrentProperties chooses which side holds. withVersion
 * and withClientId return a new instance whose latest side is an updated copy of that choice, and
 * the installed side is kept.
 */
package com.dorviren.controller.config;

import com.dorviren.controller.util.Preconditions;
import com.dorviren.controller.util.Strings;
import com.dorviren.module.ApplicationVersion;

import java.util.Objects;

public final class ControllerConfiguration {
	private ControllerProperties latestProperties;
	private ControllerProperties installedProperties;
	
	public ControllerConfiguration(ControllerProperties latestProperties, ControllerProperties installedProperties) {
		Preconditions.checkNotNull(latestProperties);
		Preconditions.checkNotNull(installedProperties);
		this.latestProperties = latestProperties;
		this.installedProperties = installedProperties;
	}

	public boolean isNew() {
		// Reference comparison, not equals: only a missing latest file, where the manager passes
		// the installed object twice, counts as new; a loaded file with identical values does not.
		return (latestProperties == installedProperties);
	}

	public boolean isReinstalled() {
		return !Objects.equals(latestProperties.getInstallationId(), installedProperties.getInstallationId());
	}

	public boolean isTenured() {
		return !isNew() && !isReinstalled();
	}
	
	public boolean isClientIdReset() {
		return !Objects.equals(latestProperties.getClientId(), installedProperties.getClientId());
	}
	
	public ControllerProperties getCurrentProperties() {
		// After a reinstall the installed values win; latest installation ID "a" against installed
		// "b" returns the installed side.
		return isReinstalled() ? installedProperties : latestProperties;
	}

	/**
	 * @return the properties defined on filesystem
	 */
	public ControllerProperties getLatestProperties() {
		return latestProperties;
	}

	/**
	 * @return the properties as defined on installation
	 */
	public ControllerProperties getInstalledProperties() {
		return installedProperties;
	}

	public ControllerConfiguration withVersion(ApplicationVersion version) {
		ControllerProperties newProperties = getCurrentProperties().withVersion(version);
		// The new latest side is a fresh object carrying the current installation ID, so the
		// result is neither new nor reinstalled.
		return new ControllerConfiguration(newProperties, installedProperties);
	}

	public ControllerConfiguration withClientId(String clientId) {
		ControllerProperties newProperties = getCurrentProperties().withClientId(clientId);
		return new ControllerConfiguration(newProperties, installedProperties);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ControllerConfiguration)) {
			return false;
		}
		ControllerConfiguration other = (ControllerConfiguration) obj;
		return Objects.equals(latestProperties, other.latestProperties) && 
				Objects.equals(installedProperties, other.installedProperties);
	}

	@Override
	public int hashCode() {
		return Objects.hash(latestProperties, installedProperties);
	}
	
	@Override
	public String toString() {
		String status = "tenured";
		if (isNew()) {
			status = "new";
		}
		if (isReinstalled()) {
			status = "re-installed";
		}
		return Strings.toStringHelper(this)
				.add("status", status)
				.add("latestProperties", latestProperties)
				.add("installedProperties", installedProperties)
				.toString();
	}

}
