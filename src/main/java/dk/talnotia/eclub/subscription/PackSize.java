package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.ejb.EJBException;

/**
 * A type for representing the pack sizes of subscription products.
 */
public class PackSize implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;
    /**
     * Text for an unlimited pack size. parse() returns the shared INFINITY instance for it.
     */
    public static final String RANGE_INFINITY = "1+";
    /**
     * Has neither a range nor sizes. Only the infinity flag marks it.
     */
    public static final PackSize INFINITY = new PackSize(Optional.<Range> absent(), Collections.emptyList(), true);

    /**
     * A range is any range between 1 and Integer.MAX_VALUE, both inclusive.
     */
    public static class Range implements Cloneable, Serializable {

        private static final long serialVersionUID = 1L;

        private final int from;
        private final int to;

        public Range(final int from, final int to) {
            // Both ends must be at least 1, and from must be strictly less than to. So "3-3" is
            // rejected, and a single size must be written as the list "3".
            Preconditions.checkArgument(from > 0 && to > 0, "Pack size should be at least 1");
            Preconditions.checkArgument(from < to, "Not a proper range interval");
            this.from = from;
            this.to = to;
        }

        public int getFrom() {
            return this.from;
        }

        public int getTo() {
            return this.to;
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                              .add("from", this.from)
                              .add("to", this.to)
                              .toString();
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.from, this.to);
        }

        @Override
        public boolean equals(final Object object) {
            if (object instanceof Range) {
                final Range that = (Range) object;
                return Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to);
            }
            return false;
        }

    }

    private final Optional<Range> range;
    private final List<Integer> predefinedSizes;
    private final boolean infinity;

    /**
     * Digits only, with no sign or spaces. "0-5" matches the pattern but fails in Range. A number
     * too large for int makes Integer.parseInt throw NumberFormatException.
     */
    private static final String rangePattern = "^[0-9]+-[0-9]+$";
    /**
     * List entries are not range-checked, and order and duplicates are kept. Example: "007,3"
     * parses to [7, 3] and formats back as "7,3".
     */
    private static final String sizesPattern = "^[0-9]+(,[0-9]+)*$";

    private PackSize(final Range range) {
        this(Optional.of(range), Collections.<Integer> emptyList(), false);
    }

    private PackSize(final List<Integer> predefinedSize) {
        this(Optional.<Range> absent(), predefinedSize, false);
    }

    private PackSize(final Optional<Range> range, final List<Integer> predefinedSizes, boolean infinity) {
        this.range = range;
        this.predefinedSizes = predefinedSizes;
        this.infinity = infinity;
    }

    public Optional<Range> getRange() {
        return this.range;
    }

    /**
     * Returns the internal list itself. For parsed lists it is a mutable ArrayList, so changing it
     * changes this pack size.
     */
    public List<Integer> getPredefinedSizes() {
        return this.predefinedSizes;
    }

    public boolean isInfinity() {
        return this.infinity;
    }

    /**
     * Parse the string representation into an actual object that represents the pack size.
     * 
     * @param parse
     *            string representation of the pack sizes. Either a range specified by i.e. 3-4 or a comma separated set of integers accepted as a the pack size.
     * @return {@link PackSize}
     */
    public static PackSize parse(final String parse) {
        // parse must not be null, because null throws NullPointerException here; use parseNullable
        // for that case. Surrounding spaces are not trimmed, so " 1+" is rejected.
        if (parse.equals(RANGE_INFINITY)) {
            return INFINITY;
        }

        if (Pattern.matches(rangePattern, parse)) {
            final String[] split = parse.split("-");
            final Range range = new Range(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            return new PackSize(range);
        }

        if (Pattern.matches(sizesPattern, parse)) {
            final String[] split = parse.split(",");
            final List<Integer> sizes = Lists.newArrayList();
            for (int i = 0; i < split.length; i++) {
                sizes.add(Integer.parseInt(split[i]));
            }
            return new PackSize(sizes);
        }
        throw new IllegalArgumentException("Format not recognized: " + parse);
    }

    /**
     * Check if the state of the pack size is valid e.g. {@link PackSize#parse(String)} won't cause exception.
     * 
     * @param parse
     *            string representation of the pack sizes. Either a range specified by i.e. 3-4 or a comma separated set of integers accepted as a the pack size.
     * @return {@code true} if {@link PackSize#parse(String)} does not fail; otherwise {@code false}.
     */
    public static boolean isValid(final String parse) {
        // IllegalArgumentException also covers NumberFormatException and Preconditions failures,
        // so those inputs return false. A null input still throws.
        try {
            parse(parse);
            return true;
        } catch (final IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Creates an Optional Packsize from the string representation.
     * 
     * @param parse
     *            String representation of the pack sizes.
     * @return an absent Optional if the input is null, otherwise the Optional contains a PackSize object.
     */
    public static Optional<PackSize> parseNullable(final String parse) {
        if (parse == null) {
            return Optional.absent();
        }
        return Optional.of(parse(parse));
    }

    /**
     * Translate the pack size into a string representation
     * 
     * @return string representation
     * @throws IllegalStateException
     *             if the pack size are constructed badly.
     */
    public String format() {
        // Gives back text that parse() accepts. Example: range 3 to 4 gives "3-4", and sizes [2,
        // 6] give "2,6".
        final StringBuilder sb = new StringBuilder();
        if (this.infinity) {
            sb.append(RANGE_INFINITY);
        } else if (this.range.isPresent()) {
            sb.append(this.range.get().getFrom()).append("-").append(this.range.get().getTo());
        } else if (!getPredefinedSizes().isEmpty()) {
            for (int i = 0; i < getPredefinedSizes().size(); i++) {
                sb.append(i == 0 ? "" : ",").append(getPredefinedSizes().get(i));
            }
        } else {
            // Only reached when there is no range and the size list is empty, which parse() never
            // produces.
            throw new IllegalStateException("There should be a range or predifined sizes defined");
        }
        return sb.toString();
    }

    /**
     * Check if a package size of a given number is allowed i.e. it is {@code >= range.from} and {@code <= range.to} or it is present in the predefined sizes otherwise {@code false}.
     * 
     * @param size
     * @return {@code true} if the given {@code size} fits the range or predefined sizes; {@code false} otherwise.
     */
    public boolean isSizeAllowed(final int size) {
        if (isInfinity()) {
            return true;
        }
        if (this.range.isPresent()) {
            // Both ends are inclusive. For "3-5", sizes 3, 4 and 5 are allowed and 6 is not.
            return size >= this.range.get().getFrom() && size <= this.range.get().getTo();
        }
        return this.predefinedSizes.contains(size);
    }

    /**
     * Check whether all configured package sizes are below a given package number
     * 
     * @param size
     *            the given package size to check against
     * @return {@code true} if all package sizes are below the given package size; otherwise {@code false}.
     */
    public boolean isAllSizesBelow(final int size) {
        if (isInfinity()) {
            return false;
        }
        if (this.range.isPresent()) {
            // For a range, only the upper end decides. "3-5" is below 6 but not below 5.
            return this.range.get().getTo() < size;
        }

        return this.predefinedSizes.stream().allMatch(configuredSize -> configuredSize < size);
    }

    /**
     * Return the available sizes that fits with.
     * 
     * @return the available sizes
     */
    public Optional<List<Integer>> getAvailableSizes() {
        // Unlimited sizes cannot be listed, so the result is absent instead of a list.
        if (this.infinity) {
            return Optional.absent();
        }

        final List<Integer> availableSizes = Lists.newArrayList();
        if (this.range.isPresent()) {
            final int from = this.range.get().getFrom();
            final int to = this.range.get().getTo();
            // Example: "3-5" gives [3, 4, 5]. The list holds to - from + 1 entries.
            availableSizes.addAll(IntStream.rangeClosed(from, to).boxed().collect(Collectors.toList()));
        } else {
            // Copied into a new list, so callers changing the result do not touch predefinedSizes.
            availableSizes.addAll(this.predefinedSizes);
        }
        return Optional.of(availableSizes);
    }

    /**
     * super.clone is shallow, so the clone shares the range and the size list.
     * CloneNotSupportedException cannot occur, because the class implements Cloneable.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (final CloneNotSupportedException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("range", this.range)
                          .add("predefinedSizes", getPredefinedSizes())
                          .toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.range, getPredefinedSizes());
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof PackSize) {
            final PackSize that = (PackSize) object;
            return Objects.equals(this.range, that.range) && Objects.equals(getPredefinedSizes(), that.getPredefinedSizes());
        }
        return false;
    }

}
