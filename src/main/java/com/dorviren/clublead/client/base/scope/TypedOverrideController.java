/*
 * Loads the override data for the model's definition key and scope through a server facade and
 * hands it, with the caller's override key, to the inherited initialise. Subclasses implement only
 * the facade lookup.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;

public abstract class TypedOverrideController<M extends TypedOverrideModel<DOOK, OD>,
		DOOK extends Key<DOOK>,
		OD extends IOverrideData<OD>,
		F>
		extends OverrideController<M, DOOK, OD, F> {

	protected TypedOverrideController(DefinitionAndOverridesController<?, ?, ?, ?, ?> definitionAndOverridesController,
			M model) {
		super(definitionAndOverridesController, model);
	}

	/**
	 * The model's definitionKey and scope must be set first; the argument key is not used in the
	 * lookup and is only passed on with the fetched override data.
	 */
	public final void initialise(DOOK typedOverrideKey) {
		ResolvedDTO<?, ?, OD> typedDefinition = this.getResolvedDTO(this.getModel().definitionKey.get(),
				this.getModel().scope.get());
		this.initialise(
				typedOverrideKey,
				typedDefinition.getOverrideData());
	}

	/**
	 * Wraps the abstract fetch in a provider so FacadeCaller supplies a facade of getFacadeClass;
	 * only the override data of the result is used, so its other type arguments stay wildcards.
	 */
	private ResolvedDTO<?, ?, OD> getResolvedDTO(@NonNull final DOOK typedDefinitionKey, final Scope scope) {
		return FacadeCaller.<F, ResolvedDTO<?, ?, OD>> callFacade(
				this.getFacadeClass(),
				"Getting resolved",
				new IFacadeCallerProvider<F, ResolvedDTO<?, ?, OD>>() {
					@Override
					public ResolvedDTO<?, ?, OD> callFacade(F facade) throws EJBException {
						return TypedOverrideController.this.getResolvedDTO(facade, typedDefinitionKey, scope);
					}
				});
	}
	
	protected abstract ResolvedDTO<?, ?, OD> getResolvedDTO(F facade, @NonNull final DOOK typedDefinitionKey, Scope scope)
			throws EJBException; 

}
