/*
 * Holds a board's minute-chart response: a list of per-point beans under data, two String lists
 * under dateZ and timeZ, and a flat set of board-level quotes and counts. Like the other models
 * here it only stores values, all as Strings, and each getter returns its field unchanged, so
 * unset values come back null.
 */
package com.calneto.market.model.stock;

import java.util.ArrayList;

public class BKMinChartData extends BaseStockData {

    /**
     * Each BKMinChartBean is one chart point; the class does not tie its index to dateZ or timeZ,
     * nor check their lengths.
     */
    private ArrayList<BKMinChartBean> data;
    private ArrayList<String> dateZ;

    public ArrayList<String> getDateZ() {
        return dateZ;
    }

    /**
     * The list is stored as given and shared with the caller; nothing is copied.
     */
    public void setDateZ(ArrayList<String> dateZ) {
        this.dateZ = dateZ;
    }

    public ArrayList<BKMinChartBean> getData() {
        return data;
    }

    public void setData(ArrayList<BKMinChartBean> data) {
        this.data = data;
    }

    private ArrayList<String> timeZ;

    /**
     * Kept as a single String; any comparison with entries of timeZ is up to callers.
     */
    private String lastTimePoint;

    /**
     * Held as free text; no set of allowed values is enforced here.
     */
    private String statusType;

    /**
     * ZD and ZDF carry no field comment; their setters take a parameter named value and assign it
     * unchanged.
     */
    private String ZD;
    private String ZDF;
    private String zsz;         //总市值
    private String ltsz;        //流通市值
    /**
     * The three counts are Strings, so summing them, say "12", "5" and "3" to 20, needs
     * Integer.parseInt on each, which throws on null or non-numeric text.
     */
    private String rnum;        //上涨数量
    private String fnum;        //下跌数量
    private String flnum;       //平盘数量
    private String scod;        //板块代码
    private String snam;        //板块名称
    /**
     * These board-level prices sit beside the per-point list rather than inside it; they are not
     * derived from data.
     */
    private String npri;        //昨收
    private String opri;        //开盘
    private String ppri;        //现价
    private String hpri;        //最高
    private String lpri;        //最低
    private String dsyl;        //动态市盈率
    private String syl;         //市盈率



    public ArrayList<String> getTimeZ() {
        return timeZ;
    }

    public void setTimeZ(ArrayList<String> timeZ) {
        this.timeZ = timeZ;
    }

    public String getLastTimePoint() {
        return lastTimePoint;
    }

    public void setLastTimePoint(String lastTimePoint) {
        this.lastTimePoint = lastTimePoint;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getZD() {
        return ZD;
    }

    public void setZD(String value) {
        this.ZD = value;
    }

    public String getZDF() {
        return ZDF;
    }

    public void setZDF(String value) {
        this.ZDF = value;
    }

    public String getZsz() {
        return zsz;
    }

    public void setZsz(String zsz) {
        this.zsz = zsz;
    }

    public String getLtsz() {
        return ltsz;
    }

    public void setLtsz(String ltsz) {
        this.ltsz = ltsz;
    }

    public String getRnum() {
        return rnum;
    }

    public void setRnum(String rnum) {
        this.rnum = rnum;
    }

    public String getFnum() {
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

    public String getFlnum() {
        return flnum;
    }

    public void setFlnum(String flnum) {
        this.flnum = flnum;
    }

    public String getScod() {
        return scod;
    }

    public void setScod(String scod) {
        this.scod = scod;
    }

    public String getSnam() {
        return snam;
    }

    public void setSnam(String snam) {
        this.snam = snam;
    }

    public String getNpri() {
        return npri;
    }

    public void setNpri(String npri) {
        this.npri = npri;
    }

    public String getOpri() {
        return opri;
    }

    public void setOpri(String opri) {
        this.opri = opri;
    }

    public String getPpri() {
        return ppri;
    }

    public void setPpri(String ppri) {
        this.ppri = ppri;
    }

    public String getHpri() {
        return hpri;
    }

    public void setHpri(String hpri) {
        this.hpri = hpri;
    }

    public String getLpri() {
        return lpri;
    }

    public void setLpri(String lpri) {
        this.lpri = lpri;
    }

    public String getDsyl() {
        return dsyl;
    }

    public void setDsyl(String dsyl) {
        this.dsyl = dsyl;
    }

    public String getSyl() {
        return syl;
    }

    public void setSyl(String syl) {
        this.syl = syl;
    }

    /**
     * Unlike the beans in the other models here, this one extends no class other than Object. It
     * holds nine String values per chart point and, like the outer class, stores and returns them
     * without checks.
     */
    public static class BKMinChartBean{
        private String npri;
        private String avpri;
        /**
         * mtvol sits next to tvol in the same point; the class does not relate or derive one from
         * the other.
         */
        private String mtvol;
        private String tval;
        private String tvol;
        private String cval;
        private String crat;
        private String hsl;
        private String zf;

        public String getNpri() {
            return npri;
        }

        public void setNpri(String npri) {
            this.npri = npri;
        }

        public String getAvpri() {
            return avpri;
        }

        public void setAvpri(String avpri) {
            this.avpri = avpri;
        }

        public String getMtvol() {
            return mtvol;
        }

        public void setMtvol(String mtvol) {
            this.mtvol = mtvol;
        }

        public String getTval() {
            return tval;
        }

        public void setTval(String tval) {
            this.tval = tval;
        }

        public String getTvol() {
            return tvol;
        }

        public void setTvol(String tvol) {
            this.tvol = tvol;
        }

        public String getCval() {
            return cval;
        }

        public void setCval(String cval) {
            this.cval = cval;
        }

        public String getCrat() {
            return crat;
        }

        public void setCrat(String crat) {
            this.crat = crat;
        }

        public String getHsl() {
            return hsl;
        }

        public void setHsl(String hsl) {
            this.hsl = hsl;
        }

        public String getZf() {
            return zf;
        }

        public void setZf(String zf) {
            this.zf = zf;
        }
    }

}
