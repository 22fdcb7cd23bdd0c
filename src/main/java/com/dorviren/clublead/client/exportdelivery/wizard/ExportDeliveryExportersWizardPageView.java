/*
 * Exporters page view that places a StorageController in CREATE mode inside a fill layout on the
 * page. The page's Next conditions are the storage controller's own. bindModel ties five model
 * values to it: storage, selectedScope, selectedService, requiresFormat and selectedAgency. The
 * storage value bound here is the empty storage DTO that the page controller seeds before
 * initializing.
 */
package com.dorviren.clublead.client.exportdelivery.wizard;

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

@SuppressWarnings("serial")
public class ExportDeliveryExportersWizardPageView extends BaseWizardPageView<ExportDeliveryWizardModel, ExportDeliveryExportersWizardPageController>
{

    // ------------------------------------------------------------------------
    // Private members
    // ------------------------------------------------------------------------

    private StorageController storageController;

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    public ExportDeliveryExportersWizardPageView(Composite parent, ExportDeliveryExportersWizardPageController controller)
    {
        super(parent, controller);
    }

    // ------------------------------------------------------------------------
    // View initialization
    // ------------------------------------------------------------------------

    @Override
    protected void create()
    {
        setLayout(UITools.getFillLayout(50, 30));

        // Created in create, so getNextConditions and bindModel, which both use storageController,
        // must run after create.
        storageController = new StorageController(this, ViewMode.CREATE);
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        // Returns the storage controller's collection as it is, so its conditions become the
        // page's Next conditions.
        return storageController.getConditions();
    }

    // ------------------------------------------------------------------------
    // Binding model values to UI components
    // ------------------------------------------------------------------------

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindCustom(new StorageControllerObservableValue(storageController), getModel().storage);
        // selectedScope and requiresFormat are passed as raw AbstractField; the other three model
        // values are passed without a cast.
        binder.bindCustom(new StorageControllerScopeObservableValue(storageController), (AbstractField) getModel().selectedScope);
        binder.bindCustom(new StorageControllerServiceObservableValue(storageController), getModel().selectedService);
        binder.bindCustom(new FormatRequiredObservableValue(storageController), (AbstractField) getModel().requiresFormat);
        // The selected agency, which the configuration page controller also watches, is bound here
        // through PdfAvailableObservableValue.
        binder.bindCustom(new PdfAvailableObservableValue(storageController), getModel().selectedAgency);
    }

}
