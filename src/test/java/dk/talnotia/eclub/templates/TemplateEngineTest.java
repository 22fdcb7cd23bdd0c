/*
 * Checks that the template engine turns an XSL-FO merge template into a PDF when the merged value
 * holds an ampersand and a less-than sign, characters that would break the FO text as XML if
 * inserted unchanged.
 */
package dk.talnotia.eclub.templates;

import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * An FO merge template gives a PDF also when a value holds characters that are markup in XML.
 */
class TemplateEngineTest {

	@Test
	void anFoMergeTemplateRendersAValueWithAnAmpersandAndALessThanSign() throws Exception {
		// Smallest useful FO document: one page master, one page sequence and one block, whose
		// @@name@@ marker is where the value named name is merged.
		String fo = "<fo:root xmlns:fo=\"http://www.w3.org/1999/XSL/Format\"><fo:layout-master-set>"
				+ "<fo:simple-page-master master-name=\"p\"><fo:region-body/></fo:simple-page-master></fo:layout-master-set>"
				+ "<fo:page-sequence master-reference=\"p\"><fo:flow flow-name=\"xsl-region-body\"><fo:block>@@name@@</fo:block>"
				+ "</fo:flow></fo:page-sequence></fo:root>";
		// Only the layout, the method and the template document are given; FO as method makes the
		// engine render the XML document to PDF.
		TemplateEngine engine = new TemplateEngine(new TemplateTO(null, null, TemplateLayout.PRINTOUT, TemplateMethod.FO, null,
				MIMEDocument.getFromString(MIMEType.XML, fo)));

		FormattedDocument document = engine.format(new Data().addNode("name", "Smith & Sons <Gym>").toMIMEDocument());

		// A PDF begins with the bytes %PDF; ISO-8859-1 maps each byte to one char, so the binary
		// output can be checked as text.
		assertTrue(new String(document.getDocument().getValue(), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
	}
}
