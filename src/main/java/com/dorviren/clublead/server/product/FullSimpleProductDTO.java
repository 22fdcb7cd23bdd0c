/*
 * Holds a simple product's definition together with its scope overrides, and answers product group
 * questions for one scope. Each query resolves the product at the given scope, then prefers the
 * override data's value and falls back to the definition data's value.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.product.SimpleProductKey;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import org.eclipse.jdt.annotation.NonNull;

public class FullSimpleProductDTO extends DefinitionAndOverridesDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> {

	public FullSimpleProductDTO(
			@NonNull final SimpleProductKey definitionKey,
			@NonNull final DefinitionState state,
			final ScopeList definitionAvailability,
			@NonNull final SimpleProductDefinitionData definitionData) {
		super(definitionKey, state, definitionAvailability, definitionData);
	}

	public ImmutableList<Integer> getProductGroupIds(Scope scope) {
		ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> resolved = getResolved(scope);
		
		SimpleProductOverrideData overrideData = resolved.getOverrideData();
		// An empty override list is treated as "not overridden", so an override can never clear
		// the definition's groups. For example, override [] with definition [3, 7] yields [3, 7].
		if (overrideData == null || overrideData.getProductGroupIds().isEmpty()) {
			return resolved.getDefinitionData().getProductGroupIds();
		} else {
			return overrideData.getProductGroupIds();
		}
	}

	public int getPrimaryProductGroupId(Scope scope) {
		ResolvedDTO<SimpleProductKey, SimpleProductDefinitionData, SimpleProductOverrideData> resolved = getResolved(scope);
		
		SimpleProductOverrideData overrideData = resolved.getOverrideData();
		// An absent Optional in the override means the definition's primary group applies. A
		// present value wins even when the definition's value differs.
		if (overrideData == null || !overrideData.getPrimaryProductGroupId().isPresent()) {
			return resolved.getDefinitionData().getPrimaryProductGroupId();
		} else {
			return overrideData.getPrimaryProductGroupId().get();
		}
	}
	
}
