/*
 * Lists the kinds of cash register, each bound to the state a newly created register of that kind
 * starts in: POS closed, web and vending open.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.base.Localizable;

public enum CashRegisterType implements Localizable {
    POS(CashRegisterState.CLOSED),
    WEB(CashRegisterState.OPEN),
    VENDING(CashRegisterState.OPEN),
    ;

    private final CashRegisterState createState;
    
    

    private CashRegisterType(CashRegisterState createState) {
        this.createState = createState;
    }

    @Override
    public String getResourceKeyName() {
        // Yields keys such as CashRegisterType.WEB, built from the simple class name and the
        // constant.
        return this.getClass().getSimpleName() + "." + name();
    }
    
    public CashRegisterState getCreateState() {
        return createState;
    }

}
