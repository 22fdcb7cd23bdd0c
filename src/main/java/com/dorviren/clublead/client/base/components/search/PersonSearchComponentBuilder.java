/*
 * Assembles a person search component on top of the shared search-builder base. The fluent with*
 * methods record choices in a shared data object, and the overridden hooks read that object when
 * the base class asks for the proposal factory or configures the component. When the new proposal
 * viewer is chosen, the registered search handlers feed both a delegating searcher and a ranking
 * reconciler, and the order in which handlers were added becomes their rank. Device listeners, if
 * requested, are tied to the component's lifetime on the shared virtual device.
 */
package com.dorviren.clublead.client.base.components.search;

import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.search.SearchProposalAdapterFactory;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.PersonSearchSelectHandler;
import com.dorviren.clublead.client.base.components.search.matches.MatchAccuracyReconciler;
import com.dorviren.clublead.client.base.components.search.matches.SearchHandlerDelegatingSearcher;
import com.dorviren.clublead.client.base.components.search.matches.Searcher;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.PersonIDListener;
import com.dorviren.clublead.client.base.searchcomponent.PersonPersonalDataListener;
import com.dorviren.clublead.client.base.searchcomponent.contentproposal.PersonLabelProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmailSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.EmployeeKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.NationalIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonBirthdaySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonExternalIdSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonFallBackSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonKeySearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonNameSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonPhoneNumberSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.ResidentIDSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SSNSearchHandler;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.SubscriptionKeySearchHandler;
import com.dorviren.clublead.search.MatchAccuracy;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;

public final class PersonSearchComponentBuilder extends AbstractSearchComponentBuilder<
    PersonDTO,
    PersonSearchComponentBuilder> {

//region Instance Fields

    private PersonSearchComponentBuilderData data;

//endregion Instance Fields

//region Constructors

    PersonSearchComponentBuilder(
        final Composite parent,
        final PersonSearchComponentBuilderData data) {

        super(parent, data);
        // The same object is passed to super, so the base and this subclass share one set of
        // handler lists, while this typed field also gives access to the person-only flags.
        this.data = data;
    }

//endregion Constructors

//region Inherited Methods

    @Override
    protected PersonSearchComponentBuilder getThis() {

        // Returns the concrete type so chained calls inherited from the base keep the person
        // builder type.
        return this;
    }

    /**
     * Adds listeners only if withDeviceListeners was called before the base class invokes this
     * hook; otherwise the component is left unchanged.
     */
    @Override
    protected void configureComponent(SearchComponent<PersonDTO> component) {

        if (data.withDeviceListeners) {

            addDeviceListeners(component);
        }
    }

    @Override
    protected IMatchLabelProvider<? super PersonDTO> getDefaultLabelProvider() {

        return new PersonLabelProvider();
    }

    /**
     * With the flag set, the handlers registered up to this call are copied into a fresh searcher
     * and reconciler, so handlers added afterwards are not seen by them.
     */
    @Override
    protected SearchProposalAdapterFactory<PersonDTO> getFactory() {

        if (data.withNewProposalViewer) {

            return new PersonSearchProposalAdapterFactory(buildSearcher(), buildMatchAccuracyProvider());

        } else {

            return super.getFactory();
        }
    }

//endregion Inherited Methods

//region Builder Methods

    private Searcher<PersonDTO> buildSearcher() {

        // Each call builds a new searcher, and handlers are added in list order.
        final SearchHandlerDelegatingSearcher<PersonDTO> searcher = new SearchHandlerDelegatingSearcher<>();
        data.searchHandlers.forEach(searcher::addSearchHandler);
        return searcher;
    }

    private MatchAccuracyReconciler<PersonDTO> buildMatchAccuracyProvider() {

        // List order decides ranking here: the handler at index 0 gets the lowest handler term.
        final PersonMatchAccuracyReconciler matchAccuracyProvider = new PersonMatchAccuracyReconciler();
        data.searchHandlers.forEach(matchAccuracyProvider::addSearchHandler);
        return matchAccuracyProvider;
    }

    /**
     * Turns a match into an integer. Exact matches occupy the range below handlers.size() * 2 and
     * inexact matches start at that value, so every exact match scores lower than every inexact
     * one. Within each band the source handler's position weighs most, and whether the person
     * belongs to the current center weighs least.
     */
    private final class PersonMatchAccuracyReconciler implements MatchAccuracyReconciler<PersonDTO> {

        /**
         * Insertion-ordered and free of duplicates, so indexOf gives each handler a stable, unique
         * rank.
         */
        private final List<ISearchHandler<?, ? extends PersonDTO>> handlers = new ArrayList<>();

        /**
         * Two slots per rank: 0 for the current center and 1 for any other.
         */
        private static final int LEVELS_OF_CENTER_ACCURACY = 2;
        /**
         * Spacing for match accuracy levels. The handler term stays dominant as long as a level
         * index is below 100.
         */
        private static final int MAX_LEVELS_OF_MATCH_ACCURACY = 100;

        @Override
        public int getMatchAccuracy(final SearchMatch<PersonDTO> match) {

            if (match.getQuality().isExact()) {

                return accuracyOfExactMatch(match);

            } else {

                // With the twelve default handlers, an inexact match from the name handler (index
                // 9) at accuracy level index 2 and the current center gives 24 + 9*100*2 + 2*2 + 0
                // = 1828, while an exact match from index 3 at another center gives 3*2 + 1 = 7.
                return maxLevelsOfExactMatch() + accuracyOfInexactMatch(match);
            }
        }

        private int accuracyOfExactMatch(final SearchMatch<PersonDTO> match) {

            return /* no match accuracy */ handlerAccuracy(match) * LEVELS_OF_CENTER_ACCURACY + centerAccuracy(match);
        }

        private int maxLevelsOfExactMatch() {

            // The first value of the inexact band; with the twelve default handlers this is 24.
            return /* no match accuracy */ handlers.size() * LEVELS_OF_CENTER_ACCURACY;
        }

        private int accuracyOfInexactMatch(final SearchMatch<PersonDTO> match) {

            // weigh handler accuracy before match accuracy
            return
                handlerAccuracy(match) * MAX_LEVELS_OF_MATCH_ACCURACY * LEVELS_OF_CENTER_ACCURACY +
                    matchAccuracy(match) * LEVELS_OF_CENTER_ACCURACY +
                    centerAccuracy(match);
        }

        private int handlerAccuracy(final SearchMatch<PersonDTO> match) {

            // The rank is the source's position in the list, found by equals through indexOf.
            return handlers.indexOf(match.getSource());
        }

        private int matchAccuracy(final SearchMatch<PersonDTO> match) {

            final MatchAccuracy matchAccuracy = match.getQuality().getAccuracy();
            // Position of the match's current level within its accuracy's ordered list of levels.
            return matchAccuracy.getLevels().indexOf(matchAccuracy.getLevel());
        }

        private int centerAccuracy(final SearchMatch<PersonDTO> match) {

            // Compares the current center id held by DataCache with the center part of the matched
            // person's key.
            return (DataCache.getCenter().getId() == match.getContent().getPersonKey().getCenterId()) ? 0 : 1;
        }

        public void addSearchHandler(final ISearchHandler<?, PersonDTO> handler) {

            // requireNonNull throws NullPointerException on null, and a handler that is already
            // contained is skipped, so it keeps its first position.
            if (!handlers.contains(Objects.requireNonNull(handler))) {

                handlers.add(handler);
            }
        }
    }

    private void addDeviceListeners(SearchComponent<PersonDTO> component) {

        // Both listeners receive the component so that device input can be routed into it.
        final PersonIDListener personIDListener = new PersonIDListener(component);
        final PersonPersonalDataListener personPersonalDataListener = new PersonPersonalDataListener(component);

        DirectVirtualDevice.getInstance().addUIControlIDDeviceListener(personIDListener);
        DirectVirtualDevice.getInstance().addPersonalDataDeviceListener(personPersonalDataListener);

        // Unregisters both listeners from the singleton device when the component is disposed, so
        // the device keeps no listeners for a disposed widget.
        component.addDisposeListener(event -> {

            DirectVirtualDevice.getInstance().removeUIControlIDDeviceListener(personIDListener);
            DirectVirtualDevice.getInstance().removePersonalDataDeviceListener(personPersonalDataListener);
        });
    }

    /**
     * Appends the standard handlers, and their order sets their rank in the reconciler. Calling
     * this method twice appends a second set.
     */
    public PersonSearchComponentBuilder withDefaultSearchHandlers(IScopeProvider scopeProvider) {

        data.searchHandlers.add(new PersonKeySearchHandler(scopeProvider));
        data.searchHandlers.add(new EmployeeKeySearchHandler(scopeProvider));
        data.searchHandlers.add(new PersonExternalIdSearchHandler());
        data.searchHandlers.add(new SubscriptionKeySearchHandler(scopeProvider));
        data.searchHandlers.add(new PersonBirthdaySearchHandler(scopeProvider));
        data.searchHandlers.add(new SSNSearchHandler(scopeProvider));
        data.searchHandlers.add(new NationalIDSearchHandler(scopeProvider));
        data.searchHandlers.add(new ResidentIDSearchHandler(scopeProvider));
        data.searchHandlers.add(new PersonPhoneNumberSearchHandler(scopeProvider));
        // Unlike the others, the name handler takes its default scope from the member
        // configuration instead of from the passed scope provider.
        data.searchHandlers.add(new PersonNameSearchHandler(DataCache.getMemberConfiguration().getDefaultSearchScope()));
        data.searchHandlers.add(new EmailSearchHandler(scopeProvider));
        // IMPORTANT PersonFallBackSearchHandler should always be the last one in the list.
        data.searchHandlers.add(new PersonFallBackSearchHandler());
        return getThis();
    }

    public PersonSearchComponentBuilder withCustomPersonSearchHandler(IScopeProvider scopeProvider) {

        // Registers a select handler bound to the builder's parent composite.
        data.customSelectHandlers.add(new PersonSearchSelectHandler(data.parent));
        return getThis();
    }

    public PersonSearchComponentBuilder withDeviceListeners() {

        // Read only when configureComponent runs.
        data.withDeviceListeners = true;
        return getThis();
    }

    public PersonSearchComponentBuilder withNewProposalViewer() {

        // Read in getFactory.
        data.withNewProposalViewer = true;
        return getThis();
    }

//endregion Builder Methods

//region Inner Classes

    static class PersonSearchComponentBuilderData extends BuilderData<PersonDTO> {

        /**
         * Both flags stay false until the matching with* method sets them.
         */
        boolean withDeviceListeners;
        boolean withNewProposalViewer;
    }

//endregion Inner Classes
}
