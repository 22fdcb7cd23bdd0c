/*
 * Loads a resolved definition for a typed key through a server facade and feeds its definition
 * data, override data and state into the inherited initialise. initialise edits an existing key in
 * the model's current scope, while initialiseCopy reads another key in a caller-given scope and
 * passes a null key, so the loaded values are not tied to the source definition. Subclasses supply
 * only the facade call that fetches the resolved DTO.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;

public abstract class TypedDefinitionController<M extends TypedDefinitionModel<DOOK, DD, OD>,
		DOOK extends Key<DOOK>,
		DD extends IDefinitionData,
		OD extends IOverrideData<OD>,
		F>
		extends DefinitionController<M, DOOK, DD, OD, F> {

	protected TypedDefinitionController(
			@NonNull DefinitionAndOverridesController<?, ? extends Key<?>, ?, ?, ?> definitionAndOverridesController,
			@NonNull M model) {
		super(definitionAndOverridesController, model);
	}

	/**
	 * The scope is read from the model, so the model's scope must be set before this call; the key
	 * itself is passed on unchanged next to the fetched data.
	 */
	public final void initialise(@NonNull DOOK typedDefinitionKey) {
		ResolvedDTO<DOOK, DD, OD> typedDefinition = this.getResolvedDTO(typedDefinitionKey, this.getModel().scope.get());
		this.initialise(
				typedDefinitionKey,
				typedDefinition.getDefinitionData(),
				typedDefinition.getOverrideData(),
				typedDefinition.getState());
	}

	/**
	 * @param otherTypedDefinitionKey The source definition key to copy from
	 * @param otherTypedOverrideScope The scope key in which instance to copy from
	 */
	public final void initialiseCopy(@NonNull DOOK otherTypedDefinitionKey, Scope otherTypedOverrideScope) {
		ResolvedDTO<DOOK, DD, OD> otherTypedDefinition = this.
				getResolvedDTO(otherTypedDefinitionKey, otherTypedOverrideScope);
		// A null key is passed in place of the source key, so the copy carries the source's data
		// and state but not its identity.
		this.initialise(
				null,
				otherTypedDefinition.getDefinitionData(),
				otherTypedDefinition.getOverrideData(),
				otherTypedDefinition.getState());
	}

	private ResolvedDTO<DOOK, DD, OD> getResolvedDTO(@NonNull final DOOK typedDefinitionKey, final Scope scope) {
		// Wraps the abstract fetch in an IFacadeCallerProvider so FacadeCaller can hand it a
		// facade of the class from getFacadeClass; "Getting resolved" is the description sent
		// along with the call.
		return FacadeCaller.<F, ResolvedDTO<DOOK, DD, OD>> callFacade(
				this.getFacadeClass(),
				"Getting resolved",
				new IFacadeCallerProvider<F, ResolvedDTO<DOOK, DD, OD>>() {
					@Override
					public ResolvedDTO<DOOK, DD, OD> callFacade(F facade) throws EJBException {
						return TypedDefinitionController.this.getResolvedDTO(facade, typedDefinitionKey, scope);
					}
				});
	}
	
	/**
	 * Subclass hook that does the actual lookup on the given facade for the key and scope; it may
	 * throw EJBException.
	 */
	protected abstract ResolvedDTO<DOOK, DD, OD> getResolvedDTO(F facade, @NonNull final DOOK typedDefinitionKey, Scope scope)
			throws EJBException; 

}
