/*
 * Holds form state for an access product override, passing the view mode, definition key and scope
 * to the shared base model.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessProductOverrideModel extends BaseProductOverrideModel<AccessProductKey, AccessProductOverrideData> {

   @SuppressWarnings("unused")
   private static final Logger log = LoggerFactory.getLogger(AccessProductOverrideModel.class);

   AccessProductOverrideModel(final ViewMode viewMode, final @NonNull AccessProductKey accessProductDefinitionKey,
         final Scope scope) {

      // Adds no fields; price, scheduled prices and the override-price flag come from the base
      // model.
      super(viewMode, accessProductDefinitionKey, scope);
   }
}
