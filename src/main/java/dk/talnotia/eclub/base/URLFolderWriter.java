/*
 * Builds an export target from a string system property. The value's prefix decides whether export
 * goes by FTP/SFTP, by email or to a folder. Each branch pairs a new export service with a
 * configuration derived from the value.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.file.ExchangedFileExportCreateDTO;
import com.dorviren.clublead.server.file.export.EmailExportService;
import com.dorviren.clublead.server.file.export.FolderExportService;
import com.dorviren.clublead.server.file.export.SFTPExportService;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.email.MailtoValue;

import javax.mail.internet.AddressException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class URLFolderWriter {

	private static final Logger log = LoggerFactory.getLogger(URLFolderWriter.class);

	private URLFolderWriter() {
		// Static class. Don't allow instantiation.
	}

	public static ExchangedFileExportCreateDTO getExporter(SystemPropertyKey<String> key, Scope scope) {
		SystemPropertyCache spc = SystemPropertyCache.getInstance();
		String value = spc.getValue(key, scope);
		if (StringUtils.isBlank(value)) {
			return null;
		} else if (value.startsWith("ftp") || value.startsWith("sftp")) {
			PropertyConfiguration configuration = SFTPExportService.getConfigurationFromUrl(value);
			return new ExchangedFileExportCreateDTO(new SFTPExportService(), configuration);
		} else if (value.startsWith("mailto")) {
			MailtoValue mailto;
			try {
				mailto = MailtoValue.parse(value);
			} catch (AddressException e) {
				log.error("Unable to parse mailto value", e);
				return null;
			}

			PropertyConfiguration configuration = EmailExportService.getConfiguration(mailto);
			return new ExchangedFileExportCreateDTO(new EmailExportService(), configuration);
		} else {
			// Any value that matches neither prefix is treated as a folder location.
			PropertyConfiguration configuration = FolderExportService.getConfiguration(value);
			return new ExchangedFileExportCreateDTO(new FolderExportService(), configuration);
		}
	}
}
