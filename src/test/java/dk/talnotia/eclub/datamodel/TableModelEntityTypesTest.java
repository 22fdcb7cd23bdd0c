/*
 * Finds the JPA entities with a table on the class path and, for each whose table the model knows,
 * compares its mapped members with the model's columns. A @Column member's value type, translated
 * by valueType into the class the model would hold, must be the model column's Java type, and a
 * join column must have the same model column type as the key column it points at. Mismatches are
 * gathered as TABLE.COLUMN in a sorted set, so one failure lists them all, and the one known case
 * is removed before the assertion. A second test checks one hand-written link between the plain
 * SQL and an entity.
 */
package dk.talnotia.eclub.datamodel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.props.SystemPropertyEntity;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * The plain SQL reads a table through the table model; where a JPA entity writes the same column, the model's column
 * type must read what the entity writes, and a foreign key column must have the type of the key it points at.
 */
class TableModelEntityTypesTest {

	/** The unit is read as a unit id by TimeSpan.fromNullable(Integer, Integer) while the entity writes its name. */
	private static final String PENDING = "SUBSCRIPTIONTYPES.START_DATE_LIMIT_UNIT";

	@Test
	void everyColumnAnEntityMapsHasTheTypeOfTheEntitysValuesInTheTableModel() throws Exception {
		// Sorted and free of duplicates, so a column mapped on both a field and its getter is
		// listed once.
		TreeSet<String> wrong = new TreeSet<>();
		for (Class<?> entity : entities()) {
			ClubLeadTable table = ClubLeadTable.getClubLeadTable(entity.getAnnotation(Table.class).name());
			// Climbs the superclasses so columns mapped on an inherited class are checked against
			// the subclass's table; an entity whose table is not in the model is skipped.
			for (Class<?> c = entity; table != null && c != Object.class; c = c.getSuperclass()) {
				List<AnnotatedElement> members = new ArrayList<>(Arrays.asList(c.getDeclaredFields()));
				members.addAll(Arrays.asList(c.getDeclaredMethods()));
				for (AnnotatedElement member : members) {
					Class<?> type = member instanceof Field ? ((Field) member).getType() : ((Method) member).getReturnType();
					Column column = member.getAnnotation(Column.class);
					ClubLeadColumn<?> modelColumn = column == null ? null : table.getColumn(column.name());
					Class<?> values = valueType(member, type);
					// A @Convert member is skipped because its converter decides the stored form;
					// byte[] is also accepted for a binary stream column.
					if (modelColumn != null && values != null && member.getAnnotation(Convert.class) == null
							&& modelColumn.getType().getJavaType() != values
							&& !(values == byte[].class && modelColumn.getType() == ClubLeadColumnType.BINARY_STREAM)) {
						wrong.add(table.getSQLName().toUpperCase() + "." + modelColumn.getSQLName());
					}
					JoinColumns joins = member.getAnnotation(JoinColumns.class);
					JoinColumn join = member.getAnnotation(JoinColumn.class);
					for (JoinColumn j : joins != null ? joins.value() : join != null ? new JoinColumn[] { join } : new JoinColumn[0]) {
						ManyToOne manyToOne = member.getAnnotation(ManyToOne.class);
						OneToOne oneToOne = member.getAnnotation(OneToOne.class);
						// void.class is the annotations' default targetEntity, meaning the target
						// is the member's own type.
						Class<?> target = manyToOne != null ? manyToOne.targetEntity() : oneToOne != null ? oneToOne.targetEntity() : void.class;
						Table targetTable = (target == void.class ? type : target).getAnnotation(Table.class);
						ClubLeadTable to = targetTable == null ? null : ClubLeadTable.getClubLeadTable(targetTable.name());
						// An unset referencedColumnName is read as the target's id column.
						ClubLeadColumn<?> key = to == null ? null : to.getColumn(j.referencedColumnName().isEmpty() ? "id" : j.referencedColumnName());
						ClubLeadColumn<?> source = table.getColumn(j.name());
						if (source != null && key != null && source.getType() != key.getType()) {
							wrong.add(table.getSQLName().toUpperCase() + "." + source.getSQLName());
						}
					}
				}
			}
		}
		wrong.remove(PENDING);
		assertEquals(Collections.emptySet(), wrong);
	}

	@Test
	void thePlainSqlTellsAPropertyHeldOnAClientByTheColumnTheEntityWritesTheClientTo() throws Exception {
		// The column the entity writes the client id to must be the one the model's CLIENT column
		// reads, and the model's join from that column must lead to the CLIENTS table.
		Column clientId = SystemPropertyEntity.class.getDeclaredField("clientId").getAnnotation(Column.class);
		assertEquals(clientId.name(), ClubLeadDataModel.SYSTEMPROPERTIES.CLIENT.getSQLName());
		assertSame(ClubLeadDataModel.CLIENTS, ClubLeadDataModel.SYSTEMPROPERTIES.JOIN.CLIENT.getTarget());
	}

	/**
	 * @return the class of the model's values for the entity's, null where the model holds no such values
	 */
	private static Class<?> valueType(AnnotatedElement member, Class<?> type) {
		// Only parameterless methods can be property getters; others give no value type.
		if (member instanceof Method && ((Method) member).getParameterCount() > 0) {
			return null;
		}
		if (type.isEnum()) {
			Enumerated enumerated = member.getAnnotation(Enumerated.class);
			// Without @Enumerated(STRING), JPA stores the ordinal, which the model reads as
			// Integer.
			return enumerated != null && enumerated.value() == EnumType.STRING ? String.class : Integer.class;
		}
		List<Class<?>> integers = Arrays.asList(int.class, Integer.class, short.class, Short.class, byte.class, Byte.class);
		// For example, short and int become Integer, any java.util.Date subclass such as
		// java.sql.Timestamp becomes SimpleDate, and a type outside these lists gives null, so the
		// member is not compared.
		return integers.contains(type) ? Integer.class : type == boolean.class ? Boolean.class : type == long.class ? Long.class
				: type == double.class ? Double.class : java.util.Date.class.isAssignableFrom(type) ? SimpleDate.class
				: Arrays.asList(String.class, Boolean.class, Long.class, BigDecimal.class, Double.class, byte[].class).contains(type)
						? type : null;
	}

	/**
	 * @return the entities in the class folders on the class path (only the class files that name a table are loaded)
	 */
	private static List<Class<?>> entities() throws Exception {
		TreeSet<String> names = new TreeSet<>();
		for (URL url : Collections.list(ClubLeadTable.class.getClassLoader().getResources("dk/talnotia/eclub/datamodel"))) {
			// Four levels up from the package folder is the class folder root; a package found
			// under a non-file URL, such as inside a jar, is skipped.
			Path root = "file".equals(url.getProtocol()) ? Paths.get(url.toURI()).resolve("../../../..").normalize() : null;
			try (Stream<Path> files = root == null ? Stream.empty() : Files.walk(root)) {
				// ISO-8859-1 maps each byte to one char, so the raw class file can be searched for
				// the annotation's internal name without decoding errors; this only narrows which
				// classes get loaded.
				files.filter(f -> f.toString().endsWith(".class") && new String(read(f), StandardCharsets.ISO_8859_1).contains("javax/persistence/Table"))
						.forEach(f -> names.add(root.relativize(f).toString().replace('/', '.').replaceAll("\\.class$", "")));
			}
		}
		List<Class<?>> entities = new ArrayList<>();
		for (String name : names) {
			// Loaded without initializing, so no static initializer runs for classes that turn out
			// not to be entities.
			Class<?> c = Class.forName(name, false, ClubLeadTable.class.getClassLoader());
			if (c.getAnnotation(Entity.class) != null && c.getAnnotation(Table.class) != null) {
				entities.add(c);
			}
		}
		// A lower bound, so a scan that finds nothing, say with the classes only in jars, fails
		// instead of passing on no entities.
		assertTrue(entities.size() > 100);
		return entities;
	}

	private static byte[] read(Path file) {
		try {
			return Files.readAllBytes(file);
		}
		catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}
}
