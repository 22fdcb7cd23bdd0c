/*
 * Builds a change-log row by hand and reads it back as a DTO, checking each field the DTO derives
 * from the stored columns.
 */
package dk.talnotia.eclub.base.change;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.exap.ExtractChangeLogService;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * A stored change is read back through the service it names: keys parsed by its key converters, a document
 * value rebuilt from its MIME type and bytes, and a missing value (an addition has no earlier one) left out.
 */
class ChangeLogEntityTest {

	@Test
	void aStoredDocumentChangeIsReadBackThroughItsService() {
		byte[] query = "select 1".getBytes(StandardCharsets.UTF_8);
		// The id is set from an initializer of an anonymous subclass, and the DTO's id must come
		// back as that same 5.
		ChangeLogEntity entity = new ChangeLogEntity() {
			{
				setCmpId(5);
			}
		};
		// The name "extractQuery" must resolve to an ExtractChangeLogService, whose key converters
		// then parse the stored keys.
		entity.setServiceName("extractQuery");
		// The key is stored as text "42" and parsed back to the integer 42, while the unset
		// secondary key stays null.
		entity.setSourcePrimary("42");
		entity.setType(ChangeType.ADD.getId());
		entity.setEntryTime(1000L);
		// The center and the id together form the employee key FederatedIntegerKey(100, 7).
		entity.setEmployeeCenter(100);
		entity.setEmployeeId(7);
		// Only the after-side columns are set, so the DTO must give no value before.
		entity.setMimeTypeAfter(MIMEType.SQL.getId());
		entity.setMimeValueAfter(query);

		ChangeDTO<?, ?, ?> dto = entity.getDTO();

		assertEquals(5, dto.getId());
		assertTrue(dto.getChangeSourceInterface() instanceof ExtractChangeLogService);
		assertEquals(42, dto.getPrimaryKey());
		assertNull(dto.getSecondaryKey());
		assertSame(ChangeType.ADD, dto.getChangeType());
		assertEquals(new FederatedIntegerKey(100, 7), dto.getEmployeeId());
		assertNull(dto.getValueBefore());
		// The after value comes back as a document that keeps the SQL type and the stored bytes.
		MIMEDocument after = (MIMEDocument) dto.getValueAfter();
		assertEquals(MIMEType.SQL, after.getType());
		assertArrayEquals(query, after.getValue());
	}
}
