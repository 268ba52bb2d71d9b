/*
 * Holds a designation plus the HRName and HRPhone strings, all set by one constructor and
 * changeable through setters; toString prints them.
 */
package com.talterix.lastmilemanagment.model.TicketCallModel;

public class callres {
    private String Designation ;
    private String HRName ;
    private String HRPhone ;

    /**
     * No argument is checked, and no no-argument constructor exists beside this one.
     */
    public callres(String designation, String HRName, String HRPhone) {
        this.Designation = designation;
        this.HRName = HRName;
        this.HRPhone = HRPhone;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        this.Designation = designation;
    }

    public String getHRName() {
        return HRName;
    }

    public void setHRName(String HRName) {
        this.HRName = HRName;
    }

    public String getHRPhone() {
        return HRPhone;
    }

    public void setHRPhone(String HRPhone) {
        this.HRPhone = HRPhone;
    }

    /**
     * The printed order is HRName, HRPhone, then Designation, unlike the field order, so text
     * built from this output should expect that sequence.
     */
    @Override
    public String toString(){
        return
                "Result{" +
                        "HRName = '" + HRName + '\'' +
                        ",HRPhone = '" + HRPhone + '\'' +
                        ", Designation = '" + Designation + '\'' +
                        "}";
    }

}
