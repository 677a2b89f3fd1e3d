/*
 * Gson maps the output array onto this list; when the body has no output key, the initializer
 * leaves an empty list.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of GetCommenttravel and AddCommenttravel: {"output":[comments]}.
 */
public class List_comment {
    private List<Comment> output = new ArrayList<Comment>();

    public List<Comment> getOutput() {
        return output;
    }
}
