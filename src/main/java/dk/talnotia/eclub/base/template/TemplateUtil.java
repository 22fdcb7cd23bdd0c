/*
 * Extracts a template's data fields by formatting a data document into plain text with a bundled
 * XSL stylesheet and parsing that text. getDataTemplateEngine wraps the stylesheet in a temporary
 * TemplateTO that copies scope, type and signing settings from the given template.
 * getDataFieldsAsString runs that engine and returns the text, or null on a format error.
 * getDataFields splits the text into name=value lines and returns them as rows sorted by name.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TemplateUtil {

	private static final Logger log = LoggerFactory
			.getLogger(TemplateUtil.class);

	private TemplateUtil() {

	}

	/**
	 * Returns the data fields of the given data document as sorted
	 * name/value pairs.
	 */
	public static String[][] getDataFields(TemplateTO template,
			MIMEDocument dataDocument) {
		// TODO: Consider alternative way of retrieving data fields, making it formatting independent.
		String string = getDataFieldsAsString(template, dataDocument);
		// A formatting failure yields an empty array rather than null.
		if (string == null) {
			return new String[0][0];
		}

		// The TreeMap sorts rows by name, and a repeated name keeps its last value.
		Map<String, String> map = new TreeMap<String, String>();

		// The tokenizer skips empty lines, because consecutive newlines produce no empty tokens.
		StringTokenizer tokenizer = new StringTokenizer(string, "\n");
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			int pos = StringUtils.indexOf(token, "=");
			// Lines without '=' or starting with '=' are dropped. The split is at the first '=',
			// so "a=b=c" gives name "a" and value "b=c".
			if (pos > 0) {
				String name = token.substring(0, pos);
				String value = token.substring(pos + 1);
				map.put(name, value);
			}
		}
		List<String[]> content = new ArrayList<String[]>();
		for (Map.Entry<String, String> entry : map.entrySet()) {
			content.add(new String[] { entry.getKey(), entry.getValue() });
		}
		return content.toArray(new String[0][0]);
	}

	/**
	 * Returns the data fields of the given data document as plain text, one
	 * name=value pair per line, or <code>null</code> if formatting failed.
	 */
	public static String getDataFieldsAsString(TemplateTO template,
			MIMEDocument dataDocument) {
		// Format the data document with the data fields stylesheet
		MIMEDocument htmlDoc;
		try {
			htmlDoc = getDataTemplateEngine(template).format(dataDocument)
					.getDocument();
		} catch (BadDataFormatException e) {
			log.error(e.toString(), e);
			// Both format errors are logged and turned into null, which getDataFields maps to an
			// empty result.
			return null;
		} catch (BadTemplateFormatException e) {
			log.error(e.toString(), e);
			return null;
		}
		return htmlDoc.getValueAsString();
	}

	private static TemplateEngine getDataTemplateEngine(TemplateTO template)
			throws BadTemplateFormatException {
		String path = "dk/talnotia/eclub/xml/xsls/generate_testdata_doc_txt.xsl";
		// The stylesheet is read as a classpath resource relative to the class loader's root.
		InputStream is = TemplateUtil.class.getClassLoader().getResourceAsStream(
				path);
		MIMEDocument testdataxsl;
		try {
			testdataxsl = MIMEDocument.getFromInputStream(MIMEType.XSL, is);
		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}

		// The temporary template has id -1, an empty description, RECEIPT layout and XSL method,
		// and produces plain text.
		TemplateTO dataTemplate = new TemplateTO(-1, template.getScope(),
				template.getType(), TemplateLayout.RECEIPT, "",
				TemplateMethod.XSL, MIMEType.PLAINTEXT, testdataxsl,
				template.isUsingDefault(), template.isSign(),
				template.getSignatures());

		return new TemplateEngine(dataTemplate);
	}
}
