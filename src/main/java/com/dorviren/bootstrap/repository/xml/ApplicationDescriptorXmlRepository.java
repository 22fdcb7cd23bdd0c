/*
 * Stores descriptors as files whose names come from ApplicationDescriptorXmlFileName. Reads prefer
 * the installed location and fall back to the application data location. Writes always go to the
 * application data location and replace any existing file. Parsing and serialising are delegated
 * to the injected reader and writer, and their failures are wrapped in
 * ApplicationDescriptorRepositoryException.
 */
package com.dorviren.bootstrap.repository.xml;

import com.dorviren.bootstrap.repository.ApplicationDescriptorRepository;
import com.dorviren.bootstrap.repository.ApplicationDescriptorRepositoryException;
import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationRef;
import com.dorviren.module.xml.ModuleDescriptorsPersistenceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ApplicationDescriptorXmlRepository implements ApplicationDescriptorRepository {
    private final ApplicationDescriptorXmlReader reader;
    private final ApplicationDescriptorXmlWriter writer;
    private final File appDataDescriptorLocation;
    private final File installedDescriptorLocation;

    public ApplicationDescriptorXmlRepository(
            File installedDescriptorLocation, File appDataDescriptorLocation, ApplicationDescriptorXmlReader reader, ApplicationDescriptorXmlWriter writer) {
        this.installedDescriptorLocation = installedDescriptorLocation;
        this.appDataDescriptorLocation = appDataDescriptorLocation;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public ApplicationDescriptor get(ApplicationRef applicationRef) throws ApplicationDescriptorRepositoryException {
        String filename = new ApplicationDescriptorXmlFileName().get(applicationRef);
        File installedXmlFile = new File(this.installedDescriptorLocation, filename);
        try {
            // A directory with the descriptor's name counts as absent, so the application data
            // location is tried instead.
            if (installedXmlFile.exists() && installedXmlFile.isFile()) {
                try (FileInputStream inputStream = new FileInputStream(installedXmlFile)) {
                    return this.reader.read(inputStream);
                }
            } else {
                // If this file is missing too, FileInputStream throws FileNotFoundException, which
                // is reported as a repository exception.
                File appDataXmlFile = new File(this.appDataDescriptorLocation, filename);
                try (FileInputStream inputStream = new FileInputStream(appDataXmlFile)) {
                    return this.reader.read(inputStream);
                }
            }
        } catch (IOException | ModuleDescriptorsPersistenceException e) {
            throw new ApplicationDescriptorRepositoryException(e);
        }
    }

    @Override
    public void set(ApplicationDescriptor application) throws ApplicationDescriptorRepositoryException {
        String filename = new ApplicationDescriptorXmlFileName().get(application);
        File xmlFile = new File(this.appDataDescriptorLocation, filename);
        if (xmlFile.exists()) {
            xmlFile.delete();
        }

        try {
            // Creates the application data directory on the first save.
            xmlFile.getParentFile().mkdirs();
            xmlFile.createNewFile();
            // The try-with-resources closes the file after the writer has flushed; the writer
            // itself never closes the stream.
            try (FileOutputStream outputStream = new FileOutputStream(xmlFile)) {
                // The writer keeps its character stream and indent depth in fields, so calls
                // through one repository instance must not overlap.
                this.writer.write(application, outputStream);
            }
        } catch (IOException | ModuleDescriptorsPersistenceException e) {
            throw new ApplicationDescriptorRepositoryException(e);
        }
    }
}
