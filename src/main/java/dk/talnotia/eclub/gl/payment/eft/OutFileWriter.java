package dk.talnotia.eclub.gl.payment.eft;

// SKELETON
public class OutFileWriter {
}
