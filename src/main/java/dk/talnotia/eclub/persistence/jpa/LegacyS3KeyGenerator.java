package dk.talnotia.eclub.persistence.jpa;

import com.dorviren.clublead.server.mime.MimeDocumentName;

import java.util.UUID;

/**
 * An S3 Key generator that generates keys of the form
 * document name followed by a random UUID.
 */
public final class LegacyS3KeyGenerator implements S3KeyGenerator {

    public LegacyS3KeyGenerator() { }

    @Override
    public String generate(MimeDocumentName documentName) {
        String uuid = UUID.randomUUID().toString();
        // The key is the name's string form, a slash, then a random 36-character UUID, so repeated
        // stores of one name never collide.
        return documentName + "/" + uuid;
    }
}
