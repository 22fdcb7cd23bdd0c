/*
 * Carries every editable property of an existing resource, identified by its federated key. The
 * new values include usage settings, group configurations, calendar and opening-hour flags, floor
 * polygon, API check-in and check-out flags, translations and web name. As a TranslationUpdater,
 * it hands its translations to translation handling through getUpdatedTranslations.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.Polygon;
import com.dorviren.server.translation.TranslationUpdater;
import com.dorviren.server.translation.TranslationsDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;

public final class ResourceUpdateDTO implements Serializable, TranslationUpdater {
	
	private final FederatedIntegerKey key;
	private final String name;
	private final ResourceType resourceType;
	private final ResourceUsageConfig usageConfiguration;
	private final List<BookingResourceGroupConfiguration> resourceGroupConfigurations;
	private final boolean showInCalendar;
	private final boolean overrideCenterOpeningHours;
	private final Polygon vertices;
	private final String comment;
	private final String externalId;
	private final boolean apiIgnoreCheckIn;
	private final boolean apiCheckOut;
	/**
	 * Not final, unlike the fields above, but nothing here reassigns it after construction;
	 * webName below behaves the same way.
	 */
	private TranslationsDTO translations;
	private String webName;

	/**
	 * Parameter order differs from field order: comment, externalId and the two API flags come
	 * before vertices. Positional callers must therefore follow this signature rather than the
	 * field list.
	 */
	public ResourceUpdateDTO(FederatedIntegerKey key, String name, ResourceType resourceType,
			ResourceUsageConfig usageConfiguration, List<BookingResourceGroupConfiguration> resourceGroupConfigurations,
			boolean showInCalendar, boolean overrideCenterOpeningHours, String comment, String externalId,
			boolean apiIgnoreCheckIn, boolean apiCheckOut, Polygon vertices, TranslationsDTO translations, String webName) {
		super();
		this.key = key;
		this.name = name;
		this.resourceType = resourceType;
		this.usageConfiguration = usageConfiguration;
		this.resourceGroupConfigurations = resourceGroupConfigurations;
		this.showInCalendar = showInCalendar;
		this.overrideCenterOpeningHours = overrideCenterOpeningHours;
		this.vertices = vertices;
		this.comment = comment;
		this.externalId = externalId;
		this.apiIgnoreCheckIn = apiIgnoreCheckIn;
		this.apiCheckOut = apiCheckOut;
		this.translations = translations;
		this.webName = webName;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public ResourceType getResourceType() {
		return resourceType;
	}

	public ResourceUsageConfig getUsageConfiguration() {
		return usageConfiguration;
	}

	public List<BookingResourceGroupConfiguration> getResourceGroupConfigurations() {
		return resourceGroupConfigurations;
	}

	/**
	 * Uses a get prefix for a boolean, while the API flags below use is, so both styles must be
	 * kept when renaming.
	 */
	public boolean getShowInCalendar() {
		return showInCalendar;
	}

	public boolean getOverrideCenterOpeningHours() {
		return overrideCenterOpeningHours;
	}

	public Polygon getVertices() {
		return vertices;
	}

	public String getComment() {
		return comment;
	}

	public String getExternalId() {
		return externalId;
	}

	public boolean isApiIgnoreCheckIn() {
		return apiIgnoreCheckIn;
	}

	public boolean isApiCheckOut() {
		return apiCheckOut;
	}

	/**
	 * Exposes the translations field under the name getUpdatedTranslations rather than a plain
	 * getter name.
	 */
	public TranslationsDTO getUpdatedTranslations() {
		return translations;
	}

	public String getWebName() {
		return this.webName;
	}
	
}
