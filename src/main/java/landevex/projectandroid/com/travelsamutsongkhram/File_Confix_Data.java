/*
 * Static fields serve as the app's global state. MainActivity swaps in the parsed lists after each
 * load. The selection fields are written by one screen and read by the screen it starts, so their
 * values always reflect whatever was opened last.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import java.util.ArrayList;
import java.util.List;

/**
 * State shared by every screen: the lists loaded from the server, the current selection and the
 * language.
 */
public class File_Confix_Data {
    /**
     * Base URL of the server. It points at the stand-in in stubs/server on this machine; tests set
     * their own address.
     */
    public static String ServerAPI = "http://127.0.0.1:8080";
    /** Exactly "ภาษาไทย" shows Thai text; any other value shows English. */
    public static String typelang = "ภาษาไทย";
    /**
     * A title handed from a list to the screen it opens; Detail_news and plan show it unchanged.
     */
    public static String titel = "";
    public static String string_id_cat = "";
    public static String string_id_data = "";
    public static String string_id_pro = "";
    public static String province = "";
    /**
     * An index into the list the next screen reads: data_knowledge for Detail_news,
     * getOutput_data_List for SuccessActivity.
     */
    public static int position_id = 0;
    public static int home = 0;
    /** The user's last known location, from which MainActivity computes each distance. */
    public static double latitude;
    public static double longitude;

    /**
     * These start empty, so anything that reads them before the first load sees zero items.
     * getdata replaces them with the parsed lists rather than filling these instances.
     */
    public static List<Output_data> getOutput_data_List = new ArrayList<Output_data>();
    public static List<Rount> TheRount = new ArrayList<Rount>();
    public static List<Program> ProgramTravel = new ArrayList<Program>();
    public static List<Knowledge> data_knowledge = new ArrayList<Knowledge>();
    public static List<Categoryphone> data_categoryphone = new ArrayList<Categoryphone>();
    public static List<Comment> List_comment = new ArrayList<Comment>();
}
