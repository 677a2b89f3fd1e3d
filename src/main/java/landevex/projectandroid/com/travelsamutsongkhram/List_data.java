/*
 * Gson maps each top-level array of the body onto the field with the same name, and
 * MainActivity.getdata copies all five lists into File_Confix_Data. Because of the initializers,
 * an absent key leaves an empty list rather than null.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of GetAlltravel: every list that File_Confix_Data holds.
 */
public class List_data {
    private List<Output_data> output = new ArrayList<Output_data>();
    private List<Rount> rount = new ArrayList<Rount>();
    private List<Program> program = new ArrayList<Program>();
    private List<Knowledge> knowledge = new ArrayList<Knowledge>();
    private List<Categoryphone> categoryphone = new ArrayList<Categoryphone>();

    public List<Output_data> getOutput() {
        return output;
    }

    public List<Rount> getRount() {
        return rount;
    }

    public List<Program> getProgram() {
        return program;
    }

    public List<Knowledge> getKnowledge() {
        return knowledge;
    }

    public List<Categoryphone> getCategoryphone() {
        return categoryphone;
    }
}
