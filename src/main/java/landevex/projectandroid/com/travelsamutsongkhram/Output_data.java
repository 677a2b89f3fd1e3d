/*
 * Gson fills the place fields by name from the output array of GetAlltravel. latitude and
 * longitude arrive as strings, and MainActivity parses them with Double.parseDouble to set
 * distination, the only field with a setter. image_product keeps its empty initial list when the
 * key is absent, so SuccessActivity's size check then falls back to the launcher icon.
 */
package landevex.projectandroid.com.travelsamutsongkhram;

import java.util.ArrayList;
import java.util.List;

/**
 * A place, as the server sends it. distination is the distance from the user in km, -1 when
 * unknown; MainActivity sets it.
 */
public class Output_data {
    private String travel_id;
    private String travel_name;
    private String travel_name_Eng;
    private String travel_detail;
    private String travel_detail_Eng;
    private String category_id;
    private String category_name;
    private String category_name_Eng;
    private String telephone;
    private String latitude;
    private String longitude;
    private String province;
    private String province_Eng;
    /**
     * getImage_product returns this same list object, so callers that add to it change the place
     * itself, as AppTest does.
     */
    private List<String> image_product = new ArrayList<String>();
    /**
     * Gson only overwrites fields present in the JSON, so -1 stays unless the body sends a value;
     * MainActivity replaces it only when a location is known.
     */
    private double distination = -1;

    public String getTravel_id() {
        return travel_id;
    }

    public String getTravel_name() {
        return travel_name;
    }

    public String getTravel_name_Eng() {
        return travel_name_Eng;
    }

    public String getTravel_detail() {
        return travel_detail;
    }

    public String getTravel_detail_Eng() {
        return travel_detail_Eng;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_name_Eng() {
        return category_name_Eng;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_Eng() {
        return province_Eng;
    }

    public List<String> getImage_product() {
        return image_product;
    }

    public double getDistination() {
        return distination;
    }

    public void setDistination(double distination) {
        this.distination = distination;
    }
}
