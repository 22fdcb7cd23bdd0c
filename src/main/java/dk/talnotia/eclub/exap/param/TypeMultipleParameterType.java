/*
 * Base for parameters whose value is a list picked from a fixed set of Type values. A subclass
 * supplies getPossibleValues, and getType offers those values in a multi-select with the given
 * default. The executor and the empty property list are final, so they are the same for every
 * subclass.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.exap.param.postgresql.TypeMultipleParameterExecutorPostgres;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class TypeMultipleParameterType<T extends Type<T>> extends BaseParameterType<List<T>> {
   protected abstract List<T> getPossibleValues();

   public final ParameterExecutor<List<T>> getExecutor() {
      return new TypeMultipleParameterExecutorPostgres();
   }

   public PropertyType<List<T>> getType(PropertyConfiguration configuration, List<T> defaultValue) {
      // getPossibleValues is called each time a property type is built, so the choices reflect
      // whatever the subclass returns at that moment.
      return new SelectTypeMultiplePropertyType(this.getPossibleValues(), defaultValue);
   }

   public final Collection<? extends Property<?>> getProperties() {
      return Collections.emptyList();
   }
}
