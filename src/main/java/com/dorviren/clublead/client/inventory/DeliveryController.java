/*
 * Runs a dialog for recording a stock delivery at a center, or for showing one that already
 * exists. The model starts with the current center, today's date and that center's inventories.
 * Changes to the line list or the shipping cost recompute every total, using VAT rates cached per
 * product. Scanned barcodes look up a product on the UI thread and open a line editor. Lines are
 * added, replaced or removed by swapping in a new list. ok() sends the header and lines to the
 * inventory facade and keeps the returned delivery for getCreatedDelivery().
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.inventory.CreateDeliveryDTO;
import com.dorviren.clublead.server.inventory.CreateDeliveryLineDTO;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.DeliveryLineDTO;
import com.dorviren.clublead.server.inventory.InventoryDTO;
import com.dorviren.clublead.server.inventory.InventoryFacade;
import com.dorviren.clublead.server.inventory.SupplierDTO;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.util.Barcode;
import com.dorviren.clublead.util.BarcodeMatcher;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public final class DeliveryController extends BaseDialogController<DeliveryModel> {
    private final DeliveryDialog dialog;
    /**
     * VAT rate per product key, filled lazily by getVATRate. A null rate is stored too, since
     * containsKey is checked rather than the value, so a product without a rate is fetched only
     * once per controller.
     */
    private final Map<FederatedIntegerKey, BigDecimal> vatRates = new HashMap<>();
    
    /**
     * Null until ok() has run.
     */
    private DeliveryDTO createdDelivery;

    public DeliveryController(final Shell parent, final ViewMode viewMode) {
        super(new DeliveryModel(viewMode));
        dialog = new DeliveryDialog(parent, this);
        
        // Center and date must be set before loadInventories, which returns early without a
        // center.
        getModel().center.set(DataCache.getCenter());
        getModel().deliveryDate.set(DateTools.today());
        
        loadInventories();
        
        initController();
        // Starts with an empty, non-null list, because the totals listener and addLine iterate or
        // copy it without a null check.
        getModel().deliveryLines.set(new ArrayList<CreateDeliveryLineDTO>());
        // Marks the model unchanged after the defaults above are filled in, so they do not count
        // as edits.
        getModel().setModelStatus(ModelStatus.UNCHANGED);
    }

    @Override
    public DeliveryDialog getDialog() {
        return dialog;
    }

    protected Point getSizeHint() {
        // Width 900 and height 600.
        return new Point(900, 600);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        // Recomputes all totals from scratch on each change. Example: lines with cost totals 10.00
        // and 20.00, quantities 2 and 3, and VAT rates 0.25 and null give units 5, excluding VAT
        // 30.00, VAT 2.50 and including VAT 32.50. Shipping 5.00 then makes the delivery total
        // 37.50.
        IFieldListener<Object> fieldListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(final Object oldValue, final Object newValue) {
                int unitsTotal = 0;
                BigDecimal itemsTotal = BigDecimal.ZERO;
                BigDecimal vatTotal = BigDecimal.ZERO;

                for (CreateDeliveryLineDTO deliveryLineDTO : getModel().deliveryLines.get()) {
                    unitsTotal += deliveryLineDTO.getQuantity();
                    itemsTotal = itemsTotal.add(deliveryLineDTO.getTotalCostPrice()); 
                    
                    BigDecimal vatRate = getVATRate(deliveryLineDTO.getProductKey());
                    // Lines whose product has no rate add nothing to VAT.
                    if (vatRate != null) {
                        vatTotal = vatTotal.add(deliveryLineDTO.getTotalCostPrice().multiply(vatRate));
                    }
                }

                getModel().unitsTotal.set(unitsTotal);
                getModel().itemsTotalExcludingVAT.set(itemsTotal);
                getModel().itemsVAT.set(vatTotal);
                getModel().itemsTotalIncludingVAT.set(itemsTotal.add(vatTotal));
                // A null shipping cost counts as zero. VAT is applied to item costs only, never to
                // shipping.
                getModel().deliveryTotal.set((getModel().shippingCost.get() == null ? itemsTotal : itemsTotal.add(getModel().shippingCost.get())).add(vatTotal));
            }
        };
        // The same listener serves both fields, since either one changes the totals.
        getModel().deliveryLines.addListener(fieldListener);
        getModel().shippingCost.addListener(fieldListener);
        
        // Inventories belong to a center, so switching center reloads the list and the default
        // selection.
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(final CenterInfo oldValue, final CenterInfo newValue) {
                loadInventories();
            }
        });


        // Receives scans from the virtual ID device and reports them as handled at once. The
        // lookup and any dialog run later via asyncExec on the SWT UI thread.
        final UIControlIDDeviceListener listener = new UIControlIDDeviceListener() {
            public IDReadEventResult eventOccurred(final IDReadEvent event) {
                
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        LocalProductInterface product = loadProduct(event);

                        Optional<Barcode> barcode = Optional.absent();
                        // Nothing opens when the product is unknown (null) or has no barcodes. The
                        // matched barcode may still be absent when none of the product's barcodes
                        // matches the scanned id.
                        if(product != null && !product.getBarcodes().isEmpty() ){
                            
                            List<Barcode> barcodes = product.getBarcodes();
                            
                            barcode = BarcodeMatcher.match(event.getId(), barcodes);
                            
                            actionAddLine(Optional.fromNullable(product), barcode);
                        }
                    }
                });

                return IDReadEventResult.HANDLED;
            }

            // Looks the scanned id up within the current center. Facade errors go to the system
            // handler and yield null, and the facade is released in every case.
            private LocalProductInterface loadProduct(final IDReadEvent event) {

                ProductFacade facade = FacadeFactory.getFacade(ProductFacade.class);
                try {
                    return facade.getProductByBarcode(getModel().center.get().getId(), event.getId());
                } catch (EJBException ejbEx) {
                    SystemExceptionHandler.getSingleton().handle(ejbEx);
                    return null;
                } catch (ClientException ce) {
                    SystemExceptionHandler.getSingleton().handle(ce);
                    return null;
                } finally {
                    FacadeFactory.releaseFacade(facade);
                }
            }

            // Ties this listener to the dialog control.
            public Control getControl() {
                return dialog;
            }
        };
        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(listener);

        // Unregisters on dispose so the device stops calling back into a closed dialog.
        dialog.addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(final DisposeEvent event) {
                DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(listener);
            }
        });

    }
    
    /**
     * Fills the model from a stored delivery. The center comes from the delivery's key, and the
     * supplier is fetched by its key.
     */
    void init(final DeliveryDTO deliveryDTO) {
        DeliveryModel m = getModel();

        m.delivery.set(deliveryDTO);
        m.center.set(ScopeProvider.getGlobal().getCenter(deliveryDTO.getKey()));
        
        m.supplier.set(FacadeCaller.callFacade(InventoryFacade.class, "Getting supplier", new IFacadeCallerProvider<InventoryFacade, SupplierDTO>() {
            @Override
            public SupplierDTO callFacade(final InventoryFacade facade) throws EJBException {
                return facade.getSupplier(deliveryDTO.getSupplierKey());
            }
        }));
        
        m.deliveryDate.set(deliveryDTO.getDeliveryDate());
        m.invoiceNo.set(deliveryDTO.getInvoiceNo());
        m.orderNo.set(deliveryDTO.getOrderNo());
        m.shippingCost.set(deliveryDTO.getShippingCost());
        m.comment.set(deliveryDTO.getComment());
        
        // Payment fields are copied only when a paid amount exists, leaving them at their defaults
        // otherwise.
        if (deliveryDTO.getPaidAmount() != null) {
            m.paymentAmount.set(deliveryDTO.getPaidAmount());
        	m.paymentDate.set(deliveryDTO.getPaymentDate());
        }
        // The stored lines are added through a raw Collection cast, so the list's declared element
        // type is not checked for them. Setting the list fires the totals listener.
        Collection<CreateDeliveryLineDTO> lines = new ArrayList<>();
        for (DeliveryLineDTO line : deliveryDTO.getLines()) {
            ((Collection) lines).add(line);
        }
        m.deliveryLines.set(lines);
    }
    
    /**
     * Opens a line editor in create mode for the current center, prefilled with the scanned
     * product and barcode when present.
     */
    void actionAddLine(final Optional<LocalProductInterface> product, final Optional<Barcode> barcode) {
        DeliveryLineController lineCtrl = new DeliveryLineController(dialog.getShell(), this, ViewMode.CREATE, getModel().center.get());
        lineCtrl.init(product,barcode);
        lineCtrl.open();
    }

    void changeLine() {
        // Edit mode works on the selected line.
        DeliveryLineController deliveryLineController = new DeliveryLineController(dialog.getShell(), this, ViewMode.EDIT, getModel().center.get());
        deliveryLineController.init(getModel().selectedDeliveryLine.get());
        deliveryLineController.open();
    }

    /**
     * Builds a new list without the selected line, removing only its first equal entry. If nothing
     * is selected the list is unchanged. The selection is cleared afterwards.
     */
    void removeLine() {
        List<CreateDeliveryLineDTO> createDeliveryLineDTOs = new ArrayList<>(getModel().deliveryLines.get());
        createDeliveryLineDTOs.remove(getModel().selectedDeliveryLine.get());
        getModel().deliveryLines.set(createDeliveryLineDTOs);
        getModel().selectedDeliveryLine.set(null);
    }
    
    void viewLine() {
        // Opens the selected line read-only.
        DeliveryLineController deliveryLineController = new DeliveryLineController(dialog.getShell(), this, ViewMode.VIEW, getModel().center.get());
        deliveryLineController.init(getModel().selectedDeliveryLine.get());
        deliveryLineController.open();
    }
    
    /**
     * Needs a selected inventory and a supplier, since both are dereferenced here. Otherwise a
     * NullPointerException is thrown before anything is sent. The total comes from the
     * listener-maintained deliveryTotal, and the lines are copied into a new list.
     */
    void ok() {
        CreateDeliveryDTO deliveryDTO = new CreateDeliveryDTO(getModel().selectedInventory.get().getId(),
                                                    			getModel().supplier.get().getKey(),
                                                    			getModel().invoiceNo.get(),
                                                                getModel().orderNo.get(),
                                                                getModel().deliveryDate.get(),
                                                                getModel().shippingCost.get(),
                                                                getModel().deliveryTotal.get(),
                                                                getModel().comment.get(),
                                                                new ArrayList<>(getModel().deliveryLines.get()));
        createdDelivery = createDelivery(getModel().center.get(), deliveryDTO);
        
        // Closes the dialog after the facade call returns.
        close();
    }
    
    DeliveryDTO createDelivery(
    		final CenterInfo center, 
    		final CreateDeliveryDTO createDeliveryDTO) {

        // The center id is passed alongside the DTO, which does not carry the center itself.
        DeliveryDTO deliveryDTO = FacadeCaller.callFacade(InventoryFacade.class, "Creating delivery", new IFacadeCallerProvider<InventoryFacade, DeliveryDTO>() {
        	@Override
        	public DeliveryDTO callFacade(InventoryFacade facade) throws EJBException {
        		return facade.createDelivery(center.getId(), createDeliveryDTO);
        	}
        });
        return deliveryDTO;
    }

    /**
     * Appends the line to a copied list and selects it, so the new line is highlighted.
     */
    void addLine(final CreateDeliveryLineDTO createDeliveryLineDTO) {
        List<CreateDeliveryLineDTO> createDeliveryLineDTOs = new ArrayList<>(getModel().deliveryLines.get());
        createDeliveryLineDTOs.add(createDeliveryLineDTO);
        getModel().deliveryLines.set(createDeliveryLineDTOs);
        getModel().selectedDeliveryLine.set(createDeliveryLineDTO);
    }

    /**
     * Replaces the selected line by removing it and appending the new one. The edited line
     * therefore moves to the end of the list.
     */
    void updateLine(final CreateDeliveryLineDTO createDeliveryLineDTO) {
        List<CreateDeliveryLineDTO> createDeliveryLineDTOs = new ArrayList<>(getModel().deliveryLines.get());
        createDeliveryLineDTOs.remove(getModel().selectedDeliveryLine.get());
        createDeliveryLineDTOs.add(createDeliveryLineDTO);
        getModel().deliveryLines.set(createDeliveryLineDTOs);
        getModel().selectedDeliveryLine.set(createDeliveryLineDTO);
    }

    
    private BigDecimal getVATRate(final FederatedIntegerKey productKey) {
        // Only product keys not seen before cause a facade call.
        if (!vatRates.containsKey(productKey)) {
            BigDecimal vatRate = FacadeCaller.callFacade(GeneralLedgerFacade.class, "Getting VAT rate", new IFacadeCallerProvider<GeneralLedgerFacade, BigDecimal>() {
                @Override
                public BigDecimal callFacade(final GeneralLedgerFacade facade) throws EJBException {
                    return facade.getVATRate(productKey, false);
                }
            });
            vatRates.put(productKey, vatRate);
        }
        
        return vatRates.get(productKey);
    }

    private void loadInventories() {
        // A null center leaves the current inventory list and selection untouched.
        final CenterInfo center = getModel().center.get();
        if (center == null) {
            return;
        }
        List<InventoryDTO> inventories = FacadeCaller.callFacade(InventoryFacade.class, "Loading inventories", new IFacadeCallerProvider<InventoryFacade, List<InventoryDTO>>() {
            @Override
            public List<InventoryDTO> callFacade(final InventoryFacade facade) throws EJBException {
                return facade.getInventories(center.getId(), false);
            }
        });
        
        // Replaces the whole list for the new center before the default is chosen.
        getModel().inventories.set(inventories);
        
        // If several inventories are flagged as default, the last one wins. If none is, the
        // selection is cleared, because the old one may belong to another center.
        getModel().selectedInventory.set(null);
        for (InventoryDTO inventory : inventories) {
            if (inventory.isDefault()) {
                getModel().selectedInventory.set(inventory);
            }
        }
    }

	public void registerPayment() {
		// Uses the delivery set by init(), passing it to the payment dialog.
		RegisterDeliveryPaymentController controller = new RegisterDeliveryPaymentController(dialog.getShell(), this, getModel().delivery.get());
		controller.open();
	}

	public DeliveryDTO getCreatedDelivery() {
		// Null until ok() has run.
		return createdDelivery;
	}

}
