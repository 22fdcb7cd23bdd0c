/*
 * Implements a client action that refunds camp clipcards. It opens a refund dialog over a list of
 * camp buyouts, may then open a second buyout dialog for one chosen clipcard, and may finally
 * offer to jump to the clipcards tab of the person who owns the buyouts. The buyouts come either
 * from the caller or, in one constructor, from a synchronous SubscriptionFacade call made while
 * the action is built. All public constructors pass into one private constructor, whose fields are
 * later read by run(), the enablement conditions and the helpers.
 */
package dk.talnotia.eclub.subscription.clipcards;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.BuyoutClipcardInfoDTO;
import dk.talnotia.eclub.subscription.ClipcardInfo;
import dk.talnotia.eclub.subscription.ClipcardInfoDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BooleanSupplier;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

/**
 * Action to refund a "camp clipcard". See {@link #run()} for the details.
 *
 */
public final class RefundCampClipcardAction extends ClubLeadAction {
    /**
     * Only its shell is used, as the parent of the refund and buyout dialogs.
     */
    private final Composite parent;
    private final CenterKey centerKey;
    /**
     * Can be null; getResolvedTargetPerson then falls back to owner.
     */
    private final PersonBasedDTO participant;
    private final PersonBasedDTO owner;
    /**
     * run() streams over this list without a null check, so it must be non-null by then, while
     * getCondHasBuyoutsAvailable tolerates null.
     */
    private final List<BuyoutClipcardInfoDTO> selectedCampBuyouts;
    /**
     * Empty list from the first two constructors and possibly null from the third; it is only
     * passed to the refund dialog and checked in getCondHasBuyoutsAvailable.
     */
    private final List<BuyoutClipcardInfoDTO> allCampsBuyouts;

    /**
     * Null when built by the first two constructors, in which case getCenter uses centerKey
     * instead; the recurring-clipcard condition reads it each time it is evaluated.
     */
    private ClipcardInfo selectedClipcard;

    /**
     * Stays false until run() copies the refund dialog's cancelled state into it.
     */
    private boolean cancelled;

    /**
     * Requires the general BUYOUT_CLIPCARD permission and is always among the enablement
     * conditions.
     */
    private final ICondition condBuyoutClipcardAction = new ActionSecurityCondition(Actions.BUYOUT_CLIPCARD);

    /** Only applies when the selected clipcard belongs to a recurring participation. */
    private final ICondition condBuyoutSingleRecurringClipcardAction = Conditions.then(Conditions.condition(
            (BooleanSupplier) () -> (selectedClipcard instanceof ClipcardInfoDTO && selectedClipcard.getRecurringParticipationKey()
                    .isPresent())),
            new ActionSecurityCondition(Actions.BUYOUT_SINGLE_RECURRING_CLIPCARD));



    /**
     * @param selectedRecurringParticipationKeyToFetchAround
     *                                   the recurring participation key around which the buyouts are fetched
     *
     * @param includeUnusable
     *                                   whether to also fetch the unusable buyouts
     *
     */
    public RefundCampClipcardAction(final Composite parent, final CenterKey centerKey, final PersonBasedDTO participant, final PersonBasedDTO owner,
            final RecurringParticipationKey selectedRecurringParticipationKeyToFetchAround,
            final boolean includeUnusable) {
        // getBuyoutClipcards must be static because it is evaluated as an argument to this(...),
        // before the instance exists; it calls the server during construction using owner's key,
        // so owner must be non-null here.
        this(parent, centerKey, null, participant, owner,
                getBuyoutClipcards(owner.getPersonKey(), selectedRecurringParticipationKeyToFetchAround, includeUnusable), Lists.newArrayList());
    }

    /**
     * @param selectedCampBuyouts
     *                            the buyouts for the selected camp
     */
    public RefundCampClipcardAction(final Composite parent, final CenterKey centerKey, final PersonBasedDTO participant, final PersonBasedDTO owner,
            final List<BuyoutClipcardInfoDTO> selectedCampBuyouts) {
        // The caller supplies the buyouts, and allCampsBuyouts starts empty, so only
        // selectedCampBuyouts can make getCondHasBuyoutsAvailable true.
        this(parent, centerKey, null, participant, owner, selectedCampBuyouts, Lists.newArrayList());
    }

    /**
     * @param selectedCampBuyouts
     *                            the buyouts for the selected camp
     */
    public RefundCampClipcardAction(final Composite parent, final ClipcardInfo selectedClipcard, final PersonBasedDTO owner,
            final List<BuyoutClipcardInfoDTO> selectedCampBuyouts, @Nullable final List<BuyoutClipcardInfoDTO> allCampsBuyouts) {
        // Passes owner as both participant and owner, with no centerKey, so getCenter reads the
        // center from selectedClipcard and isTheOwnerOfClipcardsAlsoTheCampParticipant returns
        // true at once, which suppresses the navigation prompt in run().
        this(parent, null, selectedClipcard, owner, owner, selectedCampBuyouts, allCampsBuyouts);
    }

    private RefundCampClipcardAction(final Composite parent, final CenterKey centerKey, final ClipcardInfo selectedClipcard,
            final PersonBasedDTO participant, final PersonBasedDTO owner, final List<BuyoutClipcardInfoDTO> selectedCampBuyouts,
            @Nullable final List<BuyoutClipcardInfoDTO> allCampsBuyouts) {
        this.parent = parent;
        this.centerKey = centerKey;
        this.selectedClipcard = selectedClipcard;
        this.participant = participant;
        this.owner = owner;
        this.selectedCampBuyouts = selectedCampBuyouts;
        this.allCampsBuyouts = allCampsBuyouts;
    }

    /**
     * @param includeUnusable
     *                            Whether to also get the unusable camp buyouts
     */
    private static List<BuyoutClipcardInfoDTO> getBuyoutClipcards(final PersonKey ownerKey,
            final RecurringParticipationKey selectedRecurringParticipationKeyToFetchAround, final boolean includeUnusable) {
        // The string labels the call for FacadeCaller; the list is whatever the facade returns for
        // this owner around the given recurring participation key, with unusable buyouts included
        // when requested.
        return FacadeCaller.callFacade(SubscriptionFacade.class, "Fetch camp buyout clipcard infos",
                new IFacadeCallerProvider<SubscriptionFacade, List<BuyoutClipcardInfoDTO>>() {

            @Override
            public List<BuyoutClipcardInfoDTO> callFacade(final SubscriptionFacade facade) throws EJBException {
                return facade.getBuyoutClipcardInfos(ownerKey, selectedRecurringParticipationKeyToFetchAround, includeUnusable);
            }
        });
    }

    /**
     * Opens the refund dialog. If a single clipcard is chosen, the buyout dialog for it is opened as well.
     * <p>
     * If the buyouts are owned by someone other than the participant, the user is offered to
     * navigate to the owner's person app.
     */
    @Override
    public void run() {
        // The dialog receives the resolved participant, or owner if there is none, and
        // allCampsBuyouts may be null here.
        final RefundCampClipcardsController controller = new RefundCampClipcardsController(parent.getShell(), getCenter(),
                selectedClipcard, getResolvedTargetPerson(), selectedCampBuyouts, allCampsBuyouts);
        controller.open();
        cancelled = controller.wasCancelled();

        // The short circuit keeps getSelection() from being consulted when the dialog was
        // cancelled.
        final boolean refundSingleClipcard = !controller.wasCancelled()
                && controller.getSelection().equals(RefundCampClipcardsModel.ClipcardChoice.SINGLE);

        if (refundSingleClipcard) {
            // open the dialog to refund the "non recurring" clipcard
            final BuyoutClipcardInfoDTO buyoutClipcardInfoDTO = getBuyoutClipcardInfoDTO(
                    (ClipcardInfoDTO) selectedClipcard);
            final BuyoutClipcardController buyoutController = new BuyoutClipcardController(parent.getShell(),
                    buyoutClipcardInfoDTO, getResolvedTargetPerson());
            buyoutController.open();
        }

        // Finds the first buyout whose owner key differs from the resolved target person's key;
        // that owner is the person navigated to if the user agrees.
        final Optional<BuyoutClipcardInfoDTO> firstBuyoutWithOwnerDifferingParticipant = selectedCampBuyouts.stream().filter(
                (b) -> !b.getOwner().equals(getResolvedTargetPerson().getPersonKey())).findFirst();

        // Once a differing buyout exists, the allMatch branch of
        // isTheOwnerOfClipcardsAlsoTheCampParticipant is false, so this reduces to owner not equal
        // to participant. Example: participant B, owner A and a buyout owned by A give true; the
        // third constructor always gives false.
        final boolean buyoutsAndClipcardsOwnedByDifferentPerson = firstBuyoutWithOwnerDifferingParticipant.isPresent()
                && !isTheOwnerOfClipcardsAlsoTheCampParticipant();

        if (!controller.wasCancelled() && buyoutsAndClipcardsOwnedByDifferentPerson) {
            // Only YES leads to navigation; the dialog text comes from the key, with owner's key
            // and full name as arguments.
            final SimpleDialogFactory.YesNoCancelResult result = SimpleDialogFactory.openYesNoCancelDialog("confirmNavigationToOwnerPersonApp",
                    new Object[] { owner.getPersonKey(), owner.getFullName() });
            if (result == SimpleDialogFactory.YesNoCancelResult.YES) {
                // Navigation targets the owner of the first differing buyout, loaded through
                // PersonDataCache, and opens that person on the clip cards tab.
                final PersonDTO ownerDTO = PersonDataCache.getInstance().getPersonDTO(
                        firstBuyoutWithOwnerDifferingParticipant.get().getOwner());
                Main.getInstance().getMainWindow().getPersonApp().showForPerson(ownerDTO,
                        PersonTab.CLIP_CARDS);
            }
        }
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        // The availability condition is rebuilt on each call, but it reads the same fields every
        // time.
        return Arrays.asList(
                condBuyoutClipcardAction,
                condBuyoutSingleRecurringClipcardAction,
                getCondHasBuyoutsAvailable());
    }

    /**
     * The third constructor supplies a clipcard and no center key, while the other two do the
     * opposite, so each construction path has exactly one source for the center.
     */
    private CenterInfo getCenter() {
        if (selectedClipcard != null) {
            return selectedClipcard.getCenter();
        } else {
            return ScopeProvider.getGlobal().getCenter(centerKey);
        }

    }

    /**
     * Checks if the owner of the clipcards is also the camp participant: either owner and
     * participant are equal, or all selected camp buyouts are owned by the participant.
     */
    private boolean isTheOwnerOfClipcardsAlsoTheCampParticipant() {
        // same person
        if (Objects.equals(owner, participant)) {
            return true;
        }

        // otherwise every selected buyout must belong to the participant
        return selectedCampBuyouts.stream().allMatch((b) -> b.getOwner().equals(getResolvedTargetPerson().getPersonKey()));
    }

    /**
     * Prefers participant and falls back to owner when participant is null.
     */
    private PersonBasedDTO getResolvedTargetPerson() {
        return Optional.ofNullable(participant).orElse(owner);
    }

    /**
     * Used only for the SINGLE choice in run(); makes a synchronous server call for the buyout
     * info of that one clipcard.
     */
    private BuyoutClipcardInfoDTO getBuyoutClipcardInfoDTO(final ClipcardInfoDTO clipcardInfo) {
        return FacadeCaller.callFacade(SubscriptionFacade.class, "Fetch buyout clipcard info",
                new IFacadeCallerProvider<SubscriptionFacade, BuyoutClipcardInfoDTO>() {

            @Override
            public BuyoutClipcardInfoDTO callFacade(final SubscriptionFacade facade) throws EJBException {
                return facade.getBuyoutClipcardInfo(clipcardInfo);
            }
        });
    }

    /**
     * Because && binds tighter than ||, this is true when either list is non-null and non-empty;
     * for example, an empty selected list plus one entry in allCampsBuyouts still enables the
     * action.
     */
    private ICondition getCondHasBuyoutsAvailable() {
        return Conditions.condition((BooleanSupplier) () -> selectedCampBuyouts != null && !selectedCampBuyouts.isEmpty()
                || allCampsBuyouts != null && !allCampsBuyouts.isEmpty());
    }

    /**
     * Returns false until run() has finished with the refund dialog.
     */
    public boolean isCancelled() {
        return cancelled;
    }
}
