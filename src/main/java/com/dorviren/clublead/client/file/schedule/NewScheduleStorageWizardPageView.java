/*
 * Fills the storage page with a StorageController in create mode. Five model fields are connected
 * to it through observable adapters: storage, scope, requiresFormat, agency and service. Next uses
 * the controller's own conditions. The storage value bound here is the one the wizard controller
 * puts into the create DTO.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.file.FormatRequiredObservableValue;
import com.dorviren.clublead.client.file.PdfAvailableObservableValue;
import com.dorviren.clublead.client.file.StorageController;
import com.dorviren.clublead.client.file.StorageControllerObservableValue;
import com.dorviren.clublead.client.file.StorageControllerScopeObservableValue;
import com.dorviren.clublead.client.file.StorageControllerServiceObservableValue;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * View for the storage wizard page.
 */
public class NewScheduleStorageWizardPageView extends BaseWizardPageView<NewScheduleWizardModel, NewScheduleStorageWizardPageController> {

	/**
	 * Assigned in create(). getNextConditions and bindModel both dereference it, so they depend on
	 * create having run.
	 */
	private StorageController storageController;

	public NewScheduleStorageWizardPageView(Composite parent, NewScheduleStorageWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// The fill layout lets the storage controller's view take up the page.
		setLayout(UITools.getFillLayout(50, 10));

		storageController = new StorageController(this, ViewMode.CREATE);

	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// The storage controller alone decides when Next is allowed.
		return storageController.getConditions();
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Storage is the value seeded by the page controller and later read at finish.
		binder.bindCustom(new StorageControllerObservableValue(storageController), getModel().storage);
		binder.bindCustom(new StorageControllerScopeObservableValue(storageController), (AbstractField) getModel().scope);
		// requiresFormat is set by the wizard controller from the selected service's
		// requiresOutputFileFormat.
		binder.bindCustom(new FormatRequiredObservableValue(storageController), (AbstractField) getModel().requiresFormat);
		// The selected agency feeds the controller through PdfAvailableObservableValue.
		binder.bindCustom(new PdfAvailableObservableValue(storageController), getModel().agency);
		binder.bindCustom(new StorageControllerServiceObservableValue(storageController), getModel().service);
	}

}
