/*
 * One row of a license table: a name, a license type and a count of centers per country.
 * getAllCountries unions the countries of several rows to give the table's columns, and
 * getClubCountOrBlank fills one cell, giving "-" where the row has no count for that country.
 * nonAssigned builds a row with an empty map, so each of its cells shows "-". Equality and hash
 * code cover all three fields.
 */
package com.dorviren.server.license;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.CountryInfo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class LicenseTableEntryDTO
    implements Serializable, Nameable {

  private static final long serialVersionUID = 1L;
  private final String          name;
  private final LicenseType     licenseType;
  private final Map<CountryInfo, Integer> centerCountMap;

  public LicenseTableEntryDTO(final String name, final LicenseType licenseType, final Map<CountryInfo, Integer> centerCountMap) {
    // Each argument is rejected with NullPointerException if null. The map is stored as given, so
    // later changes to the caller's map show up in this row.
    this.name          = Preconditions.checkNotNull(name);
    this.centerCountMap = Preconditions.checkNotNull(centerCountMap);
    this.licenseType   = Preconditions.checkNotNull(licenseType);
  }

  public LicenseType getLicenseType() {
    return licenseType;
  }

  public Collection<CountryInfo> getCountries() {
    // Returns the map's key set view, so a country counts as present even when it is mapped to
    // null.
    return centerCountMap.keySet();
  }

  /**
   * Non assigned.
   *
   * @param name        the name
   * @param licenseType the license type
   *
   * @return the license table entry DTO
   */
  public static LicenseTableEntryDTO nonAssigned(final String name, final LicenseType licenseType) {
    // The new empty HashMap means the row lists no countries.
    return new LicenseTableEntryDTO(name, licenseType, Maps.newHashMap());
  }

  public static Collection<CountryInfo> getAllCountries(final Collection<LicenseTableEntryDTO> dtos) {
    // Collecting into a set lists a country shared by several rows only once, and no order is
    // guaranteed.
    return dtos.stream().flatMap(d -> d.getCountries().stream()).collect(Collectors.toSet());
  }

  /**
   * Gets the club count or blank.
   *
   * @param  country the country
   *
   * @return the club count or blank
   */
  public String getClubCountOrBlank(final CountryInfo country) {
    // Example: with {DK=3}, DK gives "3" and SE gives "-"; a country mapped to null also gives
    // "-".
    return Optional.fromNullable(centerCountMap.get(country))
                   .transform(count -> String.valueOf((Object) count))
                   .or("-");
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, licenseType, centerCountMap);
  }

  @Override
  public boolean equals(final Object object) {
    // Any non-LicenseTableEntryDTO, including null, falls through to false.
    if (object instanceof LicenseTableEntryDTO) {
      final LicenseTableEntryDTO that = (LicenseTableEntryDTO) object;

      return  Objects.equals(this.name, that.name) &&
              Objects.equals(this.licenseType, that.licenseType) &&
              Objects.equals(this.centerCountMap, that.centerCountMap);
    }

    return false;
  }
}
