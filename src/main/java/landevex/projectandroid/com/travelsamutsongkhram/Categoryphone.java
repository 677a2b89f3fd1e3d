/*
 * Gson fills these fields by name from the categoryphone array of the GetAlltravel body, held by
 * List_data. There are no setters, so after parsing the values are only read through the getters,
 * and Thai and English name and detail come in pairs.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

/**
 * A phone category. Its id is a place category id, so it lists the places of that category.
 */
public class Categoryphone {
    private String categoryphone_id;
    private String cat_Phone_Name;
    private String cat_Phone_Name_Eng;
    private String cat_Phone_detail;
    private String cat_Phone_detail_Eng;
    private String categoryphone_icon;

    public String getCategoryphone_id() {
        return categoryphone_id;
    }

    public String getCat_Phone_Name() {
        return cat_Phone_Name;
    }

    public String getCat_Phone_Name_Eng() {
        return cat_Phone_Name_Eng;
    }

    public String getCat_Phone_detail() {
        return cat_Phone_detail;
    }

    public String getCat_Phone_detail_Eng() {
        return cat_Phone_detail_Eng;
    }

    public String getCategoryphone_icon() {
        return categoryphone_icon;
    }
}
