/*
 * Drives the dialog that creates, edits or views one bundle campaign. The constructor fills the
 * model with defaults and loads the sorted campaign-code plugins from the server before it builds
 * the dialog. Then init(Scope) readies a new campaign, or init(BundleCampaignDTO) copies a stored
 * one into the model. The action methods open sub-dialogs for the price and the products, and
 * write confirmed results back by setting a fresh product collection rather than changing the old
 * one. ok() sends a create or update DTO through FacadeCaller and closes only when that call
 * succeeds; generateCodes saves first, then writes the generated codes to a file.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.campaign.CampaignCodesInfo;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.product.bundle.AllFreeBundlePrice;
import com.dorviren.clublead.server.product.bundle.BundleCampaignCreateDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignFacade;
import com.dorviren.clublead.server.product.bundle.BundleCampaignProductDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignUpdateDTO;
import com.dorviren.clublead.server.product.bundle.BundlePrice;
import com.dorviren.clublead.server.product.bundle.BundlePromptType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleCampaignController extends BaseDialogController<BundleCampaignModel> {
	
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(BundleCampaignController.class);

	private final BundleCampaignDialog dialog;
	
	/**
	 * The model gets its defaults and plugin list before the dialog is built, and initController()
	 * runs only after the dialog field is assigned.
	 */
	public BundleCampaignController(Shell parent, ViewMode viewModeNew) {
		super(new BundleCampaignModel());
		getModel().viewModeNew.set(viewModeNew);
		
		// Default: today until end of month
		long start = DateTools.today().getStartOfDay(DataCache.getCenter());
		long stop = DateTools.today().roundUp(TimeUnit.MONTH).getEndOfDay(DataCache.getCenter());
		getModel().timeInterval.set(new TimeInterval(start, stop));
		// Default: Free
		getModel().price.set(AllFreeBundlePrice.getInstance());
		// Default: no prompt
		getModel().promptType.set(BundlePromptType.NEVER);
		// Makes a server call; it also makes the no-code plugin the default selection.
		initCampaignCodesPlugin();
		dialog = new BundleCampaignDialog(parent, this);
		initController();
	}

	protected Point getSizeHint() {
		// Width is fixed at 500; the height is left to the layout.
		return new Point(500, SWT.DEFAULT);
	}
	
	public void init(Scope scope) {
		getModel().scope.set(scope);
		resetModelStatus();
	}
	
	/**
	 * Every field is copied from the DTO; dto.getCampaignCodesPlugin() is dereferenced, so the DTO
	 * must carry a plugin, even if it is only the no-code one.
	 */
	public void init(BundleCampaignDTO dto) {
		getModel().id.set(dto.getId());
		getModel().scope.set(dto.getScope());
		getModel().name.set(dto.getName());
		getModel().timeInterval.set(dto.getTimeInterval());
		getModel().autoAddProducts.set(dto.getAutoAddProducts());
		getModel().price.set(dto.getPrice());
		getModel().products.set(dto.getProducts());
		getModel().promptType.set(dto.getPromptType());
		getModel().promptText.set(dto.getPromptText());
		
		getModel().campaignCodesPlugin.set(dto.getCampaignCodesPlugin());
		getModel().campaignCodesPluginConfiguration.set(dto.getCampaignCodesPluginConfiguration());
		
		getModel().enableCampaignCodeGeneration.set(dto.getCampaignCodesPlugin().isCodeGenerationEnabled());
		// Plugins are matched by id against a fresh NoCampaignCodesPlugin; any other plugin sets
		// allowPluginCodesChange to false, while the no-code plugin leaves it as it was.
		boolean isNoCodePlugin = dto.getCampaignCodesPlugin().getId().equals(new NoCampaignCodesPlugin().getId());
		if (!isNoCodePlugin) {
			getModel().allowPluginCodesChange.set(false);
		}
		
		// useThreshold is set before basketThreshold: if its listener fires with true, it strips
		// units from the products set above; with false it nulls the threshold, which orNull()
		// leaves null anyway.
		getModel().useThreshold.set(dto.getBasketThreshold().isPresent());
		getModel().basketThreshold.set(dto.getBasketThreshold().orNull());
		// The usage info is fetched with the id and plugin just set, so it must come after them.
		getDialog().setCodesInfo(getCampaignCodesInformation());
		resetModelStatus();
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();

		// Turning the threshold on strips units from every product, and turning it off clears the
		// amount; the product dialogs get the opposite flag, so units and a threshold are never
		// edited together.
		getModel().useThreshold.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				if (newValue) {
					removeUnitsOnProducts();
				} else {
					getModel().basketThreshold.set(null);
				}
				
			}
		});
	}
	
	/**
	 * Rebuilds each product with the same id, rebated flag and ref but absent units. The old
	 * collection is copied first because the field is cleared before the new one is set.
	 */
	private void removeUnitsOnProducts() {
		Collection<BundleCampaignProductDTO> products = getModel().products.get() == null ? null
				: Lists.newArrayList(getModel().products.get());
		getModel().products.set(null); // Clear the campaignproducts
		// Only the id of the selection is kept, because the selection is cleared while the
		// products are replaced.
		Integer selectedProductId = getModel().selectedProduct.isNull() ? null : getModel().selectedProduct.get().getId();
		getModel().selectedProduct.set(null);
		if (products != null) { // Set the campaignproducts with units removed
			Collection<BundleCampaignProductDTO> productsWithoutUnits = Lists.newArrayListWithCapacity(products.size());
			for (BundleCampaignProductDTO product : products) {
				BundleCampaignProductDTO withoutUnit = new BundleCampaignProductDTO(product.getId(), product.isRebated(), product.getRef(), Optional.<Integer>absent());				
				productsWithoutUnits.add(withoutUnit);
			}
			getModel().products.set(productsWithoutUnits);
		}
		if (selectedProductId != null) { // Attempt to restore previous selection
			for (BundleCampaignProductDTO product : products) {
				if (product.getId().equals(selectedProductId)) {
					getModel().selectedProduct.set(product);
					return;
				}
			}
		}
	}

	/**
	 * The server collection is copied into a new list before sorting with LocalizableComparator,
	 * so the result returned by the facade is not reordered.
	 */
	private void initCampaignCodesPlugin() {
		Collection<CampaignCodesPlugin> plugins = FacadeCaller.callFacade(CampaignFacade.class,
				"Loading campain codes plugins",
				new IFacadeCallerProvider<CampaignFacade, Collection<CampaignCodesPlugin>>() {

					@Override
					public Collection<CampaignCodesPlugin> callFacade(CampaignFacade facade) throws EJBException {
						return facade.getCampaignCodesPlugins();
					}
				});
		List<CampaignCodesPlugin> sortedPlugins = new ArrayList<CampaignCodesPlugin>(plugins);
		Collections.sort(sortedPlugins, new LocalizableComparator());
		getModel().campaignCodesPlugins.set(sortedPlugins);
		getModel().campaignCodesPlugin.set(new NoCampaignCodesPlugin());
	}

	@Override
	public BundleCampaignDialog getDialog() {
		return dialog;
	}

	/**
	 * A failed create or update returns before close(), so the dialog stays open with its input.
	 */
	void ok() {
		if (getModel().viewModeNew.get().isCreating()) {
			// In the create branch, every value is read from the model and packed into one
			// BundleCampaignCreateDTO.
			final Scope scope = getModel().scope.get();
			final String name = getModel().name.get();
			final TimeInterval timeInterval = getModel().timeInterval.get();
			final Boolean autoAddProducts = getModel().autoAddProducts.get();
			final BundlePrice price = getModel().price.get();
			final Collection<BundleCampaignProductDTO> products = getModel().products.get();
			final BundlePromptType promptType = getModel().promptType.get();
			final String promptText = getModel().promptText.get();	
			final CampaignCodesPlugin campaignCodesPlugin = getModel().campaignCodesPlugin.get();
			final Optional<BigDecimal> basketThreshold = Optional.fromNullable(getModel().basketThreshold.get());
			PropertyConfiguration campaignCodesPluginConfiguration = null;
			// The plugin configuration goes to the server only for a real plugin. The ids are
			// compared ignoring case; with the no-code plugin, or no plugin at all, null is sent.
			if (campaignCodesPlugin != null && !(new NoCampaignCodesPlugin().getId().equalsIgnoreCase(campaignCodesPlugin.getId()))) {
				campaignCodesPluginConfiguration = getModel().campaignCodesPluginConfiguration.get();
			}
			
			final BundleCampaignCreateDTO dto = new BundleCampaignCreateDTO(
					scope, name, timeInterval, autoAddProducts, price, products, promptType, promptText, campaignCodesPluginConfiguration, campaignCodesPlugin, basketThreshold);
			BundleCampaignDTO campaign = FacadeCaller.callFacade(BundleCampaignFacade.class,
					"Creating campaign",
					new IFacadeCallerProvider<BundleCampaignFacade, BundleCampaignDTO>() {

						@Override
						public BundleCampaignDTO callFacade(BundleCampaignFacade facade) throws EJBException, ClientException {
							return facade.createCampaign(dto);
						}
					});
			// A null result means the create failed, so the dialog stays open.
			if (campaign == null) return;
			// Keeping the new id lets the caller read it through getId() and select the new
			// campaign.
			getModel().id.set(campaign.getId());
		} else {
			if (!updateCampaign()) return;
		}
		close();
	}

	/**
	 * Returns the facade's success flag, which both ok() and generateCodes use to stop early. The
	 * configuration is sent only when the DTO reports a configured plugin; otherwise null is sent.
	 */
	private boolean updateCampaign() {
		final BundleCampaignUpdateDTO dto = new BundleCampaignUpdateDTO(getModel().id.get());
		dto.setName(getModel().name.get());
		dto.setTimeInterval(getModel().timeInterval.get());
		dto.setAutoAddProducts(getModel().autoAddProducts.get());
		dto.setPrice(getModel().price.get());
		dto.setProducts(getModel().products.get());
		dto.setPromptType(getModel().promptType.get());
		dto.setPromptText(getModel().promptText.get());
		dto.setCampaignCodesPlugin(getModel().campaignCodesPlugin.get());
		PropertyConfiguration campaignCodesPluginConfiguration = null;
		if (dto.isCampaignCodePluginConfigured()) {
			campaignCodesPluginConfiguration = getModel().campaignCodesPluginConfiguration.get();
		}
		dto.setCampaignCodesPluginConfiguration(campaignCodesPluginConfiguration);
		dto.setBasketThreshold(Optional.<BigDecimal>fromNullable(getModel().basketThreshold.get()));
		// This IFacadeCaller overload returns a boolean rather than a value, since updateCampaign
		// on the facade returns nothing.
		boolean succes = FacadeCaller.callFacade(BundleCampaignFacade.class,
				"Updating campaign",
				new IFacadeCaller<BundleCampaignFacade>() {

					@Override
					public void callFacade(BundleCampaignFacade facade) throws EJBException, ClientException {
						facade.updateCampaign(dto);
					}
				});
		return succes;
	}

	public Integer getId() {
		return getModel().id.get();
	}

	/**
	 * The price is replaced only if the sub-dialog was confirmed; a cancel keeps the old price.
	 */
	void actionEditPrice() {
		BundlePriceController subController = new BundlePriceController(getDialog().getShell());
		subController.init(getModel().price.get());
		subController.open();
		if (!subController.wasCancelled()) {
			getModel().price.set(subController.getBundlePrice());
		}
	}
	
	void actionAddProduct() {
		// The last argument is true only when no basket threshold is used, matching the listener
		// that strips units once the threshold is turned on.
		BundleCampaignProductController controller = new BundleCampaignProductController(dialog.getShell(), ViewMode.CREATE, getModel().scope.get(), !getModel().useThreshold.get());
		controller.open();
		if (!controller.wasCancelled()) {
			 // A null product collection counts as empty, so the first add yields a one-element
			 // list.
			 Collection<BundleCampaignProductDTO> newProducts = new ArrayList<>();
			 Collection<BundleCampaignProductDTO> oldProducts = getModel().products.get();
			 if (oldProducts != null) {
				 newProducts.addAll(oldProducts);
			 }
			 newProducts.add(controller.getDTO());
			 getModel().products.set(newProducts);
		}
	}
	
	void actionEditProduct() {
		BundleCampaignProductDTO product = getModel().selectedProduct.get();
		BundleCampaignProductController controller = new BundleCampaignProductController(dialog.getShell(), ViewMode.EDIT, getModel().scope.get(), !getModel().useThreshold.get());
		controller.init(product);
		controller.open();
		if (!controller.wasCancelled()) {
			Collection<BundleCampaignProductDTO> oldProducts = getModel().products.get();
			List<BundleCampaignProductDTO> newProducts = new ArrayList<>(oldProducts);
			// The slot is found with indexOf on the selected DTO, so the edited product keeps its
			// position in the list.
			newProducts.set(newProducts.indexOf(product), controller.getDTO());
			getModel().products.set(null); // Clear the campaignproducts
			getModel().products.set(newProducts);
		}
	}
	
	void actionViewProduct() {
		BundleCampaignProductDTO product = getModel().selectedProduct.get();
		BundleCampaignProductController controller = new BundleCampaignProductController(dialog.getShell(), ViewMode.VIEW, getModel().scope.get(), !getModel().useThreshold.get());
		controller.init(product);
		controller.open();
	}
	
	void actionRemoveProduct() {
		List<BundleCampaignProductDTO> newProducts = new ArrayList<>(getModel().products.get());
		// remove() drops the first element equal to the selected DTO, and the selection is then
		// cleared.
		newProducts.remove(getModel().selectedProduct.get());
		getModel().products.set(newProducts);
		getModel().selectedProduct.set(null);
	}

	/**
	 * Asks the server about code usage for this bundle campaign's id and its current plugin.
	 */
	private CampaignCodesInfo getCampaignCodesInformation() {
		return FacadeCaller.callFacade(CampaignFacade.class,
				"getting campaign codes usage information...", new IFacadeCallerProvider<CampaignFacade, CampaignCodesInfo>() {

					@Override
					public CampaignCodesInfo callFacade(CampaignFacade facade) throws EJBException {
						return facade.getCampaignCodesInformation(CampaignType.BUNDLE, getModel().id.get(), getModel().campaignCodesPlugin.get());
					}
		});
	}

	public void generateCodes(File target) {
		// The campaign is saved first, so codes are generated against the stored plugin and
		// configuration; if the save fails, nothing is generated.
		if (!updateCampaign()) return;
		Collection<String> campaigns = FacadeCaller.callFacade(CampaignFacade.class,
				"Creating campaign codes...", new IFacadeCallerProvider<CampaignFacade, Collection<String>>() {

					@Override
					public Collection<String> callFacade(CampaignFacade facade) throws EJBException, ClientException {
						return facade.generateCampaignCodes(getModel().campaignCodesPlugin.get(), getModel().campaignCodesPluginConfiguration.get(), CampaignType.BUNDLE, getModel().id.get(), getModel().scope.get());
					}
		});
		// The usage info is refreshed even when generation returned nothing.
		getDialog().setCodesInfo(getCampaignCodesInformation());
		if (campaigns != null) {
			PrintWriter writer;
			try {
				// Writes one code per line in UTF-8. PrintWriter hides write errors, so
				// checkError() after close() turns them into an IOException, which goes to
				// SystemExceptionHandler together with any failure to open the file.
				writer = new PrintWriter(target, "UTF-8");
				for (String campaign : campaigns) {
					writer.println(campaign);
				}
				writer.close();
				if (writer.checkError()) {
					throw new IOException("Could not write campaign codes to " + target);
				}
			} catch (IOException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}

}
