/*
 * Checks how ExchangedFileServiceBean picks the operations to offer for a parsed incoming file,
 * and how it runs one entity through an operation. Files and their agencies are dynamic proxies
 * that answer only the getters the bean is expected to read, so any other call fails the test.
 * Operations are Operation instances with a fixed validity that record the entities they are told
 * to mark. offered turns the bean's DTOs into short strings, so a whole offer can be compared in
 * one assertion.
 */
package com.dorviren.clublead.server.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.util.ClientException;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The operations offered for a file are those valid for its status, plus those valid for its errors
 * (as error retries) when it has any; a failing entity is marked errored, not processed.
 */
class ExchangedFileServiceBeanTest {

	/**
	 * An automatic operation that can also be run manually, whose validity is fixed at
	 * construction and whose next status is always PROCESSED. It lists no entities of its own, and
	 * it keeps every entity it is told to mark in processed or errored so tests can read them
	 * back.
	 */
	private static final class Operation implements ExchangedFileCollectionOperation<String> {
		private final String id;
		private final ExchangedFileOperationValidity validity;
		private final List<String> processed = new ArrayList<>();
		private final List<String> errored = new ArrayList<>();

		Operation(String id, ExchangedFileOperationValidity validity) {
			this.id = id;
			this.validity = validity;
		}

		@Override
		public String getId() {
			return id;
		}

		@Override
		public boolean isAutomatic() {
			return true;
		}

		@Override
		public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String filename, boolean errorRetry) {
			return validity;
		}

		@Override
		public ExchangedFileStatus getNextStatus() {
			return ExchangedFileStatus.PROCESSED;
		}

		@Override
		public boolean isManualRunSupported() {
			return true;
		}

		@Override
		public String getResourceKeyName() {
			return id;
		}

		@Override
		public Collection<String> getUnprocessedEntities(ExchangedFile file) {
			return List.of();
		}

		@Override
		public Collection<String> getErroredEntities(ExchangedFile file) {
			return List.of();
		}

		@Override
		public BigDecimal execute(String entity) throws ClientException {
			// An entity whose name begins with bad fails, so the bean's failure path is driven by
			// the entity name alone; every other entity yields TEN.
			if (entity.startsWith("bad")) {
				throw new ExchangedFileUnsupportedOperationException();
			}
			return BigDecimal.TEN;
		}

		@Override
		public void markAsProcessed(String entity) {
			processed.add(entity);
		}

		@Override
		public void markAsErrored(String entity) {
			errored.add(entity);
		}
	}

	private static ExchangedFile file(boolean anyErrors, ExchangedFileOperation... operations) {
		ExchangedFileAgency agency = (ExchangedFileAgency) Proxy.newProxyInstance(ExchangedFileAgency.class.getClassLoader(),
				new Class<?>[] { ExchangedFileAgency.class }, (proxy, method, args) -> {
					if (method.getName().equals("getOperations")) {
						// The agency answers only getOperations, in the order given, and the
						// offered list keeps that order.
						return Arrays.asList(operations);
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		return (ExchangedFile) Proxy.newProxyInstance(ExchangedFile.class.getClassLoader(), new Class<?>[] { ExchangedFile.class },
				(proxy, method, args) -> {
					// Status is always PARSED and mode always INCOMING; anyErrors comes from the
					// argument and decides whether error retries are offered.
					switch (method.getName()) {
						case "getAgency":
							return agency;
						case "getStatus":
							return ExchangedFileStatus.PARSED;
						case "getMode":
							return ExchangedFileMode.INCOMING;
						case "anyErrors":
							return anyErrors;
						case "getScope":
						case "getConfiguration":
						case "getFilename":
						case "getCurrentOperation":
							return null;
						default:
							throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private static List<String> offered(ExchangedFile file) {
		return new ExchangedFileServiceBean().getValidOperations(file).stream()
				.map(dto -> dto.getId() + (dto.isErrorRetry() ? " (errors)" : "")).collect(Collectors.toList());
	}

	@Test
	void errorRetriesAreOfferedOnlyForAFileWithErrors() {
		Operation process = new Operation("PROCESS", ExchangedFileOperationValidity.VALID);
		Operation collect = new Operation("COLLECT", ExchangedFileOperationValidity.VALID_FOR_ERRORS);
		Operation cancel = new Operation("CANCEL", ExchangedFileOperationValidity.NOT_VALID);

		// With errors, the VALID operation is offered plainly, the VALID_FOR_ERRORS one only as a
		// retry and the NOT_VALID one not at all; without errors only the plain offer is left.
		assertEquals(List.of("PROCESS", "COLLECT (errors)"), offered(file(true, process, collect, cancel)));
		assertEquals(List.of("PROCESS"), offered(file(false, process, collect, cancel)));
	}

	@Test
	void aFailingEntityIsMarkedErrored() {
		Operation process = new Operation("PROCESS", ExchangedFileOperationValidity.VALID);
		ExchangedFileServiceBean service = new ExchangedFileServiceBean();

		ExchangedFileEntityOperationResult good = service.executeEntityOperation(process, "good");
		ExchangedFileEntityOperationResult bad = service.executeEntityOperation(process, "bad");

		assertEquals(BigDecimal.TEN, good.getAmount());
		// The bad entity's exception is not rethrown but comes back as an errored result, and each
		// entity ends up in exactly one of the two lists.
		assertTrue(bad.isErrored());
		assertEquals(List.of("good"), process.processed);
		assertEquals(List.of("bad"), process.errored);
	}
}
