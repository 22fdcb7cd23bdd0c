package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Handles interaction between the controller and the model for the override dialog.</br>
 * <code>initialise(Key<?>, IOverrideData)</code> should be called together with <code>open()</code> to initialise the model.
 *
 *@param <M>Model associated with the controller.
 *@param <DOOK>Definition/Override key. Contains the scope information (e.g. TenantKey, ClubKey, CompanyKey) and the override type, i.e. if the override <code>DOOK</code> is associated to is a definition or an override for a definition (override key).
 *@param <OD>OverrideData. Contains override properties.
 *@param <F>The facade class to be used for creating and updating the override property values for a specific entity (e.g. CompanyHome, ClubHome, CompanyRights etc.).
 */
//We do not want a location retrieved object to persist outside the controller/model/view scope.
//As such we let the controller retrieve all information from the location specific facade object, and isolate generification within this class.
public abstract class OverrideController<M extends OverrideModel<DOOK, OD>, DOOK extends Key<DOOK>, OD extends IOverrideData<OD>, F>
	extends BaseDialogController<M>
{

	/**
	 * Refreshed after a successful create or update of an override.
	 */
	private final DefinitionAndOverridesController<?, ?, ?, ?, ?> definitionAndOverridesController;

	protected OverrideController(DefinitionAndOverridesController<?, ?, ?, ?, ?> definitionAndOverridesController,
									M model)
	{
		super(model);

		this.definitionAndOverridesController = definitionAndOverridesController;
	}

	/**
	 * Initialises the model.</br>
	 * Required that <code>initialise(...)</code> is called together with <code>open()</code> on the controller.
	 *
	 * @param overrideKey Should be <code>null</code> if (new) override creation is intended, and not <code>null</code> if updating an existing override is intended.
	 * @param overrideData The data to use as the basis for the override model. May not be <code>null</code>.
	 */
	protected void initialise(@Nullable DOOK overrideKey, OD overrideData)
	{
		//Parameter check
		Util.checkAgainstNull(overrideData, "overrideData");

		//Set override key
		getModel().overrideKey.set(overrideKey);

		//Set override data
		getModel().overrideData.set(overrideData);

		//Set name
		getModel().name.set(overrideData.getName());

		//Set override name
		if (overrideKey != null)
			getModel().overrideName.set(overrideData.getOverrideName());

		//Set the override data
		setModelFromOverrideData(overrideData, overrideKey != null);

		//Set model status
		resetModelStatus();
	}

	/**
	 * Create or update follows the view mode. The dialog closes only when the facade call
	 * succeeded.
	 */
	void actionOK()
	{
		if (getModel().viewModeNew.get().isCreating())
		{
			if (createOverride())
				close();
		}
		else
		{
			if (updateOverride())
				close();
		}
	}

	void actionCancel()
	{
		cancel();
	}

	/**
	 * Implementation is the same for all update events.</br>
	 * Same as <code>updateOverride()</code> but retrieved OD as function call argument.
	 */
	protected boolean createOverride()
	{
		//Get modified data to be used as the override data. May be optimised by comparing the current updated data with the data in model.overrideData.
		//Note that the object exist since it is not <code>null</code> on <code>this.initialise()</code>, which is a prereqisite for the editor to work.
		final OD overrideData = getOverrideDataFromModel();
		// Name and override flag come from the dialog fields. They replace the values the subclass
		// put on the override data.
		overrideData.setName(getModel().name.get());
		overrideData.setOverrideName(getModel().overrideName.get());

		//Create the override data
		final DOOK overrideKey = FacadeCaller.callFacade(getFacadeClass(), "Creating override", new //
		IFacadeCallerProvider<F, DOOK>()
		{

			@Override
			public @NonNull DOOK callFacade(F facade) throws EJBException
			{
				// The parent key is the model's definitionKey, given at model construction, not
				// overrideKey, which is null when creating.
				return createOverride(facade, getModel().definitionKey.get(), getModel().scope.get(), overrideData);
			}
		});

		// A null key means the facade call gave no result. Keep the dialog open.
		if (overrideKey == null)
			return false;

		//refresh() may only be called after createOverride(...) has returned.
		definitionAndOverridesController.refreshDefinitionAndOverridesDTOs(null);

		return true;
	}

	/**
	 * Implementation is the same for all update events.</br>
	 * Same as <code>createOverride()</code> but retrieved OD as function call argument.
	 */
	protected boolean updateOverride()
	{
		//Get modified data to be used as the override data. May be optimised by comparing the current updated data with the data in model.overrideData.
		//Note that the object exist since it is not <code>null</code> on <code>this.initialise()</code>, which is a prereqisite for the editor to work.
		final OD overrideData = getOverrideDataFromModel();
		overrideData.setName(getModel().name.get());
		overrideData.setOverrideName(getModel().overrideName.get());

		//Update the override data
		boolean updated = FacadeCaller.callFacade(getFacadeClass(), "Updating override", new IFacadeCaller<F>()
		{

			@Override
			public void callFacade(F facade) throws EJBException
			{
				// overrideKey is whatever initialise() received. Update mode therefore needs a
				// non-null key passed there.
				updateOverride(facade, getModel().overrideKey.get(), overrideData);
			}
		});
		// False means the facade call did not succeed. Skip the refresh and keep the dialog open.
		if (!updated)
			return false;

		//refresh() may only be called after updateOverride(...) has returned.
		definitionAndOverridesController.refreshDefinitionAndOverridesDTOs();

		return true;
	}

	//MODEL
	protected abstract void setModelFromOverrideData(OD overrideData, boolean isUpdate);

	/**
	 * Called on every OK. The returned object is modified with the name and override flag before
	 * it is sent.
	 */
	protected abstract OD getOverrideDataFromModel();

	//FACADE
	protected abstract Class<F> getFacadeClass();

	//Parent class is always Definition or superordinate Override... i.e. a Key. If it isn't we have a serious problem in lookup of corresponding definition data
	protected abstract @NonNull DOOK createOverride(F facade, @NonNull DOOK parentKey, Scope scope, OD overrideData) throws EJBException;

	protected abstract void updateOverride(F facade, @NonNull DOOK overrideKey, OD overrideData) throws EJBException;
}
