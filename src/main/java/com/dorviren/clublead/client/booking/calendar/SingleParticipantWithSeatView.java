/*
 * Builds the widgets of one participant row: a remove button, a seat label with a seat combo and a
 * layout button, a participant search, and buttons to pick a friend or a person from the central
 * list. Each button action delegates to the controller. The seat combo is enabled only while the
 * class still has room. The seat widgets are shown only when the activity supports seat booking.
 * Choosing a person in the search triggers the friend-relation question, and the choice is cleared
 * if the user declines.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.server.booking.IBookingData;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class SingleParticipantWithSeatView extends
		BaseView<SingleParticipantWithSeatModel, SingleParticipantWithSeatController>  {

    /**
     * Valid while capacity exceeds booked plus other friends. Example: capacity 20, 17 booked and
     * 2 friends gives 20 > 19, so the combo is enabled. A null capacity makes this false.
     */
    private ICondition condClassNotFull = new BaseFieldCondition<IBookingData>(getModel().bookingData, this.getCustomText("condClassFull")) {

        @Override
        protected boolean isValid(IBookingData value) {
            BookingParticipationStatusDTO ps = value.getParticipationStatus();
            return ps.getNormalCapacity() != null
                    && ps.getNormalCapacity() > ps.getNormalListCount() + getModel().otherFriendsBooked.get();
        }
    
    };
    /**
     * Holds only while `isSeatSelectionSupported` is true.
     */
    private ICondition condSeatSelectionSupported = new FieldEqualsCondition(getModel().isSeatSelectionSupported, "", new Boolean[]{true});
    
	private final ClubLeadAction actionCheckInPCList = new ClubLeadAction(this.getCustomText("btCheckInPCList")){
        @Override
	    public void run() {
	        getController().actionCheckInPCList();
	    }

	};
	
	/**
	 * Returns no enablement conditions, unlike `actionCheckInPCList`, which keeps the inherited
	 * ones. The same applies to `actionRemove` and `actionSelectFriend`.
	 */
	private final ClubLeadAction actionViewSeatsLayout = new ClubLeadAction(this.getCustomText("btViewSeatsLayout")){
        @Override
        public void run() {
            getController().actionViewSeatsLayout();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] {});
        }

    };
	
	private final ClubLeadAction actionRemove = new ClubLeadAction(ImageButtonType.REMOVE){
        @Override
        public void run() {
            getController().actionRemove();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] {});
        }
    };
    
    private final ClubLeadAction actionSelectFriend = new ClubLeadAction(this.getCustomText("lbSelectFriend")){
        @Override
        public void run() {
            getController().actionSelectFriend();
        }
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] {});
        }
    };

    private SearchComponent<PersonDTO> pscParticipation;
    private ClubLeadButton btCheckInPCList;
    private ClubLeadButton btSelectFriend;
    private ClubLeadLabel lbSeat;
    private ComboViewer cvSeats;
    private ClubLeadButton btViewSeatsLayout;
    private ClubLeadButton btRemove;

    protected SingleParticipantWithSeatView(
            Composite parent
           ,SingleParticipantWithSeatController controller) {
        super(parent,controller);
    }

    @Override
	protected void create() {

        // The two columns are the remove button and the composite holding the rest of the row.
        this.setLayout(new GridLayout(2, false));
        this.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        btRemove = new ClubLeadButton(this, actionRemove);
        // The width hint is 30, and -1 is `SWT.DEFAULT`, leaving the height unconstrained.
        btRemove.setLayoutData(GridDataFactory.swtDefaults().hint(30, -1).create());
        
        Composite friendComposite = new Composite(this, SWT.NONE);
        friendComposite.setLayout(new GridLayout(2, false));
        friendComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        lbSeat = new ClubLeadLabel(friendComposite, this.getCustomText("lbSeat"));
        Composite seatComposite = new Composite(friendComposite, SWT.NONE);
        seatComposite.setLayout(new GridLayout(2, false));
        seatComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        // When the class is full, the combo gets a "none" entry so that no seat can be chosen.
        // `bindModel` applies the same test so that the binding matches the combo.
        if (getModel().noSeatOption.get()) {
            cvSeats = ComponentFactory.getNameCombo(seatComposite, DummyValueFactory.getNone());
        } else {
            cvSeats = ComponentFactory.getNameCombo(seatComposite);
        }
        cvSeats.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        
        btViewSeatsLayout = new ClubLeadButton(seatComposite, actionViewSeatsLayout);
        btViewSeatsLayout.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).grab(false, false).create());
        
        new ClubLeadLabel(friendComposite, this.getCustomText("lbParticipant"));
        pscParticipation = ExtendedComponentFactory
                .getPersonSearchComponent(
                        friendComposite
                        , new GlobalScopeProvider()
                        , true
                        , false
                        , true
                        , LeadCreationSource.BOOKING
                );
        pscParticipation.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        pscParticipation.addSearchComponentListener(new ISearchComponentListener<PersonDTO>() {

            @Override
            public void matchSelected(PersonDTO match) {
                
                // This reads the owner's name, so the owner must be set before a match can be
                // selected.
                boolean areFriends = getController().askFriendRelation(
                        match.getFederatedIntegerKey(),
                        getCustomText("shouldAddBuddyRelation.title"),
                        getCustomText("shouldAddBuddyRelation.text", match.getFullName(), getModel().owner.get().getFullName())
                        );
                
                // Clearing the search undoes the selection when no friend relation exists or the
                // user declined to create one.
                if (!areFriends) {
                    pscParticipation.clear();
                }
            }

            @Override
            public void matchCleared() {
                // nothing to do
            }
        });
        
        btSelectFriend = new ClubLeadButton(friendComposite, actionSelectFriend);
        btSelectFriend.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).grab(true, false).create());

        btCheckInPCList = new ClubLeadButton(friendComposite, actionCheckInPCList);
        btCheckInPCList.setLayoutData(GridDataFactory.swtDefaults().align(SWT.RIGHT, SWT.TOP).grab(true, false).create());
        
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		
		// Enablement depends on room in the class, and visibility depends on seat support. A
		// visible combo can therefore still be disabled.
		binder.bindEnablement(cvSeats.getControl(), condClassNotFull);
		
		binder.bindVisibility(lbSeat, condSeatSelectionSupported);
		binder.bindVisibility(cvSeats.getControl(), condSeatSelectionSupported);
		binder.bindVisibility(btViewSeatsLayout, condSeatSelectionSupported);

	}

	@Override
	protected void bindModel(ModelBinder binder) {
	    
        if (getModel().noSeatOption.get()) {
            binder.bindInputAndSingleSelection(cvSeats, getModel().availableSeats, getModel().selectedSeat, DummyValueFactory.getNone());
        } else {
            binder.bindInputAndSingleSelection(cvSeats, getModel().availableSeats, getModel().selectedSeat);
        }
		
		// Links the search selection to `selectedParticipant`.
		binder.bindSearchSelection(pscParticipation, getModel().selectedParticipant);
	}
}
