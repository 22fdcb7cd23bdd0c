package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

/**
 * Status for an advance notice.
 *
 * 
 */
public enum AdvanceNoticeStatus implements Localizable {
    
    /**
     * Created when advance notice is created in the GL.   
     */
    CREATED,

    /**
     * Cancelled when advance notice is cancelled from the GL.   
     */
    CANCELLED,
    
    /**
     * Sent to an EB as part of the advance notice file communication with the EB.  
     */
    SENT;
    
    /**
     * The key is class name plus constant, for example "AdvanceNoticeStatus.SENT". Renaming a
     * constant requires updating the bundle.
     */
    @Override
    public String getResourceKeyName(){
        return getClass().getSimpleName() + "." + name();
    }
}
