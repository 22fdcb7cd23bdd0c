/*
 * Loads all states and provinces once, at class initialization, from a semicolon-separated
 * resource and groups them by country in file order. Static queries then list a country's regions,
 * find one by abbreviation, or decide from the kind of the first region whether a country uses
 * states or provinces.
 */
package com.dorviren.clublead.address;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * A state or province of a country, read from the resource regions.txt (one region a line:
 * country;abbreviation;name;STATE|PROVINCE).
 */
public final class Region implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Filled during class initialization. A read failure or an unknown kind value aborts
	 * initialization, and every later use of Region then fails as well.
	 */
	private static final Map<String, List<Region>> REGIONS = load();

	private enum Kind { STATE, PROVINCE }

	private final String country;
	private final String abbreviation;
	private final String name;
	private final Kind kind;

	private Region(String country, String abbreviation, String name, Kind kind) {
		this.country = country;
		this.abbreviation = abbreviation;
		this.name = name;
		this.kind = kind;
	}

	public String getAbbreviation() {
		return abbreviation;
	}

	public String getName() {
		return name;
	}

	/**
	 * @return the regions of the country, in file order; empty when the country has none
	 */
	public static List<Region> forCountry(String countryId) {
		List<Region> regions = REGIONS.get(countryId);
		// Returns the stored list itself, so all callers share one list per country. An unknown or
		// null country gives the immutable empty list.
		return regions == null ? Collections.<Region>emptyList() : regions;
	}

	public static Optional<Region> lookUp(String countryId, String abbreviation) {
		for (Region region : forCountry(countryId)) {
			// Case-insensitive, so "ny" matches "NY". A null abbreviation never matches and gives
			// empty.
			if (region.abbreviation.equalsIgnoreCase(abbreviation)) {
				return Optional.of(region);
			}
		}
		return Optional.empty();
	}

	public static boolean isStateUsedForCountry(String countryId) {
		return usesKind(countryId, Kind.STATE);
	}

	public static boolean isProvinceUsedForCountry(String countryId) {
		return usesKind(countryId, Kind.PROVINCE);
	}

	private static boolean usesKind(String countryId, Kind kind) {
		List<Region> regions = forCountry(countryId);
		// Only the first region's kind is checked. A country with no regions uses neither states
		// nor provinces.
		return !regions.isEmpty() && regions.get(0).kind == kind;
	}

	private static Map<String, List<Region>> load() {
		Map<String, List<Region>> regions = new LinkedHashMap<>();
		try (InputStream in = Region.class.getResourceAsStream("regions.txt")) {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			String line;
			while ((line = reader.readLine()) != null) {
				// E.g. "US;NY;New York;STATE" gives four parts and adds New York under US. Blank
				// lines and lines with any other part count are skipped.
				String[] parts = line.split(";");
				if (parts.length == 4) {
					// valueOf is case-sensitive and throws for anything but STATE or PROVINCE,
					// which aborts the whole load.
					regions.computeIfAbsent(parts[0], c -> new ArrayList<>())
							.add(new Region(parts[0], parts[1], parts[2], Kind.valueOf(parts[3])));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read regions.txt", e);
		}
		return regions;
	}

	@Override
	public boolean equals(Object o) {
		// Name and kind are not part of equality or the hash, so country plus abbreviation
		// identifies a region.
		return o instanceof Region && ((Region) o).country.equals(country) && ((Region) o).abbreviation.equals(abbreviation);
	}

	@Override
	public int hashCode() {
		return Objects.hash(country, abbreviation);
	}

	@Override
	public String toString() {
		return name + " (" + abbreviation + ")";
	}
}
