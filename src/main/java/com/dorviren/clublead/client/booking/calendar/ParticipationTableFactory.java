/*
 * Builds the JFace table that lists a booking's participations. createTable adds a number column,
 * a name column, a status column, an optional seat column, an interface-type column and a
 * person-key column, then sorts by the number column. The number and status formatters and the
 * colour provider all branch on the participation state. The status and colour choices also depend
 * on infoSupplier.hasQueueBeenRun(), so the same participation can look different before and after
 * the queue has run. getNumberColumn returns null until createTable has run, and each call to
 * createTable replaces the stored column.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.KeyColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.FieldColumnContentProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.server.booking.participation.BookingParticipationType;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class ParticipationTableFactory {

	/**
	 * Queried again each time a status cell or a colour is computed, so its answer can change
	 * between table refreshes.
	 */
	private final IBookingInfoSupplier infoSupplier;
	/**
	 * Assigned by createTable; it stays null before createTable is first called.
	 */
	private TableViewerColumn numberColumn;

	public ParticipationTableFactory(IBookingInfoSupplier infoSupplier) {
		this.infoSupplier = infoSupplier;
	}

	public TableComposite<ParticipationDTO> createTable(Composite composite) {
		// A single provider instance colours both the number column and the person-key column; the
		// other columns are created without one.
		IColumnColorProvider<ParticipationDTO> participationColourProvider = new ParticipationColourProvider();
		TableComposite<ParticipationDTO> tcParticipations = new TableComposite<ParticipationDTO>(composite);

		// Add number column (Pri List Index [Secondary List Index])
		numberColumn = TableViewerColumnFactory.addRawColumn(tcParticipations.getTableViewer(), "#",
				ParticipationDTO.class, numberColumnFormatter, participationColourProvider);
		// Fixed 50-pixel width, enough for texts like "12 (3)" produced by numberColumnFormatter.
		tcParticipations.setColumnLayoutPixel(numberColumn, 50);

		TableViewerColumn nameColumn = TableViewerColumnFactory.addColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_NAME"), new FieldColumnContentProvider<ParticipationDTO, PersonName>("customer", "name") {

			/* Override to include new customers in the name of the table entity */
			@Override
			public PersonName getContent(ParticipationDTO element) {

				// Casual participations show a translated placeholder as the first name and never
				// read the customer field.
				if (element.getBookingParticipationType() == BookingParticipationType.CASUAL) {
					return new PersonName.Builder().setFirst(
							getGeneralText("_eClub_CASUAL")).build();
				}
				
				// An empty Optional counts the same as true: only an explicit false marks the
				// participant as new.
				boolean participantNotShownUpInOtherBooking = element.getParticipantShownUpInOtherBooking().isPresent()
						&& !element.getParticipantShownUpInOtherBooking().get();

				if (participantNotShownUpInOtherBooking) {
					PersonName name = super.getContent(element);
					// Example: last name "Hansen" becomes "Hansen (new)", using the translated
					// "new" text; the first, middle and nick names are copied unchanged.
					String modifiedLastName = name.getLast() + " (" + getCustomText("new") + ")";

					PersonName nameForDisplay = new PersonName.Builder().setFirst(name.getFirst()).setMiddle(name.getMiddle())
							.setLast(modifiedLastName).setNick(name.getNick()).build();

					return nameForDisplay;
				} else {
					return super.getContent(element);
				}

			}
		});

		// The name, status and type columns are weighted 2:2:1 and share the width left over by
		// the fixed-pixel columns.
		tcParticipations.setColumnLayoutWeighted(nameColumn, 2);

		TableViewerColumn statusColumn = TableViewerColumnFactory.addRawColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_STATUS"), ParticipationDTO.class, statusColumnFormatter);

		tcParticipations.setColumnLayoutWeighted(statusColumn, 2);

		// The licence is checked once, when the table is built, for the center held in DataCache;
		// a later licence change does not add or remove the column.
		if (FrontControl.getApplicationResources().getLicenseResolver()
				.isLicenseEnabled(LicenseType.BOOK_A_SEAT, DataCache.getCenter())) {
			final TableViewerColumn seatColumn = TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
					getGeneralText("_eClub_SEAT"), "seat", "reference");
			tcParticipations.setColumnLayoutPixel(seatColumn, 40);
		}

		TableViewerColumn typeColumn = TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_USER_INTERFACE_TYPE"), "creationInterfaceType");
		tcParticipations.setColumnLayoutWeighted(typeColumn, 1);

		// Reads the nested path customer.key and formats it with KeyColumnFormatter.
		TableViewerColumn keyColumn = TableViewerColumnFactory.addFieldColumn(tcParticipations.getTableViewer(),
				getGeneralText("_eClub_PERSON_ID"), new String[] { "customer", "key" }, new KeyColumnFormatter(),
				participationColourProvider);
		tcParticipations.setColumnLayoutPixel(keyColumn, 80);

		// The initial order comes from numberColumnFormatter.getSortObject.
		tcParticipations.sort(numberColumn);

		return tcParticipations;
	}

	public TableViewerColumn getNumberColumn() {
		return numberColumn;
	}

	/**
	 * Field initializer, so it exists before createTable can pass it to the number column.
	 */
	private final IColumnFormatter<ParticipationDTO> numberColumnFormatter = new AbstractColumnFormatter<ParticipationDTO>() {

		@Override
		public Integer getSortObject(ParticipationDTO object) {
			// If it is cancelled we want them at the end of the list (not top of list) by adding 2000
			if (object.getState() == ParticipationState.CANCELLED) {
				// Cancelled rows sort after active rows as long as class indexes stay below 2000.
				// Example: participation number 7 sorts as 2007, and cancelled rows are ordered
				// among themselves by participation number.
				return 2000 + object.getParticipationNumber();
			}
			// Active rows sort by class index only; the waiting-list index does not affect the
			// order.
			return object.getListIndexes().getClassIndex();
		}

		@Override
		public String getText(ParticipationDTO object) {

			if (object.getState() == ParticipationState.CANCELLED) {
				// Cancelled rows get no number text; their position comes from the sort value
				// alone.
				return null;
			}

			int index = object.getListIndexes().getClassIndex();
			if (object.isOnWaitingList()) {
				// Example: class index 12 with waiting-list index 2 displays "12 (2)".
				return index + " (" + object.getListIndexes().getWaitingListIndex() + ")";
			} else {
				return Integer.toString(index);
			}
		}
	};

	private final IColumnFormatter<ParticipationDTO> statusColumnFormatter = new AbstractColumnFormatter<ParticipationDTO>() {

		@SuppressWarnings({ "unchecked", "rawtypes" })
		@Override
		public Comparable getSortObject(ParticipationDTO participationDTO) {
			// Sorts by the translated display text, so the order is alphabetical in the current
			// language.
			return getText(participationDTO);
		}

		@Override
		public String getText(ParticipationDTO participationDTO) {
			// Order of checks matters: the four explicit states win first, and only the remaining
			// states reach the queue check.
			if (participationDTO.getState() == ParticipationState.PARTICIPATION) {
				return getCustomText("participating");
			} else if (participationDTO.getState() == ParticipationState.CANCELLED) {
				// Cancelled rows show the translated cancellation reason rather than the state.
				return ClientBundleHandleFactory.getGeneral().getText(
						participationDTO.getCancelationReason(), new Object[0]);
			} else if (participationDTO.getState() == ParticipationState.REVIEW) {
				return ClientBundleHandleFactory.getGeneral().getText(
						participationDTO.getState(), new Object[0]);
			} else if (participationDTO.getState() == ParticipationState.TENTATIVE) {
				return ClientBundleHandleFactory.getGeneral().getText(
						participationDTO.getState(), new Object[0]);
			} else if (infoSupplier.hasQueueBeenRun()) {
				if (participationDTO.isShowedUp()) {
					return getCustomText("showedUpNotParticipating");
				} else {
					return getCustomText("bookedButLate");
				}
			}
			else {
				// Before the queue has run, a waiting-list participant who has shown up is
				// reported as overbooked-and-showed-up.
				if (participationDTO.isOnWaitingList()) {
					if (participationDTO.isShowedUp()) {
						return getCustomText("overbookedShowedUp");
					} else {
						return getCustomText("overbooked");
					}
				} else {
					return getCustomText("booked");
				}
			}

		}

	};

	/**
	 * Follows the same branch order as the status formatter, so each colour matches the status
	 * text. When no case applies, null is returned and no colour is chosen here.
	 */
	private final class ParticipationColourProvider extends BaseColumnColorProvider<ParticipationDTO> {
		@Override
		public Color getBackground(ParticipationDTO participationDTO) {

			if (participationDTO.getState() == ParticipationState.PARTICIPATION) {
				return ColorMap.getInstance().getGreenColor();
			} else if (participationDTO.getState() == ParticipationState.CANCELLED) {
				return ColorMap.getInstance().getBlackColor();
			} else if (participationDTO.getState() == ParticipationState.REVIEW) {
				return ColorMap.getInstance().getLightYellowColor();
			}

			else if (!infoSupplier.hasQueueBeenRun()) {
				if (participationDTO.isOnWaitingList()) {
					if (participationDTO.isShowedUp()) {
						return ColorMap.getInstance().getOrangeColor();
					} else {
						return ColorMap.getInstance().getDarkGrey();
					}
				}
			}
			return null;
		}

		@Override
		public Color getForeground(ParticipationDTO participationDTO) {
			// Pairs with getBackground: white text on green and on black, black text on light
			// yellow.
			if (participationDTO.getState() == ParticipationState.PARTICIPATION) {
				return ColorMap.getInstance().getWhiteColor();
			} else if (participationDTO.getState() == ParticipationState.CANCELLED) {
				return ColorMap.getInstance().getWhiteColor();
			} else if (participationDTO.getState() == ParticipationState.REVIEW) {
				return ColorMap.getInstance().getBlackColor();
			}

			else if (!infoSupplier.hasQueueBeenRun()) {
				if (participationDTO.isOnWaitingList()) {
					if (participationDTO.isShowedUp()) {
						// Orange rows keep the default text colour; dark grey rows get white text.
						return null;
					} else {
						return ColorMap.getInstance().getWhiteColor();
					}
				}
			}
			return null;
		}
	}

	/**
	 * Looks up text in the bundle keyed by this class, whereas getGeneralText uses the shared
	 * general bundle.
	 */
	private static String getCustomText(String key) {
		return ClientBundleHandleFactory.getCustom(ParticipationTableFactory.class).getText(key, new Object[0]);
	}

	private static String getGeneralText(String key) {
		return ClientBundleHandleFactory.getGeneral().getText(key, new Object[0]);
	}

}
