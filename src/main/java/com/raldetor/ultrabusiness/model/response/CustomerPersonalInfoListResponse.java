/*
 * Gathers status, message and twelve lookup lists into one reply object, covering skin, hair,
 * professional and allergy entries. Gson fills each list from the JSON key in its annotation, so a
 * key that is absent from the reply leaves that field null. For Parcelable transport,
 * writeToParcel writes the two strings and then the twelve typed lists in a fixed order. The
 * protected constructor, reached through CREATOR, reads them back in exactly that order.
 */
package com.raldetor.ultrabusiness.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerPersonalInfoListResponse implements Parcelable {

    @SerializedName("X_STS")
    private String status;

    @SerializedName("X_MSG")
    private String message;

    /**
     * Each list field below is both a Gson target and a parcel slot. Its position in writeToParcel
     * and in the constructor matters; its position in this declaration does not.
     */
    @SerializedName("X_PERSONAL_SKIN_TYPE")
    private List<SkinTypeListModel> skinTypeList;

    @SerializedName("X_PERSONAL_TONE")
    private List<SkinToneListModel> skinToneList;

    @SerializedName("X_PERSONAL_PROBLEM")
    private List<PersonlProblemListModel> personalProblemList;

    @SerializedName("X_HAIR_TYPE")
    private List<HairTypeListModel> hairTypeList;

    @SerializedName("X_HAIR_COLOR")
    private List<HairColorListModel> hairColorList;

    @SerializedName("X_HAIR_THIKNESS")
    private List<HairThicknessListModel> hairThicknessList;

    @SerializedName("X_HAIR_PROBLEM")
    private List<HairProblemListModel> hairProblemList;

    @SerializedName("X_PROFESSIONAL_OCCUPATION")
    private List<OccupationListModel> profOcupationList;

    @SerializedName("X_PROFESSIONAL_JOB")
    private List<ProfessionalJobListModel> probJobList;

    @SerializedName("X_PROFESSIONAL_ESTATUS")
    private List<EconomcalStatusListModel> profEStatusList;

    @SerializedName("X_PROFESSIONAL_WDAYS")
    private List<WorkingDayListModel> profWorkDaysList;

    @SerializedName("X_ALLERGY")
    private List<AllergyListModel> allergyList;

    /**
     * Reads two strings and then twelve lists, in the order writeToParcel wrote them. Each list is
     * positional, so a reordered or skipped line would pass one type's bytes to another type's
     * CREATOR and corrupt every field after it. A list written as null comes back as null.
     */
    protected CustomerPersonalInfoListResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        skinTypeList = in.createTypedArrayList(SkinTypeListModel.CREATOR);
        skinToneList = in.createTypedArrayList(SkinToneListModel.CREATOR);
        personalProblemList = in.createTypedArrayList(PersonlProblemListModel.CREATOR);
        hairTypeList = in.createTypedArrayList(HairTypeListModel.CREATOR);
        hairColorList = in.createTypedArrayList(HairColorListModel.CREATOR);
        hairThicknessList = in.createTypedArrayList(HairThicknessListModel.CREATOR);
        hairProblemList = in.createTypedArrayList(HairProblemListModel.CREATOR);
        profOcupationList = in.createTypedArrayList(OccupationListModel.CREATOR);
        probJobList = in.createTypedArrayList(ProfessionalJobListModel.CREATOR);
        profEStatusList = in.createTypedArrayList(EconomcalStatusListModel.CREATOR);
        profWorkDaysList = in.createTypedArrayList(WorkingDayListModel.CREATOR);
        allergyList = in.createTypedArrayList(AllergyListModel.CREATOR);
    }

    /**
     * Android uses this to rebuild instances from a parcel. newArray only allocates an empty typed
     * array of the given size.
     */
    public static final Creator<CustomerPersonalInfoListResponse> CREATOR = new Creator<CustomerPersonalInfoListResponse>() {
        @Override
        public CustomerPersonalInfoListResponse createFromParcel(Parcel in) {
            return new CustomerPersonalInfoListResponse(in);
        }

        @Override
        public CustomerPersonalInfoListResponse[] newArray(int size) {
            return new CustomerPersonalInfoListResponse[size];
        }
    };

    /**
     * status and message come straight from X_STS and X_MSG; this class does not interpret them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<SkinTypeListModel> getSkinTypeList() {
        return skinTypeList;
    }

    /**
     * Assigns the skin type list. The parameter name differs from the field, but the value goes to
     * skinTypeList.
     */
    public void setSkinTypeList(List<SkinTypeListModel> x_PERSONAL_SKIN_TYPE) {
        skinTypeList = x_PERSONAL_SKIN_TYPE;
    }

    public List<SkinToneListModel> getSkinToneList() {
        return skinToneList;
    }

    public void setSkinToneList(List<SkinToneListModel> skinToneList) {
        this.skinToneList = skinToneList;
    }

    public List<PersonlProblemListModel> getPersonalProblemList() {
        return personalProblemList;
    }

    public void setPersonalProblemList(List<PersonlProblemListModel> personalProblemList) {
        this.personalProblemList = personalProblemList;
    }

    public List<HairTypeListModel> getHairTypeList() {
        return hairTypeList;
    }

    public void setHairTypeList(List<HairTypeListModel> hairTypeList) {
        this.hairTypeList = hairTypeList;
    }

    public List<HairColorListModel> getHairColorList() {
        return hairColorList;
    }

    public void setHairColorList(List<HairColorListModel> hairColorList) {
        this.hairColorList = hairColorList;
    }

    public List<HairThicknessListModel> getHairThicknessList() {
        return hairThicknessList;
    }

    public void setHairThicknessList(List<HairThicknessListModel> hairThicknessList) {
        this.hairThicknessList = hairThicknessList;
    }

    public List<HairProblemListModel> getHairProblemList() {
        return hairProblemList;
    }

    public void setHairProblemList(List<HairProblemListModel> hairProblemList) {
        this.hairProblemList = hairProblemList;
    }

    public List<OccupationListModel> getProfOcupationList() {
        return profOcupationList;
    }

    public void setProfOcupationList(List<OccupationListModel> profOcupationList) {
        this.profOcupationList = profOcupationList;
    }

    public List<ProfessionalJobListModel> getProbJobList() {
        return probJobList;
    }

    public void setProbJobList(List<ProfessionalJobListModel> probJobList) {
        this.probJobList = probJobList;
    }

    public List<EconomcalStatusListModel> getProfEStatusList() {
        return profEStatusList;
    }

    public void setProfEStatusList(List<EconomcalStatusListModel> profEStatusList) {
        this.profEStatusList = profEStatusList;
    }

    public List<WorkingDayListModel> getProfWorkDaysList() {
        return profWorkDaysList;
    }

    public void setProfWorkDaysList(List<WorkingDayListModel> profWorkDaysList) {
        this.profWorkDaysList = profWorkDaysList;
    }

    public List<AllergyListModel> getAllergyList() {
        return allergyList;
    }

    public void setAllergyList(List<AllergyListModel> allergyList) {
        this.allergyList = allergyList;
    }

    /**
     * Returns the shared CREATOR instance; no new creator is made.
     */
    public static Creator<CustomerPersonalInfoListResponse> getCREATOR() {
        return CREATOR;
    }

    /**
     * Zero declares no special contents, such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list is written with writeTypedList, which records a length and then each element's own
     * writeToParcel output, so every element type here must implement Parcelable. A null list is
     * written as a length of -1. Keep this sequence identical to the reading constructor when
     * adding or removing a list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first because the constructor reads them before any list.
        dest.writeString(status);
        dest.writeString(message);
        dest.writeTypedList(skinTypeList);
        dest.writeTypedList(skinToneList);
        dest.writeTypedList(personalProblemList);
        dest.writeTypedList(hairTypeList);
        dest.writeTypedList(hairColorList);
        dest.writeTypedList(hairThicknessList);
        dest.writeTypedList(hairProblemList);
        dest.writeTypedList(profOcupationList);
        dest.writeTypedList(probJobList);
        dest.writeTypedList(profEStatusList);
        dest.writeTypedList(profWorkDaysList);
        dest.writeTypedList(allergyList);
    }
}
