/*
 * Gives data models property change notification by delegating to one PropertyChangeSupport per
 * model; subclasses call firePropertyChange from their setters, and listeners register for all
 * properties or for named ones.
 */
package dk.talnotia.eclub.base;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

/**
 * Base of the data models that tell listeners when their properties change.
 */
public abstract class BaseDataModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Created with the model as event source, so every event's getSource() is the model; being
     * final, the one instance holds all of the model's listeners for its whole life.
     */
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport( this );

    public void addPropertyChangeListener( PropertyChangeListener listener )
    {
        this.changeSupport.addPropertyChangeListener( listener );
    }

    public void addPropertyChangeListener( String propertyName, PropertyChangeListener listener )
    {
        this.changeSupport.addPropertyChangeListener( propertyName, listener );
    }

    /**
     * Tells the listener of changes of each of the named properties.
     */
    public void addPropertyChangeListener( PropertyChangeListener listener, String... propertyNames )
    {
        // An empty list of names registers nothing; a listener added for several names is notified
        // once for each changed property it was added for.
        for ( String propertyName : propertyNames )
        {
            this.changeSupport.addPropertyChangeListener( propertyName, listener );
        }
    }

    public void removePropertyChangeListener( PropertyChangeListener listener )
    {
        this.changeSupport.removePropertyChangeListener( listener );
    }

    public void removePropertyChangeListener( String propertyName, PropertyChangeListener listener )
    {
        this.changeSupport.removePropertyChangeListener( propertyName, listener );
    }

    /**
     * Tells the listeners of the property that it changed; nothing is told when the values are
     * equal.
     */
    protected void firePropertyChange( String propertyName, Object oldValue, Object newValue )
    {
        // PropertyChangeSupport skips the event only when old and new values are equal and
        // non-null; two nulls still fire.
        this.changeSupport.firePropertyChange( propertyName, oldValue, newValue );
    }
}
