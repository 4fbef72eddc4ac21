/*
 * Immutable value holding four booleans about the profile screen's pending work, compared by
 * value. Two instances are equal exactly when all four fields match.
 */
package app.profile.ui;

public final class ProfileFlags {

    public final boolean isLoggingOut;
    public final boolean isClosingProfile;
    public final boolean showCloseProfileDialog;
    public final boolean isSwitchingCluster;

    public ProfileFlags(boolean isLoggingOut, boolean isClosingProfile, boolean showCloseProfileDialog, boolean isSwitchingCluster) {
        this.isLoggingOut = isLoggingOut;
        this.isClosingProfile = isClosingProfile;
        this.showCloseProfileDialog = showCloseProfileDialog;
        this.isSwitchingCluster = isSwitchingCluster;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileFlags)) return false;
        ProfileFlags f = (ProfileFlags) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (isLoggingOut != f.isLoggingOut) return false;
        if (isClosingProfile != f.isClosingProfile) return false;
        if (showCloseProfileDialog != f.showCloseProfileDialog) return false;
        if (isSwitchingCluster != f.isSwitchingCluster) return false;
        return true;
    }

    /**
     * Folds the fields in the same order equals compares them, starting from the first flag times
     * 31, so equal flags always hash equally.
     */
    public final int hashCode() {
        int n = Boolean.hashCode(isLoggingOut);
        n *= 31;
        // Each C.e_2.f call receives the next flag, the running total and 31.
        n = C.e_2.f(isClosingProfile, n, 31);
        n = C.e_2.f(showCloseProfileDialog, n, 31);
        return n + Boolean.hashCode(isSwitchingCluster);
    }

    /**
     * Output example: ProfileFlags(isLoggingOut=true, isClosingProfile=false,
     * showCloseProfileDialog=false, isSwitchingCluster=true).
     */
    public final String toString() {
        return "ProfileFlags(isLoggingOut=" + isLoggingOut + ", isClosingProfile=" + isClosingProfile + ", showCloseProfileDialog=" + showCloseProfileDialog + ", isSwitchingCluster=" + isSwitchingCluster + ")";
    }
}
