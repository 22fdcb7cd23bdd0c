/*
 * Bundles the scope, definition data and override data needed to create an add-on product
 * definition, passing all three non-null values unchanged to DefinitionCreateDTO.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.base.scope.DefinitionCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

public class AddOnProductDefinitionCreateDTO extends DefinitionCreateDTO<AddOnProductDefinitionData, AddOnProductOverrideData> {
  public AddOnProductDefinitionCreateDTO(@NonNull Scope scope, @NonNull AddOnProductDefinitionData definitionData,
      @NonNull AddOnProductOverrideData overrideData) {
    super(scope, definitionData, overrideData);
  }
}
