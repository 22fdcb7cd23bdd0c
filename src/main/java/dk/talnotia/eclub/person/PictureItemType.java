/*
 * Picture item kinds whose resource key joins the enum's simple class name and the constant, e.g.
 * PictureItemType.ATTEND.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Localizable;

public enum PictureItemType implements Localizable {
    
    ATTEND, CHECKIN;
    
    @Override
    public String getResourceKeyName() {
        
        return getDeclaringClass().getSimpleName() + "." + this.name();
        
    }
}
