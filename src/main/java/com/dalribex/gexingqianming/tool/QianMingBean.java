package com.dalribex.gexingqianming.tool;

/**
 * One signature or net name.
 */
public class QianMingBean {

    private String neirong;//内容

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }
}
