package com.dorviren.clublead.gl.export.coda;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * The export builds its input request through the generated eFinance document classes, which
 * need their compiled type system (schemaorg_apache_xmlbeans/system/s0119...) at run time.
 */
public class CODAGLExportPluginTest {

	@Test
	public void emptyExportWritesPostRequestWithoutNamespaces() throws Exception {
		CODAGLExportPlugin plugin = new CODAGLExportPlugin("CMP", "JNL", "D1", "0000", "9999", "Summary");
		plugin.initialise(1, 2, null);

		MIMEDocument file = plugin.finish();

		assertEquals(MIMEType.XML, file.getType());
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Document xml = factory.newDocumentBuilder().parse(new ByteArrayInputStream(file.getValue()));
		Element root = xml.getDocumentElement();
		assertEquals("InputRequest", root.getLocalName());
		assertNull(root.getNamespaceURI());
		assertEquals("1.0", root.getAttribute("version"));
		Element post = (Element) root.getElementsByTagName("Post").item(0);
		assertNull(post.getNamespaceURI());
		// postto is the first value of the document destination enumeration
		assertEquals("books", post.getAttribute("postto"));
		assertEquals(1, post.getElementsByTagName("Request").getLength());
	}
}
