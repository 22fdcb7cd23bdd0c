package com.dorviren.clublead.server.file.schedule;

/**
 * Convenience for implementing the FileScheduleService interface. Will furthermore not accept an equals differing from ID
 */
public abstract class BaseFileScheduleService implements FileScheduleService {

	/**
	 * Identity is the id alone, so any FileScheduleService with the same id is equal, even one of
	 * another class. Making this final keeps hashCode consistent with it.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof FileScheduleService)) return false;
		FileScheduleService o = (FileScheduleService) obj;
		return getId().equals(o.getId());
	}
	
	@Override
	public final int hashCode() {
		return getId().hashCode();
	}
	
	/**
	 * Example: "FileScheduleService.daily".
	 */
	public final String getResourceKeyName() {
		return "FileScheduleService." + getId();
	}
}
