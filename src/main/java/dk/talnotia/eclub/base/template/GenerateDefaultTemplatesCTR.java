/*
 * Reads template files from a "defaults" subdirectory of a user-chosen directory, fills each with
 * values from the file of the same name plus ".properties" in "properties", and writes the result
 * under the same name into "generated". setup must succeed before any file is handled, since it
 * sets the directory fields and the file list. Failures are collected per file and logged
 * together, so one bad file does not stop the rest.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.util.MIMEDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generates all templates from properties and templates in selected directory.<br>
 * Output will be placed into a subdirectory called <tt>generated</tt> of the selected directory.
 * 
 */
public class GenerateDefaultTemplatesCTR extends DefaultTemplatesCTR {

	private static final Logger log = LoggerFactory.getLogger(GenerateDefaultTemplatesCTR.class);

	private File dir;
	private File templateDir;
	private File generatedDir;
	private File propertiesDir;
	/**
	 * Entries of the defaults directory as listed by setup; null when that directory is missing or
	 * cannot be listed.
	 */
	private File[] files;

	private boolean setup() {
		// Select directory
		DirectoryDialog dialog = new DirectoryDialog(Main.getInstance().getMainWindow().getShell(), SWT.OPEN);
		dialog.setText("Select directory");
		dialog.setMessage("Choose the directory that contains the subdirecties you want the templates to be stored");

		String dirName = dialog.open();
		if (dirName == null) {
			return false;
		}
		this.dir = new File(dirName);
		this.templateDir = new File(dir, "defaults");
		this.propertiesDir = new File(dir, "properties");

		generatedDir = new File(dir, "generated");
		generatedDir.mkdir();
		// Returns false if "generated" could not be made; otherwise success depends only on
		// listFiles, which gives null when "defaults" is absent or not a directory.
		if (generatedDir.exists() && generatedDir.isDirectory()) {
			this.files = templateDir.listFiles();
			return files != null;
		}
		log.warn("Directory for default templates does not exist");
		return false;
	}

	public void generate() {
		if (setup()) {
			StringBuffer errors = new StringBuffer();
			for (File file : files) {
				try {
					if (!handleFile(file)) {
						// A false result is turned into an exception so both kinds of failure end
						// in the same error line.
						throw new RuntimeException("");
					}
				} catch (Exception e) {
					errors.append("Could not handle default template file" + file + "\n");
				}
			}
			String err = errors.toString();
			if (err != null && !"".equals(err)) {
				log.warn(err);
			}
		} else {
			log.warn("Setup failed");
		}
	}

	private boolean handleFile(File file) throws Exception {

		// Get template
		MIMEDocument doc = MIMEDocument.getFromFile(file);

		log.debug("loaded template");

		// get properties
		String propertyName = file.getName() + ".properties";
		File property = new File(propertiesDir, propertyName);
		Properties pr = new Properties();
		// Example: defaults/receipt.txt needs properties/receipt.txt.properties; if that file is
		// missing, the stream constructor throws and generate records receipt.txt as failed.
		pr.load(new FileInputStream(property));

		log.debug("loaded properties");

		// Transform
		TemplateTool tool = new TemplateTool(doc.getValueAsString());
		String newValue = tool.transformIt().getDoc(pr);

		log.debug("transformed template");

		File f = new File(generatedDir, file.getName());
		createIfNotExist(f);
		FileOutputStream out = new FileOutputStream(f);
		// getBytes encodes with the platform default charset.
		out.write(newValue.getBytes());

		return true;
	}

}
