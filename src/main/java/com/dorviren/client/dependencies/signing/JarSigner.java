/*
 * Signs in-memory jar archives with one certificate and private key: it writes per-entry SHA-256
 * digests into the manifest, a signature file of manifest digests, and a PKCS#7 block over that
 * file. sign reads the archive twice. The first pass builds the manifest with its digests, or
 * finds digests already there and stops. The second pass rewrites the jar with the new manifest
 * and signature entries ahead of the copied content. The MessageDigest field is shared mutable
 * state, so one instance must not sign two jars at once.
 */
package com.dorviren.client.dependencies.signing;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sun.security.pkcs.ContentInfo;
import sun.security.pkcs.PKCS7;
import sun.security.pkcs.SignerInfo;
import sun.security.x509.AlgorithmId;
import sun.security.x509.X500Name;

/**
 * This class is used to sign jar files held in memory.
 * The signature keyword is ACME_CO.
 */
public final class JarSigner {
    private static final Logger log = LoggerFactory.getLogger(JarSigner.class);
    private static final String DIGEST_ATTRIBUTE_SUFIX = "-Digest";
    private static final String EOL = "\r\n";
    public static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
    private static final String DIGEST_ALGORITHM = "SHA-256";
    private static final int BUFFER_SIZE = 8 * 1024;
    private final X509Certificate certificate;
    private final PrivateKey privateKey;
    /**
     * Reused for every hash; each digest() call returns the result and resets it, which keeps one
     * entry's or section's bytes out of the next hash.
     */
    private final MessageDigest messageDigest;
    /**
     * MIME encoding breaks lines only past 76 characters; a 32-byte SHA-256 digest encodes to 44
     * characters, so digest values stay on one line.
     */
    private final Base64.Encoder base64Encoder;

    public JarSigner(X509Certificate certificate, PrivateKey privateKey) throws NoSuchAlgorithmException {
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.base64Encoder = Base64.getMimeEncoder();
        this.messageDigest = MessageDigest.getInstance(DIGEST_ALGORITHM);
    }

    /**
     * Sign a byte array representing a jarfile.
     *
     * @param archiveData a byte array representing a jarfile
     * @return the signed jar file as a byte array, or the input unchanged if it is already signed.
     * @throws JarSignerException if signing fails
     */
    public byte[] sign(final byte[] archiveData) throws JarSignerException {
        try {
            Manifest manifest = null;
            try (JarInputStream manifestJis = new JarInputStream(new ByteArrayInputStream(archiveData))) {
                manifest = updateManifestFile(manifestJis);
            }

            //If manifest is null we are sure that the jar is already signed.
            if (manifest == null) return archiveData;

            log.info("Signing jar before storing it as a dependency");
            // A fresh stream is needed because the first pass read the first one to its end.
            try (JarInputStream signingJis = new JarInputStream(new ByteArrayInputStream(archiveData))) {
                return signJar(signingJis, manifest);
            }
        } catch (Exception e) {
            // Any failure, checked or runtime, is wrapped, so callers see one exception type with
            // the cause attached.
            throw new JarSignerException("Error while signing jar ", e);
        }
    }

    private byte[] signJar(final JarInputStream jis, final Manifest updatedManifest) throws IOException, GeneralSecurityException {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream(BUFFER_SIZE)) {
            // This constructor writes the given manifest as the first entry, using the same object
            // whose bytes writeSignatureFile later digests.
            try (JarOutputStream jos = new JarOutputStream(baos, updatedManifest)) {
                // Level 9 is the strongest deflate setting; it applies to every copied entry,
                // because writeEntry creates each ZipEntry with default settings.
                jos.setLevel(9);

                final ZipEntry metaInfEntry = new ZipEntry("META-INF/");
                jos.putNextEntry(metaInfEntry);
                jos.closeEntry();

                // Signature entries go inside META-INF right after the manifest, before any copied
                // content.
                addSignatureEntries(jos, updatedManifest);

                ZipEntry entry = null;
                // When the manifest comes first in the input, JarInputStream consumes it on
                // construction; the filter below still drops a manifest or META-INF/ directory
                // found elsewhere.
                while ((entry = jis.getNextEntry()) != null) {
                    final String name = entry.getName();
                    // The old manifest, META-INF/ entry and signature files are dropped because the
                    // new ones are already written.
                    if (ignoreSignatureFile(name)) continue;

                    writeEntry(jis, jos, name);
                    jis.closeEntry();
                }
            }
            return baos.toByteArray();
        }
    }

    /**
     * Only files directly inside META-INF/ are matched; nested paths are kept. Example:
     * META-INF/CERT.RSA and META-INF/sig-x are dropped, but META-INF/maven/pom.xml is copied.
     */
    private boolean ignoreSignatureFile(final String name) {
        if (name.startsWith("META-INF/")) {
            // 9 is the length of "META-INF/", so subName is the path relative to that directory.
            final String subName = name.substring(9);

            // An empty subName is the META-INF/ directory entry itself, which signJar has already
            // written.
            if ("MANIFEST.MF".equals(subName) || subName.isEmpty()) return true;

            final int index = subName.indexOf('/');
            if (index == -1) {
                // META-INF/XXX.SF
                if (subName.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA")) return true;
                // META-INF/xxx.sf
                if (subName.endsWith(".sf") || name.endsWith(".rsa") || name.endsWith(".dsa")) return true;
                // META-INF/sig-*
                if (subName.startsWith("SIG-") || subName.startsWith("sig-")) return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the jar already counts as signed. Otherwise it returns a copy of the
     * manifest, or a new one if the jar has none, with a SHA-256 digest for every file entry.
     */
    private Manifest updateManifestFile(final JarInputStream jis) throws IOException {
        // A jar whose manifest already carries any digest attribute is left alone; see isSigned.
        if (!isSigned(jis.getManifest())) {
            // The copy gets the digests without changing the stream's own manifest; a jar with no
            // manifest gets an empty one.
            final Manifest manifestWithSignatures = jis.getManifest() != null ? new Manifest(jis.getManifest()) : new Manifest();

            JarEntry entry = null;
            while ((entry = jis.getNextJarEntry()) != null) {
                final String name = entry.getName();
                // Directories have no content to digest, and the manifest cannot hold its own
                // digest.
                if (!entry.isDirectory() && !"META-INF/MANIFEST.MF".equals(name)) {
                    updateManifestEntry(jis, manifestWithSignatures, entry);
                    jis.closeEntry();
                }
            }
            return manifestWithSignatures;
        }
        return null;
    }

    /**
     * The jar stream reports end of data at the end of the current entry, so reading to -1 hashes
     * exactly that entry's uncompressed bytes.
     */
    private void updateManifestEntry(final InputStream jis, final Manifest manifest, final JarEntry entry) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];

        int count;
        while ((count = jis.read(buffer)) != -1) {
            messageDigest.update(buffer, 0, count);
        }

        // An existing section for the name is reused so its other attributes survive; a duplicate
        // name just overwrites the earlier digest.
        Attributes attr = manifest.getAttributes(entry.getName());
        if (attr == null) {
            attr = new Attributes();
            manifest.getEntries().put(entry.getName(), attr);
        }
        attr.putValue("SHA-256-Digest", base64Encoder.encodeToString(messageDigest.digest()));
    }

    /**
     * Only the name is carried over, so the copy takes the output stream's compression and a new
     * timestamp, not the original entry's settings.
     */
    private void writeEntry(final JarInputStream jis, final JarOutputStream jos, final String name) throws IOException {
        jos.putNextEntry(new ZipEntry(name));
        writeBytes(jis, jos);
        jos.closeEntry();
    }

    private void writeBytes(final InputStream is, final OutputStream os) throws IOException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        int count;
        while ((count = is.read(buffer)) != -1) {
            os.write(buffer, 0, count);
        }
    }

    /**
     * The .SF entry must be fully written through SignatureOutputStream before writeSignatureBlock
     * calls signature.sign(), because the signature covers exactly those .SF bytes. The manifest
     * passed in must be the one already written to jos.
     */
    public void addSignatureEntries(final JarOutputStream jos, final Manifest manifest) throws IOException, GeneralSecurityException {
        final Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateKey);

        jos.putNextEntry(new JarEntry("META-INF/ACME_CO.SF"));
        // Wrapping jos makes every byte of the signature file both stored and fed to the
        // Signature.
        SignatureOutputStream out = new SignatureOutputStream(jos, signature);

        writeSignatureFile(out, manifest);
        jos.closeEntry();

        // The block's extension is the key algorithm name, such as RSA for an RSA key, which
        // matches the .RSA and .DSA suffixes jar verifiers look for.
        jos.putNextEntry(new JarEntry("META-INF/ACME_CO." + privateKey.getAlgorithm()));
        writeSignatureBlock(signature, certificate, privateKey, jos);
        jos.closeEntry();
    }

    private void writeSignatureFile(final SignatureOutputStream out, final Manifest manifest) throws IOException, GeneralSecurityException {
        final String javaVendor = System.getProperty("java.vendor");
        final String jdkVersion = System.getProperty("java.version");
        final Manifest signatureFile = new Manifest();
        final Attributes main = signatureFile.getMainAttributes();
        main.putValue("Signature-Version", "1.0");
        main.putValue("Created-By", "OpenJDK" + jdkVersion + " (" + javaVendor + ")");

        // The PrintStream only feeds the digest, and its bytes land in a throwaway buffer. Each
        // digest() below yields the hash of what was written since the previous call.
        final PrintStream print = new PrintStream(new DigestOutputStream(new ByteArrayOutputStream(), messageDigest), true, StandardCharsets.UTF_8.toString());

        // This is the same object and the same write method JarOutputStream used, so these bytes
        // match the stored MANIFEST.MF.
        manifest.write(print);
        print.flush();
        main.putValue("SHA-256-Digest-Manifest", base64Encoder.encodeToString(messageDigest.digest()));

        // A manifest that holds only the main attributes serialises just the main section, which
        // gives the hash of that section alone.
        final Manifest mainAttributesManifest = new Manifest();
        mainAttributesManifest.getMainAttributes().putAll(manifest.getMainAttributes());
        mainAttributesManifest.write(print);
        main.putValue("SHA-256-Digest-Manifest-Main-Attributes", base64Encoder.encodeToString(messageDigest.digest()));

        final Map<String, Attributes> entries = manifest.getEntries();
        for (Map.Entry<String, Attributes> entry : entries.entrySet()) {
            // Each entry section is written through a one-entry Manifest, so its bytes, line
            // wrapping included, match the section in the manifest. The bytes of the empty main
            // section written ahead of it are skipped.
            final Manifest sectionManifest = new Manifest();
            sectionManifest.getEntries().put(entry.getKey(), entry.getValue());
            final ByteArrayOutputStream sectionBytes = new ByteArrayOutputStream();
            sectionManifest.write(sectionBytes);
            final ByteArrayOutputStream emptyMainBytes = new ByteArrayOutputStream();
            // An empty Manifest writes only the CRLF (2 bytes) that ends its main section, so the
            // slice below starts at the section's Name line.
            new Manifest().write(emptyMainBytes);
            print.write(sectionBytes.toByteArray(), emptyMainBytes.size(), sectionBytes.size() - emptyMainBytes.size());
            print.flush();

            final Attributes sfAttr = new Attributes();
            sfAttr.putValue("SHA-256-Digest", base64Encoder.encodeToString(messageDigest.digest()));
            signatureFile.getEntries().put(entry.getKey(), sfAttr);
        }

        // This is written last, once every digest attribute is in place; it goes through out, so
        // these are the bytes the signature covers.
        signatureFile.write(out);
    }

    /**
     * Builds a detached PKCS#7 SignedData: the content info carries no data, because the signed
     * content is the .SF entry itself. The signer is named by the certificate's issuer and serial
     * number, and signature.sign() here uses every byte fed through SignatureOutputStream.
     */
    private void writeSignatureBlock(final Signature signature, final X509Certificate certificate, final PrivateKey privateKey, final ZipOutputStream outputJar) throws IOException, GeneralSecurityException {
        final SignerInfo signerInfo = new SignerInfo(
                new X500Name(certificate.getIssuerX500Principal().getName()),
                certificate.getSerialNumber(),
                AlgorithmId.get("SHA-256"),
                AlgorithmId.get(privateKey.getAlgorithm()),
                signature.sign());

        final PKCS7 pkcs7 = new PKCS7(
                new AlgorithmId[]{AlgorithmId.get("SHA-256")},
                new ContentInfo(ContentInfo.DATA_OID, null),
                new X509Certificate[]{certificate},
                new SignerInfo[]{signerInfo});

        // The DER-encoded SignedData goes straight into the current jar entry.
        pkcs7.encodeSignedData(outputJar);
    }

    /**
     * Only per-entry sections are checked, not main attributes. Any attribute name containing
     * -Digest counts, such as SHA-256-Digest or SHA1-Digest, so a manifest with digests but no
     * signature files is still treated as signed.
     */
    protected boolean isSigned(final Manifest manifest) {
        if (manifest != null) {
            for (Map.Entry<String, Attributes> entry : manifest.getEntries().entrySet()) {
                for (Object attrkey : entry.getValue().keySet()) {
                    if (attrkey instanceof Attributes.Name && ((Attributes.Name) attrkey).toString().indexOf(DIGEST_ATTRIBUTE_SUFIX) != -1) return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends each written byte both to a Signature and to the wrapped stream and counts it; size()
     * reports how many bytes have passed through.
     */
    private static final class SignatureOutputStream extends FilterOutputStream {
        private Signature signature;
        private int count = 0;

        public SignatureOutputStream(final OutputStream out, final Signature sig) {
            super(out);
            signature = sig;
        }

        @Override
        public void write(final int b) throws IOException {
            try {
                signature.update((byte) b);
            } catch (SignatureException e) {
                // Signature errors are rethrown as IOException because OutputStream.write can only
                // throw that.
                throw new IOException("SignatureException: " + e);
            }
            super.write(b);
            count++;
        }

        @Override
        public void write(final byte[] b, final int off, final int len) throws IOException {
            try {
                signature.update(b, off, len);
            } catch (SignatureException e) {
                throw new IOException("SignatureException: " + e);
            }
            // write to the wrapped stream directly so the bytes are not fed to the signature a second time
            out.write(b, off, len);
            count += len;
        }

        public int size() {
            return count;
        }
    }
}
