/*
 * Combo box listing the VAT types that the general ledger facade returns for a scope, headed by a
 * localized "none" entry. setScope rebuilds the whole list on each call: it clears the entries,
 * adds the none entry with null data, appends one entry per VAT type, and then selects the first
 * entry. getSelectedVATType casts the selection's data to MasterVATTypeDTO.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * A combo box with values from MasterVATType
 */
public class VATTypeCombo extends ClubLeadCombo implements AttributeStringConstants {


    /**
     * Constructor
     *
     * @param composite the parent control
     */
    public VATTypeCombo(Composite composite) {
        super(composite);
    }


    /**
     * Get the selected MasterVATTypeDTO
     *
     * @return the selected <code>MasterVATTypeDTO</code>
     */
    public MasterVATTypeDTO getSelectedVATType() {
        return (MasterVATTypeDTO) getSelectionData();
    }

    /**
     * Add values to the combo.
     * @param scope the scope
     */
    public void setScope(Scope scope) {
        removeAll();
        add(ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null);

        GeneralLedgerFacade facade = FacadeFactory.getFacade(GeneralLedgerFacade.class);

        try {
            Collection<MasterVATTypeDTO> vatTypeDTOs = facade.getVATTypesForScope(scope);
            for (MasterVATTypeDTO masterVATTypeDTO : vatTypeDTOs) {
                // Each VAT type is displayed by its global id and carries the DTO as its data.
                add(masterVATTypeDTO.getGlobalId(), masterVATTypeDTO);
            }
        } catch (EJBException e) {
            // After a failure the entries added so far remain, and the none entry is always among
            // them, so the combo stays usable.
            log.error(e.toString(), e);
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // Releasing in finally returns the facade even when the lookup throws.
            FacadeFactory.releaseFacade(facade);
        }
        // Index 0 is always the none entry, so each rebuild starts with no VAT type chosen.
        select(0);
    }
}
