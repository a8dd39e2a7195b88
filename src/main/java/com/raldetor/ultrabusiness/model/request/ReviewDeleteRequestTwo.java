/*
 * Forwards userRoll, accessToken and imgId to BaseRequestReviewDeleteTwo, or three empty strings
 * from the no-argument constructor.
 */
package com.raldetor.ultrabusiness.model.request;

public class ReviewDeleteRequestTwo extends BaseRequestReviewDeleteTwo {

    public ReviewDeleteRequestTwo() {
        super("", "", "");
    }

    public ReviewDeleteRequestTwo(String userRoll, String accessToken, String imgId) {
        super(userRoll, accessToken, imgId);

    }
}
