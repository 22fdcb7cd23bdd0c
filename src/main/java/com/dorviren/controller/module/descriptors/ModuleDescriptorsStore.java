/*
 * Contract for loading and saving the module descriptors of one application version; failures of
 * either operation arrive as the persistence exception.
 */
package com.dorviren.controller.module.descriptors;

import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.xml.ModuleDescriptorsPersistenceException;

import java.util.Set;

public interface ModuleDescriptorsStore {
	
	Set<ModuleDescriptor> loadModuleDescriptors(ApplicationVersion version) throws ModuleDescriptorsPersistenceException;
	
	void saveModuleDescriptors(ApplicationVersion version, Set<ModuleDescriptor> moduleDescriptors) throws ModuleDescriptorsPersistenceException;

}
