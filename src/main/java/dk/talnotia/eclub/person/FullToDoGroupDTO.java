package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;

/**
 * @see FullScopeStructureDTO
 */
public class FullToDoGroupDTO extends FullScopeStructureDTO<ToDoGroupDTO> {

	/**
	 * topNodeID is passed unchanged to FullScopeStructureDTO.
	 */
	public FullToDoGroupDTO(int topNodeID) {
		super(topNodeID);
	}

}
