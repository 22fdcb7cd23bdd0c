/*
 * Observable state for the procedure overview: the selected setting, the list of settings loaded
 * for the current scope, the scope itself and the agreements flag. The controller listens to the
 * scope field and reloads the list into settings whenever the scope changes.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.configuration;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;

public class CashCollectionProcedureOverviewModel extends BaseModel
{

	public final Field<CashCollectionSettingsDTO>       selectedSetting                 = new Field<>(CashCollectionSettingsDTO.class);
	public final ListField<CashCollectionSettingsDTO>   settings                        = new ListField<CashCollectionSettingsDTO>(CashCollectionSettingsDTO.class);
	public final ScopeField                             scope                           = new ScopeField();
	/**
	 * Starts false. When true, the controller loads and edits missing-agreement settings instead
	 * of debt collection settings.
	 */
	public final BooleanField                           agreements                       = new BooleanField(false);

}
