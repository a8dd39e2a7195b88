/*
 * Pairs a numeric parent id with a ServicePriceTimeData value through plain getters and setters.
 * It has no JSON annotations and is not Parcelable.
 */
package com.raldetor.ultrabusiness.model;

public class EventServiceData{
    /**
     * The id defaults to 0 and the data to null until the setters are called.
     */
    private long baseParentId;
    private ServicePriceTimeData servicePriceTimeData;

    public long getBaseParentId() {
        return baseParentId;
    }

    public void setBaseParentId(long baseParentId) {
        this.baseParentId = baseParentId;
    }

    public ServicePriceTimeData getServicePriceTimeData() {
        return servicePriceTimeData;
    }

    public void setServicePriceTimeData(ServicePriceTimeData servicePriceTimeData) {
        this.servicePriceTimeData = servicePriceTimeData;
    }
}
