/*
 * Checks a set of module descriptors and returns them ordered so that each module comes after
 * every module it depends on. resolveDependencies indexes descriptors by id, rejecting duplicate
 * ids. It then walks every dependency chain to reject missing modules and cycles, then rejects
 * archive names claimed by distinct archives, and only then sorts. The sort depends on those
 * earlier checks: a missing dependency id would be looked up as null and added to the result, and
 * modules on a cycle would never reach the queue.
 */
package com.dorviren.controller.module.dependency;

import com.dorviren.controller.module.dependency.ModuleConflictingArchiveException.ArchiveConflict;
import com.dorviren.controller.module.dependency.ModuleConflictingArchiveException.ArchiveDeclaration;
import com.dorviren.controller.util.HashMultimap;
import com.dorviren.controller.util.SetMultimap;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.ModuleId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Determines the order of modules from their dependencies, after verifying that all dependencies exist,
 * contain no cycles and declare no conflicting archives.
 */
public final class ModuleDependenciesResolver {
	
	/**
	 * The order of the checks decides which exception a caller sees when the input has several
	 * problems; duplicate ids are always reported first.
	 */
	public List<ModuleDescriptor> resolveDependencies(Set<ModuleDescriptor> modules) throws ModuleDependencyException {
		Map<ModuleId, ModuleDescriptor> idToDescriptorMap = mapModuleIdToDescriptor(modules);
		verifyDependencies(modules, idToDescriptorMap);
		verifyArchiveDependencies(modules, idToDescriptorMap);
		return orderDependencies(modules, idToDescriptorMap);
	}

	/**
	 * Edges run from a dependency to its dependents, and a module is queued once no unprocessed
	 * module depends on it. Dependents are therefore taken before their dependencies, and addFirst
	 * reverses that. Example: A depends on B and B on C gives B:{A} and C:{B}. A is queued first,
	 * removing A empties B's set, then C's. The result is C, B, A.
	 */
	private List<ModuleDescriptor> orderDependencies(Set<ModuleDescriptor> modules, Map<ModuleId, ModuleDescriptor> idToDescriptorMap) {
		// The incoming edges (modules depending on [fulfilling the need for] current)
		Map<ModuleId, Set<ModuleId>> moduleToIncomingEdgesMap = new HashMap<>();

		for (ModuleDescriptor module : modules) {
			for (ModuleId moduleDependency : module.getDependencies()) {
				Set<ModuleId> incomingEdges = moduleToIncomingEdgesMap.get(moduleDependency);
				
				if (incomingEdges == null) {
					incomingEdges = new HashSet<>();
					moduleToIncomingEdgesMap.put(moduleDependency, incomingEdges);
				}

				incomingEdges.add(module.getId());
			}
		}
		
		// Populate queue with those modules that are not needed by others. 
		LinkedList<ModuleId> modulesWithNoIncomingEdges = new LinkedList<>();
		
		for (ModuleDescriptor module : modules) {
			Set<ModuleId> incomingEdges = moduleToIncomingEdgesMap.get(module.getId());
			
			// Modules that nobody depends on have no entry at all, so the null check is what finds
			// them.
			if (incomingEdges == null || incomingEdges.isEmpty()) {
				modulesWithNoIncomingEdges.add(module.getId());
			}
		}
		
		// Each processed module is put in front, so dependencies end up before the modules needing them.
		LinkedList<ModuleDescriptor> ordered = new LinkedList<>();
		
		while (!modulesWithNoIncomingEdges.isEmpty()) {
			// Ties among independent modules follow the iteration order of the input set and of
			// the map.
			ModuleId moduleId = modulesWithNoIncomingEdges.remove();
			ModuleDescriptor module = idToDescriptorMap.get(moduleId);
			ordered.addFirst(module);
			
			// Every entry is scanned for each processed module. A set can empty, and its key be
			// queued, only once, because later removals of the same id fail.
			for (Entry<ModuleId, Set<ModuleId>> entry : moduleToIncomingEdgesMap.entrySet()) {
				if (entry.getValue().remove(moduleId)) {
					if (entry.getValue().isEmpty()) {
						modulesWithNoIncomingEdges.add(entry.getKey());
					}
				}
			}
		}
		
		return ordered;
	}

	/**
	 * Starts a separate depth-first walk from each module, so a module reached by several
	 * dependents is visited again on every path instead of being mistaken for a cycle.
	 */
	private void verifyDependencies(Set<ModuleDescriptor> descriptors, Map<ModuleId, ModuleDescriptor> idToDescriptorMap) throws ModuleCircularDependencyException,
			ModuleMissingDependencyException, ModuleConflictingDescriptorException {
		Map<ModuleId, ModuleDescriptor> moduleToDescriptor = mapModuleIdToDescriptor(descriptors);

		for (ModuleDescriptor module : descriptors) {
			recursivelyVisitModuleDependencies(module, new HashSet<>(), moduleToDescriptor);
		}
	}
	
	/**
	 * Collects every name that maps to more than one archive into one conflict, listing each
	 * module that declares each of those archives. For example, archives a1 and a2 both named x,
	 * declared by M1 and M2, give the declarations (M1, a1) and (M2, a2).
	 */
	private void verifyArchiveDependencies(Set<ModuleDescriptor> modules, Map<ModuleId, ModuleDescriptor> idToDescriptorMap) throws ModuleConflictingArchiveException {
		// Build archive indexes.
		// Distinct archives sharing the same name are a conflict, reported for each module declaring them.
		SetMultimap<String, ArchiveId> archiveNameToArchive = HashMultimap.create(modules.size(), 1);
		SetMultimap<ArchiveId, ModuleId> archivesToDeclaringModule = HashMultimap.create(modules.size(), 1);
		
		for (ModuleDescriptor module : modules) {
			for (ArchiveId archive : module.getArchives()) {
				archiveNameToArchive.put(archive.getName(), archive);
				archivesToDeclaringModule.put(archive, module.getId());
			}
		}

		// Check those names having many archives tied to them.
		List<ArchiveConflict> archiveConflicts = new ArrayList<>();
		
		for (Entry<String, Collection<ArchiveId>> entry : archiveNameToArchive.asMap().entrySet()) {
			if (entry.getValue().size() > 1) {
				List<ArchiveDeclaration> archiveDeclarations = new ArrayList<>();
				
				for (ArchiveId archiveId : entry.getValue()) {
					for (ModuleId moduleId : archivesToDeclaringModule.get(archiveId)) {
						archiveDeclarations.add(new ArchiveDeclaration(moduleId, archiveId));
					}
				}
				
				archiveConflicts.add(new ArchiveConflict(entry.getKey(), archiveDeclarations));
			}
		}
		
		if (!archiveConflicts.isEmpty()) {
			throw new ModuleConflictingArchiveException(archiveConflicts);
		}
	}
	
	/**
	 * Throws on the first repeated id met in iteration order; otherwise the map holds exactly one
	 * descriptor per module id.
	 */
	private Map<ModuleId, ModuleDescriptor> mapModuleIdToDescriptor(Set<ModuleDescriptor> descriptors) throws ModuleConflictingDescriptorException {
		Map<ModuleId, ModuleDescriptor> moduleToDescriptor = new HashMap<>();

		for (ModuleDescriptor descriptor : descriptors) {
			if (moduleToDescriptor.containsKey(descriptor.getId())) {
				throw new ModuleConflictingDescriptorException(descriptor.getId());
			}

			moduleToDescriptor.put(descriptor.getId(), descriptor);
		}
		return moduleToDescriptor;
	}

	/**
	 * visitedModules holds only the ids on the current path from the starting module, so meeting
	 * one again means the path loops back. Each child gets its own copy, so sibling branches don't
	 * see each other's ids. Example: for A to B to A, the walk holds {A}, then {A, B}, then finds
	 * A and throws naming A.
	 */
	private void recursivelyVisitModuleDependencies(ModuleDescriptor module, Set<ModuleId> visitedModules, Map<ModuleId, ModuleDescriptor> moduleToDescriptor)
			throws ModuleCircularDependencyException, ModuleMissingDependencyException {
		if (visitedModules.contains(module.getId())) {
			throw new ModuleCircularDependencyException(module.getId());
		}
		
		visitedModules.add(module.getId());
		
		for (ModuleId moduleIdDependency : module.getDependencies()) {
			ModuleDescriptor moduleDependency = moduleToDescriptor.get(moduleIdDependency);
			
			// The exception names the module that declares the dependency, not the missing one.
			if (moduleDependency == null) {
				throw new ModuleMissingDependencyException(module.getId(), moduleIdDependency);
			}
			
			recursivelyVisitModuleDependencies(moduleDependency, new HashSet<>(visitedModules), moduleToDescriptor);
		}
	}
	
}
