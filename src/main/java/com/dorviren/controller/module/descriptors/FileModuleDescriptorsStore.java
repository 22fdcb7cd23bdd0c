/*
 * Reads and writes module descriptor files kept in two directories, each file named by the string
 * form of the application version. Loading prefers the installed directory and falls back to the
 * data directory. Saving writes only into the data directory, and does nothing when either
 * directory already holds an entry for that version, so an existing file is never replaced. I/O
 * failures during either operation are rethrown as the persistence exception.
 */
package com.dorviren.controller.module.descriptors;

import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.xml.ModuleDescriptorsPersistenceException;
import com.dorviren.module.xml.ModuleDescriptorsReader;
import com.dorviren.module.xml.ModuleDescriptorsWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class FileModuleDescriptorsStore implements ModuleDescriptorsStore {

	private final File installedDescriptorsLocation;
	private final File dataDescriptorsLocation;
	
	public FileModuleDescriptorsStore(File preferredDescriptorLocation, File fallbackDescriptorLocation) {
		Preconditions.checkNotNull(preferredDescriptorLocation);
		Preconditions.checkNotNull(fallbackDescriptorLocation);
		
		this.installedDescriptorsLocation = preferredDescriptorLocation;
		this.dataDescriptorsLocation = fallbackDescriptorLocation;
	}
	
	@Override
	public Set<ModuleDescriptor> loadModuleDescriptors(ApplicationVersion version) throws ModuleDescriptorsPersistenceException {
		try {
			File file, preferredFile, fallbackFile;
			
			preferredFile = new File(installedDescriptorsLocation, version.toString());
			fallbackFile = new File(dataDescriptorsLocation, version.toString());
			
			// Checking exists() alone is not enough: a directory named after the version is
			// skipped rather than opened.
			if (preferredFile.exists() && preferredFile.isFile()) {
				file = preferredFile;
			} else if (fallbackFile.exists() && fallbackFile.isFile()) {
				file = fallbackFile;
			} else {
				throw new ModuleDescriptorsPersistenceException("Module descriptor file for version " + version + " not found at " + preferredFile + " or " + fallbackFile);
			}
			
			// The stream is closed in the finally whether or not reading throws.
			InputStream in = new FileInputStream(file);
			
			try {
				ModuleDescriptorsReader reader;
				
				reader = new ModuleDescriptorsReader(in);
				// The reader's result is copied into a new HashSet, so duplicate descriptors
				// collapse according to their equality.
				return new HashSet<>(reader.read());
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new ModuleDescriptorsPersistenceException("Unable to load module descriptor file for version " + version, e);
		}
	}
	
	@Override
	public void saveModuleDescriptors(ApplicationVersion version, Set<ModuleDescriptor> moduleDescriptors) throws ModuleDescriptorsPersistenceException {
		File installedModulesFile, modulesFile;
		
		// If it already exists, do not write it again.
		installedModulesFile = new File(installedDescriptorsLocation, version.toString());
		
		// Unlike loading, any existing entry here stops the save, even a directory rather than a
		// file.
		if (installedModulesFile.exists()) {
			return;
		}
		
		// If it already exists, do not write it again.
		modulesFile = new File(dataDescriptorsLocation, version.toString());
		
		if (modulesFile.exists()) {
			return;
		}
		
		try {
			// The mkdirs result is ignored. If the directory can't be made, opening the stream
			// throws FileNotFoundException, an IOException that is wrapped below.
			modulesFile.getParentFile().mkdirs();
			modulesFile.createNewFile();
			
			FileOutputStream out = new FileOutputStream(modulesFile);
			
			try {
				ModuleDescriptorsWriter writer = new ModuleDescriptorsWriter(out);
				writer.write(new ArrayList<>(moduleDescriptors));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new ModuleDescriptorsPersistenceException(e);
		}
	}

}
