package com.raldetor.ultrabusiness.model.response;

// Parsed by AppointmentsAPI but never read
public class AppointmentsResponse {
}
