/*
 * Defines the fixed-column layout of outgoing TD payment rows. Each constant pairs a start offset
 * and width with the parser that converts its value to and from text, wrapped in a Field that row
 * builders set values through. Detail and trailer columns reuse offsets from 25 onward that
 * FILE_CREATION and DATA_CENTRE_NUMBER also occupy, so a row's record type decides which set
 * applies to it. Every constructor funnels into one that asks a PropertyParserGenerator for the
 * parser once the Size is known, which lets anonymous parsers capture the width. createSpaceField
 * and createZeroField add ad hoc filler columns.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.out;

import com.dorviren.clublead.gl.payment.eft.ca.td.records.Justification;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.Size;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.math.BigDecimal;

public class TDOutgoingField<I> {
    /**
     * The record type is a single column at offset 0, formatted with the enum's code and parsed
     * back with getByCode.
     */
    public static final TDOutgoingField<TDOutgoing1464BaseRowBuilder.RecordType>    RECORD_TYPE = new TDOutgoingField<>(0, 1, new PropertyParser<TDOutgoing1464BaseRowBuilder.RecordType>() {
        @Override
        public String format(TDOutgoing1464BaseRowBuilder.RecordType value) {
            return value.getCode();
        }
        
        @Override
        public TDOutgoing1464BaseRowBuilder.RecordType parse(String value) throws PropertyParseException {
            return TDOutgoing1464BaseRowBuilder.RecordType.getByCode(value);
        }
    });
    /**
     * A right-justified 9-column count at offset 2; the justification reaches the generator,
     * unlike fields declared without one, whose generator receives null.
     */
    public static final TDOutgoingField<Integer>                                    RECORD_COUNT = new TDOutgoingField<>(2, Justification.RIGHT, 9, new PropertyParserGenerator<Integer>() {
        @Override
        public PropertyParser<Integer> generate(Justification justification, Size size) {
            return new FormatIntegerPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<String>                                     ORIGINATOR_FILE_CREATION = new TDOutgoingField<>(11, 14, (PropertyParser) new StringPropertyParser());
    public static final TDOutgoingField<SimpleDate>                                 FILE_CREATION = new TDOutgoingField<>(25, 6, new JulianDatePropertyParser());
    public static final TDOutgoingField<String>                                     DATA_CENTRE_NUMBER = new TDOutgoingField<>(31, 5, (PropertyParser) new StringPropertyParser());
    
    // Detail
    public static final TDOutgoingField<Integer>                                    CPA_CODE = new TDOutgoingField<>(25, 3, new PropertyParserGenerator<Integer>() {
        // CPA_CODE (offset 25, width 3) is declared without a justification, so
        // FormatIntegerPropertyParser is built here with a null justification.
        @Override
        public PropertyParser<Integer> generate(Justification justification, Size size) {
            return new FormatIntegerPropertyParser(justification, size);
        }
    });
    /**
     * The amount occupies offsets 28 to 37; as with CPA_CODE no justification is given, so the
     * amount parser receives null.
     */
    public static final TDOutgoingField<BigDecimal>                                 AMOUNT = new TDOutgoingField<>(28, 10, new PropertyParserGenerator<BigDecimal>() {
        @Override
        public PropertyParser<BigDecimal> generate(Justification justification, Size size) {
            return new FormatAmountPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<SimpleDate>                                 DUE_DATE = new TDOutgoingField<>(38, 6, new JulianDatePropertyParser());
    public static final TDOutgoingField<Integer>                                    INSTITUTION_ID_TRANSIT_NUMBER = new TDOutgoingField<>(44, 9, new PropertyParserGenerator<Integer>() {
        @Override
        public PropertyParser<Integer> generate(Justification justification, Size size) {
            return new FormatIntegerPropertyParser(justification, size);
        }
    });
    /**
     * A left-justified, space-filled account number covering offsets 53 to 64.
     */
    public static final TDOutgoingField<String>                                     PAYEE_ACCOUNT_NUMBER = new TDOutgoingField<>(53, Justification.LEFT, 12, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(Justification justification, Size size) {
            return new SpaceFillerStringPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<String>                                     ORIGINATOR_SHORT_NAME = new TDOutgoingField<>(90, Justification.LEFT, 15, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(Justification justification, final Size size) {
            // Cuts over-long input to the field width before the parent parser sees it, so a
            // 20-character short name keeps its first 15 characters; null and shorter values pass
            // through unchanged.
            return new SpaceFillerStringPropertyParser(justification, size) {
                @Override
                public String parse(String value) throws PropertyParseException {
                    if(value != null && value.length() > size.getSize()) {
                        value = value.substring(0, size.getSize());
                    }
                    return super.parse(value);
                }
            };
        }
    });
    public static final TDOutgoingField<String>                                     PAYEE_NAME = new TDOutgoingField<>(105, Justification.LEFT, 30, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(Justification justification, final Size size) {
            return new SpaceFillerStringPropertyParser(justification, size) {
                @Override
                public String parse(String value) throws PropertyParseException {
                    // Same truncation at 30 columns, so a 42-character payee name keeps only
                    // characters 0 to 29.
                    if(value != null && value.length() > size.getSize()) {
                        value = value.substring(0, size.getSize());
                    }
                    return super.parse(value);
                }
            };
        }
    });
    public static final TDOutgoingField<String>                                     ORIGINATOR_LONG_NAME = new TDOutgoingField<>(135, Justification.LEFT, 30, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(final Justification justification, final Size size) {
            return new SpaceFillerStringPropertyParser(justification, size) {
                @Override
                public String parse(String value) throws PropertyParseException {
                    // Truncates to 30 columns in the same way as PAYEE_NAME.
                    if(value != null && value.length() > size.getSize()) {
                        value = value.substring(0, size.getSize());
                    }
                    return super.parse(value);
                }
            };
        }
    });
    public static final TDOutgoingField<String>                                     ORIGINATOR_ID_NUMBER = new TDOutgoingField<>(165, 10, new PropertyParserGenerator<String>()  {
        @Override
        public PropertyParser<String> generate(Justification justification, final Size size) {
            // Uses the size-only constructor, so the justification argument is ignored. It also
            // upper-cases the value before parsing, so "ab12" is handled as "AB12". There is no
            // null check here, so a null value throws NullPointerException from toUpperCase.
            return new SpaceFillerStringPropertyParser(size) {
                @Override
                public String parse(String value) throws PropertyParseException {
                    return super.parse(value.toUpperCase());
                }
            };
        }
    });
    public static final TDOutgoingField<String>                                     ORIGINATOR_REFERENCE_NUMBER = new TDOutgoingField<>(175, 19, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(Justification justification, final Size size) {
            return new SpaceFillerStringPropertyParser(size) {
                @Override
                public String parse(String value) throws PropertyParseException {
                    // Same upper-casing as ORIGINATOR_ID_NUMBER over 19 columns from 175; there is
                    // no truncation step, so length handling is left to the parent parser.
                    return super.parse(value.toUpperCase());
                }
            };
        }
    });
    /**
     * A right-justified 9-column transit number at 194, built like INSTITUTION_ID_TRANSIT_NUMBER
     * but with an explicit justification.
     */
    public static final TDOutgoingField<Integer>                                    INSTITUTION_ID_TRANSIT_NUMBER_FOR_RETURNED_TRASACTIONS = new TDOutgoingField<>(194, Justification.RIGHT, 9, new PropertyParserGenerator<Integer>() {
        @Override
        public PropertyParser<Integer> generate(Justification justification, Size size) {
            return new FormatIntegerPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<String>                                     ACCOUNT_NUMBER_FOR_RETURNS = new TDOutgoingField<>(203, Justification.LEFT, 12, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(Justification justification, final Size size) {
            return new SpaceFillerStringPropertyParser(justification, size) {
                @Override
                public String parse(String value) throws PropertyParseException {
                    // Returns the input unchanged without calling super.parse, so parsing skips
                    // the space-filler handling, while formatting is still inherited from
                    // SpaceFillerStringPropertyParser.
                    return value;
                }
            };
        }
    });
    public static final TDOutgoingField<String>                                     ORIGINATOR_SUNDRY = new TDOutgoingField<>(215, 15, new PropertyParserGenerator<String>() {
        @Override
        public PropertyParser<String> generate(Justification justification, final Size size) {
            // Uses the size-only constructor, so no justification is applied; this last detail
            // column ends at 215 + 15 = 230.
            return new SpaceFillerStringPropertyParser(size);
        }
    });
    
    // Trailer
    public static final TDOutgoingField<BigDecimal>                                 TOTAL_DEBIT_AMOUNT = new TDOutgoingField<>(25, 14, new PropertyParserGenerator<BigDecimal>() {
        // The trailer totals run contiguously: debit amount 25 to 38, debit count 39 to 46, credit
        // amount 47 to 60 and credit count 61 to 68, so the trailer builder's filler starts at 69.
        @Override
        public PropertyParser<BigDecimal> generate(Justification justification, Size size) {
            return new FormatAmountPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<BigDecimal>                                 TOTAL_DEBIT_TRANSACTIONS = new TDOutgoingField<>(39, 8, new PropertyParserGenerator<BigDecimal>() {
        @Override
        public PropertyParser<BigDecimal> generate(Justification justification, Size size) {
            // The counts use the generic BigDecimal formatter, while the totals at 25 and 47 use
            // the amount formatter, although both hold BigDecimal.
            return new FormatBigDecimalPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<BigDecimal>                                 TOTAL_CREDIT_AMOUNT = new TDOutgoingField<>(47, 14, new PropertyParserGenerator<BigDecimal>() {
        @Override
        public PropertyParser<BigDecimal> generate(Justification justification, Size size) {
            return new FormatAmountPropertyParser(justification, size);
        }
    });
    public static final TDOutgoingField<BigDecimal>                                 TOTAL_CREDIT_TRANSACTIONS = new TDOutgoingField<>(61, 8, new PropertyParserGenerator<BigDecimal>() {
        @Override
        public PropertyParser<BigDecimal> generate(Justification justification, Size size) {
            return new FormatBigDecimalPropertyParser(justification, size);
        }
    });
    
    /**
     * Builds a right-justified integer column at the given offset and width.
     */
    public static TDOutgoingField<Integer> createZeroField(int position, int size) {
        Size sSize = Size.of(size);
        return new TDOutgoingField<Integer>(position, sSize, new FormatIntegerPropertyParser(Justification.RIGHT, sSize));
    }
    
    /**
     * Convenience overload that left-justifies the filler and wraps the int width in a Size.
     */
    public static TDOutgoingField<String> createSpaceField(int position, int size) {
        return createSpaceField(position, Justification.LEFT, Size.of(size));
    }
    
    public static TDOutgoingField<String> createSpaceField(int position, Justification justification, Size size) {
        return new TDOutgoingField<>(position, size, new SpaceFillerStringPropertyParser(justification, size));
    }
    
	/**
	 * The only state: a resolver for the column range plus its parser. It is fixed at construction
	 * and shared by every row that uses the constant.
	 */
	private final Field<I> field;
	
	/**
	 * Root constructor with a justification; the generator runs once here, so each constant holds
	 * a single parser instance.
	 */
	private TDOutgoingField(int position, Justification justification, Size size, PropertyParserGenerator<I> propertyParserGenerator) {
		this.field = new Field<>(new FixedLengthFieldResolver(position, size.getSize()), propertyParserGenerator.generate(justification, size));
	}
	
	private TDOutgoingField(int position, Justification justification, int size, PropertyParserGenerator<I> propertyParserGenerator) {
		this(position, justification, Size.of(size), propertyParserGenerator);
	}
	
	/**
	 * Root constructor without a justification, which passes null to the generator; every
	 * PropertyParser-based and size-only constructor ends here.
	 */
	private TDOutgoingField(int position, Size size, PropertyParserGenerator<I> propertyParserGenerator) {
		this.field = new Field<>(new FixedLengthFieldResolver(position, size.getSize()), propertyParserGenerator.generate(null, size));
	}

	private TDOutgoingField(int position, int size, PropertyParserGenerator<I> propertyParserGenerator) {
		this(position, Size.of(size), propertyParserGenerator);
	}

	private TDOutgoingField(int position, int size, final PropertyParser<I> propertyParser) {
		this(position, Size.of(size), propertyParser);
	}

	private TDOutgoingField(int position, Size size, final PropertyParser<I> propertyParser) {
		// Wraps a ready parser in a generator that ignores both of its arguments, so fields such
		// as RECORD_TYPE and FILE_CREATION keep the same parser whatever justification or size is
		// passed.
		this(position, size, new PropertyParserGenerator<I>() {
			@Override
			public PropertyParser<I> generate(Justification justification, Size size) {
				return propertyParser;
			}
		});
	}

	public Field<I> getField() {
		return this.field;
	}
	
	/**
	 * Defers parser creation until the Size object exists, which lets anonymous parsers capture
	 * the width for truncation and lets one constructor path serve both fixed and width-dependent
	 * parsers.
	 */
	private static interface PropertyParserGenerator<I> {
		public PropertyParser<I> generate(Justification justification, Size size);
	}
}
