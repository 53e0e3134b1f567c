package com.alroza.mango.Framework.Base;

/**
 * The session's state: TOKEN is null while logged out.
 */
public class Config {
    public static String TOKEN;
    public static String PHONE;
    /** Set while a registration is under way; only compared with null. */
    public static String isRegister;
    public static boolean isCourse;
    public static String orderId;
    public static boolean isDetail;

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean rexPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** 6 to 16 characters, case-sensitive, no spaces. */
    public static boolean rexPassword(String password) {
        return password != null && password.matches("\\S{6,16}");
    }
}
