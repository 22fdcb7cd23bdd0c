/*
 * Generates a formatted document as a progress-monitored operation, on one of two paths. A
 * non-null template, given to the second constructor, is formatted directly with the data.
 * Otherwise the template client utility is asked for a document by center, type and layout. A
 * caller runs run and then reads getResult, which stays null until run has assigned it.
 * isDocumentExpected answers without generating anything.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.DocumentGenerationFailedException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateClientUtil;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

final class DocumentGenerator implements IRunnableWithProgress {

	private final int center;
	private final TemplateType type;
	private final Formattable data;
	/**
	 * Written only by run; null before run and whenever the chosen path yields nothing.
	 */
	private FormattedDocument result;
	private TemplateLayout layout;
	private TemplateTO template;

	DocumentGenerator(final int center, final TemplateType type, final Formattable data, final TemplateLayout layout) {
		this.type = type;
		this.data = data;
		this.center = center;
		this.layout = layout;
	}

	/**
	 * The template must be non-null because the type is read from it and its presence selects
	 * direct formatting in run and isDocumentExpected.
	 */
	DocumentGenerator(final int center, final Formattable data, final TemplateTO template) {
		if (template == null) {
			throw new IllegalArgumentException("Template must not be null");
		}
		this.template = template;
		this.center = center;
		this.type = template.getType();
		this.data = data;
	}

	public void run(IProgressMonitor monitor) {
		// The total of -1 tells the monitor the amount of work is unknown; the task label names
		// the template type.
		monitor.beginTask(ClientBundleHandleFactory.getCustom(DocumentUtil.class).getText("Generating",
																							new Object[] { ClientBundleHandleFactory.getGeneral().getText(type, new Object[0]) }), 
													-1);
		
		if (template != null) {
			try {
				TemplateEngine engine = new TemplateEngine(template);
				result = engine.format(data);
			} catch (BadTemplateFormatException e) {
				throw new DocumentGenerationFailedException(e, type, data);
			} catch (BadDataFormatException e) {
				throw new DocumentGenerationFailedException(e, type, data);
			}
		} else {
			result = TemplateClientUtil.getDocument(center, type, data, layout);
		}
		
		monitor.done();
	}

	public FormattedDocument getResult() {
		return result;
	}

	/**
	 * A given template always counts as expected; otherwise the answer depends on whether an
	 * engine is configured for this center, type and layout.
	 */
	public boolean isDocumentExpected() {
		if (template != null) {
			return true;
		}
		return TemplateClientUtil.isTemplateEngineConfigured(center, type, layout);
	}
}
