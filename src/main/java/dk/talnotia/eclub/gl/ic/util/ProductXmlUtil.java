/*
 * Converts product definitions between JDOM XML elements and the product DTO interfaces, in both
 * directions. Reading starts from the root element name (product, clipcardType or
 * subscriptionType), creates the matching DTO and fills it through overloaded setFields methods.
 * The clipcard and subscription readers first fill the nested product element through the base
 * reader, then the shared add-on fields, then their own fields. Writing goes through
 * createElement, which picks a createRootElement overload by runtime type; the subscription and
 * clipcard writers wrap the base product element inside their own root. Small read/write helper
 * pairs for period, quantity, restriction-type and time-setting elements make both directions use
 * the same element names, and every method is static.
 */
package dk.talnotia.eclub.gl.ic.util;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.gl.ProductAccountType;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigMapper;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigService;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.restriction.FrequencyRestriction;
import com.dorviren.clublead.server.product.AgeBetweenRange;
import com.dorviren.clublead.server.xmlimport.XmlImportHelper;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.common.util.XmlParserUtil;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.gl.ic.ClipcardProductDTO;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.ProductDTO;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeIntValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeRangeValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionAgeValue;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.StartDateRestriction;
import dk.talnotia.eclub.gl.ic.SubscriptionProductDTO;
import dk.talnotia.eclub.gl.ic.intf.MasterAddOnProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.subscription.PackSize;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.reassign.ReassignConfigurationDTO;
import dk.talnotia.eclub.time.FreezeLimit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;
import dk.talnotia.eclub.util.TimeSettingRoundType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.jdom.Attribute;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductXmlUtil
{
	/**
	 * Element name written by createUnrestrictedFreezeAllowedElement and read back by the
	 * subscription reader; one constant keeps both directions on the same tag.
	 */
	private static final String UNRESTRICTED_FREEZE_ALLOWED = "unrestrictedFreezeAllowed";
	private static final Logger log = LoggerFactory.getLogger(ProductXmlUtil.class);


	private ProductXmlUtil()
	{
		// utility class
	}


	/**
	 * Parses the whole document and hands its root to the element overload, so the kind of DTO
	 * returned is decided by the root element name.
	 */
	public static MasterProductInterface readXml(Reader reader)
	{
		// Read the xml
		Element rootElement = XmlUtil.getRootElement(reader);

		return readXml(rootElement);
	}


	/**
	 * Dispatches on the root element name: "product" gives a ProductDTO, "clipcardType" a
	 * ClipcardProductDTO and "subscriptionType" a SubscriptionProductDTO. Each one is filled by
	 * the setFields overload that matches the declared variable type. Any other root name throws
	 * IllegalArgumentException, so a caller reading unknown XML must be ready for that.
	 */
	public static MasterProductInterface readXml(Element rootElement)
	{
		// Create new blank product
		switch (rootElement.getName())
		{
			case "product":
			{
				// Declared as MasterProductInterface, so only the base setFields overload runs and
				// the root itself is the product element.
				MasterProductInterface product = new ProductDTO();
				setFields(rootElement, product);
				return product;
			}

			case "clipcardType":
			{
				// Declaring the variable with the clipcard interface makes the compiler pick the
				// clipcard setFields overload. That overload expects the base fields inside a
				// nested product element.
				MasterClipcardProductInterface clipcardProduct = new ClipcardProductDTO();
				setFields(rootElement, clipcardProduct);
				return clipcardProduct;
			}

			case "subscriptionType":
			{
				// The subscription interface type selects the subscription overload, which reads
				// base, add-on and subscription fields in that order.
				MasterSubscriptionProductInterface subscriptionProduct = new SubscriptionProductDTO();
				setFields(rootElement, subscriptionProduct);
				return subscriptionProduct;
			}
			default:
				throw new IllegalArgumentException("Unrecognized xml root-element: " + rootElement.getName());

		}
	}


	/**
	 * Fills a caller-supplied product from a document whose root is itself the product element.
	 * The root name is not inspected here.
	 */
	public static void readXml(Reader reader, MasterProductInterface product)
	{
		// Read the xml
		Element rootElement = XmlUtil.getRootElement(reader);

		setFields(rootElement, product);
	}


	/**
	 * Clipcard variant: the root must be a clipcardType element holding a nested product element.
	 * Parts the reader only creates when missing, such as the buyout fee product, are kept if the
	 * passed product already has them.
	 */
	public static void readXml(Reader reader, MasterClipcardProductInterface product) throws IOException
	{

		// Read the xml
		Element rootElement = XmlUtil.getRootElement(reader);

		setFields(rootElement, product);
	}


	/**
	 * Subscription variant: the creation, pro-rata, transfer and freeze-period products already on
	 * the passed product are updated in place rather than replaced. The reader only creates a
	 * sub-product when its getter returns null.
	 */
	public static void readXml(Reader reader, MasterSubscriptionProductInterface product) throws IOException
	{

		// Read the xml
		Element rootElement = XmlUtil.getRootElement(reader);

		setFields(rootElement, product);
	}


	/**
	 * Picks the writer by runtime type, testing clipcard before subscription; anything else is
	 * written as a plain product element. ALL is passed so every attribute the writers check is
	 * requested, and nested sets for sub-products are looked up from it.
	 */
	public static Element createElement(MasterProductInterface product)
	{
		if (product instanceof MasterClipcardProductInterface)
		{
			return createRootElement((MasterClipcardProductInterface) product, ProductAttributeSet.ALL);
		}
		else if (product instanceof MasterSubscriptionProductInterface)
		{
			return createRootElement((MasterSubscriptionProductInterface) product, ProductAttributeSet.ALL);
		}
		else
		{
			return createRootElement(product, ProductAttributeSet.ALL);
		}
	}


	/**
	 * Base reader shared by all product kinds and by nested sub-products. Most children are
	 * optional and leave the product untouched when missing. globalId is required, because
	 * getChild returns null and getText would then throw. The type is set first because the
	 * account configuration lookup further down depends on it.
	 */
	private static void setFields(Element productElement, MasterProductInterface product)
	{
		Attribute typeElement = productElement.getAttribute("type");

		// A missing type attribute is tolerated: a warning is logged and the product falls back to
		// SERVICE. The writers in this class always emit the attribute.
		if (typeElement != null)
		{
			product.setProductType(stringToProductType(typeElement.getValue()));
		}
		else
		{
			log.warn("Product with global ID '" + productElement.getChild("globalId").getText() + "' has no 'type' element (maybe see bug 12891)!");
			product.setProductType(ProductType.SERVICE);
		}

		product.setGlobalId(productElement.getChild("globalId").getText());

		// The name is optional; when the element is missing, the product keeps whatever name it
		// already had.
		Element nameElement = productElement.getChild("name");

		if (nameElement != null)
		{
			product.setName(nameElement.getText());
		}

		// The set starts empty and is assigned even when no productGroupKeys element exists, so
		// reading always replaces earlier group keys. Duplicate keys in the XML collapse in the
		// HashSet, and each key text must parse as an integer or NumberFormatException escapes.
		Set<Integer> productGroupKeys = new HashSet<Integer>();
		Element productGroupKeysElement = productElement.getChild("productGroupKeys");

		if (productGroupKeysElement != null)
		{
			List<?> productGroupKeyElements = productGroupKeysElement.getChildren("productGroupKey");
			for (Object productGroupKeyElement : productGroupKeyElements)
			{
				productGroupKeys.add(Integer.valueOf(((Element) productGroupKeyElement).getText()));
			}
		}

		product.setProductGroupKeys(productGroupKeys);

		Element primaryProductGroupKeyElement = productElement.getChild("primaryProductGroupKey");
		if (primaryProductGroupKeyElement != null)
		{
			product.setPrimaryProductGroupKey(Integer.valueOf(primaryProductGroupKeyElement.getText()));
		}

		Element commentsElement = productElement.getChild("comments");

		if (commentsElement != null)
		{
			product.setComments(commentsElement.getText());
		}

		Element externalIdElement = productElement.getChild("externalId");

		if (externalIdElement != null)
		{
			product.setExternalId(externalIdElement.getText());
		}

		// Each account reference is nested as masterAccountRef/globalId. Once the outer element is
		// present both inner elements are expected, and only the global id string is stored on the
		// product.
		Element incomeAccountElement = productElement.getChild("incomeAccount");
		if (incomeAccountElement != null)
		{
			String globalId = incomeAccountElement.getChild("masterAccountRef").getChild("globalId").getText();
			product.setXmlIncomingAccountGlobalId(globalId);
		}

		Element expenseAccountElement = productElement.getChild("expenseAccount");
		if (expenseAccountElement != null)
		{
			String globalId = expenseAccountElement.getChild("masterAccountRef").getChild("globalId").getText();
			product.setXmlExpenseAccountGlobalId(globalId);
		}

		Element refundAccountElement = productElement.getChild("refundAccount");
		if (refundAccountElement != null)
		{
			String globalId = refundAccountElement.getChild("masterAccountRef").getChild("globalId").getText();
			product.setXmlRefundAccountGlobalId(globalId);
		}

		Element accountConfigElement = productElement.getChild("accountConfig");
		if (accountConfigElement != null)
		{
			// The account configuration text is resolved through XmlImportHelper using the account
			// type derived from the product type, which is why the type had to be set at the top
			// of this method.
			int accountConfigKey = XmlImportHelper.getAccountConfigKey(accountConfigElement.getText(), ProductAccountType.getByProductType(product.getProductType()));
			product.setProductAccountConfigurationId(accountConfigKey);
		}
		Element requiredRoleElement = productElement.getChild("requiredRole");

		if (requiredRoleElement != null)
		{
			product.setRequiredSalesRole(Integer.valueOf(requiredRoleElement.getText()));
		}
		Element overridePriceAndTextRoleElement = productElement.getChild("overridePriceAndTextRole");

		if (overridePriceAndTextRoleElement != null)
		{
			product.setOverridePriceAndTextRole(Integer.valueOf(overridePriceAndTextRoleElement.getText()));
		}

		// Prices are replaced only when a prices element exists; an empty prices element sets an
		// empty collection.
		Element pricesElement = productElement.getChild("prices");
		if (pricesElement != null)
		{

			Collection<ProductPriceDTO> pricesCollection = new ArrayList<ProductPriceDTO>();

			List<?> prices = pricesElement.getChildren("price");

			for (Iterator<?> iPrices = prices.iterator(); iPrices.hasNext();)
			{
				Element priceElement = (Element) iPrices.next();

				// Each price needs a start attribute and a normalPrice child. minPrice and
				// costPrice are optional and stay null when absent.
				SimpleDate startDate = new SimpleDate(priceElement.getAttributeValue("start"));
				BigDecimal normalPrice = getPriceFromText(priceElement.getChild("normalPrice").getText());
				// Empty normalPrice text yields null here. It is only logged and the price is
				// still added, while createRootElement refuses to write a null normal price and
				// throws EJBException.
				if (normalPrice == null)
				{
					log.error("The normal price was null for product");
				}

				BigDecimal minPrice = null;
				if (priceElement.getChild("minPrice") != null)
					minPrice = getPriceFromText(priceElement.getChild("minPrice").getText());

				BigDecimal costPrice = null;
				if (priceElement.getChild("costPrice") != null)
					costPrice = getPriceFromText(priceElement.getChild("costPrice").getText());

				ProductPriceDTO priceDTO = new ProductPriceDTO(startDate, normalPrice, minPrice, costPrice);

				pricesCollection.add(priceDTO);

			}
			product.setProductPrices(pricesCollection);
		}

		Element maxBuyElement = productElement.getChild("maxBuy");

		if (maxBuyElement != null)
		{
			// maxBuy needs a qty attribute. Its period child may be absent, giving a null period,
			// and a missing type child defaults to SLIDING through readRestrictionTypeElement.
			product.setMaxBuyQTY(Integer.valueOf(maxBuyElement.getAttribute("qty").getValue()));
			product.setMaxBuyQTYPeriod(readPeriodElement(maxBuyElement));
			product.setRestrictionType(readRestrictionTypeElement(maxBuyElement));
		}
		Element privilegeNeededElement = productElement.getChild("privilegeNeeded");
		if (privilegeNeededElement != null)
		{
			// Boolean.parseBoolean gives true only for "true" in any letter case; any other text,
			// including empty, gives false. The same holds for the flags below.
			product.setPurchaseRequiresPrivilege(Boolean.parseBoolean(privilegeNeededElement.getText()));
		}
		Element returnableElement = productElement.getChild("returnable");
		if (returnableElement != null)
		{
			product.setReturnable(Boolean.parseBoolean(returnableElement.getText()));
		}
		Element showInSaleElement = productElement.getChild("showInSale");
		if (showInSaleElement != null)
		{
			product.setShownInSale(Boolean.parseBoolean(showInSaleElement.getText()));
		}
		Element showOnWebElement = productElement.getChild("showOnWeb");
		if (showOnWebElement != null)
		{
			product.setShownOnWeb(Boolean.parseBoolean(showOnWebElement.getText()));
		}
		Element showOnMobileAPIElement = productElement.getChild("showOnMobileAPI");
		if (showOnMobileAPIElement != null)
		{
			product.setShownOnMobileAPI(Boolean.parseBoolean(showOnMobileAPIElement.getText()));
		}
		Element soldOutsideHomeCenterElement = productElement.getChild("soldOutsideHomeCenter");
		if (soldOutsideHomeCenterElement != null)
		{
			product.setSoldOutsideHomeCenter(Boolean.parseBoolean(soldOutsideHomeCenterElement.getText()));
		}
		Element stateElement = productElement.getChild("state");
		if (stateElement != null)
		{
			// DefinitionState.valueOf expects the exact enum constant name, which is what the
			// writer emits with name(); any other text throws IllegalArgumentException.
			product.setState(DefinitionState.valueOf(stateElement.getText()));
		}
		Element installmentsElement = productElement.getChild("installments");
		if (installmentsElement != null)
		{
			// JDOM returns a raw list, hence the unchecked cast; every entry under
			// installmentsElement is an Element.
			List<Element> installments = (List<Element>)installmentsElement.getChildren("installment");
			product.setSelectedInstallmentPlanConfigs(getInstallmentPlans(installments));
		}
		
	}


	/**
	 * The text of each installment element is an external id. The config service is looked up
	 * through ServiceLookup for each element, and the entity read through it is mapped to a DTO,
	 * keeping document order. An empty list returns an empty list.
	 */
	private static List<InstallmentPlanConfigDTO> getInstallmentPlans(List<Element> elements)
	{
		List<InstallmentPlanConfigDTO> installmentPlans = Lists.newArrayList();
		for (Element element : elements)
		{
			String externalId = element.getText();
			InstallmentPlanConfigService service = ServiceLookup.byType(InstallmentPlanConfigService.class);
			InstallmentPlanConfig config = service.readInstallmentPlanConfig(externalId);
			installmentPlans.add(InstallmentPlanConfigMapper.mapEntityToDto(config));
		}
		return installmentPlans;
	}

	/**
	 * Accepts comma or dot decimals: " 12,50 " trims to "12,50", the comma becomes a dot, and the
	 * result is BigDecimal 12.50. Null or empty text returns null, which callers treat as an
	 * absent price.
	 */
	private static BigDecimal getPriceFromText(String txt)
	{
		if (txt == null || txt.isEmpty())
			return null;

		txt = txt.trim();
		txt = txt.replaceAll(",", ".");

		return new BigDecimal(txt);
	}


	/**
	 * Reads the fields shared by clipcard and subscription types from their outer element, not
	 * from the nested product. The add-on flag is true only for text equal to "true" ignoring
	 * case, and a missing element sets it to false. infoText becomes null when absent, and
	 * privilege grants are always reset to a new empty list.
	 */
	private static void setFields(Element addOnElement, MasterAddOnProductInterface product)
	{
		// <isAddOnSubscription>true</isAddOnSubscription>
		Element isAddOnSubscriptionElement = addOnElement.getChild("isAddOnSubscription");
		product.setAddOnSubscription(isAddOnSubscriptionElement != null && "true".equalsIgnoreCase(isAddOnSubscriptionElement.getText()));
		Element mainSubscriptionElement = addOnElement.getChild("mainSubscription");
		if (mainSubscriptionElement != null)
		{
			Element globalIdElement = mainSubscriptionElement.getChild("globalId");
			if (globalIdElement != null)
			{
				product.setMainSubscriptionProductGlobalId(globalIdElement.getText());
			}
		}

		// When productRestriction exists, both the ageRestriction and sexRestriction children are
		// expected, since their type attributes are read without a null check.
		Element productRestrictionElement = addOnElement.getChild("productRestriction");

		if (productRestrictionElement != null)
		{
			Element ageRestrictionElement = productRestrictionElement.getChild("ageRestriction");
			ProductRestrictionAgeType ageType = ProductRestrictionAgeType.get(ageRestrictionElement.getAttributeValue("type"));
			ProductRestrictionAgeValue productRestrictionValue = null;
			// Only restricted age types carry a value. Text for a between type is parsed as a
			// range; text for any other restricted type is parsed as a single integer. For
			// example, text "18" with a single-value type gives an int value of 18 paired with
			// that type.
			if (ageType.isRestricted())
			{
				if (ageType.isBetweenRestriction())
				{
					AgeBetweenRange intRange = XmlParserUtil.fromImportedRangeValue(ageRestrictionElement.getText());
					if (intRange != null)
					{
						productRestrictionValue = new ProductRestrictionAgeRangeValue(intRange);
					}
				}
				else
				{
					Integer singleValue = fromImportedIntValue(ageRestrictionElement.getText());
					if (singleValue != null)
					{
						productRestrictionValue = new ProductRestrictionAgeIntValue(singleValue, ageType);
					}
				}
			}

			// Unrestricted types and unparseable values end here. For example, text "abc" for a
			// single-value type gives null from fromImportedIntValue, so the restriction becomes
			// NONE with NORESTRICTION instead of failing the import.
			if (productRestrictionValue == null)
			{
				// Fall back to no restriction
				productRestrictionValue = ProductRestrictionAgeIntValue.NONE;
				ageType = ProductRestrictionAgeType.NORESTRICTION;
			}

			Element sexRestrictionElement = productRestrictionElement.getChild("sexRestriction");
			ProductRestrictionSex sex = ProductRestrictionSex.get(sexRestrictionElement.getAttributeValue("type"));
			ProductRestrictionDTO productRestriction = new ProductRestrictionDTO(ageType, productRestrictionValue, sex);

			product.setProductRestriction(productRestriction);
		}

		product.setInfoText(addOnElement.getChildText("infoText"));

		product.setPrivilegeGrants(new ArrayList<>());
	}


	/**
	 * Returns null instead of throwing for text that is not a plain integer: "18" gives 18 and
	 * "18+" gives null. Null input also gives null, because parseInt throws NumberFormatException
	 * for it.
	 */
	private static Integer fromImportedIntValue(String importedValue)
	{
		try
		{
			return Integer.parseInt(importedValue);
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}


	/**
	 * Clipcard reader: the nested product element supplies the base fields, and the outer
	 * clipcardType element supplies the add-on and clipcard fields.
	 */
	private static void setFields(Element clipcardTypeElement, MasterClipcardProductInterface product)
	{
		Element productElement = clipcardTypeElement.getChild("product");
		// The casts select the base and add-on overloads. Without them overload resolution would
		// choose the most specific overload, this method, again.
		setFields(productElement, (MasterProductInterface) product);
		setFields(clipcardTypeElement, (MasterAddOnProductInterface) product);

		Element typeElement = clipcardTypeElement.getChild("clipcardTypeType");
		if (typeElement != null)
		{
			product.setType(ClipcardTypeType.get(typeElement.getText()));
		}

		Element clipCountElement = clipcardTypeElement.getChild("clipCount");
		if (clipCountElement != null)
		{
			product.setNumberOfClips(Integer.parseInt(clipCountElement.getText()));
		}
		Element clipcardUsageCommissionElement = clipcardTypeElement.getChild("clipcardUsageCommission");
		if (clipcardUsageCommissionElement != null)
		{
			// The commission and the buyout fee percentage are stored as present Optionals only
			// when their elements exist; otherwise the values already on the product remain.
			product.setClipcardUsageCommission(Optional.of(Integer.valueOf(clipcardUsageCommissionElement.getText())));
		}
		Element buyoutFeePercentageElement = clipcardTypeElement.getChild("buyoutFeePercentage");
		if (buyoutFeePercentageElement != null)
		{
			product.setBuyoutFeePercentage(Optional.of(Integer.valueOf(buyoutFeePercentageElement.getText())));
		}
		// Validity comes from a period child directly under clipcardType, with optional unit and
		// round attributes. No period gives an absent Optional, which replaces any previous
		// validity.
		product.setValidity(Optional.fromNullable(readTimeSettingElement(clipcardTypeElement)));

		// Read from the nested product element, where the base writer puts assignedStaffGroup. The
		// writer uses String.valueOf, so a null group is written as the text "null", which maps
		// back to null here; any other text must be an integer.
		Element assignedStaffGroupElement = productElement.getChild("assignedStaffGroup");
		if (assignedStaffGroupElement != null && assignedStaffGroupElement.getText() != null)
		{
			product.setAssignedStaffGroup(assignedStaffGroupElement.getText().equals("null") ? null : Integer.valueOf(assignedStaffGroupElement.getText()));
		}

		// A buyout fee element creates a SERVICE product holding only the referenced global id,
		// and only when the product has none yet. An existing buyout fee product keeps its global
		// id even if the XML names another.
		Element buyoutFeeElement = clipcardTypeElement.getChild("buyoutFee");
		if (buyoutFeeElement != null)
		{
			Element buyoutFeeElementGlobalId = buyoutFeeElement.getChild("globalId");
			if (product.getBuyoutFeeProduct() == null)
			{
				ProductDTO buyoutFeeProduct = new ProductDTO();
				buyoutFeeProduct.setProductType(ProductType.SERVICE);
				buyoutFeeProduct.setGlobalId(buyoutFeeElementGlobalId.getText());
				product.setBuyoutFeeProduct(buyoutFeeProduct);
			}
		}

	}


	/**
	 * Subscription reader, where order matters. Base and add-on fields come first. The billing
	 * period must be read before roundUpEndUnit, because its legacy "true" form copies the billing
	 * period's unit. The member-operation restrictions are read last.
	 */
	private static void setFields(Element subscriptionTypeElement, MasterSubscriptionProductInterface product)
	{
		Element productElement = subscriptionTypeElement.getChild("product");
		setFields(productElement, (MasterProductInterface) product);
		setFields(subscriptionTypeElement, (MasterAddOnProductInterface) product);

		// The type attribute is required. "eft2" is read as "eft" and "prospect" as "cash" before
		// lookup, so after a round trip the writer emits the mapped name.
		String attributeValue = subscriptionTypeElement.getAttributeValue("type");
		if (attributeValue.equals("eft2"))
		{
			attributeValue = "eft";
		}
		if (attributeValue.equals("prospect"))
		{
			attributeValue = "cash";
		}
		product.setType(SubscriptionTypeType.get(attributeValue));

		// An explicit value counts only for non-cash types with non-blank text. For example, a
		// cash type with "false" still gets true, and a missing element gives true. The writer
		// applies the same rule by always writing true for cash.
		String useIndividualPriceStr = subscriptionTypeElement.getChildText("useIndividualPrice");

		if (!StringUtils.isBlank(useIndividualPriceStr) && product.getType() != SubscriptionTypeType.CASH)
		{
			product.setUseIndividualPrice(Boolean.parseBoolean(useIndividualPriceStr));
		}
		else
		{
			// Cash types and xmls without the attribute default to true for backward compatibility
			product.setUseIndividualPrice(true);
		}

		// Each sub-product section reuses the existing sub-product when the getter returns one;
		// otherwise it creates one preset to the matching type. The nested product element is then
		// read by the base reader, which sets the type again from that element's type attribute
		// (SERVICE when absent). Pro-rata, transfer and freeze-period products follow the same
		// pattern.
		Element subscriptionNewElement = subscriptionTypeElement.getChild("subscriptionNew");
		if (subscriptionNewElement != null)
		{
			Element subscriptionNewProductElement = subscriptionNewElement.getChild("product");
			if (product.getCreationProduct() == null)
			{
				ProductDTO creationProduct = new ProductDTO();
				creationProduct.setProductType(ProductType.SUBSCRIPTION_NEW);
				product.setCreationProduct(creationProduct);
			}
			setFields(subscriptionNewProductElement, product.getCreationProduct());
		}

		// The pro-rata section is tagged with the external name of SUBSCRIPTION_PRO_RATA_PERIOD,
		// the same tag the writer uses.
		Element subscriptionProRataElement = subscriptionTypeElement.getChild(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getExternalName());
		if (subscriptionProRataElement != null)
		{
			Element subscriptionProRataProductElement = subscriptionProRataElement.getChild("product");
			if (product.getProrataProduct() == null)
			{
				ProductDTO proRataProduct = new ProductDTO();
				proRataProduct.setProductType(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD);
				product.setProrataProduct(proRataProduct);
			}
			setFields(subscriptionProRataProductElement, product.getProrataProduct());
		}

		Element transferElement = subscriptionTypeElement.getChild("transfer");
		if (transferElement != null)
		{
			Element transferProductElement = transferElement.getChild("product");
			if (product.getTransferProduct() == null)
			{
				ProductDTO transferProduct = new ProductDTO();
				transferProduct.setProductType(ProductType.TRANSFER);
				product.setTransferProduct(transferProduct);
			}
			setFields(transferProductElement, product.getTransferProduct());
		}

		Element reassignElement = subscriptionTypeElement.getChild("reassignConfig");
		if (reassignElement != null)
		{
			// The productId text is treated as the register primary key; the writer fills
			// productId with the reassign product's definition key. A missing register entry is
			// rethrown as EJBException. Only the definition key and global id are copied into a
			// new SERVICE product.
			Element reassignProductElement = reassignElement.getChild("productId");
			Optional<ProductDTO> optionalReassignProduct = Optional.absent();

			if (reassignProductElement != null)
			{
				MasterProductRegister masterProduct;
				try
				{
					masterProduct = MasterProductRegisterUtil.getLocalHome().findByPrimaryKey(Integer.parseInt(reassignProductElement.getText()));
				}
				catch (ObjectNotFoundException e)
				{
					throw new EJBException(e);
				}
				ProductDTO reassignProduct = new ProductDTO();
				reassignProduct.setProductType(ProductType.SERVICE);
				reassignProduct.setDefinitionKey(masterProduct.getDefinitionKey());
				reassignProduct.setGlobalId(masterProduct.getGlobalId());
				optionalReassignProduct = Optional.of(reassignProduct);
			}

			// A frequency restriction missing its quantity or period yields null rather than a
			// partial restriction.
			Element reassignFrequencyRestrictionElement = reassignElement.getChild("reassignFrequencyRestriction");
			FrequencyRestriction reassignFrequencyRestriction;
			if (reassignFrequencyRestrictionElement != null)
			{
				reassignFrequencyRestriction = readFrequencyRestrictionElement(reassignFrequencyRestrictionElement);
			}
			else
			{
				reassignFrequencyRestriction = null;
			}

			Element reassignTemplate = reassignElement.getChild("templateKey");
			// No templateKey element leaves the key absent; otherwise its text must be an integer.
			Optional<Integer> templateKey = Optional.absent();

			if (reassignTemplate != null)
			{
				templateKey = Optional.of(Integer.parseInt(reassignTemplate.getText()));
			}

			ReassignConfigurationDTO config = new ReassignConfigurationDTO(optionalReassignProduct, templateKey, reassignFrequencyRestriction);
			// The configuration is set only when reassignConfig exists, so an earlier
			// configuration on the product survives otherwise.
			product.setReassignConfiguration(Optional.of(config));
		}

		Element floatingPeriodElement = subscriptionTypeElement.getChild("floatingPeriod");
		if (floatingPeriodElement != null)
		{
			product.setFloatingPeriod(Boolean.valueOf(floatingPeriodElement.getText()));
		}

		Element prorataPeriodElement = subscriptionTypeElement.getChild("prorataPeriod");

		// The prorata, initial and binding counts are set unconditionally: a missing element gives
		// null counts and null binding-extend flags, clearing earlier values. For example, a
		// prorataPeriod holding period 2 and bindingExtend true gives count 2 and extend true.
		product.setProrataPeriodCount(readPeriodElementCount(prorataPeriodElement));
		product.setExtendBindingByProrata(readPeriodElementBindingExtend(prorataPeriodElement));

		Element initialPeriodElement = subscriptionTypeElement.getChild("initialPeriod");

		product.setInitialPeriodCount(readPeriodElementCount(initialPeriodElement));
		product.setExtendBindingByInitial(readPeriodElementBindingExtend(initialPeriodElement));

		Element bindingPeriodElement = subscriptionTypeElement.getChild("bindingPeriod");

		product.setBindingPeriod(readPeriodElementCount(bindingPeriodElement));

		Element billingPeriodElement = subscriptionTypeElement.getChild("billingPeriod");
		// The billing period is also set unconditionally, and no billingPeriod element gives a
		// null TimeSpan. The writer needs a non-null period whenever BILLING_PERIOD is requested.
		product.setPeriod(readPeriodElement(billingPeriodElement));

		Element freezeElement = subscriptionTypeElement.getChild("freeze");
		if (freezeElement != null)
		{
			// The freeze limit uses the upper-case tag FREEZELIMIT. Its parsing is delegated to
			// FreezeLimit.fromXml, the counterpart of the toXml call in the writer.
			Element freezeLimitElement = freezeElement.getChild("FREEZELIMIT");

			if (freezeLimitElement != null)
			{
				product.setFreezeLimit(readFreezeLimit(freezeLimitElement));
			}
			Element freezeStartElement = freezeElement.getChild("start");
			if (freezeStartElement != null)
			{
				// The freeze start product is always created new and filled only from its product
				// element. The writer emits just its type and global id through
				// createGlobalProductElement.
				Element freezeStartProductElement = freezeStartElement.getChild("product");
				if (freezeStartProductElement != null)
				{
					ProductDTO freezePeriodProduct = new ProductDTO();
					setFields(freezeStartProductElement, freezePeriodProduct);
					product.setFreezeStartProduct(freezePeriodProduct);
				}
			}
			Element freezePeriodElement = freezeElement.getChild("period");
			if (freezePeriodElement != null)
			{
				Element freezePeriodProductElement = freezePeriodElement.getChild("product");
				if (product.getFreezePeriodProduct() == null)
				{
					ProductDTO freezePeriodProduct = new ProductDTO();
					freezePeriodProduct.setProductType(ProductType.FREEZE_PERIOD);
					product.setFreezePeriodProduct(freezePeriodProduct);
				}
				setFields(freezePeriodProductElement, product.getFreezePeriodProduct());
			}
		}

		Element renewWindow = subscriptionTypeElement.getChild("renewWindow");
		// Set unconditionally like the other period counts; a missing element or blank period text
		// gives null.
		product.setRenewWindow(readPeriodElementCount(renewWindow));

		Element startDateLimitation = subscriptionTypeElement.getChild("startDateLimitation");
		if (startDateLimitation != null)
		{
			product.setStartDateLimidation(readPeriodElement(startDateLimitation));
		}

		Element rankElement = subscriptionTypeElement.getChild("rank");
		if (rankElement != null)
		{
			// rank text must be an integer when present; otherwise the existing rank stays.
			product.setRank(Integer.parseInt(rankElement.getText()));
		}

		Element adminFeeElement = subscriptionTypeElement.getChild("administrationFee");
		if (adminFeeElement != null)
		{
			Element adminFeeElementGlobalId = adminFeeElement.getChild("globalId");
			// Same rule as the buyout fee: a SERVICE product carrying only the global id is
			// created only when the product has no admin fee product yet.
			if (product.getAdminFeeProduct() == null)
			{
				ProductDTO adminFeeProduct = new ProductDTO();
				adminFeeProduct.setProductType(ProductType.SERVICE);
				adminFeeProduct.setGlobalId(adminFeeElementGlobalId.getText());
				product.setAdminFeeProduct(adminFeeProduct);
			}
		}

		// The contract template is not in use
		subscriptionTypeElement.getChild("contractTemplate");

		// A missing priceUpdateExcluded resets to false, a missing startDateRestriction to NONE
		// and a missing assignedStaffGroup to null, so these three never carry over from a
		// previous value.
		Element priceUpdateExcluded = subscriptionTypeElement.getChild("priceUpdateExcluded");
		if (priceUpdateExcluded != null)
		{
			product.setPriceUpdateExcluded(Boolean.parseBoolean(priceUpdateExcluded.getText()));
		}
		else
		{
			product.setPriceUpdateExcluded(false);
		}

		Element startDateRestrictionElement = subscriptionTypeElement.getChild("startDateRestriction");
		if (startDateRestrictionElement != null)
		{
			// valueOf expects the enum constant name, which the writer produces with name().
			product.setStartDateRestriction(StartDateRestriction.valueOf(startDateRestrictionElement.getText()));
		}
		else
		{
			product.setStartDateRestriction(StartDateRestriction.NONE);
		}

		Element assignedStaffGroupElement = subscriptionTypeElement.getChild("assignedStaffGroup");
		if (assignedStaffGroupElement != null)
		{
			// Text "null" maps to null; any other text must be an integer.
			product.setAssignedStaffGroup(assignedStaffGroupElement.getText().equals("null") ? null : Integer.valueOf(assignedStaffGroupElement.getText()));
		}
		else
		{
			product.setAssignedStaffGroup(null);
		}

		Element automaticStopOnBindingEndDateElement = subscriptionTypeElement.getChild("automaticStopOnBindingEndDate");
		// Presence-only flag: an empty automaticStopOnBindingEndDate element means true, whatever
		// its text, and absence means false. The writer emits the element only when the flag is
		// set.
		boolean automaticStopOnBindingEndDate = (automaticStopOnBindingEndDateElement != null);
		product.setAutomaticStopOnBindingEndDate(automaticStopOnBindingEndDate);

		Element roundUpEndUnit = subscriptionTypeElement.getChild("roundUpEndUnit");

		// The unit attribute is the current form. Without it, text "true" copies the billing
		// period's unit, which needs the billing period read above to be non-null; any other text
		// sets null. The writer always uses the attribute form.
		if (roundUpEndUnit != null)
		{
			String unitExternalName = roundUpEndUnit.getAttributeValue("unit");
			TimeUnit unit = null;

			if (unitExternalName != null)
			{
				unit = TimeUnit.get(unitExternalName);
			}
			else
			{
				if ("true".equals(roundUpEndUnit.getText()))
				{
					unit = product.getPeriod().getUnit();
				}
			}
			product.setRoundUpEndOfUnit(unit);
		}

		// Besides the only-if-missing fee product, the subscription form may carry a percentage
		// child stored as a present Optional.
		Element buyoutFeeElement = subscriptionTypeElement.getChild("buyoutFee");
		if (buyoutFeeElement != null)
		{
			Element buyoutFeeElementGlobalId = buyoutFeeElement.getChild("globalId");
			if (product.getBuyoutFeeProduct() == null)
			{
				ProductDTO buyoutFeeProduct = new ProductDTO();
				buyoutFeeProduct.setProductType(ProductType.SERVICE);
				buyoutFeeProduct.setGlobalId(buyoutFeeElementGlobalId.getText());
				product.setBuyoutFeeProduct(buyoutFeeProduct);
			}
			Element buyoutFeePercentage = buyoutFeeElement.getChild("percentage");
			if (buyoutFeePercentage != null)
			{
				product.setBuyoutFeePercentage(Optional.of(Integer.parseInt(buyoutFeePercentage.getValue())));
			}

		}

		Element autoRenewBinindPeriod = subscriptionTypeElement.getChild("autoRenewBindingPeriodLength");
		// The binding-period length and notice are each set only when present, so existing values
		// survive otherwise.
		if (autoRenewBinindPeriod != null)
		{
			product.setAutoRenewBindingPeriodLength(readPeriodElement(autoRenewBinindPeriod));
		}

		Element autoRenewBinindPeriodTime = subscriptionTypeElement.getChild("autoRenewBindingPeriodNotice");
		if (autoRenewBinindPeriodTime != null)
		{
			product.setAutoRenewBindingPeriodNotice(readPeriodElement(autoRenewBinindPeriodTime));
		}
		Element unrestrictedFreezeAllowed = subscriptionTypeElement.getChild(UNRESTRICTED_FREEZE_ALLOWED);
		if (unrestrictedFreezeAllowed != null)
		{
			product.setUnrestrictedFreezeAllowed(Boolean.parseBoolean(unrestrictedFreezeAllowed.getText()));
		}

		Element recurringClipcardProductElement = subscriptionTypeElement.getChild("recurringClipcardProduct");

		// A recurring clipcard is read only for CLIPCARD subscription types, and only when none is
		// set yet. It becomes a ClipcardProductDTO carrying just the global id; clips, initial
		// sale flag and pack size are optional.
		if (recurringClipcardProductElement != null && product.getType() == SubscriptionTypeType.CLIPCARD && product.getRecurringClipcardProduct() == null)
		{
			Element recurringClipcardProductGlobalIdElement = recurringClipcardProductElement.getChild("globalId");
			ClipcardProductDTO recurringClipcardProduct = new ClipcardProductDTO();
			recurringClipcardProduct.setGlobalId(recurringClipcardProductGlobalIdElement.getText());
			product.setRecurringClipcardProduct(recurringClipcardProduct);
			Element recurringClipcardProductClipsElement = recurringClipcardProductElement.getChild("clips");
			if (recurringClipcardProductClipsElement != null)
			{
				product.setRecurringClipcardProductClips(Integer.valueOf(recurringClipcardProductClipsElement.getText()));
			}
			Element allowInitialClipcardSaleElement = recurringClipcardProductElement.getChild("allowInitialClipcardSale");
			if (allowInitialClipcardSaleElement != null)
			{
				product.setSaleStartupClipcard(Boolean.parseBoolean(allowInitialClipcardSaleElement.getText()));
			}
			Element recurringClipcardPackSize = recurringClipcardProductElement.getChild("recurringClipcardPackSize");
			if (recurringClipcardPackSize != null)
			{
				product.setRecurringClipcardPackSize(PackSize.parseNullable(recurringClipcardPackSize.getText()));
			}
		}

		Element reactivationAllowedElement = subscriptionTypeElement.getChild("reactivationAllowed");
		if (reactivationAllowedElement != null)
		{
			product.setReactivationAllowed(Boolean.parseBoolean(reactivationAllowedElement.getText()));
		}

		Element renewalRequiresPrivilegeElement = subscriptionTypeElement.getChild("renewalRequiresPrivilege");

		if (renewalRequiresPrivilegeElement != null)
		{
			product.setRenewalRequiresPrivilege(Boolean.parseBoolean(renewalRequiresPrivilegeElement.getText()));
		}
		
		// Called last. It reads the three deduction-date restriction fields from the same outer
		// element.
		setMemberOperationsRestrictions(subscriptionTypeElement, product);
	}


	/**
	 * Each of the three fields changes only when its element exists, and the day counts must be
	 * integer text. The writer always emits all three and writes null counts as 0, so a round trip
	 * turns a null count into 0.
	 */
	private static void setMemberOperationsRestrictions(Element subscriptionTypeElement, MasterSubscriptionProductInterface product)
	{
		
		Element isMemberOperationsRestrictedAroundDeductionDateElement = subscriptionTypeElement.getChild("isMemberOperationsRestrictedAroundDeductionDate");
		if (isMemberOperationsRestrictedAroundDeductionDateElement != null)
		{
			product.setMemberOperationsRestrictedAroundDeductionDate(Boolean.parseBoolean(isMemberOperationsRestrictedAroundDeductionDateElement.getText()));
		}
		Element memberOperationsRestrictedDaysBeforeDeductionDateElement = subscriptionTypeElement.getChild("memberOperationsRestrictedDaysBeforeDeductionDate");
		if (memberOperationsRestrictedDaysBeforeDeductionDateElement != null)
		{
			product.setMemberOperationsRestrictedDaysBeforeDeductionDate(Integer.parseInt(memberOperationsRestrictedDaysBeforeDeductionDateElement.getText()));
		}
		Element memberOperationsRestrictedDaysAfterDeductionDateElement = subscriptionTypeElement.getChild("memberOperationsRestrictedDaysAfterDeductionDate");
		if (memberOperationsRestrictedDaysAfterDeductionDateElement != null)
		{
			product.setMemberOperationsRestrictedDaysAfterDeductionDate(Integer.parseInt(memberOperationsRestrictedDaysAfterDeductionDateElement.getText()));
		}
	}


	/**
	 * Combines the quantity, period and type children of one element. readRestrictionTypeElement
	 * defaults a missing type to SLIDING, so a null result here comes from a missing quantity or
	 * period.
	 */
	private static @Nullable
	FrequencyRestriction readFrequencyRestrictionElement(Element reassignFrequencyRestrictionElement)
	{
		Integer quantity = readQuantityElement(reassignFrequencyRestrictionElement);
		TimeSpan timeSpan = readPeriodElement(reassignFrequencyRestrictionElement);
		FrequencyRestrictionType frequencyRestrictionType = readRestrictionTypeElement(reassignFrequencyRestrictionElement);

		if (quantity == null || timeSpan == null || frequencyRestrictionType == null)
		{
			return null;
		}

		return new FrequencyRestriction(quantity, timeSpan, frequencyRestrictionType);
	}


	private static FreezeLimit readFreezeLimit(Element element)
	{
		return FreezeLimit.fromXml(element);
	}


	/**
	 * Writes a minimal reference: a product element with its type attribute and globalId only. The
	 * base reader can read it back because every other child is optional.
	 */
	private static Element createGlobalProductElement(MasterProductInterface productDTO)
	{
		Element ele = new Element("product");
		ele.setAttribute("type", productTypeToString(productDTO.getProductType()));
		ele.addContent(new Element("globalId").setText(productDTO.getGlobalId()));
		return ele;
	}


	/**
	 * Base writer. The type attribute and globalId are always written. Every other child is
	 * written only when its attribute is in the set, and most also need a present value. Empty
	 * strings for name, comments and external id count as absent, so reading back leaves those
	 * unset.
	 */
	private static Element createRootElement(MasterProductInterface product, ProductAttributeSet attributes)
	{
		Element rootElement = new Element("product");

		rootElement.setAttribute("type", productTypeToString(product.getProductType()));

		rootElement.addContent(new Element("globalId").setText(product.getGlobalId()));

		if (attributes.contains(ProductAttribute.NAME))
		{
			if (product.getName() != null && !product.getName().equals(""))
			{
				rootElement.addContent(new Element("name").setText(product.getName()));
			}
		}

		if (attributes.contains(ProductAttribute.GROUP))
		{

			if (product.getProductGroupKeys() != null && !product.getProductGroupKeys().isEmpty())
			{
				Element productGroupKeysElement = new Element("productGroupKeys");
				Set<Integer> productGroupKeys = product.getProductGroupKeys();

				for (Integer productGroupKey : productGroupKeys)
				{
					Element productGroupKeyElement = new Element("productGroupKey").setText("" + productGroupKey);
					productGroupKeysElement.addContent(productGroupKeyElement);
				}

				rootElement.addContent(productGroupKeysElement);
			}
		}

		// The primary group key is gated by the same GROUP attribute as the key list.
		if (attributes.contains(ProductAttribute.GROUP))
		{
			if (product.getPrimaryProductGroupKey() != null)
			{
				rootElement.addContent(new Element("primaryProductGroupKey").setText(product.getPrimaryProductGroupKey().toString()));
			}
		}
		if (attributes.contains(ProductAttribute.COMMENTS))
		{
			if (product.getComments() != null && !product.getComments().equals(""))
			{
				rootElement.addContent(new Element("comments").setText(product.getComments()));
			}
		}

		if (attributes.contains(ProductAttribute.EXTERNAL_ID))
		{
			if (product.getExternalId() != null && !product.getExternalId().equals(""))
			{
				rootElement.addContent(new Element("externalId").setText(product.getExternalId()));
			}
		}

		// Written as productAccountConfiguration with an id child holding the numeric
		// configuration id.
		if (attributes.contains(ProductAttribute.PRODUCT_ACCOUNT_CONFIGURATION_ID))
		{
			if (product.getProductAccountConfigurationId() != null)
			{
				Element productAccountConfigurationElement = new Element("productAccountConfiguration");
				Element idElement = new Element("id").setText(product.getProductAccountConfigurationId().toString());
				productAccountConfigurationElement.addContent(idElement);
				rootElement.addContent(productAccountConfigurationElement);
			}
		}

		if (attributes.contains(ProductAttribute.REQUIRED_ROLE))
		{
			if (product.getRequiredSalesRole() != null)
			{
				Element requiredRoleElement = new Element("requiredRole").setText(product.getRequiredSalesRole().toString());
				rootElement.addContent(requiredRoleElement);
			}
		}
		if (attributes.contains(ProductAttribute.OVERRIDE_TEXT_AND_PRICE_ROLE))
		{
			if (product.getOverridePriceAndTextRole() != null)
			{
				Element overridePriceAndTextRoleElement = new Element("overridePriceAndTextRole").setText(product.getOverridePriceAndTextRole().toString());
				rootElement.addContent(overridePriceAndTextRoleElement);
			}
		}

		// A null price collection writes no prices element. An empty one writes an empty prices
		// element, which the reader turns back into an empty collection.
		if (attributes.contains(ProductAttribute.PRICES))
		{
			if (product.getProductPrices() != null)
			{
				Element pricesElement = new Element("prices");

				Collection<ProductPriceDTO> prices = product.getProductPrices();

				for (Iterator<ProductPriceDTO> priceDTOIter = prices.iterator(); priceDTOIter.hasNext();)
				{
					ProductPriceDTO price = priceDTOIter.next();

					Element priceElement = new Element("price");

					// The start date goes out through SimpleDate.toString and is read back through
					// the SimpleDate string constructor.
					priceElement.setAttribute("start", price.getStartDate().toString());
					// A null normal price aborts the whole export with an EJBException naming the
					// global id; min and cost prices are optional.
					if (price.getPrice() == null)
					{
						throw new EJBException("null normalprice for product with id " + product.getGlobalId());
					}
					Element normalPriceElement = new Element("normalPrice");
					normalPriceElement.setText(price.getPrice().toString());
					priceElement.addContent(normalPriceElement);

					if (price.getMinPrice() != null)
					{
						Element minPriceElement = new Element("minPrice");
						minPriceElement.setText(price.getMinPrice().toString());
						priceElement.addContent(minPriceElement);
					}

					if (price.getCostPrice() != null)
					{
						Element costPriceElement = new Element("costPrice");
						costPriceElement.setText(price.getCostPrice().toString());
						priceElement.addContent(costPriceElement);
					}

					pricesElement.addContent(priceElement);
				}

				rootElement.addContent(pricesElement);
			}
		}

		// maxBuy is written only when both qty and period are set. The restriction type must then
		// be non-null, since createRestrictionTypeElement reads its id.
		boolean maxBuy = attributes.contains(ProductAttribute.MAX_BUY) && product.getMaxBuyQTY() != null && product.getMaxBuyQTYPeriod() != null;
		if (maxBuy)
		{
			Element maxBuyElement = new Element("maxBuy");
			maxBuyElement.setAttribute("qty", product.getMaxBuyQTY().toString());
			maxBuyElement.addContent(createPeriodElement(product.getMaxBuyQTYPeriod()));
			maxBuyElement.addContent(createRestrictionTypeElement(product.getRestrictionType()));
			rootElement.addContent(maxBuyElement);
		}

		if (attributes.contains(ProductAttribute.PRIVILEGE_NEEDED))
		{
			// When requested, the flags are always written, "false" included, so reading back
			// restores both values rather than leaving earlier ones.
			rootElement.addContent(new Element("privilegeNeeded").setText(Boolean.toString(product.isPurchaseRequiresPrivilege())));
		}

		if (attributes.contains(ProductAttribute.RETURNABLE))
		{
			rootElement.addContent(new Element("returnable").setText(Boolean.toString(product.isReturnable())));
		}

		if (attributes.contains(ProductAttribute.SHOW_IN_SALE))
		{
			rootElement.addContent(new Element("showInSale").setText(Boolean.toString(product.isShownInSale())));
		}

		if (attributes.contains(ProductAttribute.ASSIGNED_STAFF_GROUP))
		{
			// String.valueOf writes "null" for a missing group; the clipcard reader maps that text
			// back to null.
			rootElement.addContent(new Element("assignedStaffGroup").setText(String.valueOf(product.getAssignedStaffGroup())));
		}
		
		if (attributes.contains(ProductAttribute.SHOW_ON_WEB))
		{
			rootElement.addContent(new Element("showOnWeb").setText(Boolean.toString(product.isShownOnWeb())));
		}

		if (attributes.contains(ProductAttribute.SHOW_ON_MOBILE_API))
		{
			rootElement.addContent(new Element("showOnMobileAPI").setText(Boolean.toString(product.isShownOnMobileAPI())));
		}

		if (attributes.contains(ProductAttribute.SOLD_OUTSIDE_HOME_CENTER))
		{
			rootElement.addContent(new Element("soldOutsideHomeCenter").setText(Boolean.toString(product.getSoldOutsideHomeCenter())));
		}

		if (attributes.contains(ProductAttribute.STATE))
		{
			if (product.getState() != null)
			{
				rootElement.addContent(new Element("state").setText(product.getState().name()));
			}
		}

		return rootElement;
	}


	/**
	 * Clipcard writer: a clipcardType root holding the full base product element, then add-on and
	 * clipcard children. The reader finds children by name, so the order here is free.
	 */
	private static Element createRootElement(MasterClipcardProductInterface product, ProductAttributeSet attributes)
	{
		Element rootElement = new Element("clipcardType");

		// The cast selects the base writer; without it this overload would be chosen again.
		rootElement.addContent(createRootElement((MasterProductInterface) product, attributes));

		if (attributes.contains(ProductAttribute.ADD_ON_SUBSCRIPTION))
		{
			rootElement.addContent(createAddonSubscriptionElement(product));
			rootElement.addContent(createMainSubscriptionElement(product));
		}

		if (attributes.contains(ProductAttribute.CLIPCARD_TYPE_TYPE))
		{
			rootElement.addContent(new Element("clipcardTypeType").setText(product.getType().toString()));
		}

		if (attributes.contains(ProductAttribute.CLIP_COUNT))
		{
			rootElement.addContent(new Element("clipCount").setText(Integer.toString(product.getNumberOfClips())));
		}

		if (attributes.contains(ProductAttribute.VALID_PERIOD))
		{
			// Only a present validity is written, as a period child with unit and round
			// attributes.
			addTimeSettingElement(rootElement, product.getValidity());
		}

		if (attributes.contains(ProductAttribute.PRODUCT_RESTRICTION))
		{
			if (product.getProductRestriction() != null)
			{
				rootElement.addContent(createProductRestrictionElement(product));
			}
		}

		if (attributes.contains(ProductAttribute.CLIPCARD_USAGE_COMMISSION))
		{
			// An absent commission or percentage writes no element, keeping the helpers' non-null
			// precondition.
			if (product.getClipcardUsageCommission().isPresent())
			{
				rootElement.addContent(createClipcardUsageCommissionElement(product.getClipcardUsageCommission().get()));
			}
		}
		if (attributes.contains(ProductAttribute.BUYOUT_FEE_PERCENTAGE))
		{
			if (product.getBuyoutFeePercentage().isPresent())
			{
				rootElement.addContent(createBuyoutFeePercentageElement(product.getBuyoutFeePercentage().get()));
			}
		}

		if (attributes.contains(ProductAttribute.INFO_TEXT))
		{
			Element infoTextElement = createInfoTextElement(product);
			if (infoTextElement != null)
			{
				rootElement.addContent(infoTextElement);
			}
		}

		return rootElement;
	}


	/**
	 * Returns null for null, empty or whitespace-only text, so callers must check before adding;
	 * the reader then sees no infoText and stores null.
	 */
	private static Element createInfoTextElement(MasterAddOnProductInterface product)
	{

		if (!StringUtils.isBlank(product.getInfoText()))
		{
			Element element = new Element("infoText");
			element.setText(product.getInfoText());
			return element;
		}
		return null;
	}


	/**
	 * Subscription writer. The type attribute holds the external name and the base product is
	 * nested inside. Each sub-product is written only when the attribute set provides a nested set
	 * under its key and the sub-product exists.
	 */
	private static Element createRootElement(MasterSubscriptionProductInterface product, ProductAttributeSet attributes)
	{

		Element rootElement = new Element("subscriptionType");

		rootElement.setAttribute("type", product.getType().getExternalName());

		rootElement.addContent(createRootElement((MasterProductInterface) product, attributes));

		// Cash types always export true, matching the reader, which forces true for cash.
		boolean useIndividualPrice = product.getType() == SubscriptionTypeType.CASH || product.getUseIndividualPrice();
		rootElement.addContent(new Element("useIndividualPrice").setText(Boolean.toString(useIndividualPrice)));

		// get returns the nested attribute set for the creation product; a null set or a missing
		// creation product omits subscriptionNew.
		ProductAttributeSet subscriptionNewAttributes = attributes.get("subscriptioNew");
		if (subscriptionNewAttributes != null && product.getCreationProduct() != null)
		{
			Element subscriptionNewElement = new Element("subscriptionNew");
			subscriptionNewElement.addContent(createRootElement(product.getCreationProduct(), subscriptionNewAttributes));
			rootElement.addContent(subscriptionNewElement);
		}

		ProductAttributeSet subscriptionProRataAttributes = attributes.get(ProductAttributeSet.SUBSCRIPTION_PRO_RATA_PRODUCT);
		if (subscriptionProRataAttributes != null && product.getProrataProduct() != null)
		{
			Element subscriptionProRataElement = new Element(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getExternalName());
			subscriptionProRataElement.addContent(createRootElement(product.getProrataProduct(), subscriptionProRataAttributes));
			rootElement.addContent(subscriptionProRataElement);
		}

		ProductAttributeSet transferAttributes = attributes.get("transfer");
		if (transferAttributes != null && product.getTransferProduct() != null)
		{
			Element transferElement = new Element("transfer");
			transferElement.addContent(createRootElement(product.getTransferProduct(), transferAttributes));
			rootElement.addContent(transferElement);
		}

		ProductAttributeSet reassignAttributes = attributes.get("reassignConfig");
		if (reassignAttributes != null && product.getReassignConfiguration().isPresent())
		{
			ReassignConfigurationDTO config = product.getReassignConfiguration().get();
			Element reassignElement = new Element("reassignConfig");

			// productId holds the definition key of the reassign product and is added only when a
			// product is present.
			Element reassignProductId = new Element("productId");
			if (config.getProduct().isPresent())
			{
				reassignProductId.setText(config.getProduct().get().getDefinitionKey().toString());
				reassignElement.addContent(reassignProductId);
			}

			if (config.getTemplateKey().isPresent())
			{
				Element reassignTemplate = new Element("templateKey");
				reassignTemplate.setText(config.getTemplateKey().get().toString());
				reassignElement.addContent(reassignTemplate);
			}

			// Writes nothing when the configuration has no frequency restriction.
			addFrequencyRestrictionElement(reassignElement, "reassignFrequencyRestriction", config.getReassignFrequencyRestriction());

			rootElement.addContent(reassignElement);
		}

		if (attributes.contains(ProductAttribute.FLOATING_PERIOD))
		{
			rootElement.addContent(new Element("floatingPeriod").setText(Boolean.toString(product.isFloatingPeriod())));
		}

		// Prorata and initial periods are written only with a non-null count, each followed by a
		// bindingExtend element that stays empty for a null flag.
		if (attributes.contains(ProductAttribute.PRORATA_PERIOD))
		{
			if (product.getProrataPeriodCount() != null)
			{
				Element prorataPeriodElement = new Element("prorataPeriod");
				prorataPeriodElement.addContent(createPeriodElement(product.getProrataPeriodCount()));
				prorataPeriodElement.addContent(createPeriodElementBindingExtend(product.getExtendBindingByProrata()));
				rootElement.addContent(prorataPeriodElement);
			}
		}

		if (attributes.contains(ProductAttribute.INITIAL_PERIOD))
		{
			if (product.getInitialPeriodCount() != null)
			{
				Element initialPeriodElement = new Element("initialPeriod");
				initialPeriodElement.addContent(createPeriodElement(product.getInitialPeriodCount()));
				initialPeriodElement.addContent(createPeriodElementBindingExtend(product.getExtendBindingByInitial()));
				rootElement.addContent(initialPeriodElement);
			}
		}

		if (attributes.contains(ProductAttribute.BINDING_PERIOD))
		{
			if (product.getBindingPeriod() != null)
			{
				Element periodElement = createPeriodElement(product.getBindingPeriod());
				Element bindingPeriodElement = new Element("bindingPeriod");
				bindingPeriodElement.addContent(periodElement);
				rootElement.addContent(bindingPeriodElement);
			}
		}

		if (attributes.contains(ProductAttribute.BILLING_PERIOD))
		{
			// Written whenever requested, so getPeriod must be non-null at that point.
			Element periodElement = createPeriodElement(product.getPeriod());
			Element billingPeriodElement = new Element("billingPeriod");
			billingPeriodElement.addContent(periodElement);
			rootElement.addContent(billingPeriodElement);
		}

		if (attributes.contains(ProductAttribute.PRODUCT_RESTRICTION))
		{
			if (product.getProductRestriction() != null)
			{
				rootElement.addContent(createProductRestrictionElement(product));
			}
		}

		if (attributes.contains(ProductAttribute.INFO_TEXT))
		{
			Element infoTextElement = createInfoTextElement(product);
			if (infoTextElement != null)
			{
				rootElement.addContent(infoTextElement);
			}
		}

		// A freeze element is created when any of its three parts applies. The start product
		// depends only on the product having one, not on the attribute set, and the period
		// product's nested set comes from the "freezePeriod" key.
		boolean doFreezeLimit = attributes.contains(ProductAttribute.FREEZE_LIMIT) && product.getFreezeLimit() != null;
		boolean doFreezePeriod = attributes.contains("freezePeriod") && product.getFreezePeriodProduct() != null;
		boolean doFreezeStart = product.getFreezeStartProduct() != null;

		if (doFreezeLimit || doFreezePeriod || doFreezeStart)
		{
			Element freezeElement = new Element("freeze");
			if (doFreezeLimit)
			{
				freezeElement.addContent(product.getFreezeLimit().toXml());
			}

			if (doFreezeStart)
			{
				Element freezeStartElement = new Element("start");
				freezeStartElement.addContent(createGlobalProductElement(product.getFreezeStartProduct()));
				freezeElement.addContent(freezeStartElement);
			}

			if (doFreezePeriod)
			{
				Element freezePeriodElement = new Element("period");
				freezePeriodElement.addContent(createRootElement(product.getFreezePeriodProduct(), attributes.get("freezePeriod")));
				freezeElement.addContent(freezePeriodElement);
			}

			rootElement.addContent(freezeElement);
		}

		// The add-on flag and main subscription reference are always written together.
		if (attributes.contains(ProductAttribute.ADD_ON_SUBSCRIPTION))
		{
			rootElement.addContent(createAddonSubscriptionElement(product));
			rootElement.addContent(createMainSubscriptionElement(product));
		}

		// Written regardless of the attribute set, so the reader always finds a value.
		rootElement.addContent(createUnrestrictedFreezeAllowedElement(product));

		if (attributes.contains(ProductAttribute.RENEW_WINDOW))
		{
			// A count-only period without a unit attribute, matching readPeriodElementCount on the
			// reading side.
			Element periodElement = createPeriodElement(product.getRenewWindow());
			Element renewWindowElement = new Element("renewWindow");
			renewWindowElement.addContent(periodElement);
			rootElement.addContent(renewWindowElement);
		}

		if (attributes.contains(ProductAttribute.START_DATE_LIMITATION))
		{
			if (product.getStartDateLimidation() != null)
			{
				Element periodElement = createPeriodElement(product.getStartDateLimidation());
				Element startDateLimitationElement = new Element("startDateLimitation");
				startDateLimitationElement.addContent(periodElement);
				rootElement.addContent(startDateLimitationElement);
			}
		}

		if (attributes.contains(ProductAttribute.RANK))
		{
			rootElement.addContent(new Element("rank").setText(Integer.toString(product.getRank())));
		}

		if (attributes.contains(ProductAttribute.HAS_PRICE_UPDATE_EXCLUDED))
		{
			rootElement.addContent(new Element("priceUpdateExcluded").setText(Boolean.toString(product.isPriceUpdateExcluded())));
		}

		// A null restriction is written as NONE, the same default the reader applies when the
		// element is missing.
		if (attributes.contains(ProductAttribute.START_DATE_RESTRICTION))
		{
			StartDateRestriction restriction = product.getStartDateRestriction();
			if (restriction == null)
			{
				restriction = StartDateRestriction.NONE;
			}

			rootElement.addContent(new Element("startDateRestriction").setText(restriction.name()));
		}

		if (attributes.contains(ProductAttribute.AUTO_STOP_ON_BINDING_END_DATE))
		{
			// Written only when true, since the reader treats mere presence as true.
			if (product.getAutomaticStopOnBindingEndDate())
			{
				rootElement.addContent(new Element("automaticStopOnBindingEndDate"));
			}
		}

		if (attributes.contains(ProductAttribute.ROUND_UP_END_UNIT))
		{
			TimeUnit roundUpEndUnit = product.getRoundUpEndOfUnit();
			if (roundUpEndUnit != null)
			{
				// Always the unit-attribute form, never the legacy "true" text.
				rootElement.addContent(new Element("roundUpEndUnit").setAttribute("unit", roundUpEndUnit.getExternalName()));
			}
		}

		if (attributes.contains(ProductAttribute.AUTO_RENEW_BINDING_PERIOD))
		{
			// The notice is written only alongside the length and must be non-null whenever the
			// length is set, because createPeriodElement reads its value and unit.
			if (product.getAutoRenewBindingPeriodLength() != null)
			{
				Element periodElement = createPeriodElement(product.getAutoRenewBindingPeriodLength());
				Element autoRenewBindingPeriodElement = new Element("autoRenewBindingPeriodLength");
				autoRenewBindingPeriodElement.addContent(periodElement);
				rootElement.addContent(autoRenewBindingPeriodElement);
				Element periodElementTime = createPeriodElement(product.getAutoRenewBindingPeriodNotice());
				Element autoRenewBindingPeriodElementTime = new Element("autoRenewBindingPeriodNotice");
				autoRenewBindingPeriodElementTime.addContent(periodElementTime);
				rootElement.addContent(autoRenewBindingPeriodElementTime);
			}
		}

		// These trailing elements are written regardless of the attribute set.
		Element reactivationAllowed = new Element("reactivationAllowed");
		reactivationAllowed.setText(String.valueOf(product.isReactivationAllowed()));
		rootElement.addContent(reactivationAllowed);

		Element renewalRequiresPrivilegeElement = new Element("renewalRequiresPrivilege");
		renewalRequiresPrivilegeElement.setText(Boolean.toString(product.isRenewalRequiresPrivilege()));
		rootElement.addContent(renewalRequiresPrivilegeElement);

		Element isMemberOperationsRestrictedAroundDeductionDateElement = new Element("isMemberOperationsRestrictedAroundDeductionDate");
		isMemberOperationsRestrictedAroundDeductionDateElement.setText(Boolean.toString(product.isMemberOperationsRestrictedAroundDeductionDate()));
		rootElement.addContent(isMemberOperationsRestrictedAroundDeductionDateElement);

		// Null day counts are written as 0; for example, null before-days and 3 after-days give
		// "0" and "3".
		String memberOperationsRestrictedDaysBeforeDeductionDate = Integer.toString(Optional.fromNullable(product.getMemberOperationsRestrictedDaysBeforeDeductionDate()).or(0));
		Element memberModificationDisabledDaysBeforeDeductionDateElement = new Element("memberOperationsRestrictedDaysBeforeDeductionDate");
		memberModificationDisabledDaysBeforeDeductionDateElement.setText(memberOperationsRestrictedDaysBeforeDeductionDate);
		rootElement.addContent(memberModificationDisabledDaysBeforeDeductionDateElement);

		String memberOperationsRestrictedDaysAfterDeductionDate = Integer.toString(Optional.fromNullable(product.getMemberOperationsRestrictedDaysAfterDeductionDate()).or(0));
		Element memberModificationDisabledDaysAfterDeductionDateElement = new Element("memberOperationsRestrictedDaysAfterDeductionDate");
		memberModificationDisabledDaysAfterDeductionDateElement.setText(memberOperationsRestrictedDaysAfterDeductionDate);
		rootElement.addContent(memberModificationDisabledDaysAfterDeductionDateElement);
		
		return rootElement;
	}


	/**
	 * Writes nothing for null. Otherwise it writes quantity, type and period children under the
	 * given name, the same children readFrequencyRestrictionElement looks up by name.
	 */
	private static void addFrequencyRestrictionElement(Element parentElement, String restrictionElementName, @Nullable FrequencyRestriction frequencyRestriction)
	{
		if (frequencyRestriction == null)
		{
			return;
		}

		Element frequencyRestrictionElement = new Element(restrictionElementName);
		frequencyRestrictionElement.addContent(createQuantityElement(frequencyRestriction.getCount()));
		frequencyRestrictionElement.addContent(createRestrictionTypeElement(frequencyRestriction.getType()));
		frequencyRestrictionElement.addContent(createPeriodElement(frequencyRestriction.getSpan()));

		parentElement.addContent(frequencyRestrictionElement);
	}


	private static Element createUnrestrictedFreezeAllowedElement(MasterSubscriptionProductInterface product)
	{
		Element element = new Element(UNRESTRICTED_FREEZE_ALLOWED);
		element.setText(Boolean.toString(product.isUnrestrictedFreezeAllowed()));
		return element;
	}


	/**
	 * The unit may be null, which gives a period without a unit attribute.
	 */
	private static Element createPeriodElement(TimeSpan timeSpan)
	{
		return createPeriodElement(timeSpan.getValue(), timeSpan.getUnit());
	}


	/**
	 * An absent setting writes nothing. The round attribute comes from getRoundValue and is read
	 * back by TimeSettingRound.getRound.
	 */
	private static void addTimeSettingElement(Element parent, Optional<TimeSetting> timeSetting)
	{
		if (timeSetting.isPresent())
		{
			Element periodElement = createPeriodElement(timeSetting.get().getSpan());
			periodElement.setAttribute("round", timeSetting.get().getRound().getRoundValue());

			parent.addContent(periodElement);
		}
	}


	/**
	 * Unit-less form: a count of 6 gives a period element with text "6" and no unit attribute.
	 */
	private static Element createPeriodElement(int count)
	{
		return createPeriodElement(count, null);
	}


	/**
	 * For example, count 3 with a unit writes text "3" plus a unit attribute holding that unit's
	 * external name. A null unit omits the attribute, and readPeriodElement turns that back into a
	 * null unit.
	 */
	private static Element createPeriodElement(int count, TimeUnit unit)
	{
		Element element = new Element("period");

		if (unit != null)
		{
			element.setAttribute("unit", unit.getExternalName());
		}

		element.setText(Integer.toString(count));
		return element;
	}


	/**
	 * Always returns an element, left empty for a null flag; the reader maps blank text back to
	 * null, so null survives a round trip.
	 */
	private static Element createPeriodElementBindingExtend(Boolean bindingExtend)
	{
		Element element = new Element("bindingExtend");

		if (bindingExtend != null)
		{
			element.setText(bindingExtend.toString());
		}

		return element;
	}


	/**
	 * Returns null when the parent, its period child or the period text is missing or blank.
	 * Otherwise Integer.valueOf is applied, throwing on non-integer text; for example, a period
	 * text of "12" gives 12.
	 */
	private static Integer readPeriodElementCount(Element parentElement)
	{
		if (parentElement == null)
		{
			return null;
		}

		Element element = parentElement.getChild("period");

		if (element == null)
		{
			return null;
		}

		String countStr = element.getText();

		if (StringUtils.isBlank(countStr))
		{
			return null;
		}

		return Integer.valueOf(countStr);
	}


	/**
	 * Null for a missing parent, missing child or blank text. Otherwise "true" in any case gives
	 * true and any other text gives false.
	 */
	private static Boolean readPeriodElementBindingExtend(Element parentElement)
	{
		if (parentElement == null)
		{
			return null;
		}

		Element element = parentElement.getChild("bindingExtend");

		if (element == null)
		{
			return null;
		}

		String extendStr = element.getText();

		if (StringUtils.isBlank(extendStr))
		{
			return null;
		}

		return Boolean.valueOf(extendStr);
	}


	/**
	 * Null when the parent or its period child is missing. The unit is optional and the text must
	 * be an integer; for example, a missing unit attribute with text "1" gives TimeSpan(1, null).
	 */
	private static TimeSpan readPeriodElement(Element parentElement)
	{
		if (parentElement == null)
		{
			return null;
		}

		Element element = parentElement.getChild("period");

		if (element == null)
		{
			return null;
		}

		TimeUnit unit = null;

		String unitExternalName = element.getAttributeValue("unit");
		if (unitExternalName != null)
		{
			unit = TimeUnit.get(unitExternalName);
		}
		int value = Integer.parseInt(element.getText());

		return new TimeSpan(value, unit);
	}


	/**
	 * A null parent gives null and a missing type child gives SLIDING. Otherwise the text is a
	 * numeric id passed to FrequencyRestrictionType.get, the counterpart of getId in
	 * createRestrictionTypeElement.
	 */
	private static FrequencyRestrictionType readRestrictionTypeElement(Element parentElement)
	{
		if (parentElement == null)
		{
			return null;
		}

		Element element = parentElement.getChild("type");

		if (element == null)
		{
			return FrequencyRestrictionType.SLIDING;
		}

		int value = Integer.parseInt(element.getText());

		return FrequencyRestrictionType.get(value);
	}


	/**
	 * A null parent or a missing quantity child gives null; present text must be an integer.
	 */
	private static @Nullable
	Integer readQuantityElement(Element parentElement)
	{
		if (parentElement == null)
		{
			return null;
		}

		Element element = parentElement.getChild("quantity");

		if (element == null)
		{
			return null;
		}
		return Integer.valueOf(element.getText());
	}


	/**
	 * The quantity is unboxed, so a null count would throw.
	 */
	private static Element createQuantityElement(Integer quantity)
	{
		Element element = new Element("quantity");

		element.setText(Integer.toString(quantity));
		return element;
	}


	private static Element createRestrictionTypeElement(FrequencyRestrictionType type)
	{
		Element element = new Element("type");

		element.setText(Integer.toString(type.getId()));
		return element;
	}


	/**
	 * Like readPeriodElement, but it also reads a rounding. A missing round attribute gives a NONE
	 * round created through TimeSettingRoundType.
	 */
	private static TimeSetting readTimeSettingElement(Element parentElement)
	{
		if (parentElement == null)
		{
			return null;
		}
		Element element = parentElement.getChild("period");

		if (null == element)
		{
			return null;
		}

		TimeUnit unit = null;
		String unitExternalName = element.getAttributeValue("unit");

		if (unitExternalName != null)
		{
			unit = TimeUnit.get(unitExternalName);
		}
		TimeSettingRound round = TimeSettingRoundType.NONE.createTimeSettingRound();
		String roundName = element.getAttributeValue("round");

		if (roundName != null)
		{
			round = TimeSettingRound.getRound(roundName);
		}
		int value = Integer.parseInt(element.getText());

		return new TimeSetting(new TimeSpan(value, unit), round);
	}


	/**
	 * Requires a non-null restriction with age type, age value and sex. The age text comes from
	 * exportedXmlValue and is read back by the range or integer parser chosen by the age type.
	 */
	private static Element createProductRestrictionElement(MasterAddOnProductInterface addOn)
	{
		Element element = new Element("productRestriction");

		Element ageElement = new Element("ageRestriction");
		ageElement.setAttribute("type", addOn.getProductRestriction().getAgeType().getExternalName());
		ageElement.setText(addOn.getProductRestriction().getAgeValue().exportedXmlValue());

		element.addContent(ageElement);

		Element sexElement = new Element("sexRestriction");
		sexElement.setAttribute("type", addOn.getProductRestriction().getSex().getExternalName());
		element.addContent(sexElement);

		return element;
	}


	private static Element createClipcardUsageCommissionElement(Integer clipcardUsageCommission)
	{
		// Fails fast with a NullPointerException carrying this message; callers check Optional
		// presence first.
		Preconditions.checkNotNull(clipcardUsageCommission,
				"createClipcardUsageCommisisonElement method should not be invoked in cases where the clipcardUsageCommission is null");

		Element clipcardUsageCommissionElement = new Element("clipcardUsageCommission");
		clipcardUsageCommissionElement.setText(clipcardUsageCommission.toString());

		return clipcardUsageCommissionElement;
	}


	private static Element createBuyoutFeePercentageElement(Integer buyoutFeePercentage)
	{
		Preconditions.checkNotNull(buyoutFeePercentage,
				"createBuyoutFeePercentageElement method should not be invoked in cases where the buyoutFeePercentage is null");

		Element buyoutFeePercentageElement = new Element("buyoutFeePercentage");
		buyoutFeePercentageElement.setText(buyoutFeePercentage.toString());

		return buyoutFeePercentageElement;
	}


	/**
	 * The reader maps this text back through setAddOnSubscription, accepting "true" in any case.
	 */
	private static Element createAddonSubscriptionElement(MasterAddOnProductInterface addOn)
	{
		Element isAddOnSubscription = new Element("isAddOnSubscription");
		isAddOnSubscription.setText(Boolean.toString(addOn.isAddOn()));
		return isAddOnSubscription;
	}


	/**
	 * mainSubscription always gets a globalId child, which the reader needs before it sets the
	 * main subscription id.
	 */
	private static Element createMainSubscriptionElement(MasterAddOnProductInterface addOn)
	{
		Element element = new Element("mainSubscription");
		Element globalIdElement = new Element("globalId").setText(addOn.getMainSubscriptionProductGlobalId());
		element.addContent(globalIdElement);
		return element;
	}


	/**
	 * The external name is used for the type attribute in both directions; stringToProductType is
	 * its reverse.
	 */
	private static String productTypeToString(ProductType type)
	{
		return type.getExternalName();
	}


	private static ProductType stringToProductType(String type)
	{
		return ProductType.get(type);
	}
}
