/*
 * Runs the dialog that books one participant onto a course booking. The constructor seeds the
 * model with the booking and the given participant. It loads that person's close family from
 * PersonFacade, drops anyone outside the course age restriction, and decides whether a family
 * dropdown is shown. Model listeners then chain the work: a participant change runs the
 * minimum-age check that picks the owner and loads the privilege status, and a change of product,
 * existing privilege or move-from subscription recomputes the default end date. book() sends
 * participant, owner, privilege mode, end date and subscription key to
 * BookingProgramParticipationFacade, while getCourseBasketItem() packages the choices as a basket
 * item instead.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.QuickPickController;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.agegroup.AgeRestrictionChecker;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipationFacade;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.dorviren.clublead.server.booking.course.CourseProductWrapper;
import com.dorviren.clublead.server.booking.course.ExistingCoursePrivilegeWrapper;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.booking.exceptions.OwnerBelowMinimumAgeException;
import com.dorviren.clublead.server.booking.exceptions.ParticipantBlacklistedException;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusDTO;
import com.dorviren.clublead.server.booking.participation.CourseParticipationPrivilegeStatusUtil;
import com.dorviren.clublead.server.privilege.PrivilegeTentativeMode;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.subscription.CourseParticipationAvailableEndDates;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.priv.BaseSubscriptionPrivilegeSource;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.central.PCList;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class BookParticipantToCourseController extends BaseDialogController<BookParticipantToCourseModel> {

    /**
     * Built at the end of the constructor, once the model is filled, because it needs the dropdown
     * decision.
     */
    private final BookParticipantToCourseDialog dialog;

    /**
     * selectedParticipant and defaultParticipant must both be non-null Optionals; only the first
     * is checked explicitly, and the second is unwrapped with orNull(), so an absent default
     * becomes a null model value.
     */
    public BookParticipantToCourseController(
            Shell parentShell, 
            CourseBookingDTO courseBooking, 
            Optional<PersonDTO> selectedParticipant,
            Optional<PersonDTO> defaultParticipant) {
        super(new BookParticipantToCourseModel());
        
        Preconditions.checkNotNull(selectedParticipant);
        List<PersonDTO> closeFamily = Lists.newArrayList();
        getModel().defaultParticipant.set(defaultParticipant.orNull());
        getModel().courseBooking.set(courseBooking);
                
        if (selectedParticipant.isPresent()) {
            getModel().selectedParticipant.set(selectedParticipant.get());
            // The selected participant heads the list, followed by the relatives returned by the
            // facade.
            closeFamily.add(selectedParticipant.get());
            closeFamily.addAll(findCloseFamily(selectedParticipant));
        }
        // The filter runs over the whole list, so the selected participant can also be removed
        // when their own age falls outside the restriction.
        if(courseBooking.getAgeRestriction().isPresent()){
            closeFamily = filterFamilyMembersThatDontBelongToRequiredAgeGroup(courseBooking, closeFamily);
        }
        getModel().familyMembers.set(closeFamily);
        
        // Computed after the age filter, so the dropdown appears only if someone other than the
        // selected participant is still eligible.
        boolean displayFamilyDropdown = displayFamilyDropDown(selectedParticipant, closeFamily);
                
        // Example: the selected parent is filtered out and one child remains, so the list holds
        // only the child; that child is preselected instead of the parent. When no participant was
        // given the list is empty, so this check stops at the size test.
        if(onlyOneFamilySelectionIsAvailableAndItIsntTheMainPerson(selectedParticipant, closeFamily)){
            getModel().selectedParticipant.set(closeFamily.get(0));
        }
        else if (displayFamilyDropdown) {
            // With several eligible choices the selection is cleared, so the user must pick
            // someone explicitly from the dropdown.
            getModel().selectedParticipant.set(null);
        }       
        this.dialog = new BookParticipantToCourseDialog(parentShell, this, displayFamilyDropdown);
        // Applies the owner check and privilege lookup to the initial selection; with a null
        // selection this clears the product, privilege status, existing privilege, message and end
        // date.
        selecterParticipantChanged(getModel().selectedParticipant.get());
        initController();
    }
    
    /**
     * Only called when selectedParticipant is present, since it unwraps it with get() inside the
     * facade callback.
     */
    private Collection<PersonDTO> findCloseFamily(Optional<PersonDTO> selectedParticipant){
        return FacadeCaller.callFacade(PersonFacade.class, "", new IFacadeCallerProvider<PersonFacade, Collection<PersonDTO>>() {
            @Override
            public Collection<PersonDTO> callFacade(PersonFacade facade) throws EJBException {
                return facade.getCloseFamily(selectedParticipant.get().getPersonKey());
            }
        });
    }
    
    private boolean displayFamilyDropDown(Optional<PersonDTO> selectedParticipant, List<PersonDTO> closeFamily){
        //We only want to display family members if there actually are any, other than the main selected participant.
        if(!selectedParticipant.isPresent()){
            return false;
        }
        // Equality is checked with PersonDTO.equals; the count is over the list after age
        // filtering.
        return closeFamily.stream().filter(x -> !x.equals(selectedParticipant.get())).count() > 0;
    }
    
    /**
     * Returns a new list in the original order containing only people whose birth date passes
     * AgeRestrictionChecker for the booking's restriction and course interval.
     */
    private List<PersonDTO> filterFamilyMembersThatDontBelongToRequiredAgeGroup(CourseBookingDTO courseBooking, List<PersonDTO> closeFamily){
        AgeRestrictionChecker ageLimitChecker = new AgeRestrictionChecker();
        
        closeFamily = closeFamily.stream().filter(
                person -> ageLimitChecker.isAgeAllowedForBooking(
                        person.getBirthDate(), 
                        courseBooking.getAgeRestriction().orNull(), 
                        courseBooking.getCourseInterval())).collect(Collectors.toList());
        return closeFamily;
    }
    
    /**
     * The caller must ensure selectedParticipant is present whenever the list has exactly one
     * entry; the constructor does, because the list is empty when no participant was given.
     */
    private boolean onlyOneFamilySelectionIsAvailableAndItIsntTheMainPerson(Optional<PersonDTO> selectedParticipant, List<PersonDTO> closeFamily){
        return closeFamily.size() == 1 
                && !closeFamily.get(0).equals(selectedParticipant.get());
    }
    
    @Override
    protected void postInitController() {
        super.postInitController();
        if(!getModel().selectedParticipant.isNull()){
            participantSelected();
        }
    }

    @Override
    public BookParticipantToCourseDialog getDialog() {
        return dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().selectedParticipant.addListener((oldValue, newValue) -> selecterParticipantChanged(newValue));
        // Reacts only to a non-null product whose key differs from the previous one. A real
        // product change clears both alternative privilege sources (move-from subscription and
        // existing privilege) before recomputing the default end date; setting null changes
        // nothing here.
        getModel().selectedProduct.addListener((CourseProductWrapper oldValue, CourseProductWrapper newValue) -> {
            if (newValue != null && (oldValue == null || !oldValue.getKey().equals(newValue.getKey()))) {
                getModel().moveFromSubscription.set(null);
                getModel().existingPrivilege.set(null);
                selectDefaultEndDate();
            }
        });
        // Setting null or an equal wrapper is ignored; any other new existing privilege feeds a
        // different subscription end date into the default end date calculation.
        getModel().existingPrivilege.addListener((ExistingCoursePrivilegeWrapper oldValue, ExistingCoursePrivilegeWrapper newValue) -> {
            if (newValue != null && (oldValue == null || !oldValue.equals(newValue))) {
                selectDefaultEndDate();
            }
        });
        getModel().moveFromSubscription.addListener((SubscriptionCourseWrapper oldValue, SubscriptionCourseWrapper newValue) -> {
            if (newValue != null && (oldValue == null || !oldValue.equals(newValue))) {
                selectDefaultEndDate();
            }
        });
    }

    /**
     * Decides the owner. A participant who passes the minimum-age check owns the booking
     * themselves. A too-young participant falls back to the default participant as owner; if there
     * is none, the error text is shown and the selection is cleared. Any other ClientException
     * leaves the owner null and skips the privilege load.
     */
    private void selecterParticipantChanged(PersonDTO newValue) {
        if (newValue != null) {
            try {
                // checkOwnerBelowMinimumAge throws an exception if owner age below minimum.
                FacadeClient.blocking(BookingProgramParticipationFacade.class).checkOwnerBelowMinimumAge(newValue.getPersonKey(), null, newValue.getPersonKey().getCenterKey());
                getModel().owner.set(newValue);
            } catch (OwnerBelowMinimumAgeException e) {
                if (getModel().defaultParticipant.isNull()) {
                    getModel().displayErrorMessage.set(SimpleDialogFactory.getText(e));
                    // Returning here keeps displayErrorMessage set, so the message stays visible
                    // after the selection is rejected.
                    getModel().selectedParticipant.set(null);
                    return;
                }
                getModel().owner.set(getModel().defaultParticipant.get());
            } catch (ClientException e) {
                SystemExceptionHandler.getSingleton().handle(e);
                getModel().owner.set(null);
                return;
            }
            // Reached for both the self-owner and the default-owner cases; it clears any earlier
            // age error before loading privileges.
            getModel().displayErrorMessage.set(null);
            participantSelected();
        } else {
            // With no participant, every value that depended on the previous person is reset;
            // owner and moveFromSubscription are left as they were.
            getModel().selectedProduct.set(null);
            getModel().privilegeStatus.set(null);
            getModel().existingPrivilege.set(null);
            getModel().displayMessage.set(null);
            getModel().endDate.set(null);
        }
    }
    
    /**
     * checkCoursePrivilege handles its own EJBException, so the person is added to PCList even
     * when the privilege lookup failed.
     */
    private void participantSelected() {
        checkCoursePrivilege();
        PCList.getInstance().addPerson(getModel().selectedParticipant.get());
    }

    /**
     * Requires a selected participant. The loading flag is set around the blocking facade call and
     * reset in finally, so it clears on failure too.
     */
    private void checkCoursePrivilege() {
        final CourseBookingDTO courseBookingDTO = getModel().courseBooking.get();
        try {
            getModel().loadingPrivilege.set(true);
            final PersonKey personKey = getModel().selectedParticipant.get().getPersonKey();
            final CourseParticipationPrivilegeStatusDTO privilegeStatus = FacadeClient.blocking(BookingProgramParticipationFacade.class).getPrivilegeStatusForCourse(personKey, courseBookingDTO.getCourseKey(), courseBookingDTO.getBookingKey());
            getModel().privilegeStatus.set(privilegeStatus);
            final ExistingCoursePrivilegeWrapper existingCoursePrivilegeWrapper = CourseParticipationPrivilegeStatusUtil
                    .getExistingPrivilege(privilegeStatus).orNull();
            
            List<CourseProductWrapper> products = privilegeStatus.getAccessProducts();
            // A product is preselected only when exactly one access product is offered and no
            // existing privilege covers the course. With none or several, the user has to pick one
            // through actionSelectAccessProduct.
            if(products.size() == 1 && existingCoursePrivilegeWrapper == null){ 
                getModel().selectedProduct.set(products.get(0));
            }else {
                getModel().selectedProduct.set(null);
            }
            getModel().moveFromSubscription.set(null);
            // Set after the product, so the existing-privilege listener can run after the product
            // listener has cleared that field.
            getModel().existingPrivilege.set(existingCoursePrivilegeWrapper);
            // Runs last, so any default end date computed by listeners fired from the sets above
            // is discarded for a freshly selected participant.
            getModel().endDate.set(null);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            return;
        } finally {
            getModel().loadingPrivilege.set(false);
        }
    }

    /**
     * Yields a key only for subscription-based privilege sources that carry a reference; every
     * other source, or a missing reference, gives null.
     */
    private SubscriptionKey getSubscriptionKeyFromSource(PrivilegeSource<?, ?> source) {
        if (source instanceof BaseSubscriptionPrivilegeSource) {
            final FederatedIntegerKey key = ((BaseSubscriptionPrivilegeSource) source).getReference();
            return key == null ? null : SubscriptionKey.fromFederatedIntegerKey(key);
        }
        return null;
    }

    /**
     * A chosen person goes through setParticipant with error dialogs on, so blacklisted people are
     * reported and not selected; cancelling leaves the selection as it is.
     */
    protected void actionCheckInPCList() {
        final SelectFromCentralPageController controller = new SelectFromCentralPageController(getView().getShell(), 5);
        controller.open();
        FederatedIntegerKey personKey = controller.getSelectedPerson();
        if(personKey != null){
            setParticipant(PersonDataCache.getInstance().getPersonDTO(personKey), true);
        }
    }
    
    /**
     * Returns true only after setting the selection, which fires the participant listener. A null
     * person, or one with restricted access, is rejected with false and leaves the model
     * unchanged.
     */
    protected boolean setParticipant(PersonDTO personDTO, boolean showErrorDialog) {
        if (personDTO == null) {
            return false;
        }
        if (personDTO.hasAccessRestricted()) {
            if (showErrorDialog) {
                SystemExceptionHandler.getSingleton().handle(
                        new ParticipantBlacklistedException(
                                new SimplePersonDTO(personDTO.getPersonKey(), personDTO.getPersonName(), personDTO.getExternalId()))
                );
            }
            return false;
        }
        getModel().selectedParticipant.set(personDTO);
        return true;
    }

    /**
     * Requires privilege status to be loaded, because privilegeNotRequired reads it without a null
     * check; the end date and move-from subscription are passed as Optionals and may be absent.
     */
    public CourseBasketItemDTO getCourseBasketItem() {
        return new CourseBasketItemDTO(
                getModel().courseBooking.get(),
                getModel().selectedParticipant.get(),
                getModel().owner.get(),
                getModel().selectedProduct.get(),
                getModel().endDate.getOptional(),
                getPrivilegeSubscriptionKey(),
                getModel().moveFromSubscription.getOptional(),
                privilegeNotRequired());
    }

    /**
     * Requires a loaded privilege status. Cancelling the picker, which yields null, keeps the
     * current product.
     */
    void actionSelectAccessProduct() {
        List<CourseProductWrapper> products = getModel().privilegeStatus.get().getAccessProducts();
        QuickPickController<CourseProductWrapper> productPickController = new QuickPickController<CourseProductWrapper>(dialog.getShell(), products);
        productPickController.open();
        CourseProductWrapper selectedProduct = productPickController.getSelectedItem();
        if (selectedProduct != null) {
            getModel().selectedProduct.set(selectedProduct);
        }
    }

    /**
     * A chosen subscription with no course keys acts as an existing privilege with its own end
     * date; one that lists courses becomes a move-from subscription. The product is cleared first,
     * and the two alternatives are always set so that exactly one of them is non-null.
     */
    void actionSelectExistingSubscription() {
        List<SubscriptionCourseWrapper> subscriptions = getModel().privilegeStatus.get().getSubscriptionCourses();
        SelectExistingCourseSubscriptionController controller = new SelectExistingCourseSubscriptionController(dialog.getShell(), subscriptions);
        controller.open();
        if (!controller.wasCancelled()) {
            getModel().selectedProduct.set(null);
            SubscriptionCourseWrapper selectedSubscription = controller.getSelectedSubscription();
            if (selectedSubscription.getCourseKeys().isEmpty()) {
                getModel().existingPrivilege.set(new ExistingCoursePrivilegeWrapper(
                        selectedSubscription.getSubscriptionName(),
                        selectedSubscription.getSubscriptionKey(),
                        selectedSubscription.getSubscriptionEndDate()));
                getModel().moveFromSubscription.set(null);
            }else{
                getModel().existingPrivilege.set(null);
                getModel().moveFromSubscription.set(selectedSubscription);
            }
        }
    }

    /**
     * A subscription product passes its subscription type key; otherwise a clipcard product passes
     * its own key as clipcard type. Example: a clipcard product without a subscription product
     * gives a null subscription type key and a clipcard type key.
     */
    void actionSelectEndDate() {
        final CourseBookingDTO bookingDTO = getModel().courseBooking.get();
        
        // Get the optional subscription type or clipcard type key of the selected product
        SubscriptionTypeKey subscriptionTypeKey = null;
        ClipcardTypeKey clipcardTypeKey = null;
        if(getModel().selectedProduct.isPresent()) {
            CourseProductWrapper selectedProduct = getModel().selectedProduct.get();
            if(selectedProduct.getSubscriptionProduct().isPresent()) {
                subscriptionTypeKey = SubscriptionTypeKey.fromFederatedIntegerKey(selectedProduct.getSubscriptionProduct().get().getKey());
            }
            else if(selectedProduct.getType() == ProductType.CLIPCARD) {
                clipcardTypeKey = ClipcardTypeKey.fromFederatedIntegerKey(selectedProduct.getKey());
            }
        }
        
        SimpleDate subscriptionEndDate = getSubscripitonEndDate();
        
        final SelectCourseParticipantEndDateController controller = new SelectCourseParticipantEndDateController(dialog.getShell(),
                bookingDTO.getCourseKey(),
                bookingDTO.getStartTime(),
                getModel().selectedParticipant.get().getPersonKey(),
                subscriptionTypeKey,
                bookingDTO.getBookingKey().getCenterKey(),
                clipcardTypeKey,
                subscriptionEndDate);
        controller.open();
        // The chosen session count is written back as the product quantity only when a date was
        // actually chosen.
        if (!controller.wasCancelled() && controller.getSelectedDate() != null) {
            getModel().endDate.set(controller.getSelectedDate());
            changeClipcardQuantity(controller.getSelectedSessionNumber());
        }
            
    }

    /**
     * For products without a subscription product, the selection is replaced by a copy of the
     * access product whose quantity equals the session count. Example: an end date covering 8
     * sessions makes the product quantity 8.
     */
    private void changeClipcardQuantity(int sessionNumber) {
        if(getModel().selectedProduct.isPresent()) {
            CourseProductWrapper wrapper = getModel().selectedProduct.get();
            if(!wrapper.getSubscriptionProduct().isPresent()) {
                CourseProductWrapper withQuantity = CourseProductWrapper.fromAccessProduct(wrapper.getAccessProduct().withQuantity(sessionNumber));
                getModel().selectedProduct.set(withQuantity);
            }
        }
    }

    private void selectDefaultEndDate() {
        try {
            // Any ClientException is reported and the end date is cleared, so a failed lookup
            // never leaves a stale date behind.
            getModel().endDate.set(getDefaultEndDate());
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            getModel().endDate.set(null);
        }
    }

    /**
     * A default is produced only for continuous courses when the current user holds
     * SET_END_DATE_AT_COURSE_SIGNUP in the booking's center; otherwise it returns null. For a
     * clipcard product the facade gets its type key and current quantity as the clip count, and
     * for any other product null and 0.
     */
    private SimpleDate getDefaultEndDate() throws ClientException {
        CourseBookingDTO courseBookingDTO = getModel().courseBooking.get();
        if ( 
                courseBookingDTO.isContinuous() 
                && SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.SET_END_DATE_AT_COURSE_SIGNUP, 
                        courseBookingDTO.getBookingKey().getCenterKey().toInt()) ) {
            boolean isClipcardType = getModel().selectedProduct.isPresent() && getModel().selectedProduct.get().getType() == ProductType.CLIPCARD;
            ClipcardTypeKey clipcardTypeKey = isClipcardType ? ClipcardTypeKey.fromFederatedIntegerKey(getModel().selectedProduct.get().getKey()) : null;
            int clips = isClipcardType ? getModel().selectedProduct.get().getQuantity() : 0;
            SimpleDate subscriptionEndDate = getSubscripitonEndDate();
            CourseParticipationAvailableEndDates endDates = FacadeClient.blocking(BookingProgramParticipationFacade.class).getAvailableEndDatesAtSignup(
                    courseBookingDTO.getCourseKey(),
                    courseBookingDTO.getStartTime(),
                    getModel().selectedParticipant.get().getPersonKey(),
                    null, // subscription key
                    clipcardTypeKey, // clipcard key
                    subscriptionEndDate, // subscription end date
                    clips);
            // The facade may offer no default, in which case null is returned.
            return endDates.getDefaultEndDate().orNull();
        }
        return null;
    }

    /**
     * An existing privilege takes precedence over a move-from subscription; with neither, there is
     * no subscription end date.
     */
    private SimpleDate getSubscripitonEndDate() {
        if (getModel().existingPrivilege.isPresent()) {
            return getModel().existingPrivilege.get().getSubscriptionEndDate().orNull();
        } else if (getModel().moveFromSubscription.isPresent()) {
            return getModel().moveFromSubscription.get().getSubscriptionEndDate();
        }
        return null;
    }

    /**
     * Requires a selected participant, an owner and a loaded privilege status. The dialog closes
     * only after the facade call succeeds; on ClientException the error is reported and the dialog
     * stays open for another try.
     */
    void book() {
        BookingKey bookingKey = getModel().courseBooking.get().getBookingKey();
        PersonKey personKey = getModel().selectedParticipant.get().getPersonKey();
        PersonKey ownerKey = getModel().owner.get().getPersonKey();
        try {
            // The tentative privilege mode is derived from the status loaded for the current
            // participant.
            PrivilegeTentativeMode privilegeMode = CourseParticipationPrivilegeStatusUtil.getPrivilegeTentativeMode(getModel().privilegeStatus.get());
            FacadeClient
                    .blocking(BookingProgramParticipationFacade.class)
                    .bookParticipantToCourse(personKey, ownerKey, bookingKey, privilegeMode, UserInterfaceType.CLIENT,
                            getModel().endDate.getOptional(), getPrivilegeSubscriptionKey());
            close();
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }
    
    private boolean privilegeNotRequired(){
        return !getModel().privilegeStatus.get().isRequired();
    }

    /**
     * Only an existing privilege supplies a key; a move-from subscription or a purchased product
     * leaves it absent.
     */
    public Optional<SubscriptionKey> getPrivilegeSubscriptionKey() {
        if (getModel().existingPrivilege.isPresent()) {
            return getModel().existingPrivilege.get().getSubscriptionKey();
        } 
        return Optional.absent();
    }


    /**
     * Absent until a participant has been selected or accepted.
     */
    public Optional<PersonDTO> getParticipant() {
        return getModel().selectedParticipant.getOptional();
    }
}
