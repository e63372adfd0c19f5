// Stand-in for Tink's Prf: a keyed function whose output is cut to outputLength bytes.
package macs;

public interface MacFunction {
    byte[] computeMac(byte[] data, int outputLength);
}
