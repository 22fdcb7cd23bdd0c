package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the clipcard configuration dialog. The staff, clip selection and start date
 * sections stay hidden until their matching init method is called, and the chosen values are read
 * afterwards through the getters.
 */
public final class ConfigureClipcardController extends BaseDialogController<ConfigureClipcardModel> {

	private final ConfigureClipcardDialog dialog;
	private ClipcardAssignStaffController assignStaffController;
	private SelectClipsForPacksizeController selectClipsController;
	private final Integer minimumClips;
	private final BigDecimal overridePrice;
	private final PersonKey assignedStaffPersonKey;

	public ConfigureClipcardController(Shell parent, @Nullable PersonKey customerKey, @Nullable Integer minimumClips,
			@Nullable BigDecimal overridePrice, @Nullable PersonKey assignedStaffPersonKey) {
		super(new ConfigureClipcardModel());

		this.minimumClips = minimumClips;
		this.dialog = new ConfigureClipcardDialog(parent, this);
		this.overridePrice = overridePrice;
		this.assignedStaffPersonKey = assignedStaffPersonKey;

		// initController runs only after the dialog and all fields exist. The customer name is set
		// after that, and a null customer leaves the name null, which keeps the customer row
		// hidden.
		initController();
		if (customerKey != null) {
			initCustomerInfo(customerKey);
		}
	}

	/**
	 * Activates the 'select staff' part of this dialog with information including staff to
	 * select among.
	 *
	 * @param availableStaff
	 *            the available staff to display in the selection
	 * @param defaultStaffKey
	 *            a default suggested selection. Can be {@code null}
	 * @param cardAlreadyHasAssignedStaff
	 *            a flag whether the clipcard that has been configured with the help of this
	 *            dialog is assigned to some staff member at all
	 * @param addNoteField
	 *            {@code true} to add a free-text input field along with the selection of the
	 *            staff member.
	 */
	public void initStaff(List<SimplePersonDTO> availableStaff, @Nullable PersonKey defaultStaffKey,
			boolean cardAlreadyHasAssignedStaff, boolean addNoteField) {
		this.assignStaffController = new ClipcardAssignStaffController(getDialog().getAssignStaffComposite(),
				availableStaff, defaultStaffKey, cardAlreadyHasAssignedStaff, addNoteField);
		getModel().showStaff.set(true);
	}


	/**
	 * Sets the suggested unit price and quantity of clips.
	 *
	 * @param unitPrice
	 *            the price of a single clip
	 * @param quantity
	 *            the quantity of clips on the clipcard
	 */
	public void initPrice(BigDecimal unitPrice, int quantity) {
		getModel().clipsNumber.set(quantity);
		getModel().unitPrice.set(unitPrice);
	}

	/**
	 * Activates the 'Select clips' part of this dialog with information related to the
	 * selected pack size. It will also be possible to set total price on the clipcard.
	 *
	 * @param packSize
	 *            the selected packsize
	 * @param unitPrice
	 *            the unit price for a clip on the selected packsize
	 * @param isAllowedToRaisePrice
	 *            a flag indicating whether the price can be raised for the selected packsize
	 *            (true = allowed, false = not allowed)
	 * @param isAllowedToReducePrice
	 *            a flag indicating whether the price can be reduced for the selected packsize
	 *            (true = allowed, false = not allowed)
	 * @param minPrice
	 *            the minimum allowed price for the selected packsize
	 */
	public void initPackSizeAndPriceChangeAllowed(PackSize packSize, BigDecimal unitPrice,
			boolean isAllowedToRaisePrice, boolean isAllowedToReducePrice, BigDecimal minPrice) {

		selectClipsController = new SelectClipsForPacksizeController( //
				getDialog().getSelectClipsComposite(), packSize, unitPrice, isAllowedToRaisePrice,
				isAllowedToReducePrice, minPrice, minimumClips);

		// This is AND'ed into the OK button's enablement. Each call adds another condition and
		// keeps the earlier ones.
		getDialog().addDelegateCondition(selectClipsController.getValidCondition());
		getModel().showSelectClips.set(true);
	}

	private void initCustomerInfo(PersonKey customerKey) {
		String initCustomerName = PersonDataCache.getInstance().getPersonBasedDTO(customerKey).getFullName();
		getModel().customerName.set(initCustomerName);
	}

	/**
	 * Initialize the 'Start date' part of this dialog.
	 *
	 * @param centerKey
	 *            the key of the center
	 * @param startDate
	 *            the suggested start date
	 **/
	public void initStartDate(CenterKey centerKey, SimpleDate startDate) {
		// Both are required. The center drives the permission check on editing the start date, and
		// a non-null date makes the start date row visible.
		Objects.requireNonNull(centerKey);
		Objects.requireNonNull(startDate);
		getModel().center.set(ScopeProvider.getGlobal().getCenter(centerKey));
		getModel().startDate.set(startDate);
	}

	@Override
	public ConfigureClipcardDialog getDialog() {
		return dialog;
	}

	/**
	 * Nothing is stored here. The selections stay readable through the getters below after the
	 * dialog closes.
	 */
	public void ok() {
		close();
	}

	public Optional<PersonKey> getSelectedStaff() {
		if (assignStaffController != null) {
			return assignStaffController.getSelectedStaff();
		} else {
			// Without a staff section, this falls back to the key given to the constructor, and is
			// empty if that key was null.
			return Optional.ofNullable(assignedStaffPersonKey);
		}
	}

	public String getNote() {
		if (assignStaffController != null) {
			return assignStaffController.getNote();
		} else {
			// This is null, not an empty string, when the staff section was never initialised.
			return null;
		}
	}


	public ConfigureClipcardResult getSelectedClipsAndPrice() {
		if (selectClipsController == null) {
			// Without a pack size section, the count comes from initPrice and the price is the
			// constructor's override price, which may be null.
			return new ConfigureClipcardResult(getModel().clipsNumber.get(), overridePrice);
		} else {
			return selectClipsController.getSelectedClipcardDetails();
		}
	}

	public Optional<SimpleDate> getStartDate() {
		return getModel().startDate.getOptionalUseMe();
	}
}
