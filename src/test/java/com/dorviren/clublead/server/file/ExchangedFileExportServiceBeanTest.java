/*
 * Runs ExchangedFileExportServiceBean.export on hand-built entity subclasses to check the two
 * outcomes of one export attempt. File fixes the content, the MIME type and the gzip flag, and
 * records whether exported() was called. Export links that file to an ExportService proxy whose
 * exporter each test supplies. In run, the EntityManager answers only find with id 7, the id that
 * Export sets; any other call fails.
 */
package com.dorviren.clublead.server.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.file.export.ExportService;
import com.dorviren.clublead.server.file.export.Exporter;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * An export sends the file's content (gzipped when the storage asks for it) and then is EXPORTED and
 * marks the file exported; a failed export stays WAITING for the next attempt. Both count the attempt.
 */
class ExchangedFileExportServiceBeanTest {

	/**
	 * Two short CSV lines, small enough that a gzip round trip can be compared byte for byte.
	 */
	private static final byte[] CONTENT = "id;amount\n1;10\n".getBytes(StandardCharsets.UTF_8);

	/**
	 * Inside this test class the name File shadows java.io.File.
	 */
	private static final class File extends ExchangedFileEntity {
		private static final long serialVersionUID = 1L;
		private boolean exported;

		@Override
		public ExchangedFileContentDTO getContent() {
			return new ExchangedFileContentDTO("report.csv", MIMEType.CSV, CONTENT, false);
		}

		@Override
		public boolean isGZipExport() {
			// Always true, so the exporter is expected to receive gzipped bytes under a .gz name.
			return true;
		}

		@Override
		public MIMEType getMimeType() {
			return MIMEType.CSV;
		}

		@Override
		public void exported() {
			exported = true;
		}
	}

	private static final class Export extends ExchangedFileExportEntity {
		private static final long serialVersionUID = 1L;
		private final File file = new File();
		private final Exporter exporter;

		Export(Exporter exporter) {
			this.exporter = exporter;
			// Id 7 is the one the EntityManager proxy in run answers, and every export starts out
			// WAITING.
			setCmpId(7);
			setCmpStatus(ExchangedFileExportStatus.WAITING);
		}

		@Override
		public ExchangedFile getFile() {
			return file;
		}

		@Override
		public PropertyConfiguration getConfiguration() {
			return new PropertyConfiguration();
		}

		@Override
		public ExportService getService() {
			// A new proxy is built on every call. getExporter hands back the exporter this test
			// supplied, and getDescription returns a fixed label.
			return (ExportService) Proxy.newProxyInstance(ExportService.class.getClassLoader(), new Class<?>[] { ExportService.class },
					(proxy, method, args) -> {
						switch (method.getName()) {
							case "getExporter":
								return exporter;
							case "getDescription":
								return "target";
							default:
								throw new AssertionError("unexpected call " + method.getName());
						}
					});
		}
	}

	private static void run(Export export) throws ReflectiveOperationException {
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					if (method.getName().equals("find") && args[1].equals(7)) {
						return export;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		ExchangedFileExportServiceBean service = new ExchangedFileExportServiceBean();
		Field field = ExchangedFileExportServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		service.export(export);
	}

	@Test
	void aSentExportIsExportedAndGzipped() throws Exception {
		List<String> names = new ArrayList<>();
		List<byte[]> sent = new ArrayList<>();
		Export export = new Export((filename, mimeType, in) -> {
			names.add(filename);
			// The exporter unpacks the stream with GZIPInputStream, which throws if the bytes are
			// not gzip, so this line also checks the compression.
			sent.add(new GZIPInputStream(in).readAllBytes());
		});

		run(export);

		// ".gz" is appended to the content's file name.
		assertEquals(List.of("report.csv.gz"), names);
		assertArrayEquals(CONTENT, sent.get(0));
		assertEquals(ExchangedFileExportStatus.EXPORTED, export.getStatus());
		// A successful export counts as one attempt.
		assertEquals(1, export.getDTO().getAttempt());
		assertTrue(export.file.exported);
	}

	@Test
	void aFailedExportWaitsForTheNextAttempt() throws Exception {
		Export export = new Export((filename, mimeType, in) -> {
			// An IOException from the exporter stands for an unreachable target. Because run
			// returns normally, export does not pass the failure on to its caller.
			throw new IOException("target down");
		});

		run(export);

		// The export stays WAITING with the attempt counted, and the file is not marked exported.
		assertEquals(ExchangedFileExportStatus.WAITING, export.getStatus());
		assertEquals(1, export.getDTO().getAttempt());
		assertFalse(export.file.exported);
	}
}
