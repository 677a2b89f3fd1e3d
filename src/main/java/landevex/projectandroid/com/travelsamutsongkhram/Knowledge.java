/*
 * Gson fills the fields by name from the knowledge array of the GetAlltravel body. Detail_news
 * picks knowledge_detail or knowledge_detail_Eng by File_Confix_Data.typelang and passes
 * knowledge_icon to Glide as the image to load.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

/**
 * A news item, in Thai and English, with its icon URL.
 */
public class Knowledge {
    private String knowledge_id;
    private String knowledge_name;
    private String knowledge_name_Eng;
    private String knowledge_detail;
    private String knowledge_detail_Eng;
    private String knowledge_icon;

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public String getKnowledge_name() {
        return knowledge_name;
    }

    public String getKnowledge_name_Eng() {
        return knowledge_name_Eng;
    }

    public String getKnowledge_detail() {
        return knowledge_detail;
    }

    public String getKnowledge_detail_Eng() {
        return knowledge_detail_Eng;
    }

    public String getKnowledge_icon() {
        return knowledge_icon;
    }
}
