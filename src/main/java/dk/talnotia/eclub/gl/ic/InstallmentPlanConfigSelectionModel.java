package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

/**
 * This is the Model for the Installment Plan Config Selection dialog.
 *
 * @see InstallmentPlanConfigSelectionController
 * @see InstallmentPlanConfigSelectionDialog
 */
public class InstallmentPlanConfigSelectionModel extends BaseModel {

	/**
	 * Set by the controller before the asynchronous fetch that reads it.
	 */
	final ScopeField scope = new ScopeField(); //The scope that determines the Installment Plan Configs fetched

	//Used for binding to Table
	final ListField<InstallmentPlanConfigDTO> availableInstallmentPlanConfigs = new ListField<InstallmentPlanConfigDTO>( InstallmentPlanConfigDTO.class ); //Available types based on scope
	/**
	 * Holds the fetched DTO instances matched by id, not the objects passed in as pre-selected.
	 */
	final ListField<InstallmentPlanConfigDTO> selectedInstallmentPlanConfigs = new ListField<InstallmentPlanConfigDTO>( InstallmentPlanConfigDTO.class ); //Types selected by the user
}
