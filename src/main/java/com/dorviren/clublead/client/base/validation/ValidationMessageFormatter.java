package com.dorviren.clublead.client.base.validation;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * The formatter for validation messages uses the message key and optional
 * arguments associated with validation problems to generate a human readable
 * message. Messages may contain placeholders for arguments which are values
 * independent of the message keys. The localization of these argument values
 * are done by calling the methods in the specified {@link Localizer}
 * implementations. Each argument is given to the localizers successively, until
 * one of them returns a present value. If none of them are localizing a given
 * argument the string representation of the argument value is used. If an
 * argument has no value, the placeholder is replaced with the empty string.
 *
 */
public final class ValidationMessageFormatter {

    /**
     * This interface is to be implemented by classes which can translate
     * argument value objects that might be contained in a
     * {@link ValidationResult.ValidationProblem}.
     *
     */
    public interface Localizer {

        /**
         * This is the only method to be implemented by implementors of this
         * interface.
         * 
         * @param argumentValue
         *            the object that might be localized
         * @return a translated string is returned if the localizer can handle
         *         the given object. If not, {@link Optional#absent()} is
         *         returned.
         */
        public Optional<String> localize(Object argumentValue);
    }

    private BundleHandle handle;
    /**
     * Order matters: the first localizer that returns a present value wins. With no localizers,
     * every argument falls back to its string form.
     */
    private Localizer[] localizers;

    /**
     * Constructs the validation formatter using the specified object to lookup
     * the resource bundle used for translation. It uses the specified array of
     * {@link Localizer} to localize the arguments of the message.
     * 
     * @param object
     *            the object that provide the translation strings
     * @param localizers
     *            the array of {@link Localizer} to use for translation of
     *            arguments of the message keys
     */
    public ValidationMessageFormatter(Object object, Localizer... localizers) {
        this.localizers = localizers;
        // The bundle is chosen by the runtime class of object, so a subclass resolves its own
        // bundle. object must not be null.
        handle = FrontControl.getApplicationResources().getCustomBundleHandle(object.getClass());
    }

    /**
     * Returns a human readable representation of the specified
     * {@link ValidationResult}.
     * 
     * @param validationResult
     *            The validationResult to translate.
     * @return The message.
     */
    public String getMessage(ValidationResult validationResult) {
        // One line per problem, in list order, joined by a newline. Two problems give
        // "first\nsecond". No problems give an empty string.
        return validationResult.getProblems().stream().map(problem -> problemToString(problem)).collect(Collectors.joining("\n"));
    }

    private String problemToString(ValidationResult.ValidationProblem problem) {
        // Arguments are localized before substitution, so the bundle receives strings rather than
        // the raw objects. getArguments must not return null, since Arrays.stream would throw.
        Object[] args = Arrays.stream(problem.getArguments()).map(arg -> localize(arg)).toArray();
        return handle.getText(problem.getKey(), args);
    }

    /*
     * Asks each localizer in turn for a translation of the argument, falling
     * back to its string representation.
     */
    private String localize(Object arg) {
        for (Localizer localizer : localizers) {
            Optional<String> thisLocalization = localizer.localize(arg);
            if (thisLocalization.isPresent()) {
                return thisLocalization.get();
            }
        }
        // Every localizer is still asked about a null argument first. Only if none handles it does
        // the placeholder become the empty string.
        return (arg == null) ? "" : arg.toString();
    }
}
