package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.props.PropertyValueConverter;

import java.io.Serializable;

/**
 * Implementations are found through ServiceLoader in ChangeLogController and picked by
 * getServiceName(). Every name must be unique, because the first match is returned.
 */
public interface ChangeLogService<PK, SK, V> extends Serializable {

    /**
     * Returns the name of the service
     * 
     * @return the name of the service
     */
    public String getServiceName();

    /**
     * Decides whether this source is interested in a given primary key
     * 
     * @param primaryKey
     *            the primary key to test
     * @return <code>true</code> if the primary key is interesting, <code>false</code> otherwise
     */
    public boolean shouldLog(final PK primaryKey);

    /**
     * Returns a converter to convert between key value and string representation
     * 
     * @return a converter to convert between key value and string representation
     */
    public KeyConverter<PK> getPrimaryKeyConverter();

    /**
     * Returns a converter to convert between key value and string representation
     * 
     * @return a converter to convert between key value and string representation
     */
    public KeyConverter<SK> getSecondaryKeyConverter();

    /**
     * Returns an object able to give a set of primary keys
     * 
     * @return an object able to give a set of primary keys
     */
    public KeyFactory<PK> getPrimaryKeyFactory();

    /**
     * Returns a converter for converting property values to strings and vice versa
     * 
     * @return a converter for converting property values
     */
    public PropertyValueConverter<V> getValueConverter();

    /**
     * Returns an object to help print a certain value
     * 
     * @return an object to help print a certain value
     */
    public ValuePrinter<PK, SK, V> getValuePrinter();
}
