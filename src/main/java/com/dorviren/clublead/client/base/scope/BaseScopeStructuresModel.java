/*
 * Holds the state the controller reads and sets: the current scope, the list of full scope
 * structures, the selected full structure and the selected override node. The fields are public
 * and final, so the controller works on their values directly and can attach listeners to them.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

@Deprecated
public abstract class BaseScopeStructuresModel<FSS extends FullScopeStructureDTO<SS>, SS extends IScopeStructureDTO<SS>> extends BaseModel
{
	public final ScopeField scope = new ScopeField();
	
	public final CollectionField<FSS> fullScopeStructures = new CollectionField<FSS>();
	
	/**
	 * The raw DTO class is passed because generic type arguments are erased at runtime.
	 */
	public final Field<FSS> selectedFullScopeStructure = new Field<FSS>(FullScopeStructureDTO.class);
	
	public final Field<SS> selectedScopeStructureOverride = new Field<SS>(IScopeStructureDTO.class);
}
