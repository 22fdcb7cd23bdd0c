package dk.talnotia.eclub.localization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dk.talnotia.eclub.util.MIMEType;

class BankValidationDocumentParserTest {

	@TempDir
	File dir;

	private File write(String name, String content) throws IOException {
		File file = new File(dir, name);
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	@Test
	void gbWeightTableIsKeptAsTextAndOtherFilesAreRejected() throws IOException {
		String table = "010004 016714 MOD11    0    0    0    0    0    0    8    7    6    5    4    3    2    1\n"
				+ "070116 070116 MOD11    0    0    0    0    0    0    8    7    6    5    4    3    2    1   12\n";
		GB.GBBankValidationDocumentParser parser = new GB.GBBankValidationDocumentParser();
		assertEquals(MIMEType.PLAINTEXT, parser.parse(write("valacdos.txt", table)).getType());
		assertThrows(IOException.class, () -> parser.parse(write("other.txt", "010004;016714;MOD11\n")));
		assertThrows(IOException.class, () -> parser.parse(write("empty.txt", "\n\n")));
	}

	@Test
	void auBsbLinesMustBeginWithTheBsbNumber() throws IOException {
		AU.AUBankValidationDocumentParser parser = new AU.AUBankValidationDocumentParser();
		parser.parse(write("bsb.csv", "\"012-002\",\"ANZ\",\"ANZ Smart Choice\",\"115 Pitt Street\",\"Sydney\",\"NSW\",\"2000\",\"PEH\"\n"));
		assertThrows(IOException.class, () -> parser.parse(write("bad.csv", "ANZ,012-002\n")));
	}
}
