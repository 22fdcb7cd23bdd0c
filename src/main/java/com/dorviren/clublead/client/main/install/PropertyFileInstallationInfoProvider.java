/*
 * Builds installation info from a one-shot client key properties file. get asks
 * loadClientKeyProperties for the file's contents and the folder type it came from, then each
 * getXFromProperties helper turns one property into one field. A found file is read as UTF-8 and
 * then deleted, so a later call won't find it again. On Windows both the per-user data directory
 * and the shared program directory are searched, elsewhere only the data directory. Read failures
 * go to the injected IOExceptionHandler and yield absent.
 */
package com.dorviren.clublead.client.main.install;

import static dk.talnotia.eclub.base.client.ClientKeyProperties.CENTER;
import static dk.talnotia.eclub.base.client.ClientKeyProperties.CLIENT_KEY;
import static dk.talnotia.eclub.base.client.ClientKeyProperties.EXPIRY_DATE;
import static dk.talnotia.eclub.base.client.ClientKeyProperties.SKIP_WIZARD;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Charsets;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.IOExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PropertyFileInstallationInfoProvider implements InstallationInfoProvider {
    private static final Logger log = LoggerFactory.getLogger(PropertyFileInstallationInfoProvider.class);

    private final IOExceptionHandler ioExceptionHandler;

    
    public PropertyFileInstallationInfoProvider(IOExceptionHandler ioExceptionHandler) {
        super();
        this.ioExceptionHandler = ioExceptionHandler;
    }
    
    @Override
    public Optional<InstallationInfo> get() {
        // Absent means no matching file was found or reading failed; get then returns absent too.
        Optional<ClientKeyProperties> optionalProperties = loadClientKeyProperties();
        if (optionalProperties.isPresent()) {
            ClientKeyProperties properties = optionalProperties.get();
            Optional<String> newClientToken = getClientKeyFromProperties(properties.content);
            InstallationType installationType = properties.installationType;
            SimpleDate lastValidInstallationDate = getExpiryDateFromProperties(properties.content);
            boolean skipWizard = getSkipWizardFromProperties(properties.content);
            Optional<CenterKey> centerKey = getCenterKeyFromProperties(properties.content);
            InstallationInfo installationInfo = new InstallationInfo(newClientToken, installationType, lastValidInstallationDate, skipWizard,
                    centerKey);
            return Optional.of(installationInfo);
        } else {
            return Optional.absent();
        }
    }

    private Optional<CenterKey> getCenterKeyFromProperties(Properties props) {
        // A missing or empty value means no center; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException out of get.
        String centerKeyString = props.getProperty(CENTER.getPropertyName());
        if (Strings.isNullOrEmpty(centerKeyString)) {
            return Optional.absent();
        } else {
            return Optional.of(CenterKey.of(Integer.parseInt(centerKeyString)));
        }
    }

    private boolean getSkipWizardFromProperties(Properties props) {
        String skipWizardString = props.getProperty(SKIP_WIZARD.getPropertyName());
        // Only the exact lowercase string "true" skips the wizard; a missing property, "TRUE" or
        // "yes" all give false.
        return "true".equals(skipWizardString);
    }

    private SimpleDate getExpiryDateFromProperties(Properties props) {
        // No default applies: a missing expiry property passes null straight to the SimpleDate
        // constructor.
        String expiryDateString = props.getProperty(EXPIRY_DATE.getPropertyName());
        return new SimpleDate(expiryDateString);
    }

    private Optional<String> getClientKeyFromProperties(Properties props) {
        String clientKey = props.getProperty(CLIENT_KEY.getPropertyName());
        if (Strings.isNullOrEmpty(clientKey)) {
            return Optional.absent();
        } else {
            return Optional.of(clientKey);
        }
    }

    private Optional<ClientKeyProperties> loadClientKeyProperties() {
        if (SystemInfoUtil.isWindows()) {
            // Guava's or takes a value, not a supplier, so the SHARED lookup runs before or is
            // called, even when a current-user file was found, and it deletes any file it reads.
            // The current-user result still wins when present.
            return loadClientKeyProperties(InstallationType.CURRENT_USER)
                    .or(loadClientKeyProperties(InstallationType.SHARED));
        } else {
            return loadClientKeyProperties(InstallationType.CURRENT_USER);
        }
    }

    private Optional<ClientKeyProperties> loadClientKeyProperties(InstallationType installationType) {
        try {
            // CURRENT_USER maps to the data directory and SHARED to the program directory; the
            // type is carried into the result.
            File folder = installationType == InstallationType.CURRENT_USER
                    ? SystemInfoUtil.getDataDirectory()
                    : SystemInfoUtil.getProgramDirectory();
            log.info("Looking for client key file in: {}", folder);
            File[] files = folder.listFiles();
            // listFiles returns null when the folder is missing, isn't a directory or can't be
            // read, so this is treated as not found.
            if (files == null) {
                log.info("No client key file found");
                return Optional.absent();
            }
            for (File file : files) {
                // The first name matching ClientKey_*.properties in listFiles order wins; that
                // order isn't defined, so with several files any one may be picked and the rest
                // stay.
                if (file.getName().startsWith("ClientKey_") && file.getName().endsWith(".properties")) {
                    log.info("Found client key file: " + file.getName());
                    Properties properties = new Properties();
                    InputStreamReader reader = null;
                    try {
                        reader = new InputStreamReader(new FileInputStream(file), Charsets.UTF_8);
                        // Uses a UTF-8 reader, since the stream overload of Properties.load would
                        // decode as ISO-8859-1.
                        properties.load(reader);
                    } finally {
                        if (reader != null) {
                            reader.close();
                        }
                    }
                    // If deletion fails the user sees a warning, but the loaded properties are
                    // still returned.
                    if (!file.delete()) {
                        SimpleDialogFactory.openWarningDialog("warningClientKeyFileNotDeleted", file.getName());
                    }
                    return Optional.of(new ClientKeyProperties(properties, installationType));
                }
            }
        } catch (IOException e) {
            ioExceptionHandler.handle(e);
        }
        log.info("No client key file found");
        return Optional.absent();
    }
    
    /**
     * Pairs the loaded properties with the folder type they came from, so get can set
     * installationType without searching again.
     */
    final class ClientKeyProperties {
        final Properties content;
        final InstallationType installationType;

        ClientKeyProperties(Properties content, InstallationType installationType) {
            this.content = content;
            this.installationType = installationType;
        }
    }
}
