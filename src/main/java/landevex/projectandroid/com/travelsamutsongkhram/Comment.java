/*
 * Gson fills both fields by name from each element of the output array that List_comment holds;
 * there are getters only.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

/**
 * One comment on a place: the writer's name and the text.
 */
public class Comment {
    private String user_comment;
    private String comment_detail;

    public String getUser_comment() {
        return user_comment;
    }

    public String getComment_detail() {
        return comment_detail;
    }
}
