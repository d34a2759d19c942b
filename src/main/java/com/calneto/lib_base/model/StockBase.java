package com.calneto.lib_base.model;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * A row of the local stock list (stock_base database): code, name, pinyin initials (sspl), full
 * code with market prefix (fcode), market (1 or 2), type (STK, BND, FND, IND, HY) and, for STK,
 * stock_type A or B. The searches query these column names.
 */
@Table("stock_base")
public class StockBase implements Serializable {
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("_id")
    private long id;
    @Column("scode")
    private String scode;
    @Column("sname")
    private String sname;
    @Column("sspl")
    private String sspl;
    @Column("fcode")
    private String fcode;
    @Column("makt")
    private int makt;
    @Column("type")
    private String type;
    @Column("stock_type")
    private String stock_type;

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSspl(String sspl) {
        this.sspl = sspl;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public void setMakt(int makt) {
        this.makt = makt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStock_type(String stock_type) {
        this.stock_type = stock_type;
    }
}
