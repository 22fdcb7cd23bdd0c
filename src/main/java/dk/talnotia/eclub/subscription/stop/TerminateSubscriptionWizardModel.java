package dk.talnotia.eclub.subscription.stop;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.subscription.AvailableRetentionCampaignDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionTerminationDTO;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;

import javax.ejb.EJBException;

/**
 * State shared by all pages of the termination wizard. A change to the selection type or to any of
 * the three date sources copies the chosen date into selectedLastPayingDate and then reloads
 * terminationInfo from the server.
 */
public class TerminateSubscriptionWizardModel extends BaseWizardModel
{
	private static final long serialVersionUID = -16544382520621485L;

	final Field<PersonDTO> personDTO = new Field<PersonDTO>( PersonDTO.class );
	final Field<SubscriptionDTO> subscriptionDTO = new Field<SubscriptionDTO>( SubscriptionDTO.class );
	
	final ListField<SubscriptionPeriodPartInfoTO> subscriptionPeriodParts = new ListField<SubscriptionPeriodPartInfoTO>( SubscriptionPeriodPartInfoTO.class );
	
	/**
	 * Read only.
	 * Displays end date from the installment binding.
	 */
	final DateField installmentPlanEndDate = new DateField();
	
	/**
	 * If the installment is terminated with purchase then this date is read only otherwise it is editable.
	 */
	final DateField selectedLastPayingDate = new DateField();
	
	/**
	 * List of TerminationDate that are available outside the binding period.
	 * These should be selectable, but non-editable.
	 */
	final Field<TerminationDate> selectedLastDateOutsideBinding = new Field<TerminationDate>( TerminationDate.class );
	final ListField<TerminationDate> terminationDatesOutsideBinding = new ListField<TerminationDate> (TerminationDate.class);
	
	/**
	 * Selected termination date within binding period.
	 * These should be selectable, but non-editable.
	 */
	final Field<TerminationDate> selectedLastDateInsideBinding = new Field<TerminationDate>( TerminationDate.class );
	final ListField<TerminationDate> terminationDatesInsideBinding = new ListField<TerminationDate> (TerminationDate.class);
	
	/**
	 * Last paying date manually selected by the member.
	 * This should be selectable, and editable.
	 */
	final DateField selectedLastPayingDateManual = new DateField();
	
	final Field<StopDateSelectionType> stopDateSelectionType = new Field<StopDateSelectionType>(StopDateSelectionType.class);

	final Field<SubscriptionTerminationDTO> terminationInfo = new Field<SubscriptionTerminationDTO>(SubscriptionTerminationDTO.class);
	
	/**
	 * Holds whether the termination has been executed.
	 */
	final BooleanField terminationExecuted = new BooleanField();
	
	final Field<EnterQuestionnairesDTO> entryQuestionnairesDTO = new Field<EnterQuestionnairesDTO>( EnterQuestionnairesDTO.class );
	
	/**
	 * Indicates whether the pay up to end date checkbox has been selected. 
	 * Model holds the boolean value.
	 */
	final BooleanField payUpToEndDateSelected = new BooleanField();

	final Field<TerminationDate> earliestTerminationDate = new Field<TerminationDate>( TerminationDate.class );
	
	/**
	 * If the subscription being terminated is a complementary this field holds the main subscription DTO.
	 */
	final Field<SubscriptionDTO> mainSubscriptionDTO = new Field<SubscriptionDTO>( SubscriptionDTO.class );

	// Retention campaign fields
	final BigDecimalField overriddenBuyoutPrice = new BigDecimalField();
	final BooleanField isInstallmentPlanPaid = new BooleanField(false);
	final Field<AvailableRetentionCampaignDTO> availableRetentionCampaign = new Field<AvailableRetentionCampaignDTO>( AvailableRetentionCampaignDTO.class );
	final Field<AvailableRetentionCampaignDTO> selectedRetentionCampaign = new Field<AvailableRetentionCampaignDTO>( AvailableRetentionCampaignDTO.class );
	final Field<RetentionCampaignSelection> retentionCampaignSelection = new Field<RetentionCampaignSelection>( RetentionCampaignSelection.class );
	final BooleanField retentionCampaignAlreadyApplied = new BooleanField( false );
	final StringField campaignCode = new StringField();
	
	final BooleanField requestedByMember  = new BooleanField(false);
	
	/**
	 * Only these four fields have listeners. Setting selectedLastPayingDate directly does not
	 * reload terminationInfo; call updateTerminationInfo for that.
	 */
	public TerminateSubscriptionWizardModel() {
		
		stopDateSelectionType.addListener((oldValue, newValue) -> updateSelectedLastPayingDate());

		selectedLastDateOutsideBinding.addListener((oldValue, newValue) -> updateSelectedLastPayingDate());

		selectedLastDateInsideBinding.addListener((oldValue, newValue) -> updateSelectedLastPayingDate());

		selectedLastPayingDateManual.addListener((oldValue, newValue) -> updateSelectedLastPayingDate());
	}
	
	private void updateSelectedLastPayingDate( ) {
		// A switch on a null enum throws NullPointerException, so stopDateSelectionType must be
		// set before any of the listened date fields change.
		switch ( stopDateSelectionType.get() ) {

		case MANUAL_SELECTION:
			// If the chosen source is empty, selectedLastPayingDate keeps its earlier value, and
			// termination info is still reloaded for that value.
			if (selectedLastPayingDateManual.isPresent()) {
				selectedLastPayingDate.set( selectedLastPayingDateManual.get() );
			}
			break;

		case INSIDE_BINDING_LIST:
			if (selectedLastDateInsideBinding.isPresent()) {
				selectedLastPayingDate.set( selectedLastDateInsideBinding.get().getLastPayingDate() );
			}
			break;

		case OUTSIDE_BINDING_LIST:
			if (selectedLastDateOutsideBinding.isPresent()) {
				selectedLastPayingDate.set( selectedLastDateOutsideBinding.get().getLastPayingDate() );
			}
			break;

		default:
			break;
		}
		// This runs for every branch, including default, so each listener change costs one server
		// round trip.
		updateTerminationInfo();		
	}
	
	CenterKey getCenterKey()
	{
		// Requires personDTO to be set.
		return personDTO.get().getCenterKey();
	}
	
	public void updateTerminationInfo()
	{
		// With no date selected, only the buyout price is reset. terminationInfo keeps its last
		// value.
		if (selectedLastPayingDate.get() != null) {
			try {
				// This blocking facade call runs on whichever thread fired the field listener.
				SubscriptionTerminationDTO dto = FacadeClient.blocking ( SubscriptionFacade.class )
						.getSubscriptionTerminationDTO(subscriptionDTO.get().getSubscriptionKey(), selectedLastPayingDate.get());
				terminationInfo.set ( dto );
				// A missing buyout fee becomes zero, so after a successful lookup
				// overriddenBuyoutPrice is never null.
				if ( dto.getBuyoutFee() != null ) {
					overriddenBuyoutPrice.set ( dto.getBuyoutFee ( ).getPrice ( ).getRebatedPrice() );
				} else {
					overriddenBuyoutPrice.set ( BigDecimal.ZERO );					
				}
			}
			catch ( EJBException e )
			{
				// On failure, terminationInfo and overriddenBuyoutPrice keep their previous
				// values.
				SystemExceptionHandler.getSingleton ( ).handle ( e );
			}
		} else {
			overriddenBuyoutPrice.set ( BigDecimal.ZERO );
		}
	}
	
	/**
	 * @return if this subscription is a complementary returns the binding end date of the main subscription if any, otherwise returns the subscription binding end date.
	 */
	SimpleDate getBindingEndDate( ) {
		// The main subscription's date wins only when it is present and not null. Otherwise this
		// subscription's own binding end date is used.
		if (getMainSubscriptionBindingEndDate() != null) {
			return getMainSubscriptionBindingEndDate();
		}
		return subscriptionDTO.get().getBindingEndDate();
	}
	
	/**
	 * @return if this subscription is a complementary returns the binding end date of the main subscription if any.
	 */
	private SimpleDate getMainSubscriptionBindingEndDate( ) {
		return mainSubscriptionDTO.isPresent() ? mainSubscriptionDTO.get().getBindingEndDate() : null;
	}
	
	enum RetentionCampaignSelection {
		APPLY,
		TERMINATE
	}	
}
