/*
 * Holds the form state for an access product definition, adding only a single-use flag to the
 * shared product fields.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.server.product.AccessProductDefinitionData;
import com.dorviren.clublead.server.product.AccessProductOverrideData;
import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.scope.Scope;

public final class AccessProductDefinitionModel
      extends BaseProductDefinitionModel<AccessProductKey, AccessProductDefinitionData, AccessProductOverrideData> {

   /**
    * Defaults to true, so a new product starts as single use; the controller applies the same
    * default when loaded data has no value.
    */
   public final BooleanField singleUse = new BooleanField(true);

   AccessProductDefinitionModel(final ViewMode viewMode, final Scope scope) {

      super(viewMode, scope);
   }
}
