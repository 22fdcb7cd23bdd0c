/*
 * Editor document for one template: supplies its original content, a rendered preview and the
 * field names for content assist. The preview and the field list are built against one data
 * document: the custom one when set, otherwise default test data that is built on first use and
 * cached. Errors while parsing the template or formatting the data are returned as an HTML page
 * rather than thrown, so the preview shows the reason.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataLoader;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.editor.BaseEditorDocument;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * EditorDocument for all aspects of a template.
 * Delivers templates, test-data and templates, partly with or without a given custom data file.
 */
public final class TemplateEditorDocument extends BaseEditorDocument implements ContentAssistEditorDocument, CustomDataDocumentUser {
	private static final Logger log = LoggerFactory.getLogger(TemplateEditorDocument.class);

	private final TemplateTO template;
	private TestData testData;
	/**
	 * Cache for the default data; setTestData clears it so the next use rebuilds it from the new
	 * test data.
	 */
	private MIMEDocument defaultDataDocument;
	private MIMEDocument customDataDocument;

	public TemplateEditorDocument(TemplateTO template) {
		this.template = template;
	}

	@Override
	public void setCustomDataDocument(MIMEDocument customDataDocument) {
		this.customDataDocument = customDataDocument;
	}

	public void setTestData(TestData testData) {
		this.testData = testData;
		defaultDataDocument = null;
	}

	@Override
	public MIMEDocument getOriginal() {
		if (this.template.getTemplate() != null) {
			return this.template.getTemplate();
		} else {
			// If no default template is present, then create an empty template with the corresponding mime-type
			MIMEType outputMimeType = template.getOutputMimeType();
			return MIMEDocument.getFromBytes(outputMimeType, new byte[0]);
		}
	}

	@Override
	public MIMEDocument getPreview() {
		// Combines the stored template with the current editor content, so the preview reflects
		// edits.
		TemplateTO tempTemplate = new TemplateTO(template, getCurrent());
		TemplateEngine engine;
		try {
			engine = new TemplateEngine(tempTemplate);
		} catch (BadTemplateFormatException e) {
			return getErrorDocument(e);
		}
		try {
			return engine.format(getDataDocument()).getDocument();
		} catch (BadDataFormatException e) {
			return getErrorDocument(e);
		}
	}

	@Override
	public String[][] getContentAssist() {
		// Field names come from the same data document that the preview uses.
		return TemplateUtil.getDataFields(template, getDataDocument());
	}

	private MIMEDocument getDataDocument() {
		// A custom data document takes precedence over test data.
		if (this.customDataDocument != null) {
			return this.customDataDocument;
		} else {
			return getDefaultDataDocument();
		}
	}

	private MIMEDocument getDefaultDataDocument() {
		if (this.defaultDataDocument == null) {
			TestData testData = this.testData;
			if (testData == null) {
				// Without explicit test data, the first test data loaded for the template's type
				// is used.
				testData = TestDataLoader.loadTestData(this.template.getType())[0];
			}
			defaultDataDocument = testData.getFormattable().toTemplateData().toMIMEDocument();
		}
		return defaultDataDocument;
	}

	private MIMEDocument getErrorDocument(Exception e) {
		// The message is HTML-escaped because it is embedded in an HTML page; a null message gets
		// a fixed text instead.
		String error = e.getMessage() != null ? StringEscapeUtils.escapeHtml(e.getMessage()) : "unknown (See log file for details)";
		return MIMEDocument
				.getFromString(MIMEType.HTML, "<html><body><h3>Not able to generate preview</h3>Reason:" + error + "</body></html>");
	}

	@Override
	public String toString() {
		return "[TemplateEditorDocument:]";
	}

	public MIMEDocument getUpdated() {
		return getUpdatedData();
	}

}
