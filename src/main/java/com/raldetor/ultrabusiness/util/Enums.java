/*
 * Groups the app's constant sets: screen pages with fixed numbers, kinds of sellable item, and
 * appointment states with a numeric value.
 */
package com.raldetor.ultrabusiness.util;

public class Enums {

    // pages the home host opens through PageChangeListener.onPageChanged(page.getNumber(), data)
    public enum Page {
        SERVICES(1),
        PACKAGES(2),
        DEALS(3),
        PRODUCTS(4),
        CUSTOMER(5),
        EMPLOYEE(6),
        NOTIFICATIONS(7),
        BILLS(8),
        MY_A_APPOINTMENTS(9),
        CUSTOMER_TAB(10),
        EMPLOYEE_TAB(11),
        CART(12),
        SCHEDULE_APPOINTMENT(13),
        SEARCH_RESULTS(14),
        USER_PROFILE(15),
        UPDATE_APPOINTMENT(16),
        PREVIEW_BILL(17);

        /**
         * Numbers run from 1 to 17 in declaration order; getNumber returns this stored value
         * rather than ordinal(), which starts at 0, so reordering constants leaves the numbers the
         * host receives unchanged.
         */
        private final int number;

        Page(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }

    public enum ItemType {
        SERVICE, PACKAGE, DEAL, PRODUCT, CUSTOMERS
    }

    public enum AppointmentStatus {
        /**
         * BILLED carries the value 1, which getValue returns.
         */
        BILLED(1);

        private final int value;

        AppointmentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
