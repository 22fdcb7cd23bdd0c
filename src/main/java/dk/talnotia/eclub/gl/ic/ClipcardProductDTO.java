/*
 * Adds clipcard settings to an add-on product: the clipcard type, an optional validity period, the
 * clip count, an optional buyout fee product, the usage commission, the buyout fee percentage and
 * the clips pack size. One object serves as both the local and the master clipcard view. Every
 * constructor leaves the product type set to CLIPCARD, and validate() rejects any other type. The
 * copy constructor reads every clipcard setting from any ClipcardProductInterface. equals and
 * hashCode extend the superclass versions with the clipcard fields except the buyout percentage,
 * and toSimpleProductDTO flattens the product into a SimpleProductDTO.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.SellingPoints;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.ClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.io.Serializable;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A clipcard product. It is possible to define how many clips a clipcard contains.
 */
public class ClipcardProductDTO extends SubscriptionAddOnProductDTO implements LocalClipcardProductInterface, MasterClipcardProductInterface,
		Serializable, Cloneable {

	private static final long serialVersionUID = 3052653915617126263L;
	
	private static final Logger log = LoggerFactory.getLogger(ClipcardProductDTO.class);


	/**
	 * Defaults to STANDARD. Only the copy constructor and setType change it.
	 */
	private ClipcardTypeType type = ClipcardTypeType.STANDARD;


	/**
	 * Optional validity period of the clipcard.
	 */
	protected Optional<TimeSetting> validity;

	/**
	 * The number of clips the clip card gets if bought.
	 */
	protected int numberOfClips;

	/**
	 * Optional buyout fee product.
	 */
	protected ProductDTO buyoutFeeProduct;
	
	/**
	 * These three start as Optional.absent() rather than null, so their getters return an Optional
	 * on a freshly built instance.
	 */
	private Optional<Integer> clipcardUsageCommission = Optional.absent();

	private Optional<Integer> buyoutPercentage = Optional.absent();
	
	private Optional<PackSize> clipsPackSize = Optional.absent();
	
	/* ************************************************************************
	 * Constructors / Public Methods
	 * ***********************************************************************/
	
	/**
	 * @param localProductKey The federated integer key of the product
	 * @param name Name of the product
	 */
	public ClipcardProductDTO(final FederatedIntegerKey localProductKey, final String name) {
		super(localProductKey, name);
		// Forcing the type here is what lets validate() pass for a product built from a key and a
		// name.
		setProductType(ProductType.CLIPCARD);
	}
	
	/**
	 * @param globalId Global identifier of the product
	 * @param name Name of the product
	 */
	public ClipcardProductDTO(final String globalId, final String name) {
		super(globalId, name);
		setProductType(ProductType.CLIPCARD);
	}
	
	/**
	 * @param dto Local product to copy
	 */
	public ClipcardProductDTO(final LocalProductInterface dto) {
		super(dto);
		// Copying a generic local or master product keeps its base data and retypes it as
		// CLIPCARD. The clipcard settings stay at their field defaults, for example numberOfClips
		// 0 and type STANDARD.
		if(dto.getProductType() != ProductType.CLIPCARD)
			setProductType(ProductType.CLIPCARD);
	}

	public ClipcardProductDTO(final MasterProductInterface dto) {
		super(dto);
		if(dto.getProductType() != ProductType.CLIPCARD)
			setProductType(ProductType.CLIPCARD);
	}
	
	public ClipcardProductDTO() {
		setProductType(ProductType.CLIPCARD);
	}
	
	/**
	 * Copies an existing clipcard product.
	 * @param product Existing clipcard product
	 */
	public ClipcardProductDTO(final ClipcardProductInterface product) {
		super(product);
		this.type = product.getType();
		this.validity = product.getValidity();
		this.numberOfClips = product.getNumberOfClips();
		// Assigned directly, so the SERVICE check in setBuyoutFeeProduct does not run for copied
		// products.
		if(product.getBuyoutFeeProduct() != null)
			this.buyoutFeeProduct = product.getBuyoutFeeProduct();
		
		// The contract template and both commission values go through the setters, so any subclass
		// override of those setters is applied during the copy.
		setUseContractTemplate(product.isUseContractTemplate());
		setContractTemplate(product.getContractTemplate());
		setClipcardUsageCommission(product.getClipcardUsageCommission());
		setBuyoutFeePercentage(product.getBuyoutFeePercentage());
		clipsPackSize = product.getClipsPackSize();
	}
	
	@Override
	public ClipcardTypeType getType() {
		return type;
	}

	@Override
	public void setType(ClipcardTypeType type) {
		this.type = type;
	}

	public int getNumberOfClips() {
		return numberOfClips;
	}

	public void setNumberOfClips(int numberOfClips) {
		this.numberOfClips = numberOfClips;
	}
	
	@Override
	public Optional<TimeSetting> getValidity() {
		return validity;
	}

	public void setValidity(Optional<TimeSetting> validity) {
		this.validity = validity;
	}

	public ProductDTO getBuyoutFeeProduct() {
		return buyoutFeeProduct;
	}

	public void setBuyoutFeeProduct(ProductDTO product) {
		// Null is allowed and clears the buyout fee. A non-null product must be of type SERVICE,
		// so passing a CLIPCARD product throws IllegalArgumentException and leaves the old value
		// in place.
		if (product != null && product.getProductType() != ProductType.SERVICE) {
			throw new IllegalArgumentException("The buyout fee product should be of type SERVICE");
		}
		this.buyoutFeeProduct = product;
	}
	
	/**
	 * Only delegates to the superclass setter.
	 */
	public void setContractTemplate(TemplateTO contractTemplate) {
		super.setContractTemplate(contractTemplate);
	}
	
	public Object clone() {
		return super.clone();
	}

	
	/* ************************************************************************
	 * Overrides
	 * ***********************************************************************/
	
	@Override
	public int hashCode() {
		// Adds the superclass hash to a hash of the same clipcard fields that equals compares, so
		// objects that are equal get equal hashes.
		return super.hashCode() + Objects.hash(type, validity, numberOfClips, buyoutFeeProduct, clipcardUsageCommission, clipsPackSize);
	}
	
	@Override
	public boolean equals(Object o) {
		if(o == this) return true;
		// instanceof is false for null, so a null argument also takes this branch.
		if(o instanceof ClipcardProductDTO == false) {
			log.debug("Was not a ClipcardProductDTO");
			return false;
		}
		
		ClipcardProductDTO dto = (ClipcardProductDTO)o;
		// The inherited fields are checked first, and the clipcard fields are compared only if
		// those match.
		if(super.equals(dto) == false)
			return false;
		
		if(Objects.equals(type, dto.type) == false)
			return false;
		if(Objects.equals(validity, dto.validity) == false)
			return false;
		if(numberOfClips != dto.numberOfClips)
			return false;
		if(Objects.equals(buyoutFeeProduct, dto.buyoutFeeProduct) == false)
			return false;
		if(Objects.equals(clipcardUsageCommission, dto.clipcardUsageCommission) == false)
			return false;
		if(Objects.equals(clipsPackSize, dto.clipsPackSize) == false)
			return false;
		return true;
	}
	
	@Override
	public void validate() {
		super.validate();
		// Catches a product whose type was changed through setProductType after construction.
		if(getProductType() != ProductType.CLIPCARD)
			throw new IllegalStateException("The type of the product should be PT_CLIPCARD (see ProductITO)");
	}
	
	public static ClipcardProductDTO getDefaultTestInstance() {
		// The same string serves as the global id and the name. The product key, the clip count
		// (10) and the validity are then set explicitly.
		ClipcardProductDTO clipcardProductDTO = new ClipcardProductDTO("Test clipcard", "Test clipcard");
		clipcardProductDTO.setProductKey(TestDataConstants.CLIPCARD_TYPE_ID);
		clipcardProductDTO.setNumberOfClips(10);
		clipcardProductDTO.setValidity(Optional.of(new TimeSetting(TestDataConstants.TIME_SPAN, TimeSettingRoundType.NONE.createTimeSettingRound())));
		SellingPoints productSellingPoints = SellingPoints.of("Free protein bar every week.;Guest allowed once every week at no extra cost.");
		WebSalesDescription productSales = new WebSalesDescription.Builder().setWebname("Product Webname XYZ").setDescription("Workout 24/7.")
				.setSellingPoints(productSellingPoints).setRank(100).build();
		// fromNullable wraps the built description. The builder's result here is never null, so
		// the Optional is present.
		clipcardProductDTO.setWebSalesDescription(Optional.fromNullable(productSales));
		return clipcardProductDTO;
	}

	@Override
	public void setClipcardUsageCommission(Optional<Integer> clipcardUsageCommission) {
		this.clipcardUsageCommission = clipcardUsageCommission;
	}

	@Override
	public Optional<Integer> getClipcardUsageCommission() {
		return clipcardUsageCommission;
	}

	@Override
	public void setBuyoutFeePercentage(Optional<Integer> buyoutPercentage) {
		this.buyoutPercentage = buyoutPercentage;
	}

	@Override
	public Optional<Integer> getBuyoutFeePercentage() {
		return this.buyoutPercentage;
	}

	public Optional<PackSize> getClipsPackSize() {
		return clipsPackSize;
	}

	public void setClipsPackSize(Optional<PackSize> clipsPackSize) {
		// Null is rejected with a NullPointerException. Pass Optional.absent() to clear the pack
		// size.
		this.clipsPackSize = Preconditions.checkNotNull(clipsPackSize);
	}
	
	
	/**
	 * Flattens the product into a SimpleProductDTO. Only the inherited product data is passed
	 * along, so the clip count, validity and other clipcard settings are not carried over. An
	 * absent flat rate commission becomes null.
	 */
	public SimpleProductDTO toSimpleProductDTO() {
		return new SimpleProductDTO(
				getProductKey(),
				getName(),
				getGlobalId(),
				getProductGroupKeys(),
				getPrice(),
				getMinPrice(),
				getCostPrice(),
				isPurchaseRequiresPrivilege(),
				getProductType(),
				getExternalId(),
				getSalesCommission(),
				getSalesUnits(),
				getPeriodCommission(),
				getFlatRateCommission().orNull(),
				getCommissionable()
		);
	}
	
	@Override
	public String toString() {
		// The string also lists the buyout percentage, even though equals and hashCode do not use
		// it.
		return MoreObjects.toStringHelper(this)
				.add("super", super.toString())
				.add("type", type)
				.add("validity", validity)
				.add("numberOfClips", numberOfClips)
				.add("buyoutFeeProduct", buyoutFeeProduct)
				.add("clipcardUsageCommission", clipcardUsageCommission)
				.add("buyoutPercentage", buyoutPercentage)
				.add("clipsPackSize", clipsPackSize)
				.toString();
	}
}
