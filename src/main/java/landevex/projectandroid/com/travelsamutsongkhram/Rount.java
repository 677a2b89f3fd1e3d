/*
 * Gson fills both ids from the rount array of GetAlltravel; they are strings, like Program.getId
 * and Output_data.getTravel_id.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

/**
 * One stop of a tourist route: the place idTravel in the program idProgram, in route order.
 */
public class Rount {
    private String idProgram;
    private String idTravel;

    public String getIdProgram() {
        return idProgram;
    }

    public String getIdTravel() {
        return idTravel;
    }
}
