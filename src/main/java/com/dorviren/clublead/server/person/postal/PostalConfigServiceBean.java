/*
 * Implements the postal configuration service on JPA, with addMapping as the shared path of the
 * bulk inserts and the CSV import. addMapping finds or creates each area from the top level down,
 * each one under the area found before it. It then finds or creates the code and adds the mapping
 * unless that mapping is stored already. saveConfig uses the same find-or-create pattern for a
 * single configuration, after checking it against the country's PostalAreaStructure. Every entry
 * point calls getStructure first, so a country without postal areas is refused before anything is
 * read or written.
 */
package com.dorviren.clublead.server.person.postal;

import au.com.bytecode.opencsv.CSVReader;

import com.dorviren.clublead.address.Region;
import com.dorviren.person.postal.PostalAreaAndKey;
import com.dorviren.person.postal.PostalAreaKey;
import com.dorviren.person.postal.PostalAreaStructure;
import com.dorviren.person.postal.PostalCodeAndKey;
import com.dorviren.person.postal.PostalConfigDTO;
import com.dorviren.person.postal.PostalConfigException;
import com.dorviren.person.postal.PostalConfigMatchDTO;
import com.dorviren.person.postal.PostalCountryConfigDTO;
import com.dorviren.person.postal.PostalField;
import com.dorviren.person.postal.PostalImportMapDTO;
import com.dorviren.person.postal.PostalLenientConfigDTO;
import com.dorviren.person.postal.PostalMappingKey;
import com.dorviren.person.postal.configuration.PostalConfigurations;
import com.dorviren.server.person.postal.entity.PostalArea;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The postal configurations of the countries with postal areas ({@link PostalAreaStructure}): areas
 * ({@link PostalAreaEntity}) within their parent areas, postal codes ({@link PostalCodeEntity}) and the mappings of
 * an area and, for a lowest area, a postal code ({@link PostalMappingEntity}); and the formats and interfaces in which
 * a country's addresses are entered leniently ({@link PostalLenientConfigEntity}). A configuration is kept as the
 * postal configuration dialog asks for it: an area name, a parent for an area that has a parent level and a valid
 * postal code for a lowest area; anything else is refused with {@link PostalConfigException}. Areas are shared by
 * name within their parent, codes by their text.
 */
@Stateless
public class PostalConfigServiceBean implements PostalConfigService {

	/**
	 * Injected by the container; every method reads and writes through it within the
	 * container-managed transaction.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	/**
	 * The top areas of the country from its known regions (name and, where the country has alternative names, the
	 * abbreviation); regions already stored are skipped.
	 */
	@Override
	public int insertFromRegions(CountryCode countryCode) {
		// The first field from the top is the highest level, and regions are stored there as areas
		// with no parent.
		PostalField top = getStructure(countryCode).getFieldsFromTop().get(0);
		int created = 0;
		for (Region region : Region.forCountry(countryCode.getExternalName())) {
			// Looks only among top areas (null parent) by exact name, so a region already stored
			// is not created again.
			if (findArea(countryCode, top, region.getName(), null) == null) {
				PostalAreaEntity area = new PostalAreaEntity(countryCode, top);
				// The abbreviation is kept only where the top field supports alternative names in
				// this country.
				area.setNames(region.getName(), top.isAlternativeNameSupported(countryCode) ? region.getAbbreviation() : null);
				em.persist(area);
				// A top area's mapping carries no postal code.
				em.persist(new PostalMappingEntity(countryCode, null, area));
				created++;
			}
		}
		return created;
	}

	/**
	 * A mapping of each known zip code of the country (table ZIPCODES) to its city within its province; rows
	 * without a city or province, and mappings already stored, are skipped.
	 */
	@Override
	public int insertFromZipCodes(CountryCode countryCode) {
		// Called only for its check: it throws for a country without postal areas before the query
		// runs.
		getStructure(countryCode);
		int created = 0;
		// Native SQL over the ZIPCODES table; each row comes back as an Object array in the order
		// of the select list.
		for (Object row : em.createNativeQuery("SELECT province, city, zipcode FROM zipcodes WHERE country = ?1")
				.setParameter(1, countryCode.getExternalName()).getResultList()) {
			Object[] values = (Object[]) row;
			Map<PostalField, String> fields = new EnumMap<>(PostalField.class);
			fields.put(PostalField.PROVINCE, (String) values[0]);
			fields.put(PostalField.CITY, (String) values[1]);
			fields.put(PostalField.POSTAL_CODE, (String) values[2]);
			// Adds 1 only when a new mapping was stored. A row with a blank province, city or
			// code, or a row stored already, adds 0.
			created += addMapping(countryCode, fields);
		}
		return created;
	}

	/**
	 * The mappings of the country whose postal code contains the given text and one of whose areas (its own or one
	 * it lies in) has a name containing the given area text, ignoring case.
	 */
	@Override
	public List<PostalConfigMatchDTO> searchConfigs(CountryCode country, @Nullable String postalCode, @Nullable String postalArea) {
		// The LEFT JOIN keeps mappings without a code when no code filter is given. When a filter
		// is given, their null code fails the LIKE, so they drop out. Results come in id order.
		TypedQuery<PostalMappingEntity> query = em.createQuery("SELECT m FROM PostalMapping m LEFT JOIN m.postalCode c WHERE m.country = :country"
				+ (postalCode == null ? "" : " AND LOWER(c.code) LIKE :code") + " ORDER BY m.id", PostalMappingEntity.class)
				.setParameter("country", country.getExternalName());
		if (postalCode != null) {
			// Wrapped in % on both sides to give a case-insensitive contains: the text 'ab'
			// becomes '%ab%' and matches a stored 'XAB1'.
			query.setParameter("code", "%" + postalCode.toLowerCase(Locale.ROOT) + "%");
		}
		List<PostalConfigMatchDTO> matches = new ArrayList<>();
		for (PostalMappingEntity mapping : query.getResultList()) {
			Map<PostalField, String> names = new EnumMap<>(PostalField.class);
			// With no area text, every mapping that passes the code filter matches.
			boolean areaMatches = postalArea == null;
			// Walks from the mapping's own area up through its parents. Names are keyed by the
			// area's field, so one name per level is kept.
			for (PostalAreaEntity area = mapping.getArea(); area != null; area = area.getParent()) {
				names.put(area.getType(), area.getName());
				// A match at any level is enough: the text 'nor' matches a city whose province is
				// named 'Norfolk'.
				if (postalArea != null && area.getName().toLowerCase(Locale.ROOT).contains(postalArea.toLowerCase(Locale.ROOT))) {
					areaMatches = true;
				}
			}
			if (areaMatches) {
				PostalCodeEntity code = mapping.getPostalCode();
				matches.add(new PostalConfigMatchDTO(mapping.getKey(), code == null ? null : code.getCode(), names));
			}
		}
		return matches;
	}

	@Override
	public List<PostalArea> getAreas(CountryCode country, String postalCode) {
		// The inner join leaves out mappings without a code. The code is compared exactly and is
		// not run through the country's formatter, so the caller must pass it in its stored form.
		// The result is copied into a new list to widen its element type to PostalArea.
		return new ArrayList<>(em.createQuery("SELECT m.area FROM PostalMapping m JOIN m.postalCode c WHERE m.country = :country AND c.code = :code",
				PostalAreaEntity.class).setParameter("country", country.getExternalName()).setParameter("code", postalCode).getResultList());
	}

	@Override
	public List<PostalAreaAndKey> getAreaNames(CountryCode country, PostalField areaField) {
		List<PostalAreaAndKey> names = new ArrayList<>();
		// Matches country and field exactly; the areas come in no set order because the query has
		// no ORDER BY.
		for (PostalAreaEntity area : em.createQuery("SELECT a FROM PostalArea a WHERE a.country = :country AND a.field = :field", PostalAreaEntity.class)
				.setParameter("country", country.getExternalName()).setParameter("field", areaField).getResultList()) {
			names.add(area.getAreaAndKey());
		}
		return names;
	}

	/**
	 * Removes the mapping, and its area when no other mapping uses it: the areas within it then lie in the
	 * replacement's area, or, without a replacement, the area stays for them.
	 */
	@Override
	public void removeConfig(PostalMappingKey postalMappingKey, @Nullable PostalMappingKey replacement) {
		// Throws PostalConfigException when the key names no stored mapping.
		PostalMappingEntity mapping = findMapping(postalMappingKey);
		PostalAreaEntity area = mapping.getArea();
		em.remove(mapping);
		// Flushes the removal so the query below no longer counts the removed mapping as a user of
		// the area.
		em.flush();
		// Another mapping still uses the area, so the area and its children stay as they are.
		if (!em.createQuery("SELECT m FROM PostalMapping m WHERE m.area = :area", PostalMappingEntity.class).setParameter("area", area)
				.getResultList().isEmpty()) {
			return;
		}
		// Children are the areas whose parent is this one. The removed mapping's postal code stays
		// stored.
		List<PostalAreaEntity> children = em.createQuery("SELECT a FROM PostalArea a WHERE a.parent = :area", PostalAreaEntity.class)
				.setParameter("area", area).getResultList();
		if (replacement != null) {
			for (PostalAreaEntity child : children) {
				// Each child moves under the replacement's area. findMapping throws if the
				// replacement is not stored.
				child.setParent(findMapping(replacement).getArea());
			}
		}
		// Example: removing a province's only mapping without a replacement keeps the province
		// while cities lie in it. With a replacement, the cities move and the province is removed.
		if (replacement != null || children.isEmpty()) {
			em.remove(area);
		}
	}

	@Override
	public PostalConfigDTO getConfig(PostalMappingKey postalMappingKey) {
		PostalMappingEntity mapping = findMapping(postalMappingKey);
		PostalAreaEntity area = mapping.getArea();
		// The code, the area and the parent come as key-and-name pairs; a mapping without a code
		// gives null for the code.
		return new PostalConfigDTO(mapping.getKey(), mapping.getCountry(),
				mapping.getPostalCode() == null ? null : mapping.getPostalCode().getCodeAndKey(), area.getAreaAndKey(), area.getType(),
				area.getParent() == null ? null : area.getParent().getAreaAndKey());
	}

	/**
	 * A new configuration takes the stored area of the same name within the same parent, or a new one; a stored one
	 * renames its area and moves it to the given parent. A new code text is a new code unless the country has it.
	 */
	@Override
	public PostalMappingKey saveConfig(PostalConfigDTO config) {
		CountryCode country = config.getCountry();
		PostalAreaStructure structure = getStructure(country);
		// Checks run in this order: the field is present and belongs to the country's structure,
		// the name is not blank, a parent of the right level is given when the field has one, then
		// the code. The first check that fails throws before anything is written.
		PostalField field = config.getPostalAreaField().orElseThrow(() -> new PostalConfigException("The configuration names no area field"));
		if (!structure.contains(field)) {
			throw new PostalConfigException(field + " is no postal area in " + country);
		}
		// Trimmed, so a name made only of spaces counts as missing; the alternative name is kept
		// as given.
		String name = config.getPostalArea().map(PostalAreaAndKey::getName).map(String::trim).orElse("");
		if (name.isEmpty()) {
			throw new PostalConfigException("The area has no name");
		}
		String alternativeName = config.getPostalArea().flatMap(PostalAreaAndKey::getAlternativeName).orElse(null);
		PostalAreaEntity parent = null;
		// A field at the top has no parent level and is stored with a null parent; any parent in
		// the DTO is then ignored.
		if (structure.getParent(field).isPresent()) {
			PostalAreaKey parentKey = config.getParentArea().flatMap(PostalAreaAndKey::getKey)
					.orElseThrow(() -> new PostalConfigException("A " + field + " must lie in a stored " + structure.getParent(field).get()));
			parent = findArea(parentKey);
			// The parent must be at the level right above the field: a city whose structure parent
			// is PROVINCE cannot lie in another city.
			if (parent.getType() != structure.getParent(field).get()) {
				throw new PostalConfigException(parent.getName() + " is no " + structure.getParent(field).get());
			}
		}
		// Null when the field takes no code. Otherwise the code is found or created, and an
		// invalid text throws here, before the mapping changes.
		PostalCodeEntity code = getCode(country, structure.isPostalCodeLinkable(field), config.getPostalCode().orElse(null));
		// An update edits the mapping's own area in place, so every other mapping that shares that
		// area sees the new names and parent. The area's field is not changed.
		if (config.getKey().isPresent()) {
			PostalMappingEntity mapping = findMapping(config.getKey().get());
			mapping.getArea().setNames(name, alternativeName);
			mapping.getArea().setParent(parent);
			mapping.setPostalCode(code);
			return mapping.getKey();
		}
		// A new configuration reuses an area with the same field, the same trimmed name and the
		// same parent, so two codes of one city share that city's area.
		PostalAreaEntity area = findArea(country, field, name, parent);
		if (area == null) {
			area = new PostalAreaEntity(country, field);
			area.setNames(name, alternativeName);
			area.setParent(parent);
			em.persist(area);
		}
		// If the area already has a mapping with this code, that mapping's key is returned and
		// nothing new is stored.
		return getMapping(country, area, code).getKey();
	}

	/**
	 * Reads a CSV file (separated by semicolons when its header has one, else by commas) whose columns the map names
	 * by header or by number (from 1); each row gives a postal code with its areas, as a zip code does.
	 */
	@Override
	public int importFromFile(CountryCode country, PostalImportMapDTO map, MIMEDocument csv) {
		PostalAreaStructure structure = getStructure(country);
		List<String[]> rows;
		String text = csv.getValueAsString();
		// The separator is chosen from the first line alone: a header 'code;city' gives ';' and
		// 'code,city' gives ','. A ';' inside a quoted header field also picks ';'.
		try (CSVReader reader = new CSVReader(new StringReader(text), text.split("\\R", 2)[0].indexOf(';') >= 0 ? ';' : ',')) {
			rows = reader.readAll();
		} catch (IOException e) {
			throw new PostalConfigException("The file cannot be read: " + e.getMessage(), e);
		}
		// An empty file imports nothing, and no column is checked.
		if (rows.isEmpty()) {
			return 0;
		}
		Map<PostalField, Integer> columns = new EnumMap<>(PostalField.class);
		// Every level of the structure and the postal code need a column; a missing one throws
		// before any row is stored.
		List<PostalField> fields = new ArrayList<>(structure.getFieldsFromTop());
		fields.add(PostalField.POSTAL_CODE);
		for (PostalField field : fields) {
			// Columns are resolved against the first row, which is the header and is not imported.
			columns.put(field, getColumn(rows.get(0), field, map.get(field)));
		}
		int created = 0;
		for (String[] row : rows.subList(1, rows.size())) {
			Map<PostalField, String> values = new EnumMap<>(PostalField.class);
			// A row shorter than a column gives an empty value for that column, and addMapping
			// then skips the row.
			columns.forEach((field, column) -> values.put(field, column < row.length ? row[column].trim() : ""));
			// Rows are handled one by one; a row that throws, for example with an invalid code,
			// stops the loop and the rows after it are not read.
			created += addMapping(country, values);
		}
		return created;
	}

	@Override
	public PostalCountryConfigDTO getCountryConfig(CountryCode country) {
		List<PostalLenientConfigDTO> configs = new ArrayList<>();
		for (PostalLenientConfigEntity entity : getLenientConfigs(country)) {
			configs.add(entity.getDTO());
		}
		return new PostalCountryConfigDTO(configs);
	}

	@Override
	public void saveCountryConfig(CountryCode country, PostalCountryConfigDTO config) {
		// Replaces rather than merges: every stored setting of the country is removed, then the
		// given ones are persisted, so an empty list clears the country.
		for (PostalLenientConfigEntity entity : getLenientConfigs(country)) {
			em.remove(entity);
		}
		for (PostalLenientConfigDTO lenient : config.getPostalLenientConfigs()) {
			em.persist(new PostalLenientConfigEntity(country, lenient));
		}
	}

	private List<PostalLenientConfigEntity> getLenientConfigs(CountryCode country) {
		return em.createQuery("SELECT c FROM PostalLenientConfig c WHERE c.country = :country", PostalLenientConfigEntity.class)
				.setParameter("country", country.getExternalName()).getResultList();
	}

	private static PostalAreaStructure getStructure(CountryCode country) {
		if (!PostalAreaStructure.supports(country)) {
			throw new PostalConfigException(country + " has no postal areas");
		}
		return PostalAreaStructure.get(country);
	}

	/**
	 * @return the index of the column the map gives for the field: a header of the file, else a number from 1
	 */
	private static int getColumn(String[] header, PostalField field, @Nullable String column) {
		if (column == null) {
			throw new PostalConfigException("No column is given for " + field);
		}
		for (int i = 0; i < header.length; i++) {
			// A header name wins over a number. With the headers 'Zip' and 'City', the column
			// 'city' gives 1, and '2' also gives 1 because numbers count from 1.
			if (header[i].trim().equalsIgnoreCase(column)) {
				return i;
			}
		}
		if (column.matches("\\d+") && Integer.parseInt(column) >= 1) {
			return Integer.parseInt(column) - 1;
		}
		throw new PostalConfigException("The file has no column " + column);
	}

	/**
	 * The mapping of the code to the lowest area within the areas above it (each found by name or made); a row
	 * missing an area or a code gives none.
	 *
	 * @return 1 when a mapping was made, 0 when none was or it was stored already
	 */
	private int addMapping(CountryCode country, Map<PostalField, String> values) {
		// Calls get without the supports check; callers run getStructure first.
		PostalAreaStructure structure = PostalAreaStructure.get(country);
		// Every value, the code included, must be present and not blank, otherwise the row gives
		// no mapping at all.
		for (String value : values.values()) {
			if (value == null || value.trim().isEmpty()) {
				return 0;
			}
		}
		PostalAreaEntity area = null;
		// Each level is looked up under the area found or made for the level above, starting with
		// no parent at the top. A row with PROVINCE 'A' and CITY 'B' finds or makes 'A' at the
		// top, then 'B' within 'A'.
		for (PostalField field : structure.getFieldsFromTop()) {
			String name = values.get(field);
			PostalAreaEntity parent = area;
			area = findArea(country, field, name.trim(), parent);
			if (area == null) {
				area = new PostalAreaEntity(country, field);
				// Imported areas get no alternative name.
				area.setNames(name.trim(), null);
				area.setParent(parent);
				em.persist(area);
			}
		}
		// linkable is passed as true, so the code is required unless the country needs none. It is
		// formatted and validated as in saveConfig.
		PostalCodeEntity code = getCode(country, true, new PostalCodeAndKey(null, values.get(PostalField.POSTAL_CODE).trim()));
		// The same code on the same lowest area counts as stored already and returns 0.
		if (!findMappings(area, code).isEmpty()) {
			return 0;
		}
		em.persist(new PostalMappingEntity(country, code, area));
		return 1;
	}

	/**
	 * @return the code to link: none for an area that takes none (postal codes point out the lowest areas only); the
	 *         stored code of the key; else the stored or a new code of the text brought into the country's form, which
	 *         must then be valid
	 */
	private @Nullable PostalCodeEntity getCode(CountryCode country, boolean linkable, @Nullable PostalCodeAndKey code) {
		// Returns null in either case: the area takes no code, or the country's configuration asks
		// for none.
		if (!linkable || !PostalConfigurations.get(country).requiresPostalCode()) {
			return null;
		}
		if (code == null) {
			throw new PostalConfigException("The area needs a postal code");
		}
		if (code.getKey().isPresent()) {
			// A given key wins over the text, which is then ignored.
			PostalCodeEntity stored = em.find(PostalCodeEntity.class, code.getKey().get().getKey().getId());
			if (stored == null) {
				throw new PostalConfigException("No postal code " + code.getKey().get());
			}
			return stored;
		}
		PostalConfigurations rules = PostalConfigurations.get(country);
		// The formatter runs before validation and lookup, so differently typed forms of one code
		// map to one stored row.
		String text = rules.getPostalCodeFormatter().apply(code.getCode().trim());
		if (!rules.isPostalCodeValid(text)) {
			throw new PostalConfigException(code.getCode() + " is no valid postal code of " + country);
		}
		// Matches the formatted text exactly; if several rows match, the first is taken.
		List<PostalCodeEntity> stored = em.createQuery("SELECT c FROM PostalCode c WHERE c.country = :country AND c.code = :code", PostalCodeEntity.class)
				.setParameter("country", country.getExternalName()).setParameter("code", text).getResultList();
		if (!stored.isEmpty()) {
			return stored.get(0);
		}
		PostalCodeEntity created = new PostalCodeEntity(country, text);
		em.persist(created);
		return created;
	}

	private PostalMappingEntity getMapping(CountryCode country, PostalAreaEntity area, @Nullable PostalCodeEntity code) {
		// Reuses a mapping with the same area and code; a null code matches only mappings that
		// have no code.
		List<PostalMappingEntity> stored = findMappings(area, code);
		if (!stored.isEmpty()) {
			return stored.get(0);
		}
		PostalMappingEntity mapping = new PostalMappingEntity(country, code, area);
		em.persist(mapping);
		return mapping;
	}

	private List<PostalMappingEntity> findMappings(PostalAreaEntity area, @Nullable PostalCodeEntity code) {
		// JPQL needs IS NULL for a null code, because '= :code' never matches null. The parameter
		// is set only when it appears in the query.
		TypedQuery<PostalMappingEntity> query = em.createQuery("SELECT m FROM PostalMapping m WHERE m.area = :area AND "
				+ (code == null ? "m.postalCode IS NULL" : "m.postalCode = :code"), PostalMappingEntity.class).setParameter("area", area);
		if (code != null) {
			query.setParameter("code", code);
		}
		return query.getResultList();
	}

	private @Nullable PostalAreaEntity findArea(CountryCode country, PostalField field, String name, @Nullable PostalAreaEntity parent) {
		// Uses the same IS NULL switch for the parent. The name is compared exactly, so callers
		// trim it first.
		TypedQuery<PostalAreaEntity> query = em.createQuery("SELECT a FROM PostalArea a WHERE a.country = :country AND a.field = :field AND a.name = :name AND "
				+ (parent == null ? "a.parent IS NULL" : "a.parent = :parent"), PostalAreaEntity.class).setParameter("country", country.getExternalName())
				.setParameter("field", field).setParameter("name", name);
		if (parent != null) {
			query.setParameter("parent", parent);
		}
		List<PostalAreaEntity> areas = query.getResultList();
		// If duplicates exist, the first match wins; null tells the caller to create the area.
		return areas.isEmpty() ? null : areas.get(0);
	}

	private PostalAreaEntity findArea(PostalAreaKey key) {
		// Throws PostalConfigException instead of returning null, so callers can use the result
		// directly.
		PostalAreaEntity area = em.find(PostalAreaEntity.class, key.getKey().getId());
		if (area == null) {
			throw new PostalConfigException("No postal area " + key);
		}
		return area;
	}

	private PostalMappingEntity findMapping(PostalMappingKey key) {
		PostalMappingEntity mapping = em.find(PostalMappingEntity.class, key.getKey().getId());
		if (mapping == null) {
			throw new PostalConfigException("No postal configuration " + key);
		}
		return mapping;
	}
}
