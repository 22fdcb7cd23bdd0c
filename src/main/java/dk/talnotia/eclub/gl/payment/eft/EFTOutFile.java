package dk.talnotia.eclub.gl.payment.eft;

// SKELETON
public abstract class EFTOutFile {
}
