/*
 * Defines a parameter holding a list of strings drawn from the global product list, limited to
 * subscription add-on products. It has no configurable properties. getType ignores the
 * configuration, and a PostgreSQL executor handles the list.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.privilege.sanction.GlobalProductListPropertyType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.exap.param.postgresql.SubscriptionAddonTypeParameterExecutorPostgres;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SubscriptionAddonParameterType extends BaseParameterType<List<String>> {
   public String getId() {
      return "SUBSCRIPTION_ADDON";
   }

   public String getResourceKeyName() {
      return "ParameterType.SubscriptionAddon";
   }

   public Collection<? extends Property<?>> getProperties() {
      return Collections.emptyList();
   }

   public ParameterExecutor<List<String>> getExecutor() {
      return new SubscriptionAddonTypeParameterExecutorPostgres();
   }

   public PropertyType<List<String>> getType(PropertyConfiguration configuration, List<String> defaultValue) {
      // The product type and both Boolean.FALSE flags are fixed here, so every instance behaves
      // the same whatever configuration is passed in.
      return new GlobalProductListPropertyType(ProductType.SUBSCRIPTION_ADDON, defaultValue, Boolean.FALSE, Boolean.FALSE);
   }
}
