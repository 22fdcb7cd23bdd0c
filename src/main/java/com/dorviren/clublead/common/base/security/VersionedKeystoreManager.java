/*
 * Keeps a keystore as a series of files beside a base file; saves and password changes write a new
 * file instead of overwriting. The base path given to the constructor stays fixed.
 * getKeystoreFiles lists siblings whose names start with its name, getLatestKeystoreFile picks the
 * highest version among them, and getNextVersionedKeystoreFile appends .v and the next number to
 * the base path. load reads the latest file while save and changePassword write the next one, so
 * earlier versions remain on disk.
 */
package com.dorviren.clublead.common.base.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * KeyStoreManager for handling versioned Keystores.
 * <p>
 * Saving the keystore or changing its password writes a new file named after the base keystore file with the next version
 * appended (E.g: file.keystore.vX). Loading always uses the file with the highest version found next to the base keystore file.
 */
public final class VersionedKeystoreManager extends KeyStoreManager {

    private static final Logger log = LoggerFactory.getLogger(VersionedKeystoreManager.class);

    /**
     * Used when the latest file is the unversioned base file, so the first save after it yields
     * file.keystore.v1.
     */
    private static final int INTIAL_KEYSTORE_VERSION = 1;
    /**
     * Group 3 holds the version digits and is null for a name ending in .keystore; for
     * a.keystore.v12 it is 12.
     */
    private static final Pattern VERSIONED_KEYSTORE_REGEX = Pattern.compile(".+\\.(keystore)(\\.v(\\d+))?$");

    /**
     * Creates a KeyStoreManager instance with the name of the keystore file and the password for initializing any new keystore.
     * 
     * @param keyStoreFile
     *            - The name of keystore file.
     * @param password
     *            - The password for accessing the file.
     * 
     * @throws KeyStoreException
     */
    public VersionedKeystoreManager(File keyStoreFile, String password) throws KeyStoreException {
        super(keyStoreFile, password);
        log.info("Versioned keystore initialized for {}", keyStoreFile);
    }

    @Override
    public void load() throws NoSuchAlgorithmException, CertificateException, IOException {
        File latestKeystoreFile = getLatestKeystoreFile();
        log.debug("Load keystore at: {}", latestKeystoreFile);

        // A missing latest file, as before the first save, returns without error and leaves the
        // in-memory keystore as it was.
        if (!latestKeystoreFile.exists()) {
            log.debug("Keystore file {} does not exist", latestKeystoreFile);
            return;
        }

        FileInputStream fis = new FileInputStream(latestKeystoreFile);
        try {
            getKeyStore().load(fis, getPassword());
            log.info("Keystore loaded from {}", latestKeystoreFile.getCanonicalPath());
        } finally {
            fis.close();
        }
    }

    @Override
    public void save() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
        // When the base file exists the write goes to the version after the latest, leaving older
        // files untouched; otherwise the base file itself is written.
        File versionedKeystoreFile = getNextVersionedKeystoreFile();
        log.debug("Save keystore at: {}", versionedKeystoreFile);

        boolean created = versionedKeystoreFile.createNewFile();
        if (created) {
            log.debug("Created keystore file {}", versionedKeystoreFile);
        } else {
            log.debug("Keystore file {} already exists", versionedKeystoreFile);
        }
        // createNewFile's result only affects logging; opening the stream creates or truncates the
        // file either way.
        FileOutputStream fos = new FileOutputStream(versionedKeystoreFile);
        try {
            getKeyStore().store(fos, getPassword());
            log.info("Keystore saved to {}", versionedKeystoreFile.getCanonicalPath());
        } finally {
            fos.close();
        }
    }

    @Override
    public File getKeyStoreFile() {
        try {
            // Callers get the newest version, not the base path; internal code uses
            // super.getKeyStoreFile() when it needs the fixed base path.
            return getLatestKeystoreFile();
        } catch (IOException e) {
            String message = "Error while getting latest keystore file";

            log.error(message, e);

            throw new IllegalStateException(message);
        }
    }

    /**
     * Feature not supported for Versioned Keystore.
     * 
     * @param destinationFile
     *            - arguments not used.
     * @return never returns
     * @throws IllegalAccessError
     *             always.
     */
    @Deprecated
    public KeyStoreManager writeTo(File destinationFile) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        throw new IllegalAccessError("Feature not supported.");
    }

    private File getNextVersionedKeystoreFile() throws IOException {
        File keyStoreFile = super.getKeyStoreFile();
        // Only the base file's existence is checked here; when it exists, the latest file's name
        // sets the version, e.g. a latest a.keystore.v2 gives a.keystore.v3.
        if (keyStoreFile.exists()) {
            String keystoreFilename = getLatestKeystoreFile().getName();

            File nextVersionedKeystoreFile = getNextVersionedKeystoreFile(keystoreFilename);
            log.info("The next versioned file for {} is {}", keystoreFilename, nextVersionedKeystoreFile);

            return nextVersionedKeystoreFile;
        } else {
            log.info("No Keystore file was found, using the default as {}", keyStoreFile);

            return keyStoreFile;
        }
    }

    protected File getNextVersionedKeystoreFile(String keystoreFilename) {
        log.info("Get next version of file for {}", keystoreFilename);
        Optional<Integer> currentVersion = findVersion(keystoreFilename);
        // No version group means the base file, giving 1; a.keystore.v4 gives 5.
        int nextVersion = currentVersion
                .map(v -> v + 1)
                .orElse(INTIAL_KEYSTORE_VERSION);

        // Built from the full base path rather than from keystoreFilename, so the new file sits
        // beside the base file.
        String versionedFilename = String.format("%s.v%d", super.getKeyStoreFile(), nextVersion);
        log.info("The next version of file is {}", versionedFilename);

        return new File(versionedFilename);
    }

    private File getLatestKeystoreFile() throws IOException {
        return getLatestKeystoreFile(getKeystoreFiles());
    }

    private Optional<Integer> findVersion(String keystoreFilename) {
        Matcher matcher = VERSIONED_KEYSTORE_REGEX.matcher(keystoreFilename);
        if (matcher.find()) {
            String version = matcher.group(3);
            return Optional
                    .ofNullable(version)
                    .map(Integer::parseInt);
        } else {
            // A sibling that starts with the base name but lacks the .keystore or .vN ending, such
            // as a.keystore.bak, reaches here through the sort comparator and aborts the lookup.
            throw new IllegalStateException(String.format("Filename %s does does not end with keystore", keystoreFilename));
        }
    }

    protected File getLatestKeystoreFile(Stream<Path> keyStoreFolderFiles) {
        // Unversioned files count as version 0, so any .vN file outranks the base file.
        Function<Path, Integer> version = p -> findVersion(p.getFileName().toString())
                .orElse(0);

        // The reversed comparator puts the highest version first; with a.keystore, a.keystore.v1
        // and a.keystore.v3 the result is v3.
        Optional<Path> sortedDescKeystoreFiles = keyStoreFolderFiles
                .sorted(Comparator.comparing(version).reversed())
                .findFirst();

        // An empty listing falls back to the base path, which may not exist yet.
        File latestKeystore = sortedDescKeystoreFiles.isPresent() ? sortedDescKeystoreFiles.get().toFile() : super.getKeyStoreFile();
        log.info("Selected latest keystore file as {}", latestKeystore);
        return latestKeystore;
    }

    private Stream<Path> getKeystoreFiles() throws IOException {
        // Searches only the base file's parent directory; Files.list is not recursive and the
        // regular-file filter drops directories.
        File keyStoreFolder = super.getKeyStoreFile().getParentFile();
        log.info("Looking for all versions keystore files in {}", keyStoreFolder);

        return getKeystoreFiles(Files
                .list(keyStoreFolder.toPath())
                .filter(p -> Files.isRegularFile(p)));
    }

    protected Stream<Path> getKeystoreFiles(Stream<Path> keyStoreFolderFiles) {
        return keyStoreFolderFiles
                .filter(x -> x.getFileName().toString().startsWith(super.getKeyStoreFile().getName()));
    }

    /**
     * Writes the keystore with all key entries re-protected by the new password to the next versioned file and returns a
     * manager loaded from that file.
     */
    @Override
    public KeyStoreManager changePassword(String password) throws KeyStoreException, UnrecoverableKeyException, NoSuchAlgorithmException,
            CertificateException, IOException {
        // Computed before the keys are rewritten, so the target is the version after the current
        // latest.
        File destinationKeyStoreFile = getNextVersionedKeystoreFile();

        updateKeystorePassword(password, destinationKeyStoreFile);

        // The new manager is built on the unchanged base path; its load picks the latest version,
        // which is the file just written, and opens it with the new password.
        KeyStoreManager keyStoreManager = new VersionedKeystoreManager(super.getKeyStoreFile(), password);
        keyStoreManager.load();

        log.info("Keystore password changed to file: {}", destinationKeyStoreFile);

        return keyStoreManager;
    }

    protected void updateKeystorePassword(String password, File keystoreFile) throws KeyStoreException, NoSuchAlgorithmException,
            UnrecoverableKeyException, IOException, CertificateException {
        
        log.info("Start changing password to keystore {} and internal entries", keystoreFile);

        List<String> aliases = Collections.list(getKeyStore().aliases());
        for (String alias : aliases) {
            // Certificate-only entries have no key password to change and stay in the keystore as
            // they are.
            if (!getKeyStore().isKeyEntry(alias)) {
                continue;
            }
            // Each key is read with the current password and put back under the new one with its
            // original certificate chain, changing the keystore held by this manager.
            Key key = getKeyStore().getKey(alias, getPassword());
            Certificate[] existingCertificateChain = getKeyStore().getCertificateChain(alias);
            getKeyStore().setKeyEntry(alias, key, password.toCharArray(), existingCertificateChain);
        }

        log.info("Certificate password changed for {} aliases.", aliases.size());

        try (FileOutputStream fos = new FileOutputStream(keystoreFile)) {
            log.info("Saving the keystore {} after update password.", keystoreFile);
            // The store password changes too, so the written file opens only with the new
            // password.
            getKeyStore().store(fos, password.toCharArray());
        }
    }

}
