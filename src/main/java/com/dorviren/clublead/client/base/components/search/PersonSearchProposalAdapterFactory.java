/*
 * Supplies the parts the abstract proposal factory needs to show person search results: a shared
 * formatter, a shared no-match explainer and the reconciler passed in by the caller. For matches
 * found by the name handler, the formatter splits the query into words and finds which word starts
 * each word of the full name, ignoring case and diacritics. It then fills the gaps with plain
 * ranges so the whole name is covered. When nothing matches, the explainer turns the handlers that
 * were searched and not searched into localized text from this class's resource bundle.
 */
package com.dorviren.clublead.client.base.components.search;

import com.dorviren.clublead.client.base.comp.search.ISearchHandler;
import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.AbstractSearchProposalAdapterFactory;
import com.dorviren.clublead.client.base.components.search.matches.MatchAccuracyReconciler;
import com.dorviren.clublead.client.base.components.search.matches.MatchFormatter;
import com.dorviren.clublead.client.base.components.search.matches.NoMatchExplanationProvider;
import com.dorviren.clublead.client.base.components.search.matches.Searcher;
import com.dorviren.clublead.client.base.components.search.matches.format.BaseMatchFormatter;
import com.dorviren.clublead.client.base.components.search.matches.format.StaticStyledText;
import com.dorviren.clublead.client.base.components.search.matches.format.StyledText;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.PersonNameSearchHandler;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonSearchProposalAdapterFactory extends AbstractSearchProposalAdapterFactory<PersonDTO> {

//region Constants

    private static final Logger log = LoggerFactory.getLogger(PersonSearchProposalAdapterFactory.class);

    /**
     * Resource bundle keyed to this class; every user-facing text below is looked up in it.
     */
    private static final BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(PersonSearchProposalAdapterFactory.class);

    /**
     * Display.getCurrent() returns null off the SWT UI thread, so this class must first be loaded
     * on the UI thread or its static initialization fails.
     */
    private static final Color PLAIN_COLOR = Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY);

//endregion Constants

//region Instance Fields

    private final MatchAccuracyReconciler<PersonDTO> matchAccuracyReconciler;

//endregion Instance Fields

//region Constructors

    public PersonSearchProposalAdapterFactory(
        final Searcher<PersonDTO> searcher,
        final MatchAccuracyReconciler<PersonDTO> matchAccuracyReconciler) {

        // The searcher goes to the base class, and the reconciler is kept to be returned by
        // createMatchAccuracyReconciler.
        super(searcher);
        this.matchAccuracyReconciler = matchAccuracyReconciler;
    }

//endregion Constructors

//region Inherited Methods

    @Override
    protected MatchFormatter<PersonDTO> createFormatter() {

        // Stateless singletons shared by all factory instances.
        return PersonNameMatchFormatter.INSTANCE;
    }

    @Override
    protected NoMatchExplanationProvider<PersonDTO> createNoMatchExplanationProvider() {

        return NoMatchExplainer.INSTANCE;
    }

    @Override
    protected MatchAccuracyReconciler<PersonDTO> createMatchAccuracyReconciler() {

        return matchAccuracyReconciler;
    }

//endregion Inherited Methods

//region Static Nested Classes

    private static final class PersonNameMatchFormatter extends BaseMatchFormatter<PersonDTO> {

        /**
         * Highlights query words only for name-handler matches; matches from other sources show
         * the full name as a single unstyled entry.
         */
        static final PersonNameMatchFormatter INSTANCE = new PersonNameMatchFormatter();

        @Override
        public StyledText formatContent(final SearchMatch<PersonDTO> match) {

            final String name = match.getContent().getPersonName().getFull();

            if (match.getSource() instanceof PersonNameSearchHandler) {

                return formatNameMatch(match, name);

            } else {

                return StaticStyledText.builder().add(name).build();
            }
        }

        private StyledText formatNameMatch(final SearchMatch<PersonDTO> match, final String fullName) {

            // The set orders ranges by start, then by length, and drops ranges equal in both; the
            // gap-filling step relies on this order.
            final SortedSet<StyleRange> styles = new TreeSet<StyleRange>(lowestIndexFirst());

            // Example: the query "an anna" against "Anna Berg" yields the word range (0,2), and
            // then the gap (2,7) in plain color.
            final SortedSet<String> words = getUniqueWordsLongestFirst(match.getQuery());
            styles.addAll(rangesOfOccurrences(fullName, words));
            // Gap ranges are collected into a separate list before addAll, so the set is not
            // modified while it is being iterated.
            styles.addAll(rangesBetweenRanges(styles, fullName));

            return StaticStyledText.create(fullName, new ArrayList<>(styles));
        }

        private Comparator<? super StyleRange> lowestIndexFirst() {

            return (o1, o2) -> {

                int diff = o1.start - o2.start;
                // Ties on start fall back to length, so two ranges at the same start but of
                // different lengths are both kept.
                return (diff == 0) ? o1.length - o2.length : diff;
            };
        }

        private SortedSet<String> getUniqueWordsLongestFirst(final String query) {

            // The comparator orders by ascending length, so the shortest words come first. Ties
            // are ordered case-insensitively, which also merges words that differ only in case.
            final SortedSet<String> unique = new TreeSet<>(longestWordFirst());
            // StringUtils.split drops empty tokens, so repeated spaces yield no empty words. An
            // empty query gives no words, and the name ends up as one plain range.
            unique.addAll(Arrays.asList(StringUtils.split(query, ' ')));
            return unique;
        }

        private Comparator<? super String> longestWordFirst() {

            return Comparator.comparing(String::length).thenComparing(String.CASE_INSENSITIVE_ORDER);
        }

        private List<StyleRange> rangesOfOccurrences(final String fullName, final SortedSet<String> words) {

            final List<StyleRange> ranges = new ArrayList<>();

            // Visits index 0 and then the start of each following word; indexOfNextWord returns -1
            // after the last word, which ends the loop.
            for (int index = 0; index > -1; index = indexOfNextWord(fullName, index + 1)) {

                final StyleRange match = findFirstWordStartingName(fullName, words, index);

                if (match != null) {

                    ranges.add(match);
                }
            }

            return ranges;
        }

        /**
         * Captures the first non-space character after a run of whitespace.
         */
        private static final Pattern NEXT_WORD_REGEX = Pattern.compile("\\s+(\\S)");

        private int indexOfNextWord(final String fullName, final int start) {

            if (start < fullName.length()) {

                final Matcher matcher = NEXT_WORD_REGEX.matcher(fullName.substring(start));

                if (matcher.find()) {

                    // The group start is relative to the substring, so start is added back. For
                    // "Anna Berg" with start 1 this gives 1 + 4 = 5, the index of "B".
                    return start + matcher.start(1);
                }
            }

            return -1;
        }

        private StyleRange findFirstWordStartingName(final String fullName, final SortedSet<String> words, final int start) {

            final String name = StringUtils.substring(fullName, start);

            // Returns on the first hit in set order, which is the shortest matching word, so each
            // name word gets at most one range.
            for (String word: words) {

                if (StringUtils.startsWithIgnoreCase(normalize(name), normalize(word))) {

                    // The length is that of the query word, so only the matched prefix of the name
                    // word is highlighted.
                    return new StyleRange(start, word.length(), MATCH_COLOR, null);
                }
            }

            return null;
        }

        private String normalize(final String word) {

            // NFD separates letters from their accents, and the regex removes the accent marks, so
            // "é" becomes "e" on both sides before comparing.
            return Normalizer.normalize(word, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        }

        private List<StyleRange> rangesBetweenRanges(final Collection<StyleRange> occurrences, final String fullName) {

            final List<StyleRange> added = new ArrayList<>();

            int i = 0;
            for (StyleRange occurrence: occurrences) {

                // Adds a plain range for any text before the next highlighted range; i tracks the
                // end of the previous range.
                if (occurrence.start > i) {

                    added.add(new StyleRange(i, occurrence.start - i, PLAIN_COLOR, null));
                }

                i = occurrence.start + occurrence.length;
            }

            // Covers the tail after the last range, or the whole name when there were no ranges.
            if (i < fullName.length()) {

                added.add(new StyleRange(i, fullName.length() - i, PLAIN_COLOR, null));
            }

            return added;
        }

        @Override
        protected BundleHandle getBundle() {

            return BUNDLE;
        }
    }

    /**
     * Builds the message shown when a search finds nothing, from the handlers that ran and those
     * that were available.
     */
    private static final class NoMatchExplainer implements NoMatchExplanationProvider<PersonDTO> {

        static final NoMatchExplainer INSTANCE = new NoMatchExplainer();

        @Override
        public StyledText getExplanation(final Searcher.SearchResult<PersonDTO> result) {

            // Debug output lists the simple class names of the handlers, one per line.
            log("Handlers available:\n    {}", result.getHandlersAvailable());
            log("Handlers searched:\n    {}", result.getHandlersSearched());

            // When no handler ran, the text lists only what each available handler requires.
            // Otherwise it names the handlers that were searched and then, in plain color, what
            // the remaining ones require.
            if (result.getHandlersSearched().isEmpty()) {

                return getNoHandlersSearched(result);

            } else {

                final String handlersSearched = handlersToText(result.getHandlersSearched().stream());

                return getHandlersSearched(result, handlersSearched);
            }
        }

        private StyledText getNoHandlersSearched(final Searcher.SearchResult<PersonDTO> result) {

            // Each requirement comes from the bundle key formed by the handler's simple class name
            // plus ".required", and the entries are joined with "; ".
            final String text = BUNDLE.getText("noHandlersSearched", new Object[]{handlersNotSearchedToText(result)});

            return StaticStyledText.builder().add(
                text,
                PLAIN_COLOR, null).build();
        }

        private StyledText getHandlersSearched(final Searcher.SearchResult<PersonDTO> result, final String handlersSearched) {

            final String noMatches = BUNDLE.getText("noMatches", new Object[]{handlersSearched});
            final String toSearch = BUNDLE.getText("toSearch", new Object[]{handlersNotSearchedToText(result)});

            return StaticStyledText.builder()
                .add(noMatches).add(
                    toSearch,
                    PLAIN_COLOR, null)
                .build();
        }

        private void log(final String text, final Collection<ISearchHandler<?, ? extends PersonDTO>> handlers) {

            // log.debug resolves to the logger field even though this method has the same name,
            // because Java keeps field and method names apart. The join uses the same indent as
            // the message pattern.
            log.debug(text, handlers.stream().map(h -> h.getClass().getSimpleName()).collect(Collectors.joining("\n    ")));
        }

        private String handlersNotSearchedToText(final Searcher.SearchResult<PersonDTO> result) {

            // Available handlers minus those searched, kept in their available order.
            return handlersRequiredToText(result.getHandlersAvailable().stream().filter(h -> !result.getHandlersSearched().contains(h)));
        }

        private String handlersToText(final Stream<ISearchHandler<?, ? extends PersonDTO>> rawStream) {

            // Each handler's display name is looked up under its simple class name plus ".name",
            // and the names are joined with ", ".
            return rawStream.map(h -> h.getClass().getSimpleName())
                .map(key -> BUNDLE.getText(key + ".name", new Object[0])).collect(Collectors.joining(", "));
        }

        private String handlersRequiredToText(final Stream<ISearchHandler<?, ? extends PersonDTO>> rawStream) {

            return rawStream.map(h -> h.getClass().getSimpleName())
                .map(key -> BUNDLE.getText(key + ".required", new Object[0])).collect(Collectors.joining("; "));
        }
    }

//endregion Static Nested Classes
}
