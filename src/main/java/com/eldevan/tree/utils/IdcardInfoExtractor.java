package com.eldevan.tree.utils;

/**
 * Reads what an ID number tells: birth date (yyyyMMdd), year, month, day and sex. The number
 * should have passed IdcardValidatorUtils; an invalid one leaves the fields empty.
 */
public class IdcardInfoExtractor {
    private String birthday_str = "";
    private int year;
    private int month;
    private int day;
    private String gender = "";

    public IdcardInfoExtractor(String idcard) {
        if (idcard == null || !new IdcardValidatorUtils().isValidatedAllIdcard(idcard)) {
            return;
        }
        String id = idcard.trim();
        String sexDigit;
        if (id.length() == 15) {
            birthday_str = "19" + id.substring(6, 12);
            sexDigit = id.substring(14, 15);
        } else {
            birthday_str = id.substring(6, 14);
            sexDigit = id.substring(16, 17);
        }
        year = Integer.parseInt(birthday_str.substring(0, 4));
        month = Integer.parseInt(birthday_str.substring(4, 6));
        day = Integer.parseInt(birthday_str.substring(6, 8));
        gender = Integer.parseInt(sexDigit) % 2 == 1 ? "男" : "女";
    }

    /**
     * Birth date as eight digits, "19900105".
     */
    public String getBirthday_str() {
        return birthday_str;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getGender() {
        return gender;
    }
}
