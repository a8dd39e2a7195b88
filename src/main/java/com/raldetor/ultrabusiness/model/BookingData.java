/*
 * Pairs a Calendar with a long assistant id as a Serializable, so it can travel wherever Java
 * serialization is accepted. The getter returns the stored Calendar itself, so changes made to it
 * show in this object.
 */
package com.raldetor.ultrabusiness.model;

import java.io.Serializable;
import java.util.Calendar;

public class BookingData implements Serializable {

    private Calendar calendar;
    private long assistantId;

    public BookingData(Calendar calendar, long assistantId) {
        this.calendar = calendar;
        this.assistantId = assistantId;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public long getAssistantId() {
        return assistantId;
    }

    public void setAssistantId(long assistantId) {
        this.assistantId = assistantId;
    }
}
