/*
 * Holds salonId, salonName, address and location, which only the four-argument constructor can set
 * because there are no setters. The empty constructor leaves all four null, and no SerializedName
 * keys are declared.
 */
package com.raldetor.ultrabusiness.model.request;

public class SalonRequest {

    private String salonId;
    private String salonName;
    private String address;
    private String location;

    public SalonRequest(String salonId, String salonName, String address, String location) {
        this.salonId = salonId;
        this.salonName = salonName;
        this.address = address;
        this.location = location;
    }

    public SalonRequest() {

    }

    public String getSalonId() {
        return salonId;
    }

    public String getSalonName() {
        return salonName;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }
}
