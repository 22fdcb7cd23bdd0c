/*
 * Reads and writes one properties file, app-descriptors/application.properties under a given
 * folder, which holds the version, application type and architecture. Each getter reloads and
 * parses the whole file on every call, so nothing is cached and changes on disk show up at once.
 * Read and write failures surface as ApplicationVersionFileException wrapping the IOException.
 */
package com.dorviren.bootstrap.version;

import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.SystemArchitecture;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public final class ApplicationInfoFile {    
    private static final String CURRENT_VERSION_PROP_NAME = "version";
    private static final String APPLICATION_TYPE = "application.type";
    private static final String APPLICATION_ARCHITECTURE = "application.arch";
    
    /**
     * Base folder; versionFile() resolves the properties file under it, and the folder itself is
     * not checked here.
     */
    private final File fileVersionFolder;
    
    public ApplicationInfoFile(File fileVersionFolder) {
        this.fileVersionFolder = fileVersionFolder;
    }
    
    public ApplicationVersion getCurrentVersion() throws ApplicationVersionFileException {
        File versionFile = versionFile();
        
        // A missing version key yields null here, and that null is passed to the
        // ApplicationVersion constructor as is.
        String versionString = loadVersionProperties(versionFile)
                .getProperty(CURRENT_VERSION_PROP_NAME);
        
        return new ApplicationVersion(versionString);
    }

    public ApplicationType getApplicationType() throws ApplicationVersionFileException {
        File versionFile = versionFile();
        
        String applicationType = loadVersionProperties(versionFile)
                .getProperty(APPLICATION_TYPE);
        
        return ApplicationType.fromString(applicationType);
    }
    
    private Properties loadVersionProperties(File versionFile) throws ApplicationVersionFileException {
        try (FileInputStream inputStream = new FileInputStream(versionFile)) {
            Properties properties = new Properties();
            
            // Properties.load parses key=value lines as ISO 8859-1, and try-with-resources closes
            // the stream whether or not parsing succeeds.
            properties.load(inputStream);
            
            return properties;
        } catch (IOException ex) {
            throw new ApplicationVersionFileException("Failed to read version file", ex);
        }
    }

    public void setCurrentVersion(ApplicationVersion version) throws ApplicationVersionFileException {
        // Starts from an empty Properties, so the rewritten file holds only the version key and
        // loses the type and architecture entries.
        Properties properties = new Properties();
        File versionFile = versionFile();
        
        // FileOutputStream creates or truncates the file, but throws an IOException if the
        // app-descriptors folder does not exist.
        try (FileOutputStream inputStream = new FileOutputStream(versionFile)) {
            properties.setProperty(CURRENT_VERSION_PROP_NAME, version.toString());
            properties.store(inputStream, null);
        } catch (IOException ex) {
            throw new ApplicationVersionFileException("Failed to write version file", ex);
        }
    }

    public boolean exists() {
        return versionFile().exists();
    }

    private File versionFile() {
        return new File(fileVersionFolder, "app-descriptors/application.properties");
    }

    public SystemArchitecture getApplicationArchitecture() throws ApplicationVersionFileException {
        File versionFile = versionFile();
        
        String applicationArchitecture = loadVersionProperties(versionFile)
                .getProperty(APPLICATION_ARCHITECTURE);
        
        return SystemArchitecture.fromString(applicationArchitecture);
    }
}
