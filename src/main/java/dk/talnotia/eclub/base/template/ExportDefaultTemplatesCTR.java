/*
 * Asks the user for a template language and a target directory, then writes each DefaultTemplate
 * gathered into defaults into a "defaults" subdirectory and, for text documents, a matching
 * key/value file into a "properties" subdirectory. Entries are gathered by calling analyzeType
 * once per TemplateType before any file is written. The names used, defaults/<name> and
 * properties/<name>.properties, are the layout GenerateDefaultTemplatesCTR reads back.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Exports all current default templates to a directory
 * 
 */
public class ExportDefaultTemplatesCTR extends DefaultTemplatesCTR {
	private static final Logger log = LoggerFactory.getLogger(ExportDefaultTemplatesCTR.class);

	/**
	 * Replaced by a new empty list on each export run and then filled by analyzeType; it stays
	 * null until a run gets past both dialogs.
	 */
	private List<DefaultTemplate> defaults = null;

	public void export() {
		String defaultTemplateLanguage = SelectCountryDialog.selectCountry(Main.getInstance().getMainWindow().getShell());

		// A null language means the country dialog ended without OK, so no directory is asked for.
		if (defaultTemplateLanguage == null)
			return;

		// Select directory
		DirectoryDialog dialog = new DirectoryDialog(Main.getInstance().getMainWindow().getShell(), SWT.OPEN);
		dialog.setText("Select directory");
		dialog.setMessage("Choose the directory where you want the templates to be stored");

		String dirName = dialog.open();
		if (dirName != null) {
			File dir = new File(dirName);
			createIfNotExist(dir);
			// If the chosen path is a plain file or could not be created, nothing is written and
			// nothing is logged.
			if (dir.exists() && dir.isDirectory()) {
				this.defaults = new ArrayList<DefaultTemplate>();
				// Copy default templates, as well as property files
				for (TemplateType type : TemplateType.getTemplateTypes()) {
					analyzeType(type, defaultTemplateLanguage);
				}

				File defaultDir = new File(dir, "defaults");
				defaultDir.mkdir();
				File propertiesDir = new File(dir, "properties");
				propertiesDir.mkdir();

				// Safety break:
				if (!defaultDir.exists() || !defaultDir.isDirectory()) {
					log.warn("Directory for default templates does not exist");
					return;
				}
				if (!propertiesDir.exists() || !propertiesDir.isDirectory()) {
					log.warn("Directory for properties does not exist");
					return;
				}
				for (int i = 0; i < defaults.size(); i++) {
					DefaultTemplate dt = defaults.get(i);
					// The name is derived from type, language, layout and MIME type, and is reused
					// below so the properties file is simply this name plus ".properties".
					String name = dt.type.getDefaultTemplateFileName(defaultTemplateLanguage, dt.layout, dt.mimeType);
					File template = new File(defaultDir, name);
					createIfNotExist(template);
					try {
						FileOutputStream out = new FileOutputStream(template);
						dt.doc.write(out);
					} catch (IOException e) {
						SystemExceptionHandler.getSingleton().handle(e);
					}

					// If it is text, create corresponding properties file
					if (dt.doc.getType().isText()) {
						TemplateTool tool = new TemplateTool(dt.doc.getValueAsString());
						// TemplateTool turns the template text into Properties; storing with a
						// null comment writes only the timestamp header line before the entries.
						Properties properties = tool.transformIt().getProperties();
						File prop = new File(propertiesDir, name + ".properties");
						createIfNotExist(prop);
						try {
							FileOutputStream out = new FileOutputStream(prop);
							properties.store(out, null);
						} catch (IOException e) {
							SystemExceptionHandler.getSingleton().handle(e);
						}
					}
				}
			}
		}

	}

	public void analyzeType(TemplateType type, String language) {
		// Not implemented
	}
}
