package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Handles interaction between the controller and the model for the add/edit definition dialog.</br>
 * <code>initialise(Key<?>, IDefinitionData, IOverrideData, DefinitionState)</code> should be called together with <code>open()</code> to initialise the model.
 *
 *@param <M>Model associated with the controller.
 *@param <DOOK>Definition/Override key. Contains the scope information (e.g. TenantKey, ClubKey, CompanyKey) and the override type, i.e. if the override <code>DOOK</code> is associated to is a definition or an override for a definition (override key).
 *@param <DD>DefinitionData. Contains definition properties.
 *@param <OD>OverrideData. Contains override properties.
 *@param <F>The facade class to be used for creating and updating the definition and override property values for a specific entity (e.g. CompanyHome, ClubHome, CompanyRights etc.).
 */
//We do not want a location retrieved object to persist outside the controller/model/view scope.
//As such we let the controller retrieve all information from the location specific facade object, and isolate generification within this class.
public abstract class DefinitionController<M extends DefinitionModel<DOOK, DD, OD>, DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>, F>
	extends BaseDialogController<M>
{

	/**
	 * The list controller that is refreshed after a successful create or update, so it shows what
	 * was just saved.
	 */
	private final @NonNull DefinitionAndOverridesController<?, ? extends Key<?>, ?, ?, ?> definitionAndOverridesController;

	protected DefinitionController(@NonNull DefinitionAndOverridesController<?, ? extends Key<?>, ?, ?, ?> definitionAndOverridesController,
									@NonNull M model)
	{
		super(model);

		this.definitionAndOverridesController = definitionAndOverridesController;
	}

	/**
	 * Initialises the model.</br>
	 * Required that <code>initialise(...)</code> is called together with <code>open()</code> on the controller.
	 *
	 * @param definitionKey Should be <code>null</code> if (new) definition creation is intended, and not <code>null</code> if updating an existing definition is intended.
	 * @param definitionData The data to use as the basis for the definition model. May not be <code>null</code>.
	 * @param overrideData The data to use as the basis for the override model. May not be <code>null</code>.
	 */
	protected final void initialise(@Nullable DOOK definitionKey, @NonNull DD definitionData, @NonNull OD overrideData, @NonNull DefinitionState definitionState)
	{
		//Parameter check
		Util.checkAgainstNull(definitionData, "definitionData");
		Util.checkAgainstNull(overrideData, "overrideData");

		//Set definition key
		getModel().definitionKey.set(definitionKey);

		//Set definition state
		getModel().definitionState.set(definitionState);

		//Set name
		getModel().name.set(overrideData.getName());

		//Set the definition data
		setModelFromDefinitionData(definitionData);

		//Set the override data
		setModelFromOverrideData(overrideData);

		//Set model status
		resetModelStatus();
	}

	/**
	 * Create or update is chosen from the view mode, not from whether definitionKey is null. The
	 * dialog closes only when the facade call succeeded. Otherwise it stays open with the user's
	 * input intact.
	 */
	final void actionOK()
	{
		if (getModel().viewModeNew.get().isCreating())
		{
			if (createDefinition())
				close();
		}
		else
		{
			if (updateDefinition())
				close();
		}
	}

	final void actionCancel()
	{
		cancel();
	}

	/**
	 * Implementation is the same for all update events.</br>
	 * Same as <code>updateDefinition()</code> but retrieved OD and DD as function call arguments.
	 */
	private boolean createDefinition()
	{
		//Get modified data to be used as the definition data. May be optimised by comparing the current updated data with the data in the model.
		//Note that the object exist since it is not <code>null</code> on <code>this.initialise()</code>, which is a prereqisite for the editor to work.
		final OD overrideData = getOverrideDataFromModel();

		// This must come after getOverrideDataFromModel(). The name typed in the dialog then
		// replaces whatever name the subclass put on the override data.
		overrideData.setName(getModel().name.get());

		//Create the definition data
		final DOOK definitionKey = FacadeCaller.callFacade(getFacadeClass(), "Creating definition", new IFacadeCallerProvider<F, DOOK>()
		{

			@Override
			public @NonNull DOOK callFacade(F facade) throws EJBException
			{
				// The scope comes from the model, where it was fixed when the model was
				// constructed.
				return createDefinition(	facade,
											getModel().scope.get(),
											getDefinitionDataFromModel(),
											overrideData);
			}
		});

		// A null key means the facade call gave no result. Return false so the dialog stays open
		// and nothing is refreshed.
		if (definitionKey == null)
			return false;

		//refresh() may only be called after createDefinition(...) has returned.
		definitionAndOverridesController.refreshDefinitionAndOverridesDTOs(Arrays.asList(definitionKey));

		// Only the newly created key is handed to the refresh.
		return true;
	}

	/**
	 * Implementation is the same for all update events.</br>
	 * Same as <code>createDefinition()</code> but retrieved OD and DD as function call arguments.
	 */
	private boolean updateDefinition()
	{
		//Get modified data to be used as the definition data. May be optimised by comparing the current updated data with the data in the model.
		//Note that the object exist since it is not <code>null</code> on <code>this.initialise()</code>, which is a prereqisite for the editor to work.
		final OD overrideData = getOverrideDataFromModel();

		// Same ordering as in createDefinition(): the dialog's name wins over the subclass's
		// value.
		overrideData.setName(getModel().name.get());

		//Update the definition data
		boolean updated = FacadeCaller.callFacade(getFacadeClass(), "Updating definition", new //
		IFacadeCaller<F>()
		{

			@Override
			public void callFacade(F facade) throws EJBException
			{
				// In update mode the model's definitionKey must have been set to a non-null key by
				// initialise(). The abstract method declares it @NonNull.
				updateDefinition(facade, getModel().definitionKey.get(), getDefinitionDataFromModel(), overrideData);
			}
		});

		// False means the facade call did not succeed. Keep the dialog open and skip the refresh.
		if (!updated)
			return false;

		//refresh() may only be called after updateDefinition(...) has returned.
		definitionAndOverridesController.refreshDefinitionAndOverridesDTOs();

		return true;
	}

	//MODEL
	protected abstract void setModelFromDefinitionData(@NonNull DD definitionData);

	protected abstract @NonNull DD getDefinitionDataFromModel();

	protected abstract void setModelFromOverrideData(@NonNull OD overrideData);

	protected abstract @NonNull OD getOverrideDataFromModel();

	//FACADE
	protected abstract @NonNull Class<F> getFacadeClass();

	/**
	 * Must return the key of the new definition. A null from here is treated by actionOK() as a
	 * failure and keeps the dialog open.
	 */
	protected abstract @NonNull DOOK createDefinition(	@NonNull F facade,
														@NonNull Scope scope,
														@NonNull DD definitionData,
														@NonNull OD overrideData)
		throws EJBException;

	/**
	 * Receives the key stored by initialise(). Subclasses must not expect it to be null.
	 */
	protected abstract void updateDefinition(@NonNull F facade, @NonNull DOOK definitionKey, @NonNull DD definitionData, @NonNull OD overrideData)
		throws EJBException;
}
