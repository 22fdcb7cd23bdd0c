/*
 * Imports a plain-text member card file in which every non-blank line fails in a different way,
 * and checks the result. The run must still end DONE with zero records and three errors, and the
 * error log must hold one line per failure in file order. The person service is a proxy that
 * throws ObjectNotFoundException for every lookup, so even a line that parses still fails on its
 * person.
 */
package com.dorviren.clublead.server.identifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileContentDTO;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;

import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.util.MIMEType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * A member card file line that is not "person;card type;card number", names a card type the parser does not know or a
 * person not stored is an error of the file, told in its error log, and the lines after it are still read.
 */
class MemberCardIntegrationServiceBeanTest {

	/**
	 * Builds the bean outside any container and puts the failing person lookup into its private
	 * personEntityService field by reflection.
	 */
	private static MemberCardIntegrationServiceBean service() throws ReflectiveOperationException {
		PersonEntityService persons = (PersonEntityService) Proxy.newProxyInstance(PersonEntityService.class.getClassLoader(),
				new Class<?>[] { PersonEntityService.class }, (proxy, method, args) -> {
					throw new ObjectNotFoundException("No person " + args[0]);
				});
		MemberCardIntegrationServiceBean service = new MemberCardIntegrationServiceBean();
		Field field = MemberCardIntegrationServiceBean.class.getDeclaredField("personEntityService");
		field.setAccessible(true);
		field.set(service, persons);
		return service;
	}

	/**
	 * The file proxy answers getContent with the DTO and every other method with the name
	 * cards.txt.
	 */
	private static ExchangedFile file(String content) {
		ExchangedFileContentDTO dto = new ExchangedFileContentDTO("cards.txt", MIMEType.PLAINTEXT, content.getBytes(StandardCharsets.UTF_8), false);
		return (ExchangedFile) Proxy.newProxyInstance(ExchangedFile.class.getClassLoader(), new Class<?>[] { ExchangedFile.class },
				(proxy, method, args) -> method.getName().equals("getContent") ? dto : "cards.txt");
	}

	@Test
	void badLinesAreErrorsOfTheFileAndTheRestIsRead() throws Exception {
		// The lines are: one with too few fields, one blank line that counts as neither record nor
		// error, one with a card type the parser rejects, and one written with commas that still
		// gets as far as the person lookup.
		ExchangedFileOperationResult result = service().importMemberCards(file("1p5;BARCODE\n\n1p5;PUNCHED;123\n1p5,RF,77\n"), null);

		assertEquals(ExchangedFileOperationResultCode.DONE, result.getCode());
		assertEquals(0, result.getProcessed().getRecords());
		assertEquals(3, result.getProcessed().getErrors());
		String[] log = result.getErrorLog().split("\n");
		assertTrue(log[0].startsWith("1p5;BARCODE: "), log[0]);
		assertTrue(log[1].contains("PUNCHED"), log[1]);
		assertTrue(log[2].contains("No person"), log[2]);
	}
}
