/*
 * Single-value counterpart of the multi-select base. A subclass lists the possible Type values,
 * and getType wraps them in a single-select property type with the given default. The final
 * executor and the empty property list are the same for every subclass.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.exap.param.postgresql.TypeSingleParameterExecutorPostgres;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class TypeSingleParameterType<T extends Type<T>> extends BaseParameterType<T> {
   protected abstract List<T> getPossibleValues();

   public final ParameterExecutor<T> getExecutor() {
      return new TypeSingleParameterExecutorPostgres();
   }

   public PropertyType<T> getType(PropertyConfiguration configuration, T defaultValue) {
      // The true and false flags are fixed here, so a subclass can change only the choices offered
      // and the default passed in.
      return new SelectTypeSinglePropertyType(this.getPossibleValues(), defaultValue, true, false);
   }

   public final Collection<? extends Property<?>> getProperties() {
      return Collections.emptyList();
   }
}
