/*
 * Persists appointments in the local Appointments table and serves them either as full Appointment
 * objects or as calendar events for the week view. Writes go through checkAndSaveService, which
 * updates the row with the same appointment_id or inserts a new one, so ids written here keep a
 * single row. The list of AppointmentDetails is stored as a Gson JSON string and parsed back when
 * rows are read. getAll builds a month query filtered by assistant, status and a deleted flag.
 * getEvent then turns each row into a WeekViewEvent whose label sums the detail prices and minutes
 * and whose color follows the assistant id. Each public method opens and closes its own handle and
 * prints errors rather than throwing them.
 */
package com.raldetor.ultrabusiness.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.alamkanak.weekview.WeekViewEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldetor.ultrabusiness.R;
import com.raldetor.ultrabusiness.model.Appointment;
import com.raldetor.ultrabusiness.model.AppointmentDetails;
import com.raldetor.ultrabusiness.util.Enums;
import com.raldetor.ultrabusiness.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppointmentsDBM extends DatabaseManager {
	private static AppointmentsDBM sInstance;

	private AppointmentsDBM(Context context) {
		mContext = context;
	}

	/**
	 * Created once on first use with the application context, so the shared instance does not keep
	 * an Activity alive. Contexts passed on later calls are ignored.
	 */
	public static AppointmentsDBM getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new AppointmentsDBM(context.getApplicationContext());
		}
		return sInstance;
	}

	/**
	 * Returns only events lying wholly inside the given month. A start before the month's first
	 * millisecond or an end after its last excludes the appointment, even if it overlaps the
	 * month. An assistantId of -1 means every assistant. Billed and deleted appointments are left
	 * out. Errors yield the events collected so far, or an empty list.
	 */
	public List<WeekViewEvent> getAll(int month, int year, long assistantId) {
		List<WeekViewEvent> events = new ArrayList<WeekViewEvent>();

		try {
			SQLiteDatabase database = getReadableDatabase();


			Calendar startOfMonth = Utils.getStartOfMonth(month, year);
			Calendar endOfMonth = Utils.getEndOfMonth(month, year);

			// The month bounds and ids are numbers appended as text into the WHERE clause. With
			// assistant 3, the clause reads start_time >= S AND end_time <= E AND assistant_id = 3
			// AND status != B AND is_deleted = 0. Here S and E are the month bounds in
			// milliseconds and B is the billed status value.
			StringBuilder selection = new StringBuilder();
			selection.append(_Appointments.START_TIME);
			selection.append(" >= ");
			selection.append(startOfMonth.getTimeInMillis());
			selection.append(" AND ");
			selection.append(_Appointments.END_TIME);
			selection.append(" <= ");
			selection.append(endOfMonth.getTimeInMillis());

			if (assistantId != -1) {
				selection.append(" AND ");
				selection.append(_Appointments.ASSISTANT_ID);
				selection.append(" = ");
				selection.append(assistantId);
			}
			selection.append(" AND ");
			selection.append(_Appointments.STATUS);
			selection.append(" != ");
			selection.append(Enums.AppointmentStatus.BILLED.getValue());
			selection.append(" AND ");
			selection.append(_Appointments.IS_DELETED);
			selection.append(" = ");
			selection.append("0");

			Cursor cursor = database.rawQuery("SELECT * FROM " + _Appointments.TABLE + " WHERE " + selection, null);

			while (cursor.moveToNext()) {
				WeekViewEvent event = getEvent(cursor);
				events.add(event);
			}

			cursor.close();
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return events;
	}

	/**
	 * Finds one appointment by id, passing the number as a string argument. Returns null if no row
	 * matches or the read fails.
	 */
	public Appointment get(long appointmentId) {
		Appointment appointment = null;

		try {
			SQLiteDatabase database = getReadableDatabase();

			Cursor cursor = database.query(_Appointments.TABLE, null, _Appointments.APPOINTMENT_ID + " = ?", new String[] { appointmentId + "" }, null, null, null);

			if (cursor.moveToFirst()) {
				appointment = getAppointment(cursor);
			}

			cursor.close();
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return appointment;
	}

	/**
	 * Builds the calendar entry from the row. The event id is the appointment id, which get(long)
	 * accepts, and start and end come from the stored epoch milliseconds.
	 */
	private WeekViewEvent getEvent(Cursor cursor) {
		Calendar startTime = Calendar.getInstance();
		startTime.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(_Appointments.START_TIME)));

		Calendar endTime = Calendar.getInstance();
		endTime.setTimeInMillis(cursor.getLong(cursor.getColumnIndex(_Appointments.END_TIME)));

		String title = mContext.getString(R.string.menu_appointments);

		WeekViewEvent event = new WeekViewEvent(cursor.getLong(cursor.getColumnIndex(_Appointments.APPOINTMENT_ID)), title, startTime, endTime);

		Gson gson = new Gson();
		String details = cursor.getString(cursor.getColumnIndex(_Appointments.JSON_APPOINTMENT_DETAILS));
		List<AppointmentDetails> appointmentDetails = gson.fromJson(details, new TypeToken<List<AppointmentDetails>>() {
		}.getType());
		// Totals every detail line. For details priced 200 and 250 that take 20 and 25 minutes,
		// the label is the title, a newline, then the Rs string followed by 450.0/- : 45 min. The
		// price is a float, so whole amounts print with .0.
		float totalPrice = 0;
		int totalTime = 0;
		for (AppointmentDetails appointmentDetail : appointmentDetails) {
			totalPrice += appointmentDetail.getPrice();
			totalTime += appointmentDetail.getTime();
		}
		event.setName(title + "\n" + mContext.getString(R.string.Rs) + " " + totalPrice + "/- : " + totalTime + " min.");

		setColorForEvent(event, cursor.getLong(cursor.getColumnIndex(_Appointments.ASSISTANT_ID)));

		return event;
	}

	/**
	 * Picks one of eight colors by the remainder of the assistant id divided by 8, so assistants 5
	 * and 13 share event_color_05. The cast applies before %, and a negative remainder matches no
	 * case, leaving the event's color unchanged.
	 */
	private void setColorForEvent(WeekViewEvent event, long assistantId) {
		switch ((int) assistantId % 8) {
			case 0:
				event.setColor(mContext.getResources().getColor(R.color.event_color_00));
				break;
			case 1:
				event.setColor(mContext.getResources().getColor(R.color.event_color_01));
				break;
			case 2:
				event.setColor(mContext.getResources().getColor(R.color.event_color_02));
				break;
			case 3:
				event.setColor(mContext.getResources().getColor(R.color.event_color_03));
				break;
			case 4:
				event.setColor(mContext.getResources().getColor(R.color.event_color_04));
				break;
			case 5:
				event.setColor(mContext.getResources().getColor(R.color.event_color_05));
				break;
			case 6:
				event.setColor(mContext.getResources().getColor(R.color.event_color_06));
				break;
			case 7:
				event.setColor(mContext.getResources().getColor(R.color.event_color_07));
				break;
		}
	}

	/**
	 * Rebuilds a full Appointment from the row. The 0/1 integer flags become booleans by comparing
	 * with 1, mirroring how makeContentValues writes them. The argument order must follow the
	 * Appointment constructor, since many neighbouring parameters share a type.
	 */
	private Appointment getAppointment(Cursor cursor) {
		Gson gson = new Gson();
		String details = cursor.getString(cursor.getColumnIndex(_Appointments.JSON_APPOINTMENT_DETAILS));
		List<AppointmentDetails> appointmentDetails = gson.fromJson(details, new TypeToken<List<AppointmentDetails>>() {
		}.getType());

		Appointment appointment = new Appointment(cursor.getString(cursor.getColumnIndex(_Appointments.SALON_ID)),
		                                          cursor.getLong(cursor.getColumnIndex(_Appointments.APPOINTMENT_ID)), cursor.getLong(cursor.getColumnIndex(_Appointments.ASSISTANT_ID)),
		                                          cursor.getLong(cursor.getColumnIndex(_Appointments.CUSTOMER_ID)), cursor.getString(cursor.getColumnIndex(_Appointments.ASSISTANT_NAME)),
		                                          cursor.getString(cursor.getColumnIndex(_Appointments.CUSTOMER_FIRST_NAME)), cursor.getString(cursor.getColumnIndex(_Appointments.CUSTOMER_LAST_NAME)),
		                                          cursor.getString(cursor.getColumnIndex(_Appointments.MOBILE_NUMBER)), cursor.getString(cursor.getColumnIndex(_Appointments.PAYMENT_MODE)),
		                                          cursor.getString(cursor.getColumnIndex(_Appointments.PROMO_CODE)), cursor.getString(cursor.getColumnIndex(_Appointments.SPECIAL_INSTRUCTIONS)),
		                                          cursor.getString(cursor.getColumnIndex(_Appointments.BOOKED_BY)), cursor.getString(cursor.getColumnIndex(_Appointments.TYPE)),
		                                          cursor.getInt(cursor.getColumnIndex(_Appointments.STATUS)), appointmentDetails,
		                                          cursor.getLong(cursor.getColumnIndex(_Appointments.START_TIME)), cursor.getLong(cursor.getColumnIndex(_Appointments.END_TIME)),
		                                          cursor.getLong(cursor.getColumnIndex(_Appointments.CREATED_ON)), cursor.getLong(cursor.getColumnIndex(_Appointments.LAST_UPDATED)),
		                                          cursor.getInt(cursor.getColumnIndex(_Appointments.IS_BOOKED_FOR_OTHER)) == 1, cursor.getInt(cursor.getColumnIndex(_Appointments.IS_DELETED)) == 1);

		return appointment;
	}

	/**
	 * Upserts every appointment through one handle that is closed at the end. There is no
	 * transaction, so appointments before a failing one remain written.
	 */
	public void saveAll(List<Appointment> appointments) {
		try {
			SQLiteDatabase database = getWritableDatabase();

			for (Appointment appointment : appointments) {
				checkAndSaveService(database, appointment);
			}

			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Single-appointment counterpart of saveAll that opens and closes its own handle.
	 */
	public void save(Appointment appointment) {
		try {
			SQLiteDatabase database = getWritableDatabase();
			checkAndSaveService(database, appointment);
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks for an existing row with the same appointment_id and updates it in place, or inserts a
	 * new row if there is none. This is what keeps one row per id, since the table has no key to
	 * enforce it. The handle stays open for the caller; only the lookup cursor is closed here.
	 */
	private void checkAndSaveService(SQLiteDatabase database, Appointment appointment) {
		ContentValues cv = makeContentValues(appointment);

		Cursor cursor = database.query(_Appointments.TABLE, null, _Appointments.APPOINTMENT_ID + " = ?", new String[] { appointment.getAppointmentId() + "" }, null, null, null);
		if (cursor.moveToFirst()) {
			database.update(_Appointments.TABLE, cv, _Appointments.APPOINTMENT_ID + "=?", new String[] { appointment.getAppointmentId() + "" });
		} else {
			database.insert(_Appointments.TABLE, null, cv);
		}

		cursor.close();
	}

	/**
	 * Maps each field to its column. Booleans become 1 or 0 and the details list becomes a JSON
	 * string, which are the forms getAppointment and getEvent read back.
	 */
	private ContentValues makeContentValues(Appointment appointment) {
		ContentValues cv = new ContentValues();

		cv.put(_Appointments.SALON_ID, appointment.getSalonId());

		cv.put(_Appointments.APPOINTMENT_ID, appointment.getAppointmentId());
		cv.put(_Appointments.ASSISTANT_ID, appointment.getAssistantId());
		cv.put(_Appointments.CUSTOMER_ID, appointment.getCustomerId());
		cv.put(_Appointments.ASSISTANT_NAME, appointment.getAssistantName());
		cv.put(_Appointments.CUSTOMER_FIRST_NAME, appointment.getCustomerFirstName());
		cv.put(_Appointments.CUSTOMER_LAST_NAME, appointment.getCustomerLastName());
		cv.put(_Appointments.MOBILE_NUMBER, appointment.getMobileNo());
		cv.put(_Appointments.PAYMENT_MODE, appointment.getPaymentMode());
		cv.put(_Appointments.PROMO_CODE, appointment.getPromoCode());
		cv.put(_Appointments.SPECIAL_INSTRUCTIONS, appointment.getSpecialInstructions());
		cv.put(_Appointments.BOOKED_BY, appointment.getBookedBy());
		cv.put(_Appointments.TYPE, appointment.getType());
		cv.put(_Appointments.STATUS, appointment.getStatus());

		Gson gson = new Gson();
		String json = gson.toJson(appointment.getAppointmentDetails());
		cv.put(_Appointments.JSON_APPOINTMENT_DETAILS, json);

		cv.put(_Appointments.START_TIME, appointment.getStartTime());
		cv.put(_Appointments.END_TIME, appointment.getEndTime());
		cv.put(_Appointments.CREATED_ON, appointment.getCreatedOn());
		cv.put(_Appointments.LAST_UPDATED, appointment.getLastUpdated());
		cv.put(_Appointments.IS_BOOKED_FOR_OTHER, appointment.isBookedForOther() ? 1 : 0);
		cv.put(_Appointments.IS_DELETED, appointment.isDeleted() ? 1 : 0);

		return cv;
	}

	/**
	 * Removes every row, whether or not it is flagged as deleted.
	 */
	public void clear() {
		try {
			SQLiteDatabase database = getWritableDatabase();
			database.delete(_Appointments.TABLE, null, null);
			database.close();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Column names for the appointments table, shared by the queries, the ContentValues keys and
	 * CREATE_TABLE.
	 */
	public class _Appointments {
		public static final String TABLE              = "Appointments";

		public static final String SALON_ID          	= "salon_id";

		public static final String APPOINTMENT_ID          	    	= "appointment_id";

		public static final String ASSISTANT_ID                    = "assistant_id";
		public static final String CUSTOMER_ID                   = "customer_id";

		public static final String ASSISTANT_NAME                      = "assistant_name";
		public static final String CUSTOMER_FIRST_NAME                      = "customer_first_name";
		public static final String CUSTOMER_LAST_NAME                      = "customer_last_name";
		public static final String MOBILE_NUMBER                        = "mobile_number";
		public static final String PAYMENT_MODE                        = "payment_mode";
		public static final String PROMO_CODE                        = "promo_code";
		public static final String SPECIAL_INSTRUCTIONS                        = "special_instructions";
		public static final String BOOKED_BY                        = "booked_by";
		public static final String TYPE                      		= "type";
		public static final String STATUS                        = "status";
		public static final String JSON_APPOINTMENT_DETAILS                        = "json_appointment_details";
		public static final String START_TIME                      = "start_time";
		public static final String END_TIME                        = "end_time";
		public static final String CREATED_ON                        = "created_on";
		public static final String LAST_UPDATED               = "last_updated";
		public static final String IS_BOOKED_FOR_OTHER               = "is_booked_for_other";
		public static final String IS_DELETED                    = "is_deleted";

		/**
		 * Ids, times, status and flags are INTEGER columns, which the numeric comparisons in
		 * getAll compare against. There is no primary key, so uniqueness of appointment_id depends
		 * on checkAndSaveService.
		 */
		public static final String CREATE_TABLE       = "create table " + TABLE + " (" + SALON_ID + " TEXT, " + APPOINTMENT_ID + " INTEGER, "  + ASSISTANT_ID + " INTEGER, " + CUSTOMER_ID + " INTEGER, " +  ASSISTANT_NAME + " TEXT, " + CUSTOMER_FIRST_NAME + " TEXT, " + CUSTOMER_LAST_NAME + " TEXT, "  + MOBILE_NUMBER + " TEXT, " + PAYMENT_MODE + " TEXT, " + PROMO_CODE + " TEXT, " + SPECIAL_INSTRUCTIONS + " TEXT, " + BOOKED_BY + " TEXT, " + TYPE + " TEXT, " + STATUS + " INTEGER, " +  JSON_APPOINTMENT_DETAILS + " TEXT, " + START_TIME + " INTEGER, " + END_TIME + " INTEGER, "  + CREATED_ON + " INTEGER, " + LAST_UPDATED + " INTEGER, " + IS_BOOKED_FOR_OTHER + " INTEGER, " + IS_DELETED + " INTEGER);";

	}
}
