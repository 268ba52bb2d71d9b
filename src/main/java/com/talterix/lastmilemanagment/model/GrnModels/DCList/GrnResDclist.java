/*
 * One DC entry holding an id and a number as strings, filled by the constructor or the setters.
 */
package com.talterix.lastmilemanagment.model.GrnModels.DCList;

public class GrnResDclist {

    String DCID ;
    String DcNO ;

    /**
     * this. is needed for DCID because the parameter has the same name as the field, while dcNO
     * differs in case and can be assigned bare.
     */
    public GrnResDclist(String DCID, String dcNO) {
        this.DCID = DCID;
        DcNO = dcNO;
    }
    public String getDCID() {
        return DCID;
    }

    public void setDCID(String DCID) {
        this.DCID = DCID;
    }

    public String getDcNO() {
        return DcNO;
    }

    public void setDcNO(String dcNO) {
        DcNO = dcNO;
    }


    @Override
    public String toString() {
        return "GrnResDclist{" +
                "DCID='" + DCID + '\'' +
                ", DcNO='" + DcNO + '\'' +
                '}';
    }
}
