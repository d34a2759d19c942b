/*
 * Holds a product's details and its teacher, but only the product name, the is_buy value and the
 * teacher name have getters. is_buy is a string, returned as stored.
 */
package com.calneto.guqu.imchat.model;

public class ProductInfo {

    private String service_time;
    private String product_name;
    private String product_img;
    private String product_intro;
    private String teacher_id;
    private String product_id;

    private String is_buy;
    private String teacher_name;

    public String getProduct_name() {
        return product_name;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getTeacher_name() {
        return teacher_name;
    }
}
