package com.raldetor.ultrabusiness.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.raldetor.ultrabusiness.AppTest;
import com.raldetor.ultrabusiness.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The report pages, from the Reports tile, and their Excel download. The seed's bills, payments and leaves lie
 * in May, June and July 2024 (Priya: June bills of 2500 and 2050 with 200 carried, paid 2300, 2050 and 200 later;
 * July 1200. Sneha: May 800, paid 300).
 */
public class ReportsTest extends AppTest {
    /**
     * Built by the first `page` call and reused for the rest of the test.
     */
    private ReportsTabActivity reports;

    @Test
    public void billingRevenueAndOutstandingThenExcel() {
        View page = page("Billing");
        dates(page, "01-06-2024", "30-06-2024");
        // June bills of 2500 and 2050 add up to 4550.
        assertEquals("Total Revenue : 4550", report(page));
        assertEquals("[1 Priya Nair 27-06-2024 4550]", rows(page, R.id.rcvDeals));
        page.findViewById(R.id.radioOutstanding).performClick();
        dates(page, "01-05-2024", "21-06-2024");
        // Priya's 200 carried plus Sneha's 800 less 300 paid gives 700.
        assertEquals("Total Outstanding : 700", report(page));
        // Priya's 200 was paid after the 21st, so it is still outstanding within these dates.
        assertEquals("[1 Priya Nair 20-06-2024 200, 2 Sneha Patil 10-05-2024 500]", rows(page, R.id.rcvDeals));

        ShadowToast.reset();
        page.findViewById(R.id.bt_getExcel).performClick();
        // the file was served; the code's own path, /sdcard/downloadedfile.xls, cannot be written on this host
        assertEquals("Download failed", toast());
        // The failed write is logged under the tag "Error: ". The last entry belongs to this
        // download.
        List<ShadowLog.LogItem> errors = ShadowLog.getLogsForTag("Error: ");
        assertTrue(errors.get(errors.size() - 1).msg.startsWith("/sdcard/downloadedfile.xls"));
    }

    @Test
    public void servicesPackagesAndDealsSoldInTheDates() {
        View services = page("Services");
        dates(services, "01-06-2024", "30-06-2024");
        // 1200 plus 400 gives 1600.
        assertEquals("Total : 1600", report(services));
        assertEquals("[1 Fruit Facial 06-06-2024 1200, 2 Women's Haircut 20-06-2024 400]", rows(services, R.id.rcvDeals));
        pick(services.findViewById(R.id.spinnerReportFrom), "Fruit Facial");
        assertEquals("Total : 1200", report(services));
        assertEquals("[1 Fruit Facial 06-06-2024 1200]", rows(services, R.id.rcvDeals));
        // the product sold on the 20th (flagged as packages are) is no package
        View packages = page("Packages");
        dates(packages, "01-06-2024", "30-06-2024");
        assertEquals("Total : 1300 [1 Weekend Refresh 06-06-2024 1300]", report(packages) + " " + rows(packages, R.id.rcvDeals));
        ShadowToast.reset();
        packages.findViewById(R.id.bt_getExcel).performClick();
        // This page's failure message has two dots, unlike Billing's.
        assertEquals("Download failed..", toast());
        View deals = page("Deals");
        dates(deals, "01-06-2024", "30-06-2024");
        assertEquals("Total : 1000 [1 Monsoon Special 20-06-2024 1000]", report(deals) + " " + rows(deals, R.id.rcvDeals));
    }

    @Test
    public void customerPaymentsInTheDates() {
        View page = page("Customers");
        pick(page.findViewById(R.id.spinnerReportFrom), "Priya Nair");
        dates(page, "01-06-2024", "30-06-2024");
        // Payments of 2300, 2050 and 200 add up to 4550.
        assertEquals("Total : 4550", report(page));
        assertEquals("[1 Priya Nair 06-06-2024 2300, 2 Priya Nair 20-06-2024 2050, 3 Priya Nair 27-06-2024 200]", rows(page, R.id.rcvDeals));
        RecyclerView list = page.findViewById(R.id.rcvDeals);
        // The row is bound by hand so its click can be tested without laying out the list.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.textViewCustName).performClick();
        waitFor(() -> shadowOf(reports).peekNextStartedActivity() != null);
        Intent bill = shadowOf(reports).getNextStartedActivity();
        assertEquals(AppointmentDetailsActivity.class.getName(), bill.getComponent().getClassName());
        // The first payment, 2300, opens the bill it belongs to, whose total is 2500.
        assertEquals("Priya Nair 2500", bill.getStringExtra("cust_name") + " " + bill.getStringExtra("total"));
        pick(page.findViewById(R.id.spinnerReportFrom), "Rahul Mehta");
        report(page);
        // Rahul has no payments in these dates.
        assertEquals(View.VISIBLE, page.findViewById(R.id.textViewNoDeals).getVisibility());
    }

    @Test
    public void employeeLeaveAndRevenue() {
        View page = page("Employee");
        dates(page, "01-06-2024", "30-06-2024");
        report(page);
        assertEquals("[1 Ravi Kumar 14-06-2024 Medical Sick Fever, 2 Meena Shah 15-06-2024 Paid Personal Bank work]", rows(page, R.id.rcvDeals));
        pick(page.findViewById(R.id.spinnerReportFrom), "Meena Shah");
        report(page);
        assertEquals("[1 Meena Shah 15-06-2024 Paid Personal Bank work]", rows(page, R.id.rcvDeals));
        // On this page the radio button switches to revenue, with its total and rows in the second
        // set of views.
        page.findViewById(R.id.radioOutstanding).performClick();
        assertEquals("Total Revenue : 2500", report(page));
        assertEquals("[1 Priya Nair 1 2500]", rows(page, R.id.rcvDeals2));
    }

    @Test
    public void attendanceSkipsLeaveDays() {
        View page = page("Attendance");
        pick(page.findViewById(R.id.spinnerReportFrom), "Ravi Kumar");
        dates(page, "13-06-2024", "16-06-2024");
        report(page);
        // The 14th is Ravi's leave day, so it has no attendance row.
        assertEquals("[1 Ravi Kumar 13-06-2024 09:00 AM 06:00 PM, 2 Ravi Kumar 15-06-2024 09:00 AM 06:00 PM, "
                + "3 Ravi Kumar 16-06-2024 09:00 AM 06:00 PM]", rows(page, R.id.rcvDeals));
        ShadowToast.reset();
        page.findViewById(R.id.bt_getExcel).performClick();
        // This page offers no Excel download.
        assertEquals("Work in Progress...", toast());
    }

    @Test
    public void artistRevenueOfTheDates() {
        View page = page("Artist Revenue");
        dates(page, "01-06-2024", "30-06-2024");
        // 2500 plus 2050 gives 4550.
        assertEquals("Total Revenue : 4550", report(page));
        assertEquals("[1 Priya Nair 1 2500, 2 Priya Nair 2 2050]", rows(page, R.id.rcvDeals));
        pick(page.findViewById(R.id.spinnerReportFrom), "Ravi Kumar");
        dates(page, "01-05-2024", "31-07-2024");
        // Ravi's 800 in May plus 2050 in June gives 2850. July's 1200 is not his.
        assertEquals("Total Revenue : 2850", report(page));
        assertEquals("[1 Sneha Patil 2 800, 2 Priya Nair 2 2050]", rows(page, R.id.rcvDeals));
    }

    @Test
    public void aMissingDateIsRefused() {
        View page = page("Billing");
        page.findViewById(R.id.bt_getReport).performClick();
        // With neither date set, the error goes to the from-date first.
        assertEquals("Please select Date first", ((TextView) page.findViewById(R.id.tvFromDate)).getError());
        date(page, R.id.tvFromDate, "01-06-2024");
        page.findViewById(R.id.bt_getReport).performClick();
        assertEquals("Please select Date first", ((TextView) page.findViewById(R.id.tvToDate)).getError());
        // the end before the start: the server refuses, the page shows no records
        date(page, R.id.tvToDate, "31-05-2024");
        report(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.textViewNoDeals).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.textViewTotal).getVisibility());
    }

    /** Opens a report tab by its title (the Reports tile first); its page once its dropdown has arrived. */
    private View page(String title) {
        // Logs in once per test and keeps the reports screen.
        if (reports == null) {
            MainActivity home = home(OWNER, OWNER_PASSWORD, true);
            click(home, R.id.buttonReports);
            reports = Robolectric.buildActivity(ReportsTabActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        }
        TabLayout tabs = reports.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // The tab titles and their order are fixed.
        assertEquals("[Billing, Services, Packages, Deals, Customers, Employee, Attendance, Artist Revenue]", titles.toString());
        tabs.getTabAt(titles.indexOf(title)).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Several report fragments can be attached at once. The resumed one belongs to the
        // selected tab, and the first one is the fallback.
        Fragment shown = reports.getSupportFragmentManager().getFragments().get(0);
        for (Fragment each : reports.getSupportFragmentManager().getFragments()) {
            shown = each.isResumed() ? each : shown;
        }
        View page = shown.getView();
        // Pages without a dropdown pass at once.
        waitFor(() -> page.findViewById(R.id.spinnerReportFrom) == null || ((Spinner) page.findViewById(R.id.spinnerReportFrom)).getCount() > 0);
        settle();
        return page;
    }

    private static void dates(View page, String from, String to) {
        date(page, R.id.tvFromDate, from);
        date(page, R.id.tvToDate, to);
    }

    /** Picks a day (dd-MM-yyyy) in the date picker the field opens. */
    private static void date(View page, int field, String day) {
        page.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] d = day.split("-");
        // "01-06-2024" becomes year 2024, month 5 (counted from 0), day 1.
        picker.updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field must show the picked day in the same format.
        assertEquals(day, ((TextView) page.findViewById(field)).getText().toString());
    }

    /** Presses Get report; the total shown once the server has answered (the page's, or the Employee page's second). */
    private static String report(View page) {
        page.findViewById(R.id.bt_getReport).performClick();
        settle();
        // Gives "" when the page has neither total.
        TextView total = page.findViewById(R.id.textViewTotal) != null ? page.findViewById(R.id.textViewTotal) : page.findViewById(R.id.textViewTotal2);
        return total == null ? "" : total.getText().toString();
    }

    /** The rows of a report list, each as its texts joined by spaces. */
    private static String rows(View page, int id) {
        RecyclerView list = page.findViewById(id);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Every item is bound by hand, so rows that are not laid out are counted as well.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            rows.add(texts(holder.itemView).trim());
        }
        return rows.toString();
    }

    private static String texts(View view) {
        // Collects texts depth first, each followed by a space, which `trim` removes at the end.
        StringBuilder texts = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + " " : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
