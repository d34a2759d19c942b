/*
 * Plain holder for one element of PositionLog.Data, extending BaseModel, whose getters and setters
 * store and return values unchanged; unlike the guarded models nearby, its String fields can read
 * back as null.
 */
package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.BaseModel;

public class PositionLogEntity extends BaseModel {

    private String stock_code;
    private String stock_name;
    /**
     * remark and handle are ints with no value set defined here; an unset one reads 0.
     */
    private int remark;
    private int finish_amount;
    /**
     * finish_price is a float, so most decimal prices cannot be held exactly; for example 10.1f is
     * not exactly 10.1.
     */
    private float finish_price;
    private int handle;
    /**
     * time and date are separate longs and groupTime is a String. None of them is derived from
     * another inside this class, so keeping them consistent is up to the caller.
     */
    private long time;
    private String groupTime;

    private String reason;
    private String in_come;

    private long date;

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }



    public int getRemark() {
        return remark;
    }

    public void setRemark(int remark) {
        this.remark = remark;
    }

    public int getFinish_amount() {
        return finish_amount;
    }

    public void setFinish_amount(int finish_amount) {
        this.finish_amount = finish_amount;
    }

    public float getFinish_price() {
        return finish_price;
    }

    public void setFinish_price(float finish_price) {
        this.finish_price = finish_price;
    }

    public int getHandle() {
        return handle;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }



    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getGroupTime() {
        return groupTime;
    }

    public void setGroupTime(String groupTime) {
        this.groupTime = groupTime;
    }



    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIn_come(){
        return in_come;
    }

    /**
     * The parameter is named incom but writes in_come; the value is stored as given, null
     * included.
     */
    public void setIn_come(String incom){
        in_come = incom;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
