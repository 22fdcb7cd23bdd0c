/*
 * Drives one delivery option inside a MultiOptionController by creating a SingleOptionModel and
 * SingleOptionView. When an option DTO is given, it loads that DTO into the model, and getOption
 * later turns the model back into a MessageTypeConfigurationOptionDTO. The parent controller
 * supplies charge products, message categories, template selection, the action type and removal of
 * this option. A listener on the delivery method re-derives which receiver address types can be
 * chosen. The constructor sets scope, products and categories before init, because init looks up
 * the selected category in that category list.
 */
package com.dorviren.clublead.client.messaging;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.privilege.time.TimeScheduleController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.events.ActionType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.person.messaging.MessageDeliveryDetails;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOptionDTO;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class SingleOptionController.
 */
public final class SingleOptionController extends BaseController<SingleOptionModel> {
	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(SingleOptionController.class);
	private final SingleOptionView view;
	private final MultiOptionController parentController;
	/**
	 * Taken once from the parent at construction, and also set as the model's category choices.
	 */
	private final List<MessageCategoryDTO> messageCategoriesList;

	/**
	 * Instantiates a new single option controller.
	 * 
	 * @param parent the parent
	 * @param parentController the parent controller
	 * @param optionDTO the option dto
	 * @param scope the scope
	 */
	public SingleOptionController(Composite parent, MultiOptionController parentController, MessageTypeConfigurationOptionDTO optionDTO,
			Scope scope) {
		// The model must exist before the view is built and before any of the setup steps that
		// call getModel().
		super(new SingleOptionModel());
		this.getModel().scope.set(scope);
		this.view = new SingleOptionView(parent, this);
		this.parentController = parentController;
		this.getModel().chargeProducts.set(parentController.getServiceProducts());
		this.messageCategoriesList = parentController.getMessageCategoryList();
		this.getModel().messageCategoryInputField.set(this.getMessageCategoriesList());

		// A null DTO means a new, blank option, and the model keeps its field defaults.
		if (optionDTO != null) {
			this.init(optionDTO);
		}
		this.initController();
		// Runs once here so the address type choices match the method loaded by init, or the unset
		// method when no DTO was given.
		this.updateAddressType();
	}

	/** {@inheritDoc} */
	protected void initListeners() {
		super.initListeners();

		// Each change of delivery method replaces the receiver address type choices.
		this.getModel().method.addListener((oldValue, newValue) -> {
			this.updateAddressType();

		});
	}

	/**
	 * Copies the DTO's ranking and delivery details into the model. The charge flag is on exactly
	 * when the DTO carries a charge product id.
	 */
	private void init(MessageTypeConfigurationOptionDTO optionDTO) {
		this.getModel().ranking.set(optionDTO.getRanking());
		MessageDeliveryDetails deliveryDetails = optionDTO.getDeliveryDetails();
		this.getModel().method.set(deliveryDetails.getMethod());
		this.getModel().messageAddressTypeSelectionField.set(deliveryDetails.getReceiverAddressType());
		this.getModel().schedule.set(deliveryDetails.getSchedule());
		this.getModel().delay.set(deliveryDetails.getDelay());
		String chargeProductGlobalId = deliveryDetails.getChargeProduct();
		if (chargeProductGlobalId != null) {
			this.getModel().charge.set(true);
			// If the id matches no service product, charge stays on while the selected product is
			// null.
			MasterProductInterface chargeProduct = this.findProduct(this.parentController.getServiceProducts(), chargeProductGlobalId);
			this.getModel().selectedChargeProduct.set(chargeProduct);
		} else {
			this.getModel().charge.set(false);
			this.getModel().selectedChargeProduct.set(null);
		}
		// The template is fetched from the server by id, and becomes null if that fetch fails.
		TemplateTO template = this.getTemplateById(deliveryDetails.getTemplateId());
		this.getModel().template.set(template);
		Optional<String> messageCategoryId = optionDTO.getDeliveryDetails().getMessageCategoryId();
		MessageCategoryDTO selectionMessageCategory = null;
		// A linear scan of the category choices. An absent id or an id that matches nothing leaves
		// the selection null.
		for (MessageCategoryDTO category : this.getModel().messageCategoryInputField.get()) {
			if (messageCategoryId.isPresent() && category.getId().equals(messageCategoryId.get())) {
				selectionMessageCategory = category;
				break;
			}

		}
		this.getModel().messageCategorySelectionField.set(selectionMessageCategory);
	}

	/**
	 * Returns the first product whose global id equals the given id, or null if none matches.
	 */
	private MasterProductInterface findProduct(List<MasterProductInterface> products, String chargeProduct) {
		for (MasterProductInterface product : products) {
			if (product.getGlobalId().equals(chargeProduct)) {
				return product;
			}



		}
		return null;
	}

	/**
	 * Gets a TemplateFacade and asks it for the template. An EJBException goes to the system
	 * exception handler and yields null, and the facade is released on both paths.
	 */
	private TemplateTO getTemplateById(int id) {
		TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
		try {
			return facade.getTemplate(id);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/** {@inheritDoc} */
	public SingleOptionView getView() {
		return this.view;
	}

	/**
	 * Sets the display headers.
	 * 
	 * @param displayHeaders the new display headers
	 */
	public void setDisplayHeaders(boolean displayHeaders) {
		this.getModel().displayHeaders.set(displayHeaders);
	}

	/**
	 * Gets the option.
	 * 
	 * @return the option
	 */
	public MessageTypeConfigurationOptionDTO getOption() {
		MessageDeliveryMethod method = this.getModel().method.get();
		Integer ranking = this.getModel().ranking.get();
		TemplateTO template = this.getModel().template.get();
		int delay = this.getModel().delay.get();
		// A null result means the option is incomplete, because it lacks a method, a ranking or a
		// template.
		if (method == null || ranking == null || template == null) {
			return null;
		} else {
			// With no category selected, the DTO gets an absent Optional instead of a null.
			String messagingCategoryStringId = this.getModel().messageCategorySelectionField.get() == null ? null : this.getModel().messageCategorySelectionField.get().getId();
			Optional<String> messagingCategoryId = Optional.fromNullable(messagingCategoryStringId);
			// Only charged when the box is ticked and a product is chosen. For example, with
			// charge on and no product selected, chargeProduct is null.
			String chargeProduct = this.getModel().charge.get() && this.getModel().selectedChargeProduct.get() != null ? this.getModel().selectedChargeProduct.get().getGlobalId() : null;
			// Messages to club staff always go to the WORK address, whatever is selected in the
			// model.
			MessageAddressType receiverAddressType = this.parentController.getActionType() == ActionType.MESSAGE_TO_CLUBSTAFF ? MessageAddressType.WORK
					: this.getModel().messageAddressTypeSelectionField.get();
			Schedule schedule = this.getModel().schedule.get();
			// The address type passed just before the receiver type is always DEFAULT, and the
			// last argument is always null.
			return new MessageTypeConfigurationOptionDTO(ranking, new MessageDeliveryDetails(method, messagingCategoryId, template.getId(), schedule, delay, chargeProduct,
					MessageAddressType.DEFAULT, receiverAddressType, null));
		}
	}

	/**
	 * Action select template.
	 */
	public void actionSelectTemplate() {
		// The parent chooses a template for the current method. A null result keeps the existing
		// template.
		TemplateTO template = this.parentController.selectTemplate(this.getModel().method.get());
		if (template != null) {
			this.getModel().template.set(template);
		}
	}

	/**
	 * Action edit schedule.
	 */
	public void actionEditSchedule() {
		// The schedule editor opens on this view's shell. It is pre-filled only when a schedule
		// exists, and its result is stored only when not cancelled.
		TimeScheduleController controller = new TimeScheduleController(this.getView().getShell(), ViewMode.EDIT);
		if (this.getModel().schedule.get() != null) {
			controller.init(this.getModel().schedule.get());
		}
		controller.open();
		if (!controller.wasCancelled()) {
			this.getModel().schedule.set(controller.getSchedule());
		}
	}

	/**
	 * Action remove.
	 */
	public void actionRemove() {
		// Removal is handed to the parent controller, which receives this controller as the item
		// to drop.
		this.parentController.removeOption(this);
	}

	/**
	 * Gets the conditions.
	 * 
	 * @return the conditions
	 */
	public Collection<ICondition> getConditions() {
		return this.getView().getConditions();
	}

	/**
	 * Gets the message categories list.
	 * 
	 * @return the message categories list
	 */
	public List<MessageCategoryDTO> getMessageCategoriesList() {
		return this.messageCategoriesList;
	}

	/**
	 * Maps the method to the address choices. EMAIL gives DEFAULT, INVOICE and WORK, SMS gives
	 * DEFAULT and WORK, and any other method, including null, gives only DEFAULT.
	 */
	void updateAddressType() {
		if (this.getModel().method.get() == MessageDeliveryMethod.EMAIL) {
			this.getModel().messageAddressTypeInputField.set(Arrays.asList(MessageAddressType.DEFAULT, MessageAddressType.INVOICE, MessageAddressType.WORK));
		} else if (this.getModel().method.get() == MessageDeliveryMethod.SMS) {
			this.getModel().messageAddressTypeInputField.set(Arrays.asList(MessageAddressType.DEFAULT, MessageAddressType.WORK));
		} else {
			this.getModel().messageAddressTypeInputField.set(Arrays.asList(MessageAddressType.DEFAULT));
		}
	}
}
