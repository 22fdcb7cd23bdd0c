/*
 * Drives the dialog that adds or edits one delivery line. The constructor seeds the model, and
 * `init` fills it either from a product and barcode or from an existing line DTO. A shared field
 * listener recomputes total units, unit and total cost price, and VAT whenever the product, parcel
 * counts, total cost or manual-cost flag change. Scanned IDs come in through the virtual device
 * listener, are looked up as products on the UI thread and add one parcel per matching scan. `ok`
 * packs the model into a DTO and hands it to the parent controller as a new or updated line.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.inventory.CreateDeliveryLineDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.BarcodeMatcher;
import com.dorviren.clublead.util.Integers;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.BaseGLControl;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class DeliveryLineController extends BaseDialogController<DeliveryLineModel> implements UIControlIDDeviceListener {

	/**
	 * Receives the finished line through `addLine` or `updateLine` in `ok`.
	 */
	private final DeliveryController parentController;

	private final DeliveryLineDialog dialog;

	/**
	 * VAT factors cached per product key for the lifetime of this controller; a null rate from the
	 * facade is stored too, so that product is not fetched again.
	 */
	private final Map<FederatedIntegerKey, BigDecimal> vatRates = new HashMap<FederatedIntegerKey, BigDecimal>();

	public DeliveryLineController(final Shell parent, final DeliveryController parentController, final ViewMode viewMode, CenterInfo center) {
		super(new DeliveryLineModel(viewMode));

		this.parentController = parentController;
		this.dialog = new DeliveryLineDialog(parent, this);

		getModel().center.set(center);
		// The field listener unboxes `manualCostPrice` in an `if` test, so it must never be null;
		// `error` is likewise given a definite starting value.
		getModel().manualCostPrice.set(false);
		getModel().error.set(false);
		initController();
	}

	@Override
	public DeliveryLineDialog getDialog() {
		return dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Used for calculating the value fields whenever one of the input fields changes
		final IFieldListener<Object> fieldListener = new IFieldListener<Object>() {

			@Override
			public void valueChanged(final Object oldValue, final Object newValue) {
				try {
					// Calculate total units
					if (getModel().numberOfParcels.get() == null || getModel().unitsPerParcel.get() == null) {
						getModel().totalUnits.set(null);
					}
					else {
						// Example: 3 parcels of 12 units give 36 total units; if either count is
						// empty, the total is cleared.
						getModel().totalUnits.set(getModel().numberOfParcels.get() * getModel().unitsPerParcel.get());
					}

					// If pre-filled cost price is zero, allow the user to enter it manually
					if (getModel().product.get() != null) {
						final LocalProductInterface product = getModel().product.get();
						// The flag is only ever switched on here, so once manual mode is entered,
						// choosing a product with a nonzero cost does not leave it.
						if (product.getCostPrice().compareTo(BigDecimal.ZERO) == 0) {
							getModel().manualCostPrice.set(true);
						}
					}

					// If the user has entered a custom cost price, calculate the unit cost price
					if (getModel().manualCostPrice.get()) {
						if (getModel().totalUnits.get() == null || getModel().totalCostPrice.get() == null) {
							getModel().unitCostPrice.set(null);
						}
						else {
							// The division keeps the scale of the rounded total, so a total of
							// 100.00 over 3 units gives 33.33. A total of zero units throws
							// `ArithmeticException`, which the catch below only prints.
							getModel().unitCostPrice.set(Prices.round(getModel().totalCostPrice.get()).divide(new BigDecimal(getModel().totalUnits.get()), RoundingMode.HALF_UP));
						}
					}
					// Otherwise calculate total cost price as usual
					else {
						// Outside manual mode the unit price always comes from the product's cost
						// price, and the total is derived from it.
						if (getModel().product.get() != null) {
							getModel().unitCostPrice.set(getModel().product.get().getCostPrice());
						}
						else {
							getModel().unitCostPrice.set(null);
						}
						if (getModel().totalUnits.get() == null || getModel().unitCostPrice.get() == null) {
							getModel().totalCostPrice.set(null);
						}
						else {
							// Example: a unit cost of 2.50 times 36 units gives 90.00.
							getModel().totalCostPrice.set(getModel().unitCostPrice.get().multiply(new BigDecimal(getModel().totalUnits.get())));
						}
					}

					// Calculate the total VAT
					if (getModel().product.get() != null && getModel().totalCostPrice.get() != null) {
						final LocalProductInterface product = getModel().product.get();
						final BigDecimal vatFactor = getVATRate(product.getProductKey());
						if (vatFactor != null) {
							// The factor is multiplied straight onto the cost; for example, a
							// factor of 0.25 on 90.00 gives 22.50.
							getModel().totalVAT.set(getModel().totalCostPrice.get().multiply(vatFactor));
						}
						else {
							// When no rate is found, VAT shows as zero rather than empty.
							getModel().totalVAT.set(BigDecimal.valueOf(0));
						}
					}
					else {
						getModel().totalVAT.set(null);
					}
				}
				catch (final Exception e) {
					// On failure the steps already done keep their new values, and the rest keep
					// their old ones.
					e.printStackTrace();
				}

			}
		};
		// Only input fields are watched; `totalUnits`, `unitCostPrice` and `totalVAT` are outputs
		// written by the listener.
		getModel().product.addListener(fieldListener);
		getModel().numberOfParcels.addListener(fieldListener);
		getModel().unitsPerParcel.addListener(fieldListener);
		getModel().totalCostPrice.addListener(fieldListener);
		getModel().manualCostPrice.addListener(fieldListener);

		// Scans reach this controller through the global device, so the registration is undone
		// when the dialog is disposed.
		DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(this);
		this.dialog.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(final DisposeEvent e) {
				DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(DeliveryLineController.this);
			}
		});
	}

	/**
	 * A new line starts with one parcel; units per parcel come from the barcode's quantity, or
	 * stay empty when there is no barcode.
	 */
	public void init(Optional<LocalProductInterface> product, Optional<Barcode> barcode) {
		getModel().product.set(product.orNull());

		boolean barcodePresent = barcode.isPresent();
		getModel().unitsPerParcel.set(barcodePresent ? barcode.get().getQuantity() : null);

		getModel().numberOfParcels.set(Integers.ONE);
		resetModelStatus();
	}

	/**
	 * `unitCostPrice` and `totalVAT` are not copied from the DTO; they are filled by the field
	 * listener as the copied fields change.
	 */
	public void init(final CreateDeliveryLineDTO dto) {
		getModel().product.set(BaseGLControl.getProduct(dto.getProductKey()));
		getModel().numberOfParcels.set(dto.getNumberOfParcels());
		getModel().unitsPerParcel.set(dto.getItemsPerParcel());
		getModel().totalUnits.set(dto.getQuantity());
		getModel().error.set(dto.isError());
		getModel().manualCostPrice.set(dto.getManualCostPrice());
		getModel().totalCostPrice.set(dto.getTotalCostPrice());
		getModel().comment.set(dto.getComment());
		resetModelStatus();
	}

	/**
	 * Requires a product in the model, because its key and name are read directly.
	 */
	public void ok() {
		final LocalProductInterface product = getModel().product.get();
		final CreateDeliveryLineDTO createDeliveryLineDTO = new CreateDeliveryLineDTO(product.getProductKey(), product.getName(),
				getModel().totalUnits.get(), getModel().numberOfParcels.get(), getModel().unitsPerParcel.get(), getModel().totalCostPrice.get(),
				getModel().manualCostPrice.get(), getModel().comment.get(), getModel().error.get());
		// Any view mode other than `CREATE` is treated as an edit of an existing line.
		if (getModel().viewModeNew.get() == ViewMode.CREATE) {
			this.parentController.addLine(createDeliveryLineDTO);
		}
		else {
			this.parentController.updateLine(createDeliveryLineDTO);
		}
		close();
	}

	/**
	 * Gets the VAT factor for the given product. Maintains a cache of VAT factors for products.
	 *
	 * @param productKey The product key for which to get the VAT factor
	 * @return The BigDecimal VAT factor
	 */
	private BigDecimal getVATRate(final FederatedIntegerKey productKey) {
		// `containsKey` rather than a null check, so a cached null rate still counts as known.
		if (!this.vatRates.containsKey(productKey)) {
			final BigDecimal vatRate = FacadeCaller.callFacade(GeneralLedgerFacade.class, "Getting VAT rate",new IFacadeCallerProvider<GeneralLedgerFacade, BigDecimal>() {

				@Override
				public BigDecimal callFacade(final GeneralLedgerFacade generalLedgerFacade) throws EJBException {
					return generalLedgerFacade.getVATRate(productKey, false);
				}
			});
			this.vatRates.put(productKey, vatRate);
		}

		return this.vatRates.get(productKey);
	}

	@Override
	public IDReadEventResult eventOccurred(final IDReadEvent event) {
		// Lookup and model updates run later on the display thread, so `HANDLED` is returned
		// before the product is even resolved.
		dialog.getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				final LocalProductInterface product = getProduct(event.getId());
				// An ID that matches no product leaves the model unchanged.
				if (product != null) {
					getModel().product.set(product);
					updateCounts(event, product);
				}
			}
		});

		return IDReadEventResult.HANDLED;
	}

	private void updateCounts(final IDReadEvent event, LocalProductInterface product) {
		// Each scan that matches one of the product's barcodes adds one parcel of that barcode's
		// quantity; after `init` with one parcel, a scan raises the count to 2.
		final Optional<Barcode> barcode = BarcodeMatcher.match(event.getId(), product.getBarcodes());
		if (barcode.isPresent()) {
			getModel().unitsPerParcel.set(barcode.get().getQuantity());
			// An empty parcel count is treated as zero, so the first scan then gives 1.
			final int parcelsScanned = getModel().numberOfParcels.get() == null ? 0 : getModel().numberOfParcels.get();
			getModel().numberOfParcels.set(parcelsScanned + 1);
		}
	}

	private LocalProductInterface getProduct(final String val) {
		return FacadeCaller.callFacade(ProductFacade.class, "Getting product from barcode", new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {

			@Override
			public LocalProductInterface callFacade(final ProductFacade facade) throws EJBException, ClientException {
				// The lookup is limited to the model's center, which the constructor sets.
				return facade.getProductByBarcode(getModel().center.get().getId(), val);
			}
		});
	}

	@Override
	public Control getControl() {
		return this.dialog;
	}
}
