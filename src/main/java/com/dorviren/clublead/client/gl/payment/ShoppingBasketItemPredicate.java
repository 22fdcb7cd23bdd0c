/*
 * Static predicates that decide, for each basket item, whether contract signing has started, is
 * still needed, or blocks the sale. isContractSignable picks the items that still need signing.
 * isEveryRequiredContractSigned allows the sale only when every item passes
 * isSignedIfSignatureRequired, which reads center system properties and the print policy.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.gl.ic.ProductInfoContainer;
import com.dorviren.clublead.server.base.PrintContractPolicy;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ic.ClipCardInfoTO;
import dk.talnotia.eclub.gl.ic.ContractSignatureInfo;
import dk.talnotia.eclub.gl.ic.ProductInfoTO;
import dk.talnotia.eclub.gl.ic.ShoppingBasketItemDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionNewInfoTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public final class ShoppingBasketItemPredicate {

	private ShoppingBasketItemPredicate() {
	}

	/**
	 * Only items whose product info carries contract signature data can count as started.
	 */
	public static final Predicate<ShoppingBasketItemDTO> contractSigningStarted =
	dto -> dto.getProductInfo() instanceof ContractSignatureInfo
			&& ((ContractSignatureInfo) dto.getProductInfo()).isContractSigningStarted();

	public static boolean anyContractSigningStarted(Collection<ShoppingBasketItemDTO> items) {
		return items.stream().anyMatch(contractSigningStarted);
	}

	public static List<ShoppingBasketItemDTO> filterSignableContract(List<ShoppingBasketItemDTO> items,
			PrintContractPolicy printContractPolicy) {
		return items.stream().filter(isContractSignable(printContractPolicy)).collect(Collectors.toList());
	}

	public static final Predicate<ProductInfoContainer> isContractSignable(PrintContractPolicy printContractPolicy) {
		// A new subscription under a generate-after-sale policy returns false at once. Otherwise
		// an item is signable only if its signature is required and it is not yet fully signed.
		return dto -> {
			ProductInfoTO productInfo = dto.getProductInfo();

			if (productInfo instanceof SubscriptionNewInfoTO) {
				if (printContractPolicy.isGenerateAfterSale()) {
					return false;
				}
			}

			if (productInfo instanceof ContractSignatureInfo) {
				ContractSignatureInfo contractInfo = (ContractSignatureInfo) dto.getProductInfo();

				if (contractInfo.isContractSignatureRequired() && !contractInfo.isContractFullySigned()) {
					return true;
				}
			}

			return false;
		};
	}

	public static boolean isAnyContractSignable(List<ShoppingBasketItemDTO> items,
			PrintContractPolicy printContractPolicy) {
		return items.stream().anyMatch(isContractSignable(printContractPolicy));
	}

	public static boolean isEveryRequiredContractSigned(List<ShoppingBasketItemDTO> shoppingBasketItems,
			PrintContractPolicy printContractPolicy) {
		// A null or empty basket needs no signatures. A user allowed to override sales without
		// signature passes no matter what the items are.
		if (shoppingBasketItems == null || shoppingBasketItems.isEmpty()) {
			return true;
		}

		if (SecurityConditionUtil.validate(Actions.ALLOW_OVERRIDE_SALE_WITHOUT_SIGNATURE, DataCache.getCenter())
				.isOK()) {
			return true;
		}

		return shoppingBasketItems.stream().allMatch(item -> isSignedIfSignatureRequired(printContractPolicy, item));
	}

	public static boolean isSignedIfSignatureRequired(PrintContractPolicy printContractPolicy,
			@NonNull ProductInfoContainer item) {
		if (item.getProductInfo() instanceof ClipCardInfoTO) {
			// A clip card must be fully signed unless the property is explicitly false; a missing
			// value counts as required.
			if (!Boolean.FALSE.equals(DataCache
					.getSystemPropertyValue(SystemPropertyKey.SIGN_CLIPCARD_CONTRACT_BEFORE_SALE, DataCache.getCenter())))
				return ((ClipCardInfoTO) item.getProductInfo()).isContractFullySigned();
		} else if (item.getProductInfo() instanceof SubscriptionNewInfoTO) {
			// A new subscription must be fully signed only when partial signatures are not
			// explicitly allowed and the contract is not generated after the sale. Any other
			// product passes.
			if (!Boolean.TRUE.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, DataCache.getCenter())) && !printContractPolicy.isGenerateAfterSale()) {
				return ((SubscriptionNewInfoTO) item.getProductInfo()).isContractFullySigned();
			}
		}
		return true;
	}
}
