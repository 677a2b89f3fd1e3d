/*
 * Gson fills it from the program array of the GetAlltravel body. Both names are plain strings, one
 * per language, and image is kept as a string.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

/**
 * A tourist route (program), with its Thai and English names and its image URL.
 */
public class Program {
    private String id;
    private String nameTP;
    private String nameTpEng;
    private String image;

    public String getId() {
        return id;
    }

    public String getNameTP() {
        return nameTP;
    }

    public String getNameTpEng() {
        return nameTpEng;
    }

    public String getImage() {
        return image;
    }
}
