/*
 * State shared with GlobalAccountChartController: the loaded accounts, the overrides of one
 * account, the selected scope and a flag for blocked accounts.
 */
package dk.talnotia.eclub.gl;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.gl.MasterAccountDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalAccountChartModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(GlobalAccountChartModel.class);
	/**
	 * Package-private so the controller in the same package reads and sets these fields directly.
	 */
	final CollectionField<MasterAccountDTO> accounts = new CollectionField<MasterAccountDTO>();
	final CollectionField<MasterAccountDTO> overrides = new CollectionField<MasterAccountDTO>();
	final ScopeField scope = new ScopeField();
	final BooleanField includeBlocked = new BooleanField(false);
}
