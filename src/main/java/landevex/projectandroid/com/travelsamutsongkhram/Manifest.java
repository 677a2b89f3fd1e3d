/*
 * Holds the package-scoped C2D_MESSAGE permission name as a string constant.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "landevex.projectandroid.com.travelsamutsongkhram.permission.C2D_MESSAGE";
    }
}
