/*
 * Edits one Sponsorship in a dialog by translating between the sponsorship object and the flat
 * fields of SponsorshipModel. init copies the type into the model, and for fixed and percentage
 * types also the amount and, for percentage, the rounding; it then resets the model status. After
 * the dialog closes, getSponsorship builds a new sponsorship from the model's current type.
 * editRounding opens a nested rounding dialog and keeps its result only when that dialog was not
 * cancelled.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.privilege.StepRounding;
import com.dorviren.clublead.server.privilege.sponsor.FixedSponsorship;
import com.dorviren.clublead.server.privilege.sponsor.FullSponsorship;
import com.dorviren.clublead.server.privilege.sponsor.NoSponsorship;
import com.dorviren.clublead.server.privilege.sponsor.PercentageSponsorship;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.clublead.server.privilege.sponsor.SponsorshipType;

import java.math.BigDecimal;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SponsorshipController extends BaseDialogController<SponsorshipModel> {
	private static final Logger log = LoggerFactory.getLogger(SponsorshipController.class);

	private final SponsorshipDialog dialog;

	public SponsorshipController(Shell parent) {
		super(new SponsorshipModel());
		dialog = new SponsorshipDialog(parent, this);
		initController();
	}

	public void init(Sponsorship sponsorship) {

		getModel().type.set(sponsorship.getType());

		if (sponsorship.getType() == SponsorshipType.FIXED) {
			getModel().fixed.set(sponsorship.getAmount());
		}
		else if (sponsorship.getType() == SponsorshipType.PERCENTAGE) {
			// The amount is held as a fraction but edited as a whole percent. An amount of 0.15
			// becomes 15.00 here, and getSponsorship divides it back to 0.1500. Dividing by 100
			// always terminates, so the exact divide there cannot throw.
			getModel().percentage.set(sponsorship.getAmount().multiply(new BigDecimal(100)));

			String rounding = sponsorship.getRounding();
			// A missing rounding string stays null rather than being parsed into a StepRounding.
			getModel().rounding.set(rounding == null
			        ? null
			        : new StepRounding(rounding));
		}

		resetModelStatus();
	}

	@Override
	public SponsorshipDialog getDialog() {
		return dialog;
	}

	public Sponsorship getSponsorship() {
		SponsorshipType type = getModel().type.get();
		if (type == SponsorshipType.NONE) {
			return NoSponsorship.getInstance();
		}
		else if (type == SponsorshipType.FULL) {
			return FullSponsorship.getInstance();
		}
		else if (type == SponsorshipType.FIXED) {
			return new FixedSponsorship(getModel().fixed.get());
		}
		else if (type == SponsorshipType.PERCENTAGE) {
			return new PercentageSponsorship(getModel().percentage.get().divide(new BigDecimal(100)),
			        getModel().rounding.get());
		}
		else {
			// Reached only for a null type or a SponsorshipType constant not handled above.
			throw new IllegalStateException("Unknown type");
		}
	}

	void editRounding() {
		PriceRoundingController controller = new PriceRoundingController(dialog.getShell());
		controller.initialise(getModel().rounding.get());
		controller.open();
		if (!controller.wasCancelled()) {
			getModel().rounding.set(controller.getRounding());
		}
	}

	public void ok() {
		close();
	}
}
