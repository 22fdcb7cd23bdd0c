package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.tabular.TabularRow;

/**
 * Property values of a data import or export step, where a row of the data may override the
 * configured value of a property.
 *
 * @deprecated kept for the tabular steps that still read overridable values; new steps read their
 *             configuration directly
 */
@Deprecated
public interface DataPropertyConfiguration
{
    /**
     * @return the value the row gives the property when it gives one, otherwise the configured value
     *         (or the property type's default when none is configured)
     */
    <T> T getOverridablePropertyValue( TabularRow row, Property<T> property );
}
