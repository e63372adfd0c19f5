// Stand-in for Tink's FIPS status: this build has no FIPS-only mode, so every algorithm is allowed.
package fips;

public class FipsStatus {
    public static final boolean FIPS_ONLY = false;

    // Level 1 means the algorithm is not FIPS-approved: usable only while FIPS-only mode is off.
    public static boolean isCompatible(int level) {
        return level != 1 || !FIPS_ONLY;
    }
}
