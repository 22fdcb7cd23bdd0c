/*
 * Compiles or reads a template once in the constructor, after which format turns template data
 * into a FormattedDocument. The method chooses the path: XSL templates run their compiled style
 * sheet, and the others substitute data tags into the template text. PDF output goes through FOP,
 * with the input or the style sheet output taken as XSL-FO. Each result carries the template's
 * layout, sign flag and signature fields.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.apps.MimeConstants;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Applies one template to template data (the XML form of {@link Data}, root element "data").
 * <ul>
 * <li>XSL: the template is an XSLT style sheet. For PDF output it gives XSL-FO, which is rendered
 * to PDF; otherwise its output is the document.</li>
 * <li>FO, HTMLMERGE, TEXTMERGE: the template is a text with data tags such as {@code @@person/firstName@@},
 * each replaced by the text at that path under /data (nothing when there is none). FO output is
 * then rendered to PDF.</li>
 * </ul>
 * The template is checked when the engine is made, so one engine can format many data documents.
 */
public class TemplateEngine {

	/**
	 * A data tag: "@@", a path of names, "@@".
	 */
	private static final Pattern DATA_TAG = Pattern.compile("@@([A-Za-z_][A-Za-z0-9_./\\-]*)@@");

	/**
	 * Supplies the method, output mime type, layout, sign flag and signatures on every format
	 * call.
	 */
	private final TemplateTO template;

	/**
	 * The compiled style sheet of an XSL template, null for merge templates.
	 */
	private final Templates styleSheet;

	/**
	 * The text of a merge template, null for XSL templates.
	 */
	private final String mergeText;

	/**
	 * @throws BadTemplateFormatException if the template has no document, or its style sheet does
	 *             not compile
	 */
	public TemplateEngine(final TemplateTO template) throws BadTemplateFormatException {
		this.template = template;
		final MIMEDocument document = template.getTemplate();
		// Checked up front so that format never meets a missing document.
		if (document == null || document.getValue() == null) {
			throw new BadTemplateFormatException("Template " + template + " has no document", null);
		}
		if (template.getMethod() == TemplateMethod.XSL) {
			try {
				// Compiled once, and the resulting Templates object is reused for every format
				// call.
				styleSheet = newTransformerFactory().newTemplates(new StreamSource(new ByteArrayInputStream(document.getValue())));
			} catch (TransformerConfigurationException e) {
				throw new BadTemplateFormatException("Style sheet of template " + template + " does not compile", e);
			}
			mergeText = null;
		} else {
			styleSheet = null;
			mergeText = document.getValueAsString();
		}
	}

	/**
	 * @return true if the text holds at least one data tag
	 */
	public static boolean containsDataTag(final String text) {
		// Null and tagless text give false. A tag must start with a letter or underscore, so
		// @@9a@@ does not count.
		return text != null && DATA_TAG.matcher(text).find();
	}

	/**
	 * @param data the template data, as XML
	 * @return the document made from the template and the data
	 * @throws BadDataFormatException if the data is no XML, or the template cannot be applied to it
	 */
	public FormattedDocument format(final MIMEDocument data) throws BadDataFormatException {
		// The template's own output mime type wins. Otherwise the method's default output is used.
		final MIMEType output = template.getOutputMimeType() != null ? template.getOutputMimeType()
				: template.getMethod().getOutput();
		final byte[] result;
		try {
			if (styleSheet != null) {
				// Only XSL templates look at the output type to choose PDF rendering. A new
				// Transformer is made per call, because a Transformer is not to be shared between
				// threads while the compiled Templates may be.
				result = MIMEType.PDF.equals(output) ? renderPdf(styleSheet.newTransformer(), data.getValue())
						: transform(styleSheet.newTransformer(), data.getValue());
			} else {
				// Values are XML-escaped only for FO, because the merged FO text is then parsed as
				// XML and a raw & or < would break it.
				final String merged = merge(mergeText, parse(data.getValue()),
						template.getMethod() == TemplateMethod.FO);
				// For merge templates the method alone decides on PDF rendering. The identity
				// transformer feeds the merged FO text to FOP unchanged.
				result = template.getMethod() == TemplateMethod.FO
						? renderPdf(newTransformerFactory().newTransformer(), merged.getBytes(Data.CHARSET))
						: merged.getBytes(Data.CHARSET);
			}
		} catch (TransformerException | IOException | SAXException | ParserConfigurationException
				| XPathExpressionException e) {
			// FOPException is a SAXException, so rendering errors also end up here.
			throw new BadDataFormatException(e);
		}
		final boolean signable = template.isSign();
		// The template's signature fields are passed in full, and withFilteredSignatures can
		// narrow them afterwards.
		return new FormattedDocument(template.getLayout(), MIMEDocument.getFromBytes(output, result), signable,
				template.getSignatures());
	}

	/**
	 * Formats the template data of the formattable, see {@link #format(MIMEDocument)}.
	 */
	public FormattedDocument format(final Formattable data) throws BadDataFormatException {
		// Converts through toTemplateData and its MIME form, then takes the byte path above.
		return format(data.toTemplateData().toMIMEDocument());
	}

	/**
	 * Replaces each data tag by the text at its path in the data; a path that is not there gives
	 * nothing.
	 */
	static String merge(final String text, final Document data) throws XPathExpressionException {
		// No escaping is applied, so values appear exactly as they are in the data.
		return merge(text, data, false);
	}

	/**
	 * As {@link #merge(String, Document)}; when escapeXml is set, each value is escaped as XML text.
	 */
	private static String merge(final String text, final Document data, final boolean escapeXml)
			throws XPathExpressionException {
		final XPath xpath = XPathFactory.newInstance().newXPath();
		final Matcher matcher = DATA_TAG.matcher(text);
		final StringBuffer result = new StringBuffer();
		while (matcher.find()) {
			// The tag path is taken relative to /data, so @@person/firstName@@ reads
			// /data/person/firstName. With NODE, the first match in document order is used.
			final Node node = (Node) xpath.evaluate("/data/" + matcher.group(1), data, XPathConstants.NODE);
			// getTextContent joins all text below the node, so a tag that points at an element
			// with children gets their texts run together.
			final String content = node == null ? "" : node.getTextContent();
			final String value = escapeXml ? escapeXml(content) : content;
			// quoteReplacement keeps a $ or \ in the data from being read as a group reference.
			matcher.appendReplacement(result, Matcher.quoteReplacement(value));
		}
		// Copies the text after the last tag. Without this step the end of the template would be
		// lost.
		matcher.appendTail(result);
		return result.toString();
	}

	private static String escapeXml(final String value) {
		// & is replaced first so that the ampersands added by the later replacements are not
		// escaped again.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	private static byte[] transform(final Transformer transformer, final byte[] input) throws TransformerException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		transformer.transform(new StreamSource(new ByteArrayInputStream(input)), new StreamResult(out));
		return out.toByteArray();
	}

	/**
	 * Renders XSL-FO to PDF, the FO being the input itself (identity transformer) or the output of
	 * a style sheet.
	 */
	private static byte[] renderPdf(final Transformer transformer, final byte[] input) throws FOPException, TransformerException {
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Creates a new FOP factory for each render, resolving relative URIs in the FO against the
		// working directory.
		final Fop fop = FopFactory.newInstance(new File(".").toURI()).newFop(MimeConstants.MIME_PDF, out);
		// The transformer writes SAX events straight into FOP, which writes the PDF to out. The
		// bytes are complete only after transform returns.
		final Result result = new SAXResult(fop.getDefaultHandler());
		transformer.transform(new StreamSource(new ByteArrayInputStream(input)), result);
		return out.toByteArray();
	}

	private static Document parse(final byte[] xml) throws ParserConfigurationException, SAXException, IOException {
		final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		// Data with a DOCTYPE fails to parse and so ends up as a BadDataFormatException.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.setExpandEntityReferences(false);
		final DocumentBuilder builder = factory.newDocumentBuilder();
		// The bytes are decoded with Data.CHARSET and read as characters, so any encoding named in
		// the XML declaration is ignored.
		return builder.parse(new org.xml.sax.InputSource(new StringReader(new String(xml, Data.CHARSET))));
	}

	private static TransformerFactory newTransformerFactory() throws TransformerConfigurationException {
		final TransformerFactory factory = TransformerFactory.newInstance();
		// Used both for compiling style sheets and for the identity transformer.
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		return factory;
	}
}
