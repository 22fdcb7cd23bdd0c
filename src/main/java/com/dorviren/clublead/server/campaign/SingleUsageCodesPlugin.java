/*
 * Generates batches of single-use campaign codes and describes them to the campaign framework.
 * generateCodes reads how many codes the campaign already has and numbers the new batch from that
 * count plus OFFSET. It rejects the batch if the length check fails. Otherwise it builds each code
 * from the prefix, the index written in the scope's allowed alphabet and random check characters,
 * then bulk-persists the list through CampaignService. The alphabet comes from the scope's
 * campaign-code system property, read through a lazily set provider. getTester and
 * getCampaignCodeStatistics later read the stored codes back to judge validity and counts.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.system.properties.SystemPropertyProvider;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.CampaignCodesConfiguration;
import dk.talnotia.eclub.base.props.CampaignCodesConfigurationCharactersCase;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleUsageCodesPlugin implements CampaignCodesPlugin {

    private static final long serialVersionUID = 6884776350530971893L;

    private static final Logger log = LoggerFactory.getLogger(SingleUsageCodesPlugin.class);

    /** Campaign codes grant privileges, so they must not be predictable. */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * These five properties are the settings returned by getProperties; generateCodes and
     * getTester read their values from the PropertyConfiguration passed in.
     */
    public static final Property<Integer> NUMBER_OF_CODES = new SimpleProperty("numberOfCodes", new IntegerPropertyType(1, null, null),
        true);
    public static final Property<Integer> CHECK_CHAR_NUMBER = new SimpleProperty("checkCharsNumber", new IntegerPropertyType(2, 10, 3),
        false);
    public static final Property<Boolean> ONLY_CHECK_DIGITS = new SimpleProperty("onlyCheckDigits", BooleanPropertyType.NO, false);
    public static final Property<String> PREFIX = new SimpleProperty("prefix", new StringPropertyType(), false);
    public static final Property<Boolean> CAMPAIGN_IS_EXCLUSIVE = new SimpleProperty("campaignIsExclusive", BooleanPropertyType.NO,
        false);

    private static final String DIGITS = "0123456789";

    private static final String ALPHA_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Added to the existing code count to form each code's index, so indexes start at 1,000,000
     * and keep growing across batches; e.g. with 250 stored codes and 100 requested, indexes run
     * from 1,000,250 to 1,000,349.
     */
    private static final int OFFSET = 1000000;

    private static final int MAX_CODE_LENGTH = 50;

    /**
     * Looked up lazily in {@link #getConfiguration(Scope)}; not serialized.
     */
    protected transient SystemPropertyProvider systemPropertyProvider;

    @Override
    public List<? extends Property<?>> getProperties() {
        // A new list is built on each call, so a caller that modifies it does not affect the
        // plugin.
        List<Property<?>> properties = new ArrayList<Property<?>>();
        properties.add(NUMBER_OF_CODES);
        properties.add(PREFIX);
        properties.add(CHECK_CHAR_NUMBER);
        properties.add(ONLY_CHECK_DIGITS);
        properties.add(CAMPAIGN_IS_EXCLUSIVE);
        return properties;
    }

    @Override
    public String getResourceKeyName() {
        return "CampaignCodesPlugin.singleUsageCodes";
    }

    @Override
    public String getId() {
        // SubscriptionCampaignCreateDTO.isCampaignCodePluginConfigured treats every id except
        // NO_CODES as configured, so this plugin counts as configured.
        return "GENERATED";
    }

    @Override
    public @Nullable SingleUsageCodesPluginTester getTester(final PropertyConfiguration config, final Integer campaignId,
            CampaignType type) {
        // isSingleUsage() returns true here, so the tester is told the codes are single-use;
        // exclusivity comes from the campaign's own configuration.
        return new SingleUsageCodesPluginTester(campaignId, type, isSingleUsage(), config.getValue(CAMPAIGN_IS_EXCLUSIVE));
    }

    @Override
    public List<String> generateCodes(final PropertyConfiguration config, final CampaignType type, final int campaignId,
            final Scope scope) throws ClientException {
        final CampaignService service = FacadeFactory.getService(CampaignService.class);
        // The existing count decides where numbering resumes, so a second batch for the same
        // campaign gets new indexes instead of repeating the first batch's.
        final Integer numAlreadyGeneratedCodes = service.countNumberOfCampaignCodes(campaignId);

        final Integer numCodesToGenerate = config.getValue(NUMBER_OF_CODES);
        final Integer fromCode = numAlreadyGeneratedCodes + OFFSET;
        // toCode is exclusive because IntStream.range stops before it, so exactly
        // numCodesToGenerate codes are produced.
        final Integer toCode = fromCode + numCodesToGenerate;
        final Integer checkCharsNumber = config.getValue(CHECK_CHAR_NUMBER);
        // A blank prefix (null, empty or whitespace only) becomes an empty string, so whitespace
        // is never put in front of codes.
        final String prefix = StringUtils.isBlank(config.getValue(PREFIX)) ? "" : config.getValue(PREFIX);

        // The length check runs before anything is generated or persisted, so a configuration that
        // fails it stores nothing.
        checkIfCodeIsTooLong(toCode, checkCharsNumber, prefix);
        List<String> generatedCodes = generateCodes(fromCode, toCode, checkCharsNumber, prefix, config, scope);
        // Persisting starts only once the whole list is built, and the returned list is the same
        // one handed to the service.
        persistGeneratedCodes(type, campaignId, service, generatedCodes);
        return generatedCodes;
    }

    private void persistGeneratedCodes(final CampaignType type, final int campaignId, final CampaignService service,
            Collection<String> generatedCodes) {
        long t1 = System.currentTimeMillis();
        service.persistCampaignCodesInBulk(campaignId, type, generatedCodes);
        long t2 = System.currentTimeMillis();
        // Integer division by 1000 makes any run shorter than a second log as 0s.
        log.debug("Done persisting codes in {}s", (t2 - t1) / 1000);
    }

    protected List<String> generateCodes(final Integer fromCode, final Integer toCode, final Integer checkCharsNumber, final String prefix,
            final PropertyConfiguration config, Scope scope) {
        long t1 = System.currentTimeMillis();
        boolean shouldOnlyCheckDigits = config.getValue(ONLY_CHECK_DIGITS);
        String allowedCharsForCodes = getAllowedChars(shouldOnlyCheckDigits, scope);

        // Each index from fromCode up to toCode is mapped on its own to exactly one code.
        List<String> generatedCodes = IntStream.range(fromCode, toCode) //
                .mapToObj(i -> generateSingleCode(prefix, allowedCharsForCodes, checkCharsNumber, i)) //
                .collect(Collectors.toList());
        long t2 = System.currentTimeMillis();
        log.debug("Generated {} codes in {}s", generatedCodes.size(), (t2 - t1) / 1000);
        return generatedCodes;
    }

    private void checkIfCodeIsTooLong(final Integer toCode, final Integer checkCharsNumber, final String prefix)
            throws CampaignCodeTooLongException {
        // The index length is measured in base 36 for toCode, the first index not generated; e.g.
        // toCode 1,000,350 gives 4 characters, so with prefix "SPRING" and 3 check characters the
        // total is 13, under the limit of 50.
        if (generateUniqueIndex(toCode).length() + prefix.length() + checkCharsNumber > MAX_CODE_LENGTH) {
            throw new CampaignCodeTooLongException();
        }
    }

    private String generateUniqueIndex(final Integer toCode) {
        // Character.MAX_RADIX is 36, so the number is written with 0-9 followed by lower-case a-z.
        return Integer.toString(toCode, Character.MAX_RADIX);
    }

    private String generateSingleCode(final String prefix, final String allowedCharsforCodes, final Integer checkCharsNumber, int i) {
        // The index i is written in the allowed alphabet and followed by the random check
        // characters, so codes from different indexes of a campaign never coincide.
        String index = encodeIndex(i, allowedCharsforCodes);
        // For example, prefix "A", index "LFLS" and check characters "X7Q" give "ALFLSX7Q".
        return prefix.concat(index).concat(generateRandomCode(checkCharsNumber, allowedCharsforCodes));
    }

    /**
     * Writes i in positional notation using the characters of allowedChars as digits, so the base
     * is the alphabet's length; e.g. with the 36-character upper-case alphabet, 1,000,000 becomes
     * "LFLS". Excluded characters shift which character stands for each digit value.
     */
    private String encodeIndex(int i, final String allowedChars) {
        int base = allowedChars.length();
        // A one-character alphabet cannot act as a positional base, and an empty one would make i
        // % base divide by zero, so both fall back to decimal.
        if (base < 2) {
            return String.valueOf(i);
        }
        StringBuilder sb = new StringBuilder();
        // The do-while emits at least one character, so index 0 encodes as the alphabet's first
        // character rather than as an empty string.
        do {
            sb.append(allowedChars.charAt(i % base));
            i /= base;
        } while (i > 0);
        // Digits come out least significant first, hence the reverse.
        return sb.reverse().toString();
    }

    private String generateRandomCode(final int codeLength, final String allowedChars) {
        // Draws codeLength characters uniformly from allowedChars with the shared SecureRandom;
        // start 0 and end at the alphabet's length cover every position in the array.
        return RandomStringUtils.random(codeLength, 0, allowedChars.length(), false, false, allowedChars.toCharArray(), RANDOM);
    }

    protected String getAllowedChars(final boolean useOnlyDigits, final Scope scope) {
        // The configuration is fetched before the digits-only check, so the system property is
        // read even when its settings go unused; getNotAllowedChars must not return null, since
        // isEmpty is called on it.
        CampaignCodesConfiguration codesConfiguration = getConfiguration(scope);
        CampaignCodesConfigurationCharactersCase charsCase = codesConfiguration.getCharsCase();
        String configuredExcludeCharacters = codesConfiguration.getNotAllowedChars();

        // The excluded characters are wrapped as a regex character class, so e.g. "O0I1" becomes
        // "[O0I1]" and each listed character is stripped from the alphabet by replaceAll.
        String notAllowedChars = !configuredExcludeCharacters.isEmpty() ? "[".concat(configuredExcludeCharacters).concat("]") : "";
        String allowedChars = "";

        // This returns before the exclusions apply, so digits-only codes use all ten digits
        // whatever the exclusion list says.
        if (useOnlyDigits) {
            return DIGITS;
        }
        switch (charsCase) {
            case UPPER:
                allowedChars = DIGITS.concat(ALPHA_CHARS);
                break;
            case LOWER:
                allowedChars = DIGITS.concat(ALPHA_CHARS.toLowerCase());
                break;
            // Any case value other than UPPER and LOWER yields the 62-character mixed-case
            // alphabet.
            default:
                allowedChars = DIGITS.concat(ALPHA_CHARS).concat(ALPHA_CHARS.toLowerCase());
                break;
        }

        return allowedChars.replaceAll(notAllowedChars, "");
    }

    public CampaignCodesConfiguration getConfiguration(Scope scope) {

        // The provider field is transient, so it is null again after deserialization and is
        // fetched here from SystemPropertyCache.
        if (systemPropertyProvider == null) {
            systemPropertyProvider = SystemPropertyCache.getInstance();
        }

        // The configuration is looked up by the scope's key, so the alphabet and exclusions follow
        // the scope passed to generateCodes.
        return systemPropertyProvider.getValue(SystemPropertyKey.CAMPAIGN_CODE_CONFIGURATION, scope.getScopeKey());
    }

    // Equality is by class only: all instances of this plugin are interchangeable.
    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        return true;
    }

    @Override
    public boolean isCodeGenerationEnabled() {
        return true;
    }

    @Override
    public int getPreCodesGenerationInfo(PropertyConfiguration config) {
        // Reports the configured batch size, which is the number of codes the next generateCodes
        // call will produce.
        return config.getValue(NUMBER_OF_CODES);
    }

    @Override
    public boolean isSingleUsage() {
        return true;
    }

    @Override
    public CampaignCodesInfo getCampaignCodeStatistics(CampaignService campaignService, CampaignType type, Integer campaignId) {
        int allCodes = campaignService.getNumberOfCodesForCampaign(type, campaignId);
        int usedCodes = campaignService.getNumberOfUsedCodesForCampaign(type, campaignId);
        // Free codes are derived rather than queried; e.g. 500 codes with 120 used gives 380 free.
        int freeCodes = allCodes - usedCodes;
        return new CampaignCodesInfo(allCodes, freeCodes, usedCodes);
    }

}
