/*
 * Base for appenders that rebuild the receipt text of log entries that have no stored receipt.
 * canAppend screens the entry; append loads the subclass's reference object, reads the center,
 * template type and data from it, and formats the data with a TemplateEngine for the RECEIPT
 * layout. Engines are cached per center and template type for the life of the appender instance,
 * so repeated receipts of the same kind reuse one engine.
 */
package com.dorviren.clublead.server.gl.cr.log;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateType;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

public abstract class GeneratedReceiptLogAppender<T> extends LogEntryLogAppender {
	/**
	 * Filled lazily in append and never cleared; it is an unsynchronized HashMap shared by all
	 * calls on this instance.
	 */
	private Map<TemplateEngineCacheKey, TemplateEngine> templateEngineCache =
		new HashMap<TemplateEngineCacheKey, TemplateEngine>();

	@Override
	public boolean canAppend(LogEntry logEntry) {
		/* By definition, if we have it logged, the appender should not
		 * generate it. */
		if (logEntry.getReceipt() != null) {
			return false;
		}

		// A log type without a reference type has nothing to regenerate the receipt from.
		RefType<?> referenceType = logEntry.getLogType().getRefType();
		if (referenceType == null) {
			return false;
		}

		/* Entries whose type expects a reference but carry none cannot
		 * be generated. */
		if (referenceType == RefType.FIK && logEntry.getReferenceKey() == null) {
			return false;
		}

		if (referenceType == RefType.FISK && logEntry.getReferenceSubKey() == null) {
			return false;
		}

		// Only after the generic checks pass does the subclass decide by log type.
		return canAppendLogEntryWithNoReceipt(logEntry);
	}

	@Override
	public final void append(LogEntry logEntry, PrintWriter out) {
		// append does not repeat the canAppend checks, so callers must check first; both callers
		// in these files do.
		T reference = getReference(logEntry);

		final TemplateFacade templateFacade =
			ServiceLookup.byType(TemplateFacade.class);

		try {
			int centerId = getReceiptCenterId(reference);
			Formattable templateData = getReceiptTemplateData(reference);
			TemplateType templateType =  getReceiptTemplateType(reference);

			TemplateEngineCacheKey cacheKey = new TemplateEngineCacheKey(centerId, templateType);

			TemplateEngine templateEngine = templateEngineCache.get(cacheKey);
			// On a miss, the template is fetched from TemplateFacade for the center and type and
			// wrapped in a new engine, which is then reused.
			if (templateEngine == null) {
				templateEngine =
					new TemplateEngine(
						templateFacade.getTemplateByTypeAndLayout(
							ScopeProvider.getGlobal().getCenter(centerId),
							templateType,
							TemplateLayout.RECEIPT
						)
					);

				templateEngineCache.put(cacheKey, templateEngine);
			}

			FormattedDocument receiptDocument = templateEngine.format(templateData);
            String receiptString = receiptDocument.getDocument().getValueAsString();

            // Each regenerated receipt is followed by a line separator.
            out.println(receiptString);
		} catch (TemplateNotDefinedException e) {
			// Template lookup and formatting failures are rethrown wrapped in EJBException.
			throw new EJBException(e);
		} catch (BadTemplateFormatException e) {
			throw new EJBException(e);
		} catch (BadDataFormatException e) {
			throw new EJBException(e);
		}
	}

	protected abstract boolean canAppendLogEntryWithNoReceipt(LogEntry logEntry);

	protected abstract T getReference(LogEntry logEntry);
	protected abstract TemplateType getReceiptTemplateType(T reference);
	protected abstract int getReceiptCenterId(T reference);
	protected abstract Formattable getReceiptTemplateData(T reference);

	private static final class TemplateEngineCacheKey {
		private final int centerId;
		private final TemplateType templateType;

		TemplateEngineCacheKey(int centerId, TemplateType templateType) {
			super();
			this.centerId = centerId;
			this.templateType = templateType;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Example: centerId 3 gives 31 * 1 + 3 = 34, then 34 * 31 + templateType.hashCode(); a
			// null templateType throws NullPointerException here.
			result = prime * result + centerId;
			result = prime * result + templateType.hashCode();
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof TemplateEngineCacheKey)) {
				return false;
			}
			TemplateEngineCacheKey other = (TemplateEngineCacheKey) obj;
			if (centerId != other.centerId) {
				return false;
			}
			// Template types are compared by reference.
			if (templateType != other.templateType) {
				return false;
			}
			return true;
		}
	}
}
