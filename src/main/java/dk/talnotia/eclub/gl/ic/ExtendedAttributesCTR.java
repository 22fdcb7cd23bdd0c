/*
 * Picks and hosts the extended attributes panel for a product's type, and forwards data loading,
 * validation, DTO building and change checks to it. create(Composite, ProductType) must run first:
 * it disposes the previous composite, clears the old panel and admin fee controller, then builds a
 * subscription panel with its admin fee controller or a clipcard panel. Any other type leaves no
 * panel, and the forwarding methods then pass input through or return neutral results. The two
 * constructors bind the controller to either a local or a master product parent, which supplies
 * the sales role, the privilege flag and the product UI.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.gl.ic.SubscriptionAdminFeeController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.ValidationControl;

import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Creates and drives the extended attributes UI matching the product type
public class ExtendedAttributesCTR extends UIControl {
	private static final Logger log = LoggerFactory.getLogger(ExtendedAttributesCTR.class);
	private ExtendedAttributesUI extendedAttributesUI;
	private final boolean isLocalProduct;
	/**
	 * Counts initData calls; only the call made while it is 0 feeds the panel, later calls just
	 * increment it, and create does not reset it.
	 */
	private int count = 0;
	/**
	 * Exactly one of these two parents is set, depending on the constructor; the getters below
	 * test localProductCTR first and fall back to masterProductCTR.
	 */
	private LocalProductCTR localProductCTR = null;
	private MasterProductCTR masterProductCTR = null;
	private Scope scope;
	private Composite composite;
	/**
	 * Set by create; besides choosing the panel it decides whether the copy methods strip barcodes
	 * and keys.
	 */
	private ProductType extAttView;
	/**
	 * Stored by the overloads that take a DataMode; the one-argument forms reuse the last stored
	 * value, which is null until one has been given.
	 */
	private DataMode dataMode;
	private SubscriptionAdminFeeController adminFeeController;

	public ExtendedAttributesCTR(LocalProductCTR parent) {
		super(parent.getMode());
		localProductCTR = parent;
		isLocalProduct = true;
		// Local products take their scope from DataCache.getCenter() instead of from the caller.
		scope = DataCache.getCenter();
	}

	public ExtendedAttributesCTR(MasterProductCTR parent, Scope scope) {
		super(parent.getMode());
		masterProductCTR = parent;
		isLocalProduct = false;
		this.scope = scope;
	}

	// intentionally empty, the UI is built by create(Composite, ProductType)
	@Override
	public void create(Composite comp) {
	}

	/**
	 * Must precede initData and the copy methods, because the forwarding methods skip their work
	 * while extendedAttributesUI is null; for example CLIPCARD yields a
	 * ClipcardExtendedAttributesUI and leaves adminFeeController null.
	 */
	public void create(Composite comp, ProductType extAttView) {
		// dispose the previously created composite
		if (composite != null)
			composite.dispose();
		composite = comp;
		// Reset first so that a type other than subscription period or clipcard leaves no panel or
		// admin fee controller from an earlier call.
		extendedAttributesUI = null;
		adminFeeController = null;
		this.extAttView = extAttView;
		if (isSubscriptionPeriod()) {
			log.debug("subscriptionAttributesUI  Created");
			extendedAttributesUI = new SubscriptionExtendedAttributesUI(composite, this, scope);
			// The admin fee controller is placed on the subscription panel's admin fee composite,
			// so getAdminFeeController returns null for every other type.
			adminFeeController = new SubscriptionAdminFeeController(
					((SubscriptionExtendedAttributesUI) extendedAttributesUI).getAdminFeeComposite(), scope);
		} else if (isClipCard()) {
			log.debug("clipcardAttributesUI  Created");
			extendedAttributesUI = new ClipcardExtendedAttributesUI(composite, this, scope);
		}
	}

	/**
	 * With no panel the given control is returned unchanged, adding no checks.
	 */
	public ValidationControl initValidationControl(ValidationControl validationControl) {
		if (extendedAttributesUI != null)
			return extendedAttributesUI.initValidationControl(validationControl);
		return validationControl;
	}

	public void initData(LocalProductInterface localProduct, DataMode dataMode) {
		setDataMode(dataMode);
		initData(localProduct);
	}

	public void initData(LocalProductInterface localProduct) {
		if (count == 0) { // only the first call initializes the UI
			if (extendedAttributesUI != null)
				extendedAttributesUI.initData(localProduct);
		}
		// Counted even when no panel exists, so a panel created afterwards never receives data
		// through initData.
		count++;
	}

	public void initData(MasterProductInterface masterProduct, DataMode dataMode) {
		setDataMode(dataMode);
		initData(masterProduct);
	}

	public void initData(MasterProductInterface masterProduct) {
		if (count == 0) {
			log.debug("" + masterProduct);
			if (extendedAttributesUI != null)
				extendedAttributesUI.initData(masterProduct, getDataMode());
		}
		count++;
	}

	public SubscriptionAdminFeeController getAdminFeeController() {
		return adminFeeController;
	}

	// Remove uniques, then use initData(master...)
	public void initDataForCopy(MasterProductInterface masterProduct, DataMode dataMode) {
		setDataMode(dataMode);
		initDataForCopy(masterProduct);
	}

	// clears barcodes and keys that must not be copied before initializing the UI
	public void initDataForCopy(MasterProductInterface masterProduct) {
		// When the view is SUBSCRIPTION_PERIOD the cast requires the product to implement
		// MasterSubscriptionProductInterface, or it throws ClassCastException.
		if (extAttView == ProductType.SUBSCRIPTION_PERIOD) {
			MasterSubscriptionProductInterface s = (MasterSubscriptionProductInterface) masterProduct;
			log.debug("initDataForCopy: {}", s);
			// The copy gets an empty, immutable barcode list, and cleanKeys runs on each linked
			// freeze, transfer and creation product that is present.
			s.setBarcodes(Collections.emptyList());
			if (s.getFreezePeriodProduct() != null)
				s.getFreezePeriodProduct().cleanKeys();
			if (s.getTransferProduct() != null)
				s.getTransferProduct().cleanKeys();
			if (s.getCreationProduct() != null)
				s.getCreationProduct().cleanKeys();
			// Unlike initData, the copy paths ignore count, so every call pushes the product into
			// the panel.
			extendedAttributesUI.initData(s, getDataMode());
		} else if (extendedAttributesUI != null) {
			extendedAttributesUI.initData(masterProduct, getDataMode());
		}
	}

	/**
	 * Local counterpart of the copy path; it has no DataMode overload and uses the mode stored by
	 * an earlier call.
	 */
	public void initDataForCopy(LocalProductInterface localProduct) {
		if (extAttView == ProductType.SUBSCRIPTION_PERIOD) {
			LocalSubscriptionProductInterface s = (LocalSubscriptionProductInterface) localProduct;
			s.setBarcodes(Collections.emptyList());
			if (s.getFreezePeriodProduct() != null)
				s.getFreezePeriodProduct().cleanKeys();
			if (s.getTransferProduct() != null)
				s.getTransferProduct().cleanKeys();
			if (s.getCreationProduct() != null)
				s.getCreationProduct().cleanKeys();
			extendedAttributesUI.initData(s, getDataMode());
		} else if (extendedAttributesUI != null) {
			extendedAttributesUI.initData(localProduct, getDataMode());
		}
	}

	/**
	 * Without a panel the DTO is returned as given, so the extended attributes add nothing.
	 */
	public LocalProductInterface buildLocalProduct(LocalProductInterface productDTO) {
		if (extendedAttributesUI != null)
			return extendedAttributesUI.buildLocalProduct(productDTO);
		return productDTO;
	}

	public MasterProductInterface buildMasterProduct(MasterProductInterface productDTO) {
		if (extendedAttributesUI != null)
			return extendedAttributesUI.buildMasterProduct(productDTO);
		return productDTO;
	}

	public int getCount() {
		return count;
	}

	public boolean isLocalProduct() {
		return isLocalProduct;
	}

	public Scope getScope() {
		return scope;
	}

	/**
	 * The local parent wins when set; otherwise the master parent answers.
	 */
	public Integer getRequiredSalesRole() {
		if (localProductCTR != null)
			return localProductCTR.getRequiredSalesRole();
		return masterProductCTR.getRequiredSalesRole();
	}

	public boolean isPurchaseRequiresPrivilege() {
		if (localProductCTR != null)
			return localProductCTR.isPurchaseRequiresPrivilege();
		return masterProductCTR.isPurchaseRequiresPrivilege();
	}

	protected ProductUI getProductUI() {
		if (localProductCTR != null)
			return localProductCTR.getProductCTR().getProductUI();
		return masterProductCTR.getProductCTR().getProductUI();
	}

	private boolean isSubscriptionPeriod() {
		return extAttView == ProductType.SUBSCRIPTION_PERIOD;
	}

	private boolean isClipCard() {
		return extAttView == ProductType.CLIPCARD;
	}

	/**
	 * With no panel nothing can have been edited, so the result is false.
	 */
	public boolean contentModified() {
		if (extendedAttributesUI != null)
			return extendedAttributesUI.contentModified();
		return false;
	}

	private DataMode getDataMode() {
		return dataMode;
	}

	private void setDataMode(DataMode dataMode) {
		this.dataMode = dataMode;
	}

	/**
	 * A missing panel (instanceof is false for null) or one that does not implement
	 * ValidatableExtendedAttribute counts as valid.
	 */
	public boolean validate() {
		return !(extendedAttributesUI instanceof ValidatableExtendedAttribute)
				|| ((ValidatableExtendedAttribute) extendedAttributesUI).validate();
	}
}
