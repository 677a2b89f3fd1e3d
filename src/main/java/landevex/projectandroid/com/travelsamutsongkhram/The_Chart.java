package landevex.projectandroid.com.travelsamutsongkhram;

/**
 * Only constructed by the list screens; nothing is called on it.
 */
public class The_Chart {
}
