package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.util.TimeSetting;

/**
 * The type definition of a clipcard.
 */
public interface ClipcardType extends KeyedEntity<FederatedIntegerKey> {
	
	/**
	 * Kind of clipcard, as opposed to getTypeKey, which identifies the type.
	 */
	ClipcardTypeType getType();
	
	ClipcardTypeKey getTypeKey();
	
	/**
	 * The product this type is attached to.
	 * @return Product
	 */
	Product getProduct();
	
	/**
	 * The DTO for use with federation.
	 * @return Clipcard product DTO
	 */
	LocalClipcardProductInterface getDTO();
	
	/**
	 * Update the clipcard product with new information.
	 * @param dto Clipcard product DTO
	 */
	void update(LocalClipcardProductInterface dto);

	
	/**
	 * The optional validity period of the clipcard.
	 * @return TimeSetting
	 */
	Optional<TimeSetting> getValidity();
	
	/**
	 * The number of clips this type of ClipCard contains.
	 * @return Number of clips
	 */
	int getClips();
	
	/**
	 * @return IClientStatus
	 */
	IClientStatus getClientStatus();

	/**
	 * The buyout fee product.
	 * @return Product
	 */
	Product getBuyoutFeeProduct();
	
	/**
	 * The contract template of this clipcard type.
	 * 
	 * @return Contract template
	 */
	Template getContractTemplate();

	/**
	 * Absent when no usage commission is defined for this type.
	 */
	Optional<Integer> getClipcardUsageCommission();
	
	Integer getAssignedStaffGroup();
	void setAssignedStaffGroup(Integer gymStaffGroupID);
	
	/**
	 * Absent when this type sets no buyout fee percentage.
	 */
	Optional<Integer> getBuyoutFeePercentageOverride();
	/**
	 * Absent when clips are not sold in packs of a fixed size.
	 */
	Optional<PackSize> getClipsPackSize();
}
