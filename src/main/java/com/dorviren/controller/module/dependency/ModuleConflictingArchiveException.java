/*
 * Builds one exception out of a list of archive-name conflicts, each holding every module and
 * archive pair declared under that name. The two static helpers run as arguments to the superclass
 * constructor, before the object exists. One collects the module ids involved and the other
 * renders the message. The nested conflict and declaration types are plain immutable-reference
 * holders that the resolver fills in before throwing.
 */
package com.dorviren.controller.module.dependency;

import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleId;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * There are different archives declared with the same name.
 */
public class ModuleConflictingArchiveException extends
		ModuleDependencyException {

	private static final long serialVersionUID = -372412845749722856L;

	/**
	 * A module that appears in several declarations or conflicts is counted once, because the ids
	 * go into a set.
	 */
	private static Set<ModuleId> toModuleIds(List<ArchiveConflict> archiveConflicts) {
		Set<ModuleId> moduleIds = new HashSet<>();
		for (ArchiveConflict conflict : archiveConflicts) {
			for (ArchiveDeclaration declaration : conflict.getArchiveDeclarations()) {
				moduleIds.add(declaration.getModuleId());
			}
		}
		return moduleIds;
	}
	
	/**
	 * Each conflict gives a line naming the archive, followed by one indented line per declaring
	 * module. An empty list yields only the header line.
	 */
	private static String toMessage(List<ArchiveConflict> archiveConflicts) {
		StringBuilder sb = new StringBuilder();
		sb.append("There are conflicting archive declarations:\n");
		
		for (ArchiveConflict conflict : archiveConflicts) {
			sb.append("  ").append(conflict.getArchiveName()).append(" has these conflicting declarations");
			
			for (ArchiveDeclaration declaration : conflict.getArchiveDeclarations()) {
				sb.append("\n    ").append(declaration.getModuleId())
						.append(" declares ").append(declaration.getArchiveId()).append("");
			}
		}
		
		return sb.toString();
	}

	/**
	 * The resolver in the same package builds and throws this exception after collecting every
	 * conflict, so callers see all of them at once.
	 */
	protected ModuleConflictingArchiveException(List<ArchiveConflict> archiveConflicts) {
		super(toModuleIds(archiveConflicts), toMessage(archiveConflicts));
	} 
	
	public static final class ArchiveConflict implements Serializable {
		
		private static final long serialVersionUID = -8135962169571018281L;
		private final String archiveName;
		private final List<ArchiveDeclaration> archiveDeclarations;
		
		public ArchiveConflict(String archiveName, List<ArchiveDeclaration> archiveDeclarations) {
			this.archiveName = archiveName;
			this.archiveDeclarations = archiveDeclarations;
		}
		
		public String getArchiveName() {
			return archiveName;
		}
		
		public List<ArchiveDeclaration> getArchiveDeclarations() {
			return archiveDeclarations;
		}
		
	}
	
	public static final class ArchiveDeclaration implements Serializable {
		
		private static final long serialVersionUID = -6569957635266448936L;
		private final ModuleId moduleId;
		private final ArchiveId archiveId;
		
		public ArchiveDeclaration(ModuleId moduleId, ArchiveId archiveId) {
			this.moduleId = moduleId;
			this.archiveId = archiveId;
		}
		
		public ModuleId getModuleId() {
			return moduleId;
		}
		
		public ArchiveId getArchiveId() {
			return archiveId;
		}
		
	}

}
