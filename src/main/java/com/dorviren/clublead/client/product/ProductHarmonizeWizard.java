/*
 * Collects, for one base product, the scopes to harmonize and the harmonize settings to apply,
 * then sends both to the master product facade in one request. The constructor puts the base
 * product and initial scope into the model before calling initController, and
 * createPageControllers reads both values back from the model. That method creates the
 * availability page and the settings-selection page and stores each page's model in the wizard
 * model. finish reads those page models to build the request, calls the facade, runs the optional
 * completion callback and then hands over to the base wizard's finish.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.NewWizardController;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.server.product.ProductHarmonizeRequestDTO;
import com.dorviren.clublead.server.product.ProductHarmonizeSettings;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.gl.ic.MasterProductFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ProductHarmonizeWizard extends NewWizardController<ProductHarmonizeWizardModel>
{

	private ProductHarmonizeAvailabilityController availabilityController;
	private ProductHarmonizeSettingsSelectionController harmonizeSettingsSelectionController;
	private final FinishOperation finishOperation;
	
	protected ProductHarmonizeWizard(Shell parent, MasterProductInterface baseProduct, Scope selectedInitialScope, FinishOperation finishOperation)
	{
		super(parent, null, true, true);
		this.finishOperation = finishOperation;
		getModel().baseProduct.set(baseProduct);
		getModel().initialScope.set(selectedInitialScope);		
		initController();
	}
	
	@Override
	protected void createPageControllers(Composite composite, ProductHarmonizeWizardModel model)
	{
		// The page models are kept in the wizard model so that finish can read the user's scope
		// and setting choices without going through the page controllers.
		availabilityController = new ProductHarmonizeAvailabilityController(composite, this, getModel().initialScope.get());
		getModel().availabilityModel = availabilityController.getModel();
		
		// The settings offered depend on the base product's type, so products of different types
		// can be shown different sets of checkboxes.
		harmonizeSettingsSelectionController = new ProductHarmonizeSettingsSelectionController(composite, this, model.baseProduct.get(), ProductHarmonizeSettings.getProductSettingsByType(model.baseProduct.get().getProductType()));
		getModel().harmonizeSettingsSelectionModel = harmonizeSettingsSelectionController.getModel();
	}

	@Override
	protected String getTitle()
	{
		// The base product's name and scope are passed as format arguments to the bundle text, so
		// the title names the product being harmonized.
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText("ProductHarmonizeWizard.title", getModel().baseProduct.get().getName(), getModel().baseProduct.get().getScope());
	}

	protected Point getSizeHint()
	{
		return new Point(550,700);
	}

	@Override
	protected ProductHarmonizeWizardModel createNewModel()
	{
		return new ProductHarmonizeWizardModel();
	}
	
	/**
	 * Returns each setting whose checkbox field holds true, in the map's key iteration order, and
	 * returns an empty list when nothing is checked.
	 */
	private List<ProductHarmonizeSettings> getSelectedProductHarmonizeSettings()
	{
		Map<ProductHarmonizeSettings, BooleanField> mapHarmonizeRequests = getModel().harmonizeSettingsSelectionModel.mapHarmonizeSettingField.get();
		
		List<ProductHarmonizeSettings> openProductHarmonizeSettings = Lists.newArrayList();
		
		for (ProductHarmonizeSettings harmonizeSetings: mapHarmonizeRequests.keySet())
		{
			if (mapHarmonizeRequests.get(harmonizeSetings).get() == true) 
			{
				openProductHarmonizeSettings.add(harmonizeSetings);
			}
		}
		return openProductHarmonizeSettings;
	}
	
	@Override
	protected boolean finish()
	{
		// The scopes chosen on the availability page become the scopes the harmonization is
		// applied to.
		ScopeList appliableScopes = new ScopeList(getModel().availabilityModel.definitionAvailability.get());
		// The base product is identified by its scope together with its global id, and the checked
		// settings tell the facade what to copy.
		final ProductHarmonizeRequestDTO harmonizeRequestDTO = new ProductHarmonizeRequestDTO(getModel().baseProduct.get().getScope(), getModel().baseProduct.get().getGlobalId(), appliableScopes, getSelectedProductHarmonizeSettings());
		FacadeCaller.callFacade(MasterProductFacade.class, "Harmonizing products", new IFacadeCallerProvider<MasterProductFacade, Void>()
		{
			@Override
			public Void callFacade(MasterProductFacade facade) throws EJBException
			{
				facade.harmonizeProducts(harmonizeRequestDTO);
				return null;
			}
		});
		
		// The callback is optional and runs only after the facade call has returned.
		if (finishOperation != null) finishOperation.onCallCompleted();
		
		return super.finish();
	}
	
	/**
	 * Callback the wizard's creator can pass in to react once the harmonize call has completed.
	 */
	public interface FinishOperation
	{
		void onCallCompleted();
	}
}
