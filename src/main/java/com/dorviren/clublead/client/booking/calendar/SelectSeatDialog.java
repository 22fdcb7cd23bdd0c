/*
 * Shows the seat-selection form: a two-column grid with the booking name, the participant's full
 * name, a seat combo and a button that opens the seat layout, plus OK and Cancel. The buttons
 * forward to the controller's actionOk, cancel and actionViewSeatsLayout. bindModel ties the two
 * labels to bookingData and participant through converters and binds the combo's selection to
 * selectedSeat. The combo's entries are filled separately by initSeats, which the controller calls
 * whenever availableSeats changes.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.resource.SeatDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SelectSeatDialog extends BaseDialogView<SelectSeatModel, SelectSeatController> {
    private Label lbClass;
    private Label lbParticipant;
    private ClubLeadCombo comboSeats;

    protected SelectSeatDialog(Shell parent, SelectSeatController controller) {
        super(parent, controller);
    }

    /**
     * No enablement conditions are given. A press before the seats load is still handled, because
     * actionOk skips the change while selectedSeat is null.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList();
        }

        @Override
        public void run() {
            getController().actionOk();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };
    private final ClubLeadAction actionViewSeatsLayout = new ClubLeadAction(getCustomText("lbViewSeatsLayout")) {
        @Override
        public void run() {
            getController().actionViewSeatsLayout();
        }
    };

    protected void fillMainComposite(Composite mainComposite) {
        // With two columns, each caption sits beside its value. The seventh child, the layout
        // button, wraps into the first cell of a fourth row.
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).create());

        // 1. row
        new ClubLeadLabel(mainComposite, getCustomText("lbClass"));
        lbClass = new Label(mainComposite, SWT.NONE);

        // 2. row
        new ClubLeadLabel(mainComposite, getCustomText("lbParticipant"));
        lbParticipant = new Label(mainComposite, SWT.NONE);

        // 3. row
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SEAT"));
        comboSeats = new ClubLeadCombo(mainComposite);
        // Grabbing neither direction keeps the combo at its preferred width instead of stretching
        // across the cell.
        comboSeats.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).create());
        new ClubLeadButton(mainComposite, actionViewSeatsLayout);
    }

    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindLabel(lbClass, getModel().bookingData, new ObjectToStringConverter(IBookingData.class) {
            @Override
            public Object convert(Object source) {
                // The label shows the booking's name rather than the object's string form.
                return ((IBookingData) source).getName();
            }
        });
        binder.bindLabel(lbParticipant, getModel().participant, new ObjectToStringConverter(SimplePersonDTO.class) {
            @Override
            public Object convert(Object source) {
                return ((SimplePersonDTO) source).getName().getFull();
            }
        });
        binder.bindComboBox(comboSeats, SeatDTO.class, getModel().selectedSeat);
    }

    void initSeats() {
        // Clearing first keeps repeated loads from duplicating entries. Each entry shows the seat
        // reference and carries the SeatDTO, which the selectedSeat binding uses.
        comboSeats.removeAll();
        for (SeatDTO seat : getModel().availableSeats.get()) {
            comboSeats.add(seat.getReference(), seat);
        }
    }
}
