package com.dorviren.server.scope;

import java.io.Serializable;

/**
 * Contains data for overriding in both client and server code
 */
public interface IOverrideData<OD extends IOverrideData<OD>> extends Serializable, Cloneable {

    /** Returns a deep clone of this instance */
    public IOverrideData<OD> clone() throws CloneNotSupportedException;
    
    /** Override this object with another */
    public void overrideWith(OD other);
    
    public String getName();

    public void setName(String name);
    
    /**
     * This is the flag, separate from the name returned by getName.
     */
    public boolean getOverrideName();
    
    /**
     * Sets the same flag that getOverrideName reads.
     */
    public void setOverrideName(boolean overrideName);
    
}
