/*
 * A combo box of sales tax configurations for a chosen scope, always headed by a translated "none"
 * entry that carries null data. setScope rebuilds the list and selects that first entry, so
 * getSelectedVATType returns null until the user picks a real configuration.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.SalesTaxConfigurationDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class SalesTaxConfigurationCombo extends ClubLeadCombo implements AttributeStringConstants {

	public SalesTaxConfigurationCombo(Composite composite) {
		super(composite);
	}
	
	public SalesTaxConfigurationDTO getSelectedVATType(){
		return (SalesTaxConfigurationDTO)getSelectionData();
	}
	
	public void setScope(Scope scope){
		removeAll();
		add(ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), null);
		// Blocking server call that returns configurations defined on the given scope or on scopes
		// above it; each becomes one entry showing its name, in the order the collection yields
		// them.
		Collection<SalesTaxConfigurationDTO>vatTypeDTOs = FacadeClient.blocking(BaseFacade.class).fetchSalesTaxConfigurationForScopeOrHigher(scope);
		for(SalesTaxConfigurationDTO dto : vatTypeDTOs){
			add(dto.getName(),dto);
		}
		select(0);
	}
	
}
