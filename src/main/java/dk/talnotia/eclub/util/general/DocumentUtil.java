package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.templates.DocumentGenerationFailedException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class provides methods mainly for functionality that involves more than
 * one part.
 */
public class DocumentUtil {

	private static final Logger log = LoggerFactory.getLogger(DocumentUtil.class);

	/**
	 * Private constructor.
	 */
	private DocumentUtil() {

	}

	/**
	 * Gets a formatted document with a given template type and generates a
	 * dialog window that updates the users to what's going on. Note that this
	 * method is not suitable for use outside a
	 * WorkbenchWindowActionDelegate-subclass. This method will return null if
	 * the template has not been configured for the center.
	 * 
	 * @param type TemplateType, template type.
	 * @param data Formattable, data to get info from.
	 * @return document.
	 */
	public static FormattedDocument get(final int center, final TemplateType type, final Formattable data) {
		// The dialog runs the generator in a separate thread and offers no cancel. Any failure,
		// including a wrapped exception from the generator itself, is reported once here and then
		// rethrown as DocumentGenerationFailedException.
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
		DocumentGenerator generator = new DocumentGenerator(center, type, data, TemplateLayout.PRINTOUT);
		try {
			dialog.run(true, false, generator);
		} catch (Exception e) {			
			DocumentGenerationFailedException ex = new DocumentGenerationFailedException(e, type, data);
			SystemExceptionHandler.getSingleton().handle(ex);
			throw ex;
		}

		return generator.getResult();
	}

	/**
	 * Gets a formatted document with a given template and generates a dialog
	 * window that updates the users to what's going on. Note that this method
	 * is not suitable for use outside a WorkbenchWindowActionDelegate-
	 * subclass.
	 * 
	 * @param data Formattable, data to get info from.
	 * @param template TemplateTO, template to format with.
	 * @return document.
	 */
	public static FormattedDocument get(final int center, final Formattable data, final TemplateTO template) {
		ProgressMonitorDialog dialog = new ProgressMonitorDialog(Display.getDefault().getActiveShell());
		DocumentGenerator generator = new DocumentGenerator(center, data, template);
		try {
			dialog.run(true, false, generator);
		} catch (Exception e) {			
			// Unlike the type overload, this failure is built from the template itself.
			DocumentGenerationFailedException ex = new DocumentGenerationFailedException(e, template, data);
			SystemExceptionHandler.getSingleton().handle(ex);
			throw ex;
		}
		
		return generator.getResult();
	}

	/**
	 * First calls the {@link #get(int, TemplateType, Formattable) get} method with the template and data parameters.
	 * If a document was found it is printed once.
	 * The method is equal to {@link #print(int, TemplateType, Formattable, int)} 
	 * with copies set to 1, so the print is not recorded as a reprint.
	 */
	public static boolean print(int center, TemplateType type, Formattable data) {
		return print(center, type, data, 1);
	}

	/**
	 * First calls the {@link #get(int, TemplateType, Formattable) get} method
	 * with the template and data parameters. If a document was found it is
	 * printed.
	 * 
	 * @param reprint
	 *            If <code>true</code> the print will be recorded as a
	 *            reprint.
	 * @return <code>false</code> if a document type - data combination was
	 *         not found, otherwise <code>true</code>.
	 */
	public static boolean print(int center, TemplateType type, Formattable data, boolean reprint) {
		// Prints one copy, with the print manager chosen by template type.
		return print(center, type, data, reprint, 1, PrintManagerFactory.getPrintManager(type));
	}
	
	/**
	 * First calls the {@link #get(int, TemplateType, Formattable) get} method
	 * with the template and data parameters. If a document was found it is
	 * printed the given number of times. The reprint flag will be false.
	 *
	 * @param copies number of copies to print.
	 * @return <code>false</code> if a document type - data combination was
	 * not found, otherwise <code>true</code>.
	 */
	public static boolean print(int center, TemplateType type, Formattable data, int copies) {
		return print(center, type, data, false, copies, PrintManagerFactory.getPrintManager(type));
	}
	
	/**
	 * First calls the {@link #get(int, TemplateType, Formattable) get} method
	 * with the template and data parameters. If a document was found it is
	 * printed.
	 * 
	 * @param reprint
	 *            If <code>true</code> the print will be recorded as a
	 *            reprint.
	 * @param copies number of copies to print.
	 * @return <code>false</code> if a document type - data combination was
	 *         not found, otherwise <code>true</code>.
	 */
	private static <F extends Formattable> boolean print(int center, TemplateType type, F data, boolean reprint, int copies, PrintManager<F> manager) {
		// prePrint runs before generation so that fields the manager sets on the data, such as the
		// copy flag or control code, appear in the formatted document. Its boolean result does not
		// stop printing here, and a ClientException is only reported.
		try {
			manager.prePrint(data, reprint, false);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}

		// If generation fails the exception propagates after prePrint has already run, and
		// postPrint is not called.
		FormattedDocument document = get(center, type, data);
		if (document != null) {
			// Depending on the system configuration this either prints or only views the document.
			// Its result is not checked: true is returned whenever a document was generated.
			print(document.getDocument(), copies);
			String documentText = null;
			// Only text documents pass their content to postPrint; all other documents pass null.
			if (document.getDocument() != null && document.getDocument().getType().isText()) {
				documentText = document.getDocument().getValueAsString();
			}
			manager.postPrint(data, reprint, documentText);

			return true;
		}
		return false;
	}

	/**
	 * First calls the {@link #get(int, TemplateType, Formattable) get} method
	 * with the template and data parameters. If a document was found it is
	 * shown.
	 * 
	 * @return <code>false</code> if a document type - data combination was
	 *         not found, otherwise <code>true</code>.
	 */
	public static boolean view(int center, TemplateType type, Formattable data) {
		// Generation failures throw instead of returning false, so false means only that no
		// document was produced.
		FormattedDocument document = get(center, type, data);
		if (document != null) {
			view(document.getDocument());
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Same as mothod {@link #print(MIMEDocument, int)} whith a copies == 1;
	 * 
	 * @param document
	 *            the document to print.
	 * @return true if the document is printed, otherwise false
	 */
	public static boolean print(MIMEDocument document) {
		return print(document, 1);
	}

	/**
	 * Same as method {@link #printInternal(MIMEDocument, int)} with copies == 1
	 * 
	 * @param document
	 *            the document to print
	 * @return true if the document is printed, otherwise false
	 */
	public static boolean printOverridePrintAutomatically(MIMEDocument document) {
		// Prints even when automatic printing is switched off in the system configuration.
		return printInternal(document, 1);
	}

	/**
	 * Prints the document if
	 * {@link SystemConfigurationDTO#isPrintDocumentsAutomatically()}.
	 * Otherwise the document is displayed and the user is forced to print the
	 * document manually.
	 * 
	 * @param document
	 *            the document to print.
	 * @param copies
	 *            number of copies to print.
	 * @return <code>true</code> if the document was printed or viewed, false
	 *         otherwise
	 */
	public static boolean print(MIMEDocument document, int copies) {
		// When automatic printing is off, copies is ignored and the document is opened once so the
		// user can print it manually.
		if (DataCache.getSystemConfiguration().isPrintDocumentsAutomatically()) {
			return printInternal(document, copies);
		} else {
			return view(document);
		}
	}

	/**
	 * Each copy is a separate print call, so copies of 0 or less prints nothing and still returns
	 * true. An EditorException stops the remaining copies, but copies already sent stay printed.
	 */
	private static boolean printInternal(MIMEDocument document, int copies) {
		try {
			for (int i = 0; i < copies; i++) {
				ExternalEditorFactory.print(document, DataCache.getSystemConfiguration().getEditorConfiguration());
			}
			return true;
		} catch (EditorException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
	}

	/**
	 * Views the document in the configured external editor.
	 * 
	 * @param document
	 *            the document to view.
	 * @return <code>true</code> if the document was viewed, false otherwise
	 */
	public static boolean view(MIMEDocument document) {
		try {
			ExternalEditorFactory.view(document, DataCache.getSystemConfiguration().getEditorConfiguration());
			return true;
		} catch (EditorException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
	}

	/**
	 * Checks if a document is expected to be generated with the the given
	 * template and data parameters. If a template has been given there is no
	 * check if the data parameters are of the expected format.
	 * 
	 * @param data Formattable, data to get info from.
	 * @param template TemplateTO, template to format with.
	 * @return <code>true</code> if a document is expected to be generated
	 *         based on the template and data parameters.
	 */
	public static boolean isDocumentExpected(final int center, final Formattable data, final TemplateTO template) {
		// A null template makes the generator constructor throw IllegalArgumentException.
		DocumentGenerator generator = new DocumentGenerator(center, data, template);
		return generator.isDocumentExpected();
	}

	/**
	 * Checks if a document is expected to be generated with the the given
	 * template type and data parameters. There is no check if the data
	 * parameters are of the expected format.
	 * 
	 * @param type TemplateType, template type.
	 * @param contract BaseCustomerContractDTO, contract to get info from.
	 * @return <code>true</code> if a document is expected to be generated
	 *         based on the template type.
	 */
	public static boolean isDocumentExpected(int center, TemplateType type, BaseCustomerContractDTO contract) {
		// The contract is only stored as data; the answer depends on center, type and the PRINTOUT
		// layout alone.
		DocumentGenerator generator = new DocumentGenerator(center, type, contract, TemplateLayout.PRINTOUT);
		return generator.isDocumentExpected();
	}

}
