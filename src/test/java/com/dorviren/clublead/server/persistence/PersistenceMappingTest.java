/*
 * Builds Hibernate mapping metadata offline from the XML mapping resource plus three annotated
 * entity classes, then checks which database columns two identifiers and one embedded key property
 * are bound to. The service registry is built first and feeds MetadataSources. It is destroyed in
 * the finally block whether or not an assertion fails. The names helper turns Hibernate's raw
 * column iterators into ordered lists, so equals on the expected lists also checks column order.
 */
package com.dorviren.clublead.server.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.core.entities.PushDeviceToken;

import dk.talnotia.eclub.person.PersonExtAttributeEntity;
import dk.talnotia.eclub.person.ToDoCommentEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.mapping.Column;
import org.junit.jupiter.api.Test;

class PersistenceMappingTest {

	@Test
	void keysMapToTheColumnsTheSchemaNames() {
		// Fixing the dialect and turning off JDBC metadata defaults lets the registry build
		// without a database connection, which Hibernate would otherwise open to detect the
		// dialect.
		StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
				.applySetting("hibernate.dialect", "org.hibernate.dialect.PostgreSQL95Dialect")
				.applySetting("hibernate.temp.use_jdbc_metadata_defaults", "false")
				.build();
		try {
			Metadata metadata = new MetadataSources(registry)
					.addResource("META-INF/orm.xml")
					.addAnnotatedClass(ToDoCommentEntity.class)
					.addAnnotatedClass(PersonExtAttributeEntity.class)
					.addAnnotatedClass(PushDeviceToken.class)
					.buildMetadata();

			// ids through the key classes as id classes: all key properties, columns without the cmp prefix
			assertEquals(List.of("CENTER", "ID", "SUBID"),
					names(metadata.getEntityBinding(ToDoCommentEntity.class.getName()).getKey().getColumnIterator()));
			// The second key column comes from a name rather than a number, so composite keys of
			// mixed types are covered too.
			assertEquals(List.of("CENTER", "ID", "NAME"),
					names(metadata.getEntityBinding(PersonExtAttributeEntity.class.getName()).getKey().getColumnIterator()));
			// a FederatedIntegerKey field is embedded in the two overridden columns
			assertEquals(List.of("PERSON_CENTER", "PERSON_ID"), names(metadata.getEntityBinding(PushDeviceToken.class.getName())
					.getProperty("personKey").getColumnIterator()));
		}
		finally {
			// Releases the registry's services even when an assertion above throws, so a failing
			// run does not leave them open.
			StandardServiceRegistryBuilder.destroy(registry);
		}
	}

	/**
	 * Keeps iteration order. The cast throws ClassCastException if the iterator yields a
	 * selectable that is not a Column, such as a formula.
	 */
	private static List<String> names(Iterator<?> columns) {
		List<String> names = new ArrayList<>();
		columns.forEachRemaining(column -> names.add(((Column) column).getName()));
		return names;
	}
}
