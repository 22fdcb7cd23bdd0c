/*
 * Full scope-structure view of a semester tree, built from the top node's key.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

public class FullSemesterDTO extends FullScopeStructureDTO<SemesterDTO> {
	
	private static final long serialVersionUID = -3753252891528789543L;

	public FullSemesterDTO(SemesterKey topNodeKey) {
		// The key is unwrapped with get, so a null key throws NullPointerException.
		super(topNodeKey.get());
	}

}
