/*
 * Turns register entries into product interfaces by calling getProduct with the load options fixed
 * at construction. One factory therefore applies the same options to every entry it converts.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.DTOFactory;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

public class MasterProductInterfaceFactory implements DTOFactory<MasterProductRegister, MasterProductInterface> {
    private final MasterProductLoadOptions loadOptions;

    public MasterProductInterfaceFactory(MasterProductLoadOptions loadOptions) {
        super();
        this.loadOptions = loadOptions;
    }

    @Override
    public MasterProductInterface get(MasterProductRegister prod) {
        return prod.getProduct(loadOptions);
    }
}
